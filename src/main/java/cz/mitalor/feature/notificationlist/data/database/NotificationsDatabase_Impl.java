/*
 * Opens, checks and clears the SQLite store behind NotificationsDatabase, which holds notification
 * rows and a queue of notification ids with timestamps. createOpenHelper wires a RoomOpenHelper
 * delegate whose callbacks create both tables on a new file, drop them when the schema is
 * recreated, and compare the live tables column by column with the expected layout after
 * migrations. createInvalidationTracker names both tables so observers hear of writes to either.
 * The two DAO getters each hand out one lazily built instance, shared by all callers.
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

import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationQueueDBDao;
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationQueueDBDao_Impl;
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao;
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of 2 table(s) at schema version 4, in the shape of the other generated databases.
 * Each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  // Set once under the lock on this object and read without locking; volatile makes the published
  // instance visible to other threads.
  private volatile NotificationsDBDao _notificationsDBDao;

  // Follows the same lazy pattern as _notificationsDBDao.
  private volatile NotificationQueueDBDao _notificationQueueDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is compared by the open helper with the file's stored version to choose create,
    // migrate or plain open; both hash arguments must equal the hash that createAllTables writes,
    // or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only notificationId, insertTimestamp and wasShownByApp are NOT NULL; every other column
        // accepts null, and timestamp is TEXT here although insertTimestamp is INTEGER. IF NOT
        // EXISTS lets this run without error on a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDbEntity` (`notificationId` TEXT NOT NULL, `insertTimestamp` INTEGER NOT NULL, `title` TEXT, `popupExpirationDate` TEXT, `image` TEXT, `timestamp` TEXT, `subtitle` TEXT, `isViewed` INTEGER, `notificationType` INTEGER, `body` TEXT, `isPopup` INTEGER, `popupImage` TEXT, `popupBody` TEXT, `link` TEXT, `messageType` INTEGER, `iconId` TEXT, `isSeen` INTEGER, `wasShownByApp` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        // notificationId is the primary key, so the queue holds at most one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationQueueDbEntity` (`notificationId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        // Records the identity hash that the helper compares on every later open; it must stay
        // equal to the two hash arguments passed with this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00576a6da84cbd610fbe933f9fb918c0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the helper falls back to recreating the schema, which discards every stored
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `NotificationDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationQueueDbEntity`");
        // The null check covers a database built without callbacks; registered callbacks are told
        // of the drop in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a new file, right after createAllTables, so callbacks see empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Setting mDatabase first and the invalidation tracker next means the callbacks below run
        // against a fully prepared database.
        mDatabase = _db;
        // Installs the change tracking that createInvalidationTracker's table list drives.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before migrations run; onPostMigrate adds nothing back
        // because neither table uses FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and for a file lacking the master table; a false result makes the
      // open throw with the message built here, so renaming, retyping or changing nullability of a
      // column without a migration stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns keyed by name, sized for the 18 columns of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotificationDbEntity = new HashMap<String, TableInfo.Column>(18);
        // The third argument is NOT NULL and the fourth the primary key position: 1 for
        // notificationId, 0 for every column outside the key.
        _columnsNotificationDbEntity.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true must match the NOT NULL in createAllTables; a difference on either side
        // alone fails validation.
        _columnsNotificationDbEntity.put("insertTimestamp", new TableInfo.Column("insertTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("popupExpirationDate", new TableInfo.Column("popupExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is TEXT in this table but INTEGER in the queue table; each check uses its own
        // table's type.
        _columnsNotificationDbEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("isPopup", new TableInfo.Column("isPopup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("popupImage", new TableInfo.Column("popupImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("popupBody", new TableInfo.Column("popupBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("messageType", new TableInfo.Column("messageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("iconId", new TableInfo.Column("iconId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDbEntity.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // wasShownByApp is the last NOT NULL column, so a file whose table lacks it fails this
        // check.
        _columnsNotificationDbEntity.put("wasShownByApp", new TableInfo.Column("wasShownByApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an extra index in the file makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDbEntity = new TableInfo("NotificationDbEntity", _columnsNotificationDbEntity, _foreignKeysNotificationDbEntity, _indicesNotificationDbEntity);
        // Reads the live table's columns, keys and indices; a missing table reads as empty and
        // fails the equality.
        final TableInfo _existingNotificationDbEntity = TableInfo.read(_db, "NotificationDbEntity");
        // Equality compares name, type, nullability and key position per column, so column order
        // in the CREATE statement does not matter.
        if (! _infoNotificationDbEntity.equals(_existingNotificationDbEntity)) {
          // The message names the table with its entity class and prints both layouts, so a
          // mismatch can be read straight from the exception.
          return new RoomOpenHelper.ValidationResult(false, "NotificationDbEntity(cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity).\n"
                  + " Expected:\n" + _infoNotificationDbEntity + "\n"
                  + " Found:\n" + _existingNotificationDbEntity);
        }
        // The queue table is checked only once the first table has passed; the first mismatch ends
        // validation.
        final HashMap<String, TableInfo.Column> _columnsNotificationQueueDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationQueueDbEntity.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Here timestamp is INTEGER NOT NULL, unlike the TEXT column of the same name in
        // NotificationDbEntity.
        _columnsNotificationQueueDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationQueueDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationQueueDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationQueueDbEntity = new TableInfo("NotificationQueueDbEntity", _columnsNotificationQueueDbEntity, _foreignKeysNotificationQueueDbEntity, _indicesNotificationQueueDbEntity);
        final TableInfo _existingNotificationQueueDbEntity = TableInfo.read(_db, "NotificationQueueDbEntity");
        if (! _infoNotificationQueueDbEntity.equals(_existingNotificationQueueDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationQueueDbEntity(cz.mitalor.feature.notificationlist.data.entity.database.NotificationQueueDbEntity).\n"
                  + " Expected:\n" + _infoNotificationQueueDbEntity + "\n"
                  + " Found:\n" + _existingNotificationQueueDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "00576a6da84cbd610fbe933f9fb918c0", "00576a6da84cbd610fbe933f9fb918c0");
    // The helper takes the database name from Room's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the concrete helper, which then drives the RoomOpenHelper
    // callbacks above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views, so the tracker watches just these two tables and notifies
    // observers after writes to either.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationDbEntity","NotificationQueueDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the work below blocks on writes, a checkpoint and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      // Rows are deleted rather than tables dropped, so the schema and the master table row stay
      // in place.
      _db.execSQL("DELETE FROM `NotificationDbEntity`");
      _db.execSQL("DELETE FROM `NotificationQueueDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; if a DELETE threw, it rolls back and the
      // exception still propagates after the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file; the cursor is closed at once
      // because its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is open;
      // otherwise it rebuilds the file to return the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so Room can
    // check they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationsDBDao.class, NotificationsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationQueueDBDao.class, NotificationQueueDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so upgrades to version 4 depend on migrations added to the builder or on
    // a destructive fallback.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public NotificationsDBDao notificationsDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside the lock keeps two threads that both saw null from building two instances.
    if (_notificationsDBDao != null) {
      return _notificationsDBDao;
    } else {
      synchronized(this) {
        if(_notificationsDBDao == null) {
          _notificationsDBDao = new NotificationsDBDao_Impl(this);
        }
        return _notificationsDBDao;
      }
    }
  }

  @Override
  public NotificationQueueDBDao notificationQueueDao() {
    // Same pattern as notificationsDao, guarded by the same lock on this object.
    if (_notificationQueueDBDao != null) {
      return _notificationQueueDBDao;
    } else {
      synchronized(this) {
        if(_notificationQueueDBDao == null) {
          _notificationQueueDBDao = new NotificationQueueDBDao_Impl(this);
        }
        return _notificationQueueDBDao;
      }
    }
  }
}
