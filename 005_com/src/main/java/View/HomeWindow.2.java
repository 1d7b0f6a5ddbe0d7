/*
 * Builds the fixed-position main window of a Swing application: a content pane with no layout
 * manager, a header and footer label, and two panels that share the same bounds. One panel holds a
 * two-column list with three buttons beside it; the other holds a read-only export table. Callers
 * switch between the panels by changing their visibility. setBasicProperties must run first
 * because it creates m_contentPane_1, which the shortcut, footer and panel builders add to. Most
 * builders catch their own exceptions, print them and write them through LogFile, so a failure
 * leaves a partly built view and is not passed to the caller.
 */
package View;

import Logger.LogFile;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

@SuppressWarnings({ "serial"})
public class HomeWindow extends JFrame 
{	
	// Source of the export table's column names. setExportTableColumnNames reads this list once
	// and then sets it to null, so the number of export columns is fixed by what it holds at that
	// moment.
	private ArrayList<String> m_exportTableColumnNamesArray = null; 
	private JLabel m_footerImageLabel = null;
	private JLabel m_headerImageLabel = null;
	private JPanel m_contentPane_1;
	// Panel with the list, scroll pane and buttons. It is created by loadTablePanelView and placed
	// at the same bounds as m_ExportView.
	JPanel m_TableView = null;
	private JSeparator m_separator_6 = null;
	
    // Model behind m_table. It is public so other code can add and remove rows; m_table reflects
    // those changes itself.
    public DefaultTableModel m_tableModel = null;
    private JTable m_table = null;
    // Export table, public like m_tableModel. It stays null until loadExportPanelView has run.
    public JTable m_exportTable = null;
    private DefaultTableModel m_exportTableModel = null;
    private JPanel m_ExportView = null;
    
    private JButton m_btnAddFolderButton = null;
    private JButton m_btnRemoveButton = null;
    private JButton m_btnRemoveAllButton = null;
 
