/*
 * Navigates by replacing the fragment in the single container fl_video_activity of the set
 * activity, then publishing the new fragment's background drawable on the injected RxBus. Every
 * method does nothing while activity is null, except the class-based replaceFragment, which forces
 * it with !!. The return methods publish the login background color and pop the back stack instead
 * of replacing.
 */
package cz.mitalor.initialscreens.util.routing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment
import cz.mitalor.initialscreens.fragment.login.LoginFragment
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventChangeBackground
import javax.inject.Inject

class RouterImpl : Router {

  @Inject
  lateinit var rxBus: RxBus

  override var activity: AppCompatActivity? = null

  /**
   * Injection runs at construction, so the library component must exist before a RouterImpl is
   * created, or rxBus stays uninitialised and any publish throws.
   */
  init {
    Builder.libraryComponent?.inject(this)
  }

  override fun goToMarketSelection() {
    if (activity != null) {
      val fragment = Fragment
          .instantiate(activity!!, MarketSelectionFragment::class.java.name)
      activity!!.supportFragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.enter_from_right, R.anim.slide_to_left)
          .replace(R.id.fl_video_activity, fragment, MarketSelectionFragment::class.java.name)
          .commitAllowingStateLoss()
      publishBackgroundColor(fragment as BaseFragment<*, *>)
    }
  }

  override fun replaceFragment(clazz: Class<out Fragment>?, addToBackStack: Boolean?) {
    replaceFragment(clazz, addToBackStack, null)
  }

  /**
   * The bundle goes both to instantiate and to the fragment overload, which sets it as arguments
   * again.
   */
  override fun replaceFragment(clazz: Class<out Fragment>?, addToBackStack: Boolean?, bundle: Bundle?) {
    val fragment = Fragment.instantiate(activity!!, clazz!!.name, bundle)
    replaceFragment(fragment, addToBackStack, bundle)
  }

  override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean?) {
    replaceFragment(fragment, addToBackStack, null)
  }

  override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean?, bundle: Bundle?) {
    if (activity != null) {
      Util.hideKeyboardAndClearFocus(activity!!)
      val transaction = activity!!.getSupportFragmentManager().beginTransaction()

      // Back-stack pushes also get pop animations so going back slides the other way; plain
      // replacements set only enter and exit.
      if (addToBackStack == true) {
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.slide_to_right)
      } else {
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.slide_to_right)
      }

      if (bundle != null) {
        fragment.arguments = bundle
      }

      transaction.replace(R.id.fl_video_activity, fragment, fragment.javaClass.name)
      if (addToBackStack == true) {
        transaction.addToBackStack(fragment.javaClass.name)
      }
      // commitAllowingStateLoss lets the swap run even after the activity saved its state, at the
      // cost of the change being lost if that state is restored.
      transaction.commitAllowingStateLoss()
      // The cast throws for any fragment that does not extend BaseFragment.
      publishBackgroundColor(fragment as BaseFragment<*, *>)

    }
  }

  private fun publishBackgroundColor(fragment: BaseFragment<*, *>) {
    rxBus.publish(RxEventChangeBackground(fragment.backgroundDrawable))
  }

  override fun returnToLoginFromSetPasswordEC() {
    if (activity != null) {
      rxBus.publish(RxEventChangeBackground(LoginFragment.Companion.LOGIN_FRAGMENT_COLOR))
      val supportFragmentManager = activity!!.supportFragmentManager
      // Pops two back-stack entries synchronously, so it relies on two screens having been pushed
      // above login.
      supportFragmentManager.popBackStackImmediate()
      supportFragmentManager.popBackStackImmediate()
    }
  }

  override fun returnToLoginFromForgotPassword() {
    if (activity != null) {
      rxBus.publish(RxEventChangeBackground(LoginFragment.Companion.LOGIN_FRAGMENT_COLOR))
      val supportFragmentManager = activity!!.supportFragmentManager
      supportFragmentManager.popBackStackImmediate()
    }
  }
}
