/*
 * Handles a tap that raises the bet by one coin and plays the coin sound if sound is on. The bet
 * rises only while the new bet would not exceed the balance: with balance 5, bet 4 becomes 5 but
 * not 6.
 */
package app.ui;

import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

public class IncreaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public IncreaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefs.getBoolean("isSoundOn", true))
            activity.coinSound.start();

        if(activity.betAmount + 1 <= activity.scoreBalance)
            ++activity.betAmount;
        activity.betCoinsText.setText(String.valueOf(activity.betAmount));
    }
}
