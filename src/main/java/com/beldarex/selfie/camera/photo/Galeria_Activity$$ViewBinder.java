/*
 * Connects Galeria_Activity to its layout: bind looks up hueco_banner and rv_gallery, casts them
 * into the banner and rv fields, and sends debounced clicks on iv_flecha to doFlecha. unbind nulls
 * the two fields afterward.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Galeria_Activity$$ViewBinder<T extends com.beldarex.selfie.camera.photo.Galeria_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the member in the error raised when a required view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rv_gallery, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv_gallery, "field 'rv'");
    view = finder.findRequiredView(source, R.id.iv_flecha, "method 'doFlecha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doFlecha(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.rv = null;
  }
}
