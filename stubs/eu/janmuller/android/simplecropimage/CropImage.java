/*
 * Small working replacement for the CropImage activity of the simple-crop-image library, which
 * no registry serves. It crops without asking: the largest centred part of the ratio
 * aspectX:aspectY is cut from the picture at "image-path" and written back to that path as PNG.
 * There is no crop frame to move and the "scale" extra is not read.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("image-path");
        int aspectX = getIntent().getIntExtra("aspectX", 1);
        int aspectY = getIntent().getIntExtra("aspectY", 1);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        setResult(RESULT_CANCELED);
        if (picture != null) {
            // The widest part of the ratio that fits, then as high as that width allows.
            int width = Math.min(picture.getWidth(), picture.getHeight() * aspectX / aspectY);
            int height = Math.min(picture.getHeight(), width * aspectY / aspectX);
            Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            try (FileOutputStream out = new FileOutputStream(path)) {
                cut.compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
