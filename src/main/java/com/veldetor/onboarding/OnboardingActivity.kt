/*
 * Runs a three-page onboarding walkthrough. On creation it asks for a device token when online,
 * connects a ViewPager to an adapter that builds one fragment per page, and keeps three footer
 * dots in step with the selected page. Page changes go from the pager listener to updateIndicator,
 * while a page transformer turns the slide into a cross-fade. Tapping "lets get started" closes
 * the screen with RESULT_OK, and back finishes the whole task.
 */
package com.veldetor.onboarding

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.iid.FirebaseInstanceId
import com.veldetor.R
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal

class OnboardingActivity : BaseActivity(), View.OnClickListener {

    private var page = 0

    private var indicators: Array<ImageView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        this.init()
        clickListeners()
        // Cleared on every creation, after setup, so the flag is false once this screen has been
        // shown.
        pref.setDoShowIntro(false)
    }

    private fun init() {
        if (AppGlobal.isNetworkConnected(this))
            // The token is requested only when a network is available. The success listener is
            // bound to this activity, so the Task API drops it when the activity stops.
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) { instanceIdResult -> pref.setDeviceToken(instanceIdResult.token) }
        else
            Toast.makeText(this,resources.getString(R.string.msg_no_internet),Toast.LENGTH_LONG).show()

        // Order matters: indicator i marks page i, and these three views match the adapter's count
        // of three.
        indicators = arrayOf(
                findViewById<View>(R.id.footer_control_indicator_1) as ImageView,
                findViewById<View>(R.id.footer_control_indicator_2) as ImageView,
                findViewById<View>(R.id.footer_control_indicator_3) as ImageView)

        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        val iv = findViewById<ImageView>(R.id.ivUser)
        iv.startAnimation(scale_in)

        val pager = findViewById<ViewPager>(R.id.pager)
        pager.setPageTransformer(false, FadePageTransformer())

        val viewPager = findViewById<ViewPager>(R.id.pager)
        viewPager.adapter = mSectionsPagerAdapter

        // Track the selected page and update the footer indicators.
        val mViewPager = findViewById<ViewPager>(R.id.pager)
        // Only a selection updates page and the dots; the scroll callbacks do nothing.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                page = position

                updateIndicator(position)
            }
        })
    }

    private fun clickListeners() {
        findViewById<TextView>(R.id.llLetsGetStarted).setOnClickListener(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task, so back leaves the
        // app instead of returning to the previous screen.
        finishAffinity()
    }

    /**
     * change indicator at the footer
     *
     * @param position
     */
    private fun updateIndicator(position: Int) {
        // Exactly one dot is selected: position 1 marks dot 1 selected and dots 0 and 2
        // unselected. init must have filled indicators before any page is selected.
        for (i in indicators!!.indices) {
            if (i == position) {
                indicators!![i].setImageResource(R.drawable.selecteditem_dot)
            } else {
                indicators!![i].setImageResource(R.drawable.nonselecteditem_dot)
            }
        }
    }

    inner class FadePageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {

            // Shifting each page back by its own offset cancels the pager's slide, so pages stay
            // in place and only their alpha changes.
            view.translationX = -position * view.width

            // Pages a full width or more away are hidden; in between, alpha falls linearly, so
            // position 0.25 or -0.25 gives alpha 0.75.
            if (position <= -1.0f || position >= 1.0f) {
                view.alpha = 0.0f
            } else if (position == 0.0f) {
                view.alpha = 1.0f
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                view.alpha = 1.0f - Math.abs(position)
            }

        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        /**
         * Builds the page by indexing three parallel lists (headings, descriptions, images) with
         * the section number, which must lie in 0..2.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.list_one_onboarding, container, false)
            val iv = rootView.findViewById<View>(R.id.ivOnBoard) as ImageView
            val txtone = rootView.findViewById<View>(R.id.tvHeading) as TextView
            val txtTwo = rootView.findViewById<View>(R.id.tvSubHeading) as TextView

            // Set only through newInstance; a fragment created without arguments fails here.
            val position = arguments!!.getInt(ARG_SECTION_NUMBER)
            val rawimagid = intArrayOf(R.drawable.onboard_1, R.drawable.onboard_2, R.drawable.onboard_3)

            val list = ArrayList<String>()
            list.add(context!!.resources.getString(R.string.tut_one_heading))
            list.add(context!!.resources.getString(R.string.tut_two_heading))
            list.add(context!!.resources.getString(R.string.tut_three_heading))

            val list1 = ArrayList<String>()
            list1.add(context!!.resources.getString(R.string.tut_one_desc))
            list1.add(context!!.resources.getString(R.string.tut_two_desc))
            list1.add(context!!.resources.getString(R.string.tut_three_desc))
            // fromHtml renders any markup in the string resources as styled text.
            txtone.text = Html.fromHtml(list[position])
            txtTwo.text = Html.fromHtml(list1[position])
            iv.setImageResource(rawimagid[position])
            return rootView
        }

        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    inner class SectionsPagerAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Each page position becomes the fragment's section number, so pages 0..2 map to the
         * first, second and third tutorial entries.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position)
        }

        override fun getCount(): Int { // Show 3 total pages.
            return 3
        }

        /**
         * Titles exist only for the three pages; any other position yields null.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "SECTION 1"
                1 -> return "SECTION 2"
                2 -> return "SECTION 3"
            }
            return null
        }


    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * A caller that started this screen for a result receives RESULT_OK before the screen closes.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.llLetsGetStarted) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
