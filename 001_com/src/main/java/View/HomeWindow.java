/*
 * Builds the main Swing window of a multi-step conversion wizard. The constructor lays out the
 * header, the footer with Next and Back buttons, a select strip, a step side tab and the help and
 * buy labels, then binds keyboard shortcuts on contentPane. The step image methods and the
 * progress methods change these components after construction. Layout is absolute: every component
 * gets fixed bounds inside its parent, so building steps that add children must run after the step
 * that creates the parent. Each method that can fail catches the exception, prints the stack trace
 * and writes class name, method name and message to LogFile, so a failed step does not stop
 * construction.
 */
package View;

import Control.Converter;

import Logger.LogFile;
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

import javafx.embed.swing.JFXPanel;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

@SuppressWarnings("serial")
public class HomeWindow extends JFrame implements Runnable
{
	Converter m_ObjConverter = null;

	public boolean isOpenExportView;

	Thread m_mailThread = null;

	String p_StrDestinationFilePath2 = null;
	public boolean m_isFileFound = false;

	JFXPanel fxPanel = null;

	JLabel m_lblHelpLabel;
	JLabel m_lblbuyLabel;

	FileWriter m_ObjLongSubjectWriter = null;

	JLabel sideTabPanelLabel = null;
	JButton m_btnNewRemoveAllButton = null;

	ArrayList<String> m_selectFilePathArrayList;
	private IEventListener _eventListener = null;

	//Declaration of Button Names
	String m_StrNextButtonName = "";
	JLabel m_lblhelpNameLabel;
	String m_StrNextButtonToolTipText = "";

	Calendar fromCalendar = null;

	int percent = 0;


	String m_StrExportButtonName = "";
	String m_StrNamingConvensions;

	Calendar toCalendar = null;
	String m_StrExportButtonToolTipText = "";
	String m_StrStopButtonName = "";
	String m_StrStopButtonToolTipText = "";
	JLabel lblNamingComvensionLabel;

	public boolean isOpenFilterView;

	DefaultTableModel m_tableModel;

	DefaultTableModel m_exportTableModel;

	ArrayList<String> m_exportTableColumnNamesArray = null;

	public JPanel contentPane;
	JLabel m_headerImageLabel;
	JLabel m_footerImageLabel;

	private JTable table;
	public JTable m_exportTable;
	JLabel m_lblAddFilesToExportLabel;
	JPanel m_SelectPathStrip;
	JComboBox<String> m_jcbComboBox;
	String m_StrDestinationFilePath;

	JDatePickerImpl m_toDateChooser;
	DefaultTableModel model;

	JLabel m_lblbuyNameLabel;

	JPanel m_ExportView;

	JLabel m_selectSourceFilePathLabel;
	JLabel m_mainStripLabel;
	public JButton m_btnNextButton;

	public JPanel m_loadingPanel;

	JPanel m_lblSelectStrip;
	JLabel m_lblhelpLabel;
	JLabel m_lblStep1Label;
	JLabel m_lblAddFilesLable;
	JLabel m_lblExportStrip;
	JLabel m_lblConversionLabel;
	JLabel m_lblDestinationStrip;
	JLabel m_lblSelectDestinationLabel;
	JLabel lblExportFile;
	JLabel m_lblPath;
	JPanel m_lblFinalExportStrip;
	JLabel m_lblStep4Label;
	JPanel m_ConversionStrip;
	JButton m_btnNewRemoveButton;
	JButton m_btnAddFolderButton;
	JButton m_btnAddFileButton;
	JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox;

	/**
	 * Two column headers for m_tableModel, matched by m_rowData's single row of two empty cells;
	 * the row width must stay equal to the column count.
	 */
	String m_ColumnNames[] = {ResourcePathStringDecoder.decode(""),ResourcePathStringDecoder.decode("")};
	Object[][] m_rowData = {{"",""}};

	/**
	 * Four column headers for the export table, matched by m_ExportrowData's single row of four
	 * empty cells.
	 */
	String m_ExportColumnNames[] = 
	{
			ResourcePathStringDecoder.decode(""),ResourcePathStringDecoder.decode(""),
			ResourcePathStringDecoder.decode(""),ResourcePathStringDecoder.decode("")
	};
	Object[][] m_ExportrowData = {{"","","",""}};

	JPanel m_filterPanelView;

	public JPanel m_TableView;

	private java.awt.Panel panel_1;

	private JSeparator separator;

	private JSeparator separator_1;

