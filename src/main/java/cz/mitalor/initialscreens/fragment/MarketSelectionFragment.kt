/*
 * Shows the markets the view model builds from a JSON extra on the hosting activity's intent, lets
 * the user open or close that list, and moves on once a market is chosen. onViewCreated binds the
 * views, then observes the view model's LiveData, then wires the click listeners. The
 * selected-market observer stores the market in the session manager and replaces this fragment
 * with one of three next screens. The market-count observer either shows the select-country button
 * or opens the list at once. Opening and closing share two AtomicBoolean flags and a delayed
 * main-thread callback, so the root's layout transition runs before the second half of each
 * change.
 */
package cz.mitalor.initialscreens.fragment

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.fragment.login.LoginFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.pref.AllTimePreferencesManager
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventChangeBackground
import cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.markets.AllMarkets
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Market selection fragment is one of main screens of this application
 * Fragment contains list of available markets
 * After user selects a market proper data is automatically set and app can proceed further
 */
class MarketSelectionFragment :
    BaseFragment<MarketSelectionViewModel, ViewDataBinding>() {

    /**
     * These are filled by the library component in init; if that component is null they stay
     * uninitialized and any access throws.
     */
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Rotates the arrow wrapper to 180 degrees on expand, and reverse() turns it back on collapse;
     * it is null when the wrapper is missing.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var welcomeFragmentAnimationWrapper: LinearLayout? = null
    private var marketSelectionRoot: LinearLayout? = null
    /**
     * Wrapper for arrow image view
     */
    private var expandArrowWrapper: RelativeLayout? = null
    /**
     * Text view to expand markets
     */
    private var showMoreView: TextView? = null
    private var welcomeFragmentRecycler: RecyclerView? = null
    /**
     * Button to reveal countries selection
     */
    private var btnSelectCountry2: Button? = null
    private var paddingTopView: View? = null
    private var paddingBottomView: View? = null

    /**
     * Each flag marks an expand or a collapse whose delayed half is still pending; starting one
     * clears the other, so the stale callback of the opposite kind does nothing.
     */
    private val expanding: AtomicBoolean = AtomicBoolean(false)
    private val closing: AtomicBoolean = AtomicBoolean(false)
    /**
     * Read lazily because resources need an attached context; the same value sets the transition
     * duration and the post delay.
     */
    private val animDuration: Long by lazy {
        resources.getInteger(R.integer.slide_animation_duration).toLong()
    }

    override val backgroundDrawable: Int = R.color.dirty_green
    override val layoutId: Int = R.layout.fragment_market_selection

    init {
        Builder.libraryComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        observeLiveData()
        setupListeners()
    }

    /**
     * Skipped while InitialScreens.isTesting is set; a missing or empty extra still reaches the
     * view model as null.
     */
    override fun onViewModelCreated() {
        super.onViewModelCreated()
        if (!InitialScreens.isTesting) {
            viewModel?.loadMarketsForAdapter(getAllMardestFromIntent(activity?.intent))
        }
    }

    override fun onResume() {
        super.onResume()
        // Published on every resume, so the shared background matches this screen again whenever
        // it returns to the foreground.
        rxBus.publish(RxEventChangeBackground(backgroundDrawable))
    }

    /**
     * The extra is keyed by the simple class name of AllMarkets; no intent or a null or empty
     * extra gives null, otherwise Gson parses it and throws on malformed JSON.
     */
    private fun getAllMardestFromIntent(intent: Intent?): AllMarkets? {
        return if (intent != null) {
            val allMarkets = intent.getStringExtra(AllMarkets::class.java.simpleName)

            if (!allMarkets.isNullOrEmpty()) {
                Gson().fromJson(allMarkets!!, AllMarkets::class.java)
            } else
                null
        } else
            null
    }

    private fun observeLiveData() {
        // Null emissions are ignored. The next screen is chosen in a fixed order: anonymous login
        // first, then onboarding, then login.
        viewModel?.selectedMarketLe?.observe(viewLifecycleOwner, Observer<MarketItem> { marketItem ->
            if (marketItem != null) {
                sessionManager.marketItem = marketItem
                dismissProgressDialog()
                activity?.let { activity ->
                    when {
                        InitialScreens.get(activity).isAnonymousLoginShown ->
                            router.replaceFragment(ChooseModeFragment::class.java, true)
                        // Onboarding needs both a first start and at least one configured screen;
                        // a first start with no screens goes to login.
                        AllTimePreferencesManager.isFirstStart(activity) && InitialScreens.get(activity).onboardingScreens.isNotEmpty() ->
                            router.replaceFragment(OnboardingFragment::class.java, true)
                        else -> router.replaceFragment(LoginFragment::class.java, true)
                    }
                }
            }
        })

        // A null or zero count opens the list immediately, a count of 1 leaves the button hidden,
        // and a count of 3 shows it.
        viewModel?.detectedMarketsLd?.observe(viewLifecycleOwner, Observer<Int> { i ->
            if (i != null && i != 0) {
                // If there are only single market, country selection should not be visible
                if (i > 1) {
                    btnSelectCountry2?.visibility = View.VISIBLE
                }
            } else {
                expandMarkets()
            }

            // Runs for every emission, whatever the count.
            EspressoIdlingResource.decrement()
        })
    }

    /**
     * Must run after the view exists; an id missing from the layout leaves its field null, and
     * later code only uses safe calls.
     */
    private fun bindViews() {
        welcomeFragmentAnimationWrapper =
                    view?.findViewById(R.id.ll_market_selection_animation_wrapper)
        expandArrowWrapper =
                    view?.findViewById(R.id.rl_market_selection_expand_arrow_wrapper)
        marketSelectionRoot =
                    view?.findViewById(R.id.ll_market_selection_root)
        showMoreView =
                    view?.findViewById(R.id.tv_market_selection_show_more)
        welcomeFragmentRecycler =
                    view?.findViewById(R.id.rv_market_selection)
        btnSelectCountry2 =
                    view?.findViewById(R.id.btn_market_selection_select_country_2)
        paddingTopView =
                    view?.findViewById(R.id.vw_padding_helper_top)
        paddingBottomView =
                    view?.findViewById(R.id.vw_padding_helper_bottom)
    }

    private fun setupListeners() {
        expandArrowWrapper?.let {
            rotateAnimator = ObjectAnimator.ofFloat(expandArrowWrapper, "rotation", 180f)
        }
        // The text and the arrow share one toggle, whose direction follows the recycler's
        // visibility; clicks do nothing until at least one market is reported.
        val listener = View.OnClickListener {
            if (canExpandMarkets()) {
                if (welcomeFragmentRecycler?.visibility == View.VISIBLE)
                    collapseMarkets()
                else
                    expandMarkets()
            }
        }
        showMoreView?.setOnClickListener(listener)
        expandArrowWrapper?.setOnClickListener(listener)
        setupLayoutTransition()
    }

    /**
     * Animates layout changes of the root view with the slide animation duration
     */
    private fun setupLayoutTransition() {
        // CHANGING animates the root's own resize when children switch between GONE and VISIBLE.
        marketSelectionRoot?.layoutTransition = LayoutTransition()
        marketSelectionRoot?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        marketSelectionRoot?.layoutTransition?.setDuration(animDuration)
    }

    /**
     * Hides the header and padding first, lets the root transition run for animDuration, then
     * shows the list and rotates the arrow. A repeat call while pending fails compareAndSet and is
     * ignored.
     */
    private fun expandMarkets() {
        if (expanding.compareAndSet(false, true)) {
            closing.set(false)
            welcomeFragmentAnimationWrapper?.visibility = View.GONE
            paddingTopView?.visibility = View.GONE
            paddingBottomView?.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                // Checking the flag again skips this half if a collapse started in the meantime.
                if (expanding.compareAndSet(true, false)) {
                    rotateAnimator?.start()
                    welcomeFragmentRecycler?.visibility = View.VISIBLE
                }
            }, animDuration)
        }
    }

    /**
     * Mirrors expandMarkets: the list hides at once, then after the delay the arrow turns back and
     * the header and padding return.
     */
    private fun collapseMarkets() {
        if (closing.compareAndSet(false, true)) {
            expanding.set(false)
            welcomeFragmentRecycler?.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                if (closing.compareAndSet(true, false)) {
                    rotateAnimator?.reverse()
                    welcomeFragmentAnimationWrapper?.visibility = View.VISIBLE
                    paddingTopView?.visibility = View.VISIBLE
                    paddingBottomView?.visibility = View.VISIBLE
                }
            }, animDuration)
        }
    }

    /**
     * True only for a positive count; null means no count has been emitted yet.
     */
    private fun canExpandMarkets(): Boolean {
        val value = viewModel?.detectedMarketsLd?.value
        return (value != null && value > 0)
    }

    /**
     * A hidden header means the list is open or opening, so back closes it and consumes the press;
     * otherwise false lets the caller handle it.
     */
    override fun tryToGoBack(): Boolean {
        if (welcomeFragmentAnimationWrapper?.visibility == View.GONE) {
            if (canExpandMarkets()) {
                collapseMarkets()
                return true
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
