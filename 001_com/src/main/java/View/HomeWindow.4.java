/*
 * A Swing window that builds a filter panel and a folder-selection flow. The panel gets from- and
 * to-date pickers, a naming-convention combo box, checkboxes and a destination field; each control
 * gets a listener constructed with this window. When folders are chosen, readAllFolder and the
 * recursive readDirectory collect into m_selectFilePathArrayList each chosen root that contains a
 * matching file, and addRecordInTableView then shows them in the table. m_filterPanelView must
 * exist before the pickers are added, and m_StrNamingConvensions must be set before
 * addToDatePicker runs, because that value is read once and then cleared.
 */
package View;

import Logger.LogFile;
import Model.HomwWindowModel;
import java.io.File;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.apache.commons.io.FilenameUtils;
import org.jdatepicker.impl.JDatePanelImpl;
import org.jdatepicker.impl.JDatePickerImpl;
import org.jdatepicker.impl.UtilDateModel;

@SuppressWarnings({ "deprecation", "serial" })
public class HomeWindow extends JFrame implements Runnable {

	JLabel lblNamingComvensionLabel ;
	// Shared by readAllFolder and the recursive readDirectory: it is reset for each chosen root
	// and set on the first match, which stops the scan of that root.
	public boolean m_isFileFound = false;
	
	
	JCheckBox m_chckbxDateFilterCheckBox =null;
	
	JButton	 m_btnAddFolderButton=null;		
	JButton	m_btnNewRemoveAllButton=null;
	JButton m_btnNewRemoveButton =null;
	JComboBox<String> m_jcbComboBox ;
	JTextField m_destinationTextField ;
	JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null ;
	

	JDatePickerImpl m_toDateChooser = null;
	JDatePickerImpl m_fromDateChooser = null;
	// Chosen root folder paths, each added at most once because readDirectory checks contains
	// first; it is null until the first scan and is rebuilt after each approved chooser dialog.
	ArrayList<String> m_selectFilePathArrayList = null;
	JPanel m_filterPanelView;
	DefaultTableModel m_tableModel = null; 
	JRadioButton m_rdbtnRadioButton1  ;
	Calendar fromCalendar = null;
	Calendar toCalendar = null;
	// A delimited list that addNamingConvesions reads once and then sets to null, so a later call
	// adds no items.
	String m_StrNamingConvensions =null;
	DefaultTableModel model = null;
	private JTable table;
	private JSeparator separator;



