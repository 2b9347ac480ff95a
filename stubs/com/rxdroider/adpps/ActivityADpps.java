/*
 * Stand-in for the ActivityADpps class of the com.rxdroider.adpps ad SDK, which no registry
 * serves. It is a plain Activity; the ad banner slot is left empty.
 */
package com.rxdroider.adpps;

import android.app.Activity;

public class ActivityADpps extends Activity {

    /** Shows no ad: the view with this id stays as the layout has it. */
    public void setBanner(int id) {
    }
}
