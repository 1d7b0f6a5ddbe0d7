/*
 * Drives a three-step wizard in a Swing home window: a table view, then a filter view, then an
 * export view with progress. The next and back buttons change label and role as the user moves
 * between steps. Two mode flags record whether the filter view or the export view is open, so the
 * back button knows how to return to step one. Starting an export resets shared counters and stop
 * flags in CommonParam and ExportManager, then gathers the chosen type, dates, destination and
 * naming into an ExportParam and hands it on. Stopping sets those flags the other way and raises a
 * Stopped status event to the converter.
 */
package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;
import java.awt.Desktop;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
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
 * 
 * This class is setting the view for Home Screen
 *
 */
public class HomeWindow extends javax.swing.JFrame {

	/**
	 * Receives status events. processStopButtonAction assigns it through setEventListener right
	 * before raising a Stopped event, so it need not be set earlier.
	 */
	private IEventListener m_objIEventListener = null;

	private String m_StrNextButtonName = "";
	private String m_StrNextButtonToolTipText = "";
	/**
	 * Holds the start date. getfromAndToDates fills it once and then keeps it, so later picker
	 * changes are not copied in by that method.
	 */
	private java.util.Calendar m_objfromCalendar = null;
	String m_StrExportButtonName = "";
	private java.util.Calendar m_objToCalendar = null;
	String m_StrExportButtonToolTipText = "";
	private String m_StrStopButtonName = "";
	private String m_StrStopButtonToolTipText = "";
	/**
	 * Set together with f_boolIsOpenExportView. nextButtonShortCut turns this one on and the other
	 * off, and ExportButtonClicked does the reverse. backButtonAction reads both to decide how to
	 * return.
	 */
	boolean m_boolIsOpenFilterView;
	boolean f_boolIsOpenExportView;

	private DefaultTableModel m_exportTableModel = null;
	JComboBox<String> m_jcbComboBox = null;
	JDatePickerImpl m_toDateChooser = null;

	private JPanel m_ExportView = null;
	private JLabel m_mainStripLabel = null;
	JPanel m_filterPanelView = null;
	JCheckBox m_chckbxDateFilterCheckBox = null;
	JTextField m_destinationTextField = null;
	JDatePickerImpl m_fromDateChooser = null;
	PopUpView m_objPopUpView = null;
	public Converter m_ObjConverter = null;
	public JButton m_btnNextButton = null;
	/**
	 * Static, so every HomeWindow shares one back button reference. The same button acts as back
	 * or as stop, depending on its current label.
	 */
	public static JButton m_btnBackButton = null;

