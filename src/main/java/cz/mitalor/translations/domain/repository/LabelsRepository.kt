/*
 * Domain contract for label storage, written only in LabelItem so callers never touch database
 * types.
 */
package cz.mitalor.translations.domain.repository

import cz.mitalor.oriflamebackend.model.labels.LabelItem

/**
 * Stored labels, keyed by label key.
 */
interface LabelsRepository {
    /**
     * Returns null when no label has that key.
     */
    fun getLabel(key: String): LabelItem?

    /**
     * A label with a key already stored replaces the stored one.
     */
    fun putLabels(labels: List<LabelItem>)

    /**
     * Removes every stored label.
     */
    fun clearLabels()
}
