/*
 * Checks the effects screen on a 60 x 60 photo of one colour. abrirFiltros writes that photo and
 * waits for the screen to show it. efecto taps one thumbnail and waits until the large view shows
 * a different bitmap, and guardarMostrada presses ok, waits for the screen to finish and reads
 * back the saved JPEG. Because the effects and the save run off the main thread, each step polls
 * with esperar instead of reading the views at once.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The effects of the photo that the retouch wrote, and their save. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /**
     * Every pixel of the test photo has this colour, so one pixel at (30, 30) is enough to check
     * what an effect did to it.
     */
    private static final int NARANJA = Color.rgb(200, 100, 50);

    private Filters_Activity filtros;
    private ImageView imagen;

    private void abrirFiltros() throws Exception {
        Principal_Activity inicio = arrancar();
        // The launcher has already made the temp folder, so Temp2.png can be written there before
        // the effects screen is built.
        guardar(foto(60, 60, NARANJA, NARANJA), new File(carpeta(inicio, R.string.carpetaTemp), "Temp2.png"));
        filtros = Robolectric.buildActivity(Filters_Activity.class).setup().get();
        imagen = filtros.findViewById(R.id.iv_imagen);
        // The photo appears only after a background load, so this polls: up to 500 rounds of 20
        // ms, about ten seconds, before the assertion fails.
        esperar(() -> imagen.getDrawable() != null);
    }

    /** Taps thumbnail n and returns the full-size effect once it is shown. */
    private Bitmap efecto(int n) throws Exception {
        // The views are compared by reference, not by pixels, so this waits for any new bitmap
        // object even if it looked the same.
        Bitmap antes = mostrada(imagen);
        filtros.findViewById(getId("iv_mini_filter" + n)).performClick();
        esperar(() -> mostrada(imagen) != antes);
        return mostrada(imagen);
    }

    private static int getId(String nombre) throws Exception {
        // Reads the generated id by reflection, so a number with no view, such as 30, throws
        // NoSuchFieldException.
        return R.id.class.getField(nombre).getInt(null);
    }

    /** Saves what is shown and returns the saved file, as Resultado_Activity shows it. */
    private Bitmap guardarMostrada() throws Exception {
        clic(filtros, R.id.iv_ok);
        // The ok icon turns active as soon as the save starts, before the background work ends.
        assertEquals(R.mipmap.ok_activo, shadowOf(((ImageView) filtros.findViewById(R.id.iv_ok)).getDrawable()).getCreatedFromResId());
        esperar(() -> filtros.isFinishing());
        Resultado_Activity resultado = siguiente(filtros, Resultado_Activity.class);
        File guardada = new File(resultado.getIntent().getStringExtra("foto"));
        assertEquals(carpeta(filtros, R.string.carpetaSave), guardada.getParentFile());
        // Only "SelfieEditor-" followed by digits and ".jpg" passes, for example
        // SelfieEditor-1234.jpg.
        assertTrue(guardada.getName().matches("SelfieEditor-\\d+\\.jpg"));
        Bitmap leida = leer(guardada);
        // Compares pixel content, so the next screen must show exactly the decoded file.
        assertTrue(leida.sameAs(mostrada((ImageView) resultado.findViewById(R.id.iv_resultado))));
        return leida;
    }

    @Test
    public void showsTwentyNineThumbnailsAndEachEffectFullSize() throws Exception {
        abrirFiltros();
        Bitmap original = mostrada(filtros.findViewById(R.id.iv_mini_filter1));
        // Each thumbnail is one sixth of the screen width, so six fit across it.
        assertEquals(filtros.getResources().getDisplayMetrics().widthPixels / 6, original.getWidth());
        // Covers thumbnails 2 to 29, 28 effects in all, and checks that each differs from
        // thumbnail 1, which is the photo unchanged.
        for (int n = 2; n <= 29; n++) {
            Bitmap mini = mostrada(filtros.findViewById(getId("iv_mini_filter" + n)));
            assertEquals(original.getWidth(), mini.getWidth());
            assertFalse("effect " + n, mini.sameAs(original));
        }

        // Inversion: each channel becomes 255 minus itself, so (200, 100, 50) gives (55, 155,
        // 205).
        assertEquals(Color.rgb(55, 155, 205), efecto(22).getPixel(30, 30));
        Bitmap gris = efecto(21);
        // Grey means equal channels, so red equal to blue is enough to show the colour was
        // removed.
        assertEquals(Color.red(gris.getPixel(30, 30)), Color.blue(gris.getPixel(30, 30)));
        // Each channel is raised by 80, with red capped at 255: 200 + 80 = 280 becomes 255, 100
        // gives 180 and 50 gives 130.
        assertEquals(Color.rgb(255, 180, 130), efecto(15).getPixel(30, 30));
        Bitmap cuartos = efecto(27);
        assertEquals(60, cuartos.getWidth());
        // The four points fall in the four 30 x 30 quarters, and four distinct colours mean each
        // quarter was tinted differently.
        assertEquals(4, Arrays.asList(cuartos.getPixel(10, 10), cuartos.getPixel(50, 10),
                cuartos.getPixel(10, 50), cuartos.getPixel(50, 50)).stream().distinct().count());
    }

    @Test
    public void theArrowsScrollTheStripAndBackLeadsToTheRetouch() throws Exception {
        abrirFiltros();
        HorizontalScrollView tira = filtros.findViewById(R.id.hs_filters);
        clic(filtros, R.id.iv_der);
        // Each arrow moves the strip by 150 px, and the left one returns it to 0.
        assertEquals(150, tira.getScrollX());
        clic(filtros, R.id.iv_izq);
        assertEquals(0, tira.getScrollX());

        atras(filtros);
        assertEquals(Edit_Activity.class.getName(), shadowOf(filtros).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okSavesTheShownEffect() throws Exception {
        abrirFiltros();
        Bitmap invertida = efecto(22);
        Bitmap guardada = guardarMostrada();
        assertEquals(invertida.getWidth(), guardada.getWidth());
        // The save is a JPEG, so the colour is compared with a tolerance and not exactly.
        casiIgual(invertida.getPixel(30, 30), guardada.getPixel(30, 30));
    }

    @Test
    public void withNoEffectChosenOkSavesThePhotoUnchanged() throws Exception {
        abrirFiltros();
        // With no thumbnail tapped, ok saves the photo as loaded, still 60 px wide and orange.
        Bitmap guardada = guardarMostrada();
        assertEquals(60, guardada.getWidth());
        casiIgual(NARANJA, guardada.getPixel(30, 30));
    }

    /** A JPEG of quality 100 keeps each channel within a step or two of the shown colour. */
    private static void casiIgual(int esperado, int color) {
        // A delta of 2 on each channel absorbs the rounding of a quality-100 JPEG.
        assertEquals(Color.red(esperado), Color.red(color), 2);
        assertEquals(Color.green(esperado), Color.green(color), 2);
        assertEquals(Color.blue(esperado), Color.blue(color), 2);
    }

    /** Storage unmounted, then a save folder that can't be written: nothing is saved, the screen stays. */
    @Test
    public void okThatWritesNothingLeavesTheEffectsOpen() throws Exception {
        abrirFiltros();
        // With storage unmounted, the save has nowhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        noGuarda();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The new storage root is empty, so the save folder path under it does not exist.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sinCarpetas"));
        noGuarda();
    }

    private void noGuarda() throws Exception {
        clic(filtros, R.id.iv_ok);
        // Waits for the dialog shown during the save to close before checking that nothing
        // happened.
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(filtros.isFinishing());
        assertNull(shadowOf(filtros).getNextStartedActivity());
        // A failed save puts the ok icon back to its plain state.
        assertEquals(R.mipmap.ok, shadowOf(((ImageView) filtros.findViewById(R.id.iv_ok)).getDrawable()).getCreatedFromResId());
    }
}
