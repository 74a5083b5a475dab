/*
 * Holds the current, latest and minimal version strings that are compared together.
 */
package cz.mitalor.feature.splash.domain.model

data class VersionsModel(val currentVersion: String, val latestVersion: String, val minimalVersion: String)
