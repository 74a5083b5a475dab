/*
 * Persists and reads market settings rows in the local Room database through the
 * MarketSettingsDBDao interface. Writes go through insertionAdapter, whose INSERT OR REPLACE
 * statement is filled by bind with 44 positional values taken from a MarketSettingsDbEntity. Reads
 * run a SELECT of every row and rebuild each entity column by column from a Cursor. Both
 * directions share one storage convention: strings may be SQL NULL, the timestamp is a plain
 * integer, and every boolean is stored as the integer 1 or 0 and read back as true for any
 * non-zero value. insertSettings returns a deferred Completable, and getSettings returns an
 * Observable that reruns its query whenever Room reports the table as changed, so rows written by
 * insertSettings show up in later emissions.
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

import cz.mitalor.app.data.entity.database.MarketSettingsDbEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO on top of a single RoomDatabase, with one prepared insert adapter built once
 * in the constructor and a fresh pooled query built on each getSettings call; the column list in
 * the insert, the bind indexes, the cursor reads and the entity constructor arguments must all
 * stay in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketSettingsDBDao_Impl implements MarketSettingsDBDao {
  // Database used for transactions on write, for running the read query, and for table
  // invalidation tracking that drives re-emission in getSettings.
  private final RoomDatabase db;

  // Built once per DAO instance and reused for every insert, so the SQL text and bind logic are
  // defined in one place; it reaches the database only inside the transaction opened by
  // insertSettings.
  private final EntityInsertionAdapter<MarketSettingsDbEntity> insertionAdapter;

  // Stores the database first because the adapter's superclass constructor receives the same
  // instance to prepare its statement against.
  public MarketSettingsDBDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<MarketSettingsDbEntity>(db) {
      @Override
      public String createQuery() {
        // The column list names 44 columns and the VALUES clause has 44 placeholders; placeholder
        // n receives whatever bind puts at index n, so adding, removing or reordering a column
        // means changing this list, the bind indexes and the read side together. OR REPLACE makes
        // SQLite delete any existing row that conflicts on a unique or primary-key constraint and
        // insert the new one, so saving settings again replaces rather than fails.
        return "INSERT OR REPLACE INTO `MarketSettingsDbEntity` (`marketId`,`timestamp`,`isEcommerce`,`isMatureMarket`,`isAnonymousAccessEnabled`,`isForgotPasswordEnabled`,`isLoginDisabled`,`forceLogout`,`termsAndConditionsCheckEnabled`,`termsLinkEnabled`,`useOneTimePassword`,`benefitBannerEnabled`,`endCustomerBenefitBannerEnabled`,`endCustomerTermsBannerEnabled`,`endCustomerRegisterButton1Enabled`,`endCustomerRegisterButton2Enabled`,`urlEditProfileEndCustomer`,`urlEditProfileBrandPartner`,`urlOrderHistoryBrandPartner`,`urlOrderHistoryEndCustomer`,`urlClaimsAndReturnsBrandPartner`,`urlClaimsAndReturnsEndCustomer`,`twoTabRegistrationEnabled`,`useNewNotificationHub`,`supportChatUrl`,`supportCenterUrl`,`followUsFacebookUrl`,`followUsInstagramUrl`,`followUsTelegramUrl`,`followUsVkUrl`,`followUsCustomProfileEnabled`,`followUsCustomProfileImageUrl`,`followUsCustomProfileFacebookUrl`,`followUsCustomProfileInstagramUrl`,`productLaunchImageUrl`,`productLaunchTitle`,`productLaunchBody`,`productLaunchButtonText`,`productLaunchConceptCode`,`productLaunchButtonUrl`,`showStickyBanner`,`hideChartsForTitles`,`resizeNotificationImages`,`novAgeUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement; SQLite indexes start at 1, so index 1 is
      // marketId and index 44 is novAgeUrl, following the column list in createQuery exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, MarketSettingsDbEntity value) {
        // Nullable string columns are checked first and written with bindNull so the column holds
        // SQL NULL, which the read side turns back into a Java null through its isNull check.
        if (value.getMarketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketId());
        }
        // The timestamp is a primitive long, so it is bound directly with no null branch and
        // always stored as an integer.
        stmt.bindLong(2, value.getTimestamp());
        final int _tmp;
        // SQLite has no boolean storage class, so each flag is stored as 1 for true and 0 for
        // false; getSettings reverses this with a non-zero test.
        _tmp = value.isEcommerce() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMatureMarket() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAnonymousAccessEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isForgotPasswordEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isLoginDisabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getForceLogout() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getTermsAndConditionsCheckEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getTermsLinkEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getUseOneTimePassword() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getBenefitBannerEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getEndCustomerBenefitBannerEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getEndCustomerTermsBannerEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getEndCustomerRegisterButton1Enabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getEndCustomerRegisterButton2Enabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_13);
        // Indexes 17 through 22 hold the six profile, order history and claims URLs, each nullable
        // and bound with the same null-or-string pattern.
        if (value.getUrlEditProfileEndCustomer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrlEditProfileEndCustomer());
        }
        if (value.getUrlEditProfileBrandPartner() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrlEditProfileBrandPartner());
        }
        if (value.getUrlOrderHistoryBrandPartner() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrlOrderHistoryBrandPartner());
        }
        if (value.getUrlOrderHistoryEndCustomer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrlOrderHistoryEndCustomer());
        }
        if (value.getUrlClaimsAndReturnsBrandPartner() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUrlClaimsAndReturnsBrandPartner());
        }
        if (value.getUrlClaimsAndReturnsEndCustomer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrlClaimsAndReturnsEndCustomer());
        }
        // After the URL block the numbering continues at 23 for the two-tab registration flag and
        // 24 for the notification hub flag, both encoded as 1 or 0.
        final int _tmp_14;
        _tmp_14 = value.getTwoTabRegistrationEnabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getUseNewNotificationHub() ? 1 : 0;
        stmt.bindLong(24, _tmp_15);
        // Indexes 25 through 30 hold the support and follow-us links; any of them may be null and
        // is then stored as SQL NULL.
        if (value.getSupportChatUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSupportChatUrl());
        }
        if (value.getSupportCenterUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSupportCenterUrl());
        }
        if (value.getFollowUsFacebookUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFollowUsFacebookUrl());
        }
        if (value.getFollowUsInstagramUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFollowUsInstagramUrl());
        }
        if (value.getFollowUsTelegramUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFollowUsTelegramUrl());
        }
        if (value.getFollowUsVkUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFollowUsVkUrl());
        }
        // Index 31 is the custom profile flag, stored as an integer, followed by its three
        // nullable string columns at 32 to 34.
        final int _tmp_16;
        _tmp_16 = value.getFollowUsCustomProfileEnabled() ? 1 : 0;
        stmt.bindLong(31, _tmp_16);
        if (value.getFollowUsCustomProfileImageUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFollowUsCustomProfileImageUrl());
        }
        if (value.getFollowUsCustomProfileFacebookUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFollowUsCustomProfileFacebookUrl());
        }
        if (value.getFollowUsCustomProfileInstagramUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFollowUsCustomProfileInstagramUrl());
        }
        // Indexes 35 through 40 hold the six product launch strings, each independently nullable.
        if (value.getProductLaunchImageUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProductLaunchImageUrl());
        }
        if (value.getProductLaunchTitle() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProductLaunchTitle());
        }
        if (value.getProductLaunchBody() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getProductLaunchBody());
        }
        if (value.getProductLaunchButtonText() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getProductLaunchButtonText());
        }
        if (value.getProductLaunchConceptCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProductLaunchConceptCode());
        }
        if (value.getProductLaunchButtonUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProductLaunchButtonUrl());
        }
        // Index 41 is the sticky banner flag, encoded as 1 or 0 like the other booleans.
        final int _tmp_17;
        _tmp_17 = value.getShowStickyBanner() ? 1 : 0;
        stmt.bindLong(41, _tmp_17);
        // hideChartsForTitles is stored as a single nullable string exactly as the entity holds
        // it; this code applies no splitting or conversion.
        if (value.getHideChartsForTitles() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHideChartsForTitles());
        }
        // Index 43 is the last boolean, the notification image resize flag.
        final int _tmp_18;
        _tmp_18 = value.getResizeNotificationImages() ? 1 : 0;
        stmt.bindLong(43, _tmp_18);
        // Index 44 is the final placeholder; binding past it or leaving a placeholder unbound
        // would make the statement disagree with the 44 columns in createQuery.
        if (value.getNovAgeUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNovAgeUrl());
        }
      }
    };
  }

  // Returns a deferred Completable: nothing touches the database until it is subscribed, and each
  // subscription runs the insert again. On success it completes, and any exception from the insert
  // or the transaction calls reaches the subscriber as an error.
  @Override
  public Completable insertSettings(final MarketSettingsDbEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside an explicit transaction so the write is committed as one unit and
        // Room's invalidation tracker can notify getSettings observers once it ends.
        db.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          // This is reached only if insert returned normally; if it threw, the transaction is
          // never marked successful and endTransaction rolls it back.
          db.setTransactionSuccessful();
        } finally {
          // Always ends the transaction, committing or rolling back, so a failed insert does not
          // leave the connection inside an open transaction.
          db.endTransaction();
        }
        // Void has no instances, so null is the only value that can be returned; Completable
        // ignores it and just signals completion.
        return null;
      }
    });
  }

  // Emits the full list of stored settings rows and then emits a new list after writes that Room
  // reports for MarketSettingsDbEntity. An empty table produces an empty list, not null.
  @Override
  public Observable<List<MarketSettingsDbEntity>> getSettings() {
    // No WHERE or ORDER BY, so every row is returned in whatever order SQLite produces; with a
    // single stored row the list holds one element.
    final String _sql = "SELECT * FROM MarketSettingsDbEntity";
    // The query has zero bind arguments; the acquired statement object is kept for the life of the
    // Observable and given back in finalize rather than after each run, because the callable may
    // run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction, and the table name array
    // tells Room which table changes should trigger a rerun of the callable below.
    return RxRoom.createObservable(db, false, new String[]{"MarketSettingsDbEntity"}, new Callable<List<MarketSettingsDbEntity>>() {
      @Override
      public List<MarketSettingsDbEntity> call() throws Exception {
        // Runs the query on each invocation of the callable, giving a fresh cursor each time it is
        // rerun after an invalidation.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of being assumed from
          // SELECT *, so the mapping survives columns being reordered in the table; a missing
          // column throws before any row is read.
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsEcommerce = CursorUtil.getColumnIndexOrThrow(_cursor, "isEcommerce");
          final int _cursorIndexOfIsMatureMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatureMarket");
          final int _cursorIndexOfIsAnonymousAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymousAccessEnabled");
          final int _cursorIndexOfIsForgotPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isForgotPasswordEnabled");
          final int _cursorIndexOfIsLoginDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoginDisabled");
          final int _cursorIndexOfForceLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "forceLogout");
          final int _cursorIndexOfTermsAndConditionsCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditionsCheckEnabled");
          final int _cursorIndexOfTermsLinkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "termsLinkEnabled");
          final int _cursorIndexOfUseOneTimePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "useOneTimePassword");
          final int _cursorIndexOfBenefitBannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitBannerEnabled");
          final int _cursorIndexOfEndCustomerBenefitBannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "endCustomerBenefitBannerEnabled");
          final int _cursorIndexOfEndCustomerTermsBannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "endCustomerTermsBannerEnabled");
          final int _cursorIndexOfEndCustomerRegisterButton1Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "endCustomerRegisterButton1Enabled");
          final int _cursorIndexOfEndCustomerRegisterButton2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "endCustomerRegisterButton2Enabled");
          final int _cursorIndexOfUrlEditProfileEndCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEditProfileEndCustomer");
          final int _cursorIndexOfUrlEditProfileBrandPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEditProfileBrandPartner");
          final int _cursorIndexOfUrlOrderHistoryBrandPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOrderHistoryBrandPartner");
          final int _cursorIndexOfUrlOrderHistoryEndCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOrderHistoryEndCustomer");
          final int _cursorIndexOfUrlClaimsAndReturnsBrandPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "urlClaimsAndReturnsBrandPartner");
          final int _cursorIndexOfUrlClaimsAndReturnsEndCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "urlClaimsAndReturnsEndCustomer");
          final int _cursorIndexOfTwoTabRegistrationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "twoTabRegistrationEnabled");
          final int _cursorIndexOfUseNewNotificationHub = CursorUtil.getColumnIndexOrThrow(_cursor, "useNewNotificationHub");
          final int _cursorIndexOfSupportChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChatUrl");
          final int _cursorIndexOfSupportCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCenterUrl");
          final int _cursorIndexOfFollowUsFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsFacebookUrl");
          final int _cursorIndexOfFollowUsInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsInstagramUrl");
          final int _cursorIndexOfFollowUsTelegramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsTelegramUrl");
          final int _cursorIndexOfFollowUsVkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsVkUrl");
          final int _cursorIndexOfFollowUsCustomProfileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileEnabled");
          final int _cursorIndexOfFollowUsCustomProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileImageUrl");
          final int _cursorIndexOfFollowUsCustomProfileFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileFacebookUrl");
          final int _cursorIndexOfFollowUsCustomProfileInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followUsCustomProfileInstagramUrl");
          final int _cursorIndexOfProductLaunchImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchImageUrl");
          final int _cursorIndexOfProductLaunchTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchTitle");
          final int _cursorIndexOfProductLaunchBody = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchBody");
          final int _cursorIndexOfProductLaunchButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchButtonText");
          final int _cursorIndexOfProductLaunchConceptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchConceptCode");
          final int _cursorIndexOfProductLaunchButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLaunchButtonUrl");
          final int _cursorIndexOfShowStickyBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "showStickyBanner");
          final int _cursorIndexOfHideChartsForTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "hideChartsForTitles");
          final int _cursorIndexOfResizeNotificationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "resizeNotificationImages");
          final int _cursorIndexOfNovAgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "novAgeUrl");
          // The list is sized to the cursor's row count up front, so for example a cursor with 1
          // row allocates room for exactly 1 entity.
          final List<MarketSettingsDbEntity> _result = new ArrayList<MarketSettingsDbEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and simply
          // does not run on an empty result.
          while(_cursor.moveToNext()) {
            final MarketSettingsDbEntity _item;
            final String _tmpMarketId;
            // marketId is read as null when the column holds SQL NULL, mirroring the bindNull
            // branch used when writing.
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final long _tmpTimestamp;
            // The timestamp column is read with no null check, matching the write side, which
            // always stores a long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final boolean _tmpIsEcommerce;
            final int _tmp;
            // Each flag is read as an int and turned into a boolean by testing for non-zero, so
            // the stored 1 becomes true and 0 becomes false; any other non-zero integer would also
            // read as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsEcommerce);
            _tmpIsEcommerce = _tmp != 0;
            final boolean _tmpIsMatureMarket;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatureMarket);
            _tmpIsMatureMarket = _tmp_1 != 0;
            final boolean _tmpIsAnonymousAccessEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnonymousAccessEnabled);
            _tmpIsAnonymousAccessEnabled = _tmp_2 != 0;
            final boolean _tmpIsForgotPasswordEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsForgotPasswordEnabled);
            _tmpIsForgotPasswordEnabled = _tmp_3 != 0;
            final boolean _tmpIsLoginDisabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLoginDisabled);
            _tmpIsLoginDisabled = _tmp_4 != 0;
            final boolean _tmpForceLogout;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfForceLogout);
            _tmpForceLogout = _tmp_5 != 0;
            final boolean _tmpTermsAndConditionsCheckEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTermsAndConditionsCheckEnabled);
            _tmpTermsAndConditionsCheckEnabled = _tmp_6 != 0;
            final boolean _tmpTermsLinkEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTermsLinkEnabled);
            _tmpTermsLinkEnabled = _tmp_7 != 0;
            final boolean _tmpUseOneTimePassword;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUseOneTimePassword);
            _tmpUseOneTimePassword = _tmp_8 != 0;
            final boolean _tmpBenefitBannerEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfBenefitBannerEnabled);
            _tmpBenefitBannerEnabled = _tmp_9 != 0;
            final boolean _tmpEndCustomerBenefitBannerEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEndCustomerBenefitBannerEnabled);
            _tmpEndCustomerBenefitBannerEnabled = _tmp_10 != 0;
            final boolean _tmpEndCustomerTermsBannerEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEndCustomerTermsBannerEnabled);
            _tmpEndCustomerTermsBannerEnabled = _tmp_11 != 0;
            final boolean _tmpEndCustomerRegisterButton1Enabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEndCustomerRegisterButton1Enabled);
            _tmpEndCustomerRegisterButton1Enabled = _tmp_12 != 0;
            final boolean _tmpEndCustomerRegisterButton2Enabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfEndCustomerRegisterButton2Enabled);
            _tmpEndCustomerRegisterButton2Enabled = _tmp_13 != 0;
            // The six URL columns from 17 to 22 are decoded with the same isNull-then-getString
            // pattern, keeping nulls as Java nulls instead of empty strings.
            final String _tmpUrlEditProfileEndCustomer;
            if (_cursor.isNull(_cursorIndexOfUrlEditProfileEndCustomer)) {
              _tmpUrlEditProfileEndCustomer = null;
            } else {
              _tmpUrlEditProfileEndCustomer = _cursor.getString(_cursorIndexOfUrlEditProfileEndCustomer);
            }
            final String _tmpUrlEditProfileBrandPartner;
            if (_cursor.isNull(_cursorIndexOfUrlEditProfileBrandPartner)) {
              _tmpUrlEditProfileBrandPartner = null;
            } else {
              _tmpUrlEditProfileBrandPartner = _cursor.getString(_cursorIndexOfUrlEditProfileBrandPartner);
            }
            final String _tmpUrlOrderHistoryBrandPartner;
            if (_cursor.isNull(_cursorIndexOfUrlOrderHistoryBrandPartner)) {
              _tmpUrlOrderHistoryBrandPartner = null;
            } else {
              _tmpUrlOrderHistoryBrandPartner = _cursor.getString(_cursorIndexOfUrlOrderHistoryBrandPartner);
            }
            final String _tmpUrlOrderHistoryEndCustomer;
            if (_cursor.isNull(_cursorIndexOfUrlOrderHistoryEndCustomer)) {
              _tmpUrlOrderHistoryEndCustomer = null;
            } else {
              _tmpUrlOrderHistoryEndCustomer = _cursor.getString(_cursorIndexOfUrlOrderHistoryEndCustomer);
            }
            final String _tmpUrlClaimsAndReturnsBrandPartner;
            if (_cursor.isNull(_cursorIndexOfUrlClaimsAndReturnsBrandPartner)) {
              _tmpUrlClaimsAndReturnsBrandPartner = null;
            } else {
              _tmpUrlClaimsAndReturnsBrandPartner = _cursor.getString(_cursorIndexOfUrlClaimsAndReturnsBrandPartner);
            }
            final String _tmpUrlClaimsAndReturnsEndCustomer;
            if (_cursor.isNull(_cursorIndexOfUrlClaimsAndReturnsEndCustomer)) {
              _tmpUrlClaimsAndReturnsEndCustomer = null;
            } else {
              _tmpUrlClaimsAndReturnsEndCustomer = _cursor.getString(_cursorIndexOfUrlClaimsAndReturnsEndCustomer);
            }
            final boolean _tmpTwoTabRegistrationEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfTwoTabRegistrationEnabled);
            _tmpTwoTabRegistrationEnabled = _tmp_14 != 0;
            final boolean _tmpUseNewNotificationHub;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfUseNewNotificationHub);
            _tmpUseNewNotificationHub = _tmp_15 != 0;
            // Support and follow-us links are nullable and restored the same way; their read order
            // follows the column list only for readability, since lookups use the indexes found by
            // name.
            final String _tmpSupportChatUrl;
            if (_cursor.isNull(_cursorIndexOfSupportChatUrl)) {
              _tmpSupportChatUrl = null;
            } else {
              _tmpSupportChatUrl = _cursor.getString(_cursorIndexOfSupportChatUrl);
            }
            final String _tmpSupportCenterUrl;
            if (_cursor.isNull(_cursorIndexOfSupportCenterUrl)) {
              _tmpSupportCenterUrl = null;
            } else {
              _tmpSupportCenterUrl = _cursor.getString(_cursorIndexOfSupportCenterUrl);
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
            final String _tmpFollowUsTelegramUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsTelegramUrl)) {
              _tmpFollowUsTelegramUrl = null;
            } else {
              _tmpFollowUsTelegramUrl = _cursor.getString(_cursorIndexOfFollowUsTelegramUrl);
            }
            final String _tmpFollowUsVkUrl;
            if (_cursor.isNull(_cursorIndexOfFollowUsVkUrl)) {
              _tmpFollowUsVkUrl = null;
            } else {
              _tmpFollowUsVkUrl = _cursor.getString(_cursorIndexOfFollowUsVkUrl);
            }
            final boolean _tmpFollowUsCustomProfileEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfFollowUsCustomProfileEnabled);
            _tmpFollowUsCustomProfileEnabled = _tmp_16 != 0;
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
            // The product launch strings are decoded individually, so a row may have a title but
            // no button URL, for example, and each missing value stays null.
            final String _tmpProductLaunchImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductLaunchImageUrl)) {
              _tmpProductLaunchImageUrl = null;
            } else {
              _tmpProductLaunchImageUrl = _cursor.getString(_cursorIndexOfProductLaunchImageUrl);
            }
            final String _tmpProductLaunchTitle;
            if (_cursor.isNull(_cursorIndexOfProductLaunchTitle)) {
              _tmpProductLaunchTitle = null;
            } else {
              _tmpProductLaunchTitle = _cursor.getString(_cursorIndexOfProductLaunchTitle);
            }
            final String _tmpProductLaunchBody;
            if (_cursor.isNull(_cursorIndexOfProductLaunchBody)) {
              _tmpProductLaunchBody = null;
            } else {
              _tmpProductLaunchBody = _cursor.getString(_cursorIndexOfProductLaunchBody);
            }
            final String _tmpProductLaunchButtonText;
            if (_cursor.isNull(_cursorIndexOfProductLaunchButtonText)) {
              _tmpProductLaunchButtonText = null;
            } else {
              _tmpProductLaunchButtonText = _cursor.getString(_cursorIndexOfProductLaunchButtonText);
            }
            final String _tmpProductLaunchConceptCode;
            if (_cursor.isNull(_cursorIndexOfProductLaunchConceptCode)) {
              _tmpProductLaunchConceptCode = null;
            } else {
              _tmpProductLaunchConceptCode = _cursor.getString(_cursorIndexOfProductLaunchConceptCode);
            }
            final String _tmpProductLaunchButtonUrl;
            if (_cursor.isNull(_cursorIndexOfProductLaunchButtonUrl)) {
              _tmpProductLaunchButtonUrl = null;
            } else {
              _tmpProductLaunchButtonUrl = _cursor.getString(_cursorIndexOfProductLaunchButtonUrl);
            }
            final boolean _tmpShowStickyBanner;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfShowStickyBanner);
            _tmpShowStickyBanner = _tmp_17 != 0;
            // hideChartsForTitles comes back as the raw stored string, or null, without parsing.
            final String _tmpHideChartsForTitles;
            if (_cursor.isNull(_cursorIndexOfHideChartsForTitles)) {
              _tmpHideChartsForTitles = null;
            } else {
              _tmpHideChartsForTitles = _cursor.getString(_cursorIndexOfHideChartsForTitles);
            }
            final boolean _tmpResizeNotificationImages;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfResizeNotificationImages);
            _tmpResizeNotificationImages = _tmp_18 != 0;
            final String _tmpNovAgeUrl;
            if (_cursor.isNull(_cursorIndexOfNovAgeUrl)) {
              _tmpNovAgeUrl = null;
            } else {
              _tmpNovAgeUrl = _cursor.getString(_cursorIndexOfNovAgeUrl);
            }
            // Arguments are passed positionally, so their order must match the entity
            // constructor's parameter order; swapping two same-typed neighbours such as two
            // boolean flags would compile but silently exchange their values.
            _item = new MarketSettingsDbEntity(_tmpMarketId,_tmpTimestamp,_tmpIsEcommerce,_tmpIsMatureMarket,_tmpIsAnonymousAccessEnabled,_tmpIsForgotPasswordEnabled,_tmpIsLoginDisabled,_tmpForceLogout,_tmpTermsAndConditionsCheckEnabled,_tmpTermsLinkEnabled,_tmpUseOneTimePassword,_tmpBenefitBannerEnabled,_tmpEndCustomerBenefitBannerEnabled,_tmpEndCustomerTermsBannerEnabled,_tmpEndCustomerRegisterButton1Enabled,_tmpEndCustomerRegisterButton2Enabled,_tmpUrlEditProfileEndCustomer,_tmpUrlEditProfileBrandPartner,_tmpUrlOrderHistoryBrandPartner,_tmpUrlOrderHistoryEndCustomer,_tmpUrlClaimsAndReturnsBrandPartner,_tmpUrlClaimsAndReturnsEndCustomer,_tmpTwoTabRegistrationEnabled,_tmpUseNewNotificationHub,_tmpSupportChatUrl,_tmpSupportCenterUrl,_tmpFollowUsFacebookUrl,_tmpFollowUsInstagramUrl,_tmpFollowUsTelegramUrl,_tmpFollowUsVkUrl,_tmpFollowUsCustomProfileEnabled,_tmpFollowUsCustomProfileImageUrl,_tmpFollowUsCustomProfileFacebookUrl,_tmpFollowUsCustomProfileInstagramUrl,_tmpProductLaunchImageUrl,_tmpProductLaunchTitle,_tmpProductLaunchBody,_tmpProductLaunchButtonText,_tmpProductLaunchConceptCode,_tmpProductLaunchButtonUrl,_tmpShowStickyBanner,_tmpHideChartsForTitles,_tmpResizeNotificationImages,_tmpNovAgeUrl);
            _result.add(_item);
          }
          // The list is returned only after every row has been read; the finally block then closes
          // the cursor.
          return _result;
        } finally {
          // Closes the cursor on both normal return and exceptions, including a missing-column
          // failure from the index lookups above.
          _cursor.close();
        }
      }

      // Gives the pooled query back when the callable object is finalized, since the same
      // statement serves every rerun of this Observable and cannot be released after a single
      // query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String, a long or a boolean
  // handled inline above, so no type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
