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

/**
 * This is a Home Window. It is responsible to display the necessary UI elements using which the
 * user can provide inputs.
 */
public class HomeWindow extends JFrame {

	private String m_StrDestinationFilePath = null;
	JRadioButton m_rdbtnRadioButton1 = null;
	JRadioButton m_rdbtnRadioButton2 = null;
	JRadioButton m_rdbtnRadioButton3 = null;
	JTextField m_destinationTextField = null;
	private JButton m_btnBrowseButton = null;
	private String m_StrApplicationSupportPath = null;
	private String m_StrExportReportFolderName = null;
	private String m_StrLongSubjectReport = null;
	public JButton m_btnNextButton = null;
	public static JButton m_btnBackButton = null;
	
	boolean isRead = false;

	/**
	 * This method recursively searches the given root for the messages, events or contacts directory
	 * 
	 * @return true once a matching directory has been found
	 */
	private boolean read_Folder_Message_Event_Contacts_Directory(String setrootdir) {
		
		try {
			if(isRead == false)
			{
				File fupold[] = getDirectoriesOnly(setrootdir);
				  
				for(File f: fupold){
					if(f.getAbsolutePath().contains(LabelFormatStrings.label(""))||f.getAbsolutePath().contains(LabelFormatStrings.label(""))||f.getAbsolutePath().contains(LabelFormatStrings.label(""))){
						isRead = true; 
						break;
					}else if(f.isDirectory() && isRead == false){
						read_Folder_Message_Event_Contacts_Directory(f.getAbsolutePath());
					}
				}

			}
		} catch (Exception oException) {
			
			oException.printStackTrace();
			LogFile.writeMsg(getClass().getName()+LabelFormatStrings.label("")+LabelFormatStrings.label("")+LabelFormatStrings.label("")+oException.getMessage());
		}
		return isRead;
	}
	
	/**
	 * This method returns the directories of a path, used for filtering the MessagesEventsContacts directory
	 * 
	 * @param root path for which the directories are to be retrieved
	 * 
	 * @return directory as File 
	 * 
	 */
	public File[] getDirectoriesOnly(String root) {
		
		
		File[] directories = null;
	        try {
	            File fileRoot = new File(root);
	            directories = fileRoot.listFiles(new FileFilter() {
	
	                public boolean accept(File file) {
	                    return file.isDirectory();
	                }
	            });
	        } catch (Exception e) {
	            LogFile.writeMsg(e.getMessage());
	            e.printStackTrace();
	        }
	        return directories;
	    }
	
	/**
	 * This method gets the size format from user's previously saved preferences
	 * 
	 * @return sizeFactor as double value by which size is divided to display
	 */
	private double getSizeFormat() {
		String strSizeFormat = readConfingFile(WindowStrings.lookup(""));
		double sizeFactor = 1.0;
		// Switch on the hash code; equals confirms the match
		switch (strSizeFormat.hashCode()) {
		case 2267:
			if (strSizeFormat.equals(WindowStrings.lookup(""))) {
				sizeFactor = 1.0 / (1000.0 * 1000.0 * 1000.0);
			}
			break;
		case 2391:
			if (strSizeFormat.equals(WindowStrings.lookup(""))) {
				sizeFactor = 1.0 / 1000.0;
			}
			break;
		case 2453:
			if (strSizeFormat.equals(WindowStrings.lookup(""))) {
				sizeFactor = 1.0 / (1000.0 * 1000.0);
			}
			break;
		case 2670:
			if (strSizeFormat.equals(WindowStrings.lookup(""))) {
				sizeFactor = 1.0 / (1000.0 * 1000.0 * 1000.0 * 1000.0);
			}
			break;
		case 2086184:
			if (strSizeFormat.equals(WindowStrings.lookup(""))) {
				sizeFactor = 1.0;
			}
			break;
		default:
			break;
		}
		return sizeFactor;
	}

	/**
	 * This is the action listener for Destination Browse button.
	 * 
	 */
	final void browseButtonAction() {
		String errorStr = WindowStrings.lookup("");
		String exception = WindowStrings.lookup("");
		try {
			String currentAccount = readConfingFile(WindowStrings.lookup("")) + WindowStrings.lookup("")
					+ readConfingFile(WindowStrings.lookup(""));
			setMainStripLabel(currentAccount);
			JFileChooser fChooser = new JFileChooser(System.getProperty(WindowStrings.lookup("")) + readConfingFile(WindowStrings.lookup("")) + readConfingFile(WindowStrings.lookup("")));
			fChooser.setDialogTitle(WindowStrings.lookup(""));
			fChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fChooser.setMultiSelectionEnabled(false);
			int returnVal = fChooser.showOpenDialog(this);
			if (returnVal != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File selFile = fChooser.getSelectedFile();
			if (selFile.canWrite()) {
				m_StrDestinationFilePath = selFile.getAbsolutePath();
				// Destination value set to the text field
				m_destinationTextField.setText(m_StrDestinationFilePath);
				if (!m_destinationTextField.getText().equals("")) {
					m_btnNextButton.setEnabled(true);
					m_destinationTextField.setToolTipText(m_StrDestinationFilePath);
				}
			} else {
			// Display the error message when the selected destination folder does not have write permission
				new PopUpView().accessDeniedDestinationPopUp();
			}
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + WindowStrings.lookup("") + exception + WindowStrings.lookup("")
					+ oException.getMessage());
		}
	}

