/*
 * Builds and runs a fixed-size Swing window with absolute positioning that takes the user through
 * three steps: a table of chosen source folders, a panel of export filters, and a table showing
 * export progress. The constructor lays out the header, footer, strips, side tab, the Back and
 * Next buttons and several window-wide shortcuts; loadTablePanelView, loadFilterPanelView and
 * loadExportPanelView build the step panels later, and their show and hide methods need those
 * panels to exist. Next moves from folders to filters and then, once relabelled Export, collects
 * the choices into an ExportParam and hands it to ExportManager; Back either returns to the folder
 * step or, while it carries the stop text, asks to halt the export. Texts, images and tooltips
 * come from readConfingFile, which decrypts a properties file under the application support path
 * on every call. Selections are shared with the rest of the program through static fields of
 * HomwWindowModel, CommonParam and ExportManager.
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
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import java.util.Date;
import java.util.Properties;
import org.jdatepicker.impl.JDatePanelImpl;
import org.jdatepicker.impl.UtilDateModel;
import Model.HomwWindowModel;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.prefs.Preferences;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import org.apache.commons.io.FileUtils;
import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import Model.ExportParam;
import TorsaTix.StatusEventObject;
import java.awt.Desktop;
import java.util.Enumeration;
import java.util.Vector;
import java.awt.event.MouseListener;
import java.net.URI;
import TorsaTix.ExportReport;
import com.aspose.email.License;

/**
 * HomeWindow Class is used to create the UI for the application 
 */

public class HomeWindow extends JFrame 
{
	// Controller objects ----
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
	// View Attributes ----//
	JCheckBox m_jcbCalendarCheckBox = null;
	JCheckBox m_jcbContactCheckBox = null;
	/**
	 * Label for the mails check box, stored by setCheckBoxName. addMailsCheckBox reads it once
	 * when the filter panel is built and then sets it to null, so setCheckBoxName must run before
	 * loadFilterPanelView or the box gets no text.
	 */
	private String m_StrMailsCheckBoxName = null;
	/**
	 * Label for the calendar check box; like the mails label it is read once by
	 * addCalendarCheckBox and then nulled.
	 */
	private String m_StrCalendarCheckBoxName = null;
	/**
	 * Label for the contacts check box; read once by addContactsCheckBox, then nulled.
	 */
	private String m_StrContactCheckBoxName = null;
	/**
	 * Duplicate marker for one batch of chosen folders: addRecordInTableView clears it,
	 * addDataTableRawsAndColumnsValues sets it when a path is already listed, and one popup is
	 * shown after the batch if it is set.
	 */
	private boolean m_boolIsFileAdded = false;
	/**
	 * True once ExportButtonClicked has moved to the export step. Together with
	 * m_boolIsOpenFilterView it tells backButtonAction which step is on screen, and the two flags
	 * are always set to opposite values when either changes.
	 */
	boolean f_boolIsOpenExportView;
	/**
	 * Thread that called updateExportingFullStatus, held only while that thread waits for the disk
	 * check thread to finish.
	 */
	Thread m_objMailThread = null;
	/**
	 * Destination folder that checkDisk measures for free space; it is set at the start of
	 * updateExportingFullStatus and cleared in its finally block.
	 */
	private String m_StrDestinationFilePath2 = null;
	private JLabel m_lblbuyLabel = null;
	/**
	 * Writer for the long file path report. createLongFilePathReport replaces it only when
	 * ExportReport returns a non-null writer, so later entries keep going to the last writer
	 * obtained.
	 */
	private FileWriter m_ObjLongSubjectWriter = null;
	private JLabel m_lblSideTabPanelLabel = null;
	private JButton m_btnRemoveAllButton = null;
	/**
	 * List returned by addFolderButtonClicked; the add-folder and add-file actions set it to null
	 * before adding rows.
	 */
	private ArrayList<String> m_arrSelectFilePathArrayList = null;
	/**
	 * Receiver of status events. executeExportProcess copies it into ExportParam when it is set,
	 * and processStopButtonAction replaces it with m_ObjConverter before raising the Stopped
	 * event. The Ctrl+S and Ctrl+A actions call it directly, so it must be set before those keys
	 * are used.
	 */
	private IEventListener m_objIEventListener = null;
	/**
	 * Next-step label, set from the first entry given to setNextButtonName. nextButtonClicked
	 * compares the Next button's current text with this and with m_StrExportButtonName to pick the
	 * action, so the two labels must differ.
	 */
	private String m_StrNextButtonName = "";
	private JLabel m_lblhelpNameLabel = null;
	private String m_StrNextButtonToolTipText = "";
	/**
	 * Last accepted from date. fromDatePickerClickedAction puts the picker back to this date when
	 * a new choice is rejected or empty.
	 */
	private Calendar m_objfromCalendar = null;
	/**
	 * Export label for the Next button, the third entry given to setNextButtonName;
	 * nextButtonShortCut puts it on the button when the filter step opens.
	 */
	String m_StrExportButtonName = "";
	/**
	 * Delimited list of naming conventions given by setNamingConvension. addNamingConvesions
	 * splits it into combo items and nulls it, so it is used at most once.
	 */
	private String m_StrNamingConvensions;
	/**
	 * Last accepted to date, the fallback toDatePickerClickAction restores when the picker is
	 * empty or a choice is rejected.
	 */
	private Calendar m_objToCalendar = null;
	String m_StrExportButtonToolTipText = "";
	/**
	 * Stop label, the fifth entry given to setNextButtonName; ExportButtonClicked puts it on the
	 * Back button while an export runs.
	 */
	private String m_StrStopButtonName = "";
	private String m_StrStopButtonToolTipText = "";
	JLabel m_lblNamingComvensionLabel = null;
	/**
	 * True while the filter step is current. nextButtonShortCut sets it and ExportButtonClicked
	 * clears it.
	 */
	boolean m_boolIsOpenFilterView;
	JCheckBox m_chkMailsCheckBox = null;
	/**
	 * Read-only model of the export progress table. Its columns come from
	 * m_exportTableColumnNamesArray when the panel is built, and its rows from fillExportTable.
	 */
	private DefaultTableModel m_exportTableModel = null;
	/**
	 * Header names given by setExportTableColumnNames(ArrayList). They are used once when
	 * loadExportPanelView builds the panel and then set to null. The panel code addresses column
	 * indexes 0 to 6, so seven names are expected.
	 */
	private ArrayList<String> m_exportTableColumnNamesArray = null;
	private JPanel m_contentPane = null;
	/**
	 * Content pane with null layout, created by setBasicProperties. Every component and every
	 * window-wide key binding is attached to it, so setBasicProperties must run before any other
	 * builder.
	 */
	private JPanel m_contentPane_1;
	private JLabel m_headerImageLabel = null;
	private JLabel m_footerImageLabel = null;
	/**
	 * Source folder table. Column 0 holds the canonical path and column 1 the size after scaling
	 * by getSizeFormat.
	 */
	private JTable m_table = null;
	public JTable m_exportTable = null;
	/**
	 * Naming convention combo, filled by addNamingConvesions. getNamingConvensionName reads its
	 * selection only while it is enabled.
	 */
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
	/**
	 * Base folder of the encrypted configuration file, taken from ConfigKeyConstants.
	 * readConfingFile builds its file path from it, which is why the constructor fetches it first.
	 */
	private String m_StrApplicationSupportPath = null;
	/**
	 * Name of the report folder that createLongFilePathReport places under the export destination.
	 */
	private String m_StrExportReportFolderName = null;
	/**
	 * File name of the long path report, passed to ExportReport with the report folder.
	 */
	private String m_StrLongSubjectReport = null;
	private JLabel m_lblExportOptionLabel = null;
	private JSeparator m_separator_8 = null;
	/**
	 * Read-only model behind m_table. Its rows stay in the same order as
	 * m_ArrOLKFolderNameArrayList, which removeButtonAction relies on when it removes the same
	 * index from both.
	 */
	public DefaultTableModel m_tableModel = null;
	/**
	 * Converter that processStopButtonAction installs as the event listener before raising the
	 * Stopped event; it must be set before a stop is confirmed.
	 */
	public Converter m_ObjConverter = null;
	public JButton m_btnNextButton = null;
	/**
	 * Static, so every new HomeWindow replaces the one shared Back button. While exporting it
	 * carries the stop text, and backButtonAction chooses between going back and stopping by its
	 * current text.
	 */
	public static JButton m_btnBackButton = null;
	/**
	 * Shared result flag of the recursive folder search. readDirectory clears it before each
	 * folder, and once any level sets it the remaining loops stop descending.
	 */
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
		   // Bold 12-point font for Back and Next and a plain 13-point font passed to
		   // addMainStrip; the font family names are decoded at run time.
		   boldFont = new Font(StringDecryptor.decryptString(""),Font.BOLD, 12);
			ColorGray = new Color(255, 255, 255);
			btnFont = new Font(StringDecryptor.decryptString(""),Font.PLAIN, 13);
            
            // The configuration path has to be known before the later builders call
            // readConfingFile for texts and images.
            getApplicationSupportPath();
			// Creates m_contentPane_1. Every add method below attaches to it, so running them
			// first would throw NullPointerException, which the catch below would log.
			setBasicProperties();
			// Goes on getContentPane(), which after setBasicProperties is m_contentPane_1; the
			// help and buy labels are later placed inside this header label.
			addHeaderImage();
			// The footer label must exist before Back and Next are added to it a few lines down.
			addFooterImage();
			addWindowClosingListener();
			m_objPopUpView = new PopUpView();
			// The source path strip has to exist before addMainStrip, which puts the main strip
			// label inside it.
			addSelectStrip();
			addMainStrip(ColorGray, btnFont);
			// Creates the side tab image label, showing the step 1 image; setStep2Image and
			// setStep3Image later change the icon on that label.
			addSideTab();
			
			// Back starts hidden; nextButtonShortCut or showBackButton reveals it. Because the
			// field is static, building another HomeWindow, as the Ctrl+R action does, replaces
			// the button this field points to.
			m_btnBackButton = new JButton();
			m_btnBackButton.setFont(boldFont);
			m_btnBackButton.setBounds(660, 29, 110, 40);
			m_footerImageLabel.add(m_btnBackButton);
			m_btnBackButton.setVisible(false);
			
			// Next sits at x 808, 148 pixels right of Back at x 660, both 110 by 40 pixels inside
			// the footer.
			m_btnNextButton = new JButton();
			m_btnNextButton.setFont(boldFont);
			m_btnNextButton.setBounds(808, 29, 110, 40);
			m_footerImageLabel.add(m_btnNextButton);

			// The help and buy labels go into the header, so addHeaderImage must already have run.
			addHelpAndBuyLabel();

			// Passing null centres the frame on the screen.
			setLocationRelativeTo(null);

			
			 // Registers Menu+M, Ctrl+S, Ctrl+R, Ctrl+A and Menu+V on the content pane. Menu is
			 // the platform's menu shortcut key (Ctrl on most systems, Command on macOS).
			 minimizeAppThroughShortCut();
			 supportShortCutKey();
			 removeAllButtonShortCutKey();
			 AbouUsShortCutKey();
			 viewReportShortcutKey();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			// Any failure while building is printed and logged, and construction goes on, so the
			// window may be only partly laid out.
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
	
	

