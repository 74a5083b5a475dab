/*
 * Reads all stored app items and the first labels record once, as two database Singles, and merges
 * them into one AppItemsAndLabels. Singles.zip waits until both sources have emitted, then map
 * runs the items through transformAppItemsUseCase and pairs the result with the labels.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class ZipSinglesAppItemsAndLabelsUseCaseImpl(
    private val database: AppSuiteDatabase,
    private val transformAppItemsUseCase: TransformAppItemsUseCase
) : ZipSinglesAppItemsAndLabelsUseCase {

    /**
     * If either source Single fails, the zipped Single fails too and no combined value is emitted.
     */
    override fun execute(): Single<AppItemsAndLabels> = Singles.zip(
        database.appItemsDao().getAllSingle(),
        database.labelsDao().getFirstSingle()
    ).map { pair -> combineSingleAppItemsAndLabels(pair.first, pair.second) }

    private fun combineSingleAppItemsAndLabels(items: List<AppItemModel>, labels: LabelsModel) =
        AppItemsAndLabels(
            apps = transformAppItemsUseCase.execute(items),
            labels = labels,
        )
}
