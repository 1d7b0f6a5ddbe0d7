/*
 * Builds the application's main Swing window: a header image, a footer image, a source-path strip,
 * a side panel that shows step images, Back and Next buttons, and help and buy labels. The
 * constructor calls the builder methods in a fixed order, because each later step adds its
 * components onto labels or panels that an earlier step created. It then registers window-wide
 * keyboard shortcuts on m_contentPane_1. setStep1Image, setStep2Image, setStep3Image and
 * setHelpImage swap icons and tooltips on labels that already exist. Most builders catch their own
 * exceptions and write them to LogFile, so one failure leaves the rest of the window partly built
 * rather than stopping startup.
 */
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
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame
{
	//for OLK export
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
	JCheckBox m_jcbCalendarCheckBox = null;
	JCheckBox m_jcbContactCheckBox = null;
	private String m_StrMailsCheckBoxName = null;
	private String m_StrCalendarCheckBoxName = null;
	private String m_StrContactCheckBoxName = null;
	public IEventListener getEventListener() {
		return m_objIEventListener;
	}

	public void setEventListener(IEventListener objIEventListener) {
		this.m_objIEventListener = objIEventListener;
	}
	private boolean m_boolIsFileAdded=false;
	boolean f_boolIsOpenExportView;
	Thread m_objMailThread = null;	
	private String m_StrDestinationFilePath2 = null;	
	private JLabel m_lblbuyLabel = null;
	private FileWriter m_ObjLongSubjectWriter = null;
	private JLabel m_lblSideTabPanelLabel = null;
	private JButton m_btnRemoveAllButton = null;
	/**
	 * Holds the chosen source file paths; the Ctrl+R handler clears it, so it must be non-null
	 * before that shortcut is used.
	 */
	private ArrayList<String> m_arrSelectFilePathArrayList = null;
	private IEventListener m_objIEventListener = null;
	private String m_StrNextButtonName = "";
	private JLabel m_lblhelpNameLabel = null;
	private String m_StrNextButtonToolTipText = "";
	private Calendar m_objfromCalendar = null;
	String m_StrExportButtonName = "";
	private String m_StrNamingConvensions;
	private Calendar m_objToCalendar = null;
	String m_StrExportButtonToolTipText ="";
	private String m_StrStopButtonName="";
	private String m_StrStopButtonToolTipText="";
	JLabel m_lblNamingComvensionLabel = null;
	//true if filter view is open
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
	JComboBox<String> m_jcbComboBox=null;
	private String m_StrDestinationFilePath = null;
	JDatePickerImpl m_toDateChooser = null;
	private JLabel m_lblbuyNameLabel = null;
	private JPanel m_ExportView = null;
	private JLabel m_selectSourceFilePathLabel = null;
	private JLabel m_mainStripLabel= null;
	private JLabel m_lblhelpLabel= null;
	private JButton m_btnRemoveButton = null;
	private JButton m_btnAddFolderButton= null;
	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
	JPanel m_filterPanelView = null;
	JPanel m_TableView = null;
	private Panel m_filterPanel = null;
	private JSeparator m_separator = null;
	private JSeparator m_separator_1 = null;
	private JSeparator m_separator_4 = null;
	private JSeparator m_separator_5 = null;
	private JSeparator m_mainVerticalSeparator = null;
	private JLabel m_lblFromLabel= null;
	private JLabel m_lblExportTypeLabel = null;
	JRadioButton m_rdbtnRadioButton1 = null;
	JRadioButton m_rdbtnRadioButton2 = null;
	JRadioButton m_rdbtnRadioButton3 = null;
	JCheckBox m_chckbxDateFilterCheckBox = null;
	JTextField m_destinationTextField = null;
	JDatePickerImpl m_fromDateChooser = null;
	private JLabel m_lblDestinationFoldPathLabel= null;
	private JButton m_btnBrowseButton;
	private JLabel m_lblToLabel= null;
	private JSeparator m_separator_6 = null;
	PopUpView m_objPopUpView = null;
	
	private JPanel m_sideTabPanel = null;
	private String m_StrApplicationSupportPath = null;
	private String m_StrExportReportFolderName = null;
	private String m_StrLongSubjectReport = null;
	private JLabel m_lblExportOptionLabel;
	private JSeparator m_separator_8;
	public DefaultTableModel m_tableModel = null;
	public Converter m_ObjConverter = null;
	public JButton m_btnNextButton = null;
	/**
	 * Static, so every HomeWindow shares one reference, and it points to the Back button of the
	 * most recently constructed window.
	 */
	public static JButton m_btnBackButton = null;
	
	/**
	 * Creates the main application window
	 */
	public HomeWindow() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException
	{
		HomePanelStringResorcePool f_objHomePanelStringResorcePool=null;
		HomePanelStringResorcePool f_objHomePanelStringResorcePool2=null;
		HomePanelStringResorcePool f_objHomePanelStringResorcePool3=null;
		try
		{	
			// Both fonts take their family name from the string pool; buttonColour is plain white
			// (255,255,255).
			Font buttonFont = new Font(HomePanelStringResorcePool.decryptString(""), Font.BOLD, 12); 			
			Color buttonColour = new Color(255,255,255);
			Font userChoiceLabelFont= new Font(HomePanelStringResorcePool.decryptString(""), Font.PLAIN, 13);				
			
			// Order matters: addMainStrip adds into the label made by addSelectStrip, addSideTab
			// creates the label the step-image methods draw on, and addHelpAndBuyLabel adds into
			// m_headerImageLabel.
			getApplicationSupportPath();
			setBasicProperties();
			addHeaderImage();
			addFooterImage();
			addWindowClosingListener();
			m_objPopUpView = new PopUpView();
			addSelectStrip();
			addMainStrip(buttonColour, userChoiceLabelFont);
			addSideTab();
			
			// Back is placed at x=660 and is 110 wide, so it ends at 770, leaving a 38-pixel gap
			// before Next at x=808; it starts hidden.
			m_btnBackButton = new JButton();
			m_btnBackButton.setFont(buttonFont);
			m_btnBackButton.setBounds(660, 29, 110, 40);
			m_footerImageLabel.add(m_btnBackButton);
			m_btnBackButton.setVisible(false);
		
			m_btnNextButton = new JButton();
			m_btnNextButton.setFont(buttonFont);
			m_btnNextButton.setBounds(808, 29, 110, 40);
			m_footerImageLabel.add(m_btnNextButton);
			
			addHelpAndBuyLabel();			
			// Passing null centres the frame on the screen, so this must run after the size has
			// been set.
			setLocationRelativeTo(null);
			// The shortcut registrations come last and all bind to m_contentPane_1; if any earlier
			// step throws, the catch below skips every remaining registration.
			minimizeAppThroughShortCut();
			supportShortCutKey();
			removeAllButtonShortCutKey();
			AbouUsShortCutKey();
			viewReportShortcutKey();
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+HomePanelStringResorcePool.decryptString("")+HomePanelStringResorcePool.decryptString("")
			+HomePanelStringResorcePool.decryptString("")+e.getMessage());
		}
		finally
		{
			// After construction m_objPopUpView is always null, so later code in this class cannot
			// reach the PopUpView through this field.
			m_objPopUpView=null;
			f_objHomePanelStringResorcePool=null;
			f_objHomePanelStringResorcePool2=null;
			f_objHomePanelStringResorcePool3=null;
		}
	}