	private JSeparator separator_2;

	private JSeparator separator_4;
	private JSeparator separator_5;
	private JSeparator m_mainVerticalSeparator;
	private JLabel m_lblFromLabel;


	JLabel m_lblExportTypeLabel;
	JRadioButton m_rdbtnRadioButton1;
	JRadioButton m_rdbtnRadioButton2;
	JRadioButton m_rdbtnRadioButtonMbox;
	JRadioButton m_rdbtnRadioButtonPST;
	JCheckBox m_chckbxDateFilterCheckBox;

	JTextField m_destinationTextField;
	JDatePickerImpl m_fromDateChooser;
	/**
	 * Static, so every HomeWindow instance shares one Back button reference, and the most recently
	 * built window overwrites it.
	 */
	public static JButton m_btnBackButton;
	JLabel m_lblDestinationFoldPathLabel;
	JButton m_btnBrowseButton;
	JSeparator separator_3;
	JLabel m_lblToLabel;
	JSeparator separator_6;

	//Pop up window for different messages
	PopUpView m_objPopUpView;
	JFileChooser m_FileChooser;

	JPanel sideTabPanel;
	//This String is Used to hold the path of the folder Application Support
	private String m_StrApplicationSupportPath;

	private String f_StrExportReportFolderName;

	private String f_StrLongPathReport;
	private String f_StrLongSubjectReport;
	private JPanel importTypePanel;

	private JLabel lblImportType;
	JRadioButton rdbtnImportTypeEml;
	JRadioButton rdbtnImportTypeEmlx;

	public IEventListener getEventListener() {
		return _eventListener;
	}

	public void setEventListener(IEventListener eventListener2) {
		this._eventListener = eventListener2;
	}

	/**
	 * Order matters: addNextButton and addBackButton add to m_footerImageLabel, so addFooterImage
	 * must run first; addMainStrip nests inside m_selectSourceFilePathLabel, so addSelectStrip
	 * must precede it; and the side tab and shortcut bindings all use contentPane.
	 */
	public HomeWindow() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException
	{
		//To change Home Window Font
		Font m_finalFont = new Font(ResourcePathStringDecoder.decode(""), Font.BOLD, 12);

		// Pure white (255,255,255), used as the main strip's text colour.
		Color m_whitecolor = new Color(255,255,255);

		// Plain 13-point font passed to addMainStrip for the strip title.
		Font m_FourteenfontSize = new Font(ResourcePathStringDecoder.decode(""), Font.PLAIN, 13);

		// To fetch the Application Support Folder path
		getApplicationSupportPath();


		// get all the Basic property of frame Window
		setBasicProperties();


		// To set Header inage in to Home window
		addHeaderImage();

		// To set the Footer Image into the Home window 
		addFooterImage();

		// To add windowClosing of homewindow
		addWindowClosingListener();


		// Object is created to used in Home window object
		m_objPopUpView = new PopUpView();

		//Add Next Button into the Home window
		addNextButton(m_finalFont);

		//Add Back Button into the Home window
		addBackButton(m_finalFont);

		//Add Select Strip into the Home window
		addSelectStrip();

		//To add m_mainStripLabel 
		addMainStrip(m_whitecolor, m_FourteenfontSize);


		//Add Sidetab into the Home window
		addSideTab();

		// Add the help and buy label
		addHelpAndBuyLabel();

		// Set the position of the Home Window
		setLocationRelativeTo(null);

		//Short Cut key for HomeWindow
		minimizeAppThroughShortCut();

		//Support ShortCutKey
		supportShortCutKey();

		// The three remaining bindings follow the pattern of the two above: each attaches an
		// action to contentPane under a key stroke and uses WHEN_IN_FOCUSED_WINDOW, so it fires
		// whatever child has focus.
		removeAllButtonShortCutKey();

		AbouUsShortCutKey();
		viewReportShortcutKey();

		//Removes Popup frame
		m_objPopUpView = null;
	}

