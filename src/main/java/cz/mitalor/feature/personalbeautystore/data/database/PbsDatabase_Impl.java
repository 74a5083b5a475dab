/*
 * Room database implementation backing four cache tables: OAPbsEntity, PbsEntity, PbsListEntity
 * and PplProductEntity. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates these tables at schema version 5, then hands the helper to the configured SQLite
 * open-helper factory. The invalidation tracker watches the same four tables, and clearAllTables
 * empties them in one transaction. pbsDao and pbsOADao lazily create one DAO each, which is then
 * shared by all callers of this instance. No auto migrations or migration specs are declared.
 */
package cz.mitalor.feature.personalbeautystore.data.database;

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

import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsDBDao;
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsDBDao_Impl;
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsOADBDao;
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsOADBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PbsDatabase_Impl extends PbsDatabase {
  // Volatile so that the unsynchronized first check in pbsDao sees either null or a fully
  // constructed DAO. It is assigned inside the synchronized block there.
  public volatile PbsDBDao _dao;

  // Follows the same lazy-initialisation contract as _dao and is used by pbsOADao.
  public volatile PbsOADBDao _oaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version. Together with the two hash strings passed after the delegate,
    // RoomOpenHelper uses it to decide whether to create, migrate or validate the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file where some tables already exist. OAPbsEntity
        // and PbsEntity are each keyed by sponsorId, so a second row with the same sponsorId
        // cannot be added alongside the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OAPbsEntity` (`sponsorId` TEXT NOT NULL, `sponsorName` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `hasPpl` INTEGER NOT NULL, `photoUrl` TEXT, `url` TEXT NOT NULL, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`sponsorId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PbsEntity` (`sponsorId` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `photoUrl` TEXT, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`sponsorId`))");
        // PbsListEntity is keyed by name alone, so two lists with the same name cannot coexist
        // even when their sponsorId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PbsListEntity` (`name` TEXT NOT NULL, `sponsorId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // id is an AUTOINCREMENT key, so the same conceptCode and productCode pair can appear in
        // many rows, for example once per listName.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PplProductEntity` (`conceptCode` TEXT NOT NULL, `productCode` TEXT NOT NULL, `listName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table. Its single row, id 42, stores the identity hash that is
        // compared with the expected one on later opens to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ade0ad31882c7113ae4760bb5dfc05f3')");
      }

      // Drops only the four entity tables. Only after the drops does it tell each registered
      // callback about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OAPbsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PbsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PbsListEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PplProductEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist at this point; this only forwards the event to registered
      // callbacks, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before callbacks
      // run, so both work against the open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers via DBUtil.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what TableInfo.read finds in the file, one table
      // at a time in a fixed order. At the first mismatch it returns a failed result with Expected
      // and Found text, and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOAPbsEntity = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, NOT NULL, position in the primary key (1 for the first
        // key column, 0 for none) and default value. Here sponsorId is NOT NULL and key column 1,
        // matching PRIMARY KEY(sponsorId) in the DDL.
        _columnsOAPbsEntity.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("hasPpl", new TableInfo.Column("hasPpl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // photoUrl is the only nullable column of this table, matching its CREATE TABLE statement,
        // where it lacks NOT NULL.
        _columnsOAPbsEntity.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAPbsEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOAPbsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOAPbsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOAPbsEntity = new TableInfo("OAPbsEntity", _columnsOAPbsEntity, _foreignKeysOAPbsEntity, _indicesOAPbsEntity);
        final TableInfo _existingOAPbsEntity = TableInfo.read(_db, "OAPbsEntity");
        if (! _infoOAPbsEntity.equals(_existingOAPbsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OAPbsEntity(cz.mitalor.feature.personalbeautystore.data.entity.database.OAPbsEntity).\n"
                  + " Expected:\n" + _infoOAPbsEntity + "\n"
                  + " Found:\n" + _existingOAPbsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPbsEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPbsEntity.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in OAPbsEntity, description is nullable here, mirroring the two different CREATE
        // TABLE statements.
        _columnsPbsEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPbsEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPbsEntity.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPbsEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPbsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPbsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPbsEntity = new TableInfo("PbsEntity", _columnsPbsEntity, _foreignKeysPbsEntity, _indicesPbsEntity);
        final TableInfo _existingPbsEntity = TableInfo.read(_db, "PbsEntity");
        if (! _infoPbsEntity.equals(_existingPbsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PbsEntity(cz.mitalor.feature.personalbeautystore.data.entity.database.PbsEntity).\n"
                  + " Expected:\n" + _infoPbsEntity + "\n"
                  + " Found:\n" + _existingPbsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPbsListEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPbsListEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPbsListEntity.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPbsListEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPbsListEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPbsListEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPbsListEntity = new TableInfo("PbsListEntity", _columnsPbsListEntity, _foreignKeysPbsListEntity, _indicesPbsListEntity);
        final TableInfo _existingPbsListEntity = TableInfo.read(_db, "PbsListEntity");
        if (! _infoPbsListEntity.equals(_existingPbsListEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PbsListEntity(cz.mitalor.feature.personalbeautystore.data.entity.database.PbsListEntity).\n"
                  + " Expected:\n" + _infoPbsListEntity + "\n"
                  + " Found:\n" + _existingPbsListEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPplProductEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPplProductEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPplProductEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPplProductEntity.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is NOT NULL and key position 1, consistent with INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL.
        _columnsPplProductEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPplProductEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPplProductEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPplProductEntity = new TableInfo("PplProductEntity", _columnsPplProductEntity, _foreignKeysPplProductEntity, _indicesPplProductEntity);
        final TableInfo _existingPplProductEntity = TableInfo.read(_db, "PplProductEntity");
        if (! _infoPplProductEntity.equals(_existingPplProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PplProductEntity(cz.mitalor.feature.personalbeautystore.data.entity.database.PplProductEntity).\n"
                  + " Expected:\n" + _infoPplProductEntity + "\n"
                  + " Found:\n" + _existingPplProductEntity);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ade0ad31882c7113ae4760bb5dfc05f3", "191da0a2626cfde74c6c1c92b9b9fccd");
    // configuration.name becomes the database file name; for SupportSQLiteOpenHelper, a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The empty maps mean there are no FTS shadow tables and no database views. The four names
  // listed are the tables whose changes are tracked.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OAPbsEntity","PbsEntity","PbsListEntity","PplProductEntity");
  }

  // Must not run on the main thread, because assertNotMainThread rejects that. All four DELETEs
  // commit together or not at all.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OAPbsEntity`");
      _db.execSQL("DELETE FROM `PbsEntity`");
      _db.execSQL("DELETE FROM `PbsListEntity`");
      _db.execSQL("DELETE FROM `PplProductEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in finally so it runs even if a DELETE fails. The FULL checkpoint writes the WAL
      // back into the main file. VACUUM, which SQLite refuses inside a transaction, runs only when
      // no enclosing transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation class reports through
  // getRequiredConverters.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PbsDBDao.class, PbsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PbsOADBDao.class, PbsOADBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever map is passed, so no automatic migrations are supplied.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the fast path reads the volatile field without a lock. Otherwise the
  // null check repeats under this instance's monitor, so concurrent first calls create only one
  // PbsDBDao_Impl.
  @Override
  public PbsDBDao pbsDao() {
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new PbsDBDao_Impl(this);
        }
        return _dao;
      }
    }
  }

  // Uses the same pattern as pbsDao, guarding _oaDao with the same monitor.
  @Override
  public PbsOADBDao pbsOADao() {
    if (_oaDao != null) {
      return _oaDao;
    } else {
      synchronized(this) {
        if(_oaDao == null) {
          _oaDao = new PbsOADBDao_Impl(this);
        }
        return _oaDao;
      }
    }
  }
}
