package com.veldetor.ui.customVideoViews

/**
 * Told about the thumbs of a [CustomRangeSeekBar]: index 0 is the start thumb, 1 the end thumb,
 * value is the thumb's place in percent of the bar (0 to 100).
 */
interface OnRangeSeekBarChangeListener {
    fun onCreate(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float)

    fun onSeek(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float)

    fun onSeekStart(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float)

    fun onSeekStop(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float)
}
