/*
 * Holds the title, message and button text of an order dialog.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel

data class DialogData(
        val title: String,
        val message: String,
        val action: String
)
