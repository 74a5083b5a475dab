/*
 * A FilterUseCase fixed to AppItemModel items, adding no members.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

interface FilterBlacklistedAppItemsUseCase : FilterUseCase<AppItemModel>
