package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with doubled contrast and a slight warm cast.
 */
public class LomoFi14 extends LomoFi {

    public LomoFi14() {
        super(2f, 1.4f, 0.6f, 1.05f, 1f, 0.95f);
    }
}