	/**
	 * Binds Ctrl+R to clicking the remove-all button, so the shortcut does exactly what a mouse
	 * click on that button does.
	 */
	private void removeAllButtonShortCutKey() 
	{
		String p_strClassName = StringDecoderWorker.decode("");
		String p_strMethodName = StringDecoderWorker.decode("");
		Action removeAllAction = null;
		KeyStroke removeAllKey = null;
		try 
		{
			// Modifier 128 is InputEvent.CTRL_DOWN_MASK, so this is Ctrl+R on every platform,
			// unlike the menu-shortcut mask used for Ctrl/Cmd+V below.
			removeAllKey = KeyStroke.getKeyStroke(KeyEvent.VK_R, 128);
			removeAllAction = new AbstractAction("")
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Runs only when contentPane's fifth child is not a JPanel and the table view
					// is hidden; getComponent(4) throws if contentPane has fewer than five
					// children.
					if(!(contentPane.getComponent(4) instanceof JPanel ))
					{
						if(!m_TableView.isVisible())
						{
							// Both branches click the remove-all button when it is visible, so the
							// outcome here does not depend on whether step 4's label shows.
							if(m_lblStep4Label.isVisible())
							{
								if(m_btnNewRemoveAllButton.isVisible())
								{
									m_btnNewRemoveAllButton.doClick();
								}

							}
							else
							{
								if(m_btnNewRemoveAllButton.isVisible())
								{
									m_btnNewRemoveAllButton.doClick();
								}
							}	

						}

					}

				}
			};

