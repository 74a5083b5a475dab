/*
 * Declares login handling started from a given Fragment.
 */
package cz.mitalor.feature.aa.main.domain

import androidx.fragment.app.Fragment

interface LoginUseCase {
    fun handleLogin(caller: Fragment)
}
