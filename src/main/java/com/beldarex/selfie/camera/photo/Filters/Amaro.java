package com.beldarex.selfie.camera.photo.Filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Amaro look: lifted shadows, more light and a warm cast. The numbered variants set it up with
 * their own values.
 */
public class Amaro {

    private final float sombras;
    private final int brillo;
    private final int calor;

    public Amaro() {
        this(0.2f, 20, 15);
    }

    /**
     * @param sombras share of the way to white that the darkest tones are lifted, less for
     *                lighter ones and none for white
     * @param brillo  light added to each channel
     * @param calor   added to red and taken from blue
     */
    protected Amaro(float sombras, int brillo, int calor) {
        this.sombras = sombras;
        this.brillo = brillo;
        this.calor = calor;
    }

    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), canal(Color.red(p), calor),
                    canal(Color.green(p), 0), canal(Color.blue(p), -calor));
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private int canal(int valor, int tinte) {
        float c = valor + sombras * (255 - valor) + brillo + tinte;
        return c < 0 ? 0 : c > 255 ? 255 : (int) c;
    }
}
