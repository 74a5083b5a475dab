/*
 * Gives a section's tab index from its enum declaration order.
 */
package cz.mitalor.feature.browser.presentation.ui.ext

import cz.mitalor.feature.browser.presentation.ui.WebSection

internal fun WebSection.toTabIndex() = WebSection.values().indexOf(this)
