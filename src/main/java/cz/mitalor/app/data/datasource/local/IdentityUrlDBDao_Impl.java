/*
 * Stores and observes identity and API URLs per market in Room. Inserts go through a prepared
 * adapter inside a transaction and replace any conflicting row. The read side returns a live
 * stream that re-queries whenever the IdentityUrlDbEntity table changes. Its query is built so
 * that a market with no stored row still yields one defaults row.
 */
package cz.mitalor.app.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.app.data.entity.database.IdentityUrlDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdentityUrlDBDao_Impl implements IdentityUrlDBDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert; it holds the INSERT statement text
     * and the binding logic.
     */
    public final EntityInsertionAdapter<IdentityUrlDbEntity> __insertionAdapterOfIdentityUrlDbEntity;

    public IdentityUrlDBDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfIdentityUrlDbEntity = new EntityInsertionAdapter<IdentityUrlDbEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, IdentityUrlDbEntity value) {
                if (value.getMarketId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMarketId());
                }
                if (value.getIdentityUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdentityUrl());
                }
                if (value.getApiUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApiUrl());
                }
                stmt.bindLong(4, value.getTimestamp());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row conflicting on a unique constraint is deleted and
                // replaced by the new one instead of the insert failing.
                return "INSERT OR REPLACE INTO `IdentityUrlDbEntity` (`marketId`,`identityUrl`,`apiUrl`,`timestamp`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Completable insertItem(final IdentityUrlDbEntity identityUrl) {
        // Nothing runs until the Completable is subscribed; each subscription performs one insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                IdentityUrlDBDao_Impl.this.__db.beginTransaction();
                try {
                    IdentityUrlDBDao_Impl.this.__insertionAdapterOfIdentityUrlDbEntity.insert(identityUrl);
                    // Must come before endTransaction or the insert is rolled back; if insert
                    // throws, this line is skipped and the table stays unchanged.
                    IdentityUrlDBDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    IdentityUrlDBDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<IdentityUrlDbEntity> getItemWithDefaultIfEmpty(String marketId) {
        // IS compares null-safely, so a null marketId matches rows whose marketId is NULL.
        // Example: if a row for market X exists, the first branch returns it and NOT EXISTS is
        // false, giving that one row; if none exists, the first branch is empty and the defaults
        // row is returned, so the result always has at least one row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        WITH identityUrls AS (\n            SELECT * FROM IdentityUrlDbEntity\n        ),\n        --- Returns default value if there are no rows to mare sure Observable always returns something\n        defaults AS (\n            SELECT '' AS marketId,\n                '' AS identityUrl,\n                '' AS apiUrl,\n                0 AS timestamp\n        )\n        SELECT * FROM identityUrls WHERE marketId IS ?\n        UNION ALL\n        SELECT * FROM defaults\n        WHERE NOT EXISTS ( SELECT * FROM IdentityUrlDbEntity WHERE marketId IS ? )\n    ", 2);
        if (marketId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, marketId);
        }
        // The same id is bound a second time because the query uses it in both the lookup and the
        // NOT EXISTS check.
        if (marketId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, marketId);
        }
        return RxRoom.createObservable(this.__db, false, new String[]{"IdentityUrlDbEntity"}, new Callable<IdentityUrlDbEntity>() {
            @Override
            public IdentityUrlDbEntity call() throws Exception {
                IdentityUrlDbEntity _result;
                Cursor _cursor = DBUtil.query(IdentityUrlDBDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfmarketIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    int _cursorIndexOfidentityUrlText = CursorUtil.getColumnIndexOrThrow(_cursor, "identityUrl");
                    int _cursorIndexOfapiUrlText = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
                    int _cursorIndexOftimestampText = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Only the first row is mapped, so if several stored rows share the marketId
                    // the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new IdentityUrlDbEntity(_cursor.isNull(_cursorIndexOfmarketIdText) ? null : _cursor.getString(_cursorIndexOfmarketIdText), _cursor.isNull(_cursorIndexOfidentityUrlText) ? null : _cursor.getString(_cursorIndexOfidentityUrlText), _cursor.isNull(_cursorIndexOfapiUrlText) ? null : _cursor.getString(_cursorIndexOfapiUrlText), _cursor.getLong(_cursorIndexOftimestampText));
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
                // Returns the statement shared by every re-run of this query to Room's pool.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
