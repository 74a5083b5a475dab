/*
 * Forwards each navigation event directly to the fragment's handleNavigationEvent, so it fits
 * wherever a function is expected.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

class NavigationEventHandlerFive(private val receiver: BrandPartnerMyPageFragment) : (MyPageNavigationEvent) -> Unit {

    override fun invoke(p1: MyPageNavigationEvent) {
        receiver.handleNavigationEvent(p1)
    }
}
