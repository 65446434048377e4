/*
 * Helpers for int-coded enum values in which 0 means unset. LINEAR and EXPONENTIAL map to 1 and 2,
 * and most helpers reject 0 or unknown codes with throw null, which raises NullPointerException.
 */
package runtime;

import java.util.Objects;

public class EnumHelpers {

  public static boolean sameValue(int value, int other) {
    if (value != 0) {
      return other == value;
    } else {
      throw null;
    }
  }

  /**
   * 1, 2 and 3 give false, 4 and 5 give true, and any other value, 0 included, throws.
   */
  public static boolean isFinalState(int value) {
    if (value != 1) {
      if (value != 2) {
        if (value != 3) {
          if (value == 4) {
            return true;
          }
          if (value == 5) {
            return true;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
    throw null;
  }

  public static int backoffPolicyValueOf(String s) {
    return fromName(s);
  }

  /**
   * Exact, case-sensitive match; a null name throws NullPointerException and an unknown one throws
   * IllegalArgumentException.
   */
  public static int fromName(String name) {
    Objects.requireNonNull(name, "Name is null");
    switch (name) {
      case "LINEAR":
        return 1;
      case "EXPONENTIAL":
        return 2;
      default:
        throw new IllegalArgumentException("No enum constant com.evernote.android.job.JobRequest.BackoffPolicy.".concat(name));
    }
  }

  /**
   * 1 gives 0 and 2 gives 1.
   */
  public static int toIndex(int state) {
    if (state != 0) {
      return state - 1;
    } else {
      throw null;
    }
  }

  public static String toName(int state) {
    switch (state) {
      case 1:
        return "LINEAR";
      case 2:
        return "EXPONENTIAL";
    }
    throw null;
  }

  public static void requireSet(int state) {
    if (state == 0) {
      throw null;
    }
  }
}
