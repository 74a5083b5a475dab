/*
 * Shows terms in a full-screen bottom sheet whose cancelability and hideability depend on a
 * TermsScreenBehavior mode, which is kept in the fragment arguments. onCreate restores the mode
 * first, because the Koin view model receives it when the model is first created. View model
 * events either dismiss the sheet or call the restart callback. onStart resizes the dialog window
 * to the screen size and expands the sheet.
 */
package cz.mitalor.feature.terms.presentation.ui.fragment

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.ui.view.BoldFontedButton
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.terms.BR
import cz.mitalor.feature.terms.R
import cz.mitalor.feature.terms.TermsFeatureModule
import cz.mitalor.feature.terms.databinding.FragmentTermsBinding
import cz.mitalor.feature.terms.presentation.viewmodel.TermsFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TermsFragment : BottomSheetDialogFragment() {

    private val screenSizeHelper: ScreenSizeHelper by inject()
    private lateinit var dataBinding: FragmentTermsBinding
    /**
     * Created lazily, so parametersOf captures the behavior field as it is at first access, which
     * is observeEvents in onCreate.
     */
    private val viewModel by viewModel<TermsFragmentViewModel> { parametersOf(behavior) }

    enum class TermsScreenBehavior {
        ONLY_VIEW, OPTIONAL, REQUIRED
    }

    var onRestartCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Stays REQUIRED when no behavior argument is present.
     */
    var behavior: TermsScreenBehavior = TermsScreenBehavior.REQUIRED

    init {
        // Runs on every construction, before the lazy inject and viewModel delegates are resolved.
        TermsFeatureModule.load()
    }

    companion object {
        const val TAG = "TermsFragment"
        private const val BEHAVIOR_ARG = "behavior_arg"

        fun newInstance(
            behavior: TermsScreenBehavior,
            restartCallback: (() -> Unit)? = null,
            dismissCallback: (() -> Unit)? = null
        ): TermsFragment {
            val fragment = TermsFragment()
            // Kept in the arguments, so a sheet the system recreates gets its behavior back.
            fragment.arguments = Bundle().apply { putString(BEHAVIOR_ARG, behavior.name) }
            fragment.onRestartCallback = restartCallback
            fragment.onDismissCallback = dismissCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view model is first used, since its behavior is fixed at creation.
        arguments?.getString(BEHAVIOR_ARG)?.let { behavior = TermsScreenBehavior.valueOf(it) }
        // Required terms cannot be dismissed by the user
        isCancelable = behavior != TermsScreenBehavior.REQUIRED
        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // fragment rather than per view.
        observeEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view model to the layout's viewModel variable.
        dataBinding = setupDataBinding(
            R.layout.fragment_terms,
            BR.viewModel to viewModel
        )
        this.viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun getTheme(): Int = cz.mitalor.presentation.R.style.BottomSheetModalDialogFragmentTheme

    /**
     * Runs on every dismissal, including one triggered by the dismissDialog event, and always
     * before the superclass handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog and its window exist by then.
        configureBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        underlineDeclineButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeEvents() {
        // A dismissDialog event closes the sheet, which leads to onDismiss and its callback; a
        // logoutEvent only calls the restart callback and leaves the sheet open.
        viewModel.dismissDialog.observe(this, EventObserver { dismiss() })
        viewModel.logoutEvent.observe(this, EventObserver { onRestartCallback?.invoke() })
    }

    private fun configureBottomSheet() {
        val deviceHeight = screenSizeHelper.getScreenHeight()
        val deviceWidth = screenSizeHelper.getScreenWidth()
        dialog?.window?.setLayout(deviceWidth, deviceHeight)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The local name hides the fragment's behavior field, so the fragment's field is reached
        // through this@TermsFragment below.
        val behavior: BottomSheetBehavior<View>? =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this)
            }

        behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Matches isCancelable: a REQUIRED sheet cannot be swiped away.
            isHideable = this@TermsFragment.behavior != TermsScreenBehavior.REQUIRED
            // A peek height equal to the screen height keeps the sheet at full height even when
            // collapsed.
            peekHeight = deviceHeight
        }
    }

    private fun underlineDeclineButton() {
        // Called from onViewCreated, so the view is set and the !! does not throw.
        view!!.findViewById<BoldFontedButton>(R.id.btn_terms_decline)?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
