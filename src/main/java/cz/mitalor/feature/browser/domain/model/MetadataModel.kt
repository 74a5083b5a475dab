/*
 * Immutable pair of a page url and its title, compared by value.
 */
package cz.mitalor.feature.browser.domain.model

data class MetadataModel(val url: String, val title: String)
