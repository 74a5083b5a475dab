// Stand-in for the back-end behind cz.mitalor.oriflamebackend (TallaviaBackendLibrary): enabled
// markets, market data (settings, labels, versions, the payment providers' app links) and its
// timestamps, the app suite, the identity server (client, password, code and refresh grants,
// authorize, login token, login status), the account API (account info, temporary password,
// reset), the sales site (login, SSO cookies, forgotten password, basket), the web shop's
// end-customer orders and the push notification centre. See StubServer.kt for the URLs.
package cz.mitalor.stubserver

import com.google.gson.JsonObject

private const val ACCESS_LIFETIME = 3600L
private const val REFRESH_LIFETIME = 30L * 86_400

internal fun StubServer.backendApi() {
    get("api/online/{app}/EnabledMarkets") { call ->
        val app = call.param("app")
        if (data.markets.none { app in it.apps }) fail(404, "Unknown application $app")
        json(mapOf("Markets" to data.markets.filter { it.enabled && app in it.apps }.flatMap { m ->
            m.locales.map { locale ->
                val language = data.displayLanguage(locale).replaceFirstChar { it.titlecase() }
                val country = data.displayCountry(locale)
                mapOf(
                    "Code" to m.id.uppercase(), "Locale" to locale, "Name" to "$language ($country)", "Language" to language,
                    "Country" to country, "Currency" to m.currency, "Ecommerce" to m.ecommerce
                )
            }
        }))
    }

    get("api/online/{app}/marketdata") { call ->
        when (call.query("path")?.lowercase()) {
            "settings" -> json(mapOf("Items" to settings(call.localeOf(call.param("app")))))
            "labels" -> json(mapOf("Items" to labels(call.localeOf(call.param("app")))))
            "versions/android" -> {
                val v = data.versions[call.param("app")] ?: fail(404, "Unknown application")
                json(mapOf("Items" to mapOf("Versions/Android" to mapOf("Values" to mapOf(
                    "current" to v.current, "minimal" to v.minimal, "os_minimal" to v.osMinimal, "webview_minimal" to v.webViewMinimal
                )))))
            }
            "applinks" -> {
                if (data.markets.none { call.param("app") in it.apps }) fail(404, "Unknown application ${call.param("app")}")
                json(mapOf("Items" to mapOf("AppLinks" to mapOf("Values" to data.paymentProviders.second, "LastUpdated" to data.paymentProviders.first))))
            }
            else -> fail(404, "Unknown market data path")
        }
    }

    get("api/online/{app}/TimeStamps") { call ->
        if (!call.query("path").equals("Labels", true)) fail(404, "Unknown timestamp path")
        json(mapOf("LastUpdated" to labels(call.localeOf(call.param("app"))).mapValues { (it.value as Map<*, *>)["LastUpdated"] }))
    }

    get("api/online/appsuite/settings") { call ->
        val market = call.market()
        val language = call.query("locale")?.substringBefore('-') ?: "en"
        val texts = data.appSuiteLabels[language] ?: data.appSuiteLabels.getValue("en")
        val items = mutableMapOf<String, Any?>(
            "AppSuite" to emptyMap<String, Any>(),
            "AppSuite/labels" to mapOf("Values" to listOf("lblDownload", "lblOpen", "lblTitleTallaviaApps", "lblNoApplicationAvailable").zip(texts).toMap())
        )
        data.appSuiteApps.filter { it.id in market.appSuite }.forEach { app ->
            items["AppSuite/${app.id}"] = mapOf("Values" to mapOf(
                "title" to app.title, "image" to url("media/apps/${app.id}.png"), "androidID" to app.androidId, "iosID" to app.iosId,
                "itunesUrl" to "https://apps.apple.com/app/id${app.iosId}", "lblDynamicLinkTitle" to app.title,
                "lblDynamicLinkDescription" to "${app.title} (${market.country})"
            ))
        }
        json(mapOf("Items" to items))
    }

    post("**/connect/token") { call -> tokenGrant(call) }

    get("**/connect/authorize") { call ->
        val acr = call.query("acr_values").orEmpty().split(' ').associate { it.substringBefore(':') to it.substringAfter(':') }
        val login = tokens.find(Grant.LOGIN, acr["token"]) ?: fail(400, "Login token unknown or expired", "login_required")
        if (acr["tenant"]?.equals(login.market?.id, true) == false) fail(400, "Login token of another tenant", "invalid_request")
        val redirect = call.query("redirect_uri") ?: fail(400, "redirect_uri is required", "invalid_request")
        login.revoked = true
        val code = tokens.issue(Grant.CODE, 300, call.query("client_id"), login.customer, login.market, mapOf("redirect_uri" to redirect, "nonce" to call.query("nonce").orEmpty()))
        val idToken = tokens.jwt(claims(code, call.query("client_id"), listOf("openid", "profile")) + ("nonce" to call.query("nonce")))
        Reply(302, null, listOf("Location" to "$redirect#code=${code.value}&id_token=$idToken&scope=openid%20profile%20all%20offline_access"))
    }

    post("**/login/token") { call ->
        val body = call.json()
        val market = call.market ?: data.market(body.string("tenant")) ?: fail(400, "Unknown tenant")
        val customer = data.customer(market, body.string("loginString"))?.takeIf { it.password == body.string("password") }
            ?: fail(401, "Wrong login or password", "invalid_grant")
        val login = tokens.issue(Grant.LOGIN, 300, null, customer, market)
        json(mapOf("loginToken" to login.value, "userEnabled" to (customer.loginStatus == "Allowed")))
    }

    get("**/api/v1/system/loginInfo/loginStatus") { call ->
        call.bearer()
        val market = call.market()
        json(mapOf("closed" to (market.loginClosedReason != null), "closedReason" to market.loginClosedReason))
    }

    get("api/v1/accounts/account") { call ->
        call.bearer()
        val customer = call.account()
        json(mapOf("CustomerId" to customer.customerId, "ConsultantNumber" to customer.consultantNumber, "LoginStatus" to customer.loginStatus))
    }

    post("api/v1/accounts/account/SendTemporaryPassword") { call ->
        call.bearer()
        val customer = call.account()
        val password = tokens.random(4)
        customer.temporaryPassword = password
        call.url.queryParameterValues("channels[]").forEach { outbox += customer.username to "$it: your temporary password is $password" }
        json(true)
    }

    put("api/v1/accounts/account/resetPassword") { call ->
        call.bearer()
        val customer = call.account()
        val body = call.json()
        if (customer.temporaryPassword == null || body.string("TemporaryPassword") != customer.temporaryPassword) {
            fail(400, "Temporary password is wrong or expired")
        }
        if (body.string("NewPassword").isNullOrBlank()) fail(400, "New password is empty")
        customer.password = body.string("NewPassword")!!
        customer.temporaryPassword = null
        Reply(204, null)
    }

    post("system/admin/BrowserApp/Login") { call ->
        val market = call.market()
        val customer = data.customer(market, call.form["username"])?.takeIf { it.password == call.form["password"] }
        when {
            market.loginClosedReason != null || customer == null -> json(mapOf(
                "LoginSuccess" to false, "LoginFailed" to true, "LoginFailedByBadCredentials" to (market.loginClosedReason == null)
            ))
            else -> {
                val session = tokens.issue(Grant.SESSION, 1800, null, customer, market)
                json(
                    mapOf("LoginSuccess" to true, "LoginFailed" to false, "LoginFailedByBadCredentials" to false,
                        "JSESSIONID" to session.value, "ConsultantNumber" to customer.consultantNumber.toString()),
                    headers = listOf("Set-Cookie" to "JSESSIONID=${session.value}; Path=/; HttpOnly", "Set-Cookie" to "market=${market.id}; Path=/")
                )
            }
        }
    }

    get("iframe/sso.aspx") { call ->
        val session = tokens.find(Grant.SESSION, call.query("JSESSIONID"))?.takeIf { call.market == null || it.market == call.market }
            ?: fail(401, "Session unknown or expired")
        val auth = tokens.issue(Grant.AUTH_COOKIE, 1800, null, session.customer, session.market)
        Reply(
            200, "<html><body>${session.customer?.name}</body></html>",
            listOf("Set-Cookie" to ".ASPXAUTH=${auth.value}; Path=/; HttpOnly", "Set-Cookie" to "JSESSIONID=${session.value}; Path=/"),
            "text/html; charset=utf-8"
        )
    }

    get("system/ajax/basket/GetActualBasketQuantity") { call ->
        json(mapOf("ItemsCount" to call.basket().values.sum()))
    }

    post("system/ajax/basket/AddToBasket") { call ->
        val basket = call.basket()
        val product = call.form["productId"]?.takeIf { data.product(it) != null && it !in call.market().unavailable }
            ?: fail(404, "Product ${call.form["productId"]} is not sold in this market")
        val quantity = call.form["quantity"]?.toIntOrNull()?.takeIf { it > 0 } ?: fail(400, "Quantity must be a positive number")
        basket.merge(product, quantity, Int::plus)
        json(mapOf("BasketItemsCount" to basket.values.sum()))
    }

    get("system/ajax/basket/PersistBaskets") { call ->
        val customer = call.webCustomer()
        customer.basketPersisted = true
        json(mapOf("ItemsCount" to customer.basket.values.sum()))
    }

    // The web shop's end-customer orders: a shared order created for the signed-in customer, and their list.
    post("api/v1/shopping/customer/{customerId}/endConsumerOrder") { call ->
        val customer = call.orderCustomer()
        val order = call.json()
        val items = order.getAsJsonArray("Items")?.map { it.asJsonObject.string("ItemCode") }.orEmpty()
        if (order.string("Created") == null || items.isEmpty() || items.any { data.product(it) == null || it in customer.market.unavailable }) {
            fail(400, "An order needs its created time and products sold in ${customer.market.id}")
        }
        customer.orders += order
        json(order, 201)
    }

    get("api/v1/shopping/customer/{customerId}/endConsumerOrders") { call -> json(call.orderCustomer().orders) }

    get("eshop/api/consultant/forgotpassword/{user}") { call ->
        val customer = data.customer(call.market(), call.param("user")) ?: fail(404, "Consultant not found")
        outbox += customer.username to "Reset your password: ${url("${customer.market.id}/eshop/reset?c=${tokens.random(8)}")}"
        json(mapOf("Succeeded" to true))
    }

    post("**/api/v1/Notifications/RegisterTemplate") { call ->
        call.notificationCentreKey()
        val model = StubServer.gson.fromJson<Map<String, Any?>>(call.body, Map::class.java)
        if ((model["DeviceToken"] as? String).isNullOrBlank() || (model["ApplicationKey"] as? String).isNullOrBlank()) {
            fail(400, "DeviceToken and ApplicationKey are required")
        }
        val id = (model["RegistrationId"] as? String)?.takeIf { it.isNotBlank() } ?: tokens.random(8)
        data.pushRegistrations[id] = model
        json(id)
    }

    post("**/api/v1/Notifications/UnregisterTemplates") { call ->
        call.notificationCentreKey()
        val model = call.json()
        unregister { it["UserId"] == model.string("UserId") && it["ApplicationKey"] == model.string("ApplicationKey") }
    }

    delete("**/api/v1/Notifications/UnregisterDeviceByToken") { call ->
        call.notificationCentreKey()
        unregister { it["DeviceToken"] == call.query("deviceToken") && it["ApplicationKey"] == call.query("applicationKey") }
    }
}