	/**
	 * This method handles the back button depending on its text: it either returns
	 * to the table view or asks to stop the running export
	 */
	public void backButtonAction() {
		String StrClassName = HomeWindowStringResolver.decryptString("");
		String StrMethodName = HomeWindowStringResolver.decryptString("");

		try {

			// The label decides the button's role: one text means step back, another means stop
			// the export. Any other label does nothing.
			if (m_btnBackButton.getText().equals(HomeWindowStringResolver.decryptString(""))) {
				// If neither mode flag is set, neither branch runs and the view stays as it is.
				if (m_boolIsOpenFilterView) {

					hideFilterView();
					hideExportView();
					showTableView();

					m_btnBackButton.setVisible(false);
					m_btnNextButton.setText(m_StrNextButtonName);
					m_btnNextButton
							.setToolTipText(m_StrNextButtonToolTipText.replace(HomeWindowStringResolver.decryptString(""),
									HomeWindowStringResolver.decryptString("")));

					m_btnNextButton.setEnabled(true);

					// Resetting to step one drops the export rows and restores the first
					// instruction text and step image.
					clearExportTableContent();
					setMainStripLabel(readConfingFile(HomeWindowStringResolver.decryptString("")));
					setStep1Image();
				} else if (f_boolIsOpenExportView) {

					hideFilterView();
					hideExportView();
					showTableView();

					m_btnBackButton.setVisible(false);
					m_btnNextButton.setText(m_StrNextButtonName);
					m_btnNextButton
							.setToolTipText(m_StrNextButtonToolTipText.replace(HomeWindowStringResolver.decryptString(""),
									HomeWindowStringResolver.decryptString("")));
					m_btnNextButton.setEnabled(true);

					clearExportTableContent();
					setMainStripLabel(readConfingFile(HomeWindowStringResolver.decryptString("")));
					setStep1Image();
				}
			} else if (m_btnBackButton.getText().equals(HomeWindowStringResolver.decryptString(""))) {
				// Under the stop label, a click asks for confirmation through a popup instead of
				// changing views.
				stopButtonClicked();
			}

		} catch (Exception objException) {
			// Exceptions are printed and logged but never rethrown, so a failure mid-way leaves
			// the buttons in whatever state had been reached.
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + HomeWindowStringResolver.decryptString("") + StrMethodName
					+ HomeWindowStringResolver.decryptString("") + objException.getMessage());
		}
	}

	/**
	 * This method is to add action listener for back button
	 */
	public void backButtonClicked() {
		String StrClassName = StringDecryptor.decrypt("");
		String StrMethodName = StringDecryptor.decrypt("");
		BackButtonClickListener nextHandler = null;

		try {
			// Each call adds another listener to the same button, so calling this twice makes one
			// click run the handler twice.
			nextHandler = new BackButtonClickListener(this);
			m_btnBackButton.addActionListener(nextHandler);
			nextHandler = null;

		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + StringDecryptor.decrypt("") + StrMethodName
					+ StringDecryptor.decrypt("") + objException.getMessage());
		} finally {
			nextHandler = null;
		}
	}

	/**
	 * This method is to call Next Button ClickListener 
	 */
	public void nextButtonShortCut() {

		String StrClassName = ConfigTextLookup.decryptString("");
		String StrMethodName = ConfigTextLookup.decryptString("");
		try {
			// Dates are read before the table check, so the calendars are filled even when the
			// user stays at step one.
			getfromAndToDates();

			// When checkTableViewRecord returns false, the method returns before any button or
			// view is changed.
			if (!checkTableViewRecord())
				return;

			setMainStripLabel(readConfingFile(ConfigTextLookup.decryptString(""))
					+ ConfigTextLookup.decryptString("") + readConfingFile(ConfigTextLookup.decryptString("")));
			setStep2Image();

			m_boolIsOpenFilterView = true;
			f_boolIsOpenExportView = false;

			m_btnNextButton.setText(m_StrExportButtonName);
			m_btnNextButton.setToolTipText(m_StrExportButtonToolTipText.replace(ConfigTextLookup.decryptString(""),
					ConfigTextLookup.decryptString("")));
			m_btnBackButton.setVisible(true);
			hideTableView();

			// The filter panel is built on first use and reused afterwards, so its field values
			// carry over between visits.
			if (m_filterPanelView == null)
				loadFilterPanelView();

			showFilterView();

			// With no destination text, the export button stays disabled. Only an exactly empty
			// string counts, so whitespace still enables it.
			if ((m_destinationTextField.getText()).equals("")) {
				m_btnNextButton.setEnabled(false);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(ConfigTextLookup.decryptString("") + objException.getMessage());
		}
	}

	/**
	 * This method is to add action listener for Next Button 
	 */
	public void nextButtonClicked() {
		String StrClassName = StringDecryptor.decrypt("");
		String StrMethodName = StringDecryptor.decrypt("");

		NextButtonClickListener nextHandler = null;

		try {
			nextHandler = new NextButtonClickListener(this);
			m_btnNextButton.addActionListener(nextHandler);
			nextHandler = null;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("") + objException.getMessage());
		} finally {
			nextHandler = null;
		}
	}

	/**
	 * This method opens the destination folder of the converted files
	 */
	final void viewReportButtonClicked() {
		String StrClassName = ConfigTextLookup.decryptString("");
		String StrMethodName = ConfigTextLookup.decryptString("");
		Desktop desktop = null;
		try {
			File filePath = new File(CommonParam.m_StrDestinationFolderPath);
			// Nothing opens if the folder does not exist. Desktop failures, such as an unsupported
			// platform, are caught and logged.
			if (filePath.exists()) {
				desktop = Desktop.getDesktop();
				desktop.open(filePath);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(ConfigTextLookup.decryptString("") + objException.getMessage());
		} finally {
			desktop = null;
		}
	}

	final void getfromAndToDates() {
		if (m_fromDateChooser != null) {
			// Only the first call copies the picker value. Once the calendar is set, this method
			// never refreshes it.
			if (m_objfromCalendar == null) {
				m_objfromCalendar = Calendar.getInstance();
				m_objfromCalendar.setTime((Date) m_fromDateChooser.getModel().getValue());
			}
		}
		if (m_toDateChooser != null) {
			if (m_objToCalendar == null) {
				m_objToCalendar = Calendar.getInstance();
				m_objToCalendar.setTime((Date) m_toDateChooser.getModel().getValue());
			}
		}
	}

	/**
	 * This method is the router for the controller for Export Button
	 */
	final void ExportButtonClicked() {
		String StrClassName = HomeWindowTextDecoder.decodeString("");
		String StrMethodName = HomeWindowTextDecoder.decodeString("");
		try {
			// At the start of the exporting process the index is reset to zero
			CommonParam.m_intAutoIncrement = 0;

			/**
			 * Here we are setting stop process flag to false and set boolean exportflag to
			 * true
			 */
			CommonParam.isStopProcess = false;
			// These flags are set before the date checks below, so they are already in export
			// state if a check returns early.
			ExportManager.m_boolExportStatus = true;

			// The date pickers are validated only when the date filter box is ticked. Either
			// validation failing returns before any view changes.
			if (m_chckbxDateFilterCheckBox.isSelected()) {
				if (!fromDatePickerClickedAction())
					return;
				if (!toDatePickerClickAction())
					return;
			}

			// Both buttons are disabled while the export view is set up.
			m_btnBackButton.setEnabled(false);
			m_btnNextButton.setEnabled(false);
			m_mainStripLabel.setText(HomeWindowTextDecoder.decodeString(""));
			setStep3Image();

			/*
			 * setting the Export View to true
			 */
			f_boolIsOpenExportView = true;
			m_boolIsOpenFilterView = false;
			// From here on, the back button carries the stop label, which backButtonAction uses to
			// route a click to stopButtonClicked.
			m_btnBackButton.setText(m_StrStopButtonName);
			m_btnBackButton
					.setToolTipText(m_StrStopButtonToolTipText.replace(HomeWindowTextDecoder.decodeString(""),
							HomeWindowTextDecoder.decodeString("")));

			m_btnNextButton.setText(readConfingFile(HomeWindowTextDecoder.decodeString("")));
			m_btnNextButton.setToolTipText(readConfingFile(HomeWindowTextDecoder.decodeString(""))
					.replace(HomeWindowTextDecoder.decodeString(""), HomeWindowTextDecoder.decodeString("")));
			m_btnNextButton.setEnabled(false);

			hideFilterView();

			// The export view is built only once. clearExportTableContent then removes rows left
			// from a previous run before it is shown.
			if (m_ExportView == null)
				loadExportPanelView();

			clearExportTableContent();
			showExportView();

			// Runs last, after the export view is visible and its table is empty.
			processExporting();

		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + HomeWindowTextDecoder.decodeString("") + StrMethodName
					+ HomeWindowTextDecoder.decodeString("") + objException.getMessage());
		}

	}

	/**
	 * This method is to set the Instruction Label at the Top of the View
	 */
	final void setMainStripLabel(String StrMessage) {
		String StrClassName = HomeWindowTextDecoder.decodeString("");
		String StrMethodName = HomeWindowTextDecoder.decodeString("");
		try {
			m_mainStripLabel.setText(StrMessage);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + HomeWindowTextDecoder.decodeString("") + StrMethodName
					+ HomeWindowTextDecoder.decodeString("") + objException.getMessage());
		}
	}

	/**
	 * This method is to intimate the user that the Files are being exported and
	 * prompts to stop the process
	 */
	final void stopButtonClicked() {
		String StrClassName = StringDecryptor.decrypt("");
		String StrMethodName = StringDecryptor.decrypt("");
		try {
			if (m_objPopUpView == null) {
				m_objPopUpView = new PopUpView();
			}

			int intSelectedOption = m_objPopUpView.StopExportingPopUp();
			// Clearing the reference right after use means each stop request builds a fresh
			// PopUpView.
			m_objPopUpView = null;

			processStopButtonAction(intSelectedOption);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + StringDecryptor.decrypt("") + StrMethodName
					+ StringDecryptor.decrypt("") + objException.getMessage());
		}
	}

	/**
	 * This method is to set the return Text to convert and enable Next Button
	 * 
	 * @param intSelectedOption
	 */
	private void processStopButtonAction(int intSelectedOption) {
		String StrClassName = HomeWindowTextDecoder.decodeString("");
		String StrMethodName = HomeWindowTextDecoder.decodeString("");
		StatusEventObject objStatusEventObject = null;
		try {
			// Only an option value of 1 stops the export. Any other popup result leaves the export
			// running and the buttons unchanged.
			if (intSelectedOption == 1) {
				LogFile.writeMsg(HomeWindowTextDecoder.decodeString(""));
				m_btnBackButton.setText(readConfingFile(HomeWindowTextDecoder.decodeString("")));
				m_btnBackButton
						.setToolTipText(readConfingFile(HomeWindowTextDecoder.decodeString("")).replace(
								HomeWindowTextDecoder.decodeString(""), HomeWindowTextDecoder.decodeString("")));
				m_btnNextButton.setEnabled(true);

				// The converter is set as the listener just before the event, so the Stopped
				// status reaches it.
				setEventListener(m_ObjConverter);
				objStatusEventObject = new StatusEventObject();

				// The stop flags are changed before the event is raised, so handlers already see
				// the stopped state.
				CommonParam.isStopProcess = true;
				ExportManager.m_boolExportStatus = false;

				objStatusEventObject.setStatus(StatusEventObject.Status.Stopped);
				m_objIEventListener.eventRaised(objStatusEventObject);
				updateExportingStatus(StatusEventObject.Status.Stopped.name());

			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + HomeWindowTextDecoder.decodeString("") + StrMethodName
					+ HomeWindowTextDecoder.decodeString("") + objException.getMessage());
		} finally {
			objStatusEventObject = null;
		}
	}

	/**
	 * This method is to clear the Export Table Data
	 */
	private void clearExportTableContent() {
		if (m_exportTableModel != null) {
			// Rows are removed directly from the model's backing vector. This call alone does not
			// fire a table-change event.
			Vector dataVector = m_exportTableModel.getDataVector();
			dataVector.removeAllElements();
		}
	}

	/**
	 * This method is the router for the controller for Export
	 */
	private void processExporting() {
		String StrClassName = HomeWindowTextDecoder.decodeString("");
		String StrMethodName = HomeWindowTextDecoder.decodeString("");
		try {
			// Each getter fills part of the same ExportParam and returns it. An exception in any
			// of them is caught below, so executeExportProcess runs only when all four succeed.
			ExportParam objExportParam = new ExportParam();
			objExportParam = getExportType(objExportParam);
			objExportParam = getDateFilterDates(objExportParam);
			objExportParam = getDestinationFolderPath(objExportParam);
			objExportParam = getNamingConvensionName(objExportParam);

			executeExportProcess(objExportParam);

		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(StrClassName + HomeWindowTextDecoder.decodeString("") + StrMethodName
					+ HomeWindowTextDecoder.decodeString("") + objException.getMessage());
		}
	}

	/**
	 * This method is for getting the Naming Convension Param
	 * 
	 * @param objExportParam
	 * @return
	 */
	private ExportParam getNamingConvensionName(ExportParam objExportParam) {
		// When the combo box is disabled, the field keeps whatever value ExportParam holds by
		// default. If nothing is selected, toString on null throws, and processExporting's catch
		// logs it.
		if (m_jcbComboBox.isEnabled()) {
			objExportParam.m_StrNamingConvension = m_jcbComboBox.getSelectedItem().toString();
		}

		return objExportParam;
	}

}
