/*
 * Base bottom sheet that reports its runtime class name as the current analytics screen on each
 * resume, resolving the analytics use case from the Koin scope on first use.
 */
package cz.mitalor.app.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope

abstract class AnalyticsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * javaClass is the runtime class, so each subclass reports its own name.
     */
    private val screenName: String = this.javaClass.simpleName

    private val lazyAnalyticsUseCase = lazy(SYNCHRONIZED) {
        getKoinScope().get<AnalyticsUseCase>()
    }

    val analyticsUseCase: AnalyticsUseCase
        get() = lazyAnalyticsUseCase.value

    override fun onResume() {
        super.onResume()
        activity?.let { analyticsUseCase.setCurrentScreen(it, screenName) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
