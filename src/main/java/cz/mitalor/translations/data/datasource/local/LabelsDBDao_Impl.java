/*
 * Stores labels as key and value strings in the LabelDbEntity table through Room. Writes go
 * through an insert adapter whose INSERT OR REPLACE swaps out any row that conflicts on a unique
 * column, and through a shared DELETE statement that empties the table. Reads acquire a pooled
 * query, walk the cursor and build one LabelDbEntity per row, turning SQL NULL into null. Every
 * method runs on the caller's thread, and both writes hold their statement inside one transaction.
 */
package cz.mitalor.translations.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.translations.data.entity.LabelDbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelsDBDao_Impl implements LabelsDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LabelDbEntity> __insertionAdapterOfLabelDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearLabels;

  public LabelsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once per database and reused for every insert; each entity binds its key to
    // placeholder 1 and its value to placeholder 2.
    this.__insertionAdapterOfLabelDbEntity = new EntityInsertionAdapter<LabelDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LabelDbEntity` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelDbEntity value) {
        // Android's bindString rejects a null argument, so a null field is bound as SQL NULL
        // instead.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // One DELETE statement shared across calls; each clearLabels acquires it and must release it
    // afterwards so a later call can reuse it.
    this.__preparedStmtOfClearLabels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LabelDbEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertLabels(final List<LabelDbEntity> labels) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, endTransaction rolls every row
    // back, and an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelDbEntity.insert(labels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLabels() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally only after endTransaction, so
    // the statement is never handed back while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLabels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLabels.release(_stmt);
    }
  }

  @Override
  public LabelDbEntity getLabel(final String key) {
    // A null key binds NULL, and `key = NULL` is never true in SQL, so getLabel(null) returns
    // null.
    final String _sql = "SELECT * FROM LabelDbEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // false makes the query not cancellable, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final LabelDbEntity _result;
      // Only the first matching row is read and any further rows are ignored; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new LabelDbEntity(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws, closing the cursor and returning the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabelDbEntity> getLabels() {
    final String _sql = "SELECT * FROM LabelDbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized to the row count, so the loop fills it without growing.
      final List<LabelDbEntity> _result = new ArrayList<LabelDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelDbEntity _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new LabelDbEntity(_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns are strings, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
