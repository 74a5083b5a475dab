/*
 * Contract for looking up a string by its integer resource id.
 */
package cz.mitalor.base.app.repository

interface StringRepository {
    fun getStringById(resId: Int): String
}
