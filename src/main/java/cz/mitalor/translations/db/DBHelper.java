package cz.mitalor.translations.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cz.mitalor.oriflamebackend.model.labels.LabelItem;
import cz.mitalor.translations.model.MarketItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * SQLite DB Helper
 */
public class DBHelper {

    public static final String TABLE_LABELS = "labels";
    public static final String LABELS_COLUMN_KEY = "key";
    public static final String LABELS_COLUMN_VALUE = "value";

    private SQLiteDatabase database = null;
    private OpenDbHelper openHelper;

    /**
     * Opens the database right away, so the query methods use the field without null checks.
     */
    public DBHelper(Context context) {
        openHelper = new OpenDbHelper(context);
        openDatabase();
    }

    /**
     * Opens database for writing
     */
    private void openDatabase() {
        // Reopens only when the handle is missing or closed. getWritableDatabase may create the
        // schema or run onUpgrade first.
        if (database == null || !database.isOpen()) {
            database = openHelper.getWritableDatabase();
        }
        // Applies the current default locale on every call, not only when the database is
        // reopened.
        database.setLocale(Locale.getDefault());
    }

    /**
     * Gets a LabelItem from Database that corresponds to a given key value
     *
     * @param key input key to search for
     * @return LabelItem for given key, or null object if not present
     */
    public LabelItem getLabel(String key) {
        // The key is the primary key, so at most one row matches. When none matches, the method
        // returns null.
        Cursor cursor = database.query(TABLE_LABELS, null,
                LABELS_COLUMN_KEY + "=?", new String[]{key}, null, null, null);
        if(cursor.isClosed()) {
            return null;
        }
        if(!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String value = cursor.getString(cursor.getColumnIndex(LABELS_COLUMN_VALUE));
        cursor.close();
        return new LabelItem(key, value);
    }

    /**
     * Gets MarketItem from database matching requested Locale
     *
     * @param locale string with Locale format e.g. "cs_CZ"
     * @return MarketItem for given locale, or null object if not found in Database
     */
    public MarketItem getMarket (String locale) {
        Cursor cursor = database.query("markets", null,
                "locale" + "=?", new String[]{locale}, null, null, null);
        if(cursor.isClosed()) {
            return null;
        }
        if(!cursor.moveToFirst()) {
            return null;
        }
        String country = cursor.getString(cursor.getColumnIndex("country"));
        String language = cursor.getString(cursor.getColumnIndex("language"));
        MarketItem item = new MarketItem(locale, country, language);
        item.setSocialNetworks(cursor.getString(cursor.getColumnIndex("socialNetworks")));
        item.setCurrency(cursor.getString(cursor.getColumnIndex("currency")));
        // The flag is stored as an INTEGER, and any non-zero value reads as true.
        item.setEcommerce(cursor.getInt(cursor.getColumnIndex("ecommerce")) != 0);
        cursor.close();
        return item;
    }

    /**
     * Gets the first MarketItem from DB whose locale ends with the given subtag
     *
     * @param languageSubtag subtag the locale ends with
     * @return MarketItem, or null object if not found in Database
     */
    public MarketItem getMarketByLanguage(String languageSubtag) {
        // Matches locales ending with the argument, so "_CZ" matches "cs_CZ". In SQLite, LIKE
        // ignores ASCII case, and a % or _ inside the argument acts as a wildcard. There is no
        // ORDER BY, so when several rows match, which one comes first is not fixed.
        Cursor cursor = database.query("markets", null,
                "locale" + " LIKE '%' || ?", new String[]{languageSubtag}, null, null, null);
        if(cursor.isClosed()) {
            return null;
        }
        if(!cursor.moveToFirst()) {
            return null;
        }
        String locale = cursor.getString(cursor.getColumnIndex("locale"));
        String country = cursor.getString(cursor.getColumnIndex("country"));
        String language = cursor.getString(cursor.getColumnIndex("language"));
        MarketItem item = new MarketItem(locale, country, language);
        item.setSocialNetworks(cursor.getString(cursor.getColumnIndex("socialNetworks")));
        item.setCurrency(cursor.getString(cursor.getColumnIndex("currency")));
        item.setEcommerce(cursor.getInt(cursor.getColumnIndex("ecommerce")) != 0);
        cursor.close();
        return item;
    }

    /**
     * Gets list of all markets from Database, ordered by country
     *
     * @return List of MarketItems, or null if there are none
     */
    public List<MarketItem> getAllMarkets() {
        Cursor cursor = database.query("markets", null,
                null, null, null, null, "country");
        if(cursor.isClosed()) {
            return null;
        }
        if(!cursor.moveToFirst()) {
            // An empty table yields null rather than an empty list, so callers must check for
            // null.
            return null;
        }
        List<MarketItem> marketList = new ArrayList<>(cursor.getCount());
        // moveToFirst has already placed the cursor on the first row, so the loop reads before it
        // advances.
        while (!cursor.isAfterLast()) {
            String locale = cursor.getString(cursor.getColumnIndex("locale"));
            String country = cursor.getString(cursor.getColumnIndex("country"));
            String language = cursor.getString(cursor.getColumnIndex("language"));
            MarketItem item = new MarketItem(locale, country, language);
            item.setSocialNetworks(cursor.getString(cursor.getColumnIndex("socialNetworks")));
            item.setCurrency(cursor.getString(cursor.getColumnIndex("currency")));
            item.setEcommerce(cursor.getInt(cursor.getColumnIndex("ecommerce")) != 0);
            marketList.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return marketList;
    }

    /**
     * Puts given LabelItems into Database to specific table with replace on conflict
     *
     * @param labels Labels to put
     */
    public void putLabels(List<LabelItem> labels) {
        // One transaction writes the batch in a single commit. CONFLICT_REPLACE overwrites a row
        // with the same key, so when the list repeats a key, the last item wins.
        database.beginTransaction();
        for (LabelItem item : labels) {
            ContentValues values = new ContentValues();
            values.put(LABELS_COLUMN_KEY, item.getKey());
            values.put(LABELS_COLUMN_VALUE, item.getValue());
            database.insertWithOnConflict(TABLE_LABELS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Put MarketItems into Database with replace on conflict
     *
     * @param markets Markets to put
     */
    public void putMarkets(List<MarketItem> markets) {
        database.beginTransaction();
        for (MarketItem item : markets) {
            database.insertWithOnConflict("markets", null, item.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Checks if markets table is not empty
     *
     * @return boolean result
     */
    public boolean hasMarkets() {
        Cursor cursor = database.query("markets", null,
                null, null, null, null, "country");
        if(cursor.isClosed()) {
            return false;
        }
        // The count covers every row. The ordering has no effect on it.
        int marketsCount = cursor.getCount();
        cursor.close();
        return marketsCount > 0;
    }

    /**
     * Removes all LabelItems from the database
     */
    public void clearLabels() {
        // A where clause of "1" matches every row, and delete then returns how many rows were
        // removed.
        database.delete(TABLE_LABELS, "1", null);
    }

    /**
     * Removes all MarketItems from the database
     */
    public void clearMarkets() {
        database.delete("markets", "1", null);
    }

    /**
     * Nested SQLiteOpenHelper class, to set basic parameters and create tables
     */
    public static class OpenDbHelper extends SQLiteOpenHelper {
        public static final String DATABASE_NAME = "Translations.db";
        /**
         * Changing the version makes onUpgrade drop and recreate both tables. All cached labels
         * and markets are lost and must be stored again.
         */
        public static final int DATABASE_VERSION = 3;

        public OpenDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The primary keys here are what CONFLICT_REPLACE matches on in putLabels and
            // putMarkets.
            String labelsCommand = "CREATE TABLE IF NOT EXISTS " + TABLE_LABELS + " (" +
                    LABELS_COLUMN_KEY + " TEXT PRIMARY KEY, " +
                    LABELS_COLUMN_VALUE + " TEXT);";
            db.execSQL(labelsCommand);
            String marketsCommand = "CREATE TABLE IF NOT EXISTS markets (" +
                    "locale TEXT PRIMARY KEY, " +
                    "country TEXT, " +
                    "language TEXT, " +
                    "currency TEXT, " +
                    "ecommerce INTEGER, " +
                    "socialNetworks TEXT);";
            db.execSQL(marketsCommand);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // very simple migration, just recreate the tables
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_LABELS + ";");
            db.execSQL("DROP TABLE IF EXISTS markets;");
            // Recreates the tables after dropping them, so the schema always matches onCreate,
            // whatever the old version was.
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A downgrade also recreates the tables, because SQLiteOpenHelper's default
            // onDowngrade throws.
            onUpgrade(db, oldVersion, newVersion);
        }
    }
}
