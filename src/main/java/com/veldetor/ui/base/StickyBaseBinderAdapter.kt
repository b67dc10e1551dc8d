/*
 * Backs a RecyclerView whose rows and sticky section headers are inflated from two fixed layouts
 * and bound through data binding, with all view population delegated to an OnBind callback set by
 * setOnBinding. Rows are read from listMain. When the first constructor doFilter value is true,
 * the mutators also mirror each change into listFiltered, and getAll, getItem and
 * getCheckedArrayList read from that copy instead. updateListItems diffs the old and new lists
 * through BaseDiffCallback, using any item and contents checkers a subclass registered, while the
 * other mutators notify the view directly. Per-position selection flags live in booleanArray.
 */
package com.veldetor.ui.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetor.SomoApp
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import java.util.Objects

/**
 * Only the first doFilter value is read; layout and layoutHeader are inflated as given for every
 * row and header.
 */
abstract class StickyBaseBinderAdapter<T, IB : ViewDataBinding, U : ViewDataBinding>(val layout: Int = 0,
                                                                                     val layoutHeader: Int = 0,
                                                                                     vararg doFilter: Boolean)
    : RecyclerView.Adapter<StickyBaseBinderAdapter.ViewHolder<IB>>(),
        StickyRecyclerHeadersAdapter<StickyBaseBinderAdapter.ViewHolderHeader<U>> {

    private var mOnBind: OnBind<T, IB, U>? = null
    private var mOnItemViewClickListener: OnItemViewClickListener? = null
    var listMain: ArrayList<T> = ArrayList()
    private var listFiltered: ArrayList<T> = ArrayList()
    /**
     * Keys are the positions passed to setChecked; nothing in this class moves them when items are
     * inserted or removed.
     */
    protected var booleanArray = SparseBooleanArray()
    val pref by lazy { SomoApp.instance.appPreferencesHelper }
    val nativeAdsLoader by lazy { NativeAdsLoader(SomoApp.instance) }
    protected var adsHashMap: SparseArray<Any> = SparseArray()

    /**
     * Both checkers are optional; updateListItems tests isInitialized before using them, so they
     * take effect only if set before a diff runs.
     */
    private lateinit var itemCheckerInterface: BaseDiffCallback.ItemCheckerInterface<T>
    private lateinit var itemContentsCheckerInterface: BaseDiffCallback.ItemContentsCheckerInterface<T>

    /**
     * One shared listener instance; views that subclasses attach it to route clicks through
     * onClick to the registered OnItemViewClickListener.
     */
    protected val clickListener = View.OnClickListener { view -> onClick(view) }
    private var doFilter: Boolean = false

    init {
        // Passing no value or false leaves filtering off, so every mutator touches only listMain.
        if (doFilter.isNotEmpty() && doFilter[0]) {
            listMain.addAll(listMain)
            this.doFilter = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<IB> {
        val view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view, parent.context)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ViewHolderHeader<U> {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutHeader, parent, false)
        return ViewHolderHeader(view, parent.context)
    }

    class ViewHolder<IB : ViewDataBinding>(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {
        /**
         * bindView is nullable, and every bind method below skips binding when it is null.
         */
        final val bindView: IB? = DataBindingUtil.bind(view)
    }

    class ViewHolderHeader<U : ViewDataBinding>(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {
        final val bindView: U? = DataBindingUtil.bind(view)
    }

    /**
     * Rows always bind from listMain, whether or not filtering is on.
     */
    override fun onBindViewHolder(holder: ViewHolder<IB>, position: Int) {
        if (holder.bindView != null && mOnBind != null) {
            mOnBind!!.onBind(holder.bindView, position, listMain.get(position))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<IB>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder; otherwise the payloads go to OnBind for a partial update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder.bindView != null && mOnBind != null) {
                mOnBind!!.onBind(holder.bindView, position, listMain.get(position), payloads)
            }
        }
    }

    override fun getItemCount(): Int = listMain.size

    override fun onBindHeaderViewHolder(holder: ViewHolderHeader<U>, position: Int) {
        if (holder.bindView != null && mOnBind != null) {
            mOnBind!!.onBindHeader(holder.bindView, position, listMain.get(position))
        }
    }

    /**
     * Adjacent rows returning the same id from OnBind.setHeaderId share one sticky header; the !!
     * throws if setOnBinding was not called before the list renders.
     */
    override fun getHeaderId(position: Int): Long =
            mOnBind?.setHeaderId(listMain.get(position))!!

    fun updateListItems(dataList: List<T>, vararg doRefreshAll: Boolean) {
        // The diff must be computed while listMain still holds the old items, because listMain is
        // cleared and refilled right after calculateDiff returns and before the updates are
        // dispatched.
        val callback = BaseDiffCallback(listMain, dataList)
        if (this::itemCheckerInterface.isInitialized) {
            callback.itemCheckerInterface = itemCheckerInterface
        }
        if (this::itemContentsCheckerInterface.isInitialized) {
            callback.itemContentsCheckerInterface = itemContentsCheckerInterface
        }
        val diffResult = DiffUtil.calculateDiff(callback)
        listMain.clear()
        listMain.addAll(dataList)
        if (doFilter) {
            listFiltered.clear()
            listFiltered.addAll(dataList)
        }
        diffResult.dispatchUpdatesTo(this)
        // With doRefreshAll true, as in updateListItems(list, true), every row is rebound after
        // the diff, including rows the diff judged unchanged.
        if (doRefreshAll.isNotEmpty() && doRefreshAll[0]) {
            // refresh all items
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the item in place and requests a partial rebind carrying payload instead of a full
     * rebind.
     */
    fun update(position: Int, model: T, vararg payload: Objects) {
        listMain[position] = model
        if (doFilter)
            listFiltered[position] = model
        notifyItemChanged(position, payload)
    }

    fun addAll(dataList: List<T>) {
        listMain.clear()
        listMain.addAll(dataList)
        if (doFilter) {
            listFiltered.clear()
            listFiltered.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun appendAll(dataList: List<T>) {
        listMain.addAll(dataList)
        if (doFilter)
            listFiltered.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getAll(): List<T> = if (doFilter) listFiltered else listMain

    fun getItem(position: Int): T = if (doFilter) listFiltered.get(position) else listMain.get(position)

    fun getLastItem(): T? =
            if (doFilter)
                if (!listMain.isEmpty())
                    listMain.get(itemCount - 1) else null
            else
                if (!listMain.isEmpty())
                    listMain.get(itemCount - 1) else null

    fun getFirstItem(): T? =
            if (doFilter)
                if (!listMain.isEmpty())
                    listMain.get(0) else null
            else
                if (!listMain.isEmpty())
                    listMain.get(0) else null


    fun remove(position: Int) {
        listMain.removeAt(position)
        if (doFilter)
            listFiltered.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeAll() {
        listMain.clear()
        if (doFilter)
            listFiltered.clear()
        notifyDataSetChanged()
    }

    /**
     * Inserts in order at the top: adding [a, b] to [x] puts a at 0 and b at 1, giving [a, b, x],
     * with one notifyItemInserted per index.
     */
    fun addItemAtFirst(item: List<T>) {
        val selectedItemSize = item.size
        for (i in 0 until selectedItemSize) {
            listMain.add(i, item[i])
            if (doFilter)
                listFiltered.add(i, item[i])
            notifyItemInserted(i)
        }
    }

    fun add(data: T) {
        listMain.add(data)
        if (doFilter) {
            listFiltered.add(data)
            notifyItemInserted(listFiltered.size - 1)
        } else
            notifyItemInserted(listMain.size - 1)
    }

    public fun setChecked(pos: Int, isSelected: Boolean) {
        booleanArray.put(pos, isSelected)
    }

    public fun getIsSelected(pos: Int): Boolean {
        return booleanArray.get(pos)
    }

    /**
     * Walks only keys that were ever set: after setChecked(2, true) and setChecked(5, false) the
     * result holds just the item at position 2.
     */
    public fun getCheckedArrayList(): ArrayList<T> {
        val ar: ArrayList<T> = ArrayList()
        for (i in 0 until booleanArray.size()) {
            val key = booleanArray.keyAt(i)
            // get the object by the key.
            val value = booleanArray.get(key)
            if (value) {
                if (doFilter)
                    ar.add(listFiltered.get(key))
                else
                    ar.add(listMain.get(key))
            }
        }
        return ar
    }

    /**
     * Logs the view's tag, then forwards the click; clicks arriving before a listener is
     * registered are dropped.
     */
    protected fun onClick(v: View) {
        AppLogger.e("onClick", "onClick ${v.tag}")
        if (mOnItemViewClickListener != null)
            mOnItemViewClickListener!!.onItemViewClick(v)
    }

    /**
     * payloads arrives as a vararg of lists: empty for a full bind, or one element holding
     * RecyclerView's payload list for a partial bind.
     */
    interface OnBind<in T, IB, U> {
        fun onBind(binding: IB, position: Int, item: T, vararg payloads: MutableList<Any>)

        fun onBindHeader(binding: U, position: Int, item: T)

        fun setHeaderId(item: T): Long
    }

    fun setOnBinding(mOnBind: OnBind<T, IB, U>) {
        this.mOnBind = mOnBind
    }

    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener
    }

    protected fun setItemCheckerInterface(itemCheckerInterface: BaseDiffCallback.ItemCheckerInterface<T>) {
        this.itemCheckerInterface = itemCheckerInterface
    }

    protected fun setItemContentsCheckerInterface(itemContentsCheckerInterface: BaseDiffCallback.ItemContentsCheckerInterface<T>) {
        this.itemContentsCheckerInterface = itemContentsCheckerInterface
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(v: View)
    }
}
