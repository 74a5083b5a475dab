/*
 * Declares a use case that asynchronously supplies the listener that handles app suite button
 * clicks.
 */
package cz.mitalor.feature.appsuitelist.domain.usecase

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener

import io.reactivex.rxjava3.core.Single

interface GetAppSuiteClickListenerUseCase {
    fun get(): Single<AppSuiteClickListener>
}