	/**
	 * This method adds ActionListener for Destination Browse Button
	 */
	private void browseButtonClicked() {
		String errorStr = StringDecryptor.decryptString("");
		String exception = StringDecryptor.decryptString(""); 
		try {
			// Adding ActionListener to 'Browse' button
			m_btnBrowseButton.addActionListener(new ActionListener(){

				// Browse button action opens the destination chooser
				@Override
				public void actionPerformed(ActionEvent e) {
					browseButtonAction();
				}
			});
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + StringDecryptor.decryptString("") + exception + StringDecryptor.decryptString("")
					+ oException.getMessage());
		}
	}

	/**
	 * This method is used to get message from Configuration file and sets into radio buttons
	 */
	public void setRadioButtonName() {
		String errorStr = LabelFormatStrings.label("");
		String exception = LabelFormatStrings.label("");
		try {
			// Radio button labels come from the configuration file
			m_rdbtnRadioButton1.setText(readConfingFile(LabelFormatStrings.label("")));
			m_rdbtnRadioButton2.setText(readConfingFile(LabelFormatStrings.label("")));
			m_rdbtnRadioButton3.setText(readConfingFile(LabelFormatStrings.label("")));
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + LabelFormatStrings.label("") + exception + LabelFormatStrings.label("")
					+ oException.getMessage());
		}
	}

	/**
	 * This method is to show 'Back' Button
	 */
	public void showBackButton() {
		String errorStr = WindowStrings.lookup("");
		String exception = WindowStrings.lookup("");
		try {
			m_btnBackButton.setVisible(true);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + WindowStrings.lookup("") + exception + WindowStrings.lookup("")
					+ oException.getMessage());
		}
	}

	/**
	 * This method to Hide 'Back' Button
	 */
	public void hideBackButton() {
		String errorStr = LabelFormatStrings.label("");
		String exception = LabelFormatStrings.label("");
		try {
			m_btnBackButton.setVisible(false);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + LabelFormatStrings.label("") + exception + LabelFormatStrings.label("")
					+ oException.getMessage());
		}
	}

	/**
	 * This method to get 'Application Support Path'
	 */
	private void getApplicationSupportPath() {
		try {
			ConfigKeyConstants oConfigKeyConstants = new ConfigKeyConstants();
			m_StrApplicationSupportPath = oConfigKeyConstants.m_strApplicationSupportPath;
			m_StrExportReportFolderName = oConfigKeyConstants.m_strExportReportFolderName;
			m_StrLongSubjectReport = oConfigKeyConstants.m_strLongSubjectReport;
		} catch (Exception oException) {
			oException.printStackTrace();
		}
	}

	/**
	 * This method reads the value of a key from the encrypted configuration file
	 * 
	 * @param input
	 *            key to look up
	 * 
	 * @return the value, or null if it could not be read
	 */
	public String readConfingFile(String input) {
		String errorStr = StringDecryptor.decryptString("");
		String exception = StringDecryptor.decryptString("");
		String output = null;
		InputStream inputStream = null;
		try {
			inputStream = decryptConfig(m_StrApplicationSupportPath+StringDecryptor.decryptString(""));
			Properties prop = new Properties();
			prop.load(inputStream);
			output = prop.getProperty(input);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + StringDecryptor.decryptString("") + exception + StringDecryptor.decryptString("")
					+ oException.getMessage());
		}
		return output;
	}

	/**
	 * This method is to decrypt the configuration file
	 */
	private InputStream decryptConfig(String path) {
		String errorStr = StringDecryptor.decryptString("");
		String exception = StringDecryptor.decryptString("");
		InputStream outputStream = null;
		SecretKeySpec spec = null;
	
		try {
			File inputFile = new File(path);
			FileInputStream inputStream = new FileInputStream(inputFile);
			byte[] inputBytes = new byte[(int) inputFile.length()];
			inputStream.read(inputBytes);
			
			byte[] keyBytes = StringDecryptor.decryptString("").getBytes(StringDecryptor.decryptString(""));
			MessageDigest md = MessageDigest.getInstance(StringDecryptor.decryptString(""));
			byte[] key = md.digest(keyBytes);
			key = Arrays.copyOf(key, 16);
			spec = new SecretKeySpec(key, StringDecryptor.decryptString(""));
			
			Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(""));
			cipher.init(Cipher.DECRYPT_MODE, spec);
			
			byte[] outputBytes = cipher.doFinal(Base64.getDecoder().decode(inputBytes));
			outputStream = new ByteArrayInputStream(outputBytes);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + StringDecryptor.decryptString("") + exception + StringDecryptor.decryptString("")
					+ oException.getMessage());
		}
		return outputStream;
	}

	/**
	 * This method is to encrypt the configuration file
	 */
	private void encryptConfig(String path) {
		String errorStr = SplashStrings.fetch("");
		String exception = SplashStrings.fetch("");
		SecretKeySpec spec = null;
		
		try {
			File inputFile = new File(path);
			FileInputStream inputStream = new FileInputStream(inputFile);
			byte[] inputBytes = new byte[(int) inputFile.length()];
			inputStream.read(inputBytes);

			byte[] keyBytes = SplashStrings.fetch("").getBytes(SplashStrings.fetch(""));
			MessageDigest md = MessageDigest.getInstance(SplashStrings.fetch(""));
			byte[] key = md.digest(keyBytes);
			key = Arrays.copyOf(key, 16);
			spec = new SecretKeySpec(key, SplashStrings.fetch(""));
			
			Cipher cipher = Cipher.getInstance(SplashStrings.fetch(""));
			cipher.init(Cipher.ENCRYPT_MODE, spec);
			
			byte[] outputBytes = Base64.getEncoder().encode(cipher.doFinal(inputBytes));
			FileOutputStream outputStream = new FileOutputStream(inputFile);
			outputStream.write(outputBytes);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + SplashStrings.fetch("") + exception + SplashStrings.fetch("")
					+ oException.getMessage());
		}
	}

}
