package com.briritia.app.util.contact

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/**
 * Reads a contact picked from the contacts app: its display name and every phone number it has.
 */
object ContactPickerHelper {

    /** Null when the contact can't be read, e.g. without the contacts permission. */
    fun readContact(context: Context, contactUri: Uri): Contact? = runCatching {
        val resolver = context.contentResolver
        var id: String? = null
        var name: String? = null
        resolver.query(
            contactUri,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                id = cursor.getString(0)
                name = cursor.getString(1)
            }
        }
        val numbers = ArrayList<String>()
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(id ?: return null),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) cursor.getString(0)?.let { numbers.add(it) }
        }
        Contact(name, numbers.distinct())
    }.getOrNull()
}
