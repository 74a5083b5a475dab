/*
 * Supplies a currency NumberFormat asynchronously as a single RxJava result.
 */
package cz.mitalor.app.presentation.formatter

import io.reactivex.rxjava3.core.Single
import java.text.NumberFormat

interface CurrencyFormatterRepository {

    fun getFormat(): Single<NumberFormat>
}
