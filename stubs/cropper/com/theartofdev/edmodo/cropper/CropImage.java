/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not on Maven
 * Central in a form that fits). There is no crop screen: the crop window is the largest centred
 * rectangle of the asked aspect ratio (the whole image when none is asked) inside the asked padding
 * ratio, scaled up to the minimum and down to the maximum result size, written as a JPEG into the
 * app's cache. With an image uri, start(activity) crops at once and hands the result to the
 * activity's onActivityResult (request CROP_IMAGE_ACTIVITY_REQUEST_CODE, RESULT_OK, on the main
 * looper). Without one, start(activity) asks the system to pick an image under that request code,
 * and getActivityResult crops the picked image.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    private static final String TAG = "CropImage";

    /** Context and options of a crop whose image the system picker is still choosing. */
    private static Context pendingContext;
    private static ActivityBuilder pendingBuilder;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result in a result intent; null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        String cropped = data.getStringExtra(EXTRA_RESULT_URI);
        if (cropped != null) {
            return new ActivityResult(Uri.parse(cropped));
        }
        if (data.getData() != null && pendingContext != null) {
            try {
                return new ActivityResult(pendingBuilder.crop(pendingContext, data.getData()));
            } catch (IOException e) {
                Log.e(TAG, "crop failed", e);
            }
        }
        return null;
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int minWidth;
        private int minHeight;
        private int maxWidth = Integer.MAX_VALUE;
        private int maxHeight = Integer.MAX_VALUE;
        private int aspectX;
        private int aspectY;
        private float paddingRatio;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setMinCropResultSize(int width, int height) {
            minWidth = width;
            minHeight = height;
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            paddingRatio = ratio;
            return this;
        }

        public void start(final Activity activity) {
            if (source == null) {
                pendingContext = activity.getApplicationContext();
                pendingBuilder = this;
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                activity.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                return;
            }
            int resultCode;
            Intent data = new Intent();
            try {
                data.putExtra(EXTRA_RESULT_URI, crop(activity, source).toString());
                resultCode = Activity.RESULT_OK;
            } catch (IOException e) {
                Log.e(TAG, "crop failed", e);
                resultCode = CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
            }
            final int code = resultCode;
            final Intent result = data;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isDestroyed()) {
                        deliver(activity, code, result);
                    }
                }
            });
        }

        Uri crop(Context context, Uri uri) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            int windowW = Math.max(1, Math.round(bitmap.getWidth() * (1 - 2 * paddingRatio)));
            int windowH = Math.max(1, Math.round(bitmap.getHeight() * (1 - 2 * paddingRatio)));
            int cropW = windowW;
            int cropH = windowH;
            if (aspectX > 0 && aspectY > 0) {
                if ((long) windowW * aspectY > (long) windowH * aspectX) {
                    cropW = Math.max(1, windowH * aspectX / aspectY);
                } else {
                    cropH = Math.max(1, windowW * aspectY / aspectX);
                }
            }
            int left = (bitmap.getWidth() - cropW) / 2;
            int top = (bitmap.getHeight() - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropW, cropH);

            float scale = Math.max(1f, Math.max(minWidth / (float) cropW, minHeight / (float) cropH));
            scale = Math.min(scale, Math.min(maxWidth / (float) cropW, maxHeight / (float) cropH));
            int outW = Math.max(1, Math.round(cropW * scale));
            int outH = Math.max(1, Math.round(cropH * scale));
            if (outW != cropW || outH != cropH) {
                cropped = Bitmap.createScaledBitmap(cropped, outW, outH, true);
            }

            File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return Uri.fromFile(file);
        }
    }

    /** Calls the activity's onActivityResult as the framework would when a started screen returns. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the crop result", e);
        }
    }
}
