/*
 * Supplies ECMyPageFragment and its tag to the shared show and hide logic, and declares the
 * callbacks for clicks on an email, a phone number, a URL, sign-out and the version label.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

import android.content.Context
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECMyPageFragment

class MyPageManager(context: Context) : BaseNativePageManager(context) {

    override val tag: String = FRAGMENT_TAG_MYPAGE

    override val fragment: Fragment = ECMyPageFragment.newInstance()

    interface MyPageCallback {
        fun onEmailClicked(email: String)

        fun onPhoneNumberClicked(phone: String)

        fun onUrlClicked(url: String)

        fun onSignOutClicked()

        fun onVersionLabelClicked()
    }

    companion object {
        private const val FRAGMENT_TAG_MYPAGE = "FRAGMENT_TAG_MYPAGE"
    }
}
