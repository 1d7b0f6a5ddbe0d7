/*
 * Swing frame that lets the user pick a writable destination folder, labels three radio buttons
 * and shows or hides a back button, using values read from an encrypted properties file.
 * readConfingFile builds that file's path from m_StrApplicationSupportPath, so
 * getApplicationSupportPath must run before any config read. decryptConfig reads the whole file,
 * Base64-decodes it and decrypts it with a key made from the first 16 bytes of a digest of a pass
 * phrase. encryptConfig does the reverse and overwrites the same file. Most methods catch
 * exceptions, print them and write them to LogFile instead of rethrowing, so callers see null or
 * unchanged state.
 */
package View;

import Logger.LogFile;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class HomeWindow extends JFrame {

	/**
	 * Holds the absolute path of the folder approved in browseButtonAction and stays null until a
	 * writable folder has been chosen.
	 */
	private String m_StrDestinationFilePath = null;
	JRadioButton m_rdbtnRadioButton1 = null, m_rdbtnRadioButton2=null, m_rdbtnRadioButton3 = null;
	JTextField m_destinationTextField = null;
	private JButton m_btnBrowseButton = null;
	/**
	 * Filled by getApplicationSupportPath; the first value is the prefix of the config file path
	 * in readConfingFile, and all three stay null if that method fails.
	 */
	private String m_StrApplicationSupportPath = null, m_StrExportReportFolderName = null ,m_StrLongSubjectReport = null;
	public JButton m_btnNextButton=null;
	/**
	 * Static, so one back button is shared by every HomeWindow instance, and showBackButton and
	 * hideBackButton act on that shared button.
	 */
	public static JButton m_btnBackButton = null;
	
	
	/**
	 * Returns true as soon as any direct subfolder's absolute path contains one of the three
	 * resolved names, and false otherwise; if the path is not a directory, listFiles gives null,
	 * the loop throws, and the catch logs the error and returns false.
	 */
	private boolean read_Folder_Message_Event_Contacts_Directory(String a_Strsourcefilepath) {

		boolean bMessageFound = false;
		try {

			// reading the sub folders of the source path
			File[] folderList = getDirectoriesOnly(a_Strsourcefilepath);
			for (File afolder : folderList) {

				// checking whether the folder path contains one of the wanted folder names
				if(afolder.getAbsolutePath().contains(HomeWindowStringResolver.resolve(""))	|| afolder.getAbsolutePath().contains(HomeWindowStringResolver.resolve("")) || afolder.getAbsolutePath().contains(HomeWindowStringResolver.resolve("")))
				{				
					// Leaves early, so bMessageFound is only ever returned as false.
					return true;
				}			

			}

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + HomeWindowStringResolver.resolve("") + HomeWindowStringResolver.resolve("")
					+ HomeWindowStringResolver.resolve("") + e.getMessage());
		}

		return bMessageFound;
	}

	
	/**
	 * The filter keeps only directories, so plain files are dropped; File.listFiles returns null
	 * when the path is not a directory or cannot be read.
	 */
	public File[] getDirectoriesOnly(String a_dirName) {

		File fileList[] = null;

		try {
			File dir = new File(a_dirName);

			FileFilter fileFilter = new FileFilter() {
				public boolean accept(File file) {
					return file.isDirectory();
				}
			};

			fileList = dir.listFiles(fileFilter);

		} catch (Exception e) {

			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		return fileList;
	}


	/**
	 * Maps the units string from the config to a multiplier by checking five keys in order, where
	 * the first match wins and no match keeps 1.0; for example, a match on the fourth key gives
	 * 1E-12. strUnits must be non-null, because this call has no try block around it.
	 */
	private double getSizeFormat() {

		double dUnis = 1.0;
		String strUnits = readConfingFile(ExportTextLookup.lookup(""));
		if (strUnits.equals(ExportTextLookup.lookup(""))) {
			dUnis = (1E-9);
		} else if (strUnits.equals(ExportTextLookup.lookup(""))) {
			dUnis = (1E-3);
		} else if (strUnits.equals(ExportTextLookup.lookup(""))) {
			dUnis = (1E-6);
		} else if (strUnits.equals(ExportTextLookup.lookup(""))) {
			dUnis = (1E-12);
		} else if (strUnits.equals(ExportTextLookup.lookup(""))) {
			dUnis = (1.0);
		}

		return dUnis;
	}
	
	/**
	 * Sets the strip label from two config values, then opens a single-selection, directories-only
	 * chooser that starts in a system property joined with two more config values.
	 */
	final void browseButtonAction() {

		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		try {
			setMainStripLabel(
					readConfingFile(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + readConfingFile(StringDecryptor.decrypt("")));
			JFileChooser chooser = new JFileChooser(
					System.getProperty(StringDecryptor.decrypt("")) + readConfingFile(StringDecryptor.decrypt("")) + readConfingFile(StringDecryptor.decrypt("")));
			chooser.setDialogTitle(StringDecryptor.decrypt(""));
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setMultiSelectionEnabled(false);
			int retval = chooser.showOpenDialog(this);

			// Cancel or close returns another value, so nothing changes and the Next button keeps
			// its current state.
			if (retval == JFileChooser.APPROVE_OPTION) {

				File destinationFile = chooser.getSelectedFile();
				/* the destination folder must be writable */ 
				if (destinationFile.canWrite()){
				m_StrDestinationFilePath = destinationFile.getAbsolutePath();
				m_destinationTextField.setText(m_StrDestinationFilePath);

				// The text was just set to an absolute path, which is never empty, so a writable
				// choice always enables Next and sets the tooltip to the full path.
				if (!m_destinationTextField.getText().equals("")) {
					m_btnNextButton.setEnabled(true);
					m_destinationTextField.setToolTipText(m_StrDestinationFilePath);
				}
				destinationFile = null;
				chooser=null;

			} else {
				// A folder that cannot be written only shows a pop-up; the stored path, text field
				// and Next button keep their earlier values.
				new PopUpView().accessDeniedDestinationPopUp();
				chooser=null;
				destinationFile = null;
				
		  }

		}
	 } catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(StringDecryptor.decrypt(""))
					.append(strLogDetail).append(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
		}

	}
	/**
	 * Browse Button
	 */
	private void browseButtonClicked() {

		String strLogPrefix = HomeWindowStringResolver.resolve("");
		String strLogDetail = HomeWindowStringResolver.resolve("");
		try {

			// Each call adds another listener, so this should run once per window, or a single
			// click would run browseButtonAction more than once.
			m_btnBrowseButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					browseButtonAction();
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(HomeWindowStringResolver.resolve(""))
					.append(strLogDetail).append(HomeWindowStringResolver.resolve("")).append(e.getMessage()).toString());
		}
	}


	/**
	 * Each readConfingFile call decrypts and parses the config file again, so labelling the three
	 * buttons reads the file three times.
	 */
	public void setRadioButtonName() {
		// labels the radio buttons from the config file
		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		try {
			m_rdbtnRadioButton1.setText(readConfingFile(StringDecryptor.decrypt("")));
			m_rdbtnRadioButton2.setText(readConfingFile(StringDecryptor.decrypt("")));
			m_rdbtnRadioButton3.setText(readConfingFile(StringDecryptor.decrypt("")));
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(StringDecryptor.decrypt(""))
					.append(strLogDetail).append(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
		}

	}
	
	public void showBackButton () {
		
		String strLogPrefix = ExportTextLookup.lookup("");
		String strLogDetail = ExportTextLookup.lookup("");
		try {
			m_btnBackButton.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(ExportTextLookup.lookup(""))
					.append(strLogDetail).append(ExportTextLookup.lookup("")).append(e.getMessage()).toString());
		}
		
	}
	
	public void hideBackButton () {
		
		String strLogPrefix = ConfigTextLookup.lookup("");
		String strLogDetail = ConfigTextLookup.lookup("");
		try {
			m_btnBackButton.setVisible(false);
		}
		catch(Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(ConfigTextLookup.lookup(""))
					.append(strLogDetail).append(ConfigTextLookup.lookup("")).append(e.getMessage()).toString());
		}
		
	}
	/**
	 * Reading All Config Attributes
	 */
	private void getApplicationSupportPath() {
		
		// Copies three settings from a new ConfigKeyConstants; a failure is only printed, not
		// logged, and leaves the fields null, so later config reads would use a path starting with
		// "null".
		ConfigKeyConstants  objConfigConstant = null;
		try {
			objConfigConstant = new ConfigKeyConstants();
			m_StrApplicationSupportPath = objConfigConstant.m_strApplicationSupportPath;
			m_StrExportReportFolderName = objConfigConstant.m_strExportReportFolderName;
			m_StrLongSubjectReport = objConfigConstant.m_strLongSubjectReport;
			objConfigConstant = null;
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
	}


	/**
	 * Decrypts and parses the whole config file on every call, then returns the value for the key.
	 * It returns null when the key is absent or any step fails, for example when decryptConfig
	 * returns null and Properties.load throws on the null stream.
	 */
	public String readConfingFile(String lookUpkey) {

		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		Properties prop = null;
		String propertyValue = null;
		InputStream inStream = null;

		try {

			inStream = decryptConfig((m_StrApplicationSupportPath + StringDecryptor.decrypt("")));
			prop = new Properties();
			prop.load(inStream);
			propertyValue = prop.getProperty(lookUpkey);

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(
					new StringBuilder().append(strLogPrefix).append(StringDecryptor.decrypt(""))
									   .append(strLogDetail).append(StringDecryptor.decrypt(""))
									   .append(e.getMessage()).toString());
		}

		finally {
			
			inStream = null;
			
		}

		return propertyValue;
	}

	private InputStream decryptConfig(String path) {

		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		InputStream viewerInputStream = null;
		FileInputStream inputStream = null;
		SecretKeySpec secretKeySpec = null;
		MessageDigest messageDigest = null;
		Cipher cipher = null;
		byte[] decodedK = null;
		byte[] digest = null;
		byte[] decryptedData = null;
		File file = null;
		byte[] rawData = null;
		try {

			file = new File(path);
			inputStream = new FileInputStream(file);
			// The buffer is sized from the file length, cast to int, so the whole file goes into
			// one array before decoding.
			rawData = new byte[(int) file.length()];
			inputStream.read(rawData);
			
			// derive the key from the digest of the fixed pass phrase
			byte[] keyData = StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt(""));
			messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
			digest = messageDigest.digest(keyData);
			// Keeps only the first 16 bytes of the digest as key material; for example, a 32-byte
			// digest is cut to its first half, which gives a 128-bit key.
			digest = Arrays.copyOf(digest, 16);
			secretKeySpec = new SecretKeySpec(digest, StringDecryptor.decrypt(""));
			cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			// The file holds Base64 text of the ciphertext, so it is decoded before decrypting,
			// matching the encoding step in encryptConfig.
			decodedK =  Base64.getDecoder().decode(rawData);
			// Throws if the key is wrong or the data is damaged; the catch then logs the error and
			// the method returns null.
			decryptedData = cipher.doFinal(decodedK);
		    // The plaintext exists only in memory as a byte stream and is never written back to
		    // disk here.
		    viewerInputStream = new ByteArrayInputStream(decryptedData);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(StringDecryptor.decrypt(""))
					.append(strLogDetail).append(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
		} finally {

			inputStream = null;
			secretKeySpec = null;
			messageDigest = null;
			cipher = null;
			decodedK = null;
			digest = null;
			decryptedData = null;
			file = null;
			rawData = null;
			
		}
		return viewerInputStream;
	}

	/**
	 * Reads the plaintext file, encrypts it with the same key derivation, Base64-encodes it and
	 * overwrites the file. decryptConfig can read the result only if the pass phrase, charset,
	 * digest and cipher names resolve to the same values in both methods.
	 */
	private void encryptConfig(String path) {

		String strLogPrefix = ExportTextLookup.lookup("");
		String strLogDetail = ExportTextLookup.lookup("");
		FileInputStream inputStream = null;
		SecretKeySpec secretKeySpec = null;
		MessageDigest messageDigest = null;
		Cipher cipher = null;
		FileOutputStream outputStream = null;
		byte[] decodedK = null;
		byte[] digest = null;
		File file = null;
		byte[] rawData = null;
		try {

			file = new File(path);
			inputStream = new FileInputStream(file);
			rawData = new byte[(int) file.length()];
			inputStream.read(rawData);
			
			//Encrypt
			byte[] keyData = ExportTextLookup.lookup("").getBytes(ExportTextLookup.lookup(""));
			messageDigest = MessageDigest.getInstance(ExportTextLookup.lookup(""));
			digest = messageDigest.digest(keyData);
			digest = Arrays.copyOf(digest, 16);
			secretKeySpec = new SecretKeySpec(digest, ExportTextLookup.lookup(""));
			cipher = Cipher.getInstance(ExportTextLookup.lookup(""));
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
			// Despite its name, decodedK holds the Base64-encoded ciphertext that is written to
			// disk.
			decodedK = Base64.getEncoder().encode(cipher.doFinal(rawData));
			//write to config
			  outputStream = new  FileOutputStream(file);
			  outputStream.write(decodedK);
				
		} catch (Exception e) {
			e.printStackTrace();		
			LogFile.writeMsg(new StringBuilder().append(strLogPrefix).append(ExportTextLookup.lookup(""))
					.append(strLogDetail).append(ExportTextLookup.lookup("")).append(e.getMessage()).toString());
		}
		finally {

			inputStream = null;
			outputStream = null;
			secretKeySpec = null;
			messageDigest = null;
			cipher = null;
			decodedK = null;
			digest = null;
			file = null;
			rawData = null;
			
		}
	}
}
