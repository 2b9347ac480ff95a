/*
 * Runs full-screen with no title bar, loads the file into iv_resultado by file URI, then fills the
 * banner slot. Back is handed to ADpps.onBackActivity with Menu_Activity.
 */
package com.beldarex.selfie.camera.photo;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;

/**
 * Shows the photo that Filters_Activity has just saved, whose path comes in the extra "foto".
 */
public class Resultado_Activity extends ActivityADpps {

    private ImageView imagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; Android throws if content was
        // already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_resultado);

        imagen = findViewById(R.id.iv_resultado);
        // Without the extra, getStringExtra gives null and new File throws.
        imagen.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("foto"))));

        setBanner(R.id.hueco_banner);
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }
}
