package View;

import Control.Converter;

import Logger.LogFile;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

/**
 * HomeWindow Class is used to create the UI for the application 
 */

public class HomeWindow extends JFrame 
{
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
	JCheckBox m_jcbCalendarCheckBox = null;
	JCheckBox m_jcbContactCheckBox = null;
	private String m_StrMailsCheckBoxName = null;
	private String m_StrCalendarCheckBoxName = null;
	private String m_StrContactCheckBoxName = null;
	private boolean m_boolIsFileAdded = false;
	boolean f_boolIsOpenExportView;
	Thread m_objMailThread = null;
	private String m_StrDestinationFilePath2 = null;
	private JLabel m_lblbuyLabel = null;
	private FileWriter m_ObjLongSubjectWriter = null;
	private JLabel m_lblSideTabPanelLabel = null;
	private JButton m_btnRemoveAllButton = null;
	private ArrayList<String> m_arrSelectFilePathArrayList = null;
	private IEventListener m_objIEventListener = null;
	private String m_StrNextButtonName = "";
	private JLabel m_lblhelpNameLabel = null;
	private String m_StrNextButtonToolTipText = "";
	private Calendar m_objfromCalendar = null;
	String m_StrExportButtonName = "";
	private String m_StrNamingConvensions;
	private Calendar m_objToCalendar = null;
	String m_StrExportButtonToolTipText = "";
	private String m_StrStopButtonName = "";
	private String m_StrStopButtonToolTipText = "";
	JLabel m_lblNamingComvensionLabel = null;
	boolean m_boolIsOpenFilterView;
	JCheckBox m_chkMailsCheckBox = null;
	private DefaultTableModel m_exportTableModel = null;
	private ArrayList<String> m_exportTableColumnNamesArray = null;
	private JPanel m_contentPane = null;
	private JPanel m_contentPane_1;
	private JLabel m_headerImageLabel = null;
	private JLabel m_footerImageLabel = null;
	private JTable m_table = null;
	public JTable m_exportTable = null;
	JComboBox<String> m_jcbComboBox = null;
	private String m_StrDestinationFilePath = null;
	JDatePickerImpl m_toDateChooser = null;
	private JLabel m_lblbuyNameLabel = null;
	private JPanel m_ExportView = null;
	private JLabel m_selectSourceFilePathLabel = null;
	private JLabel m_mainStripLabel = null;
	private JLabel m_lblhelpLabel = null;
	private JButton m_btnRemoveButton = null;
	private JButton m_btnAddFolderButton = null;
	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
	JPanel m_filterPanelView = null;
	JPanel m_TableView = null;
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
	PopUpView m_objPopUpView = null;
	private JPanel m_sideTabPanel = null;
	private String m_StrApplicationSupportPath = null;
	private String m_StrExportReportFolderName = null;
	private String m_StrLongSubjectReport = null;
	private JLabel m_lblExportOptionLabel = null;
	private JSeparator m_separator_8 = null;
	public DefaultTableModel m_tableModel = null;
	public Converter m_ObjConverter = null;
	public JButton m_btnNextButton = null;
	public static JButton m_btnBackButton = null;
	boolean isRead = false;
	
	public IEventListener getEventListener() 
	{
		return m_objIEventListener;
	}

	public void setEventListener(IEventListener m_objIEventListener) 
	{
		this.m_objIEventListener = m_objIEventListener;
	}

