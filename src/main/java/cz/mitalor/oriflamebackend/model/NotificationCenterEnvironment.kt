/*
 * Deprecated mapping of notification environments to base URLs, superseded by Environment.
 */
package cz.mitalor.oriflamebackend.model

import java.io.Serializable

@Deprecated(
    message = "Merged with EnvironmentSuffix. Please use Environment instead.",
    replaceWith = ReplaceWith("cz.mitalor.oriflamebackend.model.Environment")
)
enum class NotificationCenterEnvironment(val url: String) : Serializable {
    DEV("https://notify-dev.example/"),
    TEST("https://notify-test.example/"),
    STG("https://notify-stg.example/"),
    LIVE("https://notify-live.example/");

    /**
     * Nested, not inner, so no enum instance is needed; extends Throwable directly and always
     * reports one fixed message.
     */
    class NoEnvironmentThrowable : Throwable() {
        override val message: String?
            get() = "No Environment found"
    }
}
