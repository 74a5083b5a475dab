/*
 * Declares the navigation actions the notification list delegates, each receiving the calling
 * fragment.
 */
package cz.mitalor.feature.notificationlist

import androidx.fragment.app.Fragment

interface NotificationListRouter {
    fun navigateUpFromList(fragment: Fragment)
    fun navigateToWeb(fragment: Fragment, url: String)
}
