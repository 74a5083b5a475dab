/*
 * Shows one brand row. setData stores the item in LiveData and loads its image, and a click passes
 * the stored brand's id to the adapter's callback.
 */
package cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.item.brand.R
import cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel

class BrandItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val onBrandClicked: (id: String) -> Unit
) : ItemViewHolder<BrandAdapterItemModel>(view) {

    /**
     * The image view is found on the first load and then reused when the holder is rebound.
     */
    private val imageViewLazy: Lazy<ImageView> = lazy { itemView.findViewById<ImageView>(R.id.iv_brand) }

    private val brandModelData: MutableLiveData<BrandAdapterItemModel> = MutableLiveData()
    val brandModel: LiveData<BrandAdapterItemModel> = brandModelData

    override fun setData(data: BrandAdapterItemModel?) {
        // A null item is ignored, so the previous brand and image stay in place.
        data?.let { brandModel ->
            brandModelData.postValue(brandModel)

            imageLoader.loadTo(
                url = brandModel.brandItem.imageUrl,
                imageView = getImageView()
            )
        }
    }

    private fun getImageView(): ImageView = imageViewLazy.value

    fun onBrandClicked() {
        // Because postValue applies later on the main thread, a click right after setData may
        // still see the previous brand or none.
        brandModel.value?.brandItem?.id?.let { id ->
            onBrandClicked.invoke(id)
        }
    }
}
