/*
 * Update dialog with the same alert_update_message text as UpdateAvailableDialog, but it takes
 * only a positive callback.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.splash.R

/**
 * Passes null as the negative callback, its one difference from UpdateAvailableDialog.
 */
class UpdateRequiredDialog (
        context: Context,
        onPositiveButton: () -> Unit,
        stringRepository: StringRepository
) : UpdateDialog(
        context = context,
        message = stringRepository.getStringById(R.string.alert_update_message),
        onPositiveButton = onPositiveButton,
        onNegativeButton = null,
        stringRepository = stringRepository
)
