/*
 * An ImageView that can draw a flat translucent mask over its image and that offers helpers to
 * fetch an image and Gaussian-blur it. loadBlurredBitmap downloads and decodes the image on the
 * calling thread, then hands it to blurBitmap, which runs a RenderScript blur intrinsic. The mask
 * is separate from the blur: enableBlur and disableBlur only toggle maskVisible and invalidate,
 * and onDraw paints maskColor over the drawn image.
 */
package com.jaltavel.baselibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import f8.BitmapUtil;

@SuppressLint("AppCompatCustomView")
public class GaoSiImageView extends ImageView {
    /**
     * Kept from the constructor because RenderScript.create needs it; loadBlurredBitmap returns
     * null when it is absent.
     */
    private Context context;
    //日志标识
    private String logTag = "高斯模糊类";



    /**
     * ARGB white with alpha 0x81, so the image stays partly visible beneath the mask.
     */
    private int maskColor = Color.parseColor("#81FFFFFF");//蒙版颜色
    private boolean maskVisible = false;//蒙版显隐

    public GaoSiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 隐藏蒙版
     */
    public void disableBlur() {
        maskVisible = false;
        invalidate();
    }


    /**
     * Returns null on any failure, including network errors and a failed decode that leaves bitmap
     * null. The blocking HTTP call means this must not run on the main thread.
     */
    public Bitmap loadBlurredBitmap(String url, float radius) {

        if (context == null) {
            return null;
        }
        InputStream stream = null;
        try {
            URL url2 = new URL(url);
            URLConnection conn = url2.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            httpConn.connect();
            stream = httpConn.getInputStream();
            Bitmap bitmap = BitmapUtil.decodeStream(stream);
            // Closed before blurring; the catch block closes it only if an exception happened
            // before this line.
            stream.close();
            Logger.logWithTag("高斯模糊--转成BitMap","width=" + bitmap.getWidth() + "height= " + bitmap.getHeight());
            return blurBitmap(bitmap, radius);
        } catch (Exception e) {
            Logger.logWithTag("高斯模糊--转成BitMap","抛异常= " + e + "--errorMsg= " + e.getMessage());
            e.printStackTrace();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    /*
     * 图片的模糊处理
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        RenderScript rs = null;
        try {
            Logger.logWithTag(logTag,"高斯模糊处理--inputImgByteCount= " + bitmap.getByteCount());

            // Instantiate a new Renderscript
            rs = RenderScript.create(context);

            // Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // Create the Allocations (in/out) with the Renderscript and the bitmap
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            // A separate output allocation of the same type is needed because the intrinsic reads
            // from allIn while writing to allOut.
            Allocation allOut = Allocation.createTyped(rs, allIn
                    .getType());

            // Set the radius of the blur
            blurScript.setRadius(radius);

            // Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            // Copy the result back into the input bitmap
            allOut.copyTo(bitmap);
        } catch (Exception e) {
            Logger.logWithTag("高斯模糊处理抛异常",e + "--msg= " + e.getMessage());
            e.printStackTrace();
        } finally {
            // After finishing everything, we destroy the Renderscript.
            if (rs != null) {
                rs.destroy();
            }
        }

        return bitmap;
    }

    /**
     * 设置蒙版颜色
     *
     * @param maskColor
     */
    public GaoSiImageView setMaskColor(int maskColor) {
        // Returns this so the call can be chained before enableBlur; the new colour shows at the
        // next redraw.
        this.maskColor = maskColor;
        return this;
    }

    /**
     * 显示蒙版
     */
    public void enableBlur() {
        maskVisible = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the colour covers the image rather than sitting under it.
        if (maskVisible) {
            canvas.drawColor(maskColor);
        }
    }


}
