/*
 * The caller supplies the list through setMarkets and the listener through the constructor;
 * onBindViewHolder writes one line of text and a click handler per row.
 */
package cz.mitalor.oriflamebrowser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.translations.model.MarketItem;

/**
 * The translations library's markets, one row each with its country and language; a tap hands the
 * market to the listener. (initialscreens' adapter of the same name lists the back-end library's
 * markets.)
 */
public class MarketRecyclerAdapter extends RecyclerView.Adapter<MarketRecyclerAdapter.MarketViewHolder> {

    public interface OnLanguageClickListener {
        void onLanguageClick(MarketItem item);
    }

    private final OnLanguageClickListener languageClickListener;
    /**
     * Null before setMarkets; the caller's list is kept, not copied, so its later changes show
     * only after another setMarkets.
     */
    private List<MarketItem> markets;

    public MarketRecyclerAdapter(@NonNull OnLanguageClickListener listener) {
        languageClickListener = listener;
    }

    public void setMarkets(List<MarketItem> markets) {
        this.markets = markets;
        // Redraws every row with no item animations; a null list is accepted and shows none.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MarketViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MarketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewHolder holder, int i) {
        MarketItem market = markets.get(i);
        // For example country Poland with language pl shows as Poland (pl).
        holder.title.setText(market.getCountry() + " (" + market.getLanguage() + ")");
        // The position is read at click time, so a row moved since binding still reports the
        // market now in its place.
        holder.itemView.setOnClickListener(view -> languageClickListener.onLanguageClick(markets.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return markets != null ? markets.size() : 0;
    }

    static class MarketViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        MarketViewHolder(View itemView) {
            super(itemView);
            // Found once per holder, not on every bind.
            title = itemView.findViewById(R.id.item_country_row_text);
        }
    }
}
