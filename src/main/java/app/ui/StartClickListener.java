/*
 * Starts a spin on tap unless one is already running. It plays the coin-insert sound if sound is
 * on, sets isSpinning, and runs RoundUpdateRunnable one second later.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

public class StartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps while isSpinning is true do nothing; this listener never clears it.
        if (!activity.isSpinning) {
            if (activity.prefs.getBoolean("isSoundOn", true))
                activity.coinInsertSound.start();
            activity.isSpinning = true;
            // A Handler built with no arguments uses the calling thread's looper, which is the UI
            // thread for a click, so the round update runs there.
            new Handler().postDelayed(new RoundUpdateRunnable(activity), 1000L);
        }
    }
}
