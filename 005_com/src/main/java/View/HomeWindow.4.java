/*
 * Builds and wires part of a Swing frame: filter-panel controls (mails and calendar check boxes, a
 * naming combo box, a from-date picker) and the listeners that react to them. Folder or file
 * choosers pick disk entries, remembering the last parent folder in user Preferences, then hand
 * them to addRecordInTableView. That walks each entry recursively and adds matching folders to
 * m_tableModel as rows of canonical path and scaled size. Shared state across calls is the list of
 * paths already added and a duplicate flag that triggers one popup per batch. m_filterPanelView
 * must exist before the add methods place controls on it.
 */
package View;

import Logger.LogFile;
import Model.HomwWindowModel;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.prefs.Preferences;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;
import org.jdatepicker.impl.JDatePanelImpl;
import org.jdatepicker.impl.JDatePickerImpl;
import org.jdatepicker.impl.UtilDateModel;

public class HomeWindow extends JFrame {

	
	/**
	 * Absolute paths of every folder already put in the table, checked before each new row so one
	 * folder is listed once; created lazily by readDirectory.
	 */
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;

	JCheckBox m_jcbCalendarCheckBox = null;

	private String m_StrMailsCheckBoxName = null;

	private String m_StrCalendarCheckBoxName = null;

	/**
	 * Reset to false at the start of each batch and set true when any chosen folder was already
	 * listed, which makes addRecordInTableView show a popup once.
	 */
	private boolean m_boolIsFileAdded = false;

	private JButton m_btnRemoveAllButton = null;

	/**
	 * Cleared to null before each batch of chosen files; addFolderButtonClicked returns whatever
	 * it holds at call time.
	 */
	private ArrayList<String> m_arrSelectFilePathArrayList = null;
	
	private Calendar m_objfromCalendar = null;
	
	/**
	 * One string holding several names split by a separator; consumed and cleared by
	 * addNamingConvesions.
	 */
	private String m_StrNamingConvensions;

	JCheckBox m_chkMailsCheckBox = null;

	private JTable m_table = null;

	JComboBox<String> m_jcbComboBox = null;

	private JButton m_btnRemoveButton = null;

	private JButton m_btnAddFolderButton = null;

	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;

	JPanel m_filterPanelView = null;

	JRadioButton m_rdbtnRadioButton1 = null;

	JCheckBox m_chckbxDateFilterCheckBox = null;

	JTextField m_destinationTextField = null;

	JDatePickerImpl m_fromDateChooser = null;

