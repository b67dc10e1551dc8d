/*
 * Encrypts values with AES/CBC/PKCS7 into single-line Base64 paired with a hex HMAC-SHA256 tag,
 * and decrypts such pairs after checking that tag. Key and IV strings come from native methods in
 * "native-lib"; encrypt and decryptAndroid use getKey1/getIV1, while decrypt uses getKey/getIV.
 * The tag is keyed with the same string as the cipher and covers the Base64 IV followed by the
 * Base64 ciphertext, so both sides must build that text identically. Each call overwrites the
 * shared cipher and spec fields.
 */
package com.pellenex.utility;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    /**
     * When false, encrypt returns the converted text with an empty mac and does no encryption; the
     * decrypt methods ignore this flag.
     */
    private boolean doAction = true;
    /**
     * When false, the decrypt methods skip tag verification; only the constructor sets it.
     */
    private boolean doCheckMac = true;
    private IvParameterSpec ivspec;
    private SecretKeySpec keyspec;

    private Cipher cipher;

    public native String getBaseURL();

    public native String getWinLevel(int level);

    private native String getKey();

    private native String getIV();

    private native String getIV1();

    private native String getKey1();

    static {
        System.loadLibrary("native-lib");
    }

    public Encrypt() {
        try {
            // A failure is only logged, leaving cipher null so later init calls throw
            // NullPointerException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        } catch (Exception e) {
            Log.e("Exception in Encrypt", e.getMessage(), e);
        }
    }

    public Encrypt(boolean doCheckMac) {
        // Chains to the no-argument constructor so the cipher exists before the flag is set.
        this();
        this.doCheckMac = doCheckMac;
    }

    public void setDoAction(boolean doAction) {
        this.doAction = doAction;
    }

    /**
     * @throws Exception
     * @desc encrypt string
     */
    public EncryptedData encrypt(Object originalstr) throws Exception {
        String Strobj;
        // A String is kept as is; other objects become JSON through Gson, and null becomes the
        // text "null".
        if (originalstr instanceof String) {
            Strobj = String.valueOf(originalstr);
        } else {
            Strobj = new Gson().toJson(originalstr);
        }
        if (!doAction) {
            return new EncryptedData(Strobj, "");
        }
        byte[] results;
        ivspec = new IvParameterSpec(getIV1().getBytes());
        // The native string is used directly as key bytes, so its byte length must be a valid AES
        // key size.
        keyspec = new SecretKeySpec(getKey1().getBytes(), "AES");


        if (Strobj == null || Strobj.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // padString adds 1 to 16 spaces before PKCS7 padding; the decrypt methods trim them
            // off after decryption.
            results = cipher.doFinal(padString(Strobj).getBytes());
        } catch (Exception e) {
            //throw exception
            throw new Exception("[encrypt] " + e.getMessage());
        }
        // Base64.DEFAULT wraps lines every 76 characters; removing "\n" yields the one-line form
        // the tag is computed over.
        String encrypted = new String(Base64.encode(results, Base64.DEFAULT)).replace("\n", "");
        SecretKeySpec secretKeySpec = new SecretKeySpec(getKey1().getBytes(), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKeySpec);
        // trim drops the trailing newline that Base64.DEFAULT adds to the encoded IV, matching how
        // the decrypt methods rebuild this input.
        mac.update((Base64.encodeToString(getIV1().getBytes(), Base64.DEFAULT).trim() + encrypted.trim()).getBytes());
        byte[] digest = mac.doFinal();
        // SHA-256 yields 32 bytes, so the tag is 64 hex characters.
        return new EncryptedData(encrypted, bytesToHex(digest));
    }

    /**
     * decrypt strings and checks return string is authenticated or not
     *
     * @param ed {EncryptedData}
     * @return String
     * @throws Exception
     */
    public String decrypt(EncryptedData ed) throws Exception {
        return decrypt(ed.value, ed.mac);

    }

    /**
     * decrypt strings and checks return string is authenticated or not
     *
     * @param value
     * @param mac
     * @return
     * @throws Exception
     */
    public String decrypt(String value, String mac) throws Exception {
        byte[] results;
        // The getKey/getIV pair is used here, whereas encrypt uses the getKey1/getIV1 pair.
        ivspec = new IvParameterSpec(getIV().getBytes());
        keyspec = new SecretKeySpec(getKey().getBytes(), "AES");

        String trimmedData = value.trim();
        // Decoding happens before verification; a null value throws NullPointerException at trim.
        byte[] es = Base64.decode(trimmedData.getBytes("UTF-8"), Base64.DEFAULT);

        // Verification is skipped when the data is blank or "null" by isEmpty, or when doCheckMac
        // is false.
        if (!isEmpty(trimmedData) && doCheckMac) {
            String trimmedMac = mac.trim();
            SecretKeySpec secretKeySpec = new SecretKeySpec(getKey().getBytes(), "HmacSHA256");
            Mac mac1 = Mac.getInstance("HmacSHA256");
            mac1.init(secretKeySpec);
            mac1.update((Base64.encodeToString(getIV().getBytes(), Base64.DEFAULT)
                    .trim() + trimmedData).getBytes());
            byte[] digest = mac1.doFinal();
            // A tag shorter than two characters becomes null, which secureEquals rejects; a null
            // mac throws at trim above.
            byte[] mb = hexToBytes(trimmedMac);

            boolean verified = secureEquals(digest, mb);
            if (!verified) {
                throw new MessageAuthException("Response is not authenticate.May be you connected with malicious network");
            }
        }

        cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
        results = cipher.doFinal(es);
        // Decodes with the default charset; trim removes padString's spaces and also any leading
        // or trailing whitespace of the original plaintext.
        return new String(results).trim();
    }

    /**
     * @throws Exception
     * @desc decrypt string
     */
    public String decryptAndroid(EncryptedData ed) throws Exception {
        return decryptAndroid(ed.value, ed.mac);

    }

    /**
     * Uses the same key pair as encrypt, so it reverses encrypt's output.
     */
    public String decryptAndroid(String data, String mac) throws Exception {
        byte[] results;
        ivspec = new IvParameterSpec(getIV1().getBytes());
        keyspec = new SecretKeySpec(getKey1().getBytes(), "AES");

        String trimmedData = data.trim();
        byte[] es = Base64.decode(trimmedData.getBytes("UTF-8"), Base64.DEFAULT);

        if (!isEmpty(trimmedData) && doCheckMac) {
            String trimmedMac = mac.trim();
            SecretKeySpec secretKeySpec = new SecretKeySpec(getKey1().getBytes(), "HmacSHA256");
            Mac mac1 = Mac.getInstance("HmacSHA256");
            mac1.init(secretKeySpec);
            mac1.update((Base64.encodeToString(getIV1().getBytes(), Base64.DEFAULT)
                    .trim() + trimmedData).getBytes());
            byte[] digest = mac1.doFinal();
            byte[] mb = hexToBytes(trimmedMac);

            boolean verified = secureEquals(digest, mb);
            if (!verified) {
                throw new MessageAuthException("Response is not authenticate.May be you connected with malicious network");
            }
        }

        cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
        results = cipher.doFinal(es);
        return new String(results).trim();
    }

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
        int paddingChar = 16 - source.length() % 16;
        StringBuilder oswBuilder = new StringBuilder(source);
        for (int i = 0; i < paddingChar; i++) {
            oswBuilder.append(' ');
        }
        return oswBuilder.toString();
    }

    /*
    Constant time compare of 2 byte arrays.
     */
    private boolean secureEquals(byte[] a, byte[] b) {
        // A null or empty tag is rejected outright.
        if (b == null || b.length == 0) {
            return false;
        }
        // The length difference is folded in, so unequal lengths give a nonzero result; every byte
        // of a is visited, with b indexed modulo its length.
        int result = a.length ^ b.length;
        for (int i = 0; i < a.length; i++) {
            result |= a[i] ^ b[i % b.length];
        }

        return result == 0;

    }

    /**
     * Being a non-static inner class, each instance is tied to an enclosing Encrypt; the decrypt
     * methods create it.
     */
    public class MessageAuthException extends Exception {
        public MessageAuthException(String message) {
            super(message);
        }
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only text and "null" in any case count as empty, e.g. " NULL " returns true.
        return value == null || value.trim().length() == 0 || value.trim().equalsIgnoreCase("null");
    }
}
