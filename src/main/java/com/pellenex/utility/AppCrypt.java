/*
 * Encrypts values with AES in CBC mode and PKCS7 padding into lowercase hex, and decrypts hex back
 * to raw bytes. The key and IV come from native methods in "native-lib", and each key string is
 * doubled before use. encrypt and decryptAndroid use getKey/getIV, while encryptLikeApi and
 * decrypt use getKey1/getIV1, so hex must be decrypted by the method sharing its pair. Every call
 * rewrites the shared cipher and spec fields without synchronization.
 */
package com.pellenex.utility;

import android.util.Log;

import com.google.gson.Gson;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppCrypt {
    /**
     * When false, both encrypt methods return their argument untouched; nothing in this class
     * changes it from true.
     */
    private boolean doAction = true;
    private IvParameterSpec ivspec;
    private SecretKeySpec keyspec;
    private Cipher cipher;


    public AppCrypt() {
        try {
            // A failure here is only logged and leaves cipher null, so each later init fails
            // inside its try block and is rethrown with the method's prefix.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Exception e) {
            Log.e("Exception in Encrypt", e.getMessage(), e);
        }
    }

    public Object encrypt(Object originalstr) throws Exception {
        String Strobj;
        // A String goes through Gson, so it is encrypted with JSON quotes and escapes; any other
        // value uses String.valueOf, e.g. 42 becomes "42" and null becomes "null".
        if (!(originalstr instanceof String)) {
            Strobj = String.valueOf(originalstr);
        } else {
            Strobj = new Gson().toJson(originalstr);
        }
        // Returns the original object, not the converted text.
        if (doAction == false) {
            return originalstr;
        }
        byte[] results;
        ivspec = new IvParameterSpec(getIV().getBytes());
        // Doubling the native string means its byte length times two must be a valid AES key size,
        // or init throws.
        keyspec = new SecretKeySpec((getKey() + getKey()).getBytes(), "AES");
        if (Strobj == null || Strobj.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // A 10-character string gets 6 spaces to reach 16, then PKCS7 adds a full 16-byte
            // block, giving 32 bytes and 64 hex characters.
            results = cipher.doFinal(padString(Strobj).getBytes());
        } catch (Exception e) {
            //throw exception
            throw new Exception("[encrypt] " + e.getMessage());
        }
        return (Object) bytesToHex(results);
    }


    /**
     * Same steps as encrypt but with the getKey1/getIV1 pair, so decrypt reverses its output.
     */
    public Object encryptLikeApi(Object originalstr) throws Exception {
        String Strobj;
        if (!(originalstr instanceof String)) {
            Strobj = String.valueOf(originalstr);
        } else {
            Strobj = new Gson().toJson(originalstr);
        }
        if (doAction == false) {
            return originalstr;
        }
        byte[] results;
        ivspec = new IvParameterSpec(getIV1().getBytes());
        keyspec = new SecretKeySpec((getKey1() + getKey1()).getBytes(), "AES");
        if (Strobj == null || Strobj.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            results = cipher.doFinal(padString(Strobj).getBytes());
        } catch (Exception e) {
            //throw exception
            throw new Exception("[encrypt] " + e.getMessage());
        }
        return (Object) bytesToHex(results);
    }


    /**
     * Returns plaintext bytes still carrying the spaces padString appended; callers must strip
     * them.
     */
    public byte[] decrypt(String code) throws Exception {

        byte[] results;
        ivspec = new IvParameterSpec(getIV1().getBytes());
        keyspec = new SecretKeySpec((getKey1() + getKey1()).getBytes(), "AES");

        if (code == null || code.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            results = cipher.doFinal(hexToBytes(code));
        } catch (Exception e) {
            //throw exception
            throw new Exception("[decrypt] " + e.getMessage());
        }

        return results;

    }


    /**
     * Uses the getKey/getIV pair, reversing encrypt.
     */
    public byte[] decryptAndroid(String code) throws Exception {

        byte[] results;
        ivspec = new IvParameterSpec(getIV().getBytes());
        keyspec = new SecretKeySpec((getKey() + getKey()).getBytes(), "AES");

        if (code == null || code.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            results = cipher.doFinal(hexToBytes(code));
        } catch (Exception e) {
            //throw exception
            throw new Exception("[decrypt] " + e.getMessage());
        }

        return results;

    }


    /**
     * Each byte becomes two hex digits, with a leading zero below 16, e.g. 0x0A gives "0a" and
     * 0xFF gives "ff".
     */
    private String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }

        int len = data.length;
        String str = "";
        for (int i = 0; i < len; i++) {
            if ((data[i] & 0xFF) < 16)
             str = str + "0" + java.lang.Integer.toHexString(data[i] & 0xFF);
            else
             str = str + java.lang.Integer.toHexString(data[i] & 0xFF);
        }
        return str;
    }

    /**
     * Reads digit pairs; an odd trailing digit is dropped ("abc" gives one byte 0xab), fewer than
     * two characters give null, and non-hex digits throw NumberFormatException.
     */
    private byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            int len = str.length() / 2;
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) Integer.parseInt(
                        str.substring(i * 2, i * 2 + 2), 16);
            }
            return buffer;
        }
    }

    private String padString(String source) {
        // Always appends 1 to 16 spaces: length 10 gets 6, length 16 gets a full 16.
        int paddingChar = 16 - source.length() % 16;
        StringBuilder oswBuilder = new StringBuilder(source);
        for (int i = 0; i < paddingChar; i++) {
            oswBuilder.append(' ');
        }
        return oswBuilder.toString();
    }

    private native String getKey();

    private native String getIV();

    private native String getIV1();

    private native String getKey1();

    static {
        // The native methods above resolve only after this load; if the library is absent, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
}
