package cz.mitalor.oriflamebackend.model.oauth

/**
 * Login status of a market; a closed market carries the reason to show to the user.
 */
data class IdentityLoginStatus(
    val closed: Boolean,
    val closedReason: String?
)
