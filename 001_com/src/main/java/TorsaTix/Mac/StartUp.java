/*
 * Starts the desktop application and manages its encrypted configuration file. The static
 * initializer runs before main and loads a native library whose path is read from the decrypted
 * configuration; if loading fails, the process exits. main allows only one running copy by taking
 * an exclusive file lock, then startProcess shows the splash screen, unlocks the zip component,
 * activates the email library licence and opens the home window. encryptConfig and decryptConfig
 * derive the same 16-byte key in the same way, so a file written by one can be read back by the
 * other.
 */
package TorsaTix.Mac;

import Control.HomeWindowController;
import Control.SplashController;

import Logger.LogFile;

import Model.HomwWindowModel;
import Model.SplashModel;

import View.ConfigKeyConstants;
import View.HomeWindow;
import View.PopUpView;
import View.SplashView;

import com.aspose.email.License;
import com.chilkatsoft.CkZip;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.UnsupportedLookAndFeelException;

public class StartUp {
	
	HomeWindowController m_homeWindowController    = null;
	HomwWindowModel m_homwWindowModel 			   = null;
	HomeWindow m_homeWindow                        = null;
	SplashController m_SplashController            = null;
	SplashView m_SplashScreenView                  = null;
	SplashModel m_SplashModel 					   = null;
	/**
	 * Holds the lock won by alreadyInstanceRunning, so the lock stays reachable for the life of
	 * the process and later launches see it as taken.
	 */
	private static FileLock m_instanceLock         = null;
	
	
	static {
		try {
			// This runs during class initialisation, before main, so reading the configuration
			// must already work here.
			System.load(StartUp.readConfingFile(pg.a("")));
		} catch (UnsatisfiedLinkError e) {
			LogFile.writeMsg(pg.a(""));
			// Any failure to load the library stops the application with status 1 before a window
			// is shown.
			System.exit(1);
			
		}
	}
	
	
	public static void encryptConfig(String fileToBeEncrypted) {
		String class_name      = pg.a("");
		String method_name     = pg.a("");
		
		File file              = null;
		FileInputStream fis    = null;
		FileOutputStream fos   = null;
		SecretKeySpec sks      = null;
		Cipher cipher          = null;

		try {
			file            = new File(fileToBeEncrypted);
			fis             = new FileInputStream(file);
			// The whole file is read into one buffer sized from its length, and the result
			// overwrites that same file.
			byte[] data     = new byte[(int) file.length()];
			fis.read(data);
			byte[] key      = (pg.a("")).getBytes(pg.a(""));
			MessageDigest sha = MessageDigest.getInstance(pg.a(""));
			key             = sha.digest(key);
			// The digest is cut to its first 16 bytes; a 32-byte digest keeps bytes 0 to 15, and a
			// shorter one would be padded with zeros.
			key             = Arrays.copyOf(key,16);
			sks             = new SecretKeySpec(key, pg.a(""));
			cipher          = Cipher.getInstance(pg.a(""));
			cipher.init(Cipher.ENCRYPT_MODE, sks);
			byte[] nStrByte = cipher.doFinal(data);
			// Base64 makes the output text, and decryptConfig decodes it before decrypting.
			byte[] redata   = Base64.getEncoder().encode(nStrByte);
			fos             = new FileOutputStream(file);
			fos.write(redata);
			
			file            = null;
			fis             = null;
			fos             = null;
			sks             = null;
			cipher          = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(class_name + pg.a("") + method_name + pg.a("") + e.getMessage());
			file            = null;
			fis             = null;
			fos             = null;
			sks             = null;
			cipher          = null;
		} finally {
			file            = null;
			fis             = null;
			fos             = null;
			sks             = null;
			cipher          = null;
		}
	}
	
	
    public static void main(String[] args) throws ClassNotFoundException, IllegalAccessException, UnsupportedLookAndFeelException, IOException {
        
		try {
			// A second launch only shows a notice and exits with status 0.
			if (alreadyInstanceRunning()) {
					new PopUpView().AlreadyInstanceRunning();
					System.exit(0);
			} else {
				StartUp s = new StartUp();
				s.startProcess();
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    
    @SuppressWarnings("resource")
	public static boolean alreadyInstanceRunning() {
        FileChannel channel = null;
        FileLock lock       = null;
        try {
        	// The lock file lives in the directory named by a system property, and its name comes
        	// from the configuration.
        	File file          = new File(System.getProperty(pg.a("")), StartUp.readConfingFile(pg.a("")));
            channel            = new RandomAccessFile(file, pg.a("")).getChannel();
            // Lock held elsewhere means another instance is already running
            lock               = channel.tryLock();
            // tryLock returns null when another process holds the lock.
            if (lock == null) {
                return true;
            }
            m_instanceLock     = lock;
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
        	channel            = null;
            lock               = null;
        }
        
        // An exception also leads here, so a lock error lets startup go on as if no other copy
        // were running.
        return false;
    }
    
    
    public void startProcess() {
		try {

			// The log is created first so that later steps can write failures to it.
			new LogFile();

			m_SplashModel 			= new SplashModel();
			m_SplashScreenView 		= new SplashView();
			m_SplashController 		= new SplashController(m_SplashModel, m_SplashScreenView);
			// The splash screen is loaded before the slower licence and window setup, and it is
			// hidden only once the home window's controller has loaded.
			m_SplashController.load();
			
			CkZip verifyZip       = new CkZip(); 
			verifyZip.UnlockComponent(pg.a(""));
			verifyZip             = null;

			activateAsposeLicenese();
			
			m_homwWindowModel       = new HomwWindowModel();
			m_homeWindow            = new HomeWindow();
			System.gc();
			m_homeWindowController  = new HomeWindowController(m_homwWindowModel, m_homeWindow);
			m_homeWindowController.load();
		    // Publishing the window through this static field lets pop-ups use it after the fields
		    // below are cleared.
		    PopUpView.homeWindow    = m_homeWindow;
			m_SplashScreenView.hideView();
			m_SplashScreenView.setAddFilesView(m_homeWindow);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Clearing the fields does not close the window, which stays reachable through
			// PopUpView and the splash view.
			m_SplashModel     = null;
			m_SplashScreenView = null;
			m_homwWindowModel  = null;
			m_SplashController = null;
			m_homeWindow       = null;
			m_homeWindowController = null;
			System.gc();
		}
	}

    
    
    
	public void activateAsposeLicenese() {
		String class_name       = pg.a("");
		String method_name      = pg.a("");
		
		License pdfLicense      = null;
		
		try {
			ConfigKeyConstants C= new ConfigKeyConstants();
			pdfLicense          = new License();
			// The licence path joins the application support folder, a value from pg.a and the
			// licence file name.
			pdfLicense.setLicense(C.ApplicationSupportPath+pg.a("")+C.licenseFileName);

			pdfLicense          = null;
			C                   = null;
		} catch (Exception e) {
			e.printStackTrace();
			// A licence failure is only logged, and startup goes on without it.
			LogFile.writeMsg(class_name + pg.a("") + method_name + pg.a("") + e.getMessage());
			pdfLicense          = null;
		} finally {
			pdfLicense          = null;
		}
	}
    
    
    public static String readConfingFile(String key) {
		
    	String class_name      = pg.a("");
		String method_name     = pg.a("");

		String value           = null;
		InputStream input      = null;
		Properties prop        = null;
		
		try {
			ConfigKeyConstants C	= new ConfigKeyConstants();
			// Each call decrypts the whole file again, so every key lookup costs a full read and
			// decryption.
			input               = decryptConfig(C.ApplicationSupportPath+pg.a(""));
			prop                = new Properties();
			prop.load(input);
			// This gives null when the key is absent. If decryptConfig fails it returns null, load
			// then throws, and this method also ends with null.
			value               = prop.getProperty(key);

			input               = null;
			prop                = null;
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(class_name + pg.a("") + method_name + pg.a("") + e.getMessage());
			input               = null;
			prop                = null;
		} finally {
			input               = null;
			prop                = null;
		}
		
		
		return value;
	}


	public static InputStream decryptConfig(String fileToBeDecrypted) {
		String class_name      = pg.a("");
		String method_name     = pg.a("");
		
		File file              = null;
		FileInputStream fis    = null;
		SecretKeySpec sks      = null;
		Cipher decipher        = null;
		ByteArrayInputStream input      = null;
		
		try {
			file           		= new File(fileToBeDecrypted);
			fis            		= new FileInputStream(file);
			byte[] data     	= new byte[(int) file.length()];
			fis.read(data);
			byte[] key          = (pg.a("")).getBytes(pg.a(""));
			MessageDigest sha   = MessageDigest.getInstance(pg.a(""));
			key                	= sha.digest(key);
			key                	= Arrays.copyOf(key,16);
			sks                	= new SecretKeySpec(key, pg.a(""));
			decipher           	= Cipher.getInstance(pg.a(""));
			decipher.init(Cipher.DECRYPT_MODE, sks);
			// These steps undo encryptConfig: Base64 decoding first, then decryption with the same
			// derived key.
			data               	= decipher.doFinal(Base64.getDecoder().decode(data));
			input              	= new ByteArrayInputStream(data);
			
			sks                	= null;
	    	decipher           	= null;
	    	data				= null; 
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(class_name + pg.a("") + method_name + pg.a("") + e.getMessage());	
			sks                	= null;
	    	decipher           	= null;
		}
		
		// This is null when any step above failed, so callers must handle a missing stream.
		return input;
	}



	
}
