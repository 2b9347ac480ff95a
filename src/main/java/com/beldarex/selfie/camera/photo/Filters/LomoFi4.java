package com.beldarex.selfie.camera.photo.Filters;

/**
 * Lomo with a cool blue cast and hard contrast.
 */
public class LomoFi4 extends LomoFi {

    public LomoFi4() {
        super(1.5f, 1.2f, 0.7f, 0.9f, 1f, 1.1f);
    }
}
