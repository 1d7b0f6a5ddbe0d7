/*
 * Shows the application's modal message and choice dialogs, each built from a message text, a
 * title and an icon path. Except for alreadyInstanceRunning, which takes these from a caller's
 * Hashtable, every dialog method looks them up through readConfingFile. readConfingFile decrypts
 * an encrypted properties file under the support path with decryptConfig and reads one key from
 * it. The constructor must resolve that support path first, because every later file read depends
 * on it. All dialogs use the static homeWindow as parent, and failures are printed, logged through
 * LogFile and swallowed, so callers get a null string or a 0 button index rather than an
 * exception.
 */
package View;

import Logger.LogFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 *This class is used to show varying popup screens at wide application
 */
public class PopUpView extends JFrame {
	/**
	 * Filled once by the constructor from a config lookup; null if that key is missing or the
	 * config cannot be read.
	 */
	private String m_StrPopupImagePath = "";
	/**
	 * Folder holding the encrypted config file; readConfingFile appends a file name to it. Stays
	 * null if ConfigKeyConstants fails to construct.
	 */
	private String m_StrApplicationSupportPath = null;
	/**
	 * Shared by every instance as the parent of each dialog, so it must be assigned before a
	 * dialog appears for the dialog to sit over the main window; when it is null, JOptionPane
	 * falls back to its default frame.
	 */
	public static HomeWindow homeWindow;

	public PopUpView() {
		// Must run before the config read below, because readConfingFile builds its file path from
		// m_StrApplicationSupportPath.
		getApplicationSupportPath();
		m_StrPopupImagePath = readConfingFile(SplashStrings.decryptString(""));
	}

	/**
	 * This function is used to get path of the resources(e.g images) which used in
	 * it
	 */
	private void getApplicationSupportPath() {
		ConfigKeyConstants keyConstantReader = null;
		try {
			// Any exception here only prints a stack trace, leaving the support path null for all
			// later reads.
			keyConstantReader = new ConfigKeyConstants();
			m_StrApplicationSupportPath = keyConstantReader.m_strApplicationSupportPath;
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			keyConstantReader = null;
		}
	}

	/**
	 * This function is used to show popup when an instance of the application is
	 * already running
	 * 
	 * @param vResult
	 *            hashtable which consist label's string and image path
	 */
	public void alreadyInstanceRunning(Hashtable<String, String> vResult) {
		// Prefix and separator that wrap the log entry written when showing the dialog fails.
		String LOGGER_STRING = SplashStrings.decryptString("");
		String LOGGER_BREAKER = SplashStrings.decryptString("");
		;
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		ImageIcon popUpIcon = null;
		try {
			// Unlike the other dialogs, the texts and icon path come from the caller's table
			// rather than the config file; a null table throws NullPointerException here and lands
			// in the catch block, while a missing key just yields null.
			strMsgLbl = vResult.get(SplashStrings.decryptString(""));
			strToolTipText = vResult.get(SplashStrings.decryptString(""));
			strImagePath = vResult.get(SplashStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Blocks the calling thread until the user dismisses the modal information dialog.
			JOptionPane.showMessageDialog(homeWindow, strMsgLbl, strToolTipText, JOptionPane.INFORMATION_MESSAGE,
					popUpIcon);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + SplashStrings.decryptString("") + LOGGER_BREAKER + SplashStrings.decryptString("")
					+ exception.getMessage());
		} finally {
			popUpIcon = null;
			strImagePath = null;
			strToolTipText = null;
			strMsgLbl = null;
		}
	}

	/**
	 * This function is used to show popup when the file has already been added
	 */
	public void alreadyFileAddPopUp() {
		String LOGGER_STRING = StringDecryptor.decryptString("");
		String LOGGER_BREAKER = StringDecryptor.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		ImageIcon popUpIcon = null;
		try {
			// Each lookup decrypts and parses the whole config file again, so one dialog costs
			// three full decryptions.
			strMsgLbl = readConfingFile(StringDecryptor.decryptString(""));
			strToolTipText = readConfingFile(StringDecryptor.decryptString(""));
			strImagePath = readConfingFile(StringDecryptor.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			JOptionPane.showMessageDialog(homeWindow, strMsgLbl, strToolTipText, JOptionPane.INFORMATION_MESSAGE,
					popUpIcon);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + StringDecryptor.decryptString("") + LOGGER_BREAKER + StringDecryptor.decryptString("") + exception.getMessage());
		}
	}

