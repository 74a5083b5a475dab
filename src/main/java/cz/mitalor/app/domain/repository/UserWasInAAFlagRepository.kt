/*
 * Contract for a single mutable Boolean flag about whether the user was in AA.
 */
package cz.mitalor.app.domain.repository

interface UserWasInAAFlagRepository {

    var userWasInAA: Boolean
}
