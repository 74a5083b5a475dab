/*
 * Room's implementation of AppSuiteDatabase. It owns the version 8 schema with the app_items and
 * labels tables and hands out their DAOs. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the schema when the file is opened.
 * createInvalidationTracker names the tables whose changes observed queries follow. clearAllTables
 * wipes both tables in one transaction, and each DAO getter builds its DAO lazily, once per
 * database instance. The CREATE statements, the identity string stored in room_master_table and
 * the TableInfo in onValidateSchema describe one schema and must change together.
 */
package cz.mitalor.tallavia.appsuite.data.db;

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

import cz.mitalor.tallavia.appsuite.data.dao.AppItemsDao;
import cz.mitalor.tallavia.appsuite.data.dao.AppItemsDao_Impl;
import cz.mitalor.tallavia.appsuite.data.dao.LabelsDao;
import cz.mitalor.tallavia.appsuite.data.dao.LabelsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSuiteDatabase_Impl extends AppSuiteDatabase {
  // Set on the first appItemsDao() call. It is volatile so that a thread seeing it non-null also
  // sees the fully built DAO.
  public volatile AppItemsDao _appItemsDao;

  // Follows the same lazy, one-per-database rule as _appItemsDao, filled by labelsDao().
  public volatile LabelsDao _labelsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version. When the file has another version, RoomOpenHelper runs the
    // migrations given to the builder or, where the builder allows it, drops and recreates the
    // tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match the TableInfo built in onValidateSchema, or
        // validation fails. isInstalled, ignoreOpenButton and both dynamicLink columns may be
        // NULL. packageName alone is the key, so there is one row per package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_items` (`packageName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `iosId` TEXT NOT NULL, `itunesUrl` TEXT NOT NULL, `isInstalled` INTEGER, `ignoreOpenButton` INTEGER, `dynamicLinkTitle` TEXT, `dynamicLinkDescription` TEXT, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`title` TEXT NOT NULL, `download` TEXT NOT NULL, `open` TEXT NOT NULL, `noApplications` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // On open, RoomOpenHelper reads the identity string kept in this table. It fails when that
        // string matches neither of the strings passed after this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row, overwritten each time the
        // tables are created. Its value must equal the first string passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1606985bbf5fa00e92f9a12f35e0b9e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_items`");
        _db.execSQL("DROP TABLE IF EXISTS `labels`");
        // Callbacks registered on the builder hear of the destructive migration only after both
        // tables are gone. mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Builder callbacks hear of a new database only after createAllTables has built its tables.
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
        // Recorded first so that the database counts as open while the tracker is set up and the
        // callbacks run.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so observed queries learn of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before migrations. Neither table here is an FTS
      // table, and onPostMigrate below puts nothing back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as the entities expect it with the table read from the file. The first
      // mismatch returns an invalid result whose message shows both shapes, and RoomOpenHelper
      // then throws. A migration that leaves a wrong type, nullability or key position is caught
      // here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppItems = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, SQL type, not-null flag, position in the primary key (1 for the
        // first key column, 0 for none), default value and origin.
        _columnsAppItems.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("iosId", new TableInfo.Column("iosId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("itunesUrl", new TableInfo.Column("itunesUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means NULL is allowed, which matches the nullable INTEGER in the CREATE statement.
        _columnsAppItems.put("isInstalled", new TableInfo.Column("isInstalled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("ignoreOpenButton", new TableInfo.Column("ignoreOpenButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("dynamicLinkTitle", new TableInfo.Column("dynamicLinkTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("dynamicLinkDescription", new TableInfo.Column("dynamicLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither table declares foreign keys or indices, so empty sets are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppItems = new TableInfo("app_items", _columnsAppItems, _foreignKeysAppItems, _indicesAppItems);
        final TableInfo _existingAppItems = TableInfo.read(_db, "app_items");
        // A table missing from the file reads back with no columns, so it fails this comparison
        // too.
        if (! _infoAppItems.equals(_existingAppItems)) {
          return new RoomOpenHelper.ValidationResult(false, "app_items(cz.mitalor.tallavia.appsuite.data.model.AppItemModel).\n"
                  + " Expected:\n" + _infoAppItems + "\n"
                  + " Found:\n" + _existingAppItems);
        }
        // The same check for labels. Here id is the single key column and no column has a default.
        final HashMap<String, TableInfo.Column> _columnsLabels = new HashMap<String, TableInfo.Column>(5);
        _columnsLabels.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("download", new TableInfo.Column("download", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("open", new TableInfo.Column("open", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("noApplications", new TableInfo.Column("noApplications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabels = new TableInfo("labels", _columnsLabels, _foreignKeysLabels, _indicesLabels);
        final TableInfo _existingLabels = TableInfo.read(_db, "labels");
        if (! _infoLabels.equals(_existingLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "labels(cz.mitalor.tallavia.appsuite.data.model.LabelsModel).\n"
                  + " Expected:\n" + _infoLabels + "\n"
                  + " Found:\n" + _existingLabels);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1606985bbf5fa00e92f9a12f35e0b9e", "35b3ee37e1f58c9e648dd4ce22d04511");
    // configuration.name is the file name given to the Room builder. For an in-memory builder it
    // is null, and SQLite then keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder or Room's default. _openCallback runs when the
    // helper first opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked. Both maps are empty because there are no FTS shadow
    // tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_items","labels");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_items`");
      _db.execSQL("DELETE FROM `labels`");
      super.setTransactionSuccessful();
    } finally {
      // Also runs after a failed DELETE. The transaction ends without success, and the file
      // maintenance below still runs.
      super.endTransaction();
      // A full WAL checkpoint moves the deleted pages into the main file before VACUUM. The
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks that every converter listed for a DAO was given to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppItemsDao.class, AppItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelsDao.class, LabelsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist for this schema, so moving between versions relies only on migrations
  // added to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AppItemsDao appItemsDao() {
    if (_appItemsDao != null) {
      return _appItemsDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a DAO.
      synchronized(this) {
        if(_appItemsDao == null) {
          _appItemsDao = new AppItemsDao_Impl(this);
        }
        return _appItemsDao;
      }
    }
  }

  // Uses the same lazy, single-instance creation as appItemsDao(), under the same lock on the
  // database.
  @Override
  public LabelsDao labelsDao() {
    if (_labelsDao != null) {
      return _labelsDao;
    } else {
      synchronized(this) {
        if(_labelsDao == null) {
          _labelsDao = new LabelsDao_Impl(this);
        }
        return _labelsDao;
      }
    }
  }
}
