/*
 * Stand-in for the AppMetrica analytics SDK (com.yandex.metrica), with the members that the app
 * calls: it keeps what the app hands it, so that a run can read it, and sends nothing.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class YandexMetrica {
    public static Context context;
    public static YandexMetricaConfig config;
    public static Application autoTrackedApplication;
    public static final List<String> events = new ArrayList<>();

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.context = context;
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        // Only the application is stored; AppMetrica itself registers activity lifecycle callbacks
        // on it to track sessions.
        autoTrackedApplication = application;
    }

    public static void reportEvent(String eventName) {
        events.add(eventName);
    }
}
