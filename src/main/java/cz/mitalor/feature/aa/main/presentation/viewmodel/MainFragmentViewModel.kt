/*
 * Keeps the main screen's basket badge count, wishlist animation value and undo event in LiveData,
 * and takes basket counts reported by web page JavaScript. While the view is resumed, four
 * repository streams run on the io scheduler, and three of them post their values into private
 * mutable LiveData that back the read-only fields. The JavaScript callbacks parse the reported
 * text and pass the number to the product count repository. Errors in every stream are dropped by
 * subscribeIgnoringError and never reach the observers.
 */
package cz.mitalor.feature.aa.main.presentation.viewmodel

import android.webkit.JavascriptInterface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.ProductCountRepository
import cz.mitalor.app.domain.repository.WishlistAnimationRepository
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.wishlist.domain.model.UndoEvent
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistUndoRepository
import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagCounterHandlerRepository
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

internal class MainFragmentViewModel(
    private val analyticsPropertyUseCase: AnalyticsPropertyUseCase,
    private val wishlistAnimationRepository: WishlistAnimationRepository,
    private val productCountRepository: ProductCountRepository,
    private val wishlistUndoRepository: WishlistUndoRepository,
    private val shoppingBagProductsRepository: ShoppingBagProductsRepository,
    handlerRepository: ShoppingBagCounterHandlerRepository
) : LifecycleViewModel(), ShoppingBagCountChangedHandler {

    /**
     * Each private mutable holder is written only by its stream in onResumePauseObserve. Views
     * observe the read-only LiveData declared beside it.
     */
    private val productCountData: MutableLiveData<Int> = MutableLiveData()
    val productCountBadge: LiveData<Int> = productCountData

    private val wishlistAnimateData: MutableLiveData<String> = MutableLiveData()
    val wishlistAnimate: LiveData<String> = wishlistAnimateData

    private val wishlistUndoData: MutableLiveData<UndoEvent> = MutableLiveData()
    val wishlistUndo: LiveData<UndoEvent> = wishlistUndoData

    /**
     * Stores this instance as the repository's handler at construction, so counter callbacks
     * routed through that repository reach the two JavaScript methods below.
     */
    init {
        handlerRepository.handler = this
    }

    /**
     * The user property update is added to the given bag, so disposing that bag cancels it.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        analyticsPropertyUseCase.setUserProperty()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Each call subscribes four streams into the given bag. shoppingBagProductsRepository.init
     * runs only for its side effect, while the other three feed the LiveData fields.
     */
    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        shoppingBagProductsRepository.init()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)

        wishlistAnimationRepository
            .getAnimateConcept()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(wishlistAnimateData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        productCountRepository
            .productCount
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(productCountData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        wishlistUndoRepository
            .showUndoSnackbar
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(wishlistUndoData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    @JavascriptInterface
    override fun onShoppingBagCountChanged(count: String?) {
        // Text such as "12" publishes 12. Null or text like "abc" gives no Int, so nothing is
        // published.
        count?.toIntOrNull()?.let { productCount: Int ->
            productCountRepository.publishCount(productCount)
        }
    }

    @JavascriptInterface
    override fun onAjaxResponseCaught(response: String?) {
        // For a response {"BasketItemsCount":3}, the value becomes "3" and then 3, which is
        // published. A value that is not an integer string makes the chain null, and the method
        // returns. Malformed JSON or a missing key makes JSONObject throw JSONException, which the
        // catch swallows.
        try {
            response?.let {
                JSONObject(response)
                    .get("BasketItemsCount")
                    ?.toString()
                    ?.toIntOrNull()
                    ?.let { productCount ->
                        productCountRepository.publishCount(productCount)
                    } ?: return
            }
        } catch (e: JSONException) {
            // Responses without a readable item count are ignored
        }
    }

    /**
     * Cancels the wishlist undo repository's delayed task when undo is chosen.
     */
    fun onUndoWishlistClicked() {
        wishlistUndoRepository.cancelDelayedTask()
    }

}
