// Data set of the stand-in server (StubServer.kt): markets with their locales and settings,
// labels, app versions, app-suite apps, customers with passwords, brands, concepts, products and
// prices, catalogue pages and personal beauty stores. Each StubServer gets its own copy, so
// passwords, baskets and registrations changed by one test don't leak into the next.
package cz.mitalor.stubserver

import com.google.gson.JsonObject
import java.util.Locale

class Market(
    val id: String,
    val currency: String,
    /** Units of [currency] per euro: prices are computed from the products' euro prices. */
    val rate: Double,
    val ecommerce: Boolean,
    val locales: List<String>,
    /** Toggles of the market's settings: scanner, aa, benefit_banner, otp, two_tab, mature, sticky, notification_hub. */
    val flags: Set<String>,
    val supportPhone: String,
    val recommended: List<String>,
    val iconic: String,
    val launch: String?,
    /** Concepts sold at a discount in this market this month. */
    val onOffer: Set<String> = emptySet(),
    /** Products not sold in this market. */
    val unavailable: Set<String> = emptySet(),
    val appSuite: List<String> = listOf("skin", "wellness"),
    val enabled: Boolean = true,
    val loginClosedReason: String? = null,
    val apps: Set<String> = setOf("beauty", "anonymousaccess")
) {
    val country: String get() = locales.first().substringAfter('-')
}

class Customer(
    val market: Market,
    val customerId: Long,
    val username: String,
    var password: String,
    val consultantNumber: Long,
    val name: String,
    /** The account's login status as the account API reports it: Allowed, Blocked or Terminated. */
    val loginStatus: String = "Allowed",
    val basket: MutableMap<String, Int> = mutableMapOf(),
    val expiredRefreshToken: String? = null,
    val store: PersonalStore? = null
) {
    var temporaryPassword: String? = null
    var basketPersisted = false
    /** The end-customer orders created for this customer, as posted. */
    val orders: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
}

class PersonalStore(val description: String, val lists: List<Triple<String, String, List<String>>>)

class Brand(val id: String, val name: String, val description: String)

class Product(val code: String, val euro: Double, val color: Pair<String, String>? = null, val volume: Pair<String, String>? = null)

class Concept(
    val code: String,
    val brand: String,
    val names: Map<String, String>,
    val description: String,
    val howToUse: String,
    val ingredients: String,
    val products: List<Product>
) {
    fun name(locale: String) = names[locale.substringBefore('-')] ?: names.getValue("en")
}

class AppSuiteApp(val id: String, val title: String, val androidId: String, val iosId: String)

class Versions(val current: String, val minimal: String, val osMinimal: String, val webViewMinimal: String)

class StubData {
    val markets = listOf(
        Market(
            "cz", "CZK", 25.0, false, listOf("cs-CZ", "en-CZ"), setOf("scanner", "benefit_banner", "mature", "notification_hub"),
            "+420 225 000 000", listOf("C100", "C200", "C300"), "C100", "C300", onOffer = setOf("C200")
        ),
        Market(
            "se", "SEK", 11.5, true, listOf("sv-SE"), setOf("aa", "scanner", "otp", "two_tab", "sticky"),
            "+46 8 000 000", listOf("C200", "C400"), "C400", "C400", unavailable = setOf("1003"),
            appSuite = listOf("skin")
        ),
        Market(
            "pl", "PLN", 4.3, true, listOf("pl-PL"), setOf("aa", "benefit_banner", "notification_hub"),
            "+48 22 000 00 00", listOf("C100"), "C100", null, loginClosedReason = "Logowanie jest chwilowo wyłączone"
        ),
        Market(
            "hu", "HUF", 390.0, false, listOf("hu-HU"), emptySet(), "+36 1 000 0000", emptyList(), "C100", null,
            enabled = false
        )
    )

