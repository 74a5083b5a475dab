/*
 * Stores and reads one catalogue as four linked tables (content, pages, page items and item visual
 * aspects) through Room. Insert methods write one entity or a list per call with INSERT OR REPLACE
 * and return the new row ids. Pages are looked up by a content id, items by a page id and aspects
 * by an item id, and the ids returned by the insert methods are the values those lookups take.
 * Each delete method empties exactly one table, so clearing a whole catalogue takes all four. The
 * content row is read through RxJava observables that re-query whenever its table changes. The
 * child rows are read as synchronous list snapshots.
 */
package cz.mitalor.feature.catalogue.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentDbEntity;
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageDbEntity;
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemDbEntity;
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemVisualAspectDbEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentCatalogueDBDao_Impl implements CurrentCatalogueDBDao {
  // Database that every statement and transaction here runs against; the adapters and shared
  // statements below are all bound to it in the constructor.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE statement with a bind method that copies one
  // entity's fields into the placeholders, in the column order of its query.
  private final EntityInsertionAdapter<CatalogueContentDbEntity> __insertionAdapterOfCatalogueContentDbEntity;

  private final EntityInsertionAdapter<CatalogueContentPageDbEntity> __insertionAdapterOfCatalogueContentPageDbEntity;

  private final EntityInsertionAdapter<CatalogueContentPageItemDbEntity> __insertionAdapterOfCatalogueContentPageItemDbEntity;

  private final EntityInsertionAdapter<CatalogueContentPageItemVisualAspectDbEntity> __insertionAdapterOfCatalogueContentPageItemVisualAspectDbEntity;

  // Delete statements are compiled once and shared: acquire hands the statement out and release
  // returns it, so each delete method has to release it in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentPageDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentPageItemDbEntities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueContentPageItemVisualAspectDbEntities;

  public CurrentCatalogueDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogueContentDbEntity = new EntityInsertionAdapter<CatalogueContentDbEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity not yet saved lets SQLite pick its key;
        // for example id 0 inserts NULL, while id 7 is written as 7 and, with OR REPLACE,
        // overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `CatalogueContentDbEntity`(`id`,`timestamp`,`catalogueCode`,`title`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentDbEntity value) {
        // The id is bound without a null check. The nullable fields below bind SQL NULL when they
        // are absent, so null survives a round trip through the table.
        stmt.bindLong(1, value.getId());
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimestamp());
        }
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
      }
    };
    this.__insertionAdapterOfCatalogueContentPageDbEntity = new EntityInsertionAdapter<CatalogueContentPageDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueContentPageDbEntity`(`id`,`pageIndex`,`url`,`contentEntityId`) VALUES (nullif(?, 0),?,?,?)";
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
        // The parent content id is bound unconditionally, and nullif applies only to the first
        // column, so a value of 0 here is stored as 0, not NULL.
        stmt.bindLong(4, value.getContentEntityId());
      }
    };
    this.__insertionAdapterOfCatalogueContentPageItemDbEntity = new EntityInsertionAdapter<CatalogueContentPageItemDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueContentPageItemDbEntity`(`id`,`itemCode`,`contentPageEntityId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentPageItemDbEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        // Same rule as the page adapter: the parent page id is written as given, while only the
        // row's own id of 0 becomes NULL.
        stmt.bindLong(3, value.getContentPageEntityId());
      }
    };
    this.__insertionAdapterOfCatalogueContentPageItemVisualAspectDbEntity = new EntityInsertionAdapter<CatalogueContentPageItemVisualAspectDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueContentPageItemVisualAspectDbEntity`(`id`,`visualAspect`,`contentPageItemEntityId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueContentPageItemVisualAspectDbEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getVisualAspect() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisualAspect());
        }
        stmt.bindLong(3, value.getContentPageItemEntityId());
      }
    };
    // No WHERE clause: each statement removes every row of one table, and clearing a parent table
    // here does not touch rows in its child tables.
    this.__preparedStmtOfDeleteCatalogueContentDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentDbEntity;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCatalogueContentPageDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentPageDbEntity;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCatalogueContentPageItemDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentPageItemDbEntity;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCatalogueContentPageItemVisualAspectDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueContentPageItemVisualAspectDbEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertContent(CatalogueContentDbEntity newContent) {
    // Room's guard against running this blocking call inside a suspending transaction. The insert
    // then runs in its own transaction, which commits only if setTransactionSuccessful is reached,
    // so an exception from the adapter rolls it back in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; for an entity with id 0 that is the newly
      // assigned key, the value pages can carry as contentEntityId.
      long _result = __insertionAdapterOfCatalogueContentDbEntity.insertAndReturnId(newContent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPage(CatalogueContentPageDbEntity newPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is what a page item can store as contentPageEntityId so that
      // getPageItemsForPage finds it.
      long _result = __insertionAdapterOfCatalogueContentPageDbEntity.insertAndReturnId(newPage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPageItem(CatalogueContentPageItemDbEntity newItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCatalogueContentPageItemDbEntity.insertAndReturnId(newItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPageItemVisualAspects(List<CatalogueContentPageItemVisualAspectDbEntity> newVisualAspects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element rolls back every
      // aspect in it. The ids follow the input order, and an empty list yields an empty result.
      List<Long> _result = __insertionAdapterOfCatalogueContentPageItemVisualAspectDbEntity.insertAndReturnIdsList(newVisualAspects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCatalogueContentDbEntities() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueContentDbEntities.acquire();
    __db.beginTransaction();
    try {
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
  public void deleteCatalogueContentPageItemVisualAspectDbEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueContentPageItemVisualAspectDbEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueContentPageItemVisualAspectDbEntities.release(_stmt);
    }
  }

  @Override
  public Observable<CatalogueContentDbEntity> getObservableItem() {
    // No WHERE or ORDER BY: only the first row the cursor yields is mapped, so a table holding
    // several rows gives whichever SQLite returns first.
    final String _sql = "SELECT * FROM CatalogueContentDbEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable each time the CatalogueContentDbEntity table is invalidated, so
    // subscribers get a fresh row after any insert or delete on it. The false flag runs the query
    // outside a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"CatalogueContentDbEntity"}, new Callable<CatalogueContentDbEntity>() {
      @Override
      public CatalogueContentDbEntity call() throws Exception {
        // The same query object is reused on every re-run; only the cursor is opened and closed
        // per run.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCatalogueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final CatalogueContentDbEntity _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpCatalogueCode;
            // getString gives null for a NULL column, so code and title need no isNull check,
            // unlike the boxed timestamp, which getLong would turn into 0.
            _tmpCatalogueCode = _cursor.getString(_cursorIndexOfCatalogueCode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new CatalogueContentDbEntity(_tmpTimestamp,_tmpCatalogueCode,_tmpTitle);
            // The id is not a constructor argument, so it is set afterwards from the cursor.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            // An empty table yields null here, and RxRoom's observable emits nothing for a null
            // result, so subscribers see no value until a row exists.
            _result = null;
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

  @Override
  public Observable<CatalogueContentDbEntity> getObservableItemWithDefaultIfEmpty() {
    // UNION ALL adds the defaults row only when NOT EXISTS finds the catalogue empty, so the
    // cursor always has a row. For example, an empty table gives id 0, null title, null timestamp
    // and an empty catalogueCode. Both SELECTs must keep the same column order, because UNION
    // matches columns by position.
    final String _sql = "\n"
            + "         WITH catalogue AS (\n"
            + "            SELECT id,\n"
            + "                   title,\n"
            + "                   timestamp,\n"
            + "                   catalogueCode\n"
            + "              FROM CatalogueContentDbEntity\n"
            + "         ),\n"
            + "         -- Returns default value (0, NULL, NULL) if there are no rows to make sure Observable always returns something\n"
            + "         defaults AS (\n"
            + "                SELECT 0 AS id,\n"
            + "                       NULL AS title,\n"
            + "                       NULL AS timestamp,\n"
            + "                       '' AS catalogueCode\n"
            + "         )\n"
            + "\n"
            + "         SELECT * FROM catalogue\n"
            + "         UNION ALL\n"
            + "         SELECT * FROM defaults\n"
            + "         WHERE NOT EXISTS ( SELECT * FROM catalogue );\n"
            + "\n"
            + "         ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"CatalogueContentDbEntity"}, new Callable<CatalogueContentDbEntity>() {
      @Override
      public CatalogueContentDbEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column names come from the first SELECT of the union, and they are looked up by name,
          // so the CTE's column order does not affect mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCatalogueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueCode");
          final CatalogueContentDbEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpCatalogueCode;
            _tmpCatalogueCode = _cursor.getString(_cursorIndexOfCatalogueCode);
            _result = new CatalogueContentDbEntity(_tmpTimestamp,_tmpCatalogueCode,_tmpTitle);
            // For the default row this sets id 0, the same value the insert adapter turns into
            // NULL, so saving that entity would add a new row rather than replace one.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            // Reached only if the query returns no row, which the defaults branch rules out.
            _result = null;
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

  @Override
  public List<CatalogueContentPageDbEntity> getPagesForContent(long contentEntityId) {
    // Synchronous read on the calling thread: it returns a snapshot and does not track later
    // changes.
    final String _sql = "SELECT * FROM CatalogueContentPageDbEntity WHERE contentEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfContentEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntityId");
      // Sized to the cursor's row count; an unknown content id yields an empty list, not null.
      // Without ORDER BY, pages come in SQLite's order rather than by pageIndex.
      final List<CatalogueContentPageDbEntity> _result = new ArrayList<CatalogueContentPageDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueContentPageDbEntity _item;
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          // A NULL pageIndex stays null instead of reading as 0 through getInt.
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpContentEntityId;
        _tmpContentEntityId = _cursor.getLong(_cursorIndexOfContentEntityId);
        _item = new CatalogueContentPageDbEntity(_tmpPageIndex,_tmpUrl,_tmpContentEntityId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observable reads, this query is used once, so it is released as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<CatalogueContentPageItemDbEntity> getPageItemsForPage(long contentPageEntityId) {
    // Same snapshot pattern as getPagesForContent, keyed on a page id; an unmatched id gives an
    // empty list.
    final String _sql = "SELECT * FROM CatalogueContentPageItemDbEntity WHERE contentPageEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentPageEntityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfContentPageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPageEntityId");
      final List<CatalogueContentPageItemDbEntity> _result = new ArrayList<CatalogueContentPageItemDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueContentPageItemDbEntity _item;
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        final long _tmpContentPageEntityId;
        _tmpContentPageEntityId = _cursor.getLong(_cursorIndexOfContentPageEntityId);
        _item = new CatalogueContentPageItemDbEntity(_tmpItemCode,_tmpContentPageEntityId);
        // The row's own id is restored after construction, so the item can key the aspect lookup
        // below.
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
  public List<CatalogueContentPageItemVisualAspectDbEntity> getPageItemVisualAspectsForPageItem(long contentPageItemEntityId) {
    // Same snapshot pattern again, keyed on an item id; the aspects come back in SQLite's order,
    // with no sorting.
    final String _sql = "SELECT * FROM CatalogueContentPageItemVisualAspectDbEntity WHERE contentPageItemEntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentPageItemEntityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAspect");
      final int _cursorIndexOfContentPageItemEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPageItemEntityId");
      final List<CatalogueContentPageItemVisualAspectDbEntity> _result = new ArrayList<CatalogueContentPageItemVisualAspectDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueContentPageItemVisualAspectDbEntity _item;
        final String _tmpVisualAspect;
        _tmpVisualAspect = _cursor.getString(_cursorIndexOfVisualAspect);
        final long _tmpContentPageItemEntityId;
        _tmpContentPageItemEntityId = _cursor.getLong(_cursorIndexOfContentPageItemEntityId);
        _item = new CatalogueContentPageItemVisualAspectDbEntity(_tmpVisualAspect,_tmpContentPageItemEntityId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
