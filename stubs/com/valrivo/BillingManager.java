package com.valrivo;

import android.app.Activity;

/**
 * Stand-in for the studio's billing library, which is not part of this project: no store is
 * reached and every purchase answers "not purchased".
 */
public class BillingManager {
    private final Activity activity;

    public BillingManager(Activity activity, String[] productIds) {
        this.activity = activity;
    }

    public void launchPurchaseFlow(String productId, IEventBilling purchased, final IEventBilling notPurchased) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notPurchased.event();
            }
        });
    }

    public interface IEventBilling {
        void event();
    }
}
