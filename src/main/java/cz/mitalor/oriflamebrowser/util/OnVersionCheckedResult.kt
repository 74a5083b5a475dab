/*
 * Lists the six possible results of an app version check.
 */
package cz.mitalor.oriflamebrowser.util

enum class OnVersionCheckedResult {
    NO_INTERNET,
    SERVER_ERROR,
    INCOMPARABLE,
    INSUFFICIENT,
    MINIMAL_OK,
    BOTH_OK,
}
