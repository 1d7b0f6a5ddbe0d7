/*
 * Builds and shows a fixed-size modal About dialog whose title, texts, image paths and link
 * targets all come from an encrypted properties file. Each value is looked up through
 * readConfingFile, which runs decryptConfig on the file path given to the constructor and then
 * reads one property from the result. init creates the content panel and calls the add methods in
 * a set order. The header and footer labels are themselves containers: their child labels and the
 * OK button are added by helper methods that must run while the parent label field is still set.
 * Clicking a link label passes its config value to makeLink, which opens it in the system browser.
 */
package TorsaTix;

import Logger.LogFile;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * The dialog places every component with absolute bounds, because the content panel and the header
 * and footer labels have no layout manager.
 */
public class AboutUS extends JDialog
{
	/**
	 * Assigned by init and cleared in init's finally block, so the add methods that write to this
	 * field only work while init is running.
	 */
	private JPanel m_mainContentPanel = null;
	/**
	 * Set by addHeaderImage and cleared in its finally block; the header helper methods run inside
	 * that window and add their children to this label.
	 */
	private JLabel m_lblHeaderImage = null;
	/**
	 * Set by addFooterImage and cleared in its finally block; addOKButton must run before that
	 * happens, which is why addFooterImage calls it.
	 */
	private JLabel m_lblFooterImage = null;
	private JLabel m_lblProductNameLinkLabel = null;
	private JLabel m_lblCopyrightLabel = null;
	private JLabel m_lblAboutUSImageLabel = null;
	/**
	 * Path of the encrypted properties file; every readConfingFile call decrypts this file again.
	 */
	private String m_StrConfigFilePath = null;

