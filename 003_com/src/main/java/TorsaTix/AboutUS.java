/*
 * Builds a fixed-size, modal About dialog whose texts, font names, image paths and link targets
 * come from an encrypted properties file. The constructor stores the config path and calls init,
 * which lays out a null-layout panel and then calls the add methods in a fixed top-to-bottom
 * order; most row methods hand off to a companion method that adds the clickable link. Every value
 * goes through readConfingFile, which has decryptConfig decrypt the whole file again and then
 * reads one key. The panel, header and footer label fields are set by a builder and cleared when
 * it returns, so the helpers work only while that builder runs.
 */
package TorsaTix;

import Logger.LogFile;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
 * The component fields hold their labels only while the method that creates them is running, and
 * the finally blocks set them back to null. m_StrConfigFilePath is kept for the life of the dialog
 * and is read on every config lookup.
 */
public class AboutUS extends JDialog {

	/**
	 * Content pane built by init. The add methods that use this field need it set, so they work
	 * only when init calls them, before its finally clears it.
	 */
	private JPanel m_mainContentPanel = null;
	/**
	 * Set only by addHeaderImage. addHeaderImageICon, addHeaderTorsaTixLogo and
	 * addHeaderAboutUSName draw onto it, so they need to run inside that method.
	 */
	private JLabel m_lblHeaderImage = null;
	/**
	 * Set by addFooterImage and read by addOKButton, which places the OK button on this label
	 * rather than on the panel.
	 */
	private JLabel m_lblFooterImage = null;
	private JLabel m_lblProductNameLinkLabel = null;
	private JLabel m_lblCopyrightLabel = null;
	private JLabel m_lblAboutUSImageLabel = null;
	/**
	 * Path of the encrypted config file. decryptConfig reopens it for every key, so the file must
	 * stay readable while the dialog is being built.
	 */
	private String m_StrConfigFilePath = null;

	/**
	 * Starts the dialog on the Swing event thread with a null config path. With no path, new
	 * File(null) throws inside decryptConfig, so every readConfingFile lookup returns null. The
	 * parts that depend on those values come out blank, or they fail and are logged.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					
					AboutUS aboutUS = new AboutUS(null);
					// init makes the dialog modal, so this call blocks inside the event until the
					// OK button disposes the dialog or it is closed.
					aboutUS.setVisible(true);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public AboutUS(String StrConfigFilePath) {
		
		try{
		
		// Stored before init because every readConfingFile call made while building the dialog
		// reads this path.
		this.m_StrConfigFilePath = StrConfigFilePath;
		
		this.init();
		
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every section below is placed by absolute bounds, so a maintainer moving one row must also
	 * check its name, separator and link labels. Each add method catches and logs its own
	 * exceptions, so one broken config value drops only that section.
	 */
	public void init() {
		// Builds the About dialog
		
		String init_METHOD = ExportReport$SingletonAppInstance$1.decryptString("");
		final String init_MethodStr = ExportReport$SingletonAppInstance$1.decryptString("");
		
		StringBuilder sb1 = null;
		
		StringBuilder strBuilderLabel = null;
		
		
		try {
			setBounds(0, 0, 684, 441);
			
			// Create the Main Content Panel
			m_mainContentPanel = new JPanel();
			Color color_fill = new Color(232,238,255);
			m_mainContentPanel.setBackground(color_fill);
			
			Color colorStrike = new Color(30,144,255);
			LineBorder strikeBorder = new LineBorder(colorStrike);
			m_mainContentPanel.setBorder(strikeBorder);
			
			// With a null layout, each child is placed only by its own setBounds call. A child
			// left without bounds keeps zero size and does not show.
			m_mainContentPanel.setLayout(null);
			
			// Fixing the size keeps the absolute coordinates valid, because nothing repositions
			// the children if the window changes size.
			setResizable(false);
			
			// Title from the config file
			String StrProductName = readConfingFile(ExportReport$SingletonAppInstance$1.decryptString("")) ;
			// If the lookup fails, readConfingFile returns null and the title is left blank.
			setTitle(StrProductName);
			setModal(true);
				
			// Called after setBounds so that centring uses the 684 by 441 size; a null argument
			// centres the dialog on the screen.
			setLocationRelativeTo(null);
			setContentPane(m_mainContentPanel);
			
			// addHeaderImage creates the header label, fills in its icon, logo and name, and then
			// clears the field.
			addHeaderImage();	
			
			// addFooterImage also adds the OK button, because the footer label field is cleared as
			// soon as it returns.
			addFooterImage();

			addAboutUSImage();
			addAboutUSProductName();
			
			// These four calls each add one row, at y 150, 175, 200 and 225, 25 pixels apart. Each
			// row has a name at x 20, a 4-pixel-wide label at x 286 and a link at x 294.
			addContactSupportName();
			addTorsaTixBlogName();
			addTorsaTixFAQSName();
			addTorsaTixSubmitTicketName();
			addTorsaTixCopyWriteYear();
			
			// Uses getContentPane rather than m_mainContentPanel. Like addProductNameLink, it
			// would therefore still work after init has cleared the field.
			addTorsaTixGroupLink();
			
		} catch(Exception e) {
			e.printStackTrace();
					
			// The log line is built from two method strings and two separator strings, all
			// returned by decryptString, followed by the exception message. Every catch block
			// below uses the same pattern.
			LogFile.writeMsg(init_METHOD + ExportReport$SingletonAppInstance$1.decryptString("") + init_MethodStr
					+ ExportReport$SingletonAppInstance$1.decryptString("") + e.getMessage());			
			
		}
		finally{
			// The dialog keeps the panel as its content pane, so clearing the field removes
			// nothing from the window. It only means that later calls to panel-based add methods
			// throw a NullPointerException, which they catch and log.
			m_mainContentPanel = null;
			sb1 = null;
			strBuilderLabel = null;
		}
	}
	
