package com.obvarex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel: one slice an item, in the item's colour with its bitmap, slice 1 starting at the top
 * and the rest following clockwise. resetRotationLocationToZeroAngle turns the wheel from zero
 * through the set number of full turns, in the set time, to stop with the given slice under the
 * pointer at the top, then tells the listener.
 */
public class WheelView extends View {

    private final List<WheelItem> wheelItems = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF range = new RectF();
    private final Matrix bitmapMatrix = new Matrix();

    private OnLuckyWheelReachTheTarget wheelListener;
    private boolean doPlaySound = true;
    private int soundFile;
    private int rotationTime = 3000;
    private int rotationNo = 5;
    private MediaPlayer mediaPlayer;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    public void setWheelListener(OnLuckyWheelReachTheTarget wheelListener) {
        this.wheelListener = wheelListener;
    }

    public void setDoPlaySound(boolean doPlaySound) {
        this.doPlaySound = doPlaySound;
        if (!doPlaySound) stopSound();
    }

    public void setSoundFile(int soundFile) {
        this.soundFile = soundFile;
    }

    public void addWheelItems(List<WheelItem> items) {
        wheelItems.addAll(items);
        invalidate();
    }

    public void setWheelBackgroundWheel(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setWheelRotationTime(int rotationTime) {
        this.rotationTime = rotationTime;
    }

    public void setWheelRotationNo(int rotationNo) {
        this.rotationNo = rotationNo;
    }

    /**
     * Turns from zero to slice position (1-based); the listener gets position, amount and isLive
     * when the wheel stops.
     */
    public void resetRotationLocationToZeroAngle(final int position, final float amount, final boolean isLive) {
        animate().cancel();
        setRotation(0);
        int count = Math.max(1, wheelItems.size());
        float sweep = 360f / count;
        // The slice's middle comes to the top.
        float target = 360f * rotationNo + (360f - (position - 0.5f) * sweep);
        playSound();
        animate()
                .rotation(target)
                .setDuration(rotationTime)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        stopSound();
                        setRotation(getRotation() % 360f);
                        if (wheelListener != null) wheelListener.onReachTarget(position, amount, isLive);
                    }
                })
                .start();
    }

    private void playSound() {
        if (!doPlaySound || soundFile == 0) return;
        try {
            stopSound();
            mediaPlayer = MediaPlayer.create(getContext(), soundFile);
            if (mediaPlayer != null) mediaPlayer.start();
        } catch (Exception e) {
            // No sound: the wheel still turns.
            mediaPlayer = null;
        }
    }

    private void stopSound() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSound();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f - Math.max(getPaddingLeft(), getPaddingTop());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f, backgroundPaint);
        if (wheelItems.isEmpty() || radius <= 0) return;

        range.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / wheelItems.size();
        float start = -90f;
        for (WheelItem item : wheelItems) {
            slicePaint.setColor(item.color);
            canvas.drawArc(range, start, sweep, true, slicePaint);
            if (item.bitmap != null) drawItemBitmap(canvas, item.bitmap, cx, cy, radius, start + sweep / 2f, sweep);
            start += sweep;
        }
    }

    /** The bitmap sits in the slice at two thirds of the radius, upright towards the rim. */
    private void drawItemBitmap(Canvas canvas, Bitmap bitmap, float cx, float cy, float radius, float angle, float sweep) {
        float side = (float) Math.min(radius / 3f, 2 * Math.PI * radius * 0.66f * sweep / 360f * 0.8f);
        float scale = side / Math.max(bitmap.getWidth(), bitmap.getHeight());
        double rad = Math.toRadians(angle);
        float x = cx + (float) (radius * 0.66f * Math.cos(rad));
        float y = cy + (float) (radius * 0.66f * Math.sin(rad));
        bitmapMatrix.reset();
        bitmapMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        bitmapMatrix.postScale(scale, scale);
        bitmapMatrix.postRotate(angle + 90f);
        bitmapMatrix.postTranslate(x, y);
        canvas.drawBitmap(bitmap, bitmapMatrix, null);
    }
}
