/*
 * Robolectric tests of SystemUtil's device queries: app label, phone-state permission, operator
 * from the subscriber id, network standard and type, screen orientation and HTTP proxy. setUp
 * grants READ_PHONE_STATE and keeps the shadow telephony manager, so each test can set the
 * subscriber id and network type before querying.
 */
package com.lanvezo.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;

import org.apache.http.HttpHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {
	private Application app;
	private ShadowTelephonyManager telephony;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// A grant alone is not the whole condition; the permission test below also empties the
		// requested permissions to make the check fail.
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void systemFactsOnAMobileNetworkThenWifi() throws Exception {
		assertEquals("jurassicpark", SystemUtil.getAppName(app));
		assertTrue(SystemUtil.isPhoneStateReadable(app));
		telephony.setSubscriberId("460001234567890");
		// EDGE with subscriber prefix 46000 is expected to give operator MOBILE, standard TYPE_2G
		// and type NETWORK_TYPE_GSM.
		telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
		assertEquals(SystemUtil.Operator.MOBILE, SystemUtil.getNetworkOperator(app));
		assertEquals(SystemUtil.Standard.TYPE_2G, SystemUtil.getNetworkStandard(app));
		assertEquals(SystemUtil.NETWORK_TYPE_GSM, SystemUtil.getNetWorkType(app));
		// Once the Wi-Fi connection reports an address, getNetWorkType answers NERWORK_TYPE_WIFI
		// instead of a mobile type.
		setWifiAddress("127.0.0.1");
		assertEquals(SystemUtil.NERWORK_TYPE_WIFI, SystemUtil.getNetWorkType(app));
	}

	@Test
	public void operatorTable() {
		// The operator follows the first five digits: 46002 and 46007 give MOBILE, 46003 TELECOM
		// and 46001 UNICOM. 46005, a foreign prefix and the 8-digit 46000123 all give UNKNOW, so a
		// matching prefix alone does not count when the id is short.
		String[][] cases = { { "460021234567890", "MOBILE" }, { "460071234567890", "MOBILE" },
				{ "460031234567890", "TELECOM" }, { "460011234567890", "UNICOM" },
				{ "460051234567890", "UNKNOW" }, { "310260123456789", "UNKNOW" }, { "46000123", "UNKNOW" } };
		for (String[] c : cases) {
			telephony.setSubscriberId(c[0]);
			// The subscriber id is the failure message, so a failing row names itself.
			assertEquals(c[0], c[1], SystemUtil.getNetworkOperator(app).name());
		}
	}

	@Test
	public void withoutPhoneStatePermissionNothingIsRead() {
		telephony.setSubscriberId("460001234567890");
		telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
		// Clearing the requested permissions while the grant stands makes isPhoneStateReadable
		// false. Operator and standard then fall back to UNKNOW and TYPE_XX, even with data set.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
				new String[0];
		assertFalse(SystemUtil.isPhoneStateReadable(app));
		assertEquals(SystemUtil.Operator.UNKNOW, SystemUtil.getNetworkOperator(app));
		assertEquals(SystemUtil.Standard.TYPE_XX, SystemUtil.getNetworkStandard(app));
	}

	@Test
	public void mobileNetworkTypeByOperatorAndStandard() {
		// The mobile type depends on operator and radio together. 46000 with UMTS gives TDSCDMA,
		// and 46001 with HSPA gives WCDMA. 46003 with EVDO_A gives CDMA2000 and with CDMA gives
		// CDMA. 46000 with LTE gives 0.
		Object[][] cases = { { "460001234567890", TelephonyManager.NETWORK_TYPE_UMTS, SystemUtil.NETWORK_TYPE_TDSCDMA },
				{ "460011234567890", TelephonyManager.NETWORK_TYPE_HSPA, SystemUtil.NETWORK_TYPE_WCDMA },
				{ "460031234567890", TelephonyManager.NETWORK_TYPE_EVDO_A, SystemUtil.NETWORK_TYPE_CDMA2000 },
				{ "460031234567890", TelephonyManager.NETWORK_TYPE_CDMA, SystemUtil.NETWORK_TYPE_CDMA },
				{ "460001234567890", TelephonyManager.NETWORK_TYPE_LTE, 0 } };
		for (Object[] c : cases) {
			telephony.setSubscriberId((String) c[0]);
			telephony.setNetworkType((Integer) c[1]);
			assertEquals(c[0] + "/" + c[1], c[2], SystemUtil.getNetWorkType(app));
		}
	}

	@Test
	public void screenOrientRequestWinsAndSquareCountsAsLandscape() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With no requested orientation the answer follows the portrait test screen;
		// setRequestedOrientation then overrides it.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, SystemUtil.getScreenOrient(activity));
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, SystemUtil.getScreenOrient(activity));

		// A screen whose width equals its height is expected to give landscape.
		RuntimeEnvironment.setQualifiers("w400dp-h400dp");
		Activity square = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, SystemUtil.getScreenOrient(square));
	}

	@Test
	public void proxyOnlyOnAvailableMobileNetwork() {
		// Proxy host and port are set as JVM system properties; finally clears them so later tests
		// see no proxy.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "8080");
		try {
			ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true));
			HttpHost proxy = SystemUtil.getProxy(app);
			assertEquals("localhost", proxy.getHostName());
			assertEquals(8080, proxy.getPort());

			// An unavailable mobile network and an available Wi-Fi network both give null, so only
			// an available mobile network yields a proxy.
			shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, false));
			assertNull(SystemUtil.getProxy(app));
			shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
			assertNull(SystemUtil.getProxy(app));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/**
	 * Builds a CONNECTED NetworkInfo of the given type with subtype 0; the cases differ only in
	 * type and availability.
	 */
	private static NetworkInfo network(int type, boolean available) {
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, available,
				NetworkInfo.State.CONNECTED);
	}

	/**
	 * Installs a Wi-Fi connection info carrying the given address on the shadow WifiManager.
	 */
	private void setWifiAddress(String address) throws Exception {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName(address));
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
	}
}
