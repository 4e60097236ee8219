/*
 * Room access code for the offline_data table, which stores ResponseOfflineData rows. The
 * constructor prepares SQL adapters tied to one RoomDatabase. Status and data are turned into JSON
 * strings through JsonMapper when written and parsed back when read. getOfflineData is a blocking
 * read that returns the first row or null. insertOfflineData is a suspending Kotlin call that runs
 * its insert inside a transaction.
 */
package offlinedata;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.helpers.JsonMapper;

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Data;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDataDaoImpl implements AdDao {

  // Every adapter and query in this class runs against this database.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ResponseOfflineData> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ResponseOfflineData> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<ResponseOfflineData> updateAdapter;

  private final SharedSQLiteStatement clearAdapter;

  public OfflineDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ResponseOfflineData>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column; OR REPLACE
        // makes an insert whose id already exists overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `offline_data` (`id`,`status`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseOfflineData entity) {
        stmt.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = JsonMapper.INSTANCE.toJsonStatus(entity.getStatus());
        // A null JSON string is bound as SQL NULL, because bindString does not accept null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = JsonMapper.INSTANCE.toJsonData(entity.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ResponseOfflineData>(database) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the entity's id is the only value bound.
        return "DELETE FROM `offline_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseOfflineData entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ResponseOfflineData>(database) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in the WHERE clause; OR ABORT
        // makes a constraint conflict fail this statement.
        return "UPDATE OR ABORT `offline_data` SET `id` = ?,`status` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseOfflineData entity) {
        final String _status = JsonMapper.INSTANCE.toJsonStatus(entity.getStatus());
        final String _data = JsonMapper.INSTANCE.toJsonData(entity.getData());
        stmt.bindLong(1, entity.getId());
        if (_status == null) stmt.bindNull(2); else stmt.bindString(2, _status);
        if (_data == null) stmt.bindNull(3); else stmt.bindString(3, _data);
        stmt.bindLong(4, entity.getId());
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every row in offline_data; the statement object is reused across calls.
        final String _query = "DELETE FROM offline_data";
        return _query;
      }
    };
  }

  // Returns no converter classes, since JsonMapper calls inside the adapters and the read path do
  // the JSON conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ResponseOfflineData getOfflineData() {
    final String _sql = "SELECT * FROM offline_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read while a coroutine transaction is running.
    database.assertNotSuspendingTransaction();
    // false and null mean the cursor is used directly, without copying it into memory and without
    // a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final ResponseOfflineData _result;
      // Only the first row is read: an empty table gives null, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Status _tmpStatus;
        final String _tmp;
        // A NULL status column stays a null Status; only non-null text is passed to
        // JsonMapper.toStatus, and data follows the same rule below.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_tmp == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = JsonMapper.INSTANCE.toStatus(_tmp);
        }
        final Data _tmpData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfData);
        }
        if (_tmp_1 == null) {
          _tmpData = null;
        } else {
          _tmpData = JsonMapper.INSTANCE.toData(_tmp_1);
        }
        _result = new ResponseOfflineData(_tmpId,_tmpStatus,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including parse failures, so the cursor is closed and the query object
      // goes back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertOfflineData(final ResponseOfflineData responseOfflineData,
      final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable in a transaction and suspend the caller instead of
    // blocking it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
          insertAdapter.insert(responseOfflineData);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
