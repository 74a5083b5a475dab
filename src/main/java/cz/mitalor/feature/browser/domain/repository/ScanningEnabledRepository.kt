package cz.mitalor.feature.browser.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ScanningEnabledRepository {
    /**
     * Can emit more than once, following settings updates for the selected market.
     */
    fun isEnabled(): Observable<Boolean>
}
