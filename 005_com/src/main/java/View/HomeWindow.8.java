package View;

import Logger.LogFile;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.util.ArrayList;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

/**
 * JFrame that holds the home screen's buttons, link labels and export table, and offers methods
 * that set button texts, write progress into the last table row, bind menu-shortcut keystrokes and
 * attach link-opening mouse listeners. Every method works on component fields that must already be
 * non-null. Most methods catch any exception, print its stack trace and write a log line built
 * from looked-up text pieces plus the exception message, so the failure does not reach the caller.
 */
public class HomeWindow extends JFrame 
{
	private JLabel m_lblbuyLabel = null;
	/**
	 * The next, export and stop texts are filled by setNextButtonName and keep their previous
	 * values when that method gets a null list.
	 */
	private String m_StrNextButtonName = ""; 
	private JLabel m_lblhelpNameLabel = null;
	private String m_StrNextButtonToolTipText = "";
	String m_StrExportButtonName = ""; 
	String m_StrExportButtonToolTipText = "";
	private String m_StrStopButtonName = ""; 
	private String m_StrStopButtonToolTipText = "";
	/**
	 * Rows are added outside these methods; updateExportTable and updateExportingStatus only ever
	 * write into the last row, at row count minus one.
	 */
	private DefaultTableModel m_exportTableModel = null;
	/**
	 * Replaced by setExportTableColumnNames only when it receives a non-null list.
	 */
	private ArrayList<String> m_exportTableColumnNamesArray = null;
	/**
	 * Content pane on which every shortCutKeyFor... method registers its keystroke, so it must
	 * exist before any of them is called.
	 */
	private JPanel m_contentPane_1;
	private JLabel m_lblbuyNameLabel = null;
	private JLabel m_lblhelpLabel = null;
	public JButton m_btnNextButton = null;
	/**
	 * Static, so all HomeWindow instances share one back button slot, and setBackButtonName and
	 * the back shortcut act on whatever button is currently stored there.
	 */
	public static JButton m_btnBackButton = null;
	

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show up
	 * here. A null argument leaves the earlier list in place.
	 */
	public void setExportTableColumnNames(ArrayList<String> _exportTableColumnNamesArray)
	{
		if(_exportTableColumnNamesArray != null)
		{
			this.m_exportTableColumnNamesArray = _exportTableColumnNamesArray ;
		}
		
		// Reassigning the parameter only drops the local reference; the stored field and the
		// caller's list are unaffected.
		_exportTableColumnNamesArray = null ;
	}
	
