package com.velralio.sdced;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The printer's FTP service takes a digest of the administrator password instead of the password.
 */
public final class PasswordHash {

  private PasswordHash() {
  }

  /**
   * @return the SHA-256 digest of the password, in lower-case hex
   */
  public static String getMsgDigestFromManagerPassword(String password) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
        sb.append(String.format("%02x", b & 0xFF));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
