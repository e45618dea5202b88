/*
 * Presents the top-level grid of nine albums and opens one as an Album fragment when tapped. Three
 * parallel arrays feed a GalleryAdapter. A tap at position i builds Album arguments whose "value"
 * key selects the matching image list in Album. It also updates the breadcrumb held in
 * GelleryView's static title views and replaces content_frame in an animated transaction recorded
 * on the back stack. The back button, a static view shared with Album, is re-pointed here to
 * launch Activity_Gallery.
 */
package com.belnonor.animationdemo.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.activities.Activity_Gallery;
import com.belnonor.animationdemo.activities.GelleryView;
import com.belnonor.animationdemo.adapter.GalleryAdapter;

@SuppressWarnings("ALL")
public class Gallery extends Fragment {
   private GridView gridvew;
   /**
    * count, imageId and albumnames are parallel arrays indexed by grid position: count[i] is the
    * number shown for album i, imageId[i] its cover, albumnames[i] its label. Each count must equal
    * the length of the matching list in Album, e.g. "10" for the ten flower images. Their order must
    * also match the position branches in onItemClick.
    */
   String[] count = {"10","7","3","2","2","3","4","4","3"};
    /**
     * Cover drawable for each album. Each entry is the first id of the matching Album list;
     * R.mipmap.ro, for example, is the first flower and R.mipmap.lion the first animal.
     */
    int[] imageId = {R.mipmap.ro, R.mipmap.lion, R.mipmap.bb,R.mipmap.rain,R.mipmap.nat,R.mipmap.uni,R.mipmap.walle,R.mipmap.foress,R.mipmap.mmm};
    /**
     * Grid labels. They need not equal the "value" keys sent to Album: "Flowers" opens the key
     * "nature", and "Forest" opens "Amazing Forest".
     */
    String[] albumnames = {"Flowers", "Animals", "Abstract","Rainbow","Greenery","Universe","3D","Forest","Music"};

    /**
     * getContext on this platform Fragment needs API 23, hence the annotation. The view is rebuilt
     * each time this fragment comes back from the back stack, so the breadcrumb reset and the back
     * listener below run again on every return.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.album_layout, container, false);
        gridvew = view.findViewById(R.id.gridvew);
        // Setting the flags to 0 clears every paint flag on title1, which removes the underline an
        // album tap put there, so the root label reads as plain text again.
        GelleryView.title1.setPaintFlags(0);
        // Overrides whatever listener Album installed on the shared back button. From this grid,
        // back leaves the fragment flow and starts Activity_Gallery with left-side slide
        // animations instead of running a fragment transaction.
        GelleryView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Activity_Gallery.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
            }
        });
        // The arrays are passed as names, covers, then counts, and the same index in each
        // describes one album.
        final GalleryAdapter adapter = new GalleryAdapter(getContext(), albumnames,imageId,count);
        gridvew.setAdapter(adapter);
        // The handler branches on position alone, so the order of the arrays and the order of
        // these branches must stay in step. A position above 8 falls through every branch and does
        // nothing.
        gridvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch follows the same order: create the Album, open a transaction with
                // right-side animations, set the breadcrumb, attach arguments, record it on the
                // back stack, commit.
                if (position == 0) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    // Only this branch registers the tag "album", so a lookup by that tag finds a
                    // Flowers album but never one of the others.
                    fragmentTransaction.replace(R.id.content_frame, album,"album");

                    GelleryView.title1.setText("Gallery");
                    // Underlines title1 and title2. In Album, title1 is clickable to return to
                    // this grid.
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // title3 holds the separator and title2 the album label, giving a breadcrumb
                    // that reads "Gallery > Flowers".
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Flowers");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Flowers");
                    // Album chooses its images from "value" alone, matched case-insensitively;
                    // "nature" selects the ten-image flower list, which agrees with count "10".
                    bundle.putString("value", "nature");
                    // Arguments are set before commit because Album reads them in onCreateView,
                    // which runs only after the transaction executes.
                    album.setArguments(bundle);
                    // Recording the transaction lets the system back key pop back to this grid,
                    // which rebuilds its view and clears the title1 underline.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 1) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    // Replaced without a tag, unlike position 0.
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Animals");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Animals");
                    // The lowercase key "animal" differs from the grid label "Animals". Album
                    // holds seven images for it, matching count "7".
                    bundle.putString("value", "animal");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 2) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Abstract");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Abstract");
                    // "abstract" selects three images in Album, matching count "3".
                    bundle.putString("value", "abstract");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 3) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    // The breadcrumb label can differ from the album's name in the grid, e.g.
                    // "RainBow" here against "Rainbow" there.
                    GelleryView.title2.setText("RainBow");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","RainBow");
                    // "rainbow" selects two images, matching count "2".
                    bundle.putString("value", "rainbow");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 4) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Greenery");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Greenery");
                    // "greenery" selects two images, matching count "2".
                    bundle.putString("value", "greenery");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 5) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Universe");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Universe");
                    // "universe" selects three images, matching count "3".
                    bundle.putString("value", "universe");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 6) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("3D");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","3D");
                    // "3D" selects four images, matching count "4"; Album's case-insensitive match
                    // would also accept "3d".
                    bundle.putString("value", "3D");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 7) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Amazing Forest");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Amazing Forest");
                    // The key must be the full "Amazing Forest" with its space to reach Album's
                    // four-image branch. The shorter grid label "Forest" would match nothing and
                    // leave the album empty.
                    bundle.putString("value", "Amazing Forest");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 8) {
                    Album album = new Album();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.animator.fragmentrightenter,R.animator.fragmentrightexit);
                    fragmentTransaction.replace(R.id.content_frame, album);
                    GelleryView.title1.setText("Gallery");
                    GelleryView.title1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    GelleryView.title3.setText(">");
                    GelleryView.title2.setText("Music");
                    GelleryView.title2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("nature","Gallery");
                    bundle.putString("photos","Music");
                    // "Music" selects three images in Album, matching count "3".
                    bundle.putString("value", "Music");
                    album.setArguments(bundle);
                    fragmentTransaction.addToBackStack("null");
                    fragmentTransaction.commit();
                }
            }
        });
        return view;

    }
}
