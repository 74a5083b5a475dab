/*
 * Stores success-plan rows and profile rows in a Room database and reads them back, with each
 * operation exposed as an RxJava Completable or Observable. The constructor builds two insertion
 * adapters and two shared delete statements once against the same database. The four write methods
 * reuse these inside their own transaction. The two read methods return Observables that Room
 * re-queries whenever their table changes, turning each cursor row back into an entity. Nothing
 * touches the database until a caller subscribes, so the work runs on whatever scheduler the
 * subscriber picks.
 */
package cz.mitalor.feature.mypage.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanDbEntity;
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanProfileDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuccessPlanDbDao_Impl implements SuccessPlanDbDao {
  // Database that every adapter, statement, transaction and query in this class runs against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SuccessPlanDbEntity> __insertionAdapterOfSuccessPlanDbEntity;

  public final EntityInsertionAdapter<SuccessPlanProfileDbEntity> __insertionAdapterOfSuccessPlanProfileDbEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeletePlans;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  public SuccessPlanDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose primary key already exists instead of failing with
    // a conflict; the key column is declared on the entity, not here.
    this.__insertionAdapterOfSuccessPlanDbEntity = new EntityInsertionAdapter<SuccessPlanDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SuccessPlanDbEntity` (`period`,`activesInPeriod`,`salesForce`,`groupNewStartersRecruits`,`groupNewStarters`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuccessPlanDbEntity value) {
        // A null period is written as SQL NULL through bindNull rather than passed to bindString;
        // the other fields are primitives and need no such check.
        if (value.getPeriod() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPeriod());
        }
        // Bind indexes 1 to 6 follow the column order of the INSERT list above; changing one order
        // without the other writes values into the wrong columns.
        stmt.bindLong(2, value.getActivesInPeriod());
        stmt.bindLong(3, value.getSalesForce());
        stmt.bindLong(4, value.getGroupNewStartersRecruits());
        stmt.bindLong(5, value.getGroupNewStarters());
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    // Same pattern for the profile table, with three columns bound at indexes 1 to 3 in the order
    // of its INSERT list.
    this.__insertionAdapterOfSuccessPlanProfileDbEntity = new EntityInsertionAdapter<SuccessPlanProfileDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SuccessPlanProfileDbEntity` (`marketId`,`discountRate`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuccessPlanProfileDbEntity value) {
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        stmt.bindLong(2, value.getDiscountRate());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    // Shared statements are compiled once and lent out through acquire and release, so each delete
    // method must release exactly what it acquired; with no WHERE clause the statement removes
    // every row of the table.
    this.__preparedStmtOfDeletePlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SuccessPlanDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SuccessPlanProfileDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertPlans(final List<SuccessPlanDbEntity> entities) {
    // The whole list is inserted inside one transaction, so either every row is written or none is
    // if one insert throws; an empty list commits a transaction that writes nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSuccessPlanDbEntity.insert(entities);
          // Reached only if insert did not throw; endTransaction in the finally block then
          // commits, and otherwise it rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertProfile(final SuccessPlanProfileDbEntity profile) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single profile goes through the same transaction pattern as the plan list.
          __insertionAdapterOfSuccessPlanProfileDbEntity.insert(profile);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deletePlans() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlans.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is discarded; the Completable only reports success or the
          // thrown error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePlans.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteProfile() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProfile.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<SuccessPlanDbEntity>> getPlans() {
    final String _sql = "SELECT * FROM SuccessPlanDbEntity";
    // The query is acquired once per getPlans call, not once per emission, and reused each time
    // the table changes; finalize below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"SuccessPlanDbEntity"}, new Callable<List<SuccessPlanDbEntity>>() {
      @Override
      public List<SuccessPlanDbEntity> call() throws Exception {
        // Each emission opens a fresh cursor, and the finally block closes it even if mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name instead of assumed from SELECT *, and a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfActivesInPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "activesInPeriod");
          final int _cursorIndexOfSalesForce = CursorUtil.getColumnIndexOrThrow(_cursor, "salesForce");
          final int _cursorIndexOfGroupNewStartersRecruits = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNewStartersRecruits");
          final int _cursorIndexOfGroupNewStarters = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNewStarters");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity is sized from the row count, and an empty table gives an empty list, which
          // the Observable still emits.
          final List<SuccessPlanDbEntity> _result = new ArrayList<SuccessPlanDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SuccessPlanDbEntity _item;
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final int _tmpActivesInPeriod;
            _tmpActivesInPeriod = _cursor.getInt(_cursorIndexOfActivesInPeriod);
            final int _tmpSalesForce;
            _tmpSalesForce = _cursor.getInt(_cursorIndexOfSalesForce);
            final int _tmpGroupNewStartersRecruits;
            _tmpGroupNewStartersRecruits = _cursor.getInt(_cursorIndexOfGroupNewStartersRecruits);
            final int _tmpGroupNewStarters;
            _tmpGroupNewStarters = _cursor.getInt(_cursorIndexOfGroupNewStarters);
            // The timestamp is read as a long to match bindLong on insert, while the counters are
            // read as int.
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new SuccessPlanDbEntity(_tmpPeriod,_tmpActivesInPeriod,_tmpSalesForce,_tmpGroupNewStartersRecruits,_tmpGroupNewStarters,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool once the callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<SuccessPlanProfileDbEntity>> getProfiles() {
    // Same observe-and-map pattern as getPlans, for the profile table.
    final String _sql = "SELECT * FROM SuccessPlanProfileDbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"SuccessPlanProfileDbEntity"}, new Callable<List<SuccessPlanProfileDbEntity>>() {
      @Override
      public List<SuccessPlanProfileDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<SuccessPlanProfileDbEntity> _result = new ArrayList<SuccessPlanProfileDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SuccessPlanProfileDbEntity _item;
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final int _tmpDiscountRate;
            _tmpDiscountRate = _cursor.getInt(_cursorIndexOfDiscountRate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Columns are passed to the constructor in the order marketId, discountRate,
            // timestamp.
            _item = new SuccessPlanProfileDbEntity(_tmpMarketId,_tmpDiscountRate,_tmpTimestamp);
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

  // Returns an empty list because every column is a String, int or long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
