/*
 * Stand-in for the ADpps class of the com.rxdroider.adpps ad SDK: moving back to another screen,
 * with no ad shown on the way.
 */
package com.rxdroider.adpps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ADpps {

    /** Starts the target screen, with the extras if any, and finishes the current one. */
    public static void onBackActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
