package com.beldarex.selfie.camera.photo.Filters;

/**
 * Amaro with the warmest cast and the most lifted shadows.
 */
public class Amaro7 extends Amaro {

    public Amaro7() {
        super(0.4f, 15, 30);
    }
}
