/*
 * Binds Instrucciones_Activity's hueco_banner view into its banner field and wires a debounced
 * click listener on iv_ok to doOk. unbind clears banner only.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Instrucciones_Activity$$ViewBinder<T extends com.beldarex.selfie.camera.photo.Instrucciones_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_ok, "method 'doOk'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doOk(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.banner = null;
  }
}
