/*
 * Keeps the current order as a JSON string under one fixed storage key. Every write serializes the
 * model, and every read parses the stored string again, so each get returns a newly built object.
 */
package cz.mitalor.app.domain.repository

import com.google.gson.Gson
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

private const val OrderKey = "ORDER_KEY"

/**
 * Repository for managing information of the order, stored as JSON in [StorageManager].
 */
class OrderRepositoryImpl(private val storageManager: StorageManager, private val gson: Gson) : OrderRepository {

    override var order: OrderModel?
        get() {
            val serializedOrder = storageManager.getString(OrderKey)
            return gson.fromJson(serializedOrder, OrderModel::class.java)
        }
        set(value) {
            val serializedOrder = gson.toJson(value, OrderModel::class.java)
            storageManager.storeString(serializedOrder, OrderKey)
        }
}
