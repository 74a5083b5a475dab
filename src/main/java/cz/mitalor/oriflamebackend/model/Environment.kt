/*
 * Contract for three per-environment suffix strings, implemented by EnvironmentEnum.
 */
package cz.mitalor.oriflamebackend.model

interface Environment {
    val environmentSuffix: String
    val notificationCenterSuffix: String
    val globalApiSuffix: String
}
