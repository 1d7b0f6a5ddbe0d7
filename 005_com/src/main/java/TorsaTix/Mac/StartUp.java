/*
 * Starts the desktop application and holds its config-file helpers. A static block loads a native
 * library before anything else runs. main then decrypts the config file into a property table and
 * runs an external command to check for a second running copy. If none is found, it shows the
 * splash screen, unlocks the zip component, activates the Aspose email license and opens the home
 * window. encryptConfig and decryptConfig share one key derivation, so a file written by one can
 * be read only by the other.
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

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Fields hold the splash and home-window MVC triples only while startProcess builds them; its
 * finally block clears them all again.
 */
public class StartUp {

	private HomeWindowController m_homeWindowController = null;
	private HomwWindowModel m_homwWindowModel = null;
	private HomeWindow m_homeWindow = null;

	private SplashController m_SplashController = null;
	private SplashView m_SplashScreenView = null;
	private SplashModel m_SplashModel = null;

	static {
		try {

			// A static initializer runs before main, so if the library fails to link the process
			// exits with status 1 and no window is ever created.
			ConfigKeyConstants m_ConfigKeyConstants = new ConfigKeyConstants();
			// load the native library from the application support folder
			System.load(m_ConfigKeyConstants.m_strApplicationSupportPath
					+ Security$PropertyFileCrawler.decodeString("") + Security$PropertyFileCrawler.decodeString(""));
		} catch (UnsatisfiedLinkError ule) {
			ule.printStackTrace();
		
			System.exit(1);
		}
	}

	public static void encryptConfig(String path) {
		final String strLogMessage = Security$PropertyFileCrawler.decodeString("");
		try {

			// The whole file is read into one array sized by file.length() cast to int, using a
			// single read call.
			File file = new File(path);
			FileInputStream fis = new FileInputStream(file);
			byte[] inputBytes = new byte[(int) file.length()];
			fis.read(inputBytes);

			final String secretKey = Security$PropertyFileCrawler.decodeString("");

			// The key is the secret's bytes in a named charset, digested, then cut or padded by
			// Arrays.copyOf to exactly 16 bytes, giving a 128-bit key.
			byte[] keyBytes = secretKey.getBytes(Security$PropertyFileCrawler.decodeString(""));
			keyBytes = Arrays.copyOf(
					MessageDigest.getInstance(Security$PropertyFileCrawler.decodeString("")).digest(keyBytes),
					16);

			// generate a key from the hash value
			SecretKeySpec key = new SecretKeySpec(keyBytes, Security$PropertyFileCrawler.decodeString(""));

			Cipher cipher = Cipher.getInstance(Security$PropertyFileCrawler.decodeString(""));
			cipher.init(Cipher.ENCRYPT_MODE, key);


			// The ciphertext is Base64-encoded and written back over the same path, so the plain
			// file is replaced in place.
			byte[] outputBytes = cipher.doFinal(inputBytes);
			byte[] encryptedData = Base64.getEncoder().encode(outputBytes);

			FileOutputStream fos = new FileOutputStream(file);
			fos.write(encryptedData);

		} catch (Exception e) {
			e.printStackTrace();
			// Errors are printed and logged but not rethrown, so callers cannot tell whether the
			// file was encrypted.
			LogFile.writeMsg(strLogMessage + Security$PropertyFileCrawler.decodeString("")
					+ Security$PropertyFileCrawler.decodeString("") + Security$PropertyFileCrawler.decodeString("")
					+ e.getMessage());
		}
	}

