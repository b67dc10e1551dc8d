package com.veldetor.ui.home.mediadetail

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView

import com.veldetor.R
import com.veldetor.data.network.model.Medias
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.circleIndicator.CircleIndicator
import com.veldetor.ui.home.FullImageAdapter
import com.veldetor.utils.zoom.ZoomageView

/**
 * Pages through a post's media full screen, images zoomable and videos playing, starting at the
 * tapped one. Extras: "postMedia", the list (Medias, or plain image URLs), and "innerPos", the
 * index to open at.
 */
class MediaListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullmage)

        val media = ArrayList<Medias>()
        // Report screens pass image URLs, the others Medias.
        (intent.getSerializableExtra("postMedia") as? List<*>)?.forEach {
            when (it) {
                is Medias -> media.add(it)
                is String -> media.add(Medias("", "image", it, "", ""))
            }
        }
        val innerPos = intent.getIntExtra("innerPos", 0)

        findViewById<ImageView>(R.id.ivClose)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }

        val pager = findViewById<ViewPager>(R.id.viewFullPager)!!
        pager.adapter = FullImageAdapter(this, media, object : ZoomageView.OnScrollDownListener {
            override fun onScrollDown(scrollY: Float) {
            }
        })
        // The indicator reads the page count, so it is bound after the adapter.
        findViewById<CircleIndicator>(R.id.fullindicator)!!.setViewPager(pager)
        if (innerPos in 0 until media.size) pager.currentItem = innerPos
    }
}
