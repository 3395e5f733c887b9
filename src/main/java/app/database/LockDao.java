package app.database;

import a3.a2_2;
import a3.f1_2;
import a3.j2_2;
import a3.k1_2;
import a3.m3_2;

import dl.d_2;

import java.util.List;

import com.ixvovan.yuanqi.database.table.LockEntity;

/**
 * Plain interface; the query strings here must name the same table and columns that LockDaoImpl
 * reads back.
 */
@f1_2
public interface LockDao {
    @j2_2("select * from lock order by updateTimeStamp")
    @d_2 List<LockEntity> getAll();

    @j2_2("select * from lock where id = :id ")
    @d_2 LockEntity getById(@d_2 String id);

    @a2_2
    void insert(@d_2 LockEntity lock);

    @k1_2
    void delete(@d_2 LockEntity lock);

    @m3_2
    void update(@d_2 LockEntity lock);
}
