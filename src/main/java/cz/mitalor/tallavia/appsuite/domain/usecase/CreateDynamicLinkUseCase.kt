/*
 * Builds a share link Uri for an app and delivers it asynchronously through onUrlBuilt.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import android.net.Uri
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

interface CreateDynamicLinkUseCase : AsyncUseCase<AppSharedModel, Uri> {
    override fun executeAsync(data: AppSharedModel, onUrlBuilt: (Uri) -> Unit)
}
