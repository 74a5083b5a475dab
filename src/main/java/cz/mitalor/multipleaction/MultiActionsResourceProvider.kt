/*
 * Supplies a MultiActionsModel, or null when there is none.
 */
package cz.mitalor.multipleaction

import cz.mitalor.multipleaction.data.model.MultiActionsModel

interface MultiActionsResourceProvider {
    fun getData(): MultiActionsModel?
}
