/*
 * Checks MainActivity's slot game by reading and setting its fields directly. It covers the reels
 * and starting values, the bet limits, a real spin, the settlement handler, the round runnable,
 * the settings dialog and the media lifecycle. Every test builds a fresh activity after playMedia
 * so that its players can prepare. settle skips the spin animation by writing the reel results and
 * the stopped flags, then running the handler's message 0 on the main looper.
 */
package com.syrerex.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageAdapter;
import app.ui.RoundUpdateRunnable;

import com.syrerex.Device;
import com.syrerex.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Reels, bets, spins, wins, settings and sounds. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so that the lifecycle test can pause, resume, stop and destroy the
     * same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Device.playMedia();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private RecyclerView[] reels() {
        return new RecyclerView[] {activity.reel1View, activity.reel2View, activity.reel3View};
    }

    private List<?>[] symbols() {
        return new List<?>[] {activity.reel1Symbols, activity.reel2Symbols, activity.reel3Symbols};
    }

    private static int firstRow(RecyclerView reel) {
        return ((LinearLayoutManager) reel.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static boolean shows(ImageView view, int drawable) {
        // Two drawables loaded from the same resource share one constant state, so comparing the
        // states tells which resource an ImageView shows.
        return view.getDrawable().getConstantState() == ContextCompat.getDrawable(view.getContext(), drawable).getConstantState();
    }

    private void settle(int[][] results) {
        activity.reelResults = results;
        // All three flags are set, so the handler treats the spin as finished and settles at once.
        activity.reel1Stopped = activity.reel2Stopped = activity.reel3Stopped = true;
        activity.isSpinning = true;
        activity.handler.sendEmptyMessage(0);
        // idle runs the queued message right away, so the results are visible when settle returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameShowsThreeReelsOfThreeRowsThatTouchCannotScroll() {
        // The starting values are a jackpot of 100000, a bet of 100 and a balance of 5800.
        assertEquals("100000", activity.jackpotText.getText().toString());
        assertEquals("100", activity.betCoinsText.getText().toString());
        assertEquals("5800", activity.scoreCoinsText.getText().toString());
        for (RecyclerView reel : reels()) {
            assertEquals(500, reel.getAdapter().getItemCount());
            // The last fully visible position is 2, so each reel shows exactly three rows, 0 to 2.
            assertEquals(2, ((LinearLayoutManager) reel.getLayoutManager()).findLastCompletelyVisibleItemPosition());
            ImageView top = reel.getChildAt(0).findViewById(R.id.im_item_rv);
            assertTrue(shows(top, ((ImageAdapter) reel.getAdapter()).images.get(0)));
            long time = SystemClock.uptimeMillis();
            // A drag of 200 px upward over 150 ms, which would scroll a normal RecyclerView.
            reel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 200, 0));
            reel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
            reel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 10, 0, 0));
            reel.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 10, 0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After a second of settling, the first row is still 0, so touch did not scroll the
            // reel.
            assertEquals(0, firstRow(reel));
        }
    }

    @Test
    public void betStaysWithinOneAndTheBalanceWithTheCoinSoundOnlyWhenOn() {
        activity.betAmount = 2;
        activity.betMinusButton.performClick();
        // From a bet of 2, two presses of minus leave it at 1, which is the floor.
        activity.betMinusButton.performClick();
        assertEquals(1, activity.betAmount);
        assertEquals("1", activity.betCoinsText.getText().toString());
        assertTrue(activity.coinSound.isPlaying());
        // With a balance of 2, the second press of plus is refused, so the bet is capped at the
        // balance.
        activity.scoreBalance = 2;
        activity.betPlusButton.performClick();
        activity.betPlusButton.performClick();
        assertEquals(2, activity.betAmount);
        assertEquals("2", activity.betCoinsText.getText().toString());
        activity.prefs.edit().putBoolean("isSoundOn", false).apply();
        // The player is paused first so that the earlier coin sound does not count. Then the
        // presses below must not start it, because isSoundOn is now false.
        activity.coinSound.pause();
        activity.betMinusButton.performClick();
        activity.betPlusButton.performClick();
        assertFalse(activity.coinSound.isPlaying());
    }

    @Test
    public void spinChargesTheBetOnceAndPaysTheRowsThatTheStoppedReelsShow() {
        activity.findViewById(R.id.im_spin).performClick();
        // A second tap during the spin must not charge again, so the balance can only drop to
        // 5700.
        activity.findViewById(R.id.im_spin).performClick();
        // Runs frames of 16 ms, up to 2000 of them (32 seconds), until the spin ends.
        for (int frame = 0; frame < 2000 && activity.isSpinning; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(activity.isSpinning);
        for (int reel = 0; reel < 3; reel++) {
            int top = firstRow(reels()[reel]);
            // The last fully visible row is top + 2, so each reel stopped aligned on a whole row.
            assertEquals(top + 2, ((LinearLayoutManager) reels()[reel].getLayoutManager()).findLastCompletelyVisibleItemPosition());
            for (int row = 0; row < 3; row++) {
                assertEquals(symbols()[reel].get(top + row), activity.reelResults[reel][row]);
            }
        }
        Dialog win = ShadowDialog.getLatestDialog();
        // The latest dialog is the win dialog, or null when nothing was won. Its tx_score gives
        // the amount that was added to 5700.
        int paid = win == null ? 0 : Integer.parseInt(((TextView) win.findViewById(R.id.tx_score)).getText().toString());
        assertEquals(5700 + paid, activity.scoreBalance);
        assertEquals(String.valueOf(5700 + paid), activity.scoreCoinsText.getText().toString());
    }

    @Test
    public void settlePaysFullRowsAndFiftyForAVisibleSevenOnceAllReelsStop() {
        int one = R.drawable.combination_1, two = R.drawable.combination_2, three = R.drawable.combination_3;
        int seven = R.drawable.combination_7;
        // Reel 3 is still running, so the message below must leave the spin in progress.
        activity.reel3Stopped = false;
        activity.reel1Stopped = activity.reel2Stopped = activity.isSpinning = true;
        activity.handler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isSpinning);
        // Results are indexed [reel][row]. No row holds one symbol on all three reels and no seven
        // shows, so nothing is paid.
        settle(new int[][] {{one, two, three}, {two, one, three}, {three, two, one}});
        assertFalse(activity.isSpinning);
        assertFalse(activity.reel1Stopped || activity.reel2Stopped || activity.reel3Stopped);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(5800, activity.scoreBalance);
        // Row 0 shows combination_1 on all three reels, and a seven shows on reel 1. The dialog
        // total is 125, which is 75 for the row plus 50 for the seven.
        settle(new int[][] {{one, two, seven}, {one, three, two}, {one, two, three}});
        Dialog win = ShadowDialog.getLatestDialog();
        assertEquals("125", ((TextView) win.findViewById(R.id.tx_score)).getText().toString());
        assertEquals(5925, activity.scoreBalance);
        // Tapping fl_alert dismisses the win dialog.
        win.findViewById(R.id.fl_alert).performClick();
        assertFalse(win.isShowing());
        settle(new int[][] {{seven, seven, seven}, {seven, seven, seven}, {seven, seven, seven}});
        // Nine sevens fill all three rows, paying 3 × 100000. The bonus for a visible seven is
        // still 50 only once, so 5925 + 300050.
        assertEquals(5925 + 3 * 100000 + 50, activity.scoreBalance);
        // The payout for each entry in symbols, in order; only the last one pays the jackpot.
        int[] payouts = {75, 55, 35, 25, 15, 10, 100000};
        for (int symbol = 0; symbol < 7; symbol++) {
            assertEquals(payouts[symbol], activity.getPayout(activity.symbols.get(symbol)));
        }
    }

    @Test
    public void roundRefillsAnEmptyBalanceAndCapsTheBetByASmallerOne() {
        activity.scoreBalance = 150;
        new RoundUpdateRunnable(activity).run();
        // From a balance of 150 and the default bet of 100, the round leaves 50 and lowers the bet
        // to match it.
        assertEquals(50, activity.scoreBalance);
        assertEquals(50, activity.betAmount);
        assertEquals("50", activity.betCoinsText.getText().toString());
        // The whole balance is bet, so the round empties it. The balance is then refilled to some
        // amount between 1 and 9999, and the bet is capped to that amount.
        activity.scoreBalance = activity.betAmount = 10000;
        new RoundUpdateRunnable(activity).run();
        assertTrue(activity.scoreBalance > 0 && activity.scoreBalance < 10000);
        assertEquals(activity.scoreBalance, activity.betAmount);
        assertEquals(String.valueOf(activity.betAmount), activity.betCoinsText.getText().toString());
    }

    @Test
    public void settingsTogglesFlipThePreferencesImagesAndMusic() {
        activity.settingsButton.performClick();
        // The settings button shows a dialog, whose toggles are read from it.
        Dialog settings = ShadowDialog.getLatestDialog();
        ImageView music = settings.findViewById(R.id.iv_music);
        ImageView sound = settings.findViewById(R.id.iv_sound);
        assertTrue(shows(music, R.drawable.on) && shows(sound, R.drawable.on));
        music.performClick();
        assertFalse(activity.prefs.getBoolean("isMusicOn", true));
        assertTrue(shows(music, R.drawable.off));
        // Turning music off pauses the background player rather than stopping it, so turning it on
        // again can resume it.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.backgroundMusic).getState());
        music.performClick();
        assertTrue(activity.prefs.getBoolean("isMusicOn", false));
        assertTrue(shows(music, R.drawable.on));
        assertTrue(activity.backgroundMusic.isPlaying());
        sound.performClick();
        assertFalse(activity.prefs.getBoolean("isSoundOn", true));
        assertTrue(shows(sound, R.drawable.off));
        activity.settingsButton.performClick();
        // A newly opened dialog reads the stored preference, so the sound toggle shows off again.
        assertTrue(shows(ShadowDialog.getLatestDialog().findViewById(R.id.iv_sound), R.drawable.off));
    }

    @Test
    public void soundsFollowTheLifecycle() {
        assertTrue(activity.backgroundMusic.isPlaying());
        activity.coinSound.start();
        controller.pause();
        // On pause, the coin sound is stopped, while the music is only paused.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.coinSound).getState());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.backgroundMusic).getState());
        activity.prefs.edit().putBoolean("isMusicOn", false).apply();
        controller.resume();
        // Resume checks isMusicOn, so music that is turned off is not restarted.
        assertFalse(activity.backgroundMusic.isPlaying());
        controller.pause().stop().destroy();
        // END is the state after release, so destroy releases the coin sound.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.coinSound).getState());
    }
}
