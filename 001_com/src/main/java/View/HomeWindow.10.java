/*
 * Wires the main window's help and buy labels, keyboard shortcuts, date pickers and remove-all
 * button to their actions, and handles the wait when the export destination runs short of disk
 * space. Every link action goes through makeLink, which hands a URL to the desktop browser. The
 * wiring methods must run after the labels, buttons, pickers, table model and content pane they
 * touch exist, because each adds to those fields directly. During a disk-full wait,
 * updateExportingFullStatus stores the path in a field, runs checkDisk on a new thread and blocks
 * until it ends, so the retry loop and any stop it triggers finish before the caller resumes.
 */
package View;

import Logger.LogFile;

import TorsaTix.CommonParam;
import TorsaTix.ExportReport;
import TorsaTix.StatusEventObject;

import com.aspose.email.License;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.net.URI;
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

public class HomeWindow extends JFrame implements Runnable {

	public JPanel contentPane;
	/**
	 * Static, so every HomeWindow shares one back button; checkDisk relabels it and
	 * updateExportButtonStatus enables it.
	 */
	public static JButton m_btnBackButton;
	public JButton m_btnNextButton;
	DefaultTableModel m_tableModel;
	/**
	 * Holds the thread blocked in updateExportingFullStatus while the disk check runs, and is null
	 * otherwise.
	 */
	Thread m_mailThread = null;

	JButton m_btnNewRemoveButton;
	JButton m_btnNewRemoveAllButton = null;

	JDatePickerImpl m_fromDateChooser, m_toDateChooser;
	/**
	 * Last accepted start date; fromDatePickerClickedAction restores the picker from it when a
	 * pick is rejected or empty, so it must be set before that action first fires.
	 */
	Calendar fromCalendar;
	String m_StrNamingConvensions;

	JLabel m_lblhelpLabel, m_lblhelpNameLabel, m_lblbuyLabel,
			m_lblbuyNameLabel;

	private String f_StrExportReportFolderName;
	private String f_StrLongPathReport, f_StrLongSubjectReport;
	/**
	 * Shared by both report builders: when ExportReport returns a null writer, the previously
	 * stored writer stays in use.
	 */
	FileWriter m_ObjLongSubjectWriter = null;
	/**
	 * Set only while updateExportingFullStatus is waiting, and read by checkDisk to measure free
	 * space on the destination.
	 */
	String p_StrDestinationFilePath2 = null;

