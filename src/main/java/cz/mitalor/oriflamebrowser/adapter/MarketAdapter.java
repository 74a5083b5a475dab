/*
 * Adapter for a list or spinner widget over MarketItem rows read from DBHelper; refreshItems
 * replaces the whole list and notifies, and getView shows each item in the platform's two-line
 * row.
 */
package cz.mitalor.oriflamebrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cz.mitalor.translations.db.DBHelper;
import cz.mitalor.translations.model.MarketItem;

/**
 * The markets that the translations library stored, ordered by country: one row each with its
 * country and language.
 */
public class MarketAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Never null: empty before the first refreshItems and replaced only by a non-null list.
     */
    private List<MarketItem> markets = new ArrayList<>();

    public MarketAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reloads the stored markets. False when none are stored.
     */
    public boolean refreshItems() {
        // A new DBHelper is made on each call, and the read runs on the calling thread.
        List<MarketItem> stored = new DBHelper(context).getAllMarkets();
        markets = stored != null ? stored : new ArrayList<>();
        notifyDataSetChanged();
        return !markets.isEmpty();
    }

    @Override
    public int getCount() {
        return markets.size();
    }

    @Override
    public MarketItem getItem(int position) {
        return markets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not stay with a market across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, which works because every row here is
        // simple_list_item_2.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        MarketItem market = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(market.getCountry());
        ((TextView) view.findViewById(android.R.id.text2)).setText(market.getLanguage());
        return view;
    }
}
