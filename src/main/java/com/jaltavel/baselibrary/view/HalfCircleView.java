/*
 * Draws a ring-style progress gauge: a background arc and a progress arc over the same bounds,
 * plus up to four centered text lines (value, unit and two hints). Construction reads XML
 * attributes, builds paints for the enabled parts, then animates from fraction 0 to
 * value/maxValue. Each animation frame stores the fraction in animFraction, recomputes value as
 * maxValue times that fraction and invalidates; onDraw turns the fraction into arc angles and
 * formats value for the label. onSizeChanged derives radius, center, arc bounds and text
 * baselines, and must run again whenever paints or visibility flags change, which
 * refreshTextLayout does.
 */
package com.jaltavel.baselibrary.view;

import app.common.ScreenMetrics;
import app.common.FileUtils;
import app.common.Logger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.jaltavel.baselibrary.R;

public class HalfCircleView extends View {
    //默认参数
    private int defaultStartAngle = 270; //startAngle of arc data
    /**
     * With the start angle of 270 the default ring is a full circle whose progress begins at the
     * top, since drawArcs rotates the canvas by startAngle and Android measures angles clockwise
     * from three o'clock.
     */
    private int defaultSweepAngle = 360; //sweepAngle of arc data
    private int defaultSize; //default size if the layout's dimension is set "wrap_content"
    private int defaultMaxValue = 100; //max value of the progress
    private float defaultValue = 50f; //default value for preview
    /**
     * These text sizes and the arc width below are passed to TypedArray.getDimension as fallbacks,
     * which it returns unchanged, so they are pixels rather than dp.
     */
    private int defaultHintSize = 24; //default hint text size
    private int defaultUnitSize = 24; //default unit text size
    private int defaultValueSize = 24; //default value text size
    private int defaultArcWidth = 15; //default circle arc's width
    private int defaultAnimTime = 1000; //default animation time of value changes

    //圆半径
    private float radius;
    //圆心
    private Point center;
    //圆的外接矩形
    private RectF arcBounds;
    //起始角度
    private float startAngle;
    //总度数
    private float sweepAngle;
    //圆环宽度
    private float arcWidth;
    //第二个圆环宽度
    private float bgArcWidth;
    //圆弧颜色
    private int arcColors;
    //第二个圆环背景色
    private int bgArcColor;
    //当前值
    private float value;
    //最大值
    private float maxValue;
    //值的格式，用来控制精度
    private String valueFormat;
    //值精度，默认为0，即没有精度
    private int precision;
    //值文本大小
    private float valueSize;
    //值文本颜色
    private int valueColor;
    //单位文本
    private CharSequence unit;
    //单位文本大小
    private float unitSize;
    //单位文本颜色
    private int unitColor;
    //说明文本
    private CharSequence hint;
    /**
     * Second hint line, drawn on the same baseline as the value label, the circle center.
     */
    private CharSequence hint1;
    //说明文本大小
    private float hintSize;
    //说明文本大小
    private float hint1Size;
    //说明文本颜色
    private int hintColor;
    //说明文本颜色
    private int hint1Color;
    //动画时间
    private long animTime;
    //是否显示说明文本
    private boolean showHint;
    //是否显示说明文本
    private boolean showHint1;
    //是否显示圆环值
    private boolean showValue;
    //是否显示单位
    private boolean showUnit;
    //文本距离控件Y轴圆环圆心的偏移量(占半径的百分数)
    private float textOffsetPercent;
    //进度圆环的画笔
    private Paint arcPaint;
    //背景圆环的画笔
    private Paint bgArcPaint;
    //数值画笔
    private TextPaint valuePaint;
    //单位画笔
    private TextPaint unitPaint;
    //说明文本画笔
    private TextPaint hintPaint;
    //说明文本画笔
    private TextPaint hint1Paint;
    //数值lable的baseline
    private float valueBaseline;
    //单位lable的baseline
    private float unitBaseline;
    //hint的baseline
    private float hintBaseline;
    //hint的baseline
    private float hint1Baseline;
    //动画执行过的百分比
    private float animFraction;
    //值动画
    private ValueAnimator animator;
    private Context context;

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    //绘制背景扇形、扇形
    private void drawArcs(Canvas canvas) {
        // save/restore keeps the rotation below from building up across frames or affecting
        // anything drawn after the arcs.
        canvas.save();

        //动画执行的角度
        float arcStart = sweepAngle * animFraction;
        //动画执行剩余的角度
        float arcRest = sweepAngle - arcStart + 2;

        // After the rotation, angle 0 of drawArc lies at startAngle. With sweep 360 and
        // animFraction 0.5, arcStart is 180, so the background arc runs from 180 for 182 degrees
        // and the progress arc from 2 for 180 degrees; at fraction 0 only the 362-degree
        // background arc shows.
        canvas.rotate(startAngle, center.x, center.y);

        //绘制背景圆弧
        canvas.drawArc(arcBounds, arcStart, arcRest, false, bgArcPaint);

        //绘制进度圆弧
        canvas.drawArc(arcBounds, 2, arcStart, false, arcPaint);

        canvas.restore();
    }

