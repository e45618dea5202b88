/*
 * Shows a list of comment rows by filling a list of CommentItem objects and handing it to a
 * Commentadapter bound to the ListView.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.Commentadapter;
import com.belnonor.animationdemo.utility.CommentItem;

import java.util.ArrayList;
import java.util.List;

public class Comment extends AppCompatActivity {
    private ListView list;
    private TextView textView;
    TextView time,reply;
    TextView name,like,comment,likecount;
    ImageView image,likeicon;
    /**
     * Backing list for the adapter. initviews appends to it, so calling initviews again would add
     * the entries a second time.
     */
    List<CommentItem> total=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentscreen);
        initviews();
    }

    /**
     * Adds five identical CommentItem entries, each built from the same eight field references, so
     * the adapter receives a list of size five.
     */
    private void initviews() {
        list = (ListView) findViewById(R.id.listview);
        total.add(new CommentItem(name, time,comment, like, image, likeicon,reply, likecount ));
        total.add(new CommentItem(name, time,comment, like, image, likeicon,reply, likecount));
        total.add(new CommentItem(name, time,comment, like, image, likeicon,reply, likecount));
        total.add(new CommentItem(name, time,comment, like, image, likeicon,reply, likecount));
        total.add(new CommentItem(name, time,comment, like, image, likeicon,reply, likecount));
        Commentadapter adapter=new Commentadapter(this,total);
        list.setAdapter(adapter);

    }
}
