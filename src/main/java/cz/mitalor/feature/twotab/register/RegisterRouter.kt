package cz.mitalor.feature.twotab.register

import androidx.fragment.app.Fragment

/**
 * The fragment is passed on every call, so implementations need not keep a reference to it.
 */
interface RegisterRouter {

    /**
     * A method that open a screen with a url that should be an one of the brand page from the cms.
     * This screen is used to let user registrate themself.
     *
     * @param url The url to a registration page where user can create an account
     * @param fragment The current fragment that is requesting an url
     */
    fun onExampleUrlReceived(fragment: Fragment, url: String)
}
