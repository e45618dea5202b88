/*
 * Builds each tutorial page on demand. instantiateItem inflates tutorial_pageritem, sets the image
 * and caption for that position, adds the page to the pager and returns it as the key; destroyItem
 * removes it. The count comes from images, so texts must be at least as long.
 */
package com.belnonor.animationdemo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

/**
 * Tutorial pages: page i shows images[i] with the caption texts[i].
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] images;
    private String[] texts;

    public ViewPagerAdapter(Context context, int[] images, String[] texts) {
        this.context = context;
        this.images = images;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, because the key that instantiateItem returns is the page
        // view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added explicitly below; with true, inflate
        // would return the container rather than the page, and the key would be wrong.
        View itemView = LayoutInflater.from(context).inflate(R.layout.tutorial_pageritem, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_pager_item);
        TextView textView = (TextView) itemView.findViewById(R.id.text_pager_item);
        imageView.setImageResource(images[position]);
        textView.setText(texts[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
