/*
 * Keeps a table of payment provider URL schemes per market, exposing add, removeAll and getAll as
 * deferred Rx operations on the shared RoomDatabase. add and removeAll each run one write inside
 * their own transaction and return a Completable. getAll reads the whole table once into a Single.
 * No method here watches the table, so a list already emitted by getAll does not change after
 * later writes.
 */
package cz.mitalor.app.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.app.data.entity.database.PaymentProviderUrlScheme;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentProviderUrlSchemeDBDao_Impl implements PaymentProviderUrlSchemeDBDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PaymentProviderUrlScheme> __insertionAdapterOfPaymentProviderUrlScheme;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PaymentProviderUrlSchemeDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing key is overwritten instead of
    // making the insert fail.
    this.__insertionAdapterOfPaymentProviderUrlScheme = new EntityInsertionAdapter<PaymentProviderUrlScheme>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paymentProviders` (`marketId`,`scheme`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentProviderUrlScheme value) {
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        if (value.getScheme() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScheme());
        }
      }
    };
    // A single compiled DELETE is shared across calls; each acquire must be matched by a release
    // so the statement can be handed out again.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paymentProviders";
        return _query;
      }
    };
  }

  @Override
  public Completable add(final PaymentProviderUrlScheme provider) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, the transaction ends without being marked successful, so nothing
        // is written and the Completable fails with that error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentProviderUrlScheme.insert(provider);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally only
        // after endTransaction, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<PaymentProviderUrlScheme>> getAll() {
    final String _sql = "SELECT * FROM paymentProviders";
    // The count of bind arguments is zero because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and does not run it again when the
    // table changes.
    return RxRoom.createSingle(new Callable<List<PaymentProviderUrlScheme>>() {
      @Override
      public List<PaymentProviderUrlScheme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          // The list is presized to the row count; on an empty table the loop never runs and the
          // Single emits an empty list rather than null.
          final List<PaymentProviderUrlScheme> _result = new ArrayList<PaymentProviderUrlScheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentProviderUrlScheme _item;
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            // Columns stored as NULL stay null in the built object.
            _item = new PaymentProviderUrlScheme(_tmpMarketId,_tmpScheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is collected, because every
      // subscription reuses it.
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
