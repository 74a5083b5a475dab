/*
 * Shows one onboarding page. Its title and text travel in the fragment arguments, set by
 * newInstance and read back in onCreateView.
 */
package cz.mitalor.initialscreens.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cz.mitalor.initialscreens.R

/**
 * One onboarding page: a translated title and text.
 */
class BaseOnboardingFragment : Fragment() {

    /**
     * Missing arguments or keys leave the TextView text null, which shows as empty. attachToRoot
     * is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding_page, container, false)
        view.findViewById<TextView>(R.id.tw_onboarding_page_title).text = arguments?.getString(TITLE_KEY)
        view.findViewById<TextView>(R.id.tw_onboarding_page_text).text = arguments?.getString(TEXT_KEY)
        return view
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val TEXT_KEY = "TEXT_KEY"

        /**
         * Arguments rather than constructor fields let the framework restore the texts when it
         * recreates the fragment.
         */
        fun newInstance(title: String, text: String): BaseOnboardingFragment =
            BaseOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(TEXT_KEY, text)
                }
            }
    }
}
