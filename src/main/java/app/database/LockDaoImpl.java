/*
 * Maps LockEntity objects to and from the `lock` table through one RoomDatabase. The constructor
 * prepares three statement adapters (insert, delete by id and update by id) that copy the entity's
 * 14 fields into positional parameters. getById and getAll run select queries and rebuild each row
 * through LockEntity's 14-argument constructor in that same column order. Each call does its own
 * work; the only state shared between calls is the database and the adapters.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ixvovan.yuanqi.database.table.LockEntity;

/**
 * Backs LockDao with the `lock` table. Each write runs between beginTransaction() and
 * endTransaction(), with setTransactionSuccessful() only after a normal return. Each read closes its cursor in finally.
 */
public final class LockDaoImpl implements LockDao {
  /**
   * The single database used by all three adapters and by both reads.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insert call. Its bind method must follow the column list of its SQL exactly.
   */
  private final EntityInsertionAdapter<LockEntity> __insertionAdapterOfLockEntity;

  /**
   * Removes a row by id only.
   */
  private final EntityDeletionOrUpdateAdapter<LockEntity> __deletionAdapterOfLockEntity;

  /**
   * Rewrites all 14 columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<LockEntity> __updateAdapterOfLockEntity;

  /**
   * Builds the three adapters against the same database. No row is touched during construction.
   */
  public LockDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockEntity = new EntityInsertionAdapter<LockEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and placeholders in one fixed order. suspendEndTimeStamp comes before
        // suspendStartTimeStamp, and both bind methods and both reads keep that order. nullif(?,
        // 0) turns an id of 0 into NULL, so 0 is not stored as the key. With OR ABORT, a conflict
        // such as a duplicate id throws out of insert.
        return "INSERT OR ABORT INTO `lock` (`id`,`name`,`lockStartTimeStamp`,`lockEndTimeStamp`,`suspendEndTimeStamp`,`suspendStartTimeStamp`,`isRepeat`,`weeks`,`isActivate`,`isLimitUpdate`,`whiteListApp`,`updateTimeStamp`,`startVibrator`,`endVibrator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LockEntity entity) {
        statement.bindLong(1, entity.getId());
        // name, weeks and whiteListApp are the nullable text columns. Each binds SQL NULL when its
        // field is null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getLockStartTimeStamp());
        statement.bindLong(4, entity.getLockEndTimeStamp());
        // Position 5 holds the suspend end and position 6 the suspend start. This follows the
        // SQL's column order, not a start-first order.
        statement.bindLong(5, entity.getSuspendEndTimeStamp());
        statement.bindLong(6, entity.getSuspendStartTimeStamp());
        // isRepeat, isActivate, isLimitUpdate, startVibrator and endVibrator are bound through
        // bindLong and read back with getInt.
        statement.bindLong(7, entity.isRepeat());
        if (entity.getWeeks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWeeks());
        }
        statement.bindLong(9, entity.isActivate());
        statement.bindLong(10, entity.isLimitUpdate());
        if (entity.getWhiteListApp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWhiteListApp());
        }
        // updateTimeStamp at position 12 is the value that getAll sorts on.
        statement.bindLong(12, entity.getUpdateTimeStamp());
        statement.bindLong(13, entity.getStartVibrator());
        statement.bindLong(14, entity.getEndVibrator());
      }
    };
    this.__deletionAdapterOfLockEntity = new EntityDeletionOrUpdateAdapter<LockEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so any entity carrying the right id removes the current row. If
        // nothing matches, nothing is deleted and no error is raised.
        return "DELETE FROM `lock` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LockEntity entity) {
        // Binds the raw id, without the nullif used on insert.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLockEntity = new EntityDeletionOrUpdateAdapter<LockEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the 14 SET values, then the WHERE id. The id appears in both
        // places, so an update cannot change a row's key, and OR ABORT throws on a constraint
        // conflict.
        return "UPDATE OR ABORT `lock` SET `id` = ?,`name` = ?,`lockStartTimeStamp` = ?,`lockEndTimeStamp` = ?,`suspendEndTimeStamp` = ?,`suspendStartTimeStamp` = ?,`isRepeat` = ?,`weeks` = ?,`isActivate` = ?,`isLimitUpdate` = ?,`whiteListApp` = ?,`updateTimeStamp` = ?,`startVibrator` = ?,`endVibrator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LockEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getLockStartTimeStamp());
        statement.bindLong(4, entity.getLockEndTimeStamp());
        statement.bindLong(5, entity.getSuspendEndTimeStamp());
        statement.bindLong(6, entity.getSuspendStartTimeStamp());
        statement.bindLong(7, entity.isRepeat());
        if (entity.getWeeks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWeeks());
        }
        statement.bindLong(9, entity.isActivate());
        statement.bindLong(10, entity.isLimitUpdate());
        if (entity.getWhiteListApp() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWhiteListApp());
        }
        statement.bindLong(12, entity.getUpdateTimeStamp());
        statement.bindLong(13, entity.getStartVibrator());
        statement.bindLong(14, entity.getEndVibrator());
        // The WHERE key carries the same value as position 1. For example, id 3 produces SET id =
        // 3 ... WHERE id = 3.
        statement.bindLong(15, entity.getId());
      }
    };
  }

  /**
   * Returns Collections' shared immutable empty list. Adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Adds one row. If the insert throws, for example on an OR ABORT conflict, the transaction is
   * rolled back and the exception propagates to the caller.
   */
  @Override
  public void insert(final LockEntity lock) {
    this.__db.assertNotSuspendingTransaction();
    // endTransaction() in finally runs even when the insert throws. setTransactionSuccessful() is
    // reached only after a normal return.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLockEntity.insert(lock);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Binds the id as text and compares it with the id column. Returns the first matching row, or
   * null.
   */
  @Override
  public LockEntity getById(final String lockId) {
    final String _sql = "select * from lock where id = ? ";
    // The SQL has one placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lockId binds NULL, which no id equals, so the result is null.
    if (lockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockId);
    }
    this.__db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Each column position is resolved by name before any row is read. A missing column throws
      // IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lockStartTimeStamp");
      final int _cursorIndexOfLockEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lockEndTimeStamp");
      final int _cursorIndexOfSuspendEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendEndTimeStamp");
      final int _cursorIndexOfSuspendStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendStartTimeStamp");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfIsActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivate");
      final int _cursorIndexOfIsLimitUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitUpdate");
      final int _cursorIndexOfWhiteListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListApp");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStartVibrator = CursorUtil.getColumnIndexOrThrow(_cursor, "startVibrator");
      final int _cursorIndexOfEndVibrator = CursorUtil.getColumnIndexOrThrow(_cursor, "endVibrator");
      final LockEntity _result;
      // At most one row is read and any extra matches are ignored. An empty cursor gives a null
      // result.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLockStartTimeStamp;
        _tmpLockStartTimeStamp = _cursor.getLong(_cursorIndexOfLockStartTimeStamp);
        final long _tmpLockEndTimeStamp;
        _tmpLockEndTimeStamp = _cursor.getLong(_cursorIndexOfLockEndTimeStamp);
        final long _tmpSuspendEndTimeStamp;
        _tmpSuspendEndTimeStamp = _cursor.getLong(_cursorIndexOfSuspendEndTimeStamp);
        final long _tmpSuspendStartTimeStamp;
        _tmpSuspendStartTimeStamp = _cursor.getLong(_cursorIndexOfSuspendStartTimeStamp);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        final String _tmpWeeks;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmpWeeks = null;
        } else {
          _tmpWeeks = _cursor.getString(_cursorIndexOfWeeks);
        }
        final int _tmpIsActivate;
        _tmpIsActivate = _cursor.getInt(_cursorIndexOfIsActivate);
        final int _tmpIsLimitUpdate;
        _tmpIsLimitUpdate = _cursor.getInt(_cursorIndexOfIsLimitUpdate);
        final String _tmpWhiteListApp;
        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
          _tmpWhiteListApp = null;
        } else {
          _tmpWhiteListApp = _cursor.getString(_cursorIndexOfWhiteListApp);
        }
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final int _tmpStartVibrator;
        _tmpStartVibrator = _cursor.getInt(_cursorIndexOfStartVibrator);
        final int _tmpEndVibrator;
        _tmpEndVibrator = _cursor.getInt(_cursorIndexOfEndVibrator);
        // The arguments follow the insert's column order, including suspend end before suspend
        // start. Two long values in swapped places would still compile.
        _result = new LockEntity(_tmpId,_tmpName,_tmpLockStartTimeStamp,_tmpLockEndTimeStamp,_tmpSuspendEndTimeStamp,_tmpSuspendStartTimeStamp,_tmpIsRepeat,_tmpWeeks,_tmpIsActivate,_tmpIsLimitUpdate,_tmpWhiteListApp,_tmpUpdateTimeStamp,_tmpStartVibrator,_tmpEndVibrator);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally even when building the row throws, and the statement's
      // release() follows it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the row that has lock's id. The deleted-row count from handle is discarded, so a
   * missing row goes unreported.
   */
  @Override
  public void delete(final LockEntity lock) {
    this.__db.assertNotSuspendingTransaction();
    // The commit is marked only after handle returns. If handle throws, endTransaction in finally
    // rolls the transaction back.
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfLockEntity.handle(lock);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns every row as a new list in ascending updateTimeStamp order. An empty table yields an
   * empty list rather than null.
   */
  @Override
  public List<LockEntity> getAll() {
    final String _sql = "select * from lock order by updateTimeStamp";
    // The query has no arguments, so the pooled query is acquired with a count of 0. The finally
    // block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lockStartTimeStamp");
      final int _cursorIndexOfLockEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lockEndTimeStamp");
      final int _cursorIndexOfSuspendEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendEndTimeStamp");
      final int _cursorIndexOfSuspendStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendStartTimeStamp");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfIsActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivate");
      final int _cursorIndexOfIsLimitUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitUpdate");
      final int _cursorIndexOfWhiteListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListApp");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStartVibrator = CursorUtil.getColumnIndexOrThrow(_cursor, "startVibrator");
      final int _cursorIndexOfEndVibrator = CursorUtil.getColumnIndexOrThrow(_cursor, "endVibrator");
      // Capacity is taken from the cursor's row count.
      final List<LockEntity> _result = new ArrayList<LockEntity>(_cursor.getCount());
      // The loop starts before the first row and stops after the last; with zero rows the body
      // never runs.
      while (_cursor.moveToNext()) {
        final LockEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLockStartTimeStamp;
        _tmpLockStartTimeStamp = _cursor.getLong(_cursorIndexOfLockStartTimeStamp);
        final long _tmpLockEndTimeStamp;
        _tmpLockEndTimeStamp = _cursor.getLong(_cursorIndexOfLockEndTimeStamp);
        final long _tmpSuspendEndTimeStamp;
        _tmpSuspendEndTimeStamp = _cursor.getLong(_cursorIndexOfSuspendEndTimeStamp);
        final long _tmpSuspendStartTimeStamp;
        _tmpSuspendStartTimeStamp = _cursor.getLong(_cursorIndexOfSuspendStartTimeStamp);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        final String _tmpWeeks;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmpWeeks = null;
        } else {
          _tmpWeeks = _cursor.getString(_cursorIndexOfWeeks);
        }
        final int _tmpIsActivate;
        _tmpIsActivate = _cursor.getInt(_cursorIndexOfIsActivate);
        final int _tmpIsLimitUpdate;
        _tmpIsLimitUpdate = _cursor.getInt(_cursorIndexOfIsLimitUpdate);
        final String _tmpWhiteListApp;
        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
          _tmpWhiteListApp = null;
        } else {
          _tmpWhiteListApp = _cursor.getString(_cursorIndexOfWhiteListApp);
        }
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final int _tmpStartVibrator;
        _tmpStartVibrator = _cursor.getInt(_cursorIndexOfStartVibrator);
        final int _tmpEndVibrator;
        _tmpEndVibrator = _cursor.getInt(_cursorIndexOfEndVibrator);
        // This uses the same positional constructor call as getById, so a column change must be
        // made in both places.
        _item = new LockEntity(_tmpId,_tmpName,_tmpLockStartTimeStamp,_tmpLockEndTimeStamp,_tmpSuspendEndTimeStamp,_tmpSuspendStartTimeStamp,_tmpIsRepeat,_tmpWeeks,_tmpIsActivate,_tmpIsLimitUpdate,_tmpWhiteListApp,_tmpUpdateTimeStamp,_tmpStartVibrator,_tmpEndVibrator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overwrites every column of the row that has lock's id. If no row has that id, nothing changes
   * and no error is raised.
   */
  @Override
  public void update(final LockEntity lock) {
    this.__db.assertNotSuspendingTransaction();
    // Same bracket as insert: setTransactionSuccessful() only after a normal return,
    // endTransaction() in every case.
    this.__db.beginTransaction();
    try {
      // The adapter binds 15 values through bind above and executes the update. Its affected-row
      // count is dropped here.
      this.__updateAdapterOfLockEntity.handle(lock);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
