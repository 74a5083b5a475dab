/*
 * Declares reading and writing of a nullable stored sponsor id.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.domain.repository

interface SponsorIdRepository {

    fun getId(): String?

    fun setId(value: String?)
}
