/*
 * Supplies the fixed content of a sign-in row: a title read once from the string repository, a
 * sign-in icon and a left-pointing arrow. Each click emits a new Event through a private mutable
 * source that observers see only through the read-only signInEvent.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R

class AASignInRowViewModel(stringRepository: AAStringRepository) : LifecycleViewModel(), SecondaryRowViewModel {

    override val title: LiveData<String> =
        MutableLiveData<String>().default(stringRepository.getStringById(R.string.aa_landing_sign_in))
    override val iconId: LiveData<Int> =
        MutableLiveData<Int>().default(R.drawable.ic_sign_in)
    override val arrowOrientation: LiveData<ArrowOrientation> =
        MutableLiveData<ArrowOrientation>().default(ArrowOrientation.LEFT)

    /**
     * Only this class writes to the source, and observers get the read-only signInEvent view of
     * it.
     */
    private val signInEventSource = MutableLiveData<Event>()
    val signInEvent: LiveData<Event> = signInEventSource

    override fun onClick() {
        // postValue can be called from any thread and delivers on the main thread. A new Event
        // instance is created for every click.
        signInEventSource.postValue(Event())
    }
}
