package cz.mitalor.feature.mypage.domain.model

/**
 * Translated texts for the my page screen, one field per label.
 */
data class TranslatedTextsModel(
    val greetings: String,
    val tallaviaApps: String,
    val needHelp: String,
    val signOut: String,
    val contact: String,
    val copyright: String,
    val termsOfUse: String,
    val privacyPolicy: String
)
