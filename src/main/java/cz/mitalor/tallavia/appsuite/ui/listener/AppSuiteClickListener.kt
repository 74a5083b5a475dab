/*
 * Callbacks for the download, open and share buttons of an app suite entry.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

interface AppSuiteClickListener {
    fun onDownloadButtonClicked(packageId: String)
    fun onOpenButtonClicked(packageId: String)
    fun onShareButtonClicked(item: AppSharedModel)
}
