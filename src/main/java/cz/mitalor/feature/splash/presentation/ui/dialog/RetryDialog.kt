package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.presentation.R

/**
 * Defines a generic "retry" dialog with localized strings
 */
open class RetryDialog(
        context: Context,
        message: String,
        onPositiveButton: () -> Unit,
        onNegativeButton: (() -> Unit)?,
        stringRepository: StringRepository
) : NoTitleDialog(context = context,
                  message = message,
                  positiveText = stringRepository.getStringById(R.string.aa_error_button),
                  negativeText = stringRepository.getStringById(R.string.aa_common_cancel),
                  onPositiveButton = onPositiveButton,
                  onNegativeButton = onNegativeButton)
