/*
 * A search bar inflates its data-bound layout into itself and turns clicks and focus on its child
 * views into one-shot events on a single LiveData. It also exposes the typed query as an Rx
 * stream. The setters write flags and a photo URL into binding variables that the layout reads.
 * Every event goes through postEvent, which drops new events while the last one is still pending
 * and unconsumed.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.KeyboardEvent
import cz.mitalor.app.domain.KeyboardEventObservable
import cz.mitalor.app.ui.view.FontedSearchView
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.databinding.CustomLayoutSearchViewBinding
import io.reactivex.rxjava3.core.Observable

class CustomLayoutSearchView @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {

    // The layout is attached to this view, so its children become this layout's children; the
    // properties below read binding, so it must be declared first.
    val binding: CustomLayoutSearchViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.custom_layout_search_view,
        this,
        true
    )

    val searchView: FontedSearchView? by lazy { binding.svSearchField }

    private val navigateUpButton: ImageButton? by lazy { binding.ivNavigateUp }

    private val deleteInputButton: ImageButton? by lazy { binding.ivDeleteInput }

    private val events = MutableLiveData<SearchViewEvent>()
    val searchViewEvents: LiveData<SearchViewEvent> = events

    // This is built during construction and resolves the lazy searchView, so it depends on binding
    // already being inflated.
    private val keyboardEvents: Observable<KeyboardEvent> =
        KeyboardEventObservable.fromView(searchView as SearchView)

    // Each Typed event's query is also written to binding.currentQuery, but only while something
    // is subscribed, since doOnNext runs per emission.
    val searchQueryChangedObservable: Observable<String> by lazy {  keyboardEvents
        .filter { it is KeyboardEvent.Typed }
        .map { (it as KeyboardEvent.Typed).query }
        .doOnNext { binding.currentQuery = it } }

    init {
        // The view starts with canNavigateUp false; callers turn it on through the setter.
        setNavigateUpEnabled(false)

        searchView?.setOnQueryTextFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
        navigateUpButton?.setOnClickListener { view -> onNavigateUpClicked(view) }
        deleteInputButton?.setOnClickListener { view -> onDeleteInputClicked(view) }
        findViewById<ImageButton>(R.id.iv_search_icon)?.setOnClickListener { view -> onSearchIconClicked(view) }
        findViewById<ImageView>(R.id.ic_pbs)?.setOnClickListener { view -> onPbsClicked(view) }
        binding.ivScannerIcon.setOnClickListener { postEvent(SearchViewEvent.ScannerClicked()) }
    }

    // Posts only when no unconsumed event is still pending
    private fun postEvent(event: SearchViewEvent){
        // For example, if a focus event is still unconsumed, a NavigateUp click made now is
        // dropped.
        val value = events.value
        if (value == null || value.consumed)
            events.postValue(event)
    }

    fun setNavigateUpEnabled(canNavigateUp: Boolean) {
        binding.canNavigateUp = canNavigateUp
    }

    fun setPbsEnabled(pbsEnabled: Boolean) {
        binding.pbsEnabled = pbsEnabled
    }

    fun setPbsPhotoUrl(pbsPhotoUrl: String?) {
        binding.photoUrl = pbsPhotoUrl
    }

    fun setScanningEnabled(scanningEnabled: Boolean) {
        binding.scanningEnabled = scanningEnabled
    }

    private fun onNavigateUpClicked(view: View){
        // Focus is cleared first, so a later focus on the field posts a new focus event.
        searchView?.clearFocus()
        postEvent(SearchViewEvent.NavigateUpEvent())
    }

    private fun onDeleteInputClicked(view: View){
        // Passing false empties the text without submitting it; refocusing can post
        // SearchFieldFocusedEvent.
        searchView?.setQuery("", false)
        searchView?.requestFocus(View.FOCUS_LEFT)
    }

    private fun onSearchIconClicked(view: View){
        searchView?.requestFocus()
    }

    private fun onPbsClicked(view: View){
        postEvent(SearchViewEvent.PBSCLicked())
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean){
        // Only gaining focus posts an event; losing focus does nothing.
        if(hasFocus) {
            postEvent(SearchViewEvent.SearchFieldFocusedEvent())
        }
    }

    // Each kind of event is a separate no-argument class, so observers tell events apart by type.
    sealed class SearchViewEvent: Event(){
        class SearchFieldFocusedEvent(): SearchViewEvent()
        class NavigateUpEvent(): SearchViewEvent()
        class PBSCLicked(): SearchViewEvent()
        class ScannerClicked(): SearchViewEvent()
    }
}
