package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with a green-yellow cast and a deep vignette.
 */
public class LomoFi6 extends LomoFi {

    public LomoFi6() {
        super(1.3f, 1.4f, 0.8f, 1f, 1.1f, 0.9f);
    }
}