	/**
	 * Constructor of the HomeWindow Class
	 * It creates the user interface 
	 * @throws UnsupportedLookAndFeelException 
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 * @throws ClassNotFoundException 
	 */
	public HomeWindow() throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, UnsupportedLookAndFeelException 
	{
		Font boldFont = null;		
		Color ColorGray = null;
		Font btnFont = null;
		try 
		{
		   boldFont = new Font(StringDecryptor.decryptString(""),Font.BOLD, 12);
			ColorGray = new Color(255, 255, 255);
			btnFont = new Font(StringDecryptor.decryptString(""),Font.PLAIN, 13);
            
            getApplicationSupportPath();
			setBasicProperties();
			addHeaderImage();
			addFooterImage();
			addWindowClosingListener();
			m_objPopUpView = new PopUpView();
			addSelectStrip();
			addMainStrip(ColorGray, btnFont);
			addSideTab();
			
			m_btnBackButton = new JButton();
			m_btnBackButton.setFont(boldFont);
			m_btnBackButton.setBounds(660, 29, 110, 40);
			m_footerImageLabel.add(m_btnBackButton);
			m_btnBackButton.setVisible(false);
			
			m_btnNextButton = new JButton();
			m_btnNextButton.setFont(boldFont);
			m_btnNextButton.setBounds(808, 29, 110, 40);
			m_footerImageLabel.add(m_btnNextButton);

			addHelpAndBuyLabel();

			setLocationRelativeTo(null);

			
			 minimizeAppThroughShortCut();
			 supportShortCutKey();
			 removeAllButtonShortCutKey();
			 AbouUsShortCutKey();
			 viewReportShortcutKey();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StringDecryptor.decryptString("")+ StringDecryptor.decryptString("")
					+ StringDecryptor.decryptString("")  + e.getMessage());
		} 
		finally 
		{
			m_objPopUpView = null;
			boldFont = null;
			ColorGray = null;
			btnFont = null;
		}
	}
	
	

	private void removeAllButtonShortCutKey()
	{
		String METHOD_NAME = LabelFormatStrings.decode("");
		String CONST_METHOD_NAME = LabelFormatStrings.decode("");
		
		try 
		{
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_R,KeyEvent.CTRL_DOWN_MASK);

			Action actionListener = new AbstractAction() 
			{
				public void actionPerformed(ActionEvent actionEvent) 
				{
					try
					{
						ReportGeneratorController objReportGeneratorController =ReportGeneratorController.getReportGenaratorController();
						objReportGeneratorController.setPanelView(new HomeWindow());
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					Controller objController = Controller.getController();
					objController.setResetPanelView();
				}
			};
			
			m_contentPane_1.registerKeyboardAction(actionListener, stroke,JComponent.WHEN_IN_FOCUSED_WINDOW);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(METHOD_NAME + LabelFormatStrings.decode("")+ CONST_METHOD_NAME
					+ LabelFormatStrings.decode("")  + e.getMessage());
		} 
		finally 
		{
			METHOD_NAME = null;
		}
	}
	
	private void addSelectStrip() 
	{
		m_selectSourceFilePathLabel = new JLabel("");
		m_selectSourceFilePathLabel.setBounds(170, 84, 800, 30);
		m_contentPane_1.add(m_selectSourceFilePathLabel);
	}

	private void addMainStrip(Color color1, Font btnFont) 
	{
		String TEXT = "";
		Font verdanaFont= null;	
		try 
		{
			 verdanaFont = new Font(LabelFormatStrings.decode(""),Font.BOLD, 13);
            TEXT = readConfingFile(LabelFormatStrings.decode("")); 
			m_mainStripLabel = new JLabel(TEXT);
			m_mainStripLabel.setForeground(Color.CYAN);
			m_mainStripLabel.setFont(verdanaFont);
			m_mainStripLabel.setBounds(0, 0, 366, 30);
			m_selectSourceFilePathLabel.add(m_mainStripLabel);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+ LabelFormatStrings.decode("")
					+ LabelFormatStrings.decode("") + LabelFormatStrings.decode("") + e.getMessage());
		} 
		finally 
		{
			TEXT = null;
			verdanaFont = null;
		}
	}

	/**
	 * while menu shortcut key + V is pressed view the report
	 */
	private void viewReportShortcutKey() 
	{
		String METHOD_NAME = LabelFormatStrings.decode("");
		String CONST_METHOD_NAME = LabelFormatStrings.decode("");
		
		try 
		{
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_V,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			Action actionListener = new AbstractAction() 
			{
				public void actionPerformed(ActionEvent actionEvent) 
				{
					Controller objController = Controller.getController();
					if (!objController.m_isRestoreRunning) 
					{
						StatusBarLabel.setText("");
						SystemParam.m_ParameterAndValueHashMap.put(ReportParam.ReportName.name(),ApplicationNameFormat.COMMON_APPLICATION_NAME_PREFIX_ + ApplicationNameFormat.APPLICATION_NAME_SUFFIX_);
						objController.setPanelView(new ViewReportCriteriaPanel());
					}
				}
			};
			m_contentPane_1.registerKeyboardAction(actionListener, stroke,JComponent.WHEN_IN_FOCUSED_WINDOW);
		} 
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(METHOD_NAME + LabelFormatStrings.decode("")+ CONST_METHOD_NAME
					+ LabelFormatStrings.decode("") + e.getMessage());
		} 
		finally 
		{
			METHOD_NAME = null;
		}
	}

	private void addSideTab()
	{
		try 
		{
			m_sideTabPanel = new JPanel();
			m_sideTabPanel.setBounds(16, 130, 142, 335);
			m_sideTabPanel.setLayout(null);
			m_contentPane_1.add(m_sideTabPanel);

			m_lblSideTabPanelLabel = new JLabel();
			m_lblSideTabPanelLabel.setBounds(0, 0, 142, 329);
			m_sideTabPanel.add(m_lblSideTabPanelLabel);
			setStep1Image();
		} 
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StringDecryptor.decryptString("")+ StringDecryptor.decryptString("")
					+ StringDecryptor.decryptString("") + e.getMessage());
		} 
		finally 
		{
			m_sideTabPanel = null;
		}
	}

	private void setStep3Image() 
	{
		try 
		{
			ImageIcon icon = new ImageIcon(readConfingFile(WindowStrings.decode("")));
			m_lblSideTabPanelLabel.setIcon(icon);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + WindowStrings.decode("")
					+ WindowStrings.decode("") + WindowStrings.decode("") + e.getMessage());
		}
	}

	final void setStep2Image() {
		try {
			ImageIcon imageIcon = new ImageIcon(readConfingFile(SplashStrings.decode("")));
			m_lblSideTabPanelLabel.setIcon(imageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + SplashStrings.decode("")
					+ SplashStrings.decode("") + SplashStrings.decode("") + e.getMessage());
		}
	}

	private void setStep1Image() 
	{
		try 
		{
			ImageIcon imageIcon = new ImageIcon(readConfingFile(LabelFormatStrings.decode("")));
			m_lblSideTabPanelLabel.setIcon(imageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + LabelFormatStrings.decode("")
					+ LabelFormatStrings.decode("") + LabelFormatStrings.decode("") + e.getMessage());
		}
	}


	/**
	 * registers the ctrl + s shortcut key
	 */
	private void supportShortCutKey() {
		String METHOD_NAME = WindowStrings.decode("");
		String CONST_METHOD_NAME = WindowStrings.decode("");
		try {
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_DOWN_MASK);
			Action actionListener = new AbstractAction() {
				public void actionPerformed(ActionEvent actionEvent) {
					m_objIEventListener.lockAllPanelExactPanel("");
					Controller objController = Controller.getController();
					objController.setRegisterSoftwareFrame();
				}
			};

			m_contentPane_1.registerKeyboardAction(actionListener, stroke,JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(METHOD_NAME + WindowStrings.decode("")
					+ CONST_METHOD_NAME + WindowStrings.decode("") + e.getMessage());
		} finally {
			METHOD_NAME = null;
		}
	}

	/**
	 * ctrl + a is pressed to view the product info
	 */
	private void AbouUsShortCutKey() {
		String METHOD_NAME = SplashStrings.decode("");
		String CONST_METHOD_NAME = SplashStrings.decode("");
		try {
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_A,KeyEvent.CTRL_DOWN_MASK);
			Action actionListener = new AbstractAction() 
			{
				public void actionPerformed(ActionEvent actionEvent) 
				{
					m_objIEventListener.lockAllPanelExactPanel("");
					HelpControl objhelpControl = new HelpControl();
					objhelpControl.openProductInfoWindow();
				}
			};
			m_contentPane_1.registerKeyboardAction(actionListener, stroke,JComponent.WHEN_IN_FOCUSED_WINDOW);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(METHOD_NAME + SplashStrings.decode("")
					+ CONST_METHOD_NAME + SplashStrings.decode("") + e.getMessage());
		} 
		finally 
		{
			METHOD_NAME = null;
		}
	}

	private void addHelpAndBuyLabel() 
	{
		m_lblhelpLabel = new JLabel("");
		m_lblhelpLabel.setBounds(865, 30, 23, 23);
		m_headerImageLabel.add(m_lblhelpLabel);

		m_lblhelpNameLabel = new JLabel(LabelFormatStrings.decode(""));
		Font helpNameFont = new Font(LabelFormatStrings.decode(""),Font.BOLD, 11);
		m_lblhelpNameLabel.setBounds(861, 53, 50, 16);
		m_lblhelpNameLabel.setFont(helpNameFont);
		m_headerImageLabel.add(m_lblhelpNameLabel);

		m_lblbuyLabel = new JLabel("");
		m_lblbuyLabel.setBounds(820, 30, 23, 23);
		m_headerImageLabel.add(m_lblbuyLabel);

		m_lblbuyNameLabel = new JLabel(LabelFormatStrings.decode(""));
		m_lblbuyNameLabel.setBounds(821, 53, 50, 16);
		m_lblbuyNameLabel.setFont(helpNameFont);
		m_headerImageLabel.add(m_lblbuyNameLabel);
		
		setDemoVersionLimit();
		helpNameFont = null;
	}
	
	private void setDemoVersionLimit() 
	{
		if (readConfingFile(WindowStrings.decode("")).equals(WindowStrings.decode(""))) 
		{
			m_lblbuyLabel.setVisible(true);
			m_lblbuyNameLabel.setVisible(true);
			CommonParam.isDemoVersion = WindowStrings.decode("");
		} 
		else 
		{
			m_lblbuyLabel.setVisible(false);
			m_lblbuyNameLabel.setVisible(false);
			CommonParam.isDemoVersion = WindowStrings.decode("");
		}
	}
	
	
}
