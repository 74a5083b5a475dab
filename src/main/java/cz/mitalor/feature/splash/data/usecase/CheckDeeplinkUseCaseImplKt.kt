/*
 * Storage key whose entry is removed whenever a deeplink stores a sponsor id.
 */
package cz.mitalor.feature.splash.data.usecase

internal const val PBSSeenStoreKey = "KEY_PBS_SEEN"
