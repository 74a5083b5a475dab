/*
 * Exposes one dashboard banner to a data-bound row as LiveData: setData publishes the model and a
 * resized image URL, and onBannerClicked hands the banner's link to the click callback passed in
 * by whoever builds the holder.
 */
package cz.mitalor.feature.dashboard.presentation.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel

class DashboardBannerItemViewHolder(view: View,
                                    private val imageUrlUseCase: GetImageUrlUseCase,
                                    private val imageParameters: ImageParameters,
                                    private val onBannerClick: (url: String) -> Unit
) : ItemViewHolder<DashboardBannerModel>(view) {

    /**
     * Holds the last banner passed to setData; onBannerClicked reads its link from here, so a
     * click before any data is posted does nothing.
     */
    private val bannerModelData: MutableLiveData<DashboardBannerModel?> = MutableLiveData()
    val bannerModel: LiveData<DashboardBannerModel?> = bannerModelData

    private val bannerImageUrlData: MutableLiveData<String?> = MutableLiveData()
    val bannerImageUrl: LiveData<String?> = bannerImageUrlData

    /**
     * A null model changes nothing, so both LiveData keep whatever they held before.
     */
    override fun setData(model: DashboardBannerModel?) {
        model?.let {
            bannerModelData.postValue(it)
            // The image URL is posted only when the banner has a source URL, rewritten through the
            // use case with the configured width and quality.
            it.image?.sourceUrl?.let { url ->
                bannerImageUrlData.postValue(imageUrlUseCase.getParametrizedUrl(url, imageParameters.width, imageParameters.quality))
            }
        }
    }

    /**
     * postValue delivers on the main thread later, so a click right after setData can still see
     * the earlier banner; a missing link or URL skips the callback.
     */
    fun onBannerClicked() {
        bannerModel.value?.link?.url?.let(onBannerClick)
    }

}
