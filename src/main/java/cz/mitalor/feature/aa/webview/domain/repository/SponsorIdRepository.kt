/*
 * Contract for reading and writing a nullable sponsor id.
 */
package cz.mitalor.feature.aa.webview.domain.repository

interface SponsorIdRepository {
    var id: String?
}
