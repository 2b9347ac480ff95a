/*
 * Renders a given view into a new bitmap through the view's drawing cache.
 */
package com.beldarex.selfie.camera.photo.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class Layoutabmp {
	Context ctx;
	Bitmap bmpimg;
	View vista;
	
	
	public Layoutabmp (Context context,View v){
		ctx=context;
		vista=v;
		
	
		
	}
	
	
public Bitmap convertir(){
	
	
	vista.setDrawingCacheEnabled(true);
	// Measures the view with no size limits before caching its contents.
	vista.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
	          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	vista.buildDrawingCache(true);
	bmpimg= Bitmap.createBitmap(vista.getDrawingCache());
	return bmpimg;
}
}
