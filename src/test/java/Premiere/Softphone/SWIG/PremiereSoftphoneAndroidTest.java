/*
 * Starts the engine through initClientFromConfigAndroid under Robolectric and checks what a call
 * does to the Android AudioManager and to the values bdIMADpj hands its update listener. Each test
 * places a call with PremiereSoftphoneTest.dial and simulates headsets with bdIMADpjTest.plug, so
 * told records every update in order.
 */
package Premiere.Softphone.SWIG;

import static Premiere.Softphone.SWIG.PremiereSoftphoneConstants.*;
import static com.brarolor.bdIMADpjTest.plug;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import com.brarolor.bdIMADpj;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine started for Android drives bdIMADpj as its audio device. */
@RunWith(RobolectricTestRunner.class)
public class PremiereSoftphoneAndroidTest {
  private final List<Integer> told = new ArrayList<>();
  private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

  @Before
  public void setUp() {
    assertEquals(SP_SUCCESS, PremiereSoftphone.initClientFromConfigAndroid("localhost", "sip:me@localhost", "agent", 0,
        RuntimeEnvironment.getApplication()));
    // The listener is attached only after start-up, so told holds just the updates caused by the
    // test body.
    bdIMADpj.get_bdIMADpj().setOnAudioSetupUpdateCallback(told::add);
  }

  @After
  public void tearDown() {
    // The listener is detached first; destroyClient must release the audio device, since
    // get_bdIMADpj returns null afterwards.
    bdIMADpj.get_bdIMADpj().setOnAudioSetupUpdateCallback(null);
    PremiereSoftphone.destroyClient();
    assertNull(bdIMADpj.get_bdIMADpj());
  }

  static void dial() {
    assertEquals(SP_SUCCESS, PremiereSoftphoneTest.dial("sip:bob@localhost"));
  }

  @Test
  public void callAudioStartsInCommunicationModeOffTheSpeakerAndStops() {
    plug(1, 1);
    dial();
    assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
    assertFalse(audio.isSpeakerphoneOn());
    // One 3 comes from the plug before the call and the second from call audio starting on that
    // headset.
    assertEquals(List.of(3, 3), told);
    PremiereSoftphone.hangUp();
    assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    plug(0, 0);
  }

  @Test
  public void callAudioStartsOnADeviceWithoutBluetooth() throws Exception {
    // The field is static, read and written with a null target; the finally block puts the adapter
    // back so later tests see it again.
    Field adapter = bdIMADpj.class.getDeclaredField("mBluetoothAdapter");
    adapter.setAccessible(true);
    Object present = adapter.get(null);
    adapter.set(null, null);
    try {
      dial();
      assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
      assertEquals(List.of(1), told);
    } finally {
      adapter.set(null, present);
    }
  }

  @Test
  public void headsetPluggedMidCallBecomesTheRoute() {
    dial();
    // Drops the value sent when call audio started, so only the plug events are compared.
    told.clear();
    plug(1, 1);
    assertEquals(List.of(3), told);
    plug(0, 0);
    assertEquals(List.of(3, 1), told);
    assertEquals(audio_deviceroute.AUDIO_ROUTE_EARPIECE, PremiereSoftphone.getOutputAudioRoute());
  }

  @Test
  public void outputRouteGoesThroughTheAudioDevice() {
    dial();
    assertEquals(SP_SUCCESS, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_SPEAKER));
    assertTrue(audio.isSpeakerphoneOn());
    assertEquals(audio_deviceroute.AUDIO_ROUTE_SPEAKER, PremiereSoftphone.getOutputAudioRoute());
    assertEquals(SP_SUCCESS, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_BLUETOOTH));
    assertEquals(audio_deviceroute.AUDIO_ROUTE_BLUETOOTH, PremiereSoftphone.getOutputAudioRoute());
    // stopBluetooth returns true because choosing the Bluetooth route started SCO; after
    // startBluetooth turns it back on, the later false result shows the earpiece route stopped it.
    assertTrue("SCO started", bdIMADpj.stopBluetooth());
    bdIMADpj.startBluetooth();
    assertEquals(SP_SUCCESS, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_EARPIECE));
    assertEquals(audio_deviceroute.AUDIO_ROUTE_EARPIECE, PremiereSoftphone.getOutputAudioRoute());
    assertFalse("SCO stopped", bdIMADpj.stopBluetooth());
    assertFalse(audio.isSpeakerphoneOn());
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_UNKNOWN));
    // Trace: 1 when the call starts, 0 for the speaker, 2 for Bluetooth, 1 for the earpiece;
    // startBluetooth and the refused UNKNOWN route add nothing.
    assertEquals(List.of(1, 0, 2, 1), told);
  }
}
