/*
 * Abstraction over string and text resource lookup by integer id, optionally formatted or with a
 * fallback.
 */
package cz.mitalor.app.domain.repository

interface StringResources {
    fun getString(id: Int): String
    fun getString(id: Int, vararg formatArgs: Any?): String
    fun getText(id: Int): CharSequence
    fun getText(id: Int, def: CharSequence): CharSequence
}
