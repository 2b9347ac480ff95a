/*
 * Checks the menu's source panel, the camera and gallery requests, and the crop that follows
 * either one. Temp.png in the temp folder ties them together: the camera writes it, a picked
 * picture is copied into it, and the crop reads it and writes over it. pideRecorte is the check
 * that all three paths share.
 */
package com.beldarex.selfie.camera.photo;

import static com.beldarex.selfie.camera.photo.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The menu, the photo from the camera or the gallery, and its crop. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private Menu_Activity abrirMenu() {
        Principal_Activity inicio = arrancar();
        clic(inicio, R.id.iv_start);
        return siguiente(inicio, Menu_Activity.class);
    }

    /**
     * Temp.png is the one file that the camera, the gallery copy and the crop all use.
     */
    private File temp(Activity a) {
        return new File(carpeta(a, R.string.carpetaTemp), "Temp.png");
    }

    /** Asserts that the menu has asked for the crop of Temp.png and returns that request. */
    private Intent pideRecorte(Menu_Activity menu) {
        // Takes the next request started for a result, so it must come right after the menu has
        // had its picture.
        IntentForResult recorte = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), recorte.intent.getComponent().getClassName());
        assertEquals(temp(menu).getAbsolutePath(), recorte.intent.getStringExtra("image-path"));
        // A 5:5 ratio makes CropImage cut the largest centred square.
        assertEquals(5, recorte.intent.getIntExtra("aspectX", 0));
        assertEquals(5, recorte.intent.getIntExtra("aspectY", 0));
        return recorte.intent;
    }

    @Test
    public void thePanelOpensAndBackClosesItThenLeaves() {
        Menu_Activity menu = abrirMenu();
        View panel = menu.findViewById(R.id.ly_desp);
        assertEquals(View.GONE, panel.getVisibility());

        clic(menu, R.id.iv_new);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The first back only closes the panel; the second one leaves for the launcher.
        atras(menu);
        assertEquals(View.GONE, panel.getVisibility());
        atras(menu);
        siguiente(menu, Principal_Activity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theCameraWritesTempAndItsOkOpensTheCrop() throws Exception {
        Menu_Activity menu = abrirMenu();
        View tapa = menu.findViewById(R.id.fr_tapa);

        clic(menu, R.id.iv_fromCamera);
        // The cover is shown while the camera is open, and a cancelled result hides it again.
        assertEquals(View.VISIBLE, tapa.getVisibility());
        Intent camara = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        // The camera is told to write straight into Temp.png.
        assertEquals(Uri.fromFile(temp(menu)), camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        shadowOf(menu).receiveResult(camara, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, tapa.getVisibility());

        clic(menu, R.id.iv_fromCamera);
        camara = shadowOf(menu).getNextStartedActivityForResult().intent;
        // Writes Temp.png as the camera would, before sending back RESULT_OK.
        guardar(foto(300, 200, Color.RED, Color.BLUE), temp(menu));
        shadowOf(menu).receiveResult(camara, Activity.RESULT_OK, null);
        pideRecorte(menu);
    }

    /** Picks an 80 x 120 picture in the gallery, handed back as a file Uri or as a content Uri that no provider serves. */
    private void elegir(Menu_Activity menu, boolean comoContenido) throws Exception {
        clic(menu, R.id.iv_fromGallery);
        Intent galeria = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, galeria.getAction());
        assertEquals("image/*", galeria.getType());

        File elegida = new File(carpeta(menu, R.string.carpetaSave), "picked.png");
        guardar(foto(80, 120, Color.GREEN, Color.GREEN), elegida);
        // The content Uri points to no provider, so the copy can only be made from the file path
        // it contains.
        Uri uri = comoContenido ? Uri.parse("content://media" + elegida.getAbsolutePath()) : Uri.fromFile(elegida);
        shadowOf(menu).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(uri));

        Bitmap copia = leer(temp(menu));
        // An 80 x 120 copy shows that the picked picture was copied as it is, not scaled or
        // cropped.
        assertEquals(80, copia.getWidth());
        assertEquals(120, copia.getHeight());
        pideRecorte(menu);
    }

    @Test
    public void aPickedPictureIsCopiedToTempAndCropped() throws Exception {
        elegir(abrirMenu(), false);
    }

    @Test
    public void anUnreadablePickIsCopiedFromItsPath() throws Exception {
        elegir(abrirMenu(), true);
    }

    @Test
    public void theCropKeepsTheCentredSquareAndLeadsToTheInstructions() throws Exception {
        Menu_Activity menu = abrirMenu();
        clic(menu, R.id.iv_fromCamera);
        Intent camara = shadowOf(menu).getNextStartedActivityForResult().intent;
        Bitmap tomada = foto(300, 200, Color.RED, Color.BLUE);
        for (int y = 0; y < 200; y++) {
            tomada.setPixel(0, y, Color.BLACK);
            // Black edge columns at x = 0 and x = 299 must be cut off by a centred square.
            tomada.setPixel(299, y, Color.BLACK);
        }
        guardar(tomada, temp(menu));
        shadowOf(menu).receiveResult(camara, Activity.RESULT_OK, null);
        Intent pedido = pideRecorte(menu);

        CropImage recorte = Robolectric.buildActivity(CropImage.class, pedido).setup().get();
        // CropImage has overwritten Temp.png: width = min(300, 200 * 5 / 5) = 200 and height =
        // 200, cut from x = (300 - 200) / 2 = 50. So column 0 is source x = 50, red, and column
        // 199 is source x = 249, blue.
        Bitmap cuadrada = leer(temp(menu));
        assertEquals(200, cuadrada.getWidth());
        assertEquals(200, cuadrada.getHeight());
        assertEquals(Color.RED, cuadrada.getPixel(0, 100));
        assertEquals(Color.BLUE, cuadrada.getPixel(199, 100));

        // Hands the menu the result code CropImage set, RESULT_OK once its PNG was written, which
        // leads on to the instructions.
        shadowOf(menu).receiveResult(pedido, shadowOf(recorte).getResultCode(), null);
        siguiente(menu, Instrucciones_Activity.class);
        assertTrue(menu.isFinishing());
    }
}
