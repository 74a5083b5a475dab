/*
 * Relays every navigation event to handleNavigationEvent on the stored fragment, with no filtering
 * or transformation applied.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

class NavigationEventHandlerSix(private val receiver: BrandPartnerMyPageFragment) : (MyPageNavigationEvent) -> Unit {

    override fun invoke(p1: MyPageNavigationEvent) {
        receiver.handleNavigationEvent(p1)
    }
}
