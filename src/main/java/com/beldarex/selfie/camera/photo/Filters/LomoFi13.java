package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with a cyan cast and dark corners.
 */
public class LomoFi13 extends LomoFi {

    public LomoFi13() {
        super(1.4f, 1.1f, 0.7f, 0.85f, 1f, 1f);
    }
}