    //绘制说明文本、数值lable、单位
    private void drawTexts(Canvas canvas) {

        //绘制数值lable
        if (showValue) {
            // value is the animated figure, so the label counts up with the arc instead of jumping
            // to the target; valueFormat sets only the shown precision.
            canvas.drawText(String.format(valueFormat, value), center.x, valueBaseline, valuePaint);
        }
        //绘制说明文本
        if (showHint && hint != null) {
            // Each branch tests the same flag that initPaints used to decide whether to create
            // this paint, so a hidden text never uses a paint that was not built.
            canvas.drawText(hint.toString(), center.x, hintBaseline, hintPaint);
        }
        //绘制说明文本
        if (showHint1 && hint1 != null) {
            canvas.drawText(hint1.toString(), center.x, hint1Baseline, hint1Paint);
        }
        //绘制单位lable
        if (showUnit && unit != null) {
            canvas.drawText(unit.toString(), center.x, unitBaseline, unitPaint);
        }
    }

    /**
     * Half of the height FileUtils.getTextHeight reports for the paint; onSizeChanged adds it to a
     * y coordinate to get a baseline.
     */
    private float halfTextHeight(Paint textPaint) {
        return FileUtils.getTextHeight(textPaint) / 2f;
    }

    /**
     * Order matters: readAttributes fills the sizes, colors, flags, maxValue and animTime that
     * initPaints and setValue read, and arcBounds and center must exist before onSizeChanged
     * writes into them.
     */
    private void init(Context context, AttributeSet attrs) {
        //获取默认的控件大小
        defaultSize = ScreenMetrics.INSTANCE.dpToPx(150.0F);
        //初始化动画和外接矩形
        animator = new ValueAnimator();
        arcBounds = new RectF();
        //初始化圆心
        center = new Point();

        //从attr.xml中读取自定义属性
        readAttributes(context, attrs);
        //初始化画笔
        initPaints();
        //设置值，并以此触发动画
        setValue(value);
    }

    //读取自定义属性
    private void readAttributes(Context context, AttributeSet attrs) {
        // With 0 for both default style and default resource, only attributes from the layout (or
        // its style attribute) apply; anything missing takes the fallback given in each call
        // below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleView, 0, 0);
        //无自定义属性
        if (ta == null) {
            return;
        }
        //提示说明文本
        hint = ta.getString(R.styleable.HalfCircleView_hint);
        //提示文本颜色
        hintColor = ta.getColor(R.styleable.HalfCircleView_hintColor, Color.BLACK);
        //提示文本大小
        hintSize = ta.getDimension(R.styleable.HalfCircleView_hintSize, defaultHintSize);
        //提示说明文本
        hint1 = ta.getString(R.styleable.HalfCircleView_hint1);
        //提示文本颜色
        hint1Color = ta.getColor(R.styleable.HalfCircleView_hintColor1, Color.BLACK);
        //提示文本大小
        hint1Size = ta.getDimension(R.styleable.HalfCircleView_hintSize1, defaultHintSize);
        //当前值
        value = ta.getFloat(R.styleable.HalfCircleView_value, defaultValue);
        //值文本颜色
        valueColor = ta.getColor(R.styleable.HalfCircleView_valueColor, Color.BLACK);
        //值文本大小
        valueSize = ta.getDimension(R.styleable.HalfCircleView_valueSize, defaultValueSize);
        //最大值
        maxValue = ta.getFloat(R.styleable.HalfCircleView_maxValue, defaultMaxValue);
        //值精度
        precision = ta.getInt(R.styleable.HalfCircleView_precision, 0);
        //值的格式化字符串
        valueFormat = FileUtils.buildFormatPattern(precision);
        //单位文本
        unit = ta.getString(R.styleable.HalfCircleView_unit);
        //单位文本颜色
        unitColor = ta.getColor(R.styleable.HalfCircleView_unitColor, Color.BLACK);
        //单位文本大小
        unitSize = ta.getDimension(R.styleable.HalfCircleView_unitSize, defaultUnitSize);
        //扇形宽度
        arcWidth = ta.getDimension(R.styleable.HalfCircleView_arcWidth, defaultArcWidth);
        //扇形开始角度
        startAngle = ta.getFloat(R.styleable.HalfCircleView_startAngle, defaultStartAngle);
        //扇形角度
        sweepAngle = ta.getFloat(R.styleable.HalfCircleView_sweepAngle, defaultSweepAngle);
        //第二个扇形背景色
        bgArcColor = ta.getColor(R.styleable.HalfCircleView_bgArcColor, Color.WHITE);
        //第二个扇形宽度
        bgArcWidth = ta.getDimension(R.styleable.HalfCircleView_bgArcWidth, defaultArcWidth);
        //文本到圆心的偏移量占比
        textOffsetPercent = ta.getFloat(R.styleable.HalfCircleView_textOffsetPercentInRadius, 0.33f);
        //动画时间
        animTime = ta.getInt(R.styleable.HalfCircleView_animTime, defaultAnimTime);
        //圆弧颜色
        arcColors = ta.getColor(R.styleable.HalfCircleView_arcColors, Color.WHITE);
        //是否显示提示
        showHint = ta.getBoolean(R.styleable.HalfCircleView_isShowHint, true);
        // All show flags default to true, so every text and its paint are active unless the layout
        // turns them off.
        showHint1 = ta.getBoolean(R.styleable.HalfCircleView_isShowHint1, true);
        //是否显示圈上值
        showValue = ta.getBoolean(R.styleable.HalfCircleView_isShowValue, true);
        //是否显示单位
        showUnit = ta.getBoolean(R.styleable.HalfCircleView_isShowUnit, true);

        //回收
        ta.recycle();
    }

