/*
 * Persists the locale-keyed market settings and four related content tables (recommended concepts,
 * landing-page brands, product launch, sticky banner) in SQLite through Room, and exposes them as
 * RxJava streams. Each table has an insertion adapter built in the constructor that turns an
 * entity into an INSERT OR REPLACE, and a shared DELETE statement that empties the whole table.
 * Insert methods return a deferred Completable that opens its own transaction only when
 * subscribed. Delete methods run at once on the calling thread. Each read method binds the locale
 * into a pooled query and returns an Observable that re-runs the query whenever its one watched
 * table changes, mapping cursor rows back into entities.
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

import cz.mitalor.app.data.entity.database.aa.AAMarketSettingsDbEntity;
import cz.mitalor.app.data.entity.database.aa.BrandInLandingPageDbEntity;
import cz.mitalor.app.data.entity.database.aa.ProductLaunchDbEntity;
import cz.mitalor.app.data.entity.database.aa.StickyBannerDbEntity;
import cz.mitalor.app.data.entity.database.aa.WeRecommendConceptDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AAMarketSettingsDBDao_Impl implements AAMarketSettingsDBDao {
  // The single database handle shared by every adapter, statement, transaction and observable in
  // this class; every method here goes through it, so all reads and writes see the same connection
  // pool and invalidation tracker.
  public final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT statement text with a bind routine that copies entity
  // getters into numbered placeholders; the adapter compiles and reuses that statement for every
  // insert on its table.
  public final EntityInsertionAdapter<AAMarketSettingsDbEntity> __insertionAdapterOfAAMarketSettingsDbEntity;

  public final EntityInsertionAdapter<WeRecommendConceptDbEntity> __insertionAdapterOfWeRecommendConceptDbEntity;

  public final EntityInsertionAdapter<BrandInLandingPageDbEntity> __insertionAdapterOfBrandInLandingPageDbEntity;

  public final EntityInsertionAdapter<ProductLaunchDbEntity> __insertionAdapterOfProductLaunchDbEntity;

  public final EntityInsertionAdapter<StickyBannerDbEntity> __insertionAdapterOfStickyBannerDbEntity;

  // Reusable DELETE statements, one per table; a caller must acquire one before executing it and
  // release it afterwards so the next call can reuse the compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSettings;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWeRecommend;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProductLaunch;

  public final SharedSQLiteStatement __preparedStmtOfDeleteStickyBanner;

  // Wires every adapter and delete statement to the given database; only the SQL text and binding
  // code are set up here, and the data methods below use these objects for all their writes.
  public AAMarketSettingsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAAMarketSettingsDbEntity = new EntityInsertionAdapter<AAMarketSettingsDbEntity>(__db) {
      @Override
      public String createQuery() {
        // The 30 column names in this list and the 30 placeholders must stay in the same order as
        // the bind indexes below; adding or moving a column means renumbering every later bindX
        // call, or values land in the wrong column.
        return "INSERT OR REPLACE INTO `AAMarketSettingsDbEntity` (`locale`,`isProductStandardsVisible`,`benefitBannerText`,`benefitBannerUrl`,`landingVideoUrl`,`landingVideoThumbnailUrl`,`catalogUrl`,`businessOpportunityUrl`,`supportPhoneNumber`,`supportEmail`,`supportChatUrl`,`termsOfUseUrl`,`privacyPolicyUrl`,`chooseActionRegistrationFlow`,`registerAsVipEnabled`,`registerAsVipLearnMoreUrl`,`registerAsVipRegisterUrl`,`registerAsBpEnabled`,`registerAsBpLearnMoreUrl`,`registerAsBpRegisterUrl`,`iconicProductConceptCode`,`iconicProductImageUrl`,`followUsFacebookUrl`,`followUsInstagramUrl`,`followUsCustomProfileEnabled`,`followUsCustomProfileImageUrl`,`followUsCustomProfileFacebookUrl`,`followUsCustomProfileInstagramUrl`,`novAgeUrl`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AAMarketSettingsDbEntity value) {
        // A nullable getter binds SQL NULL instead of calling bindString, because the Android
        // statement binding rejects a null string argument; every string column below follows the
        // same pattern.
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false; the read path turns it back with a nonzero test.
        final int _tmp;
        _tmp = value.isProductStandardsVisible() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getBenefitBannerText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBenefitBannerText());
        }
        if (value.getBenefitBannerUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBenefitBannerUrl());
        }
        if (value.getLandingVideoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLandingVideoUrl());
        }
        if (value.getLandingVideoThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLandingVideoThumbnailUrl());
        }
        if (value.getCatalogUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatalogUrl());
        }
        if (value.getBusinessOpportunityUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessOpportunityUrl());
        }
        if (value.getSupportPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSupportPhoneNumber());
        }
        if (value.getSupportEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSupportEmail());
        }
        if (value.getSupportChatUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSupportChatUrl());
        }
        if (value.getTermsOfUseUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTermsOfUseUrl());
        }
        if (value.getPrivacyPolicyUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrivacyPolicyUrl());
        }
        if (value.getChooseActionRegistrationFlow() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChooseActionRegistrationFlow());
        }
        final int _tmp_1;
        // registerAsVipEnabled is the 15th name in the column list, so its 1 or 0 goes to
        // placeholder 15; the two later flags follow the same rule at 18 and 25.
        _tmp_1 = value.getRegisterAsVipEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getRegisterAsVipLearnMoreUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegisterAsVipLearnMoreUrl());
        }
        if (value.getRegisterAsVipRegisterUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegisterAsVipRegisterUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getRegisterAsBpEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getRegisterAsBpLearnMoreUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegisterAsBpLearnMoreUrl());
        }
        if (value.getRegisterAsBpRegisterUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegisterAsBpRegisterUrl());
        }
        if (value.getIconicProductConceptCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIconicProductConceptCode());
        }
        if (value.getIconicProductImageUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIconicProductImageUrl());
        }
        if (value.getFollowUsFacebookUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFollowUsFacebookUrl());
        }
        if (value.getFollowUsInstagramUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFollowUsInstagramUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.getFollowUsCustomProfileEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        if (value.getFollowUsCustomProfileImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFollowUsCustomProfileImageUrl());
        }
        if (value.getFollowUsCustomProfileFacebookUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFollowUsCustomProfileFacebookUrl());
        }
        if (value.getFollowUsCustomProfileInstagramUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFollowUsCustomProfileInstagramUrl());
        }
        if (value.getNovAgeUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNovAgeUrl());
        }
        // The timestamp getter returns a primitive long, so there is no null branch here; it fills
        // the last placeholder, number 30.
        stmt.bindLong(30, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfWeRecommendConceptDbEntity = new EntityInsertionAdapter<WeRecommendConceptDbEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is
        // written with a NULL id, while any nonzero id is written unchanged and, under OR REPLACE,
        // replaces a row that conflicts on that key.
        return "INSERT OR REPLACE INTO `WeRecommendConceptDbEntity` (`locale`,`conceptCode`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeRecommendConceptDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getConceptCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConceptCode());
        }
        // The id is bound as a plain long with no null check; the zero case is handled in the SQL
        // text above, not here. Example: id 0 is written as NULL, id 7 is written as 7.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfBrandInLandingPageDbEntity = new EntityInsertionAdapter<BrandInLandingPageDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Only two columns, both strings that may be null; a row that conflicts on a unique key is
        // replaced rather than causing an error.
        return "INSERT OR REPLACE INTO `BrandInLandingPageDbEntity` (`locale`,`brandId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandInLandingPageDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandId());
        }
      }
    };
    this.__insertionAdapterOfProductLaunchDbEntity = new EntityInsertionAdapter<ProductLaunchDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven string columns, each bound with the same null check; the order here must match the
        // bind indexes 1 to 7 below and the constructor order used when reading rows back.
        return "INSERT OR REPLACE INTO `ProductLaunchDbEntity` (`locale`,`imageUrl`,`title`,`body`,`buttonText`,`conceptCode`,`buttonUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductLaunchDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButtonText());
        }
        if (value.getConceptCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConceptCode());
        }
        if (value.getButtonUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getButtonUrl());
        }
      }
    };
    this.__insertionAdapterOfStickyBannerDbEntity = new EntityInsertionAdapter<StickyBannerDbEntity>(__db) {
      @Override
      public String createQuery() {
        // The show flag is written as 1 or 0 at placeholder 2; the other four columns are nullable
        // strings.
        return "INSERT OR REPLACE INTO `StickyBannerDbEntity` (`locale`,`show`,`header`,`text`,`button`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickyBannerDbEntity value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        final int _tmp;
        _tmp = value.getShow() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getButton() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButton());
        }
      }
    };
    // Each DELETE has no WHERE clause, so it empties its table for every locale at once, not just
    // the current one.
    this.__preparedStmtOfDeleteSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AAMarketSettingsDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeRecommend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WeRecommendConceptDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BrandInLandingPageDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductLaunch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductLaunchDbEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStickyBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StickyBannerDbEntity";
        return _query;
      }
    };
  }

  // Nothing is written when this method is called; the insert runs only when the returned
  // Completable is subscribed, and again on each further subscription.
  @Override
  public Completable insertSettings(final AAMarketSettingsDbEntity settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The write runs inside an explicit transaction so the insert either fully commits or
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAAMarketSettingsDbEntity.insert(settings);
          // Marking the transaction successful only after the insert returns means an exception
          // from insert skips this line, endTransaction then rolls back, and the Completable
          // signals that error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction in finally runs on success and failure alike, so the transaction is
          // never left open whatever insert throws.
          __db.endTransaction();
        }
      }
    });
  }

  // All concepts in the list go in under one transaction: if any row fails, none of the list is
  // committed. An empty list commits nothing and still completes normally.
  @Override
  public Completable insertWeRecommendConcepts(
      final List<WeRecommendConceptDbEntity> weRecommendConcepts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeRecommendConceptDbEntity.insert(weRecommendConcepts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same all-or-nothing batch insert as the concept list, applied to landing-page brand rows;
  // nothing runs until subscription.
  @Override
  public Completable insertBrands(final List<BrandInLandingPageDbEntity> brands) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrandInLandingPageDbEntity.insert(brands);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts one product launch row in its own transaction when subscribed; a row that conflicts on
  // a unique key is replaced.
  @Override
  public Completable insertProductLaunch(final ProductLaunchDbEntity productLaunch) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductLaunchDbEntity.insert(productLaunch);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts one sticky banner row in its own transaction when subscribed; a row that conflicts on
  // a unique key is replaced.
  @Override
  public Completable insertStickyBanner(final StickyBannerDbEntity stickyBanner) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickyBannerDbEntity.insert(stickyBanner);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Unlike the inserts, this runs immediately and blocks the calling thread until the table has
  // been emptied; it clears settings for all locales.
  @Override
  public void deleteSettings() {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared compiled DELETE for exclusive use; it must be paired with the
    // release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and is in finally, so the shared statement is handed
      // back even when the delete throws; skipping it would keep later calls from reusing that
      // compiled statement.
      __preparedStmtOfDeleteSettings.release(_stmt);
    }
  }

  // Empties the recommended-concept table for every locale, synchronously, using the same acquire,
  // transaction and release order as deleteSettings.
  @Override
  public void deleteWeRecommend() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeRecommend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeRecommend.release(_stmt);
    }
  }

  // Empties the landing-page brand table for every locale, synchronously, with the same acquire,
  // transaction and release sequence.
  @Override
  public void deleteBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrands.release(_stmt);
    }
  }

  // Empties the product launch table; afterwards getProductLaunchOrDefault falls back to its
  // built-in defaults row for any locale.
  @Override
  public void deleteProductLaunch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductLaunch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductLaunch.release(_stmt);
    }
  }

  // Empties the sticky banner table; afterwards getStickyBannerOrDefault returns its defaults row,
  // with show false, for any locale.
  @Override
  public void deleteStickyBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickyBanner.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStickyBanner.release(_stmt);
    }
  }

  // Returns every settings row whose locale equals the argument, as a list that is emitted again
  // each time the settings table changes.
  @Override
  public Observable<List<AAMarketSettingsDbEntity>> getSettings(final String locale) {
    final String _sql = "SELECT * FROM AAMarketSettingsDbEntity WHERE locale = ?";
    // The query object is taken from Room's pool once, with one argument slot, and the same bound
    // statement is reused every time the observable re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locale is bound as SQL NULL, and locale = NULL is never true in SQL, so that call
    // emits an empty list rather than failing.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // The second argument false means the query is not wrapped in a transaction; only
    // AAMarketSettingsDbEntity is watched, so changes to any other table do not trigger a new
    // emission.
    return RxRoom.createObservable(__db, false, new String[]{"AAMarketSettingsDbEntity"}, new Callable<List<AAMarketSettingsDbEntity>>() {
      @Override
      public List<AAMarketSettingsDbEntity> call() throws Exception {
        // The cursor is opened on each run of the callable: once per subscription and again after
        // every invalidation of the watched table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order that SELECT * returns does not matter; a
          // missing column throws here before any row is read.
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfIsProductStandardsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isProductStandardsVisible");
          final int _cursorIndexOfBenefitBannerText = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitBannerText");
          final int _cursorIndexOfBenefitBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitBannerUrl");
          final int _cursorIndexOfLandingVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landingVideoUrl");
          final int _cursorIndexOfLandingVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landingVideoThumbnailUrl");
          final int _cursorIndexOfCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogUrl");
          final int _cursorIndexOfBusinessOpportunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOpportunityUrl");
          final int _cursorIndexOfSupportPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhoneNumber");
          final int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
          final int _cursorIndexOfSupportChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChatUrl");
          final int _cursorIndexOfTermsOfUseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOfUseUrl");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfChooseActionRegistrationFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "chooseActionRegistrationFlow");
          final int _cursorIndexOfRegisterAsVipEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsVipEnabled");
          final int _cursorIndexOfRegisterAsVipLearnMoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsVipLearnMoreUrl");
          final int _cursorIndexOfRegisterAsVipRegisterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsVipRegisterUrl");
          final int _cursorIndexOfRegisterAsBpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsBpEnabled");
          final int _cursorIndexOfRegisterAsBpLearnMoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsBpLearnMoreUrl");
          final int _cursorIndexOfRegisterAsBpRegisterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registerAsBpRegisterUrl");
          final int _cursorIndexOfIconicProductConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iconicProductConceptCode");
          final int _cursorIndexOfIconicProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconicProductImageUrl");
          final int _cursorIndexOfFollowUsFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsFacebookUrl");
          final int _cursorIndexOfFollowUsInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsInstagramUrl");
          final int _cursorIndexOfFollowUsCustomProfileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileEnabled");
          final int _cursorIndexOfFollowUsCustomProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileImageUrl");
          final int _cursorIndexOfFollowUsCustomProfileFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileFacebookUrl");
          final int _cursorIndexOfFollowUsCustomProfileInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileInstagramUrl");
          final int _cursorIndexOfNovAgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "novAgeUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized to the row count up front; zero matching rows gives an empty list,
          // never null.
          final List<AAMarketSettingsDbEntity> _result = new ArrayList<AAMarketSettingsDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AAMarketSettingsDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final boolean _tmpIsProductStandardsVisible;
            final int _tmp;
            // Any nonzero stored value reads as true, not just 1; for example a stored 2 becomes
            // true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsProductStandardsVisible);
            _tmpIsProductStandardsVisible = _tmp != 0;
            final String _tmpBenefitBannerText;
            if (_cursor.isNull(_cursorIndexOfBenefitBannerText)) {
              _tmpBenefitBannerText = null;
            } else {
              _tmpBenefitBannerText = _cursor.getString(_cursorIndexOfBenefitBannerText);
            }
            final String _tmpBenefitBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBenefitBannerUrl)) {
              _tmpBenefitBannerUrl = null;
            } else {
              _tmpBenefitBannerUrl = _cursor.getString(_cursorIndexOfBenefitBannerUrl);
            }
            final String _tmpLandingVideoUrl;
            if (_cursor.isNull(_cursorIndexOfLandingVideoUrl)) {
              _tmpLandingVideoUrl = null;
            } else {
              _tmpLandingVideoUrl = _cursor.getString(_cursorIndexOfLandingVideoUrl);
            }
            final String _tmpLandingVideoThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLandingVideoThumbnailUrl)) {
              _tmpLandingVideoThumbnailUrl = null;
            } else {
              _tmpLandingVideoThumbnailUrl = _cursor.getString(_cursorIndexOfLandingVideoThumbnailUrl);
            }
            final String _tmpCatalogUrl;
            if (_cursor.isNull(_cursorIndexOfCatalogUrl)) {
              _tmpCatalogUrl = null;
            } else {
              _tmpCatalogUrl = _cursor.getString(_cursorIndexOfCatalogUrl);
            }
            final String _tmpBusinessOpportunityUrl;
            if (_cursor.isNull(_cursorIndexOfBusinessOpportunityUrl)) {
              _tmpBusinessOpportunityUrl = null;
            } else {
              _tmpBusinessOpportunityUrl = _cursor.getString(_cursorIndexOfBusinessOpportunityUrl);
            }
            final String _tmpSupportPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfSupportPhoneNumber)) {
              _tmpSupportPhoneNumber = null;
            } else {
              _tmpSupportPhoneNumber = _cursor.getString(_cursorIndexOfSupportPhoneNumber);
            }
            final String _tmpSupportEmail;
            if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
              _tmpSupportEmail = null;
            } else {
              _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
            }
            final String _tmpSupportChatUrl;
            if (_cursor.isNull(_cursorIndexOfSupportChatUrl)) {
              _tmpSupportChatUrl = null;
            } else {
              _tmpSupportChatUrl = _cursor.getString(_cursorIndexOfSupportChatUrl);
            }
            final String _tmpTermsOfUseUrl;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseUrl)) {
              _tmpTermsOfUseUrl = null;
            } else {
              _tmpTermsOfUseUrl = _cursor.getString(_cursorIndexOfTermsOfUseUrl);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpChooseActionRegistrationFlow;
            if (_cursor.isNull(_cursorIndexOfChooseActionRegistrationFlow)) {
              _tmpChooseActionRegistrationFlow = null;
            } else {
              _tmpChooseActionRegistrationFlow = _cursor.getString(_cursorIndexOfChooseActionRegistrationFlow);
            }
            final boolean _tmpRegisterAsVipEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegisterAsVipEnabled);
            _tmpRegisterAsVipEnabled = _tmp_1 != 0;
            final String _tmpRegisterAsVipLearnMoreUrl;
            if (_cursor.isNull(_cursorIndexOfRegisterAsVipLearnMoreUrl)) {
              _tmpRegisterAsVipLearnMoreUrl = null;
            } else {
              _tmpRegisterAsVipLearnMoreUrl = _cursor.getString(_cursorIndexOfRegisterAsVipLearnMoreUrl);
            }
            final String _tmpRegisterAsVipRegisterUrl;
            if (_cursor.isNull(_cursorIndexOfRegisterAsVipRegisterUrl)) {
              _tmpRegisterAsVipRegisterUrl = null;
            } else {
              _tmpRegisterAsVipRegisterUrl = _cursor.getString(_cursorIndexOfRegisterAsVipRegisterUrl);
            }
            final boolean _tmpRegisterAsBpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRegisterAsBpEnabled);
            _tmpRegisterAsBpEnabled = _tmp_2 != 0;
            final String _tmpRegisterAsBpLearnMoreUrl;
            if (_cursor.isNull(_cursorIndexOfRegisterAsBpLearnMoreUrl)) {
              _tmpRegisterAsBpLearnMoreUrl = null;
            } else {
              _tmpRegisterAsBpLearnMoreUrl = _cursor.getString(_cursorIndexOfRegisterAsBpLearnMoreUrl);
            }
            final String _tmpRegisterAsBpRegisterUrl;
            if (_cursor.isNull(_cursorIndexOfRegisterAsBpRegisterUrl)) {
              _tmpRegisterAsBpRegisterUrl = null;
            } else {
              _tmpRegisterAsBpRegisterUrl = _cursor.getString(_cursorIndexOfRegisterAsBpRegisterUrl);
            }
            final String _tmpIconicProductConceptCode;
            if (_cursor.isNull(_cursorIndexOfIconicProductConceptCode)) {
              _tmpIconicProductConceptCode = null;
            } else {
              _tmpIconicProductConceptCode = _cursor.getString(_cursorIndexOfIconicProductConceptCode);
            }
            final String _tmpIconicProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfIconicProductImageUrl)) {
              _tmpIconicProductImageUrl = null;
            } else {
              _tmpIconicProductImageUrl = _cursor.getString(_cursorIndexOfIconicProductImageUrl);
            }
            final String _tmpFollowUsFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsFacebookUrl)) {
              _tmpFollowUsFacebookUrl = null;
            } else {
              _tmpFollowUsFacebookUrl = _cursor.getString(_cursorIndexOfFollowUsFacebookUrl);
            }
            final String _tmpFollowUsInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsInstagramUrl)) {
              _tmpFollowUsInstagramUrl = null;
            } else {
              _tmpFollowUsInstagramUrl = _cursor.getString(_cursorIndexOfFollowUsInstagramUrl);
            }
            final boolean _tmpFollowUsCustomProfileEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFollowUsCustomProfileEnabled);
            _tmpFollowUsCustomProfileEnabled = _tmp_3 != 0;
            final String _tmpFollowUsCustomProfileImageUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsCustomProfileImageUrl)) {
              _tmpFollowUsCustomProfileImageUrl = null;
            } else {
              _tmpFollowUsCustomProfileImageUrl = _cursor.getString(_cursorIndexOfFollowUsCustomProfileImageUrl);
            }
            final String _tmpFollowUsCustomProfileFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsCustomProfileFacebookUrl)) {
              _tmpFollowUsCustomProfileFacebookUrl = null;
            } else {
              _tmpFollowUsCustomProfileFacebookUrl = _cursor.getString(_cursorIndexOfFollowUsCustomProfileFacebookUrl);
            }
            final String _tmpFollowUsCustomProfileInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsCustomProfileInstagramUrl)) {
              _tmpFollowUsCustomProfileInstagramUrl = null;
            } else {
              _tmpFollowUsCustomProfileInstagramUrl = _cursor.getString(_cursorIndexOfFollowUsCustomProfileInstagramUrl);
            }
            final String _tmpNovAgeUrl;
            if (_cursor.isNull(_cursorIndexOfNovAgeUrl)) {
              _tmpNovAgeUrl = null;
            } else {
              _tmpNovAgeUrl = _cursor.getString(_cursorIndexOfNovAgeUrl);
            }
            final long _tmpTimestamp;
            // The timestamp is read as a long with no null check, mirroring the write side, which
            // always binds a primitive.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The 30 values are passed positionally, so this argument order has to match the
            // entity constructor exactly; two adjacent string columns swapped would compile fine
            // but store data in the wrong field.
            _item = new AAMarketSettingsDbEntity(_tmpLocale,_tmpIsProductStandardsVisible,_tmpBenefitBannerText,_tmpBenefitBannerUrl,_tmpLandingVideoUrl,_tmpLandingVideoThumbnailUrl,_tmpCatalogUrl,_tmpBusinessOpportunityUrl,_tmpSupportPhoneNumber,_tmpSupportEmail,_tmpSupportChatUrl,_tmpTermsOfUseUrl,_tmpPrivacyPolicyUrl,_tmpChooseActionRegistrationFlow,_tmpRegisterAsVipEnabled,_tmpRegisterAsVipLearnMoreUrl,_tmpRegisterAsVipRegisterUrl,_tmpRegisterAsBpEnabled,_tmpRegisterAsBpLearnMoreUrl,_tmpRegisterAsBpRegisterUrl,_tmpIconicProductConceptCode,_tmpIconicProductImageUrl,_tmpFollowUsFacebookUrl,_tmpFollowUsInstagramUrl,_tmpFollowUsCustomProfileEnabled,_tmpFollowUsCustomProfileImageUrl,_tmpFollowUsCustomProfileFacebookUrl,_tmpFollowUsCustomProfileInstagramUrl,_tmpNovAgeUrl,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or entity constructor
          // throws.
          _cursor.close();
        }
      }

      // When the callable is garbage-collected, the pooled query goes back to Room's pool;
      // releasing it any earlier would break later re-runs, which still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same reactive per-locale list query as getSettings, watching only the recommended-concept
  // table.
  @Override
  public Observable<List<WeRecommendConceptDbEntity>> getWeRecommendConcepts(final String locale) {
    final String _sql = "SELECT * FROM WeRecommendConceptDbEntity WHERE locale = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    return RxRoom.createObservable(__db, false, new String[]{"WeRecommendConceptDbEntity"}, new Callable<List<WeRecommendConceptDbEntity>>() {
      @Override
      public List<WeRecommendConceptDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<WeRecommendConceptDbEntity> _result = new ArrayList<WeRecommendConceptDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeRecommendConceptDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            // The constructor takes only locale and concept code, so the stored id is read
            // separately and set on the item afterwards; a row whose id was written as NULL
            // through nullif reads back here through getLong.
            _item = new WeRecommendConceptDbEntity(_tmpLocale,_tmpConceptCode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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

  // Returns the brand rows for one locale, re-emitted whenever the brand table changes; a null
  // locale yields an empty list.
  @Override
  public Observable<List<BrandInLandingPageDbEntity>> getBrands(final String locale) {
    final String _sql = "SELECT * FROM BrandInLandingPageDbEntity WHERE locale = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    return RxRoom.createObservable(__db, false, new String[]{"BrandInLandingPageDbEntity"}, new Callable<List<BrandInLandingPageDbEntity>>() {
      @Override
      public List<BrandInLandingPageDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final List<BrandInLandingPageDbEntity> _result = new ArrayList<BrandInLandingPageDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandInLandingPageDbEntity _item;
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            // Both values may be null, because both columns are written with null checks and read
            // back the same way.
            _item = new BrandInLandingPageDbEntity(_tmpLocale,_tmpBrandId);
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

  @Override
  public Observable<ProductLaunchDbEntity> getProductLaunchOrDefault(final String locale) {
    // The first CTE holds the rows for the requested locale, and the defaults CTE is one fixed
    // row; UNION ALL adds the defaults row only when the first is empty. Example: with no row for
    // the bound locale, or a null locale, the result is the defaults row alone; with one stored
    // row, that row alone.
    final String _sql = "\n"
            + "        WITH productLaunch AS (\n"
            + "            SELECT * FROM ProductLaunchDbEntity WHERE locale = ?\n"
            + "        ),\n"
            + "        defaults AS (\n"
            + "            SELECT '' as locale,\n"
            + "            '' as imageUrl,\n"
            + "            '' as title,\n"
            + "            '' as body,\n"
            + "            '' as buttonText,\n"
            + "            '' as conceptCode,\n"
            + "            '' as buttonUrl\n"
            + "        )\n"
            + "        SELECT * FROM productLaunch\n"
            + "        UNION ALL\n"
            + "        SELECT * FROM defaults\n"
            + "        WHERE NOT EXISTS ( SELECT * FROM productLaunch )\n"
            + "    ";
    // The bound placeholder is the single ? inside the productLaunch CTE; the defaults part has no
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // Emits one entity rather than a list, and re-emits whenever the product launch table changes
    // for any locale.
    return RxRoom.createObservable(__db, false, new String[]{"ProductLaunchDbEntity"}, new Callable<ProductLaunchDbEntity>() {
      @Override
      public ProductLaunchDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptCode");
          final int _cursorIndexOfButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonUrl");
          final ProductLaunchDbEntity _result;
          // Only the first row is turned into an entity; if several rows share the locale, the
          // query has no ORDER BY, so which one comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpConceptCode;
            if (_cursor.isNull(_cursorIndexOfConceptCode)) {
              _tmpConceptCode = null;
            } else {
              _tmpConceptCode = _cursor.getString(_cursorIndexOfConceptCode);
            }
            final String _tmpButtonUrl;
            if (_cursor.isNull(_cursorIndexOfButtonUrl)) {
              _tmpButtonUrl = null;
            } else {
              _tmpButtonUrl = _cursor.getString(_cursorIndexOfButtonUrl);
            }
            // Constructor order here matches the seven columns written by the product launch
            // adapter.
            _result = new ProductLaunchDbEntity(_tmpLocale,_tmpImageUrl,_tmpTitle,_tmpBody,_tmpButtonText,_tmpConceptCode,_tmpButtonUrl);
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
        _statement.release();
      }
    });
  }

  // Same fallback pattern as getProductLaunchOrDefault, for the sticky banner table, emitting a
  // single entity.
  @Override
  public Observable<StickyBannerDbEntity> getStickyBannerOrDefault(final String locale) {
    // The stickyBanner CTE holds the rows for the locale, and defaults is one fixed row with show
    // set to 0; it is added only when no stored row matches, so an unknown or null locale gets a
    // banner whose show flag reads false.
    final String _sql = "\n"
            + "        WITH stickyBanner AS (\n"
            + "            SELECT * FROM StickyBannerDbEntity WHERE locale = ?\n"
            + "        ),\n"
            + "        defaults AS (\n"
            + "            SELECT '' as locale,\n"
            + "            0 as show,\n"
            + "            '' as header,\n"
            + "            '' as text,\n"
            + "            '' as button\n"
            + "        )\n"
            + "        SELECT * FROM stickyBanner\n"
            + "        UNION ALL\n"
            + "        SELECT * FROM defaults\n"
            + "        WHERE NOT EXISTS ( SELECT * FROM stickyBanner )\n"
            + "    ";
    // One argument slot, matching the single ? in the stickyBanner CTE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    return RxRoom.createObservable(__db, false, new String[]{"StickyBannerDbEntity"}, new Callable<StickyBannerDbEntity>() {
      @Override
      public StickyBannerDbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
          final StickyBannerDbEntity _result;
          // As with product launch, only the first row is read, and any further rows for the same
          // locale are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final boolean _tmpShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShow);
            // A default row stores show as 0, so it reads as false; a stored row reads true for
            // any nonzero value.
            _tmpShow = _tmp != 0;
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpButton;
            if (_cursor.isNull(_cursorIndexOfButton)) {
              _tmpButton = null;
            } else {
              _tmpButton = _cursor.getString(_cursorIndexOfButton);
            }
            // Argument order matches the five columns written by the sticky banner adapter:
            // locale, show, header, text, button.
            _result = new StickyBannerDbEntity(_tmpLocale,_tmpShow,_tmpHeader,_tmpText,_tmpButton);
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
        _statement.release();
      }
    });
  }

  // An empty list means no type converters are needed, since every column here maps directly to a
  // string, long or int-backed boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
