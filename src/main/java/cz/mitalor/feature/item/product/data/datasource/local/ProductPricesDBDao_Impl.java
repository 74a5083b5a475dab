/*
 * Caches product prices in the ProductPriceDbEntity table of a Room database and reads them back
 * as ProductPriceDbEntity objects. The constructor compiles two reusable statements: an upsert
 * that binds an entity's four fields by position, and a delete-all. The write methods then run
 * these inside their own transactions. The single insert, the single lookup and the delete run
 * synchronously on the calling thread. The list insert waits inside a Completable until it is
 * subscribed, and the multi-code lookup returns an Observable that queries again whenever the
 * table changes.
 */
package cz.mitalor.feature.item.product.data.datasource.local;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.item.product.data.entity.database.product.ProductPriceDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductPricesDBDao_Impl implements ProductPricesDBDao {
  /**
   * Database that every transaction, query and change notification in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter shared by both insert methods; it keeps its compiled statement between calls
   * instead of preparing it each time.
   */
  private final EntityInsertionAdapter<ProductPriceDbEntity> __insertionAdapterOfProductPriceDbEntity;

  /**
   * Compiled delete-all statement that is handed out by acquire and must be given back with
   * release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductPriceDbEntities;

  public ProductPricesDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPriceDbEntity = new EntityInsertionAdapter<ProductPriceDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose unique key matches an existing one overwrite it instead of
        // failing, so saving a price again refreshes the cached row.
        return "INSERT OR REPLACE INTO `ProductPriceDbEntity` (`productCode`,`basicCataloguePrice`,`currentPrice`,`cacheSaveTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPriceDbEntity value) {
        // Positions are 1-based and follow the column list above, so position 1 is productCode and
        // position 4 is cacheSaveTime; a null getter value becomes SQL NULL rather than being
        // unboxed.
        if (value.getProductCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductCode());
        }
        if (value.getBasicCataloguePrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getBasicCataloguePrice());
        }
        if (value.getCurrentPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCurrentPrice());
        }
        // Bound with no null branch, matching the primitive long that both queries read back into
        // cacheSaveTime.
        stmt.bindLong(4, value.getCacheSaveTime());
      }
    };
    this.__preparedStmtOfDeleteProductPriceDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductPriceDbEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertProductPrice(final ProductPriceDbEntity product) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPriceDbEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertProductPrices(final List<ProductPriceDbEntity> products) {
    // Nothing is written until the Completable is subscribed, and the work then runs on whichever
    // thread subscribes; an exception reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so a failure on any element undoes the whole list.
          __insertionAdapterOfProductPriceDbEntity.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ProductPriceDbEntity getProductPriceByProductCode(final String productCode) {
    final String _sql = "SELECT * FROM ProductPriceDbEntity WHERE productCode = ?";
    // Takes a pooled query object sized for one argument; it is handed back in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, and since productCode = NULL is never true in SQL, that lookup
    // finds no row and the method returns null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfBasicCataloguePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCataloguePrice");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
      final ProductPriceDbEntity _result;
      // Only the first row is mapped; an empty result gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final Double _tmpBasicCataloguePrice;
        if (_cursor.isNull(_cursorIndexOfBasicCataloguePrice)) {
          _tmpBasicCataloguePrice = null;
        } else {
          _tmpBasicCataloguePrice = _cursor.getDouble(_cursorIndexOfBasicCataloguePrice);
        }
        final Double _tmpCurrentPrice;
        if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
          _tmpCurrentPrice = null;
        } else {
          _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        }
        final long _tmpCacheSaveTime;
        _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
        _result = new ProductPriceDbEntity(_tmpProductCode,_tmpBasicCataloguePrice,_tmpCurrentPrice,_tmpCacheSaveTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool; it must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public Observable<List<ProductPriceDbEntity>> getProductPricesByProductCode(final List<String> productCodes) {
    // The IN list gets one placeholder per code, so codes ["A","B","C"] produce IN (?,?,?), bound
    // at positions 1 to 3 by the loop below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ProductPriceDbEntity WHERE productCode IN (");
    final int _inputSizeProductCodes = productCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeProductCodes);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeProductCodes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : productCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The Observable runs the query on subscription and again each time Room reports a change to
    // the ProductPriceDbEntity table, emitting a fresh list each time; it does not complete by
    // itself.
    return RxRoom.createObservable(__db, false, new String[]{"ProductPriceDbEntity"}, new Callable<List<ProductPriceDbEntity>>() {
      @Override
      public List<ProductPriceDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfBasicCataloguePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCataloguePrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          // Sized from the row count; rows come in database order, not the order of productCodes,
          // and codes with no row are simply absent.
          final List<ProductPriceDbEntity> _result = new ArrayList<ProductPriceDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductPriceDbEntity _item;
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final Double _tmpBasicCataloguePrice;
            if (_cursor.isNull(_cursorIndexOfBasicCataloguePrice)) {
              _tmpBasicCataloguePrice = null;
            } else {
              _tmpBasicCataloguePrice = _cursor.getDouble(_cursorIndexOfBasicCataloguePrice);
            }
            final Double _tmpCurrentPrice;
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _tmpCurrentPrice = null;
            } else {
              _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new ProductPriceDbEntity(_tmpProductCode,_tmpBasicCataloguePrice,_tmpCurrentPrice,_tmpCacheSaveTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused by every re-run of call, so it is released only when this
      // callable is finalized rather than after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteProductPriceDbEntities() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the shared statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductPriceDbEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductPriceDbEntities.release(_stmt);
    }
  }

  /**
   * Empty because every column maps straight to String, Double or long without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
