/*
 * Retry dialog that shows the error_unable_to_connect_server string, while RetryDialog supplies
 * the button texts from the same string source.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.splash.R

/**
 * The negative callback is required here, even though RetryDialog accepts null.
 */
class ServerErrorDialog (context: Context,
                         onPositiveButton: () -> Unit,
                         onNegativeButton: () -> Unit,
                         stringRepository: StringRepository
                        ): RetryDialog (
        context,
        stringRepository.getStringById(R.string.error_unable_to_connect_server),
        onPositiveButton,
        onNegativeButton,
        stringRepository
)
