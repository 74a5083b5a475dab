/*
 * Cuts a string down to its first length characters; shorter strings are returned unchanged.
 */
package cz.mitalor.feature.notificationlist.utils.ext

internal fun String.prefix(length: Int): String {
    var resultString = this
    if (this.length > length) {
        resultString = this.substring(0, length)
    }
    return resultString
}
