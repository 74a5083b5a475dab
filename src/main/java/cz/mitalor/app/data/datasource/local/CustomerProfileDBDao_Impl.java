/*
 * Saves, clears and watches customer profile rows in the CustomerProfileDbEntity table through
 * Room. Inserting and deleting are returned as deferred Completables that open their own
 * transaction when subscribed. getProfiles returns an Observable that re-reads the whole table
 * after each change to it. The VIP flag is stored as an integer and mapped back to a boolean, and
 * the optional sponsor number is kept as a nullable Long. One insertion adapter and one shared
 * delete statement are built in the constructor and reused for every call.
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

import cz.mitalor.app.data.entity.database.CustomerProfileDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDBDao_Impl implements CustomerProfileDBDao {
  public final RoomDatabase __db;

  // Holds a cached prepared INSERT that is reused across calls on the same database.
  public final EntityInsertionAdapter<CustomerProfileDbEntity> __insertionAdapterOfCustomerProfileDbEntity;

  // Shared statement for clearing the table; every acquire must be paired with a release so the
  // cached statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteEntities;

  public CustomerProfileDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerProfileDbEntity = new EntityInsertionAdapter<CustomerProfileDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Replaces an existing row on a key conflict, so inserting a profile whose key is already
        // stored overwrites it rather than failing or adding a second row.
        return "INSERT OR REPLACE INTO `CustomerProfileDbEntity` (`customerId`,`consultantNumber`,`customerCategory`,`customerCategoryDescription`,`firstName`,`lastName`,`title`,`titleCode`,`localizedTitle`,`isVipCustomer`,`sponsorName`,`sponsorNumber`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileDbEntity value) {
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getConsultantNumber());
        if (value.getCustomerCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerCategory());
        }
        if (value.getCustomerCategoryDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCategoryDescription());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getTitleCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleCode());
        }
        if (value.getLocalizedTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalizedTitle());
        }
        final int _tmp;
        // SQLite has no boolean column type, so the flag is written as 1 or 0.
        _tmp = value.isVipCustomer() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getSponsorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSponsorName());
        }
        // Checked first because the getter returns a reference that bindLong unboxes; a null would
        // throw without this branch.
        if (value.getSponsorNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSponsorNumber());
        }
        stmt.bindLong(13, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerProfileDbEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertProfile(final CustomerProfileDbEntity item) {
    // Nothing is written until the Completable is subscribed, and each new subscription performs
    // the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerProfileDbEntity.insert(item);
          // Marks the transaction for commit; if this line is skipped, endTransaction in finally
          // rolls the insert back.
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
        // Acquired before the transaction begins and released in finally after it ends, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntities.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table it succeeds with nothing deleted.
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
  public Observable<List<CustomerProfileDbEntity>> getProfiles() {
    final String _sql = "SELECT * FROM CustomerProfileDbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a new list whenever CustomerProfileDbEntity is modified,
    // including through insertProfile and deleteEntities.
    return RxRoom.createObservable(__db, false, new String[]{"CustomerProfileDbEntity"}, new Callable<List<CustomerProfileDbEntity>>() {
      @Override
      public List<CustomerProfileDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfConsultantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantNumber");
          final int _cursorIndexOfCustomerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCategory");
          final int _cursorIndexOfCustomerCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCategoryDescription");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "titleCode");
          final int _cursorIndexOfLocalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTitle");
          final int _cursorIndexOfIsVipCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isVipCustomer");
          final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
          final int _cursorIndexOfSponsorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorNumber");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<CustomerProfileDbEntity> _result = new ArrayList<CustomerProfileDbEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final CustomerProfileDbEntity _item;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final long _tmpConsultantNumber;
            _tmpConsultantNumber = _cursor.getLong(_cursorIndexOfConsultantNumber);
            final String _tmpCustomerCategory;
            if (_cursor.isNull(_cursorIndexOfCustomerCategory)) {
              _tmpCustomerCategory = null;
            } else {
              _tmpCustomerCategory = _cursor.getString(_cursorIndexOfCustomerCategory);
            }
            final String _tmpCustomerCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCustomerCategoryDescription)) {
              _tmpCustomerCategoryDescription = null;
            } else {
              _tmpCustomerCategoryDescription = _cursor.getString(_cursorIndexOfCustomerCategoryDescription);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleCode;
            if (_cursor.isNull(_cursorIndexOfTitleCode)) {
              _tmpTitleCode = null;
            } else {
              _tmpTitleCode = _cursor.getString(_cursorIndexOfTitleCode);
            }
            final String _tmpLocalizedTitle;
            if (_cursor.isNull(_cursorIndexOfLocalizedTitle)) {
              _tmpLocalizedTitle = null;
            } else {
              _tmpLocalizedTitle = _cursor.getString(_cursorIndexOfLocalizedTitle);
            }
            final boolean _tmpIsVipCustomer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVipCustomer);
            // Any nonzero stored value reads as true, matching the 1 or 0 written on insert.
            _tmpIsVipCustomer = _tmp != 0;
            final String _tmpSponsorName;
            if (_cursor.isNull(_cursorIndexOfSponsorName)) {
              _tmpSponsorName = null;
            } else {
              _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
            }
            final Long _tmpSponsorNumber;
            // Kept null rather than read as 0, so an absent sponsor number survives a round trip
            // unchanged.
            if (_cursor.isNull(_cursorIndexOfSponsorNumber)) {
              _tmpSponsorNumber = null;
            } else {
              _tmpSponsorNumber = _cursor.getLong(_cursorIndexOfSponsorNumber);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new CustomerProfileDbEntity(_tmpCustomerId,_tmpConsultantNumber,_tmpCustomerCategory,_tmpCustomerCategoryDescription,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpTitleCode,_tmpLocalizedTitle,_tmpIsVipCustomer,_tmpSponsorName,_tmpSponsorNumber,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is collected, since each re-run reuses the same
        // statement.
        _statement.release();
      }
    });
  }

  // Empty because no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
