package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.components.FooterCopyright

// Content of the footer item in the dashboard list
internal object FooterCopyrightLambda {

    /**
     * Held in an object, so every recomposition receives the same lambda instance.
     */
    val renderFooterItem: @Composable LazyItemScope.() -> Unit = {
        FooterCopyright()
    }
}
