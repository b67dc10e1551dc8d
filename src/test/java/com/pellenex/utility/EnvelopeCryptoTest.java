package com.pellenex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.Envelope;

/** The API's AES envelope, with native-lib's keys, against the REST stand-in's side of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvelopeCryptoTest {

    private final Envelope server = Envelope.fromEnv();

    @Test
    public void encryptRoundTripsWithTheServerAndThePreferences() throws Exception {
        String json = "{\"mobile\":\"9876543210\",\"name\":\"Asha\"}";
        EncryptedData request = new Encrypt().encrypt(json);
        assertEquals(json, server.open(request.value, request.mac));
        assertEquals(json, new Encrypt().decryptAndroid(request));

        String[] response = server.seal("{\"token\":\"t-1\"}");
        assertEquals("{\"token\":\"t-1\"}", new Encrypt().decrypt(new EncryptedData(response[0], response[1])));
    }

    @Test
    public void decryptRefusesABadMac() throws Exception {
        String[] response = server.seal("{\"token\":\"t-1\"}");
        String badMac = (response[1].charAt(0) == '0' ? "1" : "0") + response[1].substring(1);
        try {
            new Encrypt().decrypt(response[0], badMac);
            fail("a response with a wrong mac was opened");
        } catch (Encrypt.MessageAuthException expected) {
        }
    }

    @Test
    public void decryptRefusesAnEmptyMac() throws Exception {
        String[] response = server.seal("{\"token\":\"t-1\"}");
        try {
            new Encrypt().decrypt(response[0], "");
            fail("a response without a mac was opened");
        } catch (Encrypt.MessageAuthException expected) {
        }
    }

    @Test
    public void appCryptRoundTripsWithTheAppModule() throws Exception {
        AppCrypt appCrypt = new AppCrypt();
        Object sealed = appCrypt.encryptLikeApi("{\"google_id\":\"g-1\"}");
        assertEquals("\"{\\\"google_id\\\":\\\"g-1\\\"}\"", server.openApp((String) sealed));
        String body = new String(appCrypt.decrypt(server.sealApp("[{\"id\":\"7\"}]")), StandardCharsets.UTF_8);
        assertEquals("[{\"id\":\"7\"}]", body);
        Object local = appCrypt.encrypt("{\"k\":1}");
        assertEquals("\"{\\\"k\\\":1}\"", new String(appCrypt.decryptAndroid((String) local), StandardCharsets.UTF_8).trim());
    }
}
