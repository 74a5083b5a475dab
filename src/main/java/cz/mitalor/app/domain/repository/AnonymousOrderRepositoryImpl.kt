/*
 * Keeps at most one order as a JSON string under a single storage key, using Gson in both
 * directions. The cleanup step clears that order and then removes the selected products.
 */
package cz.mitalor.app.domain.repository

import com.google.gson.Gson
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.usecase.RemoveSelectedProductsUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import io.reactivex.rxjava3.core.Completable

private const val ANONYMOUS_ORDER_KEY = "ANONYMOUS_ORDER_KEY"

class AnonymousOrderRepositoryImpl(
        private val storageManager: StorageManager,
        private val removeSelectedProductsUseCase: RemoveSelectedProductsUseCase,
        private val gson: Gson
) : AnonymousOrderRepository {

    /**
     * If nothing is stored, Gson gets a null string and returns null, so callers must handle a
     * missing order.
     */
    override fun getOrder(): OrderModel? =
            gson.fromJson(storageManager.getString(ANONYMOUS_ORDER_KEY), OrderModel::class.java)

    override fun setOrder(order: OrderModel?) {
        // A null order is written as the JSON literal null, which reads back as null.
        storageManager.storeString(gson.toJson(order, OrderModel::class.java), ANONYMOUS_ORDER_KEY)
    }

    override fun cleanUp(): Completable {
        // This runs as soon as cleanUp is called, before anyone subscribes to the returned
        // Completable.
        setOrder(null)
        return removeSelectedProductsUseCase.remove()
    }
}
