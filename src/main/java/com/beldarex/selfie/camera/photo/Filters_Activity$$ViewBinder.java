/*
 * Connects a Filters_Activity to its views and click handlers. bind finds each required view by
 * id, casts it to the field's type and stores it on the target, then adds click listeners that
 * forward to doOk, doIzq and doDer. unbind clears the same fields again, so it pairs with an
 * earlier bind on the same target. If an id is missing or a view has the wrong type, bind throws,
 * and the quoted field or method text appears in that message.
 */
package com.beldarex.selfie.camera.photo;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldarex.selfie.camera.photo.Utils.EspecialImageView;

/**
 * T is bounded by Filters_Activity so this code can write the activity's package-visible view
 * fields and call its click methods directly.
 */
public class Filters_Activity$$ViewBinder<T extends Filters_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree finder searches. The single view local is reused for
   * every lookup: the fields come first, then the three clickable views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent, so once bind
    // returns every field below has been set. The quoted text only names the member in that error.
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    // castView checks the found view against LinearLayout and throws on a mismatch; every later
    // cast follows the same rule with its own type.
    target.banner = finder.<LinearLayout>castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter1, "field 'iv_mini_filter1'");
    // The 29 thumbnail fields follow one pattern: id iv_mini_filterN goes into field
    // iv_mini_filterN, typed EspecialImageView. Adding or removing a thumbnail means changing the
    // id, the field and its matching null in unbind together.
    target.iv_mini_filter1 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter1, "field 'iv_mini_filter1'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter2, "field 'iv_mini_filter2'");
    target.iv_mini_filter2 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter2, "field 'iv_mini_filter2'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter3, "field 'iv_mini_filter3'");
    target.iv_mini_filter3 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter3, "field 'iv_mini_filter3'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter4, "field 'iv_mini_filter4'");
    target.iv_mini_filter4 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter4, "field 'iv_mini_filter4'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter5, "field 'iv_mini_filter5'");
    target.iv_mini_filter5 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter5, "field 'iv_mini_filter5'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter6, "field 'iv_mini_filter6'");
    target.iv_mini_filter6 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter6, "field 'iv_mini_filter6'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter7, "field 'iv_mini_filter7'");
    target.iv_mini_filter7 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter7, "field 'iv_mini_filter7'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter8, "field 'iv_mini_filter8'");
    target.iv_mini_filter8 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter8, "field 'iv_mini_filter8'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter9, "field 'iv_mini_filter9'");
    target.iv_mini_filter9 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter9, "field 'iv_mini_filter9'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter10, "field 'iv_mini_filter10'");
    target.iv_mini_filter10 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter10, "field 'iv_mini_filter10'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter11, "field 'iv_mini_filter11'");
    target.iv_mini_filter11 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter11, "field 'iv_mini_filter11'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter12, "field 'iv_mini_filter12'");
    target.iv_mini_filter12 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter12, "field 'iv_mini_filter12'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter13, "field 'iv_mini_filter13'");
    target.iv_mini_filter13 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter13, "field 'iv_mini_filter13'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter14, "field 'iv_mini_filter14'");
    target.iv_mini_filter14 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter14, "field 'iv_mini_filter14'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter15, "field 'iv_mini_filter15'");
    target.iv_mini_filter15 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter15, "field 'iv_mini_filter15'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter16, "field 'iv_mini_filter16'");
    target.iv_mini_filter16 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter16, "field 'iv_mini_filter16'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter17, "field 'iv_mini_filter17'");
    target.iv_mini_filter17 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter17, "field 'iv_mini_filter17'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter18, "field 'iv_mini_filter18'");
    target.iv_mini_filter18 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter18, "field 'iv_mini_filter18'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter19, "field 'iv_mini_filter19'");
    target.iv_mini_filter19 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter19, "field 'iv_mini_filter19'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter20, "field 'iv_mini_filter20'");
    target.iv_mini_filter20 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter20, "field 'iv_mini_filter20'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter21, "field 'iv_mini_filter21'");
    target.iv_mini_filter21 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter21, "field 'iv_mini_filter21'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter22, "field 'iv_mini_filter22'");
    target.iv_mini_filter22 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter22, "field 'iv_mini_filter22'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter23, "field 'iv_mini_filter23'");
    target.iv_mini_filter23 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter23, "field 'iv_mini_filter23'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter24, "field 'iv_mini_filter24'");
    target.iv_mini_filter24 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter24, "field 'iv_mini_filter24'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter25, "field 'iv_mini_filter25'");
    target.iv_mini_filter25 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter25, "field 'iv_mini_filter25'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter26, "field 'iv_mini_filter26'");
    target.iv_mini_filter26 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter26, "field 'iv_mini_filter26'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter27, "field 'iv_mini_filter27'");
    target.iv_mini_filter27 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter27, "field 'iv_mini_filter27'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter28, "field 'iv_mini_filter28'");
    target.iv_mini_filter28 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter28, "field 'iv_mini_filter28'");
    view = finder.findRequiredView(source, R.id.iv_mini_filter29, "field 'iv_mini_filter29'");
    target.iv_mini_filter29 = finder.<EspecialImageView>castView(view, R.id.iv_mini_filter29, "field 'iv_mini_filter29'");
    view = finder.findRequiredView(source, R.id.hs_filters, "field 'hs_filters'");
    target.hs_filters = finder.<HorizontalScrollView>castView(view, R.id.hs_filters, "field 'hs_filters'");
    view = finder.findRequiredView(source, R.id.iv_imagen, "field 'iv_imagen'");
    target.iv_imagen = finder.<ImageView>castView(view, R.id.iv_imagen, "field 'iv_imagen'");
    // This one view backs both a field and a click handler. That is why its description names
    // both, and why the listener is attached to the same view object that was just cast.
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'iv_ok' and method 'doOk'");
    target.iv_ok = finder.<ImageView>castView(view, R.id.iv_ok, "field 'iv_ok'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches doOk once. doClick receives the
    // clicked view and passes it on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOk(p0);
      }
    });
    // The left and right arrows are looked up only to attach listeners. No field holds them, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_izq, "method 'doIzq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doIzq(p0);
      }
    });
    // Same as the left arrow, but it forwards to doDer, which scrolls the filter strip the other
    // way.
    view = finder.findRequiredView(source, R.id.iv_der, "method 'doDer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doDer(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the target no longer
   * holds those views. Listeners stay on the views themselves, and any later read of these fields
   * in the activity sees null.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.iv_mini_filter1 = null;
    target.iv_mini_filter2 = null;
    target.iv_mini_filter3 = null;
    target.iv_mini_filter4 = null;
    target.iv_mini_filter5 = null;
    target.iv_mini_filter6 = null;
    target.iv_mini_filter7 = null;
    target.iv_mini_filter8 = null;
    target.iv_mini_filter9 = null;
    target.iv_mini_filter10 = null;
    target.iv_mini_filter11 = null;
    target.iv_mini_filter12 = null;
    target.iv_mini_filter13 = null;
    target.iv_mini_filter14 = null;
    target.iv_mini_filter15 = null;
    target.iv_mini_filter16 = null;
    target.iv_mini_filter17 = null;
    target.iv_mini_filter18 = null;
    target.iv_mini_filter19 = null;
    target.iv_mini_filter20 = null;
    target.iv_mini_filter21 = null;
    target.iv_mini_filter22 = null;
    target.iv_mini_filter23 = null;
    target.iv_mini_filter24 = null;
    target.iv_mini_filter25 = null;
    target.iv_mini_filter26 = null;
    target.iv_mini_filter27 = null;
    target.iv_mini_filter28 = null;
    target.iv_mini_filter29 = null;
    target.hs_filters = null;
    target.iv_imagen = null;
    target.iv_ok = null;
  }
}
