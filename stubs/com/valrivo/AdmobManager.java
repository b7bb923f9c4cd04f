package com.valrivo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the studio's ad library, which is not part of this project: no ad network is
 * reached. The banner is a plain strip with the word "Ad"; the interstitial shows nothing.
 */
public class AdmobManager {
    public static boolean activeBanner = true;
    public static boolean activeInterstitial = true;

    private static Activity activity;
    private static RelativeLayout container;
    private static TextView banner;

    public static void set(Activity activity, RelativeLayout container) {
        AdmobManager.activity = activity;
        AdmobManager.container = container;
        // A new activity brings a new container: the strip of an earlier one is not in it.
        banner = null;
    }

    public static void setKeyBanner(String key) {
    }

    public static void setKeyInterstitial(String key) {
    }

    public static void loadInterstitial(boolean show) {
    }

    public static void showInterstitial() {
    }

    public static void startBanner() {
        if (activeBanner && banner == null) {
            banner = new TextView(activity);
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.LTGRAY);
            container.addView(banner, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public static void removeBanner() {
        if (banner != null) {
            container.removeView(banner);
            banner = null;
        }
    }
}
