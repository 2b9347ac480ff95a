/*
 * Shows one photo with 29 selectable effects and saves the chosen result. HiloImagen decodes a
 * temporary PNG into foto off the UI thread, renders a square preview of each effect into
 * mini_fotos_fx, then fills the thumbnail strip and the main image. Each doFilterN stores N in
 * num_effecto and runs HiloFxIndividual, which applies effect N to the full-size foto into bm_ef
 * in the background and then shows it. doOk runs HiloGuarda, which writes bm_ef, or foto when no
 * effect was applied, as a JPEG and opens Resultado_Activity. Each task covers the screen with a
 * non-cancelable progress dialog while it runs.
 */
package com.beldarex.selfie.camera.photo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldarex.selfie.camera.photo.Filters.Amaro;
import com.beldarex.selfie.camera.photo.Filters.Amaro5;
import com.beldarex.selfie.camera.photo.Filters.Amaro7;
import com.beldarex.selfie.camera.photo.Filters.LomoFi10;
import com.beldarex.selfie.camera.photo.Filters.LomoFi11;
import com.beldarex.selfie.camera.photo.Filters.LomoFi13;
import com.beldarex.selfie.camera.photo.Filters.LomoFi14;
import com.beldarex.selfie.camera.photo.Filters.LomoFi2;
import com.beldarex.selfie.camera.photo.Filters.LomoFi4;
import com.beldarex.selfie.camera.photo.Filters.LomoFi6;
import com.beldarex.selfie.camera.photo.Filters.LomoFi8;
import com.beldarex.selfie.camera.photo.Filters.LomoFi9;
import com.beldarex.selfie.camera.photo.Utils.EspecialImageView;
import com.beldarex.selfie.camera.photo.Utils.ImageFilters;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The effect number N links several places that must change together: thumbnail field
 * iv_mini_filterN, array slot mini_fotos_fx[N-1], the preview line in HiloImagen, method
 * doFilterN, and case N in both aplica_efecto_individual and establece_ivfx. setBanner is
 * inherited rather than defined here.
 */
public class Filters_Activity extends ActivityADpps {

    /**
     * Bound by ButterKnife in onCreate; its id is also handed to setBanner.
     */
    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    /**
     * Thumbnail N shows mini_fotos_fx[N-1]. establece_ivs_fx fills all of them once HiloImagen has
     * finished, and they stay empty until then.
     */
    @Bind(R.id.iv_mini_filter1) EspecialImageView iv_mini_filter1;
    @Bind(R.id.iv_mini_filter2) EspecialImageView iv_mini_filter2;
    @Bind(R.id.iv_mini_filter3) EspecialImageView iv_mini_filter3;
    @Bind(R.id.iv_mini_filter4) EspecialImageView iv_mini_filter4;
    @Bind(R.id.iv_mini_filter5) EspecialImageView iv_mini_filter5;
    @Bind(R.id.iv_mini_filter6) EspecialImageView iv_mini_filter6;
    @Bind(R.id.iv_mini_filter7) EspecialImageView iv_mini_filter7;
    @Bind(R.id.iv_mini_filter8) EspecialImageView iv_mini_filter8;
    @Bind(R.id.iv_mini_filter9) EspecialImageView iv_mini_filter9;
    @Bind(R.id.iv_mini_filter10) EspecialImageView iv_mini_filter10;
    @Bind(R.id.iv_mini_filter11) EspecialImageView iv_mini_filter11;
    @Bind(R.id.iv_mini_filter12) EspecialImageView iv_mini_filter12;
    @Bind(R.id.iv_mini_filter13) EspecialImageView iv_mini_filter13;
    @Bind(R.id.iv_mini_filter14) EspecialImageView iv_mini_filter14;
    @Bind(R.id.iv_mini_filter15) EspecialImageView iv_mini_filter15;
    @Bind(R.id.iv_mini_filter16) EspecialImageView iv_mini_filter16;
    @Bind(R.id.iv_mini_filter17) EspecialImageView iv_mini_filter17;
    @Bind(R.id.iv_mini_filter18) EspecialImageView iv_mini_filter18;
    @Bind(R.id.iv_mini_filter19) EspecialImageView iv_mini_filter19;
    @Bind(R.id.iv_mini_filter20) EspecialImageView iv_mini_filter20;
    @Bind(R.id.iv_mini_filter21) EspecialImageView iv_mini_filter21;
    @Bind(R.id.iv_mini_filter22) EspecialImageView iv_mini_filter22;
    @Bind(R.id.iv_mini_filter23) EspecialImageView iv_mini_filter23;
    @Bind(R.id.iv_mini_filter24) EspecialImageView iv_mini_filter24;
    @Bind(R.id.iv_mini_filter25) EspecialImageView iv_mini_filter25;
    @Bind(R.id.iv_mini_filter26) EspecialImageView iv_mini_filter26;
    @Bind(R.id.iv_mini_filter27) EspecialImageView iv_mini_filter27;
    @Bind(R.id.iv_mini_filter28) EspecialImageView iv_mini_filter28;
    @Bind(R.id.iv_mini_filter29) EspecialImageView iv_mini_filter29;

