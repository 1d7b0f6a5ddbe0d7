/*
 * Shows modal Swing dialogs whose message, title and icon path come from an encrypted properties
 * file under the application support folder. Every dialog method looks up its texts through
 * readConfingFile, which calls decryptConfig on each lookup: the file is read, Base64-decoded,
 * decrypted with a key derived from a digest, and loaded into a Properties object. The constructor
 * must resolve the support folder before the first lookup, because every file path starts with it.
 * All dialogs use the static homeWindow as parent, and the methods that offer buttons return the
 * index of the chosen button. Failures are printed and written through LogFile and are never
 * rethrown, so a popup that fails shows nothing and returns 0.
 */
package View;

import Logger.LogFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The shown methods do not use this instance's own frame; each dialog is parented on homeWindow,
 * so the instance mainly holds the two resolved paths.
 */
public class PopUpView extends JFrame {

	/**
	 * Field initializers run before this body, so m_StrPopupImagePath is briefly "" and
	 * m_StrApplicationSupportPath null; the path lookup must come first because readConfingFile
	 * builds the file name from it.
	 */
	public PopUpView()
	{
		getApplicationSupportPath();
		// Resolved once here and used only by AlreadyInstanceRunning; the other popups read their
		// icon key again on every call.
		m_StrPopupImagePath = readConfingFile(StringDecoderWorker.decode(""));
	}
	/**
	 * Static, so it is shared by every PopUpView; it should be assigned before a popup is shown,
	 * otherwise JOptionPane falls back to its default frame and the dialog is not centred on the
	 * main window.
	 */
	public static HomeWindow homeWindow;
	private String m_StrPopupImagePath = "";
	/**
	 * Stays null if ConfigKeyConstants throws; string concatenation then gives a path starting
	 * with "null", the file is not found and every lookup returns null.
	 */
	private String m_StrApplicationSupportPath = null;
	
	private void getApplicationSupportPath()
	{
		ConfigKeyConstants applicationSupportPathKey = null;
		try {
			applicationSupportPathKey = new ConfigKeyConstants();
			m_StrApplicationSupportPath = applicationSupportPathKey.ApplicationSupportPath; 
			applicationSupportPathKey = null;
	
		} catch (Exception e) {
			e.printStackTrace();
			applicationSupportPathKey = null;
		}
	}

	/**
	 * Blocks until the user dismisses the dialog, since showMessageDialog is modal; the icon comes
	 * from the path resolved in the constructor, not from a lookup made here.
	 */
	public void AlreadyInstanceRunning(){
		String strClassName = StringDecoderWorker.decode("");
		String strMethodName = StringDecoderWorker.decode("");
		try{
			
			// Each readConfingFile call reopens and decrypts the whole file, so this method reads
			// and decrypts it twice and the three-lookup popups do so three times.
			String strMsgTxt = readConfingFile(StringDecoderWorker.decode(""));
			String strTitleTxt = readConfingFile(StringDecoderWorker.decode(""));
			ImageIcon popUpImageIcon = new ImageIcon(m_StrPopupImagePath);
			JOptionPane.showMessageDialog(homeWindow,strMsgTxt,strTitleTxt,JOptionPane.INFORMATION_MESSAGE,popUpImageIcon);
			popUpImageIcon = null;
			popUpImageIcon = null;
			popUpImageIcon = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		}
	}
	
