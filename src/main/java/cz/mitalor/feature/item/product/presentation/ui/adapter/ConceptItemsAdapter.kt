/*
 * Binds a list of concepts to view holders, with a separate skeleton layout whose shimmer starts
 * in startSkeletonShimmer. Each list reaching onChanged first has every concept's image URL
 * parametrized, then goes to the base adapter. View holders report item and badge taps through
 * callbacks that post DataEvents to two LiveData streams, which observers read through the public
 * read-only properties. A positive adapterItemWidthInPx fixes the width of both real and skeleton
 * items, while zero, the default, leaves the layouts' own widths.
 */
package cz.mitalor.feature.item.product.presentation.ui.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.presentation.ui.adapter.LiveDataItemWithSkeletonAdapter
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemConceptBinding
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

class ConceptItemsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val adapterItemWidthInPx: Int = 0,
) : LiveDataItemWithSkeletonAdapter<ConceptAdapterItemModel, ConceptItemViewHolder, ItemAaItemConceptBinding>(
    lifecycleOwner
) {
    /**
     * Written only by the view holders' item-click callback; observers get it read-only through
     * conceptClickedEvent.
     */
    private val conceptClickedSource = MutableLiveData<DataEvent<ConceptItemViewHolder.ConceptClickedEventData>>()
    val conceptClickedEvent: LiveData<DataEvent<ConceptItemViewHolder.ConceptClickedEventData>> = conceptClickedSource

    /**
     * Written only by the badge-click callback, with the same read-only exposure as the concept
     * stream.
     */
    private val badgeClickedSource = MutableLiveData<DataEvent<BadgeClickedEventModel>>()
    val badgeClickedEvent: LiveData<DataEvent<BadgeClickedEventModel>> = badgeClickedSource

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_aa_item_concept

    @LayoutRes
    override fun getSkeletonLayoutId(): Int = R.layout.item_aa_item_concept_skeleton

    override fun startSkeletonShimmer(view: View) {
        // Zero or a negative width skips resizing, so the shimmer keeps the width from its layout.
        if (adapterItemWidthInPx > 0) {
            // The params are changed and then set back on the view so it is laid out again with
            // the new width; if sl_shimmer is missing, the safe calls turn all of this into
            // no-ops.
            val layoutParams = view.findViewById<ShimmerLayout>(R.id.sl_shimmer)?.layoutParams
            layoutParams?.width = adapterItemWidthInPx
            view.findViewById<ShimmerLayout>(R.id.sl_shimmer)
                ?.layoutParams = layoutParams
        }
        // Runs whether or not the width was changed above.
        view.findViewById<ShimmerLayout>(R.id.sl_shimmer)
            ?.startShimmerAnimation()
    }

    override fun createViewHolderForDataBinding(dataBinding: ItemAaItemConceptBinding): ConceptItemViewHolder {
        if (adapterItemWidthInPx > 0) {
            // Same width rule as the skeleton: a value of 320 makes each concept container 320 px
            // wide, while 0 leaves the width from the XML.
            dataBinding.clConceptItemContainer.layoutParams.apply { width = adapterItemWidthInPx }.also { dataBinding.clConceptItemContainer.layoutParams = it }
        }
        // The callbacks use postValue, so they may run off the main thread; if two taps post
        // before delivery, observers see only the last one.
        return ConceptItemViewHolder(
            view = dataBinding.root,
            imageLoader = imageLoader,
            savedProductsQuantityRepository = savedProductsQuantityRepository,
            onItemClicked = {
                conceptClickedSource.postValue(DataEvent(it))
            },
            onBadgeClicked = {
                badgeClickedSource.postValue(DataEvent(it))
            },
        ).also {
            // Gives the data-binding layout access to the holder that owns it.
            dataBinding.viewHolder = it
        }
    }

    /**
     * Replaces each concept's image URL with the parametrized one before the base adapter sees the
     * list, so view holders never get the raw URL.
     */
    override fun onChanged(newItems: List<ConceptAdapterItemModel>) {
        // Each item is copied rather than changed, so the models the caller passed in keep their
        // raw URLs.
        super.onChanged(
            newItems.map { item ->
                item.copy(
                    concept = item.concept.copy(
                        imageUrl = getImageUrlUseCase.getParametrizedUrl(item.concept.imageUrl, imageParameters, true)
                    )
                )
            }
        )
    }
}
