/*
 * Runs one outgoing call from the command line. It registers a callback that prints every engine
 * event and starts the client. It then dials the URI in the first argument with G722 and CRLF
 * keepalives every 30 seconds. On success it sends DTMF digits, prints the call statistics and
 * hangs up; otherwise it prints the status with its text. The client is destroyed on both paths.
 */
import Premiere.Softphone.SWIG.PremiereSoftphone;
import Premiere.Softphone.SWIG.SoftphoneCallback;
import Premiere.Softphone.SWIG.sip_keepalive_method;
import Premiere.Softphone.SWIG.softphone_callstate_flags;
import Premiere.Softphone.SWIG.softphone_mediastatus;
import Premiere.Softphone.SWIG.softphone_trunk_quality_alarm;
import Premiere.Softphone.SWIG.tunnel_call_mode;

/** Starts the client, dials the sip: URI given as the argument, sends DTMF and hangs up. */
public class Dial {
  public static void main(String[] args) {
    SoftphoneCallback events = new SoftphoneCallback() {
      public void callStateCB(int state) { System.out.println("call state: " + softphone_callstate_flags.swigToEnum(state)); }
      public void mediaStateCB(softphone_mediastatus status) { System.out.println("media state: " + status); }
      public void logCB(int level, String data) { System.out.println("log: " + data); }
      public void errorCB(int status, String data) { System.out.println("error " + status + ": " + data); }
      public void trunkQualityAlarmCB(softphone_trunk_quality_alarm alarm) { System.out.println("trunk: " + alarm.getAlarmType() + " " + alarm.getAlarmSeverity()); }
      public void callQualityCB(String data) { System.out.println("call quality: " + data); }
    };
    // The callback is registered before the client starts, so the start-up log line is printed
    // too.
    PremiereSoftphone.setCallBack(events);
    PremiereSoftphone.initClientFromConfigNoCallbacks(PremiereSoftphone.LAB_DEFAULT_TUNNEL_TSC, "sip:me@localhost", "Dial example", 0);
    // With no argument the empty URI is refused with SP_ERROR_INVALID_URI, which the else branch
    // prints with its text.
    int status = PremiereSoftphone.doDialout(args.length > 0 ? args[0] : "", "sip:me@localhost", new String[] { "G722" }, 1,
        sip_keepalive_method.KEEPALIVE_CRLF, 30, tunnel_call_mode.TCM_AUTO);
    if (status == PremiereSoftphone.SP_SUCCESS) {
      System.out.println("DTMF status: " + PremiereSoftphone.sendDTMF("123#"));
      System.out.println("statistics: " + PremiereSoftphone.getCallStatsAsString());
      PremiereSoftphone.hangUp();
    } else {
      System.out.println("dial status " + status + ": " + PremiereSoftphone.getErrorStr(status));
    }
    PremiereSoftphone.destroyClient();
  }
}
