package com.belnonor.animationdemo.adapter;

import android.content.Context;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.CommentItem;

import java.util.List;

/**
 * Rows of Comment: one sample comment per item.
 */
public class Commentadapter extends SampleRowsAdapter {
    public Commentadapter(Context context, List<CommentItem> items) {
        super(context, items, R.layout.comment_item, 0);
    }
}
