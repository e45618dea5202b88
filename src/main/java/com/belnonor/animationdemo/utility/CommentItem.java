package com.belnonor.animationdemo.utility;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One entry of the comment list shown by Comment.
 */
public class CommentItem {
    /**
     * The view arguments are not stored; each row shows the sample comment of its layout.
     */
    public CommentItem(TextView name, TextView time, TextView comment, TextView like, ImageView image, ImageView likeicon, TextView reply, TextView likecount)
    {
    }
}
