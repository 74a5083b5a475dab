/*
 * Lets layouts bind an AppSuiteClickListener through the appSuiteListener attribute; a null value
 * leaves the container's current clickListener unchanged.
 */
package cz.mitalor.feature.appsuitelist.presentation.ui.binding

import androidx.databinding.BindingAdapter
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel

@BindingAdapter("appSuiteListener")
fun AppSuiteContainerWithEmptyItemsLabel.setAppSuiteListener(listener: AppSuiteClickListener?) {
    listener?.let {
        clickListener = it
    }
}
