/*
 * Exposes the time of the last terms check as a nullable value that can be read and written.
 */
package cz.mitalor.feature.terms.domain.repository

import java.util.Date

interface LastCheckOfTermsRepository {
    var lastCheck: Date?
}
