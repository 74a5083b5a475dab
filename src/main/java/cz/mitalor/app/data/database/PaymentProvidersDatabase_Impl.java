/*
 * Supplies Room with a database holding one table, paymentProviders, which stores one scheme per
 * marketId. The open callback creates the table and identity row for a new file, drops the table
 * on a destructive rebuild, checks its shape after migration, and starts change tracking on open.
 * The DAO is made once, on the first getDao call.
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

import cz.mitalor.app.data.datasource.local.PaymentProviderUrlSchemeDBDao;
import cz.mitalor.app.data.datasource.local.PaymentProviderUrlSchemeDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for PaymentProvidersDatabase, in the shape Room's compiler generates: the schema of version
 * 1, its validation, change tracking, table clearing and the lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentProvidersDatabase_Impl extends PaymentProvidersDatabase {
  public volatile PaymentProviderUrlSchemeDBDao _paymentProviderUrlSchemeDBDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. A file at any other version needs a migration or fallback from the builder, since
    // getAutoMigrations returns none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // marketId is the primary key, so there is at most one row per market, and both columns
        // reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentProviders` (`marketId` TEXT NOT NULL, `scheme` TEXT NOT NULL, PRIMARY KEY(`marketId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Later opens compare this stored hash with the first hash passed to RoomOpenHelper, and a
        // mismatch stops the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a697965da101a899b02ff83fc2b971c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `paymentProviders`");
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
        // Setting the database and starting the tracker before the callbacks lets them read and
        // write through Room straight away.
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
        final HashMap<String, TableInfo.Column> _columnsT = new HashMap<String, TableInfo.Column>(2);
        // A table whose scheme column allowed null, or whose key sat on scheme instead of
        // marketId, would differ from this description and fail validation.
        _columnsT.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("scheme", new TableInfo.Column("scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoT = new TableInfo("paymentProviders", _columnsT, _foreignKeysT, _indicesT);
        final TableInfo _existingT = TableInfo.read(_db, "paymentProviders");
        if (!_infoT.equals(_existingT)) {
          // Room raises this text as an error on open, and the expected and found descriptions
          // show which column differs.
          return new RoomOpenHelper.ValidationResult(false, "paymentProviders(cz.mitalor.app.data.entity.database.PaymentProviderUrlScheme).\n"
                  + " Expected:\n" + _infoT + "\n"
                  + " Found:\n" + _existingT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a697965da101a899b02ff83fc2b971c", "279fd91be06abc3f309ec843dcc8f80d");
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
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only paymentProviders is watched, so any insert, update or delete on it notifies that
    // table's observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "paymentProviders");
  }

  @Override
  public void clearAllTables() {
    // Blocking disk work follows, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `paymentProviders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletions leave the WAL, and VACUUM
      // then shrinks the file. VACUUM is not allowed inside an enclosing transaction, so it is
      // skipped there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters its implementation reports, which Room checks against
    // those given to the builder.
    _typeConvertersMap.put(PaymentProviderUrlSchemeDBDao.class, PaymentProviderUrlSchemeDBDao_Impl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public PaymentProviderUrlSchemeDBDao getDao() {
    // The first read takes no lock. Only while the field is still null does the method lock and
    // check again, so exactly one DAO is ever assigned.
    if (_paymentProviderUrlSchemeDBDao != null) {
      return _paymentProviderUrlSchemeDBDao;
    } else {
      synchronized(this) {
        if(_paymentProviderUrlSchemeDBDao == null) {
          _paymentProviderUrlSchemeDBDao = new PaymentProviderUrlSchemeDBDao_Impl(this);
        }
        return _paymentProviderUrlSchemeDBDao;
      }
    }
  }
}
