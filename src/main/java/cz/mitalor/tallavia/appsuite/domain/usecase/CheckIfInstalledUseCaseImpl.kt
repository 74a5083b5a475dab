/*
 * Reports whether a package is installed. The PackageManager lookup succeeds only for known
 * packages, and its NameNotFoundException is turned into false.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import android.content.pm.PackageManager

internal class CheckIfInstalledUseCaseImpl(private val packageManager: PackageManager) : CheckIfInstalledUseCase {
    override fun execute(data: String): Boolean {
        return try {
            packageManager.getPackageInfo(data, 0)
            true
        } catch (exception: PackageManager.NameNotFoundException) { false }
    }
}
