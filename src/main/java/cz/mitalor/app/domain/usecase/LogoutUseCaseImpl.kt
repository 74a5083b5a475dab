/*
 * Chains the market deselection with a synchronous wipe of everything the session stored.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import cz.mitalor.feature.item.brand.data.database.BrandsDatabase
import cz.mitalor.feature.item.product.data.database.ProductsDatabase
import cz.mitalor.feature.personalbeautystore.data.database.PbsDatabase
import io.reactivex.rxjava3.core.Completable

internal class LogoutUseCaseImpl(
    private val lastModuleRepository: LastModuleRepository,
    private val deselectMarketUseCase: DeselectMarketUseCase,
    private val reloadModulesAfterLogoutUseCase: ReloadModulesAfterLogoutUseCase,
    private val productsDatabase: ProductsDatabase,
    private val oAuthCredentialsRepository: OAuthCredentialsRepository,
    private val personalBeautyStoreSeenRepository: PersonalBeautyStoreSeenRepository,
    private val brandsDatabase: BrandsDatabase,
    private val pbsDatabase: PbsDatabase
) : LogoutUseCase {

    /**
     * The market is deselected first; the stored data and credentials are wiped after it, and the
     * data modules are reloaded last so no definition keeps the old session.
     */
    override fun performLogout(): Completable =
        deselectMarketUseCase.deselect()
            .andThen(Completable.fromAction {
                // These steps run in order on the thread where deselection completes. If
                // deselection fails, none of them run.
                lastModuleRepository.clearModule()
                // clearAllTables is a blocking Room call that Room refuses on the main thread, so
                // this Completable must be subscribed off it.
                productsDatabase.clearAllTables()
                brandsDatabase.clearAllTables()
                pbsDatabase.clearAllTables()
                personalBeautyStoreSeenRepository.clear()
                // An exception from any step skips the steps after it and fails the Completable.
                // For example, a failing credentials clear leaves the modules without a reload.
                oAuthCredentialsRepository.clear()
                // The reload comes last, so the reloaded modules start from the cleared stores.
                reloadModulesAfterLogoutUseCase.reload()
            })
}