			this.contentPane.registerKeyboardAction(removeAllAction, removeAllKey,JComponent.WHEN_IN_FOCUSED_WINDOW);


		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName + StringDecoderWorker.decode("")+p_strMethodName+StringDecoderWorker.decode("") + e.getMessage());
		}
		finally
		{
			removeAllAction = null;
			removeAllKey = null;
		}

	}

	/**
	 * Requires addFileAddProgress to have created m_loadingPanel first; before that the field is
	 * null.
	 */
	public void showFileAddProgress()
	{
		this.m_loadingPanel.setVisible(true);
	}

	public void hideFileAddProgress()
	{
		this.m_loadingPanel.setVisible(false);

	}


	/**
	 * Builds the loading indicator on the footer label and leaves its visibility to
	 * showFileAddProgress and hideFileAddProgress.
	 */
	public void addFileAddProgress()
	{
		String p_strMethodName = null;
		String p_strClassName = null;
		try
		{
			p_strClassName = getClass().getName();
			p_strMethodName = StringDecoderWorker.decode("");

			m_loadingPanel = new JPanel();
			// The panel spans x 350 to 450 on the same row as the buttons (y 25, 40 high); the
			// Back button spans 586 to 686 and Next 715 to 815, so the indicator sits clear of
			// both.
			m_loadingPanel.setBounds(350,25,100,40);
			m_loadingPanel.setBackground(Color.BLACK);
			// Not opaque, so the black background is never painted and the footer image shows
			// through behind the icon and text.
			m_loadingPanel.setOpaque(false);

			JLabel lblNewLabel = new JLabel();
			ImageIcon imageIcon=new ImageIcon(StringDecoderWorker.decode(""));
			// Image.flush drops any cached pixel data so the icon is reloaded from its source when
			// drawn.
			imageIcon.getImage().flush();
			lblNewLabel.setIcon(imageIcon);
			lblNewLabel.setBounds(31, 6, 34, 16);

			JLabel label = new JLabel(StringDecoderWorker.decode(""));
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setForeground(Color.white);
			label.setBounds(6, 18, 88, 16);

			// layout
			m_loadingPanel.setLayout(null);
			// add contents
			m_loadingPanel.add(lblNewLabel);
			m_loadingPanel.add(label);
			// The footer label is used as a container; its children are placed by their own
			// bounds.
			m_footerImageLabel.add(m_loadingPanel);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecoderWorker.decode("")+p_strMethodName+ StringDecoderWorker.decode("") +ex.getMessage());
		}

	}

	/**
	 * This method is used to add next button into the HOME Window
	 * @param p_objFont used to set font for the next button
	 */
	private void addNextButton(Font p_objFont) {

		m_btnNextButton = new JButton();
		m_btnNextButton.setFont(p_objFont);
		// Next spans x 715 to 815, 29 pixels right of the Back button's right edge at 686.
		m_btnNextButton.setBounds(715, 25, 100, 40);


		m_footerImageLabel.add(m_btnNextButton);

	}

	/**
	 * This method is used to add back button into the HOME Window
	 * @param p_objFont used to set font for the back button
	 */
	private void addBackButton(Font p_objFont) {

		m_btnBackButton = new JButton();
		m_btnBackButton.setFont(p_objFont);
		m_btnBackButton.setBounds(586, 25, 100, 40);
		m_footerImageLabel.add(m_btnBackButton);
		// Hidden at start; nothing in this file shows it again.
		m_btnBackButton.setVisible(false);


	}

	/**
	 * This method is used to add select strip in the select drop down 
	 */
	private void addSelectStrip() {

		m_selectSourceFilePathLabel = new JLabel("");

		// The strip runs from x 170 to 1011 at y 86, to the right of the side tab, which ends at x
		// 158.
		m_selectSourceFilePathLabel.setBounds(170, 86, 841, 22);

		contentPane.add(m_selectSourceFilePathLabel);

	}

	/**
	 * This method is used to add label into the select strip
	 * @param p_FinalForegroundColour used to set foreground color of label
	 * @param p_FinalFont2 used to set font size of label
	 */
	private void addMainStrip(Color p_FinalForegroundColour, Font p_FinalFont2) {
		// The strip title is read through readConfingFile with a decoded key rather than set as a
		// literal.
		m_mainStripLabel = new JLabel(readConfingFile(ResourcePathStringDecoder.decode("")));;
		m_mainStripLabel.setForeground(p_FinalForegroundColour);
		m_mainStripLabel.setFont(p_FinalFont2);
		// With y -5 and height 30 inside the 22-pixel strip, the label's vertical centre sits at y
		// 10, near the strip's middle at 11; the parts outside the strip are clipped.
		m_mainStripLabel.setBounds(10, -5, 366, 30);

		m_selectSourceFilePathLabel.add(m_mainStripLabel);
	}

	/**
	 * This method is used to call view report window to view the reports
	 */
	private void viewReportShortcutKey() 
	{
		String p_strClassName = StringDecryptor.decrypt("");
		String p_strMethodName = StringDecryptor.decrypt("");
		Action viewReportAction;
		KeyStroke viewReportKey;
		try 
		{


			//Shortcut key for the view report window
			KeyStroke viewReportKeystroke = KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			//Action invoked when pressing above keys
			Action viewReportAction2 = new AbstractAction("")
			{
				// Uses the platform menu shortcut mask, so the key is Ctrl+V on Windows and Linux
				// and Cmd+V on macOS.
				public void actionPerformed(ActionEvent e)
				{
					// Marks the remove button's model pressed and armed before the report check;
					// this action does not release it.
					m_btnNewRemoveButton.getModel().setPressed(true);
					m_btnNewRemoveButton.getModel().setArmed(true);

					// Opens the report window only when ConverterEntry reports a converted-subject
					// report is ready.
					boolean p_isReportAvailible = ConverterEntry.readyToViewConvertedSubjectReport();

					if (p_isReportAvailible)
					{
						ViewConvertedSubjectReport view = new ViewConvertedSubjectReport();
						// The report view is a Runnable queued on the event dispatch thread, so it
						// opens after this key event finishes.
						SwingUtilities.invokeLater(view);
					}
					else
					{
						m_objPopUpView.passLabelTextIntoPopupView(ResourcePathStringDecoder.decode("fHJCwtozkwaL8QuQ1a5ylxd3psO+5WfZOaxiw8CTn4Pie76e9Mdr5PofPWix6up+UZWCV9MHqnkbXvEyOtoUSA=="), ResourcePathStringDecoder.decode("8RmZJN8wWg0="), true);

					}
				}
			};
			//Invoking of action performed
			this.contentPane.registerKeyboardAction(viewReportAction2, viewReportKeystroke,JComponent.WHEN_IN_FOCUSED_WINDOW);


		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecryptor.decrypt("")+p_strMethodName+ StringDecryptor.decrypt("") +e.getMessage());
		}
		finally
		{
			viewReportAction = null;
			viewReportKey = null;
		}
	}

	/**
	 * This method is used to add side tab in to the home window
	 */
	private void addSideTab() {

		String p_strClassName = StringDecoderWorker.decode("");
		String p_strMethodName = StringDecoderWorker.decode("");

		try
		{

			// The panel at (16,124) is 142 by 280, and the label below fills it exactly, so the
			// step image covers the whole tab.
			sideTabPanel = new JPanel();
			sideTabPanel.setBounds(16, 124, 142, 280);
			sideTabPanel.setLayout(null);

			contentPane.add(sideTabPanel);

			sideTabPanelLabel = new JLabel();
			sideTabPanelLabel.setBounds(0, 0, 142, 280);
			sideTabPanel.add(sideTabPanelLabel);
			// Needs sideTabPanelLabel to exist, so it must follow the label's creation; later step
			// changes call setStep2Image or setStep3Image on the same label.
			setStep1Image();

		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecoderWorker.decode("")+p_strMethodName+ StringDecoderWorker.decode("") +e.getMessage());
		}
		finally
		{
			// The panel stays in contentPane; clearing the field only leaves sideTabPanelLabel as
			// the way to reach the tab.
			sideTabPanel = null;
		}

	}

	/**
	 * Replaces the side tab's icon with the step 3 image named in the config; addSideTab must have
	 * run first.
	 */
	private void setStep3Image()
	{
		String p_strClassName = StringCipher.decrypt("");
		String p_strMethodName = StringCipher.decrypt("");
		try 
		{
			ImageIcon background = new ImageIcon(readConfingFile(StringCipher.decrypt("")));
			sideTabPanelLabel.setIcon(background);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringCipher.decrypt("")+p_strMethodName+ StringCipher.decrypt("") +e.getMessage());
		}

	}

	/**
	 * Same as setStep3Image but with the step 2 image; package-private and final, so classes in
	 * View can call it but subclasses cannot override it.
	 */
	final void setStep2Image()
	{
		String p_strClassName = StringDecoderWorker.decode("");
		String p_strMethodName = StringDecoderWorker.decode("");
		try 
		{
			ImageIcon background = new ImageIcon(readConfingFile(StringDecoderWorker.decode("")));
			sideTabPanelLabel.setIcon(background);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecoderWorker.decode("")+p_strMethodName+ StringDecoderWorker.decode("") +e.getMessage());
		}
	}

	/**
	 * Sets the first step's image; called from addSideTab so the tab shows step 1 when the window
	 * opens.
	 */
	private void setStep1Image() {
		String p_strClassName = StringDecoderWorker.decode("");
		String p_strMethodName = StringDecoderWorker.decode("");
		try 
		{
			ImageIcon background = new ImageIcon(readConfingFile(StringDecoderWorker.decode("")));
			sideTabPanelLabel.setIcon(background);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecoderWorker.decode("")+p_strMethodName+ StringDecoderWorker.decode("") +e.getMessage());
		}
	}

	/**
	 * Registers the Ctrl+S shortcut that opens the support window
	 */
	private void supportShortCutKey() 
	{
		String p_strClassName = StringDecryptor.decrypt("");
		String p_strMethodName = StringDecryptor.decrypt("");
		Action helpAction = null;
		KeyStroke helpKey = null;
		try 
		{
			// Modifier 128 is InputEvent.CTRL_DOWN_MASK, so this is Ctrl+S on every platform.
			helpKey = KeyStroke.getKeyStroke(
					KeyEvent.VK_S, 
					128);

			helpAction = new AbstractAction("")
			{
				public void actionPerformed(ActionEvent e)
				{
					// ConverterEntry.isReadyToSupport gates the support window, and the flag is
					// read each time the key is pressed, not when it is bound.
					if(ConverterEntry.isReadyToSupport)
					{
						// Set before the window is built so the SupportWindow instance sees it
						// from construction on.
						SupportWindow.isOpenedInConvensionWindow = true;
						SupportWindow view = new SupportWindow();

						//Using Swing Utilities 
						SwingUtilities.invokeLater(view);	

					}
					else
					{
						String strMessage = StringDecryptor.decrypt("cj7xRjrxRlnk6H9IcwZ6wfZ4Zh9oPC427HtKvqUTuhMlc//HjW4WppPzqhxnClAfm+geJ6KZTWAE/9JWmkHt8uwM/1Z6sv/KKIZrSIVNjong4ngUQB8iCdjlZueU3uOwZ6saG7NLRDzb8Dj4LAT3R7ti/A8ZeDmLKRo+zm6cD6fJuHLazuZ77M51sUmkMYHP");
						String strHeader = StringDecryptor.decrypt("9I7Z8SXMqSc=");
						boolean isOk = true;
						m_objPopUpView.passLabelTextIntoPopupView(strMessage, strHeader, isOk);
					}


				}
			};

			// Bound on contentPane with WHEN_IN_FOCUSED_WINDOW, so it fires whichever child has
			// focus.
			this.contentPane.registerKeyboardAction(helpAction, helpKey,JComponent.WHEN_IN_FOCUSED_WINDOW);

		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(p_strClassName+StringDecryptor.decrypt("")+p_strMethodName+ StringDecryptor.decrypt("") +e.getMessage());
		}
		finally
		{
			helpAction = null;
			helpKey = null;
		}
	}

}