    // Registers a shortcut on the content pane that minimizes the window. It needs m_contentPane_1
    // to exist already; if it is null, the call fails and the failure is logged below.
    private void minimizeAppThroughShortCut()
    {
		final String LOG_PREFIX = KeyedStringDecoder.decryptString("");
		final String LOG_INFIX = KeyedStringDecoder.decryptString("");

		try
    	{
    		// M combined with the platform's menu modifier, so it is Ctrl+M on most systems and
    		// Cmd+M on macOS.
    		KeyStroke minimize_KB_KeyStroke 	= KeyStroke.getKeyStroke(KeyEvent.VK_M, 
    														Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    		
    		// WHEN_IN_FOCUSED_WINDOW fires the action whenever this window has focus, whichever
    		// child component holds it.
    		m_contentPane_1.registerKeyboardAction(new ActionListener(){
    			public void actionPerformed(ActionEvent event) {
    				HomeWindow.this.setState(Frame.ICONIFIED);
    			}
    		}, minimize_KB_KeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    	}
		catch(Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(LOG_PREFIX + KeyedStringDecoder.decryptString("") + LOG_INFIX + KeyedStringDecoder.decryptString("") + exception.getMessage());
		}
    }
    
    // setBasicProperties sets DO_NOTHING_ON_CLOSE, so without this listener the window's close
    // button would have no effect. Here closing disposes of the frame.
    private void addWindowClosingListener()
    {
    	try
    	{
    		addWindowListener(new WindowAdapter(){
    			public void windowClosing(WindowEvent event) {
    				dispose();
    			}
    		});
    	}
    	catch(Exception exception)
    	{
    		exception.printStackTrace();
    	}
    }
    
    // Needs loadExportPanelView to have run first. Unlike hideExportView, there is no null check
    // here.
    public void showExportView()
    {
    	m_ExportView.setVisible(true);
    }
    
    // The null check lets this be called before the export panel has been built.
    public void hideExportView()
    {
    	if(m_ExportView != null){
    		m_ExportView.setVisible(false);
    	}
    }
    
    	// Builds the export panel at the same bounds as m_TableView and adds it to the content
    	// pane, then adds the read-only table in a scroll pane filling the panel. The model must
    	// exist before the table wraps it, and the header is replaced before its font is set.
    	public void loadExportPanelView()
	    {	
			final String LOG_PREFIX = TableStringDecoder.decryptString("");
			final String LOG_INFIX = TableStringDecoder.decryptString("");
			
			Border panelBorder = UIManager.getBorder(TableStringDecoder.decryptString(""));
			
	    	try
	    	{
	    		m_ExportView = new JPanel();
	    		m_ExportView.setBorder(panelBorder);
	    		// With a null layout these fixed bounds decide placement: x 170 to 970 and y 110
	    		// to 482, the same area that loadTablePanelView uses.
	    		m_ExportView.setBounds(170,110, 800,372);
	    		m_contentPane_1.add(m_ExportView);
	    		m_ExportView.setLayout(null);
	    		
	    		addExportTableModel();
	    		addExportTable();
	    		// Adding columns to the model makes the table create its TableColumns, so this
	    		// must come before addExportScrollBar. That method assumes at least seven columns.
	    		setExportTableColumnNames();
	    		addTableViewTableHeaderSize(m_exportTable);
	    		addTableHeaderFont(m_exportTable);
	    		
	    		JScrollPane scrollPane = new JScrollPane(m_exportTable);
	    		
	    		m_exportTable.setRowHeight(20);
	    		// Set on the header installed by addTableViewTableHeaderSize, since the previous
	    		// header was replaced.
	    		m_exportTable.getTableHeader().setReorderingAllowed(false);
	    		addExportScrollBar();
	    		
	    		scrollPane.setBounds(0, 0, 800, 373);
	    		m_ExportView.add(scrollPane);
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(LOG_PREFIX + TableStringDecoder.decryptString("") + LOG_INFIX + TableStringDecoder.decryptString("") + exception.getMessage());
	    	}
	    }

	    // Centres the header text and the cells of columns 0 to 6. If the table has fewer than
	    // seven columns, getColumn throws, and the exception is logged here. Columns set before
	    // the throw keep their renderer.
	    private void addExportTableAlignment()
	    {
	    	try
	    	{
	    		// Reuses the header's own default renderer so that only its alignment changes.
	    		DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) m_exportTable.getTableHeader().getDefaultRenderer();
	    		headerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
	    		m_exportTable.getTableHeader().setDefaultRenderer(headerRenderer);
	    		
	    		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
	    		cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
	    		m_exportTable.getColumnModel().getColumn(0).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(1).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(2).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(3).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(4).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(5).setCellRenderer( cellRenderer );
	    		m_exportTable.getColumnModel().getColumn(6).setCellRenderer( cellRenderer );
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(getClass().getName() + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + exception.getMessage());
	    	}
	    }
	
	    // Fixes all seven columns at 114 pixels each, 798 in total, which fits inside the
	    // 800-pixel-wide scroll pane. Auto-resize is turned off so the columns keep these widths
	    // and do not stretch.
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
	    		m_exportTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    		// Makes the preferred viewport size match the table's current preferred size. This
	    		// only has an effect under a layout that uses it, because the scroll pane's bounds
	    		// are set directly.
	    		m_exportTable.setPreferredScrollableViewportSize(m_exportTable.getPreferredSize());
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(getClass().getName() + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") +exception.getMessage());
	    	}
		}
	
	    // Overriding isCellEditable to return false makes every cell read-only, so double-clicking
	    // a cell does not start an edit.
	    private void addExportTable()
	    {
	    	m_exportTable = new JTable(m_exportTableModel){
	    		public boolean isCellEditable(int row, int column)
	    		{
	    			return false;
	    		}
	    	};
	    }
	
