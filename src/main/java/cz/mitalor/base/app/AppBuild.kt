package cz.mitalor.base.app

/** Common build parameters of an Android application.
 */
data class AppBuild(
    /** Application id of the app.
     */
    val applicationId: String,
    /** Version code of the build.
     */
    val versionCode: Int,
    /** User-visible version name of the build.
     */
    val versionName: String,
    /** Normalized name of the flavor for easy distinguishing.
     */
    val flavorName: String,
    /** Normalized name of the build type for easy distinguishing.
     */
    val buildType: String,
    /** `true` if _this flavor and build type combination_ is a debug build.
     */
    val debug: Boolean,
    /** `true` if we want to output logs in _this flavor and build type combination_.
     */
    val logs: Boolean,
    /** `true` if we want to _report crashes_ in _this flavor and build type combination_.
     */
    val reportCrashes: Boolean,
)
