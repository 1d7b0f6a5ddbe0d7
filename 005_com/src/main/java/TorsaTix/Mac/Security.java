/*
 * Encrypts a file in place and decrypts it back into memory, using settings held in four fields
 * that are decoded when the object is built. Both methods derive the cipher key the same way: the
 * key string's bytes are hashed and the digest is cut to its first 16 bytes. Because of that, a
 * file written by encryptConfig can be read by decryptConfig on another instance. Ciphertext is
 * stored as Base64 text, and failures are printed and logged instead of thrown.
 */
package TorsaTix.Mac;

import Logger.LogFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Security {

    /**
     * On typical JVMs the caller seen by decodeString here is this class's constructor, and the
     * decoded value depends on that caller, so these initialisers must stay in this class.
     */
    private String m_StrEncryptDecryptKey           = Security$PropertyFileCrawler.decodeString("");
    private String m_StrMessageDigestKey            = Security$PropertyFileCrawler.decodeString("");
    private String m_StrEncryptDecryptAlgorithm     = Security$PropertyFileCrawler.decodeString("");
    private String m_StrEncryptDecryptPadding       = Security$PropertyFileCrawler.decodeString("");


    public void encryptConfig(String strConfigFile) {

        String strErrorCaption = Security$PropertyFileCrawler.decodeString("");
        String strExceptionMessage = Security$PropertyFileCrawler.decodeString("");

        File fileConfig = null;
        FileInputStream fileInputStream = null;
        byte[] arrByteConfig            = null;
        FileOutputStream fileOutputStream = null;
        byte[] arrEncryptKey = null;


        try {

            fileConfig = new File(strConfigFile);
            fileInputStream = new FileInputStream(fileConfig);
            arrByteConfig = new byte[(int) fileConfig.length()];
            fileInputStream.read(arrByteConfig);


            arrEncryptKey = m_StrEncryptDecryptKey.getBytes(Security$PropertyFileCrawler.decodeString(""));
            MessageDigest digest = null;

            digest = MessageDigest.getInstance(m_StrMessageDigestKey);
            // Arrays.copyOf keeps the first 16 digest bytes and pads with zeros if the digest is
            // shorter, so the key is always 16 bytes long.
            arrEncryptKey = Arrays.copyOf(digest.digest(arrEncryptKey), 16);

            SecretKeySpec secretKey = new SecretKeySpec(arrEncryptKey, m_StrEncryptDecryptAlgorithm);
            Cipher cipher = Cipher.getInstance(m_StrEncryptDecryptPadding);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // The cipher output is Base64-encoded before writing; decryptConfig decodes it before
            // decrypting.
            byte[] arrEncryptedData = Base64.getEncoder().encode(cipher.doFinal(arrByteConfig));

            // Opening the output stream truncates the file the plaintext was read from, so its
            // content is replaced by the encoded ciphertext.
            fileOutputStream = new FileOutputStream(fileConfig);
            fileOutputStream.write(arrEncryptedData);

        } catch (Exception ex) {
            ex.printStackTrace();
            // No exception reaches the caller, who gets no signal that encryption failed.
            LogFile.writeMsg(strErrorCaption + Security$PropertyFileCrawler.decodeString("") + strExceptionMessage + Security$PropertyFileCrawler.decodeString("") + ex.getMessage());
        } finally {
            fileConfig = null;
            fileInputStream = null;
            arrByteConfig = null;
            fileOutputStream = null;
            arrEncryptKey = null;
        }
    }


    public InputStream decryptConfig(String strConfigFile) {

        String strErrorCaption = Security$PropertyFileCrawler.decodeString("");
        String strExceptionMessage = Security$PropertyFileCrawler.decodeString("");

        File fileConfig = null;
        FileInputStream fileInputStream = null;
        byte[] arrByteConfig = null;
        ByteArrayInputStream byteArrayInputStream = null;

        try {
            fileConfig = new File(strConfigFile);
            fileInputStream = new FileInputStream(fileConfig);
            arrByteConfig = new byte[(int) fileConfig.length()];
            fileInputStream.read(arrByteConfig);

            byte[] key = m_StrEncryptDecryptKey.getBytes(Security$PropertyFileCrawler.decodeString(""));
            MessageDigest digest;

            digest = MessageDigest.getInstance(m_StrMessageDigestKey);
            // Same key derivation as encryptConfig; both must change together or existing files
            // stop decrypting.
            key = Arrays.copyOf(digest.digest(key), 16);

            SecretKeySpec secretKey = new SecretKeySpec(key, m_StrEncryptDecryptAlgorithm);
            Cipher cipher = Cipher.getInstance(m_StrEncryptDecryptPadding);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // The file holds the Base64 text written by encryptConfig, so it is decoded before
            // doFinal.
            byte[] encryptedData = Base64.getDecoder().decode(arrByteConfig);
            byte[] cleartext = cipher.doFinal(encryptedData);
            byteArrayInputStream = new ByteArrayInputStream(cleartext);

        } catch (Exception ex) {
            ex.printStackTrace();
            LogFile.writeMsg(strErrorCaption + Security$PropertyFileCrawler.decodeString("") + strExceptionMessage + Security$PropertyFileCrawler.decodeString("") + ex.getMessage());
        } finally {
            fileConfig = null;
            fileInputStream = null;
            arrByteConfig = null;
        }

        // Null when any step failed, because byteArrayInputStream is assigned only after doFinal
        // succeeds; callers must check for it.
        return byteArrayInputStream;
    }
}
