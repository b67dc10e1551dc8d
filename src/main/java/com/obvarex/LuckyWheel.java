/*
 * A FrameLayout that inflates lucky_wheel_layout, holding a WheelView and a start ImageView, and
 * passes its setters straight through to the WheelView. A tap on start either reports out-of-spin
 * or asks OnLuckyWheelStart for a win amount string. That string is mapped to one of eight coin
 * slots, the wheel is rotated there, and start is disabled. When WheelView's listener fires, start
 * is re-enabled and the result goes to OnLuckyWheelReachTheTarget. Callers set isLive and
 * isOutOfSpin, and these two flags steer which branch a tap takes.
 */
package com.obvarex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;
import java.util.Random;

public class LuckyWheel extends FrameLayout {

    private WheelView wheelView;
    private ImageView start;

    private OnLuckyWheelReachTheTarget mOnLuckyWheelReachTheTarget;
    private OnLuckyWheelStart mOnLuckyWheelStart;
    private OnOutOfSpin mOnOutOfSpin;

    private boolean isOutOfSpin = false;
    private Random random = new Random();
    /**
     * Defaults to true; it is read on each tap and handed to both the start callback and WheelView
     * on every rotation.
     */
    private boolean isLive = true;

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initComponent();
        // applyAttribute must follow initComponent because it writes to wheelView, which is only
        // assigned after the layout is inflated.
        applyAttribute(attrs);
    }

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
        applyAttribute(attrs);
    }

    private void initComponent() {
        inflate(getContext(), R.layout.lucky_wheel_layout, this);
        wheelView = findViewById(R.id.wv_main_wheel);
        start = findViewById(R.id.iv_start);

        start.setOnClickListener(view -> {
            // Out-of-spin is reported only while live; with isLive false a tap spins even when
            // isOutOfSpin is set.
            if (isOutOfSpin && isLive) {
                mOnOutOfSpin.onOutOfSpin();
            } else {
                if (mOnLuckyWheelStart != null) {
                    String winAmount = mOnLuckyWheelStart.onStartSpinning(isLive);
                    // Map the chosen amount to a slot index in coin; "R" picks one of the small amounts at random
                    int num;
                    // winAmount must not be null, since a switch on a null String throws
                    // NullPointerException.
                    switch (winAmount) {
                        case "R":
                            num = random.nextInt(5);
                            break;
                        case "10":
                            num = 5;
                            break;
                        case "20":
                            num = 6;
                            break;
                        case "50":
                            num = 7;
                            break;
                        default:
                            // Any other string, such as "1", falls back to slot 0, the 0.05
                            // amount.
                            num = 0;
                            break;
                    }
                    // Wheel positions count from 1 while coin counts from 0: "20" gives num 6,
                    // position 7 and amount 20f, and "R" lands on positions 1 to 5.
                    rotateWheelTo(num + 1, coin[num]);
                    // Start stays disabled until the wheel listener below reports that the
                    // rotation has finished.
                    start.setClickable(false);
                }else {
                    // No rotation starts here, so start stays unclickable until
                    // setStartClickable(true) or a later wheel callback.
                    start.setClickable(false);
                }
            }
        });

        wheelView.setWheelListener((position, angle, isLive) -> {
            start.setClickable(true);
            // The second value is whatever WheelView reports as angle, and it arrives in the
            // callback's amount parameter.
            mOnLuckyWheelReachTheTarget.onReachTarget(position, angle, isLive);
        });
    }

    public void setStartClickable(boolean isStartClickable){
        start.setClickable(isStartClickable);
    }


    /**
     * Slot amounts indexed by the start handler's num: indices 0 to 4 are the small random picks,
     * 5 to 7 the fixed 10, 20 and 50.
     */
    private float[] coin = new float[]{0.05f, 0.1f, 0.2f, 0.5f, 1f, 10f, 20f, 50f};

    public void setOutOfSpin(boolean spin) {
        isOutOfSpin = spin;
    }

    public void setDoPlaySound(boolean isPlaySound) {
        wheelView.setDoPlaySound(isPlaySound);
    }

    public void setSoundFile(int soundFile) {
        wheelView.setSoundFile(soundFile);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        wheelView.addWheelItems(wheelItems);
    }

    public void applyAttribute(AttributeSet attrs) {
        // Reads the LuckyWheel styleable with no default style; background_color falls back to
        // transparent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LuckyWheel, 0, 0);
        try {
            int color = typedArray.getColor(R.styleable.LuckyWheel_background_color, Color.TRANSPARENT);
            wheelView.setWheelBackgroundWheel(color);
        } catch (Exception error) {
            error.printStackTrace();
        }
        // Reached even when reading the color fails, because that exception is caught above.
        typedArray.recycle();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget mOnLuckyWheelReachTheTarget) {
        this.mOnLuckyWheelReachTheTarget = mOnLuckyWheelReachTheTarget;
    }

    public void setLuckyWheelStart(OnLuckyWheelStart mOnLuckyWheelStart) {
        this.mOnLuckyWheelStart = mOnLuckyWheelStart;
    }

    public void setOnOutOfSpin(OnOutOfSpin mOnOutOfSpin) {
        this.mOnOutOfSpin = mOnOutOfSpin;
    }

    public void rotateWheelTo(int position, float amount) {
        wheelView.resetRotationLocationToZeroAngle(position, amount, isLive);
    }

    public void setWheelRotationTime(int time) {
        wheelView.setWheelRotationTime(time);
    }

    public void setWheelRotationNo(int rotationNo) {
        wheelView.setWheelRotationNo(rotationNo);
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }
}
