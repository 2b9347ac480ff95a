package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with very strong colour and a light vignette.
 */
public class LomoFi8 extends LomoFi {

    public LomoFi8() {
        super(1.6f, 1.6f, 0.4f, 1f, 1f, 1f);
    }
}
