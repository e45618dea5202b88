/*
 * Robolectric tests for the gallery, tutorial, pixel calculation, single-view and reaction
 * screens. The helpers open a screen by clicking through a menu (follow), tap grid cells, read
 * resource ids and texts back, build multi-pointer MotionEvents, and read an image matrix's x
 * scale. ImageProvider serves a generated PNG under a content URI, so the pixel screen's
 * image-pick result runs end to end. idle advances looper time after steps whose effects are
 * posted or animated.
 */
package com.belnonor.animationdemo;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.view.ViewPager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.activities.Activity_Gallery;
import com.belnonor.animationdemo.activities.Activity_Tutorial;
import com.belnonor.animationdemo.activities.DoodleView;
import com.belnonor.animationdemo.activities.GelleryView;
import com.belnonor.animationdemo.activities.Home;
import com.belnonor.animationdemo.activities.ImageViewPager;
import com.belnonor.animationdemo.activities.PixelCalculationActivity;
import com.belnonor.animationdemo.activities.SingleViewActivity;
import com.belnonor.animationdemo.activities.TutorialDemo1;
import com.belnonor.animationdemo.adapter.ImageAdapter;
import com.belnonor.animationdemo.adapter.RecyclerViewAdapter;
import com.belnonor.animationdemo.fbreaction.ReactionLayoutTransition;
import com.belnonor.animationdemo.fbreaction.RoundedView;
import com.belnonor.animationdemo.model.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTutorialPixelTest {

    /** Stands in for the gallery app: serves one PNG file and its path under DATA. */
    public static class ImageProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; the test must set it before
         * setupContentProvider.
         */
        static File file;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider ready; it holds nothing to load.
            return true;
        }

        /**
         * Ignores the URI, projection and selection, and always returns the same single row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Like many providers, it gives no file path column, only a name.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file.getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A read-only descriptor on the temporary file; any bytes the screen decodes come
            // through here.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not needed by the pick flow, so insert, delete and update do nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void idle() {
        // Advances the paused main looper by two seconds, so posted tasks and time-based work such
        // as layout transitions finish before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Clicks the view with the given id, then builds the activity it started. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Builds the target screen from the exact intent the click produced, so any extras it
        // carried reach the new screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void tapItem(GridView grid, int position) {
        // Builds a fresh cell for the click and passes the position as the id too, so the listener
        // sees the same value either way.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds x,y pairs, one per pointer; for example, (50,50,350,350) gives two pointers
        // with ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down and event times are 0, metaState and buttonState 0, x and y precision 1, device id
        // and edge flags 0, and source a touchscreen.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static float scaleOf(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // Under a uniform zoom the x scale equals the overall scale, so one value is enough to
        // compare zoom levels.
        return values[Matrix.MSCALE_X];
    }

    private static GelleryView openGallery() {
        Activity_Gallery menu = Robolectric.buildActivity(Activity_Gallery.class).setup().get();
        GelleryView gallery = follow(menu, R.id.gallery, GelleryView.class);
        idle();
        return gallery;
    }

    @Test
    public void galleryAlbumOpensGridThenPagerAtTappedImageWhichPinchZooms() {
        GelleryView gallery = openGallery();
        GridView albums = (GridView) gallery.findViewById(R.id.gridvew);
        // Nine albums; cell 1 is Animals, with cover lion and a count text of "7".
        assertEquals(9, albums.getAdapter().getCount());
        View cell = albums.getAdapter().getView(1, null, albums);
        assertEquals(R.mipmap.lion, resId(((ImageView) cell.findViewById(R.id.albumIV)).getDrawable()));
        assertEquals("Animals", ((TextView) cell.findViewById(R.id.albumnameTV)).getText().toString());
        assertEquals("7", ((TextView) cell.findViewById(R.id.albumcountTV)).getText().toString());

        tapItem(albums, 1);
        GridView grid = (GridView) gallery.findViewById(R.id.grid_view);
        assertEquals(7, grid.getAdapter().getCount());
        // Tapping an album swaps the album grid for its image grid and fills the breadcrumb, whose
        // three title views read "Gallery", ">" and the album name.
        assertEquals("Gallery > Animals", text(gallery, R.id.title1) + " " + text(gallery, R.id.title3)
                + " " + text(gallery, R.id.title2));

        tapItem(grid, 3);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), next.getComponent().getClassName());
        ImageViewPager pagerScreen = Robolectric.buildActivity(ImageViewPager.class, next).setup().get();
        assertEquals("Animals", text(pagerScreen, R.id.title));
        ViewPager pager = (ViewPager) pagerScreen.findViewById(R.id.pager);
        assertEquals(7, pager.getAdapter().getCount());
        // Tapping image 3 opens the pager on page 3 with all seven images of the album.
        assertEquals(3, pager.getCurrentItem());
        TouchImageView shown = null;
        // Children are searched by drawable rather than indexed, since a child's index need not
        // equal its page number.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (resId(page.getDrawable()) == R.mipmap.chuhu) {
                shown = (TouchImageView) page;
            }
        }
        assertNotNull(shown);

        // Read while the image is still fitted, so it is the base that the pinch multiplies.
        float before = scaleOf(shown);
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 300));
        // Fingers at 300 per axis apart start the gesture; the next move widens them to 400, so
        // the scale ends 400/300 of the fitted value, inside TouchImageView's 1 to 5 range.
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 50, 350, 350));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 400, 400));
        // The first onScale switches the view to a matrix it copied from the fitted one.
        assertEquals(ImageView.ScaleType.MATRIX, shown.getScaleType());
        assertEquals(before * 400f / 300f, scaleOf(shown), before * 0.01f);
    }

    @Test
    public void everyAlbumCountMatchesItsGridAndPager() {
        GelleryView gallery = openGallery();
        // Repeats the album, grid and pager checks for each of the nine albums, so a count text
        // that disagrees with its image list fails with the album's number.
        for (int album = 0; album < 9; album++) {
            GridView albums = (GridView) gallery.findViewById(R.id.gridvew);
            View cell = albums.getAdapter().getView(album, null, albums);
            int count = Integer.parseInt(((TextView) cell.findViewById(R.id.albumcountTV)).getText().toString());
            int cover = resId(((ImageView) cell.findViewById(R.id.albumIV)).getDrawable());

            tapItem(albums, album);
            GridView grid = (GridView) gallery.findViewById(R.id.grid_view);
            RecyclerViewAdapter images = (RecyclerViewAdapter) grid.getAdapter();
            assertEquals("album " + album, count, images.getCount());
            // An album's cover must be the first image of its grid.
            assertEquals("album " + album, cover, (int) images.imagess[0]);

            // Taps the last image to check that the pager opens on the final page, count minus
            // one.
            tapItem(grid, count - 1);
            Intent next = shadowOf(gallery).getNextStartedActivity();
            ImageViewPager pagerScreen = Robolectric.buildActivity(ImageViewPager.class, next).setup().get();
            ViewPager pager = (ViewPager) pagerScreen.findViewById(R.id.pager);
            assertEquals("album " + album, count, pager.getAdapter().getCount());
            assertEquals(count - 1, pager.getCurrentItem());
            assertEquals(text(gallery, R.id.title2), text(pagerScreen, R.id.title));

            // Clicking the first breadcrumb title goes back to the album grid and clears the album
            // name, ready for the next album.
            gallery.findViewById(R.id.title1).performClick();
            idle();
            assertEquals("", text(gallery, R.id.title2));
        }
    }

    private static void assertDots(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Exactly the dot at selected uses the selected drawable; all others use the
            // non-selected one.
            assertEquals(i == selected ? R.drawable.selecteditem_dot : R.drawable.nonselecteditem_dot,
                    resId(((ImageView) dots.getChildAt(i)).getDrawable()));
        }
    }

    @Test
    public void tutorialShowsThreeCaptionedPagesAndButtonToasts() {
        Activity_Tutorial menu = Robolectric.buildActivity(Activity_Tutorial.class).setup().get();
        TutorialDemo1 tutorial = follow(menu, R.id.tutorial, TutorialDemo1.class);
        idle();
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager_introduction);
        assertEquals(3, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        // The first page shows the caption "Demo1" over the nat image, with three dots and the
        // first one selected.
        assertEquals("Demo1", ((TextView) page.findViewById(R.id.text_pager_item)).getText().toString());
        assertEquals(R.mipmap.nat, resId(((ImageView) page.findViewById(R.id.img_pager_item)).getDrawable()));
        LinearLayout dots = (LinearLayout) tutorial.findViewById(R.id.viewPagerCountDots);
        assertEquals(3, dots.getChildCount());
        assertDots(dots, 0);

        tutorial.findViewById(R.id.login).performClick();
        // The login and register buttons only show a toast with their own name.
        assertEquals("Login", ShadowToast.getTextOfLatestToast());
        tutorial.findViewById(R.id.register).performClick();
        assertEquals("Register", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorialDotsFollowTheSelectedPage() {
        TutorialDemo1 tutorial = Robolectric.buildActivity(TutorialDemo1.class).setup().get();
        idle();
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager_introduction);
        LinearLayout dots = (LinearLayout) tutorial.findViewById(R.id.viewPagerCountDots);
        // Ends by going from the last page back to the first, so the dots must also reset and not
        // only advance.
        int[] pages = {1, 2, 0};
        for (int target : pages) {
            pager.setCurrentItem(target);
            // Lets the page change settle before the dots are read.
            idle();
            assertDots(dots, target);
        }
    }

    private static PixelCalculationActivity openPixelScreen() {
        // xhdpi gives a density of 2, so each dp shown is half the pixel length.
        RuntimeEnvironment.setQualifiers("xhdpi");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        return follow(home, R.id.calculatepixelBT, PixelCalculationActivity.class);
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x1, y1));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x2, y2));
        // The up event repeats the move's point, so the line ends where the move left it.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x2, y2));
    }

    @Test
    public void pickedImageShowsAndDragShowsPxDpAndAngle() throws Exception {
        PixelCalculationActivity screen = openPixelScreen();
        // The upload control starts an ACTION_PICK for result on the external images URI.
        screen.findViewById(R.id.uploadimageTV).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        File file = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(file);
        // A 40 by 30 PNG, so the displayed bitmap's size proves that the screen decoded this exact
        // file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ImageProvider.file = file;
        Robolectric.setupContentProvider(ImageProvider.class, "test.images");
        // The authority routes to ImageProvider, whose cursor has only a display name, so the
        // image must be read through openFile.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.images/1")));

        DoodleView doodle = (DoodleView) screen.findViewById(R.id.doodledraw);
        assertEquals(View.VISIBLE, doodle.getVisibility());
        Bitmap shown = ((BitmapDrawable) doodle.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        // dx 300 and dy 400 give 500 px, 250 dp at density 2, and atan(400/300) of about 53.1°,
        // shown as "53°".
        drag(doodle, 10, 20, 310, 420);
        assertEquals("500 px", text(screen, R.id.displaypointsTV));
        assertEquals("250 dp", text(screen, R.id.displaydpTV));
        assertEquals("53°", text(screen, R.id.displayangleTV));
        assertTrue(doodle.drawLine);
        // A new press moves the start only; the old line stays until the finger moves.
        doodle.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        assertEquals(100f, doodle.startX, 0f);
        assertEquals(10f, doodle.left, 0f);
        // Straight up by 60 px from (100,100) reads 60 px, 30 dp and 90°.
        doodle.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 40));
        doodle.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 40));
        float[] line = {doodle.left, doodle.top, doodle.right, doodle.bottom};
        assertEquals("[100.0, 100.0, 100.0, 40.0]", java.util.Arrays.toString(line));
        assertEquals("60 px", text(screen, R.id.displaypointsTV));
        assertEquals("30 dp", text(screen, R.id.displaydpTV));
        assertEquals("90°", text(screen, R.id.displayangleTV));
    }

    @Test
    public void cancelledPickLeavesDoodleHidden() {
        PixelCalculationActivity screen = openPixelScreen();
        screen.findViewById(R.id.uploadimageTV).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled result with null data must leave the doodle hidden with no drawable.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        DoodleView doodle = (DoodleView) screen.findViewById(R.id.doodledraw);
        assertEquals(View.INVISIBLE, doodle.getVisibility());
        assertNull(doodle.getDrawable());
    }

    @Test
    public void singleViewShowsTheThumbAtTheGivenId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleViewActivity.class).putExtra("id", 3);
        SingleViewActivity activity = Robolectric.buildActivity(SingleViewActivity.class, intent).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.SingleView);
        // The "id" extra 3 selects mThumbIds[3] of ImageAdapter.
        assertEquals((int) ImageAdapter.mThumbIds[3], resId(image.getDrawable()));
    }

    @Test
    public void reactionTransitionFadesOnlyRoundedViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The parent's transition must apply to RoundedView children only.
        parent.setLayoutTransition(new ReactionLayoutTransition());
        RoundedView reaction = new RoundedView(activity, null);
        ImageView other = new ImageView(activity);
        reaction.setAlpha(0f);
        other.setAlpha(0f);

        parent.addView(reaction);
        parent.addView(other);
        // Appearing brings the RoundedView from alpha 0 to 1, while the plain ImageView keeps 0.
        idle();
        assertEquals(1f, reaction.getAlpha(), 0f);
        assertEquals(0f, other.getAlpha(), 0f);

        // Set to 1 so that any fade of this view during hiding would show.
        other.setAlpha(1f);
        reaction.setVisibility(View.GONE);
        other.setVisibility(View.GONE);
        idle();
        // Hiding fades only the RoundedView to 0, and showing it again restores 1.
        assertEquals(0f, reaction.getAlpha(), 0f);
        assertEquals(1f, other.getAlpha(), 0f);

        reaction.setVisibility(View.VISIBLE);
        idle();
        assertEquals(1f, reaction.getAlpha(), 0f);

        parent.removeView(reaction);
        parent.removeView(other);
        idle();
        assertEquals(0f, reaction.getAlpha(), 0f);
        assertEquals(1f, other.getAlpha(), 0f);
        // A layout transition keeps removed views until their disappearing animation ends, so
        // after idle no child may remain.
        assertFalse(parent.getChildCount() > 0);
    }
}
