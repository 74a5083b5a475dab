/*
 * Declares an interface with no members, usable only as a type.
 */
package cz.mitalor.app.domain.usecase

interface LoginActivityResultUseCase {
}
