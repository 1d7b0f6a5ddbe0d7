/*
 * Keeps the export screen's state: a table model with one row per export and the labels for the
 * wizard buttons, plus keyboard shortcuts for the screen's actions. Rows are added by
 * fillExportTable, and their counts and status are then changed by updateExportTable and
 * updateExportingStatus, which only ever touch the last row. The button methods store their label
 * and tool tip texts in fields and apply them to the buttons. Every method catches any exception,
 * prints it and writes it to LogFile, so a failure never reaches the caller. The table model, the
 * buttons and contentPane must exist before these methods are called.
 */
package View;

import Logger.LogFile;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;

/*
 * Description:
 *      this class shows the main application frame and layout
 */
public class HomeWindow extends JFrame implements Runnable {
	/**
	 * Label and tool tip texts filled from one list in setNextButtonName; only the next pair is
	 * applied to a button here, and the export and stop pairs are only stored.
	 */
	String m_StrNextButtonName = "";
	String m_StrNextButtonToolTipText = "";
	String m_StrExportButtonName = "";
	String m_StrExportButtonToolTipText = "";
	String m_StrStopButtonName = "";
	String m_StrStopButtonToolTipText = "";

	/**
	 * Columns by index are 0 source directory, 1 file count, 2 folder count, 3 the size value, 4
	 * status. fillExportTable and updateExportTable use this without a null check, so an unset
	 * model fails and is only logged.
	 */
	DefaultTableModel m_exportTableModel;
	/**
	 * Replaced only by a non-null list; it is stored as given, not copied.
	 */
	ArrayList<String> m_exportTableColumnNamesArray = null;

	public JPanel contentPane;
	public JButton m_btnNextButton;
	/**
	 * Static, so every HomeWindow instance shares the same back button and setBackButtonName
	 * changes it for all of them.
	 */
	public static JButton m_btnBackButton;

	// returns the size of the given directory in the current size format, rounded to 2 decimals
	public double getFileSize(String strPath) {
		// Both the log prefix and the message are built before the try, so they are ready for the
		// catch block.
		String strExceptionFilePrefix = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		String strExceptionMsg = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		// Result starts at 0.0, so if an exception is thrown before the size is assigned, the
		// caller gets 0.0 and not an error.
		double sizeFormat = 0.0;
		double Result = 0.0;

		try {
			File file = new File(strPath);
			sizeFormat = getSizeFormat();

			// sizeOfDirectory gives the total in bytes, and it is scaled by the factor from
			// getSizeFormat.
			Result = FileUtils.sizeOfDirectory(file) * sizeFormat;

			// round the result to 2 decimal points
			Result = Result * (Math.pow(10, 2));
			// Rounding works by scaling by 100, rounding to a whole number and scaling back. For
			// example, 12.3456 becomes 1234.56, then 1235, then 12.35.
			Result = Math.round(Result);
			Result = Result / (Math.pow(10, 2));

		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + ResourcePathStringDecoder.decode("") + strExceptionMsg
					+ ResourcePathStringDecoder.decode("") + ex.getMessage());
		} finally {
			// Clearing the locals here has no effect on the value that is returned.
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
		return Result;
	}

