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

public class HomeWindow extends JFrame  {

	JCheckBox m_jcbCalendarCheckBox, m_jcbContactCheckBox;
	
	private String m_StrContactCheckBoxName;
	
	private Calendar m_objToCalendar;
	
	JLabel m_lblNamingComvensionLabel;
	JCheckBox m_chkMailsCheckBox;
	private JPanel m_contentPane_1;
	JComboBox<String> m_jcbComboBox;
	JDatePickerImpl m_toDateChooser;
	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox;

	JPanel m_filterPanelView = null;
	private Panel    m_filterPanel = null;


	private JSeparator m_separator,m_separator_1,m_separator_4,m_separator_5,m_mainVerticalSeparator;

	private JLabel m_lblFromLabel, m_lblExportTypeLabel;
	JRadioButton m_rdbtnRadioButton1, m_rdbtnRadioButton2,m_rdbtnRadioButton3;
	JCheckBox m_chckbxDateFilterCheckBox;
	JTextField m_destinationTextField;


	
	JDatePickerImpl m_fromDateChooser;

	private JLabel m_lblDestinationFoldPathLabel;
	private JButton m_btnBrowseButton;
	private JLabel m_lblToLabel;

	private JSeparator m_separator_6;
	private JLabel m_lblExportOptionLabel;
	private JSeparator m_separator_8;
	
