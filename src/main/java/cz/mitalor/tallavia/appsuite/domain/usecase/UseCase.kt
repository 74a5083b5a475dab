package cz.mitalor.tallavia.appsuite.domain.usecase

/**
 * Use case that turns its input into a result synchronously.
 */
interface UseCase<I, O> {
    fun execute(data: I): O
}
