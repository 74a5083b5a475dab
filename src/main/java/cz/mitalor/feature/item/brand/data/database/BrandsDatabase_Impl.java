/*
 * Connects a Room database of two cache tables, brands and brand-to-concept links, to one SQLite
 * file. createOpenHelper wraps table creation, destructive drop, schema validation and open
 * callbacks around schema version 2. createInvalidationTracker lets observers react to writes on
 * both tables, and brandsDao builds one DAO lazily per database instance. onOpen stores the
 * connection and starts the tracker, so queries depend on the helper having opened the file.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package cz.mitalor.feature.item.brand.data.database;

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

import cz.mitalor.feature.item.brand.data.datasource.local.BrandsDBDao;
import cz.mitalor.feature.item.brand.data.datasource.local.BrandsDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDatabase_Impl extends BrandsDatabase {
  // Set at most once, under the lock in brandsDao. It is volatile so that a thread reading it
  // outside the lock sees a fully built DAO, not a half-published reference.
  private volatile BrandsDBDao _brandsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper uses the first hash passed after the delegate to recognise a file already at
    // this schema. The 2 given to the delegate is the version that decides whether migrations, or
    // a destructive drop and recreate, run on an older file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only imageUrl is nullable. IF NOT EXISTS keeps a rerun from failing when the table is
        // already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandDbEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandConceptsDbEntity` (`conceptCode` TEXT NOT NULL, `brandId` TEXT NOT NULL, PRIMARY KEY(`conceptCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42. Its hash must stay identical to the
        // first hash argument given to RoomOpenHelper, or the next open fails Room's identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56041545821936069df1c4ad89d35dff')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BrandDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandConceptsDbEntity`");
        // Reached only on a destructive path. Every registered callback is told, in registration
        // order, that both tables and their rows are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, so callbacks can already write into both
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection must be stored and the tracker installed before callbacks run, because a
        // callback that queries or writes goes through both.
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
        // Drops any FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected shape of BrandDbEntity so it can be compared with what
        // TableInfo.read finds in the file. Names, types, nullability and key position must all
        // agree.
        final HashMap<String, TableInfo.Column> _columnsBrandDbEntity = new HashMap<String, TableInfo.Column>(5);
        // Key position 1 makes id the first and only primary-key column; the 0 on the other
        // columns means they are not part of the key.
        _columnsBrandDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDbEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDbEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDbEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDbEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandDbEntity = new TableInfo("BrandDbEntity", _columnsBrandDbEntity, _foreignKeysBrandDbEntity, _indicesBrandDbEntity);
        final TableInfo _existingBrandDbEntity = TableInfo.read(_db, "BrandDbEntity");
        // Any difference, for example imageUrl becoming NOT NULL, yields a failed result carrying
        // both descriptions, and Room then refuses to open the database.
        if (! _infoBrandDbEntity.equals(_existingBrandDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandDbEntity(cz.mitalor.feature.item.brand.data.entity.database.BrandDbEntity).\n"
                  + " Expected:\n" + _infoBrandDbEntity + "\n"
                  + " Found:\n" + _existingBrandDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBrandConceptsDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBrandConceptsDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandConceptsDbEntity.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandConceptsDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandConceptsDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandConceptsDbEntity = new TableInfo("BrandConceptsDbEntity", _columnsBrandConceptsDbEntity, _foreignKeysBrandConceptsDbEntity, _indicesBrandConceptsDbEntity);
        final TableInfo _existingBrandConceptsDbEntity = TableInfo.read(_db, "BrandConceptsDbEntity");
        if (! _infoBrandConceptsDbEntity.equals(_existingBrandConceptsDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandConceptsDbEntity(cz.mitalor.feature.item.brand.data.entity.database.BrandConceptsDbEntity).\n"
                  + " Expected:\n" + _infoBrandConceptsDbEntity + "\n"
                  + " Found:\n" + _existingBrandConceptsDbEntity);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56041545821936069df1c4ad89d35dff", "921824b4c65663189293edeebfaad730");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. This helper only
    // supplies the file name and the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrandDbEntity","BrandConceptsDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a call from the main thread throws before anything is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BrandDbEntity`");
      _db.execSQL("DELETE FROM `BrandConceptsDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves WAL content into the main file so that VACUUM can shrink it. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller holds an outer transaction,
      // endTransaction leaves it open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There is one entry per DAO. Room checks that every converter class listed here was supplied
    // to the builder.
    _typeConvertersMap.put(BrandsDBDao.class, BrandsDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so this method and getAutoMigrations both
    // return empty collections.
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
  public BrandsDBDao brandsDao() {
    // Double-checked locking. The volatile read skips the lock once the DAO exists, and the second
    // null check stops two racing threads from each building one.
    if (_brandsDao != null) {
      return _brandsDao;
    } else {
      synchronized(this) {
        if(_brandsDao == null) {
          _brandsDao = new BrandsDBDao_Impl(this);
        }
        return _brandsDao;
      }
    }
  }
}
