/*
 * Robolectric tests that walk the feed and dashboard menus into their demo screens. They check
 * adapter counts, row contents and that comment controls start Comment. They then pin down the
 * input rules of Utility and BaseActivity, and the Parcelable round trips of the two feed row
 * types. Navigation goes through open: it clicks a view, asserts the class of the started intent,
 * and builds that activity from the intent with the main looper idled around it. tap first builds
 * the screen to start from.
 */
package com.belnonor.animationdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.activities.Activity_Dashboard;
import com.belnonor.animationdemo.activities.Activity_Feed;
import com.belnonor.animationdemo.activities.Comment;
import com.belnonor.animationdemo.activities.DashBoarddemo1;
import com.belnonor.animationdemo.activities.FeedDemo1;
import com.belnonor.animationdemo.activities.FeedDemo2;
import com.belnonor.animationdemo.model.ArrayItem;
import com.belnonor.animationdemo.model.FeedDemo2Array;
import com.belnonor.animationdemo.utility.BaseActivity;
import com.belnonor.animationdemo.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FeedDashboardUtilityTest {
    /**
     * Shared by the validation tests; each check reads only its argument.
     */
    private final Utility utility = new Utility();

    // Taps the view, checks the activity it starts and builds that activity from the intent.
    private static Activity open(Activity from, View tap, Class<? extends Activity> expected) {
        tap.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Lets work that the click posted run before the next screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        Activity to = Robolectric.buildActivity(expected, next).setup().get();
        // Runs tasks posted while the new screen was set up, so its lists have laid out their
        // children before getChildAt is read.
        shadowOf(Looper.getMainLooper()).idle();
        return to;
    }

    /**
     * Builds the menu screen, taps the button with the given id, and returns the screen it opens.
     */
    private static Activity tap(Class<? extends Activity> start, int button, Class<? extends Activity> expected) {
        Activity from = Robolectric.buildActivity(start).setup().get();
        return open(from, from.findViewById(button), expected);
    }

    /**
     * Compares drawables by the resource id they were created from rather than by pixels.
     */
    private static int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dashboardGridShowsSixCellsFromItsArrays() {
        Activity dash = tap(Activity_Dashboard.class, R.id.dash1, DashBoarddemo1.class);
        AdapterView<?> grid = (AdapterView<?>) dash.findViewById(R.id.dash_grid);
        assertEquals(6, grid.getAdapter().getCount());
        // Cell 1 is read from the laid-out grid, so this checks what the screen shows, not only
        // what the adapter returns.
        View cell = grid.getChildAt(1);
        assertEquals(R.mipmap.itt, resOf((ImageView) cell.findViewById(R.id.dashimage)));
        assertEquals(R.mipmap.overflw, resOf((ImageView) cell.findViewById(R.id.dashoverflow)));
        assertEquals(R.mipmap.ic_alert, resOf((ImageView) cell.findViewById(R.id.dashsave)));
        assertEquals("www.studio.example", ((TextView) cell.findViewById(R.id.dashurl)).getText().toString());
        // The cell background is a shape drawable, and its solid colour is compared as one ARGB
        // int.
        assertEquals(0xFFE53935, ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor());
        // getView with a null convertView inflates a fresh cell, so position 5 is checked whether
        // or not the grid laid it out.
        View last = grid.getAdapter().getView(5, null, grid);
        assertEquals(R.mipmap.bpoo, resOf((ImageView) last.findViewById(R.id.dashimage)));
        assertEquals(R.mipmap.transparentimage, resOf((ImageView) last.findViewById(R.id.dashsave)));
    }

    @Test
    public void feedsShowFourRowsAndACommentOpensComment() {
        Activity feed1 = tap(Activity_Feed.class, R.id.feed1, FeedDemo1.class);
        AdapterView<?> list = (AdapterView<?>) feed1.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getCount());
        // The comment link of the first laid-out row must start Comment; open asserts this and
        // builds that screen.
        open(feed1, list.getChildAt(0).findViewById(R.id.commentTV), Comment.class);

        Activity feed2 = tap(Activity_Feed.class, R.id.feed2, FeedDemo2.class);
        // The second feed screen sets its own header title, unlike the first.
        assertEquals("Feed Demo 2", ((TextView) feed2.findViewById(R.id.title)).getText().toString());
        assertEquals(4, ((AdapterView<?>) feed2.findViewById(R.id.feed2_list)).getAdapter().getCount());
    }

    @Test
    public void commentScreenFromAFeedRowShowsFiveComments() {
        Activity feed2 = tap(Activity_Feed.class, R.id.feed2, FeedDemo2.class);
        AdapterView<?> list = (AdapterView<?>) feed2.findViewById(R.id.feed2_list);
        // Uses row 1 rather than row 0 to show that every row, not only the first, carries the
        // comment listener.
        Activity comment = open(feed2, list.getChildAt(1).findViewById(R.id.commentsIV), Comment.class);
        AdapterView<?> comments = (AdapterView<?>) comment.findViewById(R.id.listview);
        assertEquals(5, comments.getAdapter().getCount());
        TextView first = (TextView) comments.getChildAt(0).findViewById(R.id.comment);
        // The text comes from the comment_item layout, since CommentItem stores none of its
        // constructor arguments.
        assertEquals("Lovely picture!", first.getText().toString());
    }

    @Test
    public void hasvalueNeedsTextOnceTrimmed() {
        assertFalse(utility.hasvalue(""));
        // Spaces and a tab alone count as empty once trimmed; a letter with padding does not.
        assertFalse(utility.hasvalue(" \t "));
        assertTrue(utility.hasvalue(" a "));
    }

    @Test
    public void isPwdCorrectNeedsEightCharacters() {
        assertFalse(utility.isPwdCorrect(""));
        // Boundary: 7 characters fail and 8 pass, and longer passwords keep passing.
        assertFalse(utility.isPwdCorrect("abcdefg"));
        assertTrue(utility.isPwdCorrect("abcdefgh"));
        assertTrue(utility.isPwdCorrect("abcdefghijk"));
    }

    @Test
    public void isvalidphonenumberNeedsExactlyTenDigits() {
        assertFalse(utility.isvalidphonenumber(""));
        // Nine and eleven digits fail; an embedded space or a letter fails even at length 10.
        assertFalse(utility.isvalidphonenumber("123456789"));
        assertTrue(utility.isvalidphonenumber("1234567890"));
        assertFalse(utility.isvalidphonenumber("12345678901"));
        assertFalse(utility.isvalidphonenumber("12345 7890"));
        assertFalse(utility.isvalidphonenumber("123456789a"));
    }

    @Test
    public void isValidEmailRejectsMalformedAddresses() {
        assertTrue(utility.isValidEmail("anna.lee@mail.example.com"));
        assertTrue(utility.isValidEmail("a_b-c+d@x-y.co"));
        // Each malformed case passes its own text as the assertion message, so a failure names the
        // input.
        String[] bad = {"", " ", "anna", "anna@", "@mail.com", "anna@mail", "anna@@mail.com",
                "anna lee@mail.com", "anna@mail.c", "anna@mail.com.", ".anna@mail.com", "anna@.com"};
        for (String s : bad) {
            assertFalse(s, utility.isValidEmail(s));
        }
    }

    @Test
    public void baseActivityChecks() {
        BaseActivity base = new BaseActivity();
        // A padded ten-character string with a letter passes isphonelength, while nine and eleven
        // digits fail; isvalidphonenumber rejects any non-digit.
        assertTrue(base.isphonelength(" 123456789a "));
        assertFalse(base.isphonelength("123456789"));
        assertFalse(base.isphonelength("12345678901"));
        assertFalse(base.isNotBlank("   "));
        assertTrue(base.isNotBlank("x"));
        assertTrue(base.isValidEmaillId("a@b.io"));
        assertFalse(base.isValidEmaillId("a@b"));
    }

    @Test
    public void namelatterBranches() {
        BaseActivity base = new BaseActivity();
        // A one-word name longer than two letters gives its first two letters, but the two-letter
        // "Al" gives the empty string.
        assertEquals("Al", base.namelatter("Alice"));
        assertEquals("", base.namelatter("Al"));
        // Two or more words give the initials of the first two words, so "Mary Ann Lee" yields
        // "MA".
        assertEquals("JS", base.namelatter("John Smith"));
        assertEquals("MA", base.namelatter("Mary Ann Lee"));
        // The four-word address "Flat 4 Park Lane" yields "#" rather than initials.
        assertEquals("#", base.namelatter("Flat 4 Park Lane"));
        // Spaces around or between the words leave no empty part behind.
        assertEquals("Jo", base.namelatter(" John"));
        assertEquals("JS", base.namelatter("John  Smith"));
    }

    @Test
    public void feedItemsSurviveAParcelRoundTrip() {
        // Built with nulls and filled by the setters, so every value read back comes from the
        // parcel.
        ArrayItem item = new ArrayItem(null, null, null, null, null, null, null);
        item.setname("name");
        item.settime("time");
        item.setcaption("caption");
        item.setcomment("comment");
        item.setreactions("reactions");
        item.setimage(1);
        item.setimagevew(2);
        item.setoverflow(3);
        Parcel p = Parcel.obtain();
        item.writeToParcel(p, 0);
        p.setDataPosition(0);
        ArrayItem a = ArrayItem.CREATOR.createFromParcel(p);
        // All eight fields have distinct values, so a write and read order that disagreed would
        // shift a value to the wrong getter and fail this single comparison.
        assertEquals("name time caption comment reactions 1 2 3", a.getname() + " " + a.gettime() + " "
                + a.getcaption() + " " + a.getcomment() + " " + a.getreactions() + " "
                + a.getimage() + " " + a.getimagevew() + " " + a.getoverflow());

        FeedDemo2Array row = new FeedDemo2Array(null, null, null, null, null, null, null, null, null, null);
        row.setImage(1);
        row.setLikeimage(2);
        row.setDownloadimage(3);
        row.setCommentimage(4);
        row.setRevert(5);
        row.setTitle("title");
        row.setTitletext("text");
        row.setTitlesubtext("sub");
        row.setOverflowimage(6);
        row.setPastaimage(7);
        p = Parcel.obtain();
        row.writeToParcel(p, 0);
        p.setDataPosition(0);
        FeedDemo2Array f = FeedDemo2Array.CREATOR.createFromParcel(p);
        assertEquals("1 2 3 4 5 title text sub 6 7", f.getImage() + " " + f.getLikeimage() + " "
                + f.getDownloadimage() + " " + f.getCommentimage() + " " + f.getRevert() + " "
                + f.getTitle() + " " + f.getTitletext() + " " + f.getTitlesubtext() + " "
                + f.getOverflowimage() + " " + f.getPastaimage());

        // Rows hold no file descriptors, so an Intent may carry them to another screen.
        ArrayList<Parcelable> rows = new ArrayList<>();
        // Thirty-two rows in all, sixteen of each type, each built with null arguments.
        for (int i = 0; i < 16; i++) {
            rows.add(new ArrayItem(null, null, null, null, null, null, null));
            rows.add(new FeedDemo2Array(null, null, null, null, null, null, null, null, null, null));
        }
        assertFalse(new Intent().putParcelableArrayListExtra("rows", rows).hasFileDescriptors());
    }
}
