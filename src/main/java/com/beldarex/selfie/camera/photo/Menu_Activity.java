/*
 * Main menu that gets a picture into one temporary file, Temp.png in the carpetaTemp folder, and
 * sends it on to cropping. doFromCamera asks a camera app to write that file, and doFromGallery
 * asks a picker for an image whose content onActivityResult copies into it. Both paths then call
 * startCropImage, and a successful crop result opens Instrucciones_Activity. fr_tapa is shown
 * while an outside activity is pending and is hidden on cancel or failure. ly_desp starts hidden
 * and doNew reveals it.
 */
package com.beldarex.selfie.camera.photo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;

public class Menu_Activity extends ActivityADpps {
    /**
     * Request codes that tell onActivityResult which started activity is returning.
     */
    private static final int FROM_CAMERA = 1;
    private static final int FROM_GALLERY = 2;
    private static final int CROP_IMAGE = 3;
    /**
     * Shared hand-off file: the camera writes it, the gallery copy fills it, and startCropImage
     * passes its path to CropImage.
     */
    private File fTemp;
    private FrameLayout fr_tapa;

    @Bind(R.id.ly_desp)
    LinearLayout ly_desp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);

        fr_tapa = findViewById(R.id.fr_tapa);
        fr_tapa.setVisibility(View.GONE);

        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);

        ly_desp.setVisibility(View.GONE);

        // The path is plain string concatenation, so any separators come from the carpetaTemp
        // string.
        fTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp)+"Temp.png");
    }

    @OnClick(R.id.iv_new)
    public void doNew(View view){
        ly_desp.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_gallery)
    public void doGallery(View view){
        startActivity(new Intent(this, Galeria_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_fromCamera)
    public void doFromCamera(View view){
        fr_tapa.setVisibility(View.VISIBLE);
        final Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
        try {

            // EXTRA_OUTPUT points the camera at fTemp on external storage. When storage is not
            // mounted, nothing is started and fr_tapa is hidden.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile((fTemp)));
                i.putExtra("return-data", true);
                // With no camera app, startActivityForResult throws ActivityNotFoundException,
                // which is logged, and the cover is hidden again.
                startActivityForResult(i, FROM_CAMERA);
            } else {
                fr_tapa.setVisibility(View.GONE);
            }
        } catch (ActivityNotFoundException e) {
            Log.d("log", "cannot take picture", e);
            fr_tapa.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_fromGallery)
    public void doFromGallery(View view){
        fr_tapa.setVisibility(View.VISIBLE);
        // The intents are tried in order: ACTION_PICK by type, ACTION_PICK on internal media,
        // ACTION_GET_CONTENT, then ACTION_PICK on external media. Each one runs only if the
        // previous startActivityForResult threw.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");

            startActivityForResult(intent, FROM_GALLERY);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);

                intent.setType("image/*");
                startActivityForResult(intent, FROM_GALLERY);
            } catch (Exception e1) {
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                    intent.setType("image/*");
                    startActivityForResult(intent, FROM_GALLERY);
                } catch (Exception ee) {

                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    intent.setType("image/*");
                    startActivityForResult(intent, FROM_GALLERY);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        fTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp)+"Temp.png");

        // Any result other than RESULT_OK only hides the cover.
        if (resultCode != RESULT_OK)
          fr_tapa.setVisibility(View.GONE);
        else
            switch (requestCode) {
                case FROM_CAMERA: {
                    try {
                        // The camera app has already written fTemp, so cropping can start
                        // directly.
                        fTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp)+"Temp.png");
                        fr_tapa.setVisibility(View.VISIBLE);
                        startCropImage();
                    } catch (Exception e) {
                        // If starting the crop throws, one retry is scheduled on the current
                        // thread's looper after 2000 ms, using the same path.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                fTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp)+"Temp.png");
                                startCropImage();
                            }
                        }, 2000);
                    }
                    break;
                }
                case FROM_GALLERY: {
                    try {
                        fr_tapa.setVisibility(View.VISIBLE);
                        // try-with-resources closes both streams before cropping starts, so
                        // CropImage reads a fully written file. The picked Uri is opened through
                        // the content resolver.
                        try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                             FileOutputStream fileOutputStream = new FileOutputStream(fTemp)) {
                            copyStream(inputStream, fileOutputStream);
                        }

                        startCropImage();
                    } catch (Exception e) {
                        // Reached when the stream copy fails: the Uri is turned into a file path
                        // through the media store, or into its raw path. That file is then copied
                        // into fTemp with Commons IO.
                        File file = new File(getRealPathFromURI(data.getData()));

                        try {
                            // Commons IO utils
                            FileUtils.copyFile(file, fTemp);
                            startCropImage();
                        } catch (IOException e1) {
                            // Nothing to crop: the cover is hidden and the menu stays.
                            e1.printStackTrace();
                            fr_tapa.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case CROP_IMAGE: {
                    // Any successful crop result moves on to Instrucciones_Activity and closes the
                    // menu; the returned data is not read here.
                    startActivity(new Intent(this, Instrucciones_Activity.class));
                    overridePendingTransition(0, 0);
                    finish();
                    break;
                }
        }
    }

    /**
     * Queries the DATA column for contentUri and returns the first row's value. On any exception,
     * such as a missing column or an empty cursor, it returns the Uri's own path instead.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res;
        try {

            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);

        } catch (Exception e) {
            res = contentUri.getPath();
        }
        return res;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, so a 2500-byte input takes writes of 1024,
     * 1024 and 452. Neither stream is closed here, so the caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Starts CropImage for a result under CROP_IMAGE, passing fTemp's path, a 5 by 5 aspect and
     * scaling on. fTemp must already hold the image when this runs.
     */
    private void startCropImage() {

        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", fTemp.getAbsolutePath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 5);

        startActivityForResult(intent, CROP_IMAGE);
    }

    public void noAction(View view) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes ly_desp if it is showing. Only otherwise does it hand off to
        // ADpps.onBackActivity with Principal_Activity as the target.
        if(ly_desp.getVisibility() == View.VISIBLE)
            ly_desp.setVisibility(View.GONE);
        else
            ADpps.onBackActivity(this, Principal_Activity.class, null);
    }
}
