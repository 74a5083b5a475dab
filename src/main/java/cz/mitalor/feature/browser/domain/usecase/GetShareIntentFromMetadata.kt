/*
 * Contract for turning page metadata into an Intent used to share it.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.content.Intent

import cz.mitalor.feature.browser.domain.model.MetadataModel

interface GetShareIntentFromMetadata {

    fun getIntent(metadata: MetadataModel): Intent
}
