/*
 * Parameterless action contract with no result, implementable as a lambda.
 */
package cz.mitalor.feature.charts.domain.usecase

fun interface OpenBusinessAppUseCase {
    fun execute()
}
