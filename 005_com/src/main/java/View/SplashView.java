package View;

import Logger.LogFile;

import TorsaTix.AboutUS;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/*
 * this class is used to showSplashView on the screen on the application Launch Event.
 * 
 */
public class SplashView extends JWindow{

	private JPanel m_mainContentPanel = null;
	private JLabel m_lblSplashLabel = null;
	private Application m_objApplication = new Application();
	HomeWindow m_objHomeWindow = null; 
	// variable to define the application configuration path
	private String m_strApplicationSupportPath = null;
	private String m_strSupportLink = null;
	private String m_strHelpLink = null;
	private String m_strProjectTitle = null;
	private String m_strFileMenuName = null;
	private JMenu m_fileMenu = null;


	public String getM_StrFileMenuName(){
		return m_strFileMenuName;
	}
	public void setM_StrFileMenuName(String p_strMenuName){
		this.m_strFileMenuName = p_strMenuName;
	}
	/**
	 * @return the m_strProjectTitle
	 */
	public String getM_StrProjectTitle() {
		return m_strProjectTitle;
	}

	/**
	 * @param p_strProjectTitle the m_strProjectTitle to set
	 */
	public void setM_StrProjectTitle(String p_strProjectTitle) {
		this.m_strProjectTitle = p_strProjectTitle;
	}
	/**
	 * @return the m_strHelpLink
	 */
	public String getM_StrHelpLink() {
		return m_strHelpLink;
	}
	/**
	 * @param p_strHelpLink the m_strHelpLink to set
	 */
	public void setM_StrHelpLink(String p_strHelpLink) {
		this.m_strHelpLink = p_strHelpLink;
	}

	/**
	 * @return the m_strSupportLink
	 */
	public String getM_StrSupportLink() {
		return m_strSupportLink;
	}
	/**
	 * @param p_strSupportLink the m_strSupportLink to set
	 */
	public void setM_StrSupportLink(String p_strSupportLink) {
		this.m_strSupportLink = p_strSupportLink;
	}
	//set the home window
	public void setAddFilesView(HomeWindow p_objHomeWindow){
		this.m_objHomeWindow = p_objHomeWindow;
	}
	public SplashView(){

		EmptyBorder objPopupBorder = null; // to define the popup border
		JMenuBar splashScreenMenuBar = null; // object of the menubar for the splash view
		JMenu windowMenu = null;
		JMenu helpMenu = null;

		try {
			// Retrieving the application support path.
			getApplicationSupportPath();
			//Setting the border for the splashScreenView.
			objPopupBorder = new EmptyBorder(-5, -5, -5, -5);       

			//creating the menu bar for the splashScreen view
			splashScreenMenuBar = new JMenuBar();
			splashScreenMenuBar.setBackground(Color.GRAY);

			//creating the menu associated with the splashScreen view
			m_fileMenu = new JMenu();

			defaultNewMenuItem(m_fileMenu);		
			defaultOpenuMenuItem(m_fileMenu);	
			defaultOpenRecentMenu(m_fileMenu);
			m_fileMenu.addSeparator();
			defaultCloseItemInFileMenu(m_fileMenu);
			defaultSaveAndSaveAsMenuItems(m_fileMenu);
			m_fileMenu.addSeparator();
			defaultPageSetupAndPrintMenuItem(m_fileMenu);

			//creating the Window and Help menus
			windowMenu = new JMenu(StringDecryptor.decryptString(""));
			defaultWindowMenu(windowMenu);
			helpMenu = new JMenu(StringDecryptor.decryptString(""));
			helpMenu = addAbouUSLink(helpMenu);
			helpMenu = addHelpContents(helpMenu);
			helpMenu = addSupport(helpMenu);

			splashScreenMenuBar.add(m_fileMenu); // adding FileMenu
			splashScreenMenuBar.add(windowMenu); // adding Window Menu
			splashScreenMenuBar.add(helpMenu); // adding Help menu
			// setting the splashScreen menuBar the application default menu bar
			m_objApplication.setDefaultMenuBar(splashScreenMenuBar);
			splashScreenMenuBar = null;

			windowMenu = null;
			helpMenu = null;
			setBounds(0, 0, 347, 180);
			//Creating the main panel of the View
			m_mainContentPanel = new JPanel();
			// applying border to the main content panel
			m_mainContentPanel.setBorder(objPopupBorder);
			// Making this as the content pane
			setContentPane(m_mainContentPanel);
			//Creating the label to be used for splash view
			m_lblSplashLabel = new JLabel("");
			m_lblSplashLabel.setBounds(0, 0, 347, 180);
			// adding the label to content pane
			getContentPane().add(m_lblSplashLabel, StringDecryptor.decryptString(""));
			//setting the location of screen 
			setLocationRelativeTo(null); 
			HandleQuitAction();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			splashScreenMenuBar = null;
			windowMenu = null;
			helpMenu = null;


			objPopupBorder = null; 
			m_mainContentPanel = null;
		}
	}
	public void setFileMenuName(String p_strTitle){
		m_fileMenu.setText(p_strTitle);
		
	}

