package app.database;

import a3.a3_2;
import a3.p1_2;
import a3.q1_2;
import a3.w2_2;

import android.database.Cursor;

import e3.b;
import e3.c_2;

import g3.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ixvovan.yuanqi.database.table.LockEntity;

/**
 * Backs LockDao with the `lock` table. Each write runs between c() and i(), with H() only after a
 * normal return. Each read closes its cursor in finally.
 */
public final class LockDaoImpl implements LockDao {
  private final w2_2 __db;

  private final q1_2<LockEntity> __insertionAdapterOfLockEntity;

  private final p1_2<LockEntity> __deletionAdapterOfLockEntity;

  private final p1_2<LockEntity> __updateAdapterOfLockEntity;

  public LockDaoImpl(final w2_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockEntity = new q1_2<LockEntity>(__db) {
      @Override
      public String d() {
        // 14 columns. nullif(?, 0) stores id 0 as NULL instead of the literal key 0. OR ABORT
        // fails the statement on a conflict, such as a duplicate id, rather than replacing the
        // stored row.
        return "INSERT OR ABORT INTO `lock` (`id`,`name`,`lockStartTimeStamp`,`lockEndTimeStamp`,`suspendEndTimeStamp`,`suspendStartTimeStamp`,`isRepeat`,`weeks`,`isActivate`,`isLimitUpdate`,`whiteListApp`,`updateTimeStamp`,`startVibrator`,`endVibrator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final j_2 statement,
          final LockEntity entity) {
        // Positions are 1-based and follow the column list above, 1 through 14. Adding a column in
        // the middle shifts every later position.
        statement.e2(1, entity.getId());
        if (entity.getName() == null) {
          statement.J3(2);
        } else {
          statement.S0(2, entity.getName());
        }
        statement.e2(3, entity.getLockStartTimeStamp());
        statement.e2(4, entity.getLockEndTimeStamp());
        // Position 5 is suspendEndTimeStamp and position 6 is suspendStartTimeStamp, end before
        // start, as in the column list. The update binder and the constructor calls use the same
        // order.
        statement.e2(5, entity.getSuspendEndTimeStamp());
        statement.e2(6, entity.getSuspendStartTimeStamp());
        // isRepeat, isActivate, isLimitUpdate, startVibrator and endVibrator are bound through e2
        // and read back with getInt.
        statement.e2(7, entity.isRepeat());
        if (entity.getWeeks() == null) {
          statement.J3(8);
        } else {
          statement.S0(8, entity.getWeeks());
        }
        statement.e2(9, entity.isActivate());
        statement.e2(10, entity.isLimitUpdate());
        if (entity.getWhiteListApp() == null) {
          statement.J3(11);
        } else {
          statement.S0(11, entity.getWhiteListApp());
        }
        statement.e2(12, entity.getUpdateTimeStamp());
        statement.e2(13, entity.getStartVibrator());
        statement.e2(14, entity.getEndVibrator());
      }
    };
    this.__deletionAdapterOfLockEntity = new p1_2<LockEntity>(__db) {
      @Override
      public String d() {
        // Matches on id alone. An id with no row deletes nothing and raises no error.
        return "DELETE FROM `lock` WHERE `id` = ?";
      }

      @Override
      public void g(final j_2 statement,
          final LockEntity entity) {
        statement.e2(1, entity.getId());
      }
    };
    this.__updateAdapterOfLockEntity = new p1_2<LockEntity>(__db) {
      @Override
      public String d() {
        // SET `id` and the WHERE clause both take the entity's own id, so the key never changes. A
        // missing row is not inserted.
        return "UPDATE OR ABORT `lock` SET `id` = ?,`name` = ?,`lockStartTimeStamp` = ?,`lockEndTimeStamp` = ?,`suspendEndTimeStamp` = ?,`suspendStartTimeStamp` = ?,`isRepeat` = ?,`weeks` = ?,`isActivate` = ?,`isLimitUpdate` = ?,`whiteListApp` = ?,`updateTimeStamp` = ?,`startVibrator` = ?,`endVibrator` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final j_2 statement,
          final LockEntity entity) {
        statement.e2(1, entity.getId());
        if (entity.getName() == null) {
          statement.J3(2);
        } else {
          statement.S0(2, entity.getName());
        }
        statement.e2(3, entity.getLockStartTimeStamp());
        statement.e2(4, entity.getLockEndTimeStamp());
        statement.e2(5, entity.getSuspendEndTimeStamp());
        statement.e2(6, entity.getSuspendStartTimeStamp());
        statement.e2(7, entity.isRepeat());
        if (entity.getWeeks() == null) {
          statement.J3(8);
        } else {
          statement.S0(8, entity.getWeeks());
        }
        statement.e2(9, entity.isActivate());
        statement.e2(10, entity.isLimitUpdate());
        if (entity.getWhiteListApp() == null) {
          statement.J3(11);
        } else {
          statement.S0(11, entity.getWhiteListApp());
        }
        statement.e2(12, entity.getUpdateTimeStamp());
        statement.e2(13, entity.getStartVibrator());
        statement.e2(14, entity.getEndVibrator());
        // Position 15 is the WHERE id, after 14 SET values. It must carry the same id as position
        // 1.
        statement.e2(15, entity.getId());
      }
    };
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LockEntity lock) {
    this.__db.b();
    // i() in finally runs even when the insert throws. H() is reached only after a normal return.
    this.__db.c();
    try {
      this.__insertionAdapterOfLockEntity.insert(lock);
      this.__db.H();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public LockEntity getById(final String lockId) {
    // Only the first matching row is used. No match returns null.
    final String _sql = "select * from lock where id = ? ";
    final a3_2 _statement = a3_2.d(_sql, 1);
    int _argIndex = 1;
    if (lockId == null) {
      _statement.J3(_argIndex);
    } else {
      _statement.S0(_argIndex, lockId);
    }
    this.__db.b();
    final Cursor _cursor = c_2.query(this.__db, _statement, false, null);
    try {
      // Column positions are computed once and then used to build the single row.
      final int _cursorIndexOfId = b.e(_cursor, "id");
      final int _cursorIndexOfName = b.e(_cursor, "name");
      final int _cursorIndexOfLockStartTimeStamp = b.e(_cursor, "lockStartTimeStamp");
      final int _cursorIndexOfLockEndTimeStamp = b.e(_cursor, "lockEndTimeStamp");
      final int _cursorIndexOfSuspendEndTimeStamp = b.e(_cursor, "suspendEndTimeStamp");
      final int _cursorIndexOfSuspendStartTimeStamp = b.e(_cursor, "suspendStartTimeStamp");
      final int _cursorIndexOfIsRepeat = b.e(_cursor, "isRepeat");
      final int _cursorIndexOfWeeks = b.e(_cursor, "weeks");
      final int _cursorIndexOfIsActivate = b.e(_cursor, "isActivate");
      final int _cursorIndexOfIsLimitUpdate = b.e(_cursor, "isLimitUpdate");
      final int _cursorIndexOfWhiteListApp = b.e(_cursor, "whiteListApp");
      final int _cursorIndexOfUpdateTimeStamp = b.e(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStartVibrator = b.e(_cursor, "startVibrator");
      final int _cursorIndexOfEndVibrator = b.e(_cursor, "endVibrator");
      final LockEntity _result;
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
        // Argument order must match LockEntity's constructor, including suspendEnd before
        // suspendStart. Swapped longs or ints would still compile.
        _result = new LockEntity(_tmpId,_tmpName,_tmpLockStartTimeStamp,_tmpLockEndTimeStamp,_tmpSuspendEndTimeStamp,_tmpSuspendStartTimeStamp,_tmpIsRepeat,_tmpWeeks,_tmpIsActivate,_tmpIsLimitUpdate,_tmpWhiteListApp,_tmpUpdateTimeStamp,_tmpStartVibrator,_tmpEndVibrator);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally even when building the row throws, and the statement's j()
      // follows it.
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void delete(final LockEntity lock) {
    this.__db.b();
    this.__db.c();
    try {
      this.__deletionAdapterOfLockEntity.h(lock);
      this.__db.H();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public List<LockEntity> getAll() {
    // Ascending updateTimeStamp, and equal stamps have no fixed order. An empty table gives an
    // empty list, never null.
    final String _sql = "select * from lock order by updateTimeStamp";
    final a3_2 _statement = a3_2.d(_sql, 0);
    this.__db.b();
    final Cursor _cursor = c_2.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b.e(_cursor, "id");
      final int _cursorIndexOfName = b.e(_cursor, "name");
      final int _cursorIndexOfLockStartTimeStamp = b.e(_cursor, "lockStartTimeStamp");
      final int _cursorIndexOfLockEndTimeStamp = b.e(_cursor, "lockEndTimeStamp");
      final int _cursorIndexOfSuspendEndTimeStamp = b.e(_cursor, "suspendEndTimeStamp");
      final int _cursorIndexOfSuspendStartTimeStamp = b.e(_cursor, "suspendStartTimeStamp");
      final int _cursorIndexOfIsRepeat = b.e(_cursor, "isRepeat");
      final int _cursorIndexOfWeeks = b.e(_cursor, "weeks");
      final int _cursorIndexOfIsActivate = b.e(_cursor, "isActivate");
      final int _cursorIndexOfIsLimitUpdate = b.e(_cursor, "isLimitUpdate");
      final int _cursorIndexOfWhiteListApp = b.e(_cursor, "whiteListApp");
      final int _cursorIndexOfUpdateTimeStamp = b.e(_cursor, "updateTimeStamp");
      final int _cursorIndexOfStartVibrator = b.e(_cursor, "startVibrator");
      final int _cursorIndexOfEndVibrator = b.e(_cursor, "endVibrator");
      final List<LockEntity> _result = new ArrayList<LockEntity>(_cursor.getCount());
      // Each row is built with the same column positions computed above the loop.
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
        _item = new LockEntity(_tmpId,_tmpName,_tmpLockStartTimeStamp,_tmpLockEndTimeStamp,_tmpSuspendEndTimeStamp,_tmpSuspendStartTimeStamp,_tmpIsRepeat,_tmpWeeks,_tmpIsActivate,_tmpIsLimitUpdate,_tmpWhiteListApp,_tmpUpdateTimeStamp,_tmpStartVibrator,_tmpEndVibrator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void update(final LockEntity lock) {
    this.__db.b();
    // Same bracket as insert: H() only after a normal return, i() in every case.
    this.__db.c();
    try {
      this.__updateAdapterOfLockEntity.h(lock);
      this.__db.H();
    } finally {
      this.__db.i();
    }
  }
}
