package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.OrderModel

/**
 * Repository for managing information of the order.
 */
interface OrderRepository {

    /**
     * Method is used to store order information into [StorageManager]
     * and get this information from this manager
     */
    var order: OrderModel?
}
