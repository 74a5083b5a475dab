/*
 * Logs the user's selected product codes, in the store flavor only. It reads the current market,
 * builds one log model from the Firebase instance id, that market's id and the joined codes, and
 * hands the model to the product log repository. Other flavors complete at once without logging.
 */
package cz.mitalor.app.domain.usecase

import com.google.firebase.iid.FirebaseInstanceId

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.model.SelectedProductsLogModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.wishlist.domain.repository.ProductLogRepository

import io.reactivex.rxjava3.core.Completable

class LogSelectedProductsUseCaseImpl(
    private val appFlavor: AppFlavor,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val productLogRepository: ProductLogRepository
) : LogSelectedProductsUseCase {

    override fun log(selectedProductCodes: List<String>): Completable =
        if (appFlavor != AppFlavor.STORE) {
            Completable.complete()
        } else {
            logForStore(selectedProductCodes)
        }

    /**
     * Joining turns ["A", "B"] into "A,B"; an error from getMarket or from the log call fails the
     * returned Completable.
     */
    private fun logForStore(selectedProductCodes: List<String>): Completable =
        marketSelectionRepository
            .getMarket()
            .map { it.marketId }
            .flatMapCompletable { marketId ->
                val selectedProductsLogModel = SelectedProductsLogModel(
                    appId = FirebaseInstanceId.getInstance().id,
                    marketId = marketId,
                    products = selectedProductCodes.joinToString(separator = ",")
                )
                productLogRepository.logSelectedProducts(selectedProductsLogModel)
            }
}
