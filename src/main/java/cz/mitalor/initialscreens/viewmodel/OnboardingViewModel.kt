/*
 * Drives the onboarding pager. init receives the adapter, page changes update the dot index and
 * the login-page flag, and navigation requests go out as LiveData events. Keyboard state comes
 * from RxBus events, not from the pager.
 */
package cz.mitalor.initialscreens.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.adapter.ViewPagerAdapter
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventKeyboardHidden
import cz.mitalor.initialscreens.util.rx.RxEventKeyboardShown
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Onboarding pager: the pages come first, the login page last. Tracks the selected page for the
 * dots and whether the login page (or the keyboard) is shown.
 */
class OnboardingViewModel(application: Application) : BaseViewModel(application), ViewPager.OnPageChangeListener {

    @Inject
    lateinit var rxBus: RxBus

    val adapter = ObservableField<ViewPagerAdapter>()
    val activeDotIndex = ObservableInt(0)
    val loginScreenShown = ObservableBoolean(false)
    val keyboardShown = ObservableBoolean(false)
    val goToMarketSelectionLd = MutableLiveData<Void>()
    val goToPage = MutableLiveData<Int>()

    init {
        Builder.libraryComponent?.inject(this)
    }

    /**
     * Keeps the adapter and follows the keyboard events that the login page publishes.
     */
    fun init(adapter: ViewPagerAdapter, binding: ViewDataBinding) {
        this.adapter.set(adapter)
        // Calling init again adds two more subscriptions to this view model's disposables.
        addDisposable(rxBus.register(RxEventKeyboardShown::class.java, Consumer { keyboardShown.set(true) }))
        addDisposable(rxBus.register(RxEventKeyboardHidden::class.java, Consumer { keyboardShown.set(false) }))
    }

    fun goToMarketSelection() {
        // A Void LiveData carries no value, so the null only signals the event; postValue also
        // works off the main thread.
        goToMarketSelectionLd.postValue(null)
    }

    fun goToLoginScreen() {
        // The login page is last, so its index is count minus one. For three onboarding pages plus
        // login the count is 4, giving index 3. Without an adapter nothing is posted.
        adapter.get()?.let { goToPage.postValue(it.count - 1) }
    }

    override fun onPageSelected(position: Int) {
        activeDotIndex.set(position)
        // Before an adapter is set the target index is -1, which no position matches.
        loginScreenShown.set(position == (adapter.get()?.count ?: 0) - 1)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
