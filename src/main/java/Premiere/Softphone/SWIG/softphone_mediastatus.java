/*
 * Five media states, from none through active, local hold, remote hold and error, held as
 * singleton constants numbered 0 to 4 in declaration order. swigValue() yields the code for
 * outgoing calls. swigToEnum maps an incoming code back to the shared constant, so constants can
 * be compared with ==.
 */
package Premiere.Softphone.SWIG;

public final class softphone_mediastatus {
  public final static softphone_mediastatus MEDIASTATUS_NONE = new softphone_mediastatus("MEDIASTATUS_NONE");
  public final static softphone_mediastatus MEDIASTATUS_ACTIVE = new softphone_mediastatus("MEDIASTATUS_ACTIVE");
  public final static softphone_mediastatus MEDIASTATUS_LOCALHOLD = new softphone_mediastatus("MEDIASTATUS_LOCALHOLD");
  public final static softphone_mediastatus MEDIASTATUS_REMOTEHOLD = new softphone_mediastatus("MEDIASTATUS_REMOTEHOLD");
  public final static softphone_mediastatus MEDIASTATUS_ERROR = new softphone_mediastatus("MEDIASTATUS_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For codes 0 to 4 the first check returns at once; 5 or a negative code throws
   * IllegalArgumentException.
   */
  public static softphone_mediastatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_mediastatus.class + " with value " + swigValue);
  }

  /**
   * Takes the next free number from swigNext, so reordering the declarations above changes the
   * code of the moved constant and of every constant after it.
   */
  private softphone_mediastatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private softphone_mediastatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_mediastatus(String swigName, softphone_mediastatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static softphone_mediastatus[] swigValues = { MEDIASTATUS_NONE, MEDIASTATUS_ACTIVE, MEDIASTATUS_LOCALHOLD, MEDIASTATUS_REMOTEHOLD, MEDIASTATUS_ERROR };
  private static int swigNext = 0;
}
