/*
 * Declares the observable state a beauty points KPI block binds to, with a loading flag kept
 * separate from visibility.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel

interface MyPageBeautyPointsKPIViewModel {

    val kpis: MutableLiveData<BeautyPointsKpiModel>

    val visible: MutableLiveData<Boolean>

    val isLoading: MutableLiveData<Boolean>

}
