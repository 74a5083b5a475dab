/*
 * Collects static data binding adapters that let layout XML attributes configure views. They cover
 * done-key handling, list adapters, visibility, focus, drawables, page-change and texture
 * listeners, and HTML text. Generated binding code calls each adapter whenever its bound attribute
 * value changes. @JvmStatic makes the methods callable as static members on the object. The
 * htmlText adapter relies on the private parseHtml, which picks the Html.fromHtml overload that
 * suits the running API level.
 */
package cz.mitalor.initialscreens.util.binding

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.TextureView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cz.mitalor.initialscreens.util.Util

object DataBindingAdapter {
	@BindingAdapter("onDoneListener")
	@JvmStatic
	fun onDoneListener(editText: EditText,
	                   onDoneListener: OnDoneListener) {
		// The keyboard's action key is forced to Done, so the listener below receives
		// IME_ACTION_DONE.
		editText.imeOptions = EditorInfo.IME_ACTION_DONE

		editText.setOnEditorActionListener { _, actionId, _ ->
			when(actionId) {
				// On Done, the callback runs first and then the keyboard is hidden. Returning true
				// consumes the action, while any other action returns false and keeps its default
				// handling.
				EditorInfo.IME_ACTION_DONE -> {
					onDoneListener.onDone(editText)
					Util.hideKeyboard(editText.context, editText.windowToken)
					true
				}
				else -> false
			}
		}
	}

	@BindingAdapter("adapter")
	@JvmStatic
	fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
		// A new vertical LinearLayoutManager is set on every bind, replacing whatever manager was
		// there before.
		recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
		recyclerView.adapter = adapter
	}

	@BindingAdapter("show")
	@JvmStatic
	fun show(view: View, show: Boolean) {
		if (show) {
			view.visibility = View.VISIBLE
		} else {
			// GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
			view.visibility = View.GONE
		}
	}

	@BindingAdapter("focusChangeListener")
	@JvmStatic
	fun focusChangeListener(view: View, listener: View.OnFocusChangeListener) {
		view.onFocusChangeListener = listener
	}

	@BindingAdapter("setCompoundDrawableRight")
	@JvmStatic
	fun setCompoundDrawableRight(view: View, resource: Int) {
		// Views that are not EditText are ignored. The zeros leave no drawable on the left, top
		// and bottom, and the resource goes on the right.
		if (view is EditText) {
			view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
		}
	}

	@BindingAdapter("drawableResId")
	@JvmStatic
	fun setDrawableResId(view: View, @DrawableRes drawableResId: Int) {
		// A resource id of 0 means none, so the existing background is kept rather than cleared;
		// the image adapter below works the same way.
		if (drawableResId != 0) {
			view.setBackgroundResource(drawableResId)
		}
	}

	@BindingAdapter("imageResId")
	@JvmStatic
	fun setImageResId(view: ImageView, @DrawableRes drawableResId: Int) {
		if (drawableResId != 0) {
			view.setImageResource(drawableResId)
		}
	}

	@BindingAdapter("onPageChangeListener")
	@JvmStatic
	fun onPageChangeListener(view: ViewPager, listener: ViewPager.OnPageChangeListener) {
		// Clearing first means a rebind replaces the listener instead of adding another one. It
		// also drops any listener that was added elsewhere.
		view.clearOnPageChangeListeners()
		view.addOnPageChangeListener(listener)
	}

	@BindingAdapter("surfaceTextureListener")
	@JvmStatic
	fun surfaceTextureListener(view: View, listener: TextureView.SurfaceTextureListener) {
		if (view is TextureView) {
			view.surfaceTextureListener = listener
		}
	}

	@BindingAdapter("htmlText")
	@JvmStatic
	fun TextView.setHtmlText(value: String?) {
		// Every backslash character is removed before parsing, so text such as it\'s becomes it's.
		val parsedValue = value?.replace("\\", "")
		// With auto-linking off, setting the text does not rescan it and replace the link spans
		// from the HTML. LinkMovementMethod makes those spans respond to taps.
		autoLinkMask = 0
		movementMethod = LinkMovementMethod.getInstance()
		// Null input produces empty text rather than null.
		text = parseHtml(parsedValue) ?: ""
	}

	private fun parseHtml(html: String?): Spanned? {
		var result: Spanned? = null
		if (html == null) {
			return result
		}
		// API 24 and later take a flags argument, where 0 is FROM_HTML_MODE_LEGACY. Older versions
		// fall back to the deprecated one-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			result = Html.fromHtml(html, 0)
		} else {
			@Suppress("DEPRECATION")
			result = Html.fromHtml(html)
		}
		return result
	}
}
