package cz.mitalor.tallavia.appsuite.data.model

import java.io.Serializable

/**
 * Simplified model with the fields required for sharing an application
 */
data class AppSharedModel(
    val androidId: String,
    val iosId: String,
    val iosAppStoreId: String,
    val dynamicLinkTitle: String?,
    val dynamicLinkDescription: String?
) : Serializable
