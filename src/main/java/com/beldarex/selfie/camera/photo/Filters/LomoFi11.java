package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with the strongest colour, a yellow cast and hardly a vignette.
 */
public class LomoFi11 extends LomoFi {

    public LomoFi11() {
        super(1.2f, 1.8f, 0.3f, 1f, 0.95f, 0.85f);
    }
}
