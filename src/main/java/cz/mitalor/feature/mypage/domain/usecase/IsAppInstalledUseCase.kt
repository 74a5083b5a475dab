/*
 * Synchronous check of whether an app with the given package id is installed.
 */
package cz.mitalor.feature.mypage.domain.usecase

interface IsAppInstalledUseCase {
    fun isInstalled(packageId: String): Boolean
}
