/*
 * Finds the binding class for a View from the layout resource it was inflated from, for this
 * module's one data-bound layout. getDataBinder first turns the global layout id into a local case
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds
 * the binding. getLayoutId and convertBrIdToString translate tag strings and variable ids back,
 * and collectDependencies supplies the mappers of other modules so their layouts resolve as well.
 */
package cz.mitalor.feature.periodprogress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.periodprogress.databinding.ItemCataloguePeriodProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Any value above zero works as a local case number, because SparseIntArray.get returns 0 for
     * an absent key, and 0 therefore means an unmapped layout.
     */
    private static final int LAYOUT_ITEMCATALOGUEPERIODPROGRESS = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(cz.mitalor.feature.periodprogress.R.layout.item_catalogue_period_progress, LAYOUT_ITEMCATALOGUEPERIODPROGRESS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
                                         int layoutId) {
        // Layouts from other modules are absent from the lookup and yield 0, so this method
        // returns null for them.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMCATALOGUEPERIODPROGRESS: {
                    // The root view's tag must equal this exact string. A view tagged any other
                    // way raises IllegalArgumentException instead of being bound.
                    if ("layout/item_catalogue_period_progress_0".equals(tag)) {
                        return new ItemCataloguePeriodProgressBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catalogue_period_progress is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
                                         int layoutId) {
        // A null or empty array yields null before any lookup. For a mapped layout the first view
        // must still carry a tag, and no case here builds a binding, so the result is null
        // whenever no exception is thrown.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same value that marks an unmapped layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 12.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cz.mitalor.app.domain.DataBinderMapperImpl());
        result.add(new cz.mitalor.base.databinding.DataBinderMapperImpl());
        result.add(new cz.mitalor.presentation.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Capacity 13 matches the entries 0 to 12 put in the static block.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bellHighlighted");
            sKeys.put(2, "footerViewModel");
            sKeys.put(3, "icon");
            sKeys.put(4, "onNotificationBellClicked");
            sKeys.put(5, "onSecondActionClick");
            sKeys.put(6, "onTryAgainClicked");
            sKeys.put(7, "secondActionText");
            sKeys.put(8, "shouldShowSecondAction");
            sKeys.put(9, "text");
            sKeys.put(10, "viewHolder");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "visibleOrGone");
        }
    }

    /**
     * Maps the tag string back to the layout resource id, the reverse of the check made in
     * getDataBinder.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/item_catalogue_period_progress_0", cz.mitalor.feature.periodprogress.R.layout.item_catalogue_period_progress);
        }
    }
}
