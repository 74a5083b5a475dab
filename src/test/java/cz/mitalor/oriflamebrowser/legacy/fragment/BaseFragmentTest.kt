/*
 * Adds a bare BaseFragment subclass with no layout to a FragmentActivity, then calls
 * showErrorDialog for a server error and for a network error, reading the message of the latest
 * dialog after each call. The expected messages are read from Translator, so the test checks which
 * of the two strings is chosen, not its wording.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BaseViewModel
import cz.mitalor.translations.Translator
import cz.mitalor.translations.TranslatorProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The older app's error dialog, as its fragments show it for their view model's error. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    /**
     * The view model needs only an Application, which BaseViewModel takes.
     */
    class PlainViewModel(application: Application) : BaseViewModel(application)

    class PlainFragment : BaseFragment<PlainViewModel, ViewDataBinding>() {
        override fun getLayoutId() = 0
        override fun tryToGoBack() = false
        /**
         * Returning null gives the fragment no view, so it can be added without a container or a
         * layout.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null
    }

    init {
        // Set up in the constructor, which JUnit runs before each test, so the provider exists
        // before Translator.get is called.
        Robolectric.setupContentProvider(TranslatorProvider::class.java, "com.example.cosmeticsapp.translatorprovider")
    }

    @Test
    fun aServerErrorTellsOfTheServerAndANetworkErrorOfTheConnection() {
        val fragment = PlainFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        fun shown() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

        // true selects the server message and false the connection message.
        fragment.showErrorDialog(true, null)
        assertEquals(Translator.get().getString(R.string.error_unable_to_connect_server), shown())
        // getLatestDialog returns the dialog from the second call, so each message is read from
        // its own dialog.
        fragment.showErrorDialog(false, null)
        assertEquals(Translator.get().getString(R.string.error_unable_to_connect_internet), shown())
    }
}
