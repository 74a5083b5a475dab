/*
 * Data binding adapters that give click listeners to the app suite container and grid views.
 */
package cz.mitalor.feature.mypage.presentation.ui.binding

import androidx.databinding.BindingAdapter

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerView

@BindingAdapter("appSuiteClickListener")
fun AppSuiteContainerView.setClickListener(listener: AppSuiteClickListener?) {
    // A null binding value is ignored, so the view keeps whatever listener it already had.
    if (listener != null) {
        clickListener = listener
    }
}

@BindingAdapter("appSuiteGridListener")
fun AppSuiteContainerGridView.setAppSuiteGridListener(listener: AppSuiteGridClickListener?) {
    if (listener != null) {
        clickListener = listener
    }
}
