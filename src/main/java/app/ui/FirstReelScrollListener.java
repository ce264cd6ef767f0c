/*
 * Records the first reel's three visible symbols once its scroll settles after a spin.
 * RoundUpdateRunnable sets reel1Target and scrolls the reel to it. When the RecyclerView reports
 * idle, this listener copies three neighbouring symbols from reel1Symbols into column 0 of
 * reelResults, saves the target, sets reel1Stopped and sends message 0 to the activity's handler.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.example.myapplication.MainActivity;

public class FirstReelScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public FirstReelScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // scrolling back leaves the target on the top row, scrolling forward on the bottom row
            if (activity.reel1PreviousTarget > activity.reel1Target) {
                // Previous 30 and target 12 give rows 12, 13 and 14. Previous 12 and target 30
                // give rows 28, 29 and 30. Equal targets take the else branch.
                activity.reelResults[0][0] = activity.reel1Symbols.get(activity.reel1Target);
                activity.reelResults[0][1] = activity.reel1Symbols.get(activity.reel1Target + 1);
                activity.reelResults[0][2] = activity.reel1Symbols.get(activity.reel1Target + 2);
            } else {
                activity.reelResults[0][0] = activity.reel1Symbols.get(activity.reel1Target - 2);
                activity.reelResults[0][1] = activity.reel1Symbols.get(activity.reel1Target - 1);
                activity.reelResults[0][2] = activity.reel1Symbols.get(activity.reel1Target);
            }
            // Saved so the next stop can tell which way the reel moved.
            activity.reel1PreviousTarget = activity.reel1Target;
            activity.reel1Stopped = true;
            activity.handler.sendEmptyMessage(0);
        }
    }
}
