/*
 * Writes an old-shape savedProductsDatabase file at version 1, then starts the area so that the
 * program's data module opens it. The test checks that the file comes back empty at version 2 and
 * still accepts a new save. The file has to be on disk before area.start(), and saves run on the
 * io scheduler with a 5-second limit.
 */
package cz.mitalor.feature.aa.saved.products

import android.database.sqlite.SQLiteDatabase
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.saved.products.data.database.SavedProductsDatabase
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The saved-products database of version 2 as the program's data module opens it. */
@RunWith(RobolectricTestRunner::class)
class SavedProductsDatabaseTest {
    private val area = StandInAnonymousArea()

    @After
    fun tearDown() = area.stop()

    @Test
    fun aVersionOneDatabaseIsRecreatedEmptyAndWorks() {
        // A file left by version 1, with a row in a table of the older shape.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("savedProductsDatabase")
        // The databases folder may not exist yet in a fresh Robolectric application, and
        // openOrCreateDatabase needs it.
        file.parentFile!!.mkdirs()
        // use closes the handle, so the file is released before the program's database opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE SavedProductDbEntity (locale TEXT NOT NULL, productCode TEXT NOT NULL, PRIMARY KEY(locale, productCode))")
            db.execSQL("INSERT INTO SavedProductDbEntity VALUES (?, ?)", arrayOf("cs-CZ", "1001"))
            // Setting version writes the file's user_version of 1, which the version 2 open
            // compares against.
            db.version = 1
        }
        area.start()

        val repository = area.koin.get<SavedProductsQuantityRepository>()
        // The old row for 1001 is gone, because the file was recreated empty rather than carried
        // over.
        assertEquals(emptyList<Any>(), repository.getSavedProducts().blockingFirst())
        // Reading readableDatabase forces the open and reports the version now on disk.
        assertEquals(2, area.koin.get<SavedProductsDatabase>().openHelper.readableDatabase.version)

        // The save runs on Schedulers.io() and blocks for at most 5 seconds. blockingAwait with a
        // timeout returns false instead of throwing, so a slow save would only show up in the
        // single() check below.
        area.koin.get<HandleSavedProductChangeUseCase>().handleSaveChange("2001", "C200", null, true)
            .subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS)
        val saved = repository.getSavedProducts().blockingFirst().single()
        // A fresh save takes the locale cs-CZ and the concept C200 with quantity 1 and selected
        // false.
        assertEquals(listOf("cs-CZ", "2001", "C200", 1, false), listOf(saved.locale, saved.productCode, saved.conceptCode, saved.quantity, saved.selected))
    }
}
