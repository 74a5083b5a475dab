/*
 * Backs an expandable app-suite row with a fixed title and icon, plus an arrow that starts at DOWN
 * and that onClick flips between DOWN and UP. appsuiteListVisible follows that arrow, so the list
 * is shown only while the arrow points UP.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.R

internal class AppSuiteRowViewModel(
    stringRepository: StringRepository
) : LifecycleViewModel(), SecondaryRowViewModel {

    override val title: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_our_apps))

    override val iconId: LiveData<Int> =
        MutableLiveData<Int>().default_(R.drawable.ic_app_suite)

    private val arrowOrientationMutable: MutableLiveData<SecondaryRowViewModel.ArrowOrientation> =
        MutableLiveData<SecondaryRowViewModel.ArrowOrientation>().default_(SecondaryRowViewModel.ArrowOrientation.DOWN)

    override val arrowOrientation: LiveData<SecondaryRowViewModel.ArrowOrientation> = arrowOrientationMutable

    /**
     * Reads the current arrow and posts its opposite, so DOWN becomes UP and UP becomes DOWN,
     * while any other orientation is left alone. Because postValue delivers later on the main
     * thread, a read made right after this call still sees the old arrow.
     */
    override fun onClick() {
        when(arrowOrientation.value){
            SecondaryRowViewModel.ArrowOrientation.UP -> arrowOrientationMutable.postValue(SecondaryRowViewModel.ArrowOrientation.DOWN)
            SecondaryRowViewModel.ArrowOrientation.DOWN -> arrowOrientationMutable.postValue(SecondaryRowViewModel.ArrowOrientation.UP)
            else -> Unit
        }
    }

    /**
     * Fed from arrowOrientation only while this mediator has an active observer, and with the DOWN
     * default its first value is false.
     */
    val appsuiteListVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(arrowOrientation) {
            when(it){
                SecondaryRowViewModel.ArrowOrientation.UP -> postValue(true)
                SecondaryRowViewModel.ArrowOrientation.DOWN -> postValue(false)
                else -> Unit
            }
        }
    }
}
