/*
 * On each tap, flips the stored music setting, where unset counts as on. It then starts or pauses
 * the background music and shows the on or off icon to match.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syrerex.R;
import com.syrerex.example.myapplication.MainActivity;

public class MusicToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public MusicToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The value is read back right after apply, which updates the in-memory preferences at
        // once, so the branch sees the flipped value.
        activity.prefs.edit().putBoolean("isMusicOn", !activity.prefs.getBoolean("isMusicOn", true)).apply();
        // The cast requires the listener to be set on an ImageView.
        ImageView music = (ImageView) view;
        if (activity.prefs.getBoolean("isMusicOn", true)) {
            activity.backgroundMusic.start();
            music.setImageDrawable(ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.on));
        } else {
            activity.backgroundMusic.pause();
            music.setImageDrawable(ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.off));
        }
    }
}
