/*
 * Exposes the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.beldarex.selfie.camera.photo;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.beldarex.selfie.camera.photo.permission.C2D_MESSAGE";
  }
}
