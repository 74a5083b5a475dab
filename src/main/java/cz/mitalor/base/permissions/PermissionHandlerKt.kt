@file:JvmName("PermissionHandlerKt")

package cz.mitalor.base.permissions

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Converts the Activity into a [PermissionHandler].
 *
 * @return [ActivityPermissionHandler]
 */
fun Activity.asPermissionHandler(): ActivityPermissionHandler =
    ActivityPermissionHandler(this)

/**
 * Converts the Fragment into a [PermissionHandler].
 *
 * @return [FragmentPermissionHandler]
 */
fun Fragment.asPermissionHandler(): FragmentPermissionHandler =
    FragmentPermissionHandler(requireContext(), this)
