/*
 * Collects the choices made in a Swing window into an ExportParam and lets callers fill the
 * window's labels, buttons, title and file table. getDateFilterDates, getExportType and
 * readTableViewVectorData each write into the same ExportParam and return it, so they can be
 * chained to gather the date filter, export type and source rows. checkTableViewRecord guards that
 * step by refusing an empty table. The rows live in m_tableModel, which the remove logic edits and
 * the export read takes, and setTableViewColumnNames needs at least two columns before it sizes
 * them. Most methods catch any Exception, print and log it, and carry on, so failures show only in
 * the log.
 */
package View;

import Logger.LogFile;

import Model.ExportParam;
import TorsaTix.IEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame implements Runnable
{
	/**
	 * Disabled together with the remove button once removal leaves the table with no rows.
	 */
	JButton m_btnNewRemoveAllButton = null;	
	private IEventListener _eventListener = null;
	/**
	 * Row store shared by the remove logic, the empty check, column setup and the export read;
	 * fillDataTable builds its own model and does not replace this one.
	 */
	DefaultTableModel m_tableModel;
	JLabel m_headerImageLabel;
	JLabel m_footerImageLabel;
	private JTable table;
	JDatePickerImpl m_toDateChooser;
	DefaultTableModel model;
	// controls////////
	JLabel m_selectSourceFilePathLabel;
	JButton m_btnNewRemoveButton;
	JButton m_btnAddFolderButton;
	JButton m_btnAddFileButton;
	/**
	 * Starting content for fillDataTable: one row of two empty cells, which fits a two-column
	 * header.
	 */
	Object [][] m_rowData={	{"",""}};
	JPanel m_filterPanelView;	
	public JPanel m_TableView;
	JRadioButton m_rdbtnRadioButton1;
	JRadioButton m_rdbtnRadioButton2;
	JRadioButton m_rdbtnRadioButtonMbox;
	JRadioButton m_rdbtnRadioButtonPST;
	JCheckBox m_chckbxDateFilterCheckBox;
	JDatePickerImpl m_fromDateChooser;
	
	/**
	 * Fills the date part of the request in place and returns the same object, so calls can be
	 * chained with getExportType and readTableViewVectorData.
	 */
	private ExportParam getDateFilterDates(ExportParam a_ExportParamObject)
	{
		final String methodStartTime=ResourcePathStringDecoder.decode(""); 
		final String methodEndTime=ResourcePathStringDecoder.decode(""); 
		
		try
		{
			//check check box state
			if (this.m_chckbxDateFilterCheckBox.isSelected()) 
			{
				
				// The picker value is cast straight to Date; a picker with no date chosen gives
				// null, which is stored as is.
				a_ExportParamObject.m_fromDate=(Date) m_fromDateChooser.getModel().getValue();
				a_ExportParamObject.m_toDate=(Date) m_toDateChooser.getModel().getValue();
				a_ExportParamObject.m_boolIsDateFilterCheck=true;
			}
			else
			{
				// Only the flag is cleared here; dates written by an earlier call stay in the
				// object, so readers must check m_boolIsDateFilterCheck first.
				a_ExportParamObject.m_boolIsDateFilterCheck=false;
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+ResourcePathStringDecoder.decode("")+
					methodEndTime+ResourcePathStringDecoder.decode("")+e.getMessage());
		}	
		
		return a_ExportParamObject;
	}
	
	private ExportParam getExportType(ExportParam a_ExportParamObject)
	{
		final String methodStartTime=ResourcePathStringDecoder.decode(""); 
		final String methodEndTime=ResourcePathStringDecoder.decode(""); 
		
		try
		{
			// The buttons are tested in this order and the first selected one wins; if none is
			// selected, m_StrExportType keeps whatever it held. The button's own text becomes the
			// export type, so a label set by setRadioButtonName is also the value exported for the
			// first button.
			if( this.m_rdbtnRadioButton1.isSelected())
			{
				a_ExportParamObject.m_StrExportType=this.m_rdbtnRadioButton1.getText();
			}
			else if( this.m_rdbtnRadioButton2.isSelected())
			{
				a_ExportParamObject.m_StrExportType=this.m_rdbtnRadioButton2.getText();
			}			
			else if( this.m_rdbtnRadioButtonMbox.isSelected())
			{				
				a_ExportParamObject.m_StrExportType=this.m_rdbtnRadioButtonMbox.getText();
			}			
			else if( this.m_rdbtnRadioButtonPST.isSelected())
			{
				a_ExportParamObject.m_StrExportType=this.m_rdbtnRadioButtonPST.getText();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+ResourcePathStringDecoder.decode("")+
					methodEndTime+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
		return a_ExportParamObject;
		
	}
	private ExportParam readTableViewVectorData(ExportParam a_ExportParamObject)
	{
		/******************************************
		* Method:			readTableViewVectorData
		* Description:		This method is used to get the data from the table model's
		* 					data vector
		* Arguments:		ExportParam a_ExportParamObject
		* Return Value:		ExportParam object
		******************************************/
		
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
			
		try
		{
			 // DefaultTableModel hands back its own row vector here, so rows removed from the
			 // table later also vanish from the request.
			 a_ExportParamObject.m_SourceFileNameArray= m_tableModel.getDataVector();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
					methodEndTime+StringCipher.decrypt("")+e.getMessage());
		}
		return a_ExportParamObject;
	}
	
	/**
	 * Returns false in two cases: the table is empty, after the popup is shown, or the check
	 * itself throws, with no popup. Only a table with at least one row gives true.
	 */
	final boolean checkTableViewRecord()
	{
		/******************************************
		* Method:			checkTableViewRecord
		* Description:		This method checks whether the table view has records
		* 					and shows a popup when it is empty
		* Arguments:		none
		* Return Value:		boolean
		******************************************/
		
		boolean boolTableViewStatus = false;
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
		
		try
		{
		
			if(m_tableModel.getRowCount() == 0)
			{
				boolTableViewStatus = false;
				PopUpView popupView=new PopUpView();
				popupView.validImportTypePopUp();
			}
			else
			{
				boolTableViewStatus=true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
					methodEndTime+StringCipher.decrypt("")+e.getMessage());
		}
		return boolTableViewStatus;
	}	
	// for hiding the compenets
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
	
	
	public void showView() 
	{
		setVisible(true);
	}

	
	public void closeView()
	{
		setVisible(false);
				
	}

	/**
	 * Builds a fresh model from m_rowData and m_ColumnNames and puts it on the table; the model
	 * field and m_tableModel are left untouched.
	 */
	public void fillDataTable()
	{
		final String methodStartTime=StringDecryptor.decrypt(""); 
		final String methodEndTime=StringDecryptor.decrypt(""); 
		
		try{
		
			DefaultTableModel model = new DefaultTableModel(m_rowData, m_ColumnNames); 
			table.setModel(model);
		
		}catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringDecryptor.decrypt("")
					+methodEndTime+StringDecryptor.decrypt("")+ ex.getMessage());

			
		}finally
		{
			// Both arrays are cleared once used, so a second call builds its model from null data
			// and column arrays.
			m_ColumnNames = null;
			m_rowData =null;
		}
			
	}	
	public void setSelectSourcePathImage(String a_ImageFilePath)
	{
		final String methodStartTime=StringDecryptor.decrypt(""); 
		final String methodEndTime=StringDecryptor.decrypt(""); 
		ImageIcon icon =null;
		try
		{
			// The icon is read from the given file path and set on the source path label.
			icon = new ImageIcon(a_ImageFilePath);
			m_selectSourceFilePathLabel.setIcon(icon);
			icon =null;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringDecryptor.decrypt("")
					+methodEndTime+StringDecryptor.decrypt("")+ e.getMessage());
			
		}finally
		{
			icon =null;
		}

	}
	public void setHeaderImage(String a_imageHeaderFilePath)
	{
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
		
		ImageIcon icon = new ImageIcon(a_imageHeaderFilePath);
		try{
			m_headerImageLabel.setIcon(icon);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")
					+methodEndTime+StringCipher.decrypt("")+ ex.getMessage());
		}finally
		{
			// The label field is cleared after this call, so any later call reaches setIcon on
			// null and ends in the catch block; the footer method keeps its label.
			m_headerImageLabel = null;
			icon= null;
		}

	}
	public void setFooterImage(String a_FooterImageFilePath)
	{
		final String methodStartTime=ResourcePathStringDecoder.decode("");
		final String methodEndTime=ResourcePathStringDecoder.decode("");
		
		ImageIcon icon = new ImageIcon(a_FooterImageFilePath);
		try{
			
			m_footerImageLabel.setIcon(icon);
			icon = null;
			
		}
		catch(Exception ex){

			ex.printStackTrace();
			LogFile.writeMsg(methodStartTime+ResourcePathStringDecoder.decode("")+
					methodEndTime+ResourcePathStringDecoder.decode("")+ ex.getMessage());

			
		}
		finally{
			icon = null;
		}
	}
	/**
	 * Only the first radio button is renamed, and getExportType copies that text into the request.
	 */
	public void setRadioButtonName(String a_StrRadioButtonName)
	{
		final String methodStartTime=StringDecoderWorker.decode(""); 
		final String methodEndTime=StringDecoderWorker.decode(""); 
		
		try
		{
			this.m_rdbtnRadioButton1.setText(a_StrRadioButtonName);
			
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringDecoderWorker.decode("")+
					methodEndTime+StringDecoderWorker.decode("")+ exp.getMessage());

		}
		
	}
	
	public void setProjectTitle(String a_strProjectTitleName)
	{
		/******************************************
		* Method:			setProjectTitle
		* Description:		This method is used to set the project title
		* Arguments:		String
		* Return Value:		void
		******************************************/
		
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
				
		try
		{
			this.setTitle(a_strProjectTitleName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
				methodEndTime+StringCipher.decrypt("")+ e.getMessage());

			
		}
	}
	
	/**
	 * Names are appended after any existing columns, then columns 0 and 1 are sized. With fewer
	 * than two columns the sizing throws after the names were already added, and the error is only
	 * logged. Example: with two names, the first column gets 420 px as preferred and minimum
	 * width, the second 100 px.
	 */
	public void setTableViewColumnNames(ArrayList< String> a_StrColomNameArrayList)
	{
		final String methodStartTime=StringDecoderWorker.decode("");
		final String methodEndTime=StringDecoderWorker.decode(""); 
		final int firstColumnWidth=420;
		final int secondColumnWidth=100;
		try
		{
			for(String name:a_StrColomNameArrayList)
			{
				m_tableModel.addColumn(name);
			}
			table.getColumnModel().getColumn(0).setPreferredWidth(firstColumnWidth);
			table.getColumnModel().getColumn(1).setPreferredWidth(secondColumnWidth);
			table.getColumnModel().getColumn(0).setMinWidth(firstColumnWidth);
			table.getColumnModel().getColumn(1).setMinWidth(secondColumnWidth);
            // With auto-resize off, the set widths are kept and the table scrolls sideways; with
            // just the two columns, the viewport is sized to their 520 px total.
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        table.setPreferredScrollableViewportSize(table.getPreferredSize());
			
        }
		catch(Exception exp)
		{
			exp.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringDecoderWorker.decode("")+
					methodEndTime+StringDecoderWorker.decode("")+ exp.getMessage());
		}

	}
	public void setAddFileButtonName(String a_StrAddFileBtnName, String a_StrAddFileBtnToolTip )
	{
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
		
		try
		{
			m_btnAddFileButton.setText(a_StrAddFileBtnName);
			// The tooltip passes through two chained replace calls before it is set; a null
			// tooltip throws here after the button text was already set, and that is only logged.
			String strFileOrFolderToolTip=a_StrAddFileBtnToolTip.replace(StringCipher.decrypt(""), StringCipher.decrypt(""));
			m_btnAddFileButton.setToolTipText(strFileOrFolderToolTip.replace(StringCipher.decrypt(""), StringCipher.decrypt("")));
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
					methodEndTime+StringCipher.decrypt("")+ exp.getMessage());

		}
	}
	public void setAddFolderButtonName(String a_strAddFolderButtonName,String a_strAddFolderButtonToolTip )
	{
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
		
		try
		{
			m_btnAddFolderButton.setText(a_strAddFolderButtonName);
			// A null tooltip throws at replace after the text is set; the error goes to the log.
			m_btnAddFolderButton.setToolTipText(a_strAddFolderButtonToolTip.replace(StringCipher.decrypt(""), StringCipher.decrypt("")));
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
					methodEndTime+StringCipher.decrypt("")+ exp.getMessage());

		}
	}
	
	public void setRemoveButtonName(String a_strRemoveButtonName,String a_strRemoveButtonToolTip )
	{
		final String methodStartTime=StringDecoderWorker.decode(""); 
		final String methodEndTime=StringDecoderWorker.decode(""); 
		
		try
		{
			m_btnNewRemoveButton.setText(a_strRemoveButtonName);
			// Same order as the add buttons: the text is set first, so a failing tooltip still
			// leaves the new label.
			m_btnNewRemoveButton.setToolTipText(a_strRemoveButtonToolTip.replace(StringDecoderWorker.decode(""), StringDecoderWorker.decode("")));
			
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringDecoderWorker.decode("")+
					methodEndTime+StringDecoderWorker.decode("")+ exp.getMessage());
		}
	}
	
	/**
	 * Removes as many rows as are selected, always at the first selected index, and disables both
	 * remove buttons when the table becomes empty.
	 */
	final void removeButtonAction(){
		
		try{
			 int[] k_selectedRows = table.getSelectedRows();
			 
			 for(int k_index = 0;k_index<k_selectedRows.length;k_index++){
				 if(k_index != -1){
					if ((m_tableModel.getRowCount()) > 0) {
						// Each pass removes the row at the first selected index and reselects that
						// index, so the next row slides into place. Example: rows 2 and 3
						// selected; the first pass removes row 2, old row 3 becomes row 2, and the
						// second pass removes it.
						m_tableModel.removeRow(k_selectedRows[0]);
						table.changeSelection(k_selectedRows[0],
								k_selectedRows[0], false, false);
						// If rows are 0 then disable the remove buttons
						if ((m_tableModel.getRowCount()) == 0) {
							m_btnNewRemoveButton.setEnabled(false);
							m_btnNewRemoveAllButton.setEnabled(false);
						}

					}
					}
			 		}
		}
		
		catch(Exception e){
			// reset the selection to the first row and retry
			table.changeSelection(0, 0, false, false);
			removeButtonAction();
		}
		
	}
	
	public void removeButtonClicked()
	{
		final String methodStartTime=StringCipher.decrypt(""); 
		final String methodEndTime=StringCipher.decrypt(""); 
		
		try
		{
			final HomeWindow tempObject=this;
			// Each call adds one more listener, so calling this twice makes one click run
			// removeButtonAction twice.
			m_btnNewRemoveButton.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent a_ActionEvent)
				{
				tempObject.removeButtonAction();
					
				}
						
			});
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(methodStartTime+StringCipher.decrypt("")+
					methodEndTime+StringCipher.decrypt("")+ exception.getMessage());

			
		}	
	
	}
	
	
	
	/**
	 * Holds one listener; a later call replaces the earlier one.
	 */
	public void addListener(IEventListener a_IEvtListener) {
		_eventListener = a_IEvtListener;
	}

	
}
