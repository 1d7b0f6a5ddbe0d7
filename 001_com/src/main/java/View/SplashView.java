/*
 * Builds a borderless splash window for a macOS desktop application and installs its
 * application-wide menu bar through the com.apple.eawt Application API. The constructor first
 * loads the application support directory from ConfigKeyConstants, then builds the file, window
 * and help menus, sizes the window and registers a quit handler. That order matters, because
 * readConfingFile, which some menu builders and listeners call, decrypts a properties file under
 * that directory with decryptConfig before looking up a key. Most builder methods compute two log
 * prefixes before their try block, so the catch can log the failure with LogFile.writeMsg instead
 * of throwing.
 */
package View;

import Logger.LogFile;

import TorsaTix.AboutUS;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;

import java.awt.Color;
import java.awt.Frame;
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

public class SplashView extends JWindow {

	private JPanel contentPane;
	JLabel lblNewLabel = null;
	/**
	 * Created with the window; the constructor uses it to install the menu bar, and
	 * setApplicationIcon uses it to set the dock icon.
	 */
	public Application application = new Application();
	/**
	 * Stays null until setAddFilesView is called, and the window menu's minimise listener
	 * dereferences it, so it must be set before that item is used.
	 */
	HomeWindow addFilesView;
	

	public void setAddFilesView(HomeWindow addFilesView) {
		this.addFilesView = addFilesView;
	}



	/**
	 * Base directory for the encrypted config file; readConfingFile concatenates onto it, so it
	 * must be filled by getApplicationSupportPath before any lookup runs.
	 */
	private String m_StrApplicationSupportPath=null;
	public SplashView() {

		try
		{
			// Must run before defaultWindowMenu below, which reads a menu label from the config
			// file under this path.
			getApplicationSupportPath();


			// Negative insets let the content reach 5 pixels past each edge of the panel, so the
			// splash image is not framed by a gap.
			EmptyBorder emptyBorder = new EmptyBorder(-5, -5, -5, -5);
			JMenuBar menubar = new JMenuBar();
			menubar.setBackground(Color.GRAY);
			JMenu mainMenu = new JMenu(ConfigKeyStringLookup.decrypt(""));
			defaultNewMenuItem(mainMenu);
			defaultOpenuMenuItem(mainMenu);
			defaultOpenRecentMenu(mainMenu);
			mainMenu.addSeparator();
			defaultCloseItemInFileMenu(mainMenu);
			defaultSaveAndSaveAsMenuItems(mainMenu);
			mainMenu.addSeparator();
			defaultPageSetupAndPrintMenuItem(mainMenu);


			JMenu mainWindowMenu = new JMenu(ConfigKeyStringLookup.decrypt(""));
			defaultWindowMenu(mainWindowMenu);

			JMenu mainHelpMenu = new JMenu(ConfigKeyStringLookup.decrypt(""));
			mainHelpMenu = addAbouUSLink(mainHelpMenu);
			mainHelpMenu = addHelpContents(mainHelpMenu);
			mainHelpMenu = addSupport(mainHelpMenu);


			menubar.add(mainMenu);
			menubar.add(mainWindowMenu);
			menubar.add(mainHelpMenu);
			// Installs the bar as the application's default menu bar, not on this window, so it
			// stays in place after the splash is hidden.
			application.setDefaultMenuBar(menubar);
			
			
			menubar=null;
			mainMenu=null;
			mainWindowMenu=null;
			mainHelpMenu=null;

			setBounds(0, 0, 347, 180);
			contentPane = new JPanel();
			contentPane.setBorder(emptyBorder);
			emptyBorder=null;

			setContentPane(contentPane);			
			lblNewLabel = new JLabel("");
			// The label has the same 347 by 180 size as the window, so a splash image set later
			// fills the whole window.
			lblNewLabel.setBounds(0, 0, 347, 180);
			getContentPane().add(lblNewLabel, ConfigKeyStringLookup.decrypt(""));
			
			
			// Passing null centres the window on the screen.
			setLocationRelativeTo(null);

			// Registered last; if any earlier step throws, the catch below skips it and no quit
			// confirmation is installed.
			HandleQuitAction();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The panel stays installed as the content pane; only this field reference is cleared.
			contentPane=null;
		}
	}

