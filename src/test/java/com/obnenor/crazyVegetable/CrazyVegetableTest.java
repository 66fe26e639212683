/*
 * Robolectric tests for the game activity and the SDK executors behind it: start-up state, music
 * state, payment results and order ids, the exit dialog and named user functions. recorder logs
 * each callback as code:string into calls. GameInterface.setBillingResult picks the billing
 * outcome before each pay call.
 */
package com.obnenor.crazyVegetable;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import com.lanvezo.sdk.BestvSdk;
import com.lanvezo.sdk.BestvSdkListener;
import com.lanvezo.sdk.PaymentInterface;
import com.lanvezo.sdk.UserInterface;
import com.lanvezo.sdk.support.DeviceInfo;
import com.lanvezo.sdk.support.DeviceInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrazyVegetableTest {
	private final List<String> calls = new ArrayList<String>();
	private final BestvSdkListener recorder = new BestvSdkListener() {
		@Override
		public void onCallBack(int what, String callbackStr) {
			calls.add(what + ":" + callbackStr);
		}
	};
	private ActivityController<CrazyVegetable> controller;
	private CrazyVegetable game;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(CrazyVegetable.class).setup();
		game = controller.get();
	}

	@After
	public void tearDown() {
		// GameInterface keeps both values in static fields, so they go back to unpaid and music on
		// for the next test.
		GameInterface.setBillingResult(2);
		GameInterface.setMusicEnabled(true);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gameStartSetsUpSdkAndMusicState() {
		// Game start is expected to keep the screen on, register the activity as the singleton,
		// show the GL view and set up a device id.
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertSame(game, CrazyVegetable.getInstance());
		ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Music on maps to state 1; musicOffGivesState2 covers state 2.
		assertEquals(1, game.getMusicState(0));
		assertNotNull(DeviceInfoManager.getDeviceId(game));

		// The billing SDK's 205 reaches the game as 100.
		BestvSdk.setListener(recorder);
		BestvSdk.getInstance().init(game);
		assertEquals(Arrays.asList("100:null"), calls);

		DeviceInfo info = DeviceInfoManager.getDeviceInfo(game);
		// After destroy, getDeviceInfo must build a new object, so the game's teardown is expected
		// to release device info.
		controller.pause().stop().destroy();
		assertNotSame(info, DeviceInfoManager.getDeviceInfo(game));
	}

	@Test
	public void musicOffGivesState2() {
		GameInterface.setMusicEnabled(false);
		CrazyVegetable muted = Robolectric.buildActivity(CrazyVegetable.class).setup().get();
		assertEquals(2, muted.getMusicState(0));
	}

	@Test
	public void paidPurchaseReachesNativePaySuccess() {
		// Result 1 is the paid case. After the main looper runs, the pay code is expected to be 7
		// and the order id to be all digits.
		GameInterface.setBillingResult(1);
		game.payCode(7);
		idle();
		assertEquals(7, game.m_payCode);
		assertTrue(PaymentInterface.getInstance().getOrderId().matches("\\d+"));
	}

	@Test
	public void billingResultsReachTheListener() {
		Map<String, String> orders = new HashMap<String, String>();
		orders.put("trade_code", "T1");
		orders.put("order_id", "O1");
		orders.put("product_id", "2901");
		orders.put("client_callback", "cb");
		// Results 1, 3 and 2 map to 200 with the client_callback value, 202 for cancel, and 201
		// for failure with the unpaid text appended.
		int[] results = { 1, 3, 2 };
		for (int result : results) {
			GameInterface.setBillingResult(result);
			// thirdPay gets recorder directly, so the codes arrive without BestvSdk.sdkListener's
			// mapping.
			PaymentInterface.getInstance().thirdPay(orders, recorder);
		}
		assertEquals(Arrays.asList("200:cb", "202:取消支付", "201:支付失败，未付费"), calls);
		// trade_code is used as the order id while it is non-empty; once it is emptied, the id
		// falls back to order_id.
		assertEquals("T1", PaymentInterface.getInstance().getOrderId());

		orders.put("trade_code", "");
		PaymentInterface.getInstance().thirdPay(orders, recorder);
		assertEquals("O1", PaymentInterface.getInstance().getOrderId());
	}

	@Test
	public void exitConfirmReports112AndCancelNothing() {
		BestvSdk.setListener(recorder);
		game.exitGame(0);
		idle();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The positive button runs onConfirmExit, which is expected to report 112 with no string.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList("112:null"), calls);

		game.exitGame(0);
		idle();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(Arrays.asList("112:null"), calls);
	}

	@Test
	public void moreGamesOpensBillingSdkPage() {
		// "more" is expected to open the more-games notice, shown here as a toast.
		UserInterface.getInstance().callFunction("more");
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicQueryWritesOnlyIntoAGivenSlot() {
		// A one-slot array receives the answer as "false" or "true" in slot 0.
		String[] value = { "" };
		GameInterface.setMusicEnabled(false);
		UserInterface.getInstance().callFunction("isMusicEnabled", value);
		assertArrayEquals(new String[] { "false" }, value);

		// Empty and null arrays must be ignored without throwing.
		UserInterface.getInstance().callFunction("isMusicEnabled", new String[0]);
		UserInterface.getInstance().callFunction("isMusicEnabled", null);

		// An unsupported name must leave the array untouched.
		assertFalse(UserInterface.getInstance().isSupportFunction("login"));
		String[] untouched = { "x" };
		UserInterface.getInstance().callFunction("login", untouched);
		assertArrayEquals(new String[] { "x" }, untouched);
	}
}
