/*
 * Backs a grid with one image cell per resource id in imagess. getItem returns the id and
 * getItemId the position.
 */
package com.belnonor.animationdemo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnonor.animationdemo.R;

/**
 * GridView adapter showing one image per cell from the given image resource ids.
 */
public class RecyclerViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public, so callers can read the ids directly, for instance the first image of an album.
     */
    public Integer[] imagess;

    public RecyclerViewAdapter(Context context, Integer[] imagess) {
        this.context = context;
        this.imagess = imagess;
    }

    @Override
    public int getCount() {
        return imagess.length;
    }

    @Override
    public Object getItem(int position) {
        return imagess[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of grid_item must be an ImageView: both the cast of a recycled cell and the
        // cast after inflating rely on it. A null convertView makes imageView null and falls
        // through to the inflate.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        imageView.setImageResource(imagess[position]);
        return imageView;
    }
}
