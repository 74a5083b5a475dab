/*
 * Signs a brand partner in through StandInStart, then shows TermsFragment as a dialog on a bare
 * AppCompatActivity in either its REQUIRED or its ONLY_VIEW behaviour. The required flow checks
 * CheckHasRequiredTermsUseCase before and after accepting. Enabling the accept button needs a
 * scroll to the end of the text followed by a scroll-changed event fired by hand. The restore test
 * rebuilds the activity from saved state, and the last test sets
 * LastCheckOfTermsRepository.lastCheck directly to probe when ShouldCheckTermsUseCase asks again.
 */
package cz.mitalor.feature.terms

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepository
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import cz.mitalor.feature.terms.domain.usecase.ShouldCheckTermsUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.TimeUnit

/** The required terms a signed-in customer must accept, and when they are checked again. */
@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {
    /**
     * A fresh StandInStart for each test instance, stopped after each test.
     */
    private val start = StandInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun requiredTermsAreShownAndAcceptedOnceReadToTheEnd() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        // The timeout turns a check that never answers into a failure after ten seconds instead of
        // a hung test.
        assertTrue(start.koin.get<CheckHasRequiredTermsUseCase>().check().timeout(10, TimeUnit.SECONDS).blockingGet())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val terms = TermsFragment.newInstance(TermsFragment.TermsScreenBehavior.REQUIRED)
        terms.show(activity.supportFragmentManager, TermsFragment.TAG)
        // Both lambdas look the views up again on every call, because the dialog's view does not
        // exist yet when they are made.
        val accept = { terms.requireView().findViewById<View>(R.id.btn_accept) }
        // The terms text is the second child of the scroll view's only child, which ties the test
        // to that layout order.
        val body = { (findScroll(terms.requireView()).getChildAt(0) as ViewGroup).getChildAt(1) as TextView }
        // view is checked before body() runs, because requireView inside the lambda would throw
        // while the view is still null.
        assertTrue(start.until { terms.view != null && body().text.isNotEmpty() })
        assertEquals(View.VISIBLE, accept().visibility)
        // The button is visible from the start but stays disabled until the text has been read to
        // the end.
        assertFalse(accept().isEnabled)

        // Reading to the end of the text enables the acceptance.
        val text = findScroll(terms.requireView())
        // ScrollView clamps scrollTo to its largest offset, so scrolling by the content's full
        // height reaches the bottom whatever the viewport's height.
        text.scrollTo(0, text.getChildAt(0).height)
        // dispatchOnScrollChanged is not public API, so reflection calls it to tell the tree's
        // scroll listeners about the scroll made above.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(text.viewTreeObserver)
        assertTrue(start.until { accept().isEnabled })

        accept().performClick()
        assertTrue(start.until { !terms.isAdded })
        // After acceptance the required check reports false, so the acceptance must have been
        // stored for the signed-in customer.
        assertFalse(start.koin.get<CheckHasRequiredTermsUseCase>().check().timeout(10, TimeUnit.SECONDS).blockingGet())
    }

    @Test
    fun viewOnlyTermsCloseOnBack() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val terms = TermsFragment.newInstance(TermsFragment.TermsScreenBehavior.ONLY_VIEW)
        terms.show(activity.supportFragmentManager, TermsFragment.TAG)
        start.settle()

        // Back goes straight to the dialog, since view-only terms have no accept step and back
        // alone must close them.
        terms.requireDialog().onBackPressed()
        assertTrue(start.until { !terms.isAdded })
    }

    @Test
    fun viewOnlyTermsStayViewOnlyWhenTheSystemRestoresTheSheet() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val shown = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TermsFragment.newInstance(TermsFragment.TermsScreenBehavior.ONLY_VIEW).show(shown.get().supportFragmentManager, TermsFragment.TAG)
        start.settle()
        // Pausing and stopping before saving follows the order Android uses when the system saves
        // state.
        val saved = Bundle().also { shown.pause().stop().saveInstanceState(it) }

        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(saved).get()
        val terms = restored.supportFragmentManager.findFragmentByTag(TermsFragment.TAG) as TermsFragment
        assertTrue(start.until { terms.view != null })
        // assertNotEquals accepts both GONE and INVISIBLE for the accept and decline buttons in
        // view-only mode.
        assertNotEquals(View.VISIBLE, terms.requireView().findViewById<View>(R.id.btn_accept).visibility)
        assertNotEquals(View.VISIBLE, terms.requireView().findViewById<View>(R.id.btn_terms_decline).visibility)
    }

    /**
     * Searches depth-first for the first ScrollView: a branch without one throws from error,
     * runCatching turns that into null so the search moves to the next child, and firstNotNullOf
     * throws if no child yields one, an empty ViewGroup included.
     */
    private fun findScroll(view: View): ScrollView = when (view) {
        is ScrollView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findScroll(view.getChildAt(it)) }.getOrNull() }
        else -> error("no scroll view")
    }

    @Test
    fun termsAreCheckedAgainOnlyTwoDaysAfterTheLastCheck() {
        val lastCheck = start.koin.get<LastCheckOfTermsRepository>()
        val shouldCheck = start.koin.get<ShouldCheckTermsUseCase>()
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L

        // With no earlier check recorded, the terms are due.
        lastCheck.lastCheck = null
        assertTrue(shouldCheck.shouldCheckTerms())
        // A check one day ago is still too recent, while three days ago is due, so these cases
        // place the limit after one day and no later than three.
        lastCheck.lastCheck = Date(System.currentTimeMillis() - day)
        assertFalse(shouldCheck.shouldCheckTerms())
        lastCheck.lastCheck = Date(System.currentTimeMillis() - 3 * day)
        assertTrue(shouldCheck.shouldCheckTerms())
    }
}
