/*
 * Feed demo screen that fills a ListView with four ArrayItem entries through ListBaseAdapter and
 * offers two ways out. The header back area starts Activity_Feed, and the system back finishes the
 * screen; both use the left-slide animation. initviews runs first in onCreate because list and
 * back are only found there.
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
import com.belnonor.animationdemo.adapter.ListBaseAdapter;
import com.belnonor.animationdemo.model.ArrayItem;

import java.util.ArrayList;
import java.util.List;

public class FeedDemo1 extends AppCompatActivity {
    private ImageView back1;
    LinearLayout back;
    TextView time,caption,comment,name;
    TextView title;
    ImageView overflow,image,imagevew;
    private ListView list;
    /**
     * Backing list for the adapter, filled once in onCreate.
     */
    List<ArrayItem> total_values1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feeddemo1);
        initviews();
        // Four identical entries built from the same seven view fields, so the adapter receives a
        // list of size four.
        total_values1.add(new ArrayItem( name, caption, comment, time, image, imagevew, overflow ));
        total_values1.add(new ArrayItem( name, caption, comment, time, image, imagevew, overflow ));
        total_values1.add(new ArrayItem( name, caption, comment, time, image, imagevew, overflow ));
        total_values1.add(new ArrayItem( name, caption, comment, time, image, imagevew, overflow ));
        ListBaseAdapter adapter=new ListBaseAdapter(this,total_values1);
        list.setAdapter(adapter);
        // Attached after initviews has assigned back; any earlier, the field would still be null.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FeedDemo1.this,Activity_Feed.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
    /**
     * Binds the list and header. The title text is set in code, so it replaces whatever the
     * layout's title shows.
     */
    private void initviews() {
        list=(ListView)findViewById(R.id.list);
        back1=(ImageView)findViewById(R.id.back1);
        back=(LinearLayout)findViewById(R.id.back);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("Feed Demo 1");

    }
}
