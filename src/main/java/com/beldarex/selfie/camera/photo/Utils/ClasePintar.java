/*
 * A drawing view that shows a bitmap centred on a transparent background and lets touches do one
 * of three things, chosen by num_tipo: 1 samples a colour, 2 paints blurred strokes, 3 pans the
 * zoom pivot. Finished strokes are stored as Parche entries and replayed in onDraw through the
 * single shared pincel, which size() and setColor reconfigure for each stroke. onSizeChanged
 * records the view size and fires the OnCreateView callback. init then uses that height to scale
 * the photo, and it has to run before the first onDraw draws it.
 */
package com.beldarex.selfie.camera.photo.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beldarex.selfie.camera.photo.R;

import java.util.ArrayList;

public class ClasePintar extends View {
	Paint pincel = new Paint();
	/**
	 * Current brush settings: size step 1 to 5, tool mode, and the ARGB colour last picked by the
	 * eyedropper.
	 */
	int num_size;
	int num_tipo;
	int num_color;

	ImageView cuadradoColor;
	int colorActual;
	Context editContext;
	float zoom;
	/**
	 * Display width, which size() uses to scale brush width and blur to the screen.
	 */
	static int widthpantalla;
	static int heightpantalla;
	float currentX;
	float currentY;
	float oldX;
	float oldY;
	float dx;
	float dy;
	Bitmap foto_actual;
	Bitmap foto_original;
	Bitmap foto_rescalada;
	int width;
	int height;
	
	public interface OnCreateView{
		void onCreate();
	}
	
	/**
	 * Called from onSizeChanged once the view has been given a size.
	 */
	private OnCreateView listener;
	
	Path parche;
	Context ctx;
	float x;
	float y;

	/**
	 * Completed strokes in drawing order; deshacerPintar removes the newest one.
	 */
	ArrayList<Parche> parches = new ArrayList<Parche>(); 

	public ClasePintar(Context c) {
		super(c);

		parche = new Path();
		ctx=c;
	}

