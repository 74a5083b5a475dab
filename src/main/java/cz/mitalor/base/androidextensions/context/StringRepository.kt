/*
 * Abstraction for looking up a string by resource id.
 */
package cz.mitalor.base.androidextensions.context

interface StringRepository {
    fun getStringById(id: Int): String
}
