/*
 * Reads and writes the catalogue content tables through Room. Insert adapters bind entity fields
 * to INSERT OR REPLACE statements, shared DELETE statements clear one table at a time, and read
 * queries map cursor rows back to entities by column name. Rows are tied together only by stored
 * ids: insertContent returns the row id that pages keep as contentEntityId, and insertPage returns
 * the id that page items and actions keep as contentPageEntityId. The synchronous methods run on
 * the calling thread, while insertPageActions and the Observable reads run only when subscribed.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentDbEntity;
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageDbEntity;
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageItemDbEntity;
import cz.mitalor.feature.aa.catalogue.data.entity.database.CataloguePageActionItemDbEntity;
import cz.mitalor.feature.aa.catalogue.data.mapper.DbTypeConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room DAO over the catalogue tables: content, its pages, page items and page actions. Each write
 * runs in its own transaction, and the Observable reads re-query whenever their table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentCatalogueDBDao_Impl implements CurrentCatalogueDBDao {
  // This is the RoomDatabase passed in by CatalogueDatabase_Impl. Every transaction below begins
  // and ends on it, and its invalidation tracker is what RxRoom listens to.
  private final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT once and then rebinds a new entity for every call.
  private final EntityInsertionAdapter<CatalogueContentDbEntity> __insertionAdapterOfCatalogueContentDbEntity;

  private final EntityInsertionAdapter<CatalogueContentPageDbEntity> __insertionAdapterOfCatalogueContentPageDbEntity;

  private final EntityInsertionAdapter<CatalogueContentPageItemDbEntity> __insertionAdapterOfCatalogueContentPageItemDbEntity;

  private final EntityInsertionAdapter<CataloguePageActionItemDbEntity> __insertionAdapterOfCataloguePageActionItemDbEntity;

  // Each shared statement is acquired and released around a delete, so the compiled DELETE is
  // reused instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentPageDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentPageItemDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCataloguePageActionItemDbEntities;

  public CurrentCatalogueDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogueContentDbEntity = new EntityInsertionAdapter<CatalogueContentDbEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR REPLACE INTO `CatalogueContentDbEntity` (`id`,`timestamp`,`catalogueCode`,`title`,`validFrom`,`validTo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentDbEntity value) {
        // Column 1 is the id. Under OR REPLACE, a nonzero id that already exists overwrites that
        // row. Example: id 5 replaces row 5, while id 0 inserts a new row.
        stmt.bindLong(1, value.getId());
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimestamp());
        }
        // catalogueCode is NOT NULL with no default in the table, so a null code here makes the
        // insert fail with a constraint error.
        if (value.getCatalogueCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalogueCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Dates are stored as ISO-8601 text through the database's type converters.
        final String _tmp = DbTypeConverters.convertDateTimeToString(value.getValidFrom());
        // A null from the converter is stored as SQL NULL, which validFrom and validTo both allow.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = DbTypeConverters.convertDateTimeToString(value.getValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfCatalogueContentPageDbEntity = new EntityInsertionAdapter<CatalogueContentPageDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueContentPageDbEntity` (`id`,`pageIndex`,`url`,`hasMultipleAction`,`contentEntityId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentPageDbEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPageIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPageIndex());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getPagesForContent
        // reads any nonzero value back as true.
        final int _tmp = value.getHasMultipleAction() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // contentEntityId is the id that insertContent returned for the owning catalogue. Nothing
        // in the table checks that this row exists.
        stmt.bindLong(5, value.getContentEntityId());
      }
    };
    this.__insertionAdapterOfCatalogueContentPageItemDbEntity = new EntityInsertionAdapter<CatalogueContentPageItemDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueContentPageItemDbEntity` (`id`,`itemCode`,`contentPageEntityId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentPageItemDbEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        // contentPageEntityId is the id that insertPage returned for the owning page.
        stmt.bindLong(3, value.getContentPageEntityId());
      }
    };
    this.__insertionAdapterOfCataloguePageActionItemDbEntity = new EntityInsertionAdapter<CataloguePageActionItemDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CataloguePageActionItemDbEntity` (`id`,`discriminant`,`url`,`contentPageEntityId`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CataloguePageActionItemDbEntity value) {
        stmt.bindLong(1, value.getId());
        // discriminant and url are NOT NULL columns, so binding null in either branch makes SQLite
        // reject the row.
        if (value.getDiscriminant() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscriminant());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getContentPageEntityId());
        // timestamp is bound without a null check, which matches its NOT NULL column; the content
        // table's timestamp, by contrast, is nullable.
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    // None of these deletes has a WHERE clause; each one empties its whole table.
    this.__preparedStmtOfDeleteCatalogueContentDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCatalogueContentPageDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentPageDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCatalogueContentPageItemDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentPageItemDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCataloguePageActionItemDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CataloguePageActionItemDbEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertContent(final CatalogueContentDbEntity content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. With an id of 0, nullif gets a fresh AUTOINCREMENT
      // value, and pages found by getPagesForContent must store that same value as
      // contentEntityId.
      long _result = __insertionAdapterOfCatalogueContentDbEntity.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPage(final CatalogueContentPageDbEntity page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is the value that page items and actions store as contentPageEntityId.
      long _result = __insertionAdapterOfCatalogueContentPageDbEntity.insertAndReturnId(page);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPageItem(final CatalogueContentPageItemDbEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCatalogueContentPageItemDbEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertPageActions(final List<CataloguePageActionItemDbEntity> actions) {
    // Lazy: nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Unlike the single-row inserts, the whole list goes into one transaction: if any row
        // fails, none of the list is kept. An empty list commits with no rows written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCataloguePageActionItemDbEntity.insert(actions);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores this null and simply completes.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteCatalogueContentDbEntities() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after the transaction
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueContentDbEntities.acquire();
    __db.beginTransaction();
    try {
      // Only this table is emptied. Pages, items and actions keyed to the removed content stay
      // until their own delete methods run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueContentDbEntities.release(_stmt);
    }
  }

  @Override
  public void deleteCatalogueContentPageDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueContentPageDbEntities.acquire();
    __db.beginTransaction();
    try {
      // Items and actions of the removed pages remain in their tables; with no foreign keys,
      // nothing cascades.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueContentPageDbEntities.release(_stmt);
    }
  }

  @Override
  public void deleteCatalogueContentPageItemDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueContentPageItemDbEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueContentPageItemDbEntities.release(_stmt);
    }
  }

  @Override
  public void deleteCataloguePageActionItemDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCataloguePageActionItemDbEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCataloguePageActionItemDbEntities.release(_stmt);
    }
  }

  @Override
  public Observable<CatalogueContentDbEntity> getObservableItem() {
    final String _sql = "SELECT * FROM CatalogueContentDbEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the query on subscription and again after each committed change to
    // CatalogueContentDbEntity. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[] {"CatalogueContentDbEntity"}, new Callable<CatalogueContentDbEntity>() {
      @Override
      public CatalogueContentDbEntity call() throws Exception {
        // Only the first row is read, even if the table holds several rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields null, which the Observable does not emit.
          return _cursor.moveToFirst() ? readContent(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is garbage collected, because the
        // Observable may re-run it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<CatalogueContentDbEntity> getObservableItemWithDefaultIfEmpty() {
    // UNION ALL matches columns by position, so defaults lists its columns in the same order as
    // catalogue. readContent then finds them by name, so the order of the output columns does not
    // matter to it.
    final String _sql = "\n"
            + "         WITH catalogue AS (\n"
            + "            SELECT id,\n"
            + "                   title,\n"
            + "                   timestamp,\n"
            + "                   catalogueCode,\n"
            + "                   validFrom,\n"
            + "                   validTo\n"
            + "              FROM CatalogueContentDbEntity\n"
            + "         ),\n"
            + "         -- Returns default value (0, NULL, NULL) if there are no rows to make sure Observable always returns something\n"
            + "         defaults AS (\n"
            + "                SELECT 0 AS id,\n"
            + "                       NULL AS title,\n"
            + "                       NULL AS timestamp,\n"
            + "                       '' AS catalogueCode,\n"
            + "                       NULL as validFrom,\n"
            + "                       NULL as validTo\n"
            + "         )\n"
            + "\n"
            + "         SELECT * FROM catalogue\n"
            + "         UNION ALL\n"
            + "         SELECT * FROM defaults\n"
            + "         WHERE NOT EXISTS ( SELECT * FROM catalogue );\n"
            + "\n"
            + "         ";
    // Example: with no rows, the NOT EXISTS filter lets the single defaults row through, so the
    // Observable emits an entity with id 0 and null title, timestamp and dates. When rows exist,
    // defaults is filtered out. Real rows get AUTOINCREMENT ids starting from 1, so id 0 marks the
    // default row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"CatalogueContentDbEntity"}, new Callable<CatalogueContentDbEntity>() {
      @Override
      public CatalogueContentDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null is reachable here only if the query returns no rows, and the defaults branch
          // prevents that.
          return _cursor.moveToFirst() ? readContent(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the current row; columns are looked up by name, so the column order of a query does
   * not matter.
   */
  private static CatalogueContentDbEntity readContent(final Cursor _cursor) {
    // getColumnIndexOrThrow fails at once if a query lacks any of the six columns, for example a
    // changed CTE that drops one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfCatalogueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueCode");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
    final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
    final Long _tmpTimestamp;
    // A NULL timestamp stays null instead of being read as 0.
    if (_cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
    }
    // Read without a null check because the column is NOT NULL.
    final String _tmpCatalogueCode = _cursor.getString(_cursorIndexOfCatalogueCode);
    final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    // A NULL text value is passed to the converter as null, and whatever the converter returns for
    // null becomes the entity's date.
    final DateTime _tmpValidFrom = DbTypeConverters.convertStringToDateTime(
        _cursor.isNull(_cursorIndexOfValidFrom) ? null : _cursor.getString(_cursorIndexOfValidFrom));
    final DateTime _tmpValidTo = DbTypeConverters.convertStringToDateTime(
        _cursor.isNull(_cursorIndexOfValidTo) ? null : _cursor.getString(_cursorIndexOfValidTo));
    final CatalogueContentDbEntity _result = new CatalogueContentDbEntity(_tmpTimestamp,_tmpCatalogueCode,_tmpTitle,_tmpValidFrom,_tmpValidTo);
    // The constructor takes no id, so the id is set afterwards from the row.
    _result.setId(_cursor.getLong(_cursorIndexOfId));
    return _result;
  }

  @Override
  public List<CatalogueContentPageDbEntity> getPagesForContent(final long contentId) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the rows, not
    // necessarily by pageIndex.
    final String _sql = "SELECT * FROM CatalogueContentPageDbEntity WHERE contentEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    // Runs synchronously on the calling thread and returns an empty list when no page carries this
    // contentId.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHasMultipleAction = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleAction");
      final int _cursorIndexOfContentEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntityId");
      final List<CatalogueContentPageDbEntity> _result = new ArrayList<CatalogueContentPageDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        final boolean _tmpHasMultipleAction = _cursor.getInt(_cursorIndexOfHasMultipleAction) != 0;
        final long _tmpContentEntityId = _cursor.getLong(_cursorIndexOfContentEntityId);
        final CatalogueContentPageDbEntity _item = new CatalogueContentPageDbEntity(_tmpPageIndex,_tmpUrl,_tmpHasMultipleAction,_tmpContentEntityId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released in finally because this one-shot read never reuses it.
      _statement.release();
    }
  }

  @Override
  public List<CatalogueContentPageItemDbEntity> getPageItemsForPage(final long pageId) {
    // Follows the same pattern as getPagesForContent, filtered by the owning page id. A list is
    // always returned, possibly empty, in no guaranteed order.
    final String _sql = "SELECT * FROM CatalogueContentPageItemDbEntity WHERE contentPageEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfContentPageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPageEntityId");
      final List<CatalogueContentPageItemDbEntity> _result = new ArrayList<CatalogueContentPageItemDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpItemCode = _cursor.isNull(_cursorIndexOfItemCode) ? null : _cursor.getString(_cursorIndexOfItemCode);
        final long _tmpContentPageEntityId = _cursor.getLong(_cursorIndexOfContentPageEntityId);
        final CatalogueContentPageItemDbEntity _item = new CatalogueContentPageItemDbEntity(_tmpItemCode,_tmpContentPageEntityId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<CataloguePageActionItemDbEntity>> getPageActionsItemsForPage(final long pageId) {
    final String _sql = "SELECT * FROM CataloguePageActionItemDbEntity WHERE contentPageEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pageId is bound once here, so every re-run of the Observable queries the same page.
    _statement.bindLong(_argIndex, pageId);
    // Any committed change to the action table re-runs this query, even a change to another page's
    // rows, and each run emits a freshly built list, which may be empty.
    return RxRoom.createObservable(__db, false, new String[] {"CataloguePageActionItemDbEntity"}, new Callable<List<CataloguePageActionItemDbEntity>>() {
      @Override
      public List<CataloguePageActionItemDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiscriminant = CursorUtil.getColumnIndexOrThrow(_cursor, "discriminant");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfContentPageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPageEntityId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<CataloguePageActionItemDbEntity> _result = new ArrayList<CataloguePageActionItemDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // discriminant and url are read without null checks because both columns are NOT NULL.
            final CataloguePageActionItemDbEntity _item = new CataloguePageActionItemDbEntity(
                _cursor.getString(_cursorIndexOfDiscriminant),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.getLong(_cursorIndexOfContentPageEntityId),
                _cursor.getLong(_cursorIndexOfTimestamp));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, because DbTypeConverters is called through static methods above, so no converter
    // instance has to be supplied to the database.
    return Collections.emptyList();
  }
}
