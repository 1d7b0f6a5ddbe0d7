/*
 * Encrypts a configuration file in place and decrypts it back into an in-memory stream, and copies
 * key/value pairs from a stream into a caller's table. The file path is set through the setter
 * before encryptConfig or decryptConfig is called. Both methods read the whole file and hash a key
 * string to a 16-byte key. Base64 sits between the cipher bytes and the file text. The stream from
 * decryptConfig can be passed to readPropertyFile. Failures are printed and logged, and
 * decryptConfig then returns null.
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PropertyFileCrawler {
	/**
	 * Path shared by encryptConfig and decryptConfig; it must be set first, and dispose resets it
	 * to null.
	 */
	private String m_StrConfigFilePath = null;

	public String getM_StrConfigFilePath() {
		return m_StrConfigFilePath;
	}

	public void setM_StrConfigFilePath(String m_StrConfigFilePath) {
		this.m_StrConfigFilePath = m_StrConfigFilePath;
	}

	// method for encrypting new config file
	public void encryptConfig() {
		File propFile = null;
		FileInputStream fistream = null;
		byte[] byCipherMessage = null;
		byte[] bykey = null, byFinalKey = null;
		SecretKeySpec skeyspec = null;
		Cipher ci = null;
		byte[] bycipherText = null;
		MessageDigest md = null;
		FileOutputStream fstream = null;
		
		try {
			propFile = new File(m_StrConfigFilePath);
			fistream = new FileInputStream(propFile);
			// Buffer sized to the file length so the single read takes the whole file.
			byCipherMessage = new byte[(int) propFile.length()];
			fistream.read(byCipherMessage);
			
			// Key material is the bytes of a string from StartUp.decrypt, in a charset also from
			// StartUp.decrypt; decryptConfig repeats this exact derivation so it rebuilds the same
			// key.
			bykey = StartUp.decrypt("").getBytes(StartUp.decrypt(""));
			md = MessageDigest.getInstance(StartUp.decrypt(""));
			byFinalKey = md.digest(bykey);
			// The digest is cut to 16 bytes, or zero-padded if shorter: a 32-byte digest keeps its
			// first 16 bytes, giving a 128-bit key.
			byFinalKey = Arrays.copyOf(byFinalKey, 16);
			skeyspec = new SecretKeySpec(byFinalKey, StartUp.decrypt(""));
			ci = Cipher.getInstance(StartUp.decrypt(""));
			ci.init(Cipher.ENCRYPT_MODE, skeyspec);
			// The ciphertext is Base64-encoded so the file holds text; decryptConfig decodes it
			// before decrypting.
			bycipherText = Base64.getEncoder().encode(ci.doFinal(byCipherMessage));	
			
			// Opened only after encryption succeeds, so the file is overwritten with its encrypted
			// form; a failure before this leaves the original file unchanged.
			fstream = new FileOutputStream(propFile);
			fstream.write(bycipherText);
		}catch(Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(getClass().getName()).append(StartUp.decrypt(""))
					.append(StartUp.decrypt("")).append(StartUp.decrypt(""))
					.append(e.getMessage()).toString());
		}finally {
			propFile = null;
			fistream = null;
			byCipherMessage = null;
			bykey = null;
			byFinalKey = null;
			skeyspec = null;
			ci = null;
			bycipherText = null;
			md = null;
			fstream = null;
		}
		
	}
	
	// method for decrypting the encrypted config file
	public InputStream decryptConfig() {
		File propFile = null;
		FileInputStream fistream = null;
		ByteArrayInputStream bisStream = null;
		byte[] byCipherMessage = null, byUnCiphered = null;
		byte[] bykey = null, byFinalKey = null;
		SecretKeySpec skeyspec = null;
		Cipher ci = null;
		MessageDigest md = null;
		
		try {
			propFile = new File(m_StrConfigFilePath);
			fistream = new FileInputStream(propFile);
			byCipherMessage = new byte[(int) propFile.length()];
			fistream.read(byCipherMessage);
			
			bykey = StartUp.decrypt("").getBytes(StartUp.decrypt(""));
			md = MessageDigest.getInstance(StartUp.decrypt(""));
			byFinalKey = md.digest(bykey);
			byFinalKey = Arrays.copyOf(byFinalKey, 16);
			skeyspec = new SecretKeySpec(byFinalKey, StartUp.decrypt(""));
			ci = Cipher.getInstance(StartUp.decrypt(""));
			
			ci.init(Cipher.DECRYPT_MODE, skeyspec);
			// Base64 decoding comes before decryption; input not made by encryptConfig with the
			// same key throws here, and bisStream stays null.
			byUnCiphered = ci.doFinal(Base64.getDecoder().decode(byCipherMessage));
			bisStream = new ByteArrayInputStream(byUnCiphered);	
		}catch(Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(getClass().getName()).append(StartUp.decrypt(""))
					.append(StartUp.decrypt(""))
					.append(e.getMessage()).toString());
		}finally {
			propFile = null;
			fistream = null;
			byCipherMessage = null;
			bykey = null;
			byFinalKey = null;
			skeyspec = null;
			ci = null;
			byUnCiphered = null;
			md = null;
		}
		// Null whenever any step above failed.
		return bisStream;	
	}
	
	// Read properties from the given stream into the table
	public Hashtable<String, String> readPropertyFile(Hashtable<String, String> hsConfig, InputStream istream) {
		Properties prp = null;

		try {
			prp = new Properties();
			prp.load(istream);
			// Each key is copied into the caller's table, overwriting any entry that already has
			// the same key.
			for (Enumeration paras = prp.keys(); paras.hasMoreElements();) {
				String strKey = (String) paras.nextElement();
				hsConfig.put(strKey, (String) prp.get(strKey));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			prp = null;
		}
		// Returns the same table that was passed in, holding whatever was copied before any
		// failure.
		return hsConfig;
	}
	
	/**
	 * After this, encrypt or decrypt calls fail in new File(null) and only log the error until a
	 * path is set again.
	 */
	public void dispose() {
		m_StrConfigFilePath = null;
	}

}