	/**
	 * Stores the path before init runs, because init's first config lookup already needs it.
	 * Exceptions are printed and not passed on, so the constructor always returns a dialog, which
	 * may be partly built.
	 */
	public AboutUS(String _strConfigFilePath) {
		try {
			m_StrConfigFilePath = _strConfigFilePath;
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the whole dialog: window settings, a new content panel, then each section. The
	 * logging strings are prepared first so the catch block can build its message from them.
	 */
	public void init() {
		String m_strLogMethodName = ConfigStrings
				.decode("");
		String m_strLogLocation = ConfigStrings
				.decode("");
		Object m_strLogMessage = null;
		Object m_strLogLevel = null;
		String m_strMessage = null;
		try {
			// The window is 684 by 441; the header and footer images are laid out 684 wide to fill
			// it.
			this.setBounds(0, 0, 684, 441);
			m_mainContentPanel = new JPanel();
			m_mainContentPanel.setBackground(new Color(232, 238, 255));
			m_mainContentPanel.setBorder(new LineBorder(new Color(30, 144, 255)));
			// A null layout means each child's setBounds call decides where it appears.
			m_mainContentPanel.setLayout(null);
			this.setResizable(false);
			// The title is a config value, so a missing key or a failed decryption gives a null
			// title.
			this.setTitle(readConfingFile(ConfigStrings
					.decode("")));
			this.setModal(true);
			// With a null argument the dialog is centered on the screen; this runs after
			// setBounds, so the 684 by 441 size is used for centering.
			this.setLocationRelativeTo(null);
			this.setContentPane(m_mainContentPanel);
			// Header and footer run first because they create the parent labels that their own
			// children are added to. The rows that follow are laid out top to bottom, 25 pixels
			// apart.
			addHeaderImage();
			addFooterImage();
			addAboutUSImage();
			addAboutUSProductName();
			addContactSupportName();
			addTorsaTixBlogName();
			addTorsaTixFAQSName();
			addTorsaTixSubmitTicketName();
			addTorsaTixCopyWriteYear();
			addTorsaTixGroupLink();
		} catch (Exception e) {
			// Log messages are built as method name, separator, location, separator, exception
			// message, a pattern each method in this class follows.
			e.printStackTrace();
			m_strMessage = m_strLogMethodName
					+ ConfigStrings
							.decode("")
					+ m_strLogLocation
					+ ConfigStrings
							.decode("")
					+ e.getMessage();
			LogFile.writeMsg(m_strMessage);
		} finally {
			// The panel stays reachable as the content pane; only the field is cleared, so an add
			// method called after init returns finds it null.
			m_mainContentPanel = null;
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
		}
	}

	public void addTorsaTixGroupLink() {
		String m_strLogMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		JLabel m_lblTorsaTixGroupLink = null;
		// The link value is read before the try block. A lookup failure gives null here, and the
		// label is still added.
		String TorsaTixGroupLinkString = readConfingFile(AlgorithmNames.decode(""));
		try {
			m_lblTorsaTixGroupLink = new JLabel("");
			m_lblTorsaTixGroupLink.setBounds(20, 352, 208, 16);
			m_lblTorsaTixGroupLink.setText(AlgorithmNames
					.decode("")
					+ TorsaTixGroupLinkString
					+ AlgorithmNames.decode(""));
			m_lblTorsaTixGroupLink.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			// The listener captures the value read above, which is never reassigned, so each click
			// opens the same target.
			m_lblTorsaTixGroupLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(TorsaTixGroupLinkString);
				}
			});
			this.getContentPane().add(m_lblTorsaTixGroupLink);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ AlgorithmNames
							.decode("")
					+ m_strLogLocation
					+ AlgorithmNames
							.decode("") + e.getMessage());
		} finally {
			m_lblTorsaTixGroupLink = null;
			m_strLogMethodName = null;
			m_strLogLocation = null;
		}
	}

	public void addTorsaTixCopyWriteYear() {
		String m_strLogMethodName = ConfigStrings
				.decode("");
		String m_strLogLocation = ConfigStrings
				.decode("");
		Font copyWriteyearFont = new Font(ConfigStrings
				.decode(""),
				Font.BOLD | Font.ITALIC, 13);
		try {
			// The text is a decoded prefix followed by one config value.
			m_lblCopyrightLabel = new JLabel(
					ConfigStrings.decode("")
							+ readConfingFile(ConfigStrings
									.decode("")));
			m_lblCopyrightLabel.setForeground(Color.BLUE);
			m_lblCopyrightLabel.setFont(copyWriteyearFont);
			m_lblCopyrightLabel.setBounds(20, 328, 399, 16);
			m_mainContentPanel.add(m_lblCopyrightLabel);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ ConfigStrings
							.decode("")
					+ m_strLogLocation
					+ ConfigStrings
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblCopyrightLabel = null;
		}
	}

	/**
	 * Adds a 25 by 20 logo icon inside the header label at (0, 7). It must run while
	 * m_lblHeaderImage is set, so addHeaderImage calls it.
	 */
	public void addHeaderTorsaTixLogo() {
		JLabel m_lblHeaderTorsaTixLogo = null;
		String m_strLogMethodName = CommonParam.Security
				.decode("");
		String m_strLogLocation = CommonParam.Security
				.decode("");
		ImageIcon m_AboutUSImageICon = null;
		try {
			m_lblHeaderTorsaTixLogo = new JLabel("");
			m_AboutUSImageICon = new ImageIcon(readConfingFile(CommonParam.Security
					.decode("")));
			m_lblHeaderTorsaTixLogo.setIcon(m_AboutUSImageICon);
			m_lblHeaderTorsaTixLogo.setBounds(0, 7, 25, 20);
			// Adds the logo to the header label rather than the panel, so its bounds are relative
			// to the header.
			m_lblHeaderImage.add(m_lblHeaderTorsaTixLogo);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ CommonParam.Security
							.decode("")
					+ m_strLogLocation
					+ CommonParam.Security
							.decode("") + e.getMessage());
		} finally {
			m_lblHeaderTorsaTixLogo = null;
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_AboutUSImageICon = null;
		}
	}

	/**
	 * Fills the fifth row at y 225: a caption at x 20, 262 wide, a 4-pixel separator at x 286,
	 * then the link and three info lines added by addSubmitTicketLink.
	 */
	public void addTorsaTixSubmitTicketName() {
		String m_strLogMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		Font submitTicketFont = new Font(AlgorithmNames.decode(""),
				Font.BOLD, 13);
		JLabel m_lblOpenAssociatedLabel = null;
		Font openAssoicatedFileFont = new Font(AlgorithmNames.decode(""),
				Font.BOLD, 15);
		try {
			JLabel m_lblSubmitTicketLabel = new JLabel(
					readConfingFile(AlgorithmNames.decode("")));
			m_lblSubmitTicketLabel.setFont(submitTicketFont);
			m_lblSubmitTicketLabel.setBounds(20, 225, 262, 20);
			m_mainContentPanel.add(m_lblSubmitTicketLabel);
			m_lblOpenAssociatedLabel = new JLabel(
					AlgorithmNames.decode(""));
			m_lblOpenAssociatedLabel.setFont(openAssoicatedFileFont);
			// The separator sits at 286, which is 20 + 262 + 4, and the link at 294 leaves another
			// 4 pixels after it; the other rows use the same columns.
			m_lblOpenAssociatedLabel.setBounds(286, 225, 4, 20);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel);
			// The link is built last so it is added to the panel after the caption and separator
			// of this row.
			addSubmitTicketLink();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblOpenAssociatedLabel = null;
		}
	}

	public void addSubmitTicketLink() {
		String m_strLogMethodName = IReader.CSVParams
				.decode("");
		String m_strLogLocation = IReader.CSVParams
				.decode("");
		Object m_strLogMessage = null;
		// Read once before the try block and never reassigned, so the click listener below can
		// capture it.
		String m_strSubcribeMailString = readConfingFile(IReader.CSVParams
				.decode(""));
		Object m_strTempObjString1 = null;
		Object m_strTempObjString2 = null;
		Object m_strTempObjString3 = null;
		Object m_strTempObjString4 = null;
		try {
			JLabel m_lblSubmitTicketLink = new JLabel("");
			m_lblSubmitTicketLink.setBounds(294, 225, 338, 20);
			m_mainContentPanel.add(m_lblSubmitTicketLink);
			m_lblSubmitTicketLink.setText(IReader.CSVParams
					.decode("")
					+ m_strSubcribeMailString
					+ IReader.CSVParams
							.decode(""));
			m_lblSubmitTicketLink.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			// These three labels take their text directly from decoded strings, not from the
			// config file.
			JLabel m_lblOpenAssociatedLabel1 = new JLabel(
					IReader.CSVParams
							.decode(""));
			m_lblOpenAssociatedLabel1.setBounds(20, 260, 660, 16);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel1);
			JLabel m_lblOpenAssociatedLabel2 = new JLabel(
					IReader.CSVParams
							.decode(""));
			m_lblOpenAssociatedLabel2.setBounds(20, 277, 660, 16);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel2);
			JLabel m_lblOpenAssociatedLabel3 = new JLabel(
					IReader.CSVParams
							.decode(""));
			m_lblOpenAssociatedLabel3.setBounds(20, 294, 660, 16);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel3);
			// The listener is attached after the info lines are added; a click opens the value
			// read at the top.
			m_lblSubmitTicketLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(m_strSubcribeMailString);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ IReader.CSVParams
							.decode("")
					+ m_strLogLocation
					+ IReader.CSVParams
							.decode("")
					+ e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
			m_strTempObjString1 = null;
			m_strTempObjString2 = null;
			m_strTempObjString3 = null;
			m_strTempObjString4 = null;
		}
	}

	/**
	 * Fills the fourth row at y 200 with a caption, a separator and the link added by addFAQSLink.
	 */
	public void addTorsaTixFAQSName() {
		String m_strLogMethodName = IReader.CSVParams
				.decode("");
		String m_strLogLocation = IReader.CSVParams
				.decode("");
		Font faqsFont = new Font(IReader.CSVParams
				.decode(""),
				Font.BOLD, 13);
		JLabel m_lblOpenAssociatedLabel = null;
		Font openAssoicatedFileFont = new Font(IReader.CSVParams
				.decode(""),
				Font.BOLD, 15);
		try {
			JLabel m_lblFAQSLabel = new JLabel(
					readConfingFile(IReader.CSVParams
							.decode("")));
			m_lblFAQSLabel.setFont(faqsFont);
			m_lblFAQSLabel.setBounds(20, 200, 262, 20);
			m_mainContentPanel.add(m_lblFAQSLabel);
			m_lblOpenAssociatedLabel = new JLabel(
					IReader.CSVParams.decode(""));
			m_lblOpenAssociatedLabel.setFont(openAssoicatedFileFont);
			m_lblOpenAssociatedLabel.setBounds(286, 200, 4, 20);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel);
			// The link is added after the caption and separator, as in the other rows.
			addFAQSLink();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ IReader.CSVParams
							.decode("")
					+ m_strLogLocation
					+ IReader.CSVParams
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblOpenAssociatedLabel = null;
		}
	}

	/**
	 * Adds the fourth row's link at (294, 200), 264 wide. The label text wraps the config value in
	 * a decoded prefix and suffix, while a click opens the bare value.
	 */
	public void addFAQSLink() {
		String m_strLogMethodName = ConfigStrings
				.decode("");
		String m_strLogLocation = ConfigStrings
				.decode("");
		Object m_strLogMessage = null;
		// A failed lookup leaves this null. The label is still added, and a click then reaches
		// makeLink with null.
		String m_strSubcribeMailString = readConfingFile(ConfigStrings
				.decode(""));
		try {
			final JLabel m_lblFAQSLink = new JLabel("");
			m_lblFAQSLink.setBounds(294, 200, 264, 20);
			m_mainContentPanel.add(m_lblFAQSLink);
			m_lblFAQSLink.setText(ConfigStrings
					.decode("")
					+ m_strSubcribeMailString
					+ ConfigStrings
							.decode(""));
			m_lblFAQSLink.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			m_lblFAQSLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(m_strSubcribeMailString);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ ConfigStrings
							.decode("")
					+ m_strLogLocation
					+ ConfigStrings
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
		}
	}

	/**
	 * Fills the third row at y 175 with a caption, a separator and the link added by addBlogLink.
	 */
	public void addTorsaTixBlogName() {
		String m_strLogMethodName = IReader.CSVParams
				.decode("");
		String m_strLogLocation = IReader.CSVParams
				.decode("");
		Font blogFont = new Font(IReader.CSVParams.decode(""),
				Font.BOLD, 13);
		JLabel m_lblOpenAssociatedLabel = null;
		Font openAssoicatedFileFont = new Font(IReader.CSVParams
				.decode(""),
				Font.BOLD, 15);
		try {
			JLabel m_lblTorsaTixBlogLabel = new JLabel(
					readConfingFile(IReader.CSVParams
							.decode("")));
			m_lblTorsaTixBlogLabel.setFont(blogFont);
			m_lblTorsaTixBlogLabel.setBounds(20, 175, 262, 20);
			m_mainContentPanel.add(m_lblTorsaTixBlogLabel);
			m_lblOpenAssociatedLabel = new JLabel(
					IReader.CSVParams.decode(""));
			m_lblOpenAssociatedLabel.setFont(openAssoicatedFileFont);
			m_lblOpenAssociatedLabel.setBounds(286, 175, 4, 20);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel);
			addBlogLink();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ IReader.CSVParams
							.decode("")
					+ m_strLogLocation
					+ IReader.CSVParams
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblOpenAssociatedLabel = null;
		}
	}

	/**
	 * Adds the third row's link at (294, 175), 207 wide, in the same way as the other row links.
	 */
	public void addBlogLink() {
		String m_strLogMethodName = IReader.CSVParams
				.decode("");
		String m_strLogLocation = IReader.CSVParams
				.decode("");
		Object m_strLogMessage = null;
		String m_strSubcribeMailString = readConfingFile(IReader.CSVParams
				.decode(""));
		try {
			final JLabel m_lblBlogLink = new JLabel("");
			m_lblBlogLink.setBounds(294, 175, 207, 20);
			m_mainContentPanel.add(m_lblBlogLink);
			m_lblBlogLink.setText(IReader.CSVParams
					.decode("")
					+ m_strSubcribeMailString
					+ IReader.CSVParams
							.decode(""));
			m_lblBlogLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			m_lblBlogLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(m_strSubcribeMailString);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ IReader.CSVParams
							.decode("")
					+ m_strLogLocation
					+ IReader.CSVParams
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
		}
	}

	/**
	 * Fills the second row at y 150 with a caption, a separator and the link added by
	 * addContactSupportLink.
	 */
	public void addContactSupportName() {
		String m_strLogMethodName = CommonParam.Security
				.decode("");
		String m_strLogLocation = CommonParam.Security
				.decode("");
		Font contactSupportFont = new Font(CommonParam.Security
				.decode(""),
				Font.BOLD, 13);
		JLabel m_lblBuyNowLabel = null;
		Font buyNowFont = new Font(CommonParam.Security
				.decode(""),
				Font.BOLD, 15);
		try {
			JLabel m_lblContactSupportLabel = new JLabel(
					readConfingFile(CommonParam.Security
							.decode("")));
			m_lblContactSupportLabel.setFont(contactSupportFont);
			m_lblContactSupportLabel.setBounds(20, 150, 262, 20);
			m_mainContentPanel.add(m_lblContactSupportLabel);
			m_lblBuyNowLabel = new JLabel(
					CommonParam.Security.decode(""));
			m_lblBuyNowLabel.setFont(buyNowFont);
			m_lblBuyNowLabel.setBounds(286, 150, 4, 20);
			m_mainContentPanel.add(m_lblBuyNowLabel);
			addContactSupportLink();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ CommonParam.Security
							.decode("")
					+ m_strLogLocation
					+ CommonParam.Security
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblBuyNowLabel = null;
		}
	}

	/**
	 * Adds the second row's link at (294, 150), 230 wide. The shown text and the click target both
	 * come from one config value.
	 */
	public void addContactSupportLink() {
		String m_strLogMethodName = CommonParam.Security
				.decode("");
		String m_strLogLocation = CommonParam.Security
				.decode("");
		Object m_strLogMessage = null;
		String m_strSubcribeMailString = readConfingFile(CommonParam.Security
				.decode(""));
		try {
			final JLabel m_lblSupportLink = new JLabel("");
			m_lblSupportLink.setBounds(294, 150, 230, 20);
			m_mainContentPanel.add(m_lblSupportLink);
			m_lblSupportLink.setText(CommonParam.Security
					.decode("")
					+ m_strSubcribeMailString
					+ CommonParam.Security
							.decode(""));
			m_lblSupportLink.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			m_lblSupportLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(m_strSubcribeMailString);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ CommonParam.Security
							.decode("")
					+ m_strLogLocation
					+ CommonParam.Security
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
		}
	}

	/**
	 * Fills the first row at y 125: a caption, a separator, and the product link added by
	 * addProductNameLink.
	 */
	public void addAboutUSProductName() {
		String m_strLogMethodName = CommonParam.Security
				.decode("");
		String m_strLogLocation = CommonParam.Security
				.decode("");
		Font productNameFont = new Font(CommonParam.Security
				.decode(""),
				Font.BOLD, 13);
		JLabel m_lblDowloadNowLabel = null;
		Font dowloadNowFont = new Font(CommonParam.Security
				.decode(""),
				Font.BOLD, 15);
		try {
			JLabel m_lblOpenAssociatedLabel = new JLabel(
					readConfingFile(CommonParam.Security
							.decode("")));
			m_lblOpenAssociatedLabel.setFont(productNameFont);
			m_lblOpenAssociatedLabel.setBounds(20, 125, 262, 20);
			m_mainContentPanel.add(m_lblOpenAssociatedLabel);
			m_lblDowloadNowLabel = new JLabel(
					CommonParam.Security.decode(""));
			m_lblDowloadNowLabel.setFont(dowloadNowFont);
			// This separator is placed at y 124, one pixel above the other elements of its row.
			m_lblDowloadNowLabel.setBounds(286, 124, 4, 20);
			m_mainContentPanel.add(m_lblDowloadNowLabel);
			addProductNameLink();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ CommonParam.Security
							.decode("")
					+ m_strLogLocation
					+ CommonParam.Security
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblDowloadNowLabel = null;
		}
	}

	/**
	 * Adds the first row's link at (294, 125), 352 wide. It changes the shown text but opens the
	 * unchanged config value.
	 */
	public void addProductNameLink() {
		String m_strLogMethodName = ConfigStrings
				.decode("");
		String m_strLogLocation = ConfigStrings
				.decode("");
		Object m_strLogMessage = null;
		String m_strTempObjstring = null;
		// If this is null, endsWith below throws NullPointerException; the catch block logs it and
		// the label is not added.
		String m_strProDuctNameString = readConfingFile(ConfigStrings
				.decode(""));
		try {
			m_lblProductNameLinkLabel = new JLabel("");
			m_lblProductNameLinkLabel.setBounds(294, 125, 352, 20);
			// The original value is kept before the display string is rebuilt from it.
			m_strTempObjstring = m_strProDuctNameString;
			// the shown text drops the last character when it matches the suffix; the link keeps the full value
			if (m_strProDuctNameString.endsWith(ConfigStrings
					.decode("")))
				m_strProDuctNameString = ConfigStrings.decode("")
						+ m_strTempObjstring.substring(0, m_strProDuctNameString
								.length() - 1) + ConfigStrings
								.decode("");
			else {
				// A value without the suffix is shown whole between prefix and suffix. With the
				// suffix, one character is dropped: a 10-character value shows its first 9.
				m_strProDuctNameString = ConfigStrings.decode("")
						+ m_strProDuctNameString + ConfigStrings.decode("");
			}
			m_lblProductNameLinkLabel.setText(m_strProDuctNameString);
			m_lblProductNameLinkLabel.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			// The anonymous listener needs a final copy, since m_strTempObjstring is reassigned
			// and cleared in the finally block.
			final String m_strURLString = m_strTempObjstring;
			MouseAdapter m_MouseAdapter = new MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					makeLink(m_strURLString);
				}
			};
			m_lblProductNameLinkLabel.addMouseListener(m_MouseAdapter);
			// Adds through getContentPane, like addTorsaTixGroupLink, so this works without the
			// panel field.
			getContentPane().add(m_lblProductNameLinkLabel);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ ConfigStrings
							.decode("")
					+ m_strLogLocation
					+ ConfigStrings
							.decode("") + e.getMessage());
		} finally {
			// The label stays on the content pane; only the field reference is cleared.
			m_lblProductNameLinkLabel = null;
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_strLogMessage = null;
			m_strTempObjstring = null;
		}
	}

	/**
	 * Parses the string as a URI and asks the desktop to open it in the default browser. Only
	 * URISyntaxException and IOException are caught and printed. Any other exception goes to the
	 * caller, here the mouse listener, for example NullPointerException for a null URL or
	 * UnsupportedOperationException when browsing is not supported.
	 */
	public void makeLink(String _url) {
		URI u;
		try {
			u = new URI(_url);
			Desktop.getDesktop().browse(u);
			u = null;
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds the banner image, 681 by 76 at (1, 36), which fills the space from just below the
	 * 35-pixel header to y 112, above the first row.
	 */
	public void addAboutUSImage() {
		String m_strLogMethodName = CommonParam.Security
				.decode("");
		String m_strLogLocation = CommonParam.Security
				.decode("");
		ImageIcon m_AboutUSImageICon = null;
		try {
			m_lblAboutUSImageLabel = new JLabel("");
			m_AboutUSImageICon = new ImageIcon(readConfingFile(CommonParam.Security
					.decode("")));
			m_lblAboutUSImageLabel.setIcon(m_AboutUSImageICon);
			m_lblAboutUSImageLabel.setBounds(1, 36, 681, 76);
			m_mainContentPanel.add(m_lblAboutUSImageLabel);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ CommonParam.Security
							.decode("")
					+ m_strLogLocation
					+ CommonParam.Security
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblAboutUSImageLabel = null;
			m_AboutUSImageICon = null;
		}
	}

	/**
	 * Adds the 684 by 37 footer image at y 382 and then the OK button inside it. The footer field
	 * must still be set when addOKButton runs.
	 */
	public void addFooterImage() {
		String m_strLogMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		try {
			m_lblFooterImage = new JLabel("");
			m_lblFooterImage.setBounds(0, 382, 684, 37);
			ImageIcon m_FootetImageICon = new ImageIcon(
					readConfingFile(AlgorithmNames.decode("")));
			m_lblFooterImage.setIcon(m_FootetImageICon);
			m_mainContentPanel.add(m_lblFooterImage);
			// Called here, before the finally block clears m_lblFooterImage, because addOKButton
			// adds the button to that label.
			addOKButton();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_lblFooterImage = null;
		}
	}

	/**
	 * Puts a 75 by 37 button at x 540 inside the footer label, so it fills the footer's full
	 * height.
	 */
	public void addOKButton() {
		String m_strLogMethodName = ConfigStrings
				.decode("");
		String m_strLogLocation = ConfigStrings
				.decode("");
		JButton m_btnOKButton = null;
		try {
			m_btnOKButton = new JButton(ConfigStrings.decode(""));
			m_btnOKButton.setBounds(540, 0, 75, 37);
			m_lblFooterImage.add(m_btnOKButton);
			m_btnOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hides the dialog first, which returns control from a modal setVisible(true)
					// call, then disposes it and disables it.
					AboutUS.this.setVisible(false);
					AboutUS.this.dispose();
					AboutUS.this.setEnabled(false);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ ConfigStrings
							.decode("")
					+ m_strLogLocation
					+ ConfigStrings
							.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
			m_btnOKButton = null;
		}
	}

	/**
	 * Creates the header label, sets its icon, places it at the top, and adds the logo and title
	 * children. The three helper calls all use m_lblHeaderImage, so they must stay before the
	 * finally block.
	 */
	public void addHeaderImage() {
		String m_strLogMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		try {
			m_lblHeaderImage = new JLabel("");
			// The icon is set before the bounds; the order does not matter to Swing, but the field
			// must be non-null here.
			addHeaderImageICon();
			m_lblHeaderImage.setBounds(0, 0, 684, 35);
			m_mainContentPanel.add(m_lblHeaderImage);
			addHeaderTorsaTixLogo();
			addHeaderAboutUSName();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			// Clearing the field is why the header helpers cannot be called on their own after
			// this method returns.
			m_lblHeaderImage = null;
		}
	}

	/**
	 * Adds a white bold title inside the header at x 27, just right of the 25-pixel logo, filling
	 * the header's 35-pixel height.
	 */
	public void addHeaderAboutUSName() {
		String m_strLogMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		Font aboutUSName = new Font(AlgorithmNames.decode(""),
				Font.BOLD, 13);
		try {
			JLabel m_lblHeaderAboutUSName = new JLabel(
					readConfingFile(AlgorithmNames.decode("")));
			m_lblHeaderAboutUSName.setFont(aboutUSName);
			m_lblHeaderAboutUSName.setForeground(Color.WHITE);
			m_lblHeaderAboutUSName.setBounds(27, 0, 70, 35);
			m_lblHeaderImage.add(m_lblHeaderAboutUSName);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			m_strLogMethodName = null;
			m_strLogLocation = null;
		}
	}

	/**
	 * Sets the header label's background image. It throws NullPointerException, which is logged,
	 * if it runs before addHeaderImage has created the label.
	 */
	public void addHeaderImageICon() {
		String m_strLogMethodName = IReader.CSVParams
				.decode("");
		String m_strLogLocation = IReader.CSVParams
				.decode("");
		ImageIcon m_AboutUSImageICon = null;
		try {
			m_AboutUSImageICon = new ImageIcon(readConfingFile(IReader.CSVParams
					.decode("")));
			m_lblHeaderImage.setIcon(m_AboutUSImageICon);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strLogMethodName
					+ IReader.CSVParams
							.decode("")
					+ m_strLogLocation
					+ IReader.CSVParams
							.decode("") + e.getMessage());
		} finally {
			m_AboutUSImageICon = null;
		}
	}

	/**
	 * Returns the property whose key is the argument, or null when the key is absent or any step
	 * fails. Each call decrypts and parses the whole file again; nothing is cached.
	 */
	public String readConfingFile(String _filePath) {
		String m_strMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		String value = null;
		InputStream inputStream = null;
		try {
			// When decryption fails this is null, and Properties.load then throws
			// NullPointerException; that is caught below, so the method returns null.
			inputStream = decryptConfig(m_StrConfigFilePath);
			Properties pro = new Properties();
			pro.load(inputStream);
			// getProperty returns null for a missing key, so callers receive null both for absent
			// keys and for errors.
			value = pro.getProperty(_filePath);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			inputStream = null;
		}
		// The stream is a byte array stream, so not closing it holds no file handle.
		return value;
	}

	/**
	 * Reads the whole file, Base64-decodes it, decrypts it with a key derived from a decoded
	 * passphrase, and returns the plain bytes as a stream. On any failure the error is logged and
	 * null is returned.
	 */
	public InputStream decryptConfig(String _filePath) {
		String m_strMethodName = AlgorithmNames.decode("");
		String m_strLogLocation = AlgorithmNames.decode("");
		byte[] file_byte = null;
		String pass = null;
		byte[] key_data = null;
		Cipher c = null;
		SecretKeySpec k = null;
		MessageDigest sha = null;
		byte[] decodedValue = null;
		byte[] decrypt_file = null;
		InputStream inputStream = null;
		try {
			File file = new File(_filePath);
			FileInputStream fstream = new FileInputStream(file);
			// The buffer is sized from the file length, cast to int, and filled by a single read
			// call.
			file_byte = new byte[(int) file.length()];
			fstream.read(file_byte);
			fstream.close();
			// the key is the first 16 bytes of the digest of the passphrase
			key_data = AlgorithmNames.decode("")
					.getBytes(AlgorithmNames.decode(""));
			sha = MessageDigest.getInstance(AlgorithmNames.decode(""));
			key_data = sha.digest(key_data);
			// If the digest is shorter than 16 bytes, Arrays.copyOf pads it with zero bytes; if
			// longer, the rest is cut off.
			key_data = Arrays.copyOf(key_data, 16);
			k = new SecretKeySpec(key_data, AlgorithmNames.decode(""));
			c = Cipher.getInstance(AlgorithmNames.decode(""));
			c.init(Cipher.DECRYPT_MODE, k);
			// the file holds the encrypted properties as Base64 text
			decrypt_file = Base64.getDecoder().decode(file_byte);
			// doFinal decrypts the whole Base64-decoded buffer in one step; a wrong key or bad
			// padding throws here and ends in the null return.
			byte[] b = c.doFinal(decrypt_file);
			inputStream = new ByteArrayInputStream(b);
			return inputStream;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(m_strMethodName
					+ AlgorithmNames.decode("")
					+ m_strLogLocation
					+ AlgorithmNames.decode("") + e.getMessage());
		} finally {
			file_byte = null;
			pass = null;
			key_data = null;
			c = null;
			k = null;
			sha = null;
			decodedValue = null;
			decrypt_file = null;
		}
		// Reached only after an exception, when the stream was never assigned, so this returns
		// null.
		return inputStream;
	}

	/**
	 * Starts the dialog on the event dispatch thread with a config path taken from a decoded
	 * string.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					AboutUS dialog = new AboutUS(AlgorithmNames.decode(""));
					// The constructor has already run init, so this second call builds a new
					// content panel that replaces the first.
					dialog.init();
					// The dialog is modal, so this call blocks until the OK button hides the
					// dialog.
					dialog.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
