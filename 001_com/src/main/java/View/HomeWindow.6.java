/*
 * Runs a two-step Swing wizard window. The Next button moves from the table view to the filter
 * view and relabels itself as the export button. The Back button either resets to the table view
 * or calls stopButtonClicked, depending on its current label. Strip text comes from a properties
 * file that readConfingFile loads after decryptConfig turns its Base64 ciphertext back into bytes
 * in memory, so getApplicationSupportPath must fill m_StrApplicationSupportPath first. The flags
 * isOpenFilterView and isOpenExportView record which panel is showing and steer backButtonAction.
 */
package View;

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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HomeWindow extends JFrame implements Runnable {

	/**
	 * Set to false on the Next path and read by backButtonAction, together with isOpenFilterView,
	 * to decide whether a reset applies.
	 */
	public boolean isOpenExportView;
	String m_StrNextButtonName = "";
	String m_StrNextButtonToolTipText = "";
	public JButton m_btnNextButton;
	JPanel m_filterPanelView;
	JTextField m_destinationTextField;
	String m_StrExportButtonName = "";
	String m_StrExportButtonToolTipText = "";
	public boolean isOpenFilterView;
	/**
	 * Static, so every HomeWindow shares one Back button; if it is never assigned, each use throws
	 * NullPointerException, which the surrounding catch prints and logs.
	 */
	public static JButton m_btnBackButton;
	private String m_StrApplicationSupportPath;
	private String f_StrExportReportFolderName;
	private String f_StrLongPathReport;
	private String f_StrLongSubjectReport;

	public void showBackButton() {
		String errorPrefix = StringCipher.decrypt("");
		String errorSuffix = StringCipher.decrypt("");
		try {
			m_btnBackButton.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + StringCipher.decrypt("") + errorSuffix + StringCipher.decrypt("") + e.getMessage());
		}
	}

	public void hideBackButton() {
		String errorPrefix = StringCipher.decrypt("");
		String errorSuffix = StringCipher.decrypt("");
		try {
			m_btnBackButton.setVisible(false);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + StringCipher.decrypt("") + errorSuffix + StringCipher.decrypt("") + e.getMessage());
		}
	}

	/**
	 * Failures are only printed, not logged, and leave the path fields null; a later
	 * readConfingFile would then build its path from the text "null".
	 */
	private void getApplicationSupportPath() {
		try {
			ConfigKeyConstants configKeyStrings = new ConfigKeyConstants();
			m_StrApplicationSupportPath = configKeyStrings.ApplicationSupportPath;
			f_StrExportReportFolderName = configKeyStrings.exportReportFolderName;
			f_StrLongPathReport = configKeyStrings.LongPathReport;
			f_StrLongSubjectReport = configKeyStrings.LongSubjectReport;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when the key is absent or when reading fails; a failed decryptConfig returns
	 * null, so prop.load throws, and that exception is caught and logged here.
	 */
	public String readConfingFile(String strKeyValue) {
		String errorPrefix = StringDecryptor.decrypt("");
		String errorSuffix = StringDecryptor.decrypt("");
		String value = null;
		try {
			// The whole file is read and deciphered again on every lookup; no parsed Properties
			// are kept between calls.
			InputStream inputStream = decryptConfig(m_StrApplicationSupportPath + StringDecryptor.decrypt(""));
			Properties prop = new Properties();
			prop.load(inputStream);
			value = prop.getProperty(strKeyValue);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + StringDecryptor.decrypt("") + errorSuffix + StringDecryptor.decrypt("") + e.getMessage());
		}
		return value;
	}

	/**
	 * Returns an in-memory stream of the plaintext, or null if any step throws, so callers must
	 * expect null.
	 */
	private InputStream decryptConfig(String strFilePath) {
		String errorPrefix = StringCipher.decrypt("");
		String errorSuffix = StringCipher.decrypt("");
		InputStream inputStream = null;
		/** Logic to decrypt Configuration file */
		try {

			File file = new File(strFilePath);

			FileInputStream fileInputStream = new FileInputStream(file);
			// The buffer is sized from the file length cast to int, so the file must fit in an
			// int-sized array.
			byte[] filedata = new byte[(int) file.length()];
			fileInputStream.read(filedata);
			byte[] key = StringCipher.decrypt("").getBytes(StringCipher.decrypt(""));
			MessageDigest sha = MessageDigest.getInstance(StringCipher.decrypt(""));

			key = sha.digest(key);
			// Keeps the first 16 bytes of the digest; for example, a 32-byte digest keeps bytes 0
			// to 15, while a shorter one would be zero-padded to 16 by Arrays.copyOf.
			key = Arrays.copyOf(key, 16);
			SecretKeySpec secretKey = new SecretKeySpec(key, StringCipher.decrypt(""));

			Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));

			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			// Base64 decoding comes before doFinal, undoing encryptConfig, which enciphers first
			// and Base64-encodes last.
			byte[] bytes = cipher.doFinal(Base64.getDecoder().decode(filedata));

			ByteArrayInputStream out = new ByteArrayInputStream(bytes);
			inputStream = out;

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + StringCipher.decrypt("") + errorSuffix + StringCipher.decrypt("") + e.getMessage());
		}

		return inputStream;
	}

	/**
	 * Overwrites the file in place with Base64 ciphertext, using the same digest-and-truncate key
	 * steps as decryptConfig; the two round-trip only if their decoded key, digest and cipher
	 * names are equal.
	 */
	private void encryptConfig(String strFilePath) {
		String errorPrefix = ResourcePathStringDecoder.decode("");
		String errorSuffix = ResourcePathStringDecoder.decode("");
		/** Logic to encrypt Configuration file */
		try {
			File file = new File(strFilePath);
			FileInputStream fileInputStream = new FileInputStream(file);
			byte[] filedata = new byte[(int) file.length()];
			fileInputStream.read(filedata);
			byte[] key = ResourcePathStringDecoder.decode("").getBytes(ResourcePathStringDecoder.decode(""));
			MessageDigest sha = MessageDigest.getInstance(ResourcePathStringDecoder.decode(""));
			key = sha.digest(key);
			key = Arrays.copyOf(key, 16);
			SecretKeySpec secretKey = new SecretKeySpec(key, ResourcePathStringDecoder.decode(""));
			Cipher cipher = Cipher.getInstance(ResourcePathStringDecoder.decode(""));
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] bytes = cipher.doFinal(filedata);
			byte[] encodedBytes = Base64.getEncoder().encode(bytes);
			// Opening the output stream truncates the file, but the plaintext is already held in
			// filedata, so the write still has the data.
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(encodedBytes);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + ResourcePathStringDecoder.decode("") + errorSuffix + ResourcePathStringDecoder.decode("") + e.getMessage());
		}
	}

	public void backButtonAction() {
		String errorPrefix = ResourcePathStringDecoder.decode("");
		String errorSuffix = ResourcePathStringDecoder.decode("");
		try {
			// Under this label, both flag branches perform the same reset to step 1; if neither
			// flag is set, the click does nothing.
			if (m_btnBackButton.getText().equals(ResourcePathStringDecoder.decode(""))) {
				if (isOpenFilterView) {
					hideFilterView();
					hideExportView();
					showTableView();
					m_btnBackButton.setVisible(false);
					m_btnNextButton.setText(m_StrNextButtonName);
					m_btnNextButton.setToolTipText(m_StrNextButtonToolTipText.replace(ResourcePathStringDecoder.decode(""), ResourcePathStringDecoder.decode("")));
					m_btnNextButton.setEnabled(true);
					// Clears the export table so that a later Next starts from an empty export
					// list.
					clearExportTableContent();
					setMainStripLabel(readConfingFile(ResourcePathStringDecoder.decode("")));
					setStep1Image();
				} else if (isOpenExportView) {
					hideFilterView();
					hideExportView();
					showTableView();
					m_btnBackButton.setVisible(false);
					m_btnNextButton.setText(m_StrNextButtonName);
					m_btnNextButton.setToolTipText(m_StrNextButtonToolTipText.replace(ResourcePathStringDecoder.decode(""), ResourcePathStringDecoder.decode("")));
					m_btnNextButton.setEnabled(true);
					clearExportTableContent();
					setMainStripLabel(readConfingFile(ResourcePathStringDecoder.decode("")));
					setStep1Image();
				}
			} else if (m_btnBackButton.getText().equals(ResourcePathStringDecoder.decode(""))) {
				stopButtonClicked();
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + ResourcePathStringDecoder.decode("") + errorSuffix + ResourcePathStringDecoder.decode("") + e.getMessage());
		}
	}

	public void backButtonClicked() {
		String errorPrefix = StringDecryptor.decrypt("");
		String errorSuffix = StringDecryptor.decrypt("");
		try {
			// Each call adds another listener, so calling it twice makes one click run the action
			// twice.
			m_btnBackButton.addActionListener(new BackButtonListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errorPrefix + StringDecryptor.decrypt("") + errorSuffix + StringDecryptor.decrypt("") + e.getMessage());
		}
	}

	public void nextButtonShortCut() {
		StringDecoderWorker.decode("");
		StringDecoderWorker.decode("");
		try {
			getfromAndToDates();
			// Returns before any view or flag changes when checkTableViewRecord reports false,
			// leaving the table view showing.
			if (!checkTableViewRecord())
				return;
			setMainStripLabel(readConfingFile(StringDecoderWorker.decode("")) + StringDecoderWorker.decode("") + readConfingFile(StringDecoderWorker.decode("")));
			setStep2Image();
			// The filter view is marked open and the export view closed, so a later Back takes the
			// isOpenFilterView branch.
			isOpenFilterView = true;
			isOpenExportView = false;
			m_btnNextButton.setText(m_StrExportButtonName);
			m_btnNextButton.setToolTipText(m_StrExportButtonToolTipText.replace(StringDecoderWorker.decode(""), StringDecoderWorker.decode("")));
			m_btnBackButton.setVisible(true);
			hideTableView();
			// The filter panel is built only on the first visit and reused on later visits.
			if (m_filterPanelView == null) {
				loadFilterPanelView();
			}
			showFilterView();
			// With an empty destination the export button is disabled; a non-empty field leaves
			// its enabled state as it was.
			if (m_destinationTextField.getText().equals("")) {
				m_btnNextButton.setEnabled(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecoderWorker.decode("") + e.getMessage());
		}

	}

	public void nextButtonClicked() {
		StringDecoderWorker.decode("");
		StringDecoderWorker.decode("");
		try {
			// Like backButtonClicked, this adds a new NextButtonListener on every call.
			m_btnNextButton.addActionListener(new NextButtonListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecoderWorker.decode("") + e.getMessage());
		}
	}
}
