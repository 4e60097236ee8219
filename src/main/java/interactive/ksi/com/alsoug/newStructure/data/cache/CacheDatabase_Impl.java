/*
 * Implements the Room database CacheDatabase over one table, offline_data, with the columns id,
 * status and data. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates
 * and opens that schema at version 4, then hands the callback to the configuration's SQLite helper
 * factory. getCacheDao lazily builds a single OfflineDataDaoImpl bound to this database.
 * createInvalidationTracker registers offline_data so observers hear of changes, and
 * clearAllTables empties the table inside a transaction while keeping it.
 */
package interactive.ksi.com.alsoug.newStructure.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import offlinedata.AdDao;
import offlinedata.OfflineDataDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // Volatile so that the double-checked locking in getCacheDao makes a fully built DAO visible to
  // other threads.
  private volatile AdDao dao;

  @Override
  public AdDao getCacheDao() {
    // The fast path skips locking. The second null check inside synchronized stops two threads
    // that both saw null from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if (dao == null) {
          dao = new OfflineDataDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and offline_data is the only
    // tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_data");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version Room compares with the version stored in the file to decide
    // whether a migration must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema below, or the next open
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `data` TEXT)");
        // Records the identity hash so a later open can compare it with the hash passed to
        // RoomOpenHelper below; the two strings must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4dc0369301431253b39d4a46b45b9c77')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration wipes the schema. After the drop, each registered
        // callback's onDestructiveMigration is called.
        _db.execSQL("DROP TABLE IF EXISTS `offline_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the inherited field before the invalidation tracker is set up
        // on it and before the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Do nothing
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text sync triggers left in the file after a migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Builds the expected layout: id is a non-null INTEGER at primary key position 1, status
        // and data are nullable TEXT outside the key, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsOfflineData = new HashMap<String, TableInfo.Column>(3);
        _columnsOfflineData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineData = new TableInfo("offline_data", _columnsOfflineData, _foreignKeysOfflineData, _indicesOfflineData);
        // Reads the live table. Any difference, such as a missing or retyped column, gives an
        // invalid result whose message lists both the expected and the found layouts.
        final TableInfo _existingOfflineData = TableInfo.read(_db, "offline_data");
        if (! _infoOfflineData.equals(_existingOfflineData)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_data(interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData).\n"
                  + " Expected:\n" + _infoOfflineData + "\n"
                  + " Found:\n" + _existingOfflineData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4dc0369301431253b39d4a46b45b9c77", "396a82e1741038a631e67fb2631053ef");
    // The helper gets the configured context and name plus _openCallback, so every create, upgrade
    // and open passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the delete all-or-nothing. endTransaction in finally rolls back if
      // execSQL throws before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports the converters the DAO needs, keyed by the DAO type, so Room can check that they
    // were supplied.
    _typeConvertersMap.put(AdDao.class, OfflineDataDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