    /**
     * The scrolling strip that holds the thumbnails, moved in fixed steps by doIzq and doDer.
     */
    @Bind(R.id.hs_filters)
    HorizontalScrollView hs_filters;

    /**
     * iv_imagen shows foto after loading and bm_ef after each effect. iv_ok is the save icon whose
     * image doOk and HiloGuarda swap.
     */
    @Bind(R.id.iv_imagen) ImageView iv_imagen;
    @Bind(R.id.iv_ok) ImageView iv_ok;

    /**
     * Screen width in pixels, stored as a side effect of each anchopantalla call.
     */
    int widthpantalla;
    /**
     * Holds 29 thumbnails, with slot N-1 holding the preview for effect N. It is written on
     * HiloImagen's background thread and read on the UI thread only after that task completes.
     */
    Bitmap[] mini_fotos_fx;
    /**
     * The full-size decoded photo. It is the input for every full effect and the fallback when
     * saving, and it stays null until HiloImagen's background work has run.
     */
    Bitmap foto;
    private HiloImagen hima;
    ImageFilters imgFilter = new ImageFilters();
    private HiloFxIndividual hIndiFx;
    /**
     * The last chosen effect. 0 means none, and no case in either switch matches it.
     */
    private int num_effecto = 0;
    /**
     * Result of the last applied effect, null until one is applied. For effect 1 it is foto
     * itself, not a copy.
     */
    private Bitmap bm_ef = null;
    private HiloGuarda hg;
    /**
     * The target file and its name, both set by generoNombre just before HiloGuarda writes.
     */
    File archivo_save;
    String n_archivo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView fixes the window features; Android
        // throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_filters);

