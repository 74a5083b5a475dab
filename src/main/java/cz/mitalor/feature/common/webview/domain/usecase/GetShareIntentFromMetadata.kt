package cz.mitalor.feature.common.webview.domain.usecase

import android.content.Intent
import cz.mitalor.feature.common.webview.domain.model.MetadataModel

interface GetShareIntentFromMetadata {

    /**
     * Constructs a intent from a metadata
     */
    fun getIntent(metadata: MetadataModel): Intent
}
