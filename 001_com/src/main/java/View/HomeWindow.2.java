/*
 * Builds a fixed-size Swing main window whose parts are placed with absolute pixel bounds on a
 * null-layout content pane: a header image with help and buy labels, a footer image, a file table
 * panel with import-type radio buttons and action buttons, and an export table panel. Setup
 * methods depend on one another: contentPane must exist (setBasicProperties) before anything adds
 * to it or registers shortcuts, and the header label must exist before labels are placed on it.
 * The table panel and export panel share the same bounds, so visibility decides which one shows.
 */
package View;

import Logger.LogFile;

import TorsaTix.CommonParam;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class HomeWindow extends JFrame implements Runnable {

   
	/**
	 * Starts disabled in loadTablePanelView; its text and tooltip come from readConfingFile.
	 */
	JButton m_btnNewRemoveAllButton =null;
	
	
    /*** HomeWindow Buy and Help tips label ***/
	JLabel m_lblbuyLabel;
	JLabel m_lblhelpNameLabel;
	
	
	/*** HomeWindow Export Panel View  Table***/
	DefaultTableModel  m_exportTableModel;
	/**
	 * Column titles for the export table; setExportTableColumnNames reads them once and then sets
	 * this to null, so it must be filled again before each call.
	 */
	ArrayList<String> m_exportTableColumnNamesArray=null;
	
	/*** HomeWindow ***/
	public 	JPanel contentPane;

	/*** HomeWindow Header Image ***/
	JLabel m_headerImageLabel;
	
	/*** HomeWindow Footer Image ***/
	JLabel m_footerImageLabel;
	
	
	/*** HomeWindow Table View Table***/
	private JTable table;
	public 	JTable m_exportTable;
	
	

	
	/*** HomeWindow Buy and Help tips label ***/
	JLabel m_lblbuyNameLabel;
	
	
	/*** Export Panel ***/
	JPanel m_ExportView;
	
	/*** HomeWindow Buy and Help tips label Image View ***/
	JLabel m_lblhelpLabel;

	/*** Table Panel ***/
	 JButton m_btnNewRemoveButton;
	 JButton m_btnAddFolderButton;
	 JButton m_btnAddFileButton;
	public	JPanel m_TableView;
	JSeparator separator_6;	
	
	/***  HomeWindow About Us Short Cut key Definition ***/
	private void AbouUsShortCutKey()
	{
		// Class and method names are only used to build the log message in the catch block; the
		// same pattern recurs in the other methods.
		String className = StringDecryptor.decrypt("");
		String methodName = StringDecryptor.decrypt("");
		try
		{
			KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_A,
					InputEvent.CTRL_DOWN_MASK);
			ActionListener AboutUsActionListener = new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					HomeWindowUtil.OpenAboutUsWindow(contentPane);
				}
			};
			// WHEN_IN_FOCUSED_WINDOW makes Ctrl+A fire wherever focus is inside this window, not
			// just on contentPane, so contentPane must already exist.
			contentPane.registerKeyboardAction(AboutUsActionListener,keyStroke,
							JComponent.WHEN_IN_FOCUSED_WINDOW);
		}

		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(className +StringDecryptor.decrypt("") + methodName + StringDecryptor.decrypt("")
					+ e.getMessage());
		}
	}
	/**** HomeWindow Basic Properties Define***/
    private void setBasicProperties() {
      
    	String className = StringDecoderWorker.decode("");
    	String methodName = StringDecoderWorker.decode("");
    	EmptyBorder emptyBorderPanel = new EmptyBorder ( 5,5 ,5 ,5 );
    	try
    	{

		// Set Property
		setResizable(false);
		// Closing is left entirely to the listener added in addWindowClosingListener; without it
		// the close button would do nothing.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setBounds(100, 100, 841, 534);
		contentPane = new JPanel();
		contentPane.setBorder(emptyBorderPanel);
		// Null layout means every child must be given explicit bounds, as all the add methods
		// below do.
		contentPane.setLayout(null);
		setContentPane(contentPane);
    	}
		catch (Exception e) 
		{
		 e.printStackTrace();
		 LogFile.writeMsg(className +StringDecoderWorker.decode("") + methodName + StringDecoderWorker.decode("")	+ e.getMessage());
		}
        
    }
    /*** HomeWindow Header Image ***/
	private void addHeaderImage() {
	
		m_headerImageLabel =  new JLabel("");
		// Spans the full 841-pixel frame width; the help and buy labels are added as children of
		// this label, so it must be created before addHelpAndBuyLabel.
		m_headerImageLabel.setBounds(0, -2, 841, 89);
		getContentPane().add(m_headerImageLabel);	
	}
	/*** HomeWindow Footer Image ***/
	private void addFooterImage() {
		m_footerImageLabel =  new JLabel("");
		// Placed at y 425 with height 97, ending at 522 inside the 534-pixel frame height.
		m_footerImageLabel.setBounds(0, 425, 841, 97);
		
		
		addFileAddProgress();
		hideFileAddProgress();
		contentPane.add(m_footerImageLabel);
	
		
	}
	
	private void minimizeAppThroughShortCut()
	{
			String className = StringDecryptor.decrypt("");
			String methodName = StringDecryptor.decrypt("");
			try
			{
				// getMenuShortcutKeyMask picks the platform menu modifier (Ctrl on Windows,
				// Command on macOS), unlike the About shortcut, which always uses Ctrl.
				KeyStroke keystroke = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
				ActionListener MinimizeActionListener = new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						HomeWindowUtil.MinimizeWindow(HomeWindow.this);
					}
				};
				contentPane.registerKeyboardAction(MinimizeActionListener,keystroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
				
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(className + StringDecryptor.decrypt("") + methodName + StringDecryptor.decrypt("") + e.getMessage());
			}
	}	
	
	/**** Add Window Closing Listenner call this method ***/
	private void addWindowClosingListener()
	{	
		try {
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent WindowEvent) {
				// The link checker object is static and may not exist yet, hence the null check
				// before asking it to exit with false.
				if(LinkCheckerWindow.m_linkCheckertable_EvnetHappen!=null)
					LinkCheckerWindow.m_linkCheckertable_EvnetHappen.exit(false);	
				// Runs after the link checker exit, so that window is handled before this one
				// exits.
				HomeWindowUtil.exitWindow(HomeWindow.this);
			}
		});
		
		} catch (Exception e) {
			e.printStackTrace();
		}
			
	}

	 
	/**** Add Label Help , Buy text to homewindow header section call this method ***/
	private void addHelpAndBuyLabel() {
		
		m_lblhelpLabel = new JLabel("");
		// Icon slot at x 782; its caption sits just below at y 54, and the buy pair mirrors this
		// layout at x 721.
		m_lblhelpLabel.setBounds(782, 31, 23, 23);
		m_headerImageLabel.add(m_lblhelpLabel);
	
		m_lblhelpNameLabel  = new JLabel(StringDecryptor.decrypt(""));
		// One bold 11-point font is shared by the help and buy caption labels.
		Font font = new Font(StringDecryptor.decrypt(""), Font.BOLD, 11);
		m_lblhelpNameLabel.setBounds(780, 54, 50, 16);
		m_lblhelpNameLabel.setFont(font);
		m_headerImageLabel.add(m_lblhelpNameLabel);
		
		
		
		m_lblbuyLabel = new JLabel("");
		m_lblbuyLabel.setBounds(721, 31, 23, 23);
		m_headerImageLabel.add(m_lblbuyLabel);
		
		 m_lblbuyNameLabel  = new JLabel(StringDecryptor.decrypt(""));
		 m_lblbuyNameLabel.setBounds(722, 54, 50, 16);
		 m_lblbuyNameLabel.setFont(font);
		m_headerImageLabel.add(m_lblbuyNameLabel);
		// Must run after both buy labels exist, because it only toggles their visibility.
		setDemoVersionLimit();
		
		
		
		
	}

	
	private void setDemoVersionLimit() 
	{
		
		// The value read from the config file decides demo mode: on a match the buy icon and
		// caption are shown, otherwise hidden. Either way CommonParam.m_StrIsDemoVersion is set so
		// other code can check the mode.
		String isDemoVersion = readConfingFile(StringDecryptor.decrypt(""));
		
		if(isDemoVersion.equals(StringDecryptor.decrypt("")))
		{
			m_lblbuyLabel.setVisible(true);
			m_lblbuyNameLabel.setVisible(true);
			CommonParam.m_StrIsDemoVersion = StringDecryptor.decrypt("");
		}
		else
		{
			m_lblbuyLabel.setVisible(false);
			m_lblbuyNameLabel.setVisible(false);
			CommonParam.m_StrIsDemoVersion = StringDecryptor.decrypt("");
		}
		
		
	}
	
	
	public void setHelpImage(String imagepath,String txtMsg)
	{
		ImageIcon newImage = new ImageIcon(imagepath);
		m_lblhelpLabel.setIcon(newImage);
		// The message text is rewritten before use, and the same tooltip is set on both the icon
		// and its caption so hovering either one shows it.
		String msg	=txtMsg.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			m_lblhelpLabel.setToolTipText(msg);
			m_lblhelpNameLabel.setToolTipText(msg);
	}

	
	public void showExportView()
	{
		// Assumes loadExportPanelView has already created the panel; unlike hideExportView, there
		// is no null check here.
		m_ExportView.setVisible(true);
	}
	
	public void hideExportView()
	{
		if(m_ExportView!=null)
		m_ExportView.setVisible(false);
	}
	
	public void loadExportPanelView()
	{
		
		String className = StringCipher.decrypt("");
		String methodName = StringCipher.decrypt("");
		Border border = UIManager.getBorder(StringCipher.decrypt(""));
		try
		{
			// Uses the same 671x325 area at (170,108) as m_TableView, so the two panels overlap
			// and are switched by visibility.
			m_ExportView = new JPanel();
			m_ExportView.setBorder(border);
			m_ExportView.setBounds(170, 108, 671, 325);
			contentPane.add(m_ExportView);
			m_ExportView.setLayout(null);
	
			// Order matters: the model must exist before the table wraps it, and columns must be
			// added before widths and header settings can address them.
			addExportTableModel();
			addExportTable();
			setExportTableColumnNames();
			addTableViewTableHeaderSize(m_exportTable);
			addTableHeaderFont(m_exportTable);
			JScrollPane scrollPane = new JScrollPane(m_exportTable);
			m_exportTable.setRowHeight(20);
			// Stops users from dragging columns into a new order, so column indexes stay fixed.
			m_exportTable.getTableHeader().setReorderingAllowed(false);
			scrollPane.setBounds(0, 0, 671, 325);
			m_ExportView.add(scrollPane);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(className +StringCipher.decrypt("") + methodName + StringCipher.decrypt("")	+ e.getMessage());
		}
		
	}
	private void addExportTable() {
		// Anonymous subclass that makes the whole table read-only.
		m_exportTable = new JTable(m_exportTableModel) {

			public boolean isCellEditable(int row, int column) {
				return false;// Disallow the editing of any cell
			}

		};
		
	
	}
	
	private void addExportTableModel() {
		m_exportTableModel = new DefaultTableModel()
				{

		
					public Class<?> getColumnClass(int column) {
						// Columns 0 and 1 report String so the table renders them as text; any
						// other index falls through to Object.
						switch (column) {
						case 0:
							return String.class;
						case 1:
							return String.class;

						}
						return Object.class;
					}
				};
	}
	
	
	private void setExportTableColumnNames() {
		
		String className = StringDecryptor.decrypt("");
		String methodName = StringDecryptor.decrypt("");
		try
		{
		if (m_exportTableColumnNamesArray != null) {
			for (String columnName : m_exportTableColumnNamesArray) {
				if (m_exportTableModel != null) {
					m_exportTableModel.addColumn(columnName);
				}

			}
			// Indexes 0 to 4 are used directly, so at least five column names are needed; with
			// fewer, getColumn throws and the catch block logs it.
			m_exportTable.getColumnModel().getColumn(0).setPreferredWidth(135);
			m_exportTable.getColumnModel().getColumn(1).setPreferredWidth(135);
			m_exportTable.getColumnModel().getColumn(2).setPreferredWidth(135);
			m_exportTable.getColumnModel().getColumn(3).setPreferredWidth(135);
			m_exportTable.getColumnModel().getColumn(4).setPreferredWidth(135);
			
			m_exportTable.getColumnModel().getColumn(0).setMinWidth(135);
			m_exportTable.getColumnModel().getColumn(1).setMinWidth(135);
			m_exportTable.getColumnModel().getColumn(2).setMinWidth(135);
			m_exportTable.getColumnModel().getColumn(3).setMinWidth(135);
			m_exportTable.getColumnModel().getColumn(4).setMinWidth(135);
			
			// Turn off automatic column resizing
			m_exportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// Set the Current View Size of Column
			m_exportTable.setPreferredScrollableViewportSize(m_exportTable.getPreferredSize());

		}

		// Skipped if an exception is thrown inside the loop or width setup, in which case the list
		// keeps its contents.
		m_exportTableColumnNamesArray = null;

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(className + StringDecryptor.decrypt("") + methodName + StringDecryptor.decrypt("") + e.getMessage());
		}

	}
	
    public void loadTablePanelView()
    {
    	String className = StringDecoderWorker.decode("");
    	String methodName = StringDecoderWorker.decode("");
    	Font InnerViewButtonFont = new Font(StringDecoderWorker.decode(""), Font.BOLD, 12);
    	Border border = UIManager.getBorder(StringDecoderWorker.decode(""));
		try
		{
		
				// File table panel. The import-type strip sits at y 6 with height 33, the table
				// scroll pane starts below it at y 41, and the buttons sit in the column at x 535.
				m_TableView = new JPanel();
				m_TableView.setBorder(border);
				m_TableView.setBounds(170, 108, 671, 325);
				contentPane.add(m_TableView);
				m_TableView.setLayout(null);
		
				addTableViewModel();
				addTableViewTable();
				addTableViewTableHeaderSize(table);
				addTableHeaderFont(table);
				table.getTableHeader().setReorderingAllowed(false);
				JScrollPane scrollPane = new JScrollPane(table);
				table.setRowHeight(20);
				scrollPane.setBounds(0, 41, 523, 284);
				m_TableView.add(scrollPane);
		
				// Given a font and bounds here, but no add call to m_TableView follows for this
				// button.
				m_btnAddFileButton = new JButton();
				m_btnAddFileButton.setFont(InnerViewButtonFont);
				m_btnAddFileButton.setBounds(542, 42, 100, 40);
		
				m_btnAddFolderButton = new JButton();
				m_btnAddFolderButton.setFont(InnerViewButtonFont);
				m_btnAddFolderButton.setBounds(535, 63, 100, 40);
				m_TableView.add(m_btnAddFolderButton);
		
				m_btnNewRemoveButton = new JButton();
				m_btnNewRemoveButton.setFont(InnerViewButtonFont);
				m_btnNewRemoveButton.setBounds(535, 132, 100, 40);
				// Both remove buttons start disabled.
				m_btnNewRemoveButton.setEnabled(false);
				
				m_btnNewRemoveAllButton = new JButton(readConfingFile(StringDecoderWorker.decode("")));
				m_btnNewRemoveAllButton.setToolTipText(readConfingFile(StringDecoderWorker.decode("")).replace(StringDecoderWorker.decode(""),StringDecoderWorker.decode("")));
				m_btnNewRemoveAllButton.setFont(InnerViewButtonFont);
				m_btnNewRemoveAllButton.setBounds(535, 201, 100, 40);
				m_btnNewRemoveAllButton.setEnabled(false);
				
				
				m_TableView.add(m_btnNewRemoveAllButton);
				
				separator_6 = new JSeparator();
				separator_6.setBounds(-5, -1, 8, 325);
				m_TableView.add(separator_6);
				// Orientation is set after the separator is added; the bounds already make it an
				// 8x325 vertical strip at the panel's left edge.
				separator_6.setOrientation(SwingConstants.VERTICAL);
				m_TableView.add(m_btnNewRemoveButton);
				
				importTypePanel = new JPanel();
				importTypePanel.setBounds(0, 6, 523, 33);
				m_TableView.add(importTypePanel);
				importTypePanel.setLayout(null);
				
				lblImportType = new JLabel();
				lblImportType.setText(readConfingFile(StringDecoderWorker.decode("")));
				lblImportType.setBounds(6, 6, 140, 21);
				importTypePanel.add(lblImportType);
				
				rdbtnImportTypeEml = new JRadioButton();
				rdbtnImportTypeEml.setBounds(167, 4, 67, 23);
				importTypePanel.add(rdbtnImportTypeEml);
				// EML import type is the default selection when the panel is built.
				rdbtnImportTypeEml.setSelected(true);
				
				rdbtnImportTypeEmlx = new JRadioButton();
				rdbtnImportTypeEmlx.setBounds(296, 4, 82, 23);
				importTypePanel.add(rdbtnImportTypeEmlx);
				// These two calls and the naming call below need both radio buttons to exist
				// first.
				RadioButtonEMLClicked();
				RadioButtonEMLXClicked();
				setImportTypeRadioButtonName();
				
				
		}	
		
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(className + StringDecoderWorker.decode("") + methodName + StringDecoderWorker.decode("") + e.getMessage());
		}
		finally
		{
			// Drops only the field reference; the separator stays in m_TableView, so the field is
			// null after this method, even on success.
			separator_6 = null;
		}
    }
    
	/**
	 * Created in loadTablePanelView; they are null until that method runs.
	 */
	private JPanel importTypePanel;
	private JLabel lblImportType;
	JRadioButton rdbtnImportTypeEml;
	JRadioButton rdbtnImportTypeEmlx;
	
	
	public void setImportTypeRadioButtonName()
	{
		String className = StringDecoderWorker.decode("");
		String methodName = StringDecoderWorker.decode("");
		try
		{
		// Radio button captions come from the config file; this assumes loadTablePanelView has
		// created both buttons, otherwise the exception is logged.
		rdbtnImportTypeEml.setText(readConfingFile(StringDecoderWorker.decode("")));
		rdbtnImportTypeEmlx.setText(readConfingFile(StringDecoderWorker.decode("")));
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(className + StringDecoderWorker.decode("") + methodName + StringDecoderWorker.decode("") + e.getMessage());
		}
	}
	
}
