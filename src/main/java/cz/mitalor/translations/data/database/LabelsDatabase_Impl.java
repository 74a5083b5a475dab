/*
 * Room's implementation of LabelsDatabase: a version 1 schema with one key-value table,
 * LabelDbEntity. Its key column is the primary key, so each key holds one value. The
 * RoomOpenHelper built in createOpenHelper calls the delegate to create, drop, open and validate
 * that table. The invalidation tracker follows writes to the table, and labelsDao() hands out one
 * lazily built DAO per database. The CREATE statement, the stored identity string and the
 * TableInfo in onValidateSchema must describe the same table.
 */
package cz.mitalor.translations.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.mitalor.translations.data.datasource.local.LabelsDBDao;
import cz.mitalor.translations.data.datasource.local.LabelsDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelsDatabase_Impl extends LabelsDatabase {
  // Built on the first labelsDao() call. It is volatile so that other threads only ever see it
  // fully constructed.
  public volatile LabelsDBDao _labelsDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. A file with another version goes through the builder's migrations,
    // or through a drop and recreate where that is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both columns are NOT NULL TEXT and key is the primary key, exactly as onValidateSchema
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LabelDbEntity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string that RoomOpenHelper compares, on open, with the strings
        // passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbfbcca2e1f74149d760255d1d7510b2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LabelDbEntity`");
        // Builder callbacks learn of the destructive migration only after the table is dropped.
        // mCallbacks is null when none were registered.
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
        // Set before tracking and callbacks start, so the database reports itself open to them.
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
        // Drops FTS sync triggers before migrations. This schema has no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Any difference in column type, nullability or key position between the file and the entity
      // returns an invalid result naming both shapes. RoomOpenHelper turns that result into an
      // exception.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLabelDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsLabelDbEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabelDbEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabelDbEntity = new TableInfo("LabelDbEntity", _columnsLabelDbEntity, _foreignKeysLabelDbEntity, _indicesLabelDbEntity);
        final TableInfo _existingLabelDbEntity = TableInfo.read(_db, "LabelDbEntity");
        if (! _infoLabelDbEntity.equals(_existingLabelDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LabelDbEntity(cz.mitalor.translations.data.entity.LabelDbEntity).\n"
                  + " Expected:\n" + _infoLabelDbEntity + "\n"
                  + " Found:\n" + _existingLabelDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fbfbcca2e1f74149d760255d1d7510b2", "694bdd4abf2735689eae846c5d089b66");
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
    // Only LabelDbEntity is watched. No views or FTS shadow tables exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LabelDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in its own transaction, so a failure leaves the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LabelDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps the connection usable after a failed DELETE. The
      // checkpoint then runs on both paths.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped inside an outer transaction, where SQLite refuses VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that any converter LabelsDBDao_Impl requires was given to the builder.
    _typeConvertersMap.put(LabelsDBDao.class, LabelsDBDao_Impl.getRequiredConverters());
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
    // Empty, because no auto-migration is declared for this schema.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public LabelsDBDao labelsDao() {
    if (_labelsDBDao != null) {
      return _labelsDBDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(_labelsDBDao == null) {
          _labelsDBDao = new LabelsDBDao_Impl(this);
        }
        return _labelsDBDao;
      }
    }
  }
}
