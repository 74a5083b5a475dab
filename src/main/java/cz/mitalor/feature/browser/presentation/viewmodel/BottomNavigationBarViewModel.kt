/*
 * State and the click handler for the bottom navigation bar: the shopping bag counter and its
 * animation event, the profile badge, and the selected WebSection.
 */
package cz.mitalor.feature.browser.presentation.viewmodel

import androidx.lifecycle.LiveData
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.feature.browser.presentation.ui.WebSection

interface BottomNavigationBarViewModel {
    val shoppingBagCounter: LiveData<Int>
    val profileBadgeVisible: LiveData<Boolean>
    val sectionSelected: LiveData<WebSection>
    val shoppingBagAnimation: LiveData<Event>
    fun onSectionClicked(webSection: WebSection)
}
