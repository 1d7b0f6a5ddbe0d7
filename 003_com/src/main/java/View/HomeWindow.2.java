package View;

import Logger.LogFile;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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

@SuppressWarnings("serial")
public class HomeWindow extends JFrame {

	private JPanel m_contentPane_1;
	
	private JLabel m_headerImageLabel = null;
	private JLabel m_footerImageLabel = null;
	
	
	private JTable m_table = null;
	public JTable m_exportTable = null;
	
	
	private JPanel m_ExportView = null;
	private JLabel m_lblhelpLabel = null;
	private JLabel m_lblhelpNameLabel = null;
	
	
	private JButton m_btnRemoveButton = null;
	private JButton m_btnRemoveAllButton = null;
	private JButton m_btnAddFolderButton = null;
	
	JPanel m_TableView = null;
	
	private JSeparator m_separator_6 = null;
	
	public DefaultTableModel m_tableModel = null;
	private DefaultTableModel m_exportTableModel = null;
	
	private ArrayList<String> m_exportTableColumnNamesArray = null;

	public void setHelpImage(String hElpImagePath , String operation)
	{
		ImageIcon exportIconImage = null;
		String tooltip=null;
		exportIconImage = new ImageIcon(hElpImagePath);
		m_lblhelpLabel.setIcon(exportIconImage);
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
			keystroke = KeyStroke.getKeyStroke(77, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			action =  new AbstractAction() 
					  {
					    public void actionPerformed(ActionEvent e) 
					    {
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
	
	private void addWindowClosingListener()
	{
		try
		{
			this.addWindowListener(new WindowAdapter() 
			{
				@Override
				public void windowClosing(WindowEvent e) 
				{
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
	
	
	public void showExportView()
	{
		m_ExportView.setVisible(true);
	}
	
	public void hideExportView()
	{
		if(m_ExportView != null)
		{
			m_ExportView.setVisible(false);
		}
	}
	
	public void loadExportPanelView()
	{
		final String ERROR_FIRST_PART = WindowStrings.decryptString("");
		final String ERROR_SECOND_PART = WindowStrings.decryptString("");
		Border blackline = null;
		JScrollPane scrollPane = null;
		final String BLACK_LINE = WindowStrings.decryptString("");
		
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
		    this.setExportTableColumnNames();
		    this.addTableViewTableHeaderSize(m_exportTable);
		    this.addTableHeaderFont(m_exportTable);
		    scrollPane = new JScrollPane(m_exportTable);
		    m_exportTable.setRowHeight(20);
		    m_exportTable.getTableHeader().setReorderingAllowed(false);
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
	
	private void addExportTableAlignment()
	{
		DefaultTableCellRenderer headerRenderer = null;
		DefaultTableCellRenderer rightRenderer = null;
		
		try 
		{
			headerRenderer = (DefaultTableCellRenderer) m_exportTable.getTableHeader().getDefaultRenderer();
			headerRenderer.setHorizontalAlignment(JLabel.CENTER);
			m_exportTable.getTableHeader().setDefaultRenderer(headerRenderer);
			rightRenderer = new DefaultTableCellRenderer();
		        rightRenderer.setHorizontalAlignment(JLabel.CENTER);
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
	

	private void addExportTableModel()
	{
		m_exportTableModel = new DefaultTableModel()
		{
			 public boolean isCellEditable(int row, int column) 
			 {
				 return false;
			 }    
		};
	}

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
	
	
	private void addFooterImage()
	{
		m_footerImageLabel = new JLabel("");
		m_footerImageLabel.setBounds(0, 482, 967, 105);
        m_contentPane_1.add(m_footerImageLabel);
	}

	private void addHeaderImage() 
	{
		m_headerImageLabel = new JLabel("");
		m_headerImageLabel.setBounds(0, 0-2, 970, 90);
	    this.getContentPane().add(m_headerImageLabel);
	}
	
	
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
			setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			setBounds(X_COORDINATE, Y_COORDINATE, WIDTH, HEIGHT);
			m_contentPane_1 = new JPanel();
			m_contentPane_1.setBorder(borderBlank);
			m_contentPane_1.setLayout(null);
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
			    scrollPane.setBounds(0, 0, WIDTH - 187 , HEIGHT + SECOND_SPACE);
			    m_TableView.add(scrollPane);
			    
			    /*--------------Table View buttons------------*/
			    
			    m_btnAddFolderButton = new JButton();
			    m_btnAddFolderButton.setFont(bold);
			    m_btnAddFolderButton.setBounds(X_COORDINATE,Y_COORDINATE - 75,BUTTON_WIDTH,BUTTON_HEIGHT);
			    m_TableView.add(m_btnAddFolderButton);
			    
			    m_btnRemoveButton = new JButton();
			    m_btnRemoveButton.setFont(bold);
			    m_btnRemoveButton.setBounds(X_COORDINATE, Y_COORDINATE,BUTTON_WIDTH,BUTTON_HEIGHT);

			    m_btnRemoveAllButton = new JButton(readConfingFile(StringDecryptor.decryptString("")));		
				m_btnRemoveAllButton.setToolTipText( readConfingFile(StringDecryptor.decryptString("")).replace(StringDecryptor.decryptString(""),StringDecryptor.decryptString("")) );
			    m_btnRemoveAllButton.setFont(bold);
			    m_btnRemoveAllButton.setBounds(X_COORDINATE, Y_COORDINATE + 75 ,BUTTON_WIDTH,BUTTON_HEIGHT);
			    m_TableView.add(m_btnRemoveAllButton);
			    
			    /*--------------Separate Line------------*/
			    
			    m_separator_6 = new JSeparator();
			    m_separator_6.setBounds(SEPARATE_LINE_X_COORDINATE - 235, SEPARATE_LINE_Y_COORDINATE - 81,SEPARATE_LINE_WIDTH,SEPARATE_LINE_HEIGHT);
			    m_TableView.add(m_separator_6);
			    m_separator_6.setOrientation(SwingConstants.VERTICAL);
			    m_TableView.add(m_btnRemoveButton);
			    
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
			m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			m_table.setPreferredScrollableViewportSize(m_table.getPreferredSize());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + StringDecryptor.decryptString("") + e.getMessage());
		}
	}
	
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
	
	
	
}
