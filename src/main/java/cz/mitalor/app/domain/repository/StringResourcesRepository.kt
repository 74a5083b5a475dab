/*
 * Contract for string values looked up by key, including a full key-to-value map.
 */
package cz.mitalor.app.domain.repository

interface StringResourcesRepository {

    val strings: Map<String, String>

    fun getString(key: String?): String?
}
