package com.veldetor.ui.invites;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** The phone's address book (com.android.contacts): every query answers the same rows (id, name, number; WhatsApp's data3 = "Message +<number>"). */
public class PhoneContacts extends ContentProvider {

    private static final List<Object[]> ROWS = new ArrayList<>();

    /** Installs the address book with these name, number pairs. */
    public static void install(String... nameNumber) {
        ROWS.clear();
        for (int i = 0; i < nameNumber.length; i += 2) ROWS.add(new Object[] {i / 2 + 1, nameNumber[i], nameNumber[i + 1], null,
                "Message +" + nameNumber[i + 1].replace("+", "")});
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().contains("photo")) return new MatrixCursor(new String[] {"data15"}); // no photos
        MatrixCursor c = new MatrixCursor(new String[] {"contact_id", "display_name", "data1", "photo_uri", "data3"});
        for (Object[] row : ROWS) c.addRow(row);
        return c;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
