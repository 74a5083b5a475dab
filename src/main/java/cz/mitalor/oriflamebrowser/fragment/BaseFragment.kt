/*
 * Generic base for fragments that inflate a data-binding layout and drive it from a view model.
 * onCreate finds the view model class from the subclass's first generic type argument and gets an
 * instance from ViewModelProviders. It then subscribes to the shared spinner, back-press and
 * error-dialog LiveData. onCreateView inflates getLayoutId() and gives the view model to the
 * binding. Visibility hints are forwarded to the view model as onViewVisible or onViewHidden.
 */
package cz.mitalor.oriflamebrowser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cz.mitalor.initialscreens.util.OnDialogClicked
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.oriflamebrowser.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base class for fragments.
 * Sets up base View Model usage.
 */
abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {

    /**
     * Null until onCreate resolves the generic type, and stays null if that lookup does not yield
     * a Class.
     */
    protected var viewModel: V? = null
    protected var dataBinding: B? = null

    /**
     * Created lazily on the first show and reused afterwards.
     */
    private var spinnerDialog: SpinnerDialog? = null

    abstract fun getLayoutId(): Int
    abstract fun tryToGoBack(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull() as? Class<V>)?.let {
            // The lookup reads the direct superclass only. For example, AppSuiteFragment :
            // BaseFragment<AppSuiteViewModel, ViewDataBinding> yields AppSuiteViewModel. When the
            // first argument is not a Class, nothing here runs and no LiveData is observed.
            viewModel = ViewModelProviders.of(this).get(it)
            // Runs only when a view model was obtained. An override must call super, or the base
            // observers are never registered.
            onViewModelCreated()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root. The cast to B is unchecked.
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as B
        // binding variable id of the view model
        dataBinding?.setVariable(1, viewModel)
        // The hook runs after the view model is set on the binding and before the root is
        // returned.
        onDataBindingCreated()
        return dataBinding?.root
    }

    protected open fun onDataBindingCreated() {

    }

    protected open fun onViewModelCreated() {
        observeLiveData()
    }

    private fun observeLiveData() {
        // The fragment, not its view lifecycle, owns these observers, so they stay active from
        // onCreate until destruction. A null or false value dismisses the spinner.
        viewModel?.spinnerDialogShownLd?.observe(this, Observer {
            if (it == true) showProgressDialog() else dismissProgressDialog()
        })
        // Any emission triggers the activity's back handling; the value itself is ignored.
        viewModel?.onBackPressedLd?.observe(this, Observer {
            activity?.onBackPressed()
        })
        viewModel?.showErrorDialogLd?.observe(this, Observer {
            // first is the server-error flag and second is the click callback; a null pair passes
            // nulls for both.
            showErrorDialog(it?.first, it?.second)
        })
    }

    protected fun showProgressDialog() {
        if (spinnerDialog == null) // create the dialog lazily once a context is available
            // If there is no context yet, the dialog stays null and show() below does nothing.
            spinnerDialog = context?.let {
                SpinnerDialog(it)
            }

        activity?.run {
            if (!isFinishing) // activity is in stable state, can continue
                try {
                    spinnerDialog?.show()
                } catch (badTokenException: WindowManager.BadTokenException) {    //activity for some reason is finished
                    CrashLogger.logException("BaseActivity", "showing spinner dialog failed", badTokenException)
                }
        }
    }

    /**
     * Pager adapters call this, possibly before onCreate, when viewModel is still null and the
     * callbacks are skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            viewModel?.onViewVisible()
        } else {
            viewModel?.onViewHidden()
        }
    }

    protected fun dismissProgressDialog() {
        spinnerDialog?.dismiss()
    }

    protected fun showErrorDialog(serverError: Boolean?, onDialogClicked: OnDialogClicked?) {
        // A null serverError is treated as false.
        Util.showErrorDialog(serverError == true, activity, onDialogClicked)
    }
}
