/*
 * Keeps a per-catalogue-code "seen" flag in one Room table: a code and a boolean stored as 0 or 1.
 * Writes go through an INSERT OR REPLACE adapter or a whole-table delete, each in its own
 * transaction. Reads go through an observable keyed by code, which re-queries whenever the table
 * changes. Its SQL always returns one row, using an empty-code, not-seen default when the code is
 * absent.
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

import cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenCatalogueDBDao_Impl implements SeenCatalogueDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogueSeenDbEntity> __insertionAdapterOfCatalogueSeenDbEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueSeenDbEntities;

  public SeenCatalogueDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogueSeenDbEntity = new EntityInsertionAdapter<CatalogueSeenDbEntity>(__db) {
      @Override
      public String createQuery() {
        // No id column, so the row is identified only by its code: a code already stored is
        // replaced when catalogueCode is the table's primary or unique key.
        return "INSERT OR REPLACE INTO `CatalogueSeenDbEntity`(`catalogueCode`,`seen`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueSeenDbEntity value) {
        if (value.getCatalogueCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatalogueCode());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the read side treats any nonzero value as true.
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
  public void insertContent(CatalogueSeenDbEntity content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is discarded. An exception here rolls the transaction back, because
      // setTransactionSuccessful is never reached.
      __insertionAdapterOfCatalogueSeenDbEntity.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCatalogueSeenDbEntities() {
    __db.assertNotSuspendingTransaction();
    // Released after endTransaction in finally, so the shared statement is returned even when the
    // delete throws.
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
  public Observable<CatalogueSeenDbEntity> getSeenCatalogueItem(String code) {
    // The code is compared twice, once to select the match and once in NOT EXISTS, so the default
    // row appears only when nothing matches. For example, an unknown code gives catalogueCode ''
    // and seen false, not a row carrying the requested code.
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same code fills both placeholders. A null code binds NULL, and catalogueCode = NULL is
    // never true in SQL, so a null code always gets the default row.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Any change to CatalogueSeenDbEntity re-runs this query, including writes for other codes, so
    // subscribers may receive repeated equal values.
    return RxRoom.createObservable(__db, false, new String[] {"CatalogueSeenDbEntity"}, new Callable<CatalogueSeenDbEntity>() {
      @Override
      public CatalogueSeenDbEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCatalogueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogueCode");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final CatalogueSeenDbEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCatalogueCode;
            _tmpCatalogueCode = _cursor.getString(_cursorIndexOfCatalogueCode);
            final boolean _tmpSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _result = new CatalogueSeenDbEntity(_tmpCatalogueCode,_tmpSeen);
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
        // The bound query is kept for the observable's lifetime and released only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
