package com.veldetor.ui.base

import android.support.v7.util.DiffUtil

/**
 * DiffUtil callback over two lists of the adapters. Items (and their contents) are compared with
 * the checkers an adapter registered, or with equals when it registered none. The checkers can be
 * set as properties or through their setters, as the adapters do both.
 */
class BaseDiffCallback<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {

    @JvmField
    var itemCheckerInterface: ItemCheckerInterface<T>? = null

    @JvmField
    var itemContentsCheckerInterface: ItemContentsCheckerInterface<T>? = null

    fun setItemCheckerInterface(itemCheckerInterface: ItemCheckerInterface<T>) {
        this.itemCheckerInterface = itemCheckerInterface
    }

    fun setItemContentsCheckerInterface(itemContentsCheckerInterface: ItemContentsCheckerInterface<T>) {
        this.itemContentsCheckerInterface = itemContentsCheckerInterface
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return itemCheckerInterface?.isItemSame(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return itemContentsCheckerInterface?.isItemContentsSame(oldItem, newItem) ?: (oldItem == newItem)
    }

    interface ItemCheckerInterface<T> {
        fun isItemSame(oldItem: T, newItem: T): Boolean
    }

    interface ItemContentsCheckerInterface<T> {
        fun isItemContentsSame(oldItem: T, newItem: T): Boolean
    }
}
