/*
 * Coroutine-facing contract for NovAge banner data: labels as a Flow and the target address as a
 * Result.
 */
package cz.mitalor.feature.novage.domain.repository

import androidx.annotation.CheckResult
import android.net.Uri
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import kotlinx.coroutines.flow.Flow

public interface NovageBannerRepository {

    @CheckResult
    public suspend fun getLabels(): Flow<NovAgeLabelsModel>

    @CheckResult
    public suspend fun getUri(): Result<Uri>

}