	/**
	 * Reads ApplicationSupportPath from a fresh ConfigKeyConstants; on an exception the stack
	 * trace is printed and the path stays null.
	 */
	private void getApplicationSupportPath() {
		ConfigKeyConstants confKey=null;
		try 
		{

			confKey = new ConfigKeyConstants();

			m_StrApplicationSupportPath = confKey.ApplicationSupportPath;

			confKey=null;

		} catch (Exception e) {
			e.printStackTrace();
			confKey=null;
		}

	}

	private JMenu addAbouUSLink(JMenu mainAboutMenu) {

		JMenuItem aboutPageItem = new JMenuItem(ResourcePathStringDecoder.decode(""));
		// Uses the Control key mask directly, unlike most other items, which use the platform menu
		// shortcut key.
		aboutPageItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK));
		mainAboutMenu.add(aboutPageItem);
		aboutPageItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				// A new ConfigKeyConstants is built on each click, so the About window gets the
				// current support path plus a fixed suffix.
				ConfigKeyConstants confKey = new ConfigKeyConstants();
				AboutUS aboutusWindow = new AboutUS(confKey.ApplicationSupportPath+ConfigKeyStringLookup.decrypt(""));
				aboutusWindow.setVisible(true);
				aboutusWindow=null;
				confKey=null;
			}
		});
		aboutPageItem=null;
		return mainAboutMenu;
	}

	/**
	 * Adds one item that, when clicked, opens the support value read from the config file through
	 * makeSupportLink; returns the same menu so calls can chain.
	 */
	private JMenu addSupport(JMenu mainMenu) {
		JMenuItem supportPageMenuItem = new JMenuItem(PopUpStringLookup.decrypt(""));
		supportPageMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));
		mainMenu.add(supportPageMenuItem);
		supportPageMenuItem.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				makeSupportLink();
			}
		});
		supportPageMenuItem=null;
		return mainMenu;

	}

	final void makeSupportLink()
	{
		// If the config cannot be read or the key is missing, readConfingFile returns null and
		// that null goes to makeLink.
		HomeWindow.makeLink(readConfingFile(PopUpStringLookup.decrypt("")));
	}
	
	private JMenu addHelpContents(JMenu mainHelpMenu) {
		JMenuItem helpContents = new JMenuItem(PopUpStringLookup.decrypt(""));
		// Combines F1 with the platform menu shortcut key rather than a plain F1.
		helpContents.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		helpContents.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				HomeWindow.makeLink(readConfingFile(StringDecoderWorker.decode("")));
			}
		});

		mainHelpMenu.add(helpContents);
		helpContents=null;
		return mainHelpMenu;
	}

	/**
	 * Adds a minimise item, a disabled item and a checked item whose label comes from the config
	 * file, so this must run after the support path is known.
	 */
	private void defaultWindowMenu(JMenu mainWindowMenu) {

		String e1An=PopUpStringLookup.decrypt("");
		String eMd=PopUpStringLookup.decrypt("");
		JMenuItem fmeScanItem = null;
		JMenuItem zoomItem = null;
		JCheckBoxMenuItem showMainWindowItem = null;
		
		try
		{
			fmeScanItem = new JMenuItem(PopUpStringLookup.decrypt(""));
			fmeScanItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			fmeScanItem.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Minimises the HomeWindow passed to setAddFilesView; it does nothing to the
					// splash window itself.
					addFilesView.setState(Frame.ICONIFIED);

				}
			});
			mainWindowMenu.add(fmeScanItem);


			zoomItem = new JMenuItem(PopUpStringLookup.decrypt(""));
			zoomItem.setEnabled(false);
			mainWindowMenu.add(zoomItem);

			mainWindowMenu.addSeparator();

			// The label is a config value; if the lookup fails, readConfingFile returns null and
			// the item is built with no text.
			showMainWindowItem=new JCheckBoxMenuItem(readConfingFile(PopUpStringLookup.decrypt("")));
			showMainWindowItem.setState(true);
			mainWindowMenu.add(showMainWindowItem);




			fmeScanItem=null;
			zoomItem=null;
			showMainWindowItem=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					PopUpStringLookup.decrypt("")+
					eMd+PopUpStringLookup.decrypt("")+e.getMessage());

			fmeScanItem=null;
			zoomItem=null;
			showMainWindowItem=null;
		}
		finally
		{
			fmeScanItem=null;
			zoomItem=null;
			showMainWindowItem=null;
		}
	}

	/**
	 * Both items are added disabled and share one KeyStroke instance for their accelerator.
	 */
	private void defaultPageSetupAndPrintMenuItem(JMenu mainMenu) {

		String e1An=StringDecoderWorker.decode("");
		String eMd=StringDecoderWorker.decode("");
		JMenuItem pageSetup=null;
		JMenuItem printItem=null;
		
		try
		{
			pageSetup = new JMenuItem(StringDecoderWorker.decode(""));
			pageSetup.setEnabled(false);
			KeyStroke key=KeyStroke.getKeyStroke(KeyEvent.VK_S, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			mainMenu.add(pageSetup);
			pageSetup.setAccelerator(key);


			printItem = new JMenuItem(StringDecoderWorker.decode(""));
			printItem.setAccelerator(key);
			printItem.setEnabled(false);

			mainMenu.add(printItem);

			pageSetup=null;
			printItem=null;
			key=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					StringDecoderWorker.decode("")+
					eMd+StringDecoderWorker.decode("")+e.getMessage());

			pageSetup=null;
			printItem=null;
		}
		finally
		{
			pageSetup=null;
			printItem=null;
		}
	}

	/**
	 * Adds two disabled items that share one menu-shortcut-plus-S accelerator.
	 */
	private void defaultSaveAndSaveAsMenuItems(JMenu mainMenu) {
		String e1An=ConfigKeyStringLookup.decrypt("");
		String eMd=ConfigKeyStringLookup.decrypt("");
		JMenuItem fileMenuItem_5 = null;
		JMenuItem saveAs_1=null;
		
		try
		{
			fileMenuItem_5 = new JMenuItem(ConfigKeyStringLookup.decrypt(""));
			fileMenuItem_5.setEnabled(false);
			KeyStroke key=KeyStroke.getKeyStroke(KeyEvent.VK_S, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
			mainMenu.add(fileMenuItem_5);
			fileMenuItem_5.setAccelerator(key);

			saveAs_1 = new JMenuItem(ConfigKeyStringLookup.decrypt(""));
			saveAs_1.setAccelerator(key);
			saveAs_1.setEnabled(false);

			mainMenu.add(saveAs_1);

			fileMenuItem_5=null;
			saveAs_1=null;
			key=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					ConfigKeyStringLookup.decrypt("")+
					eMd+ConfigKeyStringLookup.decrypt("")+e.getMessage());

			fileMenuItem_5=null;
			saveAs_1=null;
		}
		finally
		{
			fileMenuItem_5=null;
			saveAs_1=null;
		}
	}
	
	/**
	 * Decrypts the config file on every call and returns the value for KeyName, or null when the
	 * key is absent or decrypting or loading fails.
	 */
	public String readConfingFile(String KeyName) {

		String e1An=ConfigKeyStringLookup.decrypt("");
		String eMd=ConfigKeyStringLookup.decrypt("");
		String returnVal=null;
		InputStream prop=null;
		
		try
		{
			// decryptConfig returns null on failure; load then throws, the catch logs it and the
			// method returns null.
			prop = decryptConfig(m_StrApplicationSupportPath+ConfigKeyStringLookup.decrypt(""));

			Properties properties=new Properties();
			properties.load(prop);

			returnVal=properties.getProperty(KeyName);

			properties=null;
			prop=null;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(e1An+
					ConfigKeyStringLookup.decrypt("")+
					eMd+ConfigKeyStringLookup.decrypt("")+e.getMessage());
		}
		finally
		{
			prop=null;
		}
		return returnVal;
	}
	
	
