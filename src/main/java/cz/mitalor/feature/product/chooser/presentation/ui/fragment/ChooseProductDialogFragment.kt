/*
 * Shows a bottom-sheet dialog listing the color products of one concept and lets the user toggle
 * each one as saved. The concept code comes from the navigation arguments and is passed to the
 * view model as a Koin parameter. ProductChooserFeatureModule.load() runs in the constructor,
 * before any injected delegate is first read. Observers are registered in onCreate, the binding
 * wires the view model and adapter into the layout in onCreateView, and onStart sizes and expands
 * the sheet. Product clicks flow from the adapter through this fragment, which logs analytics and
 * forwards the change to the view model.
 */
package cz.mitalor.feature.product.chooser.presentation.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.ui.fragment.AnalyticsBottomSheetDialogFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.analytics.domain.model.EventAaSavedProduct
import cz.mitalor.feature.chooser.BR
import cz.mitalor.feature.chooser.R
import cz.mitalor.feature.chooser.databinding.FragmentDialogChooseProductBinding
import cz.mitalor.feature.product.chooser.ProductChooserFeatureModule
import cz.mitalor.feature.product.chooser.ProductChooserRouter
import cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter
import cz.mitalor.feature.product.chooser.presentation.ui.viewholder.ColorProductItemViewHolder
import cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChooseProductDialogFragment : AnalyticsBottomSheetDialogFragment() {

    private val args: ChooseProductDialogFragmentArgs by navArgs()

    /**
     * Lazy, so the navArgs delegate reads the arguments bundle only on first use, after the
     * fragment has been created with its arguments.
     */
    private val conceptCode by lazy { args.conceptCode }

    override fun getTheme(): Int {
        return cz.mitalor.presentation.R.style.BottomSheetModalDialogFragmentTheme
    }

    private val router: ProductChooserRouter by inject()
    private val screenSizeHelper: ScreenSizeHelper by inject()

    /**
     * Created lazily on first access, with conceptCode passed as the view model's constructor
     * parameter.
     */
    private val viewModel: ChooseProductDialogFragmentViewModel by viewModel { parametersOf(conceptCode) }

    /**
     * The fragment is the adapter's lifecycle owner; the first use is in observeViewModelEvents
     * during onCreate.
     */
    private val adapter by lazy { ColorProductItemsAdapter(this) }

    private lateinit var databinding: FragmentDialogChooseProductBinding

    /**
     * Runs at construction, before router, screenSizeHelper or viewModel are resolved by their
     * lazy delegates.
     */
    init {
        ProductChooserFeatureModule.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment's lifecycle, not the view's, so they are registered once per
        // fragment instance rather than once per view.
        observeViewModelEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        databinding = setupDataBinding<FragmentDialogChooseProductBinding>(
                R.layout.fragment_dialog_choose_product,
                BR.viewModel to viewModel,
                BR.colorProductItemsAdapter to adapter) as FragmentDialogChooseProductBinding

        viewModel.setLifecycleOwner(this)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view!!.findViewById<RecyclerView>(R.id.rv_color_products).itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The height is three quarters of the screen height, truncated to an int: a 2000 px screen
        // gives 1500 px. The width is the full screen width.
        val height = (screenSizeHelper.getScreenHeight() * 0.75).toInt()
        val width = screenSizeHelper.getScreenWidth()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // Forces the expanded state so the sheet opens at the height set above; this is skipped if
        // the design bottom sheet view is not found.
        val bottomSheet: View? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun observeViewModelEvents() {
        // The adapter itself observes the list and receives each new item list.
        viewModel.colorProductAdapterItemList.observe(this, adapter)

        viewModel.onBackClickedEvent.observe(this, SpecificEventObserver<Event> {
            router.navigateUp(this)
        })

        adapter.productClickedEvent.observe(this, SpecificEventObserver<DataEvent<ColorProductItemViewHolder.ColorProductEventData>> {
            // The analytics event is logged only when isSaved is false; the view model receives
            // the flag unchanged in both cases.
            if(!it.data.isSaved) {
                EventAaSavedProduct(productCode = it.data.productCode).log()
            }
            viewModel.handleSavedProductChange(it.data.productCode, it.data.conceptCode, it.data.isSaved)
        })
    }
}
