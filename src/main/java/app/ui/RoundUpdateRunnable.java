package app.ui;

import com.syrerex.example.myapplication.MainActivity;

import java.util.Random;

public class RoundUpdateRunnable implements Runnable {
    public final MainActivity activity;

    public RoundUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.prefs.getBoolean("isSoundOn", true))
            activity.jackpotLoopSound.start();
        // The bet is charged first. A balance of exactly 0 is refilled with 0 to 9999 coins. A
        // balance, refilled or not, that is smaller than the bet caps it: balance 3 with bet 5
        // becomes bet 3.
        activity.scoreBalance = activity.scoreBalance - activity.betAmount;
        if (activity.scoreBalance == 0)
            activity.scoreBalance = activity.scoreBalance + new Random().nextInt(10000);
        if (activity.scoreBalance < activity.betAmount) {
            activity.betAmount = activity.scoreBalance;
            activity.betCoinsText.setText(String.valueOf(activity.betAmount));
        }

        // target positions stay at least 10 so the rows around them exist
        activity.reel1Target = new Random().nextInt(activity.reelLength);
        if(activity.reel1Target < 10){
            activity.reel1Target+=10;
        }
        activity.reel2Target = new Random().nextInt(activity.reelLength);
        if(activity.reel2Target < 10){
            activity.reel2Target+=10;
        }
        activity.reel3Target = new Random().nextInt(activity.reelLength);
        if(activity.reel3Target < 10){
            activity.reel3Target+=10;
        }
        // All targets are set before the reels move, because the scroll listeners read them when
        // each reel stops.
        activity.reel1View.smoothScrollToPosition(activity.reel1Target);
        activity.reel2View.smoothScrollToPosition(activity.reel2Target);
        activity.reel3View.smoothScrollToPosition(activity.reel3Target);
        activity.scoreCoinsText.setText(String.valueOf(activity.scoreBalance));
    }
}
