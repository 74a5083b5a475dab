/*
 * Page address and title pair, compared by value as a data class.
 */
package cz.mitalor.feature.common.webview.domain.model

data class MetadataModel(val url: String, val title: String)
