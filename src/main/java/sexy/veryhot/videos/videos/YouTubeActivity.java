/*
 * Plays one YouTube video in a YouTubePlayerView and shows a list of videos beneath it. The video
 * id and caption arrive as intent extras, and an optional serialized list arrives under LIST.
 * onCreate starts the player's asynchronous initialization, which later calls back into
 * onInitializationSuccess or onInitializationFailure. On success the activity loads the id kept in
 * mVideoId or resumes a restored player; on failure it shows a recovery dialog or a toast. A share
 * button sends a plain-text invitation through the system chooser.
 */
package sexy.veryhot.videos.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import sexy.veryhot.videos.R;

public class YouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Extra key for the video id. ScreenSlidePageFragment sets it when it opens this activity.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";

    /**
     * Extra key for the caption shown in tvVideoText. It is read only when KEY_VIDEO_ID is also
     * present.
     */
    static final String KEY_VIDEO_STRING = "VIDEO_STRING";
    /**
     * Request code handed to the library's recovery error dialog.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    RelativeLayout ShareApp;

    private String mVideoId;
    TextView tvVideoText;
    VideoModel videoModel;
    String videoString;

    RecyclerView rvBelowHalfScreen;

    LinearLayoutManager linearLayoutManager;
    ListAdapter listAdapters;

    List<VideoModel> VideoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the framework rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Attaching layout to the activity
        setContentView(R.layout.activity_youtube);

        // Receiving player from intent
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when the id key exists. Otherwise mVideoId and videoString
        // stay null, the player loads nothing, and the caption shows empty.
        if (extras != null && extras.containsKey(KEY_VIDEO_ID)) {
            mVideoId =  extras.getString(KEY_VIDEO_ID);
            videoString = extras.getString(KEY_VIDEO_STRING);

        }
        // VideoList is null when the intent carries no "LIST" extra.
        VideoList = (List<VideoModel>) getIntent().getSerializableExtra("LIST");


        // initialize returns at once; the result reaches this activity later through the
        // OnInitializedListener callbacks below.
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youTubePlayerView);

        // Initializing video player with developer key
        youTubePlayerView.initialize(getString(R.string.developer_key), this);

        rvBelowHalfScreen = findViewById(R.id.rv_below_halfScreen);
        // Uses the same list setup as the other screens: a ListAdapter with both flags false,
        // wrapped by this class's animation helpers.
        listAdapters = new ListAdapter(this, VideoList, false, false);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        setAdapterAndLayoutManagerToRecyclerView(this, rvBelowHalfScreen, listAdapters, linearLayoutManager, false);
        ShareApp = findViewById(R.id.share_app);
        ShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIt();
            }
        });

        tvVideoText = findViewById(R.id.tv_video_text);

        tvVideoText.setText(videoString);

    }
    /**
     * Sends a plain-text subject and body through the system chooser, so the user picks the
     * receiving app; the activity gets no result back.
     */
    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Very Hot Dance";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy Sapna Chaudhari , Hyryanwi , Belly Dance , Sunny Leone  Hot videos  Daily New Videos , clicke here to Enjoy https://play.google.com/store/apps/details?id=sexy.veryhot.videos");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {

        // setFullscreenControlFlags replaces any earlier flags, and the two add calls then combine
        // with it, so all three flags end up active.
        player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);

        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);

        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);

        /*
         * Now that this variable mVideoId has the video id, we can now
         * initialize the video player with this video id.
         */
        if (mVideoId != null) {
            // A restored player already holds its video, so play simply resumes it. A fresh player
            // needs loadVideo, which loads the id and starts playback.
            if (wasRestored) {
                player.play();
            } else {
                player.loadVideo(mVideoId);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {

        // Recoverable errors get the library's own dialog, tied to RECOVERY_DIALOG_REQUEST. Any
        // other error only gets a long toast, and playback does not start.
        if (result.isUserRecoverableError()) {

            // If the error is recoverable we display an error dialog
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();

        } else {

            // Else, we display an error message
            Toast.makeText(this, "Some thing went wrong , play again", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * The same as StartingActivity's helper: it wraps the adapter in first-only scale and fade
     * animations and adds a 1000 ms slide-up animator. The divider branch needs a
     * LinearLayoutManager.
     */
    public static void setAdapterAndLayoutManagerToRecyclerView(Context context, RecyclerView recyclerView,
                                                          RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean is_decorated) {
        adapter = YouTubeActivity.addAnimationToAdapter(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(YouTubeActivity.getRecyclerViewItemAnimator());
        if (is_decorated) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, ((LinearLayoutManager) layoutManager).getOrientation()));
        }
    }

    public static RecyclerView.ItemAnimator getRecyclerViewItemAnimator() {
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        animator.setChangeDuration(1000);
        animator.setMoveDuration(1000);
        return animator;
    }

    public static RecyclerView.Adapter addAnimationToAdapter(RecyclerView.Adapter adapter) {
        AlphaInAnimationAdapter alphaadapter;
        ScaleInAnimationAdapter scadapter = new ScaleInAnimationAdapter(adapter);
        scadapter.setFirstOnly(true);
        scadapter.setDuration(700);
        scadapter.setInterpolator(new OvershootInterpolator());
        alphaadapter = new AlphaInAnimationAdapter(scadapter);
        alphaadapter.setFirstOnly(true);
        return alphaadapter;
    }
}
