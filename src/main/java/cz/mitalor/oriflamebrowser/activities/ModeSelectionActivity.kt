/*
 * Screen that shows user mode choices as swipeable pages backed by a fragment pager adapter.
 */
package cz.mitalor.oriflamebrowser.activities

import androidx.viewpager.widget.ViewPager
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.adapter.UserModeSelectionPagerAdapter
import cz.mitalor.oriflamebrowser.viewmodel.ModeSelectionViewModel

class ModeSelectionActivity : BaseActivity<ModeSelectionViewModel>() {

    override fun onDataBindingCreated() {
        // Runs first so dataBinding is populated before the pager is looked up; if binding or view
        // is missing, no adapter is set.
        super.onDataBindingCreated()
        val adapter = UserModeSelectionPagerAdapter(supportFragmentManager)
        dataBinding?.root?.findViewById<ViewPager>(R.id.vp_mode_selection)?.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.activity_mode_selection

}
