package cz.mitalor.app.presentation.ui.databinding

import android.widget.ScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onBottomReached", "bottomPadding"])
fun ScrollView.onBottomReached(onBottomReached: () -> Unit, bottomPadding: Float) {
    // The last child is read once, at bind time. The listener fires on every scroll change, so the
    // callback repeats while near the bottom.
    val child = getChildAt(childCount - 1)
    viewTreeObserver.addOnScrollChangedListener {
        // Fires once the last child's bottom is closer than bottomPadding to the visible bottom edge.
        if (child.bottom - (height + scrollY) < bottomPadding) {
            onBottomReached()
        }
    }
}
