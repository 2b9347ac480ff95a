/*
 * ButterKnife.bind on the activity reaches bind, which looks up each id in the source through the
 * Finder. It casts two of those views into the target's banner and pintar fields, and gives twelve
 * button views a listener that hands the clicked view to one handler on the target. The five size
 * buttons share doSize, so that handler can tell them apart only by the clicked view's tag.
 * Binding must follow setContentView or the lookups throw; unbind undoes only the field part.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires Edit_Activity's banner, its ClasePintar and its tool buttons. Binding throws if
 * activity_edit lacks one of these ids.
 */
public class Edit_Activity$$ViewBinder<T extends com.beldarex.selfie.camera.photo.Edit_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the exception message when the id is missing. castView
    // then casts to the field's declared type, LinearLayout for banner, so a view of another type
    // in the layout also fails here.
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.pintar, "field 'pintar'");
    target.pintar = finder.castView(view, R.id.pintar, "field 'pintar'");
    view = finder.findRequiredView(source, R.id.iv_pipeta, "method 'doPipeta'");
    // The debouncing listener drops a click that comes before the previous click's re-enable,
    // posted to the view, has run, so two taps in one frame reach only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doPipeta(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pincel, "method 'doPincel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doPincel(clicked);
      }
    });
    // Five ids share one handler. doSize parses the clicked view's tag as an int, so each of these
    // views needs a numeric String tag or the click throws.
    view = finder.findRequiredView(source, R.id.iv_size1, "method 'doSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doSize(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_size2, "method 'doSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doSize(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_size3, "method 'doSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doSize(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_size4, "method 'doSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doSize(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_size5, "method 'doSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doSize(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mover, "method 'doMover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doMover(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_acercar, "method 'doAcercar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doAcercar(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alejar, "method 'doAlejar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doAlejar(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deshacer, "method 'doDeshacer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doDeshacer(clicked);
      }
    });
    // The OK handler writes Temp2.png, starts Filters_Activity and finishes this activity, so it
    // is the last handler that runs on this screen.
    view = finder.findRequiredView(source, R.id.iv_ok, "method 'doOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.doOk(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.pintar = null;
  }
}
