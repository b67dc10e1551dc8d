package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's AES envelope, server side (com.pellenex.utility.Encrypt / AppCrypt).
 * Main API: requests {value, mac} under key1/iv1, responses under key/iv; value = base64 of
 * AES-CBC-PKCS7, mac = hex HmacSHA256(key, base64(iv) + value). App-module API: hex of AES-256-CBC
 * with key1+key1 and iv1 both ways. Keys come from APP_KEY, APP_IV, APP_KEY1, APP_IV1.
 */
public class Envelope {

    public static class MacException extends Exception {
        MacException() { super("The MAC is invalid."); }
    }

    private final byte[] key, iv, key1, iv1;

    public Envelope(String key, String iv, String key1, String iv1) {
        this.key = key.getBytes(StandardCharsets.UTF_8);
        this.iv = iv.getBytes(StandardCharsets.UTF_8);
        this.key1 = key1.getBytes(StandardCharsets.UTF_8);
        this.iv1 = iv1.getBytes(StandardCharsets.UTF_8);
    }

    public static Envelope fromEnv() {
        return new Envelope(env("APP_KEY"), env("APP_IV"), env("APP_KEY1"), env("APP_IV1"));
    }

    private static String env(String name) {
        String v = System.getenv(name);
        if (v == null || v.isEmpty()) throw new IllegalStateException("environment variable " + name + " is not set");
        return v;
    }

    /** Checks the mac of a request body and returns its plaintext JSON. */
    public String open(String value, String mac) throws Exception {
        value = value == null ? "" : value.trim();
        if (mac == null || !MessageDigest.isEqual(hex(hmac(key1, iv1, value)).getBytes(), mac.trim().toLowerCase().getBytes()))
            throw new MacException();
        return new String(aes(Cipher.DECRYPT_MODE, key1, iv1, Base64.getDecoder().decode(value)), StandardCharsets.UTF_8).trim();
    }

    /** Seals response JSON into {value, mac} as Encrypt.decrypt opens it. */
    public String[] seal(String json) throws Exception {
        String value = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, json.getBytes(StandardCharsets.UTF_8)));
        return new String[]{value, hex(hmac(key, iv, value))};
    }

    /** Opens an app-module body (hex) to its plaintext, trailing space padding removed. */
    public String openApp(String hexText) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, doubled(key1), iv1, unhex(hexText.trim())), StandardCharsets.UTF_8).trim();
    }

    /** Seals app-module response JSON as AppCrypt.decrypt opens it. */
    public String sealApp(String json) throws Exception {
        return hex(aes(Cipher.ENCRYPT_MODE, doubled(key1), iv1, json.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] doubled(byte[] k) {
        byte[] out = new byte[k.length * 2];
        System.arraycopy(k, 0, out, 0, k.length);
        System.arraycopy(k, 0, out, k.length, k.length);
        return out;
    }

    private static byte[] aes(int mode, byte[] k, byte[] v, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(v));
        return c.doFinal(data);
    }

    private static byte[] hmac(byte[] k, byte[] v, String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(k, "HmacSHA256"));
        return mac.doFinal((Base64.getEncoder().encodeToString(v) + value).getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