	    // Every column index reports String, so all cells use the plain text renderer.
	    private void addExportTableModel()
	    {
	    	m_exportTableModel = new DefaultTableModel(){
	    		public Class<?> getColumnClass(int columnIndex){
	    			if (columnIndex == 0){
	    				return String.class;
	    			}
	    			else{
	    				return String.class;
	    			}
	    		}
	    	};
	    }
	
	    // Adds one model column per name, in list order. Nothing is added when the list or the
	    // model is null.
	    private void setExportTableColumnNames()
	    {
	    	final String LOG_PREFIX= TableStringDecoder.decryptString("");
	    	final String LOG_INFIX= TableStringDecoder.decryptString("");
	    	try
	    	{
	    		if(m_exportTableColumnNamesArray != null){
	    			Iterator<String> columnName_Iterator = m_exportTableColumnNamesArray.iterator();
	    			while(columnName_Iterator.hasNext()){
	    				String columnName = (String) columnName_Iterator.next();
	    				if(m_exportTableModel != null){
	    					m_exportTableModel.addColumn(columnName);
	    				}
	    			}
	    		}
	    		// Clearing the list means any later call adds no columns.
	    		m_exportTableColumnNamesArray = null;
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(LOG_PREFIX + TableStringDecoder.decryptString("") + LOG_INFIX + TableStringDecoder.decryptString("") + exception.getMessage());
	    	}
	    }
	
	    // The footer starts at y 482, which is where the panels end (110 + 372), so it sits
	    // directly below them.
	    private void addFooterImage()
	    {
	    	m_footerImageLabel = new JLabel("");
	    	m_footerImageLabel.setBounds(0, 482, 967, 105);
	    	m_contentPane_1.add(m_footerImageLabel);
	    	
	    }
	
	    // The header runs from y -2 to 88, which leaves a gap above the panels at y 110.
	    private void addHeaderImage()
	    {
	    	m_headerImageLabel = new JLabel("");
	    	m_headerImageLabel.setBounds(0, -2, 970, 90);
	    	// getContentPane returns m_contentPane_1 once setBasicProperties has installed it.
	    	getContentPane().add(m_headerImageLabel);
	    }
	
	    // Sets the window to a fixed size and installs a content pane with no layout manager. All
	    // later setBounds calls position their components against this pane.
	    private void setBasicProperties()
	    {
	 	   final String LOG_PREFIX = StringDecryptor.decryptString("");
	 	   final String LOG_INFIX = StringDecryptor.decryptString("");
	 	   
	 	   EmptyBorder emptyBorder = new EmptyBorder(5, 5, 5, 5);
	 	   
	 	   try
	 	   {
	 		   setResizable(false);
	 		   // The close button is then handled only by the listener from
	 		   // addWindowClosingListener.
	 		   setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	 		   setBounds(100, 100, 944, 608);
	 		   m_contentPane_1 = new JPanel();
	 		   m_contentPane_1.setBorder(emptyBorder);
	 		   m_contentPane_1.setLayout(null);
	 		   setContentPane(m_contentPane_1);  
	 	   }
	 	   catch(Exception exception)
	 	   {
	 		   exception.printStackTrace();
	 		   LogFile.writeMsg(LOG_PREFIX + StringDecryptor.decryptString("") + LOG_INFIX + StringDecryptor.decryptString("") + exception.getMessage());
	 	   }
	    }

