/*
 * Entry activity for the initial screens. After the base setup, it injects the router and session
 * manager from the component created by Builder, attaches the router to itself and opens market
 * selection. returnToMarketSelection removes the given fragment, clears the back stack and shows a
 * new market selection fragment.
 */
package cz.mitalor.initialscreens.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.routing.RouterImpl
import cz.mitalor.initialscreens.viewmodel.InitialViewModel
import javax.inject.Inject

/**
 * Initial Screens launching activity
 */
class InitialActivity : BaseActivity<InitialViewModel>() {


    @Inject
    lateinit var router: Router

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //inject dependent references
        if(Builder.libraryComponent != null) {
            Builder.libraryComponent!!.inject(this)
        }

        if(InitialScreens.isTesting) {
            router = RouterImpl()
        }

        // The router needs its host activity set before it can navigate.
        router.activity = this

        router.goToMarketSelection()
    }

    /**
     *  Layout ID
     */
    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_initial
    }

    /**
     * Return to MarketSelectionFragment
     */
    fun returnToMarketSelection(fragment: Fragment) {
        // The fragment is removed with a slide-out animation. commitAllowingStateLoss lets this
        // run even after state has been saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_left, R.anim.slide_to_right)
            .remove(fragment)
            .commitAllowingStateLoss()
        try {
            // This pops every back-stack entry. An IllegalStateException from the pop is ignored,
            // so the replacement below still runs.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } catch(ignored : IllegalStateException) {
        }
        router.replaceFragment(MarketSelectionFragment::class.java, false)
    }
}
