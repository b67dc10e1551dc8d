package com.veldetor.ui.circleIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one a page of the ViewPager given to [setViewPager]; the current page's dot is
 * filled white, the others grey.
 */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var viewPager: ViewPager? = null
    private var selected = 0
    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        selected = viewPager.currentItem
        viewPager.addOnPageChangeListener(pageChangeListener)
        requestLayout()
        invalidate()
    }

    private fun count(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        val w = if (n == 0) 0 else (n * 2 * radius + (n - 1) * gap).toInt()
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count()
        if (n == 0) return
        val total = n * 2 * radius + (n - 1) * gap
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until n) {
            paint.color = if (i == selected) Color.WHITE else Color.GRAY
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