	/**
	 * Same pattern as AlreadyInstanceRunning, except that the icon path is read from the file on
	 * each call instead of taken from the constructor.
	 */
	public void AlreadyFileAddPopUp(){
			String strClassName = StringDecoderWorker.decode("");
			String strMethodName = StringDecoderWorker.decode("");
			try{
				
				String strMsgTxt = readConfingFile(StringDecoderWorker.decode(""));
				String strTitleTxt = readConfingFile(StringDecoderWorker.decode(""));
				String strIconPath = readConfingFile(StringDecoderWorker.decode(""));
				ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
				JOptionPane.showMessageDialog(homeWindow,strMsgTxt,strTitleTxt,JOptionPane.INFORMATION_MESSAGE,popUpImageIcon);
				popUpImageIcon = null;
				strMsgTxt = null;
				strTitleTxt = null;
				strIconPath = null;
			}catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
			}
	
	}
	
	/**
	 * The literals here go through StringDecryptor, whose output depends on the calling class and
	 * method, so these calls give the intended text only while they stay inside this method.
	 */
	public void ExportCompletedPopUp(){
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
		try{
			
			String strMsgTxt = readConfingFile(StringDecryptor.decrypt(""));
			String strTitleTxt = readConfingFile(StringDecryptor.decrypt(""));
			String strIconPath = readConfingFile(StringDecryptor.decrypt(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			JOptionPane.showMessageDialog(homeWindow,strMsgTxt,strTitleTxt,JOptionPane.INFORMATION_MESSAGE,popUpImageIcon);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}

	}
	
	/**
	 * Returns the property value for strReadKey, or null when the key is absent or when decrypting
	 * or loading fails; it never throws, so callers pass a possible null straight into the dialog.
	 */
	public String readConfingFile(String strReadKey){
		String strConfigInstype = null;
		String strClassName = StringDecoderWorker.decode("");
		String strMethodName = StringDecoderWorker.decode("");
		InputStream input = null;
		try{
			// decryptConfig returns null after a failure; Properties.load then throws
			// NullPointerException, which lands in the catch below and leaves the result null.
			input = decryptConfig(m_StrApplicationSupportPath+StringDecoderWorker.decode("")); 
			Properties properties = new Properties();
			properties.load(input);
			strConfigInstype = properties.getProperty(strReadKey);
			input = null;
		}catch (Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
			input = null;
		}
		return strConfigInstype;
	}
	
	/**
	 * Returns a stream over the decrypted bytes of the file, or null after logging any failure
	 * (missing file, bad Base64, wrong key or padding).
	 */
	private InputStream decryptConfig(String strEncryptedConfigFilePath) {
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
        FileInputStream fis = null;
        ByteArrayInputStream bis  = null;
        try {
            File configFile = new File(strEncryptedConfigFilePath);
            fis = new FileInputStream(configFile);

            // The whole file is read into one buffer sized from the file length, because the
            // Base64 text must be decoded as a single unit.
            byte[] buffer = new byte[(int) configFile.length()];
            fis.read(buffer);
            // the key is the first 16 bytes of a digest of the passphrase
            byte[] key = StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt(""));
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            key = messageDigest.digest(key);
            key = Arrays.copyOf(key, 16); 

            // the file holds the encrypted properties as Base64 text
            SecretKeySpec secretKey = new SecretKeySpec(key,StringDecryptor.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // Base64 decoding happens before decryption, and doFinal processes the whole
            // ciphertext in one call; a failure in either step throws into the catch, and bis
            // stays null.
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(buffer));
           bis = new ByteArrayInputStream(decrypted);
            return bis;
        } catch (Exception e) {
        	e.printStackTrace();
            LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
        }
		return bis;
			
	}
	
	
	/**
	 * Same as the other message popups, with its key strings taken from ResourcePathStringDecoder.
	 */
	public void validImportTypeFolderPopUp(){
		String strConfigInstype = null;
		String strClassName = ResourcePathStringDecoder.decode("");
		String strMethodName = ResourcePathStringDecoder.decode("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try{
			strMsgTxt = readConfingFile(ResourcePathStringDecoder.decode(""));
			strTitleTxt = readConfingFile(ResourcePathStringDecoder.decode(""));
			strIconPath = readConfingFile(ResourcePathStringDecoder.decode(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			JOptionPane.showMessageDialog(homeWindow,strMsgTxt,strTitleTxt,JOptionPane.INFORMATION_MESSAGE,popUpImageIcon);
			popUpImageIcon = null;
			popUpImageIcon = null;
			popUpImageIcon = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+ResourcePathStringDecoder.decode("")+strMethodName+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
	}
	
	/**
	 * Message-only popup; the result of the dialog is not returned.
	 */
	public void validImportTypePopUp(){
		String strConfigInstype = null;
		String strClassName = StringDecoderWorker.decode("");
		String strMethodName = StringDecoderWorker.decode("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try{
				
			strMsgTxt = readConfingFile(StringDecoderWorker.decode(""));
			strTitleTxt = readConfingFile(StringDecoderWorker.decode(""));
			strIconPath = readConfingFile(StringDecoderWorker.decode(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			JOptionPane.showMessageDialog(homeWindow,strMsgTxt,strTitleTxt,JOptionPane.INFORMATION_MESSAGE,popUpImageIcon);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		}

	}

	/**
	 * Offers a single button: returns 0 when it is pressed and JOptionPane.CLOSED_OPTION (-1) when
	 * the dialog is closed; the catch path also returns 0, the same value as pressing the button.
	 */
	public int ValidDateFilterPopUp(){
		int intReturnTxt = 0;
		Object[] strURESelectedOptn = null;
		String strClassName = StringDecoderWorker.decode("");
		String strMethodName = StringDecoderWorker.decode("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try{
			
			strMsgTxt = readConfingFile(StringDecoderWorker.decode(""));
			strTitleTxt = readConfingFile(StringDecoderWorker.decode(""));
			strIconPath = readConfingFile(StringDecoderWorker.decode(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			strURESelectedOptn = new Object[] { StringDecoderWorker.decode("") };
			intReturnTxt = JOptionPane.showOptionDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpImageIcon, strURESelectedOptn, strURESelectedOptn[0]);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
			strURESelectedOptn = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		}
		return intReturnTxt;
		
	}
	
	/**
	 * Same contract as ValidDateFilterPopUp: one button, 0 when pressed, -1 when closed, 0 after a
	 * failure.
	 */
	public int DemoVersionPopUp(){
		int intReturnTxt = 0;
		Object[] strURESelectedOptn = null;
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try{
			
			strMsgTxt = readConfingFile(StringDecryptor.decrypt(""));
			strTitleTxt = readConfingFile(StringDecryptor.decrypt(""));
			strIconPath = readConfingFile(StringDecryptor.decrypt(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			strURESelectedOptn = new Object[] { StringDecryptor.decrypt("") };
			intReturnTxt = JOptionPane.showOptionDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, popUpImageIcon, strURESelectedOptn, strURESelectedOptn[0]);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
			strURESelectedOptn = null;
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
		return intReturnTxt;
		
	}
	
	/**
	 * Two buttons: returns 0 for the first, 1 for the second and -1 when closed; because a failure
	 * also yields 0, callers cannot tell an error from the first choice.
	 */
	public int DestinationFullPopUp() {
		int intReturnTxt = 0;
		Object[] strURESelectedOptn = null;
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		ImageIcon popUpImageIcon = null;
		try {

			strMsgTxt = readConfingFile(StringDecryptor.decrypt(""));
			strTitleTxt = readConfingFile(StringDecryptor.decrypt(""));
			strIconPath = readConfingFile(StringDecryptor.decrypt(""));
			// Declared before the try so it stays in scope for the whole method.
			popUpImageIcon = new ImageIcon(strIconPath);
			strURESelectedOptn = new Object[] { StringDecryptor.decrypt(""),
					StringDecryptor.decrypt("") };
			intReturnTxt = JOptionPane.showOptionDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.YES_NO_OPTION,
					JOptionPane.PLAIN_MESSAGE, popUpImageIcon, strURESelectedOptn, strURESelectedOptn[0]);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
			strURESelectedOptn = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
		return intReturnTxt;

	}
	
	/**
	 * Two-button confirmation with the same return values as DestinationFullPopUp; the first
	 * option is the default button.
	 */
	public int CloseApplicationPopUp()
	{
		int intReturnTxt = 0;
		Object[] strURESelectedOptn = null;
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try {

			strMsgTxt = readConfingFile(StringDecryptor.decrypt(""));
			strTitleTxt = readConfingFile(StringDecryptor.decrypt(""));
			strIconPath = readConfingFile(StringDecryptor.decrypt(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			strURESelectedOptn = new Object[] { StringDecryptor.decrypt(""),
					StringDecryptor.decrypt("") };
			JOptionPane aTextPopUp = new JOptionPane();
			intReturnTxt = JOptionPane.showOptionDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.YES_NO_OPTION,
					JOptionPane.PLAIN_MESSAGE, popUpImageIcon, strURESelectedOptn, strURESelectedOptn[0]);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
			strURESelectedOptn = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
		return intReturnTxt;

	}
	
	/**
	 * Message-only popup with its key strings taken from ResourcePathStringDecoder; nothing is
	 * returned, so the caller cannot tell whether it was shown.
	 */
	public void accessDeniedDestinationPopUp() {
		String strClassName = ResourcePathStringDecoder.decode("");
		String strMethodName = ResourcePathStringDecoder.decode("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try {

			strMsgTxt = readConfingFile(ResourcePathStringDecoder.decode(""));
			strTitleTxt = readConfingFile(ResourcePathStringDecoder.decode(""));
			strIconPath = readConfingFile(ResourcePathStringDecoder.decode(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			JOptionPane.showMessageDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.INFORMATION_MESSAGE,
					popUpImageIcon);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName + ResourcePathStringDecoder.decode("") + strMethodName + ResourcePathStringDecoder.decode("")
					+ e.getMessage());
		}

	}

	/**
	 * Two buttons, returning 0 or 1 for the choice and -1 when closed; the first option is
	 * preselected, so pressing Enter returns 0.
	 */
	public int StopExportingPopUp()
	{
		int intReturnTxt = 0;
		Object[] strURESelectedOptn = null;
		String strClassName = StringDecryptor.decrypt("");
		String strMethodName = StringDecryptor.decrypt("");
		String strMsgTxt = null;
		String strTitleTxt = null;
		String strIconPath = null;
		try {

			strMsgTxt = readConfingFile(StringDecryptor.decrypt(""));
			strTitleTxt = readConfingFile(StringDecryptor.decrypt(""));
			strIconPath = readConfingFile(StringDecryptor.decrypt(""));
			ImageIcon popUpImageIcon = new ImageIcon(strIconPath);
			strURESelectedOptn = new Object[] { StringDecryptor.decrypt(""),
					StringDecryptor.decrypt("") };
			
			intReturnTxt = JOptionPane.showOptionDialog(homeWindow, strMsgTxt, strTitleTxt, JOptionPane.YES_NO_OPTION,
					JOptionPane.PLAIN_MESSAGE, popUpImageIcon, strURESelectedOptn, strURESelectedOptn[0]);
			popUpImageIcon = null;
			strMsgTxt = null;
			strTitleTxt = null;
			strIconPath = null;
			strURESelectedOptn = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
		return intReturnTxt;

	}
}
