/*
 * Shrinks a photo file in place on a background thread and can stamp it with a text strip.
 * execute(path, optional stamp text) reaches doInBackground, which calls compressImage. That
 * method reads the image size, fits it into 600x600 keeping the aspect ratio, decodes a subsampled
 * copy and scales it into an RGB_565 bitmap. It then rotates the bitmap by its EXIF orientation,
 * optionally appends a strip of black date and text lines below, and overwrites the source file as
 * JPEG. Call setCallback, and setStampDate if wanted, before execute; onPostExecute hands the path
 * to the callback only on success.
 */
package com.ixvilio.fft.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageCompressTask extends AsyncTask<String, Void, String> {
    private final String filePath;
    private ResultHandler<String> callback;

    public ImageCompressTask(String filePath) {
        this.filePath = filePath;
    }

    private String stampText;
    private boolean stampDate;


    /**
     * Lays out the text wrapped to maxWidth, appends the layout and returns dy plus its height;
     * null or empty text adds nothing and returns dy unchanged.
     */
    private int drawTextLayout(int maxWidth, List<StaticLayout> layouts, String text, float textSize, int style, Layout.Alignment alignment, int dy) {
        if (text != null && !text.isEmpty()) {
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
            StaticLayout staticLayout = new StaticLayout(text, paint, maxWidth, alignment, 1, 1, true);
            dy += staticLayout.getHeight();
            layouts.add(staticLayout);
        }
        return dy;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // These are rounded size ratios: 4000x3000 into 600x450 gives round(6.67)=7 for both,
            // so inSampleSize starts at 7.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the specified memory-size.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // The factor rises until the sampled pixel count is at most twice the request:
            // 12,000,000/49 is about 244,898, which is under 540,000, so 7 stays.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    private Bitmap createStampBitmap(int width) {
        List<StaticLayout> layouts = new ArrayList<>();
        int dy = 0;
        // The date line comes first, then stampText, each stacked under the previous one.
        if (stampDate) {
            dy = drawTextLayout(width, layouts, DateFormats.DATE_FORMAT.format(new Date()), 18, Typeface.NORMAL, Layout.Alignment.ALIGN_NORMAL, dy);
        }
        if (!TextUtils.isEmpty(stampText)) {
            dy = drawTextLayout(width, layouts, stampText, 18, Typeface.NORMAL, Layout.Alignment.ALIGN_NORMAL, dy);
        }
        // The two extra pixels form a top margin (see the translate below); the ARGB_8888
        // background stays transparent, so only the text is painted.
        Bitmap b = Bitmap.createBitmap(width, dy + 2, Bitmap.Config.ARGB_8888);
        Canvas toCanvas = new Canvas(b);
        toCanvas.translate(0, 2);
        for(int i=0; i<layouts.size(); i++) {
            StaticLayout staticLayout = layouts.get(i);
            int staticLayoutHeight = staticLayout.getHeight();
            staticLayout.draw(toCanvas);
            toCanvas.translate(0, staticLayoutHeight);
        }
        return b;
    }

    private Bitmap appendBitmap(Bitmap fromBitmap, Bitmap toBitmap) {
        Bitmap b = Bitmap.createBitmap(fromBitmap.getWidth(), fromBitmap.getHeight() + toBitmap.getHeight() + 2, fromBitmap.getConfig());
        Canvas toCanvas = new Canvas(b);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white fill comes first, so transparent parts of the stamp and the 2 spare pixels at
        // the bottom come out white.
        toCanvas.drawRect(0,0, b.getWidth(), b.getHeight(), paint);
        toCanvas.drawBitmap(fromBitmap, 0, 0, null);
        toCanvas.drawBitmap(toBitmap, 0, fromBitmap.getHeight(), null);
        return b;
    }

    public String compressImage(String filePath) {
        try {
            //First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float imgRatio = (float) actualWidth / (float) actualHeight;
            float maxRatio = (float) 600 / (float) 600;

            //      width and height values are set maintaining the aspect ratio of the image
            if (actualHeight > 600 || actualWidth > 600) {
                if (imgRatio < maxRatio) {
                    imgRatio = (float) 600 / (float) actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = 600;
                } else if (imgRatio > maxRatio) {
                    imgRatio = (float) 600 / (float) actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = 600;
                } else {
                    actualHeight = 600;
                    actualWidth = 600;
                }
            }

            //      setting inSampleSize value allows to load a scaled down version of the original image
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            // inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            //      this options allow android to claim the bitmap memory if it runs low on memory
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            //load the bitmap from its path
            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

            Bitmap scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);

            // After the second decode, outWidth and outHeight hold the subsampled bitmap's size,
            // so these ratios scale from that size to the target.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The bitmap is drawn centred on the target's middle, and the matrix scales about that
            // same point, so it fills scaledBitmap exactly.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The decoded bitmap is freed once copied; a null decode would throw above and end in
            // the catch.
            bmp.recycle();

            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // EXIF orientation values 6, 3 and 8 need 90, 180 and 270 degree turns; any other
            // value leaves the matrix as identity.
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            // The width is taken after rotation, so the stamp strip matches the turned image.
            int width = scaledBitmap.getWidth();
            if (!TextUtils.isEmpty(stampText) || stampDate) {
                Bitmap stampBitmap = createStampBitmap(width);
                scaledBitmap = appendBitmap(scaledBitmap, stampBitmap);
            }
            FileOutputStream out;
            // Opening the stream truncates the source file, so the original image is replaced by
            // the result.
            out = new FileOutputStream(filePath);

            //      write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return filePath;
        } catch (Exception e) {
            // Any failure, including an unreadable file, yields null, which onPostExecute ignores.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // The first argument is the path; an optional second one becomes the stamp text, and this
        // is the only place stampText is set.
        if (strings.length == 0 || strings[0] == null)
            return null;
        if (strings.length > 1)
            stampText = strings[1];
        return compressImage(strings[0]);
    }

    @Override
    protected void onPostExecute(String response) {
        // Runs on the main thread; the callback must be set before execute, and failures produce
        // no call.
        if (response != null) {
            callback.setResult(response);
        }
    }

    public void setCallback(ResultHandler<String> callback) {
        this.callback = callback;
    }

    public void setStampDate(boolean stampDate) {
        this.stampDate = stampDate;
    }


}
