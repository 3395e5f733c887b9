package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.ixvovan.yuanqi.database.table.LockEntity;

/**
 * Plain interface; the query strings here must name the same table and columns that LockDaoImpl
 * reads back.
 */
@Dao
public interface LockDao {
    @Query("select * from lock order by updateTimeStamp")
    @NotNull List<LockEntity> getAll();

    @Query("select * from lock where id = :id ")
    @NotNull LockEntity getById(@NotNull String id);

    @Insert
    void insert(@NotNull LockEntity lock);

    @Delete
    void delete(@NotNull LockEntity lock);

    @Update
    void update(@NotNull LockEntity lock);
}
