package View;

import Logger.LogFile;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URI;
import java.util.ArrayList;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public class HomeWindow extends JFrame {
	private JPanel m_contentPane_1;
	private String m_StrNextButtonName = ""; //$NON-NLS-1$
	private JLabel m_lblhelpNameLabel = null;
	private String m_StrNextButtonToolTipText = ""; //$NON-NLS-1$
	String m_StrExportButtonName = ""; //$NON-NLS-1$
	String m_StrExportButtonToolTipText = ""; //$NON-NLS-1$
	private String m_StrStopButtonName = ""; //$NON-NLS-1$
	private String m_StrStopButtonToolTipText = ""; //$NON-NLS-1$
	private DefaultTableModel m_exportTableModel = null;
	private ArrayList<String> m_exportTableColumnNamesArray = null;
	private JLabel m_lblhelpLabel = null;
	public JButton m_btnNextButton = null;
	public static JButton m_btnBackButton = null;

	/**
	 * Method reserved for filling Export Table Model.
	 * 
	 * @param p_strFolderSrc
	 * @param p_iSelectedDirectoryCount
	 * @param p_iSelectedFileCount
	 * @param p_iTotalDirectory
	 * @param p_iTotalFileCount
	 * @param p_dTotalSrcFolderSize
	 * @param p_strExportStatus
	 */
	public void fillExportTable(String p_strFolderSrc, int p_iSelectedDirectoryCount, int p_iSelectedFileCount,
			int p_iTotalDirectory, int p_iTotalFileCount, double p_dTotalSrcFolderSize, String p_strExportStatus) {
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			Object[] rowObjectArray = { 
					p_strFolderSrc,
					p_iSelectedDirectoryCount,
					p_iSelectedFileCount,
					p_iTotalDirectory,
					p_iTotalFileCount,
					p_dTotalSrcFolderSize,
					p_strExportStatus
					};
			m_exportTableModel.addRow(rowObjectArray);
		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken)
					.append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set header names in export table.
	 * 
	 * @param lp_shHeaderNamesList
	 */
	public void setExportTableColumnNames(ArrayList<String> lp_shHeaderNamesList) {
		if (lp_shHeaderNamesList != null) {
			m_exportTableColumnNamesArray = lp_shHeaderNamesList;
			lp_shHeaderNamesList = null;
		}
	}

	/**
	 * Method to update export table with processed file count
	 * @param p_iNoOfDirectorySelected
	 * @param p_iNoOfFileCountSelected
	 * @param p_iProcessedDirCount
	 * @param p_iProcessedFileCount 
	 */
	public void updateExportTable(int p_iNoOfDirectorySelected, int p_iNoOfFileCountSelected, int p_iProcessedDirCount, int p_iProcessedFileCount) {
		String l_strLogFileToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		try {
			int l_iRowCount = m_exportTableModel.getRowCount() ;
			if(p_iProcessedFileCount > 0) {
			m_exportTableModel.setValueAt(p_iProcessedFileCount, l_iRowCount-1, 4);
			}
			else {
				m_exportTableModel.setValueAt(p_iNoOfDirectorySelected, l_iRowCount-1, 1);
				m_exportTableModel.setValueAt(p_iNoOfFileCountSelected, l_iRowCount-1, 2);
				m_exportTableModel.setValueAt(p_iProcessedDirCount, l_iRowCount-1, 3);
			}
			
			
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set names and toolTip texts for Next, Export and Stop button.
	 * 
	 * @param lp_strButtonNames
	 */
	public void setNextButtonName(ArrayList<String> lp_strButtonNames) {
		String l_strLogFileToken = StringDecryptor.decryptString("");; //$NON-NLS-1$;
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$;
		try {
			if (lp_strButtonNames != null) {
				m_StrNextButtonName = lp_strButtonNames.get(0);
				m_StrNextButtonToolTipText = lp_strButtonNames.get(1);
				m_StrExportButtonName = lp_strButtonNames.get(2);
				m_StrExportButtonToolTipText = lp_strButtonNames.get(3);
				m_StrStopButtonName = lp_strButtonNames.get(4);
				m_StrStopButtonToolTipText = lp_strButtonNames.get(5);
			}
			lp_strButtonNames = null;
			m_btnNextButton.setText(m_StrNextButtonName);
			m_btnNextButton
					.setToolTipText(m_StrNextButtonToolTipText.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""))); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to set names and tooltip text for Back button.
	 * 
	 * @param lp_strBackButtonName
	 * @param lp_strBackToolTipText
	 */
	public void setBackButtonName(String lp_strBackButtonName, String lp_strBackToolTipText) {
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			m_btnBackButton.setText(lp_strBackButtonName);
			m_btnBackButton.setToolTipText(
					lp_strBackToolTipText.replace(SplashStrings.decryptString(""), SplashStrings.decryptString(""))); //$NON-NLS-1$ //$NON-NLS-2$

		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Method to update export status in the export table.
	 * 
	 * @param p_strExportStatus
	 */
	public void updateExportingStatus(String p_strExportStatus) {
		String l_strLogFileToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = SplashStrings.decryptString(""); //$NON-NLS-1$
		try {
			if (m_exportTableModel != null) {
				int l_iRowCount = m_exportTableModel.getRowCount();
				if (l_iRowCount != 0 && l_iRowCount != -1)
					m_exportTableModel.setValueAt(p_strExportStatus, l_iRowCount - 1, 6);
			}
		} catch (Exception e) {
			e.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(SplashStrings.decryptString("")) //$NON-NLS-1$
					.append(e.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for back button
	 */
	public void shortCutKeyForBackButton() {
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_backButton = KeyStroke.getKeyStroke(KeyEvent.VK_B,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_backButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					m_btnBackButton.doClick();
				}

			};
			m_contentPane_1.registerKeyboardAction(l_backButtonAction, l_backButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_backButtonAction = null;
			l_backButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for next button
	 */
	public void shortCutKeyForNextButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_N,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					m_btnNextButton.doClick();
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Shortcut key for export button
	 */
	public void shortCutKeyForExportButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_E,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for browse button
	 */
	public void shortCutKeyForBrowseButton() {
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_browseButton = KeyStroke.getKeyStroke(KeyEvent.VK_O,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_browseButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}

			};
			m_contentPane_1.registerKeyboardAction(l_browseButtonAction, l_browseButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_browseButtonAction = null;
			l_browseButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for stop button
	 */
	public void shortCutKeyForStopButton() {
		String l_strLogFileToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = DateLabelStringDecoder.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_stopButton = KeyStroke.getKeyStroke(KeyEvent.VK_S,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_stopButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}

			};
			m_contentPane_1.registerKeyboardAction(l_stopButtonAction, l_stopButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_stopButtonAction = null;
			l_stopButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(DateLabelStringDecoder.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	
	/**
	 * Shortcut key for add file button
	 */
	public void shortCutKeyForAddFileButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_F,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for add folder button
	 */
	public void shortCutKeyForAddFolderButton() {
		String l_strLogFileToken = StringDecryptor.decryptString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = StringDecryptor.decryptString("");; //$NON-NLS-1$
		try {
			KeyStroke l_nextButton = KeyStroke.getKeyStroke(KeyEvent.VK_D,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_nextButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_nextButtonAction, l_nextButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_nextButtonAction = null;
			l_nextButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(StringDecryptor.decryptString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}
	
	/**
	 * Shortcut key for remove button
	 */
	public void shortCutKeyForRemoveButton() {
		String l_strLogFileToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		String l_strLogFileMethodToken = WindowStrings.decodeString(""); //$NON-NLS-1$
		try {
			KeyStroke l_removeButton = KeyStroke.getKeyStroke(KeyEvent.VK_R,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			AbstractAction l_removeButtonAction = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			m_contentPane_1.registerKeyboardAction(l_removeButtonAction, l_removeButton, JComponent.WHEN_IN_FOCUSED_WINDOW);
			l_removeButtonAction = null;
			l_removeButton = null;
		} catch (Exception l_exe) {
			l_exe.printStackTrace();
			StringBuffer l_sbErrorMsg = new StringBuffer();
			l_sbErrorMsg.append(l_strLogFileToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_strLogFileMethodToken).append(WindowStrings.decodeString("")) //$NON-NLS-1$
					.append(l_exe.getMessage());
			LogFile.writeMsg(l_sbErrorMsg.toString());
		}
	}

	/**
	 * Supporting method for Help button in Home Screen
	 * 
	 * @param url
	 */
	public void helpButtonClicked(String url) {
		try {
			 MouseListener l_messageGraphiclabelMouseListener = new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					makeLink(url);
				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}

			};
			this.m_lblhelpLabel.addMouseListener(l_messageGraphiclabelMouseListener);
			l_messageGraphiclabelMouseListener = null;
			MouseListener labelMouseListener = new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					makeLink(url);
				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}

			};
			this.m_lblhelpNameLabel.addMouseListener(labelMouseListener);
			labelMouseListener = null;

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Method to open link in Home Screen
	 * 
	 * @param url
	 */
	public static void makeLink(String url) {
		Desktop desktop = null;
		if (Desktop.isDesktopSupported()) {
			desktop = Desktop.getDesktop();
		}
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(new URI(url));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		desktop = null;
	}
}
