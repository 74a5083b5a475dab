/*
 * Binds a KPI text view to a beauty point model, showing its formatted value in the model's color.
 */
package cz.mitalor.feature.mypage.presentation.ui.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import cz.mitalor.feature.mypage.domain.model.BeautyPointPresentationModel

@BindingAdapter("textColorAndTextBasedOnKpiValue")
fun AppCompatTextView.setColorBasedOnKPIValue(beautyPoint: BeautyPointPresentationModel?) {
    text = beautyPoint?.formattedValue
    // With a null model the text is cleared but the previous text color stays.
    beautyPoint?.apply { setTextColor(ContextCompat.getColor(context, colorResId)) }
}