/**
 * Reads the whole file as Base64 text, decodes it, decrypts it with a key derived from a fixed
 * secret, and returns the plaintext as an in-memory stream, or null on any exception.
 */
private InputStream decryptConfig(String keyFilePath) {
		
		String e1An=ResourcePathStringDecoder.decode("");
		String eMd=ResourcePathStringDecoder.decode("");
		byte[] decodedBytes = null;
		ByteArrayInputStream decrytedBytesStream=null;
		String secretKey=null;
		Cipher cipher=null;
		SecretKeySpec secretKeySpec=null;
		FileInputStream stream=null;
		byte[] encryptedBytes=null;
		InputStream returnValue=null;
		File keyFile=null;
		
				
		try
		{
			keyFile = new File(keyFilePath);
			stream = new FileInputStream(keyFile);

			// The buffer is sized from the file length cast to int, and a single read call fills
			// it.
			encryptedBytes = new byte[(int) keyFile.length()];
			stream.read(encryptedBytes);
			secretKey=ResourcePathStringDecoder.decode("");
			byte[] kEy=secretKey.getBytes(ResourcePathStringDecoder.decode(""));
			MessageDigest digest = MessageDigest.getInstance(ResourcePathStringDecoder.decode(""));
			// The secret's bytes are hashed and the digest is cut to 16 bytes; for example a
			// 32-byte digest keeps bytes 0 to 15, while a digest shorter than 16 would be padded
			// with zeros by copyOf.
			kEy = digest.digest(kEy);
			kEy = Arrays.copyOf(kEy, 16); // use only first 128 bit
			secretKeySpec = new SecretKeySpec(kEy,  ResourcePathStringDecoder.decode(""));

			cipher = Cipher.getInstance(ResourcePathStringDecoder.decode(""));
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			// The file content is Base64-decoded first, so the file holds encoded text, not raw
			// cipher bytes; a wrong key or bad padding makes doFinal throw and the method return
			// null.
			decodedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedBytes));

			decrytedBytesStream=new ByteArrayInputStream(decodedBytes);
			decodedBytes=null;
			returnValue=decrytedBytesStream;

		}
		catch (Exception e) {

			e.printStackTrace();
			LogFile.writeMsg(e1An+
					ResourcePathStringDecoder.decode("")+
					eMd+ResourcePathStringDecoder.decode("")+e.getMessage());
		}
		
		finally
		{
			// Clearing the locals does not affect the caller: returnValue still refers to the
			// stream built above.
			decodedBytes = null;
			decrytedBytesStream=null;
			secretKey=null;
			cipher=null;
			secretKeySpec=null;
			stream=null;
			encryptedBytes=null;
			keyFile=null;
		}
		
		return returnValue;

	}
	
	/**
	 * Adds a quit item with the menu shortcut plus Q; the process exits with status 0 only when
	 * the confirmation popup returns 1, and any other answer leaves the application running.
	 */
	private void defaultCloseItemInFileMenu(JMenu mainMenu) {
		String e1An=ConfigKeyStringLookup.decrypt("");
		String eMd=ConfigKeyStringLookup.decrypt("");
		JMenuItem closeAppItem = null;

		try
		{
			closeAppItem = new JMenuItem(ConfigKeyStringLookup.decrypt(""));
			closeAppItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			closeAppItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) 
				{
					PopUpView popupview = new PopUpView();

					if(popupview.CloseApplicationPopUp()==1)
					{
						System.exit(0);
					}
					popupview=null;
				}
			});

			mainMenu.add(closeAppItem);
			closeAppItem=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					ConfigKeyStringLookup.decrypt("")+
					eMd+ConfigKeyStringLookup.decrypt("")+e.getMessage());

			closeAppItem=null;
		}
		finally
		{
			closeAppItem=null;
		}

	}
	/**
	 * Adds a submenu holding a single disabled item, so the submenu can be opened but offers
	 * nothing to choose.
	 */
	private void defaultOpenRecentMenu(JMenu mainMenu) {

		String e1An=StringDecoderWorker.decode("");
		String eMd=StringDecoderWorker.decode("");
		JMenu recentOpenedFiles=null;
		JMenuItem recentOpenedItems=null;
		
		try
		{
			recentOpenedFiles = new JMenu(StringDecoderWorker.decode(""));
			recentOpenedItems = new JMenuItem(StringDecoderWorker.decode(""));
			recentOpenedItems.setEnabled(false);
			
			recentOpenedFiles.add(recentOpenedItems);
			mainMenu.add(recentOpenedFiles);

			recentOpenedFiles=null;
			recentOpenedItems=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					StringDecoderWorker.decode("")+
					eMd+StringDecoderWorker.decode("")+e.getMessage());

			recentOpenedFiles=null;
			recentOpenedItems=null;
		}
		finally
		{
			recentOpenedFiles=null;
			recentOpenedItems=null;
		}

	}
	
	/**
	 * Adds one disabled item with the menu shortcut plus O.
	 */
	private void defaultOpenuMenuItem(JMenu mainMenu) {
		String e1An=ResourcePathStringDecoder.decode("");
		String eMd=ResourcePathStringDecoder.decode("");
		JMenuItem fileMenuItem_2 = null;

		try
		{
			fileMenuItem_2 = new JMenuItem(ResourcePathStringDecoder.decode(""));
			fileMenuItem_2.setEnabled(false);
			fileMenuItem_2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

			mainMenu.add(fileMenuItem_2);
			fileMenuItem_2=null;
		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					ResourcePathStringDecoder.decode("")+
					eMd+ResourcePathStringDecoder.decode("")+e.getMessage());

			fileMenuItem_2=null;
		}
		finally
		{
			fileMenuItem_2=null;
		}
	}
	/**
	 * Adds one disabled item with the menu shortcut plus N.
	 */
	private void defaultNewMenuItem(JMenu mainMenu) {
		String e1An=StringDecoderWorker.decode("");
		String eMd=StringDecoderWorker.decode("");
		JMenuItem fileMenuItem_1 = null;

		try
		{
			fileMenuItem_1 = new JMenuItem(StringDecoderWorker.decode(""));
			fileMenuItem_1.setEnabled(false);
			fileMenuItem_1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, 
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			mainMenu.add(fileMenuItem_1);

			fileMenuItem_1=null;
			// Requests a garbage collection after the item is added; the JVM may ignore the
			// request.
			System.gc();
		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					StringDecoderWorker.decode("")+
					eMd+StringDecoderWorker.decode("")+e.getMessage());

			fileMenuItem_1=null;
		}
		finally
		{
			fileMenuItem_1=null;
		}

	}
	
	/**
	 * Uses the shared Application instance from getApplication rather than the field, so the
	 * handler is registered even if the field has been cleared.
	 */
	private void HandleQuitAction() {

		String e1An=ResourcePathStringDecoder.decode("");
		String eMd=ResourcePathStringDecoder.decode("");

		try {
			com.apple.eawt.Application.getApplication().addApplicationListener(
					new com.apple.eawt.ApplicationAdapter()
					{

						// Asks for confirmation; on 1 it writes a log line and exits with status
						// 0, otherwise it returns without exiting.
						public void handleQuit(ApplicationEvent e)
						{
							PopUpView popupview = new PopUpView();
							if(popupview.CloseApplicationPopUp()==1)
							{
								LogFile.writeMsg(ConfigKeyStringLookup.decrypt(""));
								System.exit(0);
							}
							popupview=null;
						}
					});
		}
		catch(Exception e)
		{
			e.printStackTrace();

			LogFile.writeMsg(e1An+
					ResourcePathStringDecoder.decode("")+
					eMd+ResourcePathStringDecoder.decode("")+e.getMessage());

		}

	}

	/**
	 * This method used to show the view
	 */
	public void showView()
	{
		this.setVisible(true);
	}
	/**
	 * Only hides the window; the menu bar and quit handler stay installed on the application.
	 */
	public void hideView()
	{
		this.setVisible(false);
	}
	/**
	 * Loads the image from the given path and sets it as the dock icon; the field is then null, so
	 * this works once per instance and later use of the field would throw.
	 */
	public void setApplicationIcon(String appLogo)
	{
		Image image = Toolkit.getDefaultToolkit().getImage(appLogo);
		application.setDockIconImage(image);
		image=null;
		application=null;
	}

	/**
	 * Sets the splash label's icon from a file path, then clears the label field, so a second call
	 * throws inside the try and is only logged.
	 */
	public void setSplashImage(String imagePath)
	{
		String e1An=PopUpStringLookup.decrypt("");
		String eMd=PopUpStringLookup.decrypt("");
		
		try
		{
			ImageIcon logo=new ImageIcon(imagePath);

			lblNewLabel.setIcon(logo);

			logo=null;
			lblNewLabel=null;

		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(e1An+
					PopUpStringLookup.decrypt("")+
					eMd+PopUpStringLookup.decrypt("")+e.getMessage());
		}
	}
}
