/*
 * Loads the custom My Page links and exposes them to the view. Whenever observation starts, the
 * repository stream is subscribed on the io scheduler. Each emitted list is passed to postValueTo
 * for mutableLinks. The subscription is added to the supplied disposeBag, so disposing the bag
 * ends it.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import cz.mitalor.feature.mypage.domain.repository.MyPageLinksRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageCustomLinksViewModel(
    private val myPageLinksRepository: MyPageLinksRepository
) : LifecycleViewModel() {

    private val mutableLinks = MutableLiveData<List<MyPageLinkModel>>()
    val myPageLinksButtons: LiveData<List<MyPageLinkModel>> = mutableLinks

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        myPageLinksRepository.getMyPageLinks()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableLinks)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
