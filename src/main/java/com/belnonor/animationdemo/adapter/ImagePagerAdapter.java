/*
 * Pages an existing list of image views. instantiateItem adds view i to the pager and returns that
 * view as the page's key, isViewFromObject compares by identity, and destroyItem detaches the view
 * again.
 */
package com.belnonor.animationdemo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager whose page i is the ready-made image view i.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private List<ImageView> imageViews;

    public ImagePagerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // A view can have only one parent, so a page must have been removed by destroyItem before
        // the same position is instantiated again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
