/*
 * Converts a domain OrderModel into the remote order payload, stamping the creation time at the
 * moment of conversion.
 */
@file:JvmName("EndCustomerOrderModelKt")

package cz.mitalor.app.data.entity.remote

import cz.mitalor.app.domain.model.OrderModel
import org.joda.time.DateTime

/**
 * created comes from Joda DateTime.now() as an ISO-8601 string; each product is cut down to its
 * code and quantity.
 */
fun OrderModel.toEndCustomerOrderModel() = EndCustomerOrderModel(
    firstName = firstName,
    lastName = lastName,
    phone = phone,
    email = email,
    created = DateTime.now().toString(),
    comment = comment,
    products = products.map { EndCustomerOrderProductModel(it.code, it.quantity) }
)
