/*
 * Inflates one onboarding_dot layout per index from 0 to count minus 1 into the given container.
 * It binds each dot to the shared view model and to its own zero-based position, so every dot's
 * bindings see the same model but a distinct index. A count of zero or less adds nothing.
 */
package cz.mitalor.initialscreens.util

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cz.mitalor.initialscreens.BR
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel

class OnboardingDotFactory {
	companion object {
		fun createDots(count: Int, viewModel: OnboardingViewModel, activity: Activity, container: ViewGroup) {
			val inflater = activity.layoutInflater
			for (position in 0 until count) {
				// Passing true attaches each dot to the container as it is inflated, so the dots
				// end up in position order.
				val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.onboarding_dot, container, true)
				binding?.setVariable(BR.viewModel, viewModel)
				binding?.setVariable(BR.position, position)
			}
		}
	}
}
