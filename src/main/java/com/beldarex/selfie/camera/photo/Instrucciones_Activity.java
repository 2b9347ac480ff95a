/*
 * Fullscreen step reached after a successful crop. It binds the banner and passes hueco_banner to
 * setBanner. On iv_ok it moves forward to Edit_Activity and closes itself, while back is handed to
 * ADpps with Menu_Activity as the target.
 */
package com.beldarex.selfie.camera.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

public class Instrucciones_Activity extends ActivityADpps {

    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_instru);

        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

    }

    @OnClick(R.id.iv_ok)
    public void doOk(View view){
        startActivity(new Intent(this, Edit_Activity.class));
        // Passing 0, 0 turns off the enter and exit animations, so the switch is instant; finish
        // then removes this screen from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }
}
