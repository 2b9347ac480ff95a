package com.beldarex.selfie.camera.photo.Utils;

import android.graphics.Path;

/**
 * One finished stroke of ClasePintar: its path and the size, colour and mode it was drawn with.
 */
public class Parche {
	Path parche;
	int size;
	int color;
	int tipo;

	public Path getParche() {
		return parche;
	}

	public void setParche(Path parche) {
		this.parche = parche;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
}