	public void addTorsaTixGroupLink(){
		
		String GrpName_METHOD = PropertyReader$MESSAGE.decrypt("");
		String GrpName_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		// Read once, before the try, and captured by the click handler. A click therefore opens
		// the value as it was when the dialog was built, even if the file changes later.
		final String StrAddGrpName = readConfingFile(PropertyReader$MESSAGE.decrypt(""));
		
		StringBuilder GrpName = null;
		JLabel label_GrpName = null;
		
		try {
			 label_GrpName = new JLabel("");
			label_GrpName.setBounds(20, 352, 208, 16);
			
			 GrpName = new StringBuilder(PropertyReader$MESSAGE.decrypt("")) ;
			
			// The visible text is the config value placed between a prefix and a suffix returned
			// by decrypt. The click handler opens the bare value, not this text.
			label_GrpName.setText(GrpName.append(StrAddGrpName).append(PropertyReader$MESSAGE.decrypt("")).toString());
			 						
			label_GrpName.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			label_GrpName.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					makeLink(StrAddGrpName);	
				}

			});
			
			// add Group urls
			getContentPane().add(label_GrpName);
			
		} catch (Exception e){
			e.printStackTrace();
						
			LogFile.writeMsg(GrpName_METHOD + PropertyReader$MESSAGE.decrypt("") + GrpName_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally {
			label_GrpName = null;
			GrpName = null;
		}
		
	}
	
	public void addTorsaTixCopyWriteYear(){
		
		String CopyWrt_METHOD= ExportReport$SingletonAppInstance$1.decryptString("");
		String CopyWrt_MethodStr = ExportReport$SingletonAppInstance$1.decryptString("");
		
		StringBuilder sb1_DateStyle  = null;
		Font copyWriteFont = new Font(ExportReport$SingletonAppInstance$1.decryptString(""), Font.BOLD | Font.ITALIC, 13);
		try {
			 sb1_DateStyle  =  new StringBuilder(ExportReport$SingletonAppInstance$1.decryptString("")) ;
			// If the key is missing, readConfingFile returns null and StringBuilder.append adds
			// the four characters null to the shown text.
			String sttr_TechTxt = sb1_DateStyle.append(readConfingFile(ExportReport$SingletonAppInstance$1.decryptString(""))).toString();
			
			m_lblCopyrightLabel = new JLabel(sttr_TechTxt);
			m_lblCopyrightLabel.setForeground(Color.BLUE);
			m_lblCopyrightLabel.setFont(copyWriteFont);
			m_lblCopyrightLabel.setBounds(20, 328, 399, 16);
			// Uses m_mainContentPanel, so this works only when run inside init.
			m_mainContentPanel.add(m_lblCopyrightLabel);

		} catch(Exception e){ 
			e.printStackTrace();
			
			LogFile.writeMsg(CopyWrt_METHOD + ExportReport$SingletonAppInstance$1.decryptString("") + CopyWrt_MethodStr
					+ ExportReport$SingletonAppInstance$1.decryptString("") + e.getMessage());
		
		} finally{
			sb1_DateStyle =  null;
			m_lblCopyrightLabel = null;
		}
	}
	
	/**
	 * Places a 25 by 20 icon at the left edge of the header label, 7 pixels down so that it sits
	 * inside the 35-pixel header. Outside addHeaderImage, m_lblHeaderImage is null, so the add
	 * throws and is logged.
	 */
	public void addHeaderTorsaTixLogo() {
		// Header Image Icon
		JLabel lblHeaderImageIcon = null;
		
		String header_METHOD = PropertyReader$MESSAGE.decrypt("");
		String header_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		try {
			 lblHeaderImageIcon = new JLabel("");
			// The config value is used as an image file path. A path that cannot be loaded leaves
			// an empty icon rather than an exception.
			ImageIcon icon_headerImage = new ImageIcon(readConfingFile(PropertyReader$MESSAGE.decrypt("")));
			lblHeaderImageIcon.setIcon(icon_headerImage);

			lblHeaderImageIcon.setBounds(0, 7, 25, 20);
			// Add the Image Label to the HeaderImage Label
			m_lblHeaderImage.add(lblHeaderImageIcon);
			
		} catch(Exception e) {
			e.printStackTrace();
						
			LogFile.writeMsg(header_METHOD + PropertyReader$MESSAGE.decrypt("") + header_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		
		}finally{
								
			lblHeaderImageIcon = null;
		}
	}
	
	/**
	 * Builds the row at y 225: a name label taken from config and the narrow separator label.
	 * addSubmitTicketLink then adds the link beside them and the three text lines beneath.
	 */
	public void addTorsaTixSubmitTicketName(){
		
		String submitTic_METHOD = PropertyReader$MESSAGE.decrypt("");
		String submitTic_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		Font submitTicketfontContactSuprt = new Font(PropertyReader$MESSAGE.decrypt(""), Font.BOLD, 13);
		Font fontContactSuprtColn = new Font(PropertyReader$MESSAGE.decrypt(""), Font.BOLD, 15);
		
		JLabel lblMthaining = null ;
		JLabel lblContctSuprtLink = null ;
		
		try {
			lblMthaining = new JLabel(readConfingFile(PropertyReader$MESSAGE.decrypt("")));
			
			lblMthaining.setFont(submitTicketfontContactSuprt);
			lblMthaining.setBounds(20, 225, 262, 20);
			m_mainContentPanel.add(lblMthaining);
			
			lblContctSuprtLink =  new JLabel(PropertyReader$MESSAGE.decrypt(""));
			lblContctSuprtLink.setFont(fontContactSuprtColn);
			lblContctSuprtLink.setBounds(286, 225, 4, 20);
			m_mainContentPanel.add(lblContctSuprtLink);	
					
			// Runs after the two labels; it places its link at x 294, just right of the separator,
			// and it also needs m_mainContentPanel to be set.
			addSubmitTicketLink();
			
		} catch(Exception e){
			e.printStackTrace();
						
			LogFile.writeMsg(submitTic_METHOD + PropertyReader$MESSAGE.decrypt("") + submitTic_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally {
			lblMthaining = null;
			lblContctSuprtLink = null;
		}
	}
	
	/**
	 * Adds the submit-ticket link plus three full-width text lines at y 260, 277 and 294, 17
	 * pixels apart. The text of those three lines comes from decrypt, not from the config file.
	 */
	public void addSubmitTicketLink(){
		
		String submitTicketLink_METHOD= WriterSubTypes$IWriter.decrypt("");
		String submitTicketLink_MethodStr = WriterSubTypes$IWriter.decrypt("");
		
		final String submitTicketContctSuprtLink = readConfingFile(WriterSubTypes$IWriter.decrypt(""));
		 
		JLabel label_ContctSuprtLink = null ; 
		
		StringBuilder sb10 = null;
		StringBuilder sb11 = null;
		
		try {
			 label_ContctSuprtLink = new JLabel("");
			label_ContctSuprtLink.setBounds(294, 225, 338, 20);
			m_mainContentPanel.add(label_ContctSuprtLink);
			
			 sb10 =  new StringBuilder(WriterSubTypes$IWriter.decrypt("")) ;
			sb10.append(submitTicketContctSuprtLink);
			// sb11 is the same builder as sb10, not a copy, so the suffix is appended to text that
			// already holds the prefix and the value.
			sb11 = sb10;
			
			label_ContctSuprtLink.setText(sb11.append(WriterSubTypes$IWriter.decrypt("")).toString());
			
			//To hand cursor
			
			label_ContctSuprtLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			// Three text lines below the links
			JLabel lblAboutUSProdctVrsn  =  new JLabel(WriterSubTypes$IWriter.decrypt(""));
			// Each line is 660 pixels wide starting at x 20, which leaves 4 pixels before the
			// panel's right edge at 684.
			lblAboutUSProdctVrsn.setBounds(20, 260, 660, 16);
			m_mainContentPanel.add(lblAboutUSProdctVrsn);
			
			JLabel lblLinPro = new JLabel(WriterSubTypes$IWriter.decrypt(""));
			lblLinPro.setBounds(20, 277, 660, 16);
			m_mainContentPanel.add(lblLinPro);
			
			JLabel lblLinProV = new JLabel(WriterSubTypes$IWriter.decrypt(""));
			lblLinProV.setBounds(20, 294, 660, 16);
			m_mainContentPanel.add(lblLinProV);
			
			// adding listener
			
			label_ContctSuprtLink.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Opens the raw config value, not the wrapped label text.
					makeLink(submitTicketContctSuprtLink);	
				}

			});
		
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(submitTicketLink_METHOD + WriterSubTypes$IWriter.decrypt("") + submitTicketLink_MethodStr
					+ WriterSubTypes$IWriter.decrypt("") + e.getMessage());
			
		} finally {
			label_ContctSuprtLink = null;  
			sb10 = null;
			sb11 = null;
		}
		
	}
	
	/**
	 * Builds the FAQ row at y 200: name label, separator label, then the link through addFAQSLink.
	 */
	public void addTorsaTixFAQSName(){
		
		String faqName_METHOD = PropertyReader$MESSAGE.decrypt("");
		String faqName_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		Font faqNamefontAboutUSList = new Font(PropertyReader$MESSAGE.decrypt(""), Font.BOLD, 13);
		Font fontAboutUSColn = new Font(PropertyReader$MESSAGE.decrypt(""), Font.BOLD, 15);
		
		JLabel lblItem = null ;
		JLabel lblAboutUSList = null; 
		
		try {
			
			 lblItem = new JLabel(readConfingFile(PropertyReader$MESSAGE.decrypt("")));
			
			lblItem.setFont(faqNamefontAboutUSList);
			lblItem.setBounds(20, 200, 262, 20);
			m_mainContentPanel.add(lblItem);
			
			lblAboutUSList =  new JLabel(PropertyReader$MESSAGE.decrypt(""));
			lblAboutUSList.setFont(fontAboutUSColn);
			lblAboutUSList.setBounds(286, 200, 4, 20);
			m_mainContentPanel.add(lblAboutUSList);
			
			addFAQSLink();
			
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(faqName_METHOD + PropertyReader$MESSAGE.decrypt("") + faqName_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally {
			lblItem = null ;
			lblAboutUSList = null;
		}
	}
	
	/**
	 * Adds the FAQ link at x 294 on the y 200 row. The width of 264 is fixed because a null layout
	 * never resizes the label, so longer text does not fit.
	 */
	public void addFAQSLink(){
		
		String FAQsLink_METHOD= WriterSubTypes$IWriter.decrypt("");
		String FAQsLink_MethodStr = WriterSubTypes$IWriter.decrypt("");
		
		final String FAQs_AboutUS = readConfingFile(WriterSubTypes$IWriter.decrypt(""));
		JLabel label_AboutUS = null;
		
		try {
			 label_AboutUS = new JLabel("");
			label_AboutUS.setBounds(294, 200, 264, 20);
			// Added to the panel before its text is set; the label updates itself when setText
			// changes it.
			m_mainContentPanel.add(label_AboutUS);
			
			label_AboutUS.setText(new StringBuilder(WriterSubTypes$IWriter.decrypt("")).append(FAQs_AboutUS).append(WriterSubTypes$IWriter.decrypt("")).toString());
			
			//To hand cursor
			
			label_AboutUS.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			// adding listener
			label_AboutUS.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					makeLink(FAQs_AboutUS);	
				}

			});
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(FAQsLink_METHOD + WriterSubTypes$IWriter.decrypt("") + FAQsLink_MethodStr
					+ WriterSubTypes$IWriter.decrypt("") + e.getMessage());
			
		} finally {
			label_AboutUS = null;
		}
	} 
	/**
	 * Builds the blog row at y 175: name label, separator label, then the link through
	 * addBlogLink.
	 */
	public void addTorsaTixBlogName(){
		
		String blogName_METHOD= WriterSubTypes$IWriter.decrypt("");
		String blogName_MethodStr = WriterSubTypes$IWriter.decrypt("");
		
		Font fontTorsaTixBlogName = new Font(WriterSubTypes$IWriter.decrypt(""), Font.BOLD, 13);
		Font fntAboutUSColnsBlg = new Font(WriterSubTypes$IWriter.decrypt(""), Font.BOLD, 15);
		
		JLabel lblAboutUSBlog = null; 
		JLabel torsaTixBlogName = null;
		
		try {
			
			 lblAboutUSBlog = new JLabel(readConfingFile(WriterSubTypes$IWriter.decrypt("")));
			lblAboutUSBlog.setFont(fontTorsaTixBlogName);
			lblAboutUSBlog.setBounds(20, 175, 262, 20);
			m_mainContentPanel.add(lblAboutUSBlog);
			
			torsaTixBlogName =  new JLabel(WriterSubTypes$IWriter.decrypt(""));
			torsaTixBlogName.setFont(fntAboutUSColnsBlg);
			torsaTixBlogName.setBounds(286, 175, 4, 20);
			m_mainContentPanel.add(torsaTixBlogName);
			
			addBlogLink();
			
		} catch(Exception e){
			e.printStackTrace();
						
			LogFile.writeMsg(blogName_METHOD + WriterSubTypes$IWriter.decrypt("") + blogName_MethodStr
					+ WriterSubTypes$IWriter.decrypt("") + e.getMessage());
		} finally {
			lblAboutUSBlog = null; 
			torsaTixBlogName = null;
		}
	}
	
	/**
	 * Adds the blog link at x 294 on the y 175 row. The click opens the config value captured at
	 * build time.
	 */
	public void addBlogLink(){
		
		String blogLink_METHOD= PropertyReader$MESSAGE.decrypt("");
		String blogLink_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		final String Blog_AboutUS = readConfingFile(PropertyReader$MESSAGE.decrypt(""));
		JLabel label_AboutUS = null;
		
		try {
			 label_AboutUS = new JLabel("");
			label_AboutUS.setBounds(294, 175, 207, 20);
			m_mainContentPanel.add(label_AboutUS);

			label_AboutUS.setText(new StringBuilder(PropertyReader$MESSAGE.decrypt("")).append(Blog_AboutUS).append(PropertyReader$MESSAGE.decrypt("")).toString());
			label_AboutUS.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

			// adding listener
			label_AboutUS.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					makeLink(Blog_AboutUS);	
				}

			});
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(blogLink_METHOD + PropertyReader$MESSAGE.decrypt("") + blogLink_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally {
			label_AboutUS = null;
		}
		
	} 
	
	/**
	 * Builds the contact row at y 150: name label, separator label, then the link through
	 * addContactSupportLink.
	 */
	public void addContactSupportName(){
		
		String cntctName_METHOD = ExportReport$SingletonAppInstance$1.decryptString("");
		String cntctName_MethodStr = ExportReport$SingletonAppInstance$1.decryptString("");
		
		JLabel label_ContactName = null;
		Font fontContact = new Font(ExportReport$SingletonAppInstance$1.decryptString(""), Font.BOLD, 13);
		
		Font fontContactSuprtCln = new Font(ExportReport$SingletonAppInstance$1.decryptString(""), Font.BOLD, 15);
		JLabel lblColon =null ;
		
		try {
			 
			label_ContactName = new JLabel(readConfingFile(ExportReport$SingletonAppInstance$1.decryptString("")));
			label_ContactName.setFont(fontContact);
			label_ContactName.setBounds(20, 150, 262, 20);
			m_mainContentPanel.add(label_ContactName);
			
			lblColon =  new JLabel(ExportReport$SingletonAppInstance$1.decryptString(""));
			lblColon.setFont(fontContactSuprtCln);
			lblColon.setBounds(286, 150, 4, 20);
			m_mainContentPanel.add(lblColon);	
			
			
			addContactSupportLink();
			
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(cntctName_METHOD + ExportReport$SingletonAppInstance$1.decryptString("") + cntctName_MethodStr
					+ ExportReport$SingletonAppInstance$1.decryptString("") + e.getMessage());
		} finally {
			label_ContactName = null;
			lblColon = null ;
		}
	}
	
	
	/**
	 * Adds the contact link at x 294 on the y 150 row, 230 pixels wide. It uses the same prefix,
	 * value and suffix pattern as the other links.
	 */
	public void addContactSupportLink(){
		
		String CntctSuppName_METHOD= PropertyReader$MESSAGE.decrypt("");
		String CntctSuppName_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		final String ContactUSAboutUS = readConfingFile(PropertyReader$MESSAGE.decrypt(""));
		JLabel label_AboutUS = null;
		
		
		try {
			 label_AboutUS = new JLabel("");
			label_AboutUS.setBounds(294, 150, 230, 20);
			m_mainContentPanel.add(label_AboutUS);

			label_AboutUS.setText(new StringBuilder(PropertyReader$MESSAGE.decrypt("")).append(ContactUSAboutUS).append(PropertyReader$MESSAGE.decrypt("")).toString());
			label_AboutUS.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

			// adding listener
			label_AboutUS.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					makeLink(ContactUSAboutUS);	
				}

			});
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(CntctSuppName_METHOD + PropertyReader$MESSAGE.decrypt("") + CntctSuppName_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally {
			label_AboutUS = null;
		}
		
	} 
	
	/**
	 * Builds the first row at y 125 and then calls addProductNameLink for its link.
	 */
	public void addAboutUSProductName(){
		
		String productName_METHOD = ExportReport$SingletonAppInstance$1.decryptString("");
		String productName_MethodStr = ExportReport$SingletonAppInstance$1.decryptString("");
		
		JLabel labelProductName = null ;
		Font fontAboutUS = new Font(ExportReport$SingletonAppInstance$1.decryptString(""), Font.BOLD, 13);
		JLabel lblAbtUSCln = null;
		Font fontAboutUSCln = new Font(ExportReport$SingletonAppInstance$1.decryptString(""), Font.BOLD, 15);
		
		try {
			
			labelProductName = new JLabel(readConfingFile(ExportReport$SingletonAppInstance$1.decryptString("")));
			labelProductName.setFont(fontAboutUS);
			labelProductName.setBounds(20, 125, 262, 20);
			m_mainContentPanel.add(labelProductName);
			 
			lblAbtUSCln =  new JLabel(ExportReport$SingletonAppInstance$1.decryptString(""));
			lblAbtUSCln.setFont(fontAboutUSCln);
			// Placed at y 124, one pixel above the other labels of this row; the other rows use
			// the same y for all three of their labels.
			lblAbtUSCln.setBounds(286, 124, 4, 20);
			m_mainContentPanel.add(lblAbtUSCln);	
			
			addProductNameLink();
		} catch(Exception e) {
			e.printStackTrace();
			
			LogFile.writeMsg(productName_METHOD + ExportReport$SingletonAppInstance$1.decryptString("") + productName_MethodStr
					+ ExportReport$SingletonAppInstance$1.decryptString("") + e.getMessage());
		} finally {
			labelProductName  = null ;
			lblAbtUSCln = null;
		}
		
	}
	
	/**
	 * Adds the product link beside the first row. The label is kept in a field but added through
	 * getContentPane, and the field is cleared in finally.
	 */
	public void addProductNameLink(){
		
		String PrdctName_METHOD= CustodianDetails$ItemType.decrypt("");
		String productNameLink_MethodStr = CustodianDetails$ItemType.decrypt(""); 
		
		StringBuilder sb5 = null ;
		StringBuilder sb7 = null;
		
		
		// Read before the try. If the key is missing, the value is null and endsWith below throws.
		// The catch then logs it and the label is never added, because the add is the last step of
		// the try.
		final String AboutUS = readConfingFile(CustodianDetails$ItemType.decrypt(""));
		String AboutUSText;
		
		try {
			
			m_lblProductNameLinkLabel = new JLabel("");
			m_lblProductNameLinkLabel.setBounds(294, 125, 352, 20);
			
			// Drops a trailing marker from the configured value before wrapping it
			if(AboutUS.endsWith(CustodianDetails$ItemType.decrypt(""))){
				sb5 = new StringBuilder(CustodianDetails$ItemType.decrypt(""));
				// Whatever the marker is, substring(0, length-1) removes exactly one character, so
				// a 25-character value is shown as 24 characters between the prefix and suffix.
				sb5.append(AboutUS.substring(0, AboutUS.length()-1)).append(CustodianDetails$ItemType.decrypt(""));
				AboutUSText = sb5.toString();
			} else { 
				sb7 = new StringBuilder(CustodianDetails$ItemType.decrypt(""));
				AboutUSText = sb7.append(AboutUS).append(CustodianDetails$ItemType.decrypt("")).toString();
			}			
			m_lblProductNameLinkLabel.setText(AboutUSText);
			
			//To hand cursor
			
			m_lblProductNameLinkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// adding listener
			
			m_lblProductNameLinkLabel.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Opens the untrimmed value, so a trailing marker removed from the label text
					// is still part of the link target.
					makeLink(AboutUS);	
				}

			});
			getContentPane().add(m_lblProductNameLinkLabel);
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(PrdctName_METHOD + CustodianDetails$ItemType.decrypt("") + productNameLink_MethodStr
					+ CustodianDetails$ItemType.decrypt("") + e.getMessage());
		} finally {
			m_lblProductNameLinkLabel = null;
			sb5 = null ;
			sb7 = null;
		}
		
	} 
	
	 /**
	  * Opens the given text in the desktop's default browser. A malformed URI or a failed browse
	  * is printed to the console but, unlike in the other methods, not written to LogFile.
	  */
	 public void makeLink(String url) {
	        try {
	            URI uri = new URI(url);
	            Desktop.getDesktop().browse(uri);
	            uri = null;
	        }
	        catch (URISyntaxException u) {
	            u.printStackTrace();
	        }
	        catch (IOException i) {
	            i.printStackTrace();
	        }
	    } 

	/**
	 * Places a 681 by 76 image at x 1, y 36: just below the 35-pixel header and 1 pixel in from
	 * the panel's border on each side.
	 */
	public void addAboutUSImage() {
		// Banner image below the header
		
		String aboutUSImage_METHOD = WriterSubTypes$IWriter.decrypt("");
		String aboutUSImage_MethodStr = WriterSubTypes$IWriter.decrypt("");
		
		ImageIcon lbl_AbutUSIcon = null;
		
		try {
				
			 m_lblAboutUSImageLabel = new JLabel("");
			
			 lbl_AbutUSIcon = new ImageIcon(readConfingFile(WriterSubTypes$IWriter.decrypt("")));
			
			m_lblAboutUSImageLabel.setIcon(lbl_AbutUSIcon);
			m_lblAboutUSImageLabel.setBounds(1, 36, 681, 76);
			m_mainContentPanel.add(m_lblAboutUSImageLabel);
			
			lbl_AbutUSIcon = null;
			
		} catch(Exception e){
			e.printStackTrace();
						
			LogFile.writeMsg(aboutUSImage_METHOD + WriterSubTypes$IWriter.decrypt("") + aboutUSImage_MethodStr
					+ WriterSubTypes$IWriter.decrypt("") + e.getMessage());
		} finally {
			lbl_AbutUSIcon = null;
			m_lblAboutUSImageLabel =  null;
		}
		
	}
	
	/**
	 * Places the 684 by 37 footer image at y 382 and then adds the OK button onto it. addOKButton
	 * has to be called here, after m_lblFooterImage is set and before finally clears it.
	 */
	public void addFooterImage() {
		
		String footer_METHOD = CustodianDetails$ItemType.decrypt("");
		String footer_MethodStr = CustodianDetails$ItemType.decrypt(""); 
		
		try {
			
			m_lblFooterImage = new JLabel("");
			m_lblFooterImage.setBounds(0, 382, 684, 37);
			// Despite its name, this local holds the footer icon.
			ImageIcon headerImage = new ImageIcon(readConfingFile(CustodianDetails$ItemType.decrypt("")));
			m_lblFooterImage.setIcon(headerImage);
			m_mainContentPanel.add(m_lblFooterImage);
			
			headerImage = null;
			
			addOKButton();
			
		} catch(Exception e){
			e.printStackTrace();
						
			LogFile.writeMsg(footer_METHOD + CustodianDetails$ItemType.decrypt("") + footer_MethodStr
					+ CustodianDetails$ItemType.decrypt("") + e.getMessage());
		} finally {
			m_lblFooterImage = null;
		}
		
	}
	
	/**
	 * Puts a 75 by 37 button at x 540 inside the footer label. Its position is relative to the
	 * footer, so y is 0 rather than 382, and its height matches the footer's 37 pixels.
	 */
	public void addOKButton(){
		
		String buttonOK_METHOD=CustodianDetails$ItemType.decrypt("");
		String buttonOK_MethodStr = CustodianDetails$ItemType.decrypt("");
		
		JButton btnOK = null;
	
		try {

			btnOK = new JButton(CustodianDetails$ItemType.decrypt(""));
			btnOK.setBounds(540, 0, 75, 37);
			m_lblFooterImage.add(btnOK);
			btnOK.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Closing the dialog also ends the modal wait in whichever caller made it
					// visible.
					dispose();
				}

			});
		} catch(Exception e) {
			e.printStackTrace();
			
			LogFile.writeMsg(buttonOK_METHOD + CustodianDetails$ItemType.decrypt("") + buttonOK_MethodStr
					+ CustodianDetails$ItemType.decrypt("") + e.getMessage());
		} finally{
			btnOK =  null;
		
		}
		
	}
	
	/**
	 * Creates the 684 by 35 header label and fills it with the background icon first, then the
	 * logo and the name as child labels. All three helpers depend on m_lblHeaderImage, which this
	 * method sets and then clears in its finally block.
	 */
	public void addHeaderImage() {
				
		String headerImage_METHOD = PropertyReader$MESSAGE.decrypt("");
		String headerImage_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		try {

			
			m_lblHeaderImage = new JLabel("");
			// Header Image
			addHeaderImageICon();
			
			m_lblHeaderImage.setBounds(0, 0, 684, 35);
			// Add the header label to the panel
			m_mainContentPanel.add(m_lblHeaderImage);
			// Add the logo
			addHeaderTorsaTixLogo();
			// Add the AboutUS-Name to the HeaderImage Panel 
			addHeaderAboutUSName();

		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(headerImage_METHOD + PropertyReader$MESSAGE.decrypt("") + headerImage_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally{
			m_lblHeaderImage = null;
			
		}
		
	}
	
	/**
	 * Shows white bold text at x 27, just right of the 25-pixel logo, in a label 70 pixels wide
	 * and the full header height; longer text does not fit.
	 */
	public void addHeaderAboutUSName(){
		
		String headerName_METHOD = WriterSubTypes$IWriter.decrypt("");
		String headerName_MethodStr = WriterSubTypes$IWriter.decrypt("");
		
		Font fontAboutUSHeaderPanel = new Font(WriterSubTypes$IWriter.decrypt(""), Font.BOLD, 13);
		JLabel lbl_HeaderAboutUS = null ;
		
		try {
			
			lbl_HeaderAboutUS = new JLabel(readConfingFile(WriterSubTypes$IWriter.decrypt("")));
			lbl_HeaderAboutUS.setFont(fontAboutUSHeaderPanel);
			lbl_HeaderAboutUS.setForeground(Color.WHITE);
			lbl_HeaderAboutUS.setBounds(27, 0, 70, 35);
			m_lblHeaderImage.add(lbl_HeaderAboutUS);
			
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(headerName_METHOD + WriterSubTypes$IWriter.decrypt("") + headerName_MethodStr
					+ WriterSubTypes$IWriter.decrypt("") + e.getMessage());
		}finally{
			fontAboutUSHeaderPanel =  null;
			lbl_HeaderAboutUS = null ;
		}
		
	}
	
	/**
	 * Sets the header's background image from a path in config. It must run after m_lblHeaderImage
	 * is created, or setIcon throws and is logged.
	 */
	public void addHeaderImageICon() {
		
		String headerImageICon_METHOD = PropertyReader$MESSAGE.decrypt("");
		String headerImageICon_MethodStr = PropertyReader$MESSAGE.decrypt("");
		ImageIcon headerImage = null;
		
		try {
			
			 headerImage = new ImageIcon(readConfingFile(PropertyReader$MESSAGE.decrypt("")));
			
			m_lblHeaderImage.setIcon(headerImage);
			

		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(headerImageICon_METHOD + PropertyReader$MESSAGE.decrypt("") + headerImageICon_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());

		}finally{
			headerImage = null;
		}

		
	}
	
	/**
	 * Returns the value for one key, or null when the key is absent or any step fails. Every call
	 * decrypts the whole file again through decryptConfig, and a full build of the dialog calls
	 * this up to 18 times.
	 */
	public String readConfingFile(String item)
	{
		String strItem = null;
		Properties properties = null;
		
		String read_METHOD = PropertyReader$MESSAGE.decrypt("");
		String read_MethodStr = PropertyReader$MESSAGE.decrypt("");
		
		try
		{
			// Looks up the given key in the decrypted config file

			 InputStream inputStream1 = decryptConfig(m_StrConfigFilePath);
			
			 properties = new Properties();
			// If decryptConfig failed, it returned null and load throws a NullPointerException,
			// which the catch logs before null is returned.
			properties.load(inputStream1);

			// getProperty returns null for a key the file does not contain.
			strItem = properties.getProperty(item);
			inputStream1 = null;
			
		} catch (Exception e)
		{
			e.printStackTrace();
			
			LogFile.writeMsg(read_METHOD + PropertyReader$MESSAGE.decrypt("") + read_MethodStr
					+ PropertyReader$MESSAGE.decrypt("") + e.getMessage());
		} finally{
			properties = null;
		}
		return strItem;
	}
	
	// Reads the Base64-encoded, encrypted config file and returns its decrypted contents
	public InputStream decryptConfig(String Path){
		
		String strMethod = CustodianDetails$ItemType.decrypt("");
		String strMethod_Clean = CustodianDetails$ItemType.decrypt("");
		
		FileInputStream f = null; 
		String str = null;
		SecretKeySpec scretKey = null;
		MessageDigest messageDig = null;
		Cipher cipher = null;
		
		
		InputStream inPutStr = null;
		
		try{
			// The whole file is read into one array whose size is the file length cast to int.
			File ConfigPath = new File(Path);
		    
		    f = new FileInputStream(ConfigPath);
		    byte[] dataTxt = new byte[(int) ConfigPath.length()];
				        
		    f.read(dataTxt);
		    // The passphrase, like the algorithm and charset names below, comes from decrypt; an
		    // unknown name throws and ends up in the catch.
		    str = CustodianDetails$ItemType.decrypt("");
		    
		    // Key is the digest of the passphrase, cut to 16 bytes
		    byte[] key  = (str).getBytes(CustodianDetails$ItemType.decrypt(""));
		    messageDig = MessageDigest.getInstance(CustodianDetails$ItemType.decrypt(""));
		    key = messageDig.digest(key);
		    // copyOf keeps the first 16 bytes of the digest, giving a 128-bit key; a digest
		    // shorter than 16 bytes would be padded with zero bytes.
		    key = Arrays.copyOf(key, 16); 
		    scretKey = new SecretKeySpec(key, CustodianDetails$ItemType.decrypt(""));
		    
		    cipher = Cipher.getInstance(CustodianDetails$ItemType.decrypt(""));
		    cipher.init(Cipher.DECRYPT_MODE, scretKey);

		    // The file holds Base64 text, so it is decoded to cipher bytes first. A character
		    // outside the Base64 alphabet, a line break included, makes decode throw
		    // IllegalArgumentException.
		    byte[] datatxtDeco = Base64.getDecoder().decode(dataTxt);
		    // Decrypts everything in one step. A wrong key or damaged data throws here, which
		    // leaves inPutStr null.
		    byte[] datatxtDecodePlane = cipher.doFinal(datatxtDeco);
		    
		    // An in-memory stream over the plain bytes, so readConfingFile does not need to close
		    // it.
		    inPutStr = new ByteArrayInputStream(datatxtDecodePlane); 
		    
		} catch(Exception e){
			e.printStackTrace();
			
			LogFile.writeMsg(strMethod + CustodianDetails$ItemType.decrypt("") + strMethod_Clean
					+ CustodianDetails$ItemType.decrypt("") + e.getMessage());
		}finally{
			// Closes the file whether or not decryption succeeded.
			if (f != null) {
				try {
					f.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			f = null;
			str = null;
			scretKey = null;
			messageDig = null;
			cipher = null;
		}
		
		// Null on any failure; readConfingFile relies on that to fall back to returning null.
		return inPutStr;
	}
}
