package com.pellenex.utility;

/**
 * The API's envelope: the AES-encrypted payload in base64 and the hex HmacSHA256 of it. Gson
 * writes and reads it as {"value": .., "mac": ..}.
 */
public class EncryptedData {

    public String value;
    public String mac;

    public EncryptedData(String value, String mac) {
        this.value = value;
        this.mac = mac;
    }
}
