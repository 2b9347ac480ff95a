package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with a magenta cast and dark corners.
 */
public class LomoFi9 extends LomoFi {

    public LomoFi9() {
        super(1.2f, 1.2f, 1f, 1.1f, 0.9f, 1.1f);
    }
}
