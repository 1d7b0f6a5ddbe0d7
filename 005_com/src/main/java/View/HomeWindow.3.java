/*
 * Builds the filter section of the main JFrame: a null-layout panel on m_contentPane_1 holding
 * export-type radio buttons, mail, calendar and contact check boxes, a from/to date filter, a
 * naming-convention combo box, a folder-hierarchy check box and a destination path field with a
 * browse button. loadFilterPanelView is the entry point; it places each control at fixed pixel
 * bounds and calls helpers that build sub-parts and attach listener objects constructed with this
 * frame. toDatePickerClickAction checks a chosen to date against the from date and the current
 * time, reverting it through the shared m_objToCalendar. Most methods catch and log their own
 * exceptions, so one failing step does not stop the rest.
 */
package View;

import Logger.LogFile;

import java.awt.Color;
import java.awt.Panel;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import org.jdatepicker.impl.JDatePanelImpl;
import org.jdatepicker.impl.JDatePickerImpl;
import org.jdatepicker.impl.UtilDateModel;

/**
 * Frame whose package-visible controls are handed, through this, to the listener classes, so those
 * listeners read and change them directly.
 */
@SuppressWarnings("serial")
public class HomeWindow extends JFrame
{

	
	//Export Option
	JCheckBox m_jcbCalendarCheckBox = null;
	
	
	JCheckBox m_jcbContactCheckBox = null;

	/**
	 * Text for the contacts check box; addContactsCheckBox reads it once and then sets it to null.
	 */
	private String m_StrContactCheckBoxName = null;
	
	/**
	 * Last accepted to date. addToDatePicker seeds it from the picker's initial value, and
	 * toDatePickerClickAction restores the picker from it whenever a to date is missing or
	 * rejected.
	 */
	private Calendar m_objToCalendar = null;
	
	JLabel m_lblNamingComvensionLabel = null;
	
    JCheckBox m_chkMailsCheckBox = null;

	private JPanel m_contentPane_1;
	
	JComboBox<String> m_jcbComboBox = null;
	
	JDatePickerImpl m_toDateChooser = null;
	
	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
	
	/**
	 * Holds every control in this section; its layout is null, so each child is positioned only by
	 * its setBounds call.
	 */
	JPanel m_filterPanelView = null;
	
	private Panel m_filterPanel = null;
	
    private JSeparator m_separator = null;
	
	private JSeparator m_separator_1 = null;
	
	private JSeparator m_separator_4 = null;
	
	private JSeparator m_separator_5 = null;
	
	private JSeparator m_mainVerticalSeparator = null;
	
	private JLabel m_lblFromLabel = null;	
	
	private JLabel m_lblExportTypeLabel = null;
	
	JRadioButton m_rdbtnRadioButton1 = null;
	
	JRadioButton m_rdbtnRadioButton2 = null;
	
	JRadioButton m_rdbtnRadioButton3 = null;
	
	JCheckBox m_chckbxDateFilterCheckBox = null;
	
	JTextField m_destinationTextField = null;

	JDatePickerImpl m_fromDateChooser = null;
	
	private JLabel m_lblDestinationFoldPathLabel = null;	
	
	private JButton m_btnBrowseButton = null;
	
	private JLabel m_lblToLabel = null;
	
	private JSeparator m_separator_6 = null;

	private JLabel m_lblExportOptionLabel = null;
	
	private JSeparator m_separator_8 = null;
	