/** The grants of the identity server's token endpoint, answering errors as OAuth does (400 + "error"). */
private fun StubServer.tokenGrant(call: Call): Reply {
    val form = call.form
    // Any non-blank client_secret passes here, because its value is never compared with the
    // client's; an OAuth token endpoint rejects a wrong secret with invalid_client.
    val client = form["client_id"]?.takeIf { it.isNotBlank() && !form["client_secret"].isNullOrBlank() }
        ?: fail(400, "Client authentication failed", "invalid_client")
    val scope = form["scope"].orEmpty().split(' ').filter { it.isNotBlank() }
    var nonce: String? = null
    val (customer, market) = when (form["grant_type"]) {
        "client_credentials" -> null to call.market
        "password" -> {
            val tenant = form["username"].orEmpty().substringBefore('\\', "")
            val market = data.market(tenant) ?: fail(400, "Unknown tenant", "invalid_grant")
            val customer = data.customer(market, form["username"]!!.substringAfter('\\'))
                ?.takeIf { it.password == form["password"] } ?: fail(400, "Invalid username or password", "invalid_grant")
            customer to market
        }
        "authorization_code" -> {
            // The code is matched on redirect_uri alone and is not checked against the client it
            // was issued to, which an OAuth server requires before exchanging a code.
            val code = tokens.find(Grant.CODE, form["code"])
                ?.takeIf { it.extra["redirect_uri"] == form["redirect_uri"] } ?: fail(400, "Invalid authorization code", "invalid_grant")
            code.revoked = true
            nonce = code.extra["nonce"]
            code.customer to code.market
        }
        "refresh_token" -> {
            val refresh = tokens.find(Grant.REFRESH, form["refresh_token"]) ?: fail(400, "Refresh token unknown or expired", "invalid_grant")
            refresh.revoked = true
            refresh.customer to refresh.market
        }
        else -> fail(400, "Grant type ${form["grant_type"]} is not supported", "unsupported_grant_type")
    }
    val access = tokens.issue(Grant.ACCESS, ACCESS_LIFETIME, client, customer, market) { exp ->
        tokens.jwt(claims(null, client, scope, customer, market, exp))
    }
    val reply = mutableMapOf<String, Any?>(
        "access_token" to access.value, "expires_in" to ACCESS_LIFETIME, "token_type" to "Bearer", "scope" to scope.joinToString(" ")
    )
    if (customer != null) {
        reply["refresh_token"] = tokens.issue(Grant.REFRESH, REFRESH_LIFETIME, client, customer, market).value
        reply["id_token"] = tokens.jwt(claims(null, client, listOf("openid"), customer, market, access.expiresAt) + ("nonce" to nonce))
    }
    return json(reply)
}

