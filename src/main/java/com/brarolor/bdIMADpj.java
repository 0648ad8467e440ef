/*
 * Keeps the Android audio route of a voice call in step with headset and Bluetooth events and with
 * route requests, using the codes 0 speaker, 1 earpiece, 2 Bluetooth, 3 wired headset and 4
 * headphones. create builds one shared instance. Its constructor picks the voice mode for the SDK
 * level, registers routeDetectIntentReceiver for plug and Bluetooth broadcasts, then calls
 * nativeInit. Route state is static and shared by the receiver and the private static start, stop
 * and setAudioRoute methods. Plug events go to native routeDetectCallback while bdIMADpj_isRunning
 * is set; otherwise they update currentSetupType and the Java callback directly.
 */
package com.brarolor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

/**
 * BD Sound IMAD interface for Android platform devices.
 * 
 */
public class bdIMADpj {

	private native void nativeInit();

	private native void routeDetectCallback(int arg1, boolean arg2);

	private static final String LOG_TAG = "bdIMADpj";
	/**
	 * Single instance: set by create and cleared by bdIMADpj_release, so get_bdIMADpj returns null
	 * before create and after release.
	 */
	private static bdIMADpj bdIMADpj_reference = null;
	private static routeDetectIntentReceiver routeReceiver;
	/**
	 * Mode chosen by the last bdIMADpj_start; the speaker route falls back to it.
	 */
	private static int mAudioMode;
	/**
	 * AudioManager mode applied for voice routes. The constructor picks MODE_IN_COMMUNICATION
	 * above GINGERBREAD_MR1 and MODE_IN_CALL otherwise, and bdIMADpj_start replaces it with any
	 * non-normal mode it chooses.
	 */
	private static int mVoiceAudioMode;
	private static boolean brarolorActive = true;
	/**
	 * True when SDK_INT exceeds GINGERBREAD_MR1; it gates the Bluetooth headset broadcasts and the
	 * profile-state queries.
	 */
	private static boolean sdkAfter_11 = false;
	/**
	 * Set by bdIMADpj_start and cleared by bdIMADpj_stop. It decides whether a plug event goes to
	 * routeDetectCallback or straight to currentSetupType and the Java callback.
	 */
	private static boolean bdIMADpj_isRunning = false;

	/**
	 * Notifies about audio setup changes (earpiece, speakerphone, bluetooth,
	 * headset or headphones)
	 * 
	 */
	public static interface onAudioSetupUpdateCallback {
		/**
		 * Current audio setup mode has been changed
		 * 
		 * @param mode
		 *            current audio setup mode, which can be:
		 *            <ul>
		 *            <li>{@code 0}: speakerphone</li>
		 *            <li>{@code 1}: earpiece</li>
		 *            <li>{@code 2}: bluetooth</li>
		 *            <li>{@code 3}: headset (built-in microphone and stereo headphones)</li>
		 *            <li>{@code 4}: headphones (without microphone)</li>
		 *            </ul>
		 * 
		 */
		public void audioSetupMode(int mode);
	}

	private static onAudioSetupUpdateCallback mOnAudioSetupUpdateCallback = null;
	private static AudioManager mAudioManager = null;
	private static int currentSetupType = 1;
	/**
	 * getDefaultAdapter yields null on a device without Bluetooth, which is why the Bluetooth
	 * checks test for null first.
	 */
	private static BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
			.getDefaultAdapter();
	private static boolean mBluetoothDeviceConnected = false;
	private static boolean mBluetoothHeadsetAudioConnected = false;
	private static boolean scoBtEnabled = false;
	/**
	 * Route to fall back to when Bluetooth goes away: 1 for the earpiece, or 3 or 4 while a wired
	 * headset or headphones are plugged in.
	 */
	private static int activeEarpieceMode = 1;

	/**
	 * <p>Creates an instance of this class. You can use this method instead of {@link #get_bdIMADpj()} <br>only 
	 * when you are not sure if an instance has already been created.</p> 
     * 
	 * @param context 
     * 
     * @see        #get_bdIMADpj()
	 * @return the created instance of the bdIMADpj class 
     * 
	 */	
	public static bdIMADpj create(Context context) {

		// Only the first call constructs the instance and registers the receiver; later calls
		// return the existing instance and ignore their context.
		if (bdIMADpj_reference == null) {

			bdIMADpj_reference = new bdIMADpj(context);

		}

		return bdIMADpj_reference;
	}
	
