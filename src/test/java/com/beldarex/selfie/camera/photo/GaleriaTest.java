/*
 * Checks the gallery of saved photos. It fills the save folder before opening the gallery through
 * launcher, menu and gallery, then checks the grid, the stored path of a tapped photo and the full
 * view. A second case checks the empty folder.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The gallery of saved photos and the view of one. */
@RunWith(RobolectricTestRunner.class)
public class GaleriaTest {

    /**
     * Goes through the real start path so that each screen is built from the intent the previous
     * one started.
     */
    private Galeria_Activity abrirGaleria(Principal_Activity inicio) {
        clic(inicio, R.id.iv_start);
        Menu_Activity menu = siguiente(inicio, Menu_Activity.class);
        clic(menu, R.id.iv_gallery);
        return siguiente(menu, Galeria_Activity.class);
    }

    @Test
    public void showsTheSavedPhotosAndOpensTheTappedOne() throws Exception {
        Principal_Activity inicio = arrancar();
        File guardadas = carpeta(inicio, R.string.carpetaSave);
        guardar(foto(40, 40, Color.RED, Color.RED), new File(guardadas, "SelfieEditor-1.jpg"));
        // Tall enough to make the grid scroll.
        guardar(foto(30, 600, Color.BLUE, Color.GREEN), new File(guardadas, "SelfieEditor-2.jpg"));

        Galeria_Activity galeria = abrirGaleria(inicio);
        RecyclerView rv = galeria.findViewById(R.id.rv_gallery);
        // Two files in the save folder give two grid items, laid out in two columns.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        clic(galeria, R.id.iv_flecha);
        // The arrow scrolls the grid down by 50 px, which needs the tall second photo.
        assertEquals(50, rv.computeVerticalScrollOffset());

        // Assumes no order for the files, so it finds the 30 x 600 photo as the only item shown
        // taller than wide.
        int alta = 0;
        for (int i = 0; i < 2; i++) {
            ImageView foto = (ImageView) rv.findViewHolderForAdapterPosition(i).itemView;
            if (mostrada(foto).getHeight() > mostrada(foto).getWidth()) {
                alta = i;
            }
        }
        rv.findViewHolderForAdapterPosition(alta).itemView.performClick();
        // Runs the work posted by the click before checking the stored path and the finish.
        idle();
        File tocada = new File(guardadas, "SelfieEditor-2.jpg");
        assertEquals("file://" + tocada.getAbsolutePath(),
                PreferenceManager.getDefaultSharedPreferences(galeria).getString("rutaVer", null));
        assertTrue(galeria.isFinishing());

        VerPhoto ver = siguiente(galeria, VerPhoto.class);
        Bitmap vista = mostrada((ImageView) ver.findViewById(R.id.ver_image_ver));
        // The full view must show exactly the decoded file.
        assertTrue(vista.sameAs(leer(tocada)));
        atras(ver);
        // Back from the full view returns to the gallery, not to the menu.
        siguiente(ver, Galeria_Activity.class);
    }

    @Test
    public void anEmptySaveFolderShowsTheToastAndBackLeadsToTheMenu() {
        Galeria_Activity galeria = abrirGaleria(arrancar());
        // The launcher has made the save folder but left it empty, so the toast appears and the
        // grid stays at zero items.
        assertEquals(galeria.getString(R.string.no_files), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) galeria.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
        atras(galeria);
        siguiente(galeria, Menu_Activity.class);
    }
}
