/*
 * Wires a debounced click on the required iv_start view to Principal_Activity.doStart. No fields
 * are bound, so unbind has nothing to clear.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Principal_Activity$$ViewBinder<T extends com.beldarex.selfie.camera.photo.Principal_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_start, "method 'doStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doStart(clicked);
      }
    });
  }

  /**
   * Left empty because bind stores nothing in target.
   */
  @Override public void unbind(T target) {
  }
}
