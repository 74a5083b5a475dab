/*
 * Binds a list row that shows two concepts side by side. setData publishes the pair through
 * itemModel, loads both images and works out whether each side shows a base price. The click
 * methods later read itemModel back to turn a tap into a concept code for onItemClicked, or into a
 * BadgeClickedEventModel for onBadgeClicked. Every click path depends on setData having run first:
 * until then itemModel holds nothing and taps do nothing.
 */
package cz.mitalor.feature.item.product.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel

class ConceptPairItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val onItemClicked: ((String) -> Unit),
    private val onBadgeClicked: ((BadgeClickedEventModel) -> Unit),
) : ItemViewHolder<ConceptPairAdapterItemModel>(view) {

    val leftPageImageView: ImageView by lazy {
        itemView.findViewById(R.id.iv_concept_left)
    }

    val rightPageImageView: ImageView by lazy {
        itemView.findViewById(R.id.iv_concept_right)
    }

    /**
     * Kept so the click handlers can find the bound pair; postValue delivers it on the main thread
     * later, so itemModel.value can lag right after setData.
     */
    private val itemModelData: MutableLiveData<ConceptPairAdapterItemModel> = MutableLiveData()
    val itemModel: LiveData<ConceptPairAdapterItemModel> = itemModelData

    val showLeftBasePrice: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    val showRightBasePrice: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    override fun setData(model: ConceptPairAdapterItemModel?) {
        model?.let {
            itemModelData.postValue(it)
            imageLoader.loadTo(it.leftConcept?.imageUrl, leftPageImageView)
            imageLoader.loadTo(it.rightConcept?.imageUrl, rightPageImageView)

            it.leftConcept?.let {
                // True only when the prices differ, e.g. base 100 and current 80; nothing is
                // posted when the left concept is null.
                showLeftBasePrice.postValue(it.defaultProductBasePrice != it.defaultProductCurrentPrice)
            }

            it.rightConcept?.let {
                showRightBasePrice.postValue(it.defaultProductBasePrice != it.defaultProductCurrentPrice)
            }
        }
    }

    fun onLeftConceptClick() {
        itemModel.value?.leftConcept?.conceptCode?.let { onItemClicked.invoke(it) }
    }

    fun onRightConceptClick() {
        itemModel.value?.rightConcept?.conceptCode?.let { onItemClicked.invoke(it) }
    }

    fun onLeftBadgeClick() {
        itemModel.value?.leftConcept?.let { emitBadgeClick(it) }
    }

    fun onRightBadgeClick() {
        itemModel.value?.rightConcept?.let { emitBadgeClick(it) }
    }

    /**
     * Shared by both badge handlers so each side sends the same five fields of its concept.
     */
    private fun emitBadgeClick(concept: ConceptItemModel) {
        onBadgeClicked.invoke(
            BadgeClickedEventModel(
                concept.conceptCode,
                concept.defaultProductCode,
                concept.isMultiProduct,
                concept.isSaved,
                concept.imageUrl
            )
        )
    }
}