	// this function adds a row to the export table
	public void fillExportTable(String strFromDir, int dNumberOfFiles, int dNumberOfFolders, double sizeFormat,
			String strExportStatus) {
		String strExceptionFilePrefix = StringDecoderWorker.decode(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecoderWorker.decode(""); //$NON-NLS-1$
		try {
			// The order of the values must match the column order of the model, because
			// updateExportTable and updateExportingStatus write to columns 1, 2 and 4 by index.
			Object[] obj = { strFromDir, dNumberOfFiles, dNumberOfFolders, sizeFormat, strExportStatus };

			// New rows always go at the end, which is why the update methods treat the last row as
			// the current export.
			m_exportTableModel.addRow(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecoderWorker.decode("") + strExceptionMsg
					+ StringDecoderWorker.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// this method stores the column names of the export table
	public void setExportTableColumnNames(ArrayList<String> strExportTableColumnNamesArray) {

		// A null argument is ignored and the previous column names are kept.
		if (strExportTableColumnNamesArray != null) {
			m_exportTableColumnNamesArray = strExportTableColumnNamesArray;
		}

	}

	// updates the file and folder counts of the last row of the export table
	public void updateExportTable(int dNumberOfFiles, int dNumberOfDirectories) {
		String strExceptionFilePrefix = StringDecryptor.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecryptor.decrypt(""); //$NON-NLS-1$

		try {
			// The last row is at rowCount - 1. With an empty table that index is -1, setValueAt
			// throws, and the catch only logs it.
			int rowCount = m_exportTableModel.getRowCount();

			// Only positive counts are written, so passing 0 leaves the stored value as it is. For
			// example, (5, 0) updates the files column and leaves folders alone.
			if (dNumberOfDirectories > 0)
				m_exportTableModel.setValueAt(dNumberOfDirectories, rowCount - 1, 2);
			if (dNumberOfFiles > 0)
				m_exportTableModel.setValueAt(dNumberOfFiles, rowCount - 1, 1);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecryptor.decrypt("") + strExceptionMsg
					+ StringDecryptor.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// Stores the names and tool tips of the next, export and stop buttons
	// and updates the next button
	public void setNextButtonName(ArrayList<String> arrButtonNames) {
		String strExceptionFilePrefix = StringDecryptor.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecryptor.decrypt(""); //$NON-NLS-1$

		try {
			// A null list keeps the earlier texts, and they are still applied to the next button
			// below.
			if (arrButtonNames != null) {
				// The list needs at least six entries in the order next, export, stop, each given
				// as a name then a tool tip. A shorter list throws partway through, and the fields
				// set before that point keep their new values.
				m_StrNextButtonName = arrButtonNames.get(0);
				m_StrNextButtonToolTipText = arrButtonNames.get(1);

				m_StrExportButtonName = arrButtonNames.get(2);
				m_StrExportButtonToolTipText = arrButtonNames.get(3);

				m_StrStopButtonName = arrButtonNames.get(4);
				m_StrStopButtonToolTipText = arrButtonNames.get(5);
			}

			// The next button is updated even when the list was null, using whatever texts are
			// stored.
			m_btnNextButton.setText(m_StrNextButtonName);
			// The tool tip text has a replace applied before it is shown. A null stored tool tip
			// would throw here and only be logged.
			m_btnNextButton.setToolTipText(
					m_StrNextButtonToolTipText.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))); //$NON-NLS-1$ $NON-NLS-2$
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecryptor.decrypt("") + strExceptionMsg
					+ StringDecryptor.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// Update back button
	public void setBackButtonName(String strName, String strToolTipText) {
		String strExceptionFilePrefix = StringCipher.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringCipher.decrypt(""); //$NON-NLS-1$

		try {
			// strToolTipText must not be null, because replace is called on it.
			m_btnBackButton.setText(strName);
			m_btnBackButton
					.setToolTipText(strToolTipText.replace(StringCipher.decrypt(""), StringCipher.decrypt(""))); //$NON-NLS-1$ $NON-NLS-2$
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringCipher.decrypt("") + strExceptionMsg
					+ StringCipher.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// This method is to update status of exporting files
	public void updateExportingStatus(String strStatus) {
		String strExceptionFilePrefix = StringCipher.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringCipher.decrypt(""); //$NON-NLS-1$

		try {
			// A null model is skipped quietly here, while the other table methods fail and log
			// instead.
			if (m_exportTableModel != null) {
				int i = m_exportTableModel.getRowCount();
				// Only writes when the table has at least one row, so an empty table leaves
				// nothing to update and no exception is thrown.
				if (i != 0 && i != -1) {
					m_exportTableModel.setValueAt(strStatus, i - 1, 4);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringCipher.decrypt("") + strExceptionMsg
					+ StringCipher.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for back button
	public void shortCutKeyForBackButton() {
		String strExceptionFilePrefix = StringDecoderWorker.decode(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecoderWorker.decode(""); //$NON-NLS-1$
		try {
			// The menu shortcut key mask picks the platform's usual modifier, Ctrl on Windows and
			// Linux and Command on macOS, so this binding is that modifier with B.
			KeyStroke helpKey = KeyStroke.getKeyStroke(KeyEvent.VK_B,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			// WHEN_IN_FOCUSED_WINDOW makes the binding fire from any component in the window, not
			// just the content pane. A null contentPane throws and is only logged.
			HelpAction helpAction = new HelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(helpAction, helpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecoderWorker.decode("") + strExceptionMsg
					+ StringDecoderWorker.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for next button
	public void shortCutKeyForNextButton() {
		String strExceptionFilePrefix = StringDecryptor.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecryptor.decrypt(""); //$NON-NLS-1$
		try {
			// Binds the menu shortcut modifier with N, registered on contentPane in the same way
			// as the other shortcuts.
			KeyStroke nextbutton = KeyStroke.getKeyStroke(KeyEvent.VK_N,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			NextAction nextAction = new NextAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(nextAction, nextbutton, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecryptor.decrypt("") + strExceptionMsg
					+ StringDecryptor.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for export button
	public void shortCutKeyForExportButton() {
		String strExceptionFilePrefix = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		String strExceptionMsg = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		try {
			// Binds the menu shortcut modifier with E to SeekHelpAction.
			KeyStroke seekHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_E,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			SeekHelpAction seekHelpAction = new SeekHelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(seekHelpAction, seekHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + ResourcePathStringDecoder.decode("") + strExceptionMsg
					+ ResourcePathStringDecoder.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for browse button
	public void shortCutKeyForBrowseButton() {
		String strExceptionFilePrefix = StringCipher.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringCipher.decrypt(""); //$NON-NLS-1$
		try {

			// Binds the menu shortcut modifier with O to SeekHelpAction1.
			KeyStroke BrowseHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_O,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			SeekHelpAction1 BrowseHelpAction = new SeekHelpAction1();

			// bind it to the content pane
			contentPane.registerKeyboardAction(BrowseHelpAction, BrowseHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringCipher.decrypt("") + strExceptionMsg
					+ StringCipher.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for stop Button
	public void shortCutKeyForStopButton() {
		String strExceptionFilePrefix = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		String strExceptionMsg = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		try {
			// Binds the menu shortcut modifier with S.
			KeyStroke stopHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_S,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			stopHelpAction stopHelpAction = new stopHelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(stopHelpAction, stopHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + ResourcePathStringDecoder.decode("") + strExceptionMsg
					+ ResourcePathStringDecoder.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for addFile Button
	public void shortCutKeyForAddFileButton() {
		String strExceptionFilePrefix = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		String strExceptionMsg = ResourcePathStringDecoder.decode(""); //$NON-NLS-1$
		try {
			// Binds the menu shortcut modifier with F.
			KeyStroke addFileHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_F,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			addFileHelpAction addFileHelpAction = new addFileHelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(addFileHelpAction, addFileHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + ResourcePathStringDecoder.decode("") + strExceptionMsg
					+ ResourcePathStringDecoder.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for addfolder button
	public void shortCutKeyForAddFolderButton() {
		String strExceptionFilePrefix = StringDecryptor.decrypt(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecryptor.decrypt(""); //$NON-NLS-1$
		try {

			// Binds the menu shortcut modifier with D.
			KeyStroke addFolderHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_D,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			addFolderHelpAction addFolderHelpAction = new addFolderHelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(addFolderHelpAction, addFolderHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecryptor.decrypt("") + strExceptionMsg
					+ StringDecryptor.decrypt("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}

	// keyboard shortcut for remove button
	public void shortCutKeyForRemoveButton() {
		String strExceptionFilePrefix = StringDecoderWorker.decode(""); //$NON-NLS-1$
		String strExceptionMsg = StringDecoderWorker.decode(""); //$NON-NLS-1$
		try {

			// Binds the menu shortcut modifier with R. Each shortcut method uses a different
			// letter, so the eight bindings do not clash on contentPane.
			KeyStroke removeHelpKey = KeyStroke.getKeyStroke(KeyEvent.VK_R,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			removeHelpAction removeHelpAction = new removeHelpAction();

			// bind it to the content pane
			contentPane.registerKeyboardAction(removeHelpAction, removeHelpKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strExceptionFilePrefix + StringDecoderWorker.decode("") + strExceptionMsg
					+ StringDecoderWorker.decode("") + ex.getMessage());
		} finally {
			strExceptionFilePrefix = null;
			strExceptionMsg = null;
		}
	}
}
