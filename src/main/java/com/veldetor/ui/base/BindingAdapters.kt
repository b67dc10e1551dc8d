/*
 * The binding adapters the generated *BindingImpl classes call (as BindingAdaptersKt.x): they
 * observe the view model's LiveData with the view's activity and put each value on the view. A
 * null LiveData, or a view outside an activity, leaves the view as it is; a null value does too,
 * except for text, which is cleared.
 */
package com.veldetor.ui.base

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    val parentActivity = view.getParentActivity() ?: return
    visibility?.observe(parentActivity, Observer { value -> value?.let { view.visibility = it } })
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    val parentActivity = view.getParentActivity() ?: return
    text?.observe(parentActivity, Observer { value -> view.text = value ?: "" })
}

@BindingAdapter("mutableHtmlText")
fun setMutableHtmlText(view: TextView, text: MutableLiveData<String>?) {
    val parentActivity = view.getParentActivity() ?: return
    text?.observe(parentActivity, Observer { value ->
        val html = value ?: ""
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else
            @Suppress("DEPRECATION") Html.fromHtml(html)
    })
}

/** The drawable (e.g. bg_round) is tinted with the colour and set as the view's background. */
@BindingAdapter("backgroundTint", "backgroundDrawable")
fun setBackgroundTint(view: View, color: Int, drawable: Drawable?) {
    if (drawable == null) {
        view.setBackgroundColor(color)
        return
    }
    val tinted = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(tinted, color)
    view.background = tinted
}

@BindingAdapter("imageUri")
fun setImageUri(view: ImageView, imageUri: String?) {
    if (imageUri.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    Glide.with(view.context).load(imageUri).into(view)
}

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.adapter = adapter
}
