/*
 * Contract answering whether web contents debugging should be enabled.
 */
package cz.mitalor.feature.browser.domain.usecase

interface GetWebContentsDebuggingEnabledUseCase {
    fun get(): Boolean
}
