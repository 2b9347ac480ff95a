package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with the hardest contrast and a deep vignette.
 */
public class LomoFi10 extends LomoFi {

    public LomoFi10() {
        super(1.8f, 1.3f, 0.9f, 1f, 1f, 1f);
    }
}
