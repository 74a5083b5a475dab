/*
 * Backs the my-page Room database with seven SQLite tables and hands out one DAO implementation
 * per table group. createOpenHelper wraps a RoomOpenHelper delegate that creates the tables and
 * stamps the identity hash on a fresh file, drops them on destructive migration, and checks each
 * table's live layout against the expected one on open. The RoomDatabase base class calls
 * createOpenHelper and createInvalidationTracker during setup, and onOpen then stores the database
 * and starts the tracker before user callbacks run. Each DAO accessor builds its instance on first
 * use, with double-checked locking on a volatile field, and later calls return that same instance.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package cz.mitalor.feature.mypage.data.database;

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

import cz.mitalor.feature.mypage.data.datasource.local.BeautyPointsDBDao;
import cz.mitalor.feature.mypage.data.datasource.local.BeautyPointsDBDao_Impl;
import cz.mitalor.feature.mypage.data.datasource.local.CurrentPeriodDBDao;
import cz.mitalor.feature.mypage.data.datasource.local.CurrentPeriodDBDao_Impl;
import cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao;
import cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao_Impl;
import cz.mitalor.feature.mypage.data.datasource.local.MyPageLinksDBDao;
import cz.mitalor.feature.mypage.data.datasource.local.MyPageLinksDBDao_Impl;
import cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao;
import cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao_Impl;
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao;
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose DAO accessors, schema creation and validation all use the same seven
 * table names; renaming a table means changing every SQL string, the validation block, the tracker
 * list and clearAllTables together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyPageDatabase_Impl extends MyPageDatabase {
  // Null until myPageLinksDao() first runs. It is volatile so the unlocked read in the accessor
  // sees a fully constructed DAO that another thread published inside the synchronized block.
  public volatile MyPageLinksDBDao _myPageLinksDao;

  // Cache for beautyPointsKpiDao(); the accessor name differs from this field's name.
  public volatile BeautyPointsDBDao _beautyPointsDao;

  // Cache for currentPeriodDao(), filled lazily under the same lock as the other DAO fields.
  public volatile CurrentPeriodDBDao _currentPeriodDao;

  // Cache for periodsDao(), filled lazily under the same lock as the other DAO fields.
  public volatile PeriodsDBDao _periodsDao;

  // Cache for successPlanDbDao(), filled lazily under the same lock as the other DAO fields.
  public volatile SuccessPlanDbDao _successPlanDao;

  // Cache for matureMarketChartsDbDao(), filled lazily under the same lock as the other DAO
  // fields.
  public volatile MatureMarketChartsDbDao _matureMarketChartsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 8 goes to the delegate. RoomOpenHelper compares it with the stored version
    // and either creates tables, runs migrations, or drops and recreates. It also checks the
    // stored identity hash against the two hash strings passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The id column uses AUTOINCREMENT, so SQLite never reuses ids of deleted rows and keeps a
        // counter in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyPageLinkDbEntity` (`locale` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by marketId alone, so the table holds at most one points row per market; a second
        // insert with the same marketId conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BeautyPointsDbEntity` (`marketId` TEXT NOT NULL, `personalBeautyPoints` REAL NOT NULL, `groupBeautyPoints` REAL NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // validFrom and validTo may be NULL here, unlike in PeriodDbEntity; the validation below
        // marks them notNull=false to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentPeriodDbEntity` (`marketId` TEXT NOT NULL, `periodCode` INTEGER NOT NULL, `validFrom` TEXT, `validTo` TEXT, `daysLeftInPeriod` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // The primary key is offset alone, not marketId, so two markets' periods with the same
        // offset cannot coexist as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodDbEntity` (`marketId` TEXT NOT NULL, `periodId` INTEGER NOT NULL, `periodCode` INTEGER NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `offset` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`offset`))");
        // One row per period text value; the counters are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SuccessPlanDbEntity` (`period` TEXT NOT NULL, `activesInPeriod` INTEGER NOT NULL, `salesForce` INTEGER NOT NULL, `groupNewStartersRecruits` INTEGER NOT NULL, `groupNewStarters` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`period`))");
        // At most one profile row per marketId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SuccessPlanProfileDbEntity` (`marketId` TEXT NOT NULL, `discountRate` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // timestamp is the primary key, so two chart rows written with the same timestamp value
        // collide.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MatureMarketChartsDbEntity` (`activityActive` INTEGER NOT NULL, `activityInActive` INTEGER NOT NULL, `conversionRecruits` INTEGER NOT NULL, `conversionStarters` INTEGER NOT NULL, `vipActive` INTEGER NOT NULL, `vipInActive` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // Room's bookkeeping table; it is never dropped by dropAllTables, so INSERT OR REPLACE
        // below overwrites the single row rather than adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stamps the identity hash into row 42 so later opens can check the file was built for
        // this schema. The string must stay equal to the identity-hash argument passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3a831f6dcaa8c77e2034d2db252625f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the seven entity tables but not room_master_table. createAllTables then re-stamps
        // the hash after a destructive recreate.
        db.execSQL("DROP TABLE IF EXISTS `MyPageLinkDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BeautyPointsDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CurrentPeriodDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PeriodDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SuccessPlanDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SuccessPlanProfileDbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MatureMarketChartsDbEntity`");
        // mCallbacks is the inherited list of user callbacks and is null when none were
        // registered, hence the guard. The indexed loop visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so user onCreate callbacks see the complete, empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The base class's database field is set before the tracker and callbacks run, so anything
        // they do through this RoomDatabase uses the opened connection.
        mDatabase = db;
        // Sets up change tracking on this connection so observers of the tracked tables are
        // notified after writes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any Room FTS content-sync triggers before migrations alter tables. No entity
        // here declares FTS, so this only matters for leftovers in the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration because no FTS triggers or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each block builds the expected TableInfo from column name, affinity, notNull flag and
        // primary-key position, with no foreign keys or indices. It reads the live layout through
        // TableInfo.read and returns a failure at the first table that differs. For example, id
        // gets position 1 as the sole key column, and the other columns get 0.
        final HashMap<String, TableInfo.Column> _columnsMyPageLinkDbEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsMyPageLinkDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPageLinkDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPageLinkDbEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPageLinkDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPageLinkDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyPageLinkDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyPageLinkDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyPageLinkDbEntity = new TableInfo("MyPageLinkDbEntity", _columnsMyPageLinkDbEntity, _foreignKeysMyPageLinkDbEntity, _indicesMyPageLinkDbEntity);
        final TableInfo _existingMyPageLinkDbEntity = TableInfo.read(db, "MyPageLinkDbEntity");
        // Any difference in columns, keys or indices fails validation. The message names the table
        // and entity class and prints both layouts for diagnosis.
        if (!_infoMyPageLinkDbEntity.equals(_existingMyPageLinkDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MyPageLinkDbEntity(cz.mitalor.feature.mypage.data.entity.database.MyPageLinkDbEntity).\n"
                  + " Expected:\n" + _infoMyPageLinkDbEntity + "\n"
                  + " Found:\n" + _existingMyPageLinkDbEntity);
        }
        // Capacity 4 matches the four columns of BeautyPointsDbEntity; marketId is key position 1.
        final HashMap<String, TableInfo.Column> _columnsBeautyPointsDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsBeautyPointsDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeautyPointsDbEntity.put("personalBeautyPoints", new TableInfo.Column("personalBeautyPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeautyPointsDbEntity.put("groupBeautyPoints", new TableInfo.Column("groupBeautyPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeautyPointsDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeautyPointsDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeautyPointsDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeautyPointsDbEntity = new TableInfo("BeautyPointsDbEntity", _columnsBeautyPointsDbEntity, _foreignKeysBeautyPointsDbEntity, _indicesBeautyPointsDbEntity);
        final TableInfo _existingBeautyPointsDbEntity = TableInfo.read(db, "BeautyPointsDbEntity");
        if (!_infoBeautyPointsDbEntity.equals(_existingBeautyPointsDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BeautyPointsDbEntity(cz.mitalor.feature.mypage.data.entity.database.BeautyPointsDbEntity).\n"
                  + " Expected:\n" + _infoBeautyPointsDbEntity + "\n"
                  + " Found:\n" + _existingBeautyPointsDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentPeriodDbEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrentPeriodDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentPeriodDbEntity.put("periodCode", new TableInfo.Column("periodCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // validFrom and validTo are the only nullable columns in the whole schema, matching their
        // lack of NOT NULL in CREATE TABLE.
        _columnsCurrentPeriodDbEntity.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentPeriodDbEntity.put("validTo", new TableInfo.Column("validTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentPeriodDbEntity.put("daysLeftInPeriod", new TableInfo.Column("daysLeftInPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentPeriodDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentPeriodDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentPeriodDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentPeriodDbEntity = new TableInfo("CurrentPeriodDbEntity", _columnsCurrentPeriodDbEntity, _foreignKeysCurrentPeriodDbEntity, _indicesCurrentPeriodDbEntity);
        final TableInfo _existingCurrentPeriodDbEntity = TableInfo.read(db, "CurrentPeriodDbEntity");
        if (!_infoCurrentPeriodDbEntity.equals(_existingCurrentPeriodDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentPeriodDbEntity(cz.mitalor.feature.mypage.data.entity.database.CurrentPeriodDbEntity).\n"
                  + " Expected:\n" + _infoCurrentPeriodDbEntity + "\n"
                  + " Found:\n" + _existingCurrentPeriodDbEntity);
        }
        // PeriodDbEntity has seven columns, and marketId is not part of the key here.
        final HashMap<String, TableInfo.Column> _columnsPeriodDbEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPeriodDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDbEntity.put("periodId", new TableInfo.Column("periodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDbEntity.put("periodCode", new TableInfo.Column("periodCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDbEntity.put("validFrom", new TableInfo.Column("validFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDbEntity.put("validTo", new TableInfo.Column("validTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // offset is key position 1, mirroring PRIMARY KEY(`offset`) in createAllTables.
        _columnsPeriodDbEntity.put("offset", new TableInfo.Column("offset", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodDbEntity = new TableInfo("PeriodDbEntity", _columnsPeriodDbEntity, _foreignKeysPeriodDbEntity, _indicesPeriodDbEntity);
        final TableInfo _existingPeriodDbEntity = TableInfo.read(db, "PeriodDbEntity");
        if (!_infoPeriodDbEntity.equals(_existingPeriodDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodDbEntity(cz.mitalor.feature.mypage.data.entity.database.PeriodDbEntity).\n"
                  + " Expected:\n" + _infoPeriodDbEntity + "\n"
                  + " Found:\n" + _existingPeriodDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSuccessPlanDbEntity = new HashMap<String, TableInfo.Column>(6);
        // period is the TEXT primary key; the remaining counters are non-null integers.
        _columnsSuccessPlanDbEntity.put("period", new TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanDbEntity.put("activesInPeriod", new TableInfo.Column("activesInPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanDbEntity.put("salesForce", new TableInfo.Column("salesForce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanDbEntity.put("groupNewStartersRecruits", new TableInfo.Column("groupNewStartersRecruits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanDbEntity.put("groupNewStarters", new TableInfo.Column("groupNewStarters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuccessPlanDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuccessPlanDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuccessPlanDbEntity = new TableInfo("SuccessPlanDbEntity", _columnsSuccessPlanDbEntity, _foreignKeysSuccessPlanDbEntity, _indicesSuccessPlanDbEntity);
        final TableInfo _existingSuccessPlanDbEntity = TableInfo.read(db, "SuccessPlanDbEntity");
        if (!_infoSuccessPlanDbEntity.equals(_existingSuccessPlanDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SuccessPlanDbEntity(cz.mitalor.feature.mypage.data.entity.database.SuccessPlanDbEntity).\n"
                  + " Expected:\n" + _infoSuccessPlanDbEntity + "\n"
                  + " Found:\n" + _existingSuccessPlanDbEntity);
        }
        // Three columns, keyed by marketId as in the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsSuccessPlanProfileDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSuccessPlanProfileDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanProfileDbEntity.put("discountRate", new TableInfo.Column("discountRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuccessPlanProfileDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuccessPlanProfileDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuccessPlanProfileDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuccessPlanProfileDbEntity = new TableInfo("SuccessPlanProfileDbEntity", _columnsSuccessPlanProfileDbEntity, _foreignKeysSuccessPlanProfileDbEntity, _indicesSuccessPlanProfileDbEntity);
        final TableInfo _existingSuccessPlanProfileDbEntity = TableInfo.read(db, "SuccessPlanProfileDbEntity");
        if (!_infoSuccessPlanProfileDbEntity.equals(_existingSuccessPlanProfileDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SuccessPlanProfileDbEntity(cz.mitalor.feature.mypage.data.entity.database.SuccessPlanProfileDbEntity).\n"
                  + " Expected:\n" + _infoSuccessPlanProfileDbEntity + "\n"
                  + " Found:\n" + _existingSuccessPlanProfileDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMatureMarketChartsDbEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsMatureMarketChartsDbEntity.put("activityActive", new TableInfo.Column("activityActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatureMarketChartsDbEntity.put("activityInActive", new TableInfo.Column("activityInActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatureMarketChartsDbEntity.put("conversionRecruits", new TableInfo.Column("conversionRecruits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatureMarketChartsDbEntity.put("conversionStarters", new TableInfo.Column("conversionStarters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatureMarketChartsDbEntity.put("vipActive", new TableInfo.Column("vipActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatureMarketChartsDbEntity.put("vipInActive", new TableInfo.Column("vipInActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is key position 1, the only table where the timestamp column is the key.
        _columnsMatureMarketChartsDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatureMarketChartsDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatureMarketChartsDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatureMarketChartsDbEntity = new TableInfo("MatureMarketChartsDbEntity", _columnsMatureMarketChartsDbEntity, _foreignKeysMatureMarketChartsDbEntity, _indicesMatureMarketChartsDbEntity);
        final TableInfo _existingMatureMarketChartsDbEntity = TableInfo.read(db, "MatureMarketChartsDbEntity");
        if (!_infoMatureMarketChartsDbEntity.equals(_existingMatureMarketChartsDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MatureMarketChartsDbEntity(cz.mitalor.feature.mypage.data.entity.database.MatureMarketChartsDbEntity).\n"
                  + " Expected:\n" + _infoMatureMarketChartsDbEntity + "\n"
                  + " Found:\n" + _existingMatureMarketChartsDbEntity);
        }
        // Reached only when all seven tables match, letting the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3a831f6dcaa8c77e2034d2db252625f", "f7bc84b1fabd5ba2add217ddf5119410");
    // Combines the context and database name from the Room configuration with the callback above.
    // The factory in config then builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // watches only the seven table names listed, which must match the CREATE TABLE names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyPageLinkDbEntity","BeautyPointsDbEntity","CurrentPeriodDbEntity","PeriodDbEntity","SuccessPlanDbEntity","SuccessPlanProfileDbEntity","MatureMarketChartsDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure before setTransactionSuccessful rolls
      // every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyPageLinkDbEntity`");
      _db.execSQL("DELETE FROM `BeautyPointsDbEntity`");
      _db.execSQL("DELETE FROM `CurrentPeriodDbEntity`");
      _db.execSQL("DELETE FROM `PeriodDbEntity`");
      _db.execSQL("DELETE FROM `SuccessPlanDbEntity`");
      _db.execSQL("DELETE FROM `SuccessPlanProfileDbEntity`");
      _db.execSQL("DELETE FROM `MatureMarketChartsDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then rebuilds it to reclaim space. VACUUM cannot run inside a transaction, so it is
      // skipped when the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. The base class
    // uses this to check that the required converters were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyPageLinksDBDao.class, MyPageLinksDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeautyPointsDBDao.class, BeautyPointsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentPeriodDBDao.class, CurrentPeriodDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodsDBDao.class, PeriodsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuccessPlanDbDao.class, SuccessPlanDbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatureMarketChartsDbDao.class, MatureMarketChartsDbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist. Upgrades from older versions depend on migrations or fallback
    // settings supplied in the builder configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the cached DAO without locking once it exists. Otherwise it locks on this, re-checks,
  // and constructs at most one instance, even when threads race. Every accessor shares this lock.
  @Override
  public MyPageLinksDBDao myPageLinksDao() {
    if (_myPageLinksDao != null) {
      return _myPageLinksDao;
    } else {
      synchronized(this) {
        if(_myPageLinksDao == null) {
          _myPageLinksDao = new MyPageLinksDBDao_Impl(this);
        }
        return _myPageLinksDao;
      }
    }
  }

  // Same lazy pattern, storing into _beautyPointsDao and returning the same instance on every
  // later call.
  @Override
  public BeautyPointsDBDao beautyPointsKpiDao() {
    if (_beautyPointsDao != null) {
      return _beautyPointsDao;
    } else {
      synchronized(this) {
        if(_beautyPointsDao == null) {
          _beautyPointsDao = new BeautyPointsDBDao_Impl(this);
        }
        return _beautyPointsDao;
      }
    }
  }

  // Same lazy pattern, keyed on _currentPeriodDao; the DAO receives this database so its queries
  // run through the shared open helper.
  @Override
  public CurrentPeriodDBDao currentPeriodDao() {
    if (_currentPeriodDao != null) {
      return _currentPeriodDao;
    } else {
      synchronized(this) {
        if(_currentPeriodDao == null) {
          _currentPeriodDao = new CurrentPeriodDBDao_Impl(this);
        }
        return _currentPeriodDao;
      }
    }
  }

  // Same lazy pattern, keyed on _periodsDao.
  @Override
  public PeriodsDBDao periodsDao() {
    if (_periodsDao != null) {
      return _periodsDao;
    } else {
      synchronized(this) {
        if(_periodsDao == null) {
          _periodsDao = new PeriodsDBDao_Impl(this);
        }
        return _periodsDao;
      }
    }
  }

  // Same lazy pattern, keyed on _successPlanDao.
  @Override
  public SuccessPlanDbDao successPlanDbDao() {
    if (_successPlanDao != null) {
      return _successPlanDao;
    } else {
      synchronized(this) {
        if(_successPlanDao == null) {
          _successPlanDao = new SuccessPlanDbDao_Impl(this);
        }
        return _successPlanDao;
      }
    }
  }

  // Same lazy pattern, keyed on _matureMarketChartsDao.
  @Override
  public MatureMarketChartsDbDao matureMarketChartsDbDao() {
    if (_matureMarketChartsDao != null) {
      return _matureMarketChartsDao;
    } else {
      synchronized(this) {
        if(_matureMarketChartsDao == null) {
          _matureMarketChartsDao = new MatureMarketChartsDbDao_Impl(this);
        }
        return _matureMarketChartsDao;
      }
    }
  }
}
