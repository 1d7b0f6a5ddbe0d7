package View;

import Logger.LogFile;
import Model.HomwWindowModel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.prefs.Preferences;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;
import org.jdatepicker.impl.JDatePanelImpl;
import org.jdatepicker.impl.JDatePickerImpl;
import org.jdatepicker.impl.UtilDateModel;

public class HomeWindow extends JFrame {

	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;

	JCheckBox m_jcbCalendarCheckBox = null;

	private String m_StrMailsCheckBoxName = null;
	private String m_StrCalendarCheckBoxName = null;

	private boolean m_boolIsFileAdded = false;

	private JButton m_btnRemoveAllButton = null;
	private ArrayList<String> m_arrSelectFilePathArrayList = null;

	private Calendar m_objfromCalendar = null;

	private String m_StrNamingConvensions;

	JCheckBox m_chkMailsCheckBox = null;

	private JTable m_table = null;

	JComboBox<String> m_jcbComboBox = null;

	private JButton m_btnRemoveButton = null;

	private JButton m_btnAddFolderButton = null;

	private JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;

	JPanel m_filterPanelView = null;

	JRadioButton m_rdbtnRadioButton1 = null;

	JCheckBox m_chckbxDateFilterCheckBox = null;

	JTextField m_destinationTextField = null;

	JDatePickerImpl m_fromDateChooser = null;

	public DefaultTableModel m_tableModel = null;

	boolean isRead = false;
	
