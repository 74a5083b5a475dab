/*
 * Shows a list of enabled markets by country name, highlights at most one row, and reports taps as
 * events. setMarkets replaces the list and recounts entries per market id. setHighlighted picks
 * the tinted row. Both redraw the whole list. A tap looks up the market at the bound position and
 * posts it through marketSelected for observers.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel

internal class MarketSelectionRecyclerAdapter :
    RecyclerView.Adapter<MarketSelectionRecyclerAdapter.MarketViewHolder>() {

    /**
     * postValue can be called from any thread and delivers the event later on the main thread.
     */
    private val marketSelectedData: MutableLiveData<DataEvent<EnabledMarketModel>> = MutableLiveData()
    val marketSelected: LiveData<DataEvent<EnabledMarketModel>> = marketSelectedData

    private var markets: List<EnabledMarketModel> = emptyList()
    /**
     * Rebuilt from scratch on every setMarkets call.
     */
    private var marketCounts: MutableMap<String, Int> = hashMapOf() // Market id vs counts

    /**
     * Null means no row is highlighted, since no position compares equal to null.
     */
    private var highlightedPosition: Int? = null

    fun setHighlighted(position: Int?) {
        highlightedPosition = position
        // Rebinds every row so the previously highlighted row loses its tint.
        notifyDataSetChanged()
    }

    private fun onItemClick(v: View, position: Int) {
        // A position outside the current list posts nothing.
        markets.getOrNull(position)?.let {
            marketSelectedData.postValue(DataEvent(it))
        }
    }

    fun setMarkets(data: List<EnabledMarketModel>) {
        markets = data
        countMarkets(data)
        notifyDataSetChanged()
    }

    private fun countMarkets(data: List<EnabledMarketModel>) {
        val map = hashMapOf<String, Int>()
        // For ids a, b, a, the first a stores 1, b stores 1, and the second a finds 1 and stores
        // 2, giving a=2 and b=1.
        data.forEach { map[it.marketId] = map[it.marketId]?.plus(1) ?: 1 }
        marketCounts = map
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val view = lf.inflate(R.layout.item_market, parent, false)
        return MarketViewHolder(view)
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        // Guards against a bind for a position beyond the current list.
        if (markets.size <= position) return
        holder.title.text = markets[position].country
        // The listener captures the position at bind time. notifyDataSetChanged in both setters
        // rebinds rows, which refreshes this value.
        holder.itemView.setOnClickListener {
            onItemClick(it, position)
        }
        // Each bind sets the colour in both cases, so recycled views never keep a stale highlight.
        val bgColor =
            if (highlightedPosition == position)
                R.color.color20Transparent
            else
                R.color.transparent
        holder.linearLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, bgColor))
    }

    override fun getItemCount() = markets.size

    @Suppress("MemberVisibilityCanBePrivate")
    inner class MarketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_country_row_text)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.ll_background)
    }
}
