/*
 * Persists app item rows in the app_items table through Room and reads them back as AppItemModel
 * objects. Writes go through insert, which binds each model's nine fields into one INSERT OR
 * REPLACE inside a transaction, and clear, which deletes every row with a reused prepared
 * statement. Reads come in two forms over the same SELECT: getAll returns LiveData that the
 * invalidation tracker re-runs when app_items changes, while getAllSingle runs the query once per
 * subscription. Nullable Boolean fields are stored as INTEGER 1, 0 or NULL and decoded back the
 * same way, so no type converters are needed.
 */
package cz.mitalor.tallavia.appsuite.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppItemsDao_Impl implements AppItemsDao {
  // Used by every method here for transactions, statement compilation and the invalidation
  // tracker; all reads and writes go through this one database.
  public final RoomDatabase database;

  // Holds the compiled insert statement so each insert call reuses it instead of recompiling the
  // SQL.
  public final EntityInsertionAdapter<AppItemModel> __insertionAdapterOfAppItemModel;

  // Shared DELETE statement; callers must pair acquire with release so the compiled statement can
  // be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public AppItemsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfAppItemModel = new EntityInsertionAdapter<AppItemModel>(database) {
      @Override
      public String createQuery() {
        // Column order here fixes the 1-based bind indexes used below: packageName is 1 and
        // dynamicLinkDescription is 9. OR REPLACE makes a row that clashes on a unique key
        // overwrite the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `app_items` (`packageName`,`imageUrl`,`name`,`iosId`,`itunesUrl`,`isInstalled`,`ignoreOpenButton`,`dynamicLinkTitle`,`dynamicLinkDescription`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Each String field becomes NULL or text at its fixed index, so a null getter stays NULL in
      // the table rather than turning into some other value.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppItemModel value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIosId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIosId());
        }
        if (value.getItunesUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItunesUrl());
        }
        // Boolean columns go in as integers: true binds 1, false binds 0 and a null Boolean binds
        // NULL, keeping three distinct states in the column.
        final Integer _tmp;
        if (value.isInstalled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isInstalled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIgnoreOpenButton() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIgnoreOpenButton() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getDynamicLinkTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDynamicLinkTitle());
        }
        if (value.getDynamicLinkDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDynamicLinkDescription());
        }
      }
    };
    // The DELETE takes no arguments, so one compiled statement can be shared by every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_items";
        return _query;
      }
    };
  }

  // Blocking write of the whole list inside one transaction: if any row fails, endTransaction in
  // the finally block runs without setTransactionSuccessful and rolls back every row of this call.
  // An empty list commits nothing.
  @Override
  public void insert(final List<AppItemModel> AppItemModels) {
    // Rejects a call to this blocking method made while a suspending transaction is open on the
    // database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfAppItemModel.insert(AppItemModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Removes all rows in one statement; the row count returned by executeUpdateDelete is not used.
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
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

  // Returns LiveData holding the full table; Room re-runs the callable when the invalidation
  // tracker reports a change to app_items, so observers see the new list after each insert or
  // clear.
  @Override
  public LiveData<List<AppItemModel>> getAll() {
    final String _sql = "SELECT * FROM app_items";
    // Zero bind arguments; this one query object is reused on every re-run and is released only
    // from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"app_items"}, false, new Callable<List<AppItemModel>>() {
      @Override
      public List<AppItemModel> call() throws Exception {
        // maybeCopy false reads from the live cursor, and null means the query takes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIosId = CursorUtil.getColumnIndexOrThrow(_cursor, "iosId");
          final int _cursorIndexOfItunesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "itunesUrl");
          final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
          final int _cursorIndexOfIgnoreOpenButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreOpenButton");
          final int _cursorIndexOfDynamicLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLinkTitle");
          final int _cursorIndexOfDynamicLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLinkDescription");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<AppItemModel> _result = new ArrayList<AppItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppItemModel _item;
            final String _tmpPackageName;
            // isNull is checked first so a stored NULL stays null in the model.
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIosId;
            if (_cursor.isNull(_cursorIndexOfIosId)) {
              _tmpIosId = null;
            } else {
              _tmpIosId = _cursor.getString(_cursorIndexOfIosId);
            }
            final String _tmpItunesUrl;
            if (_cursor.isNull(_cursorIndexOfItunesUrl)) {
              _tmpItunesUrl = null;
            } else {
              _tmpItunesUrl = _cursor.getString(_cursorIndexOfItunesUrl);
            }
            final Boolean _tmpIsInstalled;
            // Decodes the stored integer: NULL gives null, 0 gives false and any other value, for
            // example 1 or 2, gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInstalled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInstalled);
            }
            if (_tmp == null) {
              _tmpIsInstalled = null;
            } else {
              _tmpIsInstalled = _tmp != 0;
            }
            final Boolean _tmpIgnoreOpenButton;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIgnoreOpenButton)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIgnoreOpenButton);
            }
            if (_tmp_1 == null) {
              _tmpIgnoreOpenButton = null;
            } else {
              _tmpIgnoreOpenButton = _tmp_1 != 0;
            }
            final String _tmpDynamicLinkTitle;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkTitle)) {
              _tmpDynamicLinkTitle = null;
            } else {
              _tmpDynamicLinkTitle = _cursor.getString(_cursorIndexOfDynamicLinkTitle);
            }
            final String _tmpDynamicLinkDescription;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkDescription)) {
              _tmpDynamicLinkDescription = null;
            } else {
              _tmpDynamicLinkDescription = _cursor.getString(_cursorIndexOfDynamicLinkDescription);
            }
            // Argument order must follow the model constructor; swapping two String arguments
            // would still compile but mix up the fields.
            _item = new AppItemModel(_tmpPackageName,_tmpImageUrl,_tmpName,_tmpIosId,_tmpItunesUrl,_tmpIsInstalled,_tmpIgnoreOpenButton,_tmpDynamicLinkTitle,_tmpDynamicLinkDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or read throws.
          _cursor.close();
        }
      }

      // The query object outlives any single call because the LiveData re-runs it, so it goes back
      // to Room's pool only when this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SELECT once per subscription and emits the list; an empty table emits an empty
  // list rather than an error.
  @Override
  public Single<List<AppItemModel>> getAllSingle() {
    final String _sql = "SELECT * FROM app_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AppItemModel>>() {
      @Override
      public List<AppItemModel> call() throws Exception {
        // Row mapping below matches getAll field for field; a column change must be made in both.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIosId = CursorUtil.getColumnIndexOrThrow(_cursor, "iosId");
          final int _cursorIndexOfItunesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "itunesUrl");
          final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
          final int _cursorIndexOfIgnoreOpenButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreOpenButton");
          final int _cursorIndexOfDynamicLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLinkTitle");
          final int _cursorIndexOfDynamicLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLinkDescription");
          final List<AppItemModel> _result = new ArrayList<AppItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppItemModel _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIosId;
            if (_cursor.isNull(_cursorIndexOfIosId)) {
              _tmpIosId = null;
            } else {
              _tmpIosId = _cursor.getString(_cursorIndexOfIosId);
            }
            final String _tmpItunesUrl;
            if (_cursor.isNull(_cursorIndexOfItunesUrl)) {
              _tmpItunesUrl = null;
            } else {
              _tmpItunesUrl = _cursor.getString(_cursorIndexOfItunesUrl);
            }
            final Boolean _tmpIsInstalled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInstalled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInstalled);
            }
            if (_tmp == null) {
              _tmpIsInstalled = null;
            } else {
              _tmpIsInstalled = _tmp != 0;
            }
            final Boolean _tmpIgnoreOpenButton;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIgnoreOpenButton)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIgnoreOpenButton);
            }
            if (_tmp_1 == null) {
              _tmpIgnoreOpenButton = null;
            } else {
              _tmpIgnoreOpenButton = _tmp_1 != 0;
            }
            final String _tmpDynamicLinkTitle;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkTitle)) {
              _tmpDynamicLinkTitle = null;
            } else {
              _tmpDynamicLinkTitle = _cursor.getString(_cursorIndexOfDynamicLinkTitle);
            }
            final String _tmpDynamicLinkDescription;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkDescription)) {
              _tmpDynamicLinkDescription = null;
            } else {
              _tmpDynamicLinkDescription = _cursor.getString(_cursorIndexOfDynamicLinkDescription);
            }
            _item = new AppItemModel(_tmpPackageName,_tmpImageUrl,_tmpName,_tmpIosId,_tmpItunesUrl,_tmpIsInstalled,_tmpIgnoreOpenButton,_tmpDynamicLinkTitle,_tmpDynamicLinkDescription);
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

  // Empty because the Boolean columns are converted inline above and every other field is a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
