/*
 * Builds the pages shown in the onboarding pager: one BaseOnboardingFragment for each
 * OnboardingScreenModel, followed by a single LoginFragment at the end. The fragment list is built
 * once, during construction, and getItem only reads it by index. If the FragmentManager already
 * holds exactly as many fragments as there are pages, those existing fragments are reused instead
 * of new ones being built.
 */
package cz.mitalor.initialscreens.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cz.mitalor.initialscreens.ext.capitalizeFirst
import cz.mitalor.initialscreens.fragment.BaseOnboardingFragment
import cz.mitalor.initialscreens.fragment.login.LoginFragment
import cz.mitalor.initialscreens.model.OnboardingScreenModel
import cz.mitalor.initialscreens.util.Util

/**
 * ViewPagerAdapter - Adapter class, which initializes all pages for view pager and serves
 * as pager's data source.
 */
class ViewPagerAdapter(
        fm: FragmentManager, private val pages: ArrayList<OnboardingScreenModel>) : FragmentPagerAdapter(fm) {

    private val fragmentManager: FragmentManager = fm
    private var fragments: List<Fragment> = ArrayList()

    /**
     * This block must stay below fragmentManager and fragments. Initializers run in declaration
     * order, and loadFragments reads both.
     */
    init {
        this.loadFragments()
    }

    /**
     * There is one page per model plus a final login page. For example, three models give a count
     * of 4.
     */
    override fun getCount() = pages.size + 1

    override fun getItem(position: Int) = fragments[position]

    /**
     * A NullPointerException thrown by the base class while finishing an update is caught and
     * dropped, so it does not propagate out of the pager.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (nullPointerException: NullPointerException) {
            // ignored
        }
    }

    private fun loadFragments() {
        val activeFragments = fragmentManager.fragments

        // If the manager already holds count fragments, for example after the host is recreated,
        // that list becomes the pages as it is.
        if (activeFragments.size == this.count) {
            this.fragments = activeFragments
        } else {
            this.fragments = ArrayList()

            for (i in 0 until this.count) {
                (this.fragments as ArrayList<Fragment>).add(when (i) {
                    in 0 until pages.size -> {
                        val page = pages[i]
                        // The title and text are translated together. The first entry,
                        // capitalized, and the second entry are passed to newInstance in that
                        // order.
                        val translatedArray = Util.getTranslatedArray(page.title, page.text)

                        BaseOnboardingFragment.newInstance(translatedArray[0].capitalizeFirst(), translatedArray[1])
                    }
                    else -> LoginFragment.newInstance(false)
                })
            }
        }
    }

}
