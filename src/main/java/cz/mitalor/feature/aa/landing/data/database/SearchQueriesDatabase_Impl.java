/*
 * Backs a Room database at schema version 1 that has one table, SearchQueryDbEntity, keyed by its
 * query text. createOpenHelper hands the platform SQLite helper a delegate that creates, drops,
 * validates and opens that schema. The invalidation tracker started in onOpen is what lets
 * observing queries re-run after writes to the table. clearAllTables empties the table off the
 * main thread, and searchQueriesDao hands out one lazily built DAO per database instance, which
 * shares this object's connection and transactions.
 */
package cz.mitalor.feature.aa.landing.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.mitalor.feature.aa.landing.data.datasource.local.SearchQueriesDBDao;
import cz.mitalor.feature.aa.landing.data.datasource.local.SearchQueriesDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchQueriesDatabase_Impl extends SearchQueriesDatabase {
  // Volatile so that a DAO published under the lock in searchQueriesDao is seen fully built by
  // threads that read it without the lock.
  private volatile SearchQueriesDBDao _searchQueriesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to Delegate is the schema version. The first string after the delegate
    // must equal the one createAllTables writes to room_master_table, so a database file written
    // for a different schema is detected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // query is the primary key, so there is at most one row per distinct query text, and both
        // columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchQueryDbEntity` (`query` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08d328286c0130cff43fa1eb561a31d4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchQueryDbEntity`");
        // Listeners are told only after the table is dropped, so they react to a schema that has
        // already been emptied.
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
        // The database reference and the tracker are set before user callbacks run, so a callback
        // that queries or observes finds them ready.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: query is TEXT NOT NULL and sits at primary-key position 1; timestamp is
        // TEXT NOT NULL and outside the key (position 0); there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSearchQueryDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchQueryDbEntity.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueryDbEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQueryDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchQueryDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchQueryDbEntity = new TableInfo("SearchQueryDbEntity", _columnsSearchQueryDbEntity, _foreignKeysSearchQueryDbEntity, _indicesSearchQueryDbEntity);
        final TableInfo _existingSearchQueryDbEntity = TableInfo.read(_db, "SearchQueryDbEntity");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails validation, and the message prints the expected table beside the found one.
        if (! _infoSearchQueryDbEntity.equals(_existingSearchQueryDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchQueryDbEntity(cz.mitalor.feature.aa.landing.data.entity.database.SearchQueryDbEntity).\n"
                  + " Expected:\n" + _infoSearchQueryDbEntity + "\n"
                  + " Found:\n" + _existingSearchQueryDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08d328286c0130cff43fa1eb561a31d4", "49d2f8eedcabda8948fbc674a547f165");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SearchQueryDbEntity is watched; there are no shadow tables or views, so writes to this
    // one table are what wake observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchQueryDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchQueryDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the write-ahead log is checkpointed even if the delete failed.
      // VACUUM is skipped while an outer transaction is still open, because SQLite will not vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchQueriesDBDao.class, SearchQueriesDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SearchQueriesDBDao searchQueriesDao() {
    // Double-checked: the unlocked read serves the common case, and the second null check under
    // the lock stops two threads from both building a DAO.
    if (_searchQueriesDao != null) {
      return _searchQueriesDao;
    } else {
      synchronized(this) {
        if(_searchQueriesDao == null) {
          _searchQueriesDao = new SearchQueriesDBDao_Impl(this);
        }
        return _searchQueriesDao;
      }
    }
  }
}
