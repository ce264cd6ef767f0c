/*
 * Activates the AppMetrica analytics SDK with a configured key when the process starts, and
 * enables automatic activity tracking so the events mmm reports are sent.
 */
package com.syrerex;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class syrerex extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(),config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
