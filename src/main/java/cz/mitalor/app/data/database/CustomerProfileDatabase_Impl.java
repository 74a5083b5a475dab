/*
 * Gives Room the concrete parts of a database holding one table, CustomerProfileDbEntity. Room
 * calls createOpenHelper and createInvalidationTracker during setup. The open callback then runs
 * createAllTables for a new file, or the migrations followed by onValidateSchema for an older one,
 * and onOpen last. clearAllTables empties the table outside the main thread. The DAO is built on
 * the first request and reused afterwards.
 */
package cz.mitalor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao;
import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for CustomerProfileDatabase, in the shape Room's compiler generates: the schema of version
 * 6, its validation, change tracking, table clearing and the lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDatabase_Impl extends CustomerProfileDatabase {
  public volatile CustomerProfileDBDao _customerProfileDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version. An existing file at another version must go through a migration,
    // after which onValidateSchema has to pass.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerProfileDbEntity` (`customerId` INTEGER NOT NULL, `consultantNumber` INTEGER NOT NULL, `customerCategory` TEXT NOT NULL, `customerCategoryDescription` TEXT, `firstName` TEXT, `lastName` TEXT, `title` TEXT, `titleCode` TEXT, `localizedTitle` TEXT, `isVipCustomer` INTEGER NOT NULL, `sponsorName` TEXT, `sponsorNumber` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`customerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Each open compares the hash stored in this fixed row with the first hash given to
        // RoomOpenHelper below. If they differ Room refuses to open, so both copies must change
        // together with the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f68c0d60215fa13f4c9e4a8c4bb015c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Registered callbacks hear of a destructive rebuild only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `CustomerProfileDbEntity`");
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
        // mDatabase and the invalidation tracker are set before user callbacks run, so a
        // callback's onOpen can already query and trigger change notifications.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsT = new HashMap<String, TableInfo.Column>(13);
        // The third argument means NOT NULL, and the fourth is the 1-based primary-key position,
        // with 0 for columns outside the key. Both must match the live table; for example, a
        // migration that made sponsorNumber NOT NULL would fail validation.
        _columnsT.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("consultantNumber", new TableInfo.Column("consultantNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("customerCategory", new TableInfo.Column("customerCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("customerCategoryDescription", new TableInfo.Column("customerCategoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("titleCode", new TableInfo.Column("titleCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("localizedTitle", new TableInfo.Column("localizedTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("isVipCustomer", new TableInfo.Column("isVipCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("sponsorNumber", new TableInfo.Column("sponsorNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoT = new TableInfo("CustomerProfileDbEntity", _columnsT, _foreignKeysT, _indicesT);
        // TableInfo.read describes the table actually present in the file, so equals compares the
        // expected shape with the real one.
        final TableInfo _existingT = TableInfo.read(_db, "CustomerProfileDbEntity");
        if (!_infoT.equals(_existingT)) {
          // A false result makes Room fail the open with this message, which prints both
          // descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "CustomerProfileDbEntity(cz.mitalor.app.data.entity.database.CustomerProfileDbEntity).\n"
                  + " Expected:\n" + _infoT + "\n"
                  + " Found:\n" + _existingT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f68c0d60215fa13f4c9e4a8c4bb015c4", "afda600213356e6ec04a3765d3fbc250");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file name and the callback above are the only settings passed to the configured factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, observers are told only about writes to
    // CustomerProfileDbEntity.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerProfileDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomerProfileDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Both steps run in finally after the transaction ends, so deleted pages are flushed and
      // reclaimed even if the delete threw. VACUUM is skipped while an enclosing transaction is
      // still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter listed for the DAO was supplied to the builder.
    _typeConvertersMap.put(CustomerProfileDBDao.class, CustomerProfileDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so upgrading an older file to version 6 depends on the migrations
    // or fallback given to the database builder.
    return Arrays.asList();
  }

  @Override
  public CustomerProfileDBDao customerProfileDao() {
    // The unlocked read of the volatile field serves the common case. The second check under the
    // lock keeps two threads from each building a DAO.
    if (_customerProfileDBDao != null) {
      return _customerProfileDBDao;
    } else {
      synchronized(this) {
        if(_customerProfileDBDao == null) {
          _customerProfileDBDao = new CustomerProfileDBDao_Impl(this);
        }
        return _customerProfileDBDao;
      }
    }
  }
}
