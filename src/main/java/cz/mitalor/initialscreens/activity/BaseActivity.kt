/*
 * Base activity that is generic over its ViewModel type. onCreate reads the concrete subclass's
 * type argument by reflection, obtains that ViewModel, sets the layout through data binding and
 * binds the ViewModel to the layout's viewModel variable. Subclass hooks run in a fixed order:
 * onViewModelCreated, which starts the LiveData observers, then onDataBindingCreated. The
 * observers drive a lazily created spinner dialog, keyboard hiding and back navigation, and a back
 * press is offered to visible BaseFragments first.
 */
package cz.mitalor.initialscreens.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cz.mitalor.initialscreens.BR
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.initialscreens.viewmodel.BaseViewModel
import cz.mitalor.translations.CustomInflaterFactory2
import java.lang.reflect.ParameterizedType
import kotlin.TypeCastException

/**
 * Base activity containing ViewModel and DataBinding setups.
 * Also shows progress dialog when the ViewModel requests it
 */
abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {

    protected var viewModel: V? = null
    private var spinnerDialog: SpinnerDialog? = null
    protected var dataBinding: ViewDataBinding? = null

    /**
     * Translations and testing setup
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InitialScreens.get(this)

        //setup translations
        LayoutInflaterCompat.setFactory2(
            LayoutInflater.from(this),
            CustomInflaterFactory2(this)
        )
        // super.onCreate comes after this so the translation inflater factory is installed before
        // AppCompat's; a LayoutInflater accepts only one factory.
        super.onCreate(savedInstanceState)

        //setup ViewModel and DataBinding
        if (!InitialScreens.isTesting) {
            // This works when the direct superclass is the parameterized BaseActivity. For
            // InitialActivity, the first type argument is InitialViewModel. If that argument is
            // not a plain Class, no ViewModel or content view is set.
            val type = javaClass.genericSuperclass
                ?: throw TypeCastException("null cannot be cast to non-null type java.lang.reflect.ParameterizedType")
            val typeArguments = (type as ParameterizedType).actualTypeArguments
            if (typeArguments.isNotEmpty()) {
                (typeArguments.first() as? Class<*>)?.let {
                    @Suppress("UNCHECKED_CAST")
                    viewModel =
                        ViewModelProviders.of(this).get(it as Class<V>)
                    onViewModelCreated()

                    dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
                    dataBinding?.setVariable(BR.viewModel, viewModel)
                    onDataBindingCreated()
                }
            }
        } else {
            // In testing, only the layout is inflated. viewModel stays null and no observers are
            // attached.
            setContentView(getLayoutId())
        }
    }

    /**
     * Overriders must call super, or the spinner, keyboard and back-press observers are never
     * registered.
     */
    protected open fun onViewModelCreated() {
        observeViewModel()
    }

    protected open fun onDataBindingCreated() {
    }

    /**
     * Setup liveData listeners
     */
    private fun observeViewModel() {
        viewModel?.spinnerDialogShownLd?.observe(this,
            Observer { spinnerDialogShown ->
                if (spinnerDialogShown == true) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            })

        viewModel?.hideKeyboardLd?.observe(this, Observer { Util.hideKeyboardAndClearFocus(this) })
        viewModel?.onBackPressedLd?.observe(this, Observer { onBackPressed() })
    }

    /**
     * Show progress dialog
     */
    protected fun showProgressDialog() {
        // One dialog is created on first use and then reused for every later show and dismiss.
        if (spinnerDialog == null) {
            spinnerDialog = SpinnerDialog(this)
        }

        // The dialog is skipped while finishing. A BadTokenException, thrown when the window token
        // is no longer valid, is swallowed so showing the spinner cannot crash the activity.
        if (!this.isFinishing) {
            try {
                spinnerDialog?.show()
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }

    /**
     * Dismiss progress dialog
     */
    protected fun dismissProgressDialog() {
        spinnerDialog?.dismiss()
    }

    protected abstract fun getLayoutId(): Int


    /**
     * Finish when request 666 returns OK
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A child activity started with request code 666 that returns RESULT_OK closes this
        // activity as well. Other results go to the default handling.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            finish()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Dismiss progress dialog when stopping
     */
    override fun onStop() {
        // The dialog is dismissed before the activity stops so it does not stay attached to a
        // window that is no longer visible.
        dismissProgressDialog()
        super.onStop()
    }

    override fun onBackPressed() {
        // The first visible BaseFragment whose tryToGoBack returns true consumes the back press,
        // and the activity stays put.
        for (fragment: Fragment in supportFragmentManager.fragments) {
            if (fragment.isVisible && (fragment as? BaseFragment<*, *>)?.tryToGoBack() == true) {
                return
            }
        }

        // The idling resource is incremented only when the press falls through to the default back
        // handling.
        EspressoIdlingResource.increment()
        super.onBackPressed()
    }
}
