/*
 * Binds pairs of concepts, each with an optional left and right side, to view holders, using a
 * separate skeleton layout whose shimmer starts in startSkeletonShimmer. Each list reaching
 * onChanged has the image URLs on both sides parametrized before the base adapter gets it. View
 * holders report item taps as a String and badge taps as a BadgeClickedEventModel. They do this
 * through callbacks that post DataEvents to two LiveData streams, and observers read those streams
 * through the public read-only properties. Unlike the single-concept adapter, there is no width
 * override and no saved-quantity repository.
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
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemConceptPairBinding
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptPairItemViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

class ConceptPairItemsAdapter (
    lifecycleOwner: LifecycleOwner,
    private val startsWithProducts: Boolean,
    private val imageLoader: ImageLoader,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase,
) : LiveDataItemWithSkeletonAdapter<ConceptPairAdapterItemModel, ConceptPairItemViewHolder, ItemAaItemConceptPairBinding>(
    lifecycleOwner,
) {
    /**
     * Item taps carry only a String, not a richer event object; only the item-click callback
     * writes this stream.
     */
    private val conceptClickedSource = MutableLiveData<DataEvent<String>>()
    val conceptClickedEvent: LiveData<DataEvent<String>> = conceptClickedSource

    /**
     * The starting skeleton state comes from startsWithProducts, not the base class's default.
     */
    override var isSkeleton: Boolean = startsWithProducts

    /**
     * Badge taps use the same model as the single-concept adapter, so one observer type can handle
     * both.
     */
    private val badgeClickedSource = MutableLiveData<DataEvent<BadgeClickedEventModel>>()
    val badgeClickedEvent: LiveData<DataEvent<BadgeClickedEventModel>> = badgeClickedSource

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_aa_item_concept_pair

    @LayoutRes
    override fun getSkeletonLayoutId(): Int = R.layout.item_aa_item_concept_pair_skeleton

    override fun startSkeletonShimmer(view: View) {
        // Assumes the skeleton layout holds a ShimmerLayout with id sl_shimmer, and its width is
        // never adjusted here.
        view.findViewById<ShimmerLayout>(R.id.sl_shimmer).startShimmerAnimation()
    }

    override fun createViewHolderForDataBinding(dataBinding: ItemAaItemConceptPairBinding): ConceptPairItemViewHolder {
        // The callbacks use postValue, so taps may be posted from any thread; if several arrive
        // before delivery, only the last one reaches observers.
        return ConceptPairItemViewHolder(
            view = dataBinding.root,
            imageLoader = imageLoader,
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
     * A pair may have a null left or right concept. A null side stays null and gets no URL; the
     * other side is still parametrized.
     */
    override fun onChanged(newItems: List<ConceptPairAdapterItemModel>) {
        // Each pair is copied, so the caller's list keeps its raw URLs; for example, a pair with
        // only a left concept comes out with a parametrized left URL and a right side that is
        // still null.
        super.onChanged(
            newItems.map { item ->
                item.copy(
                    leftConcept = item.leftConcept?.copy(
                        imageUrl = getImageUrlUseCase.getParametrizedUrl(item.leftConcept.imageUrl, imageParameters, true)
                    ),
                    rightConcept = item.rightConcept?.copy(
                        imageUrl = getImageUrlUseCase.getParametrizedUrl(item.rightConcept.imageUrl, imageParameters, true)
                    ),
                )
            }
        )
    }
}
