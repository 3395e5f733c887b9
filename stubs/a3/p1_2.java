// Stand-in for a shrunk Room name: EntityDeletionOrUpdateAdapter; h() runs it for one entity.
package a3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import g3.j_2;

public abstract class p1_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public p1_2(RoomDatabase database) { super(database); }

    public abstract String d();

    public abstract void g(j_2 statement, T entity);

    @Override protected String createQuery() { return d(); }

    @Override protected void bind(SupportSQLiteStatement statement, T entity) { g(new j_2(statement), entity); }

    public int h(T entity) { return handle(entity); }
}
