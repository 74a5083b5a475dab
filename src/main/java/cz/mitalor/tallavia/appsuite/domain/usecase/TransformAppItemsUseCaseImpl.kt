/*
 * Applies the optional transform to app items. With no transform, the input list is returned
 * unchanged.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

class TransformAppItemsUseCaseImpl(private val transform: ((List<AppItemModel>) -> List<AppItemModel>)?) : TransformAppItemsUseCase {
    override fun execute(data: List<AppItemModel>): List<AppItemModel> {
        return transform?.invoke(data) ?: data
    }
}
