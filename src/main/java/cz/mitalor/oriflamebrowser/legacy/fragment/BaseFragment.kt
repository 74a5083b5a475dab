package cz.mitalor.oriflamebrowser.legacy.fragment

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
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.presentation.ui.dialog.GeneralDialog
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.initialscreens.view.SpinnerDialog
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BaseViewModel
import cz.mitalor.translations.Translator
import java.lang.reflect.ParameterizedType

/**
 * Base Fragment class.
 * @param B DataBinding class that extends ViewDataBinding.
 * @param V ViewModel class that extends BaseViewModel.
 */
abstract class BaseFragment <V : BaseViewModel, B : ViewDataBinding> : Fragment() {
    var viewModel: V? = null
    var dataBinding: B? = null
    private var spinnerDialog: SpinnerDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the concrete subclass to extend BaseFragment directly with concrete type
        // arguments; the first one is taken as the ViewModel class.
        val typeClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (typeClass.isNotEmpty()) {
            val viewModelClass = typeClass.first() as? Class<BaseViewModel>
            viewModelClass?.let {
                // Scoped to this fragment, so the same instance survives configuration changes;
                // observers are attached once, here in onCreate.
                viewModel = ViewModelProviders.of(this).get(viewModelClass) as V
                onViewModelCreated()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container because the fragment manager adds the returned root
        // itself.
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as B
        dataBinding?.run {
            // Layouts that declare no viewModel variable ignore this call.
            setVariable(BR.viewModel, viewModel)
        }

        onDataBindingCreated()
        return dataBinding?.root
    }

    /**
     * Called on when ViewModel is created. Use it for initialization of ViewModel.
     * [.getViewModel] can be used for getting ViewModel class.
     * [.getDataBinding] cannot be used here since View of this Fragment is not created at this point.
     */
    open fun onViewModelCreated() {
        observeViewModel()
    }

    /**
     * Called on when DataBinding is created. Use it for initialization of UI components in Fragment.
     * [.getViewModel] can be used for getting ViewModel class.
     * [.getDataBinding] can be used for getting DataBinding class since View has been created.
     */
    open fun onDataBindingCreated() {
    }

    /**
     * Can be called before onCreate, while viewModel is still null, so those calls are skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            viewModel?.onViewVisible()
        } else {
            viewModel?.onViewHidden()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Layout file of this Fragment.
     * @return Layout ID.
     */
    abstract fun getLayoutId(): Int

    abstract fun tryToGoBack(): Boolean

    /**
     * Start observing of [.viewModel].
     */
    fun observeViewModel() {
        viewModel?.spinnerDialogShownLd?.observe(this, Observer {
            // Null is treated like false and dismisses the spinner.
            if (it == true) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        viewModel?.onBackPressedLd?.observe(this, Observer {
            activity?.onBackPressed()
        })

        viewModel?.showErrorDialogLd?.observe(this, Observer {
            showErrorDialog(it?.first, it?.second)
        })
    }

    /**
     * Show dialog with error message given by whether the error was server or network based.
     * @param serverError Error came from server.
     * @param onDialogClicked Click of positive/negative button.
     */
    fun showErrorDialog(serverError: Boolean?, onDialogClicked: OnDialogClicked?) {
        val errorText = if (serverError == true) {
            Translator.get().getString(R.string.error_unable_to_connect_server)
        } else {
            Translator.get().getString(R.string.error_unable_to_connect_internet)
        }

        // Without a context, because the fragment is detached, no dialog is shown and the callback
        // is never invoked.
        context?.run {
            val tryAgain = Translator.get().getString(R.string.lbl_try_again)
            val close = Translator.get().getString(R.string.lbl_close)
            GeneralDialog(
                    this,
                    DialogModel(
                            null,
                            errorText,
                            tryAgain,
                            close,
                            { onDialogClicked?.onPositiveButtonClicked() },
                            { onDialogClicked?.onNegativeButtonClicked() }
                    )
            ).show()
        }
    }

    /**
     * Show progress dialog.
     */
    fun showProgressDialog() {
        // Created once and reused; with no context it stays null and showing does nothing.
        if (spinnerDialog == null) {
            context?.run { spinnerDialog = SpinnerDialog(this) }
        }
        // A null activity also fails this check. A BadTokenException from an invalid window is
        // logged instead of crashing.
        if (activity?.isFinishing == false) {
            try {
                spinnerDialog?.show()
            } catch (e: WindowManager.BadTokenException) {
                LegacyApp.logger.logException("BaseActivity", "showing spinner dialog failed", e)
            }
        }
    }

    /**
     * Dismiss progress dialog.
     */
    fun dismissProgressDialog() {
        spinnerDialog?.dismiss()
    }
}
