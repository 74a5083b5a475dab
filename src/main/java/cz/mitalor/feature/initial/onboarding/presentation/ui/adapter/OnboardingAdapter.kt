/*
 * Supplies onboarding pages to a pager. setData replaces the whole list, onCreateViewHolder
 * inflates a data-bound page layout tied to the owner's lifecycle, and onBindViewHolder passes
 * each page's model to its holder.
 */
package cz.mitalor.feature.initial.onboarding.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel
import cz.mitalor.feature.initial.onboarding.presentation.ui.viewholder.OnboardingViewHolder
import cz.mitalor.feature.is_onboarding.R
import cz.mitalor.feature.is_onboarding.databinding.FragmentInitialOnboardingBinding

class OnboardingAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pages: List<OnboardingPresentationModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FragmentInitialOnboardingBinding>(
                LayoutInflater.from(parent.context), R.layout.fragment_initial_onboarding, parent, false
        ).apply {
            // Without a lifecycle owner, LiveData-backed binding expressions in the page layout
            // would not update.
            lifecycleOwner = this@OnboardingAdapter.lifecycleOwner
        }

        val holder = OnboardingViewHolder(binding.root)
        // The layout reads page content through this holder reference, so it must be set before
        // the first bind.
        binding.viewHolder = holder
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates OnboardingViewHolder, so this check passes for
        // every holder this adapter binds.
        if (holder is OnboardingViewHolder) {
            holder.setData(pages[position])
        }
    }

    fun setData(pages: List<OnboardingPresentationModel>) {
        this.pages = pages
        // The full refresh rebinds every page, because there is no diffing against the previous
        // list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size
}
