/*
 * Shows one dot ImageView per pager page and marks only the dot at the chosen index as selected.
 * XML attributes, data binding adapters or code set size and indexSelected. Each setter updates
 * the dots at once, and a change of size rebuilds them all.
 */
package cz.mitalor.feature.aa.onboarding.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import cz.mitalor.feature.aa.onboarding.R

internal class PagerIndicatorsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Declared above init, so the inflated views already exist when init's setters reach layout.
   */
  private val rootView: View =
    LayoutInflater.from(context).inflate(R.layout.view_pager_indicators, this, true)

  private val layout by lazy {
    rootView.findViewById<LinearLayout>(R.id.ll_pager_indicators)
  }

  var size: Int = 0
    set(value) {
      field = value
      setupSize(value)
    }

  var indexSelected: Int = 0
    set(value) {
      field = value
      setSelectedIndicator(value)
    }

  companion object {

    @BindingAdapter("size")
    @JvmStatic
    fun setupSize(view: PagerIndicatorsView?, value: Int?) {
      // A null view or a null value leaves the indicators unchanged.
      value?.let { view?.size = it }
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun setSelectedIndex(view: PagerIndicatorsView?, value: Int?) {
      value?.let { view?.indexSelected = it }
    }
  }

  init {
    // Size is set before the XML index, so setupSize first checks the default index 0 against the
    // new dots.
    if (attrs != null) {
      val ta = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorsView, 0, 0)
      size = ta.getInt(R.styleable.PagerIndicatorsView_size, 0)
      indexSelected = ta.getInt(R.styleable.PagerIndicatorsView_selected, 0)
      ta.recycle()
    } else {
      size = 0
      indexSelected = 0
    }
  }

  /**
   * Throws when index is outside 0 until size: size 3 accepts 0 to 2 and rejects 3, while size 0
   * accepts only 0.
   */
  private fun setSelectedIndicator(index: Int) {
    // Index 0 is accepted for an empty indicator list
    if ((index != 0 || size != 0) && index !in 0 until size) {
      throw IllegalArgumentException("Selected index out of bounds. (size=$size, index=$index")
    }
    val childCount = layout.childCount
    for (i in 0 until childCount) {
      layout.getChildAt(i)?.isSelected = (i == index)
    }
  }

  private fun setupSize(size: Int) {
    if (size < 0) {
      throw IllegalArgumentException("Size cannot be negative.")
    }
    layout.removeAllViews()
    for (i in 0 until size) {
      val dot = ImageView(context)
      dot.setImageDrawable(context.getDrawable(R.drawable.ic_onboarding_indicator_selector))
      val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      params.setMargins(10, 10, 10, 10)
      dot.layoutParams = params
      layout.addView(dot)
    }
    // Reapplies the current index to the new dots, so shrinking size to 2 while the index is 3
    // throws here; lower the index first.
    setSelectedIndicator(indexSelected)
  }
}
