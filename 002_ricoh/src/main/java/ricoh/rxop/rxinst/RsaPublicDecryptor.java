package ricoh.rxop.rxinst;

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

final class RsaPublicDecryptor {
   private final String algorithm = STRINGS[10];
   private final String provider = STRINGS[4];
   private BigInteger modulus = null;
   private BigInteger publicExponent = new BigInteger(STRINGS[6]);
   private BigInteger hexModulus = new BigInteger(STRINGS[2].toUpperCase(), 16);
   private PublicKey publicKey = null;
   private boolean defaultProvider = false;
   private static final String[] STRINGS;

   static {
      String[] table = new String[12];
      int count = unpack(table, 0, "", '\u0007');
      unpack(table, count, "", '\u0003');
      STRINGS = table;
   }

   /** XOR-decodes the length-prefixed chunks of a packed string into the table and returns the new count. */
   private static int unpack(String[] table, int count, String packed, int length) {
      int pos = 0;
      while (true) {
         char[] chars = packed.substring(pos, pos + length).toCharArray();
         int i = 0;
         do {
            chars[i] = (char) (chars[i] ^ mask(i));
            i++;
         } while (i < chars.length);
         table[count++] = new String(chars).intern();
         pos += length;
         if (pos >= packed.length()) {
            return count;
         }
         length = packed.charAt(pos);
         pos++;
      }
   }

   private static int mask(int index) {
      switch (index % 7) {
         case 0:
            return 107;
         case 1:
            return 60;
         case 2:
            return 81;
         case 3:
            return 105;
         case 4:
            return 8;
         case 5:
            return 70;
         default:
            return 120;
      }
   }

   RsaPublicDecryptor(String keySpec) throws GeneralSecurityException {
      this(keySpec, false);
   }

   RsaPublicDecryptor(String keySpec, boolean defaultProvider) throws GeneralSecurityException {
      int flag = RicohJavaDevice.controlFlag;
      // Provider-backed key built from a hex modulus; the default key below uses a decimal modulus.
      if (flag != 0 || !defaultProvider) {
         if (flag == 0) {
            Security.addProvider(new BouncyCastleProvider());
         }
         String hexSuffix = ResponseInfo.decodeMatching(STRINGS[0]);
         this.modulus = new BigInteger((keySpec + hexSuffix.substring(0, hexSuffix.length() - 3)).toUpperCase(), 16);
         this.publicKey = KeyFactory.getInstance(STRINGS[10], STRINGS[4]).generatePublic(new RSAPublicKeySpec(this.modulus, this.hexModulus));
         if (flag == 0) {
            this.defaultProvider = defaultProvider;
            return;
         }
      }

      String decimalSuffix = KeyResolver.resolve(STRINGS[3]);
      this.modulus = new BigInteger(keySpec + decimalSuffix.substring(0, decimalSuffix.length() - 3));
      this.publicKey = KeyFactory.getInstance(STRINGS[10]).generatePublic(new RSAPublicKeySpec(this.modulus, this.publicExponent));
      this.defaultProvider = defaultProvider;
   }

   byte[] decrypt(byte[] encrypted) throws IOException, GeneralSecurityException {
      return RicohJavaDevice.controlFlag == 0 && this.defaultProvider ? this.decryptDefault(encrypted) : this.decryptWithProvider(encrypted);
   }

   private byte[] decryptDefault(byte[] encrypted) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(STRINGS[10]);
      cipher.init(2, this.publicKey);
      ByteArrayInputStream byteStream = new ByteArrayInputStream(encrypted);
      byte[] encryptedData = new byte[byteStream.available()];
      if (byteStream.read(encryptedData, 0, encryptedData.length) < 1) {
         throw new IOException(STRINGS[11]);
      } else {
         CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(encryptedData), cipher);
         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
         this.copyStream(cipherStream, outputStream);
         return outputStream.toByteArray();
      }
   }

   private byte[] decryptWithProvider(byte[] encrypted) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(STRINGS[7], STRINGS[1]);
      cipher.init(2, this.publicKey);
      ByteArrayInputStream byteStream = new ByteArrayInputStream(encrypted);
      byte[] encryptedData = new byte[byteStream.available()];
      if (byteStream.read(encryptedData, 0, encryptedData.length) < 1) {
         throw new IOException(STRINGS[9]);
      } else {
         CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(encryptedData), cipher);
         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
         this.copyStream(cipherStream, outputStream);
         return outputStream.toByteArray();
      }
   }

   private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
      byte[] buffer = new byte[1024];

      int bytesRead;
      while ((bytesRead = inputStream.read(buffer)) != -1) {
         outputStream.write(buffer, 0, bytesRead);
         if (RicohJavaDevice.controlFlag != 0) {
            break;
         }
      }

   }

   static String getKeyStoreName() {
      return STRINGS[8];
   }

   static String getKeySpecName() {
      return STRINGS[5];
   }

}
