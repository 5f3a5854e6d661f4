/*
 * Decodes down-sampled bitmaps from app resources and wraps Glide to load images into ImageViews
 * with rounded corners, blur, center crop or a circle crop. The two decode methods work as a pair:
 * a bounds-only decode fills in the source size, calculateInSampleSize turns it into a shrink
 * factor, and a second decode uses that factor. Each Glide helper builds its RequestOptions and
 * then starts an asynchronous load. Its try block catches only exceptions thrown while the request
 * is being set up, and a load that fails later shows the error drawable where one is given.
 */
package com.dormevia.mapp.utils;

import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BitmapUtils {

    /**
     * Returns 1 when the source already fits both sides; otherwise the larger of the two ratios.
     * Example: 4000x3000 with a 1000x1000 target gives widthRatio 4 and heightRatio 3, so 4;
     * 1900x900 gives 1900/1000 = 1, because the division truncates before Math.round sees it.
     * reqWidth and reqHeight must be nonzero, or the division throws ArithmeticException.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原图的高和宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算宽和高的压缩比例（整数除法）
            final int heightRatio = Math.round(height / reqHeight);
            final int widthRatio = Math.round(width / reqWidth);

            // 选择高和宽中最大的比例作为inSampleSize的值
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // 首先设置 inJustDecodeBounds=true 来检查尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeResource allocates no pixels and returns null, but fills
        // outWidth and outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // 计算 inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 现在将 inJustDecodeBounds 设置回 false ，载入图像到内存
        options.inJustDecodeBounds = false;
        // This decode returns a real bitmap only because inJustDecodeBounds was reset to false
        // just above, and inSampleSize shrinks each side by the computed factor.
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 图片圆角加载(放大模糊问题)
     */
    public static void imageRound4(Context ctx, String URL, int loadPictures,
                                   int loadErrorPictures, ImageView imageView){
        try {
            //圆角
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures).error(loadErrorPictures);
            // The transformation takes a corner radius of 8 pixels and a margin of 0; imageRound5
            // and imageRound32 differ only in radius. DiskCacheStrategy.ALL keeps both the source
            // and the transformed result on disk.
            options = options.transform(
                    new RoundedCornersTransformation(8,
                            0)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(ctx).load(URL).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 图片圆角加载(放大模糊问题)
     */
    public static void imageRound5(Context ctx, String URL, int loadPictures,
                                   int loadErrorPictures, ImageView imageView){
        try {
            //圆角
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures).error(loadErrorPictures);
            options = options.transform(
                    new RoundedCornersTransformation(10,
                            0)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(ctx).load(URL).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 图片圆角加载(放大模糊问题)
     */
    public static void imageRound32(Context ctx, String URL, int loadPictures,
                                    int loadErrorPictures, ImageView imageView){
        try {
            //圆角
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures).error(loadErrorPictures);
            options = options.transform(
                    new RoundedCornersTransformation(32,
                            0)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(ctx).load(URL).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 模糊图片加载
     */
    public static void imageBlur(Context ctx, String URL, int loadPictures,
                                      int loadErrorPictures, ImageView imageView){
        try {
            //Blur模糊效果
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures)
                    .error(loadErrorPictures);
            // Blur radius 25; no disk cache strategy is set, so Glide's default applies.
            options = options.transform(new BlurTransformation(25));
            Glide.with(ctx).load(URL).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 普通图片加载
     */
    public static void imageLoad(Context ctx, String url, int loadPictures,
                                 int loadErrorPictures, ImageView imageView){
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures).error(loadErrorPictures).centerCrop();
            Glide.with(ctx).load(url).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 圆形图片加载
     */
    public static void imageLoadCircle(Context ctx, int url, ImageView imageView){
        try {
            //圆形
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            // Loads a drawable resource id rather than a URL, with no placeholder or error
            // drawable.
            Glide.with(ctx).load(url).apply(requestOptions).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 圆形图片加载
     */
    public static void imageLoadCircleOnline(Context ctx, String url, int loadPictures,
                                             int loadErrorPictures, ImageView imageView){
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(loadPictures).error(loadErrorPictures);
            //圆形
            options = options.transform(new CircleCrop());
            // Appending "?" and the current time in milliseconds gives every call a new URL, so
            // Glide's caches never match and the image is fetched again each time.
            Glide.with(ctx).load(url + "?" + Calendar.getInstance().getTimeInMillis()).apply(options)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 本地资源图片加载
     */
    public static void imageLoadLocation(Context ctx, int url, ImageView imageView){
        try {
            // The resource doubles as its own placeholder, so it shows at once while the load
            // completes.
            RequestOptions options = new RequestOptions()
                    .placeholder(url).centerCrop();
            Glide.with(ctx).load(url).apply(options).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
