/*
 * Closes the given dialog on click; the activity passed to the constructor is not kept.
 */
package app.ui;

import android.view.View;

import com.syrerex.example.myapplication.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public DismissClickListener(MainActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
