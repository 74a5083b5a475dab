/*
 * Update dialog that shows the alert_update_message string, while UpdateDialog adds the confirm
 * and cancel texts and no title.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.splash.R

/**
 * A negative callback is always passed on, which is what separates it from UpdateRequiredDialog.
 */
class UpdateAvailableDialog (
        context: Context,
        onPositiveButton: () -> Unit,
        onNegativeButton: () -> Unit,
        stringRepository: StringRepository
) : UpdateDialog (
        context = context,
        message = stringRepository.getStringById(R.string.alert_update_message),
        onPositiveButton = onPositiveButton,
        onNegativeButton = onNegativeButton,
        stringRepository = stringRepository
)
