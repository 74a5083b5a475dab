package cz.mitalor.feature.newdashboard.presentation.screen.dashboard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galveza.core.ui.theme.ColorPalette
import cz.mitalor.feature.newdashboard.R

@Composable
fun FooterCopyright() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = ColorPalette.Gray01
    ) {
        // The padding calls are chained, so the text gets 24dp on every side plus another 40dp
        // below, 64dp at the bottom in all.
        Text(
            text = stringResource(id = R.string.ec_landing_copyright),
            style = MaterialTheme.typography.caption.copy(color = ColorPalette.Gray04, textAlign = TextAlign.Center),
            modifier = Modifier.padding(24.dp).padding(bottom = 40.dp)
        )
    }
}
