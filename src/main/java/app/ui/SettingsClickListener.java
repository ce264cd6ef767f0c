/*
 * Opens the settings dialog through MainActivity.showSettingsDialog for the activity given at
 * construction and ignores which view was clicked.
 */
package app.ui;

import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

public class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only opens the settings dialog; no game state is changed here.
        MainActivity.showSettingsDialog(activity);
    }
}
