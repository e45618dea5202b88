/*
 * Supplies the album grid with one cell per album name. Each cell reads the cover, the name and
 * the count text at the same index, so imageId and count must be at least as long as albumnames.
 * getItem returns the album name.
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
 * Album grid of the gallery: cell i shows cover imageId[i], label albumnames[i] and image count
 * count[i].
 */
public class GalleryAdapter extends BaseAdapter {
    private Context context;
    private String[] albumnames;
    private int[] imageId;
    private String[] count;

    public GalleryAdapter(Context context, String[] albumnames, int[] imageId, String[] count) {
        this.context = context;
        this.albumnames = albumnames;
        this.imageId = imageId;
        this.count = count;
    }

    @Override
    public int getCount() {
        return albumnames.length;
    }

    @Override
    public Object getItem(int position) {
        return albumnames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, and its three children are rewritten below, so no image
        // or text from its previous album remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false);
        }
        ImageView albumIV = (ImageView) convertView.findViewById(R.id.albumIV);
        TextView albumnameTV = (TextView) convertView.findViewById(R.id.albumnameTV);
        TextView albumcountTV = (TextView) convertView.findViewById(R.id.albumcountTV);
        albumIV.setImageResource(imageId[position]);
        albumnameTV.setText(albumnames[position]);
        // The count arrives as a String; passing an int to setText would be read as a string
        // resource id instead of being shown as a number.
        albumcountTV.setText(count[position]);
        return convertView;
    }
}
