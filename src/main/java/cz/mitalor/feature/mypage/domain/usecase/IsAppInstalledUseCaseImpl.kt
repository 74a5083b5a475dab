/*
 * Reports a package as installed when PackageManager returns its info, with flags 0 requesting
 * only basic info.
 */
package cz.mitalor.feature.mypage.domain.usecase

import android.content.pm.PackageManager

class IsAppInstalledUseCaseImpl(
    private val packageManager: PackageManager
) : IsAppInstalledUseCase {

    override fun isInstalled(packageId: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageId, 0)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }
}
