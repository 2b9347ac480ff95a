/*
 * Fullscreen viewer for the image whose Uri string is stored under the rutaVer key in default
 * shared preferences. Back is handed to ADpps with Galeria_Activity as the target.
 */
package com.beldarex.selfie.camera.photo;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

public class VerPhoto extends ActivityADpps {

    private ImageView imagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ver_photo);


        imagen = findViewById(R.id.ver_image_ver);
        establece_imagen(this);

        setBanner(R.id.hueco_banner);

    }

    private  void establece_imagen(Context c){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        // When rutaVer is absent, the literal Unknown is parsed as the Uri.
        Uri selectedImageUri = Uri.parse(prefs.getString("rutaVer", "Unknown"));
        // Clearing with null first makes ImageView reload even when the new Uri equals the current
        // one, because setImageURI skips a Uri that has not changed.
        imagen.setImageURI(null);
        imagen.setImageURI(selectedImageUri);
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Galeria_Activity.class, null);
    }
}
