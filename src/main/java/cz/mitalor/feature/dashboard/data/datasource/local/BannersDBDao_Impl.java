/*
 * Reads and writes the banner cache table for DashboardDatabase_Impl, which creates this DAO with
 * the database it is given. Writes are wrapped in Completables that do nothing until subscribed
 * and then run inside one transaction each. Reads return an Observable that re-runs the SELECT
 * whenever the table changes. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call.
 */
package cz.mitalor.feature.dashboard.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.lang.Integer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannersDBDao_Impl implements BannersDBDao {
  public final RoomDatabase __db;

  // Its query uses INSERT OR REPLACE, so inserting a banner whose frontPageBannerId already exists
  // overwrites that row, locale included, instead of failing.
  public final EntityInsertionAdapter<DashboardBannersDbEntity> __insertionAdapterOfDashboardBannersDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEntities;

  public BannersDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardBannersDbEntity = new EntityInsertionAdapter<DashboardBannersDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DashboardBannersDbEntity` (`frontPageBannerId`,`locale`,`headline`,`linkUrl`,`linkTitle`,`linkFontColor`,`imageWidth`,`imageHeight`,`imageUrl`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardBannersDbEntity value) {
        if (value.getFrontPageBannerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFrontPageBannerId());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocale());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadline());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkTitle());
        }
        if (value.getLinkFontColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkFontColor());
        }
        if (value.getImageWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getImageWidth());
        }
        if (value.getImageHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getImageHeight());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        stmt.bindLong(10, value.getTimestamp());
      }
    };
    // One compiled DELETE statement is shared between calls. Each acquire must be followed by a
    // release, which deleteEntities does in its finally block.
    this.__preparedStmtOfDeleteEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DashboardBannersDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertBanners(final List<DashboardBannersDbEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDashboardBannersDbEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteEntities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction begins and released only after it ends, so
        // it is returned to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEntities.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<DashboardBannersDbEntity>> getBanners(final String locale) {
    final String _sql = "SELECT * FROM DashboardBannersDbEntity WHERE locale = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // The false means the query runs outside a transaction. Room re-runs the callable whenever an
    // invalidation of DashboardBannersDbEntity is reported, such as after insertBanners or
    // deleteEntities, and emits the new list.
    return RxRoom.createObservable(__db, false, new String[]{"DashboardBannersDbEntity"}, new Callable<List<DashboardBannersDbEntity>>() {
      @Override
      public List<DashboardBannersDbEntity> call() throws Exception {
        // The rows are not copied into memory first, and the cursor is closed in finally once they
        // are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFrontPageBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageBannerId");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFontColor");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<DashboardBannersDbEntity> _result = new ArrayList<DashboardBannersDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpFrontPageBannerId = _cursor.isNull(_cursorIndexOfFrontPageBannerId) ? null : _cursor.getString(_cursorIndexOfFrontPageBannerId);
            final String _tmpLocale = _cursor.isNull(_cursorIndexOfLocale) ? null : _cursor.getString(_cursorIndexOfLocale);
            final String _tmpHeadline = _cursor.isNull(_cursorIndexOfHeadline) ? null : _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpLinkUrl = _cursor.isNull(_cursorIndexOfLinkUrl) ? null : _cursor.getString(_cursorIndexOfLinkUrl);
            final String _tmpLinkTitle = _cursor.isNull(_cursorIndexOfLinkTitle) ? null : _cursor.getString(_cursorIndexOfLinkTitle);
            final String _tmpLinkFontColor = _cursor.isNull(_cursorIndexOfLinkFontColor) ? null : _cursor.getString(_cursorIndexOfLinkFontColor);
            final Integer _tmpImageWidth = _cursor.isNull(_cursorIndexOfImageWidth) ? null : _cursor.getInt(_cursorIndexOfImageWidth);
            final Integer _tmpImageHeight = _cursor.isNull(_cursorIndexOfImageHeight) ? null : _cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            // Read without a null check because the column is NOT NULL. The ten values are passed
            // to the constructor in column order.
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(new DashboardBannersDbEntity(_tmpFrontPageBannerId,_tmpLocale,_tmpHeadline,_tmpLinkUrl,_tmpLinkTitle,_tmpLinkFontColor,_tmpImageWidth,_tmpImageHeight,_tmpImageUrl,_tmpTimestamp));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every re-run of the query, so it is released only when this callable
      // is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed; DashboardDatabase_Impl reports this list for the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
