/*
 * Extends SeekBar to draw a bitmap label that follows the progress position, with the progress
 * number written on it. The constructor reads attributes, loads the bitmap and reserves padding
 * above or below the track for it; each draw recomputes the text and its position from the current
 * progress, and every touch event invalidates so the label follows the thumb.
 */
package com.jaltavel.baselibrary.view;

import app.common.ScreenMetrics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.jaltavel.baselibrary.R;

/**
 * 带文字背景图的seekbar，在背景图上显示当前进度
 */
public class MSeekBar extends SeekBar {

    /**
     * 画笔
     */
    private Paint mTextPaint;
    /**
     * 真实显示于seekbar上的文字
     */
    private String text;
    /**
     * 文字的颜色
     */
    private int textColor;
    /**
     * 文字的大小
     */
    private float textSize;
    /**
     * 文字的纵坐标
     */
    private float baseY;
    /**
     * 文字的宽度
     */
    private float mTextWidth;
    /**
     * 文字背景图的宽度
     */
    private float mTextBgWidth;
    /**
     * 文字背景图的高度
     */
    private float mTextBgHeight;
    /**
     * 文字的背景bitmap
     */
    private Bitmap seekbarBg;
    /**
     * 取值：1代表文字显示在上 2代表文字显示在下
     */
    private int textOrientation = 1;

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MSeekBar, defStyle, 0);
        // Only attributes set in the layout are visited, so a field whose attribute is absent
        // keeps its initial value, such as textOrientation 1.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.MSeekBar_m_textColor) {
                textColor = a.getColor(attr, 0xffFFFFFF);
            } else if (attr == R.styleable.MSeekBar_m_textSize) {
                textSize = a.getDimension(attr, 15);
            } else if (attr == R.styleable.MSeekBar_m_textBackground) {
                int id = a.getResourceId(attr, R.mipmap.fjchangliao_app_ic_seekbar_bg);
                seekbarBg = BitmapFactory.decodeResource(getResources(), id);
                mTextBgWidth = seekbarBg.getWidth();
                mTextBgHeight = seekbarBg.getHeight();
            } else if (attr == R.styleable.MSeekBar_m_textOrientation) {
                textOrientation = a.getInt(attr, 1);
            }
        }
        a.recycle();
        // After this a background bitmap is always loaded, which the padding below and onDraw rely
        // on.
        if (seekbarBg == null) {
            seekbarBg = BitmapFactory.decodeResource(getResources(), R.mipmap.fjchangliao_app_ic_seekbar_bg);
            mTextBgWidth = seekbarBg.getWidth();
            mTextBgHeight = seekbarBg.getHeight();
        }
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        if (textOrientation == 1) {
            // Side padding of half the bitmap width makes room for the label at both ends; a 60x40
            // bitmap gives padding 30, 45, 30, 0 when the label is on top.
            setPadding((int) Math.ceil(mTextBgWidth) / 2, (int) Math.ceil(mTextBgHeight) + 5,
                    (int) Math.ceil(mTextBgWidth) / 2, 0);
        } else {
            setPadding((int) Math.ceil(mTextBgWidth) / 2, 0, (int) Math.ceil(mTextBgWidth) / 2,
                    (int) Math.ceil(mTextBgHeight) + 5);
        }
    }


    /**
     * 计算出文字的坐标
     */
    private void getTextLocation() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        text = "" + getProgress();
        mTextWidth = mTextPaint.measureText(text);
        // Centers the text vertically in the bitmap: with height 40, ascent -14 and descent 4,
        // baseY is 20 - 4 + 9 = 25.
        baseY = (mTextBgHeight / 2) - metrics.descent + (metrics.descent - metrics.ascent) / 2;

    }

    /*
     * 绘制进度条，并在当前进度位置绘制文字背景图和进度文字
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        // Integer arithmetic: with a track width of 600, progress 33 and max 100, 19800 / 100 =
        // 198. A max of 0 places the label at the start of the track.
        float x = getMax() > 0 ? getProgressDrawable().getBounds().width() * getProgress() / getMax() : 0;
        float move = 0;
        if (textOrientation == 2) {
            move = mTextBgHeight + 10;
        }
        // Centers the text horizontally over the bitmap that starts at x.
        float baseX = (mTextBgWidth - mTextWidth) / 2 + x;
        // Orientation 2 moves the bitmap below the track by its height plus 10; the baseline is
        // lowered by 8% of the bitmap height and raised by 10 px, e.g. 25 + 0 + 3.2 - 10 = 18.2,
        // then by 5dp more when drawn.
        float textY = (float) (baseY + move + mTextBgHeight * 0.16 / 2 - 10);

        // In view coordinates the bitmap's center is x + width/2, which matches the track's left
        // padding plus x, the thumb's position.
        canvas.drawBitmap(seekbarBg, x, move, mTextPaint);
        canvas.drawText(text, baseX, textY - ScreenMetrics.INSTANCE.dpToPx(5.0F), mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidating before delegating redraws the label for every touch event, including moves
        // that change the progress.
        invalidate();
        return super.onTouchEvent(event);
    }

}
