/*
 * Assembles a BackendConfig for the backend library from other repositories and constructor flags.
 * Each getConfig call reads the token request bodies, app id, user agent and online base URI
 * afresh, and passes them with the logging flag and environment through the factory builder. When
 * the build defines a base URL, a custom markets URL is also set.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.UserAgentRepository
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.util.BackendConfigFactory

class BackendConfigRepositoryImpl(
    private val requestsApplicationIdRepository: RequestsApplicationIdRepository,
    private val accessTokenRequestBodiesRepository: AccessTokenRequestBodiesRepository,
    private val userAgentRepository: UserAgentRepository,
    private val environment: Environment,
    private val loggingEnabled: Boolean,
    private val onlineUrlRepository: OnlineUrlRepository,
) : BackendConfigRepository {
    override fun getConfig(): BackendConfig {
        return BackendConfigFactory.Builder()
            .setClientAccessTokenBody(accessTokenRequestBodiesRepository.clientRequestBody)
            .setUserAccessTokenBody(accessTokenRequestBodiesRepository.userRequestBody)
            .setAppId(requestsApplicationIdRepository.appId)
            .setUserAgent(userAgentRepository.userAgent)
            .setLoggingEnabled(loggingEnabled)
            .setEnvironment(environment)
            .setOnlineUriRepository(onlineUrlRepository.getOnlineBaseUri())
            .apply {
                // With a base URL set, the markets come from its global market.
                BuildConfig.BASE_URL?.let {
                    // The path is appended with no separator added, so the base URL must already
                    // end with a slash for the result to be a valid path.
                    setCustomMarketsUrl(it + "cc/api/online/" + requestsApplicationIdRepository.appId + "/EnabledMarkets")
                }
            }
            .build()
    }
}
