/*
 * Fixed environments that supply their Environment suffixes as constructor values.
 */
package cz.mitalor.oriflamebackend.model

enum class EnvironmentEnum(
    override val environmentSuffix: String,
    override val notificationCenterSuffix: String,
    override val globalApiSuffix: String,
) : Environment {
    LIVE("", "live", "live"),
    /**
     * DEV reuses LIVE's environment suffix; LIVE is constructed first, so the value already
     * exists.
     */
    DEV(EnvironmentEnum.LIVE.environmentSuffix, "dev", "dev"),
    UAT("uat", "test", "uat"),
    /**
     * PAT shares UAT's notification center suffix, "test".
     */
    PAT("pat", EnvironmentEnum.UAT.notificationCenterSuffix, "pat"),
    STG("stg", "stg", "stg");
}
