/*
 * Shows a swipeable tutorial: three image resources and three captions feed a ViewPagerAdapter,
 * and a row of dot ImageViews marks the current page. onCreateView must run initviews first, since
 * it finds the pager and indicator and builds the adapter that setUiPageViewController counts. A
 * page-change listener then repaints every dot as unselected and highlights the selected page's
 * dot. Scroll callbacks store the current position in a static field.
 */
package com.belnonor.animationdemo.fragment;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.ViewPagerAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class TutorialFragment extends Fragment  {

    private View v;
    private LinearLayout linear;
    private ImageView[] dots;
    private int dotsCount;
    protected View view;
    private LinearLayout pager_indicator ;
    private ImageButton btnNext;
    private ImageButton btnFinish;

    private static int NUM_PAGES = 0;
    /**
     * Static, so it is shared by every instance; onPageScrolled overwrites it with the position of
     * the first visible page during each scroll.
     */
    private static int currentPage = 0;
    private Timer swipeTimer;
    private Handler handler;
    private TimerTask timerTask;
    private Runnable Update;
    private ViewPager intro_images;
    private ViewPagerAdapter mAdapter;
    /**
     * Passed together with texts to the adapter; both arrays hold three entries.
     */
    private int[] mImageResources = {
                R.mipmap.nat,
                R.mipmap.natur,
                R.mipmap.walle};
    private  String[] texts={"Demo1","Demo2","Demo3"};
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.tutorialdemo1,container,false);
        initviews();
        intro_images.setAdapter(mAdapter);
        intro_images.setCurrentItem(0);
        setUiPageViewController();

        intro_images.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPageSelected(int position) {

                // Resetting all dots first means the previous page needs no tracking: moving from
                // page 0 to page 2 clears dots 0, 1 and 2, then highlights dot 2.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(getActivity().getResources().getDrawable(R.drawable.nonselecteditem_dot));
                }
                dots[position].setImageDrawable(getActivity().getResources().getDrawable(R.drawable.selecteditem_dot));

            }
        });




       return v;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initviews() {
        intro_images=(ViewPager) v.findViewById(R.id.pager_introduction);
        pager_indicator= (LinearLayout)v.findViewById(R.id.viewPagerCountDots);
        mAdapter = new ViewPagerAdapter(getContext(), mImageResources,texts);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setUiPageViewController() {


        // The dot count is taken from the adapter once, here, and onPageSelected indexes dots by
        // page position against it.
        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Four pixels of horizontal margin on each side separate the dots.
            params.setMargins(4, 0, 4, 0);

            pager_indicator.addView(dots[i], params);
        }

        // Page 0 starts highlighted to match setCurrentItem(0), which requires the adapter to
        // report at least one page.
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }




}
