// Stand-in for a shrunk Room name: DBUtil.query.
package e3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import a3.a3_2;

public final class c_2 {
    private c_2() {}

    public static Cursor query(RoomDatabase db, a3_2 statement, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, statement.query, maybeCopy, signal);
    }
}
