/*
 * Function type backed by a lambda yielding the stored fragment.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class AARegisterViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
