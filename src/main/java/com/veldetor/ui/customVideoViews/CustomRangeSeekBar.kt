package com.veldetor.ui.customVideoViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs that mark a range in percent (0 to 100): thumb 0 the start, thumb 1 the
 * end. Dragging a thumb reports onSeekStart, onSeek and onSeekStop to the listeners. After
 * [initMaxWidth] the range can't grow wider than it is then: dragging one thumb further pulls
 * the other along.
 */
class CustomRangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val thumbValues = floatArrayOf(0f, 100f)
    private var maxWidth = 100f
    private val listeners = ArrayList<OnRangeSeekBarChangeListener>()
    private var currentThumb = -1

    private val density = resources.displayMetrics.density
    private val thumbWidth = 12 * density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rangePaint = Paint().apply { color = Color.argb(80, 255, 255, 255) }
    private val shadowPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }

    fun addOnRangeSeekBarListener(listener: OnRangeSeekBarChangeListener) {
        listeners.add(listener)
        listener.onCreate(this, 0, thumbValues[0])
        listener.onCreate(this, 1, thumbValues[1])
    }

    /** Puts a thumb at value percent of the bar, without telling the listeners. */
    fun setThumbValue(index: Int, value: Int) {
        thumbValues[index] = value.coerceIn(0, 100).toFloat()
        invalidate()
    }

    fun getThumbValue(index: Int): Float = thumbValues[index]

    /** The range as it is now becomes the widest it may get. */
    fun initMaxWidth() {
        maxWidth = thumbValues[1] - thumbValues[0]
    }

    private fun usableWidth(): Float = (width - 2 * thumbWidth).coerceAtLeast(1f)

    private fun valueToX(value: Float): Float = thumbWidth + value / 100f * usableWidth()

    private fun xToValue(x: Float): Float = ((x - thumbWidth) / usableWidth() * 100f).coerceIn(0f, 100f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = valueToX(thumbValues[0])
        val end = valueToX(thumbValues[1])
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, start, h, shadowPaint)
        canvas.drawRect(end, 0f, width.toFloat(), h, shadowPaint)
        canvas.drawRect(start, 0f, end, h, rangePaint)
        canvas.drawRect(start - thumbWidth, 0f, start, h, thumbPaint)
        canvas.drawRect(end, 0f, end + thumbWidth, h, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken.
                val startX = valueToX(thumbValues[0]) - thumbWidth / 2
                val endX = valueToX(thumbValues[1]) + thumbWidth / 2
                currentThumb = if (Math.abs(event.x - startX) <= Math.abs(event.x - endX)) 0 else 1
                listeners.forEach { it.onSeekStart(this, currentThumb, thumbValues[currentThumb]) }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (currentThumb == -1) return false
                moveThumb(currentThumb, xToValue(event.x))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (currentThumb == -1) return false
                listeners.forEach { it.onSeekStop(this, currentThumb, thumbValues[currentThumb]) }
                currentThumb = -1
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveThumb(index: Int, value: Float) {
        if (index == 0) {
            thumbValues[0] = Math.min(value, thumbValues[1])
            if (thumbValues[1] - thumbValues[0] > maxWidth) {
                thumbValues[1] = thumbValues[0] + maxWidth
                listeners.forEach { it.onSeek(this, 1, thumbValues[1]) }
            }
        } else {
            thumbValues[1] = Math.max(value, thumbValues[0])
            if (thumbValues[1] - thumbValues[0] > maxWidth) {
                thumbValues[0] = thumbValues[1] - maxWidth
                listeners.forEach { it.onSeek(this, 0, thumbValues[0]) }
            }
        }
        listeners.forEach { it.onSeek(this, index, thumbValues[index]) }
        invalidate()
    }
}
