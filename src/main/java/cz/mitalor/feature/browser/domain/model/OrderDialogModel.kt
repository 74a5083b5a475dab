/*
 * Carries the title, message, action and cancel texts of an order dialog.
 */
package cz.mitalor.feature.browser.domain.model

data class OrderDialogModel(val title: String,
                            val message: String,
                            val action: String,
                            val cancel: String)
