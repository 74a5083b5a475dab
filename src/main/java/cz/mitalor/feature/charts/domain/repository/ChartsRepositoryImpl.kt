/*
 * Builds display-ready charts by taking each list emitted by the provider repository and passing
 * it whole through the conversion use case.
 */
package cz.mitalor.feature.charts.domain.repository

import cz.mitalor.feature.charts.domain.model.ChartPresentationModel
import cz.mitalor.feature.charts.domain.usecase.ChartToDataSetUseCase
import io.reactivex.rxjava3.core.Observable

class ChartsRepositoryImpl(
    private val chartsProviderRepository: ChartsProviderRepository,
    private val chartToDataSetUseCase: ChartToDataSetUseCase,
) : ChartsRepository {
    override fun getCharts(): Observable<List<ChartPresentationModel>> {
        // Errors and completion from the provider pass through map unchanged; an exception thrown
        // by execute ends the stream with an error.
        return chartsProviderRepository.getCharts()
            .map { charts -> chartToDataSetUseCase.execute(charts) }
    }
}
