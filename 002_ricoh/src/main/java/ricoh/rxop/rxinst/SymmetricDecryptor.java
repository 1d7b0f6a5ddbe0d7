package ricoh.rxop.rxinst;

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

final class SymmetricDecryptor {
   private final String algorithm = STRINGS[3];
   private final String provider = STRINGS[5];
   private final byte[] keyBytes;
   private final SecretKeySpec keySpec;
   private boolean defaultProvider = false;
   private static final String[] STRINGS;

   static {
      String[] table = new String[6];
      int count = unpack(table, 0, "", '&');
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
            return 73;
         case 1:
            return 122;
         case 2:
            return 104;
         case 3:
            return 109;
         case 4:
            return 126;
         case 5:
            return 101;
         default:
            return 79;
      }
   }

   SymmetricDecryptor(byte[] keyBytes) {
      this(keyBytes, false);
   }

   SymmetricDecryptor(byte[] keyBytes, boolean defaultProvider) {
      this.keyBytes = keyBytes;
      this.keySpec = new SecretKeySpec(this.keyBytes, STRINGS[3]);
      this.defaultProvider = defaultProvider;
   }

   byte[] decrypt(byte[] encrypted) throws IOException, GeneralSecurityException {
      if (RicohJavaDevice.controlFlag == 0 && this.defaultProvider) {
         return this.decryptDefault(encrypted);
      }
      return this.decryptWithProvider(encrypted);
   }

   byte[] decryptDefault(byte[] encrypted) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(STRINGS[3]);
      cipher.init(2, this.keySpec);

      ByteArrayInputStream byteStream = new ByteArrayInputStream(encrypted);
      byte[] encryptedData = new byte[byteStream.available()];
      if (byteStream.read(encryptedData, 0, encryptedData.length) < 1) {
         throw new IOException(STRINGS[1]);
      }
      CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(encryptedData), cipher);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      this.copyStream(cipherStream, outputStream);
      cipherStream.close();
      return outputStream.toByteArray();
   }

   byte[] decryptWithProvider(byte[] encrypted) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(this.algorithm, this.provider);
      cipher.init(2, this.keySpec);

      ByteArrayInputStream byteStream = new ByteArrayInputStream(encrypted);
      byte[] encryptedData = new byte[byteStream.available()];
      if (byteStream.read(encryptedData, 0, encryptedData.length) < 1) {
         throw new IOException(STRINGS[0]);
      }
      CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(encryptedData), cipher);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      this.copyStream(cipherStream, outputStream);
      cipherStream.close();
      return outputStream.toByteArray();
   }

   void decryptFile(File encryptedFile, File decryptedFile) throws IOException, GeneralSecurityException {
      if (RicohJavaDevice.controlFlag == 0 && this.defaultProvider) {
         this.decryptFileDefault(encryptedFile, decryptedFile);
         return;
      }
      this.decryptFileWithProvider(encryptedFile, decryptedFile);
   }

   void decryptFileDefault(File encryptedFile, File decryptedFile) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(STRINGS[3]);
      cipher.init(2, this.keySpec);
      CipherInputStream cipherStream = new CipherInputStream(new FileInputStream(encryptedFile), cipher);
      FileOutputStream outputStream = new FileOutputStream(decryptedFile);
      this.copyStream(cipherStream, outputStream);
      cipherStream.close();
      outputStream.close();
   }

   void decryptFileWithProvider(File encryptedFile, File decryptedFile) throws IOException, GeneralSecurityException {
      Cipher cipher = Cipher.getInstance(STRINGS[4], STRINGS[2]);
      cipher.init(2, this.keySpec);
      CipherInputStream cipherStream = new CipherInputStream(new FileInputStream(encryptedFile), cipher);
      FileOutputStream outputStream = new FileOutputStream(decryptedFile);
      this.copyStream(cipherStream, outputStream);
      cipherStream.close();
      outputStream.close();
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

}
