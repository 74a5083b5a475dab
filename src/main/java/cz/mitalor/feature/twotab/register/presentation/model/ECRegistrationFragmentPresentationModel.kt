package cz.mitalor.feature.twotab.register.presentation.model

/**
 * A data class that needs to be filled from a data source to display it as a screen data.
 */
data class ECRegistrationFragmentPresentationModel(
    val title: String,
    val buttonsInfo: List<ECRegistrationButtonInfo>,
)
