package ricoh.rxop.rxinst;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the files a package hands to the device under a device key: a file encrypted with the
 * key (AES, key and IV taken from the SHA-256 of the key text), or the key file itself.
 */
final class CipherFactory {

    /**
     * Step of the hidden key assembly: gives back what it was given.
     */
    static String loadKey(String keySpec) {
        return keySpec;
    }

    /**
     * Step of the hidden key assembly: gives back what it was given.
     */
    static String createKey(String keySpec) {
        return keySpec;
    }

    /**
     * Encrypts the file with the key into a new file of the folder.
     */
    CipherSession openFileSession(File source, String key, File dir) throws CipherException {
        try {
            // SHA-256 gives 32 bytes: the first 16 are the AES-128 key and the last 16 the IV, so
            // the same key text always gives the same key and IV.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
            // A new, uniquely named file in the folder, never the source; the caller deletes it
            // through the session.
            File target = File.createTempFile("cipher", ".bin", dir);
            // The whole file is read into memory and encrypted at once; padding adds 1 to 16
            // bytes, so 100 bytes become 112.
            Files.write(target.toPath(), cipher.doFinal(Files.readAllBytes(source.toPath())));
            return new CipherSession(target);
        } catch (IOException | GeneralSecurityException e) {
            throw new CipherException("Unable to encrypt " + source, e);
        }
    }

    /**
     * Writes the key into a new file of the folder.
     */
    CipherSession openSession(String key, File dir) throws CipherException {
        try {
            // Only the UTF-8 bytes of the key text, with nothing added.
            File target = File.createTempFile("key", ".bin", dir);
            Files.write(target.toPath(), key.getBytes(StandardCharsets.UTF_8));
            return new CipherSession(target);
        } catch (IOException e) {
            throw new CipherException("Unable to write the key file in " + dir, e);
        }
    }
}
