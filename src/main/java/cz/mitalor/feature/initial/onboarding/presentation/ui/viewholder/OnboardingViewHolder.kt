/*
 * Shows one onboarding page in a RecyclerView row and republishes the page model through LiveData,
 * so observers of the holder receive each bound page.
 */
package cz.mitalor.feature.initial.onboarding.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel

class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val onboardingModel: MutableLiveData<OnboardingPresentationModel> = MutableLiveData()

    fun setData(model: OnboardingPresentationModel) {
        // postValue hands the model to the main thread later, so setData may be called from any
        // thread.
        onboardingModel.postValue(model)
    }
}
