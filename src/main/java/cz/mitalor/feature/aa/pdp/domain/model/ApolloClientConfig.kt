/*
 * Carries one url string; as a data class it compares by value.
 */
package cz.mitalor.feature.aa.pdp.domain.model

data class ApolloClientConfig(
    val url: String,
)
