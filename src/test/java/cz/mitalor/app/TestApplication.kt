/*
 * Order matters: Koin is stopped first so the app's own onCreate can start it afresh, and the
 * providers are created before super.onCreate so they exist when that startup runs.
 */
package cz.mitalor.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * Robolectric starts this in place of [Application] (the "Test" prefix): before the app's own
 * onCreate it does what Android does and Robolectric doesn't, creating the manifest's content
 * providers, and it drops the Koin that the previous test's application started.
 */
class TestApplication : Application() {

    override fun onCreate() {
        GlobalContext.stopKoin()
        // providers is null when the manifest declares none, and then nothing is created; each
        // class is loaded by name and created with its ProviderInfo.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
