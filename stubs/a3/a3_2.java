// Stand-in for a shrunk Room name: RoomSQLiteQuery; d() acquires one, j() releases it.
package a3;

import androidx.room.RoomSQLiteQuery;

import g3.j_2;

public final class a3_2 extends j_2 {
    public final RoomSQLiteQuery query;

    private a3_2(RoomSQLiteQuery query) {
        super(query);
        this.query = query;
    }

    public static a3_2 d(String sql, int argumentCount) { return new a3_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    public void j() { query.release(); }
}
