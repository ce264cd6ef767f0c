/*
 * On each tap, flips the stored sound setting, which the other listeners check before they play
 * effects, and swaps the icon to on or off. An unset value counts as on.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syrerex.R;
import com.syrerex.example.myapplication.MainActivity;

public class SoundToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public SoundToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // apply updates the in-memory value at once, so reading it back in the next lines gives
        // the new setting.
        activity.prefs.edit().putBoolean("isSoundOn", !activity.prefs.getBoolean("isSoundOn", true)).apply();
        ImageView sound = (ImageView) view;
        if (activity.prefs.getBoolean("isSoundOn", true)) {
            sound.setImageDrawable(ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.on));
        } else {
            sound.setImageDrawable(ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.off));
        }
    }
}
