/*
 * Main Swing window of an export tool. It holds the controls for export type, item kinds, date
 * range, destination and folder hierarchy, a folder table, and a second table of export results.
 * Private readers each copy part of the widget state into an ExportParam and return that same
 * object. executeExportProcess adds the hierarchy flag and the listener and hands the parameter to
 * a new ExportManager. Setters put text, titles and images on the widgets. Most methods catch any
 * exception, print its stack trace and log a message through LogFile instead of passing it on.
 */
package View;

import Logger.LogFile;

import Model.ExportParam;
import TorsaTix.IEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame {

       
	/**
	 * Folder names kept in step with the rows of m_tableModel by index: removeButtonAction removes
	 * the same index from both, and its empty check on this list decides whether the remove
	 * buttons stay enabled.
	 */
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
        
        /**
         * Model filled only by fillExportTable; it is separate from m_tableModel, which holds the
         * folders the user picked.
         */
        private DefaultTableModel m_exportTableModel=null;
	     
        
	
        JPanel m_filterPanelView = null;
	JPanel m_TableView = null;
		
        JRadioButton m_rdbtnRadioButton1 = null;
	JRadioButton m_rdbtnRadioButton2 = null;
        JRadioButton m_rdbtnRadioButton3 = null;
	
        JCheckBox m_chckbxDateFilterCheckBox =null;
        JTextField m_destinationTextField =null;
        JDatePickerImpl m_fromDateChooser = null;
	JDatePickerImpl m_toDateChooser = null;
        
        JCheckBox m_chkMailsCheckBox = null;
	JCheckBox m_jcbCalendarCheckBox = null;
	JCheckBox m_jcbContactCheckBox = null;
	
        
        /**
         * Folder table read by checkTableViewRecord and readTableViewVectorData and shrunk by
         * removeButtonAction.
         */
        public DefaultTableModel m_tableModel = null;

	
	private JButton m_btnAddFolderButton = null;
	private JButton m_btnRemoveAllButton = null;
	private JButton m_btnRemoveButton = null;
	
        private JLabel m_selectSourceFilePathLabel = null;
	private JLabel m_headerImageLabel = null;
	private JLabel m_footerImageLabel = null;
        
	private JTable m_table =null;
	
        /**
         * Set by addListener and copied into the ExportParam only when non-null.
         */
        private IEventListener m_objIEventListener = null;	
        private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
        
	/**
	 * Finishes the parameter from widget state and starts the export; a failure inside
	 * ExportManager is caught here and only logged, so the caller gets no signal.
	 */
	private void executeExportProcess(ExportParam p_objExportParam) {
		// The log message parts are looked up up front and used only in the catch block.
		String  StrErrorInfoMessage= ConfigTextLookup.decryptString(""),
		StrNewLine= ConfigTextLookup.decryptString("");
		        
                ExportManager objExportManager=null;
		
		try {
                    
                       objExportManager = new ExportManager();
                       objExportManager.setHomeView(this);

                       /* Check whether the folder hierarchy is maintained */
                       if(m_chckbxMaintainFoldHeirarchyCheckBox!=null)
                       {
                    	   if(m_chckbxMaintainFoldHeirarchyCheckBox.isSelected()) // check if folder hierarchy checkbox is selected
                    	   {
                    		   p_objExportParam.m_boolIsFolderHierarchyCheck = true;
                    	   }
                    	   else
                    	   {
                    		   p_objExportParam.m_boolIsFolderHierarchyCheck = false;
                    	   }
                       }
                       /*Check if event listener is not null*/
		       if(m_objIEventListener!=null)
                       {
                    	   p_objExportParam.m_eventListener=m_objIEventListener;		
                       }		
                       // The manager is passed both as the receiver and as an argument.
                       objExportManager.addExportingElements(p_objExportParam, objExportManager);
                       
		} 
		catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage 
					+
					ConfigTextLookup.decryptString("") + StrNewLine 
					+
					ConfigTextLookup.decryptString("")+ E.getMessage());
		} finally {
			objExportManager = null;
		}
	}
	
	/**
	 * Copies the destination text only when it is non-empty; an empty field leaves the parameter's
	 * existing path unchanged. A null field throws, which is logged, and the parameter is returned
	 * untouched.
	 */
	private ExportParam getDestinationFolderPath(ExportParam p_exportParam)
	{
		String  StrErrorInfoMessage= HomeWindowStringResolver.decryptString(""),
		StrNewLine= HomeWindowStringResolver.decryptString("");

		try {
			if(!m_destinationTextField.getText().equals("")) // if destination text box is not empty, pass selected folder to export param 
				p_exportParam.m_StrDestinationFolderPath=m_destinationTextField.getText();
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + HomeWindowStringResolver.decryptString("") 
					+ StrNewLine + HomeWindowStringResolver.decryptString("") 
					+ E.getMessage());
		} 
		return p_exportParam;
	}

	/**
	 * When the filter box is checked, both dates are taken from the pickers' models and the flag
	 * is set in the same branch. A model value that is not a Date makes the cast throw after the
	 * flag is set, and that failure is only logged.
	 */
	private ExportParam getDateFilterDates(ExportParam p_exportParam)
	{
		String  StrErrorInfoMessage= ConfigTextLookup.decryptString(""),
		StrNewLine= ConfigTextLookup.decryptString("");

		try {
			if(m_chckbxDateFilterCheckBox.isSelected()) // check if date filter check box is selected, get selected dates from date picker
			{
				p_exportParam.m_fromDate=(Date) m_fromDateChooser.getModel().getValue();
				p_exportParam.m_toDate=(Date)m_toDateChooser.getModel().getValue();
				p_exportParam.m_boolIsDateFilterCheck = true;
			}
			else
			{
				p_exportParam.m_boolIsDateFilterCheck = false;
			}
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ConfigTextLookup.decryptString("") 
					+ StrNewLine + ConfigTextLookup.decryptString("") 
					+ E.getMessage());
		} 
		return p_exportParam;
	}
	
	/**
	 * The export type stored is the selected radio button's display text, so setRadioButtonName
	 * also changes the value button 1 contributes here.
	 */
	private ExportParam getExportType(ExportParam p_exportParam)
	{
		String  StrErrorInfoMessage= HomeWindowStringResolver.decryptString(""),
		StrNewLine= HomeWindowStringResolver.decryptString("");
	
		try {
			if(m_rdbtnRadioButton1.isSelected()) // get selected export type from radio button set
			{
				p_exportParam.m_StrExportType=m_rdbtnRadioButton1.getText();
			}
			else if(m_rdbtnRadioButton2.isSelected())
			{
				p_exportParam.m_StrExportType=m_rdbtnRadioButton2.getText();
			}
			else
			{
				p_exportParam.m_StrExportType=m_rdbtnRadioButton3.getText();
			}
			// The three item-kind flags are set independently, so any combination, including none,
			// can reach the export.
			if(m_chkMailsCheckBox.isSelected()) //checks if Mail checkbox is selected
				p_exportParam.m_IsboolExportAsMails=true;
			else
				p_exportParam.m_IsboolExportAsMails=false;
			if(m_jcbCalendarCheckBox.isSelected()) //checks if calendar checkbox is selected
				p_exportParam.m_IsboolExportAsCalendar=true;
			else
				p_exportParam.m_IsboolExportAsCalendar=false;
			if(m_jcbContactCheckBox.isSelected()) // checks if contact checkbox is selected
				p_exportParam.m_IsboolExportAsContacts=true;
			else
				p_exportParam.m_IsboolExportAsContacts=false;
			
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + HomeWindowStringResolver.decryptString("") 
					+ StrNewLine + HomeWindowStringResolver.decryptString("") 
					+ E.getMessage());
		} 
		return p_exportParam;
	}
	
	/**
	 * Walks each row of the folder table as the text from its Vector's toString, which lists the
	 * values inside square brackets separated by commas. The parameter is returned as it was
	 * passed in.
	 */
	private ExportParam readTableViewVectorData(ExportParam p_exportParam) {
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");
		
		String StrTempRowStringData = null;
		String StrTempRowString = null;
		String figure;
		
		try 
		{
			for(Enumeration<?> e=m_tableModel.getDataVector().elements();e.hasMoreElements();)
			{
				StrTempRowString=(e.nextElement().toString());

				figure = StringDecryptor.decryptString("");

				// The row text is cut at the last occurrence of the marker string, and then index
				// 0, the opening bracket, is dropped. If the marker is absent, lastIndexOf gives
				// -1 and substring throws; the catch logs it, which ends the whole loop.
				StrTempRowStringData=StrTempRowString.substring(0,StrTempRowString.lastIndexOf(figure));
				
				StrTempRowStringData=StrTempRowStringData.substring(1,StrTempRowStringData.length());
				
				figure = null;
			    StrTempRowString = null;
			    StrTempRowStringData = null;
			    System.gc();
			}
			
		} 
		catch (final Exception E) 
		{
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
			StrTempRowStringData=null;
		} 
		finally 
		{
			 StrTempRowStringData=null;
		}
		
		return p_exportParam;
	}
	
	/**
	 * Returns true only when the folder table has at least one row. With zero rows it shows a
	 * popup and returns false, and an exception also gives false.
	 */
	final boolean checkTableViewRecord()
	{
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");
		
	    boolean boolIsTableViewRecordsExists  = false;
		
		try {
			if(m_tableModel.getRowCount()==0) // check if table is filled with any rows
			{
			   boolIsTableViewRecordsExists = false;
			   new PopUpView().validMBOXPopUp(); // prompt user for filling table
			}
			else
			{
				boolIsTableViewRecordsExists = true;
			}
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
		} 
		return boolIsTableViewRecordsExists;
	
	}
	
	
	
	/**
	 * The four show and hide methods only toggle visibility of the filter and table panels;
	 * nothing is rebuilt.
	 */
	public void hideFilterView()
	{
		m_filterPanelView.setVisible(false);
	}
	public void showFilterView()
	{
	   m_filterPanelView.setVisible(true);
	}
	
	public void showTableView()
	{
		m_TableView.setVisible(true);
	}
	public void hideTableView()
	{
		m_TableView.setVisible(false);
	}
	
	
	/**
	 * Shows or hides the frame itself without disposing it, so closeView followed by showView
	 * shows the same state again.
	 */
	public void showView()
	{
		setVisible(true);	
	}
	public void closeView()
	{
		setVisible(false);
	}

	
	/**
	 * Unlike the header and footer setters, the icon is built inside the try, so a failure there
	 * is also logged.
	 */
	public void setSelectSourcePathImage(String p_selectSourceImagePath) {
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");

		ImageIcon objImageIcon = null;
		
		try {
			
			objImageIcon = new ImageIcon(p_selectSourceImagePath); //setting image for folder browse(select Source path)

			m_selectSourceFilePathLabel.setIcon(objImageIcon);

		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
		} 
	}

	/**
	 * The icon is built outside the try, so a failure while building it reaches the caller. The
	 * finally block sets the label field to null after the first call, so later calls throw on it
	 * inside the try and are only logged.
	 */
	public void setHeaderImage(String p_headerPath) {
		
		String  StrErrorInfoMessage= ExportTextLookup.decryptString(""),
		StrNewLine= ExportTextLookup.decryptString("");
		
		ImageIcon objImageIcon = new ImageIcon(p_headerPath);  // setting image for header 
		
		try {
			m_headerImageLabel.setIcon(objImageIcon);

		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ExportTextLookup.decryptString("") 
					+ StrNewLine + ExportTextLookup.decryptString("") 
					+ E.getMessage());
		} 
		finally
		{
			m_headerImageLabel=null;
		}

	}

	/**
	 * Same pattern as setHeaderImage: the footer label field is set to null after the first call,
	 * so only the first image is applied.
	 */
	public void setFooterImage(String p_footerPath) {
		
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");
		
		ImageIcon objImageIcon = new ImageIcon(p_footerPath);
		
		try {
			
			m_footerImageLabel.setIcon(objImageIcon); // setting image for footer 
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
		} 
		finally
		{
			m_footerImageLabel=null;
		}
	}
	
	/**
	 * Renames radio button 1 only, which also changes the export type string getExportType reads
	 * from it.
	 */
	public void setRadioButtonName(String objRadioButtonName) 
	{
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");
		
		try {
			m_rdbtnRadioButton1.setText(objRadioButtonName); // setting text for radio button1
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
		} 
	}

	public void setProjectTitle(String objTitle) {
		String  StrErrorInfoMessage= ConfigTextLookup.decryptString(""),
		StrNewLine= ConfigTextLookup.decryptString("");
		
		try {
			setTitle(objTitle); // setting project Title
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ConfigTextLookup.decryptString("") 
					+ StrNewLine + ConfigTextLookup.decryptString("") 
					+ E.getMessage());
		} 
	}

	/**
	 * The button text is set before the tooltip is processed, so a null tooltip throws after the
	 * text has already changed, and the button keeps the new text with its old tooltip.
	 */
	public void setAddFolderButtonName(String objAddFolderButtonName, String objAddFolderButtonToolTip) 
	{
		String  StrErrorInfoMessage= ExportTextLookup.decryptString(""),
		StrNewLine= ExportTextLookup.decryptString("");
		
		try {
			
			m_btnAddFolderButton.setText(objAddFolderButtonName); // setting text for add folder button
			String StrTempTOOLTIP=objAddFolderButtonToolTip.replace(ExportTextLookup.decryptString(""), ExportTextLookup.decryptString("") );  // adapting tooltip text before display
			m_btnAddFolderButton.setToolTipText(StrTempTOOLTIP); //setting tool tip text
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ExportTextLookup.decryptString("") 
					+ StrNewLine + ExportTextLookup.decryptString("") 
					+ E.getMessage());
		} 
	}

	/**
	 * Same order as the add-folder setter: text first, then a replace on the tooltip, so a null
	 * tooltip leaves the new text with no new tooltip.
	 */
	public void setRemoveButtonName(String objRemoveButtonName,String objRemoveButtonToolTip) 
	{
		String  StrErrorInfoMessage= StringDecryptor.decryptString(""),
		StrNewLine= StringDecryptor.decryptString("");
		
		try {			
			m_btnRemoveButton.setText(objRemoveButtonName);
			String StrTempTOOLTIP=objRemoveButtonToolTip.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));   // adapting tooltip text before display
			m_btnRemoveButton.setToolTipText(StrTempTOOLTIP);
			
			
		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
					+ StrNewLine + StringDecryptor.decryptString("") 
					+ E.getMessage());
		} 
	}
	
	/**
	 * Removes selected rows from both the table model and the parallel name list, then disables
	 * both remove buttons when the list is empty; nothing here enables them again.
	 */
	final void removeButtonAction()
	{
		try
		{
			JTable table =   m_table;
    		

    		int[] selectedRowArray = table.getSelectedRows();
    		// Each pass removes the row at the first selected index, because later rows shift up
    		// after every removal. For the selection {2,3,4}, three passes each remove row 2,
    		// which in turn holds the rows first numbered 2, 3 and 4.
    		for(int selectedRowForLoop=0;selectedRowForLoop < selectedRowArray.length ;selectedRowForLoop++)
    		{
		        if ((selectedRowForLoop != -1)  && m_tableModel.getRowCount() > 0 ) { // removing selected row from table
			    	m_tableModel.removeRow(selectedRowArray[0]);
			    	m_ArrOLKFolderNameArrayList.remove(selectedRowArray[0]);
			    	// Moves the selection to the index just emptied, so the row that slid into it
			    	// becomes selected.
			    	table.changeSelection(selectedRowArray[0], selectedRowArray[0], false, false); //selecting  a row
		        }
    		}
		     	
    		if(m_ArrOLKFolderNameArrayList.size()<=0)  // disabling buttons if table is empty
    		{
    			m_btnRemoveButton.setEnabled(false);
 	    		m_btnRemoveAllButton.setEnabled(false);

    		}
		}
		catch(Exception e)
		{
			// On any exception the first row is selected and the whole method runs again with that
			// selection.
			m_table.changeSelection(0,0, false, false);
			removeButtonAction();
		}
	     
	}
	
	/**
	 * Each call registers one more listener, so calling it twice makes a single click run
	 * removeButtonAction twice.
	 */
	public void removeButtonClicked() {
		String  StrErrorInfoMessage= ConfigTextLookup.decryptString(""),
		StrNewLine= ConfigTextLookup.decryptString("");

		
		try {
			m_btnRemoveButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					removeButtonAction();

				}
			});

		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ConfigTextLookup.decryptString("") 
					+ StrNewLine + ConfigTextLookup.decryptString("") 
					+ E.getMessage());
		} 
	

	}
	
	public void addListener(IEventListener objIEventListener)
	{
		m_objIEventListener=objIEventListener;
	}
	
	/**
	 * Returns the directory's total size in bytes from FileUtils.sizeOfDirectory, multiplied by
	 * the factor from getSizeFormat. Returns 0.0 if anything throws, for example when the path is
	 * not an existing directory, which sizeOfDirectory rejects.
	 */
	public double getFileSize(String p_path) {
		String  StrErrorInfoMessage= ConfigTextLookup.decryptString(""),
		StrNewLine= ConfigTextLookup.decryptString("");
		
		File objFile;
		double dble = 0.0;
		double dblSize =0.0;

		try {

			objFile = new File(p_path);
			double m_sizeFormat = getSizeFormat();
			dble = FileUtils.sizeOfDirectory(objFile);
			dblSize = dble * m_sizeFormat ;
	            

		} catch (Exception E) {
			E.printStackTrace();
			LogFile.writeMsg(StrErrorInfoMessage + ConfigTextLookup.decryptString("") 
					+ StrNewLine + ConfigTextLookup.decryptString("") 
					+ E.getMessage());
		} 
		return dblSize;
	}	

    /**
     * Adds a row to the export table
     * @param folderName
     * @param folders
     * @param items
     * @param calItems
     * @param attach
     * @param size
     * @param path
     */
	public void fillExportTable(String folderName, int folders, int items, int calItems, 
    		int attach, double size, String path) 
    {
		 String  StrErrorInfoMessage=StringDecryptor.decryptString(""),
		 StrNewLine= StringDecryptor.decryptString("");

    	try
    	{
    		// The value order must match the export model's columns: name, folder count, item
    		// count, calendar item count, attachment count, size and path. A null model throws
    		// here, which is only logged.
    		Object[] row = {folderName, folders, items, calItems, attach, size, path}; 	    	
    		m_exportTableModel.addRow(row);
    	}
    	catch(Exception E)
    	{
    		E.printStackTrace();
 			LogFile.writeMsg(StrErrorInfoMessage + StringDecryptor.decryptString("") 
 					+ StrNewLine + StringDecryptor.decryptString("") 
 					+ E.getMessage());
    	}
    	
    }  
	
}
