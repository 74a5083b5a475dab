/*
 * A subclass names its view model class as the type argument, and onCreate fetches that view
 * model, observes it and binds the layout of getLayoutId to it, in a fixed order: inflater
 * factory, superclass setup, view model, onViewModelCreated, data binding, onDataBindingCreated.
 * Two LiveData of the view model drive a lazily created spinner dialog and back presses, and
 * onBackPressed offers each press to visible fragments before the default handling.
 */
package cz.mitalor.oriflamebrowser.activities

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
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.oriflamebrowser.BR
import cz.mitalor.oriflamebrowser.fragment.BaseFragment
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.viewmodel.BaseViewModel
import cz.mitalor.translations.CustomInflaterFactory2
import cz.mitalor.translations.Translator
import java.lang.reflect.ParameterizedType

/**
 * Base activity: view model from the type argument, data binding of the layout and the progress
 * dialog the view model asks for. Same content as the browser's later BaseActivity
 * (oriflamebrowser/legacy/activities/BaseActivity.kt) on this app's view model and logger.
 */
abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {
    /**
     * Null until onCreate finds a class as the type argument; a type variable or parameterized
     * type leaves it null.
     */
    var viewModel: V? = null
    private var spinnerDialog: SpinnerDialog? = null
    /**
     * Provides access to layout's views within activity and its fragments
     */
    var dataBinding: ViewDataBinding? = null

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(this)
        // Installed before super.onCreate and before any inflation so every view in this activity
        // goes through CustomInflaterFactory2. A LayoutInflater accepts only one factory.
        LayoutInflaterCompat.setFactory2(inflater, CustomInflaterFactory2(this))
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the direct superclass is not parameterized, for example a
        // subclass of a subclass that gives no type argument.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (types.isNotEmpty()) {
            // The argument is cast unchecked; if it is not a Class, the whole block below is
            // skipped, setContentView included.
            val first = types[0]
            (first as? Class<ViewModel>)?.run {
                // Scoped to this activity, so after a configuration change the same instance comes
                // back.
                viewModel = ViewModelProviders.of(this@BaseActivity).get(this) as V
                // Runs before the layout is set, so overrides must not touch views or dataBinding.
                onViewModelCreated()
                dataBinding = DataBindingUtil.setContentView(this@BaseActivity, getLayoutId())
                dataBinding?.run {
                    // The layout needs a variable named viewModel, or setVariable ignores it.
                    setVariable(BR.viewModel, viewModel)
                    // Without a lifecycle owner, LiveData used in layout expressions would not
                    // update the views.
                    lifecycleOwner = this@BaseActivity
                }
                onDataBindingCreated()
            }
        } else {
            setContentView(getLayoutId())
        }
    }

    /**
     * Overrides that still want the spinner and back-press observers must call super.
     */
    protected open fun onViewModelCreated() {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.run {
            // Null or false dismisses the dialog; only true shows it.
            spinnerDialogShownLd.observe(this@BaseActivity, Observer {
                if (it == true) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            })
            // Any emitted value triggers a back press; the value is ignored.
            onBackPressedLd.observe(this@BaseActivity, Observer { onBackPressed() })
        }
    }

    protected open fun onDataBindingCreated() {}

    fun getTranslatedString(id: Int): String {
        return Translator.get().getString(id)
    }

    fun showProgressDialog() {
        if (spinnerDialog == null) {
            spinnerDialog = SpinnerDialog(this)
        }
        // No dialog is shown for a finishing activity; a window token already gone still throws
        // BadTokenException, which is logged rather than crashing the app.
        if (!isFinishing) {
            try {
                spinnerDialog?.show()
            } catch (ex: WindowManager.BadTokenException) {
                CrashLogger.logException(BaseActivity::class.java.simpleName, "showing spinner dialog failed", ex)
            }
        }
    }

    fun dismissProgressDialog() {
        spinnerDialog?.dismiss()
    }

    override fun onStop() {
        // Dismissed here so the dialog never outlives the visible window.
        dismissProgressDialog()
        super.onStop()
    }

    override fun onBackPressed() {
        // The first visible BaseFragment that handles back consumes it.
        for (fragment in supportFragmentManager.fragments) {
            // Fragments that are not BaseFragment, or whose tryToGoBack gives false, let the loop
            // go on to the next.
            if (fragment.isVisible && (fragment as? BaseFragment<*, *>)?.tryToGoBack() == true) {
                return
            }
        }
        super.onBackPressed()
    }
}
