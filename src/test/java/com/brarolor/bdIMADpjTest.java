/*
 * Drives bdIMADpj directly with broadcast intents under Robolectric, recording each value it hands
 * its audio-setup listener in told. Each test gets a fresh device from create; tearDown
 * reactivates the static switch, detaches the listener, releases the device and checks the audio
 * mode is back to normal.
 */
package com.brarolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bdIMADpjTest {
	private final List<Integer> told = new ArrayList<>();
	private bdIMADpj device;
	private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

	/**
	 * Public and static so the engine tests plug headsets the same way; the standard extras say
	 * plugged or not and whether it has a microphone.
	 */
	public static void plug(int state, int microphone) {
		send(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state).putExtra("microphone", microphone));
	}

	static void send(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Running the main looper delivers the broadcast before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() {
		device = bdIMADpj.create(RuntimeEnvironment.getApplication());
		device.setOnAudioSetupUpdateCallback(told::add);
	}

	@After
	public void tearDown() {
		// Activation is static, so it is restored in case a test left it off.
		bdIMADpj.activateBraroLor();
		device.setOnAudioSetupUpdateCallback(null);
		device.release();
		assertEquals("mode after release", AudioManager.MODE_NORMAL, audio.getMode());
	}

	@Test
	public void headsetPlugOutsideACallTellsTheListener() {
		plug(1, 1);
		plug(0, 0);
		plug(1, 0);
		plug(0, 0);
		// Trace: headset with mic gives 3, unplug 1, headset without mic 4, unplug 1.
		assertEquals(List.of(3, 1, 4, 1), told);
	}

	@Test
	public void deactivatedIgnoresBroadcastsUntilActivated() {
		// While deactivated the plug is ignored entirely; after activation the same plug is
		// reported.
		bdIMADpj.deactivateBraroLor();
		plug(1, 1);
		assertEquals(List.of(), told);
		bdIMADpj.activateBraroLor();
		plug(1, 1);
		plug(0, 0);
		assertEquals(List.of(3, 1), told);
	}

	@Test
	public void bluetoothHeadsetTakesTheRouteUntilItsLinkDrops() {
		// The device is recreated once the shadow AudioManager reports SCO available off call, so
		// the new device sees it.
		device.release();
		shadowOf(audio).setIsBluetoothScoAvailableOffCall(true);
		device = bdIMADpj.create(RuntimeEnvironment.getApplication());
		send(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
				.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
		send(new Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
				.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_CONNECTED));
		assertTrue(audio.isBluetoothScoOn());
		send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
		// Headset connection and its audio link each give 2 and turn SCO on; the ACL disconnect
		// gives 1 and stops SCO, leaving stopBluetooth nothing to stop.
		assertEquals(List.of(2, 2, 1), told);
		assertFalse("SCO stopped", bdIMADpj.stopBluetooth());
	}
}
