package cz.mitalor.feature.dashboard.presentation.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.dashboard.R

class DashboardCopyrightViewHolder(view: View,
                                   private val legacyStringRepository: LegacyStringRepository
) : RecyclerView.ViewHolder(view) {

    private val copyrightTextData: MutableLiveData<String?> = MutableLiveData()
    val copyrightText: LiveData<String?> = copyrightTextData

    /**
     * postValue lets this be called off the main thread. The string is looked up again on every
     * call.
     */
    fun setupText() {
        copyrightTextData.postValue(legacyStringRepository.getStringById(R.string.ec_landing_copyright))
    }

}
