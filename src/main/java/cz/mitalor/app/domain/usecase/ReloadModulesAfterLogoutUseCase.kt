/*
 * Contract for reloading modules after the user logs out.
 */
package cz.mitalor.app.domain.usecase

interface ReloadModulesAfterLogoutUseCase {
    fun reload()
}
