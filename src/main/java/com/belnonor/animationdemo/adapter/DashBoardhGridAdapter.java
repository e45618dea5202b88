/*
 * Feeds a grid with one cell per entry of imageId. Each cell's background, three icons and url
 * text come from the same index of the parallel arrays. getCount reads only imageId's length, so
 * overflow, save, url and backgrnd must each be at least that long, or getView throws
 * ArrayIndexOutOfBoundsException. getItem returns the url string of the position.
 */
package com.belnonor.animationdemo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

/**
 * Cells of DashBoarddemo1: cell i shows entry i of each array on its background.
 */
public class DashBoardhGridAdapter extends BaseAdapter {
    private Context context;
    private int[] imageId, overflow, save, backgrnd;
    private String[] url;

    public DashBoardhGridAdapter(Context context, int[] imageId, int[] overflow, int[] save, String[] url, int[] backgrnd) {
        this.context = context;
        this.imageId = imageId;
        this.overflow = overflow;
        this.save = save;
        this.url = url;
        this.backgrnd = backgrnd;
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        return url[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell has its background and all four child values overwritten, so nothing
        // from its earlier position shows through.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dashboard_grid_item, parent, false);
        }
        // backgrnd holds drawable resource ids, not colours; each cell can therefore use its own
        // shape or image as the background.
        convertView.setBackgroundResource(backgrnd[position]);
        ((ImageView) convertView.findViewById(R.id.dashimage)).setImageResource(imageId[position]);
        ((ImageView) convertView.findViewById(R.id.dashoverflow)).setImageResource(overflow[position]);
        ((ImageView) convertView.findViewById(R.id.dashsave)).setImageResource(save[position]);
        ((TextView) convertView.findViewById(R.id.dashurl)).setText(url[position]);
        return convertView;
    }
}
