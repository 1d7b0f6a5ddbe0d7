/*
 * A Swing export window wires listeners, validates the "from" date, clears the folder table and
 * writes long-path report entries. m_objfromCalendar holds the last accepted from-date, which is
 * used to restore the picker whenever a choice is rejected. updateExportingFullStatus and
 * checkDisk share m_objMailThread and m_StrDestinationFilePath2. The caller's thread is parked
 * while a helper thread prompts about a full destination, then resumes it. The fields a method
 * touches (the pickers, the buttons, the content pane, the table model) must be assigned before it
 * runs; otherwise the resulting exception is caught and logged, or simply printed.
 */
package View;

import Logger.LogFile;

import TorsaTix.CommonParam;
import TorsaTix.ExportReport;
import TorsaTix.StatusEventObject;

import com.aspose.email.License;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame {

    /**
     * Outlook folder names kept alongside the table rows; removeAllButtonAction empties both
     * together.
     */
    private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
    private String m_StrMailsCheckBoxName = null;
    private String m_StrCalendarCheckBoxName = null;
    private String m_StrContactCheckBoxName = null;
    /**
     * Thread captured by updateExportingFullStatus; the helper thread resumes it after checkDisk
     * returns.
     */
    Thread m_objMailThread = null;
    /**
     * Destination directory whose usable space checkDisk measures; it is non-null only while
     * updateExportingFullStatus is running.
     */
    private String m_StrDestinationFilePath2 = null;
    /**
     * Report writer kept across calls, so later entries go to the last writer that was
     * successfully created.
     */
    private FileWriter m_ObjLongSubjectWriter = null;
    private JButton m_btnRemoveAllButton = null;
    /**
     * Last accepted from-date; it is copied back into the picker when a new choice is rejected or
     * missing.
     */
    private Calendar m_objfromCalendar = null;
    private String m_StrNamingConvensions;
    private JPanel m_contentPane_1;
    JDatePickerImpl m_toDateChooser = null;
    private JButton m_btnRemoveButton = null;
    JDatePickerImpl m_fromDateChooser = null;
    private String m_StrExportReportFolderName = null;
    private String m_StrLongSubjectReport = null;
    public DefaultTableModel m_tableModel = null;
    public JButton m_btnNextButton = null;
    public static JButton m_btnBackButton = null;

    /**
     * Binds the platform menu-shortcut modifier plus F2 to an action at window scope on the
     * content pane.
     */
    public void shortCutKeyForBuyFileButton(final String _StrBuyButtonURL) {
        final String METHOD_NAME = ConfigTextLookup
                .decryptString("");
        final String PARAM_NAME = ConfigTextLookup
                .decryptString("");
        try {
            // getMenuShortcutKeyMask yields Ctrl on most platforms and Command on macOS.
            KeyStroke keyF2 = KeyStroke.getKeyStroke(KeyEvent.VK_F2,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
            AbstractAction buyButtonF2 = new AbstractAction() {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionPerformed(ActionEvent e) {
                }
            };
            // WHEN_IN_FOCUSED_WINDOW makes the binding fire whichever component in the window
            // holds focus.
            m_contentPane_1
                    .registerKeyboardAction(buyButtonF2, keyF2,
                            JComponent.WHEN_IN_FOCUSED_WINDOW);
        } catch (Exception e) {
            e.printStackTrace();
            // The log line joins the method label, the parameter label and the exception message.
            LogFile.writeMsg(METHOD_NAME + ConfigTextLookup.decryptString("")
                    + PARAM_NAME + ConfigTextLookup.decryptString("")
                    + e.getMessage());
        }
    }

    public void updateExportReport(String _StrString1, int _SelectedNoOfTable,
            String partFile) {
        ExportTextLookup.decryptString("");
        ExportTextLookup.decryptString("");
    }

    /**
     * Loads the Aspose Email license from a path made of the application support folder, a
     * separator and the license file name; a failure is logged and not rethrown.
     */
    public void activateAsposeLicenese() {
        final String METHOD_NAME = StringDecryptor.decrypt("");
        final String PARAM_NAME = StringDecryptor.decrypt("");
        try {
            ConfigKeyConstants _objLicense = new ConfigKeyConstants();
            License license = new License();
            license.setLicense(_objLicense.m_strApplicationSupportPath
                    + StringDecryptor.decrypt("")
                    + _objLicense.m_strLicenseFileName);

        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + StringDecryptor.decrypt("")
                    + PARAM_NAME + StringDecryptor.decrypt("")
                    + e.getMessage());
        }
    }

    public void setNamingConvension(String _StrNamingConvensions) {
        final String METHOD_NAME = HomeWindowStringResolver
                .decryptString("");
        final String PARAM_NAME = HomeWindowStringResolver
                .decryptString("");
        try {
            // Only stores the value; nothing is validated here.
            m_StrNamingConvensions = _StrNamingConvensions;
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + HomeWindowStringResolver.decryptString("")
                    + PARAM_NAME + HomeWindowStringResolver.decryptString("")
                    + e.getMessage());
        }
    }

    /**
     * Each call adds another listener, so calling it twice runs the date validation twice per
     * picker action.
     */
    public void fromDatePickerClicked() {
        final String METHOD_NAME = ExportTextLookup
                .decryptString("");
        final String PARAM_NAME = ExportTextLookup
                .decryptString("");
        try {
            ActionListener fromPickerAction = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fromDatePickerClickedAction();
                }
            };
            m_fromDateChooser.addActionListener(fromPickerAction);
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + ExportTextLookup.decryptString("")
                    + PARAM_NAME + ExportTextLookup.decryptString("")
                    + e.getMessage());
        }
    }

    /**
     * Returns false only when both dates are set and the from-date lies after now or after the
     * to-date. In that case a warning pops up and the picker reverts to m_objfromCalendar. For
     * example, with the to-date on 10 March, choosing 12 March reverts the picker and returns
     * false. Every other path returns true, including a caught exception.
     */
    final boolean fromDatePickerClickedAction() {
        final String METHOD_NAME = StringDecryptor.decrypt("");
        final String PARAM_NAME = StringDecryptor.decrypt("");
        try {
            PopUpView ObjPopUpView = new PopUpView();
            Date TempfromDate = (Date) m_fromDateChooser.getModel().getValue();
            Date currentDate = new Date();
            Date TempToDate = (Date) m_toDateChooser.getModel().getValue();
            if (TempfromDate != null && TempToDate != null) {
                // Comparison is against the current instant, so any from-date later than now is
                // rejected even if it falls on today's date.
                if (TempfromDate.after(currentDate)
                        || TempfromDate.after(TempToDate)) {
                    ObjPopUpView.ValidDateFilterPopUp();
                    // The year, month and day fields are passed straight from the stored Calendar,
                    // keeping its month numbering.
                    m_fromDateChooser.getModel().setDate(
                            m_objfromCalendar.get(Calendar.YEAR),
                            m_objfromCalendar.get(Calendar.MONTH),
                            m_objfromCalendar.get(Calendar.DATE));
                    return false;
                }

                // Retrieve the DateChooser as Calendar
                m_objfromCalendar.setTime((Date) m_fromDateChooser.getModel()
                        .getValue());
            } else {
                // If either picker is empty, the from-picker is refilled from the stored calendar
                // and marked selected, so it never stays blank.
                m_fromDateChooser.getModel().setDate(
                        m_objfromCalendar.get(Calendar.YEAR),
                        m_objfromCalendar.get(Calendar.MONTH),
                        m_objfromCalendar.get(Calendar.DATE));
                m_fromDateChooser.getModel().setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + StringDecryptor.decrypt("")
                    + PARAM_NAME + StringDecryptor.decrypt("")
                    + e.getMessage());
            return true;
        }
        return true;
    }

    /**
     * Opens, or reuses, the long-path report under the destination folder plus the report folder
     * name, then appends the original and changed file names from CommonParam. Any exception is
     * discarded without logging.
     */
    public void createLongFilePathReport() {
        FileWriter reportFileWriter = null;
        try {
            ExportReport _objExportReport = new ExportReport();
            reportFileWriter = _objExportReport.createLongFilePathReport(
                    CommonParam.m_StrDestinationFolderPath
                            + StringDecryptor.decrypt("")
                            + m_StrExportReportFolderName, m_StrLongSubjectReport);
            // A null writer keeps the previous one, so the new entry goes to the earlier report.
            if (reportFileWriter != null) {
                m_ObjLongSubjectWriter = reportFileWriter;
            }
            _objExportReport.addLongFilePathName(m_ObjLongSubjectWriter,
                    CommonParam.m_StrOriginalFileName,
                    CommonParam.m_StrChangeFileName);
        } catch (Exception e) {
        }
    }

    /*******************************************************************************
     * Function Name : updateExportButtonStatus Description : Enable the Back
     * button used during export Input : None Return : None
     ******************************************************************************/
    public void updateExportButtonStatus() {

        m_btnBackButton.setEnabled(true);
    }

    /**
     * Parks the calling thread until the user either stops the export or frees enough space. The
     * path and the thread are stored before the helper starts, because the helper reads both.
     */
    public void updateExportingFullStatus(String _strFilePath) {
        final String METHOD_NAME = HomeWindowStringResolver
                .decryptString("");
        final String PARAM_NAME = HomeWindowStringResolver
                .decryptString("");
        try {
            m_StrDestinationFilePath2 = _strFilePath;
            m_objMailThread = Thread.currentThread();
            isDestinationFullPopUpRaised().start();
            m_objMailThread.suspend();
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + HomeWindowStringResolver.decryptString("")
                    + PARAM_NAME + HomeWindowStringResolver.decryptString("")
                    + e.getMessage());
        } finally {
            // The fields are cleared only after the thread resumes, so the helper has finished
            // using them.
            m_objMailThread = null;
            m_StrDestinationFilePath2 = null;
        }
    }

    /**
     * Returns an unstarted thread that runs checkDisk and then resumes the captured thread.
     */
    private Thread isDestinationFullPopUpRaised() {
        Thread thread = new Thread() {
            public void run() {
                checkDisk();
                m_objMailThread.resume();
            }
        };
        return thread;
    }

    /**
     * Shows the destination-full dialog. OK stops the export: it sets the stop flags, relabels the
     * Back button from config text, enables Next and posts a status message. Any other answer
     * creates the directory if needed and compares its usable bytes with
     * CommonParam.m_LongMailSize. While the space is not larger, it prompts again by recursion,
     * one stack frame per retry.
     */
    final void checkDisk() {
        File _objFile = null;
        PopUpView ObjPopUpView = new PopUpView();
        final String METHOD_NAME = ExportTextLookup
                .decryptString("");
        final String PARAM_NAME = ExportTextLookup
                .decryptString("");
        try {
            if (ObjPopUpView.DestinationFullPopUp() == JOptionPane.OK_OPTION) {
                // These shared flags are what the export side reads to halt processing.
                CommonParam.isStopProcess = true;
                ExportManager.m_boolExportStatus = false;
                m_btnBackButton.setText(readConfingFile(ExportTextLookup
                        .decryptString("")));
                m_btnBackButton.setToolTipText(readConfingFile(
                        ExportTextLookup.decryptString(""))
                        .replace(ExportTextLookup
                                        .decryptString(""),
                                ExportTextLookup
                                        .decryptString(""))
                );
                m_btnNextButton.setEnabled(true);
                StatusEventObject objStatusEventObject = new StatusEventObject();
                objStatusEventObject.setStatus(StatusEventObject.Status.Stopped);
                String strMessage = ExportTextLookup
                        .decryptString("");
                updateExportingStatus(strMessage);
            } else {
                _objFile = new File(m_StrDestinationFilePath2);
                if (!_objFile.exists()) {
                    _objFile.mkdirs();
                }
                // Equal space counts as full. For example, with a size of 5,000,000 bytes, exactly
                // 5,000,000 usable bytes prompts again, while 5,000,001 returns.
                if (_objFile.getUsableSpace() <= CommonParam.m_LongMailSize) {
                    checkDisk();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + ExportTextLookup.decryptString("")
                    + PARAM_NAME + ExportTextLookup.decryptString("")
                    + e.getMessage());
        }
    }

    /**
     * Registers removeAllButtonAction on the Remove All button; each call adds one more listener.
     */
    public void removeAllButtonClicked() {

        try {
            ActionListener removeAllbtn = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    removeAllButtonAction();

                }
            };
            m_btnRemoveAllButton.addActionListener(removeAllbtn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the table rows and the folder list, refreshes the table, and disables both remove
     * buttons once the list is empty. A null list skips the removal, but the later size check then
     * throws, which is logged and leaves both buttons enabled.
     */
    public void removeAllButtonAction() {
        final String METHOD_NAME = ConfigTextLookup.decryptString("");
        final String PARAM_NAME = ConfigTextLookup.decryptString("");
        try {
            m_tableModel.getDataVector().clear();
            if (m_ArrOLKFolderNameArrayList != null
                    && m_ArrOLKFolderNameArrayList.size() >= 1) {
                m_ArrOLKFolderNameArrayList
                        .removeAll(m_ArrOLKFolderNameArrayList);
            }
            // Clearing getDataVector directly raises no model event, so this notification is what
            // makes the table repaint.
            m_tableModel.fireTableDataChanged();
            if (m_ArrOLKFolderNameArrayList.size() <= 0) {
                m_btnRemoveButton.setEnabled(false);
                m_btnRemoveAllButton.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(METHOD_NAME + ConfigTextLookup.decryptString("")
                    + PARAM_NAME + ConfigTextLookup.decryptString("")
                    + e.getMessage());
        }
    }

    /**
     * Stores the labels of the mail, calendar and contact check boxes for later use.
     */
    public void setCheckBoxName(String _StrMailsCheckBoxName,
                                String _StrCalendarCheckBoxName, String _StrContactCheckBoxName) {
        try {
            m_StrMailsCheckBoxName = _StrMailsCheckBoxName;
            m_StrCalendarCheckBoxName = _StrCalendarCheckBoxName;
            m_StrContactCheckBoxName = _StrContactCheckBoxName;
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other methods, this log line names the runtime class rather than a method
            // label.
            LogFile.writeMsg(getClass().getName()
                    + ConfigTextLookup.decryptString("")
                    + ConfigTextLookup.decryptString("")
                    + ConfigTextLookup.decryptString("")
                    + e.getMessage());
        }
    }


}
