/*
 * Reads and writes saved search queries through Room and exposes both as RxJava types. insertQuery
 * upserts one row inside a transaction, and nothing happens until its Completable is subscribed.
 * getLatestQueries binds its limit once and returns an Observable that re-runs the query whenever
 * the invalidation tracker reports a change to SearchQueryDbEntity, so an insert pushes a fresh
 * list to active subscribers. Timestamps cross the database boundary as text, through
 * DbTypeConverters in both directions.
 */
package cz.mitalor.feature.aa.landing.data.datasource.local;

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

import cz.mitalor.app.data.database.DbTypeConverters;
import cz.mitalor.feature.aa.landing.data.entity.database.SearchQueryDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class SearchQueriesDBDao_Impl implements SearchQueriesDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchQueryDbEntity> __insertionAdapterOfSearchQueryDbEntity;

  public SearchQueriesDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE together with the primary key on query means that saving an existing query
    // replaces its row, with the new timestamp, rather than adding a second entry.
    this.__insertionAdapterOfSearchQueryDbEntity = new EntityInsertionAdapter<SearchQueryDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchQueryDbEntity` (`query`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryDbEntity value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        final String _tmp_2 = DbTypeConverters.convertDateTimeToString(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
      }
    };
  }

  @Override
  public Completable insertQuery(final SearchQueryDbEntity searchQueryDbEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if insert returns normally; an exception leaves the table
        // unchanged and reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchQueryDbEntity.insert(searchQueryDbEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<SearchQueryDbEntity>> getLatestQueries(final int maxCount) {
    // datetime() parses the stored text so rows sort newest first; text it cannot parse yields
    // NULL, which SQLite places last in descending order. With maxCount 3 and five rows, the three
    // newest come back; a maxCount of 0 gives an empty list.
    final String _sql = "select * from SearchQueryDbEntity order by datetime(timestamp) desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxCount);
    _argIndex ++;
    // false runs the query outside a transaction; the table-name array is what the invalidation
    // tracker matches before it re-emits.
    return RxRoom.createObservable(__db, false, new String[]{"SearchQueryDbEntity"}, new Callable<List<SearchQueryDbEntity>>() {
      @Override
      public List<SearchQueryDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<SearchQueryDbEntity> _result = new ArrayList<SearchQueryDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchQueryDbEntity _item;
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final DateTime _tmpTimestamp;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = DbTypeConverters.convertStringToDateTime(_tmp);
            _item = new SearchQueryDbEntity(_tmpQuery,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is finalized, because every
      // re-emission reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
