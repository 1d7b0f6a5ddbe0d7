/*
 * Encrypts a file in place and decrypts it into an in-memory stream, with the file path given per
 * call. The key string, digest name, key algorithm and cipher transformation are fetched once in
 * the constructor and held in fields, the only state the two methods share. Both methods derive
 * the same 16-byte key from a hash of the key string and use Base64 between cipher bytes and file
 * text. Errors are printed and logged with a source and detail string, and decryptConfig then
 * returns null.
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
	 * The fourth field, though named padding, is passed to Cipher.getInstance as the whole
	 * transformation.
	 */
	private String m_StrEncryptDecryptKey = null, m_StrMessageDigestKey = null, m_StrEncryptDecryptAlgorithm = null, m_StrEncryptDecryptPadding = null;
	
	/**
	 * Resolved once per instance, so every later call reuses the same key settings.
	 */
	public Security() {
		m_StrEncryptDecryptKey = StartUp.decrypt("");
		m_StrMessageDigestKey = StartUp.decrypt("");
		m_StrEncryptDecryptAlgorithm = StartUp.decrypt("");
		m_StrEncryptDecryptPadding = StartUp.decrypt("");
	}
	
	// method for encrypting new config file
	public void encryptConfig(String strFilePath) {
		// Source and detail labels are used only when building the error log message.
		String strLogSource = StartUp.decrypt("");
		String strLogDetail = StartUp.decrypt("");
		FileInputStream fistream = null;
		byte[] byCipherMessage = null;
		byte[] bykey = null, byFinalKey = null;
		SecretKeySpec skeyspec = null;
		Cipher ci = null;
		byte[] bycipherText = null;
		MessageDigest md = null;
		FileOutputStream fstream = null;
		File file = null;
		
		try {
			file = new File(strFilePath);
			fistream = new FileInputStream(file);
			byCipherMessage = new byte[(int) file.length()];
			fistream.read(byCipherMessage);
			
			// Must match the derivation in decryptConfig exactly, or decryption fails.
			bykey = m_StrEncryptDecryptKey.getBytes(StartUp.decrypt(""));	
			md = MessageDigest.getInstance(m_StrMessageDigestKey);
			byFinalKey = md.digest(bykey);
			// Cuts the digest to 16 bytes, or zero-pads it if shorter, for a 128-bit key.
			byFinalKey = Arrays.copyOf(byFinalKey, 16);
			skeyspec = new SecretKeySpec(byFinalKey, m_StrEncryptDecryptAlgorithm);
			ci = Cipher.getInstance(m_StrEncryptDecryptPadding);
			ci.init(Cipher.ENCRYPT_MODE, skeyspec);
			
			// Base64-encoded so the file holds text; decryptConfig decodes it first.
			bycipherText = Base64.getEncoder().encode(ci.doFinal(byCipherMessage));	
			
			// The file is overwritten only after encryption has succeeded.
			fstream = new FileOutputStream(file);
			fstream.write(bycipherText);
		}catch(Exception e) {
			e.printStackTrace();
			// String.valueOf turns a null source into "null" instead of letting the StringBuilder
			// constructor throw inside the handler.
			LogFile.writeMsg(new StringBuilder(String.valueOf(strLogSource)).append(StartUp.decrypt(""))
					.append(strLogDetail).append(StartUp.decrypt(""))
					.append(e.getMessage()).toString());
		}finally {
			fistream = null;
			byCipherMessage = null;
			bykey = null;
			byFinalKey = null;
			skeyspec = null;
			ci = null;
			bycipherText = null;
			md = null;
			fstream = null;
			file = null;
		}	
	}
	
	// method for decrypting the encrypted config file
	public InputStream decryptConfig(String strFilePath) {
		String strLogSource = StartUp.decrypt("");
		String strLogDetail = StartUp.decrypt("");
		FileInputStream fistream = null;
		ByteArrayInputStream bisStream = null;
		byte[] byCipherMessage = null, byUnCiphered = null;
		byte[] bykey = null, byFinalKey = null;
		SecretKeySpec skeyspec = null;
		Cipher ci = null;
		MessageDigest md = null;
		File file = null;
		
		try {
			file = new File(strFilePath);
			fistream = new FileInputStream(file);
			byCipherMessage = new byte[(int) file.length()];
			fistream.read(byCipherMessage);
			
			bykey = m_StrEncryptDecryptKey.getBytes(StartUp.decrypt(""));
			md = MessageDigest.getInstance(m_StrMessageDigestKey);
			byFinalKey = md.digest(bykey);
			byFinalKey = Arrays.copyOf(byFinalKey, 16);
			skeyspec = new SecretKeySpec(byFinalKey, m_StrEncryptDecryptAlgorithm);
			ci = Cipher.getInstance(m_StrEncryptDecryptPadding);
			
			ci.init(Cipher.DECRYPT_MODE, skeyspec);
			// Decode, then decrypt; a wrong key or non-Base64 input throws, and the error is
			// logged.
			byUnCiphered = ci.doFinal(Base64.getDecoder().decode(byCipherMessage));
			bisStream = new ByteArrayInputStream(byUnCiphered);	
		}catch(Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(String.valueOf(strLogSource)).append(StartUp.decrypt(""))
					.append(strLogDetail).append(StartUp.decrypt(""))
					.append(e.getMessage()).toString());
		}finally {
			fistream = null;
			byCipherMessage = null;
			bykey = null;
			byFinalKey = null;
			skeyspec = null;
			ci = null;
			byUnCiphered = null;
			md = null;
			file = null;
		}
		// Null if any step failed.
		return bisStream;	
	}

}