    val customers: List<Customer> = listOf(
        Customer(
            market("cz")!!, 5001, "anna.novakova", "Heslo123", 1_000_123, "Anna Nováková",
            basket = mutableMapOf("1001" to 2, "2001" to 1), expiredRefreshToken = "rt-anna-2019",
            store = PersonalStore(
                "Péče o pleť, kterou sama používám.",
                listOf(Triple("Moje oblíbené", "2024-03-01", listOf("1001", "2001")), Triple("Na léto", "2024-06-15", listOf("3001")))
            )
        ),
        Customer(market("cz")!!, 5002, "petr.dvorak", "Heslo456", 1_000_456, "Petr Dvořák", loginStatus = "Blocked"),
        // An end customer in Anna Nováková's team (TEAMS), whose store she sees when signed in.
        Customer(market("cz")!!, 8001, "jana.mala", "Heslo789", 1_000_801, "Jana Malá"),
        Customer(market("se")!!, 7001, "eva.svensson@example.se", "Losen789", 2_000_789, "Eva Svensson", basket = mutableMapOf("4001" to 1),
            store = PersonalStore("Hudvård som jag själv använder.", listOf(Triple("Mina favoriter", "2024-04-02", listOf("4001", "2001"))))
        ),
        Customer(market("se")!!, 7002, "lars.berg@example.se", "Losen000", 2_000_000, "Lars Berg", loginStatus = "Terminated"),
        Customer(market("pl")!!, 9001, "jan.kowalski", "Haslo321", 3_000_321, "Jan Kowalski")
    )

    val brands = listOf(
        Brand("novage", "Novage+", "Skin care that targets visible ageing."),
        Brand("giordani", "Giordani Gold", "Make-up and fragrances with an Italian touch."),
        Brand("lovenature", "Love Nature", "Natural ingredients for face and body.")
    )

    val concepts = listOf(
        Concept(
            "C100", "novage", mapOf("en" to "Day Cream", "cs" to "Denní krém", "sv" to "Dagkräm"),
            "Light day cream with SPF 15.", "Apply every morning to face and neck.", "Aqua, Glycerin, Niacinamide",
            listOf(Product("1001", 32.0, volume = "50" to "ml"), Product("1002", 52.0, volume = "100" to "ml"), Product("1003", 12.0, volume = "15" to "ml"))
        ),
        Concept(
            "C200", "giordani", mapOf("en" to "Lipstick", "cs" to "Rtěnka", "sv" to "Läppstift"),
            "Creamy lipstick with lasting colour.", "Apply from the centre outwards.", "Ricinus Communis Seed Oil, Cera Alba",
            listOf(Product("2001", 14.0, color = "Rose" to "#C2185B"), Product("2002", 14.0, color = "Coral" to "#FF7043"))
        ),
        Concept(
            "C300", "lovenature", mapOf("en" to "Face Wash", "cs" to "Mycí gel"),
            "Gentle gel for everyday cleansing.", "Massage onto wet skin, rinse.", "Aqua, Aloe Barbadensis Leaf Juice",
            listOf(Product("3001", 6.0, volume = "150" to "ml"))
        ),
        Concept(
            "C400", "novage", mapOf("en" to "Night Serum", "sv" to "Nattserum"),
            "Serum that works while you sleep.", "Use before night cream.", "Aqua, Retinol, Squalane",
            listOf(Product("4001", 45.0, volume = "30" to "ml"))
        )
    )

    /** Concepts on the pages of every market's catalogue, page by page. */
    val cataloguePages = listOf(listOf("C100", "C400"), listOf("C200"), listOf("C300", "C200", "C100"))

    val versions = mapOf("beauty" to Versions("5.4.0", "5.0.0", "7.0", "83"))

    val appSuiteApps = listOf(
        AppSuiteApp("skin", "Skin Analyser", "com.example.skin", "1000000001"),
        AppSuiteApp("wellness", "Wellness Coach", "com.example.wellness", "1000000002")
    )

