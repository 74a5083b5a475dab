@file:JvmName("SynevisionExtKt")

package cz.mitalor.feature.scanner.legacy.flow

import android.os.Bundle
import cz.mitalor.app.domain.model.AnalyticsEvent
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Result
import kotlin.Pair

/**
 * Returns the extra and image id of the first match when its score exceeds the threshold
 * and it carries a page or products.
 */
internal fun Result.getExtraFromBestMatch(minSuccessfulMatchScore: Double): Pair<Extra, String>? =
    matches?.getOrNull(0)?.score?.takeIf { it.toDouble() > minSuccessfulMatchScore }?.let {
        // Only the first match counts, even if a later one scores higher. It also needs a page or
        // products and an image id.
        matches?.getOrNull(0)?.extra
            ?.takeIf { it.page != null || it.products != null }
            ?.let { extra ->
                matches?.getOrNull(0)?.imageId?.let { imgId -> extra to imgId }
            }
    }

/**
 * A null list and an empty list both count as no matches.
 */
internal fun Result.hasMatches() = !matches.isNullOrEmpty()

/**
 * Analytics carry only the first product's code, or null when there are no products.
 */
internal fun Extra.getSuccessBundle(provider: String?, delay: Long): Bundle =
    AnalyticsEvent.Report.getSuccessBundle(
        provider,
        delay,
        page?.identifier,
        products?.getOrNull(0)?.code
    )
