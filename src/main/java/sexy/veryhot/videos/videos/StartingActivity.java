/*
 * Entry screen that sets up the StartApp ad SDK, shows an interstitial right away, and lists seven
 * hard-coded YouTube videos in an animated vertical RecyclerView. Each VideoModel is built with
 * its constructor and then overwritten field by field through setters, so the setter values are
 * the ones that show. Another interstitial appears on resume only while SplashActivity.showAd is
 * true, and displayInterstitial clears that flag. The static RecyclerView helpers match
 * SongsFragment's but use shorter timings, and the scale animation plays only on first appearance.
 */
package sexy.veryhot.videos.videos;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import sexy.veryhot.videos.R;

public class StartingActivity extends AppCompatActivity {

        VideoModel videoModel1;
        VideoModel videoModel2;
        VideoModel videoModel3;
        VideoModel videoModel4;
        VideoModel videoModel5;
        VideoModel videoModel6;

        VideoModel videoModel7;

        List<VideoModel> videoList;

        RecyclerView rv_below_full_Screen;

        LinearLayoutManager linearLayoutManager;
        ListAdapter listAdapters;

        private StartAppAd startAppAd;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_starting);

            // The SDK is initialized before the StartAppAd is built, and displayInterstitial uses
            // startAppAd. These three calls must therefore keep this order, or displayInterstitial
            // would dereference a null field.
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
            startAppAd = new StartAppAd(this);
            displayInterstitial();

            rv_below_full_Screen = findViewById(R.id.rv_below_full_Screen);

            videoList = new ArrayList<>();
            videoModel7 = new VideoModel("3YUrdvfJ7UQ","Very Hot Dance",1 , 1);
            videoModel1 = new VideoModel("tSOLTCTZb3A","Hot Belly dance",1 , 1);
            videoModel2 = new VideoModel("IahLqZcmN_4","Hot Belly dance",1 , 1);
            videoModel3 = new VideoModel("ir6Mmi9KSOU","Hot Belly dance",1 , 1);
            videoModel4 = new VideoModel("gyzbnPCzqfY","Hot Belly dance",1 , 1);
            videoModel5 = new VideoModel("ZW5HHZ26fdY","Hot Belly dance",1 , 1);
            videoModel6 = new VideoModel("ZtI1xIt6vaU","Hot Belly dance",1 , 1);

            // The setters replace what the constructor set. For example, videoModel7's title
            // changes from Very Hot Dance to Hot Belly dance. appName and appPackages get values
            // only here; the constructor leaves them null.
            videoModel7.setTitle("Hot Belly dance");
            videoModel7.setId("3YUrdvfJ7UQ");
            videoModel7.setAppName("xyz");
            videoModel7.setAppPackages("xyz");
            videoModel7.setFragmentType(1);
            videoModel7.setListNumber(1);

            videoModel1.setTitle("Hot Belly dance");
            videoModel1.setId("tSOLTCTZb3A");
            videoModel1.setAppName("xyz");
            videoModel1.setAppPackages("xyz");
            videoModel1.setFragmentType(1);
            videoModel1.setListNumber(1);

            videoModel2.setTitle("Sexy Belly dance");
            videoModel2.setId("IahLqZcmN_4");
            videoModel2.setAppName("xyz");
            videoModel2.setAppPackages("xyz");
            videoModel2.setFragmentType(1);
            videoModel2.setListNumber(1);

            videoModel3.setTitle("Belly dance");
            videoModel3.setId("ir6Mmi9KSOU");
            videoModel3.setAppName("xyz");
            videoModel3.setAppPackages("xyz");
            videoModel3.setFragmentType(1);
            videoModel3.setListNumber(1);

            videoModel4.setTitle("Hot Belly dance");
            videoModel4.setId("gyzbnPCzqfY");
            videoModel4.setAppName("xyz");
            videoModel4.setAppPackages("xyz");
            videoModel4.setFragmentType(1);
            videoModel4.setListNumber(1);

            videoModel5.setTitle("Sexy Belly dance");
            videoModel5.setId("ZW5HHZ26fdY");
            videoModel5.setAppName("xyz");
            videoModel5.setAppPackages("xyz");
            videoModel5.setFragmentType(1);
            videoModel5.setListNumber(1);

            videoModel6.setTitle("Hot Belly dance");
            videoModel6.setId("ZtI1xIt6vaU");
            videoModel6.setAppName("xyz");
            videoModel6.setAppPackages("xyz");
            videoModel6.setFragmentType(1);
            videoModel6.setListNumber(1);

            // The order of insertion sets the display order: videoModel7 first, then 1, 3, 4, 5, 2
            // and 6. The list does not follow the variable numbering.
            videoList.add(videoModel7);
            videoList.add(videoModel1);
            videoList.add(videoModel3);
            videoList.add(videoModel4);
            videoList.add(videoModel5);
            videoList.add(videoModel2);
            videoList.add(videoModel6);

            // Passes true for both ListAdapter flags, where SongsFragment and YouTubeActivity pass
            // false.
            listAdapters = new ListAdapter(this, videoList,true,true);
            rv_below_full_Screen.scrollToPosition(0);
            linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            setAdapterAndLayoutManagerToRecyclerView(this, rv_below_full_Screen, listAdapters, linearLayoutManager, false);
        }

    @Override
    protected void onResume() {
        super.onResume();
        // displayInterstitial clears the flag, so each time showAd is set to true it produces at
        // most one interstitial, on the next resume.
        if (SplashActivity.showAd){
            displayInterstitial();
        }
    }

    /**
     * Loads an ad and asks the same StartAppAd to show one straight away, then clears the shared
     * flag read by onResume.
     */
    public void displayInterstitial() {
        startAppAd.loadAd(); // Load ad
        startAppAd.showAd(); // Show ad
        SplashActivity.showAd = false;
    }
    public static void setAdapterAndLayoutManagerToRecyclerView(Context context, RecyclerView recyclerView,
                                                                RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean is_decorated) {
        adapter = StartingActivity.addAnimationToAdapter(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(StartingActivity.getRecyclerViewItemAnimator());
        if (is_decorated) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, ((LinearLayoutManager) layoutManager).getOrientation()));
        }
    }

    public static RecyclerView.ItemAnimator getRecyclerViewItemAnimator() {
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1f));
        // Each animation lasts 1000 ms here, against 3000 ms in SongsFragment's version.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        animator.setChangeDuration(1000);
        animator.setMoveDuration(1000);
        return animator;
    }

    public static RecyclerView.Adapter addAnimationToAdapter(RecyclerView.Adapter adapter) {
        AlphaInAnimationAdapter alphaadapter;
        ScaleInAnimationAdapter scadapter = new ScaleInAnimationAdapter(adapter);
        // Both wrappers animate an item only the first time its position appears, so scrolling
        // back up plays no entrance animation.
        scadapter.setFirstOnly(true);
        scadapter.setDuration(700);
        scadapter.setInterpolator(new OvershootInterpolator());
        alphaadapter = new AlphaInAnimationAdapter(scadapter);
        alphaadapter.setFirstOnly(true);

        return alphaadapter;
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }
}