	/**
	 * This function is used to show popup when access to the destination folder is denied
	 */
	public void accessDeniedDestinationPopUp() {
		String LOGGER_STRING = WindowStrings.decryptString("");
		String LOGGER_BREAKER = WindowStrings.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		ImageIcon popUpIcon = null;
		try {
			// Message, title and icon path are three separate keys of the same decrypted
			// properties file.
			strMsgLbl = readConfingFile(WindowStrings.decryptString(""));
			strToolTipText = readConfingFile(WindowStrings.decryptString(""));
			strImagePath = readConfingFile(WindowStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			JOptionPane.showMessageDialog(homeWindow, strMsgLbl, strToolTipText, JOptionPane.INFORMATION_MESSAGE,
					popUpIcon);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + WindowStrings.decryptString("") + LOGGER_BREAKER + WindowStrings.decryptString("") + exception.getMessage());
		}
	}

	/**
	 * This function is used to show popup when the export has completed
	 */
	public void ExportCompletedPopUp() {
		String LOGGER_STRING = WindowStrings.decryptString("");
		String LOGGER_BREAKER = WindowStrings.decryptString("");;
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(WindowStrings.decryptString(""));
			strToolTipText = readConfingFile(WindowStrings.decryptString(""));
			strImagePath = readConfingFile(WindowStrings.decryptString(""));
			// ImageIcon does not throw when the file cannot be loaded, so a wrong path still shows
			// the dialog, just without a usable picture.
			popUpIcon = new ImageIcon(strImagePath);
			JOptionPane.showMessageDialog(homeWindow, strMsgLbl, strToolTipText, JOptionPane.INFORMATION_MESSAGE,
					popUpIcon);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + WindowStrings.decryptString("") + LOGGER_BREAKER + WindowStrings.decryptString("") + exception.getMessage());
		}
	}

	/**
	 * This function is used to read data from a property file
	 * 
	 * @param strKey:
	 *            key of the property which value to be read and return
	 * @return String value of the grabbing key
	 */
	public String readConfingFile(String strKey) {
		// Log prefix and separator used only if decrypting or parsing the config fails.
		String LOGGER_STRING = LabelFormatStrings.decryptString("");
		String LOGGER_BREAKER = LabelFormatStrings.decryptString("");
		InputStream decryptedInput = null;
		Properties properties = null;
		String strValue = null;
		try {
			// decryptConfig returns null when decryption fails; Properties.load then throws
			// NullPointerException, which the catch below logs, so this method returns null.
			decryptedInput = decryptConfig(m_StrApplicationSupportPath + LabelFormatStrings.decryptString(""));
			properties = new Properties();
			properties.load(decryptedInput);
			// null when the key is absent from the decrypted properties.
			strValue = properties.getProperty(strKey);
			decryptedInput = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + LabelFormatStrings.decryptString("") + LOGGER_BREAKER + LabelFormatStrings.decryptString("") + exception.getMessage());
		} finally {
			decryptedInput = null;
		}
		return strValue;
	}

	/**
	 * this function is used to decrypted the cipher config file
	 * 
	 * @param path
	 *            path of the cipher config file
	 * @return the decrypted config file as a InputStream
	 */
	private InputStream decryptConfig(String path) {
		// Log prefix and separator for failures while reading or decrypting the file.
		String LOGGER_STRING = SplashStrings.decryptString("");
		String LOGGER_BREAKER = SplashStrings.decryptString("");
		File file = null;
		FileInputStream fileInputStream = null;
		Cipher cipher = null;
		byte[] cipherText = null;
		byte[] key = null;
		byte[] encryptedKey = null;
		byte[] decodedEncryptedBytes = null;
		byte[] decryptedBytes = null;
		ByteArrayInputStream decryptedStream = null;

		try {
			file = new File(path);
			fileInputStream = new FileInputStream(file);
			// Buffer sized from the file length cast to int; the file's contents are expected to
			// be Base64 text of the ciphertext.
			cipherText = new byte[(int) file.length()];
			fileInputStream.read(cipherText);
			// Key material is the bytes of a decrypted string, encoded in a charset whose name is
			// also decrypted.
			key = SplashStrings.decryptString("").getBytes(SplashStrings.decryptString(""));
			MessageDigest md_local = MessageDigest.getInstance(SplashStrings.decryptString(""));
			// The key bytes are hashed, and the digest is then cut to 16 bytes, fixing the key at
			// 128 bits whatever the digest size; a 32-byte digest, for instance, keeps only bytes
			// 0 to 15, and Arrays.copyOf would zero-pad a shorter one.
			encryptedKey = md_local.digest(key);
			encryptedKey = Arrays.copyOf(encryptedKey, 16);
			Key secretKeyLocal = new SecretKeySpec(encryptedKey, SplashStrings.decryptString(""));
			cipher = Cipher.getInstance(SplashStrings.decryptString(""));
			cipher.init(Cipher.DECRYPT_MODE, secretKeyLocal);
			// The file holds Base64 text, so it is decoded to raw ciphertext before doFinal.
			decodedEncryptedBytes = Base64.getDecoder().decode(cipherText);
			// doFinal throws when the key or padding does not match the data; the catch then logs
			// it and the method falls through to return null.
			decryptedBytes = cipher.doFinal(decodedEncryptedBytes);
			// The plaintext stays in memory as a stream, ready for Properties.load.
			decryptedStream = new ByteArrayInputStream(decryptedBytes);
			return decryptedStream;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + SplashStrings.decryptString("") + LOGGER_BREAKER + SplashStrings.decryptString("") + exception.getMessage());
		} finally {
			cipher = null;
			cipherText = null;
			file = null;
			fileInputStream = null;
			key = null;
			encryptedKey = null;
			decodedEncryptedBytes = null;
			decryptedBytes = null;
		}
		// Reached only on failure, when decryptedStream is still null, because the success path
		// returns inside the try block.
		return decryptedStream;
	}

	/**
	 * This function is used to show popup when error occurs while creating mbox
	 * file
	 */
	public void validMBOXPopUp() {
		String LOGGER_STRING = WindowStrings.decryptString("");
		String LOGGER_BREAKER = WindowStrings.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		ImageIcon popUpIcon = null;
		try {
			// Same three-key lookup as the other config-driven dialogs; a missing key gives a null
			// message or title rather than an exception.
			strMsgLbl = readConfingFile(WindowStrings.decryptString(""));
			strToolTipText = readConfingFile(WindowStrings.decryptString(""));
			strImagePath = readConfingFile(WindowStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			JOptionPane.showMessageDialog(homeWindow, strMsgLbl, strToolTipText, JOptionPane.INFORMATION_MESSAGE,
					popUpIcon);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(
					LOGGER_STRING + WindowStrings.decryptString("") + LOGGER_BREAKER + WindowStrings.decryptString("") + exception.getMessage());
		}
	}


	/**
	 * This function is used to show popup when user enabled date filters
	 * 
	 * @return value the placement of the clicked button which decide the next
	 *         action
	 */
	public int ValidDateFilterPopUp() {
		String LOGGER_STRING = StringDecryptor.decryptString("");
		String LOGGER_BREAKER = StringDecryptor.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		// Stays 0 if anything throws before the dialog returns, which is the same index as the
		// first button.
		int value = 0;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(StringDecryptor.decryptString(""));
			strToolTipText = readConfingFile(StringDecryptor.decryptString(""));
			strImagePath = readConfingFile(StringDecryptor.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Single-button dialog: the buttons come from this array, so the result is 0 when the
			// button is pressed and JOptionPane.CLOSED_OPTION (-1) when the window is closed.
			Object[] options = { StringDecryptor.decryptString("") };
			value = JOptionPane.showOptionDialog(homeWindow, strMsgLbl, strToolTipText,
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpIcon, options, options[0]);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
			options = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + StringDecryptor.decryptString("") + LOGGER_BREAKER + StringDecryptor.decryptString("")
					+ exception.getMessage());
		}
		return value;
	}

	/**
	 * This function is used to show popup for the demo version of the application
	 * 
	 * @return value the placement of the clicked button which decide the next
	 *         action
	 */
	public int DemoVersionPopUp() {
		String LOGGER_STRING = WindowStrings.decryptString("");
		String LOGGER_BREAKER = WindowStrings.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		int value = 0;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(WindowStrings.decryptString(""));
			strToolTipText = readConfingFile(WindowStrings.decryptString(""));
			strImagePath = readConfingFile(WindowStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Same single-button layout as ValidDateFilterPopUp, so callers see 0 or -1.
			Object[] options = { WindowStrings.decryptString("") };
			value = JOptionPane.showOptionDialog(homeWindow, strMsgLbl, strToolTipText,
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpIcon, options, options[0]);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
			options = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + WindowStrings.decryptString("") + LOGGER_BREAKER + WindowStrings.decryptString("")
					+ exception.getMessage());
		}
		return value;
	}

	/**
	 * This function is used to show popup when destination folder has less capacity
	 * 
	 * @return value the placement of the clicked button which decide the next
	 *         action
	 */
	public int DestinationFullPopUp() {
		String LOGGER_STRING = WindowStrings.decryptString("");
		String LOGGER_BREAKER = WindowStrings.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		int value = 0;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(WindowStrings.decryptString(""));
			strToolTipText = readConfingFile(WindowStrings.decryptString(""));
			strImagePath = readConfingFile(WindowStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Two buttons: the result is 0 for the first, 1 for the second and -1 if the window is
			// closed; passing options[0] makes the first the default button.
			Object[] options = { WindowStrings.decryptString(""), WindowStrings.decryptString("") };
			value = JOptionPane.showOptionDialog(homeWindow, strMsgLbl, strToolTipText,
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpIcon, options, options[0]);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
			options = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + WindowStrings.decryptString("") + LOGGER_BREAKER + WindowStrings.decryptString("")
					+ exception.getMessage());
		}
		return value;
	}

	/**
	 * This function is used to show popup when user want to close the application
	 * 
	 * @return value the placement of the clicked button
	 */
	public int CloseApplicationPopUp() {
		String LOGGER_STRING = SplashStrings.decryptString("");
		String LOGGER_BREAKER = SplashStrings.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		// As in the other choice dialogs, a failure leaves 0 here, so callers cannot tell it apart
		// from pressing the first button.
		int value = 0;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(SplashStrings.decryptString(""));
			strToolTipText = readConfingFile(SplashStrings.decryptString(""));
			strImagePath = readConfingFile(SplashStrings.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Two choices, in this order; callers must read the returned index against it.
			Object[] options = { SplashStrings.decryptString(""), SplashStrings.decryptString("") };
			@SuppressWarnings("unused")
			JOptionPane jo = new JOptionPane();
			value = JOptionPane.showOptionDialog(homeWindow, strMsgLbl, strToolTipText,
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpIcon, options, options[0]);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
			options = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + SplashStrings.decryptString("") + LOGGER_BREAKER + SplashStrings.decryptString("")
					+ exception.getMessage());
		}
		return value;
	}

	/**
	 * This function is used to show popup when user want to stop the exporting
	 * process
	 * 
	 * @return value the placement of the clicked button
	 */
	public int StopExportingPopUp() {
		String LOGGER_STRING = StringDecryptor.decryptString("");
		String LOGGER_BREAKER = StringDecryptor.decryptString("");
		String strMsgLbl;
		String strToolTipText;
		String strImagePath;
		int value = 0;
		ImageIcon popUpIcon = null;
		try {
			strMsgLbl = readConfingFile(StringDecryptor.decryptString(""));
			strToolTipText = readConfingFile(StringDecryptor.decryptString(""));
			strImagePath = readConfingFile(StringDecryptor.decryptString(""));
			popUpIcon = new ImageIcon(strImagePath);
			// Two buttons, the first preselected; 0, 1 or -1 is returned to the caller deciding
			// whether to stop the export.
			Object[] options = { StringDecryptor.decryptString(""), StringDecryptor.decryptString("") };
			value = JOptionPane.showOptionDialog(homeWindow, strMsgLbl, strToolTipText,
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpIcon, options, options[0]);
			strMsgLbl = null;
			strToolTipText = null;
			strImagePath = null;
			popUpIcon = null;
			options = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(LOGGER_STRING + StringDecryptor.decryptString("") + LOGGER_BREAKER + StringDecryptor.decryptString("")
					+ exception.getMessage());
		}
		// The index of the pressed button, -1 if the dialog was closed, or 0 after a logged
		// failure.
		return value;
	}
}