	public static void main(String[] args)
			throws ClassNotFoundException, IllegalAccessException, UnsupportedLookAndFeelException, IOException {
		try {
			// Exceptions from startup are only printed, so a failure here leaves the process
			// without a window rather than throwing out of main.
			StartUp theApp = new StartUp();
			theApp.launchApplication();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void launchApplication() {

		try {
			// The decrypted stream feeds PropertyFileReader, and the resulting table is handed to
			// both the instance check and startProcess.
			Hashtable<String, String> m_strProcessStartConfigDetails = (new PropertyFileReader())
					.readPropertyFile(encryptDecryptConfigFile());
			// When another copy is found, a popup is shown and the process exits with status 0
			// before any splash or home window is built.
			if (alreadyInstanceRunning(m_strProcessStartConfigDetails)) {
				new PopUpView().alreadyInstanceRunning(m_strProcessStartConfigDetails);
				System.exit(0);
			} else
				new StartUp().startProcess(m_strProcessStartConfigDetails);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null if decryption throws, after printing the stack trace.
	 */
	private InputStream encryptDecryptConfigFile() {
		InputStream m_strProcessStartConfigDetails = null;
		try {

			ConfigKeyConstants m_ConfigKeyConstants = new ConfigKeyConstants();
			Security m_Security = new Security();
			// The config path is the application support folder plus a fixed file name, passed to
			// Security's decryptConfig.
			m_strProcessStartConfigDetails = m_Security.decryptConfig(
					m_ConfigKeyConstants.m_strApplicationSupportPath + Security$PropertyFileCrawler.decodeString(""));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return m_strProcessStartConfigDetails;
	}

	public static boolean alreadyInstanceRunning(Hashtable<String, String> m_strProcessStartConfigDetails) {

		BufferedReader input = null;
		boolean isAppActive = false;
		try {

			// The command's output is scanned line by line for the value the config table holds
			// under one key.
			final String commandToExecute = Security$PropertyFileCrawler.decodeString("");
			int status = 0;

			Process p = Runtime.getRuntime().exec(commandToExecute);
			InputStreamReader res = new InputStreamReader(p.getInputStream());
			input = new BufferedReader(res);

			String line;
			while ((line = input.readLine()) != null) {

				// If that config value is null, String.contains throws a NullPointerException,
				// which the catch turns into a false result.
				if (line.contains(
						m_strProcessStartConfigDetails.get(Security$PropertyFileCrawler.decodeString("")))) {
					// the first matching line is skipped; a second one means another instance is running
					if (status == 0)
						status++;
					else {
						// For example, with matches on lines one and four, status goes from 0 to 1
						// at line one and the result becomes true at line four. A single match
						// counts as only this process and leaves the result false.
						isAppActive = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return isAppActive;
	}

	public void startProcess(Hashtable<String, String> m_strProcessStartConfigDetails) {
		try {
			LogFile m_LogFile = new LogFile();
			
			// splashscreen loading
			m_SplashModel = new SplashModel();
			m_SplashScreenView = new SplashView();
			m_SplashController = new SplashController(m_SplashModel, m_SplashScreenView);
			m_SplashController.setM_hstProperties(m_strProcessStartConfigDetails);
			// The splash is loaded first so it is visible while the zip unlock, license activation
			// and home window setup run.
			m_SplashController.load(); 
			
			CkZip zip = new CkZip();

			// The zip unlock code comes from the decrypted config table, not from the source.
			zip.UnlockComponent(m_strProcessStartConfigDetails.get(Security$PropertyFileCrawler.decodeString("")));

			activateAsposeLicenese();

			m_homwWindowModel = new HomwWindowModel();
			m_homeWindow = new HomeWindow();
			m_homeWindowController = new HomeWindowController(m_homwWindowModel, m_homeWindow);
			m_homeWindowController.load();

			// The static field gives PopUpView a reference to the home window that outlives the
			// fields cleared in finally.
			PopUpView.homeWindow = m_homeWindow;

			// The splash is hidden only after the home window has loaded, and then it is given the
			// home window through setAddFilesView.
			m_SplashScreenView.hideView();

			m_SplashScreenView.setAddFilesView(m_homeWindow);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			// This runs on success and on failure, so the instance never keeps references to the
			// views it built.
			m_SplashModel = null;
			m_SplashScreenView = null;
			m_SplashController = null;

			m_homwWindowModel = null;
			m_homeWindow = null;
			m_homeWindowController = null;

			System.gc();
		}
	}

	public void activateAsposeLicenese() {
		try {

			ConfigKeyConstants m_ConfigKeyConstants = new ConfigKeyConstants();

			License license = new License();
			// The license path joins the support folder, a decoded fragment and the configured
			// license file name.
			license.setLicense(m_ConfigKeyConstants.m_strApplicationSupportPath
					+ Security$PropertyFileCrawler.decodeString("") + m_ConfigKeyConstants.m_strLicenseFileName);

		} catch (Exception e) {
			e.printStackTrace();
			// A license failure is only logged, and startup continues.
			LogFile.writeMsg(getClass().getName() + Security$PropertyFileCrawler.decodeString("")
					+ Security$PropertyFileCrawler.decodeString("") + Security$PropertyFileCrawler.decodeString("")
					+ e.getMessage());

		}
	}

	public static String readConfingFile(String key) {

		final String strLogMessage = Security$PropertyFileCrawler.decodeString("");
		final String strLogMessage1 = Security$PropertyFileCrawler.decodeString("");

		InputStream m_strProcessStartConfigDetails = null;
		String value = null;
		try {

			Properties prop = new Properties();
			// Any exception while loading or reading is logged, and null is returned in place of a
			// value.
			prop.load(m_strProcessStartConfigDetails);

			value = prop.getProperty(key);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogMessage + Security$PropertyFileCrawler.decodeString("")
					+ strLogMessage1 + Security$PropertyFileCrawler.decodeString("")
					+ e.getMessage());
		}

		return value;
	}

	public static InputStream decryptConfig(String path) {
		final String strLogMessage = Security$PropertyFileCrawler.decodeString("");
		final String strLogMessage1 = Security$PropertyFileCrawler.decodeString("");

		InputStream decryptInputStream = null;
		try {

			File file = new File(path);
			FileInputStream fis = new FileInputStream(file);
			byte[] inputBytes = new byte[(int) file.length()];
			fis.read(inputBytes);

			final String secretKey = Security$PropertyFileCrawler.decodeString("");

			byte[] keyBytes = secretKey.getBytes(Security$PropertyFileCrawler.decodeString(""));
			// This must stay identical to the derivation in encryptConfig, or files written there
			// cannot be decrypted here.
			keyBytes = Arrays.copyOf(
					MessageDigest.getInstance(Security$PropertyFileCrawler.decodeString("")).digest(keyBytes),
					16);

			// generate a key from the hash value
			SecretKeySpec key = new SecretKeySpec(keyBytes, Security$PropertyFileCrawler.decodeString(""));

			Cipher cipher = Cipher.getInstance(Security$PropertyFileCrawler.decodeString(""));
			cipher.init(Cipher.DECRYPT_MODE, key);
			// This reverses encryptConfig's steps in the opposite order: the Base64 text is
			// decoded first, then the bytes are decrypted.
			byte[] decodeData = Base64.getDecoder().decode(inputBytes);
			byte[] outputBytes = cipher.doFinal(decodeData);

			decryptInputStream = new ByteArrayInputStream(outputBytes);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogMessage + Security$PropertyFileCrawler.decodeString("")
					+ strLogMessage1 + Security$PropertyFileCrawler.decodeString("")
					+ e.getMessage());
		}
		// Null on any failure, including a missing file, bad Base64 or a wrong key, so callers
		// receive no properties.
		return decryptInputStream;
	}

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decrypt(String s)
	{
		return s;
	}
}
