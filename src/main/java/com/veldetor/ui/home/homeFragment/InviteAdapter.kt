/*
 * Fills each invite row with a contact's first name, a contact photo or initials and a tappable
 * invite area, and caps the list at ten rows. The init block registers the adapter as its own bind
 * callback, so the base adapter hands each row to onBind.
 */
package com.veldetor.ui.home.homeFragment

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.databinding.ListitemInviteBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal

class InviteAdapter(layoutId: Int) : BaseBinderAdapter<WAInviteUser, ListitemInviteBinding>(layoutId),
        BaseBinderAdapter.OnBind<WAInviteUser, ListitemInviteBinding> {

    init {
        setOnBinding(this)
    }

    override fun onBind(binding: ListitemInviteBinding, position: Int, item: WAInviteUser,
                        vararg payloads: MutableList<Any>) {
        // Only the text before the first space is shown, e.g. "Ana Maria Cruz" shows "Ana".
        if (item.name.contains(" "))
            binding.tvName.text = item.name.split(" ")[0]
        else
            binding.tvName.text = item.name

        binding.ivWhatsapp.visibility = View.VISIBLE

        // photoId is used as the contact id in the contact URI; a null stream means there is no
        // photo, and the row falls back to initials.
        val photo = ContactsContract.Contacts.openContactPhotoInputStream(mContext.contentResolver, ContentUris
                .withAppendedId(ContactsContract.Contacts.CONTENT_URI, item.photoId))

        if (photo != null) {
            Log.w("Bitmap", photo.toString())
            val bitmap = BitmapFactory.decodeStream(photo)
            photo.close()
            binding.ivProfile.setImageBitmap(bitmap)
            binding.tvShortName.visibility = View.GONE
        } else {
            // The image is cleared so a bitmap from an earlier item does not stay on a reused row
            // view.
            binding.ivProfile.setImageDrawable(null)
            binding.tvShortName.visibility = View.VISIBLE
            binding.tvShortName.text = AppGlobal.getShortName(item.name)
        }

        binding.llWhatsappInvite.setOnClickListener(this::onClick)

        // The phone number travels with the clicked view as its tag.
        binding.llWhatsappInvite.tag = item.phoneNo
    }

    /**
     * Caps the row count at ten: 4 items give 4 rows, 25 give 10.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= 10)
            super.getItemCount()
        else
            10
    }
}
