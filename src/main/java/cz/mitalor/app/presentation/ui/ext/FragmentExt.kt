/*
 * Tints the hosting activity's status bar and navigation bar with a single color resource.
 */
package cz.mitalor.app.presentation.ui.ext

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.changeStatusBarColor(@ColorRes resId: Int) {
    // Returns without changes if the fragment has no context or no activity.
    val color = context?.let { ContextCompat.getColor(it, resId) } ?: return
    val window = activity?.window ?: return
    with(window) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
        navigationBarColor = color
    }
}
