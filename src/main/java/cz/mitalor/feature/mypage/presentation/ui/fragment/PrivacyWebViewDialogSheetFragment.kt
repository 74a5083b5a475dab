/*
 * Shows a data-bound layout in a modal bottom sheet that covers the whole screen, backed by a
 * Koin-provided PrivacyFragmentViewModel. The view model's close event dismisses the sheet. The
 * layout is inflated in onCreateView, and the sheet is sized in onStart.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.mypage.BR
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.databinding.FragmentMypagePrivacyBinding
import cz.mitalor.feature.mypage.presentation.viewmodel.PrivacyFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PrivacyWebViewDialogSheetFragment :
	BottomSheetDialogFragment() {

	companion object {
		const val TAG = "PrivacyWebViewDialogSheetFragment"
	}

	private lateinit var dataBinding: FragmentMypagePrivacyBinding

	private val viewModel: PrivacyFragmentViewModel by viewModel()

	private val screenSizeHelper: ScreenSizeHelper by inject()

	init {
		// Allows the dialog to be cancelled by the user, for example with back.
		isCancelable = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fragment itself is the owner, not its view lifecycle, so dismissal keeps working
		// from creation until destroy, even across view recreation.
		viewModel.closeEvent.observe(this, EventObserver {
			dismiss()
		})
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		dataBinding = setupDataBinding<FragmentMypagePrivacyBinding>(
			R.layout.fragment_mypage_privacy,
			BR.viewModel to viewModel
		)
		viewModel.setLifecycleOwner(this)

		return dataBinding.root
	}

	override fun onStart() {
		super.onStart()
		// Runs each time the sheet becomes visible, when the dialog and its window have been
		// created.
		adjustSheetLayout()
	}

	private fun adjustSheetLayout() {
		val height = screenSizeHelper.getScreenHeight()
		val width = screenSizeHelper.getScreenWidth()
		dialog?.window?.setLayout(width, height)
		dialog?.window?.setGravity(Gravity.BOTTOM)

		// set the sheet height to the screen height
		val bottomSheet: View? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
		// Expanding the sheet and setting the peek height to the full screen height keeps even the
		// collapsed state full height. If the sheet view is missing, only the window size and
		// gravity apply.
		bottomSheet?.let {
			val behavior = BottomSheetBehavior.from(it)
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
			behavior.peekHeight = height
		}
	}

	override fun getTheme(): Int {
		return cz.mitalor.presentation.R.style.BottomSheetModalDialogFragmentTheme
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
