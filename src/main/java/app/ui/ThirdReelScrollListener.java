/*
 * Records the third reel's three visible symbols once its scroll settles after a spin. When the
 * reel reports idle, three neighbouring symbols from reel3Symbols go into column 2 of reelResults.
 * The listener then saves the target, sets reel3Stopped and sends message 0 to the activity's
 * handler, as the other two reel listeners do.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.example.myapplication.MainActivity;

public class ThirdReelScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public ThirdReelScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // scrolling back leaves the target on the top row, scrolling forward on the bottom row
            if (activity.reel3PreviousTarget > activity.reel3Target) {
                // Previous 25 and target 11 give rows 11, 12 and 13. Previous 11 and target 25
                // give rows 23, 24 and 25. Equal targets take the else branch.
                activity.reelResults[2][0] = activity.reel3Symbols.get(activity.reel3Target);
                activity.reelResults[2][1] = activity.reel3Symbols.get(activity.reel3Target + 1);
                activity.reelResults[2][2] = activity.reel3Symbols.get(activity.reel3Target + 2);
            } else {
                activity.reelResults[2][0] = activity.reel3Symbols.get(activity.reel3Target - 2);
                activity.reelResults[2][1] = activity.reel3Symbols.get(activity.reel3Target - 1);
                activity.reelResults[2][2] = activity.reel3Symbols.get(activity.reel3Target);
            }
            // Stored so the next stop on this reel can tell which way it scrolled.
            activity.reel3PreviousTarget = activity.reel3Target;
            activity.reel3Stopped = true;
            activity.handler.sendEmptyMessage(0);
        }
    }
}
