/*
 * Base for fragments that pair a view model with a data-binding layout. onCreate reads the
 * subclass's first generic type argument as the view model class, gets the instance from the
 * fragment's ViewModel store, then calls onViewModelCreated, which subscribes to the shared
 * spinner, keyboard, back and error-dialog events. onCreateView runs later, so the binding
 * receives a view model that already exists. Under Espresso testing it inflates without binding
 * and dataBinding stays null. Visibility hints are passed on to the view model.
 */
package cz.mitalor.initialscreens.fragment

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
import cz.mitalor.initialscreens.BR
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.util.OnDialogClicked
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.initialscreens.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {

    protected var dataBinding: B? = null
    var viewModel: V? = null
    private var progressDialog: SpinnerDialog? = null

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first type argument of the subclass's superclass is the view model class
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val typeArguments = genericSuperclass.actualTypeArguments
        if (typeArguments.isNotEmpty()) {
            // If the argument is not a plain Class, this is null: no view model is created and
            // onViewModelCreated is skipped.
            val actualViewModel = typeArguments.first() as? Class<V>
            actualViewModel?.let {
                // Scoped to this fragment, so the same instance is returned after configuration
                // changes.
                viewModel = ViewModelProviders.of(this).get(it)
                onViewModelCreated()
            }
        }
    }

    abstract val backgroundDrawable: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (InitialScreens.isTesting) {
            // Espresso testing: plain inflation without data binding
            return inflater.inflate(layoutId, null)
        } else {
            // attachToParent is false because the fragment manager adds the returned root itself.
            dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            dataBinding?.setVariable(BR.viewModel, viewModel)
            onDataBindingCreated()
            dataBinding?.root
        }
    }

    protected open fun onViewModelCreated() {
        observeViewModel()
    }

    protected open fun onDataBindingCreated() {}

    /**
     * Observes the common view model events:
     * -spinnerDialogShown
     * -hideKeyboard
     * -onBackPressed
     * -showErrorDialog
     */
    private fun observeViewModel() {
        // Observers use the fragment, not its view, as lifecycle owner and are registered once
        // from onCreate; a null or false value hides the spinner.
        viewModel?.spinnerDialogShownLd?.observe(this, Observer { shown: Boolean? ->
            if (shown == true) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        viewModel?.hideKeyboardLd?.observe(this, Observer {
            Util.hideKeyboardAndClearFocus(activity)
        })

        viewModel?.onBackPressedLd?.observe(this, Observer {
            // The idling counter is raised before navigating back; a resumed screen such as
            // ChooseModeFragment lowers it again.
            EspressoIdlingResource.increment()
            activity?.onBackPressed()
        })

        viewModel?.showErrorDialogLd?.observe(this, Observer {
            // The pair carries the server-error flag first and the click callback second.
            showErrorDialog(it?.first, it?.second)
        })
    }

    /**
     * One SpinnerDialog is created lazily and reused; it is shown only while the activity is
     * attached and not finishing, and a BadTokenException is ignored.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = SpinnerDialog(context)
        }

        val activity = activity
        if (activity != null && !activity.isFinishing) {
            try {
                progressDialog?.show()
            } catch (ignore: WindowManager.BadTokenException) {
            }
        }
    }

    protected fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            viewModel?.onViewVisible()
        } else {
            viewModel?.onViewHidden()
        }
    }

    protected fun showErrorDialog(serverError: Boolean?, onDialogClicked: OnDialogClicked? = null) {
        // A null serverError counts as false.
        Util.showErrorDialog(serverError == true, activity, onDialogClicked)
    }

    abstract fun tryToGoBack(): Boolean

}
