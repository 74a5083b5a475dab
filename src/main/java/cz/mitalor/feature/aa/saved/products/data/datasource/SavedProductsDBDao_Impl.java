/*
 * Stores, updates, deletes and reads saved-product rows in the SavedProductDbEntity table of a
 * Room database, where rows are picked out by locale together with a product code, a concept code
 * or the selected flag. Every write is wrapped in an RxJava Completable that does nothing until
 * subscribed, and then runs its one statement inside a transaction that is committed only when the
 * statement returns without throwing. Statements whose text never changes are prepared once in the
 * constructor and borrowed for each call through acquire and release, while statements with an IN
 * list are rebuilt for every call because their placeholder count depends on the list size. Reads
 * bind their arguments when the method is called and run the query later inside an Observable,
 * Single, LiveData or Maybe; the Observable and the LiveData run it again whenever Room reports a
 * change to the table. Booleans are stored as the integers 1 and 0, and rows are turned back into
 * entities by looking up each column by name.
 */
package cz.mitalor.feature.aa.saved.products.data.datasource;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface against one RoomDatabase; all fields are set once in the
 * constructor and shared by every call, so the same instance serves all subscribers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedProductsDBDao_Impl implements SavedProductsDBDao {
  // Database that every statement and query runs against; it also provides the transactions used
  // by the writes and the invalidation tracker that drives the LiveData read.
  public final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing row on a
  // unique or primary key replaces that row instead of failing the insert.
  public final EntityInsertionAdapter<SavedProductDbEntity> __insertionAdapterOfSavedProductDbEntity;

  // Shared compiled statement for deleting one row by locale and product code; each use must
  // acquire it and release it afterwards so that the next call can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  // Shared compiled statement that sets the quantity of the rows matching a locale and product
  // code.
  public final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  // Shared compiled statement that sets the selected flag on every row of a locale, used by
  // resetSelected.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelected;

  // Shared compiled statement that deletes the rows of a locale whose selected flag matches the
  // bound value, used by removeSelected.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSelected;

  public SavedProductsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedProductDbEntity = new EntityInsertionAdapter<SavedProductDbEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used in bind below: locale is 1,
        // productCode 2, conceptCode 3, quantity 4 and selected 5.
        return "INSERT OR REPLACE INTO `SavedProductDbEntity` (`locale`,`productCode`,`conceptCode`,`quantity`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedProductDbEntity value) {
        // Null strings are bound with bindNull because Android's bindString does not accept null;
        // the same pattern repeats for every nullable string argument in this class.
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getConceptCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConceptCode());
        }
        // Quantity is bound as a primitive int, so unlike the string columns it needs no null
        // check.
        stmt.bindLong(4, value.getQuantity());
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false; the readers below turn any nonzero
        // value back into true.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedProductDbEntity WHERE locale = ? AND productCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The line break and spaces are only part of the query text and do not change what the
        // statement matches.
        final String _query = "UPDATE SavedProductDbEntity SET quantity = ? \n"
                + "            WHERE locale = ? AND productCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no product-code condition, so a single execution touches every row that belongs to
        // the locale.
        final String _query = "UPDATE SavedProductDbEntity SET selected = ? WHERE locale = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of the locale whose selected column equals the bound 0 or 1.
        final String _query = "DELETE FROM SavedProductDbEntity WHERE locale = ? AND selected = ?";
        return _query;
      }
    };
  }

  // Each subscription inserts the entity once; insert binds it through the adapter and executes
  // the INSERT OR REPLACE above.
  @Override
  public Completable insertSavedProduct(final SavedProductDbEntity product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is committed only if the insert returns normally; if it throws,
        // endTransaction in finally rolls it back and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedProductDbEntity.insert(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes at most the rows that match both locale and product code; when none match, the
  // Completable still completes normally.
  @Override
  public Completable deleteSavedProduct(final String locale, final String productCode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts and released in finally,
        // after the transaction has ended, so it is returned to reuse whether the delete succeeds
        // or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        _argIndex = 2;
        if (productCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productCode);
        }
        __db.beginTransaction();
        try {
          // The count of affected rows returned here is ignored, so callers cannot tell whether
          // anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCode.release(_stmt);
        }
      }
    });
  }

  // Sets quantity on the rows matching locale and product code; the Completable completes normally
  // even when no row matches.
  @Override
  public Completable updateQuantity(final String locale, final String productCode,
      final int quantity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
        int _argIndex = 1;
        // Quantity goes to position 1 because it is the first placeholder in the UPDATE text,
        // ahead of locale at 2 and productCode at 3.
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        _argIndex = 3;
        if (productCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateQuantity.release(_stmt);
        }
      }
    });
  }

  // Sets the selected flag on those rows of the locale whose product code is in the given list;
  // the SQL is rebuilt on every subscription because the number of placeholders follows the list
  // size.
  @Override
  public Completable updateSelected(final String locale, final List<String> productCodes,
      final boolean selected) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE SavedProductDbEntity SET selected = ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            ");
        _stringBuilder.append("WHERE locale = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND productCode in (");
        // Calling size on a null list would throw here, inside the callable, so the failure would
        // reach the subscriber as an error rather than being thrown to the caller.
        final int _inputSize = productCodes.size();
        // For example, a list of three codes produces "productCode in (?,?,?)", and the loop below
        // binds them at positions 3, 4 and 5 after selected at 1 and locale at 2; an empty list
        // appends no placeholders at all.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call, since its text varies with the list size and
        // cannot come from a shared prepared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp;
        _tmp = selected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        _argIndex = 3;
        // Positions are assigned in list order, and a null entry binds NULL, which an
        // equality-based IN test never matches.
        for (String _item : productCodes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the rows of the locale whose product code is in the given list, with the SQL built per
  // call in the same way as updateSelected.
  @Override
  public Completable deleteSavedProducts(final String locale, final List<String> productCodes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM SavedProductDbEntity WHERE locale = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND productCode in (");
        final int _inputSize = productCodes.size();
        // With two codes this yields "productCode in (?,?)", and the codes are bound at positions
        // 2 and 3, right after locale at 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        _argIndex = 2;
        // Codes are bound in iteration order starting at position 2, so the placeholder count and
        // the number of bound values both equal the list size.
        for (String _item : productCodes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every row of the locale whose selected flag equals value; for example, value true
  // binds 1 and removes the rows currently marked selected.
  @Override
  public Completable removeSelected(final String locale, final boolean value) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelected.acquire();
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        _argIndex = 2;
        final int _tmp;
        // The boolean is converted with the same 1 and 0 rule that the insert adapter uses when it
        // stores the flag.
        _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSelected.release(_stmt);
        }
      }
    });
  }

  // Sets the selected flag of every row in the locale to value, with no product-code filter, so
  // passing false clears the flag across the whole locale.
  @Override
  public Completable resetSelected(final String locale, final boolean value) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = value ? 1 : 0;
        // Position 1 is the new flag value and position 2 is locale, following the order of the
        // placeholders in the UPDATE text.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locale);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelected.release(_stmt);
        }
      }
    });
  }

  // The locale is bound once, when this method is called, and the resulting Observable runs the
  // query again each time Room reports a change to SavedProductDbEntity, emitting a fresh list on
  // every run.
  @Override
  public Observable<List<SavedProductDbEntity>> getSavedProducts(final String locale) {
    final String _sql = " SELECT * FROM SavedProductDbEntity WHERE locale = ?";
    // Takes a query object from Room's pool sized for one argument; finalize below returns it to
    // the pool once the callable is discarded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    return RxRoom.createObservable(__db, false, new String[]{"SavedProductDbEntity"}, new Callable<List<SavedProductDbEntity>>() {
      @Override
      public List<SavedProductDbEntity> call() throws Exception {
        // The query runs outside an explicit transaction, and the cursor is closed in finally even
        // when the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the mapping does not depend on
          // the column order that SELECT * returns; a missing column throws and fails the
          // emission.
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is sized to the cursor's row count, and with no matching rows it stays empty
          // instead of becoming null.
          final List<SavedProductDbEntity> _result = new ArrayList<SavedProductDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedProductDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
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
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any stored value other than 0 reads as true, matching the 1 and 0 encoding used on
            // write.
            _tmpSelected = _tmp != 0;
            _item = new SavedProductDbEntity(_tmpLocale,_tmpProductCode,_tmpConceptCode,_tmpQuantity,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the rows of the locale whose selected flag equals value; the Single runs the query
  // once per subscription and does not follow later changes to the table.
  @Override
  public Single<List<SavedProductDbEntity>> getSelectedProducts(final String locale,
      final boolean value) {
    final String _sql = "SELECT * FROM SavedProductDbEntity WHERE locale = ? AND selected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = value ? 1 : 0;
    // The flag is bound as 1 or 0 so that it compares equal to the stored integer in the selected
    // column.
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<SavedProductDbEntity>>() {
      @Override
      public List<SavedProductDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // If nothing matches, the Single succeeds with an empty list, not with an error.
          final List<SavedProductDbEntity> _result = new ArrayList<SavedProductDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedProductDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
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
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Nonzero means selected, so this row maps back to the same boolean that was stored
            // for it.
            _tmpSelected = _tmp != 0;
            _item = new SavedProductDbEntity(_tmpLocale,_tmpProductCode,_tmpConceptCode,_tmpQuantity,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the rows of the locale that share the given concept code; the LiveData recomputes the
  // count whenever the table is invalidated while it is being observed.
  @Override
  public LiveData<Integer> getConceptSavedCountByCode(final String locale,
      final String conceptCode) {
    final String _sql = "SELECT COUNT(*) FROM SavedProductDbEntity WHERE locale = ? AND conceptCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (conceptCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conceptCode);
    }
    // The table-name array tells the invalidation tracker which writes should trigger a new count,
    // and false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SavedProductDbEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields exactly one non-null row, so when nothing
          // matches the result is 0 and the null branches are not reached in practice.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row of the locale by concept code; the Maybe emits the entity, or completes
  // without a value when the callable returns null because no row matched.
  @Override
  public Maybe<SavedProductDbEntity> getSingleRecordByConceptCode(final String locale,
      final String conceptCode) {
    final String _sql = "SELECT * FROM SavedProductDbEntity WHERE locale = ? AND conceptCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (conceptCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conceptCode);
    }
    // The query is deferred until subscription, and each subscription reads the table once with no
    // tracking of later changes.
    return Maybe.fromCallable(new Callable<SavedProductDbEntity>() {
      @Override
      public SavedProductDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final SavedProductDbEntity _result;
          // Only the first row is mapped; when several rows share the locale and concept code, the
          // query has no ORDER BY, so which of them comes back is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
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
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _result = new SavedProductDbEntity(_tmpLocale,_tmpProductCode,_tmpConceptCode,_tmpQuantity,_tmpSelected);
          } else {
            // A null result makes Maybe.fromCallable complete empty instead of emitting a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row of the locale by product code, and emits it or completes empty in the same
  // way as the concept-code lookup above.
  @Override
  public Maybe<SavedProductDbEntity> getSingleRecordByProductCode(final String locale,
      final String productCode) {
    final String _sql = "SELECT * FROM SavedProductDbEntity WHERE locale = ? AND productCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    return Maybe.fromCallable(new Callable<SavedProductDbEntity>() {
      @Override
      public SavedProductDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final SavedProductDbEntity _result;
          // If more than one row matches, only the first one returned by the cursor is used, and
          // the remaining rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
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
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _result = new SavedProductDbEntity(_tmpLocale,_tmpProductCode,_tmpConceptCode,_tmpQuantity,_tmpSelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize returns the pooled query object only after the callable has been
      // garbage collected, so every subscription made before then reuses the same bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that the DAO needs no type converters, since every column maps directly to a string,
  // an int or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
