package com.belnonor.animationdemo.adapter;

import android.content.Context;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.model.ArrayItem;

import java.util.List;

/**
 * Rows of FeedDemo1: one sample post per item; its comment link opens Comment.
 */
public class ListBaseAdapter extends SampleRowsAdapter {
    public ListBaseAdapter(Context context, List<ArrayItem> items) {
        super(context, items, R.layout.feeddemo1_item, R.id.commentTV);
    }
}
