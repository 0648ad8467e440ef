/*
 * Tests the static PremiereSoftphone API under Robolectric: a Recorder turns every callback into a
 * text event, and each test drives start, dial, DTMF, recording, playback, volume, route and
 * statistics calls, then compares returned status codes and the recorded event sequence. Because
 * the engine is static process state, setUp registers the recorder before any start and tearDown
 * destroys the client and drops both callbacks, so no test inherits a call, client or listener.
 * Tests that need a client call start themselves; the rest meet an uninitialised engine.
 */
package Premiere.Softphone.SWIG;

import static Premiere.Softphone.SWIG.PremiereSoftphoneConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiereSoftphoneTest {
  /** Records every event the engine sends, as text. */
  static class Recorder extends SoftphoneCallback {
    /**
     * Events are appended in delivery order; tests clear this list to compare only what follows.
     */
    final List<String> events = new ArrayList<>();

    public void callStateCB(int state) { events.add(softphone_callstate_flags.swigToEnum(state).toString()); }
    public void mediaStateCB(softphone_mediastatus status) { events.add(status.toString()); }
    public void logCB(int level, String data) { events.add("log " + data); }
    public void errorCB(int status, String data) { events.add("error " + status + " " + data); }
    public void recordingCB(softphone_recordingstatus status) { events.add(status.toString()); }
    public void trunkQualityAlarmCB(softphone_trunk_quality_alarm alarm) { events.add(alarm.getAlarmType() + "/" + alarm.getAlarmSeverity()); }
    public void callQualityCB(String data) { events.add("quality " + data); }
    public void signalLevelCB(String data) { events.add("level " + data); }

    /**
     * Keeps the order of matching events, so one kind of event can be compared as a sequence while
     * others are ignored.
     */
    List<String> starting(String prefix) {
      return events.stream().filter(e -> e.startsWith(prefix)).collect(Collectors.toList());
    }
  }

  private Recorder recorder = new Recorder();

  @Before
  public void setUp() {
    // Registered before any start, so the start-up log line is the first event, which several
    // tests rely on at index 0.
    PremiereSoftphone.setCallBack(recorder);
  }

  @After
  public void tearDown() {
    // The client is destroyed while the recorder still listens, then the callback and test
    // callback are dropped.
    PremiereSoftphone.destroyClient();
    PremiereSoftphone.clearCallback();
    PremiereSoftphone.setTestCallback(null);
  }

  static int start() {
    return PremiereSoftphone.initClientFromConfigNoCallbacks("localhost", "sip:me@localhost", "test agent", 0);
  }

  /**
   * The codec count always equals the array length, so with no codecs the engine gets an empty
   * list and 0.
   */
  static int dial(String uri, String... codecs) {
    return PremiereSoftphone.doDialout(uri, "sip:me@localhost", codecs, codecs.length, sip_keepalive_method.KEEPALIVE_OPTIONPINGS, 30,
        tunnel_call_mode.TCM_AUTO);
  }

  @Test
  public void clientStartsOnceAndDestroyHangsUpFirst() {
    assertEquals(SP_SUCCESS, start());
    assertEquals(List.of("log client started: server=localhost from=sip:me@localhost userAgent=test agent"), recorder.events);
    // A second start while running is refused rather than restarting.
    assertEquals(SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED, start());
    dial("sip:bob@localhost");
    // Destroying with a call up ends the call first, so the count drops to 0 and the last event is
    // a disconnect.
    PremiereSoftphone.destroyClient();
    assertEquals(0, PremiereSoftphone.numCalls());
    assertEquals("CALLSTATE_DISCONNECTED", recorder.events.get(recorder.events.size() - 1));
    assertEquals(SP_SUCCESS, start());
    // destroyClient2 also leaves the engine uninitialised, so the next dial is refused.
    PremiereSoftphone.destroyClient2();
    assertEquals(SP_ERROR_SOFTPHONE_NOT_INITIALIZED, dial("sip:bob@localhost"));
    assertTrue(PremiereSoftphone.getReleaseId().contains("stand-in"));
  }

  @Test
  public void extendedStartTakesTheDefaultParms() {
    SoftphoneExtendedParms parms = new SoftphoneExtendedParms();
    PremiereSoftphone.defaultExtendedParms(parms);
    assertTrue(parms.getBufferParms().getRecord() > 0 && parms.getJitterParms().getJbMax() > parms.getJitterParms().getJbInit());
    parms.getBufferParms().setPlayback(120);
    assertEquals(SP_SUCCESS, PremiereSoftphone.initClientFromConfigExtended("localhost", "sip:me@localhost", "agent", 0, parms,
        null, null, null, null, null, null, null, null, null, null));
    // The start-up log echoes the buffer settings, so the override to 120 appears in the first
    // event.
    assertTrue(recorder.events.get(0).contains("playback=120"));
  }

  @Test
  public void callsThatNeedTheClientRefuseBeforeStart() {
    // No start in this test, so every call here gets SP_ERROR_SOFTPHONE_NOT_INITIALIZED, whatever
    // its other arguments.
    int[] results = {
      dial("sip:bob@localhost"),
      PremiereSoftphone.startTunnelTest(1, "sip:bob@localhost", "sip:me@localhost", false),
      PremiereSoftphone.sendDTMF("1"),
      PremiereSoftphone.startRecording(recording_codec.RECORDING_WAV, 0, "x.wav"),
      PremiereSoftphone.playTestTone(),
      PremiereSoftphone.playbackBinaryBufferToSpeaker("ab", 2),
      PremiereSoftphone.startSignalLevelCSVCapture(1, false, null),
    };
    for (int result : results)
      assertEquals(SP_ERROR_SOFTPHONE_NOT_INITIALIZED, result);
  }

  @Test
  public void statusCodesAreDistinctAndEachHasItsText() {
    int[] codes = { SP_SUCCESS, SP_ERROR_NOT_SUPPORTED, SP_ERROR_CALLINPROGRESS, SP_ERROR_NOCALLINPROGRESS, SP_ERROR_INVALID_URI,
      SP_ERROR_INVALID_FILENAME, SP_ERROR_SOFTPHONE_NOT_INITIALIZED, SP_ERROR_INVALID_ARGUMENT, SP_ERROR_OS_ERROR,
      SP_ERROR_DOLBY_ERROR, SP_ERROR_NOT_RECORDING, SP_ERROR_PLAYER_NOT_READY, SP_ERROR_SOFTPHONE_ALREADY_INITIALIZED };
    Set<String> texts = new HashSet<>();
    for (int code : codes) {
      // Every status, success included, is zero or negative.
      assertTrue(code <= 0);
      texts.add(PremiereSoftphone.getErrorStr(code));
    }
    // Codes and texts must both be distinct; a smaller set would mean two codes share a text.
    assertEquals(codes.length, texts.size());
    assertEquals(codes.length, java.util.Arrays.stream(codes).distinct().count());
    // A code with no entry still yields text containing the number.
    assertTrue(PremiereSoftphone.getErrorStr(-999).contains("-999"));
    assertEquals(5060, DEFAULT_UDP_PORT);
    assertEquals("localhost", PROD_DEFAULT_TUNNEL_TSC);
    assertEquals("", ENCRYPTION_KEY);
  }

  @Test
  public void dialAnswersAndHangUpReportsAndDisconnects() {
    start();
    // Set before dialing, the forced proxy shows up in the dialing log as host:port with its type.
    PremiereSoftphone.ForceProxy(1, "proxy.localhost", 8080, "user", "secret");
    recorder.events.clear();
    assertEquals(SP_SUCCESS, dial("sip:bob@localhost", "G722", "PCMU", "OPUS"));
    assertTrue(PremiereSoftphone.isCallConnected());
    // The dial completes before doDialout returns: log, calling through answered, active media and
    // a green network-up alarm are all recorded. KEEPALIVE_OPTIONPINGS reads as "OPTIONS pings".
    assertEquals(List.of("log dialing sip:bob@localhost from sip:me@localhost codecs=G722,PCMU,OPUS keepalive=OPTIONS pings every 30s"
        + " proxy=proxy.localhost:8080 (type 1)", "CALLSTATE_CALLING", "CALLSTATE_CONNECTING", "CALLSTATE_ANSWERED",
        "MEDIASTATUS_ACTIVE", "TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP/TRUNK_QUALITY_ALARM_SEVERITY_GREEN"), recorder.events);
    assertEquals(SP_SUCCESS, PremiereSoftphone.sendDTMF("12*#AD"));
    recorder.events.clear();
    PremiereSoftphone.hangUp();
    // Hang-up yields exactly three events: the quality report, media going to none, then the
    // disconnect.
    assertEquals(3, recorder.events.size());
    assertTrue(recorder.events.get(0).startsWith("quality uri=sip:bob@localhost codecs=G722,PCMU,OPUS"));
    assertEquals(List.of("MEDIASTATUS_NONE", "CALLSTATE_DISCONNECTED"), recorder.events.subList(1, 3));
    assertFalse(PremiereSoftphone.isCallConnected());
  }

  @Test
  public void dialRefusesBadUrisASecondCallAndBadCodecCounts() {
    start();
    for (String uri : new String[] { "", "sip:", "sips:", "tel:123", "bob@localhost" })
      assertEquals(SP_ERROR_INVALID_URI, dial(uri));
    // Each refusal also reaches errorCB with status -3 and the URI as data; the empty URI leaves
    // the trailing space.
    assertEquals(List.of("error -3 ", "error -3 sip:", "error -3 sips:", "error -3 tel:123", "error -3 bob@localhost"),
        recorder.starting("error"));
    String[] one = { "PCMU" };
    // The count must fit the array: 2 for one element and -1 are both refused, and no call is
    // created.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.doDialout("sip:bob@localhost", "", one, 2,
        sip_keepalive_method.KEEPALIVE_NONE, 0, tunnel_call_mode.TCM_AUTO));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.doDialout("sip:bob@localhost", "", one, -1,
        sip_keepalive_method.KEEPALIVE_NONE, 0, tunnel_call_mode.TCM_AUTO));
    assertEquals(0, PremiereSoftphone.numCalls());
    // sips: is accepted; with that call up a second dial is refused and the count stays 1.
    assertEquals(SP_SUCCESS, dial("sips:bob@localhost"));
    assertEquals(SP_ERROR_CALLINPROGRESS, dial("sip:carol@localhost"));
    assertEquals(1, PremiereSoftphone.numCalls());
  }

  @Test
  public void dtmfNeedsACallAndValidDigits() {
    start();
    assertEquals(SP_ERROR_NOCALLINPROGRESS, PremiereSoftphone.sendDTMF("1"));
    dial("sip:bob@localhost");
    // Empty input or a character outside the DTMF set is refused and logs nothing; digits, * and
    // #, and letters A, B and D pass.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.sendDTMF(""));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.sendDTMF("12x"));
    assertEquals(List.of(), recorder.starting("log DTMF"));
    assertEquals(SP_SUCCESS, PremiereSoftphone.sendDTMF("0B"));
    assertEquals(List.of("log DTMF sent: 0B"), recorder.starting("log DTMF"));
  }

  @Test
  public void forcedTunnelAndTunnelTestAnswerTunneled() {
    start();
    assertEquals(SP_SUCCESS, PremiereSoftphone.doDialout("sip:bob@localhost", "", new String[0], 0, sip_keepalive_method.KEEPALIVE_CRLF,
        15, tunnel_call_mode.TCM_FORCETUNNEL));
    // Index 0 is the start-up log, since nothing was cleared; the dialing log shows the empty list
    // became PCMU.
    assertTrue(recorder.events.get(1).contains("codecs=PCMU keepalive=CRLF every 15s"));
    assertTrue(recorder.events.contains("CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED"));
    PremiereSoftphone.hangUp();
    // A tunnel test with zero calls is refused, as is a URI with no scheme.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.startTunnelTest(0, "sip:bob@localhost", "", true));
    assertEquals(SP_ERROR_INVALID_URI, PremiereSoftphone.startTunnelTest(2, "bob", "", true));
    recorder.events.clear();
    // Asking for 3 sets up 3 calls at once, each answered tunneled and forced; the log shows they
    // dial with G722.
    assertEquals(SP_SUCCESS, PremiereSoftphone.startTunnelTest(3, "sip:bob@localhost", "", true));
    assertEquals(3, PremiereSoftphone.numCalls());
    assertEquals(3, recorder.starting("CALLSTATE_ANSWERED_TUNNELED_REASON_FORCED").size());
    assertTrue(recorder.events.get(0).endsWith("codecs=G722"));
    // hangupAllCalls ends all three, each with its own disconnect event.
    PremiereSoftphone.hangupAllCalls();
    assertEquals(0, PremiereSoftphone.numCalls());
    assertEquals(3, recorder.starting("CALLSTATE_DISCONNECTED").size());
  }

  @Test
  public void clearedOrDeletedCallbackHearsNothing() {
    start();
    // From here the recorder hears nothing, so its only event stays the start-up log.
    PremiereSoftphone.clearCallback();
    dial("sip:bob@localhost");
    PremiereSoftphone.hangUp();
    Recorder other = new Recorder();
    PremiereSoftphone.setCallBack(other);
    // The callback is deleted while still registered; the next dial then reaches neither listener.
    other.delete();
    dial("sip:bob@localhost");
    assertEquals(1, recorder.events.size());
    assertEquals(List.of(), other.events);
  }

  @Test
  public void volumesStayInRangeAndMuteFlagsAreKept() {
    start();
    assertEquals(1.0f, PremiereSoftphone.getMicVolume(), 0);
    assertEquals(SP_SUCCESS, PremiereSoftphone.setMicVolume(0.25f));
    assertEquals(SP_SUCCESS, PremiereSoftphone.setSpeakerVolume(0f));
    // Float volumes must lie in 0 to 1, both ends allowed; a refused value keeps the previous one.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setMicVolume(1.5f));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setSpeakerVolume(-0.1f));
    assertEquals(0.25f, PremiereSoftphone.getMicVolume(), 0);
    assertEquals(0f, PremiereSoftphone.getSpeakerVolume(), 0);
    assertEquals(SP_SUCCESS, PremiereSoftphone.setAnalogMicVolume(100));
    assertEquals(SP_SUCCESS, PremiereSoftphone.setAnalogSpeakerVolume(0));
    // Analog volumes use 0 to 100 inclusive, with the same keep-on-refusal rule.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setAnalogMicVolume(101));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setAnalogSpeakerVolume(-1));
    assertEquals(100, PremiereSoftphone.getAnalogMicVolume());
    assertEquals(0, PremiereSoftphone.getAnalogSpeakerVolume());
    // Mic and speaker mute are separate flags.
    PremiereSoftphone.setAnalogMicMute(true);
    assertTrue(PremiereSoftphone.getAnalogMicMute());
    assertFalse(PremiereSoftphone.getAnalogSpeakerMute());
    assertTrue(PremiereSoftphone.analogMicVolumeAvailable() && PremiereSoftphone.analogSpeakerMuteAvailable());
  }

  @Test
  public void soundDevicesComeFromTheTableAndAreChecked() {
    start();
    long[] num = new long[1];
    // The count comes back through num[0]; the return value is the first of the 2 entries.
    SndDeviceParms first = PremiereSoftphone.getSoundDevices(num);
    assertEquals(2, num[0]);
    assertTrue(first.getInputChannels() > 0);
    int[] in = new int[1], out = new int[1];
    PremiereSoftphone.getSoundDevice(in, out);
    // Swapping the two indexes is refused, as is 2, past the end of a two-device table.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setSoundDevice(out[0], in[0]));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setSoundDevice(in[0], 2));
    assertEquals(SP_SUCCESS, PremiereSoftphone.setSoundDevice(in[0], out[0]));
    assertEquals(SP_SUCCESS, PremiereSoftphone.getDefaultSoundDeviceNames("", 64, "", 64));
    // A zero length for the input name buffer is refused.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.getDefaultSoundDeviceNames("", 0, "", 64));
    assertEquals(SP_SUCCESS, PremiereSoftphone.playTestTone());
    // With the null device the tone fails with SP_ERROR_PLAYER_NOT_READY, so only the first tone
    // is logged.
    PremiereSoftphone.setSoundNullDevice(true);
    assertTrue(PremiereSoftphone.isSoundDeviceNull());
    assertEquals(SP_ERROR_PLAYER_NOT_READY, PremiereSoftphone.playTestTone());
    assertEquals(1, recorder.starting("log test tone").size());
  }

  @Test
  public void routesDefaultAndRefuseUnknown() {
    start();
    assertEquals(audio_deviceroute.AUDIO_ROUTE_DEFAULT, PremiereSoftphone.getOutputAudioRoute());
    assertEquals(SP_SUCCESS, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_SPEAKER));
    // AUDIO_ROUTE_UNKNOWN is refused and the speaker route stays; the input route is kept apart
    // from the output route.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setOutputAudioRoute(audio_deviceroute.AUDIO_ROUTE_UNKNOWN));
    assertEquals(audio_deviceroute.AUDIO_ROUTE_SPEAKER, PremiereSoftphone.getOutputAudioRoute());
    assertEquals(SP_SUCCESS, PremiereSoftphone.setInputAudioRoute(audio_deviceroute.AUDIO_ROUTE_BLUETOOTH));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.setInputAudioRoute(audio_deviceroute.AUDIO_ROUTE_UNKNOWN));
    assertEquals(audio_deviceroute.AUDIO_ROUTE_BLUETOOTH, PremiereSoftphone.getInputAudioRoute());
  }

  @Test
  public void recordingWritesAWavHeaderAndReportsEachStep() throws Exception {
    File file = File.createTempFile("call", ".wav");
    start();
    assertEquals(SP_ERROR_NOCALLINPROGRESS, PremiereSoftphone.startRecording(recording_codec.RECORDING_WAV, 0, file.getPath()));
    dial("sip:bob@localhost");
    // MP3 is refused as unsupported, a path in a missing directory as an invalid filename.
    assertEquals(SP_ERROR_NOT_SUPPORTED, PremiereSoftphone.startRecording(recording_codec.RECORDING_MP3, 128, file.getPath()));
    assertEquals(SP_ERROR_INVALID_FILENAME, PremiereSoftphone.startRecording(recording_codec.RECORDING_WAV, 0, "/nonexistent/x.wav"));
    // Stop with nothing running, resume while running and a second pause each get
    // SP_ERROR_NOT_RECORDING.
    assertEquals(SP_ERROR_NOT_RECORDING, PremiereSoftphone.stopRecording());
    assertEquals(SP_SUCCESS, PremiereSoftphone.startRecording(recording_codec.RECORDING_WAV, 0, file.getPath()));
    assertEquals(SP_ERROR_NOT_RECORDING, PremiereSoftphone.resumeRecording());
    assertEquals(SP_SUCCESS, PremiereSoftphone.pauseRecording());
    assertEquals(SP_ERROR_NOT_RECORDING, PremiereSoftphone.pauseRecording());
    assertEquals(SP_SUCCESS, PremiereSoftphone.resumeRecording());
    // Hanging up stops the recording, so the later stop has nothing to stop; a resume was reported
    // as RECORDING_STARTED.
    PremiereSoftphone.hangUp();
    assertEquals(SP_ERROR_NOT_RECORDING, PremiereSoftphone.stopRecording());
    assertEquals(List.of("RECORDING_STARTED", "RECORDING_PAUSED", "RECORDING_STARTED", "RECORDING_STOPPED"), recorder.starting("RECORDING"));
    ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
    // The file is only the 44-byte little-endian WAV header; offsets 22, 24 and 34 hold channels,
    // sample rate and bits, so mono 16-bit at DEFAULT_CLOCK.
    assertEquals(44, header.capacity());
    assertEquals("RIFF", new String(header.array(), 0, 4, "US-ASCII"));
    assertEquals(1, header.getShort(22));
    assertEquals(DEFAULT_CLOCK, header.getInt(24));
    assertEquals(16, header.getShort(34));
    file.delete();
  }

  @Test
  public void playbackChecksItsInputAndLogsTheBytes() throws Exception {
    File file = File.createTempFile("tone", ".raw");
    Files.write(file.toPath(), new byte[10]);
    start();
    assertEquals(SP_SUCCESS, PremiereSoftphone.playbackFileToSpeaker(file.getPath()));
    // Only the first 4 characters are played, per the log.
    assertEquals(SP_SUCCESS, PremiereSoftphone.playbackBinaryBufferToSpeaker("abcdef", 4));
    // The padded Base64 text yields 5 bytes, as the third log line shows.
    assertEquals(SP_SUCCESS, PremiereSoftphone.playbackBase64BufferToSpeaker("aGVsbG8="));
    assertEquals(List.of("log played 10 bytes from " + file.getPath() + " to the speaker", "log played 4 bytes to the speaker",
        "log played 5 bytes to the speaker"), recorder.starting("log played"));
    assertEquals(SP_ERROR_INVALID_FILENAME, PremiereSoftphone.playbackFileToSpeaker(file.getPath() + ".missing"));
    // The length may neither exceed the buffer nor be negative.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.playbackBinaryBufferToSpeaker("abc", 4));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.playbackBinaryBufferToSpeaker("abc", -1));
    // Base64 missing its padding or holding a character outside the alphabet is refused.
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.playbackBase64BufferToSpeaker("aGVsbG8"));
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.playbackBase64BufferToSpeaker("a*VsbG8="));
    // With the null device, input that played above now gets SP_ERROR_PLAYER_NOT_READY.
    PremiereSoftphone.setSoundNullDevice(true);
    assertEquals(SP_ERROR_PLAYER_NOT_READY, PremiereSoftphone.playbackFileToSpeaker(file.getPath()));
    assertEquals(SP_ERROR_PLAYER_NOT_READY, PremiereSoftphone.playbackBase64BufferToSpeaker("aGVsbG8="));
    file.delete();
  }

  @Test
  public void callStatsDescribeTheCurrentCall() {
    softphone_call_stats stats = new softphone_call_stats();
    assertFalse(PremiereSoftphone.getCallStats(stats));
    assertEquals("", PremiereSoftphone.getCallStatsAsString());
    start();
    dial("sip:bob@localhost", "PCMA", "G722");
    assertTrue(PremiereSoftphone.getCallStats(stats));
    // wideBand is false for the PCMA-then-G722 call and true for G722 alone.
    assertFalse(stats.getWideBand());
    assertEquals(0, stats.getUpStream().getPacketLoss());
    PremiereSoftphone.hangUp();
    dial("sip:bob@localhost", "G722");
    // getCallStats replaces this 7 with the call's 0.
    stats.getUpStream().setPacketLoss(7);
    assertTrue(PremiereSoftphone.getCallStats(stats));
    assertTrue(stats.getWideBand());
    assertEquals(0, stats.getUpStream().getPacketLoss());
    String text = PremiereSoftphone.getCallStatsAsString();
    assertTrue(text.startsWith("uri=sip:bob@localhost codecs=G722 wideBand=1"));
    // Both calls give the same text, yet only one statistics log line results.
    assertEquals(text, PremiereSoftphone.dumpCallStats());
    assertEquals(List.of("log call statistics: " + text), recorder.starting("log call statistics"));
  }

  @Test
  public void signalLevelsFollowVolumeAndMuteWhileACallIsUp() {
    start();
    PremiereSoftphone.enableSignalLevelCB(true);
    PremiereSoftphone.setMicVolume(0.5f);
    // Level events are on, but the volume change with no call up sends none.
    assertEquals(List.of(), recorder.starting("level"));
    dial("sip:bob@localhost");
    // During the call levels are sent in percent: mic 0.3 gives mic=30 with speaker 100, then the
    // speaker mute gives speaker=0.
    PremiereSoftphone.setMicVolume(0.3f);
    PremiereSoftphone.setAnalogSpeakerMute(true);
    PremiereSoftphone.hangUp();
    // After hang-up this unmute sends nothing; once disconnected levels are enabled the mic mute
    // sends mic=0, and after level events are off the unmute sends nothing.
    PremiereSoftphone.setAnalogSpeakerMute(false);
    PremiereSoftphone.enableDisconnectedSignalLevels(true);
    PremiereSoftphone.setAnalogMicMute(true);
    PremiereSoftphone.enableSignalLevelCB(false);
    PremiereSoftphone.setAnalogMicMute(false);
    assertEquals(List.of("level mic=30,speaker=100", "level mic=30,speaker=0", "level mic=0,speaker=100"), recorder.starting("level"));
  }

  @Test
  public void csvCaptureTellsTheTestCallbackAndKeepsTheRows() {
    List<Boolean> capturing = new ArrayList<>();
    // Capture on/off is also written into the recorder, so its order against the log lines can be
    // checked.
    TestCallback testCallback = new TestCallback() {
      public void signalLevelCaptureCB(boolean on) {
        capturing.add(on);
        recorder.events.add("capture " + on);
      }
    };
    PremiereSoftphone.setTestCallback(testCallback);
    start();
    assertEquals(SP_ERROR_INVALID_ARGUMENT, PremiereSoftphone.startSignalLevelCSVCapture(0, true, null));
    PremiereSoftphone.setSpeakerVolume(0.5f);
    // The capture finishes before returning, with start and stop both reported; each row holds the
    // second and percent levels, so speaker volume 0.5 gives 50.
    assertEquals(SP_SUCCESS, PremiereSoftphone.startSignalLevelCSVCapture(2, true, null));
    assertEquals(List.of(true, false), capturing);
    assertEquals("second,mic,speaker\n0,100,50\n1,100,50\n", PremiereSoftphone.getLastSignalLevelCSVCapture(null));
    // Index 0 is the start-up log; then capture start, one log line per row and capture stop.
    assertEquals(List.of("capture true", "log signal levels: 0,100,50", "log signal levels: 1,100,50", "capture false"),
        recorder.events.subList(1, 5));
  }

  @Test
  public void dolbyControlsAreKeptAndDvcCallsAreDolby() {
    start();
    // pauseAudio and pauseDolbyAudio set their flags, while the pauseAudioPJSIP and
    // resumeAudioPJSIP pair leaves pjsipAudioPaused at 0.
    PremiereSoftphone.pauseAudio();
    PremiereSoftphone.pauseDolbyAudio();
    PremiereSoftphone.pauseAudioPJSIP();
    PremiereSoftphone.resumeAudioPJSIP();
    PremiereSoftphone.enableDolbyAudioLogging();
    PremiereSoftphone.setDolbyLogLevel(dolby_log_level.DOLBY_LEVEL_DEBUG);
    assertEquals("audioPaused=1 pjsipAudioPaused=0 dolbyAudioPaused=1 dolbyLogging=1 dolbyLogLevel=1", PremiereSoftphone.getDolbyStateData());
    PremiereSoftphone.freeDolbyStateDump();
    PremiereSoftphone.resumeAudio();
    PremiereSoftphone.resumeDolbyAudio();
    PremiereSoftphone.disableDolbyAudioLogging();
    // Resuming and disabling logging clear their flags, but dolbyLogLevel keeps the 1 set for
    // DOLBY_LEVEL_DEBUG.
    assertEquals("audioPaused=0 pjsipAudioPaused=0 dolbyAudioPaused=0 dolbyLogging=0 dolbyLogLevel=1", PremiereSoftphone.getDolbyStateData());
    assertFalse(PremiereSoftphone.isCallDolby());
    // With DVC first in the codec list isCallDolby turns true; before any call it was false.
    dial("sip:bob@localhost", "DVC", "PCMU");
    assertTrue(PremiereSoftphone.isCallDolby());
    assertEquals(0, PremiereSoftphone.getDolbyVoiceStreamType());
    PremiereSoftphone.dumpDolbyDeviceList();
    assertEquals(2, recorder.starting("log device").size());
  }
}
