package cz.mitalor.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.catalogue.CurrentCataloguePagesQuery
import cz.mitalor.apollo.item.brand.BrandQuery
import cz.mitalor.apollo.item.product.ConceptQuery
import cz.mitalor.apollo.item.product.PriceQuery
import cz.mitalor.apollo.item.product.ProductQuery
import cz.mitalor.apollo.landingPage.LandingPageQuery
import cz.mitalor.apollo.main.CurrentCatalogueValidityQuery
import cz.mitalor.apollo.pbs.PersonalProductListQuery
import cz.mitalor.apollo.search.SearchConceptQuery
import cz.mitalor.apollo.share.GetPriceOfProductsQuery
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.stubserver.StubServer
import java.time.LocalDate
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's GraphQL queries through ApolloClient 2 against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloQueriesTest {
    private val server = StubServer().start()

    @After
    fun tearDown() = server.shutdown()

    /** The client token the app gets from the identity server through the back-end library. */
    private fun clientToken(): String {
        val body = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
        val config = BackendConfig(false, null, "beauty", body, body, null, EnvironmentEnum.LIVE, CredentialsModel(), null)
        return TallaviaBackendLibraryImpl(config).getAccessToken(server.url("cz/identity/connect/token"), body.map).blockingGet().accessToken
    }

    private fun client(token: String) = ApolloClient.builder()
        .serverUrl(server.url("api/graphql"))
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .build()

    private fun <D : Operation.Data, V : Operation.Variables> ApolloClient.run(query: Query<D, D, V>): Response<D> =
        Rx3Apollo.from(query(query)).blockingFirst()

    @Test
    fun queriesAnswerWithTheVariablesApplied() {
        val client = client(clientToken())

        val landing = client.run(LandingPageQuery("cz", "cs-CZ")).data!!.marketSettings!!
        assertEquals(listOf("C100", "C200", "C300"), landing.recommendedConcepts.map { it.code })
        assertEquals("Denní krém", landing.iconicProduct.concept?.name)
        assertEquals("C300", landing.launch?.concept?.code)

        val month = LocalDate.now()
        val catalogue = client.run(CurrentCataloguePagesQuery("se", "sv-SE")).data!!.currentCatalog
        assertEquals("%d%02d".format(month.year, month.monthValue), catalogue.code)
        assertEquals(listOf("C100", "C400"), catalogue.pages.first().concepts.edges.map { it?.node?.code })
        val validity = client.run(CurrentCatalogueValidityQuery("se", "sv-SE")).data!!.currentCatalog
        assertEquals(catalogue.code to catalogue.valid?.to, validity.code to validity.valid?.to)

        val search = client.run(SearchConceptQuery("krém", 0, 10, "cs-CZ", "cz")).data!!.searchConcept
        assertEquals(listOf("C100"), search.edges.map { it.node.code })
        assertEquals(2, client.run(SearchConceptQuery("novage", 1, 1, "sv-SE", "se")).data!!.searchConcept.totalCount)

        assertEquals("C200", client.run(ProductQuery("P2002", "cz", "cs-CZ")).data!!.product.concept.code)
        val concept = client.run(ConceptQuery("C200", "cz", "cs-CZ")).data!!.concept
        assertEquals("Rtěnka", concept.name)
        assertEquals(listOf(350.0 to 280.0, 350.0 to 280.0), concept.products.map { it.price.basic to it.price.current })

        // P1003 is not sold in Sweden: its price doesn't come back
        val prices = client.run(PriceQuery(listOf("P1001", "P1003"), "se", "sv-SE")).data!!.products.edges
        assertEquals(listOf("P1001" to 368.0), prices.map { it?.node?.code to it?.node?.price?.basic })
        assertEquals(listOf(1300.0), client.run(GetPriceOfProductsQuery(listOf("P1002"), "cz", "cs-CZ")).data!!.products.edges.map { it?.node?.price?.current })

        assertEquals(listOf("C100", "C400"), client.run(BrandQuery("novage", "se", "sv-SE")).data!!.brand.concepts?.edges?.map { it?.node?.code })

        val store = client.run(PersonalProductListQuery("1000123", "cs-CZ", "cz")).data!!.personalBeautyStore!!
        assertEquals(listOf("Moje oblíbené", "Na léto"), store.productLists.map { it.name })
        assertEquals(listOf("C100", "C200"), store.productLists.first().products?.edges?.map { it?.node?.concept?.code })
    }

    @Test
    fun unknownIdsAndMissingTokensAnswerWithErrors() {
        val unknown = client(clientToken()).run(PersonalProductListQuery("42", "cs-CZ", "cz"))
        assertNull(unknown.data?.personalBeautyStore)
        assertTrue(unknown.errors!!.single().message.contains("42"))

        val unauthorized = client("not-issued").run(LandingPageQuery("cz", "cs-CZ"))
        assertNull(unauthorized.data)
        assertEquals("Unauthorized", unauthorized.errors!!.single().message)
    }
}
