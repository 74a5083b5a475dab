/*
 * Builds and checks the SQLite schema for saved products and hands out the DAO. Room calls
 * createOpenHelper once. Its callback creates the table on first open, drops it on destructive
 * migration, and on every open records the connection, starts change tracking and checks the live
 * table against the expected one. clearAllTables and the DAO work through that helper, while the
 * invalidation tracker watches the single table so that observers of DAO queries learn of writes.
 */
package cz.mitalor.feature.aa.saved.products.data.database;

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

import cz.mitalor.feature.aa.saved.products.data.datasource.SavedProductsDBDao;
import cz.mitalor.feature.aa.saved.products.data.datasource.SavedProductsDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of 1 table(s) at schema version 2, in the shape of the other
 * generated databases. Each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedProductsDatabase_Impl extends SavedProductsDatabase {
  // volatile, so a thread that skips the lock in savedProductsDao sees a fully built DAO, not a
  // half-set reference.
  private volatile SavedProductsDBDao _savedProductsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file to decide whether to migrate. The
    // hash string is passed as both the identity and legacy hash and must equal the one written at
    // table creation, or Room refuses to open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans locale and productCode, so one product can be saved once per
        // locale: ('cs', 'P1') and ('sk', 'P1') coexist, while a second ('cs', 'P1') collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedProductDbEntity` (`locale` TEXT NOT NULL, `productCode` TEXT NOT NULL, `conceptCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`locale`, `productCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so rerunning creation
        // overwrites the hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ebd14deaea8971fc5251449bd705a70')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SavedProductDbEntity`");
        // Callbacks hear of the destructive migration only after the table is gone; a null list
        // means none were registered.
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
        // mDatabase is set before tracker setup and callbacks, since both may query through it.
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
        final HashMap<String, TableInfo.Column> _columnsSavedProductDbEntity = new HashMap<String, TableInfo.Column>(5);
        // Primary-key positions 1 and 2 put locale first and productCode second, matching PRIMARY
        // KEY(locale, productCode); position 0 marks non-key columns. Every column is NOT NULL and
        // has no default.
        _columnsSavedProductDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedProductDbEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedProductDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedProductDbEntity.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedProductDbEntity.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, so an index added to the table but not here
        // makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedProductDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedProductDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedProductDbEntity = new TableInfo("SavedProductDbEntity", _columnsSavedProductDbEntity, _foreignKeysSavedProductDbEntity, _indicesSavedProductDbEntity);
        final TableInfo _existingSavedProductDbEntity = TableInfo.read(_db, "SavedProductDbEntity");
        // Any difference in columns, types, nullability, key order, foreign keys or indices yields
        // an invalid result whose text lists what was expected and found, and Room then refuses to
        // open the database.
        if (! _infoSavedProductDbEntity.equals(_existingSavedProductDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedProductDbEntity(cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity).\n"
                  + " Expected:\n" + _infoSavedProductDbEntity + "\n"
                  + " Found:\n" + _existingSavedProductDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8ebd14deaea8971fc5251449bd705a70", "8ebd14deaea8971fc5251449bd705a70");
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
    // Only SavedProductDbEntity is tracked; no shadow tables or views map to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SavedProductDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SavedProductDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally so it happens even if the delete fails. The WAL checkpoint pushes the
      // deletion into the main file, and VACUUM, which SQLite refuses inside a transaction, runs
      // only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that they were supplied when
    // the database was built.
    _typeConvertersMap.put(SavedProductsDBDao.class, SavedProductsDBDao_Impl.getRequiredConverters());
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
    // There are no auto-migrations, so any upgrade path must come from the database builder's
    // configuration.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SavedProductsDBDao savedProductsDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_savedProductsDao != null) {
      return _savedProductsDao;
    } else {
      synchronized(this) {
        if(_savedProductsDao == null) {
          _savedProductsDao = new SavedProductsDBDao_Impl(this);
        }
        return _savedProductsDao;
      }
    }
  }
}
