package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with a warm cast and rich colour.
 */
public class LomoFi2 extends LomoFi {

    public LomoFi2() {
        super(1.4f, 1.5f, 0.5f, 1.1f, 1f, 0.9f);
    }
}
