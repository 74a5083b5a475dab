/*
 * Declares the navigation operations the share feature needs from its host.
 */
package cz.mitalor.feature.aa.share

import android.app.Activity
import androidx.fragment.app.Fragment

interface InternalShareRouter {
    fun shareLink(activity: Activity, link: String)
    fun navigateBackToWishlist(fragment: Fragment)
}
