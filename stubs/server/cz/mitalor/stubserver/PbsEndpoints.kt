// The global API's personal beauty store endpoints on the stand-in server (StubServer.kt), as the
// signed-in area reads the store of a customer's sponsor (feature/personalbeautystore
// OAPbsRemoteDataSourceImpl through ConsultantsApi and CustomersApi): the sponsor's customer id
// from the consultant number, the store, its personal product lists and the profile photo. Each
// wants a valid bearer token and the store owner's market in the x-tenant-context header.
package cz.mitalor.stubserver

internal fun StubServer.pbsApi() {
    get("**/consultants/{consultantNumber}/customerId") { call ->
        val market = call.tenantMarket()
        val customer = data.customers.firstOrNull { it.market == market && it.consultantNumber.toString() == call.param("consultantNumber") }
            ?: fail(404, "Consultant ${call.param("consultantNumber")} not found in tenant ${market.id}")
        json(customer.customerId)
    }

    get("**/customers/{customerId}/personalBeautyStore") { call ->
        val owner = call.storeOwner()
        json(mapOf("Name" to owner.name, "Description" to owner.store!!.description))
    }

    get("**/customers/{customerId}/productListTypes/{productListType}/productLists") { call ->
        val owner = call.storeOwner()
        val lists = if (call.param("productListType").equals("personal", true)) owner.store!!.lists else emptyList()
        json(mapOf("ProductLists" to lists.mapIndexed { i, (name, created, codes) ->
            mapOf("ProductListId" to "${owner.customerId}-${i + 1}", "Name" to name, "Created" to created, "ProductCodes" to codes)
        }))
    }

    get("**/customers/{customerId}/personalBeautyStore/profile") { call ->
        val owner = call.storeOwner()
        json(mapOf("PhotoUrl" to url("media/profiles/${owner.consultantNumber}.jpg")))
    }
}

/** The market named by the x-tenant-context header, once the bearer token checks out. */
private fun Call.tenantMarket(): Market {
    bearer()
    val tenant = header("x-tenant-context") ?: fail(400, "x-tenant-context is required")
    return data.market(tenant) ?: fail(404, "Unknown tenant $tenant")
}

/** The customer of the path in the tenant's market, when that customer keeps a store. */
private fun Call.storeOwner(): Customer {
    val market = tenantMarket()
    val customer = data.customers.firstOrNull { it.market == market && it.customerId.toString() == param("customerId") }
        ?: fail(404, "Customer ${param("customerId")} not found in tenant ${market.id}")
    if (customer.store == null) fail(404, "Customer ${customer.customerId} has no personal beauty store")
    return customer
}
