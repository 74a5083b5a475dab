/*
 * Contract exposing text that callers can write, plus hint text they can only read.
 */
package cz.mitalor.app.domain.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface TextInputViewModel {
    val editText: MutableLiveData<String>
    val hintText: LiveData<String>
}
