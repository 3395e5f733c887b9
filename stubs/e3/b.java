// Stand-in for a shrunk Room name: CursorUtil.getColumnIndexOrThrow.
package e3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b {
    private b() {}

    public static int e(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
