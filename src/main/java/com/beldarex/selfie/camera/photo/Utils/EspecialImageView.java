package com.beldarex.selfie.camera.photo.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView of each effect thumbnail in activity_filters.
 */
public class EspecialImageView extends ImageView {

	public EspecialImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
