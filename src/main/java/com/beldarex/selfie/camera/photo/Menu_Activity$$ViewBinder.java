/*
 * Attaches Menu_Activity to its layout: ly_desp is found and cast into its field. Four views,
 * iv_new, iv_gallery, iv_fromCamera and iv_fromGallery, each get a debounced listener that
 * forwards the clicked view to the matching do method. Every lookup is required, so a layout
 * missing any of these ids fails at bind time. unbind releases only the ly_desp field.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Menu_Activity$$ViewBinder<T extends com.beldarex.selfie.camera.photo.Menu_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_desp, "field 'ly_desp'");
    target.ly_desp = finder.castView(view, R.id.ly_desp, "field 'ly_desp'");
    // The view local is reused for each lookup; each listener calls through target, not view, so
    // reassigning it does not affect earlier listeners.
    view = finder.findRequiredView(source, R.id.iv_new, "method 'doNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doNew(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gallery, "method 'doGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doGallery(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fromCamera, "method 'doFromCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doFromCamera(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fromGallery, "method 'doFromGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doFromGallery(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ly_desp = null;
  }
}
