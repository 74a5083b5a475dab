@file:JvmName("AppSharedModelKt")

package cz.mitalor.tallavia.appsuite.data.model

fun AppSuiteListItem.toShareModel(): AppSharedModel {
    return AppSharedModel(
        packageName,
        iosId,
        extractAppId(itunesUrl),
        dynamicLinkTitle,
        dynamicLinkDescription
    )
}

// Takes the digits following "id" in the store URL, or "" when there is no match
private fun extractAppId(url: String): String {
    // The first "id" wins, e.g. ".../app/id123?mt=8" gives "123"; "id" with no digits gives "".
    val regex = Regex("id([0-9]*)")
    val group = regex.find(url)?.value ?: return ""
    return group.removePrefix("id")
}
