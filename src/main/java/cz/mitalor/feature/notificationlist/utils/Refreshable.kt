/*
 * Exposes an observable flag that shows whether a refresh is running.
 */
package cz.mitalor.feature.notificationlist.utils

import androidx.databinding.ObservableBoolean

interface Refreshable {
    val isRefreshing: ObservableBoolean
}