        num_effecto = 0;
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        // Allocated before the task starts because doInBackground writes into it directly; its
        // size of 29 matches the thumbnail count.
        mini_fotos_fx = new Bitmap[29];
        hima = new HiloImagen();
        // Runs once per creation. Until it finishes, foto and the thumbnails are null, and its
        // dialog blocks taps on the screen.
        hima.execute();
    }

    /** Establece las mini imagenes */
    private void establece_ivs_fx(){
        // Called on the UI thread from HiloImagen.onPostExecute. Each slot index is one less than
        // the number in the view's name.
        iv_mini_filter1.setImageBitmap(mini_fotos_fx[0]);
        iv_mini_filter2.setImageBitmap(mini_fotos_fx[1]);
        iv_mini_filter3.setImageBitmap(mini_fotos_fx[2]);
        iv_mini_filter4.setImageBitmap(mini_fotos_fx[3]);
        iv_mini_filter5.setImageBitmap(mini_fotos_fx[4]);
        iv_mini_filter6.setImageBitmap(mini_fotos_fx[5]);
        iv_mini_filter7.setImageBitmap(mini_fotos_fx[6]);
        iv_mini_filter8.setImageBitmap(mini_fotos_fx[7]);
        iv_mini_filter9.setImageBitmap(mini_fotos_fx[8]);
        iv_mini_filter10.setImageBitmap(mini_fotos_fx[9]);
        iv_mini_filter11.setImageBitmap(mini_fotos_fx[10]);
        iv_mini_filter12.setImageBitmap(mini_fotos_fx[11]);
        iv_mini_filter13.setImageBitmap(mini_fotos_fx[12]);
        iv_mini_filter14.setImageBitmap(mini_fotos_fx[13]);
        iv_mini_filter15.setImageBitmap(mini_fotos_fx[14]);
        iv_mini_filter16.setImageBitmap(mini_fotos_fx[15]);
        iv_mini_filter17.setImageBitmap(mini_fotos_fx[16]);
        iv_mini_filter18.setImageBitmap(mini_fotos_fx[17]);
        iv_mini_filter19.setImageBitmap(mini_fotos_fx[18]);
        iv_mini_filter20.setImageBitmap(mini_fotos_fx[19]);
        iv_mini_filter21.setImageBitmap(mini_fotos_fx[20]);
        iv_mini_filter22.setImageBitmap(mini_fotos_fx[21]);
        iv_mini_filter23.setImageBitmap(mini_fotos_fx[22]);
        iv_mini_filter24.setImageBitmap(mini_fotos_fx[23]);
        iv_mini_filter25.setImageBitmap(mini_fotos_fx[24]);
        iv_mini_filter26.setImageBitmap(mini_fotos_fx[25]);
        iv_mini_filter27.setImageBitmap(mini_fotos_fx[26]);
        iv_mini_filter28.setImageBitmap(mini_fotos_fx[27]);
        iv_mini_filter29.setImageBitmap(mini_fotos_fx[28]);
    }

    /**
     * Runs on HiloFxIndividual's background thread and only computes bm_ef; establece_ivfx shows
     * the result later on the UI thread. Each case uses the same effect and arguments as the
     * preview in slot N-1 in HiloImagen, but on the full-size foto, so preview and result match. A
     * num_effecto outside 1 to 29 leaves bm_ef unchanged.
     */
    public void aplica_efecto_individual(){
        switch (num_effecto){
            // Effect 1 is the unmodified photo, so bm_ef points at foto and saving writes the
            // original.
            case 1: bm_ef = foto;
                break;
            case 2: bm_ef = new LomoFi2().transform(foto);
                break;
            case 3: bm_ef = new LomoFi4().transform(foto);
                break;
            case 4: bm_ef = new LomoFi6().transform(foto);
                break;
            case 5: bm_ef = new LomoFi8().transform(foto);
                break;
            case 6: bm_ef = new LomoFi9().transform(foto);
                break;
            case 7: bm_ef = new LomoFi10().transform(foto);
                break;
            case 8: bm_ef = new LomoFi11().transform(foto);
                break;
            case 9: bm_ef = new LomoFi13().transform(foto);
                break;
            case 10: bm_ef = new LomoFi14().transform(foto);
                break;
            case 11: bm_ef = new Amaro().transform(foto);
                break;
            case 12: bm_ef = new Amaro5().transform(foto);
                break;
            case 13: bm_ef = new Amaro7().transform(foto);
                break;
            case 14: bm_ef = imgFilter.applyBlackFilter(foto);
                break;
            case 15: bm_ef = imgFilter.applyBrightnessEffect(foto, 80);
                break;
            case 16: bm_ef = imgFilter.applyColorFilterEffect(foto, 0,255,0);
                break;
            case 17: bm_ef = imgFilter.applyColorFilterEffect(foto, 255,0,0);
                break;
            case 18: bm_ef = imgFilter.applyDecreaseColorDepthEffect(foto, 64);
                break;
            case 19: bm_ef = imgFilter.applyEmbossEffect(foto);
                break;
            case 20: bm_ef = imgFilter.applyFleaEffect(foto);
                break;
            case 21: bm_ef = imgFilter.applyGreyscaleEffect(foto);
                break;
            case 22: bm_ef = imgFilter.applyInvertEffect(foto);
                break;
            case 23: bm_ef = imgFilter.applySepiaToningEffect(foto, 10, 1.5, 0.6, 0.12);
                break;
            case 24: bm_ef = imgFilter.applySepiaToningEffect(foto, 10, 1.2, 0.87, 2.1);
                break;
            case 25: bm_ef = imgFilter.applySepiaToningEffect(foto, 10, 0.88, 2.45, 1.43);
                break;
            case 26: bm_ef = imgFilter.applyShadingFilter(foto, Color.GREEN);
                break;
            case 27: bm_ef = cuatro(foto);
                break;
            case 28: bm_ef = filtro28(foto);
                break;
            case 29: bm_ef = dos(foto);
                break;
        }
    }

    /**
     * Puts bm_ef into the main image. Cases 1 to 13 and 27 to 29 also turn drawing back on and
     * schedule a redraw, pairing with the doFilterN methods for those numbers, which turned
     * drawing off. Cases 14 to 26 never turn it off, so they only swap the bitmap. Any number
     * whose doFilterN disables drawing must re-enable it here.
     */
    public void establece_ivfx(){
        switch (num_effecto){
            case 1: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 2: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 3: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 4: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 5: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 6: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 7: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 8: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 9: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 10: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 11: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 12: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 13: iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 14: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 15: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 16: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 17: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 18: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 19: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 20: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 21: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 22: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 23: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 24: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 25: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 26: iv_imagen.setImageBitmap(bm_ef);
                break;
            case 27:
                iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 28:
                iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
            case 29:
                iv_imagen.setImageBitmap(bm_ef);
                iv_imagen.setWillNotDraw(false);
                iv_imagen.postInvalidate();
                break;
        }
    }

    /**
     * Each doFilterN stores its effect number and starts a new HiloFxIndividual. In this group (1
     * to 13) the main image first stops drawing itself, and establece_ivfx re-enables drawing once
     * the effect is ready.
     */
    public void doFilter1(View v){
        num_effecto = 1;
        iv_imagen.setWillNotDraw(true);
        // A new task is needed on every tap because an AsyncTask instance can be executed only
        // once. The non-cancelable dialog keeps further taps from reaching the strip until the
        // task is done.
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter2(View v){
        num_effecto = 2;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter3(View v){
        num_effecto = 3;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter4(View v){
        num_effecto = 4;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter5(View v){
        num_effecto = 5;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter6(View v){
        num_effecto = 6;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter7(View v){
        num_effecto = 7;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter8(View v){
        num_effecto = 8;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter9(View v){
        num_effecto = 9;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter10(View v){
        num_effecto = 10;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter11(View v){
        num_effecto = 11;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter12(View v){
        num_effecto = 12;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter13(View v){
        num_effecto = 13;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    /**
     * Effects 14 to 26 leave drawing on, so the previous image stays visible behind the dialog
     * until the new bitmap replaces it.
     */
    public void doFilter14(View v){
        num_effecto = 14;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter15(View v){
        num_effecto = 15;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter16(View v){
        num_effecto = 16;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter17(View v){
        num_effecto = 17;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter18(View v){
        num_effecto = 18;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter19(View v){
        num_effecto = 19;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter20(View v){
        num_effecto = 20;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter21(View v){
        num_effecto = 21;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter22(View v){
        num_effecto = 22;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter23(View v){
        num_effecto = 23;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter24(View v){
        num_effecto = 24;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter25(View v){
        num_effecto = 25;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter26(View v){
        num_effecto = 26;
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    /**
     * Effects 27 to 29 follow the same pattern as 1 to 13: drawing is turned off here and back on
     * in establece_ivfx.
     */
    public void doFilter27(View v){
        num_effecto = 27;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter28(View v){
        num_effecto = 28;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    public void doFilter29(View v){
        num_effecto = 29;
        iv_imagen.setWillNotDraw(true);
        hIndiFx = new HiloFxIndividual();
        hIndiFx.execute();
    }

    /**
     * Builds four tinted quarters by layering draws. The whole image is drawn pink, the right half
     * yellow over it, the bottom half blue over that, and the bottom-right quarter green last, so
     * each later draw covers part of the earlier ones. The result is a new ARGB_8888 bitmap of the
     * same size, and source is not modified.
     */
    private Bitmap cuatro(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();

        // 1. Whole image - pink tinting (stays visible in the top left quarter).
        paint.setColorFilter(new LightingColorFilter(Color.parseColor("#FF9999"), 0));
        // LightingColorFilter multiplies each channel by the matching channel of the color and
        // adds 0. With #FF9999, red is kept and green and blue are scaled by 153/255 (about 0.6),
        // so a pixel (200, 100, 50) becomes about (200, 60, 30).
        canvas.drawBitmap(source, 0, 0, paint);

        // 2. Right half - Yellow tinting.
        paint.setColorFilter(new LightingColorFilter(0xFFFFFF00, 0));
        // The half is cut from source and drawn at the same x, so pixels keep their place, and the
        // yellow multiplier has blue 0, which removes blue there. With an odd width such as 101,
        // width/2 is 50, so the slice covers columns 50 to 99 and column 100 keeps the pink tint.
        Bitmap quarter = Bitmap.createBitmap(source, source.getWidth() / 2, 0, source.getWidth() / 2, source.getHeight());
        canvas.drawBitmap(quarter, width / 2, 0, paint);

        // 3. Bottom half - Blue tinting.
        paint.setColorFilter(new LightingColorFilter(Color.parseColor("#62b2ff"), 0));
        // Covers the whole bottom half, including the quarter that yellow had tinted; green then
        // replaces that quarter in the next step.
        quarter = Bitmap.createBitmap(source, 0, source.getHeight() / 2, source.getWidth(), source.getHeight() / 2);
        canvas.drawBitmap(quarter, 0, height / 2, paint);

        // 4. Bottom right quarter - Green tinting.
        paint.setColorFilter(new LightingColorFilter(Color.parseColor("#33ff99"), 0));
        quarter = Bitmap.createBitmap(source, source.getWidth() / 2, source.getHeight() / 2, source.getWidth() / 2, source.getHeight() / 2);
        canvas.drawBitmap(quarter, width / 2, height / 2, paint);

        return dest;
    }

    /**
     * Draws the whole image with #FFFF66, which keeps red and green and scales blue by 102/255.
     * The right half is then redrawn over it with #00CCCC, which drops red and scales green and
     * blue by 204/255, so a pixel (200, 100, 50) on the right becomes about (0, 80, 40).
     */
    private Bitmap dos(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();

        // 1. Left half.
        paint.setColorFilter(new LightingColorFilter(	Color.parseColor("#FFFF66"), 0));
        canvas.drawBitmap(source, 0, 0, paint);

        // 2. Right half.
        paint.setColorFilter(new LightingColorFilter(Color.parseColor("#00CCCC"), 0));
        Bitmap half = Bitmap.createBitmap(source, source.getWidth() / 2, 0, source.getWidth() / 2, source.getHeight());
        canvas.drawBitmap(half, width / 2, 0, paint);

        return dest;
    }

    /**
     * Copies source unchanged and paints a translucent vertical rainbow over it. With five colors
     * and no positions, LinearGradient spaces its stops evenly from y 0 to height. On a
     * 200-pixel-high image, red sits at 0, yellow at 50, green at 100, blue at 150 and violet at
     * 200. The rectangle never leaves that range, so MIRROR tiling never shows.
     */
    private Bitmap filtro28(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        Paint bitmapPaint = new Paint();

        int[] colors = getRainbowColorsWithAlpha(50);

        paint.setShader(new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.MIRROR));
        // The photo is drawn first so the gradient lands on top. Alpha 50 of 255 lets each band
        // tint the photo by about a fifth.
        canvas.drawBitmap(source, 0, 0, bitmapPaint);
        canvas.drawRect(0, 0, width, height, paint);
        return dest;
    }

    /** Returns an array of color integers for the rainbow based on the specified alpha value
     * @param alpha  amount of transparency
     * @return
     *   array of colors */
    private int[] getRainbowColorsWithAlpha(int alpha) {
        // Array order is the top-to-bottom band order in filtro28. Color.argb expects each
        // component in the range 0 to 255.
        int[] ret = new int[5];
        ret[0] = Color.argb(alpha, 255, 0, 0);         // r
        ret[1] = Color.argb(alpha, 255, 255, 0);     // y
        ret[2] = Color.argb(alpha, 0, 255, 0);         // g
        ret[3] = Color.argb(alpha, 0, 0, 255);         // b
        ret[4] = Color.argb(alpha, 150, 50, 250);     // v
        return ret;
    }

    /**
     * Thumbnail side length: one sixth of the screen width. The division happens on ints before
     * widening to float, so 1080 gives 180 and 1081 also gives 180.
     */
    private float medida(){
        return anchopantalla()/6;
    }

    @SuppressWarnings("deprecation")
    private int anchopantalla() {
        // Display.getWidth is deprecated, which is why the warning is suppressed. The value is
        // stored in widthpantalla as well as returned.
        widthpantalla = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        return widthpantalla;
    }

    /**********************************************************************************************
     * Hilo que carga las imagenes
     *********************************************************************************************/
    private class HiloImagen extends AsyncTask<Void, Integer, Boolean>{
        /**
         * Built with the task on the UI thread in onCreate. The spinner cannot be cancelled, so
         * nothing else can be tapped until loading ends.
         */
        final ProgressDialog dialog = new ProgressDialog(Filters_Activity.this);

        @Override
        protected void onPreExecute() {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(getResources().getString(R.string.wait) + "... ");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // Reads Temp2.png from the folder named by the carpetaTemp string under the external
            // storage root; the file has to exist there already.
            File archivo_temp = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + getResources().getString(R.string.carpetaTemp),
                    "Temp2.png");

            /** Creo el bitmap y establezco las mini imagenes ***/
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes with alpha at four bytes per pixel, the same config that cuatro, dos and
            // filtro28 use for their outputs.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            foto = BitmapFactory.decodeFile(archivo_temp.getAbsolutePath(), options);
            // Scaled without filtering to a square medida() pixels on each side, ignoring the
            // photo's aspect ratio. Every preview effect starts from this one bitmap, and slot 0
            // holds it unfiltered.
            Bitmap mini = Bitmap.createScaledBitmap(foto, Math.round(medida()), Math.round(medida()), false);
            mini_fotos_fx[0] = mini;
            mini_fotos_fx[1] = new LomoFi2().transform(mini);
            mini_fotos_fx[2] = new LomoFi4().transform(mini);
            mini_fotos_fx[3] = new LomoFi6().transform(mini);
            mini_fotos_fx[4] = new LomoFi8().transform(mini);
            mini_fotos_fx[5] = new LomoFi9().transform(mini);
            mini_fotos_fx[6] = new LomoFi10().transform(mini);
            mini_fotos_fx[7] = new LomoFi11().transform(mini);
            mini_fotos_fx[8] = new LomoFi13().transform(mini);
            mini_fotos_fx[9] = new LomoFi14().transform(mini);
            mini_fotos_fx[10] = new Amaro().transform(mini);
            mini_fotos_fx[11] = new Amaro5().transform(mini);
            mini_fotos_fx[12] = new Amaro7().transform(mini);
            mini_fotos_fx[13] = imgFilter.applyBlackFilter(mini);
            mini_fotos_fx[14] = imgFilter.applyBrightnessEffect(mini, 80);
            mini_fotos_fx[15] = imgFilter.applyColorFilterEffect(mini, 0,255,0);
            mini_fotos_fx[16] = imgFilter.applyColorFilterEffect(mini, 255,0,0);
            mini_fotos_fx[17] = imgFilter.applyDecreaseColorDepthEffect(mini, 64);
            mini_fotos_fx[18] = imgFilter.applyEmbossEffect(mini);
            mini_fotos_fx[19] = imgFilter.applyFleaEffect(mini);
            mini_fotos_fx[20] = imgFilter.applyGreyscaleEffect(mini);
            mini_fotos_fx[21] = imgFilter.applyInvertEffect(mini);
            mini_fotos_fx[22] = imgFilter.applySepiaToningEffect(mini, 10, 1.5, 0.6, 0.12);
            mini_fotos_fx[23] = imgFilter.applySepiaToningEffect(mini, 10, 1.2, 0.87, 2.1);
            mini_fotos_fx[24] = imgFilter.applySepiaToningEffect(mini, 10, 0.88, 2.45, 1.43);
            mini_fotos_fx[25] = imgFilter.applyShadingFilter(mini, Color.GREEN);
            mini_fotos_fx[26] = cuatro(mini);
            mini_fotos_fx[27] = filtro28(mini);
            mini_fotos_fx[28] = dos(mini);
            // Always returns true, so the check in onPostExecute depends only on whether the
            // dialog is still showing.
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The thumbnails and main image are set only while the dialog is still up. The photo
            // appears unfiltered at first.
            if (result && dialog.isShowing()){
                establece_ivs_fx();
                iv_imagen.setImageBitmap(foto);
                dialog.dismiss();
            }
        }
    }


    private class HiloFxIndividual extends AsyncTask<Void, Integer, Boolean>{
        /**
         * Same non-cancelable spinner as HiloImagen, kept up for the whole time the full-size
         * effect is being computed.
         */
        final ProgressDialog dialog = new ProgressDialog(Filters_Activity.this);

        @Override
        protected void onPreExecute() {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(getResources().getString(R.string.wait) + "... ");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // Applies the chosen effect to the full-size photo; num_effecto was set on the UI
            // thread before execute was called.
            aplica_efecto_individual();
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Always true, so the result is shown only if the dialog is still showing, and the
            // dialog is dismissed afterwards.
            if (result && dialog.isShowing()){
                establece_ivfx();
                dialog.dismiss();
            }
        }
    }

    @OnClick(R.id.iv_izq)
    public void doIzq(View v){
        // Scrolls 150 pixels left per tap; HorizontalScrollView clamps the position, so scrolling
        // stops at the start of the strip.
        hs_filters.smoothScrollBy(-150, 0);
    }

    @OnClick(R.id.iv_der)
    public void doDer(View v){
        // Same step to the right, stopping at the end of the strip.
        hs_filters.smoothScrollBy(150, 0);
    }

    @OnClick(R.id.iv_ok)
    public void doOk(View v){
        // The icon switches to its active state before saving starts. HiloGuarda later finishes
        // this activity, or switches the icon back when nothing could be saved.
        iv_ok.setImageResource(R.mipmap.ok_activo);
        // A new task is needed for each save because an AsyncTask runs only once.
        hg = new HiloGuarda();
        hg.execute();
    }

    private class HiloGuarda extends AsyncTask<Void, Integer, Boolean>{
        /**
         * Writes the shown result as a JPEG of quality 100 to a new file in the save folder, then
         * opens Resultado_Activity with that file's path.
         */
        final ProgressDialog dialog = new ProgressDialog(Filters_Activity.this);

        @Override
        protected void onPreExecute() {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(getResources().getString(R.string.wait) + "... ");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // Writes only when external storage is mounted; otherwise it returns false and
            // onPostExecute resets the icon.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                // Builds a fresh time-based name before the stream is opened.
                generoNombre();
                try {
                    // generoNombre does not create the save folder. If the folder is missing, this
                    // constructor throws FileNotFoundException and the task returns false.
                    FileOutputStream out = new FileOutputStream(archivo_save);
                    // bm_ef stays null until an effect has been applied, and in that case the
                    // unmodified foto is saved instead.
                    if (bm_ef != null){
                        bm_ef.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }else{
                        foto.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
            return false;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result && dialog.isShowing()){
                // The extra "foto" carries the absolute path of the JPEG just written to
                // Resultado_Activity.
                Intent intent = new Intent(getApplicationContext(), Resultado_Activity.class);
                intent.putExtra("foto", archivo_save.getAbsolutePath());
                startActivity(intent);
                // Zero for both animations, so the new screen appears without a transition.
                overridePendingTransition(0, 0);
                // finish runs before the dialog is dismissed; both calls happen on the UI thread.
                finish();
                dialog.dismiss();
            } else if (!result) {
                // Nothing was written: the screen stays, so the photo can be saved again.
                dialog.dismiss();
                iv_ok.setImageResource(R.mipmap.ok);
            }
        }
    }

    private void generoNombre(){
        // The name embeds the current milliseconds, so ahora 12345 gives SelfieEditor-12345.jpg.
        // Two saves in the same millisecond would reuse the name and overwrite the file.
        long ahora = System.currentTimeMillis();
        File nombreAlbum = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + getResources().getString(R.string.carpetaSave));
        n_archivo = "SelfieEditor-" + ahora + ".jpg";
        archivo_save = new File(nombreAlbum, n_archivo);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is replaced by ADpps.onBackActivity,
        // which receives this activity, Edit_Activity as the class and null as its last argument.
        ADpps.onBackActivity(Filters_Activity.this,Edit_Activity.class,null);
    }
}
