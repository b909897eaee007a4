// Stand-in for com.github.drjacky.imagepicker.ImagePickerActivity (drjacky ImagePicker library),
// gallery only. It asks the system for an image (ACTION_GET_CONTENT, image/*), then, as the
// extras ask ("extra.crop" with "extra.crop_x":"extra.crop_y", "extra.max_width",
// "extra.max_height"), crops it to that ratio around its centre and scales it down, saves it in
// the cache folder and returns its file Uri as the result data (RESULT_OK). A cancelled pick gives
// RESULT_CANCELED; a failure gives RESULT_ERROR (64) with the message in "extra.error".
// It must be declared in the manifest (a translucent theme suits it: it shows nothing itself).
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops with no crop screen: the frame is always cut around the centre, while the library opens
 * its crop screen so the user can place the frame.
 */
public class ImagePickerActivity extends Activity {
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    private static final int REQUEST_PICK = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = getIntent().getStringArrayExtra("extra.mime_types");
        if (mimeTypes != null && mimeTypes.length > 0) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            fail("No gallery app found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            setResult(RESULT_OK, new Intent().setData(process(data.getData())));
        } catch (IOException | RuntimeException e) {
            fail("Could not read the image: " + e.getMessage());
            return;
        }
        finish();
    }

    private Uri process(Uri source) throws IOException {
        Intent in = getIntent();
        int maxWidth = in.getIntExtra("extra.max_width", 0);
        int maxHeight = in.getIntExtra("extra.max_height", 0);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(stream, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                    && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image");
        }

        float ratioX = in.getFloatExtra("extra.crop_x", 0f);
        float ratioY = in.getFloatExtra("extra.crop_y", 0f);
        if (in.getBooleanExtra("extra.crop", false) && ratioX > 0f && ratioY > 0f) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cropW = Math.min(w, Math.round(h * ratioX / ratioY));
            int cropH = Math.min(h, Math.round(cropW * ratioY / ratioX));
            bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        }
        if (maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) bitmap.getWidth(),
                    maxHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return Uri.fromFile(out);
    }

    private void fail(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, message));
        finish();
    }
}
