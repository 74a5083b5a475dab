/*
 * Feeds a ViewPager with pages inflated through data binding from a list of layout ids, giving
 * every page the same view model. setData replaces the list and refreshes the pager, and each
 * page's root view is itself the pager's item key.
 */
package cz.mitalor.feature.aa.onboarding.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import cz.mitalor.feature.aa.onboarding.BR
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel

/**
 * Pages of the onboarding pager: each page is one layout id, bound to the onboarding view model
 * so its buttons reach it.
 */
class OnboardingAdapter(private val viewModel: OnboardingFragmentViewModel) : PagerAdapter() {

    private var pages: List<Int> = emptyList()

    /**
     * The pager asks getCount and instantiateItem again only after the notify below, so the list
     * must be in place first.
     */
    fun setData(pages: List<Int>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), pages[position], container, false
        )
        // This only takes effect in layouts that declare a viewModel variable; other layouts leave
        // it unset.
        binding.setVariable(BR.viewModel, viewModel)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * The identity check works because instantiateItem returns the root view as the key.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun getCount() = pages.size
}
