/*
 * Stand-in for com.luckbyspin.luckybyspin.view.ScratchImageView (a scratch-card view, not on Maven
 * Central): an ImageView covered by a solid layer that the finger scratches off. The cover is a
 * grid of cells; each touch clears the cells under the finger, the listener hears the revealed
 * fraction (0..1) as it grows, and reveal() clears the whole cover and reports onRevealed once.
 */
package com.luckbyspin.luckybyspin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScratchImageView extends ImageView {

    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);

        void onRevealPercentChangedListener(ScratchImageView siv, float percent);
    }

    private static final int GRID = 20;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint coverPaint = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverPaint.setColor(Color.rgb(0x9e, 0x9e, 0x9e));
        coverPaint.setStyle(Paint.Style.FILL);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    /** Clears the whole cover; the listener hears onRevealed the first time only. */
    public void reveal() {
        if (revealed) {
            return;
        }
        revealed = true;
        for (int i = 0; i < scratched.length; i++) {
            scratched[i] = true;
        }
        scratchedCount = scratched.length;
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int before = scratchedCount;
                for (int h = 0; h < event.getHistorySize(); h++) {
                    scratchAt(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                scratchAt(event.getX(), event.getY());
                if (scratchedCount != before) {
                    invalidate();
                    float percent = scratchedCount / (float) scratched.length;
                    if (revealListener != null) {
                        revealListener.onRevealPercentChangedListener(this, percent);
                    }
                    if (scratchedCount == scratched.length) {
                        reveal();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Clears the cells within a brush radius (a tenth of the shorter side) around the point. */
    private void scratchAt(float x, float y) {
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int index = row * GRID + col;
                if (scratched[index]) {
                    continue;
                }
                float cx = (col + 0.5f) * cellW;
                float cy = (row + 0.5f) * cellH;
                float dx = cx - x;
                float dy = cy - y;
                if (dx * dx + dy * dy <= radius * radius) {
                    scratched[index] = true;
                    scratchedCount++;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                if (!scratched[row * GRID + col]) {
                    canvas.drawRect(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH, coverPaint);
                }
            }
        }
    }
}
