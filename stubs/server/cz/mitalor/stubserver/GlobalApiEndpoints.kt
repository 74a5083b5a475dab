// The global API as the start flow calls it, on the stand-in server (StubServer.kt): the account
// of a login string with its temporary, reset and changed passwords (feature/globalapi AccountsApi,
// anonymous token), the market's page-access blocking codes and a customer's blockings, the
// joining fee a blocked brand partner pays, and the terms a customer must accept (CustomersApi,
// TermsApi, JoiningFeeApi, BlockingCodesApi, the signed-in customer's token). Each wants a valid
// bearer token and the market in the x-tenant-context header; accepted terms are kept per server.
package cz.mitalor.stubserver

import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The page-access blocking codes of each market: 31 the unpaid joining fee, 32 an unpaid invoice. */
private val PAGE_ACCESS_CODES = mapOf("cz" to listOf(31L, 32L), "pl" to listOf(31L))

/** The customers' blockings: a code and the days from now to its end (negative: it has ended). */
private val BLOCKINGS = mapOf(5002L to listOf(31L to 30), 5001L to listOf(32L to -10))

/** The joining fee in euros; each market shows it in its own currency. */
private const val JOINING_FEE_EURO = 10.0

/** The terms of each type that every market's customers accept, with their version. */
private val TERMS_TYPES = mapOf("TermsAndConditions" to "tac", "PrivacyPolicy" to "privacy")
private const val TERMS_VERSION = "2024.06"

private val acceptedTerms: MutableMap<StubServer, MutableSet<Pair<Long, String>>> = Collections.synchronizedMap(WeakHashMap())

/** Term ids accepted by customer id on this server. */
private val StubServer.accepted: MutableSet<Pair<Long, String>>
    get() = acceptedTerms.getOrPut(this) { Collections.synchronizedSet(mutableSetOf()) }

internal fun StubServer.globalApi() {
    get("**/accounts/my") { call ->
        val customer = call.loginCustomer()
        json(mapOf("CustomerId" to customer.customerId, "ConsultantNumber" to customer.consultantNumber, "LoginStatus" to customer.loginStatus))
    }

    post("**/accounts/my/sendTemporaryPassword") { call ->
        val customer = call.loginCustomer()
        val channels = call.url.queryParameterValues("channels[]").filterNotNull()
        if (channels.isEmpty()) fail(400, "At least one channel is required")
        val password = tokens.random(4)
        customer.temporaryPassword = password
        channels.forEach { outbox += customer.username to "$it: your temporary password is $password" }
        Reply(204, null)
    }

    put("**/accounts/my/resetPassword") { call ->
        val customer = call.loginCustomer()
        val body = call.json()
        if (customer.temporaryPassword == null || body.get("TemporaryPassword")?.asString != customer.temporaryPassword) {
            fail(400, "Temporary password is wrong or expired")
        }
        customer.password = call.newPassword()
        customer.temporaryPassword = null
        Reply(204, null)
    }

    put("**/accounts/my/changePassword") { call ->
        val customer = call.loginCustomer()
        if (call.json().get("OldPassword")?.asString != customer.password) fail(400, "Old password is wrong")
        customer.password = call.newPassword()
        Reply(204, null)
    }

    get("**/blockingCodes") { call ->
        val market = call.globalTenant()
        if (call.query("blockingType") != "PageAccess") fail(400, "Unknown blocking type ${call.query("blockingType")}")
        json(mapOf("Collection" to PAGE_ACCESS_CODES[market.id].orEmpty().map { mapOf("BlockingCodeId" to it) }))
    }

    get("**/customers/{customerId}/blockings") { call ->
        val customer = call.signedInCustomer()
        val codes = call.url.queryParameterValues("blockingCodeIds").map { it?.toLongOrNull() ?: fail(400, "blockingCodeIds must be numbers") }
        val now = DateTime.now(DateTimeZone.UTC)
        json(mapOf("Collection" to BLOCKINGS[customer.customerId].orEmpty().filter { it.first in codes }.map { (code, days) ->
            mapOf("BlockingId" to code, "ValidTo" to now.plusDays(days).toString())
        }))
    }

    get("**/joiningFeeDialog/html") { call ->
        val market = call.globalTenant(customer = true)
        if (market.ecommerce) fail(404, "Tenant ${market.id} has no joining fee")
        val price = String.format(Locale.forLanguageTag(market.locales.first()), "%.2f %s", JOINING_FEE_EURO * market.rate, market.currency)
        json(mapOf(
            "Title" to "Joining fee", "Text" to "<p>Your Brand Partner pages open once the joining fee is paid.</p>",
            "ProductLabel" to "Starter kit", "ProductPrice" to price
        ))
    }

    get("**/customers/{customerId}/requiredTerms") { call ->
        val customer = call.signedInCustomer()
        val type = call.query("termsType")
        val id = "${customer.market.id}-${TERMS_TYPES[type] ?: fail(400, "Unknown terms type $type")}"
        json(mapOf("Collection" to listOf(mapOf(
            "TermId" to id, "Version" to TERMS_VERSION, "Type" to type, "IsAccepted" to ((customer.customerId to id) in accepted)
        ))))
    }

    get("**/terms/{termId}/html") { call ->
        val market = call.globalTenant(customer = true)
        if (call.param("termId") !in termIds(market)) fail(404, "Term ${call.param("termId")} not found")
        val title = if (call.param("termId").endsWith("-tac")) "Terms and Conditions" else "Privacy Policy"
        json(mapOf(
            "TermId" to call.param("termId"), "Version" to TERMS_VERSION, "Header" to "<h1>$title</h1>",
            "Body" to (1..40).joinToString("") { "<p>$it. $title of ${market.id.uppercase()}, version $TERMS_VERSION.</p>" },
            "Footer" to "<p>Valid from June 2024.</p>"
        ))
    }

    post("**/customers/{customerId}/acceptedTerms") { call ->
        val customer = call.signedInCustomer()
        val id = call.json().get("TermId")?.asString ?: fail(400, "TermId is required")
        if (id !in termIds(customer.market)) fail(404, "Term $id not found")
        accepted += customer.customerId to id
        Reply(204, null)
    }
}

/** The tenant's market once the bearer token checks out; [customer]: the token must be a customer's of that market. */
private fun Call.globalTenant(customer: Boolean = false): Market {
    val grant = bearer()
    val tenant = header("x-tenant-context") ?: fail(400, "x-tenant-context is required")
    val market = data.market(tenant) ?: fail(404, "Unknown tenant $tenant")
    if (customer && grant.customer?.market != market) fail(403, "The token is not a customer's of tenant $tenant")
    return market
}

/** The account of the loginString query (user name or consultant number) in the tenant's market. */
private fun Call.loginCustomer(): Customer =
    data.customer(globalTenant(), query("loginString") ?: fail(400, "loginString is required")) ?: fail(404, "Account not found")

/** The customer of the path, who must be the token's own, in the tenant's market. */
private fun Call.signedInCustomer(): Customer {
    val market = globalTenant()
    val customer = data.customers.firstOrNull { it.market == market && it.customerId.toString() == param("customerId") }
        ?: fail(404, "Customer ${param("customerId")} not found in tenant ${market.id}")
    if (bearer().customer != customer) fail(403, "Customer ${customer.customerId} is not the signed-in customer")
    return customer
}

private fun termIds(market: Market) = TERMS_TYPES.values.map { "${market.id}-$it" }

private fun Call.newPassword(): String = json().get("NewPassword")?.asString?.takeIf { it.isNotBlank() } ?: fail(400, "New password is empty")
