/*
 * Wraps Kotlin's joinToString; an empty array gives an empty string.
 */
package cz.mitalor.oriflamebackend.util

object StringUtils {

    /**
     * ["a", "b"] joined with "." gives "a.b".
     */
    fun joinStringArray(array: Array<String>, separator: String): String =
        array.joinToString(separator)
}
