/*
 * Robolectric tests launch the main activities of two app packages and check what each shows and
 * calls in onCreate: the tip list, the banner ad calls that the MobileAds and AdView classes log
 * under the "MobileAds" tag, and the dialog shown when there is no active network. A final test
 * pins one Manifest permission constant. ShadowLog, the latest ShadowAlertDialog and the
 * connectivity shadow are global state that the helpers read or change around each launch.
 */
package com.belvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belvevio.pua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivitiesTest {

    private static Activity start(Class<? extends Activity> app) {
        // setup() takes the activity through create, start and resume, so the list, dialog and ad
        // calls in onCreate have all run before the activity is returned.
        return Robolectric.buildActivity(app).setup().get();
    }

    /** Expands the given group and returns the list's row count, then the group's title and one text per tip. */
    private static List<String> expand(Activity activity, int group) {
        ExpandableListView list = activity.findViewById(android.R.id.list);
        list.expandGroup(group);
        ListAdapter rows = list.getAdapter();
        List<String> texts = new ArrayList<>();
        // The flat row count comes first: for example, 10 groups plus the 4 children of the
        // expanded group gives "14 rows".
        texts.add(rows.getCount() + " rows");
        // The flat positions hold the header at index group only while all earlier groups are
        // collapsed, with its children right after it. Expanding group 1 and then group 0 still
        // works, because group 0's header stays at 0 and its first child lands at 1.
        for (int i = group; i < group + 1 + list.getExpandableListAdapter().getChildrenCount(group); i++) {
            // Group headers use the platform text1 id, but child rows use the app's own
            // R.id.text1.
            TextView text = rows.getView(i, null, list).findViewById(i == group ? android.R.id.text1 : R.id.text1);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void puaBrowsesTips() {
        List<String> rows = expand(start(com.belvevio.pua.MainActivity.class), 0);
        assertEquals(List.of("14 rows",
                "Pre-pickup:- No people reply me at all after messaging N numbers of girls.",
                "Fix your profile picture. Your profile picture background should always portray something fun.\n\n"
                        + "Something that shows your life is full of activity. For example, background of you at a trip, skiing, partying, drinking. ",
                "Minimum 5 photos. If you have any social account such as Instagram with tons of fun photos, that's a ++",
                "Never have a selfie without any meaningful background. Unless you are very handsome.",
                "Put description. Girls do read them. "), rows);
    }

    @Test
    public void tinderartistBrowsesTips() {
        Activity activity = start(com.belvevio.tinderartist.MainActivity.class);
        List<String> rows = expand(activity, 1);
        assertEquals(List.of("17 rows", "Matched! Opening line.",
                "I just got pulled over trying to type you a message. He gave me the whole texting while driving is dangerous speech. "
                        + "I showed him your picture and he let me off with a warning and said I better get your number."), rows.subList(0, 3));
        // One count entry, one title and 7 tips: 10 groups plus 7 children gives the 17 rows.
        assertEquals(9, rows.size());
        assertEquals("Pre-pickup:- I have no match after swiping right endlessly.", expand(activity, 0).get(1));
    }

    private static void assertAdRequested(Class<? extends Activity> app) {
        // ShadowLog keeps lines from earlier launches, so it must be cleared or the expected list
        // would hold duplicates.
        ShadowLog.clear();
        start(app);
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileAds")) calls.add(item.msg);
        // Both calls must appear in this order, and loadAd logs the banner's view id, so the ad
        // must be loaded on the view inflated as R.id.adView.
        assertEquals(List.of("initialize ca-app-pub-0000000000000000~0000000000", "loadAd " + R.id.adView), calls);
    }

    @Test
    public void puaAsksTheBannerForAnAd() {
        assertAdRequested(com.belvevio.pua.MainActivity.class);
    }

    @Test
    public void tinderartistAsksTheBannerForAnAd() {
        assertAdRequested(com.belvevio.tinderartist.MainActivity.class);
    }

    /** Offline: the dialog shows over the list, Close restarts the app in place of this screen and WIFI opens the settings; online: no dialog. */
    private static void assertOfflineWarning(Class<? extends Activity> app) {
        start(app);
        // With the default connectivity, the first launch must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is what makes the second launch treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity activity = start(app);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet Connection", shadowOf(dialog).getTitle().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.internet_required, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The list is still filled behind the dialog, with 10 groups.
        assertEquals(10, ((ExpandableListView) activity.findViewById(android.R.id.list)).getExpandableListAdapter().getGroupCount());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Click handlers may post work, so the main looper is drained before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so the later check sees only the settings
        // intent.
        assertEquals(app.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void puaWarnsWhenOffline() {
        assertOfflineWarning(com.belvevio.pua.MainActivity.class);
    }

    @Test
    public void tinderartistWarnsWhenOffline() {
        assertOfflineWarning(com.belvevio.tinderartist.MainActivity.class);
    }

    @Test
    public void flirtkoreanNamesTheC2dMessagePermission() {
        // The permission string's prefix differs from the Java package that holds the Manifest
        // class, so the value is pinned literally.
        assertEquals("com.samplecorp.flirtkorean.permission.C2D_MESSAGE", com.belvevio.flirtkorean.Manifest.permission.C2D_MESSAGE);
    }
}