/**
 * Binds Ctrl+R so that it clears the selected sources after the user confirms.
 */
private void removeAllButtonShortCutKey()
{
	String StringResolverName = StringDecryptor.decryptString("");
	String MethodName = StringDecryptor.decryptString("");
	ActionListener f_objHomePanelActionHandler = null;
	try
	{
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK);
		f_objHomePanelActionHandler = new ActionListener()
		{			
			@Override
			public void actionPerformed(ActionEvent e)
			{	
				int showOption = JOptionPane.showConfirmDialog(HomeWindow.this, 
						HomePanelStringResorcePool.decryptString(""), 
						 HomePanelStringResorcePool.decryptString(""), 
						 JOptionPane.YES_NO_OPTION, 
						 JOptionPane.QUESTION_MESSAGE);			
				// Only a Yes answer clears the path list and resets the strip label; No or closing
				// the dialog leaves both unchanged.
				if (showOption == JOptionPane.YES_OPTION) 
				{
					m_arrSelectFilePathArrayList.clear();
					m_selectSourceFilePathLabel.setText(HomePanelStringResorcePool.decryptString(""));
				}
			}
		};
		// WHEN_IN_FOCUSED_WINDOW makes the key fire whenever this window has focus, whichever
		// child component holds the keyboard focus.
		m_contentPane_1.registerKeyboardAction(f_objHomePanelActionHandler, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	catch (Exception e)
	{
		e.printStackTrace();
		LogFile.writeMsg(StringResolverName+StringDecryptor.decryptString("")+MethodName+StringDecryptor.decryptString("")+e.getMessage());
	}
	finally
	{
		f_objHomePanelActionHandler = null;
	}
}
	/**
	 * Creates the 800x30 strip at (170,84) that shows the selected source path; addMainStrip later
	 * nests a label inside it.
	 */
	private void addSelectStrip()
	{
		m_selectSourceFilePathLabel = new JLabel("");
		m_selectSourceFilePathLabel.setBounds(170, 84, 800, 30);
		m_contentPane_1.add(m_selectSourceFilePathLabel);	
		
	}
	/**
	 * Places a bold, cyan, 13-point label whose text is read from the config file. It sits at
	 * (0,0) and is 366 wide, inside the 800-wide source strip, so its position is relative to that
	 * strip.
	 */
	private void addMainStrip(Color buttonColour, Font userChoiceLabelFont)
	{
		try
		{
			Font userChoicelblFont2= new Font(StringDecryptor.decryptString(""), Font.BOLD, 13);		
			m_mainStripLabel = new JLabel(readConfingFile(StringDecryptor.decryptString("")));
			m_mainStripLabel.setForeground(Color.CYAN);
			m_mainStripLabel.setFont(userChoicelblFont2);
			m_mainStripLabel.setBounds(0, 0, 366, 30);
			m_selectSourceFilePathLabel.add(m_mainStripLabel);			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")
			+StringDecryptor.decryptString("")+e.getMessage());
		}
	}
	
	private void viewReportShortcutKey()
	{
		String StringResolverName = ConfigTextLookup.decryptString("");
		String MethodName = ConfigTextLookup.decryptString("");
		ActionListener f_objHomePanelActionHandler = null;
		try
		{
			// The menu shortcut mask is Ctrl on Windows and Linux and Command on macOS, so this
			// key follows the platform's convention, unlike the fixed Ctrl bindings used
			// elsewhere.
			KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			f_objHomePanelActionHandler = new ActionListener()
			{			
				@Override
				public void actionPerformed(ActionEvent e)
				{
					
				}
			};
			m_contentPane_1.registerKeyboardAction(f_objHomePanelActionHandler, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(StringResolverName+ConfigTextLookup.decryptString("")+MethodName+ConfigTextLookup.decryptString("")+e.getMessage());
		}
		finally
		{
			f_objHomePanelActionHandler = null;
		}
	}
	
	/**
	 * Builds a 142x335 panel at (16,130) with a null layout, so the 142x329 label inside it is
	 * placed by absolute bounds; setStep1Image then shows the first step's image.
	 */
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
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+HomePanelStringResorcePool.decryptString("")+HomePanelStringResorcePool.decryptString("")
			+HomePanelStringResorcePool.decryptString("")+e.getMessage());
		}
		finally
			{
			// The panel stays attached to the content pane, but after this method the field is
			// null, so code can no longer reach the panel through it.
			m_sideTabPanel = null;
			}
	}
	/**
	 * Like the other step methods, this replaces only the icon on m_lblSideTabPanelLabel, using an
	 * image path read from the config file; it needs addSideTab to have run first.
	 */
	private void setStep3Image()
	{
		ImageIcon imageIcon = null;
		try
		{			
		 imageIcon = new ImageIcon(readConfingFile(ConfigTextLookup.decryptString("")));
			m_lblSideTabPanelLabel.setIcon(imageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+ConfigTextLookup.decryptString("")+ConfigTextLookup.decryptString("")
			+ConfigTextLookup.decryptString("")+e.getMessage());
		}
		finally
			{
			imageIcon = null;
			}
	}
	/**
	 * Package-visible and final, so other classes in View can call it to switch the side panel to
	 * the second step's image.
	 */
	final void setStep2Image()
	{
		ImageIcon f_imageIcon = null;
		try
		{			
		 f_imageIcon = new ImageIcon(readConfingFile(ExportTextLookup.decryptString("")));
			m_lblSideTabPanelLabel.setIcon(f_imageIcon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+ExportTextLookup.decryptString("")+ExportTextLookup.decryptString("")
			+ExportTextLookup.decryptString("")+e.getMessage());
		}
		finally
			{
			f_imageIcon = null;
		}
	}
	/**
	 * Called once from addSideTab to set the starting image; a missing config entry or image is
	 * logged rather than thrown.
	 */
	private void setStep1Image()
	{
		ImageIcon f_imageicon = null;
		try
		{
			 f_imageicon = new ImageIcon(readConfingFile(ConfigTextLookup.decryptString("")));
			m_lblSideTabPanelLabel.setIcon(f_imageicon);  			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+ConfigTextLookup.decryptString("")+ConfigTextLookup.decryptString("")
			+ConfigTextLookup.decryptString("")+e.getMessage());
		}
		finally
		{
			f_imageicon = null;
		}
		
	}
