/*
 * Button that, on tap, swaps its text for an icon, emits a fresh Event through addToBagEvent, and
 * swaps back one second later. During that second the button is not clickable, so taps in that
 * window fire no event. For example, taps at 0 ms and 500 ms give one event, and a tap at 1100 ms
 * gives a second one.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.ui.ext.fadeShow
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.presentation.R
import cz.mitalor.presentation.databinding.ViewAnimatedButtonBinding

class AnimatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object

    private val binding: ViewAnimatedButtonBinding
    private val addToBagEventSource = MutableLiveData<Event>()
    /**
     * Lazy, so the first read comes after init has assigned binding.
     */
    private val buttonView: View by lazy {
        binding.bv
    }
    private val textView: TextView by lazy {
        binding.tvText
    }
    private val iconView: ImageView by lazy {
        binding.ivIcon
    }

    val addToBagEvent: LiveData<Event> = addToBagEventSource

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_animated_button, this, true
        ) as ViewAnimatedButtonBinding
        buttonView?.setOnClickListener {
            showLoadingState()
            // postValue delivers on the main thread later, after this handler returns, and each
            // tap posts a new Event.
            addToBagEventSource.postValue(Event())
            scheduleRestore()
        }
    }

    private fun scheduleRestore() {
        // The restore is posted to the current thread's looper, and if that thread has none,
        // nothing is scheduled.
        Looper.myLooper()?.also { looper ->
            Handler(looper).postDelayed({restoreButtonState()}, 1_000)
        }
    }

    private fun showLoadingState() {
        buttonView?.isClickable = false
        textView?.fadeShow(false)
        iconView?.fadeShow(true)
    }

    private fun restoreButtonState() {
        buttonView?.isClickable = true
        textView?.fadeShow(true)
        iconView?.fadeShow(false)
    }

    /**
     * Passes the value to the layout's data-binding variable, and the layout decides how it is
     * shown.
     */
    fun setText(text: String?) {
        binding.setText(text)
    }

    fun setIcon(icon: Int?) {
        binding.setIcon(icon)
    }
}
