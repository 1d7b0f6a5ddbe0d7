/*
 * Shows modal information and choice dialogs whose message, title and icon path are looked up by
 * key in an encrypted properties file under the application support directory. The constructor
 * must resolve that directory through ConfigKeyConstants before readConfingFile is used, because
 * every lookup builds the file path from it. Each lookup goes through decryptConfig, which
 * decrypts the whole file into memory, and then through Properties, so every popup re-reads and
 * decrypts the file once per value. alreadyInstanceRunning instead takes its texts from a
 * caller-supplied Hashtable. Failures are printed and logged through LogFile and never rethrown.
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
import java.util.Hashtable;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Extends JFrame, but every dialog below uses homeWindow as its parent rather than this frame.
 */
public class PopUpView extends JFrame {

    /**
     * Set once in the constructor from the encrypted config; null if that lookup fails.
     */
    private String m_StrPopupImagePath = "";
	/**
	 * Directory prefix for the encrypted config file. It stays null if ConfigKeyConstants cannot
	 * be built, and string concatenation then gives a file path starting with the text "null", so
	 * every lookup fails and returns null.
	 */
	private String m_StrApplicationSupportPath = null;
	
	/**
	 * Parent of every dialog. Being static, it is shared by all instances and holds whichever
	 * window was assigned last; while it is null, JOptionPane places the dialogs on a default
	 * frame.
	 */
	public static HomeWindow homeWindow;
	
	public PopUpView(){
		// Must run before the lookup below, because readConfingFile prefixes the file path with
		// the field this sets.
		getApplicationSupportPath();
		m_StrPopupImagePath = readConfingFile(HomeWindowStringResolver.decryptString(""));
	}
	
	
	
	
	/**
	 * This method is used to get Application Support Path from ConfigKeyConstants
	 */
	private void getApplicationSupportPath()
	{
		ConfigKeyConstants configKeyConstants = null;
		try {
			configKeyConstants = new ConfigKeyConstants();
			m_StrApplicationSupportPath = configKeyConstants.m_strApplicationSupportPath;
		} catch (Exception e) {
			// The exception is only printed, so construction still succeeds, leaving the support
			// path null.
			e.printStackTrace();
		}
		finally
		{
			configKeyConstants = null;
		}
		
	}
	
	public void alreadyInstanceRunning(Hashtable<String, String> hashtable)
	{
		// The header and exception texts are resolved before the try so the catch block can use
		// them in its log line.
		String strFuctionHeaderEncrypted = StringDecryptor.decryptString("");
		String strExceptionMessageEncrypted = StringDecryptor.decryptString("");
		try {
			
			/* User Instructions */
			String strMsgUser = hashtable.get(StringDecryptor.decryptString(""));
			String strTitle = hashtable.get(StringDecryptor.decryptString(""));
			// All three values come straight from the map, so this popup does not depend on the
			// config file.
			ImageIcon ImageIcon = new ImageIcon(hashtable.get(StringDecryptor.decryptString("")));
			
			// INFORMATION_MESSAGE is passed, but the supplied icon is shown in place of the
			// default information icon.
			JOptionPane.showMessageDialog(homeWindow,strMsgUser,strTitle,JOptionPane.INFORMATION_MESSAGE,ImageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			// The log line alternates the resolved header and exception texts with further
			// resolved pieces, ending with the exception's message, which may be null.
			LogFile.writeMsg(strFuctionHeaderEncrypted+StringDecryptor.decryptString("")+strExceptionMessageEncrypted+StringDecryptor.decryptString("")+e.getMessage());
		}
	}
	
	
	public void alreadyFileAddPopUp()
	{
		String strFuctionHeaderEncrypted = ConfigTextLookup.decryptString("");
		String strExceptionMessageEncrypted = ConfigTextLookup.decryptString("");
		try {
			
			/* User Instructions */
			String strMsgUser = readConfingFile(ConfigTextLookup.decryptString(""));
			// Each readConfingFile call decrypts the config file again; a null value is handed to
			// the dialog unchanged.
			String strTitle = readConfingFile(ConfigTextLookup.decryptString(""));
			ImageIcon ImageIcon = new ImageIcon(readConfingFile(ConfigTextLookup.decryptString("")));
			
			JOptionPane.showMessageDialog(homeWindow,strMsgUser,strTitle,JOptionPane.INFORMATION_MESSAGE,ImageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+ConfigTextLookup.decryptString("")+strExceptionMessageEncrypted+ConfigTextLookup.decryptString("")+e.getMessage());
		}
	}
	
	/**
	 * Same flow as alreadyFileAddPopUp, but its keys and log texts come from ExportTextLookup.
	 */
	public void accessDeniedDestinationPopUp()
	{
		String strFuctionHeaderEncrypted = ExportTextLookup.decryptString("");
		
		String strExceptionMessageEncrypted = ExportTextLookup.decryptString("");
		
		try {
			/* User Instructions */
			String strMsgUser = readConfingFile(ExportTextLookup.decryptString(""));
			
			String strTitle = readConfingFile(ExportTextLookup.decryptString(""));
			
			ImageIcon ImageIcon = new ImageIcon(readConfingFile(ExportTextLookup.decryptString("")));
			
			JOptionPane.showMessageDialog(homeWindow,strMsgUser,strTitle,JOptionPane.INFORMATION_MESSAGE,ImageIcon);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+ExportTextLookup.decryptString("")+strExceptionMessageEncrypted+ExportTextLookup.decryptString("")+e.getMessage());
		}
	}
	
