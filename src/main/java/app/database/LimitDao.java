package app.database;

import a3.a2_2;
import a3.f1_2;
import a3.j2_2;
import a3.k1_2;
import a3.m3_2;

import dl.d_2;

import java.util.List;

import com.ixvovan.yuanqi.database.table.LimitEntity;

/**
 * Plain interface; the query strings here must name the same table and columns that LimitDaoImpl
 * reads back.
 */
@f1_2
public interface LimitDao {
    //查询
    @j2_2("select * from `limit` order by updateTimeStamp")
    @d_2 List<LimitEntity> getAll();

    //动态查询
    @j2_2("select * from `limit` where id = :id ")
    @d_2 LimitEntity getById(@d_2 String id);

    /**
     * Substring match on whiteListApp. Rows whose whiteListApp is null never match.
     */
    @j2_2("select * from `limit` where whiteListApp LIKE '%' || :app || '%' order by updateTimeStamp")
    @d_2 List<LimitEntity> getAppsSearch(@d_2 String app);

    //添加
    @a2_2
    void save(@d_2 LimitEntity limit);

    @k1_2
    void delete(@d_2 LimitEntity limit);

    @m3_2
    void update(@d_2 LimitEntity limit);
}
