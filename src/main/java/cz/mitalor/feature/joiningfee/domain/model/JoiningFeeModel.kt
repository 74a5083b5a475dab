/*
 * Carries four display strings: a title, body text, and a product label and price.
 */
package cz.mitalor.feature.joiningfee.domain.model

data class JoiningFeeModel(
    val title: String,
    val text: String,
    val productLabel: String,
    val productPrice: String,
)
