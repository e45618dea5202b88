/*
 * Shows a grid of six service tiles by handing parallel arrays of tile images, overflow icons,
 * alert icons, link strings and backgrounds to DashBoardhGridAdapter. Each array holds six
 * entries, and index i of every array describes the same tile.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.DashBoardhGridAdapter;

public class DashBoarddemo1 extends AppCompatActivity  {

    private int[] imageId={R.mipmap.developmentt, R.mipmap.itt,R.mipmap.digitall,R.mipmap.solutionss, R.mipmap.marketingg,R.mipmap.bpoo};
    private int[] overflow={R.mipmap.overflw, R.mipmap.overflw,R.mipmap.overflw, R.mipmap.overflw, R.mipmap.overflw,R.mipmap.overflw};
    /**
     * The first three tiles carry ic_alert; the last three carry transparentimage instead.
     */
    private int[] save={R.mipmap.ic_alert, R.mipmap.ic_alert, R.mipmap.ic_alert,R.mipmap.transparentimage, R.mipmap.transparentimage,R.mipmap.transparentimage};
    /**
     * The link strings carry no scheme.
     */
    private String[] url={"www.studio.example", "www.studio.example", "www.studio.example","www.studio.example", "www.studio.example","www.studio.example"};
    /**
     * Tiles 1, 5 and 6 share dashbackground; tiles 2 to 4 use the red, yellow and coffee
     * backgrounds.
     */
    private int[] backgrnd={R.drawable.dashbackground, R.drawable.redbackgrnd, R.drawable.yellowbackgrnd,R.drawable.coffeebackgrnd, R.drawable.dashbackground,R.drawable.dashbackground};
    private ImageView back1;
    private TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_grid);
        initviews();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
    private void initviews() {

        GridView dash_grid=(GridView)findViewById(R.id.dash_grid);
        back1=(ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("Dashboard Demo1");
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        // The header back area starts Home and skips the dashboard menu screen, while the system
        // back button finishes this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoarddemo1.this,Home.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        dash_grid.setAdapter(new DashBoardhGridAdapter(this,imageId,overflow,save,url,backgrnd));

    }
}
