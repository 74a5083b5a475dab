/*
 * Checks the "Catalogue N, X days to go" header. The first test reads it from the catalogue tab of
 * StandInAnonymousArea, through the view holder at adapter position 0 of the pages list. The other
 * tests call CurrentPeriodProgressBuilder directly with catalogues placed around today. Days left
 * count both today and the last day, and progress is the share of the period already passed; a
 * catalogue that started 10 days ago and ends in 10 gives 50.
 */
package cz.mitalor.feature.periodprogress

import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.catalogue.CatalogueFeatureModule
import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import cz.mitalor.feature.periodprogress.domain.model.CatalogueProgressModel
import cz.mitalor.feature.periodprogress.presentation.ui.viewholder.PeriodProgressViewHolder
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import cz.mitalor.feature.aa.catalogue.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Catalogue N, X days to go" of the current catalogue, as the catalogue tab heads its pages with it. */
@RunWith(RobolectricTestRunner::class)
class PeriodProgressTest {
    // Over https: the catalogue's numeric code has its page actions looked up by a service reached over https only.
    private val area = StandInAnonymousArea(https = true)

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun catalogueTabShowsTheDaysLeftOfTheCurrentCatalogue() {
        val host = area.open(R.xml.navgraph_aa_catalogue)
        area.idle(2000)
        // Position 0 of the pages list holds the progress header, so the cast fails if anything
        // else is there.
        val header = host.requireView().findViewById<RecyclerView>(R.id.rv_catalogue_pages)
            .findViewHolderForAdapterPosition(0) as PeriodProgressViewHolder
        val progress = header.catalogueProgress.value!!

        // The server's catalogue runs to the end of this month; the last day still counts.
        val today = DateTime.now()
        // Whole days from the start of today to the start of the month's last day, plus one for
        // that last day; on the 28th of a 30-day month this gives 2 + 1 = 3.
        val daysLeft = Days.daysBetween(today.withTimeAtStartOfDay(), today.dayOfMonth().withMaximumValue().withTimeAtStartOfDay()).days + 1
        assertEquals(daysLeft, progress.daysLeft)
        assertEquals("$daysLeft days left", progress.daysToGoFormatted)
        // Only the start of the text is checked; the date after "valid until " is left to the
        // locale's format.
        assertTrue(progress.dateProgressFormatted.startsWith("Catalogue ${today.monthOfYear}, valid until "))
    }

    @Test
    fun codesOfThisYearLoseTheYearAndLeadingZerosAndProgressFollowsTheDays() {
        // Loaded here, before the builder is taken from Koin, because this test never opens the
        // tab.
        CatalogueFeatureModule.load()
        val builder = area.koin.get<CurrentPeriodProgressBuilder>()
        val now = DateTime.now()
        // The code "<this year>05" loses the year and the leading zero and becomes "5". A period
        // from ten days ago to ten days ahead gives 11 days left, the 10 ahead plus today, and
        // progress 50, with 10 of 20 days passed.
        val model = builder.build(Locale("cs", "CZ"), CatalogueProgressModel("${now.year}05", now.minusDays(10), now.plusDays(10)))
        assertEquals("5", model.catalogueCode)
        assertEquals(11, model.daysLeft)
        assertEquals(50, model.progress)
    }

    @Test
    fun aCatalogueValidForOneDayIsOnItsLastDay() {
        CatalogueFeatureModule.load()
        val builder = area.koin.get<CurrentPeriodProgressBuilder>()
        val now = DateTime.now()
        // A period that starts and ends now counts as its last day, with 1 day left and progress
        // 100 rather than 0.
        val model = builder.build(Locale("cs", "CZ"), CatalogueProgressModel("${now.year}05", now, now))
        assertEquals(1, model.daysLeft)
        assertEquals(100, model.progress)
    }
}
