/*
 * Formats a string pair as a URL parameter by joining its two values with an equals sign.
 */
package cz.mitalor.shared

fun Pair<String, String>.asUrlParam(): String {
    return "${this.first}=${this.second}"
}
