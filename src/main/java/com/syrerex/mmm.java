/*
 * Launch screen that picks the next activity. On the first run it posts analytics events at 10,
 * 30, 60, 120 and 300 seconds, and it then records that the first run is over. After 3 seconds it
 * checks connectivity: with no connection it opens MainActivity. With a connection,
 * CountryCheckTask downloads a JSON document and opens sss when its "country" field is "2",
 * otherwise MainActivity. Every route clears the task stack and finishes this activity.
 */
package com.syrerex;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.syrerex.example.myapplication.MainActivity;
import com.yandex.metrica.YandexMetrica;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class mmm extends AppCompatActivity {
    /**
     * Returns false when there is no active network or when it is not connected.
     */
    public static boolean isNetworkAvailable(mmm activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
        // On the first launch, report analytics events after fixed delays
        if (prefs.getBoolean("firstTime", true)) {
            // Values are in seconds and are multiplied by 1000 for postDelayed, so 120 becomes
            // 120000 ms; each event name includes its own delay.
            int[] delays = {10, 30, 60, 120, 300};
            for (int seconds : delays) {
                new Handler ().postDelayed( new Runnable() {
                    @Override
                    public void run () {
                        Log.w ("Event", "Event after " + seconds + " seconds");
                        YandexMetrica.reportEvent ("Event after " + seconds + " seconds");
                    }
                },(seconds *1000) );

            }
        }
        // Written on every launch, so the timed events are scheduled only on the very first one.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("firstTime", false);
        prefsEditor.apply();
        setContentView(R.layout.mmm);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Skips navigation if the user has already left during the 3-second wait.
                if (mmm.this.isFinishing()) return;
                if (mmm.isNetworkAvailable(mmm.this)) {
                    new CountryCheckTask().execute();
                } else {
                    Intent intent = new Intent(mmm.this.getApplicationContext(), MainActivity.class);
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    mmm.this.finish();
                }
            }
        }, 3000);
    }

    // Asks the server which screen to open next
    public class CountryCheckTask extends AsyncTask<Void, Void, Void> {

        public StringBuilder builder;
        public String country;

        /**
         * country starts empty, so a failed download or an unparsable reply falls through to
         * MainActivity.
         */
        private CountryCheckTask() {
            this.builder = new StringBuilder();
            this.country = "";
        }

        /**
         * Runs off the main thread and joins all lines without separators. Any exception stops the
         * read and leaves whatever was appended so far.
         */
        public Void doInBackground(Void... voids) {
            try (InputStream inputStream = new URL("http://app-server.example/game/index.php").openStream();
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line != null) {
                        this.builder.append(line);
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the main thread after the download. A missing key or invalid JSON leaves country
         * as "", which opens MainActivity.
         */
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                this.country = new JSONObject(this.builder.toString()).getString("country");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent;
            if (this.country.equals("2")) {
                intent = new Intent(mmm.this.getApplicationContext(), sss.class);
            } else {
                intent = new Intent(mmm.this.getApplicationContext(), MainActivity.class);
            }
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            mmm.this.startActivity(intent);
            mmm.this.finish();
        }
    }
}
