package com.beldarex.selfie.camera.photo.Utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Pixel effects of Filters_Activity. Each returns a new bitmap and leaves the source as it is;
 * every pixel keeps its alpha.
 */
public class ImageFilters {

	/** Pixels whose brightness is below half turn black; the others stay. */
	public Bitmap applyBlackFilter(Bitmap src) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			if (gris(pixels[i]) < 128) {
				pixels[i] = Color.argb(Color.alpha(pixels[i]), 0, 0, 0);
			}
		}
		return imagen(src, pixels);
	}

	/** Adds value to each channel. */
	public Bitmap applyBrightnessEffect(Bitmap src, int value) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), limite(Color.red(p) + value),
					limite(Color.green(p) + value), limite(Color.blue(p) + value));
		}
		return imagen(src, pixels);
	}

	/** Keeps of each channel the share given from 0 (none) to 255 (all). */
	public Bitmap applyColorFilterEffect(Bitmap src, double red, double green, double blue) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), limite(Color.red(p) * red / 255),
					limite(Color.green(p) * green / 255), limite(Color.blue(p) * blue / 255));
		}
		return imagen(src, pixels);
	}

	/** Rounds each channel down to a multiple of bitOffset, so fewer colours remain. */
	public Bitmap applyDecreaseColorDepthEffect(Bitmap src, int bitOffset) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), Color.red(p) / bitOffset * bitOffset,
					Color.green(p) / bitOffset * bitOffset, Color.blue(p) / bitOffset * bitOffset);
		}
		return imagen(src, pixels);
	}

	/** Edges stand out in relief on a mid grey; even areas turn that grey. */
	public Bitmap applyEmbossEffect(Bitmap src) {
		double[][] config = new double[][] {
				{ -1, 0, -1 },
				{ 0, 4, 0 },
				{ -1, 0, -1 }
		};
		ConvolutionMatrix matrix = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
		matrix.applyConfig(config);
		matrix.Factor = 1;
		matrix.Offset = 127;
		return ConvolutionMatrix.computeConvolution3x3(src, matrix);
	}

	/** Random light specks: each pixel is lit by a random grey, so no channel gets darker. */
	public Bitmap applyFleaEffect(Bitmap src) {
		int[] pixels = pixeles(src);
		Random random = new Random();
		for (int i = 0; i < pixels.length; i++) {
			int ruido = random.nextInt(256);
			pixels[i] |= Color.rgb(ruido, ruido, ruido);
		}
		return imagen(src, pixels);
	}

	public Bitmap applyGreyscaleEffect(Bitmap src) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int g = gris(pixels[i]);
			pixels[i] = Color.argb(Color.alpha(pixels[i]), g, g, g);
		}
		return imagen(src, pixels);
	}

	public Bitmap applyInvertEffect(Bitmap src) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), 255 - Color.red(p), 255 - Color.green(p),
					255 - Color.blue(p));
		}
		return imagen(src, pixels);
	}

	/** Grey, then each channel raised by depth times its factor. */
	public Bitmap applySepiaToningEffect(Bitmap src, int depth, double red, double green, double blue) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int g = gris(pixels[i]);
			pixels[i] = Color.argb(Color.alpha(pixels[i]), limite(g + depth * red),
					limite(g + depth * green), limite(g + depth * blue));
		}
		return imagen(src, pixels);
	}

	/** Shades of one colour: each pixel's brightness times that colour. */
	public Bitmap applyShadingFilter(Bitmap src, int shadingColor) {
		int[] pixels = pixeles(src);
		for (int i = 0; i < pixels.length; i++) {
			int g = gris(pixels[i]);
			pixels[i] = Color.argb(Color.alpha(pixels[i]), Color.red(shadingColor) * g / 255,
					Color.green(shadingColor) * g / 255, Color.blue(shadingColor) * g / 255);
		}
		return imagen(src, pixels);
	}

	private static int[] pixeles(Bitmap src) {
		int[] pixels = new int[src.getWidth() * src.getHeight()];
		src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return pixels;
	}

	private static Bitmap imagen(Bitmap src, int[] pixels) {
		Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return result;
	}

	private static int gris(int p) {
		return (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
	}

	private static int limite(double c) {
		return c < 0 ? 0 : c > 255 ? 255 : (int) c;
	}
}
