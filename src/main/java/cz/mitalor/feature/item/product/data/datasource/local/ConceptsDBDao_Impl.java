/*
 * Reads and writes concept and category rows of the products database. Insertion adapters and
 * shared delete statements are built once in the constructor and reused on every call. Blocking
 * writes each run in their own transaction on the shared RoomDatabase. getConceptsByConceptCode
 * returns an RxJava Observable that reruns its query whenever ConceptDbEntity changes. The two id
 * lookups read ProductDbEntity and CategoryDbEntity synchronously on the caller's thread.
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

import cz.mitalor.feature.item.product.data.entity.database.CategoryDbEntity;
import cz.mitalor.feature.item.product.data.entity.database.ConceptDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConceptsDBDao_Impl implements ConceptsDBDao {
  /**
   * Shared with every adapter and statement below, so their transactions and invalidation notices
   * all go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter compiles its insert once and rebinds it for every entity it writes.
   */
  private final EntityInsertionAdapter<CategoryDbEntity> __insertionAdapterOfCategoryDbEntity;

  private final EntityInsertionAdapter<ConceptDbEntity> __insertionAdapterOfConceptDbEntity;

  /**
   * Shared statements are reused across calls. Every acquire must be paired with a release, which
   * the delete methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConceptDbEntities;

  public ConceptsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDbEntity = new EntityInsertionAdapter<CategoryDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a category whose id already exists overwrites the old row. A category
        // therefore stays linked only to the last conceptCode written for it.
        return "INSERT OR REPLACE INTO `CategoryDbEntity` (`id`,`conceptCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDbEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConceptCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConceptCode());
        }
      }
    };
    this.__insertionAdapterOfConceptDbEntity = new EntityInsertionAdapter<ConceptDbEntity>(__db) {
      @Override
      public String createQuery() {
        // A concept with an existing conceptCode replaces the previous row wholesale,
        // cacheSaveTime included.
        return "INSERT OR REPLACE INTO `ConceptDbEntity` (`conceptCode`,`brandId`,`ingredients`,`productDescription`,`howToUse`,`isMultiProduct`,`productCode`,`productName`,`cacheSaveTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConceptDbEntity value) {
        if (value.getConceptCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConceptCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandId());
        }
        if (value.getIngredients() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIngredients());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDescription());
        }
        if (value.getHowToUse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHowToUse());
        }
        // The Boolean is stored tri-state: true becomes 1, false becomes 0 and null becomes NULL.
        final Integer _tmp_6 = value.isMultiProduct() == null ? null : (value.isMultiProduct() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductName());
        }
        // cacheSaveTime is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(9, value.getCacheSaveTime());
      }
    };
    this.__preparedStmtOfDeleteCategoryDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every category row is removed.
        final String _query = "DELETE FROM CategoryDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConceptDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConceptDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<ConceptDbEntity>> getConceptsByConceptCode(final List<String> conceptCodes) {
    // One placeholder is appended per code: three codes give IN (?,?,?) and three bound arguments.
    // An empty list gives IN (), which SQLite accepts and which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ConceptDbEntity WHERE conceptCode IN (");
    final int _inputSizeConceptCodes = conceptCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeConceptCodes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeConceptCodes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound in list order starting at index 1. A null element binds NULL, which never
    // matches under IN.
    for (String _item : conceptCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once, here, and reused every time the Observable requeries. It emits
    // on subscription and again after each committed write to ConceptDbEntity.
    return RxRoom.createObservable(__db, false, new String[]{"ConceptDbEntity"}, new Callable<List<ConceptDbEntity>>() {
      @Override
      public List<ConceptDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHowToUse = CursorUtil.getColumnIndexOrThrow(_cursor, "howToUse");
          final int _cursorIndexOfIsMultiProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiProduct");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          // The list is presized to the row count. Row order is whatever SQLite returns, since the
          // query has no ORDER BY.
          final List<ConceptDbEntity> _result = new ArrayList<ConceptDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConceptDbEntity _item;
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            final String _tmpIngredients;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmpIngredients = null;
            } else {
              _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
            }
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            final String _tmpHowToUse;
            if (_cursor.isNull(_cursorIndexOfHowToUse)) {
              _tmpHowToUse = null;
            } else {
              _tmpHowToUse = _cursor.getString(_cursorIndexOfHowToUse);
            }
            final Boolean _tmpIsMultiProduct;
            final Integer _tmp_isMultiProduct;
            if (_cursor.isNull(_cursorIndexOfIsMultiProduct)) {
              _tmp_isMultiProduct = null;
            } else {
              _tmp_isMultiProduct = _cursor.getInt(_cursorIndexOfIsMultiProduct);
            }
            // Any nonzero stored value reads as true, for example 2 becomes true; NULL stays null.
            _tmpIsMultiProduct = _tmp_isMultiProduct == null ? null : _tmp_isMultiProduct != 0;
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final long _tmpCacheSaveTime;
            // Read with no null check because the column is NOT NULL.
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new ConceptDbEntity(_tmpConceptCode,_tmpBrandId,_tmpIngredients,_tmpProductDescription,_tmpHowToUse,_tmpIsMultiProduct,_tmpProductCode,_tmpProductName,_tmpCacheSaveTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query goes back to Room's pool only when this callable is finalized, because every
        // requery needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public long insertConcept(final ConceptDbEntity conceptDbEntity) {
    // This is a blocking call, so it refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid assigned to the written row.
      long _result = __insertionAdapterOfConceptDbEntity.insertAndReturnId(conceptDbEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConcepts(final List<ConceptDbEntity> conceptDbEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any entity rolls back all of
      // them.
      __insertionAdapterOfConceptDbEntity.insert(conceptDbEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<CategoryDbEntity> categoryDbEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryDbEntity.insert(categoryDbEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getProductIdsForConceptCode(final String conceptCode) {
    // Reads ProductDbEntity, a table this DAO never writes, synchronously and without change
    // tracking.
    final String _sql = "SELECT productCode FROM ProductDbEntity WHERE conceptCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conceptCode binds NULL. Since conceptCode = NULL is never true, the result is then an
    // empty list.
    if (conceptCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conceptCode);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When nothing matches, the result is an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if reading throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCategoryIdsForConceptCode(final String conceptCode) {
    // Same pattern against CategoryDbEntity. Because id is the primary key, each category id
    // appears at most once.
    final String _sql = "SELECT id FROM CategoryDbEntity WHERE conceptCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conceptCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conceptCode);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCategoryDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryDbEntities.acquire();
    __db.beginTransaction();
    try {
      // Removes every category row regardless of concept, in its own transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the next call can reuse the compiled
      // statement.
      __preparedStmtOfDeleteCategoryDbEntities.release(_stmt);
    }
  }

  @Override
  public void deleteConceptDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConceptDbEntities.acquire();
    __db.beginTransaction();
    try {
      // Clears every concept. Open getConceptsByConceptCode observables then re-emit, with no rows
      // for the deleted concepts.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConceptDbEntities.release(_stmt);
    }
  }

  /**
   * None of these queries needs a type converter. The products database registers this empty list
   * for ConceptsDBDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
