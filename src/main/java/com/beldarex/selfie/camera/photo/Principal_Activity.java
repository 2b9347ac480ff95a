/*
 * Entry screen that prepares storage and opens Menu_Activity. onCreate goes fullscreen and checks
 * the launch intent. Unless that intent brought an existing task to the front, it sets the layout
 * and banner and binds views. It then makes sure the carpetaSave and carpetaTemp folders exist,
 * with a .nomedia file in carpetaTemp.
 */
package com.beldarex.selfie.camera.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.MainADpps;

import java.io.File;
import java.io.IOException;

public class Principal_Activity extends MainADpps {

    File carpetaSave, carpetaTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes at once
        // without a layout or folder setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {

            setContentView(R.layout.activity_principal);

            setBanner(R.id.hueco_banner);

            ButterKnife.bind(this);

            creoCarpetas();
        }
    }

    private void creoCarpetas() {

        carpetaSave = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaSave));
        carpetaTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp));

        // A .nomedia file in carpetaTemp tells the media scanner to skip that folder, which keeps
        // Temp.png out of gallery apps. createNewFile simply returns false if the file already
        // exists.
        File noMedia = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp)+".nomedia");

        if(!carpetaSave.exists()){
            carpetaSave.mkdirs();
        }

        if(!carpetaTemp.exists()){
            carpetaTemp.mkdirs();
        }

        try {
            noMedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_start)
    public void doStart(View view){
        startActivity(new Intent(this, Menu_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }
}
