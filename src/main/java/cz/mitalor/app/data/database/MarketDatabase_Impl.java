/*
 * Room database implementation for market data: it builds the SQLite schema, checks it when the
 * file opens, and hands out one cached DAO per data area. On open, createOpenHelper wraps a
 * RoomOpenHelper.Delegate. The delegate creates all tables on a fresh file, drops them on
 * destructive migration, and compares the live schema with the expected one on every open. An FTS4
 * search table mirrors EnabledMarketDbEntity through four triggers. Those triggers are created
 * with the tables, removed before migrations and recreated after them. createInvalidationTracker
 * links the search table to its content table so observers see changes. The DAO accessors lazily
 * build their implementations, each bound to this database.
 */
package cz.mitalor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.mitalor.app.data.datasource.local.AAMarketSettingsDBDao;
import cz.mitalor.app.data.datasource.local.AAMarketSettingsDBDao_Impl;
import cz.mitalor.app.data.datasource.local.CultureDBDao;
import cz.mitalor.app.data.datasource.local.CultureDBDao_Impl;
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao;
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao_Impl;
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao;
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao_Impl;
import cz.mitalor.app.data.datasource.local.IdentityUrlDBDao;
import cz.mitalor.app.data.datasource.local.IdentityUrlDBDao_Impl;
import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao;
import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao_Impl;
import cz.mitalor.app.data.datasource.local.OnlineUrlDBDao;
import cz.mitalor.app.data.datasource.local.OnlineUrlDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of MarketDatabase; every abstract DAO accessor and every Room hook the base
 * class needs is implemented below, and the base class supplies mCallbacks, mDatabase and the
 * transaction helpers used here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketDatabase_Impl extends MarketDatabase {
  // Cached DAO instance, null until enabledMarketsDao() is first called; volatile so a thread
  // reading it outside the lock sees a fully built object.
  public volatile EnabledMarketsDBDao _enabledMarketsDBDao;

  // Cached search DAO; stays null until enabledMarketsFtsDao() creates it under the database lock.
  public volatile EnabledMarketsFtsDao _enabledMarketsFtsDao;

  // Cached DAO for per-market settings rows, filled lazily by marketSettingsDao().
  public volatile MarketSettingsDBDao _marketSettingsDBDao;

  // Cached DAO for the per-locale settings tables, filled lazily by aaMarketSettingsDao().
  public volatile AAMarketSettingsDBDao _aAMarketSettingsDBDao;

  // Cached DAO for identity and API URLs per market, filled lazily by identityUrlDao().
  public volatile IdentityUrlDBDao _identityUrlDBDao;

  // Cached DAO for the online URL per market, filled lazily by onlineUrlDao().
  public volatile OnlineUrlDBDao _onlineUrlDBDao;

  // Cached DAO for number-format settings per market, filled lazily by cultureDao().
  public volatile CultureDBDao _cultureDBDao;

  // Builds the SQLite open helper that Room uses for every connection. The delegate below decides
  // what happens on create, open and migration. The configuration supplies the context, the file
  // name and the helper factory, so swapping the factory (for example an in-memory or encrypted
  // one) needs no change here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 30 passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or opening as is. The two
    // strings after the delegate are the identity values it checks against the row in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs once on an empty file. Every statement uses IF NOT EXISTS, so running it again on a
      // file that already has some tables adds only the missing ones and leaves existing rows
      // untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Enabled markets keyed by locale; since the key is TEXT and the table is not WITHOUT
        // ROWID, SQLite still keeps an integer rowid, which the search triggers below use as the
        // FTS docid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EnabledMarketDbEntity` (`locale` TEXT NOT NULL, `marketId` TEXT NOT NULL, `languageId` TEXT NOT NULL, `country` TEXT NOT NULL, `language` TEXT NOT NULL, `currency` TEXT NOT NULL, `name` TEXT NOT NULL, `isEcommerce` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`locale`))");
        // External-content FTS4 table: it stores only the search index and reads column values
        // from EnabledMarketDbEntity. It indexes six of the nine content columns (currency,
        // isEcommerce and timestamp are left out), and unicode61 folds case across non-ASCII
        // letters. The index is filled only by the triggers that follow, never by direct inserts.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `EnabledMarketFtsDbEntity` USING FTS4(`locale` TEXT NOT NULL, `marketId` TEXT NOT NULL, `languageId` TEXT NOT NULL, `country` TEXT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, tokenize=unicode61, content=`EnabledMarketDbEntity`)");
        // Before a content row changes, its old index entry is removed by docid = old rowid.
        // Without this the index would keep matching the old words. Example: renaming a market
        // from A to B leaves a search for A still hitting that row.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_BEFORE_UPDATE BEFORE UPDATE ON `EnabledMarketDbEntity` BEGIN DELETE FROM `EnabledMarketFtsDbEntity` WHERE `docid`=OLD.`rowid`; END");
        // Before a content row is deleted, its index entry goes too, so search results never point
        // at a rowid that no longer exists.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_BEFORE_DELETE BEFORE DELETE ON `EnabledMarketDbEntity` BEGIN DELETE FROM `EnabledMarketFtsDbEntity` WHERE `docid`=OLD.`rowid`; END");
        // After an update, the row is indexed again with its new values under the same rowid.
        // Paired with the BEFORE UPDATE trigger, each update is a delete then an insert in the
        // index.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_AFTER_UPDATE AFTER UPDATE ON `EnabledMarketDbEntity` BEGIN INSERT INTO `EnabledMarketFtsDbEntity`(`docid`, `locale`, `marketId`, `languageId`, `country`, `name`, `language`) VALUES (NEW.`rowid`, NEW.`locale`, NEW.`marketId`, NEW.`languageId`, NEW.`country`, NEW.`name`, NEW.`language`); END");
        // Each newly inserted market row is indexed under its rowid. The column list follows the
        // FTS table's column order (name before language), not the content table's order.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_AFTER_INSERT AFTER INSERT ON `EnabledMarketDbEntity` BEGIN INSERT INTO `EnabledMarketFtsDbEntity`(`docid`, `locale`, `marketId`, `languageId`, `country`, `name`, `language`) VALUES (NEW.`rowid`, NEW.`locale`, NEW.`marketId`, NEW.`languageId`, NEW.`country`, NEW.`name`, NEW.`language`); END");
        // One settings row per marketId; 44 columns. Boolean flags are INTEGER NOT NULL, while
        // most URL and text fields allow NULL. The only NOT NULL TEXT columns are the six
        // url*EditProfile/OrderHistory/ClaimsAndReturns ones and the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarketSettingsDbEntity` (`marketId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isEcommerce` INTEGER NOT NULL, `isMatureMarket` INTEGER NOT NULL, `isAnonymousAccessEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isLoginDisabled` INTEGER NOT NULL, `forceLogout` INTEGER NOT NULL, `termsAndConditionsCheckEnabled` INTEGER NOT NULL, `termsLinkEnabled` INTEGER NOT NULL, `useOneTimePassword` INTEGER NOT NULL, `benefitBannerEnabled` INTEGER NOT NULL, `endCustomerBenefitBannerEnabled` INTEGER NOT NULL, `endCustomerTermsBannerEnabled` INTEGER NOT NULL, `endCustomerRegisterButton1Enabled` INTEGER NOT NULL, `endCustomerRegisterButton2Enabled` INTEGER NOT NULL, `urlEditProfileEndCustomer` TEXT NOT NULL, `urlEditProfileBrandPartner` TEXT NOT NULL, `urlOrderHistoryBrandPartner` TEXT NOT NULL, `urlOrderHistoryEndCustomer` TEXT NOT NULL, `urlClaimsAndReturnsBrandPartner` TEXT NOT NULL, `urlClaimsAndReturnsEndCustomer` TEXT NOT NULL, `twoTabRegistrationEnabled` INTEGER NOT NULL, `useNewNotificationHub` INTEGER NOT NULL, `supportChatUrl` TEXT, `supportCenterUrl` TEXT, `followUsFacebookUrl` TEXT, `followUsInstagramUrl` TEXT, `followUsTelegramUrl` TEXT, `followUsVkUrl` TEXT, `followUsCustomProfileEnabled` INTEGER NOT NULL, `followUsCustomProfileImageUrl` TEXT, `followUsCustomProfileFacebookUrl` TEXT, `followUsCustomProfileInstagramUrl` TEXT, `productLaunchImageUrl` TEXT, `productLaunchTitle` TEXT, `productLaunchBody` TEXT, `productLaunchButtonText` TEXT, `productLaunchConceptCode` TEXT, `productLaunchButtonUrl` TEXT, `showStickyBanner` INTEGER NOT NULL, `hideChartsForTitles` TEXT, `resizeNotificationImages` INTEGER NOT NULL, `novAgeUrl` TEXT, PRIMARY KEY(`marketId`))");
        // Settings keyed by locale rather than marketId, with 30 columns. Only the key, the four
        // boolean flags and timestamp are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AAMarketSettingsDbEntity` (`locale` TEXT NOT NULL, `isProductStandardsVisible` INTEGER NOT NULL, `benefitBannerText` TEXT, `benefitBannerUrl` TEXT, `landingVideoUrl` TEXT, `landingVideoThumbnailUrl` TEXT, `catalogUrl` TEXT, `businessOpportunityUrl` TEXT, `supportPhoneNumber` TEXT, `supportEmail` TEXT, `supportChatUrl` TEXT, `termsOfUseUrl` TEXT, `privacyPolicyUrl` TEXT, `chooseActionRegistrationFlow` TEXT, `registerAsVipEnabled` INTEGER NOT NULL, `registerAsVipLearnMoreUrl` TEXT, `registerAsVipRegisterUrl` TEXT, `registerAsBpEnabled` INTEGER NOT NULL, `registerAsBpLearnMoreUrl` TEXT, `registerAsBpRegisterUrl` TEXT, `iconicProductConceptCode` TEXT, `iconicProductImageUrl` TEXT, `followUsFacebookUrl` TEXT, `followUsInstagramUrl` TEXT, `followUsCustomProfileEnabled` INTEGER NOT NULL, `followUsCustomProfileImageUrl` TEXT, `followUsCustomProfileFacebookUrl` TEXT, `followUsCustomProfileInstagramUrl` TEXT, `novAgeUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`locale`))");
        // One product-launch record per locale. imageUrl, title and buttonText are required; body,
        // conceptCode and buttonUrl may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductLaunchDbEntity` (`locale` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT NOT NULL, `conceptCode` TEXT, `buttonUrl` TEXT, PRIMARY KEY(`locale`))");
        // One banner per locale. The show flag is stored as an INTEGER; text is the only nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickyBannerDbEntity` (`locale` TEXT NOT NULL, `show` INTEGER NOT NULL, `header` TEXT NOT NULL, `text` TEXT, `button` TEXT NOT NULL, PRIMARY KEY(`locale`))");
        // Unlike the other locale tables, the key here is an AUTOINCREMENT id, so a locale can
        // hold any number of concept rows. AUTOINCREMENT also keeps ids from being reused after
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeRecommendConceptDbEntity` (`locale` TEXT NOT NULL, `conceptCode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by brandId alone, so one brand can be stored for only one locale at a time.
        // Inserting the same brandId for a second locale conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandInLandingPageDbEntity` (`locale` TEXT NOT NULL, `brandId` TEXT NOT NULL, PRIMARY KEY(`brandId`))");
        // Identity and API base URLs per market; both are NOT NULL, so a row always carries both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdentityUrlDbEntity` (`marketId` TEXT NOT NULL, `identityUrl` TEXT NOT NULL, `apiUrl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // One online URL per market, with the time it was stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineUrlDbEntity` (`marketId` TEXT NOT NULL, `onlineUrl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // Number-format rules per market: decimal counts, separators, group size and the
        // negative-number pattern. All columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CultureDbEntity` (`marketId` TEXT NOT NULL, `beautyPointsFormatDecimal` INTEGER NOT NULL, `numberFormatDecimal` INTEGER NOT NULL, `numberFormatDecimalSeparator` TEXT NOT NULL, `numberGroupSize` INTEGER NOT NULL, `numberGroupSeparator` TEXT NOT NULL, `numberNegativePattern` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
        // Room's own bookkeeping table; it is never dropped or cleared by the code in this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row here, so reopening or recreating
        // never piles up identity rows. RoomOpenHelper later reads this row and compares it with
        // the value passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58ce4dcaa62374ccf2920ccc9b499953')");
      }

      // Destructive migration path: the data in every entity table is discarded. room_master_table
      // is not dropped here. The four FTS triggers need no DROP of their own, because SQLite
      // removes a table's triggers along with it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EnabledMarketDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `EnabledMarketFtsDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MarketSettingsDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AAMarketSettingsDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductLaunchDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StickyBannerDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WeRecommendConceptDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandInLandingPageDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IdentityUrlDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OnlineUrlDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CultureDbEntity`");
        // Listeners registered on the database builder hear about the destructive migration only
        // after every table is gone. The null check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards the event; the tables already
      // exist when listeners run.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration or validation has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before anything else, so the tracker setup and the
        // listeners on the following lines can already run queries through the base class.
        mDatabase = _db;
        // Sets up change tracking on this connection; it must come before the listeners run, or
        // writes they make would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. It drops the FTS sync triggers so migrations can rebuild
      // or copy EnabledMarketDbEntity without firing them against an FTS table that may itself be
      // changing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes every FTS sync trigger found in the file, not just those named below, so
        // leftover triggers from earlier schemas do not survive the migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Recreates the four sync triggers after migrations. The SQL must stay identical to the
      // trigger statements in createAllTables, or migrated files and fresh files would keep the
      // index in sync differently.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_BEFORE_UPDATE BEFORE UPDATE ON `EnabledMarketDbEntity` BEGIN DELETE FROM `EnabledMarketFtsDbEntity` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_BEFORE_DELETE BEFORE DELETE ON `EnabledMarketDbEntity` BEGIN DELETE FROM `EnabledMarketFtsDbEntity` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_AFTER_UPDATE AFTER UPDATE ON `EnabledMarketDbEntity` BEGIN INSERT INTO `EnabledMarketFtsDbEntity`(`docid`, `locale`, `marketId`, `languageId`, `country`, `name`, `language`) VALUES (NEW.`rowid`, NEW.`locale`, NEW.`marketId`, NEW.`languageId`, NEW.`country`, NEW.`name`, NEW.`language`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_EnabledMarketFtsDbEntity_AFTER_INSERT AFTER INSERT ON `EnabledMarketDbEntity` BEGIN INSERT INTO `EnabledMarketFtsDbEntity`(`docid`, `locale`, `marketId`, `languageId`, `country`, `name`, `language`) VALUES (NEW.`rowid`, NEW.`locale`, NEW.`marketId`, NEW.`languageId`, NEW.`country`, NEW.`name`, NEW.`language`); END");
      }

      // Compares the live file with the expected schema for all eleven entity tables, in a fixed
      // order, and returns at the first mismatch. For each table it builds the expected columns,
      // foreign keys and indices, then reads the real ones from the file and compares with equals.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count; the map is keyed by column name, so columns are
        // compared by name and not by position.
        final HashMap<String, TableInfo.Column> _columnsEnabledMarketDbEntity = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (1 for the only key column, 0 for the rest), default value (none here) and the source
        // marker. Changing NOT NULL in the CREATE statement without changing this flag makes
        // validation fail.
        _columnsEnabledMarketDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("languageId", new TableInfo.Column("languageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("isEcommerce", new TableInfo.Column("isEcommerce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnabledMarketDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected on any table checked below, so their sets
        // are empty; an index added to the file by other means would count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnabledMarketDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnabledMarketDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnabledMarketDbEntity = new TableInfo("EnabledMarketDbEntity", _columnsEnabledMarketDbEntity, _foreignKeysEnabledMarketDbEntity, _indicesEnabledMarketDbEntity);
        // Reads the table's real shape from the open file. A missing table gives an empty
        // description, which also fails the comparison.
        final TableInfo _existingEnabledMarketDbEntity = TableInfo.read(_db, "EnabledMarketDbEntity");
        // On mismatch, the failure message holds the entity class name plus the expected and found
        // descriptions, and RoomOpenHelper raises it as an error instead of opening the database.
        if (!_infoEnabledMarketDbEntity.equals(_existingEnabledMarketDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EnabledMarketDbEntity(cz.mitalor.app.data.entity.database.EnabledMarketDbEntity).\n"
                  + " Expected:\n" + _infoEnabledMarketDbEntity + "\n"
                  + " Found:\n" + _existingEnabledMarketDbEntity);
        }
        // FTS tables are checked differently: only the set of column names and the CREATE options
        // matter, not types or NOT NULL.
        final HashSet<String> _columnsEnabledMarketFtsDbEntity = new HashSet<String>(6);
        _columnsEnabledMarketFtsDbEntity.add("locale");
        _columnsEnabledMarketFtsDbEntity.add("marketId");
        _columnsEnabledMarketFtsDbEntity.add("languageId");
        _columnsEnabledMarketFtsDbEntity.add("country");
        _columnsEnabledMarketFtsDbEntity.add("name");
        _columnsEnabledMarketFtsDbEntity.add("language");
        // The expected CREATE statement is compared as part of the FTS check. It must match the
        // virtual-table SQL in createAllTables exactly, including tokenize=unicode61 and the
        // content= option.
        final FtsTableInfo _infoEnabledMarketFtsDbEntity = new FtsTableInfo("EnabledMarketFtsDbEntity", _columnsEnabledMarketFtsDbEntity, "CREATE VIRTUAL TABLE IF NOT EXISTS `EnabledMarketFtsDbEntity` USING FTS4(`locale` TEXT NOT NULL, `marketId` TEXT NOT NULL, `languageId` TEXT NOT NULL, `country` TEXT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, tokenize=unicode61, content=`EnabledMarketDbEntity`)");
        final FtsTableInfo _existingEnabledMarketFtsDbEntity = FtsTableInfo.read(_db, "EnabledMarketFtsDbEntity");
        if (!_infoEnabledMarketFtsDbEntity.equals(_existingEnabledMarketFtsDbEntity)) {
          // Same failure shape as the regular tables, naming the FTS entity class instead.
          return new RoomOpenHelper.ValidationResult(false, "EnabledMarketFtsDbEntity(cz.mitalor.app.data.entity.database.EnabledMarketFtsDbEntity).\n"
                  + " Expected:\n" + _infoEnabledMarketFtsDbEntity + "\n"
                  + " Found:\n" + _existingEnabledMarketFtsDbEntity);
        }
        // 44 expected columns, matching the CREATE statement column for column. Adding a column to
        // only one of the two places makes every open of a fresh database fail validation.
        final HashMap<String, TableInfo.Column> _columnsMarketSettingsDbEntity = new HashMap<String, TableInfo.Column>(44);
        _columnsMarketSettingsDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("isEcommerce", new TableInfo.Column("isEcommerce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("isMatureMarket", new TableInfo.Column("isMatureMarket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("isAnonymousAccessEnabled", new TableInfo.Column("isAnonymousAccessEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("isForgotPasswordEnabled", new TableInfo.Column("isForgotPasswordEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("isLoginDisabled", new TableInfo.Column("isLoginDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("forceLogout", new TableInfo.Column("forceLogout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("termsAndConditionsCheckEnabled", new TableInfo.Column("termsAndConditionsCheckEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("termsLinkEnabled", new TableInfo.Column("termsLinkEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("useOneTimePassword", new TableInfo.Column("useOneTimePassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("benefitBannerEnabled", new TableInfo.Column("benefitBannerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("endCustomerBenefitBannerEnabled", new TableInfo.Column("endCustomerBenefitBannerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("endCustomerTermsBannerEnabled", new TableInfo.Column("endCustomerTermsBannerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("endCustomerRegisterButton1Enabled", new TableInfo.Column("endCustomerRegisterButton1Enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("endCustomerRegisterButton2Enabled", new TableInfo.Column("endCustomerRegisterButton2Enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlEditProfileEndCustomer", new TableInfo.Column("urlEditProfileEndCustomer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlEditProfileBrandPartner", new TableInfo.Column("urlEditProfileBrandPartner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlOrderHistoryBrandPartner", new TableInfo.Column("urlOrderHistoryBrandPartner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlOrderHistoryEndCustomer", new TableInfo.Column("urlOrderHistoryEndCustomer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlClaimsAndReturnsBrandPartner", new TableInfo.Column("urlClaimsAndReturnsBrandPartner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("urlClaimsAndReturnsEndCustomer", new TableInfo.Column("urlClaimsAndReturnsEndCustomer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("twoTabRegistrationEnabled", new TableInfo.Column("twoTabRegistrationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("useNewNotificationHub", new TableInfo.Column("useNewNotificationHub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, the false NOT NULL flag marks the nullable TEXT columns; flags such as
        // followUsCustomProfileEnabled and showStickyBanner below stay true.
        _columnsMarketSettingsDbEntity.put("supportChatUrl", new TableInfo.Column("supportChatUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("supportCenterUrl", new TableInfo.Column("supportCenterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsFacebookUrl", new TableInfo.Column("followUsFacebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsInstagramUrl", new TableInfo.Column("followUsInstagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsTelegramUrl", new TableInfo.Column("followUsTelegramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsVkUrl", new TableInfo.Column("followUsVkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsCustomProfileEnabled", new TableInfo.Column("followUsCustomProfileEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsCustomProfileImageUrl", new TableInfo.Column("followUsCustomProfileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsCustomProfileFacebookUrl", new TableInfo.Column("followUsCustomProfileFacebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("followUsCustomProfileInstagramUrl", new TableInfo.Column("followUsCustomProfileInstagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchImageUrl", new TableInfo.Column("productLaunchImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchTitle", new TableInfo.Column("productLaunchTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchBody", new TableInfo.Column("productLaunchBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchButtonText", new TableInfo.Column("productLaunchButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchConceptCode", new TableInfo.Column("productLaunchConceptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("productLaunchButtonUrl", new TableInfo.Column("productLaunchButtonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("showStickyBanner", new TableInfo.Column("showStickyBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("hideChartsForTitles", new TableInfo.Column("hideChartsForTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("resizeNotificationImages", new TableInfo.Column("resizeNotificationImages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSettingsDbEntity.put("novAgeUrl", new TableInfo.Column("novAgeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketSettingsDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketSettingsDbEntity = new HashSet<TableInfo.Index>(0);
        // The expected description is assembled only after all 44 columns are put in, so a column
        // added after this line would not be checked.
        final TableInfo _infoMarketSettingsDbEntity = new TableInfo("MarketSettingsDbEntity", _columnsMarketSettingsDbEntity, _foreignKeysMarketSettingsDbEntity, _indicesMarketSettingsDbEntity);
        final TableInfo _existingMarketSettingsDbEntity = TableInfo.read(_db, "MarketSettingsDbEntity");
        if (!_infoMarketSettingsDbEntity.equals(_existingMarketSettingsDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MarketSettingsDbEntity(cz.mitalor.app.data.entity.database.MarketSettingsDbEntity).\n"
                  + " Expected:\n" + _infoMarketSettingsDbEntity + "\n"
                  + " Found:\n" + _existingMarketSettingsDbEntity);
        }
        // 30 expected columns for the locale-keyed settings table, with locale as the only
        // primary-key column.
        final HashMap<String, TableInfo.Column> _columnsAAMarketSettingsDbEntity = new HashMap<String, TableInfo.Column>(30);
        _columnsAAMarketSettingsDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("isProductStandardsVisible", new TableInfo.Column("isProductStandardsVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("benefitBannerText", new TableInfo.Column("benefitBannerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("benefitBannerUrl", new TableInfo.Column("benefitBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("landingVideoUrl", new TableInfo.Column("landingVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("landingVideoThumbnailUrl", new TableInfo.Column("landingVideoThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("catalogUrl", new TableInfo.Column("catalogUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("businessOpportunityUrl", new TableInfo.Column("businessOpportunityUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("supportPhoneNumber", new TableInfo.Column("supportPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("supportEmail", new TableInfo.Column("supportEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("supportChatUrl", new TableInfo.Column("supportChatUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("termsOfUseUrl", new TableInfo.Column("termsOfUseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("chooseActionRegistrationFlow", new TableInfo.Column("chooseActionRegistrationFlow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsVipEnabled", new TableInfo.Column("registerAsVipEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsVipLearnMoreUrl", new TableInfo.Column("registerAsVipLearnMoreUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsVipRegisterUrl", new TableInfo.Column("registerAsVipRegisterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsBpEnabled", new TableInfo.Column("registerAsBpEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsBpLearnMoreUrl", new TableInfo.Column("registerAsBpLearnMoreUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("registerAsBpRegisterUrl", new TableInfo.Column("registerAsBpRegisterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("iconicProductConceptCode", new TableInfo.Column("iconicProductConceptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("iconicProductImageUrl", new TableInfo.Column("iconicProductImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsFacebookUrl", new TableInfo.Column("followUsFacebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsInstagramUrl", new TableInfo.Column("followUsInstagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsCustomProfileEnabled", new TableInfo.Column("followUsCustomProfileEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsCustomProfileImageUrl", new TableInfo.Column("followUsCustomProfileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsCustomProfileFacebookUrl", new TableInfo.Column("followUsCustomProfileFacebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("followUsCustomProfileInstagramUrl", new TableInfo.Column("followUsCustomProfileInstagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("novAgeUrl", new TableInfo.Column("novAgeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAAMarketSettingsDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAAMarketSettingsDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAAMarketSettingsDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAAMarketSettingsDbEntity = new TableInfo("AAMarketSettingsDbEntity", _columnsAAMarketSettingsDbEntity, _foreignKeysAAMarketSettingsDbEntity, _indicesAAMarketSettingsDbEntity);
        final TableInfo _existingAAMarketSettingsDbEntity = TableInfo.read(_db, "AAMarketSettingsDbEntity");
        if (!_infoAAMarketSettingsDbEntity.equals(_existingAAMarketSettingsDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AAMarketSettingsDbEntity(cz.mitalor.app.data.entity.database.aa.AAMarketSettingsDbEntity).\n"
                  + " Expected:\n" + _infoAAMarketSettingsDbEntity + "\n"
                  + " Found:\n" + _existingAAMarketSettingsDbEntity);
        }
        // Seven columns; the true/false pattern here mirrors which product-launch fields are
        // declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProductLaunchDbEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsProductLaunchDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("buttonText", new TableInfo.Column("buttonText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLaunchDbEntity.put("buttonUrl", new TableInfo.Column("buttonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductLaunchDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductLaunchDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductLaunchDbEntity = new TableInfo("ProductLaunchDbEntity", _columnsProductLaunchDbEntity, _foreignKeysProductLaunchDbEntity, _indicesProductLaunchDbEntity);
        final TableInfo _existingProductLaunchDbEntity = TableInfo.read(_db, "ProductLaunchDbEntity");
        if (!_infoProductLaunchDbEntity.equals(_existingProductLaunchDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductLaunchDbEntity(cz.mitalor.app.data.entity.database.aa.ProductLaunchDbEntity).\n"
                  + " Expected:\n" + _infoProductLaunchDbEntity + "\n"
                  + " Found:\n" + _existingProductLaunchDbEntity);
        }
        // Five columns. The column named show is an ordinary INTEGER column; no SQL keyword
        // conflict arises because the CREATE statement quotes it.
        final HashMap<String, TableInfo.Column> _columnsStickyBannerDbEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsStickyBannerDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickyBannerDbEntity.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickyBannerDbEntity.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickyBannerDbEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickyBannerDbEntity.put("button", new TableInfo.Column("button", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickyBannerDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickyBannerDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickyBannerDbEntity = new TableInfo("StickyBannerDbEntity", _columnsStickyBannerDbEntity, _foreignKeysStickyBannerDbEntity, _indicesStickyBannerDbEntity);
        final TableInfo _existingStickyBannerDbEntity = TableInfo.read(_db, "StickyBannerDbEntity");
        if (!_infoStickyBannerDbEntity.equals(_existingStickyBannerDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StickyBannerDbEntity(cz.mitalor.app.data.entity.database.aa.StickyBannerDbEntity).\n"
                  + " Expected:\n" + _infoStickyBannerDbEntity + "\n"
                  + " Found:\n" + _existingStickyBannerDbEntity);
        }
        // Three expected columns; locale has key position 0 and is therefore not part of the key.
        final HashMap<String, TableInfo.Column> _columnsWeRecommendConceptDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsWeRecommendConceptDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeRecommendConceptDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id carries key position 1 as the sole key column. The AUTOINCREMENT keyword itself is
        // not part of this comparison.
        _columnsWeRecommendConceptDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeRecommendConceptDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeRecommendConceptDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeRecommendConceptDbEntity = new TableInfo("WeRecommendConceptDbEntity", _columnsWeRecommendConceptDbEntity, _foreignKeysWeRecommendConceptDbEntity, _indicesWeRecommendConceptDbEntity);
        final TableInfo _existingWeRecommendConceptDbEntity = TableInfo.read(_db, "WeRecommendConceptDbEntity");
        if (!_infoWeRecommendConceptDbEntity.equals(_existingWeRecommendConceptDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WeRecommendConceptDbEntity(cz.mitalor.app.data.entity.database.aa.WeRecommendConceptDbEntity).\n"
                  + " Expected:\n" + _infoWeRecommendConceptDbEntity + "\n"
                  + " Found:\n" + _existingWeRecommendConceptDbEntity);
        }
        // Two columns, with brandId as the key and locale as plain data.
        final HashMap<String, TableInfo.Column> _columnsBrandInLandingPageDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBrandInLandingPageDbEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 on brandId, not on locale, matches the PRIMARY KEY(`brandId`) clause in
        // the CREATE statement.
        _columnsBrandInLandingPageDbEntity.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandInLandingPageDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandInLandingPageDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandInLandingPageDbEntity = new TableInfo("BrandInLandingPageDbEntity", _columnsBrandInLandingPageDbEntity, _foreignKeysBrandInLandingPageDbEntity, _indicesBrandInLandingPageDbEntity);
        final TableInfo _existingBrandInLandingPageDbEntity = TableInfo.read(_db, "BrandInLandingPageDbEntity");
        if (!_infoBrandInLandingPageDbEntity.equals(_existingBrandInLandingPageDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandInLandingPageDbEntity(cz.mitalor.app.data.entity.database.aa.BrandInLandingPageDbEntity).\n"
                  + " Expected:\n" + _infoBrandInLandingPageDbEntity + "\n"
                  + " Found:\n" + _existingBrandInLandingPageDbEntity);
        }
        // Four required columns keyed by marketId.
        final HashMap<String, TableInfo.Column> _columnsIdentityUrlDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsIdentityUrlDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentityUrlDbEntity.put("identityUrl", new TableInfo.Column("identityUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentityUrlDbEntity.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentityUrlDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentityUrlDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentityUrlDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdentityUrlDbEntity = new TableInfo("IdentityUrlDbEntity", _columnsIdentityUrlDbEntity, _foreignKeysIdentityUrlDbEntity, _indicesIdentityUrlDbEntity);
        final TableInfo _existingIdentityUrlDbEntity = TableInfo.read(_db, "IdentityUrlDbEntity");
        if (!_infoIdentityUrlDbEntity.equals(_existingIdentityUrlDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IdentityUrlDbEntity(cz.mitalor.app.data.entity.database.IdentityUrlDbEntity).\n"
                  + " Expected:\n" + _infoIdentityUrlDbEntity + "\n"
                  + " Found:\n" + _existingIdentityUrlDbEntity);
        }
        // Three required columns keyed by marketId.
        final HashMap<String, TableInfo.Column> _columnsOnlineUrlDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsOnlineUrlDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineUrlDbEntity.put("onlineUrl", new TableInfo.Column("onlineUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineUrlDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineUrlDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineUrlDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineUrlDbEntity = new TableInfo("OnlineUrlDbEntity", _columnsOnlineUrlDbEntity, _foreignKeysOnlineUrlDbEntity, _indicesOnlineUrlDbEntity);
        final TableInfo _existingOnlineUrlDbEntity = TableInfo.read(_db, "OnlineUrlDbEntity");
        if (!_infoOnlineUrlDbEntity.equals(_existingOnlineUrlDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineUrlDbEntity(cz.mitalor.app.data.entity.database.OnlineUrlDbEntity).\n"
                  + " Expected:\n" + _infoOnlineUrlDbEntity + "\n"
                  + " Found:\n" + _existingOnlineUrlDbEntity);
        }
        // Eight required columns; numberGroupSize and the two decimal counts are checked as
        // INTEGER, while the separators and pattern are TEXT.
        final HashMap<String, TableInfo.Column> _columnsCultureDbEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsCultureDbEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("beautyPointsFormatDecimal", new TableInfo.Column("beautyPointsFormatDecimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("numberFormatDecimal", new TableInfo.Column("numberFormatDecimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("numberFormatDecimalSeparator", new TableInfo.Column("numberFormatDecimalSeparator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("numberGroupSize", new TableInfo.Column("numberGroupSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("numberGroupSeparator", new TableInfo.Column("numberGroupSeparator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("numberNegativePattern", new TableInfo.Column("numberNegativePattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCultureDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCultureDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCultureDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCultureDbEntity = new TableInfo("CultureDbEntity", _columnsCultureDbEntity, _foreignKeysCultureDbEntity, _indicesCultureDbEntity);
        final TableInfo _existingCultureDbEntity = TableInfo.read(_db, "CultureDbEntity");
        if (!_infoCultureDbEntity.equals(_existingCultureDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CultureDbEntity(cz.mitalor.app.data.entity.database.CultureDbEntity).\n"
                  + " Expected:\n" + _infoCultureDbEntity + "\n"
                  + " Found:\n" + _existingCultureDbEntity);
        }
        // Reached only if all eleven checks pass; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58ce4dcaa62374ccf2920ccc9b499953", "4bb9925af278acee83206c1e7f657508");
    // The open config carries only the file name and the callback above. A null name in the Room
    // configuration is passed through unchanged to the helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper. The callback does its work lazily, when a
    // connection is first requested, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the change tracker which tables exist and how the FTS table relates to its content
  // table. DAOs rely on this for observable queries.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The search table is registered as a shadow of EnabledMarketDbEntity. Its rows change only
    // through triggers on that table, so a query reading the search table is treated as depending
    // on the content table and is refreshed when markets change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("EnabledMarketFtsDbEntity", "EnabledMarketDbEntity");
    // No database views exist, so the view-to-table map stays empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All eleven entity tables are listed; room_master_table is not, so writes to it never notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EnabledMarketDbEntity","EnabledMarketFtsDbEntity","MarketSettingsDbEntity","AAMarketSettingsDbEntity","ProductLaunchDbEntity","StickyBannerDbEntity","WeRecommendConceptDbEntity","BrandInLandingPageDbEntity","IdentityUrlDbEntity","OnlineUrlDbEntity","CultureDbEntity");
  }

  // Empties every entity table while keeping the schema, triggers and room_master_table row. It
  // blocks, and the main-thread assertion rejects calls from the UI thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the base class has been configured to allow
    // it.
    super.assertNotMainThread();
    // Opening the writable database here may itself run creation or migration first if the file is
    // not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction: if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // Deleting market rows fires the BEFORE DELETE trigger for each row, removing its search
      // entry as it goes.
      _db.execSQL("DELETE FROM `EnabledMarketDbEntity`");
      // The explicit delete on the search table then clears anything the trigger did not cover.
      // Because the content rows are already gone, nothing is left to match.
      _db.execSQL("DELETE FROM `EnabledMarketFtsDbEntity`");
      _db.execSQL("DELETE FROM `MarketSettingsDbEntity`");
      _db.execSQL("DELETE FROM `AAMarketSettingsDbEntity`");
      _db.execSQL("DELETE FROM `ProductLaunchDbEntity`");
      _db.execSQL("DELETE FROM `StickyBannerDbEntity`");
      _db.execSQL("DELETE FROM `WeRecommendConceptDbEntity`");
      _db.execSQL("DELETE FROM `BrandInLandingPageDbEntity`");
      _db.execSQL("DELETE FROM `IdentityUrlDbEntity`");
      _db.execSQL("DELETE FROM `OnlineUrlDbEntity`");
      _db.execSQL("DELETE FROM `CultureDbEntity`");
      // Marks the transaction for commit; it is reached only if every delete above succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It runs in finally so the transaction is always closed, even when a
      // delete throws.
      super.endTransaction();
      // A FULL checkpoint writes write-ahead-log pages back into the main file, so the VACUUM
      // below can shrink it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction opened
      // by the caller is still active. The deleted data then stays in free pages until a later
      // vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room uses this
  // map at build time to check that those converters were supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EnabledMarketsDBDao.class, EnabledMarketsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnabledMarketsFtsDao.class, EnabledMarketsFtsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketSettingsDBDao.class, MarketSettingsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AAMarketSettingsDBDao.class, AAMarketSettingsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentityUrlDBDao.class, IdentityUrlDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineUrlDBDao.class, OnlineUrlDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CultureDBDao.class, CultureDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned; with a non-empty set, Room
  // would require instances of each listed class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the given spec map is ignored. Schema changes rely on
  // migrations added to the builder or on the destructive path in dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read serves the common case cheaply, and the lock
  // makes sure only one implementation is ever built even under concurrent first calls.
  @Override
  public EnabledMarketsDBDao enabledMarketsDao() {
    // Fast path: once the volatile field is set, no lock is taken.
    if (_enabledMarketsDBDao != null) {
      return _enabledMarketsDBDao;
    } else {
      // Locks on the database object itself, so all seven accessors share one lock and contend
      // only while a DAO is first being built.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // unlocked read and acquiring the lock.
        if(_enabledMarketsDBDao == null) {
          _enabledMarketsDBDao = new EnabledMarketsDBDao_Impl(this);
        }
        return _enabledMarketsDBDao;
      }
    }
  }

  // Same lazy pattern for the search DAO; its queries read the FTS table that the triggers keep in
  // sync.
  @Override
  public EnabledMarketsFtsDao enabledMarketsFtsDao() {
    if (_enabledMarketsFtsDao != null) {
      return _enabledMarketsFtsDao;
    } else {
      synchronized(this) {
        if(_enabledMarketsFtsDao == null) {
          _enabledMarketsFtsDao = new EnabledMarketsFtsDao_Impl(this);
        }
        return _enabledMarketsFtsDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the per-market settings DAO.
  @Override
  public MarketSettingsDBDao marketSettingsDao() {
    if (_marketSettingsDBDao != null) {
      return _marketSettingsDBDao;
    } else {
      synchronized(this) {
        if(_marketSettingsDBDao == null) {
          _marketSettingsDBDao = new MarketSettingsDBDao_Impl(this);
        }
        return _marketSettingsDBDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the locale-keyed settings DAO.
  @Override
  public AAMarketSettingsDBDao aaMarketSettingsDao() {
    if (_aAMarketSettingsDBDao != null) {
      return _aAMarketSettingsDBDao;
    } else {
      synchronized(this) {
        if(_aAMarketSettingsDBDao == null) {
          _aAMarketSettingsDBDao = new AAMarketSettingsDBDao_Impl(this);
        }
        return _aAMarketSettingsDBDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the identity URL DAO.
  @Override
  public IdentityUrlDBDao identityUrlDao() {
    if (_identityUrlDBDao != null) {
      return _identityUrlDBDao;
    } else {
      synchronized(this) {
        if(_identityUrlDBDao == null) {
          _identityUrlDBDao = new IdentityUrlDBDao_Impl(this);
        }
        return _identityUrlDBDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the online URL DAO.
  @Override
  public OnlineUrlDBDao onlineUrlDao() {
    if (_onlineUrlDBDao != null) {
      return _onlineUrlDBDao;
    } else {
      synchronized(this) {
        if(_onlineUrlDBDao == null) {
          _onlineUrlDBDao = new OnlineUrlDBDao_Impl(this);
        }
        return _onlineUrlDBDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the number-format DAO; the returned instance is shared by
  // all callers for the life of this database object.
  @Override
  public CultureDBDao cultureDao() {
    if (_cultureDBDao != null) {
      return _cultureDBDao;
    } else {
      synchronized(this) {
        if(_cultureDBDao == null) {
          _cultureDBDao = new CultureDBDao_Impl(this);
        }
        return _cultureDBDao;
      }
    }
  }
}
