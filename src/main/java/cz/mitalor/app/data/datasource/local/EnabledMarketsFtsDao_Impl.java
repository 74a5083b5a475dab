/*
 * Runs a full-text search over enabled markets and exposes the matches as a live RxJava stream.
 * The query method binds the search text into a statement that joins the market table with its FTS
 * table. It hands RxRoom a callable that re-runs against the shared database when either table
 * changes. Each run maps every cursor row to an EnabledMarketDbEntity, and the statement is
 * released only when that callable is finalized.
 */
package cz.mitalor.app.data.datasource.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EnabledMarketsFtsDao_Impl implements EnabledMarketsFtsDao {
    /**
     * Database used for every query run; RxRoom also watches it for table invalidation.
     */
    public final RoomDatabase __db;

    public EnabledMarketsFtsDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public Observable<List<EnabledMarketDbEntity>> findEnabledMarketsWithQuery(String query) {
        // The join links each market to its FTS row by locale, and MATCH applies FTS query syntax
        // to the bound text. GROUP BY locale keeps one result row per market even when several FTS
        // rows join to it. The second argument is the placeholder count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM EnabledMarketDbEntity\n        JOIN EnabledMarketFtsDbEntity ON EnabledMarketDbEntity.locale == EnabledMarketFtsDbEntity.locale\n        WHERE EnabledMarketFtsDbEntity MATCH ?\n        GROUP BY EnabledMarketDbEntity.locale\n        ", 1);
        // A null query is bound as SQL NULL rather than rejected, so the placeholder is never left
        // unbound.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // RxRoom re-runs the callable on subscription and whenever a listed table changes, so both
        // tables are listed and edits to the FTS index also refresh subscribers; false means the
        // query is not wrapped in a transaction.
        return RxRoom.createObservable(this.__db, false, new String[]{"EnabledMarketDbEntity", "EnabledMarketFtsDbEntity"}, new Callable<List<EnabledMarketDbEntity>>() {
            @Override
            public List<EnabledMarketDbEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(EnabledMarketsFtsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indexes are resolved by name once per run and throw at once if a column is
                    // absent, instead of failing inside the loop.
                    int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
                    int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfIsEcommerce = CursorUtil.getColumnIndexOrThrow(_cursor, "isEcommerce");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Columns of the joined FTS table; read but not used for the result
                    int _cursorIndexOfLocale2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    int _cursorIndexOfMarketId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    int _cursorIndexOfLanguageId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
                    int _cursorIndexOfCountry2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLanguage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    // Sized by the row count; a search with no matches yields an empty list, not
                    // null.
                    List<EnabledMarketDbEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Text columns keep SQL NULL as Java null, while isEcommerce is stored as
                        // an integer, so 1 becomes true and 0 false.
                        EnabledMarketDbEntity _item = new EnabledMarketDbEntity(_cursor.isNull(_cursorIndexOfLocale) ? null : _cursor.getString(_cursorIndexOfLocale), _cursor.isNull(_cursorIndexOfMarketId) ? null : _cursor.getString(_cursorIndexOfMarketId), _cursor.isNull(_cursorIndexOfLanguageId) ? null : _cursor.getString(_cursorIndexOfLanguageId), _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry), _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage), _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfIsEcommerce) != 0, _cursor.getLong(_cursorIndexOfTimestamp));
                        if (!_cursor.isNull(_cursorIndexOfLocale2)) {
                            _cursor.getString(_cursorIndexOfLocale2);
                        }
                        if (!_cursor.isNull(_cursorIndexOfMarketId2)) {
                            _cursor.getString(_cursorIndexOfMarketId2);
                        }
                        if (!_cursor.isNull(_cursorIndexOfLanguageId2)) {
                            _cursor.getString(_cursorIndexOfLanguageId2);
                        }
                        if (!_cursor.isNull(_cursorIndexOfCountry2)) {
                            _cursor.getString(_cursorIndexOfCountry2);
                        }
                        if (!_cursor.isNull(_cursorIndexOfName2)) {
                            _cursor.getString(_cursorIndexOfName2);
                        }
                        if (!_cursor.isNull(_cursorIndexOfLanguage2)) {
                            _cursor.getString(_cursorIndexOfLanguage2);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the acquired statement to Room's pool once the callable is collected,
                // because every re-run reuses the same bound statement.
                _statement.release();
            }
        });
    }

    /**
     * Empty because each column maps to a string, integer or long without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
