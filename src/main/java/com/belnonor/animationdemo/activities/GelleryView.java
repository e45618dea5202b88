/*
 * Hosts the Gallery fragment in content_frame and sets up a shared header. onCreate commits the
 * fragment transaction first, then initviews binds the header. title1, title2, title3 and back are
 * public static, so other classes can reach them through the class.
 */
package com.belnonor.animationdemo.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.fragment.Gallery;

public class GelleryView extends AppCompatActivity {


    /**
     * Static fields keep the views of the most recently created instance; title2 and title3 are
     * bound here but not given text.
     */
    public static TextView title1, title2, title3;
    public static LinearLayout back;
    private ImageView back1;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);

        Gallery gallery = new Gallery();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever is in content_frame with the Gallery fragment under the tag "efg", so
        // it can later be found by that tag.
        transaction.replace(R.id.content_frame, gallery, "efg");
        transaction.addToBackStack(null);
        transaction.commit();

        initviews();

    }

    private void initviews() {
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("Gallery Demo");
        title1 = (TextView) findViewById(R.id.title1);
        title1.setText("Gallery");
        title2 = (TextView) findViewById(R.id.title2);
        title3 = (TextView) findViewById(R.id.title3);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so the back key closes the activity rather than
        // popping the back stack entry added in onCreate.
        finish();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
