/*
 * Runs the file-import window. The user picks mail files in a chooser whose filter depends on the
 * import type radio buttons, and the chosen regular files are gathered into
 * m_selectFilePathArrayList. Each gathered path that passes the extension check and is not already
 * listed becomes a table row holding its path and size. A separate folder chooser sets the
 * destination, which is accepted only if it is writable, and that enables the Next button. Labels
 * and chooser defaults come from readConfingFile, and errors are caught, printed and written to
 * LogFile instead of being thrown on to the caller.
 */
package View;

import Logger.LogFile;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javafx.embed.swing.JFXPanel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import org.apache.commons.io.FilenameUtils;

public class HomeWindow extends JFrame implements Runnable {

	JFXPanel fxPanel = null;

	JButton m_btnNewRemoveAllButton = null;			// Remove all files button
	/**
	 * Rebuilt on each add-file selection, and addRow reads it by index, so the loop that calls
	 * addRow must use indices into this same list.
	 */
	ArrayList<String> m_selectFilePathArrayList;						// Member variable holding the selected file paths
	/**
	 * Each row is {path, size}, and column 0 holds the full path that duplicate checks compare
	 * against.
	 */
	DefaultTableModel m_tableModel;					// Member variable for dtm of jTable.
	private JTable table;
	String m_StrDestinationFilePath;				// Member variable for store destination path from text box 
	public JButton m_btnNextButton;					// Next step/import button
	
	JButton m_btnNewRemoveButton;					// Remove added file
	JButton m_btnAddFileButton;						// Add file or folder
	JRadioButton m_rdbtnRadioButton1;				// Configuration ImportType 1
	JRadioButton m_rdbtnRadioButton2;				// Configuration ImportType 2
	JRadioButton m_rdbtnRadioButtonMbox;			// Configuration ImportType Mbox
	JRadioButton m_rdbtnRadioButtonPST;				// Configuration ImportType PST
	
