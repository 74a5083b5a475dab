/*
 * First onboarding screen, where the user picks a market. Markets come from DBHelper, with the
 * "en-CC" entry removed, and fill a RecyclerView. Those whose locale country matches the device
 * country become mDetectedMarkets and label up to two quick-continue buttons. After the first
 * layout plus a 300 ms delay, the slide, rotate and fade animations are built. The show-more
 * control then toggles between a collapsed state with the buttons and an expanded state with the
 * list, tracked by mCanReverse. Each choice ends with the hosting VideoBackgroundActivity
 * receiving the selected market.
 */
package cz.mitalor.oriflamebrowser.fragment.firstStart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.activities.firstStart.VideoBackgroundActivity;
import cz.mitalor.oriflamebrowser.adapter.MarketRecyclerAdapter;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.db.DBHelper;
import cz.mitalor.translations.model.MarketItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Welcome1Fragment extends Fragment implements MarketRecyclerAdapter.OnLanguageClickListener {

    private Button mContinue, mContinue2;
    private TextView mSubtitle;
    private TextView mShowMoreText;
    private LinearLayout mShowMoreWrapper;
    private RelativeLayout mTitleWrapper;
    private ObjectAnimator mSlideTopAnimator, mSlideToBottomAnimator, mRotateAnimator;
    private Animation mFadeIn, mFadeOut;
    private RecyclerView mRecyclerView;
    /**
     * Holds the candidate markets behind the continue buttons, by index. It is filled from the
     * device country, or replaced by a single entry when a market is picked from the list.
     */
    private List<MarketItem> mDetectedMarkets;
    /**
     * Pixel distances for sliding the title up and the show-more wrapper down, set by
     * calculateAnimationOffsets.
     */
    private float mTransposeUp, mTransposeDown;
    /**
     * True while expanded, so the next show-more tap collapses. It is read by both toggle
     * listeners and by the slide-end listener.
     */
    boolean mCanReverse = false;
    /**
     * Set when no market matches the device country, so the delayed setup opens the list by
     * itself.
     */
    private boolean mNoDefaultMarketFound;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_welcome_1, container, false);

        // Button 0 and button 1 map directly to positions 0 and 1 in mDetectedMarkets.
        mContinue = (Button) v.findViewById(R.id.btn_select_country);
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provideMarketSelectionAndContinueToOnboarding(0);
            }
        });

        mContinue2 = (Button) v.findViewById(R.id.btn_select_country2);
        mContinue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provideMarketSelectionAndContinueToOnboarding(1);
            }
        });

        mSubtitle = (TextView) v.findViewById(R.id.txt_onboarding_decision);

        mShowMoreWrapper = (LinearLayout) v.findViewById(R.id.welcome_fragment_show_more_wrapper);
        mTitleWrapper = (RelativeLayout) v.findViewById(R.id.welcome_fragment_animation_wrapper);
        mShowMoreText = (TextView) v.findViewById(R.id.welcome_fragment_show_more);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.welcome_fragment_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Animation offsets need measured view sizes, so setup waits for the first layout pass
        // (see mListener).
        mContinue2.getViewTreeObserver().addOnGlobalLayoutListener(mListener);

        MarketRecyclerAdapter marketRecyclerAdapter = new MarketRecyclerAdapter(this);
        mRecyclerView.setAdapter(marketRecyclerAdapter);

        // Loading also sets the button labels, the subtitle and mNoDefaultMarketFound, so it must
        // run after all the views above are bound.
        loadMarketsForAdapter(marketRecyclerAdapter);

        return v;
    }

    private void loadMarketsForAdapter(MarketRecyclerAdapter marketRecyclerAdapter) {

        List<MarketItem> allMarkets = new DBHelper(getContext()).getAllMarkets();

        //remove en-CC from the offered markets
        Iterator<MarketItem> itemIterator = allMarkets.iterator();
        while (itemIterator.hasNext()) {
            MarketItem item = itemIterator.next();
            if (item.getLocale().equals("en-CC"))
                itemIterator.remove();
        }

        marketRecyclerAdapter.setMarkets(allMarkets);

        findDefaultMarket(allMarkets);
    }

    private void findDefaultMarket(List<MarketItem> allMarkets) {
        String locale = getResources().getConfiguration().locale.getCountry();

        mDetectedMarkets = new ArrayList<>();
        for (MarketItem market : allMarkets) {
            // Characters 3 to 5 of a locale such as "cs-CZ" give "CZ", compared without case to
            // the device country. Locale strings are therefore expected in that five-character
            // form.
            if (market.getLocale().substring(3, 5).equalsIgnoreCase(locale)) {
                mDetectedMarkets.add(market);
            }
        }
        setUpContinueButtons(mDetectedMarkets.toArray(new MarketItem[0]));
    }

    @SuppressLint("StringFormatInvalid")
    private void setUpContinueButtons(@NonNull MarketItem... markets) {
        // With no match, the show-more text and wrapper are disabled and the flag makes the
        // delayed setup expand the list. The subtitle and buttons are left as inflated.
        if (markets.length == 0/*default is empty*/) {
            mNoDefaultMarketFound = true;
            mShowMoreText.setEnabled(false);
            mShowMoreWrapper.setEnabled(false);

        } else {
            mShowMoreText.setEnabled(true);
            mShowMoreWrapper.setEnabled(true);

            String currentLanguage = Util.getCurrentLocale(getContext()).getLanguage();

            // For zh and ru the subtitle is shown as stored, with no country inserted. Other
            // languages get the country of markets[0] formatted into it.
            if (currentLanguage.equals("zh") || currentLanguage.equals("ru")) {
                mSubtitle.setText(R.string.txt_onboarding_decision);
            } else {
                mSubtitle.setText(String.format(getString(R.string.txt_onboarding_decision), markets[0].getCountry()));
            }

            setTextInButton(markets, new Button[]{mContinue, mContinue2});
        }
    }

    private void setTextInButton(MarketItem[] markets, Button[] buttons) {
        // Only min(markets, buttons) entries are filled, so at most two buttons are labelled. For
        // example, three detected markets label only mContinue and mContinue2.
        for (int i = 0; i < markets.length && i < buttons.length; i++) {

            buttons[i].setVisibility(View.VISIBLE);

            // When the button text localized to the market's locale comes back empty, the fallback
            // format string with the market's language is used instead.
            if (getTranslation(markets[i]).equals(""))
                buttons[i].setText(String.format(getString(R.string.btn_select_country_formated), markets[i].getLanguage()));
            else
                buttons[i].setText(Util.getLocalizedString(getContext(), R.string.btn_select_country, LocaleUtils.fromString(markets[i].getLocale())));
        }
    }

    private String getTranslation(MarketItem market) {
        return Util.getLocalizedString(getContext(), R.string.btn_select_country, LocaleUtils.fromString(market.getLocale()));
    }

    ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The layout gets 300 ms to settle before offsets are measured. The listener removes
            // itself inside the delayed runnable, just before building the animations.
            mContinue2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mContinue2.getViewTreeObserver().removeOnGlobalLayoutListener(mListener);

                    initAnimations();

                    if (mNoDefaultMarketFound)
                        expand();
                }
            }, 300);
        }
    };

    /**
     * initialize animation for recyclerview and buttons
     */
    private void initAnimations() {
        mFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        calculateAnimationOffsets();
        // The title moves up by mTransposeUp while the show-more wrapper moves down by
        // mTransposeDown and turns 180 degrees. Collapse plays all three in reverse.
        mSlideTopAnimator = ObjectAnimator.ofFloat(mTitleWrapper, "translationY", -mTransposeUp);
        mSlideToBottomAnimator = ObjectAnimator.ofFloat(mShowMoreWrapper, "translationY", mTransposeDown);
        mRotateAnimator = ObjectAnimator.ofFloat(mShowMoreWrapper, "rotation", 180);

        mSlideTopAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This acts only when a collapse has finished (mCanReverse false), so the next
                // expand uses positions measured in the collapsed layout. After an expand the flag
                // is already true, and nothing changes.
                if (!mCanReverse) {
                    //recalculate offsets once collapsing has finished

                    calculateAnimationOffsets();
                    mSlideTopAnimator.setFloatValues(-mTransposeUp);
                    mSlideToBottomAnimator.setFloatValues(mTransposeDown);
                }
            }
        });

        // The text and its wrapper toggle the same state. Both listeners exist only after
        // initAnimations has run.
        mShowMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanReverse)
                    expand();
                else
                    collapse();
            }
        });

        mShowMoreWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanReverse)
                    collapse();
                else
                    expand();
            }
        });
    }

    /**
     * Calculates where to move title and show more button when expanding and collapsing
     */
    private void calculateAnimationOffsets() {
        //animation offsets
        if (getView() != null) {
            // Offsets keep their previous values while the fragment has no view. Multiplication
            // binds first, so four medium margins are subtracted. For example, a title of height
            // 200 at y 100, a text height of 40 and a margin of 8 give 200 + 100 - 40 - 32 = 228
            // px.
            mTransposeUp = mTitleWrapper.getHeight() + mTitleWrapper.getY()
                    - mShowMoreText.getHeight()
                    - getResources().getDimensionPixelSize(R.dimen.margin_medium)
                    * 4/*constraint margins*/;
            // This is the gap from the wrapper's bottom edge to the fragment's bottom, less one
            // large margin. For example, 1600 - 1000 - 60 - 24 = 516 px.
            mTransposeDown = getView().getHeight() - mShowMoreWrapper.getY() - mShowMoreWrapper.getHeight() - getResources().getDimensionPixelSize(R.dimen.margin_large);
        }
    }

    /**
     * Expand the recyclerview, hide buttons and animate title to top and show more to bottom
     */
    private void expand() {
        // Requires initAnimations to have run, since the animators and fades are created there.
        mSlideTopAnimator.start();
        mSlideToBottomAnimator.start();
        mRotateAnimator.start();

        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.startAnimation(mFadeIn);
        mContinue.setVisibility(View.INVISIBLE);
        mContinue.startAnimation(mFadeOut);
        // The second button is animated out only when it is in use, that is, with more than one
        // detected market.
        if (mDetectedMarkets.size() > 1) {
            mContinue2.startAnimation(mFadeOut);
            mContinue2.setVisibility(View.INVISIBLE);
        }
        mCanReverse = true;
    }

    /**
     * Reverse all the changes made in expand method - collapse the recyclerview, show back buttons and title and show more arrow
     */
    private void collapse() {
        mSlideTopAnimator.reverse();
        mSlideToBottomAnimator.reverse();
        mRotateAnimator.reverse();

        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView.startAnimation(mFadeOut);
        mContinue.setVisibility(View.VISIBLE);
        mContinue.startAnimation(mFadeIn);
        if (mDetectedMarkets.size() > 1) {
            mContinue2.setVisibility(View.VISIBLE);
            mContinue2.startAnimation(mFadeIn);
        } else {
            // With one market or none, the second button is removed from the layout rather than
            // just hidden.
            mContinue2.setVisibility(View.GONE);
        }
        mCanReverse = false;
    }

    @Override
    public void onLanguageClick(MarketItem item) {
        // A list pick replaces the detected markets with that one item, so index 0 below refers to
        // it. Collapsing first restores the main button and removes mContinue2.
        mDetectedMarkets = new ArrayList<>();
        mDetectedMarkets.add(item);
        mSubtitle.setText(String.format(getString(R.string.txt_onboarding_selection), item.getCountry()));
        collapse();
        provideMarketSelectionAndContinueToOnboarding(0);
    }

    /**
     * Position indexes mDetectedMarkets. The activity first stores the market and then has
     * updateLocaleAndDownloadLabels called on it.
     */
    private void provideMarketSelectionAndContinueToOnboarding(int position) {
        ((VideoBackgroundActivity) getActivity()).setMarketItem(mDetectedMarkets.get(position));
        ((VideoBackgroundActivity) getActivity()).updateLocaleAndDownloadLabels();
    }

}
