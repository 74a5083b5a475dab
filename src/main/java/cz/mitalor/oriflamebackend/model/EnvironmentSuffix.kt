/*
 * Deprecated list of environment suffixes, superseded by Environment.
 */
package cz.mitalor.oriflamebackend.model

import java.io.Serializable

@Deprecated(
    message = "Merged with NotificationCenterEnvironment. Please use Environment instead.",
    replaceWith = ReplaceWith("cz.mitalor.oriflamebackend.model.Environment")
)
enum class EnvironmentSuffix(val suffix: String?) : Serializable {
    /**
     * LIVE alone has a null suffix, so readers of suffix must handle null.
     */
    LIVE(null),
    DEVTEST("devtest"),
    UAT("uat"),
    PAT("pat"),
    STAGING("stg");
}
