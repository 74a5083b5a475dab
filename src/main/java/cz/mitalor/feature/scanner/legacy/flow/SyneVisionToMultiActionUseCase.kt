/*
 * Turns a match's extra into the model passed to onMatchMultiActions; may return null.
 */
package cz.mitalor.feature.scanner.legacy.flow

import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.synevision.network.model.Extra

interface SyneVisionToMultiActionUseCase {
    fun map(extra: Extra): MultiActionsModel?
}
