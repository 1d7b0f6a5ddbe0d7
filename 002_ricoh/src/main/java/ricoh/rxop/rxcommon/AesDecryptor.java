/*
 * Decrypts byte arrays and whole files with a symmetric key passed to the constructor. The
 * algorithm and provider names come from a masked string table that is unmasked when the class
 * loads. Both decrypt methods create a new Cipher in decrypt mode on every call and push the data
 * through a CipherInputStream into an output via copyStream. Any IOException becomes a
 * GeneralSecurityException that keeps only its message.
 */
package ricoh.rxop.rxcommon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

final class AesDecryptor
{
  /**
   * Instance fields can read encodedStrings even though it is declared below them, because the
   * static table is filled when the class is initialized, before any constructor runs.
   */
  private final String provider = encodedStrings[2];

  private final String algorithm = encodedStrings[1];
  private final byte[] keyBytes;
  private final SecretKeySpec keySpec;
  private static final String[] encodedStrings = decode(new String[] { "us\025", "vr0", "yh:" });

  protected AesDecryptor(byte[] bytes)
  {
    keyBytes = bytes;
    keySpec = new SecretKeySpec(keyBytes, encodedStrings[1]);
  }

  protected byte[] decrypt(byte[] encryptedContent) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance(algorithm, provider);
    // Mode 2 is Cipher.DECRYPT_MODE.
    cipher.init(2, keySpec);

    ByteArrayInputStream inStream = new ByteArrayInputStream(encryptedContent);
    // For a ByteArrayInputStream, available() is the whole remaining length, so this copies all of
    // encryptedContent. An empty array makes read return -1, and the check below throws.
    byte[] bytes = new byte[inStream.available()];

    if (inStream.read(bytes, 0, bytes.length) < 1) {
      throw new GeneralSecurityException(encodedStrings[0]);
    }
    CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bytes), cipher);

    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    try {
      copyStream(cipherInputStream, outStream);
      cipherInputStream.close();
    }
    catch (IOException ex) {
      throw new GeneralSecurityException(ex.getMessage());
    }
    return outStream.toByteArray();
  }

  protected void decryptFile(File encryptedFile, File decryptedFile)
    throws GeneralSecurityException
  {
    Cipher cipher = Cipher.getInstance(algorithm, provider);
    cipher.init(2, keySpec);
    try {
      CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(encryptedFile), cipher);
      FileOutputStream outStream = new FileOutputStream(decryptedFile);
      copyStream(cipherInputStream, outStream);
      cipherInputStream.close();
      outStream.close();
    }
    catch (IOException ex) {
      throw new GeneralSecurityException(ex.getMessage());
    }
  }

  /**
   * Reads up to 1024 bytes per pass until end of stream and leaves both streams open for the
   * caller to close.
   */
  private void copyStream(InputStream inStream, OutputStream outStream) throws IOException {
    byte[] buf = new byte[1024];
    int len;
    while ((len = inStream.read(buf)) != -1)
      outStream.write(buf, 0, len);
  }

  // The strings are stored XOR-masked and unmasked once when the class is loaded.
  private static String[] decode(String[] masked)
  {
    // Each character is XORed with a key picked by its position modulo 5, so position 7 uses the
    // third key, 104, and position 10 starts the cycle again with 117; the array passed in is
    // changed in place and returned.
    for (int index = 0; index < masked.length; index++) {
      char[] chars = masked[index].toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
          case 0:
            key = 117;
            break;
          case 1:
            key = 114;
            break;
          case 2:
            key = 104;
            break;
          case 3:
            key = 63;
            break;
          default:
            key = 37;
            break;
        }
        chars[i] = (char) (chars[i] ^ key);
      }
      masked[index] = new String(chars).intern();
    }
    return masked;
  }

}
