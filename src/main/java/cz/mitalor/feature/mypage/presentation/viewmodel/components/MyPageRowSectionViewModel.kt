package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData

/**
 * Base row in the my page site
 */
interface MyPageRowSectionViewModel {

    val iconId: LiveData<Int>

    val title: LiveData<String>
    val description: LiveData<String>

    /**
     * A function-typed property, so implementers supply a lambda, not an override.
     */
    val onClick: () -> Unit
}