private void supportShortCutKey()
{
	String StringResolverName = ConfigTextLookup.decryptString("");
	String MethodName = ConfigTextLookup.decryptString("");
	ActionListener f_objHomePanelActionHandler = null;
	try
	{
		// Ctrl+S is bound with the same window-wide condition as the other shortcuts.
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
		f_objHomePanelActionHandler = new ActionListener()
		{			
			@Override
			public void actionPerformed(ActionEvent e)
			{
			
			}
		};
		m_contentPane_1.registerKeyboardAction(f_objHomePanelActionHandler, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	catch (Exception e)
	{
		e.printStackTrace();
		LogFile.writeMsg(StringResolverName+ConfigTextLookup.decryptString("")+MethodName+ConfigTextLookup.decryptString("")+e.getMessage());
	}
	finally
	{
		f_objHomePanelActionHandler = null;
	}
}

private void AbouUsShortCutKey()
{
	String StringResolverName = StringDecryptor.decryptString("");
	String MethodName = StringDecryptor.decryptString("");
	ActionListener f_objHomePanelActionHandler = null;
	try
	{
		// Ctrl+A is bound window-wide, so while this window has focus, this binding can also catch
		// keystrokes meant for text fields.
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK);
		f_objHomePanelActionHandler = new ActionListener()
		{			
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		};
		m_contentPane_1.registerKeyboardAction(f_objHomePanelActionHandler, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	catch (Exception e)
	{
		e.printStackTrace();
		LogFile.writeMsg(StringResolverName+StringDecryptor.decryptString("")+MethodName+StringDecryptor.decryptString("")+e.getMessage());
	}
	finally
	{
		f_objHomePanelActionHandler = null;
	}
}


	/**
	 * Each 23x23 icon label at y=30 has its name label below it at y=53 (30+23): help at x=865/861
	 * and buy at x=820/821. This method has no catch, so a failure here, including in
	 * setDemoVersionLimit, goes to the constructor's handler.
	 */
	private void addHelpAndBuyLabel()
	{
		m_lblhelpLabel = new JLabel("");
		m_lblhelpLabel.setBounds(865, 30,23,23);
		m_headerImageLabel.add(m_lblhelpLabel);
				
		
		m_lblhelpNameLabel =new JLabel(HomePanelStringResorcePool.decryptString(""));
		Font userhelpFont= new Font(HomePanelStringResorcePool.decryptString(""), Font.BOLD, 11);		
		m_lblhelpNameLabel.setBounds(861, 53, 50, 16);
		m_lblhelpNameLabel.setFont(userhelpFont);
		m_headerImageLabel.add(m_lblhelpNameLabel);
		
		m_lblbuyLabel = new JLabel("");
		m_lblbuyLabel.setBounds(820, 30,23,23);
		m_headerImageLabel.add(m_lblbuyLabel);
		
		m_lblbuyNameLabel =new JLabel(HomePanelStringResorcePool.decryptString(""));
		m_lblbuyNameLabel.setBounds(821, 53,50,16);
		m_lblbuyNameLabel.setFont(userhelpFont);
		m_headerImageLabel.add(m_lblbuyNameLabel);
		
				
		setDemoVersionLimit();
	}
	/**
	 * Compares a config value with a pooled string; a match shows the buy icon and caption, and
	 * anything else hides them. Both branches also set the shared CommonParam.isDemoVersion flag
	 * that other code can read.
	 */
	private void setDemoVersionLimit()
	{
		// If readConfingFile returns null, this call throws NullPointerException, which the
		// constructor's catch handles.
		if (readConfingFile(HomePanelStringResorcePool.decryptString("")).equals(HomePanelStringResorcePool.decryptString("")))
		{
			m_lblbuyLabel.setVisible(true);
			m_lblbuyNameLabel.setVisible(true);
			CommonParam.isDemoVersion=HomePanelStringResorcePool.decryptString("");
		}
		else
		{
			m_lblbuyLabel.setVisible(false);
			m_lblbuyNameLabel.setVisible(false);
			CommonParam.isDemoVersion=HomePanelStringResorcePool.decryptString("");
		}		
	}

	/**
	 * Public hook for changing the help icon and its tooltip. A null toolTipTxt2 throws
	 * NullPointerException, because nothing here catches it.
	 */
	public void setHelpImage(String imageName2,String toolTipTxt2)
	{		
		ImageIcon f_imageIcon = new ImageIcon(imageName2);
		m_lblhelpLabel.setIcon(f_imageIcon);
		// Substitutes one pooled substring for another in the tooltip text, then gives the same
		// text to both the icon and its caption so hovering either shows the same text.
		String myNewString2 = toolTipTxt2.replace(ExportTextLookup.decryptString(""), ExportTextLookup.decryptString(""));
		m_lblhelpLabel.setToolTipText(myNewString2);
		m_lblhelpNameLabel.setToolTipText(myNewString2);
		f_imageIcon = null;	
	}
}
