/*
 * Runs a three-reel slot machine screen. It fills three long random symbol lists, shows them in
 * vertical lists that block hand scrolling, wires the spin, bet and settings buttons to listener
 * classes, and loads five sound players. The handler is the settling point: it acts only once
 * reel1Stopped, reel2Stopped and reel3Stopped are all true. It then scores the three rows of
 * reelResults, adds the payout to scoreBalance, shows a win dialog and clears the flags and
 * isSpinning for the next spin. Sounds are stopped in onPause and released in onDestroy, and
 * background music restarts in onResume only when the "isMusicOn" preference allows it.
 */
package com.syrerex.example.myapplication;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DecreaseClickListener;
import app.ui.DismissClickListener;
import app.ui.FirstReelScrollListener;
import app.ui.ImageAdapter;
import app.ui.IncreaseClickListener;
import app.ui.MusicToggleListener;
import app.ui.SecondReelScrollListener;
import app.ui.SettingsClickListener;
import app.ui.SoundToggleListener;
import app.ui.StartClickListener;
import app.ui.ThirdReelScrollListener;

import com.syrerex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public RecyclerView reel1View, reel2View, reel3View;
    /**
     * Seven drawable ids that serve both as images and as symbol values, so reel lists,
     * reelResults and getPayout all compare these ids directly.
     */
    public final List<Integer> symbols = Arrays.asList(
            R.drawable.combination_1,
            R.drawable.combination_2,
            R.drawable.combination_3,
            R.drawable.combination_4,
            R.drawable.combination_5,
            R.drawable.combination_6,
            R.drawable.combination_7
    );
    public ImageAdapter reel1Adapter, reel2Adapter, reel3Adapter;
    public List<Integer> reel1Symbols = new ArrayList<>();
    public List<Integer> reel2Symbols = new ArrayList<>();
    public List<Integer> reel3Symbols = new ArrayList<>();
    /**
     * Each reel list gets this many random entries, built once in onCreate.
     */
    public int reelLength = 500;
    /**
     * Equals 7 here and bounds nextInt, so drawn indices run from 0 to 6.
     */
    public int symbolCount = symbols.size();
    public TextView jackpotText, betCoinsText, scoreCoinsText;

    public ImageView betMinusButton, betPlusButton, settingsButton;

    /**
     * Shown in jackpotText and also returned by getPayout for a line of three combination_7.
     */
    public int jackpot = 100000;
    public int scoreBalance = 5800;
    public int betAmount = 100;
    /**
     * Indexed as [reel][row]: the handler compares reelResults[0][r], [1][r] and [2][r] to test
     * row r across the three reels.
     */
    public int[][] reelResults = new int[3][3];
    /**
     * All three flags must be true before the handler settles a spin, and the handler resets them
     * afterwards.
     */
    public boolean reel1Stopped = false;
    public boolean reel2Stopped = false;
    public boolean reel3Stopped = false;

    public boolean isSpinning;

    public int reel1Target;
    public int reel2Target;
    public int reel3Target;
    public int reel1PreviousTarget;
    public int reel2PreviousTarget;
    public int reel3PreviousTarget;

    public Handler handler;
    public SharedPreferences prefs;

    /**
     * Each player starts as an empty instance so that onCreate can call release() on it before
     * replacing it with a player built from a raw resource.
     */
    public MediaPlayer coinInsertSound = new MediaPlayer();
    public MediaPlayer jackpotLoopSound = new MediaPlayer();
    public MediaPlayer jackpotSound = new MediaPlayer();
    public MediaPlayer coinSound = new MediaPlayer();
    public MediaPlayer backgroundMusic = new MediaPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which is why it follows super.onCreate directly.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        reel1View = findViewById(R.id.recycle1);
        reel2View = findViewById(R.id.recycle2);
        reel3View = findViewById(R.id.recycle3);
        jackpotText = findViewById(R.id.tx_kacjpot);
        betCoinsText = findViewById(R.id.tx_bet_coins);
        betMinusButton = findViewById(R.id.im_bet_minus);
        betPlusButton = findViewById(R.id.im_bet_plus);
        scoreCoinsText = findViewById(R.id.tx_score_coins);
        settingsButton = findViewById(R.id.im_settings);

        // The default LinearLayoutManager is vertical, so each reel scrolls up and down.
        reel1View.setLayoutManager(new LinearLayoutManager(this));
        reel2View.setLayoutManager(new LinearLayoutManager(this));
        reel3View.setLayoutManager(new LinearLayoutManager(this));

        // One shared listener instance blocks touch scrolling on all three reels.
        reel1View.addOnItemTouchListener(scrollLockListener);
        reel2View.addOnItemTouchListener(scrollLockListener);
        reel3View.addOnItemTouchListener(scrollLockListener);

        findViewById(R.id.im_spin).setOnClickListener(new StartClickListener(this));
        betMinusButton.setOnClickListener(new DecreaseClickListener(this));
        betPlusButton.setOnClickListener(new IncreaseClickListener(this));
        reel1View.addOnScrollListener(new FirstReelScrollListener(this));
        reel2View.addOnScrollListener(new SecondReelScrollListener(this));
        reel3View.addOnScrollListener(new ThirdReelScrollListener(this));
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        jackpotText.setText(String.valueOf(jackpot));
        betCoinsText.setText(String.valueOf(betAmount));
        scoreCoinsText.setText(String.valueOf(scoreBalance));

        // Every slot gets an independent uniform pick from the seven symbols, giving 3 × 500 =
        // 1500 entries in total.
        for (int i = 0; i < reelLength; i++) {
            reel1Symbols.add(symbols.get(new Random().nextInt(symbolCount)));
            reel2Symbols.add(symbols.get(new Random().nextInt(symbolCount)));
            reel3Symbols.add(symbols.get(new Random().nextInt(symbolCount)));
        }
        // On a fresh activity instance the adapters are null, so they are built here over the
        // lists just filled.
        if (reel1Adapter == null) {
            reel1Adapter = new ImageAdapter(reel1Symbols);
            reel2Adapter = new ImageAdapter(reel2Symbols);
            reel3Adapter = new ImageAdapter(reel3Symbols);
        }
        reel1View.setAdapter(reel1Adapter);
        reel2View.setAdapter(reel2Adapter);
        reel3View.setAdapter(reel3Adapter);

        coinInsertSound.release();
        coinInsertSound = MediaPlayer.create(getBaseContext(), R.raw.insert_coin);
        coinInsertSound.setLooping(false);
        coinInsertSound.setVolume(1, 1);

        jackpotLoopSound.release();
        jackpotLoopSound = MediaPlayer.create(getBaseContext(), R.raw.jackpot_2);
        jackpotLoopSound.setLooping(true);
        jackpotLoopSound.setVolume(0.5f, 0.5f);

        jackpotSound.release();
        jackpotSound = MediaPlayer.create(getBaseContext(), R.raw.jackpot);
        jackpotSound.setLooping(false);
        jackpotSound.setVolume(1, 1);

        coinSound.release();
        coinSound = MediaPlayer.create(getBaseContext(), R.raw.coin_up_down);
        coinSound.setLooping(false);
        coinSound.setVolume(1, 1);

        backgroundMusic.release();
        backgroundMusic = MediaPlayer.create(getBaseContext(), R.raw.background_loop);
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.5f, 0.5f);

        // Private preference file holding the "isMusicOn" and "isSoundOn" flags read in onResume
        // and showSettingsDialog.
        prefs = getSharedPreferences("preff", MODE_PRIVATE);

        // Settles the spin once all three reels have stopped
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                boolean hasSeven = false;

                // A message that arrives while any reel is still marked as moving is only
                // consumed; nothing is scored or reset.
                if (reel1Stopped & reel2Stopped & reel3Stopped) {
                    // Example: a top row of three combination_3 pays 35, and any visible
                    // combination_7 adds 50, for 85. Three combination_7 on one row pay jackpot
                    // plus 50.
                    int payout = 0;

                    // Each line pays when all three reels show the same symbol on it
                    if (reelResults[0][0] == reelResults[1][0] & reelResults[0][0] == reelResults[2][0])
                        payout += getPayout(reelResults[0][0]);
                    if (reelResults[0][1] == reelResults[1][1] & reelResults[0][1] == reelResults[2][1])
                        payout += getPayout(reelResults[0][1]);
                    if (reelResults[0][2] == reelResults[1][2] & reelResults[0][2] == reelResults[2][2])
                        payout += getPayout(reelResults[0][2]);

                    // Bonus when any combination_7 symbol is visible
                    outerLoop:
                    for (int reel = 0; reel < 3; reel++)
                        for (int row = 0; row < 3; row++)
                            if (reelResults[reel][row] == R.drawable.combination_7) {
                                hasSeven = true;
                                break outerLoop;
                            }

                    if (hasSeven) payout += 50;

                    // With a zero payout no dialog appears and the balance is unchanged, but the
                    // flags below are still reset.
                    if (payout > 0) {

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(MainActivity.this, R.style.dialog_win));
                        dialogBuilder.setCancelable(true);

                        View layoutView = getLayoutInflater().inflate(R.layout.dialog_win, null);

                        TextView winText = layoutView.findViewById(R.id.tx_score);
                        winText.setText(String.valueOf(payout));

                        dialogBuilder.setView(layoutView);

                        AlertDialog alertDialog = dialogBuilder.create();
                        // A transparent window background leaves only the inflated layout visible,
                        // and requireNonNull throws if the dialog has no window.
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Tapping the fl_alert area closes the dialog through
                        // DismissClickListener.
                        layoutView.findViewById(R.id.fl_alert).setOnClickListener(new DismissClickListener(MainActivity.this, alertDialog));
                        alertDialog.show();

                        // Only the win is added here; the handler does not deduct the bet.
                        scoreBalance += payout;
                        scoreCoinsText.setText(String.valueOf(scoreBalance));

                    }

                    // Clearing the flags makes the next spin wait for all three reels again before
                    // it is scored.
                    reel1Stopped = false;
                    reel2Stopped = false;
                    reel3Stopped = false;

                    isSpinning = false;

                    // Pauses rather than stops the looping jackpot sound, so it can resume without
                    // being prepared again.
                    jackpotLoopSound.pause();

                }
                return true;
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        coinInsertSound.stop();
        coinInsertSound.release();
        jackpotLoopSound.stop();
        jackpotLoopSound.release();
        jackpotSound.stop();
        jackpotSound.release();
        coinSound.stop();
        coinSound.release();
        backgroundMusic.release();
    }


    @Override
    public void onPause() {
        super.onPause();
        coinInsertSound.stop();
        jackpotLoopSound.stop();
        jackpotSound.stop();
        coinSound.stop();
        try {
            backgroundMusic.pause();
        } catch (IllegalStateException e) {
//            Ignored
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (prefs.getBoolean("isMusicOn", true)) backgroundMusic.start();
    }


    /**
     * Static helper that takes the activity explicitly. It reads prefs to show the on or off icon
     * for music and sound, and hands each toggle to its listener.
     */
    public static void showSettingsDialog(MainActivity mainActivity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(mainActivity, R.style.dialog_settings));
        dialogBuilder.setCancelable(true);
        View layoutView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_settings, null);
        ImageView musicButton = layoutView.findViewById(R.id.iv_music);
        ImageView soundButton = layoutView.findViewById(R.id.iv_sound);
        musicButton.setImageDrawable(mainActivity.prefs.getBoolean("isMusicOn", true) ? ContextCompat.getDrawable(mainActivity.getBaseContext(), R.drawable.on) : ContextCompat.getDrawable(mainActivity.getBaseContext(), R.drawable.off));
        soundButton.setImageDrawable(mainActivity.prefs.getBoolean("isSoundOn", true) ? ContextCompat.getDrawable(mainActivity.getBaseContext(), R.drawable.on) : ContextCompat.getDrawable(mainActivity.getBaseContext(), R.drawable.off));
        soundButton.setOnClickListener(new SoundToggleListener(mainActivity));
        musicButton.setOnClickListener(new MusicToggleListener(mainActivity));
        dialogBuilder.setView(layoutView);
        AlertDialog dialog = dialogBuilder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Swallows all touch events so the reels cannot be scrolled by hand
    public RecyclerView.OnItemTouchListener scrollLockListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning true claims every gesture for this listener, and the empty
                // onTouchEvent then discards it, so the reels never move by touch.
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                }
        };

    /**
     * Pays per matching row. For example combination_1 gives 75 and combination_6 gives 10,
     * combination_7 gives the current jackpot, and any other id gives 0.
     */
    public final int getPayout(int symbol) {
        switch (symbol) {
            case R.drawable.combination_1:
                return 75;
            case R.drawable.combination_2:
                return 55;
            case R.drawable.combination_3:
                return 35;
            case R.drawable.combination_4:
                return 25;
            case R.drawable.combination_5:
                return 15;
            case R.drawable.combination_6:
                return 10;
            case R.drawable.combination_7:
                return jackpot;
            default:
                return 0;
        }
    }

}
