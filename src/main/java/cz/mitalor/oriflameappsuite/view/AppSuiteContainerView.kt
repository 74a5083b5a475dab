/*
 * A pull-to-refresh container that inflates a layout holding a RecyclerView, attaches a vertical
 * list adapter with a divider, and wires the swipe gesture to AppSuiteContainer.refresh. Both
 * constructors go through init, which is guarded so that setup runs once. During a refresh the
 * spinner shows and swiping is disabled. The result is observed on the main thread, and either
 * success or error hides the spinner and re-enables swiping. The subscription is kept in
 * AppSuiteContainer's shared disposables.
 */
package cz.mitalor.oriflameappsuite.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import cz.mitalor.oriflameappsuite.AppSuiteContainer
import cz.mitalor.oriflameappsuite.R
import cz.mitalor.oriflameappsuite.adapter.AppSuiteRecyclerAdapter
import cz.mitalor.oriflameappsuite.util.events.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.app_suite_container.view.*
import java.util.concurrent.atomic.AtomicBoolean

class AppSuiteContainerView : SwipeRefreshLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Property initializers run before the secondary constructor bodies, so this flag is ready by
     * the time init is called.
     */
    private val isInitialized = AtomicBoolean(false)

    private fun init(context: Context) {
        if (isInitialized.compareAndSet(false, true)) {
            SwipeRefreshLayout.inflate(context, R.layout.app_suite_container, this)
            createAdapter()
            setupRefreshListener()
            setRefreshColor()
        }
    }

    private fun createAdapter() {
        rootView.rw_app_suite_container.layoutManager = LinearLayoutManager(context)
        rootView.rw_app_suite_container.adapter = AppSuiteRecyclerAdapter(context)

        val drawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_app_item_divider)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable is missing, no divider decoration is added at all.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
            rootView.rw_app_suite_container.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun setupRefreshListener() {
        setOnRefreshListener {
            showRefreshProgressBar()
            // The event is logged only when an eventLogger is set.
            AppSuiteContainer.eventLogger?.logAscEvent(Event.REFRESH)
            AppSuiteContainer.disposables.add(AppSuiteContainer.refresh(context)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hideRefreshProgressBar()
                    }, {
                        hideRefreshProgressBar()
                    }))
        }
    }

    internal fun showRefreshProgressBar() {
        if (!isRefreshing) {
            // Disabling the layout blocks a second swipe while this refresh runs;
            // hideRefreshProgressBar turns it back on.
            isEnabled = false
            isRefreshing = true
        }
    }

    internal fun hideRefreshProgressBar() {
        if (isRefreshing) {
            isRefreshing = false
            isEnabled = true
        }
    }

    private fun setRefreshColor() {
        // Uses the configured color if there is one, otherwise the green color resource.
        setColorSchemeColors(AppSuiteContainer.config?.color
                ?: ContextCompat.getColor(context, R.color.green))
    }
}
