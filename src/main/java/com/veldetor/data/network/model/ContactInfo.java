/*
 * Describes one contact both as a Room table row and as a JSON object read by Gson: JSON uses the
 * SerializedName keys, and Room uses the field names as columns. The unique index on phone rejects
 * a second row with the same phone value.
 */
package com.veldetor.data.network.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(indices = {@Index(value = {"phone"}, unique = true)})
public class ContactInfo implements Serializable {
    @SerializedName("country_code")
    public String country_code;

    @SerializedName("phone")
    public String phone;


    @SerializedName("phone_number")
    public String phone_number;

    // Room assigns iId on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int iId;

    public  String vName;

    @SerializedName("image")
    public String image;


    public Integer isAppUser = 0;

    public Integer isSync = 0;

    @SerializedName("user_id")
    public  String user_id;

    @SerializedName("vContactId")
    public String vContactId;

    @SerializedName("vContactType")
    public  String vContactType;

}
