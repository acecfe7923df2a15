/*
 * Lets a TextView paint its text with a moving horizontal gradient band: the base color outside
 * the band and the configured shimmer colors inside it. The gradient is rebuilt from the view
 * width, base color and color list whenever one changes, and an endless animator slides it across
 * the text through shimmerTranslate, which onDraw applies via a local matrix. Colors come from a
 * resource array or text attribute at inflation, or from the static helpers and setters, which
 * parse comma- or colon-separated lists. The animator runs only while shimmer is enabled and the
 * view is attached with a nonzero width.
 */
package com.jaltavel.baselibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltavel.baselibrary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text view with wave-style gradient shimmer.
 */
public class PersonaShimmerTextView extends AppCompatTextView {

    private static final int[] defaultColors = new int[]{0x00FF5FD7, 0x99FF5FD7, 0xCCFFD166, 0xCC40E0FF,
            0x99A66CFF, 0x00A66CFF};

    private int baseColor;
    private LinearGradient shimmerGradient;
    private ValueAnimator shimmerAnimator;
    private final Matrix shimmerMatrix = new Matrix();
    private float shimmerTranslate;
    private int[] shimmerColors = Arrays.copyOf(defaultColors, defaultColors.length);
    private boolean shimmerEnabled = false;

    public PersonaShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseColor = 0;
        loadAttributes(context, attrs, 0);
    }

    /**
     * Applies shimmer colors when the view is a PersonaShimmerTextView.
     *
     * @param textView target view
     * @param colorText colors separated by ',' or ':', last one is base color
     * @param shimmerFlag "1" enables shimmer, anything else shows the static base color
     */
    public static void applyShimmerText(TextView textView, String colorText, String shimmerFlag) {
        applyShimmerTextFull(textView, colorText, shimmerFlag, false, false);
    }

    /**
     * Applies shimmer colors when the view is a PersonaShimmerTextView.
     * Blank or unparsable color text disables shimmer and restores the default colors.
     *
     * @param textView target view
     * @param colorText colors separated by ',' or ':', last one is base color
     * @param shimmerFlag "1" enables shimmer, anything else shows the static base color
     * @param blinkFlag currently ignored
     * @param highlight currently ignored
     */
    public static void applyShimmerTextFull(TextView textView, String colorText, String shimmerFlag, boolean blinkFlag, boolean highlight) {
        if (!(textView instanceof PersonaShimmerTextView)) {
            return;
        }
        
        PersonaShimmerTextView view = (PersonaShimmerTextView) textView;
        if (colorText == null || colorText.trim().length() == 0) {
            view.setShimmerEnabled(false);
            view.resetToDefaults();
            return;
        }

        int[] colors = view.parseColorList(colorText);
        if (colors == null) {
            view.setShimmerEnabled(false);
            view.resetToDefaults();
            return;
        }

        // The last parsed color is the static base; with shimmer on, the ones before it form the
        // wave, e.g. three colors give the third as base and a two-color wave, while a single
        // color falls back to defaultColors for the wave.
        int staticColorId = colors[colors.length - 1];
        view.setBaseColor(staticColorId);

        if ("1".equals(shimmerFlag)) {
            int[] waveColors = colors.length > 1 ? Arrays.copyOf(colors, colors.length - 1) : defaultColors;
            // Colors are set before enabling, so the gradient built when shimmer starts already
            // uses them.
            view.setShimmerColors(waveColors);
            view.setShimmerEnabled(true);
        } else {
            view.setShimmerEnabled(false);
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PersonaShimmerTextView,
                defStyleAttr, 0);
        // Set directly without starting anything; the animator starts later from
        // onAttachedToWindow or onSizeChanged.
        shimmerEnabled = a.getBoolean(R.styleable.PersonaShimmerTextView_shimmerAutoPlay, false);
        int[] colorsFromAttrs = readShimmerColors(context, a);
        a.recycle();
        // setShimmerColors ignores a null result, leaving the default colors.
        setShimmerColors(colorsFromAttrs);
    }

    private void onShimmerUpdate(ValueAnimator animation) {
        shimmerTranslate = (float) animation.getAnimatedValue();
        invalidate();
    }

    private int parseColor(String colorText) {
        String trimmed = colorText.trim();
        if (trimmed.isEmpty()) {
            throw new IllegalArgumentException("Empty color");
        }
        if (trimmed.startsWith("0x") || trimmed.startsWith("0X")) {
            // Hex after 0x is read as a long and cast, keeping the low 32 bits, so an alpha byte
            // is accepted; a NumberFormatException here, like an unknown name in Color.parseColor,
            // is an IllegalArgumentException that parseColorList catches.
            long value = Long.parseLong(trimmed.substring(2), 16);
            return (int) value;
        }
        return Color.parseColor(trimmed);
    }

    private int[] parseColorList(String colorText) {
        if (colorText == null || colorText.trim().length() == 0) {
            return null;
        }

        // Tokens that fail to parse are dropped, so a list with one bad entry still yields the
        // rest; null comes back only when no token parses.
        String[] tokens = colorText.split("[,:]");
        List<Integer> colorList = new ArrayList<>();
        for (String token : tokens) {
            try {
                colorList.add(parseColor(token));
            } catch (IllegalArgumentException ignored) {
                // Ignore invalid color token and keep parsing the rest.
            }
        }

        if (colorList.isEmpty()) {
            return null;
        }

        int[] colors = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colors[i] = colorList.get(i);
        }
        return colors;
    }

    private int[] loadColorResource(Context context, int arrayResId) {
        if (arrayResId == 0) {
            return null;
        }

        TypedArray colorArray = null;
        try {
            colorArray = context.getResources().obtainTypedArray(arrayResId);
            // Arrays with fewer than two entries are rejected; an entry that is not a color falls
            // back to the defaultColors entry at the same index, wrapping every six.
            if (colorArray.length() < 2) {
                return null;
            }

            int[] result = new int[colorArray.length()];
            for (int i = 0; i < colorArray.length(); i++) {
                result[i] = colorArray.getColor(i, defaultColors[i % defaultColors.length]);
            }
            return result;
        } catch (Resources.NotFoundException ignored) {
            return null;
        } finally {
            // Recycled in finally so the early return and the not-found path also release the
            // array.
            if (colorArray != null) {
                colorArray.recycle();
            }
        }
    }

    private int[] readShimmerColors(Context context, TypedArray typedArray) {
        // The same attribute is tried first as an array reference, then as text, so it may hold
        // either form.
        int resId = typedArray.getResourceId(R.styleable.PersonaShimmerTextView_shimmerColors, 0);
        if (resId != 0) {
            int[] colorsFromRes = loadColorResource(context, resId);
            if (colorsFromRes != null) {
                return colorsFromRes;
            }
        }

        String colorText = typedArray.getString(R.styleable.PersonaShimmerTextView_shimmerColors);
        return parseColorList(colorText);
    }

    private void buildGradient() {
        if (!shimmerEnabled) {
            shimmerGradient = null;
            return;
        }

        int w = getWidth();
        if (w <= 0) {
            shimmerGradient = null;
            return;
        }

        // A baseColor of 0 means unset, so the current paint color is used; the end color and
        // every wave color are forced fully opaque.
        int solid = baseColor == 0 ? getPaint().getColor() : baseColor;
        solid |= 0xFF000000;
        // The band is 80% of the width, at least 1 px, spanning -shimmerWidth to 0 before
        // translation.
        float shimmerWidth = Math.max(1f, w * 0.8f);

        int colorSize = shimmerColors.length + 2;
        int[] colors = new int[colorSize];
        float[] stops = new float[colorSize];

        colors[0] = solid;
        stops[0] = 0f;

        for (int i = 0; i < shimmerColors.length; i++) {
            int color = shimmerColors[i];
            colors[i + 1] = color | 0xFF000000;
            if (shimmerColors.length == 1) {
                stops[i + 1] = 0.5f;
            } else {
                // Wave colors are spread evenly from 0.12 to 0.88 between solid ends; six colors
                // land at 0.12, 0.272, 0.424, 0.576, 0.728 and 0.88, and a single color at 0.5.
                stops[i + 1] = 0.12f + (i * 0.76f / (shimmerColors.length - 1f));
            }
        }

        colors[colors.length - 1] = solid;
        stops[stops.length - 1] = 1f;

        // CLAMP extends the solid end colors outside the band, so text on either side of it shows
        // the base color.
        shimmerGradient = new LinearGradient(-shimmerWidth, 0f, 0f, 0f, colors, stops,
                Shader.TileMode.CLAMP);
    }

    private void startShimmer() {
        if (!shimmerEnabled || !isAttachedToWindow() || getWidth() <= 0) {
            return;
        }

        if (shimmerGradient == null) {
            buildGradient();
        }

        // A running animator is left alone, so repeated calls do not restart the sweep.
        if (shimmerAnimator != null && shimmerAnimator.isStarted()) {
            return;
        }

        float shimmerWidth = getWidth() * 0.8f;
        // Translation runs from 0, band fully left of the text, to shimmerWidth + width, band
        // fully past the right edge; a 200 px view sweeps 0 to 360 every 2 s, forever.
        shimmerAnimator = ValueAnimator.ofFloat(0f, shimmerWidth + (getWidth() * 1.0f));
        shimmerAnimator.setDuration(2000);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.setInterpolator(new LinearInterpolator());
        shimmerAnimator.addUpdateListener(animation -> onShimmerUpdate(animation));
        shimmerAnimator.start();
    }

    private void stopShimmer() {
        if (shimmerAnimator != null) {
            // Removing listeners and clearing the field makes startShimmer create a fresh animator
            // sized to the current width.
            shimmerAnimator.cancel();
            shimmerAnimator.removeAllUpdateListeners();
            shimmerAnimator = null;
        }
    }

    public int[] getShimmerColors() {
        // A copy, so callers can change the colors only through setShimmerColors.
        return Arrays.copyOf(shimmerColors, shimmerColors.length);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shimmerEnabled || shimmerGradient == null) {
            super.onDraw(canvas);
            return;
        }

        // The gradient shader is set only for this draw; the previous shader is restored
        // afterwards.
        Shader oldShader = getPaint().getShader();
        shimmerMatrix.setTranslate(shimmerTranslate, 0f);
        shimmerGradient.setLocalMatrix(shimmerMatrix);
        getPaint().setShader(shimmerGradient);
        super.onDraw(canvas);
        getPaint().setShader(oldShader);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gradient and animator range both depend on the width; stopping first is needed because
        // startShimmer keeps an animator that is still running.
        buildGradient();
        stopShimmer();
        startShimmer();
    }

    public void resetToDefaults() {
        // Leaves the current text color as it is; only the gradient goes back to using the paint
        // color.
        baseColor = 0;
        setShimmerColors(defaultColors);
    }

    public void setBaseColor(int color) {
        baseColor = color;
        // Zero is not applied as a text color because it marks an unset base.
        if (baseColor != 0) {
            getPaint().setShader(null);
            setTextColor(baseColor);
        }
        if (shimmerEnabled) {
            shimmerGradient = null;
            buildGradient();
        }
        invalidate();
    }

    public void setShimmerColors(int... colors) {
        // Null or empty input keeps the current colors, so a failed resource lookup changes
        // nothing; otherwise the array is copied.
        if (colors == null || colors.length == 0) {
            return;
        }
        shimmerColors = Arrays.copyOf(colors, colors.length);
        shimmerGradient = null;
        if (shimmerEnabled) {
            buildGradient();
        }
        invalidate();
    }

    public void setShimmerColorsResource(int arrayResId) {
        int[] colors = loadColorResource(getContext(), arrayResId);
        setShimmerColors(colors);
    }

    public void setShimmerColorsText(String colorText) {
        int[] colors = parseColorList(colorText);
        if (colors == null) {
            resetToDefaults();
        } else {
            setShimmerColors(colors);
        }
    }

    public void setShimmerEnabled(boolean enabled) {
        // An unchanged state returns without restarting or invalidating.
        if (shimmerEnabled == enabled) {
            return;
        }
        shimmerEnabled = enabled;
        if (enabled) {
            startShimmer();
        } else {
            stopShimmer();
        }
        invalidate();
    }

    public void setStaticColorText(String colorText) {
        int[] colors = parseColorList(colorText);
        if (colors == null) {
            setShimmerEnabled(false);
            return;
        }
        // Only the last parsed color is applied, and shimmer is then turned off so that color
        // shows.
        setBaseColor(colors[colors.length - 1]);
        setShimmerEnabled(false);
    }
}