	/*
	 * builds the filter panel with its export type, date filter,
	 * naming and destination controls.
	 */
	public void loadFilterPanelView()
	{
		/*
		 * strFirstLogPart - first part of the log message written on failure.
		 */
		String strFirstLogPart = StringDecryptor.decrypt("");
		/*
		 * strSecondLogPart - second part of the log message written on failure.
		 */
		String strSecondLogPart = StringDecryptor.decrypt("");
		/*
		 * border for the filter panel, taken from the look and feel.
		 */
		Border brdLoBorder = UIManager.getBorder(StringDecryptor.decrypt(""));
		try 
		{
			// The panel is attached to m_contentPane_1, which must already exist; if it is null
			// the exception is caught below and none of the filter controls are built.
			m_filterPanelView = new JPanel();
			m_filterPanelView.setBorder(brdLoBorder);
			m_filterPanelView.setBounds(170, 110, 770, 372);
			m_contentPane_1.add(m_filterPanelView);
			m_filterPanelView.setLayout(null);
			m_filterPanel = new Panel();
			m_filterPanel.setBounds(64, 242, 141, -90);
			m_filterPanelView.add(m_filterPanel);
			m_separator = new JSeparator();
			m_separator.setForeground(Color.BLACK);
			m_separator.setBounds(54, 18, 662, 8);
			m_filterPanelView.add(m_separator);
			m_separator_1 = new JSeparator();
			m_separator_1.setForeground(Color.BLACK);
			m_separator_1.setBounds(54, 92, 662, 12);
			m_filterPanelView.add(m_separator_1);
			
			m_separator_4 = new JSeparator();
			m_separator_4.setForeground(Color.BLACK);
			m_separator_4.setOrientation(SwingConstants.VERTICAL);
			m_separator_4.setBounds(50, 22, 6, 265);
			m_filterPanelView.add(m_separator_4);
			
			m_separator_5 = new JSeparator();
			m_separator_5.setForeground(Color.BLACK);
			m_separator_5.setOrientation(SwingConstants.VERTICAL);
			m_separator_5.setBounds(710, 22, 6, 265);
			m_filterPanelView.add(m_separator_5);

			m_mainVerticalSeparator = new JSeparator();
			m_mainVerticalSeparator.setForeground(Color.BLACK);
			m_mainVerticalSeparator.setBounds(-5, 0, 8, 400);
			m_filterPanelView.add(m_mainVerticalSeparator);
			m_mainVerticalSeparator.setOrientation(SwingConstants.VERTICAL);
			
			m_lblExportTypeLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblExportTypeLabel.setBounds(70, 36, 92, 23);
			m_filterPanelView.add(m_lblExportTypeLabel);
			
			m_rdbtnRadioButton1 = new JRadioButton();
			m_rdbtnRadioButton1.setBounds(545, 36, 54, 23);
			m_filterPanelView.add(m_rdbtnRadioButton1);
			
			m_rdbtnRadioButton2 = new JRadioButton();
			m_rdbtnRadioButton2.setBounds(208, 36, 58, 23);
			m_filterPanelView.add(m_rdbtnRadioButton2);
			
			m_rdbtnRadioButton3 = new JRadioButton();
			m_rdbtnRadioButton3.setBounds(365, 36, 60, 23);
			m_filterPanelView.add(m_rdbtnRadioButton3);
			// The default export type is selected before any radio listener is attached, and
			// setSelected fires no action event, so no listener runs for this default.
			m_rdbtnRadioButton2.setSelected(true);
			RadioButton1Clicked();
			RadioButton2Clicked();
			RadioButton3Clicked();
			
			// The date-filter check box gets its listener right after it is added, before the from
			// label and picker exist.
			m_chckbxDateFilterCheckBox = new JCheckBox(StringDecryptor.decrypt(""));
			m_chckbxDateFilterCheckBox.setBounds(64, 106, 108, 23);
			m_filterPanelView.add(m_chckbxDateFilterCheckBox);
			dateFilterCheckBoxClicked();
			
            m_lblFromLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblFromLabel.setBounds(131, 133, 46, 16);
			m_filterPanelView.add(m_lblFromLabel);
			// The from picker is created before the to picker because toDatePickerClickAction
			// compares the to date against m_fromDateChooser.
			addFromDatePicker();
			
			m_chckbxMaintainFoldHeirarchyCheckBox = new JCheckBox(StringDecryptor.decrypt(""));
			m_chckbxMaintainFoldHeirarchyCheckBox.setBounds(64, 187, 193, 23);
			m_filterPanelView.add(m_chckbxMaintainFoldHeirarchyCheckBox);
			checkMaintainFolderHeirarchyCheckBox();
			
			m_lblDestinationFoldPathLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblDestinationFoldPathLabel.setBounds(70, 294, 186, 23);
			m_filterPanelView.add(m_lblDestinationFoldPathLabel);
			
			m_destinationTextField = new JTextField();
			m_destinationTextField.setBounds(68, 316, 402, 35);
			m_destinationTextField.setSelectionColor(Color.white);
			// The field's editability is set from the current state before it is shown in the
			// panel.
			setDetinatioPathEdiatableStatus();
			m_filterPanelView.add(m_destinationTextField);
			m_destinationTextField.setColumns(10);
			
			m_btnBrowseButton = new JButton(StringDecryptor.decrypt(""));
			// The tooltip is read through readConfingFile and then has one substring replaced
			// before it is set.
			m_btnBrowseButton.setToolTipText(readConfingFile(StringDecryptor.decrypt(""))
					.replace(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")));
			browseButtonClicked();
			m_btnBrowseButton.setBounds(490, 315, 110, 40);
			m_filterPanelView.add(m_btnBrowseButton);
			
			m_lblToLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblToLabel.setBounds(460, 131, 28, 16);
			m_filterPanelView.add(m_lblToLabel);
			// Besides the to picker, this call also creates the naming-convention combo box, the
			// export-option label and three horizontal separators.
			addToDatePicker();
			setRadioButtonName();
			// Runs only after the separators and labels are in the panel; from here on those
			// fields are null while the components stay visible.
			disposeFilterView();
			addMailsCheckBox();
			addCalendarCheckBox();
			addContactsCheckBox();
			// Of the three content check boxes only mails starts enabled; calendar and contacts
			// stay disabled until other code enables them.
			m_chkMailsCheckBox.setEnabled(true);
			m_jcbCalendarCheckBox.setEnabled(false);
			m_jcbContactCheckBox.setEnabled(false);
		} 
		catch(Exception objException)
		{
			// Helpers catch their own errors, so this block only sees failures raised directly in
			// this method, after which the remaining controls are not created.
			objException.printStackTrace();
			LogFile.writeMsg(strFirstLogPart + StringDecryptor.decrypt("")
					+ strSecondLogPart + StringDecryptor.decrypt("")
					+ objException.getMessage());
		}	
		finally
		{
			strFirstLogPart = null;
			strSecondLogPart = null;
			brdLoBorder = null;
		}
	}

	/*
	 * this method registers the click listener of radio button 3.
	 */
	private void RadioButton3Clicked() 
	{
		RadioButton3Listener objRadioButton3Listener = null;
		try
		{	
			// The listener receives this frame so it can reach the radio buttons and related
			// fields when button 3 is clicked.
			objRadioButton3Listener = new RadioButton3Listener(this);
			m_rdbtnRadioButton3.addActionListener(objRadioButton3Listener);
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + ExportTextLookup.decryptString("")
							+ ExportTextLookup.decryptString("") + ExportTextLookup.decryptString("")
							+ objException.getMessage());
		}
		finally
		{
			objRadioButton3Listener = null;
		}		
	}

	/*
	 * this method releases the filter view components once they are added.
	 */
	private void disposeFilterView() 
	{
		// Nulling these fields only drops the frame's references; m_filterPanelView still holds
		// and paints the components. Code running after this call must not use these fields.
		m_filterPanel = null;
		
		m_separator = null;
		
		m_separator_1 = null;
		
		m_mainVerticalSeparator = null;
		
		m_separator_4 = null;
		
		m_separator_5 = null;
		
		m_lblFromLabel = null;
				
		m_lblDestinationFoldPathLabel = null;	
		
		m_lblToLabel = null;
		
		m_separator_6 = null;
	}

	/*
	 * this method to check date chooser clicked event.
	 */
	private void toDatePickerClicked() 
	{
		/*
		 * strFirstLogPart - first part of the log message written on failure.
		 */
		String strFirstLogPart = ExportTextLookup.decryptString("");
		/*
		 * strSecondLogPart - second part of the log message written on failure.
		 */
		String strSecondLogPart = ExportTextLookup.decryptString("");
		ToDatePickerListener objtoDatePickerListener = null;
		try
		{	
			objtoDatePickerListener = new ToDatePickerListener(this);
			// The listener is attached to the whole picker, and it is handed this frame.
			m_toDateChooser.addActionListener(objtoDatePickerListener);
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(strFirstLogPart + ExportTextLookup.decryptString("")
				+ strSecondLogPart + ExportTextLookup.decryptString("")
				+ objException.getMessage());
		}
		finally
		{
			strFirstLogPart = null;
			strSecondLogPart = null;
			objtoDatePickerListener = null;
		}		
	}
		
	/*
	 * this method performs click action for to date picker
	 */
	final boolean toDatePickerClickAction()
	{
		/*
		 * strFirstLogPart - first part of the log message written on failure.
		 */
		String strFirstLogPart = StringDecryptor.decrypt("");
		/*
		 * strSecondLogPart - second part of the log message written on failure.
		 */
		String strSecondLogPart = StringDecryptor.decrypt("");		
		try
		{
			PopUpView objPopUpView = new PopUpView();
			// The from date is read as a Date; it is null when the from picker has no selection.
			Date objFromDate = (Date) m_fromDateChooser.getModel().getValue();				
			// objMinDate holds the current time and acts as the latest allowed to date.
			Date objMinDate = new Date();
			Date objMaxDate = (Date) m_toDateChooser.getModel().getValue();
			// If either date is missing, the to picker is reset to the stored calendar date and
			// marked selected, with no popup, and the method still returns true.
			if(objFromDate == null || objMaxDate == null)
			{
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),
						m_objToCalendar.get(Calendar.MONTH),
				m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				m_toDateChooser.getModel().setSelected(true);
			}
			else if(objMaxDate.after(objMinDate) || objMaxDate.before(objFromDate))
			{
				// Rejected when the to date is later than now or earlier than the from date.
				// Example: with the from date ten days ago and a to date two days ahead, the popup
				// appears, the picker reverts to m_objToCalendar and false is returned.
				objPopUpView.ValidDateFilterPopUp();
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),m_objToCalendar.get(Calendar.MONTH),
				m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				return false;
			}
			else
			{
				// An accepted to date becomes the new fallback. Example: with the from date ten
				// days ago and a to date five days ago, the calendar moves to that day and true is
				// returned.
				m_objToCalendar.setTime((Date) m_toDateChooser.getModel().getValue());
			}
		}
		catch(Exception objException)
		{
			// An exception is logged and the method falls through to return true, so callers treat
			// the date as accepted.
			objException.printStackTrace();
			LogFile.writeMsg(strFirstLogPart + StringDecryptor.decrypt("")
				+ strSecondLogPart + StringDecryptor.decrypt("")
				+ objException.getMessage());
		}
		
