/*
 * Stand-in for the TakePhoto library (the camera and the gallery are other apps).
 * onPickFromCaptureWithCrop starts the platform's capture intent with EXTRA_OUTPUT set to the
 * given Uri; onPickFromDocumentsWithCrop starts a document pick for images. onActivityResult takes
 * the picture (a picked document is first copied into the Uri's file) and, with compression on,
 * turns it upright by its EXIF orientation when the options ask for it, scales it to fit the
 * maximum width and height and re-encodes it as JPEG at falling quality until it is under the
 * maximum size; it reports the result to takeSuccess, a cancel to takeCancel and any other
 * outcome to takeFail. It does not crop.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    public static final int REQUEST_CAPTURE = 1003;
    public static final int REQUEST_DOCUMENTS = 1004;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The CropOptions argument is ignored, so unlike the library, which crops the captured picture
     * before reporting it, this stub reports the picture as it was taken.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * The options are ignored here too, so the picked image is not cropped as the library would
     * crop it.
     */
    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_DOCUMENTS);
    }

    /**
     * showCompressDialog is ignored: the library shows a progress dialog while it compresses, but
     * this stub shows none.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_DOCUMENTS) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        File file = new File(outPutUri.getPath());
        // Unlike the library, which fills in the original path, this stub sets only the compress
        // path on this image, and only when compression is on.
        TResult result = new TResult(new TImage());
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(result, "picture not taken, result code " + resultCode);
            return;
        }
        try {
            if (requestCode == REQUEST_DOCUMENTS) {
                if (data == null || data.getData() == null) {
                    throw new IOException("no document picked");
                }
                copy(data.getData(), file);
            }
            if (!file.isFile() || file.length() == 0) {
                throw new IOException("no picture at " + file);
            }
            if (compressConfig != null) {
                result.getImage().setCompressPath(compress(file).getPath());
            }
        } catch (IOException e) {
            listener.takeFail(result, e.getMessage());
            return;
        }
        listener.takeSuccess(result);
    }

    private void copy(Uri source, File target) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * The library hands LubanOptions to the Luban compressor, but this stub only uses their width,
     * height and size limits to scale the picture and re-encode it as JPEG itself.
     */
    private File compress(File source) throws IOException {
        LubanOptions limits = compressConfig.getLubanOptions();
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            bitmap = upright(bitmap, source);
        }
        float scale = 1f;
        if (limits.getMaxWidth() > 0) {
            scale = Math.min(scale, (float) limits.getMaxWidth() / bitmap.getWidth());
        }
        if (limits.getMaxHeight() > 0) {
            scale = Math.min(scale, (float) limits.getMaxHeight() / bitmap.getHeight());
        }
        if (scale < 1f) {
            int width = Math.max(1, (int) (bitmap.getWidth() * scale));
            int height = Math.max(1, (int) (bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        byte[] jpeg;
        int quality = 90;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            jpeg = out.toByteArray();
            quality -= 10;
        } while (limits.getMaxSize() > 0 && jpeg.length > limits.getMaxSize() && quality > 0);
        File target = new File(source.getParentFile(), "compress_" + source.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(jpeg);
        }
        if (!compressConfig.isEnableReserveRaw()) {
            source.delete();
        }
        return target;
    }

    private Bitmap upright(Bitmap bitmap, File source) throws IOException {
        int degrees;
        switch (new ExifInterface(source.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
