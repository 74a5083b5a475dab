/*
 * Lowercases a string, then capitalizes each space-separated word or only the first character:
 * "hELLO wORLD" becomes "Hello World" or "Hello world".
 */
package cz.mitalor.initialscreens.ext

fun String.capitalizeWord(): String {
    var result = ""
    val wordArray = this.lowercase().split(" ").toMutableList()
    wordArray.forEach { result += it.capitalize() + " " }
    return result.trim()
}

fun String.capitalizeFirst(): String {
    return this.lowercase().capitalize()
}
