/*
 * Builds the user agent suffix from the app build's version name, using a fresh UserAgentBuilder
 * on every call.
 */
package cz.mitalor.feature.browser.domain.usecase

import cz.mitalor.base.app.AppBuild
import cz.mitalor.shared.UserAgentBuilder

class GetCustomerUserAgentSuffixUseCaseImpl(private val appBuild: AppBuild) : GetCustomUserAgentSuffixUseCase {
    override fun get(): String = UserAgentBuilder()
        .setVersionName(appBuild.versionName)
        .build()
}
