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
 * Being a JDialog made modal in init, a caller of setVisible(true) blocks until the OK button
 * hides it; the dialog is only hidden, so the same instance can be shown again.
 */
public class AboutUS extends JDialog {

	/**
	 * Set in init and read by most builders; it is the same panel getContentPane returns, and init
	 * clears this field once all builders have run.
	 */
	public JPanel contentPane = null;
	public JLabel lblHeaderImage = null;
	/**
	 * Holds the footer label only while addFooterImage runs, so addOKButton can place the button
	 * inside it.
	 */
	JLabel lblFooterImage = null ;
	JLabel lblProductNameLinkLabel  = null;
	public JLabel lblCopyrightLabel = null ;
	public JLabel lblAboutUSImageLabel_1  = null;
	/**
	 * Path of the encrypted properties file; readConfingFile reopens it on every lookup, so it
	 * must stay readable for as long as the dialog reads captions.
	 */
	public String f_StrConfigFilePath = null ;


	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * init catches its own exceptions, so this handler only sees what escapes it, and construction
	 * still completes with whatever was built.
	 */
	public AboutUS(String configFilePath) {
		try {
			f_StrConfigFilePath = configFilePath;
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Order matters: the panel must exist and be installed before the builders run because each
	 * adds to contentPane, and the title is read from the config before any element is placed.
	 */
	public void init(){
		String log_FileName = StringDecoder.decryptString("");
		String msg = StringDecoder.decryptString("");
		
		try {
			// 684 by 441 pixels; with the null layout every child below uses absolute coordinates
			// inside this size, from the 35-pixel header at y 0 to the 37-pixel footer at y 382.
			setBounds(0, 0, 684, 441);
			contentPane = new JPanel();
			contentPane.setBackground(new Color(232, 238, 255));
			contentPane.setBorder(new LineBorder(new Color(30, 144, 255)));
			contentPane.setLayout(null);
			setResizable(false); 
			setTitle(readConfingFile(StringDecoder.decryptString("")));
			setModal(true);
			// Called after setBounds so the already known size is centred on the screen.
			setLocationRelativeTo(null);
			setContentPane(contentPane);
			// Each builder catches and logs its own exceptions, so one failing element does not
			// stop the remaining builders from running.
			addHeaderImage();
			addFooterImage();
			addAboutUSImage();
			addAboutUSProductName() ;
			addContactSupportName() ;
			addTorsaTixBlogName() ;
			addTorsaTixFAQSName() ;
			addTorsaTixSubmitTicketName() ;
			addTorsaTixCopyWriteYear() ;
			addTorsaTixGroupLink() ;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringDecoder.decryptString("")+ msg+ StringDecoder.decryptString("") + e.getMessage());
		} finally {
			// Runs after every builder; Swing keeps the panel through setContentPane, so later
			// code reaches it with getContentPane rather than this field.
			contentPane = null ;
		}
	}

	/**
	 * The URL is read before the try; readConfingFile returns null instead of throwing when the
	 * key or file cannot be read. The listener captures this value, so a click opens the URL as
	 * read at build time.
	 */
	public void addTorsaTixGroupLink(){
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		String groupurl  = readConfingFile(TextDecoder.decrypt(""));
		try{
			JLabel groupLink = new JLabel("");
			groupLink.setBounds(20, 352, 208, 16);
			groupLink.setText(TextDecoder.decrypt("")
					+groupurl+ TextDecoder.decrypt(""));
			groupLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			groupLink.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(groupurl) ;
				}
			});
			// getContentPane returns the panel init installed, the same one the contentPane field
			// referred to.
			getContentPane().add(groupLink);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + TextDecoder.decrypt("") + msg + TextDecoder.decrypt("") + e.getMessage());
		}
	}
	
	public void addTorsaTixCopyWriteYear(){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		Font fnt  = new Font(ValueDecoder.decode(""), Font.ITALIC|Font.BOLD, 13);
		try{
			// Caption is a decoded prefix followed by the configured value; a missing key yields
			// null, which string concatenation renders as the text null.
			lblCopyrightLabel = new JLabel(ValueDecoder.decode("")+ readConfingFile(ValueDecoder.decode("")));
			lblCopyrightLabel.setForeground(Color.BLUE);
			lblCopyrightLabel.setFont(fnt);
			lblCopyrightLabel.setBounds(20, 328, 399, 16);
			contentPane.add(lblCopyrightLabel );
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + ValueDecoder.decode("") +msg+ ValueDecoder.decode("")+ e.getMessage());
		}finally{
			// Only the reference is dropped; the label stays in the panel.
			lblCopyrightLabel = null ;
		}
	}
	
	/**
	 * Needs lblHeaderImage to be set, so it only works when called from addHeaderImage before that
	 * method's finally clears the field.
	 */
	public void addHeaderTorsaTixLogo(){
		JLabel lblTorsaTixIconLabel = null;
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		try{
			lblTorsaTixIconLabel = new JLabel("");
			lblTorsaTixIconLabel.setIcon(new ImageIcon(readConfingFile(StringCipher.transform(""))));
			// The 25-pixel icon at x 0 leaves room for the header caption that starts at x 27.
			lblTorsaTixIconLabel.setBounds(0, 7, 25, 20);
			lblHeaderImage.add(lblTorsaTixIconLabel);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}finally{
			lblTorsaTixIconLabel = null ;
		}
	}
	
	/**
	 * Fifth row of the caption grid at y 225; the column arithmetic is described at
	 * addAboutUSProductName.
	 */
	public void addTorsaTixSubmitTicketName(){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		Font fnt  = new Font(ValueDecoder.decode(""), Font.BOLD, 13);
		Font fntTwo  = new Font(ValueDecoder.decode(""), Font.BOLD, 15);
		try{
			JLabel lblTorsaTixSupportLabel = new JLabel(readConfingFile(ValueDecoder.decode("")));
			lblTorsaTixSupportLabel.setFont(fnt);
			lblTorsaTixSupportLabel.setBounds(20, 225, 262, 20);
			contentPane.add(lblTorsaTixSupportLabel);
			JLabel colonLabel = new JLabel(ValueDecoder.decode(""));
			colonLabel.setFont(fntTwo);
			colonLabel.setBounds(286, 225, 4, 20);
			contentPane.add(colonLabel);
			// Adds the clickable link in the third column of the same row.
			addSubmitTicketLink() ;
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + ValueDecoder.decode("") +msg + ValueDecoder.decode("")+ e.getMessage());
		}
	}
	
	/**
	 * Besides the link at x 294 it adds three full-width description lines at y 260, 277 and 294,
	 * each 16 pixels high with 1 pixel between them.
	 */
	public void addSubmitTicketLink(){
		JLabel suponLabel= null ;
		JLabel suponDescLabel= null ;
		JLabel suponDescTwo_Label= null ;
		JLabel suponDescThree_Label= null ;
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		// Declared final so the anonymous listener below can capture it.
		final String submitUrl  = readConfingFile(StringCipher.transform(""));
		try{
			suponLabel = new JLabel("");
			suponLabel.setBounds(294, 225, 338, 20);
			contentPane.add(suponLabel);
			suponLabel.setText(StringCipher.transform("") + submitUrl + StringCipher.transform("") );
			suponLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			suponDescLabel= new JLabel(StringCipher.transform(""));
			suponDescLabel.setBounds(20, 260, 660, 16);
			contentPane.add(suponDescLabel);
			
			suponDescTwo_Label= new JLabel(StringCipher.transform(""));
			suponDescTwo_Label.setBounds(20, 277, 660, 16);
			contentPane.add(suponDescTwo_Label);
			
			suponDescThree_Label= new JLabel(StringCipher.transform(""));
			suponDescThree_Label.setBounds(20, 294, 660, 16);
			contentPane.add(suponDescThree_Label);
			
			suponLabel.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(submitUrl) ;
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}finally{
			// Clearing these locals does not affect the labels already added to the panel.
			suponLabel = null ;
			suponDescLabel= null ;
			suponDescTwo_Label= null ;
			suponDescThree_Label=  null;
			
		}
	}
	
	/**
	 * Fourth row of the caption grid at y 200.
	 */
	public void addTorsaTixFAQSName(){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		Font fnt  = new Font(ValueDecoder.decode(""), Font.BOLD, 13);
		Font fntTwo  = new Font(ValueDecoder.decode(""), Font.BOLD, 15);
		try{
			JLabel lblTorsaTixFAQSLabel = new JLabel(readConfingFile(ValueDecoder.decode("")));
			lblTorsaTixFAQSLabel.setFont(fnt);
			lblTorsaTixFAQSLabel.setBounds(20, 200, 262, 20);
			contentPane.add(lblTorsaTixFAQSLabel);
			JLabel colonLabel = new JLabel(ValueDecoder.decode(""));
			colonLabel.setFont(fntTwo);
			colonLabel.setBounds(286, 200, 4, 20);
			contentPane.add(colonLabel);
			addFAQSLink() ;
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + ValueDecoder.decode("") +msg + ValueDecoder.decode("")+ e.getMessage());
		}
	}
	
	/**
	 * Link column at x 294, 264 pixels wide, aligned with the other rows' links.
	 */
	public void addFAQSLink(){
		JLabel lblFaqsLink = null ;
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		final String faqsUrl  = readConfingFile(TextDecoder.decrypt(""));
		try{
			lblFaqsLink = new JLabel("");
			lblFaqsLink.setBounds(294, 200, 264, 20);
			contentPane.add(lblFaqsLink);
			lblFaqsLink.setText(TextDecoder.decrypt("") + faqsUrl + TextDecoder.decrypt("") );
			lblFaqsLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			lblFaqsLink.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(faqsUrl) ;
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + TextDecoder.decrypt("") + msg + TextDecoder.decrypt("") + e.getMessage());
		}
	}



	/**
	 * Third row of the caption grid at y 175.
	 */
	public void addTorsaTixBlogName(){
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		Font fnt  = new Font(TextDecoder.decrypt(""), Font.BOLD, 13);
		Font fntTwo  = new Font(TextDecoder.decrypt(""), Font.BOLD, 15);
		try{
			JLabel lblTorsaTixBlogLabel = new JLabel(readConfingFile(TextDecoder.decrypt("")));
			lblTorsaTixBlogLabel.setFont(fnt);
			lblTorsaTixBlogLabel.setBounds(20, 175, 262, 20);
			contentPane.add(lblTorsaTixBlogLabel);
			JLabel colonLabel = new JLabel(TextDecoder.decrypt(""));
			colonLabel.setFont(fntTwo);
			colonLabel.setBounds(286, 175, 4, 20);
			contentPane.add(colonLabel);
			addBlogLink() ;

		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + TextDecoder.decrypt("") +msg + TextDecoder.decrypt("")+ e.getMessage());
		}
	}

	public void addBlogLink(){
		JLabel lblSyslabsBlogLink = null ;
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		final String blogUrl  = readConfingFile(TextDecoder.decrypt(""));
		try{
			lblSyslabsBlogLink = new JLabel("");
			lblSyslabsBlogLink.setBounds(294, 175, 207, 20);
			contentPane.add(lblSyslabsBlogLink);
			lblSyslabsBlogLink.setText(TextDecoder.decrypt("") + blogUrl + TextDecoder.decrypt("") );
			lblSyslabsBlogLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			lblSyslabsBlogLink.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(blogUrl) ;
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + TextDecoder.decrypt("") + msg + TextDecoder.decrypt("") + e.getMessage());
		}
	}

	/**
	 * Second row at y 150; the caption is added first, then the colon, then addContactSupportLink
	 * puts the link to their right.
	 */
	public void addContactSupportName(){
		JLabel lblTorsaTixContactUS = null;
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		Font fnt  = new Font(StringCipher.transform(""), Font.BOLD, 13);
		Font fntTwo  = new Font(StringCipher.transform(""), Font.BOLD, 15);
		try{
			lblTorsaTixContactUS = new JLabel(readConfingFile(StringCipher.transform("")));
			lblTorsaTixContactUS.setFont(fnt);
			lblTorsaTixContactUS.setBounds(20, 150, 262, 20);
			contentPane.add(lblTorsaTixContactUS);
			JLabel colonLabel = new JLabel(StringCipher.transform(""));
			colonLabel.setFont(fntTwo);
			colonLabel.setBounds(286, 150, 4, 20);
			contentPane.add(colonLabel);
			addContactSupportLink() ;
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}finally{
			lblTorsaTixContactUS = null ;
		}
	}


	public void addContactSupportLink(){
		JLabel lblSupportLink = null ;
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		final String supportUrl  = readConfingFile(StringCipher.transform(""));
		try{
			lblSupportLink = new JLabel("");
			lblSupportLink.setBounds(294, 150, 230, 20);
			contentPane.add(lblSupportLink);
			lblSupportLink.setText(StringCipher.transform("") + supportUrl + StringCipher.transform("") );
			lblSupportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			lblSupportLink.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(supportUrl) ;
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}
	}
	
	/**
	 * First row of the grid at y 125. Rows are 25 pixels apart (125, 150, 175, 200, 225). Each row
	 * has a 262-pixel caption at x 20 ending at 282, a 4-pixel colon at x 286 ending at 290, and
	 * the link starting at 294, so the columns are separated by 4-pixel gaps.
	 */
	public void addAboutUSProductName(){
		JLabel lblProductnameLabel ;
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		// Both fonts are bold, 13 points for the caption and 15 for the colon, with the family
		// name taken from a decoded string.
		Font fnt  = new Font(StringCipher.transform(""), Font.BOLD, 13);
		Font fntTwo  = new Font(StringCipher.transform(""), Font.BOLD, 15);
		try{
			lblProductnameLabel = new JLabel(readConfingFile(StringCipher.transform("")));
			lblProductnameLabel.setFont(fnt);
			lblProductnameLabel.setBounds(20, 125, 262, 20);
			contentPane.add(lblProductnameLabel);
			JLabel colonLabel = new JLabel(StringCipher.transform(""));
			colonLabel.setFont(fntTwo);
			colonLabel.setBounds(286, 124, 4, 20);
			contentPane.add(colonLabel);
			addProductNameLink();
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}
	}

	/**
	 * Uses the lblProductNameLinkLabel field rather than a local, and clears it in finally once
	 * the label is on the panel.
	 */
	public void addProductNameLink(){
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		final String productUrl  = readConfingFile(TextDecoder.decrypt(""));
		try{
			lblProductNameLinkLabel = new JLabel("");
			lblProductNameLinkLabel.setBounds(294, 125, 352, 20);
			lblProductNameLinkLabel.setText(TextDecoder.decrypt("") + productUrl + TextDecoder.decrypt("") );
			lblProductNameLinkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			lblProductNameLinkLabel.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					makeLink(productUrl) ;
				}
			});
			
			// Added after the listener is attached; getContentPane returns the panel from init.
			getContentPane().add(lblProductNameLinkLabel);

		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + TextDecoder.decrypt("") + msg + TextDecoder.decrypt("") + e.getMessage());
		}finally{
			lblProductNameLinkLabel = null ;
		}
	}

	/**
	 * Parses the string into a URI and hands it to the desktop's default browser. A malformed URL
	 * or an I/O failure from browse is printed and the click has no other effect; these two
	 * exception types are the only ones caught here.
	 */
	public  void makeLink(String url){
		try {
			URI uri;
			uri = new URI(url);
			Desktop.getDesktop().browse(uri);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Banner between header and grid: 681 by 76 pixels at (1, 36), just below the 35-pixel header
	 * and one pixel in from the left, inside the panel's one-pixel line border.
	 */
	public void addAboutUSImage(){
		String log_FileName = StringDecoder.decryptString("");
		String msg = StringDecoder.decryptString("");
		try{
			lblAboutUSImageLabel_1  = new JLabel("");
			ImageIcon icn = new ImageIcon(readConfingFile(StringDecoder.decryptString("")));
			lblAboutUSImageLabel_1.setIcon(icn);
			lblAboutUSImageLabel_1.setBounds(1, 36, 681, 76);
			contentPane.add(lblAboutUSImageLabel_1);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringDecoder.decryptString("") + msg + StringDecoder.decryptString("") + e.getMessage());
		}finally{
			lblAboutUSImageLabel_1 = null ;
		}
	}


	/**
	 * Must set lblFooterImage before addOKButton runs, because the button becomes a child of that
	 * label; the field is cleared only afterwards in finally.
	 */
	public void addFooterImage(){
		String log_FileName = TextDecoder.decrypt("");
		String msg = TextDecoder.decrypt("");
		try{
			lblFooterImage  = new JLabel("");
			// Spans the full 684-pixel width from y 382 to y 419.
			lblFooterImage.setBounds(0, 382, 684, 37);
			ImageIcon icn = new ImageIcon(readConfingFile(TextDecoder.decrypt("")));
			lblFooterImage.setIcon(icn);
			contentPane.add(lblFooterImage);
			addOKButton() ;
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + TextDecoder.decrypt("") + msg + TextDecoder.decrypt("") + e.getMessage());
		}finally{
			lblFooterImage = null ;
		}
	}
	public void addOKButton(){
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		try{
			JButton okButton = new JButton(StringCipher.transform(""));
			// Coordinates are relative to the footer label, not the panel: x 540 to 615, filling
			// the footer's full 37-pixel height.
			okButton.setBounds(540, 0, 75, 37);
			lblFooterImage.add(okButton);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Only hides the modal dialog, which returns control to a caller blocked in
					// setVisible(true); the window is not disposed.
					setVisible(false) ;
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + StringCipher.transform("") + msg + StringCipher.transform("") + e.getMessage());
		}
	}
	
	/**
	 * Creates the header label, gives it an icon, then adds logo and caption as its children;
	 * these nested calls read lblHeaderImage, so they run before finally clears it.
	 */
	public void addHeaderImage(){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		try{
			lblHeaderImage  = new JLabel("");
			// addHeaderImageICon reads the lblHeaderImage field, so it must follow the assignment
			// above.
			addHeaderImageICon() ;
			lblHeaderImage.setBounds(0, 0, 684, 35);
			contentPane.add(lblHeaderImage);
			addHeaderTorsaTixLogo() ;
			addHeaderAboutUSName() ;
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + ValueDecoder.decode("") +msg + ValueDecoder.decode("")+ e.getMessage());
		}finally{
			lblHeaderImage = null ;
		}
	}
	
	public void addHeaderAboutUSName(){
		String log_FileName = StringDecoder.decryptString("");
		String msg = StringDecoder.decryptString("");
		Font fnt  = new Font(StringDecoder.decryptString(""), Font.BOLD, 13);
		try{
			JLabel lblAboutusLabel = new JLabel(readConfingFile(StringDecoder.decryptString("")));
			lblAboutusLabel.setFont(fnt);
			lblAboutusLabel.setForeground(Color.WHITE);
			// Placed at x 27, to the right of the 25-pixel logo, in white over the header image.
			lblAboutusLabel.setBounds(27, 0, 70, 35);
			lblHeaderImage.add(lblAboutusLabel);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + StringDecoder.decryptString("") +msg + StringDecoder.decryptString("")+ e.getMessage());
		}

	}
	public void addHeaderImageICon(){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		try{
			ImageIcon icn = new ImageIcon(readConfingFile(ValueDecoder.decode("")));
			lblHeaderImage.setIcon(icn);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName + ValueDecoder.decode("") + msg + ValueDecoder.decode("") + e.getMessage());
		}
	}

	/**
	 * Each call decrypts and parses the whole file again, with no caching. Returns the property
	 * value, or null when the key is absent or anything fails. A null stream from decryptConfig
	 * makes Properties.load throw, which the catch logs, so the result is again null.
	 */
	public String readConfingFile(String key){
		String log_FileName = ValueDecoder.decode("");
		String msg = ValueDecoder.decode("");
		Properties prop = null ;
		InputStream input = null;
		String value  = null ;
		try {
			input = decryptConfig(f_StrConfigFilePath) ;
			prop = new Properties();
			prop.load(input);
			value = prop.getProperty(key);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + ValueDecoder.decode("") +msg + ValueDecoder.decode("")+ e.getMessage());
		}
		return value ;
	}

	// The config file holds Base64 text encrypted with a key derived from a hashed passphrase
	public InputStream decryptConfig(String appConfigFilePath){
		FileInputStream fis = null ;
		File file = null;
		byte[] content = null ;
		final String CRYPT_KEY = StringCipher.transform("");
		final String ENCODED_METHOD = StringCipher.transform("");
		final String  HASH_ALGORITHM =  StringCipher.transform("");
		final String ALGORITHM = StringCipher.transform("");
		final String CIPHER_TRANSFORMATION = StringCipher.transform("");
		String log_FileName = StringCipher.transform("");
		String msg = StringCipher.transform("");
		ByteArrayInputStream inputStream = null ;
		try {
			file = new File(appConfigFilePath);
			fis = new FileInputStream(file);
			// The array is sized from file.length() cast to int, and a single read call is used to
			// fill it with the whole file.
			content = new byte[(int)file.length()];      
			fis.read(content);
			MessageDigest sha = null;
			// The passphrase is turned into bytes using the decoded charset name and then hashed
			// with the decoded digest algorithm.
			byte[] cryptKey = CRYPT_KEY.getBytes(ENCODED_METHOD);
			sha = MessageDigest.getInstance(HASH_ALGORITHM); 
			cryptKey = sha.digest(cryptKey);
			// Arrays.copyOf keeps the first 16 bytes of the digest as a 128-bit key: a 32-byte
			// digest is cut to its first half, a 20-byte digest loses its last 4 bytes.
			cryptKey = Arrays.copyOf(cryptKey, 16); 
			SecretKeySpec secretKey = new SecretKeySpec(cryptKey, ALGORITHM);
			Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// The file content must be plain Base64 text; the basic decoder rejects line breaks
			// and other characters outside its alphabet with an IllegalArgumentException, which
			// lands in the catch below.
			byte[]  decrytpFileContent = cipher.doFinal(Base64.getDecoder().decode(content));
			inputStream = new ByteArrayInputStream(decrytpFileContent);
		} catch (Exception e){
			e.printStackTrace();
			LogFile.writeMsg(log_FileName  + StringCipher.transform("") +msg + StringCipher.transform("") + e.getMessage());
		} 
		// Null unless every step above succeeded.
		return inputStream ;
	}

}
