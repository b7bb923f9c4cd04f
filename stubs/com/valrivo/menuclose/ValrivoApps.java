package com.valrivo.menuclose;

import android.app.Activity;

/**
 * Stand-in for the studio's list of its other apps, fetched from its server, which cannot be had
 * here: it fetches nothing.
 */
public class ValrivoApps {
    public static void downloader(Activity activity) {
    }
}
