package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

/**
 * @category This UI class lets the user select data, set the export filters
 *           and run the export.
 */
public class HomeWindow extends JFrame {

	private IEventListener m_objIEventListener = null;
	public static JButton m_btnBackButton = null;// back button
	private String m_StrNextButtonName = "";// next button name
	private String m_StrNextButtonToolTipText = "";// next button tooltip text
	private Calendar m_objfromCalendar = null;// from calendar object
	String m_StrExportButtonName = "";// export button name
	private Calendar m_objToCalendar = null;// to calendar object
	String m_StrExportButtonToolTipText = "";// export button tool tip text
	public JButton m_btnNextButton = null;// Next button
	private String m_StrStopButtonName = "";// stop button name
	private String m_StrStopButtonToolTipText = "";// stop button tool tip text
	public Converter m_ObjConverter = null;// Converter object
	PopUpView m_objPopUpView = null;// popup view object
	JTextField m_destinationTextField = null;// destination text
	JDatePickerImpl m_fromDateChooser = null;// object field for from date picker
	private DefaultTableModel m_exportTableModel = null; // dashboard default table model
	JComboBox<String> m_jcbComboBox = null;// naming convension combo model
	JDatePickerImpl m_toDateChooser = null; // object field for to date picker
	private JPanel m_ExportView = null;// dashboard sub panel
	boolean m_boolIsOpenFilterView;// flag for indicating filter view is opend
	private JLabel m_mainStripLabel = null;// main title bar label
	JPanel m_filterPanelView = null;// filter sub panel
	JCheckBox m_chckbxDateFilterCheckBox = null;// date filter check box
	boolean f_boolIsOpenExportView;// flag for indicating export view is opend

	/**
	 * @category this method recognize the back button actions and allowing the
	 *           user to navigate with previous place
	 */
	public void backButtonAction() {
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method name
		try {
			if(m_btnBackButton.getText().equals(ExportManagerStringTable
					.decryptString(""))){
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
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			getfromAndToDates();
			if(!checkTableViewRecord()){
				return;
			}
			setMainStripLabel(readConfingFile(ExportManagerStringTable
					.decryptString(""))
					+ ExportManagerStringTable.decryptString("")
					+ readConfingFile(ExportManagerStringTable
							.decryptString("")));
			setStep2Image();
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
			if (null == m_filterPanelView) {
				loadFilterPanelView();
			}
			showFilterView();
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
		final String fullClassName = ButtonStrings
				.decryptString("");
		final String methodName = ButtonStrings.decryptString("");// method name
		ActionListener nextButtonActionListener = null;
		try {
			nextButtonActionListener = new ActionListener() {
				public void actionPerformed(final ActionEvent event) {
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
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			final File destinationFile = new File(CommonParam.m_StrDestinationFolderPath);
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
		final String fullClassName = ExportManagerStringTable
				.decryptString("");
		final String methodName = ExportManagerStringTable
				.decryptString("");// method
											// name
		try {
			CommonParam.m_intAutoIncrement=0;
			CommonParam.isStopProcess=false;
			ExportManager.m_boolExportStatus=true;
			if (m_chckbxDateFilterCheckBox.isSelected()) {
				if (!fromDatePickerClickedAction()) {
					// from date checking
					return;
				} else if (!toDatePickerClickAction()) {
					// to date checking
					return;
				}
			}
			m_btnBackButton.setEnabled(false);
			m_btnNextButton.setEnabled(false);
			m_mainStripLabel.setText(ExportManagerStringTable
					.decryptString(""));
			setStep3Image();
			f_boolIsOpenExportView = true;
			m_boolIsOpenFilterView = false;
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
			if (null == m_ExportView) {
				// loading export panel
				loadExportPanelView();
			}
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
		final String fullClassName = WindowStrings
				.decryptString("");
		final String methodName = WindowStrings
				.decryptString("");// method
											// name
		StatusEventObject objStatusEventObject;
		try {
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
				objStatusEventObject = new StatusEventObject();
				CommonParam.isStopProcess=true;
				ExportManager.m_boolExportStatus=false;
				objStatusEventObject.setStatus(StatusEventObject.Status.Stopped);
				// updating the status to main strip label and stop button
				m_objIEventListener.eventRaised(objStatusEventObject);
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
		String strgetSelectedItem = "";
		if (m_jcbComboBox.isEnabled()) {
			strgetSelectedItem = m_jcbComboBox.getSelectedItem().toString();
			objExportParam.m_StrNamingConvension = strgetSelectedItem;
			strgetSelectedItem = null;
		}
		return objExportParam;
	}

}
