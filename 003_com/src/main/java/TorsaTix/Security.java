package TorsaTix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.Key;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Encrypts and decrypts text, byte arrays and files with a symmetric secret key.
 */
public class Security
{

 // Algorithm name
 private static final String _ALGORITHM = StringDecryptor.decryptString("");

 // Key Value
 private static final byte[] _keyValue = {};

 // Key
 private static Key _key = null;

 /**
  * Encrypts files
  *
  * @param sourcePath
  * @return
  */
 public static boolean encryptFiles(String sourcePath) {

  boolean bCompleted = false;

  // process only valid string
  if(null != sourcePath) {

   File fPath = new File(sourcePath);

   // if its a file to encrypt
   if(true == fPath.isFile()) {
    // path should be a valid file then encrypt
    byte[] bytes;

    try {
     bytes = Files.readAllBytes(Paths.get(fPath.toURI()));

     try {
      byte[] encrypted = Security.encrypt(bytes);

      Files.write(Paths.get(fPath.toURI()), encrypted, StandardOpenOption.TRUNCATE_EXISTING);

     } catch (Exception e1) {
      e1.printStackTrace();
      AppLogger.instance().log(Level.SEVERE, e1.getMessage()); //$NON-NLS-1$
     }

    } catch (IOException e) {
     e.printStackTrace();
     AppLogger.instance().log(Level.SEVERE, e.getMessage()); //$NON-NLS-1$
    }

   }

   // if its a folder
   if(true == fPath.isDirectory()) {

    // go throgh all files
    for (File file : fPath.listFiles())
    {
     // encrypt the files
     bCompleted = encryptFiles(file.getPath());

    }

   }

  }

  // return completed success / failure
  return bCompleted;
 }

 /**
  * Decrypts files
  *
  * @param sourcePath
  * @return
  */
 public static boolean decryptFiles(String sourcePath) {

  boolean bCompleted = false;

  // process only valid string
  if(null != sourcePath) {

   File fPath = new File(sourcePath);

   // if its a file to decrypt
   if(true == fPath.isFile()) {
    // path should be a valid file then decrypt
    byte[] bytes;

    try {
     bytes = Files.readAllBytes(Paths.get(fPath.toURI()));

     try {
      byte[] decrypted = Security.decrypt(bytes);

      Files.write(Paths.get(fPath.toURI()), decrypted, StandardOpenOption.TRUNCATE_EXISTING);

     } catch (Exception e1) {
      // TODO: Logger
      e1.printStackTrace();

     }

    } catch (IOException e) {
     // TODO: Logger
     e.printStackTrace();

    }

   }

   // if its a folder
   if(true == fPath.isDirectory()) {

    // go throgh all files
    for (File file : fPath.listFiles())
    {
     // decrypt the files
     bCompleted = decryptFiles(file.getPath());

    }

   }

  }

  // return completed success / failure
  return bCompleted;
 }

 /**
  * Encrypt a text using the secret key.
  *
  * @param text
  *         - text to be encryted
  */
 public static String encrypt(String text) throws Exception {
  Cipher cipher = Cipher.getInstance(CustodianDetails$ItemType.decrypt(""));
  cipher.init(Cipher.ENCRYPT_MODE, getKey());

  String encryptedValue = Base64.encodeBase64String(cipher.doFinal(text.getBytes()));
  return encryptedValue;
 }

 /**
  * Decrypt text using the secret key.
  *
  * @param text
  *         - text to be decrypted
  */
 public static String decrypt(String text) throws Exception {
  Cipher cipher = Cipher.getInstance(WriterSubTypes$IWriter.decrypt(""));
  cipher.init(Cipher.DECRYPT_MODE, getKey());

  byte[] decryptedBytes = cipher.doFinal(Base64.decodeBase64(text));

  return new String(decryptedBytes);
 }

 /**
  * Encrypt a byte[] using the secret key.
  *
  * @param text
  *         - bytes to be encryted
  */
 public static byte[] encrypt(byte[] text) throws Exception {
  Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(""));
  cipher.init(Cipher.ENCRYPT_MODE, getKey());

  return cipher.doFinal(text);
 }

 /**
  * Decrypts a byte[] using the secret key.
  *
  * @param text
  *         - byte array to be decrypted
  */
 public static byte[] decrypt(byte[] text) throws Exception {
  Cipher cipher = Cipher.getInstance(CustodianDetails$ItemType.decrypt(""));
  cipher.init(Cipher.DECRYPT_MODE, getKey());

  return cipher.doFinal(text);
 }

 /**
  * Generates secret key and assign based on user input.
  *
  * @param keyValue
  *         - key value
  * @throws Exception
  *         - throws errors id not successfully executed.
  */
 public static Key generateSecretKey(String keyValue) throws Exception {

  // Process only valid string
  if(null != keyValue) {

   // length should be 16
   if(16 == keyValue.length()) {

    // Assing Key Value
    _key = new SecretKeySpec(keyValue.getBytes(), CustodianDetails$ItemType.decrypt(""));
   }
   else {
    throw new Exception(CustodianDetails$ItemType.decrypt(""));
   }

  }

  return _key;
 }

 /**
  * Returns the secret key, creating it from the stored key value if not already set.
  *
  * TODO: throw exception if return value is null
  */
 private static Key getSecretKey() {

  // generate new key if not already generated
  if(null == _key) {
   _key = new SecretKeySpec(_keyValue, StringDecryptor.decryptString(""));
  }

  return _key;
 }

 /**
  * Returns the secret key, generating a new 128-bit key if not already set.
  *
  * @throws Exception
  *         - throws errors id not successfully executed.
  * TODO: throw exception if return value is null
  */
 private static Key getSecretEncryptionKey() throws Exception {

  // generate new key if not already generated
  if(null == _key) {
   // Get the KeyGenerator

   KeyGenerator kgen = KeyGenerator.getInstance(StringDecryptor.decryptString(""));

   kgen.init(128);

   // Generate the secret key.
   _key = kgen.generateKey();
  }

  return _key;
 }

 /**
  * Returns secret key value
  *
  * @return key
  */
 private static Key getKey() {
  return _key;
 }

}
