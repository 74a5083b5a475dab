/*
 * Terms document kinds; Gson matches the Type JSON string against these constant names.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

internal enum class TermsType {
    TermsAndConditions,
    PrivacyPolicy,
}
