/*
 * Implements LimitDao against the `limit` table of one RoomDatabase. The constructor builds three
 * statement adapters (insert, delete by id and update by id) that copy a LimitEntity's 13 fields
 * into positional parameters. getAll, getAppsSearch and getById run select queries and rebuild
 * each row through LimitEntity's 13-argument constructor in that same column order. Every method
 * works through the single database handle passed in. Writes each run in their own transaction,
 * and reads each hold a pooled query and cursor only for the length of the call.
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

import com.ixvovan.yuanqi.database.table.LimitEntity;

/**
 * Keeps no per-call state. The only fields are the database and three adapters fixed at
 * construction, so one instance can serve repeated calls.
 */
public final class LimitDaoImpl implements LimitDao {
  /**
   * The database that every adapter and every read in this class runs against. It is also the
   * target of the transaction calls around each write.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every save call. Its bind method must follow the column list of its SQL position by
   * position.
   */
  private final EntityInsertionAdapter<LimitEntity> __insertionAdapterOfLimitEntity;

  /**
   * Only the entity's id reaches this statement, so the other fields of the passed entity have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<LimitEntity> __deletionAdapterOfLimitEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LimitEntity> __updateAdapterOfLimitEntity;

  /**
   * Builds all three adapters up front against the same database. No row is read or written here;
   * each adapter only holds its SQL text and its bind rules.
   */
  public LimitDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLimitEntity = new EntityInsertionAdapter<LimitEntity>(__db) {
      @Override
      public String createQuery() {
        // The 13 column names and the 13 placeholders are matched by position, so a new column has
        // to be added here, in bind, in the update SQL and in every read. nullif(?, 0) stores NULL
        // instead of 0 for the id, so an entity built with id 0 does not write the key 0
        // literally; SQLite assigns the key if id is the table's integer primary key. With OR
        // ABORT, a constraint conflict such as a duplicate id throws.
        return "INSERT OR ABORT INTO `limit` (`id`,`name`,`limitStartTimeStamp`,`limitEndTimeStamp`,`limitUseTimeStamp`,`updateStartTimeStamp`,`updateEndTimeStamp`,`useTime`,`weeks`,`whiteListApp`,`isActivate`,`isForceUpdate`,`updateTimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LimitEntity entity) {
        statement.bindLong(1, entity.getId());
        // name, weeks and whiteListApp are the nullable text columns. A null field binds SQL NULL,
        // so the column stays NULL and reads back as null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getLimitStartTimeStamp());
        statement.bindLong(4, entity.getLimitEndTimeStamp());
        statement.bindLong(5, entity.getLimitUseTimeStamp());
        statement.bindLong(6, entity.getUpdateStartTimeStamp());
        statement.bindLong(7, entity.getUpdateEndTimeStamp());
        statement.bindLong(8, entity.getUseTime());
        if (entity.getWeeks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeeks());
        }
        if (entity.getWhiteListApp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWhiteListApp());
        }
        // isActivate and isForceUpdate go through the same bindLong call as the long columns. The
        // query methods read them back with getInt.
        statement.bindLong(11, entity.isActivate());
        statement.bindLong(12, entity.isForceUpdate());
        // Position 13, the last column, holds the value that getAll and getAppsSearch sort on.
        statement.bindLong(13, entity.getUpdateTimeStamp());
      }
    };
    this.__deletionAdapterOfLimitEntity = new EntityDeletionOrUpdateAdapter<LimitEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `limit` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LimitEntity entity) {
        // Binds the raw id. There is no nullif here as there is on insert, so an id of 0 is
        // compared as 0.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLimitEntity = new EntityDeletionOrUpdateAdapter<LimitEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: the 13 SET values in column order, then the WHERE id. The id is
        // bound to both the SET and the WHERE, so the row's key never changes. A missing id
        // updates zero rows without error, and OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `limit` SET `id` = ?,`name` = ?,`limitStartTimeStamp` = ?,`limitEndTimeStamp` = ?,`limitUseTimeStamp` = ?,`updateStartTimeStamp` = ?,`updateEndTimeStamp` = ?,`useTime` = ?,`weeks` = ?,`whiteListApp` = ?,`isActivate` = ?,`isForceUpdate` = ?,`updateTimeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LimitEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getLimitStartTimeStamp());
        statement.bindLong(4, entity.getLimitEndTimeStamp());
        statement.bindLong(5, entity.getLimitUseTimeStamp());
        statement.bindLong(6, entity.getUpdateStartTimeStamp());
        statement.bindLong(7, entity.getUpdateEndTimeStamp());
        statement.bindLong(8, entity.getUseTime());
        if (entity.getWeeks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWeeks());
        }
        if (entity.getWhiteListApp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWhiteListApp());
        }
        statement.bindLong(11, entity.isActivate());
        statement.bindLong(12, entity.isForceUpdate());
        statement.bindLong(13, entity.getUpdateTimeStamp());
        // Repeats the id for the WHERE clause. For example, an entity with id 7 yields SET id = 7
        // ... WHERE id = 7.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections. Calling add on it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Inserts one row. If the insert throws, for example on an OR ABORT conflict,
   * setTransactionSuccessful is skipped, endTransaction rolls the transaction back, and the
   * exception reaches the caller.
   */
  @Override
  public void save(final LimitEntity limit) {
    // Room's guard against mixing this blocking call with a suspending transaction. It runs before
    // beginTransaction, so a rejected call opens nothing.
    this.__db.assertNotSuspendingTransaction();
    // endTransaction() sits in finally and runs even when the insert throws.
    // setTransactionSuccessful() is reached only after the insert returns normally.
    this.__db.beginTransaction();
    try {
      // The adapter binds the entity through bind above and executes the insert statement.
      this.__insertionAdapterOfLimitEntity.insert(limit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes the row that has limit's id. The removed-row count from handle is discarded, so
   * deleting a missing row does nothing silently.
   */
  @Override
  public void delete(final LimitEntity limit) {
    this.__db.assertNotSuspendingTransaction();
    // Same bracket as save: setTransactionSuccessful() only after a normal return,
    // endTransaction() in every case.
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfLimitEntity.handle(limit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row that has limit's id. The affected-row count from handle is
   * dropped, so updating a row that does not exist changes nothing and reports nothing.
   */
  @Override
  public void update(final LimitEntity limit) {
    this.__db.assertNotSuspendingTransaction();
    // Same bracket as save: setTransactionSuccessful() only after a normal return,
    // endTransaction() in every case.
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfLimitEntity.handle(limit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns every row as a new list in ascending updateTimeStamp order. An empty table yields an
   * empty list, never null.
   */
  @Override
  public List<LimitEntity> getAll() {
    final String _sql = "select * from `limit` order by updateTimeStamp";
    // Acquires a pooled query with zero arguments. It must be released once the cursor is done,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException here, before any row is built. Looking columns up by name also
      // means the code does not depend on the column order that select * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLimitStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStartTimeStamp");
      final int _cursorIndexOfLimitEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitEndTimeStamp");
      final int _cursorIndexOfLimitUseTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUseTimeStamp");
      final int _cursorIndexOfUpdateStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStartTimeStamp");
      final int _cursorIndexOfUpdateEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateEndTimeStamp");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfWhiteListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListApp");
      final int _cursorIndexOfIsActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivate");
      final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      // Capacity is taken from the row count, so the list does not grow while it is filled.
      final List<LimitEntity> _result = new ArrayList<LimitEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; on an empty
      // cursor the loop body never runs.
      while (_cursor.moveToNext()) {
        final LimitEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // isNull keeps a SQL NULL in a text column as a Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLimitStartTimeStamp;
        _tmpLimitStartTimeStamp = _cursor.getLong(_cursorIndexOfLimitStartTimeStamp);
        final long _tmpLimitEndTimeStamp;
        _tmpLimitEndTimeStamp = _cursor.getLong(_cursorIndexOfLimitEndTimeStamp);
        final long _tmpLimitUseTimeStamp;
        _tmpLimitUseTimeStamp = _cursor.getLong(_cursorIndexOfLimitUseTimeStamp);
        final long _tmpUpdateStartTimeStamp;
        _tmpUpdateStartTimeStamp = _cursor.getLong(_cursorIndexOfUpdateStartTimeStamp);
        final long _tmpUpdateEndTimeStamp;
        _tmpUpdateEndTimeStamp = _cursor.getLong(_cursorIndexOfUpdateEndTimeStamp);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final String _tmpWeeks;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmpWeeks = null;
        } else {
          _tmpWeeks = _cursor.getString(_cursorIndexOfWeeks);
        }
        final String _tmpWhiteListApp;
        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
          _tmpWhiteListApp = null;
        } else {
          _tmpWhiteListApp = _cursor.getString(_cursorIndexOfWhiteListApp);
        }
        final int _tmpIsActivate;
        _tmpIsActivate = _cursor.getInt(_cursorIndexOfIsActivate);
        final int _tmpIsForceUpdate;
        _tmpIsForceUpdate = _cursor.getInt(_cursorIndexOfIsForceUpdate);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        // The constructor arguments follow the insert's column order. Swapping two long arguments
        // here would still compile but would silently mix up fields.
        _item = new LimitEntity(_tmpId,_tmpName,_tmpLimitStartTimeStamp,_tmpLimitEndTimeStamp,_tmpLimitUseTimeStamp,_tmpUpdateStartTimeStamp,_tmpUpdateEndTimeStamp,_tmpUseTime,_tmpWeeks,_tmpWhiteListApp,_tmpIsActivate,_tmpIsForceUpdate,_tmpUpdateTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when building a row throws. The
      // statement's release() runs in the same block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAll, filtered by a substring test on whiteListApp and ordered
   * by updateTimeStamp.
   */
  @Override
  public List<LimitEntity> getAppsSearch(final String app) {
    // The || operator places the bound value between two '%' wildcards. For example, app "com.a"
    // matches a whiteListApp of "com.a,com.b" and also one of "com.ab". A '%' or '_' inside app
    // also acts as a wildcard, SQLite's default LIKE ignores ASCII case, and rows whose
    // whiteListApp is NULL never match.
    final String _sql = "select * from `limit` where whiteListApp LIKE '%' || ? || '%' order by updateTimeStamp";
    // The SQL has one placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null app binds NULL. The concatenation then becomes NULL, LIKE yields NULL for every row,
    // and the result is an empty list.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLimitStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStartTimeStamp");
      final int _cursorIndexOfLimitEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitEndTimeStamp");
      final int _cursorIndexOfLimitUseTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUseTimeStamp");
      final int _cursorIndexOfUpdateStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStartTimeStamp");
      final int _cursorIndexOfUpdateEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateEndTimeStamp");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfWhiteListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListApp");
      final int _cursorIndexOfIsActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivate");
      final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final List<LimitEntity> _result = new ArrayList<LimitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LimitEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLimitStartTimeStamp;
        _tmpLimitStartTimeStamp = _cursor.getLong(_cursorIndexOfLimitStartTimeStamp);
        final long _tmpLimitEndTimeStamp;
        _tmpLimitEndTimeStamp = _cursor.getLong(_cursorIndexOfLimitEndTimeStamp);
        final long _tmpLimitUseTimeStamp;
        _tmpLimitUseTimeStamp = _cursor.getLong(_cursorIndexOfLimitUseTimeStamp);
        final long _tmpUpdateStartTimeStamp;
        _tmpUpdateStartTimeStamp = _cursor.getLong(_cursorIndexOfUpdateStartTimeStamp);
        final long _tmpUpdateEndTimeStamp;
        _tmpUpdateEndTimeStamp = _cursor.getLong(_cursorIndexOfUpdateEndTimeStamp);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final String _tmpWeeks;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmpWeeks = null;
        } else {
          _tmpWeeks = _cursor.getString(_cursorIndexOfWeeks);
        }
        final String _tmpWhiteListApp;
        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
          _tmpWhiteListApp = null;
        } else {
          _tmpWhiteListApp = _cursor.getString(_cursorIndexOfWhiteListApp);
        }
        final int _tmpIsActivate;
        _tmpIsActivate = _cursor.getInt(_cursorIndexOfIsActivate);
        final int _tmpIsForceUpdate;
        _tmpIsForceUpdate = _cursor.getInt(_cursorIndexOfIsForceUpdate);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        // This uses the same positional constructor call as getAll, so a column change must be
        // made in both places.
        _item = new LimitEntity(_tmpId,_tmpName,_tmpLimitStartTimeStamp,_tmpLimitEndTimeStamp,_tmpLimitUseTimeStamp,_tmpUpdateStartTimeStamp,_tmpUpdateEndTimeStamp,_tmpUseTime,_tmpWeeks,_tmpWhiteListApp,_tmpIsActivate,_tmpIsForceUpdate,_tmpUpdateTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by id, with the id bound as text. Returns the first matching row, or null when
   * none matches.
   */
  @Override
  public LimitEntity getById(final String id) {
    final String _sql = "select * from `limit` where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL is never true, the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLimitStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitStartTimeStamp");
      final int _cursorIndexOfLimitEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitEndTimeStamp");
      final int _cursorIndexOfLimitUseTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUseTimeStamp");
      final int _cursorIndexOfUpdateStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStartTimeStamp");
      final int _cursorIndexOfUpdateEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateEndTimeStamp");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfWhiteListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteListApp");
      final int _cursorIndexOfIsActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivate");
      final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final LimitEntity _result;
      // Only the first row is read. moveToFirst returns false on an empty cursor, which leads to
      // the null result below.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLimitStartTimeStamp;
        _tmpLimitStartTimeStamp = _cursor.getLong(_cursorIndexOfLimitStartTimeStamp);
        final long _tmpLimitEndTimeStamp;
        _tmpLimitEndTimeStamp = _cursor.getLong(_cursorIndexOfLimitEndTimeStamp);
        final long _tmpLimitUseTimeStamp;
        _tmpLimitUseTimeStamp = _cursor.getLong(_cursorIndexOfLimitUseTimeStamp);
        final long _tmpUpdateStartTimeStamp;
        _tmpUpdateStartTimeStamp = _cursor.getLong(_cursorIndexOfUpdateStartTimeStamp);
        final long _tmpUpdateEndTimeStamp;
        _tmpUpdateEndTimeStamp = _cursor.getLong(_cursorIndexOfUpdateEndTimeStamp);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final String _tmpWeeks;
        if (_cursor.isNull(_cursorIndexOfWeeks)) {
          _tmpWeeks = null;
        } else {
          _tmpWeeks = _cursor.getString(_cursorIndexOfWeeks);
        }
        final String _tmpWhiteListApp;
        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
          _tmpWhiteListApp = null;
        } else {
          _tmpWhiteListApp = _cursor.getString(_cursorIndexOfWhiteListApp);
        }
        final int _tmpIsActivate;
        _tmpIsActivate = _cursor.getInt(_cursorIndexOfIsActivate);
        final int _tmpIsForceUpdate;
        _tmpIsForceUpdate = _cursor.getInt(_cursorIndexOfIsForceUpdate);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        // Uses the same constructor argument order as the two list reads.
        _result = new LimitEntity(_tmpId,_tmpName,_tmpLimitStartTimeStamp,_tmpLimitEndTimeStamp,_tmpLimitUseTimeStamp,_tmpUpdateStartTimeStamp,_tmpUpdateEndTimeStamp,_tmpUseTime,_tmpWeeks,_tmpWhiteListApp,_tmpIsActivate,_tmpIsForceUpdate,_tmpUpdateTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released before the result, or a thrown
      // exception, leaves the method.
      _cursor.close();
      _statement.release();
    }
  }
}