	/*This helper Method retrieves the application support path
	 * from the configuration constants.
	 */
	private void getApplicationSupportPath(){
		ConfigKeyConstants constants = null;
		try {
			constants = new ConfigKeyConstants();
			m_strApplicationSupportPath = constants.m_strApplicationSupportPath;
		} catch (Exception e1) {
			e1.printStackTrace();
		}finally{
			constants = null;
		}
	}
	private JMenu addAbouUSLink(JMenu helpMenu) {
		JMenuItem menuItem = new JMenuItem(ConfigTextLookup.decryptString("")); 
		JMenuItem aboutUsMenuItem = menuItem;


		aboutUsMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK));

		helpMenu.add(aboutUsMenuItem); 
		aboutUsMenuItem.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) { 

				ConfigKeyConstants keyConstants = new ConfigKeyConstants();
				String aboutUsHTMLFileLocation =  keyConstants.m_strApplicationSupportPath +ConfigTextLookup.decryptString("");
				keyConstants = null;
				new AboutUS(aboutUsHTMLFileLocation).setVisible(true);
				aboutUsHTMLFileLocation = null;
			} }); 

		menuItem = null;
		aboutUsMenuItem = null;
		return helpMenu;
	} 

	/*
	 * This method adds the Support link
	 */
	private JMenu addSupport(JMenu helpMenu) { 
		JMenuItem supportMenuItem = new JMenuItem(ConfigTextLookup.decryptString("")); 
		supportMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK ));

		helpMenu.add(supportMenuItem); 


		supportMenuItem.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				makeSupportLink();
			}

		});

		supportMenuItem = null;
		return helpMenu;
	} 


	final void makeSupportLink()
	{
		HomeWindow.makeLink(getM_StrSupportLink());
		return;
	}


	/*
	 * This method adds the Help link
	 */
	private JMenu addHelpContents(JMenu helpMenu) { 
		JMenuItem helpMenuItem = new JMenuItem(StringDecryptor.decryptString("")); 
		helpMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_F1, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		helpMenuItem.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) { 
				HomeWindow.makeLink(getM_StrHelpLink());
			} 
		});
		helpMenu.add(helpMenuItem); 
		helpMenuItem = null;
		return helpMenu;
	} 
	private void defaultWindowMenu(JMenu windowMenu){
		String strErrMsgHeader = HomeWindowStringResolver.decryptString("");
		String strErrMsgDetail = HomeWindowStringResolver.decryptString("");
		KeyStroke keystroke = null;
		JMenuItem minimizeMenuItem = null;
		JMenuItem mainWindowMenuItem = null;
		JMenuItem projectTitleMenuItem = null;
		JCheckBoxMenuItem projectTitle = null;

		try {
			minimizeMenuItem = new JMenuItem(HomeWindowStringResolver.decryptString(""));
			minimizeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			minimizeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				}
			});
			windowMenu.add(minimizeMenuItem);
			mainWindowMenuItem = new JMenuItem(HomeWindowStringResolver.decryptString(""));
			mainWindowMenuItem.setEnabled(false);
			windowMenu.add(mainWindowMenuItem);
			windowMenu.addSeparator();
			projectTitle = new JCheckBoxMenuItem(getM_StrProjectTitle());
			m_strProjectTitle = null;
			projectTitle.setState(true);
			windowMenu.add(projectTitle);
		}catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +HomeWindowStringResolver.decryptString("") + strErrMsgDetail +HomeWindowStringResolver.decryptString("") +ex.getMessage());
		}finally{
			keystroke = null;
			minimizeMenuItem = null;
			mainWindowMenuItem = null;
			projectTitleMenuItem = null;
			projectTitle = null;
			
		}
	}
	private void defaultPageSetupAndPrintMenuItem(JMenu fileMenu){
		String strErrMsgHeader = StringDecryptor.decryptString("");
		String strErrMsgDetail = StringDecryptor.decryptString("");
		KeyStroke meta_AltKeyValue =null ;
		JMenuItem pageSetupMenuItem = null;// Menu item for Page setup
		JMenuItem printMenuItem  = null;//PrintMenu item
		try { 
			/* 
			 * creating the MetaModifire 
			 * (That is cntrl on windows and command on Mac Operating System) 
			 * To be used as the keyStroke for the default Menu Element
			 */
			pageSetupMenuItem = new JMenuItem(StringDecryptor.decryptString(""));
			pageSetupMenuItem.setEnabled(false);

			meta_AltKeyValue  = 
					KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			//Setting the keystroke for the Page Setup MenuItem
			fileMenu.add(pageSetupMenuItem);
			pageSetupMenuItem.setAccelerator(meta_AltKeyValue);

			printMenuItem = new JMenuItem(StringDecryptor.decryptString(""));

			printMenuItem.setAccelerator(meta_AltKeyValue) ;
			meta_AltKeyValue = null;
			printMenuItem.setEnabled(false);
			fileMenu.add(printMenuItem);
		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("") +ex.getMessage());
		}finally{
			meta_AltKeyValue = null;
			pageSetupMenuItem = null;
			printMenuItem = null;
		}
	}
	/*This method is used to add the SaveMenuitem and the SaveAsMenuItem to the 
	 * FileMenu associated with the main window instance .
	 * This is generic behavior for all the type of document based applications 
	 * This method Get called by the constructor to build the menu.
	 */
	private void defaultSaveAndSaveAsMenuItems(JMenu fileMenu){
		String strErrMsgHeader = ConfigTextLookup.decryptString("");
		String strErrMsgDetail = ConfigTextLookup.decryptString("");

		KeyStroke metaAltKeyValue =null ;
		JMenuItem saveMenuItem = null;//SaveMenuItem
		JMenuItem saveAsMenuItem = null;// SaveAsMenuItem
		try { 
			/*
			 * creating the MetaModifire 
			 * (That is ctrl on windows and command on Mac Operating System) 
			 * To be used as the keyStroke for the default Menu Element
			 */

			saveMenuItem = new JMenuItem(ConfigTextLookup.decryptString(""));
			saveMenuItem.setEnabled(false);

			metaAltKeyValue  = 
					KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

			//Setting the keystroke for the Save MenuItem
			fileMenu.add(saveMenuItem);
			saveMenuItem.setAccelerator(metaAltKeyValue);

			saveAsMenuItem = new JMenuItem(ConfigTextLookup.decryptString(""));

			saveAsMenuItem.setAccelerator(metaAltKeyValue) ;
			metaAltKeyValue = null;
			saveAsMenuItem.setEnabled(false);
			fileMenu.add(saveAsMenuItem);
		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +ConfigTextLookup.decryptString("") + strErrMsgDetail +ConfigTextLookup.decryptString("") +ex.getMessage());
		}finally{
			metaAltKeyValue = null;
			saveAsMenuItem = null;
			saveMenuItem = null;
		}
	}

	/* 
	 * this method reads the encrypted configuration file and returns
	 * the value stored for the given key. 
	 */

	public String readConfingFile(String fileID){
		String strErrMsgHeader = ConfigTextLookup.decryptString("");
		String strErrMsgDetail = ConfigTextLookup.decryptString("");
		InputStream input = null ;
		String filePath = null;
		Properties p = null;
		try{
			input = decryptConfig(m_strApplicationSupportPath + ConfigTextLookup.decryptString(""));
			p = new Properties();
			p.load(input);
			filePath = p.getProperty(fileID);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +ConfigTextLookup.decryptString("") + strErrMsgDetail +ConfigTextLookup.decryptString("") +e.getMessage());
		}finally{
			input = null;
			p = null;
		}
		return filePath;
	}

	/*
	 * Reads the Base64 encoded, encrypted file and returns its decrypted content.
	 */
	private InputStream decryptConfig(String filePath) {
		File file = null;
		FileInputStream fis = null ;
		byte[] input = null ;
		String strErrMsgHeader = StringDecryptor.decryptString("");
		String strErrMsgDetail = StringDecryptor.decryptString("");
		byte[] outputBytes = null;
		MessageDigest hashEngine = null;
		byte[] finalKeyBytes = null;
		Key key = null;
		Cipher algorithmEngine = null;
		InputStream config = null ;
		try{

			file = new File(filePath);
			fis = new FileInputStream(file);
			input = new byte[(int) file.length()];
			fis.read(input);

			String inputKeyContent = StringDecryptor.decryptString("");
			byte[] keyInfoEncodedBytes = inputKeyContent.getBytes(StringDecryptor.decryptString(""));
			int desiredKeyLength = 16;
			hashEngine = MessageDigest.getInstance(StringDecryptor.decryptString(""));
			keyInfoEncodedBytes = hashEngine.digest(keyInfoEncodedBytes);
			finalKeyBytes = Arrays.copyOf(keyInfoEncodedBytes, desiredKeyLength); 						

			key = new SecretKeySpec(finalKeyBytes, StringDecryptor.decryptString(""));
			algorithmEngine = Cipher.getInstance(StringDecryptor.decryptString(""));
			algorithmEngine.init(Cipher.DECRYPT_MODE, key);

			outputBytes = algorithmEngine.doFinal(Base64.getDecoder().decode(input));
			config = new ByteArrayInputStream(outputBytes);

		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("") +e.getMessage());
		}finally{
			file = null;
			fis = null ;
			input = null ;
			outputBytes = null;
			hashEngine = null;
			finalKeyBytes = null;
			key = null;
			algorithmEngine = null;
		}
		return config;
	}



	//This method is used to make the default CloseItem as the FileMenu

	private void defaultCloseItemInFileMenu(JMenu fileMenu){
		String strErrMsgHeader = StringDecryptor.decryptString("");
		String strErrMsgDetail = StringDecryptor.decryptString("");
		JMenuItem closeItem = null ;
		int displayOptions = 0;
		PopUpView popupView = null;

		try{
			closeItem = new JMenuItem(StringDecryptor.decryptString(""));
			closeItem.setAccelerator(KeyStroke.getKeyStroke(
					KeyEvent.VK_Q, 
					java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			closeItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					try {
						PopUpView popupView = new PopUpView();
						int displayOptions = popupView.CloseApplicationPopUp();

						if(displayOptions == 1)		
					{
						LogFile.writeMsg(strErrMsgHeader +"");
						System.exit(0);
					}

					} catch (Exception ex) { 
						ex.printStackTrace();
						LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("")
						+ex.getMessage());
					}
				}

			});

			fileMenu.add(closeItem);

		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("")
			+e.getMessage());
		}finally{
			closeItem = null;
			popupView = null;

		}
	}


	/*
	 * This method sets up the OpenRecent Menu with a disabled item. 
	 * 
	 */
	private void defaultOpenRecentMenu(JMenu fileMenu){
		String strErrMsgHeader = StringDecryptor.decryptString("");
		String strErrMsgDetail = StringDecryptor.decryptString("");
		JMenuItem tempCloneItem = null ;
		JMenu openRecentMenu  = null ;

		try{
			openRecentMenu = new JMenu(StringDecryptor.decryptString(""));
			tempCloneItem = new JMenuItem(StringDecryptor.decryptString(""));
			tempCloneItem.setEnabled(false);
			openRecentMenu.add(tempCloneItem);
			fileMenu.add(openRecentMenu);

		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("")
			+e.getMessage());
		}finally{
			tempCloneItem = null ;
			openRecentMenu  = null ;
		}
	}
	private void defaultOpenuMenuItem(JMenu fileMenu){
		String strErrMsgHeader = HomeWindowStringResolver.decryptString("");
		String strErrMsgDetail = HomeWindowStringResolver.decryptString("");
		JMenuItem tempMenuItem = null ;    
		try { 
			/*       
			 * creating another menuItem.
			 */

			tempMenuItem = new JMenuItem(HomeWindowStringResolver.decryptString(""));
			tempMenuItem.setEnabled(false);
			// setting the keystroke to be used as the accelerator
			tempMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			fileMenu.add(tempMenuItem); 

		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +HomeWindowStringResolver.decryptString("") + strErrMsgDetail +HomeWindowStringResolver.decryptString("")
			+ex.getMessage());
		}finally{
			tempMenuItem = null ;
		}
	}


	/*
	 * This method is used to add the NewMenuitem to the 
	 * FileMenu associated with the main window instance .
	 * This method Get called by the constructor to build the menu.
	 */
	private void defaultNewMenuItem(JMenu fileMenu){
		String strErrMsgHeader = HomeWindowStringResolver.decryptString("");
		String strErrMsgDetail = HomeWindowStringResolver.decryptString("");
		JMenuItem tempMenuItem = null ;      
		try { 
			/*       
			 * creating another menuItem.
			 */
			tempMenuItem = new JMenuItem(HomeWindowStringResolver.decryptString(""));
			tempMenuItem.setEnabled(false);
			// setting the keystroke to be used as the accelerator
			tempMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			fileMenu.add(tempMenuItem);

			// As the last item making the call to invoke the garbage collector.
			System.gc();
		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +HomeWindowStringResolver.decryptString("") + strErrMsgDetail +HomeWindowStringResolver.decryptString("") +ex.getMessage());
		}finally{
			tempMenuItem = null ;
		}
	}
	/*
	 * This method is used to manage to handle the quit action
	 * of the application to ensure the user flow to be correct
	 * 
	 * 
	 */
	private void HandleQuitAction() { 
		String strErrMsgHeader = StringDecryptor.decryptString("");
		String strErrMsgDetail = StringDecryptor.decryptString("");
		ApplicationAdapter quitHandler = null ;
		Application applicationReferecnce = null ;
		try{ 
			quitHandler = new ApplicationAdapter() {
				public void handleQuit(ApplicationEvent e) {
					/*
					 *  Instantiating the Popup for the prompting the danger on quit app
					 */

					PopUpView popupView = new PopUpView();


					int displayOptions = popupView.CloseApplicationPopUp();

					if(displayOptions == 1){
						LogFile.writeMsg(ConfigTextLookup.decryptString(""));
						System.exit(0);
					}

					popupView = null;
				}
			}; 
			applicationReferecnce = Application.getApplication();
			applicationReferecnce.addApplicationListener(quitHandler); 
			quitHandler = null;
			applicationReferecnce = null;

		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +StringDecryptor.decryptString("") + strErrMsgDetail +StringDecryptor.decryptString("") +ex.getMessage());
		}finally{ 
			quitHandler = null;
			applicationReferecnce = null;
		}
	} 


	public void showView(){
		setVisible(true);
	}

	public void hideView(){
		setVisible(false);
	}


	/*
	 * this method sets the dock icon of the application.
	 */
	public  void setApplicationIcon(String iconPath){
		Image iconImage = Toolkit.getDefaultToolkit().getImage(iconPath);
		m_objApplication.setDockIconImage(iconImage);
		iconImage = null;
		m_objApplication = null;
	}

	//set Splash Image 
	public void setSplashImage(String iconPath)
	{
		String strErrMsgHeader = ConfigTextLookup.decryptString("");
		String strErrMsgDetail = ConfigTextLookup.decryptString("");
		ImageIcon icon = null;
		try{
			icon = new ImageIcon(iconPath);
			m_lblSplashLabel.setIcon(icon);
			icon = null;
			m_lblSplashLabel = null;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(strErrMsgHeader +ConfigTextLookup.decryptString("") + strErrMsgDetail +ConfigTextLookup.decryptString("") +e.getMessage());
		}
	}
}
