// The global API as the signed-in area reads it, on the stand-in server (StubServer.kt): the
// market's web-shop and identity addresses, the signed-in customer's profile and picture, the my
// page's custom links, the sales periods (calendar months), the business reports and bonus points
// of a brand partner's team, and the dashboard's banners. Each wants a valid bearer token, and the
// calls about a customer want that customer's own id in the path and market in the
// x-tenant-context header (the bonuses API alone takes neither header nor tenant).
package cz.mitalor.stubserver

import java.text.DecimalFormatSymbols
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * One of a brand partner's team: who joined, first and last ordered how many periods ago (null:
 * never) and the BP of their orders this period.
 */
class Teammate(val customerId: Long, val consultantNumber: Long, val joined: Int, val firstOrder: Int?, val lastOrder: Int?, val bp: Double)

/** A brand partner's own BP this period, personal group (consultants) and end customers. */
class Team(val bp: Double, val group: List<Teammate>, val endCustomers: List<Teammate>)

/** The teams of the brand partners, by customer id. */
val TEAMS: Map<Long, Team> = mapOf(
    5001L to Team(
        78.0,
        listOf(
        Teammate(5002, 1_000_456, 14, 13, 0, 120.0),
        Teammate(5101, 1_000_501, 0, 0, 0, 45.0),
        Teammate(5102, 1_000_502, 0, null, null, 0.0),
        Teammate(5103, 1_000_503, 1, 0, 0, 60.0),
        Teammate(5104, 1_000_504, 6, 5, 2, 0.0),
        Teammate(5105, 1_000_505, 9, 8, 1, 0.0)
        ),
        listOf(
            Teammate(8001, 0, 3, 3, 0, 38.5),
            Teammate(8002, 0, 0, 0, 0, 12.0),
            Teammate(8003, 0, 5, 5, 4, 0.0)
        )
    )
)

/** The my page's custom links: a page of the market's web shop and its title by language. */
private val MY_PAGE_LINKS = listOf(
    "academy" to mapOf("en" to "Academy", "cs" to "Akademie", "sv" to "Akademi"),
    "events" to mapOf("en" to "Events", "cs" to "Akce", "sv" to "Evenemang")
)

