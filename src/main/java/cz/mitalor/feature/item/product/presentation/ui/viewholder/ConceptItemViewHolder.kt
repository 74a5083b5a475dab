/*
 * Binds one concept row. setData posts the model to itemModel, sets showBasePrice when the base
 * and current default prices differ, and loads the concept image. savedCount follows the
 * repository's saved count for the current concept code and locale. The click handlers read the
 * current itemModel value and forward event objects through the constructor callbacks. They do
 * nothing until a model has arrived, and because postValue is asynchronous, that value can lag
 * just after setData.
 */
package cz.mitalor.feature.item.product.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel

class ConceptItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository?,
    private val onItemClicked: (ConceptClickedEventData) -> Unit,
    private val onBadgeClicked: (BadgeClickedEventModel) -> Unit
) : ItemViewHolder<ConceptAdapterItemModel>(view) {

    private val mutableItemModel = MutableLiveData<ConceptAdapterItemModel>()
    val itemModel: LiveData<ConceptAdapterItemModel> = mutableItemModel

    /**
     * For example, a base price of 100 and a current price of 80 make this true, so the base price
     * is shown.
     */
    val showBasePrice: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * Each new model swaps the source; when the repository is null the source is null, so
     * savedCount gets no value and the badge click treats it as zero.
     */
    val savedCount: LiveData<Int> = itemModel.switchMap { data ->
        savedProductsQuantityRepository?.getConceptSavedCount(
            data.concept.conceptCode,
            data.concept.locale
        )
    }

    /**
     * The view lookup runs once per holder, on the first getConceptImage call.
     */
    private val imageView by lazy { itemView.findViewById<ImageView>(R.id.iv_concept) }

    /**
     * A null model leaves the previous row state in place.
     */
    override fun setData(data: ConceptAdapterItemModel?) {
        data?.let { item ->
            mutableItemModel.postValue(item)
            showBasePrice.postValue(item.concept.defaultProductBasePrice != item.concept.defaultProductCurrentPrice)
            imageLoader.loadTo(item.concept.imageUrl, getConceptImage())
        }
    }

    fun onBadgeClicked() {
        // A missing count is treated as 0, so the event's saved flag is false.
        val productsCount = savedCount.value ?: 0
        itemModel.value?.concept?.let { conceptModel ->
            onBadgeClicked.invoke(conceptModel.run {
                BadgeClickedEventModel(
                    conceptCode,
                    defaultProductCode,
                    isMultiProduct,
                    productsCount > 0,
                    conceptModel.imageUrl
                )
            })
        }
    }

    fun onConceptClicked() {
        // layoutPosition is the holder's position at click time, so it reflects the row's current
        // place in the layout.
        itemModel.value?.concept?.conceptCode?.let { conceptCode ->
            onItemClicked(ConceptClickedEventData(conceptCode, layoutPosition))
        }
    }

    fun getConceptImage(): ImageView {
        return imageView
    }

    data class ConceptClickedEventData(val conceptCode: String, val position: Int)
}
