package com.beldarex.selfie.camera.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldarex.selfie.camera.photo.Utils.ClasePintar;
import com.beldarex.selfie.camera.photo.Utils.Layoutabmp;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Retouch screen: the cropped Temp.png in ClasePintar, with the dropper, the brush and its sizes,
 * move, zoom and undo. OK writes the picture with its strokes as Temp2.png and opens
 * Filters_Activity.
 */
public class Edit_Activity extends ActivityADpps {

    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    @Bind(R.id.pintar)
    ClasePintar pintar;

    private String carpetaTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_edit);

        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

        carpetaTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp);

        // The cropped photo is square, and so is the view: as high as the screen is wide.
        pintar.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;

        final Bitmap foto = BitmapFactory.decodeFile(carpetaTemp + "Temp.png");
        // init needs the view's height, which it only has once laid out.
        pintar.setListener(new ClasePintar.OnCreateView() {
            @Override
            public void onCreate() {
                pintar.init(Edit_Activity.this, foto);
            }
        });
    }

    @OnClick(R.id.iv_pipeta)
    public void doPipeta(View view){
        pintar.setNum_tipo(1);
    }

    @OnClick(R.id.iv_pincel)
    public void doPincel(View view){
        pintar.setNum_tipo(2);
    }

    @OnClick({R.id.iv_size1, R.id.iv_size2, R.id.iv_size3, R.id.iv_size4, R.id.iv_size5})
    public void doSize(View view){
        // The view's tag holds the size. size() only takes it in brush mode, so the brush comes
        // first.
        pintar.setNum_tipo(2);
        pintar.size(Integer.parseInt((String) view.getTag()));
    }

    @OnClick(R.id.iv_mover)
    public void doMover(View view){
        pintar.setNum_tipo(3);
    }

    @OnClick(R.id.iv_acercar)
    public void doAcercar(View view){
        pintar.acercar();
    }

    @OnClick(R.id.iv_alejar)
    public void doAlejar(View view){
        pintar.alejar();
    }

    @OnClick(R.id.iv_deshacer)
    public void doDeshacer(View view){
        pintar.deshacerPintar();
    }

    @OnClick(R.id.iv_ok)
    public void doOk(View view){
        Bitmap imagen = new Layoutabmp(this, pintar).convertir();
        try {
            FileOutputStream out = new FileOutputStream(new File(carpetaTemp, "Temp2.png"));
            imagen.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, Filters_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }
}
