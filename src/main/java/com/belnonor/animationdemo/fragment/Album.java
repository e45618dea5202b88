/*
 * Shows the images of one album in a grid and sends taps onward. When its view is created, it
 * takes over the back button and first title, which are static views in GelleryView, so that
 * either one returns to a new Gallery fragment. It then reads the "value" argument to pick a fixed
 * list of drawable ids for a RecyclerViewAdapter. Tapping an image starts ImageViewPager with the
 * tapped position and the same album key. The arguments must be set before the view is created, as
 * Gallery does before it commits its transaction.
 */
package com.belnonor.animationdemo.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.activities.GelleryView;
import com.belnonor.animationdemo.activities.ImageViewPager;
import com.belnonor.animationdemo.adapter.RecyclerViewAdapter;

@SuppressWarnings("ALL")
public class Album extends Fragment {
    FragmentTransaction fragmentTransaction;
    /**
     * Set to the adapter of the matched album; it keeps its default null when the "value" argument
     * matches no branch.
     */
    RecyclerViewAdapter adapter;
    private ImageView back1;
    private TextView title1, title;
    public static int size;
    /**
     * getContext on this platform Fragment needs API 23, hence the annotation. The method wires
     * the shared navigation views, fills the grid from the argument, then attaches the tap
     * handler. The GelleryView listeners are replaced on every call, so whichever fragment built
     * its view last decides what back and title1 do.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    @SuppressWarnings("ALL")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.recyclerview_layout, container, false);
        final GridView gridView = view.findViewById(R.id.grid_view);
        // Back replaces the content with a fresh Gallery that slides in from the right, rather
        // than popping the back stack. The change is recorded on the back stack, so the system
        // back key reverses it.
        GelleryView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing title2 and title3 leaves only the root label "Gallery" in the
                // breadcrumb; Gallery's own onCreateView then clears the underline on title1.
                GelleryView.title1.setText("Gallery");
                GelleryView.title2.setText("");
                GelleryView.title3.setText("");
                Gallery gallery = new Gallery();
                FragmentTransaction fragmentTransaction2 = getFragmentManager().beginTransaction();
                fragmentTransaction2.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                fragmentTransaction2.replace(R.id.content_frame,gallery);
                fragmentTransaction2.addToBackStack(null);
                fragmentTransaction2.commit();
            }
        });
        // This does the same navigation as back, but uses the left-side animations and a back
        // stack entry named "fragment1".
        GelleryView.title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GelleryView.title1.setText("Gallery");
                GelleryView.title2.setText("");
                GelleryView.title3.setText("");
                Gallery gallery = new Gallery();
                FragmentTransaction fragmentTransaction2 = getFragmentManager().beginTransaction();
                fragmentTransaction2.setCustomAnimations(R.animator.fragmentleftenter,R.animator.fragmentleftexit);
                fragmentTransaction2.replace(R.id.content_frame,gallery);
                fragmentTransaction2.addToBackStack("fragment1");
                fragmentTransaction2.commit();
            }
        });
        // Precondition: the arguments must exist and carry a "value" string. Without them,
        // getString or getArguments returns null and the first equalsIgnoreCase call throws.
        final Bundle bundle = getArguments();
        // Matching ignores case, so "Nature" also selects this list. The list's length is the
        // number of grid cells, ten here, and it must agree with the "10" Gallery shows as this
        // album's count.
        if (bundle.getString("value").equalsIgnoreCase("nature")) {
            Integer[] list1 = new Integer[]{
                    R.mipmap.ro, R.mipmap.rose, R.mipmap.flow, R.mipmap.flowe, R.mipmap.flower,
                    R.mipmap.petal, R.mipmap.hello,R.mipmap.hii,R.mipmap.sparrow,R.mipmap.ros};
             // The order of ids in the array fixes which image sits at each grid position, and so
             // which index a tap reports below.
             adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);

            }
        else if (bundle.getString("value").equalsIgnoreCase("animal")) {
            // Seven images; Gallery's count entry for the animal album is "7".
            Integer[] list1 = new Integer[]{R.mipmap.lion, R.mipmap.kitti, R.mipmap.er, R.mipmap.chuhu, R.mipmap.pp, R.mipmap.spa,R.mipmap.spar};
             adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        } else if (bundle.getString("value").equalsIgnoreCase("abstract")) {
            // Three images, matching Gallery's count "3" for the abstract album.
            final Integer[] list1 = new Integer[]{R.mipmap.bb, R.mipmap.ss, R.mipmap.dde};
             adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
                   }
        else if (bundle.getString("value").equalsIgnoreCase("rainbow"))
        {
            Integer[] list1 = new Integer[]{R.mipmap.rain,R.mipmap.rainy};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
        else if (bundle.getString("value").equalsIgnoreCase("greenery"))
        {
            Integer[] list1 = new Integer[]{R.mipmap.nat,R.mipmap.natur};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
        else if (bundle.getString("value").equalsIgnoreCase("universe"))
        {
            Integer[] list1 = new Integer[]{R.mipmap.uni,R.mipmap.univ,R.mipmap.universe};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
        else if (bundle.getString("value").equalsIgnoreCase("3D"))
        {
            // The key "3D" has a capital letter, but the case-insensitive match also accepts "3d".
            // The list holds four images, matching count "4".
            Integer[] list1 = new Integer[]{R.mipmap.walle,R.mipmap.walll,R.mipmap.bulbb,R.mipmap.three};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
        else if (bundle.getString("value").equalsIgnoreCase("Amazing Forest"))
        {
            // The key needs the full "Amazing Forest" with its space, which is the value Gallery
            // sends, not its grid label "Forest".
            Integer[] list1 = new Integer[]{R.mipmap.foress,R.mipmap.fore,R.mipmap.foresst,R.mipmap.forest};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
        else if (bundle.getString("value").equalsIgnoreCase("Music"))
        {
            Integer[] list1 = new Integer[]{R.mipmap.mmm,R.mipmap.music,R.mipmap.muss};
            adapter = new RecyclerViewAdapter(getContext(), list1);
            gridView.setAdapter(adapter);
        }
// Registered even when no list matched; in that case the grid has no adapter, has no cells, and
// the handler never fires.
gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The branch is chosen again from the same bundle captured above, so a tap always resolves
        // to the album picked when the view was built. "id" is the tapped position, an index into
        // that album's list1; tapping the third flower, for example, sends 2. "value1" and "value"
        // both carry the album key, "nature" carries the breadcrumb prefix, and "photos" carries
        // the display label.
        if (bundle.getString("value").equalsIgnoreCase("nature")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "nature");
            intent.putExtra("value", "nature");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos", "Flowers");
            startActivity(intent);
            // overridePendingTransition is called right after startActivity so that the slide
            // animations apply to this activity transition.
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        } else if (bundle.getString("value").equalsIgnoreCase("animal")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "animal");
            intent.putExtra("value", "animal");
            // The label "Animals" differs from the lowercase key "animal" sent in "value" and
            // "value1".
            intent.putExtra("photos", "Animals");
            intent.putExtra("nature", "Gallery >");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        } if (bundle.getString("value").equalsIgnoreCase("abstract")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "abstract");
            intent.putExtra("value", "abstract");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos", "Abstract");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }if (bundle.getString("value").equalsIgnoreCase("rainbow")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "rainbow");
            intent.putExtra("value", "rainbow");
            // "RainBow" repeats the breadcrumb spelling Gallery uses for this album.
            intent.putExtra("photos", "RainBow");
            intent.putExtra("nature", "Gallery >");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
        else if (bundle.getString("value").equalsIgnoreCase("greenery")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "greenery");
            intent.putExtra("value", "greenery");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos", "Greenery");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
        else if (bundle.getString("value").equalsIgnoreCase("universe")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "universe");
            intent.putExtra("value", "universe");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos", "Universe");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
        else if (bundle.getString("value").equalsIgnoreCase("3D")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            // The key is passed in the same spelling Album matched against, "3D", so the pager
            // receives it unchanged.
            intent.putExtra("value1", "3D");
            intent.putExtra("value", "3D");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos","3D");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
        else if (bundle.getString("value").equalsIgnoreCase("Amazing Forest")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "Amazing Forest");
            intent.putExtra("value", "Amazing Forest");
            intent.putExtra("nature", "Gallery >");
            // For this album the label and the key are the same string, "Amazing Forest".
            intent.putExtra("photos","Amazing Forest");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
        else if (bundle.getString("value").equalsIgnoreCase("Music")) {
            Intent intent = new Intent(getActivity(), ImageViewPager.class);
            intent.putExtra("id", position);
            intent.putExtra("value1", "Music");
            intent.putExtra("value", "Music");
            intent.putExtra("nature", "Gallery >");
            intent.putExtra("photos","Music");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
        }
    }
});
        return view;
    }
}
