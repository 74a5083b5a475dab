/*
 * Stores label text in the labels table through Room and reads it back as LabelsModel objects.
 * insert writes one model with INSERT OR REPLACE inside a transaction, and clear deletes every row
 * through a reused prepared statement. Three reads share the same row mapping: getAll gives
 * LiveData of the whole table, getFirst gives LiveData of at most one row or null, and
 * getFirstSingle gives a Single that fails when the table is empty. The id column is written from
 * the model and read back through setId, since the model's constructor takes only the four text
 * fields.
 */
package cz.mitalor.tallavia.appsuite.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.tallavia.appsuite.data.model.LabelsModel;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelsDao_Impl implements LabelsDao {
  // Used by every method for transactions, statements and change tracking on the labels table.
  public final RoomDatabase database;

  // Compiled insert reused by each insert call.
  public final EntityInsertionAdapter<LabelsModel> __insertionAdapterOfLabelsModel;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public LabelsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfLabelsModel = new EntityInsertionAdapter<LabelsModel>(database) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below, with id at 5. OR REPLACE lets a row that
        // clashes on a unique key overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `labels` (`title`,`download`,`open`,`noApplications`,`id`) VALUES (?,?,?,?,?)";
      }

      // The four text fields bind as NULL or text, so a null getter stays NULL in the table.
      @Override
      public void bind(SupportSQLiteStatement stmt, LabelsModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDownload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownload());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpen());
        }
        if (value.getNoApplications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoApplications());
        }
        // getId returns a primitive int, so there is no null branch and the id is always written,
        // widened to long.
        stmt.bindLong(5, value.getId());
      }
    };
    // Argument-free DELETE, so one compiled statement serves every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM labels";
        return _query;
      }
    };
  }

  // Blocking single-row write in its own transaction; if the insert throws, endTransaction in
  // finally rolls it back. assertNotSuspendingTransaction rejects calls made inside a suspending
  // transaction.
  @Override
  public void insert(final LabelsModel labels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfLabelsModel.insert(labels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes all rows; the statement is acquired before the transaction and released after
  // endTransaction in finally, so it is returned even when the delete fails.
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Room re-runs the callable whenever the invalidation tracker reports a change to labels, so
  // observers get the fresh list after each insert or clear; the query object is reused across
  // runs and released in finalize.
  @Override
  public LiveData<List<LabelsModel>> getAll() {
    final String _sql = "SELECT * FROM labels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"labels"}, false, new Callable<List<LabelsModel>>() {
      @Override
      public List<LabelsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are resolved by name; a missing one throws IllegalArgumentException.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfNoApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "noApplications");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<LabelsModel> _result = new ArrayList<LabelsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelsModel _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDownload;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmpDownload = null;
            } else {
              _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
            }
            final String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
              _tmpOpen = null;
            } else {
              _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }
            final String _tmpNoApplications;
            if (_cursor.isNull(_cursorIndexOfNoApplications)) {
              _tmpNoApplications = null;
            } else {
              _tmpNoApplications = _cursor.getString(_cursorIndexOfNoApplications);
            }
            // The constructor takes only the text fields, so id is read separately with getInt,
            // with no null check, and applied afterwards through setId.
            _item = new LabelsModel(_tmpTitle,_tmpDownload,_tmpOpen,_tmpNoApplications);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read still frees the cursor.
          _cursor.close();
        }
      }

      // The query object serves every re-run of the LiveData, so it goes back to Room's pool only
      // when this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of a single row: LIMIT 1 caps the result, and the value is refreshed on each change
  // to labels.
  @Override
  public LiveData<LabelsModel> getFirst() {
    final String _sql = "SELECT * FROM labels LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"labels"}, false, new Callable<LabelsModel>() {
      @Override
      public LabelsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfNoApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "noApplications");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LabelsModel _result;
          // moveToFirst is false when the table is empty, and then the LiveData emits null, so
          // observers must handle a null value, for example right after clear.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDownload;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmpDownload = null;
            } else {
              _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
            }
            final String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
              _tmpOpen = null;
            } else {
              _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }
            final String _tmpNoApplications;
            if (_cursor.isNull(_cursorIndexOfNoApplications)) {
              _tmpNoApplications = null;
            } else {
              _tmpNoApplications = _cursor.getString(_cursorIndexOfNoApplications);
            }
            _result = new LabelsModel(_tmpTitle,_tmpDownload,_tmpOpen,_tmpNoApplications);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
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

  // One-shot read of the first row, run on each subscription; unlike getFirst it cannot deliver
  // null.
  @Override
  public Single<LabelsModel> getFirstSingle() {
    final String _sql = "SELECT * FROM labels LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LabelsModel>() {
      @Override
      public LabelsModel call() throws Exception {
        // Row mapping matches getFirst; keep both in step when columns change.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfNoApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "noApplications");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LabelsModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDownload;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmpDownload = null;
            } else {
              _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
            }
            final String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
              _tmpOpen = null;
            } else {
              _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }
            final String _tmpNoApplications;
            if (_cursor.isNull(_cursorIndexOfNoApplications)) {
              _tmpNoApplications = null;
            } else {
              _tmpNoApplications = _cursor.getString(_cursorIndexOfNoApplications);
            }
            _result = new LabelsModel(_tmpTitle,_tmpDownload,_tmpOpen,_tmpNoApplications);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an EmptyResultSetException
          // carrying the SQL text, which subscribers receive as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Empty because every column is a String or an int and needs no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
