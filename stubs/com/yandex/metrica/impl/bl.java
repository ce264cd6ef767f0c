/*
 * Stand-in for a class inside the AppMetrica analytics SDK that the app calls: a_2 keeps the
 * string that it wraps.
 */
package com.yandex.metrica.impl;

public class bl {
    public static class a_2 {
        public final String value;

        public a_2(String value) {
            this.value = value;
        }
    }
}
