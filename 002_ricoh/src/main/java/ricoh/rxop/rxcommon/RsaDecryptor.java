/*
 * Decrypts data with an RSA public key whose modulus and exponent are hex numbers held in a masked
 * string table, through a provider and algorithm also named in that table. The constructor builds
 * the two numbers and registers the Bouncy Castle provider. Each decrypt call then builds the key
 * and cipher afresh and streams the input through them.
 */
package ricoh.rxop.rxcommon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

final class RsaDecryptor
{
  private final BigInteger modulus;
  private final BigInteger exponent;
  private final String provider = encodedStrings[0];

  private final String algorithm = encodedStrings[1];
  private static final String[] encodedStrings = decode(new String[] { "V96", "v8<", "xtjouhv\003pjgv", "H\005#H6>HF", "?b0($:e1<'=vG|H;^4:O?wM<=Bh_evKh50Z3\b" });

  protected RsaDecryptor()
  {
    // Both numbers are parsed as base 16 after the unmasked text is upper-cased.
    modulus = new BigInteger(encodedStrings[4].toUpperCase(), 16);
    exponent = new BigInteger(encodedStrings[3].toUpperCase(), 16);

    // Security.addProvider leaves the list unchanged and returns -1 when a provider with the same
    // name is already installed, so building several instances adds no duplicates.
    Security.addProvider(new BouncyCastleProvider());
  }

  protected byte[] decrypt(byte[] encryptedContent)
    throws GeneralSecurityException
  {
    RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
    PublicKey key = KeyFactory.getInstance(encodedStrings[1], encodedStrings[0]).generatePublic(keySpec);
    Cipher cipher = Cipher.getInstance(encodedStrings[1], encodedStrings[0]);
    // Mode 2 is Cipher.DECRYPT_MODE, here used with the public key.
    cipher.init(2, key);

    ByteArrayInputStream inStream = new ByteArrayInputStream(encryptedContent);
    byte[] bytes = new byte[inStream.available()];

    // An empty input makes read return -1, which is reported as a GeneralSecurityException rather
    // than giving an empty result.
    if (inStream.read(bytes, 0, bytes.length) < 1) {
      throw new GeneralSecurityException(encodedStrings[2]);
    }
    CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bytes), cipher);

    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    try {
      copyStream(cipherInputStream, outStream);
    }
    catch (IOException ex) {
      throw new GeneralSecurityException(ex.getMessage());
    }
    byte[] decrypted = outStream.toByteArray();
    // When DeviceInfoList.debugFlag is set, each successful decrypt adds one to the shared counter
    // DeviceInfo.count.
    if (DeviceInfoList.debugFlag) DeviceInfo.count += 1;
    return decrypted;
  }

  private void copyStream(InputStream inStream, OutputStream outStream) throws IOException {
    byte[] buf = new byte[1024];
    int len;
    while ((len = inStream.read(buf)) != -1)
      outStream.write(buf, 0, len);
  }

  // The strings are stored XOR-masked and unmasked once when the class is loaded.
  private static String[] decode(String[] masked)
  {
    // Uses the same position-modulo-5 XOR cycle as AesDecryptor but with its own five keys; for
    // example, position 6 uses the second key, 66.
    for (int index = 0; index < masked.length; index++) {
      char[] chars = masked[index].toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
          case 0:
            key = 11;
            break;
          case 1:
            key = 66;
            break;
          case 2:
            key = 77;
            break;
          case 3:
            key = 93;
            break;
          default:
            key = 22;
            break;
        }
        chars[i] = (char) (chars[i] ^ key);
      }
      masked[index] = new String(chars).intern();
    }
    return masked;
  }
}
