/*
 * Describes one suite app for the list, with store links, nullable install and open-button flags,
 * and button texts.
 */
package cz.mitalor.tallavia.appsuite.data.model

data class AppSuiteListItem(
    val packageName: String,
    val imageUrl: String,
    val name: String,
    val iosId: String,
    val itunesUrl: String,
    val isInstalled: Boolean?,
    val ignoreOpenButton: Boolean?,
    val download: String,
    val open: String,
    val dynamicLinkTitle: String?,
    val dynamicLinkDescription: String?
)