    /** Labels by language, in the files the market data serves them from, each with its last change. */
    val labels: Map<String, Map<String, Pair<String, Map<String, String>>>> = mapOf(
        "en" to mapOf(
            "Labels/Common" to ("2024-05-02T09:15:00.0000000" to mapOf("lbl_ok" to "OK", "lbl_close" to "Close", "lbl_try_again" to "Try again", "lbl_become_consultant" to "Become a Brand Partner",
                "lbl_new_oriapp_header" to "New app", "lbl_new_oriapp_text" to "Try our new app.", "lbl_new_oriapp_button" to "Get the app")),
            "Labels/Login" to ("2024-06-11T14:30:00.0000000" to mapOf("lbl_login" to "Log in", "lbl_password" to "Password", "lbl_forget_password" to "Forgot password?", "error_alert_login_credentials" to "Wrong username or password."))
        ),
        "cs" to mapOf(
            "Labels/Common" to ("2024-05-03T08:00:00.0000000" to mapOf("lbl_ok" to "OK", "lbl_close" to "Zavřít", "lbl_try_again" to "Zkusit znovu", "lbl_become_consultant" to "Staňte se Brand Partnerem",
                "lbl_new_oriapp_header" to "Nová aplikace", "lbl_new_oriapp_text" to "Vyzkoušejte naši novou aplikaci.", "lbl_new_oriapp_button" to "Stáhnout aplikaci")),
            "Labels/Login" to ("2024-06-12T10:45:00.0000000" to mapOf("lbl_login" to "Přihlásit", "lbl_password" to "Heslo", "lbl_forget_password" to "Zapomenuté heslo?", "error_alert_login_credentials" to "Špatné jméno nebo heslo."))
        ),
        "sv" to mapOf(
            "Labels/Common" to ("2024-04-20T07:00:00.0000000" to mapOf("lbl_ok" to "OK", "lbl_close" to "Stäng", "lbl_try_again" to "Försök igen", "lbl_become_consultant" to "Bli Brand Partner",
                "lbl_new_oriapp_header" to "Ny app", "lbl_new_oriapp_text" to "Prova vår nya app.", "lbl_new_oriapp_button" to "Hämta appen")),
            "Labels/Login" to ("2024-04-21T07:00:00.0000000" to mapOf("lbl_login" to "Logga in", "lbl_password" to "Lösenord", "lbl_forget_password" to "Glömt lösenordet?", "error_alert_login_credentials" to "Fel användarnamn eller lösenord."))
        ),
        "pl" to mapOf(
            "Labels/Common" to ("2024-03-10T12:00:00.0000000" to mapOf("lbl_ok" to "OK", "lbl_close" to "Zamknij", "lbl_try_again" to "Spróbuj ponownie", "lbl_become_consultant" to "Zostań Brand Partnerem",
                "lbl_new_oriapp_header" to "Nowa aplikacja", "lbl_new_oriapp_text" to "Wypróbuj naszą nową aplikację.", "lbl_new_oriapp_button" to "Pobierz aplikację")),
            "Labels/Login" to ("2024-03-10T12:00:00.0000000" to mapOf("lbl_login" to "Zaloguj", "lbl_password" to "Hasło", "lbl_forget_password" to "Nie pamiętasz hasła?", "error_alert_login_credentials" to "Błędny login lub hasło."))
        )
    )

    /** URL schemes of the payment providers' apps, which the app's web views hand over to them, with their last change. */
    val paymentProviders = "2024-02-14T10:00:00.0000000" to mapOf("swish" to "swish://", "blik" to "blik://", "mobilepay" to "mobilepay://")

    /** The app-suite texts by language. */
    val appSuiteLabels = mapOf(
        "en" to listOf("Download", "Open", "Our apps", "No app available"),
        "cs" to listOf("Stáhnout", "Otevřít", "Naše aplikace", "Žádná aplikace není k dispozici"),
        "sv" to listOf("Ladda ner", "Öppna", "Våra appar", "Ingen app tillgänglig")
    )

    fun market(id: String?): Market? = markets.firstOrNull { it.id.equals(id, true) }

    /** "cs-CZ" gives cz, and only when the market serves that locale. */
    fun marketOfLocale(locale: String): Market? = markets.firstOrNull { m -> m.locales.any { it.equals(locale, true) } }

    fun customer(market: Market, login: String?): Customer? = customers.firstOrNull {
        it.market == market && (it.username.equals(login, true) || it.consultantNumber.toString() == login)
    }

    /** Push registrations of the notification centre: registration id to the registered model. */
    val pushRegistrations: MutableMap<String, Map<String, Any?>> = java.util.concurrent.ConcurrentHashMap()

    /** Baskets of guests on the sales sites, each kept by the market and the guest's cookies; adds may come at once. */
    val guestBaskets: java.util.concurrent.ConcurrentMap<String, MutableMap<String, Int>> = java.util.concurrent.ConcurrentHashMap()

    fun concept(code: String?) = concepts.firstOrNull { it.code == code }

    fun product(code: String?) = concepts.flatMap { c -> c.products.map { c to it } }.firstOrNull { it.second.code == code }

    fun displayLanguage(locale: String): String = Locale.forLanguageTag(locale).let { it.getDisplayLanguage(it) }

    fun displayCountry(locale: String): String = Locale.forLanguageTag(locale).let { it.getDisplayCountry(it) }
}
