/*
 * Models the search screen's display states and drives panel visibility from them through data
 * binding adapters. Layouts bind the same state to every panel, and each adapter shows its view
 * only for its matching state.
 */
package cz.mitalor.feature.aa.landing.presentation.model

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.presentation.ui.ext.setVisibleOrInvisible

sealed class SearchViewState {
    object ResultsView : SearchViewState()
    object ErrorView : SearchViewState()
    object NoResultsView : SearchViewState()
    /**
     * hasLastQueries decides which of two empty layouts is shown.
     */
    class EmptyView(val hasLastQueries: Boolean) : SearchViewState()
}

// Visible only for an empty state whose hasLastQueries matches isLastQueriesView
@BindingAdapter("emptyViewVisibilityByViewState", "isLastQueriesView")
fun View.setStateForEmptyView(emptyViewVisibilityByViewState: SearchViewState, isLastQueriesView: Boolean) {
    // The xor is false only when the flags agree: hasLastQueries true with isLastQueriesView true
    // shows the view, while true with false hides it.
    this.setVisibleOrInvisible(
        emptyViewVisibilityByViewState is SearchViewState.EmptyView &&
            !(emptyViewVisibilityByViewState.hasLastQueries xor isLastQueriesView)
    )
}

@BindingAdapter("errorViewVisibilityByViewState")
fun View.setStateForErrorView(searchViewState: SearchViewState) {
    this.setVisibleOrInvisible(searchViewState is SearchViewState.ErrorView)
}

@BindingAdapter("noResultsViewVisibilityByViewState")
fun View.setStateForNoResultsView(searchViewState: SearchViewState) {
    this.setVisibleOrInvisible(searchViewState is SearchViewState.NoResultsView)
}

@BindingAdapter("resultsViewVisibilityByViewState")
fun RecyclerView.setStateForResultsView(searchViewState: SearchViewState) {
    // Unlike the other adapters, this one is limited to RecyclerView receivers.
    this.setVisibleOrInvisible(searchViewState is SearchViewState.ResultsView)
}
