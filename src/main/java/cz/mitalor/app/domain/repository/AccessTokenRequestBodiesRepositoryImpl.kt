/*
 * Turns credential maps from the secrets repository into token request bodies by reading the same
 * four keys for each flow.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

class AccessTokenRequestBodiesRepositoryImpl(private val clientSecretsRepository: ClientSecretsRepository) :
    AccessTokenRequestBodiesRepository {

    /**
     * A computed getter, so a new body is built on every read.
     */
    override val clientRequestBody: AccessTokenRequestBody
        get() = buildRequestBody(clientSecretsRepository.clientSecrets)

    /**
     * Passes false, so this body carries the initial grant type rather than refresh_token.
     */
    override val orisalesUserRequestBody: AccessTokenRequestBody
        get() = buildRequestBody(clientSecretsRepository.getOrisalesUserAuthSecrets(false))

    override val userRequestBody: AccessTokenRequestBody
        get() = buildRequestBody(clientSecretsRepository.getEcommerceUserAuthSecrets(false))

    /**
     * A key that is absent from the map becomes a null field, because map lookup returns null.
     */
    private fun buildRequestBody(secrets: Map<String, String>) = AccessTokenRequestBody(
        secrets[ClientSecretsRepository.CLIENT_ID_KEY],
        secrets[ClientSecretsRepository.CLIENT_SECRET_KEY],
        secrets[ClientSecretsRepository.GRANT_TYPE_KEY],
        secrets[ClientSecretsRepository.SCOPE_KEY]
    )

}
