/*
 * Shows a full-screen bottom-sheet dialog whose layout is data-bound to
 * JoiningfeeFragmentViewModel, and reacts to that view model's navigation events. The Koin feature
 * module is loaded when the fragment is constructed. The view is inflated and bound in
 * onCreateView, and navigation is observed from onViewCreated. The sheet is sized and expanded in
 * each onStart, once the dialog exists. A Back event pops the back stack. A Pay event opens the
 * url in an external browser through the router, then pops the back stack.
 */
package cz.mitalor.feature.joiningfee.presentation.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.joiningfee.BR
import cz.mitalor.feature.joiningfee.JoiningfeeFeatureModule
import cz.mitalor.feature.joiningfee.JoiningfeeRouter
import cz.mitalor.feature.joiningfee.R
import cz.mitalor.feature.joiningfee.databinding.FragmentJoiningfeeBinding
import cz.mitalor.feature.joiningfee.presentation.viewmodel.JoiningfeeFragmentViewModel
import cz.mitalor.presentation.R as PresentationR
import com.google.android.material.R as MaterialR
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoiningfeeFragment : BottomSheetDialogFragment() {

    /**
     * This runs in the constructor, before the inject() and viewModel() delegates below are first
     * read, because those resolve lazily on first access.
     */
    init {
        JoiningfeeFeatureModule.load()
    }

    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val viewModel: JoiningfeeFragmentViewModel by viewModel()
    private val router: JoiningfeeRouter by inject()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentJoiningfeeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding =
            setupDataBinding(
                R.layout.fragment_joiningfee,
                BR.viewModel to viewModel
            )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // By this point the dialog has been shown, so its window and sheet view can be found. Each
        // safe call below simply does nothing when its target is missing.
        applyBottomSheetLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
    }

    private fun observeNavigation() {
        // The observer is bound to the fragment's own lifecycle rather than the view's.
        viewModel.navigation.observe(this, SpecificEventObserver<JoiningfeeFragmentViewModel.FeeNavigation> { navigation ->
            when (navigation) {
                is JoiningfeeFragmentViewModel.FeeNavigation.Back -> findNavController().popBackStack()
                is JoiningfeeFragmentViewModel.FeeNavigation.Pay -> {
                    // With no attached activity the browser is not opened, but the sheet is still
                    // dismissed on the next line.
                    activity?.let { router.openExternalBrowser(it, navigation.url) }
                    findNavController().popBackStack()
                }
            }
        })
    }

    private fun applyBottomSheetLayout() {

        // The window is sized to the full screen dimensions reported by ScreenSizeHelper, so the
        // sheet can cover the whole display.
        val screenHeight = screenSizeHelper.getScreenHeight()
        val screenWidth = screenSizeHelper.getScreenWidth()

        // Set bottom sheet window size
        dialog?.window?.setLayout(screenWidth, screenHeight)
        dialog?.window?.setGravity(Gravity.BOTTOM)

        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanding the sheet makes it open fully. Setting the peek height to the screen
            // height keeps it full height even if it moves to the collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = screenHeight
        }
    }

    /**
     * DialogFragment creates its dialog with this theme.
     */
    override fun getTheme(): Int = PresentationR.style.BottomSheetModalDialogFragmentTheme
}
