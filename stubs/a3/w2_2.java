// Stand-in for a shrunk Room name: RoomDatabase, with the short transaction calls the DAOs make.
package a3;

import androidx.room.RoomDatabase;

public abstract class w2_2 extends RoomDatabase {
    public void b() { assertNotSuspendingTransaction(); }

    @SuppressWarnings("deprecation")
    public void c() { beginTransaction(); }

    @SuppressWarnings("deprecation")
    public void H() { setTransactionSuccessful(); }

    @SuppressWarnings("deprecation")
    public void i() { endTransaction(); }
}