	public ClasePintar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		parche = new Path();
		ctx=context;
	}

	public ClasePintar(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		parche = new Path();
		ctx=context;
	}

	public void init (Context context,Bitmap bitmap){
		
		setDrawingCacheEnabled(true);
		
		editContext=context;
		
		cuadradoColor = ((Activity) editContext).findViewById(R.id.iv_color);		
		
		foto_original=bitmap;
		
		// Scales the photo to a square of the view's height as recorded by onSizeChanged, so init
		// belongs after the first size change; with a height of 0, createScaledBitmap throws.
		foto_rescalada = Bitmap.createScaledBitmap(foto_original, height, height,
				false);
		
				
		// Tamaño pantalla
		
		final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		final Display defaultDisplay = wm.getDefaultDisplay();
		widthpantalla = defaultDisplay.getWidth();
		heightpantalla = defaultDisplay.getHeight();
		
		currentX = getPivotX();
		currentY = getPivotY();
		
		pincel.setStyle(Paint.Style.STROKE);
		
		// Starts in eyedropper mode at zoom 1 and size step 3; size(3) changes nothing here
		// because it only acts in brush mode.
		num_tipo=1;
		zoom=1;
		
		num_size = 3;
		size(num_size);
		pincel.setStyle(Paint.Style.STROKE);		
	}

	
	/**
	 * In brush mode only, maps step 1 to 5 to a stroke width and blur radius scaled by screen
	 * width against a 1600-pixel base. Width uses integer division and blur uses float: on a
	 * 1080-pixel screen, step 3 gives 45*1080/1600 = 30 and 13*1080/1600 = 8.775. Any other step
	 * leaves the width at 0 and the blur raised to 1.
	 */
	public void size(int num) {
		if (num_tipo == 2) {
			float ancho = 0f;
			float blur = 0f;
			switch (num) {
			case 1:
				ancho = 25 * widthpantalla / 1600;
				blur = 11 * widthpantalla / 1600f;
				num_size = 1;
				break;
			case 2:
				ancho = 35 * widthpantalla / 1600;
				blur = 12 * widthpantalla / 1600f;
				num_size = 2;
				break;
			case 3:
				ancho = 45 * widthpantalla / 1600;
				blur = 13 * widthpantalla / 1600f;
				num_size = 3;
				break;
			case 4:
				ancho = 65 * widthpantalla / 1600;
				blur = 14 * widthpantalla / 1600f;
				num_size = 4;
				break;
			case 5:
				ancho = 75 * widthpantalla / 1600;
				blur = 15 * widthpantalla / 1600f;
				num_size = 5;
				break;
			}
			// Keeps the blur radius at least 1 on narrow screens.
			if (blur < 1) {
				blur = 1f;
			}
			pincel.setStrokeWidth(ancho);
			BlurMaskFilter filtro = new BlurMaskFilter(blur,
					BlurMaskFilter.Blur.NORMAL);
			pincel.setMaskFilter(filtro);
			CornerPathEffect efecto = new CornerPathEffect(50);
			pincel.setPathEffect(efecto);
		}
	}

	public int getNum_tipo() {
		return num_tipo;
	}

	public void setNum_tipo(int num_tipo) {
		this.num_tipo = num_tipo;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Saves the live settings, because replaying strokes overwrites pincel and the mode
		// fields.
		int tempSize = num_size;
		int tempColor = num_color;
		int tempTipo = num_tipo;
		// Clears to transparent, then centres the scaled photo.
		canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
		canvas.drawBitmap(foto_rescalada, (width / 2)
				- (foto_rescalada.getWidth() / 2), (height / 2)
				- (foto_rescalada.getHeight() / 2), null);
		for (int i = 0; i < parches.size(); i++) {
			// The mode is set to 2 before size(), otherwise the stored width and blur would not be
			// applied.
			if (parches.get(i).getTipo() ==2) {
				setNum_tipo(parches.get(i).getTipo());			
				size(parches.get(i).getSize());			
				pincel.setColor(parches.get(i).getColor());			
				canvas.drawPath(parches.get(i).getParche(), pincel);				
			}
		}
		setNum_tipo(tempTipo);
		size(tempSize);
		pincel.setColor(tempColor);
		// The in-progress stroke is drawn only while in brush mode.
		if (tempTipo == 2) {
			canvas.drawPath(parche, pincel);
		}

	}

	public void acercar() {

		// The pivot is centred only when zooming in from 1, so a panned pivot is kept over further
		// zoom steps.
		if (zoom == 1) {
			setPivotX(width / 2);
			setPivotY(height / 2);
		}

		// Zoom grows by 0.25 per call up to 3.25; alejar steps it back down to 1.
		if (zoom < 3.25f) {
			zoom += 0.25f;
		}

		setScaleX(zoom);
		setScaleY(zoom);

	}

	public void alejar() {
		if (zoom > 1) {
			zoom -= 0.25f;
		}

		setScaleX(zoom);
		setScaleY(zoom);
	}

	public void deshacerPintar() {
		if (parches.size() != 0) {
			parches.remove(parches.size() - 1);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		x = event.getX();
		y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			if (num_tipo == 1) {

				//Pipeta
				
				
				try {
					buildDrawingCache();

					// Samples the rendered view, strokes included, at the touch point; a touch
					// outside the cache makes getPixel throw, and that exception is ignored.
					colorActual = getDrawingCache(true).getPixel((int) x,
							(int) y);
					
					cuadradoColor.setBackgroundColor(colorActual);
					
					
				num_color=colorActual;
				} catch (Exception error) {
				}

			} else if(num_tipo==2) {
				//Pincel
			
				parche.moveTo(x, y);
			}
			else if(num_tipo==3){
				//Mover
				
				oldX=x;
				oldY=y;
				
			}
			break;

		case MotionEvent.ACTION_UP:
			if (num_tipo == 1) {
				//Pipeta
			
				try {
				buildDrawingCache();
			
				colorActual = getDrawingCache(true).getPixel((int) x,
				(int) y);
			
				cuadradoColor.setBackgroundColor(colorActual);
			
				num_color=colorActual;
				} catch (Exception error) {
				}
			} else if (num_tipo == 2) {
				//Pincel
				
				Parche step = new Parche();
				// The live path is copied before reset so the stored stroke keeps its shape.
				step.setParche(new Path(parche));
				step.setSize(num_size);
				step.setColor(num_color);
				step.setTipo(num_tipo);
				parches.add(step);
				parche.reset();
			}

			oldX=x;
			oldY=y;
			break;

		case MotionEvent.ACTION_MOVE:
			
			if (num_tipo == 1) {

				//Pipeta
			
				try {
				buildDrawingCache();
			
				colorActual = getDrawingCache(true).getPixel((int) x,
				(int) y);
				
				cuadradoColor.setBackgroundColor(colorActual);
				num_color=colorActual;
				} catch (Exception error) {
				}
			}
			else if (num_tipo == 2) {
				
				//Pincel
				
				parche.lineTo(x, y);
			}
			else if(num_tipo==3){
				
				//Mover

                setPivotX(getPivotX()+(oldX-x));
                setPivotY(getPivotY()+(oldY-y));
                oldX=x;
                oldY=y;
                // The pivot was moved opposite to the drag; each axis is now clamped to the view's
                // width and height.
                if (getPivotX()>getWidth()){
                	setPivotX(getWidth()-1);
                }
                if (getPivotX()<0) {
                	setPivotX(0);
                }

                if (getPivotY()>getHeight()){
                	setPivotY(getHeight()-1);
                }
                if (getPivotY()<0) {
                	setPivotY(0);
                }

			}
			break;

		default:
			break;
		}

		// Every touch redraws and is consumed, so the later events of the gesture keep arriving.
		invalidate();
		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Stores the size used for centring, the zoom pivot and the photo scale before notifying
		// the listener.
		width = w;
		height = h;
		if(listener!=null){
			listener.onCreate();
		}
	}
	
	public OnCreateView getListener() {
		return listener;
	}

	public void setListener(OnCreateView listener) {
		this.listener = listener;
	}


}
