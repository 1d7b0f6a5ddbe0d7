/*
 * Holds one shared instance that knows a base folder, decrypts an encrypted properties file kept
 * there and looks up a single value by key. Decryption reads the whole file as Base64 text,
 * decodes it and decrypts it with a key taken from a digest of a fixed string; the bytes are then
 * loaded as Properties. The unused encryptConfig does the reverse, rewriting a plain file in place
 * with the same key. Failures are printed and logged, and the caller gets null.
 */
package Control;

import Logger.LogFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApplicationManager {

	private String m_StrApplicationSupportPath = null;

	private static ApplicationManager sharedManager = null;
	/**
	 * The instance is made on the first call, and later calls return that same object.
	 */
	public static ApplicationManager getInstance() {
		if(sharedManager == null) {
			sharedManager = new ApplicationManager();
			return sharedManager;
	    }
	    return sharedManager;
	}
	
	/**
	 * The base path set here is joined with a file name in readConfingFile, so it must end in a
	 * form that makes that join a valid path.
	 */
	private ApplicationManager() {
		String ip = HomeWindowController$SplashController.decryptString("");
		m_StrApplicationSupportPath = ip;
	}
		
	/**
	 * Returns null when the key is absent or when any step fails. If decryptConfig returns null,
	 * prop.load throws, and that is caught and logged here.
	 */
	public String readConfingFile(String strKey) {
		InputStream input = null;
		String rtnValue = null;
		// strTag and srtError only prefix the log message written on failure.
		String strTag = HomeWindowController$SplashController.decryptString(""), srtError = HomeWindowController$SplashController.decryptString("");
		try {
			input = decryptConfig(m_StrApplicationSupportPath+HomeWindowController$SplashController.decryptString(""));
			Properties prop = new Properties();
			prop.load(input);
			rtnValue = prop.getProperty(strKey);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strTag+HomeWindowController$SplashController.decryptString("")+srtError+HomeWindowController$SplashController.decryptString("")+e.getMessage());
		} finally {
			input = null;
		}
		return rtnValue;
	}
	
	private InputStream decryptConfig(String pathstr) {
		InputStream input = null;
		String strTag = HomeWindowController$SplashController.decryptString(""), srtError = HomeWindowController$SplashController.decryptString("");
		try {
			File f = new File(pathstr);
			FileInputStream fis = new FileInputStream(f);
	        // The buffer is sized from the file length cast to int, so the whole file is read at
	        // once.
	        byte[] key2 = new byte[(int) f.length()];
	        fis.read(key2); 
	        byte[] bytesOfMessage = HomeWindowController$SplashController.decryptString("").getBytes(HomeWindowController$SplashController.decryptString(""));

	        MessageDigest md = MessageDigest.getInstance(HomeWindowController$SplashController.decryptString("")); 

	        byte[] thedigest = md.digest(bytesOfMessage);
	        // the key is the first 16 bytes of the password digest
	        SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(thedigest, 16), HomeWindowController$SplashController.decryptString(""));
	        Cipher cipher = Cipher.getInstance(HomeWindowController$SplashController.decryptString(""));
	        cipher.init(Cipher.DECRYPT_MODE, sks);
	        // The file holds Base64 text, so it is decoded first and then decrypted. encryptConfig
	        // does these steps in the opposite order.
	        byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(key2));
			input = new ByteArrayInputStream(decrypted);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strTag+HomeWindowController$SplashController.decryptString("")+srtError+HomeWindowController$SplashController.decryptString("")+e.getMessage());
		}
		return input;
	}
	
	/**
	 * Derives the same key as decryptConfig; any difference would make files it writes
	 * undecryptable there.
	 */
	@SuppressWarnings("unused")
	private void encryptConfig(String pathstr) {
		String strTag = HomeWindowController$SplashController.decryptString(""), srtError = HomeWindowController$SplashController.decryptString("");
		try {
			File f = new File(pathstr);
			FileInputStream fis = new FileInputStream(f);
	        byte[] key2 = new byte[(int) f.length()];
	        fis.read(key2); 
	        
	        byte[] bytesOfMessage = HomeWindowController$SplashController.decryptString("").getBytes(HomeWindowController$SplashController.decryptString(""));
	        MessageDigest md = MessageDigest.getInstance(HomeWindowController$SplashController.decryptString(""));
	        byte[] thedigest = md.digest(bytesOfMessage);
	        SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(thedigest, 16), HomeWindowController$SplashController.decryptString(""));
	        Cipher cipher = Cipher.getInstance(HomeWindowController$SplashController.decryptString(""));
	        cipher.init(Cipher.ENCRYPT_MODE, sks);
	        byte[] encrypted = Base64.getEncoder().encode(cipher.doFinal(key2));
	        
			// Opening the stream truncates the file. This happens only after encryption succeeds,
			// so an earlier failure leaves the file unchanged.
			FileOutputStream fos = new FileOutputStream(f);
            fos.write(encrypted);
            
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strTag+HomeWindowController$SplashController.decryptString("")+srtError+HomeWindowController$SplashController.decryptString("")+e.getMessage());
		}
	}
}
