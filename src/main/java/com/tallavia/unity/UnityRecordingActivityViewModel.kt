/*
 * Holds the recording screen's UI state and its one-shot requests. Layout clicks post
 * RecordingViewModelEvents, which the activity observes and answers through
 * notifyRecordingStarted, notifyRecordingStopped and hideRecordingIcon. Every update uses
 * postValue, so it lands asynchronously on the main thread. Several posts issued before that
 * happens deliver only the last value.
 */
package com.tallavia.unity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UnityRecordingActivityViewModel : ViewModel() {

    private val eventsLiveData = MutableLiveData<RecordingViewModelEvents>()
    val viewModelEvents: LiveData<RecordingViewModelEvents> = eventsLiveData

    private val recordingState = MutableLiveData<Boolean>(false)
    val isRecording = recordingState as LiveData<Boolean>
    private val recordingIconVisibleState = MutableLiveData<Boolean>(true)
    val isRecordingVisible = recordingIconVisibleState as LiveData<Boolean>

    fun onBackArrowClicked() {
        eventsLiveData.postValue(RecordingViewModelEvents.NavigateUpEvent())
    }

    /**
     * A null flag counts as not recording. The flag is flipped before the activity confirms
     * anything. Because postValue is asynchronous, the read at the end still sees the pre-click
     * value, so false leads to posting true.
     */
    fun onRecordingClicked() {
        if (recordingState.value == true) {
            eventsLiveData.postValue(RecordingViewModelEvents.RequestRecordingStop())
        } else {
            eventsLiveData.postValue(RecordingViewModelEvents.RequestRecordingStart())
        }
        recordingState.postValue(isRecording.value == false)
    }

    fun notifyRecordingStarted() {
        recordingState.postValue(true)
    }

    fun notifyRecordingStopped() {
        recordingState.postValue(false)
    }

    fun hideRecordingIcon() {
        recordingIconVisibleState.postValue(false)
    }

    sealed class RecordingViewModelEvents : Event() {
        class RequestRecordingStart : RecordingViewModelEvents()
        class RequestRecordingStop : RecordingViewModelEvents()
        class NavigateUpEvent : RecordingViewModelEvents()
    }

    /**
     * The observer marks each event consumed after handling it.
     */
    open class Event {
        var consumed = false

        fun consume() {
            consumed = true
        }
    }
}