private fun StubServer.claims(
    grant: Grant?, client: String?, scope: List<String>,
    customer: Customer? = grant?.customer, market: Market? = grant?.market, expiresAt: Long = grant?.expiresAt ?: 0
): Map<String, Any?> {
    val now = System.currentTimeMillis() / 1000
    return mapOf(
        "iss" to url("identity"), "aud" to "all", "exp" to expiresAt / 1000, "nbf" to now, "iat" to now, "client_id" to client,
        "scope" to scope, "sub" to (customer?.customerId?.toString() ?: client), "auth_time" to now, "idp" to "local",
        "tenant" to market?.id, "customer_id" to customer?.customerId?.toString(), "preferred_username" to customer?.username,
        "amr" to listOf(if (customer != null) "pwd" else "client")
    )
}

/** The market and locale of a market-data request; the locale must be one the market serves. */
private fun Call.localeOf(app: String): Pair<Market, String> {
    val market = market()
    val locale = query("locale") ?: market.locales.first()
    if (market.locales.none { it.equals(locale, true) }) fail(404, "Market ${market.id} has no locale $locale")
    if (app !in market.apps) fail(404, "Unknown application $app")
    return market to locale
}

private fun StubServer.settings(target: Pair<Market, String>): Map<String, Any?> {
    val (m, locale) = target
    fun on(flag: String) = if (flag in m.flags) "enabled" else "disabled"
    val site = url("${m.id}/")
    return mapOf(
        "Settings" to mapOf("Values" to mapOf(
            "VuforiaEnabled" to if ("scanner" in m.flags) "True" else "False", "disable_login" to (m.loginClosedReason != null),
            "force_logout" to false, "TermsEnabled" to true, "forgotPasswordDisabled" to false, "aa_enabled" to ("aa" in m.flags),
            "tac_enabled" to true, "is_MM" to ("mature" in m.flags), "use_new_notification_hub" to ("notification_hub" in m.flags),
            "benefit_banner" to on("benefit_banner"), "ec_benefit_banner" to on("benefit_banner"), "ec_tc_alert_banner" to on("aa"),
            "use_one_time_password" to on("otp"), "two_tab_registration" to on("two_tab"), "ec_register_btn1_enabled" to on("aa"),
            "ec_register_btn2_enabled" to on("two_tab"), "url_edit_profile_page_bp" to "${site}profile", "url_edit_profile_page_ec" to "${site}my-account",
            "url_order_history_bp" to "${site}orders", "url_order_history_ec" to "${site}my-account/orders",
            "url_claims_and_returns_bp" to "${site}claims", "url_claims_and_returns_ec" to "${site}my-account/returns",
            "support_chat_link" to "${site}chat?locale=$locale", "support_center_link" to "${site}support?locale=$locale",
            "url_support_center" to "${site}support", "new_oriapp_show_sticky" to ("sticky" in m.flags),
            "hide_charts_for_titles" to if ("mature" in m.flags) "0,1" else "", "notifications_resizing_images" to true,
            "novageplus_url" to "${site}novage"
        )),
        "Settings/FollowUs" to mapOf("Values" to mapOf(
            "is_custom_profile_enabled" to true, "custom_profile_image_link" to "${site}media/profile.png",
            "custom_profile_facebook" to "https://www.facebook.com/beauty.${m.id}", "custom_profile_instagram" to "https://www.instagram.com/beauty_${m.id}"
        )),
        "Settings/FollowUs/Button1" to mapOf("Values" to mapOf("link" to "https://www.facebook.com/beauty.${m.id}")),
        "Settings/FollowUs/Button2" to mapOf("Values" to mapOf("link" to "https://www.instagram.com/beauty_${m.id}")),
        "Settings/NewProductLaunch" to mapOf("Values" to m.launch?.let { data.concept(it) }.let { c ->
            mapOf(
                "new_product_launch" to if (c != null) "enabled" else "disabled", "launch_img_url" to c?.let { url("media/concepts/${it.code}.jpg") },
                "lbl_launch_title" to c?.name(locale), "lbl_launch_body" to c?.description, "btn_lbl_launch" to c?.let { "Discover" },
                "btn_concept_launch" to c?.code, "btn_launch_url" to null
            )
        })
    )
}

