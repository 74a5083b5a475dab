/*
 * Builds the system share chooser for a web page: the page URL is sent as plain text, and the page
 * title is used both as the message subject and as the chooser heading.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.content.Intent
import cz.mitalor.feature.common.webview.domain.model.MetadataModel

class GetShareIntentFromMetadataImpl : GetShareIntentFromMetadata {

    /**
     * A chooser for sharing the page URL as text, with the page title as subject and chooser title.
     */
    override fun getIntent(metadata: MetadataModel): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, metadata.title)
                .putExtra(Intent.EXTRA_TEXT, metadata.url),
            metadata.title
        )
}
