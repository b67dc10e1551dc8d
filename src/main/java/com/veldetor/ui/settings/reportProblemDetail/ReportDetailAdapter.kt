/*
 * Shows one report's discussion thread as a list, with each row either a user question (text, date
 * and image thumbnails) or an admin reply (text and date). The base adapter calls back into this
 * class through the onBind and item-checker hooks registered at construction. Each bind first
 * hides both sections and empties the image container, then shows the section chosen by the item's
 * sender. The thumbnails carry their row and image positions as view tags so that click handlers
 * can find the image that was tapped.
 */
package com.veldetor.ui.settings.reportProblemDetail

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.veldetor.R
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.databinding.ListitemProblemReportDescBinding
import com.veldetor.databinding.ListitemReportImageBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal

class ReportDetailAdapter(layout: Int) : BaseBinderAdapter<ReportProblem.Discussion, ListitemProblemReportDescBinding>(layout),
    BaseBinderAdapter.OnBind<ReportProblem.Discussion, ListitemProblemReportDescBinding>,
    BaseDiffCallback.ItemCheckerInterface<ReportProblem.Discussion> {

    /**
     * Registers this adapter as its own bind and item-comparison callback, so onBind and
     * isItemSame are called by the base adapter.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    override fun onBind(binding: ListitemProblemReportDescBinding, position: Int, item: ReportProblem.Discussion, vararg payloads: MutableList<Any>) {

        // Rows are recycled, so both sections are hidden and old thumbnails are removed before
        // every bind, or a reused row would keep the previous item's content.
        binding.llReportQuestion.visibility = View.GONE
        binding.llAdminReply.visibility = View.GONE
        binding.flImages.removeAllViews()


        // A from value of 0 selects the question layout, and any other value, such as 1, selects
        // the admin reply layout.
        if (item.from == 0) {

            // For showing Report Question section.
            binding.llReportQuestion.visibility = View.VISIBLE
            binding.tvReportDesc.text = item.message
            // replyDate is forced non-null, so an item without a date throws here.
            binding.tvReportDate.text = AppGlobal.getDateTime(item.replyDate!!)

            // For showing images of the report Question.
            if (item.images.size != 0) {
                binding.flImages.visibility = View.VISIBLE
                for (i in 0 until item.images.size) {
                    addImage(item.images.get(i), binding,position,i)
                }
            } else {
                binding.flImages.visibility = View.GONE
            }
        } else {

            // For showing Admin Reply section.
            binding.llAdminReply.visibility = View.VISIBLE
            binding.tvAdminReply.text = item.message
            binding.tvAdminReplyDate.text = AppGlobal.getDateTime(item.replyDate!!)
        }
    }

    /**
     * The diff treats two items as the same entry when their reportId values are equal.
     */
    override fun isItemSame(oldItem: ReportProblem.Discussion, newItem: ReportProblem.Discussion): Boolean {
        return oldItem.reportId == newItem.reportId
    }

    private fun addImage(str: String, binding: ListitemProblemReportDescBinding,mainPos: Int,pos: Int) {
        // Inflated with attachToRoot false so that the view can be added explicitly below.
        val view = LayoutInflater.from(binding.flImages.context).inflate(R.layout.listitem_report_image, binding.flImages, false) as RelativeLayout
        val mBinding: ListitemReportImageBinding? = DataBindingUtil.bind(view)
        mBinding?.setImageUri(str)
        mBinding?.llImageview?.setOnClickListener(clickListener)
        // The plain tag holds the row position and inner_item_pos holds the image index: the third
        // image of row 2 is tagged 2 and 2.
        mBinding?.llImageview?.tag = mainPos
        mBinding?.llImageview?.setTag(R.id.inner_item_pos,pos)

        binding.flImages.addView(view, binding.flImages.getChildCount())
    }
}
