/*
 * Holds the three footer texts, none of which may be null.
 */
package cz.mitalor.app.domain.model

data class FooterTextsModel(
    val copyright: String,
    val termsOfUse: String,
    val privacyPolicy: String,
)