	JTextField m_destinationTextField;				// Destination text field 
	JButton m_btnBrowseButton;						//	Browse Button
	/**
	 * Created on first need in browseButtonAction and reused after that.
	 */
	PopUpView m_objPopUpView;						//	Popup class variable
	
	
	/**
	 * Selects both the chooser filter and the accepted extension, and anything other than Eml
	 * falls to the second branch in each check.
	 */
	JRadioButton rdbtnImportTypeEml;
	JRadioButton rdbtnImportTypeEmlx;
	
		
	// Import Type check
	private String getImportTypeString(){
		
		// Stays null when an exception is caught.
		String importType = null;
		try{
			if(rdbtnImportTypeEml.isSelected()){
				importType = ResourcePathStringDecoder.decode("");
			}else{
				importType = ResourcePathStringDecoder.decode("");
			}
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+ResourcePathStringDecoder.decode("")+ResourcePathStringDecoder.decode("")+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
		
		return importType;
	}
	
	// Add File button clicked
	final void addFileButtonAction(){
		
		
		String LogPath=StringCipher.decrypt("");
		String LogMsg=StringCipher.decrypt("");
		String keyFormatString = "";
		
		File recentFileFileLocation = new File(StringCipher.decrypt(""));
		JFileChooser fileChooser;
		
		try {
			// Uses a preferences node named after this class, and the chooser opens in the last
			// saved folder or falls back to recentFileFileLocation when nothing has been stored
			// yet.
			Preferences pref = Preferences.userRoot().node(this.getClass().getName());
			fileChooser = new JFileChooser(pref.get(keyFormatString,recentFileFileLocation.getAbsolutePath()));
			
			if(rdbtnImportTypeEml.isSelected()){
				fileChooser.setFileFilter(new FileNameExtensionFilter(StringCipher.decrypt(""),StringCipher.decrypt("")));
			}else{
				fileChooser.setFileFilter(new FileNameExtensionFilter(StringCipher.decrypt(""),StringCipher.decrypt("")));
			}
			fileChooser.setDialogTitle(StringCipher.decrypt(""));
			fileChooser.setMultiSelectionEnabled(true);
			
			if(fileChooser.showOpenDialog(this)==JFileChooser.APPROVE_OPTION){
				// Saves the parent of the primary selected file so the next chooser opens in that
				// folder.
				pref.put(keyFormatString, fileChooser.getSelectedFile().getParent());
				File[] fArr = null;
				fArr = fileChooser.getSelectedFiles();
				// Clearing the list makes readAllFiles start a new one, so only this selection is
				// processed, while rows from earlier selections stay in the table.
				m_selectFilePathArrayList = null;
				readAllFiles(fArr);
				addRecordInTableView();		
				
				//	Remove file & all buton activated
				if(this.m_tableModel.getRowCount()>0){
					// The row count includes rows from earlier selections, so both remove buttons
					// turn on whenever the table is non-empty.
					m_btnNewRemoveButton.setEnabled(true);
					m_btnNewRemoveAllButton.setEnabled(true);
				}
				fArr = null;
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(LogPath+StringCipher.decrypt("")+LogMsg+StringCipher.decrypt("")+e.getMessage());
		}finally{
			fileChooser = null;
			fxPanel = null;
			
			
		}
			
	}
	
	// Register the listener of the add file button
	public ArrayList<String> addFileButtonClicked(){
			
		ActionListener actionListenerFileButtonMain = new ActionListener() {
			
			public void actionPerformed(ActionEvent arg0) {

				addFileButtonAction();
			}
		};
		// Each call adds one more listener, and every registered listener runs addFileButtonAction
		// on each click.
		m_btnAddFileButton.addActionListener(actionListenerFileButtonMain);
		actionListenerFileButtonMain = null;
		return m_selectFilePathArrayList;
	}	//	End addFileButtonClicked 
	
	
	// Read all files in string arraylist
	private void readAllFiles(File[] fArr) {
		String logPath = ResourcePathStringDecoder.decode("");
		String logMsg = ResourcePathStringDecoder.decode("");
		try{
			
			if(m_selectFilePathArrayList == null){
				m_selectFilePathArrayList = new ArrayList<String>();
			}
			// Keeps only existing regular files, so for a selection of two files and one folder,
			// only the two file paths are added.
			for (File file : fArr)
				if(file.isFile())
					m_selectFilePathArrayList.add(file.getAbsolutePath());
				
			}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(logPath+ResourcePathStringDecoder.decode("")+logMsg+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
		
		
		
	}
	
	
	// Add record in Table view
	private void addRecordInTableView(File[] fArr) {
		String logPath = ResourcePathStringDecoder.decode("");
		String logMsg = ResourcePathStringDecoder.decode("");
		double size_format = 0;
		boolean existInTable = false;
		Object[] newRow = null;
		try{
			
			size_format = getSizeFormat();
			table.getSelectionModel().clearSelection();
			m_tableModel.fireTableStructureChanged();
			int i = 0;
			for (File file : fArr){
				if(file.isDirectory()){
					
					existInTable = addRow(existInTable, size_format, i, file);
					
				}
				i++;
			}
				
				if(existInTable){
					new PopUpView().AlreadyFileAddPopUp();
				}
			}catch(Exception e){
				e.printStackTrace();
				LogFile.writeMsg(logPath+ResourcePathStringDecoder.decode("")+logMsg+ResourcePathStringDecoder.decode("")+e.getMessage());
			}finally{
				newRow = null;
				
			}
		
		}
	
	// Add record in Table View
	private void addRecordInTableView() {
		String logPath = ResourcePathStringDecoder.decode("");
		String logMsg = ResourcePathStringDecoder.decode("");
		double size_format = 0;
		boolean existInTable = false;
		Object[] newRow = null;
		try{
			
			size_format = getSizeFormat();
			table.getSelectionModel().clearSelection();
			
			// The popup only informs the user; with an empty list the loop below simply runs zero
			// times.
			if(m_selectFilePathArrayList.size()==0){
				new PopUpView().validImportTypeFolderPopUp();
			}
		
			for (int i = 0; i < m_selectFilePathArrayList.size(); i ++){
				
				String filePath = m_selectFilePathArrayList.get(i);
				File directoryCheck=new File(filePath);
				
				if(directoryCheck.isDirectory()){
					
					// Passes the list index i, which addRow uses to read the same path back out of
					// m_selectFilePathArrayList.
					existInTable = addRow(existInTable, size_format, i, directoryCheck);
					
				}else{
					
					// The extension is lower-cased before comparison, so case in the file name
					// does not matter; a file matching neither radio's extension is skipped
					// without any message.
					String ext = FilenameUtils.getExtension(m_selectFilePathArrayList.get(i)).toLowerCase();
					if(rdbtnImportTypeEml.isSelected() && ext.equals(ResourcePathStringDecoder.decode(""))){
						existInTable = addRow(existInTable, size_format, i, directoryCheck);
					}else if(rdbtnImportTypeEmlx.isSelected() && ext.equals(ResourcePathStringDecoder.decode(""))){
						existInTable = addRow(existInTable, size_format, i, directoryCheck);
					}
				}
			}
			
			// Shown once per batch, however many duplicates were found.
			if(existInTable){
				new PopUpView().AlreadyFileAddPopUp();
			}
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(logPath+ResourcePathStringDecoder.decode("")+logMsg+ResourcePathStringDecoder.decode("")+e.getMessage());
		}finally{
			newRow = null;
			
		}
	
	
		
	}
	
	
	// Method add a row in Table
	private boolean addRow(boolean existInTable,double size_format, int i,File directoryCheck){
		boolean isInvalidData;
		
		String filePath = m_selectFilePathArrayList.get(i);
		// A duplicate is an exact match of the full path against a trimmed column-0 value, and a
		// duplicate leaves the table unchanged.
		isInvalidData = checkValueInTableExist(filePath);
		if(!isInvalidData){
			
			Object[] newRow=null;
			// The stored size is whatever getFileSize returns for the path.
			double inputfileSize = getFileSize(filePath);
			if(!directoryCheck.isDirectory()){
				 newRow = new Object[]{m_selectFilePathArrayList.get(i), inputfileSize};
			}else{
				newRow = new Object[]{m_selectFilePathArrayList.get(i), inputfileSize};
			}
			if(newRow!=null){
				m_tableModel.addRow(newRow);
			}
			newRow = null;
		}else{
			existInTable = true;
			
		}
		
		// The flag only ever changes from false to true, so chained calls report true if any path
		// was a duplicate; for three files where the second is already listed, the calls return
		// false, true, true.
		return existInTable;
		
	}
	
	// Check the value already exist in table or not
	private boolean checkValueInTableExist(String inputValue){
		boolean isInvalidData = false;
		
		try{
			// Scans the rows the table currently shows and stops at the first match; if an
			// exception occurs, the result stays false and the value is treated as new.
			int rowCount = table.getRowCount();
			for (int i = 0; i < rowCount; i++) {
				String value=table.getValueAt(i,0).toString().trim();
				if (value.equals(inputValue)) {
					isInvalidData = true;
					break;
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+StringCipher.decrypt("")+StringCipher.decrypt("")+StringCipher.decrypt("")+e.getMessage());
		}
		
		return isInvalidData;
		
	}
	
	
	// Get Size Format: factor applied for the configured size unit
	public double getSizeFormat(){
		// Reads the configured size unit name and maps it to a scale factor.
		String strSizeFormat = readConfingFile(StringDecoderWorker.decode(""));
		
		// Returned unchanged as 1 when the configured text matches none of the five cases.
		double size_format=1;
		
		if(strSizeFormat.equals(StringDecoderWorker.decode(""))){
			
			size_format=1e-09;
			
		}else if(strSizeFormat.equals(StringDecoderWorker.decode(""))){
			
			size_format=0.001;
			
		}else if(strSizeFormat.equals(StringDecoderWorker.decode(""))){
			
			// For example, 2,500,000 multiplied by 1e-06 gives 2.5.
			size_format=1e-06;
			
		}else if(strSizeFormat.equals(StringDecoderWorker.decode(""))){
			
			size_format=1e-12;
			
		}else if(strSizeFormat.equals(StringDecoderWorker.decode(""))){
			
			size_format=1;
			
		}
		
		return size_format;
		
	}
	
	// Browse button action
	final void browseButtonAction(){
				
		String logPath = ResourcePathStringDecoder.decode("");
		String logMsg = ResourcePathStringDecoder.decode("");
		try{
			
			// The status strip text joins two configuration values with a decoded separator.
			setMainStripLabel(readConfingFile(ResourcePathStringDecoder.decode("")) +ResourcePathStringDecoder.decode("")+readConfingFile(ResourcePathStringDecoder.decode("")));
			
			// The starting folder is a plain concatenation of a system property and two
			// configuration values.
			final JFileChooser chooser = new JFileChooser(System.getProperty(ResourcePathStringDecoder.decode(""))
					+readConfingFile(ResourcePathStringDecoder.decode("")) 
					+readConfingFile(ResourcePathStringDecoder.decode("")));
			chooser.setDialogTitle(ResourcePathStringDecoder.decode(""));
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setMultiSelectionEnabled(false);
			// Cancelling or closing the dialog returns at once and keeps any previous destination.
			if(chooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
				return;
			
			File pathSelect = chooser.getSelectedFile();
			
			// Only a writable folder is accepted; otherwise the access-denied popup appears and
			// the earlier destination and Next button state stay as they were.
			if(pathSelect.canWrite()){
				m_StrDestinationFilePath=pathSelect.getAbsolutePath();
				m_destinationTextField.setText(m_StrDestinationFilePath);
				
				// Next is enabled only once the text field actually holds the chosen path.
				if(!m_destinationTextField.getText().equals("")){
					m_btnNextButton.setEnabled(true);
					m_destinationTextField.setToolTipText(m_StrDestinationFilePath);
				}
				
				pathSelect = null;
			}else {
				if(m_objPopUpView==null)
					m_objPopUpView = new PopUpView();
				m_objPopUpView.accessDeniedDestinationPopUp();
			}
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(logPath+ResourcePathStringDecoder.decode("")+logMsg+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
	}
	
	// Register the listener of the browse button
	private void browseButtonClicked(){
			
		String logPath = StringCipher.decrypt("");
		String logMsg = StringCipher.decrypt("");
		ActionListener actionListenerBrowse=null;
		try{
			actionListenerBrowse = (new ActionListener() {
				
				public void actionPerformed(ActionEvent arg0) {
					
					browseButtonAction();
				}
			});
			// The browse work runs later, when the button is clicked, so exceptions inside
			// browseButtonAction are handled there and not by this catch.
			m_btnBrowseButton.addActionListener(actionListenerBrowse);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(logPath+StringCipher.decrypt("")+logMsg+StringCipher.decrypt("")+e.getMessage());
		}finally{
			actionListenerBrowse = null;
		}
		
	}
	
	// Set radio button name in view
    public void setRadioButtonName() {
    	
		String logPath = StringCipher.decrypt("");
		String logMsg = StringCipher.decrypt("");
   	
		try{
			
			// All four radio labels come from the configuration file, so their text can change
			// without code changes.
			m_rdbtnRadioButton1.setText(readConfingFile(StringCipher.decrypt("")));
			m_rdbtnRadioButton2.setText(readConfingFile(StringCipher.decrypt("")));
			m_rdbtnRadioButtonMbox.setText(readConfingFile(StringCipher.decrypt("")));
			m_rdbtnRadioButtonPST.setText(readConfingFile(StringCipher.decrypt("")));
			
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(logPath+StringCipher.decrypt("")+logMsg+StringCipher.decrypt("")+e.getMessage());
		}
    }

}
