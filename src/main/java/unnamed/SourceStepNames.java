package unnamed;

public final class SourceStepNames {
  /** A human-readable String describing the given {@code Step}. */
  public static String stepName(int i) {
    // Values outside 1 to 3 return the text "null", not a null reference.
    return i == 1 ? "INITIALIZE" : i == 2 ? "SWITCH_TO_SOURCE_SERVICE" : i == 3 ? "DECODE_DATA" : "null";
  }
}