	// Builds the to-date picker, a separator, the naming-convention label and the combo box, in
	// that order; an exception at any step is logged and the remaining widgets are not added.
	private void addToDatePicker() {
		String enter = StringCipher.decrypt("");
		String leave = StringCipher.decrypt("");
		try {

			UtilDateModel model = new UtilDateModel();
			// The model is marked selected before its value is read below to seed toCalendar.
			model.setSelected(true);
			Properties properties = new Properties();

			properties.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
			properties.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
			properties.put(StringCipher.decrypt(""), StringCipher.decrypt(""));

			JDatePanelImpl impl = new JDatePanelImpl(model, properties);
			DateLabelFormatter formatter = new DateLabelFormatter();
			m_toDateChooser = new JDatePickerImpl(impl, formatter);
			m_toDateChooser.setBounds(440,90,158,30);
			// Disables the picker's second child component; the text part stays shown.
			m_toDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_toDateChooser);

			toCalendar = Calendar.getInstance();
			// If the model value is null, Calendar.setTime throws, and the separator, label and
			// combo box are then skipped.
			toCalendar.setTime((Date)m_toDateChooser.getModel().getValue());
			toDatePickerClicked();
		
			JSeparator separator = new JSeparator();
			separator.setBounds(43, 232, 576, 12);
			m_filterPanelView.add(separator);
			
			lblNamingComvensionLabel = new JLabel(StringCipher.decrypt(""));
			lblNamingComvensionLabel.setBounds(62, 198, 141, 26);
			m_filterPanelView.add(lblNamingComvensionLabel);

					m_jcbComboBox = new JComboBox<String>();
					m_jcbComboBox.setBounds(200, 196, 288, 30);
					m_jcbComboBox.setEditable(false);
					
					m_filterPanelView.add(m_jcbComboBox);
					
					NamingConventionActionListener namingConventionActionListener = new NamingConventionActionListener(this);
					m_jcbComboBox.addActionListener(namingConventionActionListener);
					// The combo box is filled after its listener is registered, so the listener is
					// already attached when items arrive.
					addNamingConvesions();
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(enter + StringCipher.decrypt("") + leave + StringCipher.decrypt("") + e.getMessage());
		}
	}

	// Splits m_StrNamingConvensions and adds each part as a combo item; split drops trailing empty
	// parts.
	private void addNamingConvesions() {
		String enter = PopUpStringDecoder.decode("");
		String leave = PopUpStringDecoder.decode("");
		try {
			if(m_StrNamingConvensions != null)
			{
				String[] parts = m_StrNamingConvensions.split(PopUpStringDecoder.decode(""));
				m_StrNamingConvensions = null;
				for (String string : parts) {
					m_jcbComboBox.addItem(string);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(enter + PopUpStringDecoder.decode("") + leave  + PopUpStringDecoder.decode("")+e.getMessage());
		}finally {
			// Also clears the field when splitting or adding fails, so the text is never used
			// twice.
			m_StrNamingConvensions = null;
		}
	}

	// Same as addToDatePicker, but for the from-date picker at x=200, and it seeds fromCalendar.
	private void addFromDatePicker() {


		String enter = StringDecoderWorker.decode("");
		String leave = StringDecoderWorker.decode("");

		try {

			UtilDateModel model = new UtilDateModel();
			model.setSelected(true);

			Properties properties = new Properties();

			properties.put(StringDecoderWorker.decode(""), StringDecoderWorker.decode(""));
			properties.put(StringDecoderWorker.decode(""), StringDecoderWorker.decode(""));
			properties.put(StringDecoderWorker.decode(""), StringDecoderWorker.decode(""));
			

			JDatePanelImpl impl = new JDatePanelImpl(model, properties);
			DateLabelFormatter formatter = new DateLabelFormatter();

			m_fromDateChooser = new JDatePickerImpl(impl, formatter);
			m_fromDateChooser.setBounds(200,90,158,30);
			m_fromDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_fromDateChooser);
			
			Date selectedDate = (Date) m_fromDateChooser.getModel().getValue();
			fromCalendar = Calendar.getInstance();
			fromCalendar.setTime(selectedDate);
			selectedDate = null;
			
			
			fromDatePickerClicked();

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(enter + StringDecoderWorker.decode("") + leave + StringDecoderWorker.decode("") + e.getMessage());
		}

	}
	// Registers the listener first and then sets the initial state from HomwWindowModel;
	// setSelected fires no ActionEvent, so the listener is not triggered.
	private void checkMaintainFolderHeirarchyCheckBox() {

		String enter = StringCipher.decrypt("");
		String leave = StringCipher.decrypt("");

		try {
			MaintainFolderHierarchyActionListener maintainFolderHierarchyActionListener = new MaintainFolderHierarchyActionListener(this);
			m_chckbxMaintainFoldHeirarchyCheckBox.addActionListener(maintainFolderHierarchyActionListener);

            // A null model value throws here, gets logged, and leaves the checkbox unchanged.
            if(HomwWindowModel.m_StrMaintainFoldHierarchyCheck.equals(StringCipher.decrypt("")))
            {
            	m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
            }else {
            	m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(enter + StringCipher.decrypt("") + leave + StringCipher.decrypt("") + e.getMessage());
		}
	}
	private void RadioButton1Clicked() {
		String enter = StringCipher.decrypt("");
		String leave = StringCipher.decrypt("");
		try {
			RadioButton1ActionListener listener = new RadioButton1ActionListener(this);
			m_rdbtnRadioButton1.addActionListener(listener);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(enter + StringCipher.decrypt("") + leave  + StringCipher.decrypt("")+e.getMessage());
		}
		
	}
	
	// Sets whether the destination field is editable from
	// HomwWindowModel.m_StrDestPathEditableStatus; a null status throws and is logged, leaving the
	// field as it was.
	private void setDetinatioPathEdiatableStatus()
	{
		String enter = ResourcePathStringDecoder.decode("");
		String leave = ResourcePathStringDecoder.decode("");
		try {
				if(HomwWindowModel.m_StrDestPathEditableStatus.equals(ResourcePathStringDecoder.decode("")))
			   		m_destinationTextField.setEditable(false);
		        else
		        {
		        	m_destinationTextField.setEditable(true);
		        }
		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(enter + ResourcePathStringDecoder.decode("") + leave + ResourcePathStringDecoder.decode("") +e.getMessage());
		}
	}
	private void dateFilterCheckBoxClicked() {
		String enter = StringDecoderWorker.decode("");
		String leave = StringDecoderWorker.decode("");
		
		try {
			DateFilterActionListener dateFilterActionListener = new DateFilterActionListener(this);
			   m_chckbxDateFilterCheckBox.addActionListener(dateFilterActionListener);
		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(enter + StringDecoderWorker.decode("") + leave + StringDecoderWorker.decode("") +e.getMessage());
		}
		
	}

	// Opens a multi-select directory chooser, scans the chosen folders and refreshes the table;
	// m_tableModel and table must be non-null.
	final void addFolderButtonAction()
	{
		String enter = ResourcePathStringDecoder.decode("");
		String leave = ResourcePathStringDecoder.decode("");
		try{  
			String KEY = new String(""); //$NON-NLS-1$
			Preferences prefs = Preferences.userRoot().node(this.getClass().getName());
			File rootLocalDirectory= new File(ResourcePathStringDecoder.decode(""));
			// Starts in the directory last saved in user Preferences under this class's node, or
			// else in rootLocalDirectory.
			JFileChooser fc = new JFileChooser(prefs.get(KEY,rootLocalDirectory.getAbsolutePath()));
			fc.setDialogTitle(ResourcePathStringDecoder.decode(""));
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setMultiSelectionEnabled(true);

			int returnVal = fc.showOpenDialog(HomeWindow.this);
			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				// Saves the parent of the primary selected folder, so the next dialog opens beside
				// it.
				prefs.put(KEY, fc.getSelectedFile().getParent()); 
				File[] files= fc.getSelectedFiles();
				// Dropped so readAllFolder builds a fresh list from this selection only.
				m_selectFilePathArrayList = null;
				readAllFolder(files);
				addRecordInTableView();
				files = null;
				// The remove buttons are only enabled here and only when rows exist; this method
				// never disables them.
				if(m_tableModel.getRowCount() > 0)
				{
					m_btnNewRemoveButton.setEnabled(true);
					m_btnNewRemoveAllButton.setEnabled(true);
					
				}
				
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(enter + ResourcePathStringDecoder.decode("") + leave + ResourcePathStringDecoder.decode("") + e.getMessage());
		}
		
	}
	
	// Each call adds one more listener to the button, and the return value is the list as it is at
	// that moment, null before any scan.
	public ArrayList<String> addFolderButtonClicked()
	{
		AddFolderActionListener addFolderActionListener =  new AddFolderActionListener(HomeWindow.this);
		m_btnAddFolderButton.addActionListener(addFolderActionListener);
		return m_selectFilePathArrayList;
	}
	// Adds localRoot once a file with the import type's extension is found anywhere beneath it.
	private void readDirectory(File localRoot, File localDirectory)
	{
		
		File[] files = localDirectory.listFiles();
		if(files != null)
		{
			for (File file : files) {
				// Once any recursion level sets the flag, the loops at every level stop on their
				// next pass.
				if (m_isFileFound) {
					break;
				} else {
					// Only non-empty directories are descended into.
					if (file.isDirectory() && file.list().length > 0) {
						readDirectory(localRoot, file);
					} else {
						if (FilenameUtils.getExtension(file.getAbsolutePath())
								.equals(getImportTypeString()) && m_selectFilePathArrayList.contains(localRoot.getAbsolutePath()) == false) {
							m_selectFilePathArrayList.add(localRoot.getAbsolutePath());
							m_isFileFound = true;
							break;
						}
					}
				}
			}
		}
	}
	// Scans each chosen root on its own; roots that are not directories or are empty are skipped,
	// and a null array throws and is logged.
	private void readAllFolder(File[] files)
	{
		
		String enter = StringCipher.decrypt("");
	    String leave = StringCipher.decrypt("");
	    try
	    {
	      if (m_selectFilePathArrayList == null) {
	        m_selectFilePathArrayList = new ArrayList();
	      }
	      File[] selectedFolders;
	      int j = (selectedFolders = files).length;
	      for (int i = 0; i < j; i++)
	      {
	        File localRoot = selectedFolders[i];
	        if ((localRoot.isDirectory()) && (localRoot.list().length > 0))
	        {
	          // Reset here so that a match under one root does not stop the scan of the next root.
	          m_isFileFound = false;
	          readDirectory(localRoot, localRoot);
	        }
	        else
	        {
	          localRoot = null;
	        }
	      }
	      // Clears the table selection after the scan, before the caller adds the new rows.
	      table.getSelectionModel().clearSelection();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      LogFile.writeMsg(enter + StringCipher.decrypt("") + leave + StringCipher.decrypt("") + e.getMessage());
	    }
		
	}
	
	
}
