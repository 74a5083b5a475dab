/*
 * Maps rows of the `CatalogueSeenDbEntity` table, which holds a catalogue code and a seen flag, to
 * and from entities through a shared Room database. Single entities are written with INSERT OR
 * REPLACE, and one call deletes every row in the table. A lookup by code returns an RxJava
 * Observable. The Observable re-runs its query whenever Room reports that the table has changed,
 * so later inserts and deletes reach current subscribers.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueSeenDbEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeenCatalogueDBDao_Impl implements SeenCatalogueDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogueSeenDbEntity> __insertionAdapterOfCatalogueSeenDbEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueSeenDbEntities;

  public SeenCatalogueDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogueSeenDbEntity = new EntityInsertionAdapter<CatalogueSeenDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique or primary key
        // replace that row instead of failing.
        return "INSERT OR REPLACE INTO `CatalogueSeenDbEntity` (`catalogueCode`,`seen`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueSeenDbEntity value) {
        // A null code is bound as SQL NULL rather than passed to bindString.
        if (value.getCatalogueCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatalogueCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so seen is stored as 1 or 0. The read path turns any nonzero
        // value back into true.
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteCatalogueSeenDbEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueSeenDbEntity;";
        return _query;
      }
    };
  }

  @Override
  public void insertContent(final CatalogueSeenDbEntity catalogueSeenDbEntity) {
    // Room rejects this blocking call if it is made inside a suspending transaction, which this
    // thread cannot join.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogueSeenDbEntity.insert(catalogueSeenDbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCatalogueSeenDbEntities() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is compiled once and shared between callers. The finally block releases
    // it after the transaction ends, even on failure, so the next call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueSeenDbEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueSeenDbEntities.release(_stmt);
    }
  }

  @Override
  public Observable<CatalogueSeenDbEntity> getSeenCatalogueItem(final String catalogueCode) {
    // The query returns the stored row for the code. When no row matches, it returns one default
    // row with an empty code and seen 0. For an unknown code "X", this yields an entity with code
    // "" and seen false, not the caller's code. A null code matches nothing through `=`, so it
    // also gets the default row.
    final String _sql = "\n"
            + "        WITH catalogueSeen AS (\n"
            + "            SELECT catalogueCode,\n"
            + "                   seen\n"
            + "            FROM CatalogueSeenDbEntity\n"
            + "        ),\n"
            + "        defaults as (\n"
            + "            SELECT '' AS catalogueCode,\n"
            + "                0 AS seen\n"
            + "        )\n"
            + "\n"
            + "         SELECT * FROM catalogueSeen WHERE catalogueCode = ?\n"
            + "         UNION ALL\n"
            + "         SELECT * FROM defaults\n"
            + "         WHERE NOT EXISTS ( SELECT * FROM catalogueSeen WHERE catalogueCode = ?);\n"
            + "         ";
    // There are two arguments because the code is compared twice, once in the main select and once
    // in the NOT EXISTS guard, so both slots get the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (catalogueCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogueCode);
    }
    _argIndex = 2;
    if (catalogueCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogueCode);
    }
    // The table-name array decides which invalidations re-run the callable. A change to any row of
    // the table triggers a new query, not only a change to the requested code.
    return RxRoom.createObservable(__db, false, new String[]{"CatalogueSeenDbEntity"}, new Callable<CatalogueSeenDbEntity>() {
      @Override
      public CatalogueSeenDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueCode");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final CatalogueSeenDbEntity _result;
          // Only the first row is mapped. Together with the default branch of the query, at most
          // one row is expected.
          if(_cursor.moveToFirst()) {
            final String _tmpCatalogueCode;
            if (_cursor.isNull(_cursorIndexOfCatalogueCode)) {
              _tmpCatalogueCode = null;
            } else {
              _tmpCatalogueCode = _cursor.getString(_cursorIndexOfCatalogueCode);
            }
            final boolean _tmpSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _result = new CatalogueSeenDbEntity(_tmpCatalogueCode,_tmpSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is handed back only when this callable is finalized, because the
      // callable re-uses it on every re-run of the Observable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because both columns map to plain String and integer types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