internal fun StubServer.signedInApi() {
    get("**/system/endpoints/online") { call -> json(mapOf("OnlineUrl" to url("${call.tenant().id}/"))) }

    // Asked before any token exists: the identity server is where tokens come from.
    get("**/system/endpoints/identityServer") { call ->
        val market = call.tenant(anonymous = true)
        json(mapOf(
            "IdentityUrl" to url("identity${market.id}/identity"), "ApiUrl" to url("${market.id}/"),
            "InternalIdentityUrl" to url("identity${market.id}/identity"), "InternalApiUrl" to url("${market.id}/")
        ))
    }

    get("**/customers/{customerId}/documents/infos") { call ->
        val customer = call.pathCustomer()
        if (call.query("documentTypeId") != "3") fail(400, "Only profile pictures (documentTypeId=3) are kept")
        json(listOf(mapOf("DocumentId" to customer.customerId * 10 + 3)))
    }

    get("**/applications/oriflameapp/myPage") { call ->
        val market = call.tenant()
        val language = call.header("Accept-Language")?.substringBefore('-') ?: "en"
        json(mapOf("MyPage" to mapOf("CustomLinksCollection" to MY_PAGE_LINKS.map { (page, titles) ->
            mapOf("Url" to url("${market.id}/$page"), "Title" to (titles[language] ?: titles.getValue("en")))
        })))
    }

    get("**/periods/currentPeriod") { call ->
        call.tenant()
        val now = DateTime.now(DateTimeZone.UTC)
        val end = now.dayOfMonth().withMaximumValue().withTimeAtStartOfDay()
        json(mapOf("Period" to period(0), "DaysLeftInPeriod" to end.dayOfYear - now.dayOfYear))
    }

    get("**/periods") { call ->
        call.tenant()
        json(call.url.queryParameterValues("offsets").map { period(it!!.toInt()) })
    }

    get("**/customers/{customerId}/matureMarket/personalGroupList/Consultants") { call ->
        val group = call.team().group
        json(mapOf("TotalRecords" to group.size, "Records" to group.map { m ->
            mapOf(
                "CustomerId" to m.customerId, "SponsorId" to call.param("customerId").toLong(), "ConsultantNumber" to m.consultantNumber,
                "InactivePeriods" to (m.lastOrder ?: m.joined + 1), "PersonalBp" to m.bp,
                "IsRecruit" to (m.joined == 0), "IsStarter" to (m.firstOrder == 0),
                "IsSalesForce" to (m.lastOrder == 0), "IsSponsor" to false, "IsReactivate" to false
            )
        }))
    }

    get("**/customers/{customerId}/myEndCustomers") { call ->
        val customers = call.team().endCustomers
        if (call.query("period") != "Current") fail(400, "Only the current period is reported")
        json(mapOf("TotalRecords" to customers.size, "Records" to customers.map { c ->
            mapOf(
                "CustomerId" to c.customerId, "SignUpPeriodId" to periodId(-c.joined), "LastOrderPeriodId" to c.lastOrder?.let { periodId(-it) },
                "OwnBp" to if (c.lastOrder == 0) c.bp else 0.0, "IsNewEndCustomer" to (c.joined == 0)
            )
        }))
    }

    // The bonuses API: the downline's activity in a period.
    get("api/v1/customers/{customerId}/downlineSummary") { call ->
        val team = TEAMS[call.param("customerId").toLong()]?.group ?: fail(404, "No downline for customer ${call.param("customerId")}")
        val periodsAgo = offsetOf(call.query("periodId")?.toLongOrNull() ?: fail(400, "periodId is required"))
        fun inactive(n: Int) = team.count { m -> m.joined >= periodsAgo && m.lastOrder != null && m.lastOrder - periodsAgo == n }
        json(mapOf(
            "IsActiveInPeriod" to inactive(0), "IsInactive1Period" to inactive(1), "IsInactive2Period" to inactive(2), "IsInactive3Period" to inactive(3)
        ))
    }

    // The web shop's campaigns: the VIP loyalty programme, whose reward shop VIP customers have.
    get("api/v2/campaigns") { call ->
        val customer = call.bearer().customer ?: fail(401, "Not a customer's token", "invalid_token")
        if (call.query("customerId") != customer.customerId.toString()) fail(403, "Campaigns of another customer")
        if (call.query("campaignType") != "VipLoyalty") fail(404, "Unknown campaign type ${call.query("campaignType")}")
        json(mapOf("Collection" to listOf(mapOf("IsActive" to customer.market.ecommerce))))
    }

    // The static API: how the market writes numbers, from its first locale.
    get("tenants/{market}/culture") { call ->
        val market = data.market(call.param("market")) ?: fail(404, "Unknown tenant ${call.param("market")}")
        val symbols = DecimalFormatSymbols.getInstance(Locale.forLanguageTag(market.locales.first()))
        json(mapOf("Cultures" to listOf(mapOf(
            "CultureCode" to market.locales.first(), "BpFormat" to mapOf("Decimals" to 1),
            "NumberFormat" to mapOf(
                "Decimals" to 2, "DecimalSeparator" to symbols.decimalSeparator.toString(), "GroupSizes" to listOf(3),
                "GroupSeparator" to symbols.groupingSeparator.toString(), "NegativePattern" to "-n"
            )
        ))))
    }

    // The sales site's e-shop API: the signed-in brand partner's BP this period, own and with the
    // group's orders.
    get("**/pgdata/current") { call ->
        val customer = call.bearer().customer ?: fail(401, "Not a customer's token", "invalid_token")
        val team = TEAMS[customer.customerId] ?: Team(0.0, emptyList(), emptyList())
        json(mapOf("PersonalBP" to team.bp, "GroupBP" to team.bp + team.group.filter { it.lastOrder == 0 }.sumOf { it.bp }))
    }

    get("**/applications/tallaviaApp/frontPageBanners") { call ->
        val market = call.tenant()
        val locale = market.locales.first()
        json(mapOf("FrontPageBannersCollection" to market.recommended.mapNotNull { data.concept(it) }.map { c ->
            mapOf(
                "FrontPageBannerId" to "${market.id}-${c.code}", "Headline" to c.name(locale),
                "Link" to mapOf("Url" to url("${market.id}/product/${c.code}"), "Title" to c.name(locale), "FontColor" to "#FFFFFF"),
                "Image" to mapOf("Source" to url("media/concepts/${c.code}.jpg"), "Size" to mapOf("Width" to 1200, "Height" to 600))
            )
        }))
    }

    get("**/customers/{customerId}/profile") { call ->
        val customer = call.pathCustomer()
        val sponsor = call.sponsorOf(customer)
        json(mapOf(
            "ConsultantNumber" to customer.consultantNumber, "CustomerId" to customer.customerId,
            "CustomerType" to customer.type(), "FirstName" to customer.name.substringBefore(' '),
            "LastName" to customer.name.substringAfter(' '), "SponsorNumber" to sponsor?.consultantNumber,
            "SponsorName" to sponsor?.name, "Title" to null,
            "DisplayName" to customer.name, "PreferredLanguage" to customer.market.locales.first()
        ))
    }
}

