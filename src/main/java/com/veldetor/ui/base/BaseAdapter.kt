/*
 * A generic RecyclerView adapter that inflates one layout for every row and passes each row's
 * view, position and item to an OnBind callback set by the caller. All items live in one ArrayList
 * field. Most mutators change that list and then call notifyDataSetChanged, while updateListItems
 * uses DiffUtil and addMessages uses notifyItemInserted. Subclasses route clicks through onClick
 * to an OnItemViewClickListener.
 */
package com.veldetor.ui.base

import android.content.Context
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader

abstract class BaseAdapter<T>(val layout: Int = 0) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    private var list = ArrayList<T>()

    val nativeAdsLoader by lazy { NativeAdsLoader(SomoApp.instance) }
    protected var adsHashMap = SparseArray<Any>()
    protected var adsGap = 6

    val pref: AppPreferencesHelper by lazy {
        SomoApp.instance.appPreferencesHelper
    }

    /**
     * Returns the live list, so changes made by the caller also change what the adapter shows,
     * without any notification.
     */
    fun getList(): ArrayList<T> {
        return list
    }

    /**
     * Swaps in a new list without notifying the RecyclerView, so the caller has to trigger a
     * refresh.
     */
    fun setList(list: ArrayList<T>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so every row uses the same layout.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view, parent.context)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If no OnBind has been set, the row stays exactly as it was inflated.
        mOnBind?.onBind(holder.bindView, position, list[position])
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {
        val bindView: View
            get() = view
    }

    private var mOnBind: OnBind<in T>? = null


    fun setOnBinding(onBind: OnBind<in T>) {
        mOnBind = onBind
    }

    interface OnBind<in C> {
        fun onBind(view: View, position: Int, data: C)
    }

    fun update(position: Int, model: T) {
        list[position] = model
        notifyDataSetChanged()
    }

    /**
     * Keeps a reference to the caller's list instead of copying it.
     */
    fun filterList(filterdNames: ArrayList<T>) {
        this.list = filterdNames
        notifyDataSetChanged()
    }

    fun addAll(dataList: List<T>) {
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }

    fun appendAll(comments: ArrayList<T>) {
        list.addAll(comments)
        notifyDataSetChanged()
    }

    fun updateListItems(dataList: ArrayList<T>) {
        // The diff has to be computed before clear(), because the callback holds the same list
        // object that is cleared next.
        var result = DiffUtil.calculateDiff(BaseDiffCallback(list, dataList))
        list.clear()
        list.addAll(dataList)
        result.dispatchUpdatesTo(this)
    }

    fun getAll(): ArrayList<T> {
        return list
    }

    fun getItem(position: Int): T {
        return list[position]
    }

    fun remove(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeAll() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Inserts in order at the front, so adding [a, b] to [x] produces [a, b, x], with inserts at
     * positions 0 and then 1.
     */
    fun addMessages(comments: ArrayList<T>) {
        for (i in comments.indices) {
            list.add(i, comments[i])
            notifyItemInserted(i)
        }
    }

    fun add(data: T) {
        list.add(data)
        notifyDataSetChanged()
    }

    fun setImage(url: String?, ivImage: ImageView) {
        // The same drawable is shown while the image loads and if loading fails.
        Glide.with(ivImage.context).load(url)
                .apply(RequestOptions().placeholder(R.drawable.default_commentpic).error(R.drawable.default_commentpic))
                .into(ivImage)
    }

    protected fun onClick(v: View) {
        AppLogger.e("onClick", "onClick " + v.tag)
        mOnItemViewClickListener?.onItemViewClick(v)
    }

    private var mOnItemViewClickListener: OnItemViewClickListener? = null

    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(v: View)
    }
}
