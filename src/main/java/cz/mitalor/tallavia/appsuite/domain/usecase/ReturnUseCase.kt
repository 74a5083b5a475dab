/*
 * Each implementer fixes R, for example LiveData<AppItemsAndLabels> for
 * ZipAppItemsAndLabelsUseCase.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

/**
 * Use case without input that returns its result.
 */
interface ReturnUseCase<R> {
    fun execute(): R
}
