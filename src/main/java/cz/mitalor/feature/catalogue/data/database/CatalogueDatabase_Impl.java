/*
 * Builds and opens the SQLite database behind CatalogueDatabase through Room. createOpenHelper
 * wires up a RoomOpenHelper whose delegate creates, drops and checks five catalogue tables at
 * schema version 1, and its onOpen stores the opened database and starts the invalidation tracker.
 * The tracker watches those same five tables, so observers learn when writes change them. The two
 * DAO implementations are created lazily on first request, each bound to this database, and are
 * shared after that. clearAllTables empties every table in one transaction and then checkpoints
 * and compacts the file.
 */
package cz.mitalor.feature.catalogue.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.mitalor.feature.catalogue.data.datasource.local.CurrentCatalogueDBDao;
import cz.mitalor.feature.catalogue.data.datasource.local.CurrentCatalogueDBDao_Impl;
import cz.mitalor.feature.catalogue.data.datasource.local.SeenCatalogueDBDao;
import cz.mitalor.feature.catalogue.data.datasource.local.SeenCatalogueDBDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogueDatabase_Impl extends CatalogueDatabase {
  // Volatile so that the unsynchronized null check in catalogueDao sees an instance that another
  // thread has fully published.
  private volatile CurrentCatalogueDBDao _currentCatalogueDBDao;

  // Volatile for the same reason as _currentCatalogueDBDao: seenCatalogueDao reads it outside the
  // lock.
  private volatile SeenCatalogueDBDao _seenCatalogueDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
    // database file when deciding whether to create or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The page, item and visual-aspect tables point to their parents only through plain
        // INTEGER columns such as contentEntityId. No FOREIGN KEY clause is declared, so deleting
        // a parent row leaves its children in place. timestamp and title accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `catalogueCode` TEXT NOT NULL, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentPageDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageIndex` INTEGER, `url` TEXT, `contentEntityId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentPageItemDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemCode` TEXT, `contentPageEntityId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentPageItemVisualAspectDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visualAspect` TEXT NOT NULL, `contentPageItemEntityId` INTEGER NOT NULL)");
        // catalogueCode is the primary key, so a second row with the same code conflicts with the
        // existing row instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueSeenDbEntity` (`catalogueCode` TEXT NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`catalogueCode`))");
        // The hash stored here is the same string passed to RoomOpenHelper below. On later opens
        // Room compares the two and refuses a file whose stored hash differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c780744d7eb3db0217dac17a0809dc69')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentPageDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentPageItemDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentPageItemVisualAspectDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueSeenDbEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Guarded because mCallbacks can be null. Callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the invalidation tracker is initialised and before the callbacks run, so
        // both see the opened database.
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
        // Removes Room's FTS sync triggers before any migration step runs against the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column is built from its name, type affinity, NOT NULL flag and primary key
        // position. Example: id is ("INTEGER", true, 1), so it is NOT NULL and the first key
        // column, while timestamp is ("INTEGER", false, 0), so it is nullable and outside the key,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCatalogueContentDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCatalogueContentDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsCatalogueContentDbEntity.put("catalogueCode", new TableInfo.Column("catalogueCode", "TEXT", true, 0));
        _columnsCatalogueContentDbEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentDbEntity = new TableInfo("CatalogueContentDbEntity", _columnsCatalogueContentDbEntity, _foreignKeysCatalogueContentDbEntity, _indicesCatalogueContentDbEntity);
        // TableInfo.read builds the same structure from the live schema. equals then compares
        // columns, foreign keys and indices, so a missing column or changed nullability after a
        // migration throws here.
        final TableInfo _existingCatalogueContentDbEntity = TableInfo.read(_db, "CatalogueContentDbEntity");
        if (! _infoCatalogueContentDbEntity.equals(_existingCatalogueContentDbEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CatalogueContentDbEntity(cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentPageDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCatalogueContentPageDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCatalogueContentPageDbEntity.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", false, 0));
        _columnsCatalogueContentPageDbEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCatalogueContentPageDbEntity.put("contentEntityId", new TableInfo.Column("contentEntityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentPageDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentPageDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentPageDbEntity = new TableInfo("CatalogueContentPageDbEntity", _columnsCatalogueContentPageDbEntity, _foreignKeysCatalogueContentPageDbEntity, _indicesCatalogueContentPageDbEntity);
        // Checked the same way: pageIndex and url must stay nullable and contentEntityId NOT NULL,
        // or the migration is rejected.
        final TableInfo _existingCatalogueContentPageDbEntity = TableInfo.read(_db, "CatalogueContentPageDbEntity");
        if (! _infoCatalogueContentPageDbEntity.equals(_existingCatalogueContentPageDbEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CatalogueContentPageDbEntity(cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentPageDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentPageDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentPageItemDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCatalogueContentPageItemDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCatalogueContentPageItemDbEntity.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
        _columnsCatalogueContentPageItemDbEntity.put("contentPageEntityId", new TableInfo.Column("contentPageEntityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentPageItemDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentPageItemDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentPageItemDbEntity = new TableInfo("CatalogueContentPageItemDbEntity", _columnsCatalogueContentPageItemDbEntity, _foreignKeysCatalogueContentPageItemDbEntity, _indicesCatalogueContentPageItemDbEntity);
        // Item rows require contentPageEntityId, while itemCode may be NULL; any difference from
        // this in the migrated table throws.
        final TableInfo _existingCatalogueContentPageItemDbEntity = TableInfo.read(_db, "CatalogueContentPageItemDbEntity");
        if (! _infoCatalogueContentPageItemDbEntity.equals(_existingCatalogueContentPageItemDbEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CatalogueContentPageItemDbEntity(cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentPageItemDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentPageItemDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentPageItemVisualAspectDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCatalogueContentPageItemVisualAspectDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCatalogueContentPageItemVisualAspectDbEntity.put("visualAspect", new TableInfo.Column("visualAspect", "TEXT", true, 0));
        _columnsCatalogueContentPageItemVisualAspectDbEntity.put("contentPageItemEntityId", new TableInfo.Column("contentPageItemEntityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentPageItemVisualAspectDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentPageItemVisualAspectDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentPageItemVisualAspectDbEntity = new TableInfo("CatalogueContentPageItemVisualAspectDbEntity", _columnsCatalogueContentPageItemVisualAspectDbEntity, _foreignKeysCatalogueContentPageItemVisualAspectDbEntity, _indicesCatalogueContentPageItemVisualAspectDbEntity);
        // Both visualAspect and contentPageItemEntityId must be NOT NULL in the migrated table for
        // this check to pass.
        final TableInfo _existingCatalogueContentPageItemVisualAspectDbEntity = TableInfo.read(_db, "CatalogueContentPageItemVisualAspectDbEntity");
        if (! _infoCatalogueContentPageItemVisualAspectDbEntity.equals(_existingCatalogueContentPageItemVisualAspectDbEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CatalogueContentPageItemVisualAspectDbEntity(cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemVisualAspectDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentPageItemVisualAspectDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentPageItemVisualAspectDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueSeenDbEntity = new HashMap<String, TableInfo.Column>(2);
        // Here catalogueCode holds primary key position 1, whereas in the other four tables id
        // holds that position.
        _columnsCatalogueSeenDbEntity.put("catalogueCode", new TableInfo.Column("catalogueCode", "TEXT", true, 1));
        _columnsCatalogueSeenDbEntity.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueSeenDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueSeenDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueSeenDbEntity = new TableInfo("CatalogueSeenDbEntity", _columnsCatalogueSeenDbEntity, _foreignKeysCatalogueSeenDbEntity, _indicesCatalogueSeenDbEntity);
        final TableInfo _existingCatalogueSeenDbEntity = TableInfo.read(_db, "CatalogueSeenDbEntity");
        if (! _infoCatalogueSeenDbEntity.equals(_existingCatalogueSeenDbEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CatalogueSeenDbEntity(cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueSeenDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueSeenDbEntity);
        }
      }
    }, "c780744d7eb3db0217dac17a0809dc69", "22874ff977128247b00055543dfa9b8e");
    // Uses the configured context and name, so the helper opens the database that Room was built
    // for.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual helper, and _openCallback drives the
    // create, open and migrate steps above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no FTS shadow tables or database views are tracked, only the five
    // tables passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five table names can be observed; the tracker notifies listeners when writes
    // touch them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CatalogueContentDbEntity","CatalogueContentPageDbEntity","CatalogueContentPageItemDbEntity","CatalogueContentPageItemVisualAspectDbEntity","CatalogueSeenDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together. If any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the deletes back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CatalogueContentDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueContentPageDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueContentPageItemDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueContentPageItemVisualAspectDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueSeenDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when the caller already
      // had a transaction open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CurrentCatalogueDBDao catalogueDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_currentCatalogueDBDao != null) {
      return _currentCatalogueDBDao;
    } else {
      synchronized(this) {
        if(_currentCatalogueDBDao == null) {
          _currentCatalogueDBDao = new CurrentCatalogueDBDao_Impl(this);
        }
        return _currentCatalogueDBDao;
      }
    }
  }

  @Override
  public SeenCatalogueDBDao seenCatalogueDao() {
    // Same lazy pattern as catalogueDao, locking on this as well, so both DAO getters serialize
    // creation on one monitor.
    if (_seenCatalogueDBDao != null) {
      return _seenCatalogueDBDao;
    } else {
      synchronized(this) {
        if(_seenCatalogueDBDao == null) {
          _seenCatalogueDBDao = new SeenCatalogueDBDao_Impl(this);
        }
        return _seenCatalogueDBDao;
      }
    }
  }
}
