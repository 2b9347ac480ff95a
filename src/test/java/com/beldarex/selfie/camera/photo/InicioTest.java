/*
 * Checks that the launcher makes its folders and opens the menu, and that a task brought back to
 * the front closes the launcher before it does anything.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void makesTheFoldersAndOpensTheMenu() {
        Principal_Activity inicio = arrancar();

        assertTrue(carpeta(inicio, R.string.carpetaSave).isDirectory());
        File temp = carpeta(inicio, R.string.carpetaTemp);
        assertTrue(temp.isDirectory());
        // The .nomedia file in the temp folder keeps its pictures out of media scans.
        assertTrue(new File(temp, ".nomedia").isFile());

        clic(inicio, R.id.iv_start);
        siguiente(inicio, Menu_Activity.class);
        assertTrue(inicio.isFinishing());
    }

    @Test
    public void aTaskBroughtToFrontFinishesAtOnce() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Only create() runs and storage is never marked mounted; the screen must finish inside
        // onCreate.
        Principal_Activity inicio = Robolectric.buildActivity(Principal_Activity.class, intent).create().get();

        assertTrue(inicio.isFinishing());
        // No view exists, which shows the layout was never set.
        assertNull(inicio.findViewById(R.id.iv_start));
        // The temp folder is not made on this path.
        assertFalse(carpeta(inicio, R.string.carpetaTemp).exists());
    }
}