	public void loadFilterPanelView()
	{
		final String Strclass = StringDecryptor.decryptString(""); final String Strmethod = StringDecryptor.decryptString(""); 
		Border lineBorder = UIManager.getBorder(StringDecryptor.decryptString("")); 
		
		try
		{
			m_filterPanelView = new JPanel();
			m_filterPanelView.setBorder(lineBorder);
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

			m_lblExportTypeLabel = new JLabel(StringDecryptor.decryptString(""));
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
			
			m_rdbtnRadioButton2.setSelected(true);
			
			RadioButton1Clicked();
			RadioButton2Clicked();
			RadioButton3Clicked();
			
			
			m_chckbxDateFilterCheckBox = new JCheckBox(StringDecryptor.decryptString(""));
			m_chckbxDateFilterCheckBox.setBounds(64, 106, 108, 23);
			m_filterPanelView.add(m_chckbxDateFilterCheckBox);

			dateFilterCheckBoxClicked();
			
			m_lblFromLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblFromLabel.setBounds(131, 133, 46, 16);
			m_filterPanelView.add(m_lblFromLabel);
		
			addFromDatePicker();
			
			m_chckbxMaintainFoldHeirarchyCheckBox = new JCheckBox(StringDecryptor.decryptString(""));
			m_chckbxMaintainFoldHeirarchyCheckBox.setBounds(64, 187, 193, 23);
			m_filterPanelView.add(m_chckbxMaintainFoldHeirarchyCheckBox);

			checkMaintainFolderHeirarchyCheckBox();
			
			m_lblDestinationFoldPathLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblDestinationFoldPathLabel.setBounds(70, 295, 186, 23);
			m_filterPanelView.add(m_lblDestinationFoldPathLabel);

			m_destinationTextField = new JTextField();
			m_destinationTextField.setBounds(68, 317, 402, 35);
			m_destinationTextField.setSelectionColor(Color.white);

			
			
			setDetinatioPathEdiatableStatus();
			m_filterPanelView.add(m_destinationTextField);
			m_destinationTextField.setColumns(10);

			m_btnBrowseButton = new JButton(StringDecryptor.decryptString(""));

			m_btnBrowseButton.setToolTipText(readConfingFile(StringDecryptor.decryptString("")).replace(StringDecryptor.decryptString(""),StringDecryptor.decryptString("")));

			
			browseButtonClicked();
			m_btnBrowseButton.setBounds(490, 314, 110, 40);

			m_filterPanelView.add(m_btnBrowseButton);

			
			m_lblToLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblToLabel.setBounds(460, 131, 28, 16);
			m_filterPanelView.add(m_lblToLabel);

			addToDatePicker();
			
			setRadioButtonName();
			disposeFilterView();
			
			addMailsCheckBox();

			addCalendarCheckBox();
			
			addContactsCheckBox();

			m_chkMailsCheckBox.setEnabled(true);
			m_jcbCalendarCheckBox.setEnabled(false);
			m_jcbContactCheckBox.setEnabled(false);
			
		}

		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((Strclass+StringDecryptor.decryptString("")+Strmethod+StringDecryptor.decryptString("")+mainException.getMessage()));
		}
	}

	private void RadioButton3Clicked()
	{
		try
		{
			final RadioButton3ClickListener radionbtn= new RadioButton3ClickListener(this);

			m_rdbtnRadioButton3.addActionListener(radionbtn);
		}
		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((getClass().getName()+WindowStrings.text("")+WindowStrings.text("")+WindowStrings.text("")+mainException.getMessage()));
		}

	}
	private void disposeFilterView()
	{
		m_filterPanel = null;
		m_separator =  null;
		m_separator_1 =  null;
		m_mainVerticalSeparator = null;
		m_separator_4 =  null;
		m_separator_5 =  null;
		m_lblFromLabel = null;
		m_lblDestinationFoldPathLabel = null;
		m_lblToLabel = null;
		m_separator_6 =null;
	}

	private void toDatePickerClicked()
	{
		
		final String Strclass = LabelFormatStrings.text(""); final String Strmethod = LabelFormatStrings.text(""); 

		try
		{
			ToDatePickerClickListener todatelistener;
			todatelistener = new ToDatePickerClickListener(this);
			m_toDateChooser.addActionListener(todatelistener);
		}
		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((Strclass+LabelFormatStrings.text("")+Strmethod+LabelFormatStrings.text("") + mainException.getMessage()));
		}
	}

	/**
	 * Checks To date Filter
	 */
	final boolean toDatePickerClickAction()
	{
		final String Strclass = WindowStrings.text(""); final String Strmethod = WindowStrings.text(""); 
		
		try
		{
			PopUpView m_objPopUpView = new PopUpView();
			Date frdate =(Date)m_fromDateChooser.getModel().getValue();
			Date currDate= new Date();
			Date dateFormatTemp = (Date)m_toDateChooser.getModel().getValue();

			if( (frdate==null)||(dateFormatTemp==null))
			{
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),m_objToCalendar.get(Calendar.MONTH),m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				m_toDateChooser.getModel().setSelected(true);
			}
			else if ( dateFormatTemp.after(currDate) || dateFormatTemp.before(frdate)) 
			{

				m_objPopUpView.ValidDateFilterPopUp();
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),m_objToCalendar.get(Calendar.MONTH),m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				return false;
			}
			else
			{
				m_objToCalendar.setTime((Date)m_toDateChooser.getModel().getValue());
			}
		}
		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((Strclass+WindowStrings.text("")+Strmethod+WindowStrings.text("")+mainException.getMessage()));
		}
		return true;
	}

	private void RadioButton2Clicked()
	{
		final String Strclass = StringDecryptor.decryptString(""); final String Strmethod = StringDecryptor.decryptString(""); 

		try
		{
			final RadioButton2ClickListener radionbtn2= new RadioButton2ClickListener(this);
			m_rdbtnRadioButton2.addActionListener(radionbtn2);
		}
		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((Strclass+StringDecryptor.decryptString("")+Strmethod+StringDecryptor.decryptString("")+mainException.getMessage()));
		}

	}

	private void addToDatePicker()
	{
		final String Strclass = StringDecryptor.decryptString(""); final String Strmethod = StringDecryptor.decryptString(""); 

		DateLabelFormatter dateLabel= null;
		NamingConventionComboListener nameconvenlsitner = null;
		JSeparator separator2 = null;
		UtilDateModel ToDatePickermodel = null;
		JDatePanelImpl ToDatePickerpanel = null;
		Properties p = null;
		JSeparator separator1 = null;

		try
		{
			ToDatePickermodel = new UtilDateModel();

			ToDatePickermodel.setSelected(true);
			p = new Properties();
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));

			ToDatePickerpanel = new JDatePanelImpl(ToDatePickermodel, p);

			dateLabel= new DateLabelFormatter();

			m_toDateChooser = new JDatePickerImpl(ToDatePickerpanel, dateLabel);
			m_toDateChooser.setBounds(530, 123, 158, 30);
			m_toDateChooser.getComponent(1).setEnabled(false);

			m_filterPanelView.add(m_toDateChooser);
			m_objToCalendar = Calendar.getInstance();
			m_objToCalendar.setTime((Date)m_toDateChooser.getModel().getValue());

			toDatePickerClicked();

			m_separator_8 = new JSeparator();
			m_separator_8.setForeground(Color.BLACK);
			m_separator_8.setBounds(54, 281, 662, 8);
			m_filterPanelView.add(m_separator_8);

			m_lblNamingComvensionLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblNamingComvensionLabel.setBounds(70, 245, 141, 26);
			m_filterPanelView.add(m_lblNamingComvensionLabel);

			m_jcbComboBox = new JComboBox<String>();
			m_jcbComboBox.setBounds(203, 244, 288, 30);
			m_jcbComboBox.setEditable(false);
			m_filterPanelView.add(m_jcbComboBox);
			
			m_lblExportOptionLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblExportOptionLabel.setBounds(70, 64, 96, 23);
			m_filterPanelView.add(m_lblExportOptionLabel);
			
			separator1 = new JSeparator();
			separator1.setForeground(Color.BLACK);
			separator1.setBounds(54, 162, 662, 12);
			m_filterPanelView.add(separator1);
			
			separator2 = new JSeparator();
			separator2.setForeground(Color.BLACK);
			separator2.setBounds(54, 223, 662, 12);
			m_filterPanelView.add(separator2);
			
			nameconvenlsitner = new NamingConventionComboListener(this);
			m_jcbComboBox.addActionListener(nameconvenlsitner);
			
			addNamingConvesions();
		}

		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((Strclass+StringDecryptor.decryptString("")+Strmethod+StringDecryptor.decryptString("")+mainException.getMessage()));
			dateLabel= null;
			nameconvenlsitner = null;
			separator2 = null;
			ToDatePickermodel = null;
			ToDatePickerpanel = null;
			p = null;
			separator1 = null;
		}	
		finally
		{
			dateLabel= null;
			nameconvenlsitner = null;
			separator2 = null;
			ToDatePickermodel = null;
			ToDatePickerpanel = null;
			p = null;
			separator1 = null;
		}
	}

	
	
	private void addContactsCheckBox()
	{
		ContactsCheckBoxClickListener contecbcheck = null;

		try
		{
			m_jcbContactCheckBox = new JCheckBox(m_StrContactCheckBoxName) ;
			m_jcbContactCheckBox.setBounds(545, 64, 88, 23);
			m_filterPanelView.add(m_jcbContactCheckBox);
			contecbcheck = new ContactsCheckBoxClickListener(this);
			m_jcbContactCheckBox.addActionListener(contecbcheck);
		}
		catch (final Exception mainException)
		{
			mainException.printStackTrace();
			LogFile.writeMsg((getClass().getName()+SplashStrings.text("")+SplashStrings.text("")+SplashStrings.text("")+mainException.getMessage()));
		}
		finally
		{
			m_StrContactCheckBoxName = null;
			contecbcheck = null;
		}
	}

}