	/**
	 * Writes into the newest row of the export table. Example: with 3 rows and progressMeter 40,
	 * cell (2,4) becomes 40. With progressMeter 0 and values 5, 2 and 10, cells (2,1), (2,2) and
	 * (2,3) become 5, 2 and 10.
	 */
	public void updateExportTable(int objectNumber, int pageNumber, int pageCount, int progressMeter)
	{
		String strLogPrefix = ExportTextLookup.decryptString("");
		String strLogDetail = ExportTextLookup.decryptString("");
		
		try 
		{
			// This is a row count, not an index, so subtracting one below targets the last row. An
			// empty table gives -1, setValueAt throws, and the catch logs the error instead of
			// writing.
			int iSelectedRowIndex = m_exportTableModel.getRowCount();
			
			// a positive progress value only updates the progress column of the last row
			if (progressMeter > 0)
			{	
				m_exportTableModel.setValueAt(progressMeter, (iSelectedRowIndex-1), 4);	
			}
			else
			{
			// Zero or negative progress stores the object number, page number and page count in
			// columns 1 to 3 and leaves the progress column as it was.
			m_exportTableModel.setValueAt(objectNumber, (iSelectedRowIndex-1), 1);	
			m_exportTableModel.setValueAt(pageNumber, (iSelectedRowIndex-1), 2);
			m_exportTableModel.setValueAt(pageCount, (iSelectedRowIndex-1), 3);
			}
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + ExportTextLookup.decryptString("") + strLogDetail + ExportTextLookup.decryptString("") + e.getMessage());
		}
		
	}
	/**
	 * Expects at least six entries in this order: next text, next tooltip, export text, export
	 * tooltip, stop text, stop tooltip. Only the next button is changed here; the export and stop
	 * values are just stored. Example: a four-entry list sets the next and export fields, then
	 * get(4) throws, so the stop fields keep their old values and the button is not relabeled.
	 */
	public void setNextButtonName(ArrayList<String> _buttonName)
	{
		String strLogPrefix = HomeWindowStringResolver.decryptString("");
		String strLogDetail = HomeWindowStringResolver.decryptString("");
		
		try 
		{
			if(_buttonName != null)
			{
				m_StrNextButtonName = _buttonName.get(0);
				m_StrNextButtonToolTipText = _buttonName.get(1);
				
				m_StrExportButtonName = _buttonName.get(2);
				m_StrExportButtonToolTipText = _buttonName.get(3);
				
				
				m_StrStopButtonName = _buttonName.get(4);
				m_StrStopButtonToolTipText = _buttonName.get(5);
			}
			_buttonName = null;
			
			// Also runs when the list is null, which reapplies the previously stored text and
			// tooltip.
			m_btnNextButton.setText(m_StrNextButtonName);
			// The tooltip goes through a text substitution before it is shown, the same pattern
			// used for the back button and the buy labels.
			m_btnNextButton.setToolTipText(m_StrNextButtonToolTipText.replace(HomeWindowStringResolver.decryptString(""), HomeWindowStringResolver.decryptString("")));
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + HomeWindowStringResolver.decryptString("") + strLogDetail + HomeWindowStringResolver.decryptString("") + e.getMessage());
		}		
	}
	/**
	 * The parameters are plain arguments despite their field-style names. Nothing is stored; the
	 * static back button is updated directly. A null tooltip makes replace throw after the text
	 * has already been set, and the catch logs it.
	 */
	public void setBackButtonName(String m_StrBackButtonName, String m_StrBackButtonToolTipText)
	{
		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		
		try 
		{
			m_btnBackButton.setText(m_StrBackButtonName);
			m_btnBackButton.setToolTipText(m_StrBackButtonToolTipText.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + StringDecryptor.decrypt("") + strLogDetail + StringDecryptor.decrypt("") + e.getMessage());
		}
		
	}
	public void updateExportingStatus(String strExportingStatus)
	{
		String strLogPrefix = ExportTextLookup.decryptString("");
		String strLogDetail = ExportTextLookup.decryptString("");
		
		try
		{
			if(m_exportTableModel != null)
			{
				int iSelectedRowIndex = m_exportTableModel.getRowCount();
				// Skips an empty table, so a status that arrives before any row exists is dropped
				// without an exception.
				if(iSelectedRowIndex != 0 && iSelectedRowIndex != -1)
				{
					// Column 6 holds the status text of the newest row.
					m_exportTableModel.setValueAt(strExportingStatus, (iSelectedRowIndex-1), 6);
				}
			}
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + ExportTextLookup.decryptString("") + strLogDetail + ExportTextLookup.decryptString("") + e.getMessage());
		}
	}

	
	/**
	 * The menu shortcut mask is Ctrl on most platforms and Command on macOS.
	 * WHEN_IN_FOCUSED_WINDOW fires the binding whenever the window has focus, whichever child
	 * component holds it.
	 */
	public void shortCutKeyForBackButton()
	{
		String strLogPrefix = ExportTextLookup.decryptString("");
		String strLogDetail = ExportTextLookup.decryptString("");
		
		KeyStroke altShiftBack = null;
		
		try
		{
			altShiftBack = KeyStroke.getKeyStroke(KeyEvent.VK_B,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // doClick runs the button's own action listeners, so the shortcut does the same
				  // as a mouse click.
				  m_btnBackButton.doClick();
			  }
			};
			// Registering the same keystroke again on this pane replaces the earlier action rather
			// than adding a second one.
			m_contentPane_1.registerKeyboardAction(a, altShiftBack, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + ExportTextLookup.decryptString("") + strLogDetail + ExportTextLookup.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftBack = null;
		}
	}
	
	public void shortCutKeyForNextButton()
	{
		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		
		KeyStroke altShiftNext = null;
		
		try
		{
			altShiftNext = KeyStroke.getKeyStroke(KeyEvent.VK_N,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  m_btnNextButton.doClick();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftNext, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + StringDecryptor.decrypt("") + strLogDetail + StringDecryptor.decrypt("") + e.getMessage());
		}
		finally
		{
			altShiftNext = null;
		}
		
	}
	
	public void shortCutKeyForExportButton()
	{
		String strLogPrefix = ConfigTextLookup.decryptString("");
		String strLogDetail = ConfigTextLookup.decryptString("");
		
		KeyStroke altShiftExport = null;
		
		try
		{
			// The action below presses m_btnNextButton, so the E and N shortcuts fire the same
			// listeners.
			altShiftExport = KeyStroke.getKeyStroke(KeyEvent.VK_E,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  m_btnNextButton.doClick();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftExport, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + ConfigTextLookup.decryptString("") + strLogDetail + ConfigTextLookup.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftExport = null;
		}
		
	}
	
	
	
	public void shortCutKeyForBrowseButton()
	{
		String strLogPrefix = HomeWindowStringResolver.decryptString("");
		String strLogDetail = HomeWindowStringResolver.decryptString("");
		
		KeyStroke altShiftBrowse = null;
		
		try
		{
			altShiftBrowse = KeyStroke.getKeyStroke(KeyEvent.VK_O,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // Calls navigateToBrowseDialog directly instead of clicking a button.
				  navigateToBrowseDialog();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftBrowse, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + HomeWindowStringResolver.decryptString("") + strLogDetail + HomeWindowStringResolver.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftBrowse = null;
		}
		
	}
	public void shortCutKeyForStopButton()
	{
		String strLogPrefix = HomeWindowStringResolver.decryptString("");
		String strLogDetail = HomeWindowStringResolver.decryptString("");
		
		KeyStroke altShiftStop = null;
		
		try
		{
			altShiftStop = KeyStroke.getKeyStroke(KeyEvent.VK_S,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // Calls stopExport directly, without going through a button.
				  stopExport();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftStop, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + HomeWindowStringResolver.decryptString("") + strLogDetail + HomeWindowStringResolver.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftStop = null;
		}
		
	}
	public void shortCutKeyForAddFileButton()
	{
		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		KeyStroke altShiftAddFile = null;
		
		try
		{
			altShiftAddFile = KeyStroke.getKeyStroke(KeyEvent.VK_F,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // Uses a static button on SelectionWindow. If that button is null, the exception
				  // is thrown when the key is pressed, inside the action, and this method's catch
				  // does not see it.
				  SelectionWindow.m_btnAddFileButton.doClick();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftAddFile, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + StringDecryptor.decrypt("") + strLogDetail + StringDecryptor.decrypt("") + e.getMessage());
		}
		finally
		{
			altShiftAddFile = null;
		}
		
	}

	public void shortCutKeyForAddFolderButton()
	{
		String strLogPrefix = HomeWindowStringResolver.decryptString("");
		String strLogDetail = HomeWindowStringResolver.decryptString("");
		KeyStroke altShiftAddFolder = null;
		
		try
		{
			altShiftAddFolder = KeyStroke.getKeyStroke(KeyEvent.VK_D,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // Like the add-file shortcut, this depends on the static SelectionWindow button
				  // existing when the key is pressed.
				  SelectionWindow.m_btnAddFolderButton.doClick();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftAddFolder, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + HomeWindowStringResolver.decryptString("") + strLogDetail + HomeWindowStringResolver.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftAddFolder = null;
		}		
	}
	public void shortCutKeyForRemoveButton()
	{
		String strLogPrefix = HomeWindowStringResolver.decryptString("");
		String strLogDetail = HomeWindowStringResolver.decryptString("");
		KeyStroke altShiftRemove = null;
		
		try
		{
			altShiftRemove = KeyStroke.getKeyStroke(KeyEvent.VK_R,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  // Also uses a static SelectionWindow button, with the same timing rule as the
				  // other selection shortcuts.
				  SelectionWindow.m_btnRemoveButton.doClick();
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, altShiftRemove, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + HomeWindowStringResolver.decryptString("") + strLogDetail + HomeWindowStringResolver.decryptString("") + e.getMessage());
		}
		finally
		{
			altShiftRemove = null;
		}
		
	}
	/**
	 * Adds a new listener to both help labels on each call, so calling it twice makes one press
	 * open the link twice. The listeners react on mouse press, not on release.
	 */
	public void helpButtonClicked(final String _helpLink)
	{
		try
		{
			m_lblhelpLabel.addMouseListener(new MouseAdapter()
			{
			      public void mousePressed(MouseEvent e)
			      {
			    	  HomeWindow.makeLink(_helpLink);
			      }
			});
			m_lblhelpNameLabel.addMouseListener(new MouseAdapter()
			{
			      public void mousePressed(MouseEvent e)
			      {
			    	  HomeWindow.makeLink(_helpLink);
			    	  
			      }
			});
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	/**
	 * Opens the link in the default browser when Desktop supports BROWSE; otherwise it returns
	 * without doing anything. A malformed or null link throws in the URI constructor and is only
	 * printed.
	 */
	public static void makeLink(String _linkToBrowse)
	{
        Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
        if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE))
        {
            try
            {
                URI uri = null;
                uri = new URI(_linkToBrowse);
                desktop.browse(uri);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
	
	
	public void shortCutKeyForHelpFileButton(final String _helpLink)
	{
		String strLogPrefix = StringDecryptor.decrypt("");
		String strLogDetail = StringDecryptor.decrypt("");
		KeyStroke F1 = null;
		
		try
		{
			// F1 is combined with the menu shortcut mask, so pressing F1 alone does not fire this
			// binding.
			F1 = KeyStroke.getKeyStroke(KeyEvent.VK_F1,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			Action a = new AbstractAction() 
			{
			  public void actionPerformed(ActionEvent e) 
			  {
				  HomeWindow.makeLink(_helpLink);
			  }
			};
			m_contentPane_1.registerKeyboardAction(a, F1, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}		
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + StringDecryptor.decrypt("") + strLogDetail + StringDecryptor.decrypt("") + e.getMessage());
		}
		finally
		{
			F1 = null;
		}
		
	}
	
	/**
	 * Not wrapped in try: a null tooltip text throws NullPointerException to the caller. Both buy
	 * labels get the same substituted tooltip.
	 */
	public void setBuyImage(String _iconPath,String buyToolTipText)
	{
		ImageIcon buyIcon = new ImageIcon(_iconPath);
		m_lblbuyLabel.setIcon(buyIcon);
		m_lblbuyLabel.setToolTipText(buyToolTipText.replace(ExportTextLookup.decryptString(""), ExportTextLookup.decryptString("")));
		m_lblbuyNameLabel.setToolTipText(buyToolTipText.replace(ExportTextLookup.decryptString(""), ExportTextLookup.decryptString("")));
	}
	/**
	 * Same pattern as helpButtonClicked: each call adds another listener to the buy icon label and
	 * the buy name label.
	 */
	public void BuyButtonClicked(final String _helpLink)
	{
		try
		{
			m_lblbuyLabel.addMouseListener(new MouseAdapter()
			{
			      public void mousePressed(MouseEvent e)
			      {
			    	  HomeWindow.makeLink(_helpLink);
			      }
			});
			m_lblbuyNameLabel.addMouseListener(new MouseAdapter()
			{
			      public void mousePressed(MouseEvent e)
			      {
			    	  HomeWindow.makeLink(_helpLink);
			    	  
			      }
			});
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
}
