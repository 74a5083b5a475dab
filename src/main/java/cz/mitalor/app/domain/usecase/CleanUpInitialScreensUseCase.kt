/*
 * Declares one contract method, cleanUp, which takes no arguments and returns nothing.
 */
package cz.mitalor.app.domain.usecase

interface CleanUpInitialScreensUseCase {
    fun cleanUp()
}
