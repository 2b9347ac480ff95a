package com.beldarex.selfie.camera.photo.Filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Lomo look: stronger saturation and contrast, a colour cast and a dark vignette that grows
 * towards the corners. The numbered variants set it up with their own values.
 */
public class LomoFi {

    private final float contraste;
    private final float saturacion;
    private final float vineta;
    private final float rojo;
    private final float verde;
    private final float azul;

    public LomoFi() {
        this(1.3f, 1.3f, 0.6f, 1f, 1f, 1f);
    }

    /**
     * @param contraste  stretch of each channel away from mid grey
     * @param saturacion stretch of each channel away from the pixel's grey
     * @param vineta     share of the light taken away at the corners, none at the centre
     * @param rojo       colour cast: factor of the red channel (likewise verde and azul)
     */
    protected LomoFi(float contraste, float saturacion, float vineta, float rojo, float verde, float azul) {
        this.contraste = contraste;
        this.saturacion = saturacion;
        this.vineta = vineta;
        this.rojo = rojo;
        this.verde = verde;
        this.azul = azul;
    }

    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        float cx = width / 2f;
        float cy = height / 2f;
        float esquina = cx * cx + cy * cy;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                float gris = 0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p);
                float dx = x + 0.5f - cx;
                float dy = y + 0.5f - cy;
                float luz = 1 - vineta * (dx * dx + dy * dy) / esquina;
                pixels[y * width + x] = Color.argb(Color.alpha(p),
                        canal(Color.red(p), gris, rojo * luz),
                        canal(Color.green(p), gris, verde * luz),
                        canal(Color.blue(p), gris, azul * luz));
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private int canal(int valor, float gris, float factor) {
        float c = gris + (valor - gris) * saturacion;
        c = ((c - 128) * contraste + 128) * factor;
        return c < 0 ? 0 : c > 255 ? 255 : (int) c;
    }
}
