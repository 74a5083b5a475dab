package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context

import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.presentation.ui.dialog.GeneralDialog

/**
 * Defines a generic dialog that is a setup of a [GeneralDialog]
 */
open class NoTitleDialog(
        context: Context,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositiveButton: () -> Unit,
        onNegativeButton: (() -> Unit)?
) : GeneralDialog(context = context,
                  dialogModel = DialogModel(
                          title = null,
                          message = message,
                          positiveText = positiveText,
                          negativeText = negativeText,
                          onPositiveButton = onPositiveButton,
                          onNegativeButton = onNegativeButton))
