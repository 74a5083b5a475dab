/*
 * Opens and checks the SQLite file behind the catalogue DAOs. On first open the open helper
 * creates the five tables and stamps the file with a schema hash. On later opens it validates
 * every table against the expected columns. The invalidation tracker built here watches the same
 * five tables, which is what makes the DAOs' RxRoom Observables re-run after writes.
 * clearAllTables empties everything in one transaction and then compacts the file. The two DAO
 * accessors share one lock.
 */
package cz.mitalor.feature.aa.catalogue.data.database;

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

import cz.mitalor.feature.aa.catalogue.data.datasource.local.CurrentCatalogueDBDao;
import cz.mitalor.feature.aa.catalogue.data.datasource.local.CurrentCatalogueDBDao_Impl;
import cz.mitalor.feature.aa.catalogue.data.datasource.local.SeenCatalogueDBDao;
import cz.mitalor.feature.aa.catalogue.data.datasource.local.SeenCatalogueDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of 5 table(s) at schema version 4, in the shape of the other
 * generated databases. Each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogueDatabase_Impl extends CatalogueDatabase {
  // volatile lets the unlocked null check in catalogueDao see a DAO that another thread has fully
  // built and published.
  private volatile CurrentCatalogueDBDao _catalogueDao;

  private volatile SeenCatalogueDBDao _seenCatalogueDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 4. RoomOpenHelper compares the hash string passed after
    // the delegate with the one stored in room_master_table, so the hash literal written in
    // createAllTables and the two passed below must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are related only through plain INTEGER columns (contentEntityId,
        // contentPageEntityId) with no FOREIGN KEY clause. SQLite therefore neither checks nor
        // cascades these links, and deleting a content row leaves its pages in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `catalogueCode` TEXT NOT NULL, `title` TEXT, `validFrom` TEXT, `validTo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentPageDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageIndex` INTEGER, `url` TEXT, `hasMultipleAction` INTEGER NOT NULL, `contentEntityId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueContentPageItemDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemCode` TEXT, `contentPageEntityId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CataloguePageActionItemDbEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discriminant` TEXT NOT NULL, `url` TEXT NOT NULL, `contentPageEntityId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // This is the only table without an AUTOINCREMENT id. catalogueCode is itself the primary
        // key, so at most one seen flag exists per code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueSeenDbEntity` (`catalogueCode` TEXT NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`catalogueCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row at a fixed id, so reopening or recreating
        // the tables never adds a second hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ece85fa8a7158f82b1583a6ee769d537')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each drop uses IF EXISTS, so a file missing some tables still drops without error.
        // Callbacks hear onDestructiveMigration only after all five tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentPageDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueContentPageItemDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CataloguePageActionItemDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueSeenDbEntity`");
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
        // mDatabase and the invalidation tracker are set up before user callbacks run. A
        // callback's onOpen can therefore already work through this database.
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
        // Removes Room's FTS sync triggers before a migration runs. This database lists no FTS
        // shadow tables, so there are normally none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the SQL type, the NOT NULL flag, the position in the primary
        // key (0 if not part of it) and the default value. These must match the DDL in
        // createAllTables; for example, id is INTEGER, not null, at key position 1, which matches
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentDbEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCatalogueContentDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentDbEntity.put("catalogueCode", new TableInfo.Column("catalogueCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentDbEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentDbEntity.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentDbEntity.put("validTo", new TableInfo.Column("validTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentDbEntity = new HashSet<TableInfo.Index>(0);
        // No foreign keys and no indices are expected. A table that has an index in the file but
        // not in this empty set fails the comparison below.
        final TableInfo _infoCatalogueContentDbEntity = new TableInfo("CatalogueContentDbEntity", _columnsCatalogueContentDbEntity, _foreignKeysCatalogueContentDbEntity, _indicesCatalogueContentDbEntity);
        final TableInfo _existingCatalogueContentDbEntity = TableInfo.read(_db, "CatalogueContentDbEntity");
        // TableInfo.equals compares columns, foreign keys and indices. The first table that
        // differs ends validation with its expected and found descriptions, and the tables after
        // it are not checked.
        if (! _infoCatalogueContentDbEntity.equals(_existingCatalogueContentDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueContentDbEntity(cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentPageDbEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalogueContentPageDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageDbEntity.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageDbEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageDbEntity.put("hasMultipleAction", new TableInfo.Column("hasMultipleAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageDbEntity.put("contentEntityId", new TableInfo.Column("contentEntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentPageDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentPageDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentPageDbEntity = new TableInfo("CatalogueContentPageDbEntity", _columnsCatalogueContentPageDbEntity, _foreignKeysCatalogueContentPageDbEntity, _indicesCatalogueContentPageDbEntity);
        final TableInfo _existingCatalogueContentPageDbEntity = TableInfo.read(_db, "CatalogueContentPageDbEntity");
        if (! _infoCatalogueContentPageDbEntity.equals(_existingCatalogueContentPageDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueContentPageDbEntity(cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentPageDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentPageDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueContentPageItemDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCatalogueContentPageItemDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageItemDbEntity.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueContentPageItemDbEntity.put("contentPageEntityId", new TableInfo.Column("contentPageEntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueContentPageItemDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueContentPageItemDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueContentPageItemDbEntity = new TableInfo("CatalogueContentPageItemDbEntity", _columnsCatalogueContentPageItemDbEntity, _foreignKeysCatalogueContentPageItemDbEntity, _indicesCatalogueContentPageItemDbEntity);
        final TableInfo _existingCatalogueContentPageItemDbEntity = TableInfo.read(_db, "CatalogueContentPageItemDbEntity");
        if (! _infoCatalogueContentPageItemDbEntity.equals(_existingCatalogueContentPageItemDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueContentPageItemDbEntity(cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageItemDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueContentPageItemDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueContentPageItemDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCataloguePageActionItemDbEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCataloguePageActionItemDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCataloguePageActionItemDbEntity.put("discriminant", new TableInfo.Column("discriminant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCataloguePageActionItemDbEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCataloguePageActionItemDbEntity.put("contentPageEntityId", new TableInfo.Column("contentPageEntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCataloguePageActionItemDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCataloguePageActionItemDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCataloguePageActionItemDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCataloguePageActionItemDbEntity = new TableInfo("CataloguePageActionItemDbEntity", _columnsCataloguePageActionItemDbEntity, _foreignKeysCataloguePageActionItemDbEntity, _indicesCataloguePageActionItemDbEntity);
        final TableInfo _existingCataloguePageActionItemDbEntity = TableInfo.read(_db, "CataloguePageActionItemDbEntity");
        if (! _infoCataloguePageActionItemDbEntity.equals(_existingCataloguePageActionItemDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CataloguePageActionItemDbEntity(cz.mitalor.feature.aa.catalogue.data.entity.database.CataloguePageActionItemDbEntity).\n"
                  + " Expected:\n" + _infoCataloguePageActionItemDbEntity + "\n"
                  + " Found:\n" + _existingCataloguePageActionItemDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueSeenDbEntity = new HashMap<String, TableInfo.Column>(2);
        // Here the primary key is the TEXT column catalogueCode at position 1, and no id column is
        // expected.
        _columnsCatalogueSeenDbEntity.put("catalogueCode", new TableInfo.Column("catalogueCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueSeenDbEntity.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueSeenDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueSeenDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueSeenDbEntity = new TableInfo("CatalogueSeenDbEntity", _columnsCatalogueSeenDbEntity, _foreignKeysCatalogueSeenDbEntity, _indicesCatalogueSeenDbEntity);
        final TableInfo _existingCatalogueSeenDbEntity = TableInfo.read(_db, "CatalogueSeenDbEntity");
        if (! _infoCatalogueSeenDbEntity.equals(_existingCatalogueSeenDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueSeenDbEntity(cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueSeenDbEntity).\n"
                  + " Expected:\n" + _infoCatalogueSeenDbEntity + "\n"
                  + " Found:\n" + _existingCatalogueSeenDbEntity);
        }
        // This is reached only when all five tables match what createAllTables would build.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ece85fa8a7158f82b1583a6ee769d537", "ece85fa8a7158f82b1583a6ee769d537");
    // configuration.name is the file name configured for the database. The callback built above is
    // what runs the create, migrate and validate steps when the helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only the five named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not trigger re-queries in the DAOs' RxRoom Observables
    // after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CatalogueContentDbEntity","CatalogueContentPageDbEntity","CatalogueContentPageItemDbEntity","CataloguePageActionItemDbEntity","CatalogueSeenDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs share one transaction. Either every table is emptied or, if any delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CatalogueContentDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueContentPageDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueContentPageItemDbEntity`");
      _db.execSQL("DELETE FROM `CataloguePageActionItemDbEntity`");
      _db.execSQL("DELETE FROM `CatalogueSeenDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failed delete still rolls back and releases the
      // transaction.
      super.endTransaction();
      // The FULL checkpoint copies write-ahead log pages into the main file. It runs even when the
      // deletes failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call is nested inside a
      // caller's open transaction, and the file then keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, per DAO, the type-converter classes Room has to supply. CurrentCatalogueDBDao_Impl
    // asks for none.
    _typeConvertersMap.put(CurrentCatalogueDBDao.class, CurrentCatalogueDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeenCatalogueDBDao.class, SeenCatalogueDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list: no version step of this schema is migrated automatically.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CurrentCatalogueDBDao catalogueDao() {
    if (_catalogueDao != null) {
      return _catalogueDao;
    } else {
      // Double-checked locking: once the DAO is set, the fast path above skips the lock. Inside
      // the lock the null test repeats, so two threads racing on the first call still build only
      // one DAO.
      synchronized(this) {
        if(_catalogueDao == null) {
          _catalogueDao = new CurrentCatalogueDBDao_Impl(this);
        }
        return _catalogueDao;
      }
    }
  }

  @Override
  public SeenCatalogueDBDao seenCatalogueDao() {
    if (_seenCatalogueDao != null) {
      return _seenCatalogueDao;
    } else {
      // This locks the same monitor as catalogueDao, so the first calls to the two accessors run
      // one after the other.
      synchronized(this) {
        if(_seenCatalogueDao == null) {
          _seenCatalogueDao = new SeenCatalogueDBDao_Impl(this);
        }
        return _seenCatalogueDao;
      }
    }
  }
}
