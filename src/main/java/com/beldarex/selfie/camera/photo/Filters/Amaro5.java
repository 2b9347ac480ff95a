package com.beldarex.selfie.camera.photo.Filters;

/**
 * Amaro with more light and only a little warmth.
 */
public class Amaro5 extends Amaro {

    public Amaro5() {
        super(0.3f, 35, 8);
    }
}
