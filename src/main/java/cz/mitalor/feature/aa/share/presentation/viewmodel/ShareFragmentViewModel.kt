/*
 * Backs a form that collects a name, email, phone and comment, prefilled from the user-info
 * repository at construction, and turns it into a share link. The field LiveData feed mediators
 * that validate the email and allow sharing only when both names are non-empty and the email is
 * empty or well formed. Sharing saves the trimmed info, fetches a link on the io scheduler while
 * toggling the loading flag, emits a ShareClicked event and logs the order event. Going back also
 * saves the info and, once share was tapped, marks the order finished before emitting
 * NavigateBack.
 */
package cz.mitalor.feature.aa.share.presentation.viewmodel

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.OrderFinishedFlagRepository
import cz.mitalor.app.domain.usecase.LogOrderEventUseCase
import cz.mitalor.app.domain.usecase.OrderEventType
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.share.domain.model.UserInfo
import cz.mitalor.feature.aa.share.domain.model.repository.UserInfoRepository
import cz.mitalor.feature.aa.share.domain.model.usecase.GetShareLinkUseCase

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

class ShareFragmentViewModel(
        private val userInfoRepository: UserInfoRepository,
        private val getShareLinkUseCase: GetShareLinkUseCase,
        private val orderFinishedFlagRepository: OrderFinishedFlagRepository,
        private val logOrderEventUseCase: LogOrderEventUseCase
) : LifecycleViewModel() {

    /**
     * Set on the first share tap and never cleared, so any later back press marks the order
     * finished even if the form was incomplete or the link request failed.
     */
    private val shareClicked = AtomicBoolean(false)

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val comment = MutableLiveData<String>()

    /**
     * Starts true so an untouched email does not block sharing; a null or empty email counts as
     * valid.
     */
    private val isEmailValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        postValue(true)
        addSource(email) { this.postValue(it.isNullOrEmpty() || Patterns.EMAIL_ADDRESS.matcher(it).matches()) }
    }
    /**
     * Each source recomputes the whole condition from its own new value plus the others' current
     * values. Until a source emits, the value stays null rather than false. For example, names
     * "Ann" and "Lee" with email "x@" make isEmailValid post false, so sharing stays disabled.
     */
    val shareEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(firstName) { this.postValue(it.isNotEmpty() && this@ShareFragmentViewModel.lastName.value?.isNotEmpty() == true && isEmailValid.value == true) }
        addSource(lastName) { this.postValue(it.isNotEmpty() && this@ShareFragmentViewModel.firstName.value?.isNotEmpty() == true && isEmailValid.value == true) }
        addSource(isEmailValid) { this.postValue(it && this@ShareFragmentViewModel.lastName.value?.isNotEmpty() == true && this@ShareFragmentViewModel.firstName.value?.isNotEmpty() == true) }
    }

    private val _shareFormEvent: MutableLiveData<ShareFormEvent> = MutableLiveData()
    val shareFormEvent: LiveData<ShareFormEvent> = _shareFormEvent

    private val _isLoading = MutableLiveData<Boolean>().default(false)
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        userInfoRepository.getUserInfo()?.let {
            firstName.postValue(it.firstName)
            lastName.postValue(it.lastName)
            email.postValue(it.email)
            phone.postValue(it.phoneNumber)
            comment.postValue(it.comment)
        }
    }

    /**
     * Returns null unless both names are non-empty. Every field loses trailing whitespace, so "Ann
     * " becomes "Ann", while unset optional fields stay null.
     */
    private fun buildUserInfo(): UserInfo? {
        val firstName = this.firstName.value
        val lastName = this.lastName.value
        if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()){
            return UserInfo(firstName = firstName.trimEnd(), lastName = lastName.trimEnd(), email = email.value?.trimEnd(), phoneNumber = phone.value?.trimEnd(), comment = comment.value?.trimEnd())
        }
        return null
    }

    fun onBackClicked() {
        buildUserInfo()?.let {
            userInfoRepository.setUserInfo(it)
        }
        // The finished flag is written before navigation is requested, so the next screen can read
        // it.
        if (shareClicked.get()) {
            orderFinishedFlagRepository.finished = true
        }
        _shareFormEvent.postValue(ShareFormEvent.NavigateBack())
    }

    fun onShareClicked() {
        shareClicked.set(true)
        val userInfo = buildUserInfo()
        if (userInfo != null) {
            userInfoRepository.setUserInfo(userInfo)
            // With no start/stop dispose bag, the request is skipped, although the info is already
            // saved and shareClicked is already set.
            val disposeBag = getStartStopDisposeBag() ?: return
            getShareLinkUseCase.getLink(userInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSubscribe { _isLoading.postValue(true) }
                    .doAfterTerminate { _isLoading.postValue(false) }
                    .flatMapCompletable {
                        // The event is posted before the log Completable runs, so a logging
                        // failure does not hide the share. doAfterTerminate resets loading on both
                        // success and error.
                        _shareFormEvent.postValue(ShareFormEvent.ShareClicked(it))
                        logOrderEventUseCase.log(OrderEventType.ORDER_SHARED)
                    }
                    .subscribeLoggingE()
                    .addTo(disposeBag)
        }
    }

    /**
     * ShareClicked carries the URL emitted by getLink, and NavigateBack carries nothing.
     */
    sealed class ShareFormEvent : Event() {
        class NavigateBack() : ShareFormEvent()
        class ShareClicked(val shareUrl: String) : ShareFormEvent()
    }
}
