package cz.mitalor.feature.notificationlist.data.network

/**
 * Implementation of [AuthorizationHeaderInjector] for OAuth authorization strategy.
 */
internal class OAuthAuthorizationHeaderInjector(
    override var authorizationValue: String,
) : AuthorizationHeaderInjector() {

    /**
     * Later inject calls send this token instead of the constructor value.
     */
    fun setNewAccessToken(token: String) {
        authorizationValue = token
    }
}
