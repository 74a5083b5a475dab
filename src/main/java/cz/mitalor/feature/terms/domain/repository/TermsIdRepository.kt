/*
 * Exposes the current terms identifier as a nullable string that can be read and written.
 */
package cz.mitalor.feature.terms.domain.repository

interface TermsIdRepository {
    var termsId: String?
}
