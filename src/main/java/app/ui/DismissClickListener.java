package app.ui;

import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

/**
 * Clicking closes the dialog given at construction.
 */
public class DismissClickListener implements View.OnClickListener {
    public final a.b.k.g dialog;
    public DismissClickListener(MainActivity activity, a.b.k.g dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
