/*
 * A LiveData of the soft keyboard state, driven by a global layout listener on the activity's
 * content view.
 */
package cz.mitalor.app.navigation

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

/**
 * Reports whether the soft keyboard is open in the given activity. The window's visible frame is
 * compared with its root view on every layout pass while someone observes.
 */
class KeyboardTriggerBehavior(activity: Activity) : LiveData<KeyboardTriggerBehavior.Status>() {

    /**
     * Looked up once, at construction. A null result fails right there, because the property type
     * is non-null.
     */
    private val contentView: View = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = contentView.rootView.height
        // A keyboard covers noticeably more than the navigation bar: a quarter of the screen.
        val status = if (rootHeight - visibleFrame.bottom > rootHeight / 4) Status.OPEN else Status.CLOSED
        // Only changes are set, so observers don't get a value on every layout pass.
        if (value != status) {
            value = status
        }
    }

    /**
     * The listener is attached only while the LiveData has active observers, and it is removed
     * when the last one goes away.
     */
    override fun onActive() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onInactive() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    enum class Status {
        OPEN, CLOSED
    }
}
