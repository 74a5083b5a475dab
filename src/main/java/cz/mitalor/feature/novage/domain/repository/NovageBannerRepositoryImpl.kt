/*
 * Adapts NovAgeRepository to coroutines by gating labels on the enabled flag and wrapping the
 * first url in a Result.
 */
package cz.mitalor.feature.novage.domain.repository

import android.net.Uri
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.awaitFirstOrNull

public class NovageBannerRepositoryImpl(
    private val novAgeRepository: NovAgeRepository
) : NovageBannerRepository {

    override suspend fun getLabels(): Flow<NovAgeLabelsModel> {
        // Each true emission switches to the labels stream. A false emission errors, which ends
        // the Flow and throws to the collector.
        return novAgeRepository.isEnabled.flatMap { isEnabled ->
            if (isEnabled) {
                novAgeRepository.labels
            } else {
                Observable.error(NullPointerException("novage is disabled returning error"))
            }
        }.asFlow()
    }

    override suspend fun getUri(): Result<Uri> {
        // An empty url stream gives a failure, but an erroring stream throws instead.
        return novAgeRepository.url.awaitFirstOrNull()?.let { Result.success(it) }
            ?: Result.failure(NullPointerException())
    }
}
