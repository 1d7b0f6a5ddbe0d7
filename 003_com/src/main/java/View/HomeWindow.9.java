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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame {
	private JPanel m_contentPane_1;
	private ArrayList<String> m_ArrOLKFolderNameArrayList = null;
	private String m_StrMailsCheckBoxName = null;
	private String m_StrCalendarCheckBoxName = null;
	private String m_StrContactCheckBoxName = null;
	Thread m_objMailThread = null;
	private String m_StrDestinationFilePath2 = null;
	private JLabel m_lblbuyLabel = null;
	private FileWriter m_ObjLongSubjectWriter = null;
	private JButton m_btnRemoveAllButton = null;
	private Calendar m_objfromCalendar = null;
	private String m_StrNamingConvensions;
	JDatePickerImpl m_toDateChooser = null;
	private JLabel m_lblbuyNameLabel = null;
	private JButton m_btnRemoveButton = null;
	JDatePickerImpl m_fromDateChooser = null;
	private String m_StrExportReportFolderName = null;
	private String m_StrLongSubjectReport = null;
	public DefaultTableModel m_tableModel = null;
	public JButton m_btnNextButton = null;
	public static JButton m_btnBackButton = null;

	public void shortCutKeyForHelpFileButton(final String strHelpPath) {
		String strClassName = StringDecryptor.decryptString("");
		String strMethodName = StringDecryptor.decryptString("");

		try {
			KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			@SuppressWarnings("serial")
			Action helpFileAction = new AbstractAction() {

				public void actionPerformed(ActionEvent arg0) {
				}
			};
			m_contentPane_1.registerKeyboardAction(helpFileAction, key, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + StringDecryptor.decryptString("") + strMethodName
					+ StringDecryptor.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	public void setBuyImage(String strImagePath, String strImageName) {
		ImageIcon buyImage = new ImageIcon(strImagePath);
		m_lblbuyLabel.setIcon(buyImage);
		m_lblbuyLabel.setToolTipText(strImageName.replace(LabelFormatStrings.decryptString(""),
				LabelFormatStrings.decryptString("")));
		m_lblbuyNameLabel.setToolTipText(strImageName.replace(LabelFormatStrings.decryptString(""),
				LabelFormatStrings.decryptString("")));
		buyImage = null;
	}

	public void BuyButtonClicked(final String strWebUrl) {
		MouseListener buyListener = null;
		MouseListener buyNameListener = null;
		try {
			buyListener = new MouseListener() {
				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent e) {
				}
			};
			m_lblbuyLabel.addMouseListener(buyListener);
			buyNameListener = new MouseListener() {
				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent e) {
				}
			};
			m_lblbuyNameLabel.addMouseListener(buyNameListener);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			buyListener = null;
			buyNameListener = null;
		}

	}

	public void shortCutKeyForBuyFileButton(final String m_StrBuyLicensePath) {
		String strClassName = SplashStrings.decryptString("");
		String strMethodName = SplashStrings.decryptString("");

		try {
			KeyStroke buyKey = KeyStroke.getKeyStroke(KeyEvent.VK_F2,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			@SuppressWarnings("serial")
			Action helpFileAction = new AbstractAction() {

				public void actionPerformed(ActionEvent arg0) {
				}
			};
			m_contentPane_1.registerKeyboardAction(helpFileAction, buyKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + SplashStrings.decryptString("") + strMethodName
					+ SplashStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	public void updateExportReport(String p_StrCounter, int p_intTotalCounter, String strMailName) {
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
	}

	public void activateAsposeLicenese() {
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
		License objLicense = null;
		ConfigKeyConstants objConfigKeyConstants = null;
		try {
			objConfigKeyConstants = new ConfigKeyConstants();
			objLicense = new License();

			objLicense.setLicense(objConfigKeyConstants.m_strApplicationSupportPath
					+ LabelFormatStrings.decryptString("")
					+ objConfigKeyConstants.m_strLicenseFileName);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + LabelFormatStrings.decryptString("") + strMethodName
					+ LabelFormatStrings.decryptString("") + objException.getMessage());
		} finally {
			objLicense = null;
			objConfigKeyConstants = null;
			strClassName = null;
			strMethodName = null;
		}
	}

	public void setNamingConvension(String m_StrNamingConvension) {
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");
		try {
			this.m_StrNamingConvensions = m_StrNamingConvension;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Adds action listener on from DatePicker
	 * 
	 */
	public void fromDatePickerClicked() {
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");

		try {
			ActionListener actionListener = new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					if (!fromDatePickerClickedAction())
						return;
				}
			};
			m_fromDateChooser.addActionListener(actionListener);
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		}
	}

	/**
	 * Validates the date chosen in the from date picker and resets it when it
	 * is invalid.
	 * 
	 * @return false if the chosen date was rejected
	 */
	final boolean fromDatePickerClickedAction() {
		String strClassName = SplashStrings.decryptString("");
		String strMethodName = SplashStrings.decryptString("");
		PopUpView objPopUpMessage = null;
		Date date = null;
		Date dtFromDate = null;
		Date dtToDate = null;
		try {
			objPopUpMessage = new PopUpView();
			date = (Date) m_fromDateChooser.getModel().getValue();
			dtFromDate = new Date();

			dtToDate = (Date) m_toDateChooser.getModel().getValue();

			if (date != null && dtToDate != null) {

				if (date.after(dtFromDate) || date.after(dtToDate)) {
					objPopUpMessage.ValidDateFilterPopUp();
					m_fromDateChooser.getModel().setDate(m_objfromCalendar.get(Calendar.YEAR),
							m_objfromCalendar.get(Calendar.MONTH), m_objfromCalendar.get(Calendar.DATE));
					return false;
				} else
					m_objfromCalendar.setTime((Date) m_fromDateChooser.getModel().getValue());
			} else {
				m_fromDateChooser.getModel().setDate(m_objfromCalendar.get(Calendar.YEAR),
						m_objfromCalendar.get(Calendar.MONTH), m_objfromCalendar.get(Calendar.DATE));
				m_fromDateChooser.getModel().setSelected(true);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + SplashStrings.decryptString("") + strMethodName
					+ SplashStrings.decryptString("") + objException.getMessage());

		} finally {
			objPopUpMessage = null;
			date = null;
			dtFromDate = null;
			dtToDate = null;
			strClassName = null;
			strMethodName = null;
		}
		return true;
	}

	public void createLongFilePathReport() {
		FileWriter m_ObjFileWriter = null;
		ExportReport objExportReport = null;
		try {
			objExportReport = new ExportReport();
			m_ObjFileWriter = objExportReport.createLongFilePathReport(CommonParam.m_StrDestinationFolderPath
					+ LabelFormatStrings.decryptString("") + m_StrExportReportFolderName,
					m_StrLongSubjectReport);
			if (m_ObjFileWriter != null)
				m_ObjLongSubjectWriter = m_ObjFileWriter;

			objExportReport.addLongFilePathName(m_ObjLongSubjectWriter, CommonParam.m_StrOriginalFileName,
					CommonParam.m_StrChangeFileName);

		} catch (Exception objException) {
		} finally {
			objExportReport = null;
			m_ObjFileWriter = null;
		}
	}

	public void updateExportButtonStatus() {
		m_btnBackButton.setEnabled(true);
	}

	/**
	 * Suspends the current export thread while the disk space check runs on a
	 * separate thread.
	 */
	public void updateExportingFullStatus(String strDestinationFilePath2) {
		String strClassName = LabelFormatStrings.decryptString("");
		String strMethodName = LabelFormatStrings.decryptString("");
		try {
			m_StrDestinationFilePath2 = strDestinationFilePath2;
			m_objMailThread = Thread.currentThread();
			isDestinationFullPopUpRaised().start();
			m_objMailThread.suspend();
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + LabelFormatStrings.decryptString("") + strMethodName
					+ LabelFormatStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
			m_objMailThread = null;
			m_StrDestinationFilePath2 = null;
		}
	}

	/**
	 * Creates a thread that runs the disk space check.
	 */

	private Thread isDestinationFullPopUpRaised() {

		return new Thread() {
			public void run() {
				checkDisk();
			}
		};
	}

	/**
	 * Checks disk space,While Export process
	 */

	final void checkDisk() {
		PopUpView objPopUpView = new PopUpView();
		File objFile = null;
		String strClassName = StringDecryptor.decryptString("");
		String strMethodName = StringDecryptor.decryptString("");
		try {
			if (objPopUpView.DestinationFullPopUp() == 0) {
				CommonParam.isStopProcess = true;
				ExportManager.m_boolExportStatus = false;
				m_btnBackButton.setText(readConfingFile(StringDecryptor
						.decryptString("")));
				m_btnBackButton.setToolTipText(readConfingFile(
						StringDecryptor.decryptString("")).replace(
						StringDecryptor.decryptString(""),
						StringDecryptor.decryptString("")));
				m_btnNextButton.setEnabled(true);
				new StatusEventObject().setStatus(StatusEventObject.Status.Stopped);
				updateExportingStatus(StringDecryptor.decryptString(""));

			} else {
				objFile = new File(m_StrDestinationFilePath2);
				if (!objFile.exists())
					objFile.mkdirs();
				// Ask again while the free space cannot hold a mail
				if ((objFile.getUsableSpace()) <= CommonParam.m_LongMailSize)
					checkDisk();
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + StringDecryptor.decryptString("")
					+ strMethodName + StringDecryptor.decryptString("")
					+ objException.getMessage());
		} finally {
			objPopUpView = null;
			objFile = null;
			strClassName = null;
			strMethodName = null;
		}
	}

	/**
	 * Adds Action listener on Remove All Button
	 */
	public void removeAllButtonClicked() {
		try {
			ActionListener actionListener = new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					removeAllButtonAction();
				}
			};
			m_btnRemoveAllButton.addActionListener(actionListener);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Clears the folder table and disables the remove buttons.
	 * 
	 */

	public void removeAllButtonAction() {
		String strClassName = WindowStrings.decryptString("");
		String strMethodName = WindowStrings.decryptString("");
		try {
			m_tableModel.getDataVector().clear();
			if (m_ArrOLKFolderNameArrayList != null && m_ArrOLKFolderNameArrayList.size() >= 1)
				m_ArrOLKFolderNameArrayList.removeAll(m_ArrOLKFolderNameArrayList);
			m_tableModel.fireTableDataChanged();
			if (m_ArrOLKFolderNameArrayList.size() <= 0) {
				m_btnRemoveButton.setEnabled(false);
				m_btnRemoveAllButton.setEnabled(false);
			}
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(strClassName + WindowStrings.decryptString("") + strMethodName
					+ WindowStrings.decryptString("") + objException.getMessage());
		} finally {
			strClassName = null;
			strMethodName = null;
		}
	}

	public void setCheckBoxName(String strMailsCheckBoxName, String strCalendarCheckBoxName,
			String strContactCheckBoxName) {
		try {
			m_StrMailsCheckBoxName = strMailsCheckBoxName;
			m_StrCalendarCheckBoxName = strCalendarCheckBoxName;
			m_StrContactCheckBoxName = strContactCheckBoxName;
		} catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(getClass().getName() + SplashStrings.decryptString("")
					+ SplashStrings.decryptString("")
					+ SplashStrings.decryptString("") + objException.getMessage());
		}
	}

}
