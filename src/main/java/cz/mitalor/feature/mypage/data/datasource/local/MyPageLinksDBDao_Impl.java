/*
 * Stores and reads my-page links in the MyPageLinkDbEntity table through Room and RxJava. The two
 * Completables run their SQL only when subscribed, each in its own transaction. The Observable
 * re-runs its locale query whenever that table is invalidated, so the inserts and deletes here
 * make it emit again. All three share __db, and the insert and delete statements are built once in
 * the constructor and reused.
 */
package cz.mitalor.feature.mypage.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.mypage.data.entity.database.MyPageLinkDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyPageLinksDBDao_Impl implements MyPageLinksDBDao {
  public final RoomDatabase __db;

  // Binds locale, title and url as text or NULL, and timestamp and id as integers. INSERT OR
  // REPLACE lets a row that clashes on a key overwrite the stored one instead of failing.
  public final EntityInsertionAdapter<MyPageLinkDbEntity> __insertionAdapterOfMyPageLinkDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteMyPageLinks;

  public MyPageLinksDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyPageLinkDbEntity = new EntityInsertionAdapter<MyPageLinkDbEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `MyPageLinkDbEntity` (`locale`,`title`,`url`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyPageLinkDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getTimestamp());
        // Example: id 0 binds 0, which nullif turns into NULL, while id 12 is written as 12.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMyPageLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyPageLinkDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertMyPageLinks(final List<MyPageLinkDbEntity> links) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in under one transaction. If any row fails, endTransaction runs
        // without the success mark, none of the rows stay, and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyPageLinkDbEntity.insert(links);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMyPageLinks() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and released in finally after it
        // ends, so it is given back on failure too.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyPageLinks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMyPageLinks.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<MyPageLinkDbEntity>> getMyPageLinks(final String locale) {
    final String _sql = "SELECT * FROM MyPageLinkDbEntity WHERE locale = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locale binds NULL, and locale = NULL is never true in SQL, so the list is then empty.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // The statement is bound once here and reused by every re-run, which is why it is released in
    // finalize rather than after the first read. The false argument means each read is not wrapped
    // in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"MyPageLinkDbEntity"}, new Callable<List<MyPageLinkDbEntity>>() {
      @Override
      public List<MyPageLinkDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per run, and a missing one throws rather than
          // reading the wrong column.
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count, and no matching row gives an empty list, not
          // null.
          final List<MyPageLinkDbEntity> _result = new ArrayList<MyPageLinkDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyPageLinkDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MyPageLinkDbEntity(_tmpLocale,_tmpTitle,_tmpUrl,_tmpTimestamp);
            final long _tmpId;
            // The id is not a constructor argument, so it is set after construction.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter instance is needed, because every column here is read and written as text or an
    // integer.
    return Collections.emptyList();
  }
}
