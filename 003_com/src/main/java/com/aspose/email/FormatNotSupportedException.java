/*
 * Signals unsupported or malformed input; readVotingButtons throws it when the stored button count
 * is negative or exceeds the bytes left.
 */
package com.aspose.email;

public class FormatNotSupportedException extends AsposeException {
  private static final long serialVersionUID = 1L;

  public FormatNotSupportedException() {
  }

  public FormatNotSupportedException(String str) {
    super(str);
  }

  public FormatNotSupportedException(String str, Throwable cause) {
    super(str, cause);
  }
}
