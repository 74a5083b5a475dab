/*
 * Base fragment that, on each resume while attached to an activity, reports its concrete class
 * name as the current screen through an analytics use case fetched lazily from the Koin scope.
 */
package cz.mitalor.app.ui.fragment

import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope

abstract class AnalyticsFragment : Fragment() {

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
}
