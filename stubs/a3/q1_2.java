// Stand-in for a shrunk Room name: EntityInsertionAdapter; d() gives the SQL, g() binds one entity.
package a3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import g3.j_2;

public abstract class q1_2<T> extends EntityInsertionAdapter<T> {
    public q1_2(RoomDatabase database) { super(database); }

    public abstract String d();

    public abstract void g(j_2 statement, T entity);

    @Override protected String createQuery() { return d(); }

    @Override protected void bind(SupportSQLiteStatement statement, T entity) { g(new j_2(statement), entity); }
}
