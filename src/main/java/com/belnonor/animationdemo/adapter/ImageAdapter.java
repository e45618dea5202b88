/*
 * Fixes a RecyclerViewAdapter to the ten mipmap ids in mThumbIds.
 */
package com.belnonor.animationdemo.adapter;

import android.content.Context;

import com.belnonor.animationdemo.R;

/**
 * RecyclerViewAdapter over a fixed list of images, the Flowers album.
 */
public class ImageAdapter extends RecyclerViewAdapter {
    /**
     * Position i of the grid shows mThumbIds[i]; other screens index this array directly, for
     * example by an "id" extra.
     */
    public static Integer[] mThumbIds = {
            R.mipmap.ro, R.mipmap.rose, R.mipmap.flow, R.mipmap.flowe, R.mipmap.flower,
            R.mipmap.petal, R.mipmap.hello, R.mipmap.hii, R.mipmap.sparrow, R.mipmap.ros};

    public ImageAdapter(Context context) {
        super(context, mThumbIds);
    }
}
