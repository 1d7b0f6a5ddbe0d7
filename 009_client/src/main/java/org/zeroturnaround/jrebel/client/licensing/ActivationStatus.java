/*
 * Wraps a licensing fault code and its message; each is-method compares the code with one fixed
 * constant, so at most one is true, and any other code makes all five false. Equality and hash use
 * both code and message, with two null messages counted as equal.
 */
package org.zeroturnaround.jrebel.client.licensing;

/**
 * Where an activation stands, as the licensing fault code tells it: 12 pending, 13 timed out,
 * 14 confirmation email failed, 15 confirmed, 16 activated (4 is none of these).
 */
public class ActivationStatus {

  static final int PENDING = 12;
  static final int TIMEOUT = 13;
  static final int CONFIRMATION_EMAIL_FAILED = 14;
  static final int CONFIRMED = 15;
  static final int ACTIVATED = 16;

  private final int code;
  private final String message;

  public ActivationStatus(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public boolean isPending() {
    return code == PENDING;
  }

  public boolean isTimeout() {
    return code == TIMEOUT;
  }

  public boolean isConfirmationEmailFailed() {
    return code == CONFIRMATION_EMAIL_FAILED;
  }

  public boolean isConfirmed() {
    return code == CONFIRMED;
  }

  public boolean isActivated() {
    return code == ACTIVATED;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ActivationStatus)) return false;
    ActivationStatus other = (ActivationStatus) o;
    return code == other.code && (message == null ? other.message == null : message.equals(other.message));
  }

  @Override
  public int hashCode() {
    // Code 12 with a null message hashes to 31 * 12 + 0 = 372, the same for every status equal to
    // it.
    return 31 * code + (message == null ? 0 : message.hashCode());
  }

  @Override
  public String toString() {
    return "ActivationStatus{code=" + code + ", message=" + message + "}";
  }
}
