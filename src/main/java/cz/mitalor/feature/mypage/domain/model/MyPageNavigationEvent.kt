/*
 * A closed set of navigation requests, each an Event, so an observer can match them exhaustively
 * with when.
 */
package cz.mitalor.feature.mypage.domain.model

import cz.mitalor.base.livedata.model.Event
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment

sealed class MyPageNavigationEvent : Event() {
    class OpenTerms(val behavior: TermsFragment.TermsScreenBehavior) : MyPageNavigationEvent()
    /**
     * These are plain classes, not objects, so each emission is a new instance compared by
     * identity.
     */
    class OpenPrivacyPolicy : MyPageNavigationEvent()
    /**
     * Three variants carry the same URL string, and only the chosen class tells the observer how
     * to open it.
     */
    class OpenUrl(val url: String) : MyPageNavigationEvent()
    class OpenIntent(val url: String) : MyPageNavigationEvent()
    class OpenExternalBrowser(val url: String) : MyPageNavigationEvent()
    class OpenDeleteAccount : MyPageNavigationEvent()
    class SignOut : MyPageNavigationEvent()
    class OpenPlayStore : MyPageNavigationEvent()
}
