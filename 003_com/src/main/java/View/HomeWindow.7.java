package View;

import Logger.LogFile;

import Model.ExportParam;
import TorsaTix.IEventListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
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

	// Controller objects ----
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;

	// View Attributes ----//
	JCheckBox m_jcbCalendarCheckBox = null;
	JCheckBox m_jcbContactCheckBox = null;
	private JButton m_btnRemoveAllButton = null;
	private IEventListener m_objIEventListener = null;
	JCheckBox m_chkMailsCheckBox = null;
	private JLabel m_headerImageLabel = null;
	private JLabel m_footerImageLabel = null;
	private JTable m_table = null;
	JDatePickerImpl m_toDateChooser = null;
	private JLabel m_selectSourceFilePathLabel = null;
	private JButton m_btnRemoveButton = null;
	private JButton m_btnAddFolderButton = null;
	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
	JPanel m_filterPanelView = null;
	JPanel m_TableView = null;

	JRadioButton m_rdbtnRadioButton1 = null;
	JRadioButton m_rdbtnRadioButton2 = null;
	JRadioButton m_rdbtnRadioButton3 = null;
	JCheckBox m_chckbxDateFilterCheckBox = null;
	JTextField m_destinationTextField = null;
	JDatePickerImpl m_fromDateChooser = null;
	public DefaultTableModel m_tableModel = null;

		
	
	private void executeExportProcess(ExportParam objExportParam) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			
			ExportManager objExportManageWindow = new ExportManager();
			objExportManageWindow.setHomeView(this);
			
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

	public void setAddFolderButtonName(String strName,
			String strPrefixTitleName) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		try {
			this.m_btnAddFolderButton.setText(strName);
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
		
	final void removeButtonAction() {
		try {
			int[] selectedRows = m_table.getSelectedRows();
			for (int i = 0; i < selectedRows.length; i++) {
				if (i != -1 && this.m_tableModel.getRowCount() > 0) {

					m_tableModel.removeRow(selectedRows[0]);

					this.m_ArrOLKFolderNameArrayList.remove(selectedRows[0]);
					this.m_table.changeSelection(selectedRows[0],
							selectedRows[0], false, false);

				}
			}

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
	
	public void addListener(IEventListener objIEventListener) {
		this.m_objIEventListener=objIEventListener;
	}
	
	public double getFileSize(String path) {
		StringBuffer strClassName = new StringBuffer(LabelFormatStrings
				.decodeLabel(""));
		String strMethodName = LabelFormatStrings.decodeLabel("");
		File file = null;
		double dSize = 0;
		try {
			
			file = new File(path);
			double dbFORMAT =getSizeFormat();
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

	

}