		finally
		{
			strFirstLogPart = null;
			strSecondLogPart = null;
		}
		
		// Reached after the missing-date reset, after an accepted date, or after a caught
		// exception.
		return true;
	}
	
	/*
	 * this method checks Radio button 2 clicked event. 
	 */
	private void RadioButton2Clicked() 
	{
		/*
		 * strFirstLogPart - first part of the log message written on failure.
		 */
		String strFirstLogPart = ConfigTextLookup.decryptString("");
		/*
		 * strSecondLogPart - second part of the log message written on failure.
		 */
		String strSecondLogPart = ConfigTextLookup.decryptString("");
		RadioButton2Listener objRadioButton2Listener = null;
		try
		{	
			objRadioButton2Listener = new RadioButton2Listener(this);
			m_rdbtnRadioButton2.addActionListener(objRadioButton2Listener);
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(strFirstLogPart + ConfigTextLookup.decryptString("")
				+ strSecondLogPart + ConfigTextLookup.decryptString("")
				+ objException.getMessage());
		}
		finally
		{
			strFirstLogPart = null;
			strSecondLogPart = null;
			objRadioButton2Listener = null;
		}		
	}
	
	/*
	 * this method loads to date picker object on UI.
	 */
	private void addToDatePicker()
	{

		/*
		 * strFirstLogPart - first part of the log message written on failure.
		 */
		String strFirstLogPart = ConfigTextLookup.decryptString("");
		/*
		 * strSecondLogPart - second part of the log message written on failure.
		 */
		String strSecondLogPart = ConfigTextLookup.decryptString("");
		UtilDateModel objModel = null;
		Properties objProperties = null;
		JDatePanelImpl objDatePanel = null;
		DateLabelFormatter objDateLabelFormatter = null;
		JSeparator objToPopupSeparator = null;
		JSeparator objNamingPopUpSeparator = null;
		NamingConventionListener objNamingConventionListener = null;
		try
		{
			objModel = new UtilDateModel();
			// The model is marked selected before the panel is built; its resulting value is what
			// seeds m_objToCalendar below.
			objModel.setSelected(true);
			objProperties = new Properties();
			// Three text properties are read from ConfigTextLookup and passed to the date panel.
			objProperties.put(ConfigTextLookup.decryptString(""), ConfigTextLookup.decryptString(""));
			objProperties.put(ConfigTextLookup.decryptString(""), ConfigTextLookup.decryptString(""));
			objProperties.put(ConfigTextLookup.decryptString(""), ConfigTextLookup.decryptString(""));
			objDatePanel = new JDatePanelImpl(objModel, objProperties);
			objDateLabelFormatter = new DateLabelFormatter();
			m_toDateChooser = new JDatePickerImpl(objDatePanel, objDateLabelFormatter);
			m_toDateChooser.setBounds(530, 123, 158, 30);
			// Disables the picker's second child component while leaving the picker itself
			// enabled.
			m_toDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_toDateChooser);
			m_objToCalendar = Calendar.getInstance();
			// The calendar must be seeded before toDatePickerClicked registers the listener, so
			// the first validation already has a date to fall back on.
			m_objToCalendar.setTime((Date) m_toDateChooser.getModel().getValue());
			toDatePickerClicked();
			m_separator_8 = new JSeparator();
			m_separator_8.setForeground(Color.BLACK);
			m_separator_8.setBounds(54, 281, 662, 8);
			m_filterPanelView.add(m_separator_8);
			m_lblNamingComvensionLabel = new JLabel(ConfigTextLookup.decryptString(""));
			m_lblNamingComvensionLabel.setBounds(70, 245, 141, 26);
			m_filterPanelView.add(m_lblNamingComvensionLabel);
			m_jcbComboBox = new JComboBox<String>();
			m_jcbComboBox.setBounds(203, 244, 288, 30);
			m_jcbComboBox.setEditable(false);
			m_filterPanelView.add(m_jcbComboBox);
			m_lblExportOptionLabel = new JLabel(ConfigTextLookup.decryptString(""));
			m_lblExportOptionLabel.setBounds(70, 64, 96, 23);
			m_filterPanelView.add(m_lblExportOptionLabel);	
			objToPopupSeparator= new JSeparator();
			objToPopupSeparator.setForeground(Color.BLACK);
			objToPopupSeparator.setBounds(54, 162, 662, 12);
			m_filterPanelView.add(objToPopupSeparator);
			objNamingPopUpSeparator = new JSeparator();
			objNamingPopUpSeparator.setForeground(Color.BLACK);
			objNamingPopUpSeparator.setBounds(54, 223, 662, 12);
			m_filterPanelView.add(objNamingPopUpSeparator);
			
			// The listener is attached before addNamingConvesions runs, so any selection change
			// made while the combo box is filled already reaches NamingConventionListener.
			objNamingConventionListener = new NamingConventionListener(this);
			m_jcbComboBox.addActionListener(objNamingConventionListener);
			addNamingConvesions();
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(strFirstLogPart + ConfigTextLookup.decryptString("")
				+ strSecondLogPart + ConfigTextLookup.decryptString("")
				+ objException.getMessage());
		}
		finally
		{
			strFirstLogPart = null;
			strSecondLogPart = null;
			objModel = null;
			objProperties = null;
			objDatePanel = null;
			objDateLabelFormatter = null;
			objToPopupSeparator = null;
			objNamingPopUpSeparator = null;
			objNamingConventionListener = null;
		}
	}
		
	/*
	 * this method adds the contacts check box and its listener.
	 */
	private void addContactsCheckBox() 
	{		
		ContactsCheckBoxListener objJcbContactsCheckBoxListener = null;
		try 
		{	
			// The label comes from m_StrContactCheckBoxName, which the finally block clears; a
			// second call would therefore create a check box with a null label.
			m_jcbContactCheckBox = new JCheckBox(m_StrContactCheckBoxName);
			m_jcbContactCheckBox.setBounds(545,64,88,23);
			m_filterPanelView.add(m_jcbContactCheckBox);
			objJcbContactsCheckBoxListener = new ContactsCheckBoxListener(this);
			m_jcbContactCheckBox.addActionListener(objJcbContactsCheckBoxListener);
		} 
		catch (Exception objException) 
		{
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + ExportTextLookup.decryptString("")
							+ ExportTextLookup.decryptString("") + ExportTextLookup.decryptString("")
							+ objException.getMessage());
		} 
		finally
		{
			// Clearing runs whether or not the check box was created, so the stored name can be
			// used at most once.
			m_StrContactCheckBoxName = null;
			objJcbContactsCheckBoxListener = null;
		}
	}

}
