/*
 * Turns Base64 text into a plaintext payload in two stages. The first 172 characters decode to a
 * key that the shared RsaDecryptor decrypts, and that key then drives an AesDecryptor over the
 * decoded remainder. getPayload and openStream expose the result.
 */
package ricoh.rxop.rxcommon;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;

final class SecureConfigLoader
{
  /**
   * Static, so one instance and one provider registration serve every loader.
   */
  private static final RsaDecryptor rsaDecryptor = new RsaDecryptor();

  private static final int headerLength = 172;
  private byte[] payload = null;

  SecureConfigLoader(String base64EncodedString)
    throws GeneralSecurityException
  {
    decodeAndDecrypt(base64EncodedString);
  }

  SecureConfigLoader(InputStream inStream)
    throws GeneralSecurityException, IOException
  {
    String base64EncodedString = "";
    if (inStream != null) {
      BufferedReader br = new BufferedReader(new InputStreamReader(inStream));
      try {
        String sLine;
        while ((sLine = br.readLine()) != null)
          base64EncodedString += sLine + "\n";
      }
      finally
      {
        if (br != null)
          try {
            br.close();
          }
          catch (IOException ignored)
          {
          }
      }
    }
    decodeAndDecrypt(base64EncodedString);
  }

  private void decodeAndDecrypt(String base64EncodedString)
    throws GeneralSecurityException
  {
    // Text shorter than 172 characters, including the empty string used for a null stream, makes
    // substring throw StringIndexOutOfBoundsException.
    byte[] encryptedKey = Base64Utils.decode(base64EncodedString.substring(0, 172));
    byte[] decryptedKey = rsaDecryptor.decrypt(encryptedKey);
    AesDecryptor aesDecryptor = new AesDecryptor(decryptedKey);
    byte[] encryptedContent = Base64Utils.decode(base64EncodedString.substring(172));
    this.payload = aesDecryptor.decrypt(encryptedContent);
  }

  byte[] getPayload()
  {
    return this.payload;
  }

  InputStream openStream() {
    // Each call returns a new stream that starts at position 0 over the same payload array.
    return new ByteArrayInputStream(this.payload);
  }
}
