/*
 * ContentProvider used only to capture the application context into the static appContext when the
 * provider is created. Translator.get() and Translator.init build the Translator from that
 * context, and get() throws if it is still null. Every data method is an empty stub returning 0 or
 * null.
 */
package cz.mitalor.translations;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link ContentProvider} implementation designed for retrieving
 * application context.
 */
final public class TranslatorProvider extends ContentProvider {

    /**
     * Application context, retrieved from content provider.
     */
    public static volatile Context appContext;

    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            // Stores the application context rather than the provider's own context, so the static
            // field holds the process-wide one.
            appContext = getContext().getApplicationContext();
        }
        // Reports whether a context was captured.
        return appContext != null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s, @Nullable String[] strings1, @Nullable String s1) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }
}
