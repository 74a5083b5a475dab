/*
 * Names each clickable landing page element, so one value tells which one was tapped.
 */
package cz.mitalor.feature.aa.landing.presentation.model

enum class ClickedView {
    HIGHLIGHTED_PRODUCT_CLICKED,
    TERMS_OF_USE_CLICKED,
    PRIVACY_POLICY_CLICKED,
    PLAY_CLICKED,
    REFRESH_CLICKED
}
