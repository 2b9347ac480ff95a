package com.beldarex.selfie.camera.photo.Utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldarex.selfie.camera.photo.R;
import com.beldarex.selfie.camera.photo.VerPhoto;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery's grid: one scaled-down picture per saved file. A tap stores the file's URI under
 * the preference "rutaVer", which VerPhoto reads, and opens VerPhoto in place of the gallery.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.FotoViewHolder> {

	ArrayList<File> fotos;
	Activity activity;

	public RVAdapter(ArrayList<File> fotos, Activity activity) {
		this.fotos = fotos;
		this.activity = activity;
	}

	public static class FotoViewHolder extends RecyclerView.ViewHolder {
		ImageView foto;

		FotoViewHolder(View itemView) {
			super(itemView);
			foto = itemView.findViewById(R.id.iv_foto);
		}
	}

	@Override
	public FotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_galeria, parent, false);
		return new FotoViewHolder(v);
	}

	@Override
	public void onBindViewHolder(FotoViewHolder holder, int position) {
		final File file = fotos.get(position);

		// Decoded at a power-of-two fraction of its size, its longer side at most 256 px.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 256) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		holder.foto.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
				editor.putString("rutaVer", Uri.fromFile(file).toString());
				editor.apply();
				activity.startActivity(new Intent(activity, VerPhoto.class));
				activity.overridePendingTransition(0, 0);
				// VerPhoto's back opens the gallery again.
				activity.finish();
			}
		});
	}

	@Override
	public int getItemCount() {
		return fotos.size();
	}
}
