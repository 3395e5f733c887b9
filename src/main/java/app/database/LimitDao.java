/*
 * Declares the Room queries and writes for the `limit` table: a full list and a whiteListApp
 * search, both ordered by updateTimeStamp, a lookup by id, and entity-based insert, delete and
 * update.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.ixvovan.yuanqi.database.table.LimitEntity;

@Dao
public interface LimitDao {
    //查询
    @Query("select * from `limit` order by updateTimeStamp")
    @NotNull List<LimitEntity> getAll();

    //动态查询
    @Query("select * from `limit` where id = :id ")
    @NotNull LimitEntity getById(@NotNull String id);

    /**
     * Matches any row whose whiteListApp contains app anywhere, because '%' is put on both sides
     * of it.
     */
    @Query("select * from `limit` where whiteListApp LIKE '%' || :app || '%' order by updateTimeStamp")
    @NotNull List<LimitEntity> getAppsSearch(@NotNull String app);

    //添加
    @Insert
    void save(@NotNull LimitEntity limit);

    @Delete
    void delete(@NotNull LimitEntity limit);

    @Update
    void update(@NotNull LimitEntity limit);
}
