/*
 * Wraps ECRegistrationFragment for the shared show and hide logic. The fragment is built once,
 * with a lambda that passes each URL it reports on to the given TwoTabCallback.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

import android.content.Context
import androidx.fragment.app.Fragment
import cz.mitalor.feature.twotab.register.presentation.ui.fragment.ECRegistrationFragment

class TwoTabRegistrationManager(
    context: Context,
    callback: TwoTabCallback
) : BaseNativePageManager(context) {

    override val tag: String = FRAGMENT_TWO_TAB_REGISTRATION
    override val fragment: Fragment = ECRegistrationFragment { callback.onTwoTabClicked(it) }

    interface TwoTabCallback {
        fun onTwoTabClicked(url: String)
    }

    companion object {
        private const val FRAGMENT_TWO_TAB_REGISTRATION = "FRAGMENT_TWO_TAB_REGISTRATION"
    }
}
