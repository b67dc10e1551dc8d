/*
 * Runs one scratch card. onCreate picks a point value from 10 to 50, paints it onto a copy of the
 * cover drawable and gives that bitmap to the scratch view. As the user scratches, the reveal
 * listener shows the open shortcut past 60 percent and forces a full reveal past 90 percent.
 * Passing 90 percent also fires a single confetti stream, guarded by isWin. Points are credited
 * through pref in the revealed callback. Leaving by back, exit or spin always goes through showAds
 * first, and the next screen or finish happens only inside its callback.
 */
package com.veldetor.ui.scratch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.luckbyspin.luckybyspin.view.ScratchImageView
import com.veldetor.R
import com.veldetor.databinding.ActivityScartchBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.utils.AppLogger

import java.util.Random

import kotlinx.android.synthetic.main.activity_scartch.*

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import org.jetbrains.anko.startActivity

import android.databinding.DataBindingUtil

class ScratchActivity : BaseActivity(), View.OnClickListener {


    var binding: ActivityScartchBinding? = null
    /**
     * Cleared by scratchWin so the confetti starts once, even though the percent callback keeps
     * firing after 90 percent.
     */
    var isWin = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scartch)
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.scratch_now)
        // nextInt(41) yields 0..40, so adding 10 gives 10..50 inclusive; for example a draw of 25
        // becomes 35 points.
        val scratchPoint = Random().nextInt(50 - 10 + 1 ) + 10
        AppLogger.e("Random Scratch Point", scratchPoint.toString())

        tvExit.setOnClickListener(this)
        tvSpinNow.setOnClickListener(this)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)

        showScratch(scratchPoint)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack, R.id.tvExit -> {
                // finish runs only once the ad flow calls back, whatever nextShown reports.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(nextShown: Boolean) {
                        finish()
                    }
                })

            }

            R.id.tvSpinNow -> {
                // DailyRewardActivity is started and this screen closed only after the ad
                // callback, never straight from the click.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(nextShown: Boolean) {
                        startActivity<DailyRewardActivity>()
                        finish()
                    }
                })
            }
        }
    }

    private fun showScratch(scratchPoint: Int) {
        // Draw the point value onto the scratch cover image
        val mutableBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.unscratch).copy(Bitmap.Config.ARGB_8888, true)
        // Bitmaps from decodeResource are immutable, so only the mutable ARGB_8888 copy lets this
        // Canvas draw onto them.
        val canvas = Canvas(mutableBitmap)
        val point = scratchPoint.toString()
        val title = "$point\n\rPoints"

        val paint = Paint().apply {
            color = Color.WHITE
            textSize = 60f
            textAlign = Paint.Align.CENTER
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }
        val textBounds = Rect()
        paint.getTextBounds(title, 0, title.length, textBounds)
        canvas.drawBitmap(mutableBitmap, 0f, 0f, paint)
        // Subtracting half of descent plus ascent moves the baseline so the glyphs sit centred on
        // the canvas midline rather than resting on it.
        canvas.drawText(title, (canvas.width/2).toFloat(),(canvas.height/2 - (paint.descent() + paint.ascent()) / 2), paint)


        ivScratch.setImageBitmap(mutableBitmap)
        ivScratch.setRevealListener(object : ScratchImageView.IRevealListener{
            override fun onRevealed(iv: ScratchImageView) {
                // Points are credited here, when the view reports itself fully revealed, not when
                // scratching begins.
                pref.addScratchPoint(scratchPoint)
                AppLogger.e("ScratchWin point", scratchPoint.toString())
            }

            override fun onRevealPercentChangedListener(siv: ScratchImageView, percent: Float) {
               // percent arrives as a fraction, so 0.65 becomes 65, which is above 60 and shows
               // the open shortcut.
               if(percent * 100 > 60){
                   tvOpens.visibility = View.VISIBLE
               }
                if(percent * 100 > 90){
                   // Past 90 percent the rest of the cover is removed at once, so the user never
                   // has to scratch the last bits.
                   ivScratch.reveal()
                    if(isWin){
                        scratchWin()
                    }
                }
            }
        })

        // Tapping the shortcut calls reveal directly, without waiting for the 90 percent
        // threshold.
        tvOpens.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
               ivScratch.reveal()
            }
        })


    }

    private fun scratchWin() {
        isWin = false
        val colorList = listOf(
            resources.getColor(R.color.colorGift1),
            resources.getColor(R.color.colorGift2),
            resources.getColor(R.color.colorGift3),
            resources.getColor(R.color.colorGift4),
            resources.getColor(R.color.colorGift5),
            resources.getColor(R.color.colorGift6)
        )
        // Particles start 50 px above the view and reach 50 px past each side edge. They move in
        // any direction at speed 1 to 5 and stream at 50 per second for 50 seconds.
        konfettiView.build()
            .addColors(colorList)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(12, 5f))
            .setPosition(-50f, konfettiView.width.toFloat() + 50f, -50f, -50f)
            .streamFor(50, 50000L)

    }

}