	/**
	 * <p>Releases the instance of this class that is being used.</p> 
     * 
	 * 
     * @see        #get_bdIMADpj()
	 */	
	public void release(){

		bdIMADpj_release();
	}

	
	/**
	 * <p>Returns the instance of this class that is currently being used.</p> 
     * 
	 * 
     * @see        #release()
	 * @return the bdIMADpj class instance
     * 
	 */	
	public static bdIMADpj get_bdIMADpj() {

		return bdIMADpj_reference;

	}

	
	/**
	 * Specifying a callback that will be notified when audio setup changes.
	 * 
	 * @param cb the callback
	 * 
	 */
	public void setOnAudioSetupUpdateCallback(onAudioSetupUpdateCallback cb) {
		mOnAudioSetupUpdateCallback = cb;
	}

	
	/**
	 * Deactivates BraroLor audio route handling
	 * 
	 */
	public static void deactivateBraroLor() {
		brarolorActive = false;
	}

	/**
	 * Activates BraroLor effect
	 * 
	 */
	public static void activateBraroLor() {
		brarolorActive = true;
	}

	private bdIMADpj(Context context) {
		mContext = context;
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

		// Check the Android version
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			sdkAfter_11 = true;
		}
		IntentFilter filter = new IntentFilter();

		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

		if (sdkAfter_11) {
			// The headset audio and connection broadcasts are subscribed only when SCO can be used
			// off-call; otherwise those branches of onReceive never fire.
			if (mAudioManager.isBluetoothScoAvailableOffCall()) {
				filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
				filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
			}
			mVoiceAudioMode = AudioManager.MODE_IN_COMMUNICATION;

		} else {
			mVoiceAudioMode = AudioManager.MODE_IN_CALL;

		}

		routeReceiver = new routeDetectIntentReceiver();
		// Registered with the constructor's context, which is kept in mContext so bdIMADpj_release
		// can unregister the same receiver.
		mContext.registerReceiver(routeReceiver, filter);

