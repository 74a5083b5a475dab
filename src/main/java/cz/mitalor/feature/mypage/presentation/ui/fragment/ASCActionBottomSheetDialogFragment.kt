/*
 * Shows one app-suite app in a cancelable bottom sheet, bound through data binding to a view model
 * built for that app. The app travels in the arguments and reaches the view model lazily, when the
 * view is first created.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.feature.mypage.BR
import cz.mitalor.feature.mypage.databinding.FragmentAscActionBinding
import cz.mitalor.feature.mypage.presentation.viewmodel.ASCActionViewModel
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.presentation.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ASCActionBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /**
     * The app is kept in the arguments, so a sheet the system recreates with the no-argument
     * constructor gets it back.
     */
    constructor(app: AppSharedModel) : this() {
        arguments = Bundle().apply { putSerializable(APP_ARG, app) }
    }

    companion object {
        const val TAG = "ASCActionBottomSheetDialogFragment"
        private const val APP_ARG = "app_arg"
    }

    /**
     * Resolved lazily on first access, with the app from the arguments as the view model's
     * parameter.
     */
    private val viewModel: ASCActionViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(APP_ARG) as AppSharedModel)
    }

    init {
        // Lets the sheet be dismissed by a back press or a touch outside it.
        isCancelable = true
    }

    /**
     * This R is the presentation module's, which is why the layout below names the feature
     * module's R in full.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetModalDialogFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reading viewModel here resolves it for the first time, so the arguments must already
        // hold the app or requireArguments throws.
        val binding: FragmentAscActionBinding =
            setupDataBinding(
                cz.mitalor.feature.mypage.R.layout.fragment_asc_action,
                BR.viewModel to viewModel
            )
        viewModel.setLifecycleOwner(this)
        return binding.root
    }
}
