/*
 * Backs a dialog that asks for a password before turning on debug logging. onActionClicked fetches
 * the expected password from the repository on an IO thread. It compares that password with the
 * text typed into passwordViewModel and reports the outcome as a NavigationEvent, while isLoading
 * tracks the request. onDismiss posts GoBack instead. The check only runs while
 * startStopDisposeBag is non-null.
 */
package cz.mitalor.app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.TextInputViewModel
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class FeedbackDialogViewModel(
    private val debuggingPasswordRepository: DebuggingPasswordRepository
) : LifecycleViewModel() {

    private val mutableNavigationEvent = MutableLiveData<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = mutableNavigationEvent

    private val mutableLoading = MutableLiveData<Boolean>().default(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    /**
     * Contains HTML bold tags, so the view has to render it as HTML rather than as plain text.
     */
    val htmlDescription =
        "By clicking the <b>\"Continue\"</b> button, you agree to share <b>valuable debugging information</b> with our dedicated team of developers. " +
                "This information will help us gain insights into the issue you're facing and enable us to provide you with a swift resolution. " +
                "Your collaboration plays a crucial role in improving our services and ensuring a seamless user experience. " +
                "Thank you for your willingness to assist us in making our product even better!"

    /**
     * The hint is fixed, and editText holds what the user typed, which onActionClicked reads as
     * the entered password.
     */
    val passwordViewModel = object : TextInputViewModel {
        override val hintText = MutableLiveData<String>().default("Password")
        override val editText = MutableLiveData<String>()
    }

    fun onActionClicked() {
        // With no bag, a click does nothing; otherwise the subscription joins the bag and is
        // disposed with it. Loading is set false both on the emitted password and in doFinally, so
        // the spinner clears on errors too.
        startStopDisposeBag?.let { bag ->
            debuggingPasswordRepository.getFirebasePassword()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doOnNext { password ->
                    mutableLoading.postValue(false)
                    // A null or differing entry posts Error; only an exact string match enables
                    // logging, and setupLogging runs before Success is posted.
                    if (password == passwordViewModel.editText.value){
                        debuggingPasswordRepository.setupLogging()
                        mutableNavigationEvent.postValue(NavigationEvent.Success())
                    } else {
                        mutableNavigationEvent.postValue(NavigationEvent.Error())
                    }
                }
                .doOnError { mutableNavigationEvent.postValue(NavigationEvent.Error()) }
                .doFinally { mutableLoading.postValue(false) }
                .subscribeIgnoringError()
                .addTo(bag)
        }
    }

    fun onDismiss() {
        mutableNavigationEvent.postValue(NavigationEvent.GoBack())
    }

    /**
     * The subclasses are classes rather than objects, so every post creates a new instance.
     */
    sealed class NavigationEvent : Event() {
        class GoBack : NavigationEvent()
        class Success : NavigationEvent()
        class Error : NavigationEvent()
    }
}
