/*
 * Builds a Swing panel for choosing between no proxy and a manual proxy with host, port, user,
 * password and domain, and writes the choices into a Properties object the caller passes in and
 * shares. initComponents fills the widgets from the keys proxy, proxyHost, proxyPort, authUser,
 * authPassword and authDom. The inner ProxyButtonListener serves both radio buttons and both push
 * buttons, telling them apart by comparing action commands with localized texts. Saving checks the
 * required fields, encrypts the password, closes the ConfigWindow and persists the properties
 * through SimpleSwingBrowser. If the start page cannot be reached, it also asks the controller to
 * reconfigure the proxy and SSL, and finally restarts the browser connection.
 */
package dorsaZo.src.panels;

import controller.connectionSSL.ConnectionLexnet;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.PlainDocument;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.config.ConfigWindow;
import dorsaZo.src.ui.NumericInputFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

import view.SimpleSwingBrowser;

public class ProxyPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField domainField;
	private Properties properties;
	/**
	 * Widths of the text fields in columns, which set their preferred size inside the FlowLayout
	 * rows.
	 */
	private static final int TEXT_COLUMNS = 20, USER_COLUMNS = 10;
	private JTextField hostField, portField, userField;
	private JPasswordField passwordField;
	private static final Logger LOG = LogManager.getLogger(ProxyPanel.class);
	private static final int PORT_COLUMNS = 6;
	private static final int PASSWORD_COLUMNS = 10;
	private static final int DOMAIN_COLUMNS = 10;
	private static final int GRID_ROWS = 2;
	/**
	 * Owning window: it is disposed on save or cancel, and its getBrowser() gives the browser
	 * whose connection is restarted after a save.
	 */
	private ConfigWindow configWindow;
	private JRadioButton noProxyButton;
	private JRadioButton manualProxyButton;
	
	/**
	 * Manage manual proxy fields
	 * 
	 * @param select
	 * fields enabled
	 * 
	 */
	private void setManualFieldsEnabled(Boolean select) {
		LOG.debug("Inicio checkProxySystem.");
		// All five manual inputs are switched together, so they are editable only while manual
		// proxy is chosen; this runs once when the panel is built and again on each radio click.
		hostField.setEnabled(select);
		portField.setEnabled(select);
		userField.setEnabled(select);
		passwordField.setEnabled(select);
		domainField.setEnabled(select);
	}

	/**
	 * Creador del diálogo de los proxy
	 * 
	 * @param config
	 * @param configWindow
	 *  
	 */
	public ProxyPanel(Properties config, ConfigWindow configWindow) {
		LOG.debug("Creación proxyPanel.");
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	/**
	 * Initialize the elements of the panel.
	 *  
	 */
	private void initComponents()  {
		LOG.debug("Inicio initComponents.");
		setLayout(new BorderLayout());
		JPanel panelRadioButtons = new JPanel(new GridLayout(GRID_ROWS,1));
		Border border = BorderFactory.createTitledBorder(AppConfig.getText("proxyPanel.border"));
		panelRadioButtons.setBorder(border);
		// The group keeps the two radio buttons mutually exclusive, so after the choice below
		// exactly one of them is selected.
		ButtonGroup radioButtons =  new ButtonGroup();
		noProxyButton = new JRadioButton(AppConfig.getText("proxyPanel.noProxy"));
		manualProxyButton = new JRadioButton(AppConfig.getText("proxyPanel.manualProxy"));
		radioButtons.add(noProxyButton);
		radioButtons.add(manualProxyButton);
		panelRadioButtons.add(noProxyButton);
		panelRadioButtons.add(manualProxyButton);
		
		// One listener instance handles both radio buttons and, further down, both push buttons;
		// with no explicit command set, each button's action command is its label text.
		ProxyButtonListener buttonsListener = new ProxyButtonListener();
		noProxyButton.addActionListener(buttonsListener);
		manualProxyButton.addActionListener(buttonsListener);
		
		String manualProxyActive = this.properties.getProperty("proxy");
		// Only the exact string "true" turns on manual mode; a missing key, "TRUE" or any other
		// value selects no proxy.
		if (manualProxyActive != null && manualProxyActive.equals("true")) {
			manualProxyButton.setSelected(true);
		} else {
			noProxyButton.setSelected(true);
		}
	 
		this.add(panelRadioButtons, BorderLayout.NORTH);
		
		JPanel proxy = new JPanel(new BorderLayout());
		
		JPanel hostPanel = new JPanel(new FlowLayout());
		JLabel hostLabel = new JLabel(AppConfig.getText("proxyPanel.labelHttp"));
		hostPanel.add(hostLabel);
		
		hostField = new JTextField(TEXT_COLUMNS);
		hostField.setText(this.properties.getProperty("proxyHost"));
		hostPanel.add(hostField);

		JLabel portLabel = new JLabel(AppConfig.getText("proxyPanel.labelPuerto"));
		hostPanel.add(portLabel);

		portField = new JTextField(PORT_COLUMNS);
		portField.setText(this.properties.getProperty("proxyPort"));
		// The cast relies on JTextField's default document being a PlainDocument; the filter is
		// installed after setText, so the stored port is loaded without passing through it.
		PlainDocument doc = (PlainDocument)portField.getDocument();
	     portField.getDocument();
		
	    // Only numeric input is accepted for the port
	    doc.setDocumentFilter(new NumericInputFilter());
		hostPanel.add(portField);
		proxy.add(hostPanel, BorderLayout.NORTH);

		JPanel userPanel = new JPanel(new FlowLayout());
		JLabel userLabel = new JLabel(AppConfig.getText("proxyPanel.labelUsuario"));
		userPanel.add(userLabel);

		userField = new JTextField(USER_COLUMNS);
		userField.setText(this.properties.getProperty("authUser"));
		userPanel.add(userField);

		JLabel passLabel = new JLabel(AppConfig.getText("proxyPanel.labelPassword"));
		userPanel.add(passLabel);

		passwordField = new JPasswordField(PASSWORD_COLUMNS);
		passwordField.setText(this.properties.getProperty("authPassword"));
		userPanel.add(passwordField);
		
		proxy.add(userPanel, BorderLayout.SOUTH);
		
		add(proxy, BorderLayout.CENTER);
	
		// The domain label and field are appended to userPanel after the password field, so they
		// appear at the end of that row.
		JLabel dominioLabel = new JLabel("Dominio:");
		userPanel.add(dominioLabel);
		domainField = new JTextField(DOMAIN_COLUMNS);
		domainField.setText(this.properties.getProperty("authDom"));
		userPanel.add(domainField);
		
		// Must come after domainField is created, because setManualFieldsEnabled uses all five
		// fields.
		setManualFieldsEnabled(manualProxyButton.isSelected());
		
		JPanel buttons = new JPanel(new FlowLayout());

		JButton bAceptar = new JButton(AppConfig.getText("proxyPanel.buttonGuardar"));
		bAceptar.addActionListener(buttonsListener);

		JButton bCancelar = new JButton(AppConfig.getText("proxyPanel.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);
		
		buttons.add(bAceptar);
		buttons.add(bCancelar);

		add(buttons, BorderLayout.SOUTH);
		LOG.debug("Fin checkProxySystem.");
	}
	
	/**
	 * This class provides ActionListeners for the buttons in the ProxyPanel.
	 * 
	 */
	class ProxyButtonListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());

			// Cancel leaves the properties untouched and only closes the window.
			if (e.getActionCommand().equals(AppConfig.getText("proxyPanel.buttonCancelar"))) {
				configWindow.dispose();
			}

			if (e.getActionCommand().equals(AppConfig.getText("proxyPanel.buttonGuardar"))) {
				 // Host and port are required only in manual mode; the host is checked after
				 // trimming, so "  " counts as empty. The early return keeps the window open and
				 // writes nothing.
				 if (manualProxyButton.isSelected()) {
					 if (hostField.getText().trim().isEmpty() ||
						 portField.getText().isEmpty()) {
						 CertificateUtils.showMessage(AppConfig.getText("proxyPanel.error"),
				                  AppConfig.getText("proxyPanel.campos.obligatorios"),
				                  JOptionPane.ERROR_MESSAGE);
						 return;
					 }
				 }
				
				// Host, port, user and domain are written even when no proxy is chosen, so the
				// values are kept for a later switch back to manual mode.
				properties.setProperty("proxyHost", hostField.getText());
				properties.setProperty("proxyPort", portField.getText());

				properties.setProperty("authUser", userField.getText());

				// The password is encrypted with a jasypt PBE encryptor keyed by
				// AppConfig.KEYSTORE_PASSWORD and wrapped as ENC(...), the marker jasypt uses for
				// encrypted property values; an empty field still yields an ENC(...) entry.
				StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
				encryptor.setPassword(AppConfig.KEYSTORE_PASSWORD);
				
				properties.setProperty("authPassword", "ENC(" + encryptor.encrypt(String.valueOf(passwordField.getPassword())) + ")");

				properties.setProperty("authDom", String.valueOf(domainField.getText()));
				
				// No proxy stores "false" (the negation of its selected state); manual stores
				// "true" and also sets proxySystem to "false".
				if (noProxyButton.isSelected()) {
					properties.setProperty("proxy", String.valueOf(!noProxyButton.isSelected()));
				} else {
				 if (manualProxyButton.isSelected()) {
					properties.setProperty("proxy", String.valueOf(manualProxyButton.isSelected()));
					properties.setProperty("proxySystem", String.valueOf(false));
					}
				}
				// The window is closed and the restart notice shown before the connection check
				// runs.
				configWindow.dispose();
				CertificateUtils.showMessage(
						AppConfig.getText("proxyPanel.info"),
						AppConfig.getText("proxyPanel.reiniciar.app"),
		                JOptionPane.INFORMATION_MESSAGE);
				
				// The properties are saved in both branches. Only when the start page is
				// unreachable does the controller run configProxy and connectionSSL(1, null)
				// before the browser's initConnection.
				if (checkConnection(ConnectionLexnet.getLexnetUrl() + "/lexnetWeb/webInicio/index.html") ) {
					SimpleSwingBrowser.saveProperties(properties);
				} else {
					SimpleSwingBrowser.saveProperties(properties);
					configWindow.getBrowser();
					SimpleSwingBrowser
					.getController()
					.configProxy();
					configWindow.getBrowser();
					SimpleSwingBrowser.getController()
					.connectionSSL(1, null);
				}
				configWindow.getBrowser().initConnection();
			}
			// Manage RadioButtons
			if(e.getActionCommand().equals(AppConfig.getText("proxyPanel.noProxy")) ||
					e.getActionCommand().equals("Autodetectar la configuración del proxy")) {
				// Selecting no proxy disables the manual fields; the second, fixed command string
				// matches a button labelled for proxy autodetection, which is handled the same
				// way.
				AbstractButton abstractButton = (AbstractButton)e.getSource();
		        setManualFieldsEnabled(!abstractButton.getModel().isSelected());
			}
			if(e.getActionCommand().equals(AppConfig.getText("proxyPanel.manualProxy"))) {
				// Selecting manual proxy enables the fields, since the clicked radio button is now
				// selected.
				AbstractButton abstractButton = (AbstractButton)e.getSource();
				setManualFieldsEnabled(abstractButton.getModel().isSelected());
			}
		}
		
		 /**
		  * Checks the lexnet connectivity via the given url
		 */
		private boolean checkConnection(String url) {
			// Starts false and stays false when the controller throws, so any exception is treated
			// as no connection and leads to proxy reconfiguration.
			boolean b = false;
			
			try {
				configWindow.getBrowser();
				b = SimpleSwingBrowser
				.getController()
				.hayConexion(url);
			} catch (Exception e2) {
				LOG.error("Exception e2 in view.WindowsProxyPanel",e2);
			}
			
			return b;
		}
	}
	
	/**
	 * Constructor with a layout at the creationMethod of the ProxyPanel
	 * 
	 * @param layout
	 * @param config
	 * @param configWindow
	 *  
	 */
    public ProxyPanel(LayoutManager layout, Properties config, ConfigWindow configWindow) {
        // initComponents later calls setLayout(new BorderLayout()), which replaces the layout
        // passed in here.
        super(layout);
        LOG.debug("Creación proxyPanel.");
		this.configWindow = configWindow;
		this.properties = config;	
		initComponents();
    }
	
	/**
	 * Constructor with Double Buffered at the creationMethod of the ProxyPanel
	 * 
	 * @param  isDoubleBuffered
	 * @param  config
	 * @param  configWindow
	 * 
	 */
    public ProxyPanel(boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
        // Only the double-buffering flag differs from the main constructor; the panel is built the
        // same way.
        super(isDoubleBuffered);
        LOG.debug("Creación proxyPanel.");
        this.configWindow = configWindow;
		this.properties = config;	
		initComponents();
    }
	
	/**
	 * Constructor with a layout and Double Buffered at the creationMethod of the ProxyPanel
	 * 
	 * @param  layout
	 * @param  isDoubleBuffered
	 * @param  config
	 * @param  configWindow
	 * 
	 */
    public ProxyPanel(LayoutManager layout, boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
        // As with the other constructors, initComponents replaces the given layout with a
        // BorderLayout.
        super(layout, isDoubleBuffered);
        LOG.debug("Creación proxyPanel.");
        this.configWindow = configWindow;
		this.properties = config;
		initComponents();
    }	
}
