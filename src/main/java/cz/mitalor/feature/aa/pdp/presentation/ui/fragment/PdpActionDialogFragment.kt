/*
 * Shows a bottom sheet dialog for one product action. It reads `conceptCode` and the action type
 * from navigation arguments and passes both to Koin when the view model is created. The layout is
 * bound to that view model. When the view model emits a `navigateUp` event, the fragment calls
 * `PdpRouter` to leave the dialog. The arguments must be present before the view model is first
 * accessed, which happens in `onCreate`.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.aa.pdp.BR
import cz.mitalor.feature.aa.pdp.PdpRouter
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.databinding.FragmentPdpAaPdpActionBinding
import cz.mitalor.feature.aa.pdp.domain.model.PdpActionType
import cz.mitalor.feature.aa.pdp.domain.model.toPdpActionType
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PdpActionDialogFragment : BottomSheetDialogFragment() {

    private lateinit var databinding: FragmentPdpAaPdpActionBinding

    private val args by navArgs<PdpActionDialogFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only on first use, after the fragment has its
     * arguments.
     */
    private val conceptCode by lazy { args.conceptCode }
    private val actionType: PdpActionType by lazy { args.actionType.toPdpActionType() }

    private val router by inject<PdpRouter>()
    /**
     * The view model is resolved on first access, and the concept code and action type are passed
     * as its creation parameters.
     */
    private val viewModel by viewModel<PdpActionFragmentViewModel> {
        parametersOf(conceptCode, actionType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed here, with the fragment as owner, so the observer is registered once per
        // fragment instance instead of once per created view.
        observeNavigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        databinding = setupDataBinding<FragmentPdpAaPdpActionBinding>(
            R.layout.fragment_pdp_aa_pdp_action,
            BR.viewModel to viewModel
        ) as FragmentPdpAaPdpActionBinding
        // Hands the fragment to the view model as a lifecycle owner after binding, so it is set
        // before the view is returned.
        viewModel.setLifecycleOwner(this)
        return databinding.root
    }

    override fun getTheme(): Int {
        // Overrides the dialog theme so the bottom sheet uses the modal style from this module.
        return R.style.BottomSheetModalDialogFragmentTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun observeNavigateUp() {
        viewModel.navigateUp.observe(this, EventObserver {
            // Uses this dialog fragment as the source of the navigation, which closes the sheet.
            router.navigateUp(this@PdpActionDialogFragment)
        })
    }
}
