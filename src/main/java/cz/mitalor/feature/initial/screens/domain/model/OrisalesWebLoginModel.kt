/*
 * Holds eshop cookies, session cookies and a consultant number as strings.
 */
package cz.mitalor.feature.initial.screens.domain.model

data class OrisalesWebLoginModel(
    val eshopCookies: String,
    val sessionCookies: String,
    val consultantNumber: String,
)