	/**
	 * Binds Ctrl+R on the whole window so the home view is rebuilt: a new HomeWindow is handed to
	 * the report generator controller, then the main controller is asked to reset its panel view.
	 */
	private void removeAllButtonShortCutKey()
	{
		String METHOD_NAME = LabelFormatStrings.decode("");
		String CONST_METHOD_NAME = LabelFormatStrings.decode("");
		
		try 
		{
			// Uses CTRL_DOWN_MASK rather than the menu mask, so this is Ctrl+R on every platform.
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_R,KeyEvent.CTRL_DOWN_MASK);

			Action actionListener = new AbstractAction() 
			{
				public void actionPerformed(ActionEvent actionEvent) 
				{
					try
					{
						// Building the new HomeWindow may throw. The failure is only printed, and
						// the reset call below still runs.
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
			
			// WHEN_IN_FOCUSED_WINDOW makes the binding fire whichever child of the window holds
			// focus. The input map keeps one action per keystroke, so a later binding of the same
			// keystroke on this pane replaces this one.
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
	
	/**
	 * Places an empty label 800 wide at y 84 that holds the main strip text; it must exist before
	 * addMainStrip and setSelectSourcePathImage use it.
	 */
	private void addSelectStrip() 
	{
		m_selectSourceFilePathLabel = new JLabel("");
		m_selectSourceFilePathLabel.setBounds(170, 84, 800, 30);
		m_contentPane_1.add(m_selectSourceFilePathLabel);
	}

	/**
	 * Creates the bold, cyan main strip label with its first text from configuration and nests it
	 * at the origin of the source path strip. setMainStripLabel later changes its text for each
	 * step.
	 */
	private void addMainStrip(Color color1, Font btnFont) 
	{
		String TEXT = "";
		Font verdanaFont= null;	
		try 
		{
			 verdanaFont = new Font(LabelFormatStrings.decode(""),Font.BOLD, 13);
            // readConfingFile returns null when the key is missing or reading fails, and a JLabel
            // with null text shows nothing.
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
		// Binds Menu+V to open the report criteria view through the main controller.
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
					// Does nothing while the controller reports a restore in progress, so the view
					// is not swapped during a restore.
					if (!objController.m_isRestoreRunning) 
					{
						StatusBarLabel.setText("");
						// Stores the report name, joined from the two application name parts,
						// under the ReportName key of the shared parameter map, then replaces the
						// panel view with a new criteria panel.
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

	/**
	 * Creates the 142 by 335 side panel on the left, below the header, with a 142 by 329 label
	 * inside that shows the step images.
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
			// The side tab starts on the step 1 image; backButtonAction also sets it back to this
			// image.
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

	/**
	 * Shows the export-step image, whose path comes from configuration; ExportButtonClicked calls
	 * it when the export starts.
	 */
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

	/**
	 * Shows the filter-step image; nextButtonShortCut calls it when moving to the filters.
	 */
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

	/**
	 * Shows the folder-step image, used at start-up and when Back returns to the folder table.
	 */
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
		// Binds Ctrl+S to open the software registration frame after the listener locks the other
		// panels.
		String METHOD_NAME = WindowStrings.decode("");
		String CONST_METHOD_NAME = WindowStrings.decode("");
		try {
			// Ctrl+S on every platform. Where the menu mask is Ctrl, shortCutKeyForStopButton
			// registers the same keystroke, and whichever registration runs later wins.
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_DOWN_MASK);
			Action actionListener = new AbstractAction() {
				public void actionPerformed(ActionEvent actionEvent) {
					// Needs m_objIEventListener to be set through setEventListener or addListener
					// before the key is pressed.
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
		// Binds Ctrl+A to open the product information window after locking the other panels
		// through the listener.
		String METHOD_NAME = SplashStrings.decode("");
		String CONST_METHOD_NAME = SplashStrings.decode("");
		try {
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_A,KeyEvent.CTRL_DOWN_MASK);
			Action actionListener = new AbstractAction() 
			{
				public void actionPerformed(ActionEvent actionEvent) 
				{
					// Like Ctrl+S, this needs m_objIEventListener to be set before the key is
					// used.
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

	/**
	 * Places the help icon (x 865) and buy icon (x 820) with their caption labels in the top right
	 * of the header, both captions in one bold 11-point font, then lets setDemoVersionLimit decide
	 * whether the buy pair is visible.
	 */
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
		
		// Must come after the buy labels are created, since it changes their visibility.
		setDemoVersionLimit();
		helpNameFont = null;
	}
	
	/**
	 * Compares one configuration value with a decoded constant. On a match the buy icon and
	 * caption are shown and CommonParam.isDemoVersion gets one decoded value; otherwise both are
	 * hidden and it gets another.
	 */
	private void setDemoVersionLimit() 
	{
		// equals is called on the value read, so a missing key throws NullPointerException here.
		// This method has no catch, and the constructor's catch logs the exception.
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

	/**
	 * Sets the help icon from a file path and uses the operation text, with one decoded substring
	 * replaced, as the tooltip for both the icon and its caption.
	 */
	public void setHelpImage(String hElpImagePath , String operation)
	{
		ImageIcon exportIconImage = null;
		String tooltip=null;
		exportIconImage = new ImageIcon(hElpImagePath);
		m_lblhelpLabel.setIcon(exportIconImage);
		// String.replace swaps every occurrence of the first decoded text for the second,
		// literally and not as a pattern.
		tooltip = operation.replace(LabelFormatStrings.decryptString(""), LabelFormatStrings.decryptString(""));
		m_lblhelpLabel.setToolTipText(tooltip);
		m_lblhelpNameLabel.setToolTipText(tooltip);
		tooltip = null;
	}

	
	private void minimizeAppThroughShortCut()
	{
		final String ERROR_FIRST_PART = WindowStrings.decryptString("");
		final String ERROR_SECOND_PART = WindowStrings.decryptString("");
		KeyStroke keystroke = null;
		Action action = null;
		try 
		{
			// 77 is the key code of M (KeyEvent.VK_M), so Menu+M minimizes the frame.
			keystroke = KeyStroke.getKeyStroke(77, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			action =  new AbstractAction() 
					  {
					    public void actionPerformed(ActionEvent e) 
					    {
					    	// ICONIFIED minimizes the frame without closing or disposing it.
					    	HomeWindow.this.setState(JFrame.ICONIFIED);
					    }
					  };
			m_contentPane_1.registerKeyboardAction(action, keystroke , JComponent.WHEN_IN_FOCUSED_WINDOW);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + 
					WindowStrings.decryptString("") + ERROR_SECOND_PART + 
					WindowStrings.decryptString("") + e.getMessage());
		}
		finally
		{
			action = null;
			keystroke = null;
		}
	}
	
	/**
	 * setBasicProperties sets DO_NOTHING_ON_CLOSE, so closing goes only through this listener: the
	 * user sees a Yes/No question, Yes ends the JVM with System.exit(0), and No leaves the window
	 * open.
	 */
	private void addWindowClosingListener()
	{
		try
		{
			this.addWindowListener(new WindowAdapter() 
			{
				@Override
				public void windowClosing(WindowEvent e) 
				{
					// The event comes from this frame, so the check passes for it; the dialog is
					// centred on the frame.
					if( e.getComponent() instanceof JFrame )
					{
						if (JOptionPane.showConfirmDialog( HomeWindow.this, 
							SplashStrings.decryptString("") , 
							SplashStrings.decryptString(""),
						    JOptionPane.YES_NO_OPTION,
						    JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
						System.exit(0);
					}
				}
			});
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Needs loadExportPanelView to have run; unlike hideExportView it does not check for null.
	 */
	public void showExportView()
	{
		m_ExportView.setVisible(true);
	}
	
	/**
	 * Safe to call before the export panel exists, as backButtonAction does when leaving the
	 * filter step.
	 */
	public void hideExportView()
	{
		if(m_ExportView != null)
		{
			m_ExportView.setVisible(false);
		}
	}
	
	/**
	 * Builds the export progress panel in the same 800 by 372 area at (170,110) as the folder
	 * table. It creates a read-only model and table, adds the stored column names, replaces the
	 * header with a gradient one, sets a 12-point bold header font, and puts the table in a scroll
	 * pane with seven columns of 114 pixels. ExportButtonClicked builds it only once.
	 */
	public void loadExportPanelView()
	{
		final String ERROR_FIRST_PART = WindowStrings.decryptString("");
		final String ERROR_SECOND_PART = WindowStrings.decryptString("");
		Border blackline = null;
		JScrollPane scrollPane = null;
		final String BLACK_LINE = WindowStrings.decryptString("");
		
		// The border is looked up by a decoded UIManager key; if there is none, setBorder(null)
		// just leaves the panel without one.
		blackline = UIManager.getBorder(BLACK_LINE);
		
		try
		{
			
			/* JPanel for Export View */
			
			m_ExportView = new JPanel();
			m_ExportView.setBorder(blackline);
			m_ExportView.setBounds(170, 110,  800 , 372);
		    m_contentPane_1.add(m_ExportView);
		    m_ExportView.setLayout(null);
		    
		    /* JTable for Export View */
		    this.addExportTableModel();
		    this.addExportTable();
		    // Columns added to the model after the table exists still appear, because the table
		    // creates its columns from the model.
		    this.setExportTableColumnNames();
		    // The new header is installed before the font is set, so the font lands on the header
		    // that stays.
		    this.addTableViewTableHeaderSize(m_exportTable);
		    this.addTableHeaderFont(m_exportTable);
		    scrollPane = new JScrollPane(m_exportTable);
		    m_exportTable.setRowHeight(20);
		    m_exportTable.getTableHeader().setReorderingAllowed(false);
		    // addExportScrollBar sizes columns 0 to 6, so at least seven column names must have
		    // been given; otherwise getColumn throws and the scroll pane is not added.
		    this.addExportScrollBar();
		    scrollPane.setBounds(0, 0, 800 ,  373);
		    m_ExportView.add(scrollPane);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + 
					WindowStrings.decryptString("") + ERROR_SECOND_PART + 
					WindowStrings.decryptString("") + e.getMessage());
		}
		finally
		{
			scrollPane = null;
		}
	}
	
	/**
	 * Centres the header text and the cells of columns 0 to 6, using one renderer for all seven
	 * columns.
	 */
	private void addExportTableAlignment()
	{
		DefaultTableCellRenderer headerRenderer = null;
		DefaultTableCellRenderer rightRenderer = null;
		
		try 
		{
			// The current header renderer is cast to DefaultTableCellRenderer; if the cast fails,
			// the ClassCastException is caught and logged, and no columns are centred.
			headerRenderer = (DefaultTableCellRenderer) m_exportTable.getTableHeader().getDefaultRenderer();
			headerRenderer.setHorizontalAlignment(JLabel.CENTER);
			m_exportTable.getTableHeader().setDefaultRenderer(headerRenderer);
			rightRenderer = new DefaultTableCellRenderer();
		        rightRenderer.setHorizontalAlignment(JLabel.CENTER);
		        // One renderer instance can serve several columns because a table renderer is
		        // stateless between cells.
		        m_exportTable.getColumnModel().getColumn(0).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
		        m_exportTable.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
		        
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + 
					WindowStrings.decryptString("") + 
					WindowStrings.decryptString("") + 
					WindowStrings.decryptString("") + 
					e.getMessage());
		}	
		finally
		{
			headerRenderer = null;
			rightRenderer = null;
		}
		
	}
	
	
	/**
	 * Fixes each of the seven export columns at 114 pixels. That is 798 pixels in all, just inside
	 * the 800-pixel scroll pane, and the equal minimum widths stop them from being narrowed.
	 */
	private void addExportScrollBar() 
	{
		
		try
		{
			m_exportTable.getColumnModel().getColumn(0).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(1).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(2).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(3).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(4).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(5).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(6).setPreferredWidth(114);
			m_exportTable.getColumnModel().getColumn(0).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(1).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(2).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(3).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(4).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(5).setMinWidth(114);
			m_exportTable.getColumnModel().getColumn(6).setMinWidth(114);
			// With auto-resize off, widths stay as set and a horizontal scroll bar appears if the
			// columns become wider than the view.
			m_exportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			m_exportTable.setPreferredScrollableViewportSize(m_exportTable.getPreferredSize());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + 
					WindowStrings.decryptString("") + 
					WindowStrings.decryptString("") + 
					WindowStrings.decryptString("") + 
					e.getMessage());
		}
	}
	
	
	/**
	 * Creates the read-only export table, whose header shows the name of the column under the
	 * mouse as its tooltip.
	 */
	private void addExportTable()
	{
		
		m_exportTable = new JTable(m_exportTableModel)
		{
			    public boolean isCellEditable(int row, int column) 
			    {                
			            return false;               
			    }
			    //Implement table header tool tips.
			    protected JTableHeader createDefaultTableHeader() 
			    {
			        // This header is later replaced by addTableViewTableHeaderSize when the panel
			        // is built.
			        return new JTableHeader(columnModel) 
			        {
			            public String getToolTipText(MouseEvent e) 
			            {
			                java.awt.Point p = e.getPoint();
			                int index = columnModel.getColumnIndexAtX(p.x);
			                int realIndex = 
			                        columnModel.getColumn(index).getModelIndex();
			                // Column reordering is turned off on both tables, so view and model
			                // indexes match and the model index can be used again on the column
			                // model.
			                return columnModel.getColumn(realIndex).getHeaderValue().toString();
			            }
			        };
			    }
		};
	}
	

	private void addExportTableModel()
	{
		// Making isCellEditable false on the model keeps rows read-only no matter which table
		// shows them.
		m_exportTableModel = new DefaultTableModel()
		{
			 public boolean isCellEditable(int row, int column) 
			 {
				 return false;
			 }    
		};
	}

	/**
	 * Adds each stored header name as a model column, skipping this when no names were given or no
	 * model exists, then drops the list so the names are used once.
	 */
	private void setExportTableColumnNames()
	{
		final String ERROR_FIRST_PART = StringDecryptor.decryptString("");
		final String ERROR_SECOND_PART = StringDecryptor.decryptString("");
		try
		{
			if(m_exportTableColumnNamesArray != null)
			{
				for (String ColumnName : m_exportTableColumnNamesArray) {
					
					if(m_exportTableModel != null)
					{
						m_exportTableModel.addColumn(ColumnName);
					}
				}
			}
			
			// Set to null even on success, so a second call adds no more columns.
			m_exportTableColumnNamesArray = null;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + 
					StringDecryptor.decryptString("") + ERROR_SECOND_PART + 
					StringDecryptor.decryptString("") + e.getMessage());
		}
	}
	
	
	/**
	 * Footer strip across the window at y 482, 105 pixels high, that holds the Back and Next
	 * buttons; setFooterImage sets its icon later.
	 */
	private void addFooterImage()
	{
		m_footerImageLabel = new JLabel("");
		m_footerImageLabel.setBounds(0, 482, 967, 105);
        m_contentPane_1.add(m_footerImageLabel);
	}

	/**
	 * Header label 970 wide and 90 high, starting two pixels above the top edge; setHeaderImage
	 * sets its icon and the help and buy labels sit inside it.
	 */
	private void addHeaderImage() 
	{
		m_headerImageLabel = new JLabel("");
		// 0 - 2 puts the label at y -2.
		m_headerImageLabel.setBounds(0, 0-2, 970, 90);
	    this.getContentPane().add(m_headerImageLabel);
	}
	
	
	/**
	 * Fixes the frame at 944 by 608 pixels from (100,100), not resizable, and installs a content
	 * pane with a 5-pixel empty border and null layout, so every child needs explicit bounds.
	 */
	private void setBasicProperties() 
	{
		final String ERROR_FIRST_PART = StringDecryptor.decryptString("");
		final String ERROR_SECOND_PART = StringDecryptor.decryptString("");
		final int HEADER_HEIGHT = 5;
		final int FOOTER_HEIGHT = 5;
		final int LEFT_HEIGHT = 5;
		final int RIGHT_HEIGHT = 5;
		final int X_COORDINATE=100;
		final int Y_COORDINATE=100;
		final int HEIGHT=608;
		final int WIDTH=944;
		
		EmptyBorder borderBlank = new EmptyBorder(HEADER_HEIGHT, FOOTER_HEIGHT, LEFT_HEIGHT, RIGHT_HEIGHT);
		
		try 
		{
			setResizable(false);
			// Closing is left to the window listener's confirmation dialog.
			setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			setBounds(X_COORDINATE, Y_COORDINATE, WIDTH, HEIGHT);
			m_contentPane_1 = new JPanel();
			m_contentPane_1.setBorder(borderBlank);
			m_contentPane_1.setLayout(null);
			// From here on getContentPane() returns m_contentPane_1.
			setContentPane(m_contentPane_1);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + StringDecryptor.decryptString("") + ERROR_SECOND_PART + StringDecryptor.decryptString("")
					+ e.getMessage());
		}
		finally
		{
			borderBlank = null;
		}
	}
	
	/**
	 * Builds step 1: a bordered 800 by 372 panel at (170,110) holding the folder table in a scroll
	 * pane and the Add Folder, Remove and Remove All buttons stacked at x 638. Both remove buttons
	 * start disabled, and addDataTableRawsAndColumnsValues enables them when the first row is
	 * added.
	 */
	public void loadTablePanelView()
	{
		final String ERROR_FIRST_PART = StringDecryptor.decryptString("");
		final String ERROR_SECOND_PART = StringDecryptor.decryptString("");
		final int X_COORDINATE=638;
		final int Y_COORDINATE=155;
		final int BUTTON_WIDTH=110;
		final int BUTTON_HEIGHT=40;
		final String BLACK_LINE = StringDecryptor.decryptString("");
		final int SECOND_SPACE = 1;
		final int FONT_SIZE = 12;
		final int WIDTH = 800;
		final int HEIGHT = 372;
		final int SEPARATE_LINE_Y_COORDINATE = 80;
		final int SEPARATE_LINE_X_COORDINATE = 230;
		final int SEPARATE_LINE_WIDTH = 8;
		final int SEPARATE_LINE_HEIGHT = 325;
		final String FONT_TYPE = StringDecryptor.decryptString("");
		JScrollPane scrollPane = null;
		Border blackline = null;
		Font bold = new Font(FONT_TYPE, Font.BOLD, FONT_SIZE);
		
		// Looked up by a decoded UIManager key, as in loadExportPanelView.
		blackline = UIManager.getBorder(BLACK_LINE);
		
		try
		{
			
			/*--------Table View JPanel----------*/
				
			    m_TableView = new JPanel();
			    m_TableView.setBorder(blackline);
			    m_TableView.setBounds(170, 110,  WIDTH , HEIGHT);
			    m_contentPane_1.add(m_TableView);
			    m_TableView.setLayout(null);
			    
			/*-------Table View Table----------*/
			    
			    this.addTableViewModel();
				this.addTableViewTable();
			    this.addTableViewTableHeaderSize(m_table);
			    this.addTableHeaderFont(m_table);
			    this.setTableViewColumnNames();
			    m_table.getTableHeader().setReorderingAllowed(false);
			    scrollPane = new JScrollPane(m_table);
			    m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			    m_table.setRowHeight(20);
			    this.addTableViewScrollBar();
			    // 800 - 187 = 613 pixels wide, leaving the right part of the panel for the buttons
			    // at x 638; 372 + 1 = 373 pixels high.
			    scrollPane.setBounds(0, 0, WIDTH - 187 , HEIGHT + SECOND_SPACE);
			    m_TableView.add(scrollPane);
			    
			    /*--------------Table View buttons------------*/
			    
			    m_btnAddFolderButton = new JButton();
			    m_btnAddFolderButton.setFont(bold);
			    // The three buttons are 75 pixels apart, at y 80, 155 and 230.
			    m_btnAddFolderButton.setBounds(X_COORDINATE,Y_COORDINATE - 75,BUTTON_WIDTH,BUTTON_HEIGHT);
			    m_TableView.add(m_btnAddFolderButton);
			    
			    m_btnRemoveButton = new JButton();
			    m_btnRemoveButton.setFont(bold);
			    m_btnRemoveButton.setBounds(X_COORDINATE, Y_COORDINATE,BUTTON_WIDTH,BUTTON_HEIGHT);

			    // The Remove All text comes from configuration; the Add Folder and Remove texts
			    // are set later through setAddFolderButtonName and setRemoveButtonName.
			    m_btnRemoveAllButton = new JButton(readConfingFile(StringDecryptor.decryptString("")));		
				// The tooltip is the configured text with one decoded substring replaced.
				m_btnRemoveAllButton.setToolTipText( readConfingFile(StringDecryptor.decryptString("")).replace(StringDecryptor.decryptString(""),StringDecryptor.decryptString("")) );
			    m_btnRemoveAllButton.setFont(bold);
			    m_btnRemoveAllButton.setBounds(X_COORDINATE, Y_COORDINATE + 75 ,BUTTON_WIDTH,BUTTON_HEIGHT);
			    m_TableView.add(m_btnRemoveAllButton);
			    
			    /*--------------Separate Line------------*/
			    
			    m_separator_6 = new JSeparator();
			    // 230 - 235 = -5 and 80 - 81 = -1, so the 325-pixel vertical line starts just
			    // beyond the panel's top-left corner.
			    m_separator_6.setBounds(SEPARATE_LINE_X_COORDINATE - 235, SEPARATE_LINE_Y_COORDINATE - 81,SEPARATE_LINE_WIDTH,SEPARATE_LINE_HEIGHT);
			    m_TableView.add(m_separator_6);
			    m_separator_6.setOrientation(SwingConstants.VERTICAL);
			    m_TableView.add(m_btnRemoveButton);
			    
			    // Disabled until a row exists, so Remove and Remove All cannot act on an empty
			    // table.
			    m_btnRemoveButton.setEnabled(false);
			    m_btnRemoveAllButton.setEnabled(false);
				    
		}
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART +	StringDecryptor.decryptString("") + ERROR_SECOND_PART + StringDecryptor.decryptString("") + e.getMessage());
		}
		finally
		{
			m_separator_6 = null;
			
			scrollPane = null;
			bold = null;
			blackline = null;
		}
	}
	
	/**
	 * Sets the path column to 505 pixels and the size column to 105, 610 in all, inside the
	 * 613-pixel scroll pane; the minimum widths equal these values so the columns cannot be
	 * narrowed.
	 */
	private void addTableViewScrollBar() 
	{
		final int SCROLLBAR_FIRST_PART_MINMUM_WIDTH = 505;
		final int SCROLLBAR_SECOND_PART_MINMUM_WIDTH = 105;
		final int SCROLLBAR_FIRST_PART_MAX_WIDTH = 505;
		final int SCROLLBAR_SECOND_PART_MAX_WIDTH = 105;
		
	
		try
		{
			m_table.getColumnModel().getColumn(0).setPreferredWidth(SCROLLBAR_FIRST_PART_MINMUM_WIDTH);
			m_table.getColumnModel().getColumn(1).setPreferredWidth(SCROLLBAR_SECOND_PART_MINMUM_WIDTH);
			m_table.getColumnModel().getColumn(0).setMinWidth(SCROLLBAR_FIRST_PART_MAX_WIDTH);
			m_table.getColumnModel().getColumn(1).setMinWidth(SCROLLBAR_SECOND_PART_MAX_WIDTH);
			// Same setting loadTablePanelView already applied; widths stay fixed.
			m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			m_table.setPreferredScrollableViewportSize(m_table.getPreferredSize());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + e.getMessage());
		}
	}
	
	/**
	 * Two column headers from configuration, path first and size second, the same order in which
	 * addDataTableRawsAndColumnsValues fills each row.
	 */
	private void setTableViewColumnNames()
	{

		try
		{
			m_tableModel.addColumn(readConfingFile(SplashStrings.decryptString("")));
			m_tableModel.addColumn(readConfingFile(SplashStrings.decryptString("")));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + SplashStrings.decryptString("") + SplashStrings.decryptString("") + SplashStrings.decryptString("") + e.getMessage());
		}
	}

	/**
	 * Read-only folder table; its header gives the name of the column under the mouse as a
	 * tooltip, as in addExportTable.
	 */
	private void addTableViewTable() 
	{
		m_table = new JTable(m_tableModel)
		{
		    public boolean isCellEditable(int row, int column) 
		    {                
		            return false;
		    }
		    protected JTableHeader createDefaultTableHeader() 
		    {
		        return new JTableHeader(columnModel) 
		        {
		            public String getToolTipText(MouseEvent e) 
		            {
		                java.awt.Point p = e.getPoint();
		                int index = columnModel.getColumnIndexAtX(p.x);
		                int realIndex = 
		                        columnModel.getColumn(index).getModelIndex();
		                return columnModel.getColumn(realIndex).getHeaderValue().toString();
		            }
		        };
		    }
		};  
	}

	/**
	 * Model rows are read-only; rows are added and removed only through code.
	 */
	private void addTableViewModel()
	{
		m_tableModel = new DefaultTableModel()
		{
		  public boolean isCellEditable(int row, int column) 
		  {
			  return false;
		  }
		};   
	}
	
	/**
	 * Replaces the table's header with one painted as a vertical gradient from (168,190,174) at
	 * the top to (30,84,138) at the bottom. addTableHeaderFont has to run afterwards, because it
	 * sets the font on whatever header is installed at that moment.
	 */
	private void addTableViewTableHeaderSize(JTable table)
	{
		final String ERROR_FIRST_PART = LabelFormatStrings.decryptString("");
		final String ERROR_SECOND_PART = LabelFormatStrings.decryptString("");
		try
		{
			
			table.setTableHeader(new JTableHeader(table.getColumnModel()) 
			{
				@Override
				protected void paintComponent(Graphics g) 
				{
					Graphics2D g2d=(Graphics2D)g;
					// The gradient runs from y 1 to the header height, so each header paint fills
					// the colour over its current height.
					GradientPaint gp=new GradientPaint(1, 1, new Color(168,190,174), 1, this.getHeight(), new Color(30,84,138));
				    g2d.setPaint(gp);
					g2d.fillRect(0, 0, getWidth(), getHeight());
					g2d=null;
					gp=null;
				}
		    });
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + LabelFormatStrings.decryptString("") + 
					ERROR_SECOND_PART + LabelFormatStrings.decryptString("") + 
					e.getMessage());
		}
	}
	
	/**
	 * Sets a 12-point bold font on the table's current header.
	 */
	private void addTableHeaderFont( JTable table ) 
	{
		final String ERROR_FIRST_PART = SplashStrings.decryptString("");
		final String ERROR_SECOND_PART = SplashStrings.decryptString("");
		final int FONT_SIZE = 12;
		Font fontBold = null;
		
		try
		{
			fontBold = new Font("", Font.BOLD, FONT_SIZE);
			table.getTableHeader().setFont(fontBold);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(ERROR_FIRST_PART + SplashStrings.decryptString("") + ERROR_SECOND_PART + SplashStrings.decryptString("") + e.getMessage());
		}
		finally
		{
			fontBold = null;
		}
	}
	
	/**
	 * Builds step 2 once (nextButtonShortCut calls it only while m_filterPanelView is null). It
	 * adds framing separators, three export type radio buttons with listeners, the date filter box
	 * with from and to pickers, the folder hierarchy box, the naming convention combo, the
	 * destination field with Browse, and the mails, calendar and contacts boxes. The check box
	 * names and naming conventions are used up here, so setCheckBoxName and setNamingConvension
	 * must be called first.
	 */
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

			// Radio button 1 sits at x 545, to the right of 2 (x 208) and 3 (x 365). The calendar
			// check box listener shows and hides it.
			m_rdbtnRadioButton1 = new JRadioButton();
			m_rdbtnRadioButton1.setBounds(545, 36, 54, 23);
			m_filterPanelView.add(m_rdbtnRadioButton1);

			m_rdbtnRadioButton2 = new JRadioButton();
			m_rdbtnRadioButton2.setBounds(208, 36, 58, 23);
			m_filterPanelView.add(m_rdbtnRadioButton2);

			m_rdbtnRadioButton3 = new JRadioButton();
			m_rdbtnRadioButton3.setBounds(365, 36, 60, 23);
			m_filterPanelView.add(m_rdbtnRadioButton3);
			
			// Radio 2 starts selected, so getExportType reports its text unless the user picks
			// another.
			m_rdbtnRadioButton2.setSelected(true);
			
			// Listeners are attached now; the button texts are set further down by
			// setRadioButtonName.
			RadioButton1Clicked();
			RadioButton2Clicked();
			RadioButton3Clicked();
			
			
			m_chckbxDateFilterCheckBox = new JCheckBox(StringDecryptor.decryptString(""));
			m_chckbxDateFilterCheckBox.setBounds(64, 106, 108, 23);
			m_filterPanelView.add(m_chckbxDateFilterCheckBox);

			// The date filter listener uses m_fromDateChooser, which is created just below, before
			// any click can happen.
			dateFilterCheckBoxClicked();
			
			m_lblFromLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblFromLabel.setBounds(131, 133, 46, 16);
			m_filterPanelView.add(m_lblFromLabel);
		
			// Creates the from picker at x 214 and stores its starting date in m_objfromCalendar.
			addFromDatePicker();
			
			m_chckbxMaintainFoldHeirarchyCheckBox = new JCheckBox(StringDecryptor.decryptString(""));
			m_chckbxMaintainFoldHeirarchyCheckBox.setBounds(64, 187, 193, 23);
			m_filterPanelView.add(m_chckbxMaintainFoldHeirarchyCheckBox);

			// Presets the hierarchy box from HomwWindowModel.m_StrMaintainFoldHierarchyCheck and
			// keeps that field updated.
			checkMaintainFolderHeirarchyCheckBox();
			
			m_lblDestinationFoldPathLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblDestinationFoldPathLabel.setBounds(70, 295, 186, 23);
			m_filterPanelView.add(m_lblDestinationFoldPathLabel);

			m_destinationTextField = new JTextField();
			m_destinationTextField.setBounds(68, 317, 402, 35);
			m_destinationTextField.setSelectionColor(Color.white);

			
			
			// Whether the destination field can be typed into comes from HomwWindowModel, decided
			// before the field is added.
			setDetinatioPathEdiatableStatus();
			m_filterPanelView.add(m_destinationTextField);
			m_destinationTextField.setColumns(10);

			m_btnBrowseButton = new JButton(StringDecryptor.decryptString(""));

			m_btnBrowseButton.setToolTipText(readConfingFile(StringDecryptor.decryptString("")).replace(StringDecryptor.decryptString(""),StringDecryptor.decryptString("")));

			
			// Browse opens a folder chooser through browseButtonAction.
			browseButtonClicked();
			m_btnBrowseButton.setBounds(490, 314, 110, 40);

			m_filterPanelView.add(m_btnBrowseButton);

			
			m_lblToLabel = new JLabel(StringDecryptor.decryptString(""));
			m_lblToLabel.setBounds(460, 131, 28, 16);
			m_filterPanelView.add(m_lblToLabel);

			// Besides the to picker, this adds the naming convention label and combo, the export
			// option label and two separators, and fills the combo.
			addToDatePicker();
			
			// Radio texts come from configuration after the buttons and listeners exist.
			setRadioButtonName();
			// Only the fields are nulled; the decorations stay in the panel and stay on screen.
			disposeFilterView();
			
			// Mails starts checked and enabled, while calendar and contacts are disabled below.
			addMailsCheckBox();

			addCalendarCheckBox();
			
			addContactsCheckBox();

			// Only Mails can be changed at first; the calendar and contacts boxes stay disabled
			// until other code enables them.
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

	/**
	 * Attaches a RadioButton3ClickListener that is given this window.
	 */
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
	/**
	 * Drops the fields of purely decorative components once they are in the filter panel; these
	 * fields must not be used after loadFilterPanelView.
	 */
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

	/**
	 * Registers a ToDatePickerClickListener on the to picker, passing this window to it.
	 */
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
		// Three outcomes. If either picker is empty, the to picker is set back to m_objToCalendar,
		// marked selected and true is returned. If the to date is after now or before the from
		// date, a popup is shown, the picker is reset and false is returned. Otherwise the new
		// date becomes the stored fallback. Example: from 10 March and to 5 March fails the before
		// test and returns false. Exceptions are logged and return true.
		final String Strclass = WindowStrings.text(""); final String Strmethod = WindowStrings.text(""); 
		
		try
		{
			// A local PopUpView with the same name as the field is used for the popup.
			PopUpView m_objPopUpView = new PopUpView();
			Date frdate =(Date)m_fromDateChooser.getModel().getValue();
			Date currDate= new Date();
			Date dateFormatTemp = (Date)m_toDateChooser.getModel().getValue();

			if( (frdate==null)||(dateFormatTemp==null))
			{
				// Calendar.MONTH is zero-based, the same convention the date model's setDate
				// expects.
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),m_objToCalendar.get(Calendar.MONTH),m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				m_toDateChooser.getModel().setSelected(true);
			}
			else if ( dateFormatTemp.after(currDate) || dateFormatTemp.before(frdate)) 
			{

				// The to picker is put back to the last accepted date after the warning, so the
				// filter never holds the rejected value.
				m_objPopUpView.ValidDateFilterPopUp();
				m_toDateChooser.getModel().setDate(m_objToCalendar.get(Calendar.YEAR),m_objToCalendar.get(Calendar.MONTH),m_objToCalendar.get(Calendar.DAY_OF_MONTH));
				return false;
			}
			else
			{
				// The accepted date becomes the fallback for the next rejection.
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

	/**
	 * Attaches a RadioButton2ClickListener that is given this window.
	 */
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

	/**
	 * Builds the to picker at x 530 the same way as the from picker, turns off its text field so
	 * dates come only from the popup, and stores the starting date in m_objToCalendar. It then
	 * adds the naming convention row, the export option label and two separators, and fills the
	 * combo.
	 */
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

			// A selected model starts on today's date instead of empty, so getValue below gives a
			// date for the calendar.
			ToDatePickermodel.setSelected(true);
			p = new Properties();
			// Three text properties for the date panel, with decoded keys and values.
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
			p.put(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));

			ToDatePickerpanel = new JDatePanelImpl(ToDatePickermodel, p);

			dateLabel= new DateLabelFormatter();

			m_toDateChooser = new JDatePickerImpl(ToDatePickerpanel, dateLabel);
			m_toDateChooser.setBounds(530, 123, 158, 30);
			// Component 1 of the picker is its formatted text field, as the cast in
			// dateFilterCheckBoxClicked shows; disabling it blocks typed dates.
			m_toDateChooser.getComponent(1).setEnabled(false);

			m_filterPanelView.add(m_toDateChooser);
			// Starts the fallback at the picker's first value, so a reset before any choice goes
			// back to that date.
			m_objToCalendar = Calendar.getInstance();
			m_objToCalendar.setTime((Date)m_toDateChooser.getModel().getValue());

			// Validation is wired only after m_objToCalendar exists, since the listener path reads
			// it.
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
			
			// Registered before the combo is filled, so the first addItem, which selects that
			// item, fires it.
			nameconvenlsitner = new NamingConventionComboListener(this);
			m_jcbComboBox.addActionListener(nameconvenlsitner);
			
			// Fills the combo from m_StrNamingConvensions, which is then cleared.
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

	
	
	/**
	 * Contacts box at x 545 with the name stored by setCheckBoxName, which is then cleared;
	 * loadFilterPanelView disables it after creating it.
	 */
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
	
	/**
	 * Calendar box at x 365 whose listener links radio button 1 to it and copies its state into
	 * HomwWindowModel.m_boolIsCalendarCheckBoxSelected on every click.
	 */
	private void addCalendarCheckBox() {

		try {

			m_jcbCalendarCheckBox = new JCheckBox(m_StrCalendarCheckBoxName);

			m_jcbCalendarCheckBox.setBounds(365, 64, 89, 23);
			m_filterPanelView.add(m_jcbCalendarCheckBox);

			m_jcbCalendarCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Calendar checked and mails checked: radio 1 is shown.
					if (m_jcbCalendarCheckBox.isSelected()
							&& m_chkMailsCheckBox.isSelected()) {
						m_rdbtnRadioButton1.setVisible(true);

					}
					// Calendar unchecked while mails is checked: radio 1 is hidden and deselected,
					// the hierarchy marker is cleared and calendar events are excluded. With both
					// unchecked, none of the three branches runs.
					if (!(m_jcbCalendarCheckBox.isSelected())
							&& m_chkMailsCheckBox.isSelected()) {
						m_rdbtnRadioButton1.setVisible(false);
						m_rdbtnRadioButton1.setSelected(false);
						HomwWindowModel.m_StrMaintainFoldHierarchyCheck = null;
						HomwWindowModel.ShoulIncludeCalendarEvents = false;

					}
					// Calendar checked without mails also shows radio 1; the two show branches
					// differ only in the mails state.
					if (m_jcbCalendarCheckBox.isSelected()
							&& !(m_chkMailsCheckBox.isSelected())) {

						m_rdbtnRadioButton1.setVisible(true);

					}
					// Copied after the branches, so the model always holds the state after the
					// click.
					HomwWindowModel.m_boolIsCalendarCheckBoxSelected = m_jcbCalendarCheckBox
							.isSelected();

				}
			});

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()
					+ LabelFormatStrings.decode("")
					+ LabelFormatStrings.decode("")
					+ LabelFormatStrings.decode("") + e.getMessage());
		} finally {
			m_StrCalendarCheckBoxName = null;
		}

	}

	/**
	 * Mails box at x 208, checked at first, labelled with the name from setCheckBoxName, which is
	 * then cleared.
	 */
	private void addMailsCheckBox() {

		try {

			m_chkMailsCheckBox = new JCheckBox(m_StrMailsCheckBoxName);

			m_chkMailsCheckBox.setBounds(208, 64, 65, 23);
			m_filterPanelView.add(m_chkMailsCheckBox);
			// Starts checked, so the export includes mails unless the user unchecks it.
			m_chkMailsCheckBox.setSelected(true);

			m_chkMailsCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Only shows radio 1 when calendar is also checked; unchecking mails hides
					// nothing. The null check covers a click before the calendar box exists.
					if (m_jcbCalendarCheckBox != null
							&& m_jcbCalendarCheckBox.isSelected()) {
						m_rdbtnRadioButton1.setVisible(true);
					}
				}
			});

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()
					+ StringDecryptor.decryptString("")
					+ StringDecryptor.decryptString("")
					+ StringDecryptor.decryptString("") + e.getMessage());
		} finally {
			m_StrMailsCheckBoxName = null;
		}

	}

	/**
	 * Splits the stored convention list on a decoded delimiter and adds each piece to the combo in
	 * order; when no list was set the combo stays empty.
	 */
	private void addNamingConvesions() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		String[] items = null;
		try {

			if (m_StrNamingConvensions != null) {

				// String.split treats the delimiter as a regular expression and drops trailing
				// empty pieces.
				items = m_StrNamingConvensions.split(LabelFormatStrings
						.decode(""));

				m_StrNamingConvensions = null;
				// The first addItem selects that item and fires NamingConventionComboListener.
				for (String str : items) {
					m_jcbComboBox.addItem(str);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + LabelFormatStrings.decode("")
					+ StrClassName + LabelFormatStrings.decode("")
					+ e.getMessage());
		} finally {
			items = null;
			m_StrNamingConvensions = null;
		}
	}

	/**
	 * Builds the from picker at x 214 with the same three properties as the to picker, turns off
	 * its text field, stores the starting date in m_objfromCalendar and attaches validation.
	 */
	private void addFromDatePicker() {
		String StrMethodName = StringDecryptor.decryptString("");
		String StrClassName = StringDecryptor.decryptString("");
		try {

			UtilDateModel fromDateModel = new UtilDateModel();
			// Selected, so the picker starts on today's date and the setTime call below has a
			// date.
			fromDateModel.setSelected(true);

			Properties datePanelProperties = new Properties();
			datePanelProperties.put(StringDecryptor.decryptString(""),
					StringDecryptor.decryptString(""));
			datePanelProperties.put(StringDecryptor.decryptString(""),
					StringDecryptor.decryptString(""));
			datePanelProperties.put(StringDecryptor.decryptString(""),
					StringDecryptor.decryptString(""));

			JDatePanelImpl fromDatePanel = new JDatePanelImpl(fromDateModel,
					datePanelProperties);
			DateLabelFormatter dateFormatter = new DateLabelFormatter();
			m_fromDateChooser = new JDatePickerImpl(fromDatePanel, dateFormatter);

			m_fromDateChooser.setBounds(214, 123, 158, 30);
			// Component 1 is the text field; dateFilterCheckBoxClicked enables it while the date
			// filter is checked.
			m_fromDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_fromDateChooser);

			Date fromValue = (Date) m_fromDateChooser.getModel().getValue();
			m_objfromCalendar = Calendar.getInstance();
			// Fallback for fromDatePickerClickedAction when a choice is rejected.
			m_objfromCalendar.setTime(fromValue);

			// Attaches the validating listener; the date filter box attaches another each time it
			// is checked.
			fromDatePickerClicked();

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + StringDecryptor.decryptString("")
					+ StrClassName + StringDecryptor.decryptString("")
					+ e.getMessage());
		}
	}

	/**
	 * The listener writes a decoded marker into HomwWindowModel.m_StrMaintainFoldHierarchyCheck
	 * when the box is checked and null when it is unchecked; the box is then preset by comparing
	 * the current model value with the same marker.
	 */
	private void checkMaintainFolderHeirarchyCheckBox() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		try {

			m_chckbxMaintainFoldHeirarchyCheckBox
					.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent arg0) {

							// The calendar box listener can also null this model value, and it
							// does not untick this box when it does.
							if (m_chckbxMaintainFoldHeirarchyCheckBox
									.isSelected()) {
								HomwWindowModel.m_StrMaintainFoldHierarchyCheck = LabelFormatStrings
										.decode("");
							} else {
								HomwWindowModel.m_StrMaintainFoldHierarchyCheck = null;
							}

						}
					});

			// equals is called on the model value; if that is null, the NullPointerException is
			// logged and the box keeps its default, unchecked.
			if (HomwWindowModel.m_StrMaintainFoldHierarchyCheck
					.equals(LabelFormatStrings.decode(""))) {
				m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
			} else {
				m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(false);
			}

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + LabelFormatStrings.decode("")
					+ StrClassName + LabelFormatStrings.decode("")
					+ e.getMessage());
		}
	}

	/**
	 * Selecting radio 1 sets HomwWindowModel.ShoulIncludeCalendarEvents. Choosing another radio
	 * button does not clear it; only the calendar box listener does.
	 */
	private void RadioButton1Clicked() {

		String StrMethodName = SplashStrings.decode("");
		String StrClassName = SplashStrings.decode("");

		try {
			m_rdbtnRadioButton1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Set on every selection of radio 1; executeExportProcess does not copy it, so
					// other code reads it from HomwWindowModel.
					HomwWindowModel.ShoulIncludeCalendarEvents = true;
				}

			});

		} catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + SplashStrings.decode("")
					+ StrClassName + SplashStrings.decode("")
					+ e.getMessage());
		}

	}

	/**
	 * The destination field is read-only when the model status equals a decoded marker and
	 * editable otherwise.
	 */
	private void setDetinatioPathEdiatableStatus() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		try {

			// A null status throws here; the exception is logged and the field keeps its default,
			// editable.
			if (HomwWindowModel.m_StrDestPathEditableStatus
					.equals(LabelFormatStrings.decode(""))) {
				m_destinationTextField.setEditable(false);
			} else {
				m_destinationTextField.setEditable(true);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + LabelFormatStrings.decode("")
					+ StrClassName + LabelFormatStrings.decode("")
					+ e.getMessage());

		}
	}

	/**
	 * Copies the date filter box state into HomwWindowModel.m_StrDateFilterCheckBox and enables or
	 * disables the from picker's text field to match.
	 */
	private void dateFilterCheckBoxClicked() {

		String StrMethodName = SplashStrings.decode("");
		String StrClassName = SplashStrings.decode("");
		try {

			m_chckbxDateFilterCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {

					// The model flag follows the box on every click, so other code sees the
					// current choice.
					HomwWindowModel.m_StrDateFilterCheckBox = m_chckbxDateFilterCheckBox
							.isSelected();
					if (HomwWindowModel.m_StrDateFilterCheckBox == false) {
						// Unchecked: the from field is disabled and its text cleared.
						m_fromDateChooser.getComponent(1).setEnabled(false);
						((JFormattedTextField) m_fromDateChooser.getComponent(1)).setText("");

					} else {
						// Checked: the from field is enabled and fromDatePickerClicked attaches
						// another validating listener.
						m_fromDateChooser.getComponent(1).setEnabled(true);
						fromDatePickerClicked();

					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + SplashStrings.decode("")
					+ StrClassName + SplashStrings.decode("")
					+ e.getMessage());

		}
	}

	/**
	 * Opens a multi-select folder chooser that starts in the folder remembered in user Preferences
	 * under this class's node, or at a default path made absolute. On approval it remembers the
	 * parent of the main selection and passes every selected folder to addRecordInTableView.
	 */
	final void addFolderButtonAction() {

		String StrMethodName = StringDecryptor.decryptString("");
		String StrClassName = StringDecryptor.decryptString("");
		String StrPathKey = "";
		JFileChooser evidence_chooser = null;
		Preferences pref = null;
		File temp = null;

		try {

			// The node is named after this class, so every HomeWindow shares the remembered
			// folder.
			pref = Preferences.userRoot().node(this.getClass().getName());
			temp = new File(StringDecryptor.decryptString(""));

			// pref.get returns the default path when nothing has been saved yet.
			evidence_chooser = new JFileChooser(pref.get(StrPathKey, temp.getAbsolutePath()));

			evidence_chooser.setDialogTitle(StringDecryptor.decryptString(""));
			// DIRECTORIES_ONLY lets the user pick folders only.
			evidence_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			evidence_chooser.setMultiSelectionEnabled(true);

			int action = evidence_chooser.showOpenDialog(this);

			if (action == JFileChooser.APPROVE_OPTION) {

				// Saving the parent of the main selection makes the next dialog open next to the
				// folders just chosen.
				pref.put(StrPathKey, evidence_chooser.getSelectedFile()
						.getParent());

				File[] selectedFileArr = evidence_chooser.getSelectedFiles();

				m_arrSelectFilePathArrayList = null;
				// Every selected folder, not just the main one, goes to the table.
				addRecordInTableView(selectedFileArr);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + StringDecryptor.decryptString("")
					+ StrClassName + StringDecryptor.decryptString("")
					+ e.getMessage());
		} finally {
			evidence_chooser = null;
			pref = null;
			temp = null;

		}

	}

	/**
	 * Only registers the listener. The list returned is whatever the field holds when this runs,
	 * not the result of a later click.
	 */
	public ArrayList<String> addFolderButtonClicked() {

		m_btnAddFolderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addFolderButtonAction();
			}
		});
		// The add actions set this field to null, so after a click it holds null.
		return m_arrSelectFilePathArrayList;
	}

	/**
	 * Same flow as addFolderButtonAction with a separate dialog title, but the chooser keeps its
	 * default file selection mode. Chosen entries go through the same subfolder search in
	 * addRecordInTableView.
	 */
	final void addFileButtonAction() {

		String StrMethodName = WindowStrings.decode("");
		String StrClassName = WindowStrings.decode("");
		String StrPathKey = "";
		File temp = new File(WindowStrings.decode(""));
		Preferences pref = null;
		JFileChooser evidence_chooser = null;

		try {
			pref = Preferences.userRoot().node(this.getClass().getName());

			evidence_chooser = new JFileChooser(pref.get(StrPathKey, temp.getAbsolutePath()));
			evidence_chooser.setDialogTitle(WindowStrings.decode(""));

			// Several entries can be picked at once; each becomes one entry of getSelectedFiles.
			evidence_chooser.setMultiSelectionEnabled(true);

			int action = evidence_chooser.showOpenDialog(this);

			if (action == JFileChooser.APPROVE_OPTION) {

				pref.put(StrPathKey, evidence_chooser.getSelectedFile()
						.getParent());

				File[] selectedFileArr = evidence_chooser.getSelectedFiles();

				m_arrSelectFilePathArrayList = null;
				addRecordInTableView(selectedFileArr);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + WindowStrings.decode("")
					+ StrClassName + WindowStrings.decode("")
					+ e.getMessage());
		} finally {
			pref = null;
			evidence_chooser = null;
			temp = null;
		}

	}

	/**
	 * Works out the size factor once for the whole batch, then checks each chosen folder;
	 * duplicates set m_boolIsFileAdded, and a single popup follows the loop.
	 */
	private void addRecordInTableView(File[] selectedFileArr) {

		// Runs outside the try, so a failure reading the size unit reaches the caller's catch.
		double folderSizeDouble = getSizeFormat();
		try {
			// Cleared for each batch, so the popup only reports duplicates from this selection.
			m_boolIsFileAdded = false;
			for (int i = 0; i < selectedFileArr.length; i++) {
				readDirectory(selectedFileArr[i], folderSizeDouble);
			}
			// One popup however many duplicates were found.
			if (m_boolIsFileAdded) {
				PopUpView obj_PopupView = new PopUpView();
				obj_PopupView.alreadyFileAddPopUp();
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()
					+ WindowStrings.decode("")
					+ WindowStrings.decode("")
					+ WindowStrings.decode("") + e.getMessage());
		}

	}

	/**
	 * Adds a row for a folder only when some subdirectory at any depth below it matches, then
	 * clears the table selection.
	 */
	private void readDirectory(File file, double folderSizeDouble)throws IOException {

		// Created on first use; the remove actions and the duplicate check use this list.
		if (m_ArrOLKFolderNameArrayList == null) {
			m_ArrOLKFolderNameArrayList = new ArrayList<>();
		}

		// The search flag is a field, so it must be reset before each new folder or an earlier hit
		// would carry over.
		isRead = false;

		// Returns true as soon as a matching subdirectory is found anywhere below the folder.
		if (read_Folder_Message_Event_Contacts_Directory(file.getAbsolutePath())) {

			addDataTableRawsAndColumnsValues(folderSizeDouble, file);

		}

		// Clears the selection so a following Remove does not act on a stale selection.
		m_table.getSelectionModel().clearSelection();
	}

	/**
	 * Adds one row for a folder unless its absolute path is already listed. The size is
	 * sizeOfDirectory times the factor, rounded half-up to one decimal: 2,345,678 bytes with a
	 * factor of 1/1,000,000 is 2.345678, shown as 2.3. The first row added enables both remove
	 * buttons.
	 */
	private void addDataTableRawsAndColumnsValues(double folderSizeDouble,
			File file) throws IOException {
				
		// isRead is still true from readDirectory, so this repeated search returns at once without
		// walking the folder again.
		if (read_Folder_Message_Event_Contacts_Directory(file.getAbsolutePath())) {

			// Duplicates are found by absolute path, while the row shows the canonical path.
			if (!m_ArrOLKFolderNameArrayList.contains(file.getAbsolutePath())) {
				m_ArrOLKFolderNameArrayList.add(file.getAbsolutePath());

				// sizeOfDirectory walks the whole folder tree, so a large folder takes a while to
				// add.
				Object[] rowdata = {
						file.getCanonicalPath(),
						BigDecimal
								.valueOf(
										(FileUtils.sizeOfDirectory(file) * folderSizeDouble))
								.setScale(1, RoundingMode.HALF_UP).doubleValue() };

				m_tableModel.addRow(rowdata);
				rowdata = null;
				// Enables the buttons only when both are disabled, which happens only for the
				// first row.
				if (!m_btnRemoveButton.isEnabled()
						&& !m_btnRemoveAllButton.isEnabled()) {
					m_btnRemoveButton.setEnabled(true);
					m_btnRemoveAllButton.setEnabled(true);
				}
			} else {
				m_boolIsFileAdded = true;
			}

		}
	
	}

	/**
	 * This method recursively searches the given root for the messages, events or contacts directory
	 * 
	 * @return true once a matching directory has been found
	 */
	private boolean read_Folder_Message_Event_Contacts_Directory(String setrootdir) {
		
		// Depth-first over subdirectories only. A directory whose absolute path contains any of
		// three decoded markers sets isRead and ends the loop; otherwise each subdirectory is
		// searched in turn while nothing is found. Because isRead is a field, a hit deep down also
		// stops the loops above it. The test is on the full path, so a marker inside the root's
		// own path matches at its first subdirectory.
		try {
			// Once a hit is recorded, further calls return right away with true.
			if(isRead == false)
			{
				File fupold[] = getDirectoriesOnly(setrootdir);
				  
				for(File f: fupold){
					// String.contains is a literal, case-sensitive substring test.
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
		// If listing fails, getDirectoriesOnly gives null, the for loop throws, and the catch
		// leaves isRead unchanged for this return.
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
		
		
		// Lists only the subdirectories of root through a FileFilter.
		File[] directories = null;
	        try {
	            File fileRoot = new File(root);
	            // File.listFiles returns null, not an empty array, when root is not a directory or
	            // cannot be read.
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
		// Turns the configured size unit into a multiplier for byte counts. Values not matched
		// keep 1.0. A null configuration value makes hashCode throw, and since this method has no
		// catch the exception goes to the caller.
		String strSizeFormat = readConfingFile(WindowStrings.lookup(""));
		double sizeFactor = 1.0;
		// Switch on the hash code; equals confirms the match
		switch (strSizeFormat.hashCode()) {
		// 1/1,000,000,000. The factors are powers of 1000, not 1024.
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
		// No matching case keeps the factor 1.0, so sizes show in bytes.
		default:
			break;
		}
		// Example: 5,000,000 bytes times the 1/1,000,000 factor shows as 5.0.
		return sizeFactor;
	}

	/**
	 * This is the action listener for Destination Browse button.
	 * 
	 */
	final void browseButtonAction() {
		// Sets the main strip to text joined from two configuration values, then opens a
		// single-folder chooser that starts at a system property followed by two configured path
		// parts.
		String errorStr = WindowStrings.lookup("");
		String exception = WindowStrings.lookup("");
		try {
			// The strip changes before the dialog opens, so it keeps the new text even if the user
			// cancels.
			String currentAccount = readConfingFile(WindowStrings.lookup("")) + WindowStrings.lookup("")
					+ readConfingFile(WindowStrings.lookup(""));
			setMainStripLabel(currentAccount);
			// The start path is joined as plain strings; if that folder does not exist,
			// JFileChooser starts in its default folder instead.
			JFileChooser fChooser = new JFileChooser(System.getProperty(WindowStrings.lookup("")) + readConfingFile(WindowStrings.lookup("")) + readConfingFile(WindowStrings.lookup("")));
			fChooser.setDialogTitle(WindowStrings.lookup(""));
			fChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fChooser.setMultiSelectionEnabled(false);
			int returnVal = fChooser.showOpenDialog(this);
			// Cancelling leaves the destination field and Next as they were.
			if (returnVal != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File selFile = fChooser.getSelectedFile();
			// Only a folder that canWrite reports writable becomes the destination; otherwise an
			// access-denied popup is shown and nothing is stored.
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
		// Attaches the Browse listener, which runs browseButtonAction.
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
		// Takes the three radio button texts from configuration; getExportType later copies the
		// selected button's text into ExportParam, so these texts are what the export receives.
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
		// Shows Back; it is the static button shared by every HomeWindow.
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
		// Copies the support path and the two report names from ConfigKeyConstants. If this fails
		// the path stays null, and readConfingFile then joins the text "null" into its file path.
		try {
			ConfigKeyConstants oConfigKeyConstants = new ConfigKeyConstants();
			// Every later configuration read depends on this path.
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
		// Decrypts the configuration file and loads it into a new Properties object on every call,
		// so each label or image lookup reads and decrypts the whole file again. It returns the
		// value for the key, or null when the key is missing or anything fails.
		String errorStr = StringDecryptor.decryptString("");
		String exception = StringDecryptor.decryptString("");
		String output = null;
		InputStream inputStream = null;
		try {
			// The file path is the support path plus a decoded file name; a null stream from
			// decryptConfig makes load throw, and the catch gives null.
			inputStream = decryptConfig(m_StrApplicationSupportPath+StringDecryptor.decryptString(""));
			Properties prop = new Properties();
			prop.load(inputStream);
			// getProperty returns null for a missing key.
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
		// Reads the whole file, decodes it from Base64 and decrypts it, using a key made by
		// hashing a decoded passphrase and keeping the first 16 bytes. It returns the plain text
		// as an in-memory stream, or null on any failure.
		String errorStr = StringDecryptor.decryptString("");
		String exception = StringDecryptor.decryptString("");
		InputStream outputStream = null;
		SecretKeySpec spec = null;
	
		try {
			File inputFile = new File(path);
			FileInputStream inputStream = new FileInputStream(inputFile);
			// The buffer is sized from the file length in one int, so the file must be smaller
			// than 2 GB.
			byte[] inputBytes = new byte[(int) inputFile.length()];
			inputStream.read(inputBytes);
			
			// The passphrase, its charset, the digest name and the cipher name are all decoded at
			// run time.
			byte[] keyBytes = StringDecryptor.decryptString("").getBytes(StringDecryptor.decryptString(""));
			MessageDigest md = MessageDigest.getInstance(StringDecryptor.decryptString(""));
			byte[] key = md.digest(keyBytes);
			// Keeping 16 bytes of the digest gives a 128-bit key.
			key = Arrays.copyOf(key, 16);
			spec = new SecretKeySpec(key, StringDecryptor.decryptString(""));
			
			Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(""));
			cipher.init(Cipher.DECRYPT_MODE, spec);
			
			// Base64 decoding comes before decryption, the reverse of the order in encryptConfig.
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
		// Reverse of decryptConfig: encrypts the file bytes with a key made the same way, encodes
		// the result as Base64 and overwrites the same file. The two only round-trip if both
		// methods decode the same passphrase, charset, digest and cipher names.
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
			
			// Encrypting first and then encoding to Base64 matches the order that decryptConfig
			// undoes.
			byte[] outputBytes = Base64.getEncoder().encode(cipher.doFinal(inputBytes));
			// Opening the output stream on the input file empties it at once; the data was read
			// into memory beforehand.
			FileOutputStream outputStream = new FileOutputStream(inputFile);
			outputStream.write(outputBytes);
		} catch (Exception oException) {
			oException.printStackTrace();
			LogFile.writeMsg(errorStr + SplashStrings.fetch("") + exception + SplashStrings.fetch("")
					+ oException.getMessage());
		}
	}
// flag for indicating export view is opend

	/**
	 * @category this method recognize the back button actions and allowing the
	 *           user to navigate with previous place
	 */
	public void backButtonAction() {
		// When Back shows one decoded label, it returns from the filter step or the export step to
		// the folder table. Both branches hide the other panels, show the table, hide Back,
		// restore Next's text, tooltip and enabled state, empty the export table and reset the
		// strip and step 1 image. When Back shows another decoded label, it acts as Stop and asks
		// for confirmation.
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method name
		try {
			// Back's text alone decides its role; ExportButtonClicked, processStopButtonAction and
			// checkDisk all change it.
			if(m_btnBackButton.getText().equals(ExportManagerStringTable
					.decryptString(""))){
				// Leaving the filter step: the filter panel exists because nextButtonShortCut
				// built it.
				if (m_boolIsOpenFilterView) {
					hideFilterView();
					hideExportView();
					showTableView();
					m_btnBackButton.setVisible(false);
					m_btnNextButton
							.setText(m_StrNextButtonName);
					m_btnNextButton
							.setToolTipText(m_StrNextButtonToolTipText
									.replace(
											ExportManagerStringTable
													.decryptString(""),
											ExportManagerStringTable
													.decryptString("")));
					m_btnNextButton.setEnabled(true);
					clearExportTableContent();
					setMainStripLabel(readConfingFile(ExportManagerStringTable
							.decryptString("")));
					setStep1Image();
				} else if (f_boolIsOpenExportView) {
					hideFilterView();
					hideExportView();
					showTableView();
					m_btnBackButton.setVisible(false);
					m_btnNextButton
							.setText(m_StrNextButtonName);
					m_btnNextButton
							.setToolTipText(m_StrNextButtonToolTipText
									.replace(
											ExportManagerStringTable
													.decryptString(""),
											ExportManagerStringTable
													.decryptString("")));
					m_btnNextButton.setEnabled(true);
					clearExportTableContent();
					setMainStripLabel(readConfingFile(ExportManagerStringTable
							.decryptString("")));
					setStep1Image();
				}
			}else if(m_btnBackButton.getText().equals(ExportManagerStringTable
					.decryptString(""))){
				
				/**
				 * @category stop button confirmation 
				 */
				stopButtonClicked(); 
				}
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ ExportManagerStringTable
							.decryptString("") + methodName
					+ ExportManagerStringTable
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category back button click performing events
	 * @Input nil
	 */
	public void backButtonClicked() {
		// Attaches the listener that sends every Back click to backButtonAction.
		final String fullClassName = LabelFormatStrings
				.decryptString("");
		final String methodName = LabelFormatStrings.decryptString("");// method name
		ActionListener backButtonListener = null;
		try {
			backButtonListener = new ActionListener() {
				public void actionPerformed(final ActionEvent actionEvent) {
					backButtonAction();
				}
			};
			m_btnBackButton.addActionListener(backButtonListener);
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ LabelFormatStrings
							.decryptString("") + methodName
					+ LabelFormatStrings
							.decryptString("")
					+ exception.getMessage());
		} finally {
			backButtonListener = null;
		}
	}

	/**
	 * @category moves from the table view to the filter view
	 * @Input nill
	 */
	public void nextButtonShortCut() {
		// Moves from step 1 to step 2. It fills any missing calendars, stops with a popup when no
		// folder has been added, then sets the strip text and step 2 image, marks the filter step
		// as open, relabels Next as Export, shows Back, and builds the filter panel the first time
		// only.
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			// Fills only calendars that are still null; before the filter panel exists both
			// pickers are null and nothing happens.
			getfromAndToDates();
			// checkTableViewRecord shows its own popup when the table is empty.
			if(!checkTableViewRecord()){
				return;
			}
			setMainStripLabel(readConfingFile(ExportManagerStringTable
					.decryptString(""))
					+ ExportManagerStringTable.decryptString("")
					+ readConfingFile(ExportManagerStringTable
							.decryptString("")));
			setStep2Image();
			// backButtonAction uses these flags to know which step to leave.
			m_boolIsOpenFilterView = true;
			f_boolIsOpenExportView = false;
			m_btnNextButton.setText(m_StrExportButtonName);
			m_btnNextButton
					.setToolTipText(m_StrExportButtonToolTipText
							.replace(
									ExportManagerStringTable
											.decryptString(""),
									ExportManagerStringTable
											.decryptString("")));
			m_btnBackButton.setVisible(true);
			hideTableView();
			// Built once and then only shown and hidden, so filter choices survive going back and
			// forth.
			if (null == m_filterPanelView) {
				loadFilterPanelView();
			}
			showFilterView();
			// Export stays disabled until Browse fills the destination field.
			if(m_destinationTextField.getText().equals("")){
				m_btnNextButton.setEnabled(false);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(ExportManagerStringTable
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category next button click performing events
	 * @Input nil
	 */
	public void nextButtonClicked() {
		// A single listener whose action depends on Next's current text: the Next label goes to
		// nextButtonShortCut, the Export label to ExportButtonClicked, and any other text does
		// nothing. setNextButtonName must have run first, otherwise both stored labels stay empty.
		final String fullClassName = ButtonStrings
				.decryptString("");
		final String methodName = ButtonStrings.decryptString("");// method name
		ActionListener nextButtonActionListener = null;
		try {
			nextButtonActionListener = new ActionListener() {
				public void actionPerformed(final ActionEvent event) {
					// The Next label is checked first, so if both labels were equal only the step
					// change would ever run.
					if (m_btnNextButton.getText().equals(m_StrNextButtonName)) {
						nextButtonShortCut();
					} else if (m_btnNextButton.getText().equals(m_StrExportButtonName)) {
						ExportButtonClicked();
					}
				}
			};
			m_btnNextButton.addActionListener(nextButtonActionListener);
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(ButtonStrings
							.decryptString("")
					+ exception.getMessage());
		} finally {
			nextButtonActionListener = null;
		}
	}

	/**
	 * @category This method is used to open the exported file
	 * @input destination folder path
	 */
	final void viewReportButtonClicked() {
		// Opens the export destination stored in CommonParam with the desktop's default handler
		// when the folder exists.
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			final File destinationFile = new File(CommonParam.m_StrDestinationFolderPath);
			// A missing folder is skipped quietly; Desktop failures are logged.
			if (destinationFile.exists()) {
				Desktop.getDesktop().open(destinationFile);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(ExportManagerStringTable
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category This method is used to get from and to date values
	 * @input nil
	 */
	final void getfromAndToDates() {
		// Creates each calendar from its picker only when the picker exists and the calendar is
		// still null, so existing fallbacks are kept.
		if (null != m_fromDateChooser && null == m_objfromCalendar) {
			m_objfromCalendar = Calendar.getInstance();
			m_objfromCalendar.setTime((Date) m_fromDateChooser.getModel()
					.getValue());
		}
		if (null != m_toDateChooser && null == m_objToCalendar) {
			m_objToCalendar = Calendar.getInstance();
			m_objToCalendar.setTime((Date) m_toDateChooser.getModel()
					.getValue());
		}
	}

	/**
	 * @category To perform actions when user clicks export button
	 * @param nill
	 */
	final void ExportButtonClicked() {
		// Resets the CommonParam counter and stop flag and sets ExportManager's status, then, with
		// the date filter on, checks the from date and then the to date, returning on either
		// failure. Otherwise both buttons are disabled, Back becomes Stop, Next gets a configured
		// label, the export panel is built once and emptied, and processExporting starts the
		// export.
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			// These shared flags are set before validation, so a rejected date leaves them set
			// while the filter view stays on screen.
			CommonParam.m_intAutoIncrement=0;
			CommonParam.isStopProcess=false;
			ExportManager.m_boolExportStatus=true;
			// The from date is checked before the to date, so only one popup appears for a bad
			// range.
			if (m_chckbxDateFilterCheckBox.isSelected()) {
				if (!fromDatePickerClickedAction()) {
					// from date checking
					return;
				} else if (!toDatePickerClickAction()) {
					// to date checking
					return;
				}
			}
			// Back is enabled again by updateExportButtonStatus; Next is enabled again when a stop
			// is confirmed.
			m_btnBackButton.setEnabled(false);
			m_btnNextButton.setEnabled(false);
			m_mainStripLabel.setText(ExportManagerStringTable
					.decryptString(""));
			setStep3Image();
			f_boolIsOpenExportView = true;
			m_boolIsOpenFilterView = false;
			// From now on backButtonAction tells Back's roles apart by this text.
			m_btnBackButton
					.setText(m_StrStopButtonName);
			m_btnBackButton
					.setToolTipText(m_StrStopButtonToolTipText
							.replace(
									ExportManagerStringTable
											.decryptString(""),
									ExportManagerStringTable
											.decryptString("")));
			m_btnNextButton.setText(readConfingFile(ExportManagerStringTable
					.decryptString("")));
			m_btnNextButton.setToolTipText(readConfingFile(
					ExportManagerStringTable
							.decryptString(""))
					.replace(
							ExportManagerStringTable
									.decryptString(""),
							ExportManagerStringTable
									.decryptString("")));
			m_btnNextButton.setEnabled(false);
			hideFilterView();
			// Built on the first export only; later exports reuse the panel after clearing it.
			if (null == m_ExportView) {
				// loading export panel
				loadExportPanelView();
			}
			// Rows from an earlier export are removed before the new run adds its own.
			clearExportTableContent();
			// setting processing values to dashboard
			showExportView();
			/**
			 * Here invoking method process to export
			 * **/
			processExporting();
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ ExportManagerStringTable
							.decryptString("")
					+ methodName
					+ ExportManagerStringTable
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category for setting values to main strip label
	 */
	final void setMainStripLabel(final String mainStripLabelTextValue) {
		// Sets the text of the main strip label created in addMainStrip.
		final String fullClassName = WindowStrings
				.decryptString("");
		final String methodName = WindowStrings.decryptString("");// method name
		try {
			m_mainStripLabel.setText(mainStripLabelTextValue);
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ WindowStrings
							.decryptString("") + methodName
					+ WindowStrings
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category This method asks the user to confirm stopping the export and
	 *           processes the answer
	 */
	final void stopButtonClicked() {
		//button click confermation window
		final String fullClassName = WindowStrings
				.decryptString("");
		// Shows the stop confirmation, creating a PopUpView when the field is null, and passes the
		// answer to processStopButtonAction; the field is nulled after each use.
		final String methodName = WindowStrings
				.decryptString("");// method
											// name
		int intSelectedValue = 0;
		try {
			if (null == m_objPopUpView) {
				m_objPopUpView = new PopUpView();
			}
			intSelectedValue = m_objPopUpView.StopExportingPopUp();
			m_objPopUpView = null;
			processStopButtonAction(intSelectedValue);
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ WindowStrings
							.decryptString("") + methodName
					+ WindowStrings
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category This method is used to process different actions ia based on
	 *           user selection on popup window if he clicks on stop button for
	 *           stopping the export of data
	 * @input intSelectedValue 1 = stop confirmed
	 */
	private void processStopButtonAction(int intSelectedValue) {
		// Only a value of 1 is acted on: Back gets configured text and tooltip, Next is enabled
		// again, the stop flags in CommonParam and ExportManager are set, m_ObjConverter becomes
		// the listener, a Stopped event is raised through it, and the last export row's status
		// shows the Stopped name. Any other value leaves the export running.
		final String fullClassName = WindowStrings
				.decryptString("");
		final String methodName = WindowStrings
				.decryptString("");// method
											// name
		StatusEventObject objStatusEventObject;
		try {
			// 1 means the user confirmed the stop.
			if (intSelectedValue == 1) {
				LogFile.writeMsg(WindowStrings
						.decryptString(""));
				m_btnBackButton.setText(readConfingFile(WindowStrings
						.decryptString("")));
				m_btnBackButton.setToolTipText(readConfingFile(
						WindowStrings.decryptString(""))
						.replace(WindowStrings
										.decryptString(""),
								WindowStrings
										.decryptString("")));
				m_btnNextButton.setEnabled(true);
				// raising event with stop status
				setEventListener(m_ObjConverter);
				// The stop flags are set before the event is raised, so a failing listener still
				// leaves the export marked as stopped.
				objStatusEventObject = new StatusEventObject();
				CommonParam.isStopProcess=true;
				ExportManager.m_boolExportStatus=false;
				objStatusEventObject.setStatus(StatusEventObject.Status.Stopped);
				// updating the status to main strip label and stop button
				m_objIEventListener.eventRaised(objStatusEventObject);
				// Writes the Stopped name into column 6 of the last export row.
				updateExportingStatus(StatusEventObject.Status.Stopped.name());
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ WindowStrings
							.decryptString("") + methodName
					+ WindowStrings
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category This method is used to remove the table rows inforamtion
	 * @param nil
	 */
	private void clearExportTableContent() {
		// Removes all rows of the export model when it exists; the columns stay.
		if (null != m_exportTableModel) {
			m_exportTableModel.getDataVector().removeAllElements();
		}
	}

	/**
	 * @category This method is used to prepare export parameters like filtering
	 *           values and export format etc...
	 * 
	 * @input nil
	 */
	private void processExporting() {
		// Fills a new ExportParam in four steps (export type and content kinds, date filter,
		// destination, naming convention), each returning the same object, then passes it to
		// executeExportProcess.
		final String fullClassName = LabelFormatStrings
				.decryptString("");
		final String methodName = LabelFormatStrings
				.decryptString("");// method
											// name
		ExportParam objExportParam;
		try {
			objExportParam = new ExportParam();
			objExportParam = getExportType(objExportParam);
			objExportParam = getDateFilterDates(objExportParam);
			objExportParam = getDestinationFolderPath(objExportParam);
			objExportParam = getNamingConvensionName(objExportParam);
			executeExportProcess(objExportParam);
			objExportParam = null;
		} catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(fullClassName
					+ LabelFormatStrings
							.decryptString("") + methodName
					+ LabelFormatStrings
							.decryptString("")
					+ exception.getMessage());
		}
	}

	/**
	 * @category This method is used to prepare export parameters like naming
	 *           format
	 * 
	 * @input objExportParam address
	 */
	private ExportParam getNamingConvensionName(ExportParam objExportParam) {
		// Copies the selected naming convention only while the combo is enabled.
		String strgetSelectedItem = "";
		if (m_jcbComboBox.isEnabled()) {
			// getSelectedItem is null on an empty combo, so toString throws; processExporting
			// catches and logs the exception and no export starts.
			strgetSelectedItem = m_jcbComboBox.getSelectedItem().toString();
			objExportParam.m_StrNamingConvension = strgetSelectedItem;
			strgetSelectedItem = null;
		}
		return objExportParam;
	}

		
	
	/**
	 * Creates an ExportManager linked to this window, copies the hierarchy box state and the
	 * listener into the parameters, and calls addExportingElements with the manager itself as the
	 * second argument.
	 */
	private void executeExportProcess(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			
			ExportManager objExportManageWindow = new ExportManager();
			objExportManageWindow.setHomeView(this);
			
			// Without a filter panel the hierarchy flag keeps ExportParam's default.
			if(m_chckbxMaintainFoldHeirarchyCheckBox!=null)
			{
				if(m_chckbxMaintainFoldHeirarchyCheckBox.isSelected())
				{
					objExportParam.m_boolIsFolderHierarchyCheck=true;
				}
				else
				{
					objExportParam.m_boolIsFolderHierarchyCheck=false;
				}
			}
			
			// A null listener leaves ExportParam's own value in place.
			if(m_objIEventListener!=null)
				objExportParam.m_eventListener=m_objIEventListener;
			objExportManageWindow.addExportingElements(objExportParam,objExportManageWindow);
			
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ LabelFormatStrings.decodeLabel("") + strMethodName
					+ LabelFormatStrings.decodeLabel("")
					+ objParseException.getMessage());
		} finally {
			objExportParam = null;
			strClassName = null;
		}
	}
	
	/**
	 * Takes the destination from the text field only when it is not empty, so an empty field
	 * leaves ExportParam's default.
	 */
	private ExportParam getDestinationFolderPath(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(SplashStrings
				.decodeSplash(""));
		String strMethodName = SplashStrings.decodeSplash("");
		try {
			if (!m_destinationTextField.getText().equals(""))
				objExportParam.m_StrDestinationFolderPath = m_destinationTextField
						.getText();
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ SplashStrings.decodeSplash("") + strMethodName
					+ SplashStrings.decodeSplash("")
					+ objParseException.getMessage());
		}
		return objExportParam;
	}

	/**
	 * Copies both picker dates and sets the filter flag only when the date filter box is checked;
	 * ExportButtonClicked has already checked the dates by then.
	 */
	private ExportParam getDateFilterDates(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			if (this.m_chckbxDateFilterCheckBox.isSelected()) {
				objExportParam.m_fromDate = (Date) this.m_fromDateChooser
						.getModel().getValue();
				objExportParam.m_toDate = (Date) this.m_toDateChooser
						.getModel().getValue();
				objExportParam.m_boolIsDateFilterCheck=true;
			} else
				objExportParam.m_boolIsDateFilterCheck=false;

			
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ LabelFormatStrings.decodeLabel("") + strMethodName
					+ LabelFormatStrings.decodeLabel("")
					+ objParseException.getMessage());
		}
		return objExportParam;
	}

	/**
	 * Tests the radio buttons in the order 1, 2, 3, with 3 as the fallback when neither of the
	 * first two is selected, and copies the chosen button's text as the export type. Each content
	 * check box then maps to one boolean.
	 */
	private ExportParam getExportType(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		try {
			if (this.m_rdbtnRadioButton1.isSelected())
				objExportParam.m_StrExportType = this.m_rdbtnRadioButton1
						.getText();
			else if (this.m_rdbtnRadioButton2.isSelected())
				objExportParam.m_StrExportType = this.m_rdbtnRadioButton2
						.getText();
			else
				objExportParam.m_StrExportType = this.m_rdbtnRadioButton3
						.getText();
			
			// The three content booleans are independent, so any mix of mails, calendar and
			// contacts can be requested.
			if(this.m_chkMailsCheckBox.isSelected())
				objExportParam.m_IsboolExportAsMails=true;
			else
				objExportParam.m_IsboolExportAsMails=false;
			
			if(this.m_jcbCalendarCheckBox.isSelected())
				objExportParam.m_IsboolExportAsCalendar=true;
			else
				objExportParam.m_IsboolExportAsCalendar=false;
			
			if(this.m_jcbContactCheckBox.isSelected())
				objExportParam.m_IsboolExportAsContacts=true;
			else
				objExportParam.m_IsboolExportAsContacts=false;
			
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objParseException.getMessage());
		}
		return objExportParam;
	}
	
	/**
	 * Goes through the rows of the folder model and works out a path string for each; the
	 * ExportParam is returned as it came in.
	 */
	private ExportParam readTableViewVectorData(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(SplashStrings
				.decodeSplash(""));
		String strMethodName = SplashStrings.decodeSplash("");
		DefaultTableModel objDefaultTableModel = null;
		Vector objVector = null;
		try {
			
			objDefaultTableModel = this.m_tableModel;
			objVector = objDefaultTableModel.getDataVector();
			Enumeration <?> objEnumeration = objVector.elements();
			while (objEnumeration.hasMoreElements()) {

				// Each row is a Vector whose toString gives "[path, size]"; cutting at the last
				// decoded separator and then dropping the first character strips the opening
				// bracket.
				String strURLFullName = objEnumeration.nextElement()
						.toString();
				String strPathName = strURLFullName.substring(0, strURLFullName
						.lastIndexOf(SplashStrings.decodeSplash("")));
				String strDestinationFilename = strPathName.substring(1,
						strPathName.length());
				objDefaultTableModel = null;
				objVector = null;
				System.gc();
			}
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ SplashStrings.decodeSplash("") + strMethodName
					+ SplashStrings.decodeSplash("")
					+ objParseException.getMessage());
		} finally {
			strClassName = null;
			objDefaultTableModel = null;
		}
		return objExportParam;
	}

	/**
	 * Returns true when the folder table has at least one row; with no rows it shows a popup and
	 * returns false, and an exception also returns false.
	 */
	final boolean checkTableViewRecord() {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		boolean boolFlag=false;
		try {

			if (this.m_tableModel.getRowCount() == 0) {
				boolFlag=false;
				new PopUpView().validMBOXPopUp();
			} else {
				boolFlag=true;
			}
		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objParseException.getMessage());
		}
		return boolFlag;
	}

	/**
	 * Each show and hide method here needs its panel to have been built, or it throws
	 * NullPointerException.
	 */
	public void hideFilterView() {
		this.m_filterPanelView.setVisible(false);
	}

	public void showFilterView() {
		this.m_filterPanelView.setVisible(true);
	}
	
	public void showTableView() {
		this.m_TableView.setVisible(true);
	}

	public void hideTableView() {
		this.m_TableView.setVisible(false);
	}

	public void showView() {
		this.setVisible(true);
	}
	
	public void closeView() {
		this.setVisible(false);
	}

	/**
	 * Sets the icon of the source path strip from a file path.
	 */
	public void setSelectSourcePathImage(String strImagePath) {
		StringBuffer strClassName = new StringBuffer(
				WindowStrings.decodeWindow(""));
		String strMethodName = WindowStrings.decodeWindow("");
		try {
			ImageIcon imgIcon = new ImageIcon(strImagePath);
			this.m_selectSourceFilePathLabel.setIcon(imgIcon);
			imgIcon = null;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ WindowStrings.decodeWindow("") + strMethodName
					+ WindowStrings.decodeWindow("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
		}
	}
	
	public void setHeaderImage(String strImagePath) {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		ImageIcon imgIcon = new ImageIcon(strImagePath);
		try {
			this.m_headerImageLabel.setIcon(imgIcon);
		} catch (Exception objException) {
			
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			this.m_headerImageLabel=null;
		}
	}

	public void setFooterImage(String strImagePath) {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		ImageIcon imgIcon = new ImageIcon(strImagePath);
		try {
			this.m_footerImageLabel.setIcon(imgIcon);
		} catch (Exception objException) {
			
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			this.m_footerImageLabel=null;
		}

	}

	/**
	 * Changes only radio button 1's text, replacing the configured one.
	 */
	public void setRadioButtonName(String strName) {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		try {
			this.m_rdbtnRadioButton1.setText(strName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
		}
	}

	public void setProjectTitle(String strName) {
		StringBuffer strClassName = new StringBuffer(StringDecryptor
				.decryptString(""));
		String strMethodName = StringDecryptor.decryptString("");
		try {
			this.setTitle(strName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			strName = null;
		}
	}

	/**
	 * Sets the Add Folder text and a tooltip made from the prefix with one decoded substring
	 * replaced; loadTablePanelView must have created the button.
	 */
	public void setAddFolderButtonName(String strName,
			String strPrefixTitleName) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			this.m_btnAddFolderButton.setText(strName);
			// The parameter is overwritten with the replaced text before it becomes the tooltip.
			strPrefixTitleName = strPrefixTitleName.replace(LabelFormatStrings
					.decodeLabel(""), LabelFormatStrings.decodeLabel(""));
			this.m_btnAddFolderButton.setToolTipText(strPrefixTitleName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ LabelFormatStrings.decodeLabel("") + strMethodName
					+ LabelFormatStrings.decodeLabel("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			strName = null;
			strPrefixTitleName = null;
		}
	}

	/**
	 * Same as setAddFolderButtonName for the Remove button, which loadTablePanelView creates.
	 */
	public void setRemoveButtonName(String strName,
			String strPrefixTitleName) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			this.m_btnRemoveButton.setText(strName);
			strPrefixTitleName = strPrefixTitleName.replace(LabelFormatStrings
					.decodeLabel(""), LabelFormatStrings.decodeLabel(""));
			this.m_btnRemoveButton.setToolTipText(strPrefixTitleName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ LabelFormatStrings.decodeLabel("") + strMethodName
					+ LabelFormatStrings.decodeLabel("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			strName = null;
			strPrefixTitleName = null;
		}
	}
		
	/**
	 * Removes as many rows as were selected, always at the first selected index: each removeRow
	 * moves the later rows up, so a block of rows 2, 3 and 4 is removed as 2, 2, 2. The same index
	 * is removed from the path list, which stays in step with the model.
	 */
	final void removeButtonAction() {
		try {
			// Indexes are view indexes; with no sorter on the table they equal model indexes.
			int[] selectedRows = m_table.getSelectedRows();
			for (int i = 0; i < selectedRows.length; i++) {
				if (i != -1 && this.m_tableModel.getRowCount() > 0) {

					// The path list and the model must have the same order for these paired
					// removals to match.
					m_tableModel.removeRow(selectedRows[0]);

					this.m_ArrOLKFolderNameArrayList.remove(selectedRows[0]);
					this.m_table.changeSelection(selectedRows[0],
							selectedRows[0], false, false);

				}
			}

			// Both remove buttons are disabled once no path is left.
			if (this.m_ArrOLKFolderNameArrayList.size() <= 0) {

				m_btnRemoveButton.setEnabled(false);
				m_btnRemoveAllButton.setEnabled(false);

			}
		} catch (Exception objException) {

			// reset the selection to the first row and try again
			this.m_table.changeSelection(0, 0, false, false);
			removeButtonAction();
		}
	}
	
	/**
	 * Attaches a RemoveButtonListener given this window to the Remove button.
	 */
	public void removeButtonClicked() {
		StringBuffer strClassName = new StringBuffer(WindowStrings
				.decodeWindow(""));
		String strMethodName = WindowStrings.decodeWindow("");
		RemoveButtonListener objRemoveFromListListener = null;
		try {
			objRemoveFromListListener = new RemoveButtonListener(this);
			this.m_btnRemoveButton
					.addActionListener(objRemoveFromListListener);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ WindowStrings.decodeWindow("") + strMethodName
					+ WindowStrings.decodeWindow("")
					+ objException.getMessage());
		} finally {
			strClassName = null;
			objRemoveFromListListener = null;
		}
	}
	
	/**
	 * Same effect as setEventListener.
	 */
	public void addListener(IEventListener objIEventListener) {
		this.m_objIEventListener=objIEventListener;
	}
	
	/**
	 * Returns the folder size in the configured unit without rounding, or 0 on failure;
	 * FileUtils.sizeOfDirectory throws for a path that is not a directory.
	 */
	public double getFileSize(String path) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		File file = null;
		double dSize = 0;
		try {
			
			file = new File(path);
			double dbFORMAT =getSizeFormat();
			// Example: 1,500 bytes with the 1/1,000 factor gives 1.5.
			dSize = FileUtils.sizeOfDirectory(file) * dbFORMAT;

		} catch (Exception objParseException) {
			objParseException.printStackTrace();
			LogFile.writeMsg(strClassName.toString()
					+ LabelFormatStrings.decodeLabel("") + strMethodName
					+ LabelFormatStrings.decodeLabel("")
					+ objParseException.getMessage());
		} finally {
			file = null;
			strClassName = null;
		}
		return dSize;
	}

	/**
	 * Method reserved for filling Export Table Model.
	 * 
	 * @param p_strFolderSrc
	 * @param p_iSelectedDirectoryCount
	 * @param p_iSelectedFileCount
	 * @param p_iTotalDirectory
	 * @param p_iTotalFileCount
	 * @param p_dTotalSrcFolderSize
	 * @param p_strExportStatus
	 */
	public void fillExportTable(String p_strFolderSrc, int p_iSelectedDirectoryCount, int p_iSelectedFileCount,
			int p_iTotalDirectory, int p_iTotalFileCount, double p_dTotalSrcFolderSize, String p_strExportStatus) {
		// Adds one row in the seven-column order: source, selected folders, selected files, total
		// folders, total files, total size, status. updateExportTable and updateExportingStatus
		// always change the last row, so a row must be added for each source before it is updated.
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			Object[] rowObjectArray = { 
					p_strFolderSrc,
					p_iSelectedDirectoryCount,
					p_iSelectedFileCount,
					p_iTotalDirectory,
					p_iTotalFileCount,
					p_dTotalSrcFolderSize,
					p_strExportStatus
					};
			// addRow notifies the table, so the new row shows at once.
			m_exportTableModel.addRow(rowObjectArray);
		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken)
					.append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set header names in export table.
	 * 
	 * @param lp_shHeaderNamesList
	 */
	public void setExportTableColumnNames(ArrayList<String> lp_shHeaderNamesList) {
		// A null list is ignored and the names set earlier stay; the list is used when the export
		// panel is next built.
		if (lp_shHeaderNamesList != null) {
			m_exportTableColumnNamesArray = lp_shHeaderNamesList;
			lp_shHeaderNamesList = null;
		}
	}

	/**
	 * Method to update export table with processed file count
	 * @param p_iNoOfDirectorySelected
	 * @param p_iNoOfFileCountSelected
	 * @param p_iProcessedDirCount
	 * @param p_iProcessedFileCount 
	 */
	public void updateExportTable(int p_iNoOfDirectorySelected, int p_iNoOfFileCountSelected, int p_iProcessedDirCount, int p_iProcessedFileCount) {
		// Changes the last row only. A positive processed file count goes to column 4; otherwise
		// columns 1, 2 and 3 get the selected folders, selected files and processed folders. With
		// no rows the index is -1, setValueAt throws and the exception is logged.
		String l_strLogFileToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		try {
			int l_iRowCount = m_exportTableModel.getRowCount() ;
			// A count of 0 or less counts as a folder update, not a file update.
			if(p_iProcessedFileCount > 0) {
			m_exportTableModel.setValueAt(p_iProcessedFileCount, l_iRowCount-1, 4);
			}
			else {
				m_exportTableModel.setValueAt(p_iNoOfDirectorySelected, l_iRowCount-1, 1);
				m_exportTableModel.setValueAt(p_iNoOfFileCountSelected, l_iRowCount-1, 2);
				m_exportTableModel.setValueAt(p_iProcessedDirCount, l_iRowCount-1, 3);
			}
			
			
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set names and toolTip texts for Next, Export and Stop button.
	 * 
	 * @param lp_strButtonNames
	 */
	public void setNextButtonName(ArrayList<String> lp_strButtonNames) {
		// Expects six entries in this order: next label, next tooltip, export label, export
		// tooltip, stop label, stop tooltip. A shorter list throws IndexOutOfBoundsException after
		// the earlier entries were stored; a null list keeps the previous labels.
		String l_strLogFileToken = StringDecryptor.decryptString("");; //$NON-NLS-1$;
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$;
		try {
			// The labels must be set before nextButtonClicked compares Next's text with them.
			if (lp_strButtonNames != null) {
				m_StrNextButtonName = lp_strButtonNames.get(0);
				m_StrNextButtonToolTipText = lp_strButtonNames.get(1);
				m_StrExportButtonName = lp_strButtonNames.get(2);
				m_StrExportButtonToolTipText = lp_strButtonNames.get(3);
				m_StrStopButtonName = lp_strButtonNames.get(4);
				m_StrStopButtonToolTipText = lp_strButtonNames.get(5);
			}
			lp_strButtonNames = null;
			// Next shows the next-step label at once; the export label is used later by
			// nextButtonShortCut.
			m_btnNextButton.setText(m_StrNextButtonName);
			m_btnNextButton
					.setToolTipText(m_StrNextButtonToolTipText.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""))); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set names and tooltip text for Back button.
	 * 
	 * @param lp_strBackButtonName
	 * @param lp_strBackToolTipText
	 */
	public void setBackButtonName(String lp_strBackButtonName, String lp_strBackToolTipText) {
		// Sets Back's text and a tooltip with one decoded substring replaced; a null tooltip
		// throws, and the exception is logged after the text was already set.
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			m_btnBackButton.setText(lp_strBackButtonName);
			m_btnBackButton.setToolTipText(
					lp_strBackToolTipText.replace(SplashStrings.decryptString(""), SplashStrings.decryptString(""))); //$NON-NLS-1$ //$NON-NLS-2$

		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to update export status in the export table.
	 * 
	 * @param p_strExportStatus
	 */
	public void updateExportingStatus(String p_strExportStatus) {
		// Writes the status into column 6 of the last export row, skipping this when the model is
		// missing or has no rows.
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			if (m_exportTableModel != null) {
				int l_iRowCount = m_exportTableModel.getRowCount();
				// getRowCount is never negative, so the row count test is what prevents the write
				// on an empty table.
				if (l_iRowCount != 0 && l_iRowCount != -1)
					m_exportTableModel.setValueAt(p_strExportStatus, l_iRowCount - 1, 6);
			}
		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for back button
	 */
	public void shortCutKeyForBackButton() {
		// Menu+B clicks Back through doClick, so it follows Back's current role.
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_backButton = KeyStroke.getKeyStroke(KeyEvent.VK_B,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_backButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					// doClick on a disabled button fires no action, so the key does nothing while
					// Back is disabled during an export.
					m_btnBackButton.doClick();
				}

			};
			m_contentPane_1.registerKeyboardAction(l_backButtonAction, l_backButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_backButtonAction = null;
			l_backButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for next button
	 */
	public void shortCutKeyForNextButton() {
		// Menu+N clicks Next through doClick, which runs the step or export action for its current
		// label.
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_N,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					// Like Back, a disabled Next ignores the key.
					m_btnNextButton.doClick();
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for export button
	 */
	public void shortCutKeyForExportButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_E,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for browse button
	 */
	public void shortCutKeyForBrowseButton() {
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_browseButton = KeyStroke.getKeyStroke(KeyEvent.VK_O,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_browseButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}

			};
			m_contentPane_1.registerKeyboardAction(l_browseButtonAction, l_browseButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_browseButtonAction = null;
			l_browseButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for stop button
	 */
	public void shortCutKeyForStopButton() {
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_stopButton = KeyStroke.getKeyStroke(KeyEvent.VK_S,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_stopButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}

			};
			m_contentPane_1.registerKeyboardAction(l_stopButtonAction, l_stopButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_stopButtonAction = null;
			l_stopButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	
	/**
	 * Shortcut key for add file button
	 */
	public void shortCutKeyForAddFileButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_F,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for add folder button
	 */
	public void shortCutKeyForAddFolderButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_D,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for remove button
	 */
	public void shortCutKeyForRemoveButton() {
		String l_strLogFileToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_removeButton = KeyStroke.getKeyStroke(KeyEvent.VK_R,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_removeButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_removeButtonAction, l_removeButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_removeButtonAction = null;
			l_removeButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Supporting method for Help button in Home Screen
	 * 
	 * @param url
	 */
	public void helpButtonClicked(String url) {
		// Gives the help icon and its caption the same click behaviour: any click opens the given
		// URL through makeLink.
		try {
			 MouseListener l_messageGraphiclabelMouseListener = new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					// The URL is captured from the parameter, so each listener opens the URL given
					// at registration.
					makeLink(url);
				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}

			};
			this.m_lblhelpLabel.addMouseListener(l_messageGraphiclabelMouseListener);
			l_messageGraphiclabelMouseListener = null;
			MouseListener labelMouseListener = new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					makeLink(url);
				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}

			};
			this.m_lblhelpNameLabel.addMouseListener(labelMouseListener);
			labelMouseListener = null;

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Method to open link in Home Screen
	 * 
	 * @param url
	 */
	public static void makeLink(String url) {
		// Opens the URL in the default browser only when Desktop is supported and allows BROWSE; a
		// malformed URI or browse failure is printed, not shown to the user.
		Desktop desktop = null;
		if (Desktop.isDesktopSupported()) {
			desktop = Desktop.getDesktop();
		}
		// Without a usable desktop nothing happens and nothing is logged.
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(new URI(url));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		desktop = null;
	}

	public void shortCutKeyForHelpFileButton(final String strHelpPath) {
		String strClassName = StringDecryptor.decryptString("");
		String strMethodName = StringDecryptor.decryptString("");

		try {
			KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			@SuppressWarnings("serial")
			Action helpFileAction = new AbstractAction() {

				public void actionPerformed(ActionEvent arg0) {
				}
			};
			m_contentPane_1.registerKeyboardAction(helpFileAction, key, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	public void setBuyImage(String strImagePath, String strImageName) {
		ImageIcon buyImage = new ImageIcon(strImagePath);
		m_lblbuyLabel.setIcon(buyImage);
		m_lblbuyLabel.setToolTipText(strImageName.replace(LabelFormatStrings.decryptString(""),
				LabelFormatStrings.decryptString("")));
		m_lblbuyNameLabel.setToolTipText(strImageName.replace(LabelFormatStrings.decryptString(""),
				LabelFormatStrings.decryptString("")));
		buyImage = null;
	}

	public void BuyButtonClicked(final String strWebUrl) {
		MouseListener buyListener = null;
		MouseListener buyNameListener = null;
		try {
			buyListener = new MouseListener() {
				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent e) {
				}
			};
			m_lblbuyLabel.addMouseListener(buyListener);
			buyNameListener = new MouseListener() {
				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent e) {
				}
			};
			m_lblbuyNameLabel.addMouseListener(buyNameListener);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			buyListener = null;
			buyNameListener = null;
		}

	}

	public void shortCutKeyForBuyFileButton(final String m_StrBuyLicensePath) {
		String strClassName = SplashStrings.decryptString("");
		String strMethodName = SplashStrings.decryptString("");

		try {
			KeyStroke buyKey = KeyStroke.getKeyStroke(KeyEvent.VK_F2,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			@SuppressWarnings("serial")
			Action helpFileAction = new AbstractAction() {

				public void actionPerformed(ActionEvent arg0) {
				}
			};
			m_contentPane_1.registerKeyboardAction(helpFileAction, buyKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + SplashStrings.decryptString("") + strMethodName
					+ SplashStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	public void updateExportReport(String p_StrCounter, int p_intTotalCounter, String strMailName) {
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
	}

	/**
	 * Applies the email library license from a file made of the support path, a decoded separator
	 * and the license file name from ConfigKeyConstants; failures are logged.
	 */
	public void activateAsposeLicenese() {
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
		License objLicense = null;
		ConfigKeyConstants objConfigKeyConstants = null;
		try {
			objConfigKeyConstants = new ConfigKeyConstants();
			objLicense = new License();

			// A new ConfigKeyConstants is created here instead of using the paths read by
			// getApplicationSupportPath.
			objLicense.setLicense(objConfigKeyConstants.m_strApplicationSupportPath
					+ LabelFormatStrings.decryptString("")
					+ objConfigKeyConstants.m_strLicenseFileName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + LabelFormatStrings.decryptString("") + strMethodName
					+ LabelFormatStrings.decryptString("") + objException.getMessage());
		} finally {
			objLicense = null;
			objConfigKeyConstants = null;
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Stores the delimited list that addNamingConvesions uses; it must be called before
	 * loadFilterPanelView.
	 */
	public void setNamingConvension(String m_StrNamingConvension) {
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");
		try {
			this.m_StrNamingConvensions = m_StrNamingConvension;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Adds action listener on from DatePicker
	 * 
	 */
	public void fromDatePickerClicked() {
		// Attaches a listener that runs fromDatePickerClickedAction on each from picker action.
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");

		try {
			ActionListener actionListener = new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					// The result only decides whether the listener returns early, and nothing
					// follows the check.
					if (!fromDatePickerClickedAction())
						return;
				}
			};
			m_fromDateChooser.addActionListener(actionListener);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		}
	}

	/**
	 * Validates the date chosen in the from date picker and resets it when it
	 * is invalid.
	 * 
	 * @return false if the chosen date was rejected
	 */
	final boolean fromDatePickerClickedAction() {
		// Rejects a from date later than now or later than the to date: a popup appears, the
		// picker goes back to m_objfromCalendar and false is returned. An accepted date becomes
		// the new fallback. If either picker value is empty, the from picker is restored, selected
		// again, and true is returned. Example: with to set to 1 May, choosing 3 May fails and
		// reverts.
		String strClassName = SplashStrings.decryptString("");
		String strMethodName = SplashStrings.decryptString("");
		PopUpView objPopUpMessage = null;
		Date date = null;
		Date dtFromDate = null;
		Date dtToDate = null;
		try {
			objPopUpMessage = new PopUpView();
			date = (Date) m_fromDateChooser.getModel().getValue();
			// dtFromDate holds the current time; it is the upper limit for the from date.
			dtFromDate = new Date();

			dtToDate = (Date) m_toDateChooser.getModel().getValue();

			if (date != null && dtToDate != null) {

				// A from date equal to the to date passes, since after is strict.
				if (date.after(dtFromDate) || date.after(dtToDate)) {
					objPopUpMessage.ValidDateFilterPopUp();
					m_fromDateChooser.getModel().setDate(m_objfromCalendar.get(Calendar.YEAR),
							m_objfromCalendar.get(Calendar.MONTH), m_objfromCalendar.get(Calendar.DATE));
					return false;
				} else
					m_objfromCalendar.setTime((Date) m_fromDateChooser.getModel().getValue());
			} else {
				// Calendar.DATE is the same field as DAY_OF_MONTH, which toDatePickerClickAction
				// uses.
				m_fromDateChooser.getModel().setDate(m_objfromCalendar.get(Calendar.YEAR),
						m_objfromCalendar.get(Calendar.MONTH), m_objfromCalendar.get(Calendar.DATE));
				m_fromDateChooser.getModel().setSelected(true);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + SplashStrings.decryptString("") + strMethodName
					+ SplashStrings.decryptString("") + objException.getMessage());

		} finally {
			objPopUpMessage = null;
			date = null;
			dtFromDate = null;
			dtToDate = null;
			strClassName = null;
			strMethodName = null;
		}
		return true;
	}

	/**
	 * Creates or opens the long path report in the report folder under CommonParam's destination,
	 * keeps the writer only when one is returned, and adds the original and changed file names
	 * from CommonParam. Exceptions are ignored without logging.
	 */
	public void createLongFilePathReport() {
		FileWriter m_ObjFileWriter = null;
		ExportReport objExportReport = null;
		try {
			objExportReport = new ExportReport();
			m_ObjFileWriter = objExportReport.createLongFilePathReport(CommonParam.m_StrDestinationFolderPath
					+ LabelFormatStrings.decryptString("") + m_StrExportReportFolderName,
					m_StrLongSubjectReport);
			// When no new writer comes back, the earlier writer is used for this entry.
			if (m_ObjFileWriter != null)
				m_ObjLongSubjectWriter = m_ObjFileWriter;

			objExportReport.addLongFilePathName(m_ObjLongSubjectWriter, CommonParam.m_StrOriginalFileName,
					CommonParam.m_StrChangeFileName);

		} catch (Exception objException) {
		} finally {
			objExportReport = null;
			m_ObjFileWriter = null;
		}
	}

	/**
	 * Enables Back again after ExportButtonClicked disabled it.
	 */
	public void updateExportButtonStatus() {
		m_btnBackButton.setEnabled(true);
	}

	/**
	 * Holds the current export thread until the disk space check, run on a
	 * separate thread, ends.
	 */
	public void updateExportingFullStatus(String strDestinationFilePath2) {
		// Records the calling thread and the destination, starts the disk check on a new thread
		// and joins it, so the caller waits until the user has answered every popup; both fields
		// are cleared afterwards.
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
		try {
			m_StrDestinationFilePath2 = strDestinationFilePath2;
			// Kept only while the join below is waiting.
			m_objMailThread = Thread.currentThread();
			Thread objCheckThread = isDestinationFullPopUpRaised();
			objCheckThread.start();
			// join blocks until checkDisk, including any repeated asking, has finished.
			objCheckThread.join();
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + LabelFormatStrings.decryptString("") + strMethodName
					+ LabelFormatStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
			m_objMailThread = null;
			m_StrDestinationFilePath2 = null;
		}
	}

	/**
	 * Creates a thread that runs the disk space check.
	 */

	private Thread isDestinationFullPopUpRaised() {

		// Returns a Thread, not yet started, whose run calls checkDisk; updateExportingFullStatus
		// starts it and joins it.
		return new Thread() {
			public void run() {
				checkDisk();
			}
		};
	}

	/**
	 * Checks disk space,While Export process
	 */

	final void checkDisk() {
		// Shows the destination-full popup. Answer 0 stops the export: the stop flags are set,
		// Back gets configured text and tooltip, Next is enabled again and the last export row's
		// status is updated. Any other answer creates the destination folder if it is missing and
		// asks again while its usable space is still no more than CommonParam.m_LongMailSize.
		PopUpView objPopUpView = new PopUpView();
		File objFile = null;
		String strClassName = StringDecryptor.decryptString("");
		String strMethodName = StringDecryptor.decryptString("");
		try {
			// 0 is the first option of the popup, which this code treats as stopping.
			if (objPopUpView.DestinationFullPopUp() == 0) {
				CommonParam.isStopProcess = true;
				ExportManager.m_boolExportStatus = false;
				m_btnBackButton.setText(readConfingFile(StringDecryptor
						.decryptString("")));
				m_btnBackButton.setToolTipText(readConfingFile(
						StringDecryptor.decryptString("")).replace(
						StringDecryptor.decryptString(""),
						StringDecryptor.decryptString("")));
				m_btnNextButton.setEnabled(true);
				new StatusEventObject().setStatus(StatusEventObject.Status.Stopped);
				updateExportingStatus(StringDecryptor.decryptString(""));

			} else {
				objFile = new File(m_StrDestinationFilePath2);
				// Example: with m_LongMailSize at 5,000 bytes, 4,000 usable bytes asks again,
				// while 6,000 returns and lets the export go on.
				if (!objFile.exists())
					objFile.mkdirs();
				// Ask again while the free space cannot hold a mail
				if ((objFile.getUsableSpace()) <= CommonParam.m_LongMailSize)
					checkDisk();
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + StringDecryptor.decryptString("")
					+ strMethodName + StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			objPopUpView = null;
			objFile = null;
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Adds Action listener on Remove All Button
	 */
	public void removeAllButtonClicked() {
		// Attaches the listener that sends Remove All clicks to removeAllButtonAction.
		try {
			ActionListener actionListener = new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					removeAllButtonAction();
				}
			};
			m_btnRemoveAllButton.addActionListener(actionListener);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Clears the folder table and disables the remove buttons.
	 * 
	 */

	public void removeAllButtonAction() {
		// Empties the folder table and the path list so any folder can be added again, then
		// disables both remove buttons.
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");
		try {
			// The data vector is cleared directly; fireTableDataChanged below makes the table
			// repaint empty.
			m_tableModel.getDataVector().clear();
			if (m_ArrOLKFolderNameArrayList != null && m_ArrOLKFolderNameArrayList.size() >= 1)
				m_ArrOLKFolderNameArrayList.removeAll(m_ArrOLKFolderNameArrayList);
			// Without this event the table would keep showing the removed rows.
			m_tableModel.fireTableDataChanged();
			if (m_ArrOLKFolderNameArrayList.size() <= 0) {
				m_btnRemoveButton.setEnabled(false);
				m_btnRemoveAllButton.setEnabled(false);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Stores the three check box labels that the filter panel builders read once; call it before
	 * loadFilterPanelView.
	 */
	public void setCheckBoxName(String strMailsCheckBoxName, String strCalendarCheckBoxName,
			String strContactCheckBoxName) {
		try {
			m_StrMailsCheckBoxName = strMailsCheckBoxName;
			m_StrCalendarCheckBoxName = strCalendarCheckBoxName;
			m_StrContactCheckBoxName = strContactCheckBoxName;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + SplashStrings.decryptString("")
					+ SplashStrings.decryptString("")
					+ SplashStrings.decryptString("") + objException.getMessage());
		}
	}
	
	
}
