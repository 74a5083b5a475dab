package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.splash.R

/**
 * Defines a generic "update" dialog with localized strings
 */
open class UpdateDialog(
        context: Context,
        message: String,
        onPositiveButton: () -> Unit,
        onNegativeButton: (() -> Unit)?,
        stringRepository: StringRepository
) : NoTitleDialog(
        context = context,
        message = message,
        positiveText = stringRepository.getStringById(R.string.alert_update_confirm),
        negativeText = stringRepository.getStringById(R.string.lbl_cancel),
        onPositiveButton = onPositiveButton,
        onNegativeButton = onNegativeButton
)
