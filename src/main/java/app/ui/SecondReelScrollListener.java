/*
 * Records the second reel's three visible symbols once its scroll settles after a spin. When the
 * reel reports idle, three neighbouring symbols from reel2Symbols go into column 1 of reelResults.
 * The listener then saves the target, sets reel2Stopped and sends message 0 to the activity's
 * handler so the result can be checked.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.example.myapplication.MainActivity;

public class SecondReelScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public SecondReelScrollListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // scrolling back leaves the target on the top row, scrolling forward on the bottom row
            if (activity.reel2PreviousTarget > activity.reel2Target) {
                // Previous 40 and target 15 give rows 15, 16 and 17. Previous 15 and target 40
                // give rows 38, 39 and 40. Equal targets use the else branch.
                activity.reelResults[1][0] = activity.reel2Symbols.get(activity.reel2Target);
                activity.reelResults[1][1] = activity.reel2Symbols.get(activity.reel2Target + 1);
                activity.reelResults[1][2] = activity.reel2Symbols.get(activity.reel2Target + 2);
            } else {
                activity.reelResults[1][0] = activity.reel2Symbols.get(activity.reel2Target - 2);
                activity.reelResults[1][1] = activity.reel2Symbols.get(activity.reel2Target - 1);
                activity.reelResults[1][2] = activity.reel2Symbols.get(activity.reel2Target);
            }
            // Kept so the next stop can compare directions for this reel.
            activity.reel2PreviousTarget = activity.reel2Target;
            activity.reel2Stopped = true;
            activity.handler.sendEmptyMessage(0);
        }
    }
}
