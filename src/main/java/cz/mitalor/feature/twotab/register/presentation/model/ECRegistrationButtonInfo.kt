package cz.mitalor.feature.twotab.register.presentation.model

/**
 * A data class that needs to be filled from a data source to display it as a button.
 */
data class ECRegistrationButtonInfo(
    val title: String,
    val url: String,
    val isVisible: Boolean
)
