/*
 * Drives the app under Robolectric from splash to player: splash timing, the two home pages, row
 * and carousel taps, the player, sharing, the fixed list's ads and the fragment's arguments. Taps
 * go through row, which binds a fresh holder, so no layout pass is needed, and started intents are
 * read back from each activity's shadow. Player tests go through startPlayer, which idles the main
 * looper because the player view answers initialize in a posted task. SplashActivity.showAd is
 * static and outlives a test, so tests that read it set it first.
 */
package sexy.veryhot.videos.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sexy.veryhot.videos.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashStartsHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNotNull(splash.getSupportActionBar());
        // At 2900 ms nothing has started; the next 100 ms reaches 3000 ms and must start
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, which clears the splash's task, so
        // back from home cannot return to it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // This splash is torn down before its 3 s pass; after a full 3000 ms its own shadow must
        // still record no start.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void homeShowsBothListsTheCarouselOnPageOneAndOpensTheFixedList() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        SongsFragment one = page(home, 0), two = page(home, 1);
        assertEquals(titles(home.firstList), rowTitles(one.getView().findViewById(R.id.rv_videoList_First)));
        // Page one, made with flags (1, 1), shows the carousel with one page per first-list video:
        // 16 from MainActivity's loop.
        assertEquals(View.VISIBLE, one.TopviewpagerLayout.getVisibility());
        assertEquals(16, one.viewPager.getAdapter().getCount());
        // Page two reuses the view id rv_videoList_First yet must list secondList's four titles,
        // and it hides the carousel.
        assertEquals(titles(home.secondList), rowTitles(two.getView().findViewById(R.id.rv_videoList_First)));
        assertEquals(View.GONE, two.TopviewpagerLayout.getVisibility());

        home.findViewById(R.id.btn_more_videos).performClick();
        assertEquals(StartingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowTapOpensThePlayerWithItsVideoAndListAndAsksForAnAd() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Cleared before the tap, so the assert below shows that the tap itself sets it.
        SplashActivity.showAd = false;
        // Row 2 of page one is firstList index 2, whose title is "Hot Dance " + (2 + 1), that is
        // "Hot Dance 3".
        row(page(home, 0).getView().findViewById(R.id.rv_videoList_First), 2).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(home.firstList.get(2).getId(), play.getStringExtra(YouTubeActivity.KEY_VIDEO_ID));
        // The literal key requires YouTubeActivity.KEY_VIDEO_STRING to equal "VIDEO_STRING", since
        // ListAdapter writes the title under that constant.
        assertEquals("Hot Dance 3", play.getStringExtra("VIDEO_STRING"));
        // LIST arrives as a Serializable copy of the adapter's list and is compared by its titles,
        // in order.
        assertEquals(titles(home.firstList), titles((List<VideoModel>) play.getSerializableExtra("LIST")));
        assertTrue(SplashActivity.showAd);
    }

    @Test
    public void carouselTapOpensThePlayerWithThatVideo() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // FragmentPagerAdapter tags pages "android:switcher:" + pager id + ":" + position, so this
        // is the carousel's second thumbnail, which must open firstList index 1.
        SongsFragment.ScreenSlidePageFragment thumbnail = (SongsFragment.ScreenSlidePageFragment) page(home, 0)
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.quote_view_pager + ":1");
        thumbnail.youTubeThumbnailViewViewPager.performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(home.firstList.get(1).getId(), play.getStringExtra(YouTubeActivity.KEY_VIDEO_ID));
        // A carousel tap sends no title, so the player it starts shows an empty title text.
        assertEquals("", ((TextView) startPlayer(play).get().findViewById(R.id.tv_video_text)).getText().toString());
    }

    @Test
    public void playerPlaysTheVideoShowsTitleAndListAndKeepsPlayingWhenRecreated() {
        installYouTube();
        // Fixed-list row 1 is tSOLTCTZb3A, as the order checked in the fixed-list test shows, so
        // the player view reads "Playing tSOLTCTZb3A".
        ActivityController<YouTubeActivity> player = startPlayer(fixedListRowTap(1));
        assertEquals("Playing tSOLTCTZb3A", playerText(player.get()));
        assertEquals("Hot Belly dance", ((TextView) player.get().findViewById(R.id.tv_video_text)).getText().toString());
        RecyclerView below = player.get().findViewById(R.id.rv_below_halfScreen);
        assertEquals(FIXED_TITLES, rowTitles(below));
        // Row 5 below the player is the sixth fixed video, IahLqZcmN_4.
        row(below, 5).performClick();
        assertEquals("IahLqZcmN_4", shadowOf(player.get()).getNextStartedActivity().getStringExtra(YouTubeActivity.KEY_VIDEO_ID));

        // recreate builds a new activity and player view; once the posted initialize runs, the
        // same video must be playing again.
        player.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing tSOLTCTZb3A", playerText(player.get()));

        // An intent with no extras plays nothing and, having no LIST, gives the list below no
        // rows.
        YouTubeActivity withoutVideo = startPlayer(new Intent(RuntimeEnvironment.getApplication(), YouTubeActivity.class)).get();
        assertEquals("", playerText(withoutVideo));
        assertEquals(0, ((RecyclerView) withoutVideo.findViewById(R.id.rv_below_halfScreen)).getAdapter().getItemCount());
    }

    @Test
    public void playerWithoutYouTubeAppShowsErrorDialogAndWithoutNetworkAToast() {
        // YouTube is not installed here, so initialization fails with SERVICE_MISSING and the
        // player shows its error dialog, not a toast.
        startPlayer(fixedListRowTap(0));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("The YouTube app is not installed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(ShadowToast.getLatestToast());

        installYouTube();
        // With the package present but no active network, initialization fails with NETWORK_ERROR;
        // the player shows a toast instead of a dialog and plays nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        YouTubeActivity player = startPlayer(fixedListRowTap(0)).get();
        assertEquals("Some thing went wrong , play again", ShadowToast.getTextOfLatestToast());
        assertEquals("", playerText(player));
    }

    @Test
    public void shareOpensAChooserForPlainText() {
        YouTubeActivity player = startPlayer(fixedListRowTap(0)).get();
        player.findViewById(R.id.share_app).performClick();
        // The share intent comes wrapped in a chooser, so the SEND intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Very Hot Dance", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is fixed: it must point at the app's own package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=sexy.veryhot.videos"));
    }

    @Test
    public void fixedListShowsSevenVideosInOrderAndAnAdOnCreateAndOnResumeOnlyAfterATap() {
        SplashActivity.showAd = false;
        ActivityController<StartingActivity> controller = Robolectric.buildActivity(StartingActivity.class).setup();
        StartingActivity list = controller.get();
        assertEquals(Arrays.asList("3YUrdvfJ7UQ", "tSOLTCTZb3A", "ir6Mmi9KSOU", "gyzbnPCzqfY", "ZW5HHZ26fdY", "IahLqZcmN_4", "ZtI1xIt6vaU"), ids(list.videoList));
        assertEquals(FIXED_TITLES, rowTitles(list.rv_below_full_Screen));
        // The ad on create is the only dialog; StartAppAd shows one only after StartAppSDK.init
        // has run.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A resume with no row tap since the last ad shows none, so the count stays 1.
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The tap sets showAd; the next resume shows a second ad and clears the flag, so ads come
        // once per tap.
        row(list.rv_below_full_Screen, 0).performClick();
        controller.pause().resume();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(SplashActivity.showAd);
    }

    @Test
    public void songsFragmentArgumentsRoundTripBothListsAndANullList() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The null second list must come back from the arguments bundle as null.
        SongsFragment fragment = SongsFragment.newInstance(0, 0, home.firstList, null, "quotes");
        home.getSupportFragmentManager().beginTransaction().add(fragment, "round trip").commitNow();
        assertEquals(ids(home.firstList), ids(fragment.fragmentFirstList));
        assertEquals(titles(home.firstList), titles(fragment.fragmentFirstList));
        assertNull(fragment.fragmentSecondList);
        // Flags (0, 0) pick the second list, as on home page two, and a null list gives 0 rows.
        assertEquals(0, fragment.listAdapters.getItemCount());
    }

    /**
     * StartingActivity's seven row titles in order; index 1 is the title the player shows for
     * fixed row 1.
     */
    private static final List<String> FIXED_TITLES = Arrays.asList("Hot Belly dance", "Hot Belly dance", "Belly dance",
            "Hot Belly dance", "Sexy Belly dance", "Sexy Belly dance", "Hot Belly dance");

    /**
     * Finds a home page by FragmentPagerAdapter's tag; a page not yet created gives null.
     */
    private static SongsFragment page(MainActivity home, int position) {
        return (SongsFragment) home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    /**
     * Creates and binds a new holder for any position, so rows off screen or in a list never laid
     * out can be read and tapped; binding is what sets the click listener.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Covers every adapter row, not only the views on screen.
     */
    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> titles(List<VideoModel> videos) {
        List<String> titles = new ArrayList<>();
        for (VideoModel video : videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }

    private static List<String> ids(List<VideoModel> videos) {
        List<String> ids = new ArrayList<>();
        for (VideoModel video : videos) {
            ids.add(video.getId());
        }
        return ids;
    }

    /**
     * Each call sets up a new StartingActivity, taps one row and returns the player intent that
     * tap started.
     */
    private static Intent fixedListRowTap(int position) {
        StartingActivity list = Robolectric.setupActivity(StartingActivity.class);
        row(list.rv_below_full_Screen, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Idles after setup because the player view posts its initialize answer to the main looper;
     * without it the player text stays empty.
     */
    private static ActivityController<YouTubeActivity> startPlayer(Intent intent) {
        ActivityController<YouTubeActivity> player = Robolectric.buildActivity(YouTubeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static String playerText(Activity player) {
        return ((TextView) player.findViewById(R.id.youTubePlayerView)).getText().toString();
    }

    /**
     * Registers only the package name, which is all the player view's getPackageInfo check needs;
     * Robolectric resets the package manager for each test, so tests install it themselves.
     */
    private static void installYouTube() {
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTube);
    }
}