    //初始化画笔
    private void initPaints() {
        //初始化说明文本画笔
        if (showHint) {
            // Paints exist only for texts enabled at the time of the call; turning a text on later
            // needs this method to run again, which refreshTextLayout does.
            hintPaint = new TextPaint();
            hintPaint.setAntiAlias(true);
            hintPaint.setTextSize(hintSize);
            hintPaint.setColor(hintColor);
            hintPaint.setTextAlign(Paint.Align.CENTER);
        }
        //初始化说明文本画笔
        if (showHint1) {
            hint1Paint = new TextPaint();
            hint1Paint.setAntiAlias(true);
            hint1Paint.setTextSize(hint1Size);
            hint1Paint.setColor(hint1Color);
            hint1Paint.setTextAlign(Paint.Align.CENTER);
        }
        //初始化圈上值画笔
        if (showValue) {
            valuePaint = new TextPaint();
            valuePaint.setAntiAlias(true);
            valuePaint.setTextSize(valueSize);
            valuePaint.setColor(valueColor);
            valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
            valuePaint.setTextAlign(Paint.Align.CENTER);
        }
        //初始化单位画笔
        if (showUnit) {
            unitPaint = new TextPaint();
            unitPaint.setAntiAlias(true);
            unitPaint.setTextSize(unitSize);
            unitPaint.setColor(unitColor);
            unitPaint.setTextAlign(Paint.Align.CENTER);
        }
        //初始化圆弧画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        // Round caps extend each arc end by half the stroke width, so a drawn arc reaches slightly
        // past its angle range.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColors);
        //初始化第二个圆弧画笔
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 值动画更新函数
     */
    private void updateValue(ValueAnimator animation) {
        //目前动画执行到的百分比
        animFraction = (Float) animation.getAnimatedValue();
        //目前值
        value = maxValue * animFraction;
        //重绘视图
        invalidate();
    }

    /**
     * 值动画执行函数
     */
    private void animateValue(float start, float end, long animTime) {
        //初始化动画
        if (animator == null)
            animator = new ValueAnimator();
        // Cancelling stops the old animator from writing animFraction while the new one runs; the
        // new animation starts at the fraction last drawn, so repeated setValue calls continue
        // from the current position.
        animator.cancel();
        //设置数值变化从起始比例到目标比例，触发动画更新
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(animTime);
        // e.g. start 0, end 0.5 and maxValue 100 move value from 0 to 50 over animTime ms, eased
        // by ValueAnimator's default interpolator.
        animator.addUpdateListener(animation -> updateValue(animation));
        animator.start();
    }

    //获取本次动画时间
    public long getAnimTime() {
        return animTime;
    }

    //获取说明文本
    public CharSequence getHint() {
        return hint;
    }

    public CharSequence getHint1() {
        return hint1;
    }

    //获取当前最大值
    public float getMaxValue() {
        return maxValue;
    }

    //获取值精度
    public int getPrecision() {
        return precision;
    }

    //获取单位
    public CharSequence getUnit() {
        return unit;
    }

    //获取当前值
    public float getValue() {
        // During an animation this is the intermediate value of the current frame, not the target
        // given to setValue.
        return value;
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() jumps to the final fraction and delivers that last update, so value and
        // animFraction settle on the target rather than stopping mid-way.
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    //绘制控件
    @Override
    protected void onDraw(Canvas canvas) {
        // Texts are drawn first and the arcs after them, so an arc covers any label it overlaps.
        super.onDraw(canvas);

        //只在安全的情况下绘制
        if (canvas == null) {
            return;
        }

        //绘制说明文本、数值lable、单位
        drawTexts(canvas);
        //绘制背景扇形、扇形
        drawArcs(canvas);
    }

    //测量控件
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // defaultSize (150dp in pixels, set in init) is offered to FileUtils.resolveMeasureSpec
        // for each dimension, and the result replaces what super.onMeasure set.
        int widthSize = FileUtils.resolveMeasureSpec(widthMeasureSpec, defaultSize);
        int heightSize = FileUtils.resolveMeasureSpec(heightMeasureSpec, defaultSize);
        //设置控件大小
        setMeasuredDimension(widthSize, heightSize);
    }

    //控件大小发生改变
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.debug("圆弧进度条",
                "onSizeChanged: " + "w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        //外接圆矩形的padding
        float paddingValue = Math.max(arcWidth, bgArcWidth);

        //圆半径：控件宽高减去内边距后取较小值的一半
        radius =
                Math.min(w - getPaddingLeft() - getPaddingRight() - (int) paddingValue * 2, h - getPaddingTop() -
                        getPaddingBottom() - (int) paddingValue * 2) / 2;

        //圆心为控件矩形的中心
        center.x = w / 2;
        // The radius above is computed in integers: with w 400, h 300, no padding and stroke
        // widths 15, it is min(370, 270) / 2 = 135, and the center becomes (200, 150).
        center.y = h / 2;


        //由圆的中心点、半径计算得到外接矩形的定点位置
        arcBounds.left = center.x - radius - paddingValue / 2;
        // The bounds add half the wider stroke to the radius; in the example left is 200 - 135 -
        // 7.5 = 57.5 and top is 150 - 135 - 7.5 = 7.5, so the outer edge of a 15 px stroke reaches
        // the top of the view exactly.
        arcBounds.top = center.y - radius - paddingValue / 2;
        arcBounds.right = center.x + radius + paddingValue / 2;
        arcBounds.bottom = center.y + radius + paddingValue / 2;

        //更新数值lable的baseline
        if (showValue) {
            // Value and second hint sit on the center line; the first hint moves up and the unit
            // down by radius * textOffsetPercent, e.g. 135 * 0.33 = 44.55 px.
            valueBaseline = center.y + halfTextHeight(valuePaint);
        }
        if (showHint) {
            hintBaseline = center.y - radius * textOffsetPercent + halfTextHeight(hintPaint);
        }
        if (showHint1) {
            hint1Baseline = center.y + halfTextHeight(hint1Paint);
        }
        //更新单位lable的baseline
        if (showUnit) {
            unitBaseline = center.y + radius * textOffsetPercent + halfTextHeight(unitPaint);
        }
        Logger.debug("圆弧进度条", "onSizeChanged: " + "控件大小 = " + "(" + w + ", " + h + ")" + "圆心坐标 = " + center.toString() + ";" +
                "圆半径 = " + radius + ";" + "圆的外接矩形 = " + arcBounds.toString());
    }

    //更新动画时间
    public void setAnimTime(long animTime) {
        // Read only when setValue starts an animation; one already running keeps its duration.
        this.animTime = animTime;
    }

    //设置说明文本
    public void setHint(CharSequence hint) {
        this.hint = hint;
        invalidate();
    }

    public void setHint1(CharSequence hint) {
        this.hint1 = hint;
        invalidate();
    }

    //设置最大值
    public void setMaxValue(float max) {
        this.maxValue = max;
        // The arc keeps its current fraction; value is recomputed from the new maximum only on the
        // next animation frame.
        invalidate();
    }

    //设置值精度
    public void setPrecision(int precision) {
        this.precision = precision;

        //值的格式字符串
        valueFormat = FileUtils.buildFormatPattern(precision);
        invalidate();
    }

    //重建画笔与baseline并重绘
    private void refreshTextLayout() {
        // A newly enabled text has neither a paint nor a baseline, so paints are rebuilt first and
        // onSizeChanged is then called with the current size to recompute the baselines from them.
        initPaints();
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    //设置是否显示说明文本
    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        refreshTextLayout();
    }

    //设置是否显示说明文本
    public void setShowHint1(boolean showHint) {
        this.showHint1 = showHint;
        refreshTextLayout();
    }

    //设置是否显示单位
    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
        refreshTextLayout();
    }

    //设置是否显示值
    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
        refreshTextLayout();
    }

    //设置单位
    public void setUnit(CharSequence unit) {
        this.unit = unit;
        invalidate();
    }

    //设置当前值
    public void setValue(float value) {
        // Values above maxValue are clamped, so setValue(150) with maxValue 100 animates from the
        // current fraction toward fraction 1.0 and value 100.
        if (value > maxValue) {
            value = maxValue;
        }

        animateValue(animFraction, value / maxValue, animTime);
    }
}
