/*
 * Opens and maintains the SQLite database that caches dashboard banners in a single table.
 * createOpenHelper gives Room a delegate that creates the schema on first open and checks the
 * stored table against the expected columns on later opens. On each open it also records the open
 * database before starting invalidation tracking. The tracker watches DashboardBannersDbEntity,
 * which lets DAO queries re-run after writes, and bannersDao lazily builds the one DAO that shares
 * this database.
 */
package cz.mitalor.feature.dashboard.data.database;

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

import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao;
import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDatabase_Impl extends DashboardDatabase {
  // Marked volatile so that a DAO published inside bannersDao by one thread is seen fully built by
  // threads that read it outside the lock.
  private volatile BannersDBDao _bannersDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate describes. The two strings passed after the
    // delegate are the identity hashes that Room checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // frontPageBannerId is the sole primary key, so each banner id holds at most one row
        // whatever its locale. locale and timestamp are NOT NULL, and the other columns may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DashboardBannersDbEntity` (`frontPageBannerId` TEXT NOT NULL, `locale` TEXT NOT NULL, `headline` TEXT, `linkUrl` TEXT, `linkTitle` TEXT, `linkFontColor` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `imageUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`frontPageBannerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash of this schema. On later opens Room reads it back and
        // compares it with the hashes passed to RoomOpenHelper, so changing one without the other
        // makes opening fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24e8891ce7c746944ccf819ca1b86806')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DashboardBannersDbEntity`");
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
        // mDatabase is set first so that the invalidation tracker and the callbacks that follow
        // already see an open database.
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
        // Each Column lists its name, type, NOT NULL flag and primary key position:
        // frontPageBannerId has position 1 as the only key, and all other columns have 0. These
        // values must match the CREATE TABLE above, because a type or nullability changed in only
        // one place makes the comparison below fail.
        final HashMap<String, TableInfo.Column> _columnsDashboardBannersDbEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsDashboardBannersDbEntity.put("frontPageBannerId", new TableInfo.Column("frontPageBannerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("linkTitle", new TableInfo.Column("linkTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("linkFontColor", new TableInfo.Column("linkFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBannersDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardBannersDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardBannersDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardBannersDbEntity = new TableInfo("DashboardBannersDbEntity", _columnsDashboardBannersDbEntity, _foreignKeysDashboardBannersDbEntity, _indicesDashboardBannersDbEntity);
        final TableInfo _existingDashboardBannersDbEntity = TableInfo.read(_db, "DashboardBannersDbEntity");
        // TableInfo.read describes the table as it exists on disk. A mismatch returns false with
        // both descriptions, so the error message shows which column differs.
        if (! _infoDashboardBannersDbEntity.equals(_existingDashboardBannersDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DashboardBannersDbEntity(cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity).\n"
                  + " Expected:\n" + _infoDashboardBannersDbEntity + "\n"
                  + " Found:\n" + _existingDashboardBannersDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24e8891ce7c746944ccf819ca1b86806", "24e8891ce7c746944ccf819ca1b86806");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // A null configuration name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The single observed table is the same one that
    // getBanners subscribes to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DashboardBannersDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM all do
    // blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DashboardBannersDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log back into the main file before VACUUM rebuilds
      // it. VACUUM is skipped inside an enclosing transaction, where SQLite rejects it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports no converters, so this map holds one key with an empty list.
    _typeConvertersMap.put(BannersDBDao.class, BannersDBDao_Impl.getRequiredConverters());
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
    // Returns an empty list because this schema has no automatic migrations and needs no specs.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public BannersDBDao bannersDao() {
    // Uses double-checked locking: the unsynchronized read serves later calls, and the second
    // check inside the lock stops two threads that both passed the first check from each building
    // a DAO.
    if (_bannersDao != null) {
      return _bannersDao;
    } else {
      synchronized(this) {
        if(_bannersDao == null) {
          _bannersDao = new BannersDBDao_Impl(this);
        }
        return _bannersDao;
      }
    }
  }
}
