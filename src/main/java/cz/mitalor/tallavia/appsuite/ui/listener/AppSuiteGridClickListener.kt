/*
 * Callback that receives the shared model of a tapped app.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

interface AppSuiteGridClickListener {
    fun onAppClicked(model: AppSharedModel)
}