private fun StubServer.labels(target: Pair<Market, String>): Map<String, Any?> {
    val (m, locale) = target
    val files = data.labels[locale.substringBefore('-')] ?: fail(404, "No labels for $locale")
    return files.mapValues { (file, labels) ->
        val values = if (file == "Labels/Common" && "lbl_become_consultant" in labels.second) {
            labels.second + ("link_become_consultant" to url("${m.id}/business-opportunity/become-consultant"))
        } else labels.second
        mapOf("LastUpdated" to labels.first, "Values" to values)
    }
}

private fun Call.account(): Customer = data.customer(market(), query("loginString")) ?: fail(404, "Account not found")

/** The customer signed in to the sales site of this market by the request's cookies. */
private fun Call.webCustomer(): Customer =
    (server.tokens.find(Grant.AUTH_COOKIE, cookie(".ASPXAUTH")) ?: server.tokens.find(Grant.SESSION, cookie("JSESSIONID")))
        ?.takeIf { market == null || it.market == market }?.customer ?: fail(401, "Not signed in")

/** The caller's basket: the signed-in customer's by the sales site's cookies, else a guest's by its cookies. */
private fun Call.basket(): MutableMap<String, Int> = when {
    cookie(".ASPXAUTH") != null || cookie("JSESSIONID") != null -> webCustomer().basket
    else -> headers.values("Cookie").flatMap { it.split(';') }.map { it.trim() }.filter { it.isNotEmpty() }.sorted().ifEmpty { fail(401, "Not signed in") }
        .let { cookies -> data.guestBaskets.getOrPut("${market().id} $cookies") { java.util.concurrent.ConcurrentHashMap() } }
}

/** The customer of the path, who must be the one the bearer token was issued to, in the path's market. */
private fun Call.orderCustomer(): Customer = bearer().customer
    ?.takeIf { it.customerId.toString() == param("customerId") && it.market == market() }
    ?: fail(403, "Customer ${param("customerId")} is not the signed-in customer")

private fun Call.notificationCentreKey() {
    if (header("X-NotificationCentre-ApiKey").isNullOrBlank()) fail(401, "Api key is missing")
}

private fun StubServer.unregister(match: (Map<String, Any?>) -> Boolean): Reply {
    val ids = data.pushRegistrations.filterValues(match).keys
    if (ids.isEmpty()) fail(404, "No registration found")
    ids.forEach { data.pushRegistrations.remove(it) }
    return json("${ids.size} registration(s) removed")
}

private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
