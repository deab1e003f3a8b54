/*
 * Tests ContextUtils against Robolectric's application. The device id is expected to be the SHA-1
 * hex of a hardware id followed by ANDROID_ID: the serial by default, and the IMEI when
 * READ_PHONE_STATE is granted. The push token and the first-run flags are read from the GCMInfo
 * shared preferences, and the advertising id is loaded in the background before it is read.
 */
package com.belbeza.nativeshare.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void androidId()
    {
        // A fixed ANDROID_ID makes the expected hash reproducible.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    private static String sha1(String text) throws Exception
    {
        // Gives lowercase hex of SHA-1 over the ISO-8859-1 bytes, the form getDeviceId is expected
        // to return.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void deviceUtilitiesAsTheGameReadsThem() throws Exception
    {
        // getDeviceToken reads the token stored under "id" in GCMInfo.
        app.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE).edit().putString("id", "token-1").commit();
        ContextUtils utils = new ContextUtils(app);

        // Without READ_PHONE_STATE the serial is hashed ahead of the ANDROID_ID.
        assertEquals(sha1(Build.SERIAL + "9774d56d682e549c"), utils.getDeviceId());
        assertEquals("token-1", utils.getDeviceToken());

        CountDownLatch loaded = new CountDownLatch(1);
        // The load runs in the background, so the latch waits up to ten seconds for the callback
        // before the id is read.
        utils.preloadAdvertisingId(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        assertEquals(36, utils.getAdvertisingId().length());
        assertTrue(utils.isAdvertisingIdEnabled());

        // With empty preferences the first run counts as after install but not as after an update.
        utils.checkFirstRunAfterInstall();
        utils.checkFirstRunAfterUpdate();
        assertTrue(utils.isFirstRunAfterInstall());
        assertFalse(utils.isFirstRunAfterUpdate());
    }

    @Test
    public void imeiIsPreferredWhenReadable() throws Exception
    {
        // Once the permission is granted and an IMEI is readable, it replaces the serial in the
        // hash.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

        assertEquals(sha1("356938035643809" + "9774d56d682e549c"), new ContextUtils(app).getDeviceId());
    }

    @Test
    public void firstRunAfterUpdateOnlyOnceAfterTheVersionChanged()
    {
        // The stored flag and an older version name make this run count as after an update, not
        // after install.
        app.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE).edit()
            .putBoolean("isFirstRunAfterInstall", true).putString("lastVersionName", "0.9").commit();

        ContextUtils run = new ContextUtils(app);
        run.checkFirstRunAfterInstall();
        run.checkFirstRunAfterUpdate();
        assertFalse(run.isFirstRunAfterInstall());
        assertTrue(run.isFirstRunAfterUpdate());

        // A second instance sees the version the first run stored, so neither flag is set.
        ContextUtils next = new ContextUtils(app);
        next.checkFirstRunAfterInstall();
        next.checkFirstRunAfterUpdate();
        assertFalse(next.isFirstRunAfterInstall());
        assertFalse(next.isFirstRunAfterUpdate());
    }
}