/** The calendar month [offset] months from now is a sales period: 202406 and so on. */
private fun periodId(offset: Int): Long = DateTime.now(DateTimeZone.UTC).plusMonths(offset).let { it.year * 100L + it.monthOfYear }

/** How many months before this one [periodId] is. */
private fun offsetOf(periodId: Long): Int = (periodId(0) / 100 * 12 + periodId(0) % 100 - (periodId / 100 * 12 + periodId % 100)).toInt()

private fun period(offset: Int): Map<String, Any?> {
    val start = DateTime.now(DateTimeZone.UTC).plusMonths(offset).dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
    val end = start.plusMonths(1).minusSeconds(1)
    return mapOf(
        "PeriodId" to periodId(offset), "PeriodCode" to periodId(offset).toInt(), "Offset" to offset,
        "Valid" to mapOf("From" to start.toString(), "To" to end.toString()), "ClosingTime" to end.toString()
    )
}

/** The team of the customer in the path, who must be the signed-in brand partner. */
private fun Call.team() = pathCustomer().let { TEAMS[it.customerId] ?: Team(0.0, emptyList(), emptyList()) }

/** Brand partners in the sales-site markets, VIP end customers in the e-commerce ones and in a brand partner's team. */
private fun Customer.type() = if (market.ecommerce || TEAMS.values.any { team -> team.endCustomers.any { it.customerId == customerId } }) {
    mapOf("CustomerCategory" to "EndCustomer", "CustomerTypeId" to 2, "Description" to "VIP customer", "IsVipCustomer" to true)
} else {
    mapOf("CustomerCategory" to "Consultant", "CustomerTypeId" to 1, "Description" to "Brand Partner", "IsVipCustomer" to false)
}

/** The customer's sponsor: the brand partner in whose team (TEAMS) the customer is, if any. */
private fun Call.sponsorOf(customer: Customer): Customer? = TEAMS.entries
    .firstOrNull { (_, team) -> (team.group + team.endCustomers).any { it.customerId == customer.customerId } }
    ?.let { (sponsorId, _) -> data.customers.firstOrNull { it.market == customer.market && it.customerId == sponsorId } }

/** The market of the x-tenant-context header, once the bearer token checks out. */
private fun Call.tenant(anonymous: Boolean = false): Market {
    if (!anonymous) bearer()
    val tenant = header("x-tenant-context") ?: fail(400, "x-tenant-context is required")
    return data.market(tenant) ?: fail(404, "Unknown tenant $tenant")
}

/** The customer of the path: the token's own, in the tenant's market. */
private fun Call.pathCustomer(): Customer {
    val grant = bearer()
    val market = tenant()
    val customer = data.customers.firstOrNull { it.market == market && it.customerId.toString() == param("customerId") }
        ?: fail(404, "Customer ${param("customerId")} not found in tenant ${market.id}")
    if (grant.customer != customer) fail(403, "Customer ${customer.customerId} is not the signed-in customer")
    return customer
}
