/*
 * Serves as a base RecyclerView adapter that inflates the same layout for every row and hands each
 * row's binding, position and item to a callback set through setOnBinding. Items live in listMain,
 * and when the constructor's first doFilter flag is true a second list, listFiltered, drives the
 * item count, binding and every lookup. Mutators write to listMain and, with filtering on, mirror
 * the change into listFiltered before notifying the view. Lists can be replaced by DiffUtil with
 * optional item and content checkers, selections are tracked by position, and shared click and
 * long-click listeners pass views to registered listeners.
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
import com.bumptech.glide.request.RequestOptions
import com.veldetor.SomoApp
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import java.util.Locale

/**
 * The vararg doFilter lets callers omit the flag; only its first value is read, so
 * BaseBinderAdapter(layout) leaves filtering off.
 */
abstract class BaseBinderAdapter<T, IB : ViewDataBinding>(
    val layout: Int = 0,
    vararg doFilter: Boolean
) : RecyclerView.Adapter<BaseBinderAdapter.ViewHolder<IB>>() {

    var listMain = ArrayList<T>()

    /**
     * Read only when doFilter is true; in that mode it starts empty and is filled by filter,
     * addAll or the append and add methods.
     */
    private val listFiltered = ArrayList<T>()

    private lateinit var itemCheckerInterface: BaseDiffCallback.ItemCheckerInterface<T>
    private lateinit var itemContentsCheckerInterface: BaseDiffCallback.ItemContentsCheckerInterface<T>
    private val booleanArray: SparseBooleanArray = SparseBooleanArray()
    private var doFilter = false

    private lateinit var onFilter: OnFilter<T>

    /**
     * Rebuilds listFiltered from listMain on each call, so filters never stack. An empty query
     * copies every item back; a non-empty query keeps nothing unless an OnFilter has been set. The
     * query is lowercased with the default locale, so for "Tea" doAdd receives "tea".
     */
    fun filter(charText: String) {
        val text = charText.lowercase(Locale.getDefault())
        listFiltered.clear()
        if (text.isNotEmpty()) {
            for (item in listMain) {
                if (this::onFilter.isInitialized && onFilter.doAdd(item, text)) {
                    listFiltered.add(item)
                }
            }
        } else {
            listFiltered.addAll(listMain)
        }
        this.notifyDataSetChanged()
    }

    protected fun setOnFilter(onFilter: OnFilter<T>) {
        this.onFilter = onFilter
    }

    /**
     * Defaults to the application instance rather than an activity, so subclasses needing themed
     * resources may assign their own context.
     */
    var mContext :Context = SomoApp.instance
    val options = RequestOptions().centerCrop()

    val pref : AppPreferencesHelper by lazy {
        SomoApp.instance.appPreferencesHelper
    }
    val nativeAdsLoader: NativeAdsLoader by lazy {
        NativeAdsLoader(SomoApp.instance)
    }
    interface OnBind<T, IB> {
        /**
         * The payloads vararg is empty on a full bind; a partial bind passes the whole
         * RecyclerView payload list as its single element.
         */
        fun onBind(binding: IB, position: Int, item: T, vararg payloads: MutableList<Any>)
    }

    private var mOnBind: OnBind<in T, IB>? = null
    var onBinding: OnBind<in T, IB>? get() = mOnBind @JvmName("onBindingValue") set(value) { mOnBind = value }

    init {
        // Only sets the filtering mode; listMain is empty here, so listFiltered stays empty until
        // data is added.
        if (doFilter.isNotEmpty() && doFilter[0]) {
            listMain.addAll(listMain)
            this.doFilter = true
        }
    }

    protected var adsHashMap = SparseArray<Any>()
    protected var adsGap = 6

    interface OnFilter<ALC> {
        fun doAdd(item: ALC, charText: String): Boolean
    }


    fun setOnBinding(mOnBind: OnBind<in T, IB>) {
        this.mOnBind = mOnBind
    }

    class ViewHolder<IB : ViewDataBinding>(
        val view: View,
        val context: Context
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Bound once per holder when it is created; while it is null, neither onBindViewHolder
         * overload calls the OnBind callback.
         */
        private val binding: IB? = DataBindingUtil.bind(view)

        public fun getBindView(): IB? {
            return binding
        }
    }

    private var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<IB> {
        // Every view type inflates the same layout, so viewType has no effect.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view, parent.context)
    }

    /**
     * The position indexes whichever list getItemCount reports, keeping the bound item in step
     * with the count.
     */
    override fun onBindViewHolder(holder: ViewHolder<IB>, position: Int) {
        if (doFilter) {
            holder.getBindView()?.let {
                mOnBind?.onBind(it, position, listFiltered[position])
            }
        } else {
            holder.getBindView()?.let {
                mOnBind?.onBind(it, position, listMain[position])
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder<IB>, position: Int, payloads: MutableList<Any>) {
        if (doFilter) {
            holder.getBindView()?.let {
                mOnBind?.onBind(it, position, listFiltered[position], payloads)
            }
        } else {
            holder.getBindView()?.let {
                mOnBind?.onBind(it, position, listMain[position], payloads)
            }
        }
    }

    override fun getItemCount(): Int {
        if (doFilter) return listFiltered.size else return listMain.size
    }

    /**
     * Replaces the item at the displayed position; with filtering on, the same item is also
     * replaced in listMain. The vararg array is passed to notifyItemChanged as one payload object.
     */
    fun update(position: Int, model: T, vararg payload: Any?) {
        if (doFilter) {
            val index = listMain.indexOfFirst { it === listFiltered[position] }
            listFiltered[position] = model
            if (index >= 0) listMain[index] = model
        } else {
            listMain[position] = model
        }
        notifyItemChanged(position, payload)
    }

    /**
     * Replaces the content entirely and, with filtering on, resets listFiltered to the full list,
     * clearing any active query.
     */
    fun addAll(dataList: List<T>) {
        listMain.clear()
        listMain.addAll(dataList)
        if (doFilter) {
            listFiltered.clear()
            listFiltered.addAll(dataList)
        }
        this.notifyDataSetChanged()
    }

    fun appendAll(dataList: List<T>) {
        listMain.addAll(dataList)
        if (doFilter) listFiltered.addAll(dataList)
        this.notifyDataSetChanged()
    }

    fun append(data: T) {
        listMain.add(data)
        if (doFilter) listFiltered.add(data)
        this.notifyDataSetChanged()
    }

    /**
     * The diff is calculated while the displayed list still holds the old items, then the new items
     * are stored and the updates are dispatched. Checkers are passed only if set, because reading an
     * unset lateinit field would throw. A true first flag also triggers a full refresh after the
     * diff.
     */
    fun updateListItems(dataList: List<T>, vararg doRefreshAll: Boolean) {
        val diffCallback = BaseDiffCallback(if (doFilter) listFiltered else listMain, dataList)
        if (this::itemCheckerInterface.isInitialized) diffCallback.setItemCheckerInterface(itemCheckerInterface)
        if (this::itemContentsCheckerInterface.isInitialized) diffCallback.setItemContentsCheckerInterface(itemContentsCheckerInterface)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        listMain.clear()
        listMain.addAll(dataList)
        if (doFilter) {
            listFiltered.clear()
            listFiltered.addAll(dataList)
        }
        diffResult.dispatchUpdatesTo(this)
        if (doRefreshAll.isNotEmpty() && doRefreshAll[0]) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the live backing list, not a copy, so later changes to the adapter show through it.
     */
    val all: List<T> @JvmName("allValue") get() = if (doFilter) listFiltered else listMain
    fun getAll(): List<T> = all

    fun getItem(position: Int): T {
        return if (doFilter) listFiltered[position]
        else listMain[position]
    }

    fun getLastItem(): T? = lastItem
    val lastItem: T?
        @JvmName("lastItemValue") get() {
            if (doFilter) {
                if (listFiltered.isNotEmpty()) {
                    // itemCount equals listFiltered.size here, so this index is the last element.
                    return listFiltered[itemCount - 1]
                }
            } else {
                if (listMain.isNotEmpty()) {
                    return listMain[itemCount - 1]
                }
            }
            return null
        }

    val firstItem: T?
        get() {
            if (doFilter) {
                if (listFiltered.isNotEmpty()) {
                    return listFiltered[0]
                }
            } else {
                if (listMain.isNotEmpty()) {
                    return listMain[0]
                }
            }
            return null
        }

    /**
     * Removes the item at the displayed position; with filtering on, the same item is also removed
     * from listMain.
     */
    fun remove(position: Int) {
        if (doFilter) {
            val item = listFiltered.removeAt(position)
            val index = listMain.indexOfFirst { it === item }
            if (index >= 0) listMain.removeAt(index)
        } else {
            listMain.removeAt(position)
        }
        notifyDataSetChanged()
    }

    fun removeAll() {
        listMain.clear()
        if (doFilter) listFiltered.clear()
        notifyDataSetChanged()
    }

    fun addItemAtFirst(item: List<T>) {

        val size = item.size
        // Inserting item i at index i keeps the given order: adding [a, b] in front of [x] gives
        // [a, b, x], with one insert notification per item.
        for (i in 0 until size) {
            listMain.add(i, item[i])
            if (doFilter) listFiltered.add(i, item[i])
            notifyItemInserted(i)
        }
    }

    fun addItemAtFirst(item: T) {
        listMain.add(0, item)
        if (doFilter) listFiltered.add(0, item)
        notifyDataSetChanged()
    }

    fun add(data: T) {
        listMain.add(data)
        if (doFilter) listFiltered.add(data)
        notifyDataSetChanged()
    }

    fun setChecked(pos: Int, isSelected: Boolean) {
        booleanArray.put(pos, isSelected)
    }

    fun getIsSelected(pos: Int): Boolean {
        // SparseBooleanArray returns false for a position that was never set.
        return booleanArray[pos]
    }

    /**
     * Keys are stored positions, applied to the currently active list. Entries set to false are
     * skipped, and a stored position beyond the list size throws when this is read.
     */
    val checkedArrayList: ArrayList<T>
        get() {
            val list = ArrayList<T>()
            for (i in 0 until booleanArray.size()) {
                val key = booleanArray.keyAt(i)
                if (booleanArray[key]) {
                    if (doFilter) {
                        list.add(listFiltered[key])
                    } else {
                        list.add(listMain[key])
                    }
                }
            }
            return list
        }

    private var mOnItemViewClickListener: OnItemViewClickListener? = null
    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener) {
        this.mOnItemViewClickListener = onItemViewClickListener
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(v: View)
    }

    protected fun onClick(v: View) {
        AppLogger.e("onClick", "onClick " + v.tag)
        // With no listener registered, the click is only logged.
        if (mOnItemViewClickListener != null) mOnItemViewClickListener!!.onItemViewClick(v)
    }

    /**
     * Shared by all rows, so subclasses can attach one instance to row views and tell rows apart
     * by the view's tag, which onClick logs.
     */
    protected val clickListener = View.OnClickListener { v: View ->
        this.onClick(
            v
        )
    }

    private var mOnItemViewLongClickListener: OnItemViewLongClickListener? = null
    fun setOnItemViewLongClickListener(onItemViewLongClickListener: OnItemViewLongClickListener) {
        this.mOnItemViewLongClickListener = onItemViewLongClickListener
    }

    interface OnItemViewLongClickListener {
        fun onItemLongViewClick(v: View)
    }

    protected fun onLongClick(v: View) {
        AppLogger.e("onLongClick", "onLongClick " + v.tag)
        if (mOnItemViewLongClickListener != null) mOnItemViewLongClickListener!!.onItemLongViewClick(v)
    }

    protected val longClickListener =
        View.OnLongClickListener { v: View ->
            this.onLongClick(
                v
            )
            // Returning true marks the long press as consumed, so the view does not treat it as a
            // regular click as well.
            true
        }

    /**
     * Optional; when unset, updateListItems uses BaseDiffCallback without a custom checker.
     */
    protected fun setItemCheckerInterface(itemCheckerInterface: BaseDiffCallback.ItemCheckerInterface<T>) {
        this.itemCheckerInterface = itemCheckerInterface
    }

    protected fun setItemContentsCheckerInterface(itemContentsCheckerInterface: BaseDiffCallback.ItemContentsCheckerInterface<T>) {
        this.itemContentsCheckerInterface = itemContentsCheckerInterface
    }
}
