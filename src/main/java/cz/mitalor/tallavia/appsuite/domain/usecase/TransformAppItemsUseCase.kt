/*
 * List use case specialised to app item models, with no added members.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

interface TransformAppItemsUseCase : FilterUseCase<AppItemModel>
