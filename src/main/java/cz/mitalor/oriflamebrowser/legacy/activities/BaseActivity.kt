/*
 * Base activity for screens that own a view model of type V and a data-binding layout. During
 * onCreate it installs a custom layout inflater factory, reads V from the subclass's type
 * argument, obtains the view model, calls the onViewModelCreated hook, inflates and binds the
 * layout, then calls the onDataBindingCreated hook. The view model's live data drives a shared
 * spinner dialog and back navigation. Back presses are offered to visible fragments before the
 * activity handles them.
 */
package cz.mitalor.oriflamebrowser.legacy.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.fragment.BaseFragment
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BaseViewModel
import cz.mitalor.translations.CustomInflaterFactory2
import cz.mitalor.translations.Translator
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {
    var viewModel: V? = null
    private var spinnerDialog: SpinnerDialog? = null
    /**
     * Provides access to layout's views within activity and its fragments
     */
    var dataBinding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(this)
        // The factory must be set before super.onCreate, because AppCompat installs its own
        // factory only when none is set yet, and a LayoutInflater accepts a factory only once.
        LayoutInflaterCompat.setFactory2(inflater, CustomInflaterFactory2(this))
        super.onCreate(savedInstanceState)
        val value = javaClass.genericSuperclass
        // Subclasses must extend BaseActivity directly with a concrete type argument, or this cast
        // throws.
        val params = value as ParameterizedType
        val types = params.actualTypeArguments
        if (!types.isEmpty()) {
            val first = types[0]
            (first as? Class<ViewModel>)?.run {
                // The provider returns the instance scoped to this activity, so the same view
                // model survives configuration changes.
                viewModel = ViewModelProviders.of(this@BaseActivity).get(this) as V
                // This runs before the layout is inflated, so observers are registered before any
                // view exists.
                onViewModelCreated()
                dataBinding = DataBindingUtil.setContentView(this@BaseActivity, getLayoutId())
                dataBinding?.run {
                    setVariable(BR.viewModel, viewModel)
                    // Without a lifecycle owner, LiveData used in layout expressions would not
                    // refresh the views.
                    lifecycleOwner = this@BaseActivity
                }
                onDataBindingCreated()
            }
        } else {
            setContentView(getLayoutId())
        }
    }

    open fun onViewModelCreated() {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.run {
            spinnerDialogShownLd?.observe(this@BaseActivity, Observer {
                // A null value counts as false and dismisses the dialog.
                if (it == true) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            })
        }
        viewModel?.run {
            // Any emitted value, whatever it is, triggers back navigation.
            onBackPressedLd?.observe(this@BaseActivity, Observer { onBackPressed() })
        }
    }

    open fun onDataBindingCreated() {}

    fun getTranslatedString(id: Int): String {
        return Translator.get().getString(id)
    }

    fun showProgressDialog() {
        // The dialog is created on first use and then reused.
        if (spinnerDialog == null) {
            spinnerDialog = SpinnerDialog(this)
        }
        // Showing a dialog on a finishing activity fails; if the window token is already gone, the
        // exception is logged instead of crashing.
        if (!isFinishing) {
            try {
                spinnerDialog?.show()
            } catch (ex: WindowManager.BadTokenException) {
                LegacyApp.logger.logException(BaseActivity::class.java.simpleName, "showing spinner dialog failed", ex)
            }
        }
    }

    fun dismissProgressDialog() {
        spinnerDialog?.dismiss()
    }

    override fun onStop() {
        // The dialog is dismissed before stopping so that it does not outlive the visible
        // activity.
        dismissProgressDialog()
        super.onStop()
    }

    override fun onBackPressed() {
        var backPressHandled = false
        // Visible fragments that are not BaseFragment leave the flag false and never stop the
        // loop.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.isVisible) {
                (fragment as? BaseFragment<*, *>)?.run {
                    backPressHandled = tryToGoBack()
                }
                if (backPressHandled) {
                    // if at least one of the visible fragments handles back press no other fragment needs to handle it
                    break;
                }
            }
        }
        if (!backPressHandled) {
            // if no fragment handled back press, cancel activity
            super.onBackPressed()
        }
    }

}
