/*
 * Opens, checks and clears the single-table SQLite store behind OldNotificationsDatabase, at
 * schema version 1. It follows the same flow as NotificationsDatabase_Impl: a RoomOpenHelper
 * delegate creates the table on a new file, drops it when the schema is recreated, and compares
 * the live layout with the expected one after migrations. The invalidation tracker watches the one
 * table, and notificationsDao hands out one lazily built DAO shared by all callers. Every column
 * is NOT NULL here, unlike most columns of the newer notification table.
 */
package cz.mitalor.feature.notificationlist.data.database;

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

import cz.mitalor.feature.notificationlist.data.datasource.local.OldNotificationDBDao;
import cz.mitalor.feature.notificationlist.data.datasource.local.OldNotificationDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of 1 table(s) at schema version 1, in the shape of the other generated databases.
 * Each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldNotificationsDatabase_Impl extends OldNotificationsDatabase {
  // Built once under the lock on this object; volatile lets other threads see the finished
  // instance without locking.
  private volatile OldNotificationDBDao _oldNotificationDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the identity hash must agree with the file on disk; a hash that differs from
    // the one stored in room_master_table stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All seven columns are NOT NULL with id as the INTEGER primary key, so SQLite rejects a
        // row missing any value; dateReceived and seen are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OldNotificationDbEntity` (`id` INTEGER NOT NULL, `marketId` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `url` TEXT NOT NULL, `dateReceived` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Records the identity hash that later opens compare with the hash arguments passed
        // alongside this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b502016c696bdfdb0da9e8d93a4e196b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the helper recreates the schema, which loses every stored row.
        _db.execSQL("DROP TABLE IF EXISTS `OldNotificationDbEntity`");
        // The null check covers a database built without callbacks; registered callbacks hear of
        // the drop afterwards.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, right after createAllTables on a new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks so both work against the opened connection.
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
        // Removes Room's FTS sync triggers before migrations; this table has none of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and for a file lacking the master table; a false result makes the
      // open throw with the message below.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the seven columns; each entry must agree with the CREATE statement in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsOldNotificationDbEntity = new HashMap<String, TableInfo.Column>(7);
        // Primary key position 1 marks id as the only key column; all others use 0.
        _columnsOldNotificationDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldNotificationDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for every column, matching the NOT NULL in the CREATE statement;
        // changing either side alone fails validation.
        _columnsOldNotificationDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldNotificationDbEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldNotificationDbEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldNotificationDbEntity.put("dateReceived", new TableInfo.Column("dateReceived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldNotificationDbEntity.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldNotificationDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldNotificationDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldNotificationDbEntity = new TableInfo("OldNotificationDbEntity", _columnsOldNotificationDbEntity, _foreignKeysOldNotificationDbEntity, _indicesOldNotificationDbEntity);
        // A missing table reads as empty and fails the comparison.
        final TableInfo _existingOldNotificationDbEntity = TableInfo.read(_db, "OldNotificationDbEntity");
        // Compared by name, type, nullability and key position, not by column order.
        if (! _infoOldNotificationDbEntity.equals(_existingOldNotificationDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OldNotificationDbEntity(cz.mitalor.feature.notificationlist.data.entity.database.OldNotificationDbEntity).\n"
                  + " Expected:\n" + _infoOldNotificationDbEntity + "\n"
                  + " Found:\n" + _existingOldNotificationDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b502016c696bdfdb0da9e8d93a4e196b", "b502016c696bdfdb0da9e8d93a4e196b");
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
    // Observers are notified of writes to this one table only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OldNotificationDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the work below blocks on writes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE empties the table but keeps its schema and the master table row.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OldNotificationDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Rolls back if the DELETE threw; that exception then leaves after the checkpoint and VACUUM
      // below.
      super.endTransaction();
      // A full checkpoint folds the write-ahead log into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped inside an enclosing transaction, where VACUUM is not allowed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room confirm that the converters the DAO needs were supplied.
    _typeConvertersMap.put(OldNotificationDBDao.class, OldNotificationDBDao_Impl.getRequiredConverters());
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
    // Empty, since this database declares no auto-migrations.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public OldNotificationDBDao notificationsDao() {
    // Double-checked: the first read skips the lock once the DAO exists, and the second check
    // inside it keeps racing threads from each creating one.
    if (_oldNotificationDBDao != null) {
      return _oldNotificationDBDao;
    } else {
      synchronized(this) {
        if(_oldNotificationDBDao == null) {
          _oldNotificationDBDao = new OldNotificationDBDao_Impl(this);
        }
        return _oldNotificationDBDao;
      }
    }
  }
}
