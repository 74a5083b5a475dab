/*
 * Contract for mutable per-user properties; both are nullable, so they may be unset.
 */
package cz.mitalor.app.domain.repository

interface UserPropertyRepository {

    var consultantNumber: Long?

    var marketId: String?
}
