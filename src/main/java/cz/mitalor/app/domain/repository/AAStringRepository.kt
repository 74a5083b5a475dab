/*
 * Combines the string lookup and string resource contracts and adds an asynchronous label download
 * for a locale and market.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.base.app.repository.StringRepository
import io.reactivex.rxjava3.core.Completable

interface AAStringRepository : StringRepository, StringResourcesRepository {

    fun downloadLabels(locale: String, marketId: String): Completable
}
