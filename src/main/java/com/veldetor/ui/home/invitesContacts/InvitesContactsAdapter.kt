/*
 * Binds each WAInviteUser to a contact row and decides which contacts survive the search filter.
 * The init block registers the adapter itself as both the bind callback and the filter callback of
 * BaseBinderAdapter. onBind fills the name, number and photo, and stores a space-free phone number
 * in the row's tag.
 */
package com.veldetor.ui.home.invitesContacts

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.databinding.ListitemInvitesContactsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal

class InvitesContactsAdapter(layout: Int) : BaseBinderAdapter<WAInviteUser, ListitemInvitesContactsBinding>(layout, true),
    BaseBinderAdapter.OnBind<WAInviteUser, ListitemInvitesContactsBinding>,
    BaseBinderAdapter.OnFilter<WAInviteUser> {

    init {
        setOnBinding(this)
        setOnFilter(this)
    }

    override fun onBind(binding: ListitemInvitesContactsBinding, position: Int, item: WAInviteUser, vararg payloads: MutableList<Any>) {
        // A name with spaces shows only the text before the first space.
        if (item.name.contains(" ")) {
            binding.tvName.text = item.name.split(" ")[0]
        } else {
            binding.tvName.text = item.name
        }
        // Only the text after the first "+" is formatted, so "+91 98765" becomes "91 98765".
        binding.tvNumber.text = mContext.resources.getString(R.string.number, item.phoneNo.substringAfter("+"))

        // photoId serves as the contact id in the contact's URI.
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, item.photoId)
        val photoStream = ContactsContract.Contacts.openContactPhotoInputStream(mContext.contentResolver, contactUri)

        // A null stream means the contact has no photo. In that case ivProfile is cleared, so a
        // recycled row drops its previous picture, and the short name from AppGlobal.getShortName
        // is shown instead.
        if (photoStream != null) {
            val bitmap = photoStream.use { BitmapFactory.decodeStream(it) }
            binding.ivProfile.setImageBitmap(bitmap)

            binding.tvShortName.visibility = View.GONE
        } else {
            binding.ivProfile.setImageBitmap(null)

            binding.tvShortName.visibility = View.VISIBLE
            binding.tvShortName.text = AppGlobal.getShortName(item.name)
        }

        binding.llContact.setOnClickListener { onClick(it) }
        // The number's digits: "Message +91 98765 43210" is stored as "919876543210".
        binding.llContact.tag = item.phoneNo.filter { it.isDigit() }
    }

    /**
     * Case-insensitive substring test, so an empty query keeps every item.
     */
    override fun doAdd(item: WAInviteUser, charText: String) = item.name.contains(charText, true)
}
