/*
 * Routes both actions through the fragment's host activity, so a detached fragment makes each a
 * no-op.
 */
package cz.mitalor.feature.notificationlist

import androidx.fragment.app.Fragment
import cz.mitalor.feature.notificationlist.presentation.ui.NotificationUrlLoadable

class NotificationListRouterImpl : NotificationListRouter {

    override fun navigateUpFromList(fragment: Fragment) {
        fragment.activity?.onBackPressed()
    }

    /**
     * The URL is dropped unless the host activity implements NotificationUrlLoadable.
     */
    override fun navigateToWeb(fragment: Fragment, url: String) {
        (fragment.activity as? NotificationUrlLoadable)?.loadNotificationUrl(url)
    }
}
