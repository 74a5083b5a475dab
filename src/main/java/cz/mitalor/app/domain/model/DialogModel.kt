/*
 * Holds a dialog's texts and button callbacks; the title and negative callback may be null.
 */
package cz.mitalor.app.domain.model

data class DialogModel(
    val title: String?,
    val message: String,
    val positiveText: String,
    val negativeText: String,
    val onPositiveButton: () -> Unit,
    val onNegativeButton: (() -> Unit)?
)
