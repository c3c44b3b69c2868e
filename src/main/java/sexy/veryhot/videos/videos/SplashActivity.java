/*
 * Shows a full-screen splash layout for three seconds, then opens MainActivity as the root of a
 * new task. It also resets the static fields appNo and showAd. StartingActivity reads showAd in
 * onResume to decide whether to show another interstitial.
 */
package sexy.veryhot.videos.videos;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import sexy.veryhot.videos.R;

public class SplashActivity extends AppCompatActivity {
    Button skipButton;
    /**
     * These static fields are shared across activities and last only as long as the app process.
     */
    public static int overrallClicks = 0;
    public static int appNo = 0;
    public static boolean showAd = false;
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, because the framework rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appNo = 0;
        showAd = false;
        setSupportActionBar(findViewById(R.id.toolbar));

        // The timer lasts 3000 ms with 20 ms ticks. onTick is empty, so only onFinish matters.
        // onDestroy cancels it, so a splash left early starts nothing.
        timer = new CountDownTimer(3000,20){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                proceedAhead();
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void proceedAhead() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes the splash from the back stack, so pressing
        // Back in MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
