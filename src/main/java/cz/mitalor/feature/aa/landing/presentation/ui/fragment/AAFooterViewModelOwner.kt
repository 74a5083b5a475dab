/*
 * Delegates invoke to a lambda that returns the constructor's fragment.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class AAFooterViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
