/*
 * Second onboarding screen: a ViewPager of intro pages with a row of dot indicators, a back
 * control and a sign-in row. Page changes are heard only between onResume and onPause. They light
 * the matching dot and switch the bottom controls, and page index 3 swaps the sign-in row for an
 * enter-without-login control and wires up that page's login action. One onClick handles taps:
 * back asks the hosting VideoBackgroundActivity to return to market selection, and sign-in scrolls
 * the pager to page 3.
 */
package cz.mitalor.oriflamebrowser.fragment.firstStart;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.activities.firstStart.VideoBackgroundActivity;
import cz.mitalor.oriflamebrowser.adapter.ViewPagerAdapter;

public class Welcome2Fragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager mPager;
    private LinearLayout mPagerIndicator;
    private PagerAdapter mAdapter;
    private ImageView[] mDots;
    private int mDotsCount;
    private LinearLayout mSignInOrLogIn;
    private RelativeLayout mEnterWithoutLogin;
    private Animation mFadeIn, mFadeOut;
    private ImageView mBackImage;
    private View mWhiteDivider;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_welcome_2, container, false);

        mPager = (ViewPager) v.findViewById(R.id.welcome_view_pager);
        mAdapter = new ViewPagerAdapter();
        mPager.setAdapter(mAdapter);
        mPagerIndicator = (LinearLayout) v.findViewById(R.id.viewPagerCountDots);
        mSignInOrLogIn = (LinearLayout) v.findViewById(R.id.sign_or_login);
        mEnterWithoutLogin = (RelativeLayout) v.findViewById(R.id.enter_without_login);
        mWhiteDivider = v.findViewById(R.id.white_divider);
        mBackImage = (ImageView) v.findViewById(R.id.im_back);

        mFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

        setOnClickListeners(v);
        setUiPageViewController();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause keeps page callbacks from reaching the fragment
        // while it is not resumed.
        mPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPager.removeOnPageChangeListener(this);
    }

    private void setOnClickListeners(View view) {
        mBackImage.setOnClickListener(this);
        mEnterWithoutLogin.setOnClickListener(this);
        mSignInOrLogIn.setOnClickListener(this);
    }

    private void setUiPageViewController() {
        // There is one dot per adapter page, each with 12 px side margins. The first dot starts
        // active to match the pager's initial page.
        mDotsCount = mAdapter.getCount();
        mDots = new ImageView[mDotsCount];

        for (int i = 0; i < mDotsCount; i++) {
            mDots[i] = new ImageView(getContext());
            mDots[i].setImageDrawable(getResources().getDrawable(R.drawable.point_inactive));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 0, 12, 0);

            mPagerIndicator.addView(mDots[i], params);
        }

        // Expects the adapter to report at least one page.
        mDots[0].setImageDrawable(getResources().getDrawable(R.drawable.point_active));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Every dot is reset before the selected one is lit, so exactly one stays active.
        for (int i = 0; i < mDotsCount; i++) {
            mDots[i].setImageDrawable(getResources().getDrawable(R.drawable.point_inactive));
        }

        mDots[position].setImageDrawable(getResources().getDrawable(R.drawable.point_active));
        showOrHideLogin(position);
    }

    private void showOrHideLogin(int position) {

        // The back control is offered only on the first page.
        if (position == 0)
            mBackImage.setVisibility(View.VISIBLE);
        else
            mBackImage.setVisibility(View.INVISIBLE);

        // Index 3 is treated as the login page. The sign-in row and divider fade out, the
        // enter-without-login control appears, and the login click is attached.
        if (position == 3) {
            mSignInOrLogIn.setVisibility(View.INVISIBLE);
            mWhiteDivider.setVisibility(View.INVISIBLE);
            mWhiteDivider.startAnimation(mFadeOut);
            mSignInOrLogIn.startAnimation(mFadeOut);
            mEnterWithoutLogin.setVisibility(View.VISIBLE);
            setOnLoginClickListener();

        } else {
            // The visibility check makes the fade-in run only when leaving the login page, not on
            // every move between other pages.
            if (mSignInOrLogIn.getVisibility() != View.VISIBLE) {
                mSignInOrLogIn.setVisibility(View.VISIBLE);
                mWhiteDivider.setVisibility(View.VISIBLE);
                mWhiteDivider.startAnimation(mFadeIn);
                mSignInOrLogIn.startAnimation(mFadeIn);
                mEnterWithoutLogin.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnLoginClickListener() {
        // Looks up the page view tagged loginLayout among the pager's children, so that page must
        // be attached when this runs. Its subtitle then calls the activity's login.
        mPager.findViewWithTag("loginLayout").findViewById(R.id.item_pager_subtitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VideoBackgroundActivity) getActivity()).login();
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Choosing sign-in smooth-scrolls to page 3. While the fragment is resumed, this reaches
        // showOrHideLogin through onPageSelected.
        switch (view.getId()) {
            case R.id.im_back:
                ((VideoBackgroundActivity) getActivity()).goToMarketSelection(this);
                break;

            case R.id.sign_or_login:
                mPager.setCurrentItem(3, true);
                break;
        }
    }
}
