/*
 * Checks both ways out of the instructions screen: back goes to the menu and ok goes to the
 * retouch, and the screen finishes in each case.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The instructions lead to the retouch, and back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class InstruccionesTest {

    @Test
    public void okOpensTheRetouchAndBackTheMenu() throws Exception {
        Principal_Activity inicio = arrancar();
        // Temp.png is in place before the retouch screen is set up at the end.
        guardar(foto(50, 50, Color.RED, Color.BLUE), new File(carpeta(inicio, R.string.carpetaTemp), "Temp.png"));
        Instrucciones_Activity instru = Robolectric.buildActivity(Instrucciones_Activity.class).setup().get();
        atras(instru);
        siguiente(instru, Menu_Activity.class);
        assertTrue(instru.isFinishing());

        // A new instance is needed because the first one has already finished.
        instru = Robolectric.buildActivity(Instrucciones_Activity.class).setup().get();
        clic(instru, R.id.iv_ok);
        siguiente(instru, Edit_Activity.class);
        assertTrue(instru.isFinishing());
    }
}
