package cz.mitalor.tallavia.appsuite.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel
import cz.mitalor.tallavia.appsuite.ui.ext.zipLiveData

class ZipAppItemsAndLabelsUseCaseImpl(
    private val database: AppSuiteDatabase,
    private val transformAppItemsUseCase: TransformAppItemsUseCase
) : ZipAppItemsAndLabelsUseCase {

    /**
     * map runs the mapping on the main thread, so transformAppItemsUseCase here
     * must stay cheap. A new combined value is built each time the zipped source emits.
     */
    override fun execute(): LiveData<AppItemsAndLabels> =
        zipLiveData(database.appItemsDao().getAll(), database.labelsDao().getFirst())
            .map { combineAppItemsAndLabels(it) }

    private fun combineAppItemsAndLabels(pair: Pair<List<AppItemModel>, LabelsModel>) =
        AppItemsAndLabels(
            apps = transformAppItemsUseCase.execute(pair.first),
            labels = pair.second,
        )
}
