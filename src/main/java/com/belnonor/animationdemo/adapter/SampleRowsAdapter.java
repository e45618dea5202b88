/*
 * Inflates one copy of a fixed layout per list item and never reads the item's contents. Only when
 * commentId is non-zero does it find that view in a newly inflated row and make it start Comment.
 * Recycled rows are returned unchanged: their listener is already attached, and nothing in them
 * differs by position.
 */
package com.belnonor.animationdemo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnonor.animationdemo.activities.Comment;

import java.util.List;

/**
 * One row of a sample layout per item (the items carry no values). In feed rows the view with the
 * given comment id opens Comment; 0 means the row has none.
 */
public class SampleRowsAdapter extends BaseAdapter {
    private Context context;
    private List<?> items;
    private int layout, commentId;

    public SampleRowsAdapter(Context context, List<?> items, int layout, int commentId) {
        this.context = context;
        this.items = items;
        this.layout = layout;
        this.commentId = commentId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The listener is attached only at inflation, so each row view gets exactly one
            // listener however often it is recycled.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            if (commentId != 0) {
                // The layout must contain a view with commentId; otherwise findViewById returns
                // null and this call throws.
                convertView.findViewById(commentId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, Comment.class));
                    }
                });
            }
        }
        return convertView;
    }
}
