/*
 * Implements the brand DAO on a Room database, writing BrandDbEntity and BrandConceptsDbEntity
 * rows and reading them back by lists of ids. The two insert adapters turn entity objects into
 * "INSERT OR REPLACE" statements. The insert methods return Completables that do nothing until
 * subscribed, and each one then runs its whole list inside one transaction. The read methods build
 * an IN (...) query with one placeholder per id and bind the ids right away. They then hand a
 * Callable to RxRoom, which reruns it and emits a fresh list whenever its table is invalidated.
 * All four methods share the one RoomDatabase passed to the constructor.
 */
package cz.mitalor.feature.item.brand.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.item.brand.data.entity.database.BrandConceptsDbEntity;
import cz.mitalor.feature.item.brand.data.entity.database.BrandDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BrandsDBDao_Impl implements BrandsDBDao {
  /**
   * The database that every adapter, transaction and query in this class runs against; the
   * constructor binds both adapters to it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BrandDbEntity> __insertionAdapterOfBrandDbEntity;

  public final EntityInsertionAdapter<BrandConceptsDbEntity> __insertionAdapterOfBrandConceptsDbEntity;

  public BrandsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT is id, name, imageUrl, description, cacheSaveTime, and bind()
    // must fill indexes 1 to 5 in that same order. With OR REPLACE, a row that conflicts with an
    // existing key replaces the old row instead of failing the insert.
    this.__insertionAdapterOfBrandDbEntity = new EntityInsertionAdapter<BrandDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BrandDbEntity` (`id`,`name`,`imageUrl`,`description`,`cacheSaveTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandDbEntity value) {
        // Each nullable string goes through bindNull when it is null and through bindString
        // otherwise. cacheSaveTime at index 5 is a primitive long, so it needs no null branch.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getCacheSaveTime());
      }
    };
    // Concept rows bind conceptCode at index 1 and brandId at index 2, and a conflicting row
    // replaces the stored one as above.
    this.__insertionAdapterOfBrandConceptsDbEntity = new EntityInsertionAdapter<BrandConceptsDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BrandConceptsDbEntity` (`conceptCode`,`brandId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandConceptsDbEntity value) {
        if (value.getConceptCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConceptCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandId());
        }
      }
    };
  }

  /**
   * The insert runs on subscription, not when this method is called. If insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back every row of the list and the
   * error reaches the subscriber. An empty list commits a transaction that writes nothing.
   */
  @Override
  public Completable insertBrands(final List<BrandDbEntity> brands) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrandDbEntity.insert(brands);
          // This must come after the insert and before endTransaction; without it, endTransaction
          // discards the writes.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same all-or-nothing transaction pattern as insertBrands, applied to concept rows.
   */
  @Override
  public Completable insertBrandConcepts(final List<BrandConceptsDbEntity> concepts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrandConceptsDbEntity.insert(concepts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The SQL and its arguments are built on the caller's thread at call time, not on subscription.
   * For example, ids ["a","b","c"] give "SELECT * FROM BrandDbEntity WHERE id IN (?,?,?)" with "a"
   * bound at 1, "b" at 2 and "c" at 3.
   */
  @Override
  public Observable<List<BrandDbEntity>> getBrandsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BrandDbEntity WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object comes from Room's pool, sized for exactly _argCount arguments. It is reused
    // on every rerun of the Callable and goes back to the pool only through release() in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite bind indexes start at 1. A null id is bound as NULL, and since NULL never equals a
    // value in an IN list, it matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With the table list {"BrandDbEntity"}, RxRoom runs the Callable on subscription and again
    // after any write that invalidates that table, such as a completed insertBrands. Subscribers
    // therefore get a new full list each time. The false argument means the query is not wrapped
    // in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"BrandDbEntity"}, new Callable<List<BrandDbEntity>>() {
      @Override
      public List<BrandDbEntity> call() throws Exception {
        // The query runs outside a transaction with no cancellation signal, and the finally block
        // closes the cursor even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws here instead of producing a bad
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCacheSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheSaveTime");
          // The list is presized to the cursor's row count so it does not grow while rows are
          // added.
          final List<BrandDbEntity> _result = new ArrayList<BrandDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandDbEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpCacheSaveTime;
            _tmpCacheSaveTime = _cursor.getLong(_cursorIndexOfCacheSaveTime);
            _item = new BrandDbEntity(_tmpId,_tmpName,_tmpImageUrl,_tmpDescription,_tmpCacheSaveTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled query here ties its lifetime to the Callable, which RxRoom keeps for
      // as long as it may rerun the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like getBrandsByIds but matches on brandId, so one brand id can return several concept
   * rows. It re-emits whenever BrandConceptsDbEntity is invalidated.
   */
  @Override
  public Observable<List<BrandConceptsDbEntity>> getBrandConcepts(final List<String> brandIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BrandConceptsDbEntity WHERE brandId IN (");
    final int _inputSize = brandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : brandIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createObservable(__db, false, new String[]{"BrandConceptsDbEntity"}, new Callable<List<BrandConceptsDbEntity>>() {
      @Override
      public List<BrandConceptsDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final List<BrandConceptsDbEntity> _result = new ArrayList<BrandConceptsDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandConceptsDbEntity _item;
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            _item = new BrandConceptsDbEntity(_tmpConceptCode,_tmpBrandId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column is a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