	/**
	 * Each row is {canonical path, size as a double rounded to one decimal}.
	 */
	public DefaultTableModel m_tableModel = null;
	
	
	private void addCalendarCheckBox()
	{
		CalendarCheckBoxListener listener = null;
		try
		{
			// The label field is cleared in finally, so a second call would build a box with a
			// null label.
			m_jcbCalendarCheckBox = new JCheckBox(m_StrCalendarCheckBoxName);
			m_jcbCalendarCheckBox.setBounds(365, 64, 89, 23);
			m_filterPanelView.add(m_jcbCalendarCheckBox);
			listener = new CalendarCheckBoxListener(this);
			m_jcbCalendarCheckBox.addActionListener(listener);
		}
		catch(Exception objException)
		{
			// Failures are printed and logged but not rethrown, so building the rest of the window
			// goes on; every method here follows this pattern.
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StringDecryptor.decrypt("") +StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + objException.getMessage());
		}
		finally
		{
			m_StrCalendarCheckBoxName = null;
			listener = null;
		}
	}

	private void addMailsCheckBox()
	{
		try
		{
			// Sits on the same row as the calendar box (y 64), left of it at x 208.
			m_chkMailsCheckBox = new JCheckBox(m_StrMailsCheckBoxName);
			m_chkMailsCheckBox.setBounds(208, 64, 65, 23);
			m_filterPanelView.add(m_chkMailsCheckBox);
			// Mails start selected while the calendar box starts unselected.
			m_chkMailsCheckBox.setSelected(true);
			MailsCheckBoxListener listener = new MailsCheckBoxListener(this);
			m_chkMailsCheckBox.addActionListener(listener);
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + ExportTextLookup.decryptString("") + ExportTextLookup.decryptString("") + ExportTextLookup.decryptString("") + objException.getMessage());
		}
		finally
		{
			m_StrMailsCheckBoxName = null;
			
		}
	}

	private void addNamingConvesions()
	{
		String classPath = StringDecryptor.decrypt("");
		String classmethod = StringDecryptor.decrypt("");
		String [] arrstr = null;
		try{
			
			// With no string set, the combo box gets no items.
			if(m_StrNamingConvensions!=null)
			{
				 // String.split drops trailing empty pieces, so a separator at the very end adds
				 // no blank item; pieces are added in their written order.
				 arrstr = m_StrNamingConvensions.split(StringDecryptor.decrypt(""));
				 // Cleared at once so a later call cannot add the same items twice.
				 m_StrNamingConvensions = null;
				for (String str : arrstr) { 
					m_jcbComboBox.addItem(str);
				}
				
			}
			
		}
		catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(classPath + StringDecryptor.decrypt("") +classmethod + StringDecryptor.decrypt("") + ex.getMessage());
		}
		finally
		{
			arrstr = null;
			m_StrNamingConvensions = null;
		}
	
	}
	
	private void addFromDatePicker(){
		String classPath = StringDecryptor.decrypt("");
		String classmethod = StringDecryptor.decrypt("");
		UtilDateModel model =null;
		Properties p = null;
		JDatePanelImpl datePanel = null;
		DateLabelFormatter dateLabelFormatter = null;
		try
		{
			model = new UtilDateModel();
			// Marking the model selected makes it report a date value, which the Calendar below
			// needs; a null date would make setTime throw and land in the catch.
			model.setSelected(true);
			p = new Properties();
			p.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			p.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			p.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			datePanel = new JDatePanelImpl(model, p);
			dateLabelFormatter = new  DateLabelFormatter();
			m_fromDateChooser = new JDatePickerImpl(datePanel,dateLabelFormatter);
			m_fromDateChooser.setBounds(214, 123, 158, 30);
			// Disables the picker's second child component, leaving the first one as it is.
			m_fromDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_fromDateChooser);
			Date objDate = (Date)m_fromDateChooser.getModel().getValue();
			m_objfromCalendar = Calendar.getInstance();
			
			m_objfromCalendar.setTime(objDate);
			objDate = null;
			// Runs only after m_objfromCalendar holds the picker's starting date.
			fromDatePickerClicked();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(classPath + StringDecryptor.decrypt("") +classmethod + StringDecryptor.decrypt("") + ex.getMessage());
		}
		finally
		{
			model = null;	
			p = null;
			datePanel = null;
			dateLabelFormatter = null;
		}
	}

	private void checkMaintainFolderHeirarchyCheckBox(){
		MaintainFolderHierarchyListener listener = null;
		String classPath = StringDecryptor.decrypt("");
		String classmethod = StringDecryptor.decrypt("");
		try{
			listener = new MaintainFolderHierarchyListener(this);
			// The listener is added before the state is set; setSelected fires no ActionEvent, so
			// it is not triggered here.
			m_chckbxMaintainFoldHeirarchyCheckBox.addActionListener(listener);
			// If the model field is null, equals throws, the catch logs it and the box keeps its
			// default unselected state with the listener already attached.
			if((HomwWindowModel.m_StrMaintainFoldHierarchyCheck).equals(StringDecryptor.decrypt(""))){
				m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
			}else{
				m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(false);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(classPath + StringDecryptor.decrypt("") + classmethod + StringDecryptor.decrypt("") + ex.getMessage());
		}finally{
			listener = null;
		}
	}
	
	private void RadioButton1Clicked() {
	
		String classPath = ConfigTextLookup.decryptString("");
		String classmethod = ConfigTextLookup.decryptString("");
		RadioButton1Listener listener = null;
		try
		{
			listener = new RadioButton1Listener(this);
			m_rdbtnRadioButton1.addActionListener(listener);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(classPath + ConfigTextLookup.decryptString("") + classmethod + ConfigTextLookup.decryptString("") + ex.getMessage());
		}
		finally
		{
			listener = null;
		}
		
	}
	
	private void setDetinatioPathEdiatableStatus() {
		String classPath = ExportTextLookup.decryptString("");
		String classmethod = ExportTextLookup.decryptString("");
		try
		{
			// Same rule as above: a null model field leaves the text field's editable state
			// unchanged after logging.
			if((HomwWindowModel.m_StrDestPathEditableStatus).equals(ExportTextLookup.decryptString(""))){
				m_destinationTextField.setEditable(false);
			}else{
				m_destinationTextField.setEditable(true);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(classPath + ExportTextLookup.decryptString("") + classmethod + ExportTextLookup.decryptString("") + ex.getMessage());
		}
	}
	
	private void dateFilterCheckBoxClicked()
	{
		String classPath = ConfigTextLookup.decryptString("");
		String classmethod = ConfigTextLookup.decryptString("");
		DateFilterCheckBoxListener listener = null;
		try
		{
			listener = new DateFilterCheckBoxListener(this);
			m_chckbxDateFilterCheckBox.addActionListener(listener);
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(classPath + ConfigTextLookup.decryptString("") + classmethod + ConfigTextLookup.decryptString("") + objException.getMessage());
		}
		finally
		{
			listener = null;
		}
	}

	final  void addFolderButtonAction()

	{
		String classPath = ConfigTextLookup.decryptString("");
		String classmethod = ConfigTextLookup.decryptString("");
		Preferences m_fileSearchPreferences = null;
		String KEY = "";
		java.util.prefs.Preferences preferences = null;
		File[] selectedFiles = null;
		JFileChooser fileChooser = null;
		File objFile = null;
		try
		{
			// The Preferences node is named after this class, so the folder and file choosers
			// share one stored start folder under the same key.
			m_fileSearchPreferences = Preferences.userRoot().node(this.getClass().getName());
			preferences = m_fileSearchPreferences;
			objFile = new File(ConfigTextLookup.decryptString(""));
			// Opens at the stored folder, or at the absolute path of the default File when nothing
			// has been stored yet.
			fileChooser = new JFileChooser(preferences.get(KEY, objFile.getAbsolutePath()));
			fileChooser.setDialogTitle(ConfigTextLookup.decryptString(""));
			// Only folders can be chosen, several at once.
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setMultiSelectionEnabled(true);
			int result = fileChooser.showOpenDialog(this);
			if(result == JFileChooser.APPROVE_OPTION){
				// Stores the parent of the first selected folder; picking C:\a\b makes the next
				// dialog open in C:\a.
				preferences.put(KEY, fileChooser.getSelectedFile().getParent());	
				selectedFiles = fileChooser.getSelectedFiles();
				m_arrSelectFilePathArrayList = null;
				// Cancelling the dialog skips this, so the table and the stored folder stay as
				// they were.
				addRecordInTableView(selectedFiles);
				selectedFiles = null;
			}
			
		}
		catch(Exception objException )
		{
			objException.printStackTrace();
			LogFile.writeMsg(classPath + ConfigTextLookup.decryptString("") + classmethod + ConfigTextLookup.decryptString("") + objException.getMessage());
		}
		finally
		{
			m_fileSearchPreferences = null;
			KEY = null;
			preferences = null;
			selectedFiles = null;
			fileChooser = null;
			objFile = null;
		}
	}

	public ArrayList<String> addFolderButtonClicked()
	{
		
		// Each call adds one more listener to the button; the returned list is read now, not when
		// the button is clicked later.
		AddFolderButtonListener listener = new AddFolderButtonListener(this);
		m_btnAddFolderButton.addActionListener(listener);
		return m_arrSelectFilePathArrayList;
	}

	final void addFileButtonAction() {
		String classPath = HomeWindowStringResolver.decryptString("");
		String classmethod = HomeWindowStringResolver.decryptString("");
		Preferences m_fileSearchPreferences = null;
		File objFile = null;
		String KEY = "";
		JFileChooser fileChooser = null;
		File[] selectedFiles = null;
		objFile = new File(HomeWindowStringResolver.decryptString(""));
		try {
			m_fileSearchPreferences = Preferences.userRoot().node(getClass().getName());
			fileChooser = new JFileChooser(m_fileSearchPreferences.get(KEY, objFile.getAbsolutePath()));
			fileChooser.setDialogTitle(HomeWindowStringResolver.decryptString(""));
			// The selection mode is not changed, so JFileChooser's default of files only applies
			// here.
			fileChooser.setMultiSelectionEnabled(true);
			if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				m_fileSearchPreferences.put(KEY, fileChooser.getSelectedFile().getParent());
				selectedFiles = fileChooser.getSelectedFiles();
				 m_arrSelectFilePathArrayList = null;
				 // A plain file that ends with neither suffix has no listing, so readDirectory
				 // adds nothing for it.
				 addRecordInTableView(selectedFiles);
				 selectedFiles = null;
			}
		}
		catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(classPath + HomeWindowStringResolver.decryptString("") + classmethod + HomeWindowStringResolver.decryptString("") + objException.getMessage());
		}
		finally {
			KEY = null;
			m_fileSearchPreferences = null;
			objFile = null;
			fileChooser = null;
			selectedFiles = null;
		}
	}

	private void addRecordInTableView(File[] arrObjFile)
	{
		double sizeFormat = 0;
		// Multiplier applied to byte counts for the size column of every row in this batch.
		sizeFormat = getSizeFormat();
		
		try
		{
			m_boolIsFileAdded = false;
			for (int i = 0; i < arrObjFile.length; i++)
			{
				// An IOException from one entry stops the loop, leaving later entries unread and
				// skipping the popup.
				readDirectory(arrObjFile[i], sizeFormat);
			} 
			// The popup appears once after the whole batch, however many duplicates were found.
			if (m_boolIsFileAdded)
			{
				PopUpView objPopUpView = null;
				objPopUpView = new PopUpView();
				objPopUpView.alreadyFileAddPopUp();
				objPopUpView = null;
			}
		
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(getClass().getName() + ConfigTextLookup.decryptString("") + ConfigTextLookup.decryptString("") + ConfigTextLookup.decryptString("") + ex.getMessage());
		}
	
		
	}

	// Walks the folder tree; folders with a matching suffix are added to the table, others are searched further.
	private void readDirectory(File dir, double sizeFormat) throws IOException{
	
		// Holds the children of dir; listFiles gives null for a plain file or an unreadable
		// folder, and then nothing is scanned.
		File[] files = null;
		if(m_ArrOLKFolderNameArrayList == null)
		    m_ArrOLKFolderNameArrayList = new ArrayList<String>();
		// A chosen path that already ends with one of the two suffixes is added itself instead of
		// being searched.
		if(!dir.getAbsolutePath().endsWith(ConfigTextLookup.decryptString(""))&&!dir.getAbsolutePath().endsWith(ConfigTextLookup.decryptString("")))
		{
			files = dir.listFiles();
			if(files!=null)
			{

				for (File file : files)
				{
					if(file.isDirectory())
					{
						// A matching child folder is added and not descended into; plain files
						// among the children are skipped.
						if(file.getAbsolutePath().endsWith(ConfigTextLookup.decryptString(""))||file.getAbsolutePath().endsWith(ConfigTextLookup.decryptString("")))
						{
							addDataTableRawsAndColumnsValues(sizeFormat, file);
						}
						else
						{
							
							readDirectory(file,sizeFormat);
							
						}
						
					}
					
			        file = null;
			       
			    }
			}
		
		}
		else
		{
			
			addDataTableRawsAndColumnsValues(sizeFormat, dir);
			
		}
		// Runs at the end of every recursive call, so no row is left selected after the walk.
		m_table.getSelectionModel().clearSelection();
		
	} 

	private void addDataTableRawsAndColumnsValues(double sizeFormat,
			File objFile) throws IOException {
	
		 // Rows are added only when this check on the path passes; otherwise the folder is skipped
		 // silently, without the duplicate flag.
		 if(read_Folder_Message_Event_Contacts_Directory(objFile.getAbsolutePath()))
		 {
			 // Duplicates are found by absolute path while the row shows the canonical path, so
			 // two routes to one folder that differ only after canonicalizing are both listed.
			 if(!m_ArrOLKFolderNameArrayList.contains(objFile.getAbsolutePath())){
				 m_ArrOLKFolderNameArrayList.add(objFile.getAbsolutePath());
				 // Size is total bytes times sizeFormat, rounded HALF_UP to one decimal; with a
				 // factor of 0.001, 123456 bytes give 123.456, shown as 123.5.
				 Object[] obj ={objFile.getCanonicalPath(),BigDecimal.valueOf(FileUtils.sizeOfDirectory(objFile) * sizeFormat).setScale(1,RoundingMode.HALF_UP).doubleValue()};   
				 m_tableModel.addRow(obj);
				 obj = null;
				 // Both remove buttons are enabled together on the first row added while both are
				 // still disabled.
				 if(!m_btnRemoveButton.isEnabled()&&!m_btnRemoveAllButton.isEnabled())
				 {
					m_btnRemoveButton.setEnabled(true);
				    m_btnRemoveAllButton.setEnabled(true);	 
				 }
			 }else{
				m_boolIsFileAdded = true;
			}
		 }
		
	}
	
}