	/**
	 * Same flow again, with ExportTextLookup keys.
	 */
	public void ExportCompletedPopUp(){
		String strFuctionHeaderEncrypted = ExportTextLookup.decryptString("");
		String strExceptionMessageEncrypted = ExportTextLookup.decryptString("");
		try {
			/* User Instructions */
			String strMsgUser = readConfingFile(ExportTextLookup.decryptString(""));
			String strTitle = readConfingFile(ExportTextLookup.decryptString(""));
			ImageIcon ImageIcon = new ImageIcon(readConfingFile(ExportTextLookup.decryptString("")));
			JOptionPane.showMessageDialog(homeWindow,strMsgUser,strTitle,JOptionPane.INFORMATION_MESSAGE,ImageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+ExportTextLookup.decryptString("")+strExceptionMessageEncrypted+ExportTextLookup.decryptString("")+e.getMessage());
		}
	}

	
	/**
	 * This method will read the encrypted property file and will return value for the corresponding key
	 * @param strKey
	 * @return strValue
	 */
	public String readConfingFile(String strKey) {
		String strFuctionHeaderEncrypted = ConfigTextLookup.decryptString("");
		String strExceptionMessageEncrypted = ConfigTextLookup.decryptString("");
		// Stays null when the key is absent or any step below fails, so callers receive null
		// rather than an exception.
		String strValue = null;
		InputStream inputStream = null;
		try {
			// decryptConfig returns null on failure; Properties.load then throws
			// NullPointerException, which the catch below logs.
			inputStream = decryptConfig(m_StrApplicationSupportPath + ConfigTextLookup.decryptString(""));
			Properties prop = new Properties();
			prop.load(inputStream);
			// getProperty gives null for a key that is not in the file.
			strValue = prop.getProperty(strKey);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+ConfigTextLookup.decryptString("")+strExceptionMessageEncrypted+ConfigTextLookup.decryptString("")+e.getMessage());
		}
		finally
		{
			// Only drops the reference. The stream is an in-memory ByteArrayInputStream, and
			// decryptConfig has already closed the file stream.
			inputStream = null;
		}
		return strValue;
	}	

	/**
	 * This method will decrypt given config file.	 
	 * @param inFile
	 * @return ByteArrayInputStream object
	 **/
	private InputStream decryptConfig(String inFile)
	{
		ByteArrayInputStream inputStream = null;
		String strFuctionHeaderEncrypted = ConfigTextLookup.decryptString("");
		String strExceptionMessageEncrypted = ConfigTextLookup.decryptString("");
		Object objDecyptMethod = null;
	     try {
	            // Reads the whole file into one array sized from its length; its content must be
	            // Base64 text.
	            File file = new File(inFile);
	            FileInputStream finput = new FileInputStream(file);
	            byte[] encBytes = new byte[(int) file.length()];
	            finput.read(encBytes);
	            finput.close();
	          	                   	    
	    	     // The key material is a resolved string converted to bytes with a resolved
	    	     // charset name.
	    	     byte[] keyString = ConfigTextLookup.decryptString("").getBytes(ConfigTextLookup.decryptString(""));
	    	     MessageDigest md = MessageDigest.getInstance(ConfigTextLookup.decryptString(""));
	    	     // The digest of the key text is cut to 128 / 8 = 16 bytes, the length of a
	    	     // 128-bit key. For example, a 32-byte digest keeps its first 16 bytes; a shorter
	    	     // digest would be padded with zero bytes by Arrays.copyOf.
	    	     keyString = Arrays.copyOf(md.digest(keyString), 128 / 8);
	    	     SecretKeySpec key = new SecretKeySpec(keyString,ConfigTextLookup.decryptString(""));
	    	     Cipher cipher = Cipher.getInstance(ConfigTextLookup.decryptString(""));
	    	     cipher.init(Cipher.DECRYPT_MODE, key);
	    	     // The file bytes are Base64-decoded before decryption. The basic decoder rejects
	    	     // line breaks and any other byte outside its alphabet with an
	    	     // IllegalArgumentException, which lands in the catch and gives a null result.
	    	     byte[] decodedBytes = Base64.getDecoder().decode(encBytes);
	    	     // doFinal throws if the key or padding does not match, which also leads to a null
	    	     // result.
	    	     byte[] enc = cipher.doFinal(decodedBytes);
	    	     
	    	     inputStream = new ByteArrayInputStream(enc);
	    	     objDecyptMethod = null;
	    	     return inputStream;               
	     } catch (Exception ex) {
	         ex.printStackTrace();
	         LogFile.writeMsg(strFuctionHeaderEncrypted+ConfigTextLookup.decryptString("")+strExceptionMessageEncrypted+ConfigTextLookup.decryptString("")+ex.getMessage());
	     }
	     finally
	     {
	    	 objDecyptMethod = null;
	     }
	     // Reached only after an exception, when inputStream is still null.
	     return inputStream;
	}

	
	/**
	 * Same single-message flow, with keys and log texts from ConfigTextLookup.
	 */
	public void validMBOXPopUp()
	{
		String strFuctionHeaderEncrypted = ConfigTextLookup.decryptString("");
		String strExceptionMessageEncrypted = ConfigTextLookup.decryptString("");
		try {
			
			/* User Instructions */
			String strMsgUser = readConfingFile(ConfigTextLookup.decryptString(""));
			String strTitle = readConfingFile(ConfigTextLookup.decryptString(""));
			ImageIcon ImageIcon = new ImageIcon(readConfingFile(ConfigTextLookup.decryptString("")));

			JOptionPane.showMessageDialog(homeWindow,strMsgUser,strTitle,JOptionPane.INFORMATION_MESSAGE,ImageIcon);
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+ConfigTextLookup.decryptString("")+strExceptionMessageEncrypted+ConfigTextLookup.decryptString("")+e.getMessage());
		}
	}

	/**
	 * This PopUp is used for the Date Filter
	 */
	public int ValidDateFilterPopUp(){
		// Stays 0 if an exception happens before the dialog, the same value as choosing the first
		// option.
		int ValidDateSelection = 0;
		String strFuctionHeaderEncrypted = HomeWindowStringResolver.decryptString("");			
		String strExceptionMessageEncrypted = HomeWindowStringResolver.decryptString("");
		try {	
				String strMsgUser = readConfingFile(HomeWindowStringResolver.decryptString(""));				
				String strTitle = readConfingFile(HomeWindowStringResolver.decryptString(""));				
				ImageIcon ImageIcon = new ImageIcon(readConfingFile(HomeWindowStringResolver.decryptString("")));					
				// There is only one button, so clicking it returns 0, and closing the dialog
				// returns JOptionPane.CLOSED_OPTION, which is -1.
				Object[] options = {HomeWindowStringResolver.decryptString("")};

			/* User Instructions */				
			ValidDateSelection = JOptionPane.showOptionDialog(homeWindow,strMsgUser,strTitle,JOptionPane.YES_OPTION,
					JOptionPane.DEFAULT_OPTION ,ImageIcon,options,options[0]);
										
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+HomeWindowStringResolver.decryptString("")+strExceptionMessageEncrypted+HomeWindowStringResolver.decryptString("")+e.getMessage());
		}
		return ValidDateSelection;
	}

	
	/**
	 * This PopUp is Shown for Demo Version
	 */
	public int DemoVersionPopUp(){
		// Same single-button flow as ValidDateFilterPopUp, with StringDecryptor supplying the
		// keys.
		int Selection = 0;
		String strFuctionHeaderEncrypted = StringDecryptor.decryptString("");			
		String strExceptionMessageEncrypted = StringDecryptor.decryptString("");
		try {	
				String strMsgUser = readConfingFile(StringDecryptor.decryptString(""));				
				String strTitle = readConfingFile(StringDecryptor.decryptString(""));				
				ImageIcon ImageIcon = new ImageIcon(readConfingFile(StringDecryptor.decryptString("")));
				Object[] options = {StringDecryptor.decryptString("")};

			/* User Instructions */				
			Selection = JOptionPane.showOptionDialog(homeWindow,strMsgUser,strTitle,JOptionPane.YES_OPTION,
					JOptionPane.DEFAULT_OPTION ,ImageIcon,options,options[0]);
										
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strFuctionHeaderEncrypted+StringDecryptor.decryptString("")+strExceptionMessageEncrypted+StringDecryptor.decryptString("")+e.getMessage());
		}
		return Selection;
	}

	public int DestinationFullPopUp()
	{
		int iSelection = 0;
		String strFuctionHeaderEncrypted = HomeWindowStringResolver.decryptString("");			
		String strExceptionMessageEncrypted = HomeWindowStringResolver.decryptString("");
		try {	
				/* User Instructions */
				String strMsgUser = readConfingFile(HomeWindowStringResolver.decryptString(""));
				String strTitle = readConfingFile(HomeWindowStringResolver.decryptString(""));
				ImageIcon ImageIcon = new ImageIcon(readConfingFile(HomeWindowStringResolver.decryptString("")));
				// With two buttons the result is 0 for the first and 1 for the second. Closing the
				// dialog gives -1, and an exception before the dialog leaves 0.
				Object[] options = {HomeWindowStringResolver.decryptString(""),HomeWindowStringResolver.decryptString("")};
				iSelection = JOptionPane.showOptionDialog(homeWindow,strMsgUser,strTitle,JOptionPane.YES_NO_OPTION,
						JOptionPane.DEFAULT_OPTION ,ImageIcon,options,options[0]);
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(strFuctionHeaderEncrypted+HomeWindowStringResolver.decryptString("")+strExceptionMessageEncrypted+HomeWindowStringResolver.decryptString("")+e.getMessage());
			}
		return iSelection;
	}
	
	/**
	 * This PopUp asks user to close the application
	 */
	public int CloseApplicationPopUp(){
			int CloseSelection = 0;
			String strFuctionHeaderEncrypted = HomeWindowStringResolver.decryptString("");			
			String strExceptionMessageEncrypted = HomeWindowStringResolver.decryptString("");
			try {	
				
				/* User Instructions */				
				String strMsgUser = readConfingFile(HomeWindowStringResolver.decryptString(""));				
				String strTitle = readConfingFile(HomeWindowStringResolver.decryptString(""));				
				ImageIcon ImageIcon = new ImageIcon(readConfingFile(HomeWindowStringResolver.decryptString("")));
				Object[] options = {HomeWindowStringResolver.decryptString(""),HomeWindowStringResolver.decryptString("")};
				
				// showOptionDialog is static, so calling it through this new instance behaves the
				// same as the static calls in the other methods.
				JOptionPane panel = new JOptionPane();
				CloseSelection = panel.showOptionDialog(homeWindow,strMsgUser,strTitle,JOptionPane.YES_NO_OPTION,
						JOptionPane.DEFAULT_OPTION ,ImageIcon,options,options[0]);
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(strFuctionHeaderEncrypted+HomeWindowStringResolver.decryptString("")+strExceptionMessageEncrypted+HomeWindowStringResolver.decryptString("")+e.getMessage());
			}
			return CloseSelection;
	}

	public int StopExportingPopUp()
	{
			int iSelection = 0;
			String strFuctionHeaderEncrypted = ExportTextLookup.decryptString("");		
			
			String strExceptionMessageEncrypted = ExportTextLookup.decryptString("");
			try {	
				/* User Instructions */
				String strMsgUser = readConfingFile(ExportTextLookup.decryptString(""));
				String strTitle = readConfingFile(ExportTextLookup.decryptString(""));
				ImageIcon ImageIcon = new ImageIcon(readConfingFile(ExportTextLookup.decryptString("")));
				// Same two-button result mapping as DestinationFullPopUp, with keys from
				// ExportTextLookup.
				Object[] options = {ExportTextLookup.decryptString(""),ExportTextLookup.decryptString("")};
				iSelection = JOptionPane.showOptionDialog(homeWindow,strMsgUser,strTitle,JOptionPane.YES_NO_OPTION,
						JOptionPane.DEFAULT_OPTION ,ImageIcon,options,options[0]);
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(strFuctionHeaderEncrypted+ExportTextLookup.decryptString("")+strExceptionMessageEncrypted+ExportTextLookup.decryptString("")+e.getMessage());
			}
		return iSelection;
	}
	

}