	private void addCalendarCheckBox() {

		try {

			m_jcbCalendarCheckBox = new JCheckBox(m_StrCalendarCheckBoxName);

			m_jcbCalendarCheckBox.setBounds(365, 64, 89, 23);
			m_filterPanelView.add(m_jcbCalendarCheckBox);

			m_jcbCalendarCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					if (m_jcbCalendarCheckBox.isSelected()
							&& m_chkMailsCheckBox.isSelected()) {
						m_rdbtnRadioButton1.setVisible(true);

					}
					if (!(m_jcbCalendarCheckBox.isSelected())
							&& m_chkMailsCheckBox.isSelected()) {
						m_rdbtnRadioButton1.setVisible(false);
						m_rdbtnRadioButton1.setSelected(false);
						HomwWindowModel.m_StrMaintainFoldHierarchyCheck = null;
						HomwWindowModel.ShoulIncludeCalendarEvents = false;

					}
					if (m_jcbCalendarCheckBox.isSelected()
							&& !(m_chkMailsCheckBox.isSelected())) {

						m_rdbtnRadioButton1.setVisible(true);

					}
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

	private void addMailsCheckBox() {

		try {

			m_chkMailsCheckBox = new JCheckBox(m_StrMailsCheckBoxName);

			m_chkMailsCheckBox.setBounds(208, 64, 65, 23);
			m_filterPanelView.add(m_chkMailsCheckBox);
			m_chkMailsCheckBox.setSelected(true);

			m_chkMailsCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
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

	private void addNamingConvesions() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		String[] items = null;
		try {

			if (m_StrNamingConvensions != null) {

				items = m_StrNamingConvensions.split(LabelFormatStrings
						.decode(""));

				m_StrNamingConvensions = null;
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

	private void addFromDatePicker() {
		String StrMethodName = StringDecryptor.decryptString("");
		String StrClassName = StringDecryptor.decryptString("");
		try {

			UtilDateModel fromDateModel = new UtilDateModel();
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
			m_fromDateChooser.getComponent(1).setEnabled(false);
			m_filterPanelView.add(m_fromDateChooser);

			Date fromValue = (Date) m_fromDateChooser.getModel().getValue();
			m_objfromCalendar = Calendar.getInstance();
			m_objfromCalendar.setTime(fromValue);

			fromDatePickerClicked();

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StrMethodName + StringDecryptor.decryptString("")
					+ StrClassName + StringDecryptor.decryptString("")
					+ e.getMessage());
		}
	}

	private void checkMaintainFolderHeirarchyCheckBox() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		try {

			m_chckbxMaintainFoldHeirarchyCheckBox
					.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent arg0) {

							if (m_chckbxMaintainFoldHeirarchyCheckBox
									.isSelected()) {
								HomwWindowModel.m_StrMaintainFoldHierarchyCheck = LabelFormatStrings
										.decode("");
							} else {
								HomwWindowModel.m_StrMaintainFoldHierarchyCheck = null;
							}

						}
					});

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

	private void RadioButton1Clicked() {

		String StrMethodName = SplashStrings.decode("");
		String StrClassName = SplashStrings.decode("");

		try {
			m_rdbtnRadioButton1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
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

	private void setDetinatioPathEdiatableStatus() {
		String StrMethodName = LabelFormatStrings.decode("");
		String StrClassName = LabelFormatStrings.decode("");
		try {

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

	private void dateFilterCheckBoxClicked() {

		String StrMethodName = SplashStrings.decode("");
		String StrClassName = SplashStrings.decode("");
		try {

			m_chckbxDateFilterCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {

					HomwWindowModel.m_StrDateFilterCheckBox = m_chckbxDateFilterCheckBox
							.isSelected();
					if (HomwWindowModel.m_StrDateFilterCheckBox == false) {
						m_fromDateChooser.getComponent(1).setEnabled(false);
						((JFormattedTextField) m_fromDateChooser.getComponent(1)).setText("");

					} else {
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

	final void addFolderButtonAction() {

		String StrMethodName = StringDecryptor.decryptString("");
		String StrClassName = StringDecryptor.decryptString("");
		String StrPathKey = "";
		JFileChooser evidence_chooser = null;
		Preferences pref = null;
		File temp = null;

		try {

			pref = Preferences.userRoot().node(this.getClass().getName());
			temp = new File(StringDecryptor.decryptString(""));

			evidence_chooser = new JFileChooser(pref.get(StrPathKey, temp.getAbsolutePath()));

			evidence_chooser.setDialogTitle(StringDecryptor.decryptString(""));
			evidence_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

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
			LogFile.writeMsg(StrMethodName + StringDecryptor.decryptString("")
					+ StrClassName + StringDecryptor.decryptString("")
					+ e.getMessage());
		} finally {
			evidence_chooser = null;
			pref = null;
			temp = null;

		}

	}

	public ArrayList<String> addFolderButtonClicked() {

		m_btnAddFolderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addFolderButtonAction();
			}
		});
		return m_arrSelectFilePathArrayList;
	}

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

	private void addRecordInTableView(File[] selectedFileArr) {

		double folderSizeDouble = getSizeFormat();
		try {
			m_boolIsFileAdded = false;
			for (int i = 0; i < selectedFileArr.length; i++) {
				readDirectory(selectedFileArr[i], folderSizeDouble);
			}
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

	private void readDirectory(File file, double folderSizeDouble)throws IOException {

		if (m_ArrOLKFolderNameArrayList == null) {
			m_ArrOLKFolderNameArrayList = new ArrayList<>();
		}

		isRead = false;

		if (read_Folder_Message_Event_Contacts_Directory(file.getAbsolutePath())) {

			addDataTableRawsAndColumnsValues(folderSizeDouble, file);

		}

		m_table.getSelectionModel().clearSelection();
	}

	private void addDataTableRawsAndColumnsValues(double folderSizeDouble,
			File file) throws IOException {
				
		if (read_Folder_Message_Event_Contacts_Directory(file.getAbsolutePath())) {

			if (!m_ArrOLKFolderNameArrayList.contains(file.getAbsolutePath())) {
				m_ArrOLKFolderNameArrayList.add(file.getAbsolutePath());

				Object[] rowdata = {
						file.getCanonicalPath(),
						BigDecimal
								.valueOf(
										(FileUtils.sizeOfDirectory(file) * folderSizeDouble))
								.setScale(1, RoundingMode.HALF_UP).doubleValue() };

				m_tableModel.addRow(rowdata);
				rowdata = null;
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
	
	
}
