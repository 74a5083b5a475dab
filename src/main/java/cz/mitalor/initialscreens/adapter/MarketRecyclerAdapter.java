/*
 * Shows market items as rows of country names in a RecyclerView and reports a tapped item to the
 * listener given at construction. setMarkets swaps the whole list and triggers a full redraw;
 * until it is called the adapter reports zero rows. A row shows country plus language when another
 * entry in the list shares its market id, and the country alone otherwise.
 */
package cz.mitalor.initialscreens.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.initialscreens.R;
import cz.mitalor.oriflamebackend.model.MarketItem;

import java.util.List;

public class MarketRecyclerAdapter extends RecyclerView.Adapter<MarketRecyclerAdapter.MarketViewHolder> {
    private OnLanguageClickListener languageClickListener;
    private List<MarketItem> markets;

    public MarketRecyclerAdapter(@NonNull OnLanguageClickListener listener) {
        super();
        languageClickListener = listener;
    }

    /**
     * Keeps the given reference rather than a copy; passing null empties the adapter, because
     * getItemCount then returns 0.
     */
    public void setMarkets(List<MarketItem> markets) {
        this.markets = markets;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MarketViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_country_row, viewGroup, false);
        return new MarketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewHolder marketViewHolder, int i) {

        // Skips binding for a position beyond the current list, leaving the row as it was.
        if(markets.size() <= i){ return; }

        //Check if market has more language
        if (isDoubleCountry(markets.get(i))){
            // country_placeholder is formatted with the country first and the language second.
            marketViewHolder.title.setText(marketViewHolder.itemView.getContext().getString(R.string.country_placeholder,markets.get(i).getCountry(),markets.get(i).getLanguage()));
        } else {
            marketViewHolder.title.setText(markets.get(i).getCountry());
        }

        // The position is looked up when the click happens rather than captured now, since rows
        // can move after binding.
        marketViewHolder.itemView.setOnClickListener(view -> onMarketClicked(marketViewHolder, view));
    }

    private void onMarketClicked(@NonNull MarketViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the row is no longer tied to adapter data, so the tap is dropped.
        if (markets == null || position == RecyclerView.NO_POSITION) { return; }
        languageClickListener.onLanguageClick(markets.get(position));
    }

    @Override
    public int getItemCount() {
        return markets != null ? markets.size() : 0;
    }

    public class MarketViewHolder extends RecyclerView.ViewHolder {
        public TextView title;


        public MarketViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_country_row_text);
        }
    }

    public interface OnLanguageClickListener {

        /**
         * Triggered on language chosen.
         *
         * @param item chosen market item
         */
        void onLanguageClick(MarketItem item);
    }

    /**
     * Counts the entries sharing the item's market id, the item itself included; for ids A, A, B
     * the first item gives 2 and so true. An item without a locale always gives false, and an
     * entry whose id comparison throws is logged and not counted.
     */
    private boolean isDoubleCountry(MarketItem item){
        if(item == null || item.getLocale() == null) {
            return false;
        }

        final String mId = item.getMarketId();
        int counter = 0;
        for (MarketItem iM : markets){ try{ if (iM.getMarketId().equals(mId)) {counter++;} } catch (Exception e){ Log.e("MarketRecyclerAdapter", "isDoubleCountry: ", e); } }
        return counter > 1;
    }


}
