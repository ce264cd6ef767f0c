/*
 * Handles a tap that lowers the bet by one coin. It plays the coin sound when sound is on, which
 * is the default, never lets the bet fall below 1, and then shows the bet.
 */
package app.ui;

import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

public class DecreaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DecreaseClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.prefs.getBoolean("isSoundOn", true))
            activity.coinSound.start();
        if(activity.betAmount>1)
            --activity.betAmount;
        activity.betCoinsText.setText(String.valueOf(activity.betAmount));

    }

}
