/*
 * TextView that draws an outline behind its text. onDraw first renders the layout in strokeColor
 * and strokeWidth with the paint switched to stroke style. It then restores the paint and lets the
 * normal draw fill the text on top. Both values come from XML attributes, and setting either later
 * triggers a redraw.
 */
package com.jaltavel.baselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaltavel.baselibrary.R

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor = 0
    private var strokeWidth = 3

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0)
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_strokeTextColor, 0)
        strokeWidth = typedArray.getInt(R.styleable.StrokeTextView_strokeTextWidth, 3)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The layout is null until the text is laid out, so every step here is skipped then and
        // only super.onDraw runs.
        val textPaint: Paint? = getLayout()?.paint
        val currentCurrentTextColor = textPaint?.getColor()
        val currentStyle = textPaint?.getStyle()

        textPaint?.color = strokeColor
        textPaint?.strokeWidth = strokeWidth.toFloat()
        textPaint?.style = Paint.Style.STROKE
        getLayout()?.draw(canvas)

        textPaint?.setColor(currentCurrentTextColor ?: 0)
        textPaint?.strokeWidth = 0f
        textPaint?.style = currentStyle
        super.onDraw(canvas)
    }

    fun setStrokeColor(color: Int) {
        this.strokeColor = color
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        this.strokeWidth = width
        invalidate()
    }
}
