/*
 * Caches product details in the ProductDbEntity table of a Room database: code, concept code,
 * colour fields, volume, image link and save time. The constructor compiles an upsert that binds
 * an entity's nine fields by position, plus a delete-all statement. Both inserts, the single
 * lookup and the delete run synchronously on the caller's thread inside their own transactions.
 * The lookups by product codes and by concept codes return Observables that query again whenever
 * the table changes. Every read maps columns by name and turns SQL NULL into Java null for all
 * fields except cacheSaveTime.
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

import cz.mitalor.feature.item.product.data.entity.database.product.ProductDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsDBDao_Impl implements ProductsDBDao {
  /**
   * Database through which all transactions, queries and table-change notifications in this class
   * pass.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter used by insertProduct and insertProducts; the compiled statement is kept and
   * reused across calls.
   */
  private final EntityInsertionAdapter<ProductDbEntity> __insertionAdapterOfProductDbEntity;

  /**
   * Reusable compiled delete-all statement; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDbEntities;

  public ProductsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductDbEntity = new EntityInsertionAdapter<ProductDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite, so saving a product that is already
        // cached replaces the old row, including its cacheSaveTime.
        return "INSERT OR REPLACE INTO `ProductDbEntity` (`productCode`,`conceptCode`,`color`,`colorHexCode`,`colorImageUrl`,`volume`,`volumeUnit`,`imageUrl`,`cacheSaveTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDbEntity value) {
        // Each field binds at its 1-based position in the column list above, from productCode at 1
        // to imageUrl at 8; adding or reordering a column means changing both lists together.
        if (value.getProductCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductCode());
        }
        if (value.getConceptCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConceptCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getColorHexCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorHexCode());
        }
        if (value.getColorImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorImageUrl());
        }
        // volume is the only numeric field besides the save time and is bound as a double; a null
        // volume stays NULL.
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVolume());
        }
        if (value.getVolumeUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVolumeUnit());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // Bound with no null branch, matching the primitive long that the queries read back.
        stmt.bindLong(9, value.getCacheSaveTime());
      }
    };
    this.__preparedStmtOfDeleteProductDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductDbEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertProduct(final ProductDbEntity product) {
    __db.assertNotSuspendingTransaction();
    // A throw from insert skips setTransactionSuccessful, and endTransaction in the finally block
    // then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDbEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(final List<ProductDbEntity> products) {
    // Unlike the price DAO's list insert, this one runs immediately on the calling thread and
    // blocks until the transaction ends.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction: if the fifth of ten rows fails, the first four are
      // rolled back as well.
      __insertionAdapterOfProductDbEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case; the rows are committed only if
      // setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  @Override
  public ProductDbEntity getProductByCode(final String productCode) {
    final String _sql = "SELECT * FROM ProductDbEntity WHERE productCode = ?";
    // Pooled query object for one argument, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productCode binds NULL, and productCode = NULL matches nothing in SQL, so the method
    // then returns null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so they stay correct whatever column order SELECT
      // * returns; a missing column throws before any row is read.
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfColorHexCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexCode");
      final int _cursorIndexOfColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "colorImageUrl");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfVolumeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeUnit");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
      final ProductDbEntity _result;
      // Only the first row becomes the result; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpConceptCode;
        if (_cursor.isNull(_cursorIndexOfConceptCode)) {
          _tmpConceptCode = null;
        } else {
          _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpColorHexCode;
        if (_cursor.isNull(_cursorIndexOfColorHexCode)) {
          _tmpColorHexCode = null;
        } else {
          _tmpColorHexCode = _cursor.getString(_cursorIndexOfColorHexCode);
        }
        final String _tmpColorImageUrl;
        if (_cursor.isNull(_cursorIndexOfColorImageUrl)) {
          _tmpColorImageUrl = null;
        } else {
          _tmpColorImageUrl = _cursor.getString(_cursorIndexOfColorImageUrl);
        }
        // volume is boxed so a NULL column stays null instead of turning into a number.
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final String _tmpVolumeUnit;
        if (_cursor.isNull(_cursorIndexOfVolumeUnit)) {
          _tmpVolumeUnit = null;
        } else {
          _tmpVolumeUnit = _cursor.getString(_cursorIndexOfVolumeUnit);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpCacheSaveTime;
        // Read without an isNull check because the field is a primitive long.
        _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
        // Constructor arguments follow the entity's field order, not the cursor's column order;
        // the indices looked up above do the matching.
        _result = new ProductDbEntity(_tmpProductCode,_tmpConceptCode,_tmpColor,_tmpColorHexCode,_tmpColorImageUrl,_tmpVolume,_tmpVolumeUnit,_tmpImageUrl,_tmpCacheSaveTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the statement both sit in finally, so a mapping exception
      // still frees them.
      _statement.release();
    }
  }

  @Override
  public Observable<List<ProductDbEntity>> getObservableProductListByProductCode(final List<String> productCodes) {
    // Builds the IN list at call time: for codes ["P1","P2"] the SQL ends in IN (?,?), and the two
    // codes bind at positions 1 and 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ProductDbEntity WHERE productCode IN (");
    final int _inputSizeProductCodes = productCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeProductCodes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeProductCodes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list's iteration order; a null element binds NULL and can never match a
    // row.
    for (String _item : productCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Subscribing runs the query, and every later change Room reports for ProductDbEntity, such as
    // an insert or the delete-all, triggers another query and a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"ProductDbEntity"}, new Callable<List<ProductDbEntity>>() {
      @Override
      public List<ProductDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfColorHexCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexCode");
          final int _cursorIndexOfColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "colorImageUrl");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVolumeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeUnit");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          // Sized from the row count; rows follow database order rather than the order of
          // productCodes, and codes with no cached row simply do not appear.
          final List<ProductDbEntity> _result = new ArrayList<ProductDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductDbEntity _item;
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpColorHexCode;
            if (_cursor.isNull(_cursorIndexOfColorHexCode)) {
              _tmpColorHexCode = null;
            } else {
              _tmpColorHexCode = _cursor.getString(_cursorIndexOfColorHexCode);
            }
            final String _tmpColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfColorImageUrl)) {
              _tmpColorImageUrl = null;
            } else {
              _tmpColorImageUrl = _cursor.getString(_cursorIndexOfColorImageUrl);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final String _tmpVolumeUnit;
            if (_cursor.isNull(_cursorIndexOfVolumeUnit)) {
              _tmpVolumeUnit = null;
            } else {
              _tmpVolumeUnit = _cursor.getString(_cursorIndexOfVolumeUnit);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new ProductDbEntity(_tmpProductCode,_tmpConceptCode,_tmpColor,_tmpColorHexCode,_tmpColorImageUrl,_tmpVolume,_tmpVolumeUnit,_tmpImageUrl,_tmpCacheSaveTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next query run.
          _cursor.close();
        }
      }

      // The statement bound above is shared by every re-run, so it goes back to the pool only when
      // this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductDbEntity>> getProductListByConceptCodes(final List<String> conceptCodes) {
    // Same pattern as the product-code lookup but filtering on conceptCode, so one concept code
    // can yield several rows, one per cached product that carries it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ProductDbEntity WHERE conceptCode IN (");
    final int _inputSizeConceptCodes = conceptCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeConceptCodes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeConceptCodes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : conceptCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches the same table as the product-code lookup, so a write by either insert method runs
    // this query again too.
    return RxRoom.createObservable(__db, false, new String[]{"ProductDbEntity"}, new Callable<List<ProductDbEntity>>() {
      @Override
      public List<ProductDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfColorHexCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexCode");
          final int _cursorIndexOfColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "colorImageUrl");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVolumeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeUnit");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          // One entity per matching row, in database order; the list is empty when no cached
          // product carries any of the given concept codes.
          final List<ProductDbEntity> _result = new ArrayList<ProductDbEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row and does nothing
          // on an empty cursor.
          while(_cursor.moveToNext()) {
            final ProductDbEntity _item;
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpColorHexCode;
            if (_cursor.isNull(_cursorIndexOfColorHexCode)) {
              _tmpColorHexCode = null;
            } else {
              _tmpColorHexCode = _cursor.getString(_cursorIndexOfColorHexCode);
            }
            final String _tmpColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfColorImageUrl)) {
              _tmpColorImageUrl = null;
            } else {
              _tmpColorImageUrl = _cursor.getString(_cursorIndexOfColorImageUrl);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final String _tmpVolumeUnit;
            if (_cursor.isNull(_cursorIndexOfVolumeUnit)) {
              _tmpVolumeUnit = null;
            } else {
              _tmpVolumeUnit = _cursor.getString(_cursorIndexOfVolumeUnit);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new ProductDbEntity(_tmpProductCode,_tmpConceptCode,_tmpColor,_tmpColorHexCode,_tmpColorImageUrl,_tmpVolume,_tmpVolumeUnit,_tmpImageUrl,_tmpCacheSaveTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released here rather than in call, because call may run many times with the same bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteProductDbEntities() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released after endTransaction
    // in the same finally, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDbEntities.acquire();
    __db.beginTransaction();
    try {
      // Removes every cached product row regardless of code; since the Observables watch this
      // table, their subscribers then receive empty lists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductDbEntities.release(_stmt);
    }
  }

  /**
   * No type converters are needed, as every column is a String, Double or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
