/*
 * Connects a Room database of four product-side cache tables (products, prices, concepts and
 * category links) to one SQLite file. createOpenHelper wraps creation, destructive drop,
 * validation and open callbacks around schema version 2, and createInvalidationTracker lets
 * observers follow writes on all four tables. Three DAOs are created lazily and share this
 * instance and its transactions. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums. onOpen stores the connection and starts the tracker, so DAO queries
 * rely on the helper having opened the file first.
 */
package cz.mitalor.feature.item.product.data.database;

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

import cz.mitalor.feature.item.product.data.datasource.local.ProductsDBDao;
import cz.mitalor.feature.item.product.data.datasource.local.ProductsDBDao_Impl;
import cz.mitalor.feature.item.product.data.datasource.local.ProductPricesDBDao;
import cz.mitalor.feature.item.product.data.datasource.local.ProductPricesDBDao_Impl;
import cz.mitalor.feature.item.product.data.datasource.local.ConceptsDBDao;
import cz.mitalor.feature.item.product.data.datasource.local.ConceptsDBDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDatabase_Impl extends ProductsDatabase {
  // Each DAO field is volatile and is written at most once per database instance by its getter's
  // double-checked locking.
  private volatile ProductsDBDao _productsDao;

  private volatile ProductPricesDBDao _productPricesDao;

  private volatile ConceptsDBDao _conceptsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate must equal the value written into room_master_table
    // by createAllTables. RoomOpenHelper checks it on each open, and the version 2 given to the
    // delegate decides when migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only productCode and cacheSaveTime are NOT NULL; the other seven columns may be NULL,
        // including conceptCode. So a product row can exist without a concept, and volume is
        // stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductDbEntity` (`productCode` TEXT NOT NULL, `conceptCode` TEXT, `color` TEXT, `colorHexCode` TEXT, `colorImageUrl` TEXT, `volume` REAL, `volumeUnit` TEXT, `imageUrl` TEXT, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`productCode`))");
        // Both prices are nullable REAL, keyed by productCode like ProductDbEntity. No foreign key
        // links the two tables, so a price row can exist without a product row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPriceDbEntity` (`productCode` TEXT NOT NULL, `basicCataloguePrice` REAL, `currentPrice` REAL, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`productCode`))");
        // isMultiProduct is a nullable INTEGER that holds 1, 0 or NULL for a tri-state Boolean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConceptDbEntity` (`conceptCode` TEXT NOT NULL, `brandId` TEXT, `ingredients` TEXT, `productDescription` TEXT, `howToUse` TEXT, `isMultiProduct` INTEGER, `productCode` TEXT, `productName` TEXT, `cacheSaveTime` INTEGER NOT NULL, PRIMARY KEY(`conceptCode`))");
        // Category links have no cacheSaveTime. Because id is the key, one category id maps to
        // exactly one conceptCode at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryDbEntity` (`id` TEXT NOT NULL, `conceptCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 carries the identity hash. It has to match the first hash argument
        // below, or the next open fails Room's identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dd6cdf309cfdcf8117de8948a109666')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys connect the tables, so the drop order does not matter. Callbacks learn
        // of the data loss only after all four tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `ProductDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductPriceDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConceptDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryDbEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables for a new file, so callbacks see all four tables already
        // present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker installed before callbacks run, because any
        // query a callback makes depends on both.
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
        // Removes FTS sync triggers before migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in a fixed order: products, prices, concepts, categories. The first
        // mismatch returns at once, so later tables are not examined.
        final HashMap<String, TableInfo.Column> _columnsProductDbEntity = new HashMap<String, TableInfo.Column>(9);
        // Key position 1 marks productCode as the only primary-key column; every 0 below means the
        // column is not part of the key.
        _columnsProductDbEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("colorHexCode", new TableInfo.Column("colorHexCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("colorImageUrl", new TableInfo.Column("colorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Types are compared by affinity. A file where volume has INTEGER affinity fails
        // validation, even though SQLite would still store numbers in it.
        _columnsProductDbEntity.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("volumeUnit", new TableInfo.Column("volumeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDbEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDbEntity = new TableInfo("ProductDbEntity", _columnsProductDbEntity, _foreignKeysProductDbEntity, _indicesProductDbEntity);
        final TableInfo _existingProductDbEntity = TableInfo.read(_db, "ProductDbEntity");
        // The failed result holds the expected and the found description side by side, and Room
        // refuses to open instead of running on a mismatched table.
        if (! _infoProductDbEntity.equals(_existingProductDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductDbEntity(cz.mitalor.feature.item.product.data.entity.database.product.ProductDbEntity).\n"
                  + " Expected:\n" + _infoProductDbEntity + "\n"
                  + " Found:\n" + _existingProductDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProductPriceDbEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsProductPriceDbEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceDbEntity.put("basicCataloguePrice", new TableInfo.Column("basicCataloguePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceDbEntity.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPriceDbEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPriceDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPriceDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPriceDbEntity = new TableInfo("ProductPriceDbEntity", _columnsProductPriceDbEntity, _foreignKeysProductPriceDbEntity, _indicesProductPriceDbEntity);
        final TableInfo _existingProductPriceDbEntity = TableInfo.read(_db, "ProductPriceDbEntity");
        if (! _infoProductPriceDbEntity.equals(_existingProductPriceDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductPriceDbEntity(cz.mitalor.feature.item.product.data.entity.database.product.ProductPriceDbEntity).\n"
                  + " Expected:\n" + _infoProductPriceDbEntity + "\n"
                  + " Found:\n" + _existingProductPriceDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConceptDbEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsConceptDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("howToUse", new TableInfo.Column("howToUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching the tri-state Boolean that the concepts DAO writes as 1, 0 or NULL.
        _columnsConceptDbEntity.put("isMultiProduct", new TableInfo.Column("isMultiProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptDbEntity.put("cacheSaveTime", new TableInfo.Column("cacheSaveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConceptDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConceptDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConceptDbEntity = new TableInfo("ConceptDbEntity", _columnsConceptDbEntity, _foreignKeysConceptDbEntity, _indicesConceptDbEntity);
        final TableInfo _existingConceptDbEntity = TableInfo.read(_db, "ConceptDbEntity");
        if (! _infoConceptDbEntity.equals(_existingConceptDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConceptDbEntity(cz.mitalor.feature.item.product.data.entity.database.ConceptDbEntity).\n"
                  + " Expected:\n" + _infoConceptDbEntity + "\n"
                  + " Found:\n" + _existingConceptDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // conceptCode is NOT NULL here, unlike the nullable conceptCode in ProductDbEntity.
        _columnsCategoryDbEntity.put("conceptCode", new TableInfo.Column("conceptCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryDbEntity = new TableInfo("CategoryDbEntity", _columnsCategoryDbEntity, _foreignKeysCategoryDbEntity, _indicesCategoryDbEntity);
        final TableInfo _existingCategoryDbEntity = TableInfo.read(_db, "CategoryDbEntity");
        if (! _infoCategoryDbEntity.equals(_existingCategoryDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryDbEntity(cz.mitalor.feature.item.product.data.entity.database.CategoryDbEntity).\n"
                  + " Expected:\n" + _infoCategoryDbEntity + "\n"
                  + " Found:\n" + _existingCategoryDbEntity);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2dd6cdf309cfdcf8117de8948a109666", "dd89b38029acca954b7f7ba79da5f60a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the SQLite implementation. This helper only receives the file
    // name and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All four tables are tracked, with no views or FTS shadow tables. A committed write to any of
    // them notifies observers registered for that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProductDbEntity","ProductPriceDbEntity","ConceptDbEntity","CategoryDbEntity");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking operation, so a call from the main thread throws before any delete.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit or roll back together, so readers never see prices or categories
      // left behind without their products or concepts.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProductDbEntity`");
      _db.execSQL("DELETE FROM `ProductPriceDbEntity`");
      _db.execSQL("DELETE FROM `ConceptDbEntity`");
      _db.execSQL("DELETE FROM `CategoryDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint flushes WAL content into the main file before compaction. The returned
      // cursor is closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is illegal inside a transaction. If the caller had an outer transaction open,
      // compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There is one entry per DAO class. Room checks that each converter those DAOs list was
    // supplied to the builder.
    _typeConvertersMap.put(ProductsDBDao.class, ProductsDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductPricesDBDao.class, ProductPricesDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConceptsDBDao.class, ConceptsDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations return empty collections.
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
  public ProductsDBDao productsDao() {
    // The volatile read avoids locking once the DAO exists. The second check inside the lock stops
    // two racing threads from creating two instances.
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDBDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  @Override
  public ProductPricesDBDao productPricesDao() {
    // Same lazy pattern. All three getters lock on this database, so the first creation of one DAO
    // briefly blocks the first creation of another.
    if (_productPricesDao != null) {
      return _productPricesDao;
    } else {
      synchronized(this) {
        if(_productPricesDao == null) {
          _productPricesDao = new ProductPricesDBDao_Impl(this);
        }
        return _productPricesDao;
      }
    }
  }

  @Override
  public ConceptsDBDao conceptsDao() {
    // The concepts DAO is created the same way and, once built, is returned without locking.
    if (_conceptsDao != null) {
      return _conceptsDao;
    } else {
      synchronized(this) {
        if(_conceptsDao == null) {
          _conceptsDao = new ConceptsDBDao_Impl(this);
        }
        return _conceptsDao;
      }
    }
  }
}
