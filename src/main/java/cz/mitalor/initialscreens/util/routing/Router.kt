/*
 * Declares the navigation contract for the screen flow: swapping fragments by instance or class,
 * with optional back stack and arguments, and fixed returns to market selection and login.
 */
package cz.mitalor.initialscreens.util.routing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface Router {

  var activity: AppCompatActivity?

  fun replaceFragment(fragment: Fragment, addToBackStack: Boolean?)

  fun replaceFragment(fragment: Fragment, addToBackStack: Boolean?, bundle: Bundle?)

  fun replaceFragment(clazz: Class<out Fragment>?, addToBackStack: Boolean?)

  fun replaceFragment(clazz: Class<out Fragment>?, addToBackStack: Boolean?, bundle: Bundle?)

  fun goToMarketSelection()

  fun returnToLoginFromSetPasswordEC()

  fun returnToLoginFromForgotPassword()
}
