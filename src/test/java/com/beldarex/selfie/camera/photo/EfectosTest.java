/*
 * Most checks use a 3 x 3 bitmap whose centre differs from its border, so one pixel can be traced
 * by hand through an ImageFilters method or a Filters transform and compared with exact channel
 * values. The noise, Lomo and Amaro tests check bounds instead, and that each variant gives its
 * own result.
 */
package com.beldarex.selfie.camera.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.beldarex.selfie.camera.photo.Filters.Amaro;
import com.beldarex.selfie.camera.photo.Filters.Amaro5;
import com.beldarex.selfie.camera.photo.Filters.Amaro7;
import com.beldarex.selfie.camera.photo.Filters.LomoFi;
import com.beldarex.selfie.camera.photo.Filters.LomoFi10;
import com.beldarex.selfie.camera.photo.Filters.LomoFi11;
import com.beldarex.selfie.camera.photo.Filters.LomoFi13;
import com.beldarex.selfie.camera.photo.Filters.LomoFi14;
import com.beldarex.selfie.camera.photo.Filters.LomoFi2;
import com.beldarex.selfie.camera.photo.Filters.LomoFi4;
import com.beldarex.selfie.camera.photo.Filters.LomoFi6;
import com.beldarex.selfie.camera.photo.Filters.LomoFi8;
import com.beldarex.selfie.camera.photo.Filters.LomoFi9;
import com.beldarex.selfie.camera.photo.Utils.ImageFilters;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pixel rules of the effects that Filters_Activity applies. */
@RunWith(RobolectricTestRunner.class)
public class EfectosTest {

    private final ImageFilters filtros = new ImageFilters();

    /** A 3 x 3 picture of one colour, but for a different centre. */
    private static Bitmap muestra(int borde, int centro) {
        Bitmap b = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        b.eraseColor(borde);
        b.setPixel(1, 1, centro);
        return b;
    }

    private static int centro(Bitmap b) {
        return b.getPixel(1, 1);
    }

    @Test
    public void channelRulesStayInRange() {
        Bitmap b = muestra(Color.rgb(10, 20, 30), Color.rgb(200, 100, 40));
        // Invert: 255 minus (200, 100, 40) gives (55, 155, 215).
        assertEquals(Color.rgb(55, 155, 215), centro(filtros.applyInvertEffect(b)));
        // Brightness 80: 280 clamps to 255, then 180 and 120.
        assertEquals(Color.rgb(255, 180, 120), centro(filtros.applyBrightnessEffect(b, 80)));
        assertEquals(Color.rgb(0, 100, 0), centro(filtros.applyColorFilterEffect(b, 0, 255, 0)));
        // Depth 64: 200 / 64 = 3 gives 192, 100 gives 64 and 40 gives 0.
        assertEquals(Color.rgb(192, 64, 0), centro(filtros.applyDecreaseColorDepthEffect(b, 64)));
        // Grey of (200, 100, 40) is 0.299*200 + 0.587*100 + 0.114*40 = 123.
        assertEquals(Color.rgb(123, 123, 123), centro(filtros.applyGreyscaleEffect(b)));
        // Sepia from grey 123: 123 + 10 * 1.5 = 138, 123 + 6 = 129, and 123 + 1.2 truncates to
        // 124.
        assertEquals(Color.rgb(138, 129, 124), centro(filtros.applySepiaToningEffect(b, 10, 1.5, 0.6, 0.12)));
        // GREEN is (0, 255, 0), so green becomes 255 * 123 / 255 = 123 and the others 0.
        assertEquals(Color.rgb(0, 123, 0), centro(filtros.applyShadingFilter(b, Color.GREEN)));
    }

    @Test
    public void blackTakesOnlyTheDarkPixels() {
        // Border grey is 0.299*120 + 0.587*130 + 0.114*110 = 124.7, below 128, so it turns black;
        // centre grey 131.9 keeps its colour.
        Bitmap b = filtros.applyBlackFilter(muestra(Color.rgb(120, 130, 110), Color.rgb(140, 130, 120)));
        assertEquals(Color.BLACK, b.getPixel(0, 0));
        assertEquals(Color.rgb(140, 130, 120), centro(b));
    }

    @Test
    public void fleaOnlyLightens() {
        // Flea ORs the noise in, so set bits stay set. 16, 32 and 64 are single bits, and 1600
        // pixels should show more than ten colours.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(16, 32, 64));
        Bitmap f = filtros.applyFleaEffect(b);
        Set<Integer> colores = new HashSet<>();
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                int p = f.getPixel(x, y);
                assertEquals(16, Color.red(p) & 16);
                assertEquals(32, Color.green(p) & 32);
                assertEquals(64, Color.blue(p) & 64);
                colores.add(p);
            }
        }
        assertTrue(colores.size() > 10);
    }

    @Test
    public void embossGreysEvenAreasAndLightsAnEdge() {
        // The kernel's weights sum to 0, so an even area leaves just the offset 127.
        Bitmap llano = filtros.applyEmbossEffect(muestra(Color.rgb(90, 90, 90), Color.rgb(90, 90, 90)));
        assertEquals(Color.rgb(127, 127, 127), centro(llano));
        // A centre of 30 on black gives 4 * 30 + 127 = 247.
        Bitmap punto = filtros.applyEmbossEffect(muestra(Color.BLACK, Color.rgb(30, 30, 30)));
        assertEquals(Color.rgb(247, 247, 247), centro(punto));
        assertEquals(0, punto.getPixel(0, 0));
    }

    @Test
    public void lomoStretchesColourAndDarkensTheCorners() {
        Bitmap gris = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        gris.eraseColor(Color.rgb(180, 128, 90));
        LomoFi[] familia = {new LomoFi(), new LomoFi2(), new LomoFi4(), new LomoFi6(), new LomoFi8(),
                new LomoFi9(), new LomoFi10(), new LomoFi11(), new LomoFi13(), new LomoFi14()};
        Set<Integer> centros = new HashSet<>();
        for (LomoFi lomo : familia) {
            Bitmap b = lomo.transform(gris);
            int c = b.getPixel(10, 10);
            int esquina = b.getPixel(0, 0);
            // At (10, 10), the centre of 21 x 21, luz is 1, and the default settings turn grey
            // 139.2 into red 211 and blue 59. At corner (0, 0) the squared distance is 200 against
            // 220.5, so luz = 1 - 0.6 * 200 / 220.5 = 0.46.
            assertTrue(Color.red(c) - Color.blue(c) > 90);
            assertTrue(Color.red(esquina) < Color.red(c) && Color.green(esquina) < Color.green(c));
            centros.add(c);
        }
        // Each of the ten variants must give a different centre.
        assertEquals(familia.length, centros.size());
    }

    @Test
    public void amaroLiftsShadowsBrightensAndWarms() {
        // Default Amaro lifts black's green to 0.2 * 255 + 20 = 71, and turns grey 128 into green
        // 173, red 188 and blue 158.
        Bitmap b = muestra(Color.BLACK, Color.rgb(128, 128, 128));
        Set<Integer> centros = new HashSet<>();
        for (Amaro amaro : new Amaro[] {new Amaro(), new Amaro5(), new Amaro7()}) {
            Bitmap a = amaro.transform(b);
            int negro = a.getPixel(0, 0);
            int medio = centro(a);
            assertTrue(Color.green(negro) > 40);
            assertTrue(Color.green(medio) > 128);
            assertTrue(Color.red(medio) > Color.green(medio) && Color.green(medio) > Color.blue(medio));
            centros.add(medio);
        }
        assertEquals(3, centros.size());
    }
}
