package com.beldarex.selfie.camera.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Moves through the app's screens as a person would, from its start. */
class Pantallas {

    /** Storage mounted, then the launcher, which makes the save and temp folders. */
    static Principal_Activity arrancar() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.buildActivity(Principal_Activity.class).setup().get();
    }

    /** The screen that a started last, set up from its intent, after checking its class. */
    static <T extends Activity> T siguiente(Activity a, Class<T> clase) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    static void clic(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void atras(Activity a) {
        a.onBackPressed();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a background task to finish its work, running the main thread meanwhile. */
    static void esperar(Callable<Boolean> listo) throws Exception {
        for (int i = 0; i < 500 && !listo.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(listo.call());
    }

    static File carpeta(Activity a, int carpeta) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + a.getString(carpeta));
    }

    /** A w x h picture, its left half one colour and its right half another. */
    static Bitmap foto(int w, int h, int izquierda, int derecha) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(izquierda);
        for (int y = 0; y < h; y++) {
            for (int x = w / 2; x < w; x++) {
                b.setPixel(x, y, derecha);
            }
        }
        return b;
    }

    static void guardar(Bitmap b, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Bitmap leer(File f) {
        return BitmapFactory.decodeFile(f.getAbsolutePath());
    }

    static Bitmap mostrada(ImageView iv) {
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }
}
