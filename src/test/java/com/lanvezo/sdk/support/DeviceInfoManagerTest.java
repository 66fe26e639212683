/*
 * Tests that DeviceInfoManager derives a device id from IMEI and screen size, saves it
 * AES-encrypted in the private file "device", and keeps the saved id after a restart. Each test
 * begins with READ_PHONE_STATE granted, a fixed IMEI and no id in memory.
 */
package com.lanvezo.sdk.support;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanvezo.sdk.util.ResourceUtil;
import com.lanvezo.sdk.util.SecurityUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {
	/**
	 * Key the test decrypts the device file with; it has to match the key DeviceInfoManager
	 * encrypts with, or the file checks fail.
	 */
	private static final String KEY = "<AES-KEY-16BYTE>";

	private Application app;
	private ShadowTelephonyManager telephony;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		telephony.setDeviceId("861234567890123");
		restart();
	}

	/** What a new process starts with: no id and no device info in memory, the files kept. */
	private static void restart() throws Exception {
		// Throws NoSuchFieldException if the manager's static field is renamed.
		Field deviceId = DeviceInfoManager.class.getDeclaredField("deviceId");
		deviceId.setAccessible(true);
		deviceId.set(null, null);
		DeviceInfoManager.release();
	}

	@Test
	public void deviceIdIsBuiltSavedAndKeptAfterRestart() throws Exception {
		// Before init no id is held in memory, so getDeviceId is expected to return null rather
		// than build one.
		assertNull(DeviceInfoManager.getDeviceId(app));
		DeviceInfoManager.init(app);
		// Expected id: IMEI, width and height joined by hyphens, here 861234567890123-320-470 for
		// the test screen, hashed to the middle 16 hex digits.
		String id = SecurityUtil.md5("861234567890123-320-470", 16);
		assertEquals(id, DeviceInfoManager.getDeviceId(app));
		assertEquals(id, new String(SecurityUtil.aesDecrypt(ResourceUtil.readByteData(app, "device"), KEY)));
		// getDeviceInfo is expected to keep one DeviceInfo rather than build a new one per call.
		assertSame(DeviceInfoManager.getDeviceInfo(app), DeviceInfoManager.getDeviceInfo(app));

		restart();
		// A new IMEI after the restart must not change the id, which shows the id is read back
		// from the saved file.
		telephony.setDeviceId("869999999999999");
		DeviceInfoManager.init(app);
		assertEquals(id, DeviceInfoManager.getDeviceId(app));
	}

	@Test
	public void undecryptableFileGivesNewId() {
		// Plain bytes fail AES decryption, which aesDecrypt turns into an empty array; the manager
		// must then build the id again and overwrite the file.
		ResourceUtil.writeByteData(app, "device", "not encrypted".getBytes());
		DeviceInfoManager.init(app);
		String id = SecurityUtil.md5("861234567890123-320-470", 16);
		assertEquals(id, DeviceInfoManager.getDeviceId(app));
		assertEquals(id, new String(SecurityUtil.aesDecrypt(ResourceUtil.readByteData(app, "device"), KEY)));
	}

	@Test
	public void imeiIsNotReadWithoutPhoneStatePermission() {
		// Emptying the requested permissions makes the permission check fail even though setUp
		// granted it. No IMEI is read, and the id hashes just "-320-470".
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
				new String[0];
		DeviceInfoManager.init(app);
		assertEquals("", DeviceInfoManager.getDeviceInfo(app).imei);
		assertEquals(SecurityUtil.md5("-320-470", 16), DeviceInfoManager.getDeviceId(app));
	}

	@Test
	public void md5IsLowerHexOf32OrMiddle16() {
		// Known MD5 of "abc"; the 16-digit form is characters 8 through 23 of it.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", SecurityUtil.md5("abc", 32));
		assertEquals("3cd24fb0d6963f7d", SecurityUtil.md5("abc", 16));
	}
}
