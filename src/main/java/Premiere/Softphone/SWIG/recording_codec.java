/*
 * Two constants whose int values are read from PremiereSoftphoneJNI when the class initializes,
 * rather than counted from 0; swigToEnum maps an int back to whichever constant holds it.
 */
package Premiere.Softphone.SWIG;

public final class recording_codec {
  public final static recording_codec RECORDING_WAV = new recording_codec("RECORDING_WAV", PremiereSoftphoneJNI.RECORDING_WAV_get());
  public final static recording_codec RECORDING_MP3 = new recording_codec("RECORDING_MP3", PremiereSoftphoneJNI.RECORDING_MP3_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native values are, say, 0 and 1, the slot-index check finds them directly; otherwise
   * the loop scans both, and an unmatched int throws.
   */
  public static recording_codec swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + recording_codec.class + " with value " + swigValue);
  }

  private recording_codec(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext one past the given value, which only affects constants later built with the
   * name-only constructor.
   */
  private recording_codec(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private recording_codec(String swigName, recording_codec swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static recording_codec[] swigValues = { RECORDING_WAV, RECORDING_MP3 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
