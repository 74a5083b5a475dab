/*
 * Holds the brand page bound to a header row in a LiveData that observers of brandPage can watch.
 */
package cz.mitalor.feature.aa.brand.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.brand.domain.model.BrandPageModel

class BrandHeaderViewHolder (view: View) : ItemViewHolder<BrandPageModel>(view) {

    private val pageData = MutableLiveData<BrandPageModel>()
    val brandPage: MutableLiveData<BrandPageModel> = pageData

    override fun setData(item: BrandPageModel?) {
        // postValue hands the item to the main thread, and null items are posted too.
        pageData.postValue(item)
    }
}