		nativeInit();

	}

	private void bdIMADpj_release() {
		mContext.unregisterReceiver(routeReceiver);
		bdIMADpj_stop();
		bdIMADpj_reference = null;

	}

	/**
	 * bdIMADpj incoming calls handling
	 * 
	 */

	private static int bdIMADpj_start(int Mode) {
		int setupType = 1;
		int currentAudioMode = mAudioManager.getMode();

		mAudioMode = AudioManager.MODE_NORMAL;

		// Mode codes 0 to 3 pick NORMAL, RINGTONE, IN_CALL and IN_COMMUNICATION; any other code
		// leaves MODE_NORMAL.
		switch (Mode) {
		case 0:
			mAudioMode = AudioManager.MODE_NORMAL;
			break;
		case 1:
			mAudioMode = AudioManager.MODE_RINGTONE;
			break;
		case 2:
			mAudioMode = AudioManager.MODE_IN_CALL;
			break;

		case 3:
			mAudioMode = AudioManager.MODE_IN_COMMUNICATION;
			break;

		default:
			break;
		}

		
		if (mAudioMode != currentAudioMode) {
			mAudioManager.setMode(mAudioMode);
		}

		// Update Mode with Incoming call instead
		if (mAudioMode != AudioManager.MODE_NORMAL) {
			mVoiceAudioMode = mAudioMode;
		}

		// Toggle the speakerphone on and back off, so the call starts off the speaker
		mAudioManager.setSpeakerphoneOn(true);
		
		mAudioManager.setSpeakerphoneOn(false);

		// A route other than speaker is kept and the voice mode applied. For example,
		// currentSetupType 3 gives setupType 3, while 0 yields the default 1, so a call never
		// starts reported on the speaker.
		if (currentSetupType != 0) {

			setupType = currentSetupType;
			if (currentAudioMode != mVoiceAudioMode) {
				mAudioManager.setMode(mVoiceAudioMode);
			}
		}

		// A connected Bluetooth profile only sets the flag and the voice mode; the reported route
		// is not switched to 2 here.
		if (bdIMADpj_isBluetoothDeviceConnected()) {
			mBluetoothDeviceConnected = true;
			if (currentAudioMode != mVoiceAudioMode) {
				mAudioManager.setMode(mVoiceAudioMode);
			}
		}
		
		if (mOnAudioSetupUpdateCallback != null)
			mOnAudioSetupUpdateCallback.audioSetupMode(setupType);

		currentSetupType = setupType;

		bdIMADpj_isRunning = true;
		return setupType;
	}

	private static void bdIMADpj_stop() {
		stopBluetooth();
		if (mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
			mAudioManager.setMode(AudioManager.MODE_NORMAL);
			
		}
		bdIMADpj_isRunning = false;

	}

	/**
	 * Incoming Route Detect Callback management
	 * 
	 */
	private class routeDetectIntentReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (!brarolorActive) {

				return;
			}

			String action = intent.getAction();
			int currentAudioMode = mAudioManager.getMode();

			if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
				int setupType = 0;
				// state 0 means unplugged and 1 means plugged. A missing extra gives -1, which
				// hits the default case and reports setupType 0 with isWiredUpdate false.
				int statePlug = intent.getIntExtra("state", -1);
				int microphone = intent.getIntExtra("microphone", 0);
				boolean isWiredUpdate = false;
				switch (statePlug) {
				case (0): {
					activeEarpieceMode = 1;
					// Unplugged while on a wired route: go back to earpiece, or bluetooth if connected
					if (currentSetupType != 3 && currentSetupType != 4) {
						// A non-wired route, such as 1 for earpiece, is reported as 0, speaker.
						setupType = 0;
					} else {
						setupType = 1;
						if (mBluetoothDeviceConnected) {
							setupType = 2;
						}
					}
					isWiredUpdate = true;
				} 
				break;
				case (1): {
					// The microphone extra tells a headset (1, route 3) from headphones (route 4),
					// and the result also becomes the fallback route.
					if (microphone == 1) {
					
						setupType = 3;

					} else {
						setupType = 4;
					}
					activeEarpieceMode = setupType;
					if (currentAudioMode != mVoiceAudioMode) {
						mAudioManager.setMode(mVoiceAudioMode);
					}
				}
					break;
				default:
				}
				// While running, native code gets the new route and whether it came from a wired
				// change; otherwise the route is stored and the Java callback is told at once.
				if (bdIMADpj.bdIMADpj_isRunning) {
					routeDetectCallback(setupType, isWiredUpdate);

				} else {
					currentSetupType = setupType;
					if (mOnAudioSetupUpdateCallback != null)
						mOnAudioSetupUpdateCallback.audioSetupMode(setupType);

				}

			} // Bluetooth Intents
			else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {

				mBluetoothDeviceConnected = true;
				if (currentAudioMode != mVoiceAudioMode) {
					mAudioManager.setMode(mVoiceAudioMode);
				}

			} else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {

				mBluetoothDeviceConnected = false;
				int setupType = currentSetupType;
				// Only speaker or Bluetooth routes react. From Bluetooth, SCO is stopped and the
				// fallback route is reported; for example, activeEarpieceMode 3 turns route 2 into
				// 3.
				if (currentSetupType == 2 || currentSetupType == 0) {

					if (currentSetupType == 2) {
						// It was SCO Enabled
						stopBluetooth();
						setupType = activeEarpieceMode;
					}

					routeDetectCallback(setupType, true);

				}

			} // Headset connection Intents
			else if (action
					.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {

				int setupType = 0;
				int profileState = intent.getIntExtra(
						BluetoothProfile.EXTRA_STATE,
						BluetoothHeadset.STATE_AUDIO_DISCONNECTED);

				// A connected profile reports route 2 to native code without starting SCO.
				if (profileState == BluetoothProfile.STATE_CONNECTED) {
					setupType = 2;

					routeDetectCallback(setupType, false);

				} else if (profileState == BluetoothProfile.STATE_DISCONNECTED) {

					// A disconnected profile keeps the current route unless it was Bluetooth; in
					// that case SCO stops and the fallback route is reported.
					setupType = currentSetupType;
					if (currentSetupType == 2) {
						// It was SCO Enabled
						stopBluetooth();
						setupType = activeEarpieceMode;
					}

					routeDetectCallback(setupType, false);

				}

				// When not running, the Java callback also hears the route, though
				// currentSetupType is not updated on this path.
				if (!bdIMADpj_isRunning) {

					if (mOnAudioSetupUpdateCallback != null)
						mOnAudioSetupUpdateCallback.audioSetupMode(setupType);
				}
			} // SCO Intents
			else if (sdkAfter_11
					&& action
							.equals(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)) {

				int scoState = intent.getIntExtra(
						BluetoothHeadset.EXTRA_STATE,
						BluetoothHeadset.STATE_AUDIO_DISCONNECTED);

				if (scoState == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
					// Headset voice audio connected
					mBluetoothHeadsetAudioConnected = true;
					mAudioManager.setBluetoothScoOn(true);

				} else if (scoState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {

					mBluetoothHeadsetAudioConnected = false;
					mAudioManager.setBluetoothScoOn(false);

				}

			}

		}

	}

	private static int bdIMADpj_getAudioRoute() {
		return currentSetupType;
	}

	/**
	 * Always returns 0. Switches the speaker, SCO and mode for Route, then stores the route and
	 * tells the Java callback only if it differs from currentSetupType.
	 */
	private static int bdIMADpj_setAudioRoute(int Route) {
		if (!brarolorActive) {
			return 0;

		}

		int currentAudioMode = mAudioManager.getMode();

		// Leaving Bluetooth for any other route stops SCO first.
		if (currentSetupType == 2) {
			// It was SCO Enabled
			if (Route != 2) {
				stopBluetooth();
			}
		}

		switch (Route) {
		case 0: // Speakerphone
			mAudioManager.setSpeakerphoneOn(true);
			// Returns to mAudioMode only when no wired device or Bluetooth link would still need
			// the voice mode. For example, with headphones plugged in (activeEarpieceMode 4), the
			// mode stays as it is.
			if (currentAudioMode != mAudioMode) {
				if (activeEarpieceMode == 1) {
					if (!mBluetoothDeviceConnected) {
						mAudioManager.setMode(mAudioMode);
					}
				}
			}
			break;

		case 1: // Earpiece
			if (!mAudioManager.isSpeakerphoneOn()) {
				mAudioManager.setSpeakerphoneOn(true);
			}
			mAudioManager.setSpeakerphoneOn(false);
			if (currentAudioMode != mVoiceAudioMode) {
				mAudioManager.setMode(mVoiceAudioMode);
			}
			break;

		case 2: // Bluetooth

			mAudioManager.setSpeakerphoneOn(false);
			startBluetooth();	
			break;

		case 3: // Headset
		case 4: // Headphones
			mAudioManager.setSpeakerphoneOn(false);
			break;
		default:
		}

		if (Route != currentSetupType) {

			currentSetupType = Route;
			if (mOnAudioSetupUpdateCallback != null)
				mOnAudioSetupUpdateCallback.audioSetupMode(Route);
		}
		return 0;
	}
	
	private static int bdIMADpj_getActiveEarpieceMode() {
		return activeEarpieceMode;
	}

	static public void startBluetooth() {
		if (!scoBtEnabled) {
			mAudioManager.startBluetoothSco();	
			scoBtEnabled = true;
		}
}
	
	static public boolean stopBluetooth() {
		boolean bt_changed = false;
		if (scoBtEnabled) {
			mAudioManager.stopBluetoothSco();	
			scoBtEnabled = false;
			bt_changed = true;
		}
		return bt_changed;
	}

	/**
	 * True only on newer SDKs with an adapter that is enabled, a headset profile that is
	 * connecting or connected, and SCO usable off-call.
	 */
	private static boolean bdIMADpj_isBluetoothCallEnabled() {
		if (sdkAfter_11 && mBluetoothAdapter != null) {
			int bluetoothHeadsetState = mBluetoothAdapter
					.getProfileConnectionState(BluetoothHeadset.HEADSET);
			if ((bluetoothHeadsetState == BluetoothHeadset.STATE_CONNECTING || bluetoothHeadsetState == BluetoothHeadset.STATE_CONNECTED))

			{
				if (mAudioManager.isBluetoothScoAvailableOffCall()) {
					if (mBluetoothAdapter.isEnabled()) {
						return true;
					}
				}
			}
		}
		return false;

	}

	private static boolean bdIMADpj_isBluetoothMediaAudioEnabled() {
		if (sdkAfter_11 && mBluetoothAdapter != null) {
			int bluetoothA2dpState = mBluetoothAdapter
					.getProfileConnectionState(BluetoothProfile.A2DP);

			if ((bluetoothA2dpState == BluetoothProfile.STATE_CONNECTING || bluetoothA2dpState == BluetoothProfile.STATE_CONNECTED))

			{
				return true;

			}
		}
		return false;

	}

	/**
	 * Either the call profile or the media profile counts, so an A2DP-only device still makes
	 * bdIMADpj_start pick the voice mode.
	 */
	private static boolean bdIMADpj_isBluetoothDeviceConnected() {

		return bdIMADpj_isBluetoothCallEnabled()
				|| bdIMADpj_isBluetoothMediaAudioEnabled();
	}

	static {
		try {
			// A load failure is only logged. The class still loads, and the first native call,
			// nativeInit in the constructor, then throws UnsatisfiedLinkError.
			System.loadLibrary("bdIMADpj");
			Log.i(LOG_TAG, "libbdIMADpj.so loaded");
		} catch (UnsatisfiedLinkError error) {
			Log.e(LOG_TAG, "Error loading bdIMADpj: " + error.getMessage());
		}
	}

	private int mNativeContext;
	private Context mContext = null;
}
