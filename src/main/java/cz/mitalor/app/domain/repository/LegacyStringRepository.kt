package cz.mitalor.app.domain.repository

import cz.mitalor.base.app.repository.StringRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Joins both string interfaces and adds downloading labels per market.
 */
interface LegacyStringRepository : StringRepository, StringResourcesRepository {

    /**
     * Downloads labels for the given locale and market.
     */
    fun downloadLabels(locale: String, marketId: String): Completable

}
