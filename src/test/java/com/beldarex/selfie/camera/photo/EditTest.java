/*
 * Robolectric drives the screen along the app's own path, from the instructions screen's OK.
 * Touches go straight to the pintar view in its own coordinates. aceptar presses OK and checks
 * that Temp2.png matches what Filters_Activity shows. The tests cover the painted result, undo,
 * the zoom bounds and the pivot shift of move.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The retouch screen, reached from the instructions. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    private Edit_Activity abrirEdicion() throws Exception {
        Principal_Activity inicio = arrancar();
        // Temp.png has to be written first, since the edit screen decodes it in onCreate.
        guardar(foto(100, 100, Color.RED, Color.BLUE), new File(carpeta(inicio, R.string.carpetaTemp), "Temp.png"));
        Instrucciones_Activity instru = Robolectric.buildActivity(Instrucciones_Activity.class).setup().get();
        clic(instru, R.id.iv_ok);
        return siguiente(instru, Edit_Activity.class);
    }

    private static void tocar(View v, int accion, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, accion, x, y, 0));
    }

    /** Takes the red of the photo's left half, then paints a line across its blue right half. */
    private View pintarRaya(Edit_Activity edit) {
        View pintar = edit.findViewById(R.id.pintar);
        // No tool is chosen yet; the test expects this tap on the red left half to set iv_color to
        // red.
        tocar(pintar, MotionEvent.ACTION_DOWN, 40, 100);
        tocar(pintar, MotionEvent.ACTION_UP, 40, 100);
        // A size button also switches to the brush, since doSize sets mode 2 before the size.
        clic(edit, R.id.iv_size5);
        // The stroke runs along y 200 from x 180 to 300, so (250, 200) lies on it and (250, 100)
        // does not.
        tocar(pintar, MotionEvent.ACTION_DOWN, 180, 200);
        tocar(pintar, MotionEvent.ACTION_MOVE, 300, 200);
        tocar(pintar, MotionEvent.ACTION_UP, 300, 200);
        return pintar;
    }

    private Bitmap aceptar(Edit_Activity edit) throws Exception {
        clic(edit, R.id.iv_ok);
        assertTrue(edit.isFinishing());
        ImageView imagen = siguiente(edit, Filters_Activity.class).findViewById(R.id.iv_imagen);
        esperar(() -> imagen.getDrawable() != null);
        Bitmap temp2 = leer(new File(carpeta(edit, R.string.carpetaTemp), "Temp2.png"));
        assertTrue(temp2.sameAs(mostrada(imagen)));
        return temp2;
    }

    @Test
    public void theDropperBrushAndOkMakeTemp2() throws Exception {
        Edit_Activity edit = abrirEdicion();
        View pintar = pintarRaya(edit);
        assertEquals(Color.RED, ((ColorDrawable) edit.findViewById(R.id.iv_color).getBackground()).getColor());

        Bitmap temp2 = aceptar(edit);
        // Temp2 comes out at the view's width, not at the photo's 100 px.
        assertEquals(pintar.getWidth(), temp2.getWidth());
        assertEquals(Color.RED, temp2.getPixel(250, 200));
        assertEquals(Color.BLUE, temp2.getPixel(250, 100));
        assertEquals(Color.RED, temp2.getPixel(100, 100));
    }

    @Test
    public void undoTakesTheStrokeAway() throws Exception {
        Edit_Activity edit = abrirEdicion();
        pintarRaya(edit);
        clic(edit, R.id.iv_deshacer);
        assertEquals(Color.BLUE, aceptar(edit).getPixel(250, 200));
    }

    @Test
    public void zoomStaysWithinItsStepsAndMoveShiftsThePivot() throws Exception {
        Edit_Activity edit = abrirEdicion();
        View pintar = edit.findViewById(R.id.pintar);
        clic(edit, R.id.iv_acercar);
        clic(edit, R.id.iv_acercar);
        // Two steps from 1 give 1.5, so each zoom step is 0.25, and the pivot stays at the centre.
        assertEquals(1.5f, pintar.getScaleX(), 0);
        assertEquals(pintar.getWidth() / 2f, pintar.getPivotX(), 0);

        clic(edit, R.id.iv_mover);
        tocar(pintar, MotionEvent.ACTION_DOWN, 100, 100);
        tocar(pintar, MotionEvent.ACTION_MOVE, 90, 105);
        tocar(pintar, MotionEvent.ACTION_MOVE, 80, 110);
        // The finger moved 20 left and 10 down over two moves, and the pivot shifted 20 right and
        // 10 up, so the moves add up.
        assertEquals(pintar.getWidth() / 2f + 20, pintar.getPivotX(), 0);
        assertEquals(pintar.getHeight() / 2f - 10, pintar.getPivotY(), 0);

        clic(edit, R.id.iv_alejar);
        assertEquals(1.25f, pintar.getScaleY(), 0);

        // Twelve steps from 1.25 would reach 4.25, so the scale must stop at a cap between 3 and
        // 3.5 that one more step leaves alone.
        for (int i = 0; i < 12; i++) {
            clic(edit, R.id.iv_acercar);
        }
        float mayor = pintar.getScaleX();
        clic(edit, R.id.iv_acercar);
        assertEquals(mayor, pintar.getScaleX(), 0);
        assertTrue(mayor > 3 && mayor <= 3.5f);
        // From at most 3.5, twelve steps down pass 1, so 1 is the floor.
        for (int i = 0; i < 12; i++) {
            clic(edit, R.id.iv_alejar);
        }
        assertEquals(1f, pintar.getScaleX(), 0);
    }
}
