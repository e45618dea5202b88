package com.belnonor.animationdemo.adapter;

import android.content.Context;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.model.FeedDemo2Array;

import java.util.List;

/**
 * Rows of FeedDemo2: one sample post per item; its comment icon opens Comment.
 */
public class FeedDemo2Adapter extends SampleRowsAdapter {
    public FeedDemo2Adapter(Context context, List<FeedDemo2Array> items) {
        super(context, items, R.layout.feeddemo2_item, R.id.commentsIV);
    }
}