	/**
	 * Each call adds one more listener to both labels, so calling it twice makes a single click
	 * open the page twice.
	 */
	public void helpButtonClicked(final String readConfingFile) {
		try {
			m_lblhelpLabel.addMouseListener(new MouseListener() {

				@Override
				public void mouseReleased(MouseEvent arg0) {
				}

				@Override
				public void mousePressed(MouseEvent arg0) {
				}

				@Override
				public void mouseExited(MouseEvent arg0) {
				}

				@Override
				public void mouseEntered(MouseEvent arg0) {
				}

				@Override
				public void mouseClicked(MouseEvent arg0) {
					String urlPath = readConfingFile;
					String patter1 = "Will append";
					// replaceAll treats the pattern as a regular expression, but this text has no
					// special characters, so every literal occurrence is removed: "abcWill append"
					// becomes "abc".
					urlPath = urlPath.replaceAll(patter1, "");
					HomeWindow.makeLink(urlPath);
				}
			});

			m_lblhelpNameLabel.addMouseListener(new MouseListener() {

				@Override
				public void mouseReleased(MouseEvent e) {

				}

				@Override
				public void mousePressed(MouseEvent e) {

				}

				@Override
				public void mouseExited(MouseEvent e) {

				}

				@Override
				public void mouseEntered(MouseEvent e) {

				}

				@Override
				public void mouseClicked(MouseEvent arg0) {
					String urlPath = readConfingFile;
					String patter1 = "Will append";
					urlPath = urlPath.replaceAll(patter1, "");
					HomeWindow.makeLink(urlPath);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing if the platform has no Desktop or cannot browse; a malformed URL or a browse
	 * failure is printed rather than thrown.
	 */
	public static void makeLink(final String url) {
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop()
				: null;
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(new URI(url));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void shortCutKeyForHelpFileButton(final String openHelpFileUrl) {
		final String strClassName = StringDecoderWorker.decode("");
		final String strMethodName = StringDecoderWorker.decode("");
                
		try {
			// getMenuShortcutKeyMask gives the platform's menu modifier, so this is Ctrl+F1 on
			// most systems and Command+F1 on macOS.
			KeyStroke open_CtrlF1 = KeyStroke.getKeyStroke(KeyEvent.VK_F1,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			Action open_F1_Action = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					HomeWindow.makeLink(openHelpFileUrl);
				}
			};
			// WHEN_IN_FOCUSED_WINDOW fires the action whenever this window has focus, not only
			// when the content pane does; unlike the label handlers, the URL is opened as given,
			// with nothing removed.
			contentPane.registerKeyboardAction(open_F1_Action, open_CtrlF1,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are logged as class name, a decoded piece, method name, another decoded
			// piece and the exception message; the later handlers follow the same pattern.
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		}
                
	}

	/**
	 * The icon is loaded from a file path; the tooltip is the buy URL after a literal, non-regex
	 * replace, and both buy labels get the same text.
	 */
	public void setBuyImage(String iconPath, String openBuyFileUrl) {
		ImageIcon icon = new ImageIcon(iconPath);
		m_lblbuyLabel.setIcon(icon);
		m_lblbuyLabel.setToolTipText(openBuyFileUrl.replace(
				ResourcePathStringDecoder.decode(""),
				ResourcePathStringDecoder.decode("")));
		m_lblbuyNameLabel.setToolTipText(openBuyFileUrl.replace(
				ResourcePathStringDecoder.decode(""),
				ResourcePathStringDecoder.decode("")));
	}

	public void BuyButtonClicked(final String openBuyFileUrl) {
		try {
			m_lblbuyLabel.addMouseListener(new MouseListener() {
				public void mouseReleased(MouseEvent arg0) {
				}

				public void mousePressed(MouseEvent arg0) {
				}

				public void mouseExited(MouseEvent arg0) {
				}

				public void mouseEntered(MouseEvent arg0) {
				}

				public void mouseClicked(MouseEvent arg0) {
					String urlPath = openBuyFileUrl;
					String patter1 = "Will append";
					urlPath = urlPath.replaceAll(patter1, "");

					HomeWindow.makeLink(urlPath);
				}
			});
			m_lblbuyNameLabel.addMouseListener(new MouseListener() {
				public void mouseReleased(MouseEvent e) {
				}

				public void mousePressed(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent arg0) {
					String urlPath = openBuyFileUrl;
					String patter1 = "Will append";
					urlPath = urlPath.replaceAll(patter1, "");
					HomeWindow.makeLink(urlPath);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void shortCutKeyForBuyFileButton(final String openBuyFileUrl) {
		final String strClassName = StringDecryptor.decrypt("");
		           final String strMethodName = StringDecryptor.decrypt("");

		try {
			// Same as the help shortcut but with F2, and it opens the buy URL unchanged.
			final KeyStroke open_CtrlF2 = KeyStroke.getKeyStroke(
					KeyEvent.VK_F2, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask());
			Action open_F2_Action = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					HomeWindow.makeLink(openBuyFileUrl);
				}
			};
			contentPane.registerKeyboardAction(open_F2_Action, open_CtrlF2,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
	}

	public void updateExportReport(String log_file_label,
			int log_file_value, final String report_file_label) {

		final String strClassName = StringCipher.decrypt("");
		final String strMethodName = StringCipher.decrypt("");
                   
	}

	public void activateAsposeLicenese() {
		final String strClassName = ResourcePathStringDecoder.decode("");
        final String strMethodName = ResourcePathStringDecoder.decode("");

		try {
			ConfigKeyConstants obj2 = new ConfigKeyConstants();
			
			License lic = new License();			
			// The license path joins ApplicationSupportPath, a decoded piece and licenseFileName
			// from a fresh ConfigKeyConstants; a failure to load it is only logged, so the window
			// keeps running.
			lic.setLicense(obj2.ApplicationSupportPath + ResourcePathStringDecoder.decode("") + obj2.licenseFileName);			
                         

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+ResourcePathStringDecoder.decode("")+strMethodName+ResourcePathStringDecoder.decode("")+e.getMessage());
		}

	}

	public void setNamingConvension(String strNamingConvensionPath) {
		final String errClassName = ResourcePathStringDecoder.decode("");
		final String errMethodName = ResourcePathStringDecoder.decode("");
                
		try {
			// Stores the path only; nothing here checks that it exists.
			m_StrNamingConvensions = strNamingConvensionPath;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errClassName+ResourcePathStringDecoder.decode("")+errMethodName+ResourcePathStringDecoder.decode("")+e.getMessage());
		}

	}

	public void fromDatePickerClicked() {
		final String strClassName = StringDecryptor.decrypt("");
                final String strMethodName = StringDecryptor.decrypt("");
		try {
			// Every call adds another listener, so the validation below runs once per registration
			// on each date change.
			m_fromDateChooser.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fromDatePickerClickedAction();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecryptor.decrypt("")+strMethodName+StringDecryptor.decrypt("")+e.getMessage());
		}
	}

	/**
	 * Returns false only when a chosen start date is rejected; exceptions are logged and the
	 * method still returns true.
	 */
	final boolean fromDatePickerClickedAction() {
		final String errClassName = ResourcePathStringDecoder.decode("");
        final String errMethodName = ResourcePathStringDecoder.decode("");
        
		try {
			PopUpView m_popUpObj = new PopUpView();
			Date pickerDate = null;
			Date today = null;
			today = new Date();
			pickerDate = (Date) m_fromDateChooser.getModel().getValue();
			Date toDate = (Date) m_toDateChooser.getModel().getValue();
			if (pickerDate != null && toDate != null) {

				// Example: with today the 10th and the end date the 5th, picking the 7th is
				// rejected because it falls after the end date, and the picker snaps back to
				// fromCalendar's date.
				if (pickerDate.after(today) || pickerDate.after(toDate)) {
					m_popUpObj.ValidDateFilterPopUp();
					m_fromDateChooser.getModel().setDate(
							fromCalendar.get(Calendar.YEAR),
							fromCalendar.get(Calendar.MONTH),
							fromCalendar.get(Calendar.DATE));
					return false;

				}

				else {
					fromCalendar.setTime((Date) m_fromDateChooser.getModel()
							.getValue());
				}
			} else {
				// If either picker is empty, the start picker is refilled from fromCalendar and
				// marked selected so it shows a date again.
				m_fromDateChooser.getModel().setDate(
						fromCalendar.get(Calendar.YEAR),
						fromCalendar.get(Calendar.MONTH),
						fromCalendar.get(Calendar.DATE));
				m_fromDateChooser.getModel().setSelected(true);

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(errClassName+ResourcePathStringDecoder.decode("")+errMethodName+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
		return true;
	}

	public void createLongFilePathReport() {
		try {
			ExportReport objExportReport = new ExportReport();
			// The report is created in the export folder under the destination path; a returned
			// writer replaces the stored one before the current original and changed file names
			// are appended.
			FileWriter logFile = objExportReport
					.createLongFilePathReport(
							CommonParam.m_StrDestinationFolderPath
									+ ResourcePathStringDecoder.decode("")
									+ f_StrExportReportFolderName,
							f_StrLongPathReport);

			if (logFile != null) {
				m_ObjLongSubjectWriter = logFile;

			}
			objExportReport.addLongFilePathName(m_ObjLongSubjectWriter,
					CommonParam.m_StrOriginalFileName,
					CommonParam.m_StrChangeFileName);

		} catch (Exception e) {

		}
	}

	public void createLongSubjectReport() {
		try {
			ExportReport objExportReport = new ExportReport();
			// Builds the long-subject report in the same folder and shares m_ObjLongSubjectWriter
			// with the long-path report, so whichever ran last owns the writer.
			FileWriter logFile = objExportReport.createLongSubjectReport(
					CommonParam.m_StrDestinationFolderPath
							+ ResourcePathStringDecoder.decode("") + f_StrExportReportFolderName,
					f_StrLongSubjectReport);

			if (logFile != null) {
				m_ObjLongSubjectWriter = logFile;

			}
			objExportReport.addLongFilePathName(m_ObjLongSubjectWriter,
					CommonParam.m_StrOriginalFileName,
					CommonParam.m_StrChangeFileName);

		} catch (Exception e) {

		}

	}

	public void updateExportButtonStatus() {

		m_btnBackButton.setEnabled(true);
	}

	public void updateExportingFullStatus(String strDestinationFilePath) {
		final String strClassName = StringDecoderWorker.decode("");
        final String strMethodName = StringDecoderWorker.decode("");
		try {
			p_StrDestinationFilePath2 = strDestinationFilePath;
			m_mailThread = Thread.currentThread();
			// The pop-up thread checks the disk while this thread waits.
			Thread tMailAnimated = isDestinationFullPopUpRaised();
			tMailAnimated.start();
			// join keeps the caller from resuming until checkDisk returns, whether the user
			// stopped the export or enough free space appeared.
			tMailAnimated.join();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		} finally {
			// Cleared in finally so both fields are null again even when start or join throws.
			m_mailThread = null;

			p_StrDestinationFilePath2 = null;
		}
	}

	/**
	 * Only builds the thread; the caller must start it, and checkDisk then runs on that new
	 * thread.
	 */
	private Thread isDestinationFullPopUpRaised() {
		Thread tMailAnimated = new Thread() {
			@Override
			public void run() {
				checkDisk();
			}
		};

		return tMailAnimated;
	}

	final void checkDisk() {
		PopUpView objPopup = null;

		objPopup = new PopUpView();

		final String strClassName = ResourcePathStringDecoder.decode("");
        final String strMethodName = ResourcePathStringDecoder.decode("");
		try {

			// A dialog result of 0 is taken as the choice to stop: the shared stop flag is raised,
			// export status cleared, the back button relabelled, Next re-enabled and the status
			// set to Stopped.
			if (objPopup.DestinationFullPopUp() == 0) {

				CommonParam.isStopProcess = true;
				ExportManager.f_boolExportStatus = false;

				m_btnBackButton.setText(readConfingFile(ResourcePathStringDecoder.decode("")));
				m_btnBackButton.setToolTipText(readConfingFile(ResourcePathStringDecoder.decode(""))
						.replace(ResourcePathStringDecoder.decode(""),
								ResourcePathStringDecoder.decode("")));
				m_btnNextButton.setEnabled(true);
				new StatusEventObject().setStatus(StatusEventObject.Status.Stopped);
				updateExportingStatus(ResourcePathStringDecoder.decode(""));

				return;

			} else {
				// Still not enough free space: ask again.
				if (new File(p_StrDestinationFilePath2).getUsableSpace() < (CommonParam.m_LongMailSize + 5000000L)) {

					// The threshold is the mail size plus 5,000,000 bytes: for a 20,000,000-byte
					// mail, fewer than 25,000,000 usable bytes shows the dialog again, and each
					// repeat is a recursive call on this same thread.
					checkDisk();

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+ResourcePathStringDecoder.decode("")+strMethodName+ResourcePathStringDecoder.decode("")+e.getMessage());

		}
	}

	@Override
	public void run() {

	}

	
	
	public void removeAllButtonClicked() {
		try {

			// As with the other wiring methods, each call stacks another listener on the button.
			m_btnNewRemoveAllButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					removeAllButtonAction();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void removeAllButtonAction() {
                final String strClassName = StringDecoderWorker.decode("");
                final String strMethodName = StringDecoderWorker.decode("");
		try {
			// Clearing the data vector directly bypasses the model's own change events, so
			// fireTableDataChanged is needed for the table to redraw.
			m_tableModel.getDataVector().clear();
			m_tableModel.fireTableDataChanged();

			// After the clear the count is always 0, so both remove buttons end up disabled.
			if (m_tableModel.getRowCount() == 0) {
				m_btnNewRemoveButton.setEnabled(false);
				m_btnNewRemoveAllButton.setEnabled(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strClassName+StringDecoderWorker.decode("")+strMethodName+StringDecoderWorker.decode("")+e.getMessage());
		}
	}

}
