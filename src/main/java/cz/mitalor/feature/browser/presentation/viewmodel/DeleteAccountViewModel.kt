/*
 * Posts navigation events for the delete-account screen: going back, or opening email to the
 * support address. The address is read from string resources once, at construction.
 */
package cz.mitalor.feature.browser.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.browser.R

class DeleteAccountViewModel(stringRepository: StringRepository) : LifecycleViewModel() {

    private val navigationMutable = MutableLiveData<DeleteAccountNavigation>()
    val navigation:LiveData<DeleteAccountNavigation> = navigationMutable

    /**
     * The address is resolved once here, so a later change of locale or resources does not update
     * it.
     */
    private val supportEmail = MutableLiveData<String>().default(stringRepository.getStringById(R.string.support_email_address))

    fun onBackClicked(){
        navigationMutable.postValue(DeleteAccountNavigation.Back())
    }

    fun onContinueClicked(){
        // If the value is null, no navigation is posted.
        supportEmail.value?.let {
            navigationMutable.postValue(DeleteAccountNavigation.OpenEmail(it))
        }
    }

    sealed class DeleteAccountNavigation : Event(){
        class OpenEmail(val email:String): DeleteAccountNavigation()
        /**
         * Back is a class rather than an object, so every click posts a new instance.
         */
        class Back: DeleteAccountNavigation()
    }
}
