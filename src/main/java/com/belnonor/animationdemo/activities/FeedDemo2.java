/*
 * Shows a feed demo screen: a list whose rows come from FeedDemo2Adapter over a list of
 * FeedDemo2Array entries built once during onCreate. initviews binds the header views, fills
 * total_values with four entries built from the same fields, then attaches the adapter. The
 * header's back area opens Activity_Feed with a left-slide transition.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.FeedDemo2Adapter;
import com.belnonor.animationdemo.model.FeedDemo2Array;

import java.util.ArrayList;
import java.util.List;

public class FeedDemo2 extends AppCompatActivity {
    /**
     * Backing list handed to the adapter; it is filled in initviews and not changed afterwards in
     * this class.
     */
    List<FeedDemo2Array> total_values = new ArrayList<>();
    private TextView title, titletext, titlee, titlesubtext;
    private LinearLayout back;
    private ImageView back1, revert, overflowimage, pastaimage, likeimage, downloadimage, commentimage;
    private ListView feed2_list;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feeddemo2_list);
        // Must run after setContentView, since every findViewById in it looks up views in the
        // feeddemo2_list layout.
        initviews();

    }

    private void initviews() {
        back1 = (ImageView) findViewById(R.id.back1);
        back = (LinearLayout) findViewById(R.id.back);
        back1.setImageResource(R.mipmap.back);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.feed2);

        feed2_list = (ListView) findViewById(R.id.feed2_list);

        // All four entries take the same arguments, so the list is given four rows of identical
        // input.
        total_values.add(new FeedDemo2Array(titlee, titletext, titlesubtext, image, overflowimage, pastaimage, likeimage, downloadimage, commentimage, revert));
        total_values.add(new FeedDemo2Array(titlee, titletext, titlesubtext, image, overflowimage, pastaimage, likeimage, downloadimage, commentimage, revert));
        total_values.add(new FeedDemo2Array(titlee, titletext, titlesubtext, image, overflowimage, pastaimage, likeimage, downloadimage, commentimage, revert));
        total_values.add(new FeedDemo2Array(titlee, titletext, titlesubtext, image, overflowimage, pastaimage, likeimage, downloadimage, commentimage, revert));


        // The adapter receives this list directly, so the rows reflect total_values as filled
        // above.
        FeedDemo2Adapter adapter = new FeedDemo2Adapter(FeedDemo2.this, total_values);
        feed2_list.setAdapter(adapter);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Activity_Feed as a new screen instead of finishing this one, so this
                // activity stays on the back stack beneath it.
                Intent intent = new Intent(FeedDemo2.this, Activity_Feed.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the left slide replaces the default exit animation
        // for the finish that super triggers.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