	    // Builds the list panel. The order matters: model, table, header replacement, header font,
	    // then the two column names. addTableViewScrollBar can size columns 0 and 1 only after
	    // they exist.
	    @SuppressWarnings("static-access")
		public void loadTablePanelView()
	    {
			final String LOG_PREFIX = TableStringDecoder.decryptString("");
			final String LOG_INFIX = TableStringDecoder.decryptString("");
			Font fontNew= new Font(TableStringDecoder.decryptString(""), Font.BOLD, 12);
			
			Border panelBorder = UIManager.getBorder(TableStringDecoder.decryptString(""));
			
			try
	    	{
	    		// Uses the same bounds as m_ExportView, so the two panels overlap and only
	    		// visibility decides which one is shown.
	    		m_TableView = new JPanel();
	    		m_TableView.setBorder(panelBorder);
	    		m_TableView.setBounds(170,110, 800,372);
	         	m_contentPane_1.add(m_TableView); 
	         	
	         	m_TableView.setLayout(null);
	         	
	         	addTableViewModel();
	         	addTableViewTable();
	         	addTableViewTableHeaderSize(m_table);
	         	addTableHeaderFont(m_table);
	         	// Adds exactly two columns, which is what addTableViewScrollBar expects.
	         	setTableViewColumnNames();
	        
	         	m_table.getTableHeader().setReorderingAllowed(false);
	         	JScrollPane scrollPane = new JScrollPane(m_table);
	         	m_table.setAutoResizeMode(m_table.AUTO_RESIZE_OFF);
	         	m_table.setRowHeight(20);
	         	addTableViewScrollBar();
	         	// The scroll pane takes x 0 to 613 of the panel, and the buttons start at x 638 to
	         	// its right.
	         	scrollPane.setBounds(0,0,613,373);
	         	m_TableView.add(scrollPane);
	         	
	         	// This button gets a font and position here but no text.
	         	m_btnAddFolderButton = new JButton();
	         	m_btnAddFolderButton.setFont(fontNew);
		        m_btnAddFolderButton.setBounds(638, 80, 110, 40);
		        m_TableView.add(m_btnAddFolderButton);
		        
		        m_btnRemoveButton = new JButton();
		        m_btnRemoveButton.setFont(fontNew);
		        m_btnRemoveButton.setBounds(638, 155, 110,40);
		        
		        // The label and tooltip are read through readConfingFile. The tooltip also has a
		        // text replacement applied to what is read.
		        m_btnRemoveAllButton = new JButton(readConfingFile(TableStringDecoder.decryptString("")));
		        m_btnRemoveAllButton.setToolTipText(readConfingFile(TableStringDecoder.decryptString(""))
		        		.replace(TableStringDecoder.decryptString(""), TableStringDecoder.decryptString("")));
		        m_btnRemoveAllButton.setFont(fontNew);
		        m_btnRemoveAllButton.setBounds(638, 230, 110, 40);
		        m_TableView.add(m_btnRemoveAllButton);
		        
		        m_separator_6 = new JSeparator();
	    		m_separator_6.setBounds(-5, -1, 8, 325);
	    		m_TableView.add(m_separator_6);
	    		m_separator_6.setOrientation(SwingConstants.VERTICAL);
	    		
		        m_TableView.add(m_btnRemoveButton);
		        
		        // Both remove buttons start disabled while the list has no rows.
		        m_btnRemoveButton.setEnabled(false);
		        m_btnRemoveAllButton.setEnabled(false);
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(LOG_PREFIX + TableStringDecoder.decryptString("") + LOG_INFIX + TableStringDecoder.decryptString("") + exception.getMessage());
	    	}
			finally
			{
				// The separator stays in the panel; only the field reference is dropped.
				m_separator_6 = null;
			}
	    }

	
	    // Sizes the list's two columns to 505 and 105 pixels, 610 in total, inside the 613-pixel
	    // scroll pane. If either column is missing, getColumn throws and the failure is logged
	    // here.
	    private void addTableViewScrollBar()
	    {
	    	try
	    	{
	    		m_table.getColumnModel().getColumn(0).setPreferredWidth(505);
	    		m_table.getColumnModel().getColumn(1).setPreferredWidth(105);
	    		
	    		m_table.getColumnModel().getColumn(0).setMinWidth(505);
	    		m_table.getColumnModel().getColumn(1).setMinWidth(105);	    		
	    		
	    		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    		m_table.setPreferredScrollableViewportSize(m_table.getPreferredSize());
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(getClass().getName() + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") +exception.getMessage());
	    	}
	    }
	
	    private void setTableViewColumnNames()
	    {	
	    	try
	    	{	    		
	    	   	// Each header text comes from readConfingFile. The order of these two calls sets
	    	   	// which text goes on column 0 and which on column 1.
	    	   	m_tableModel.addColumn(readConfingFile(KeyedStringDecoder.decryptString("")));
	    		m_tableModel.addColumn(readConfingFile(KeyedStringDecoder.decryptString("")));
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(getClass().getName() + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") +exception.getMessage());
	    	}
	    }
	
	    // Overriding isCellEditable to return false keeps the list read-only.
	    private void addTableViewTable()
	    {
	    	m_table = new JTable(m_tableModel){
		    		public boolean isCellEditable(int row, int column){
		    			return false;
		    		}
	    	};
	    	     
	    }
	
	    // Reports a class for column indexes 0 to 6 and Object for any other index. JTable uses
	    // the class to pick a default renderer.
	    private void addTableViewModel()
	    {
	    	m_tableModel = new DefaultTableModel(){
	    		public Class<?> getColumnClass(int columnIndex){
	    			if (columnIndex == 0){
	    				return String.class;
	    			}
	    			else if(columnIndex == 1){
	    				return String.class;
	    			}
	    			else if(columnIndex == 2){
	    				// With Boolean the default renderer shows a check box, and with Long at
	    				// index 4 it shows a right-aligned number.
	    				return Boolean.class;
	    			}
	    			else if(columnIndex == 3){
	    				return String.class;
	    			}
	    			else if(columnIndex == 4){
	    				return Long.class;
	    			}
	    			else if( columnIndex == 5){
	    				return String.class;
	    			}
	    			else if(columnIndex == 6){
	    				return String.class;
	    			}
	    			else
	    				return Object.class;
	    		}
	    	};
	    }
	    
	    // Replaces the table's header with one that shares the same column model and draws two
	    // extra lines over the normal painting. Any header settings made earlier are lost, so
	    // callers set the font and reordering after this runs.
	    private void addTableViewTableHeaderSize(final JTable tableName)
	    {
	    	final String LOG_PREFIX = StringDecryptor.decryptString("");
	    	final String LOG_INFIX = StringDecryptor.decryptString("");
	    	
	    	try
	    	{	   	    	
	    		// Sharing getColumnModel keeps the new header's columns in step with the table
	    		// body.
	    		tableName.setTableHeader(new JTableHeader(tableName.getColumnModel())
	    		{
	    			protected void paintComponent(Graphics g)
	    			{
	    				super.paintComponent(g);
	    				
	    				Graphics2D g2D = (Graphics2D) g;
	    				// The stroke width is 1/20 of a pixel. The first line slopes from y 20 at
	    				// the left edge to y 28 at the right edge, and the second runs down the
	    				// full height at x 0.
	    				g2D.setStroke(new BasicStroke(1 / 20f));
	    				g2D.setColor(new Color(161, 180, 193));
	    				
	    				g2D.drawLine(0, 20, this.getWidth(), 28);
	    				g2D.drawLine(0, 0, 0, this.getHeight());
	    			}
	    		});	
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(LOG_PREFIX + StringDecryptor.decryptString("") + LOG_INFIX + StringDecryptor.decryptString("") + exception.getMessage());
	    	}
	    }
	 
	    // Sets a bold 12-point font on whatever header the table has at the time. That is why it
	    // runs after addTableViewTableHeaderSize.
	    private void addTableHeaderFont(final JTable tableName)
	    {
	    	final String LOG_PREFIX = StringDecryptor.decryptString("");
			final String LOG_INFIX = StringDecryptor.decryptString("");
	   	
	    	try
	    	{
	    		Font newFont = new Font("", Font.BOLD, 12);
	    		tableName.getTableHeader().setFont(newFont);
	    	}
	    	catch(Exception exception)
	    	{
	    		exception.printStackTrace();
	    		LogFile.writeMsg(LOG_PREFIX + StringDecryptor.decryptString("") + LOG_INFIX + StringDecryptor.decryptString("") + exception.getMessage());
	    	}
	    }
}
