/*
 * Builds a configuration panel that shows where received notifications and burofax are downloaded,
 * using the downloadFolder property, with buttons to browse, open, clear, save or cancel.
 * initComponents lays out three grid rows (description label, folder row, save/cancel row) and
 * connects every button to one shared DownloadButtonsListener, which tells them apart by action
 * command. The read-only text field is the working copy: browsing and clearing change only the
 * field. Save writes the field into the shared Properties, persists them through
 * SimpleSwingBrowser and closes the ConfigWindow. The open button reads the saved property, not
 * the field.
 */
package dorsaZo.src.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.config.ConfigWindow;
import view.SimpleSwingBrowser;

/**
 * Panel in which we can choose the folder in which the received notifications
 * and burofax will be downloaded.
 */
public class DownloadPanel extends JPanel {
	/**
	 * Three rows and one column, one row each for the label, the folder row and the save/cancel
	 * row; GridLayout gives every row the same height.
	 */
	private static final int GRID_ROWS = 3;
	private static final int GRID_COLUMNS = 1;

	private static final long serialVersionUID = 1L;

	/**
	 * Configuration supplied by the caller. It is read once to fill the field and written on Save,
	 * so any other holder of the same object sees the new folder.
	 */
	private Properties properties;
	private static final int TEXT_COLUMNS = 28;

	/**
	 * Not editable, so its text changes only through the browse and delete buttons; Save stores
	 * whatever it holds.
	 */
	private JTextField folderField;

	private static final Logger LOG = LogManager.getLogger(DownloadPanel.class);

	/**
	 * Owning window; it is closed on Save and Cancel and gives access to the browser used to pick
	 * a folder.
	 */
	private ConfigWindow configWindow;
	private JButton deleteButton;

	private JButton openButton;

	/**
	 * The window and config must be stored before initComponents runs, because it reads properties
	 * for the field's initial text and the listener uses both.
	 */
	public DownloadPanel(Properties config, ConfigWindow configWindow) {
		super();
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	/**
	 * Loads the icon from the classpath and gives the icon-only button the explicit command "Abrir
	 * Carpeta", since a button without text has no label to serve as its command. Added after the
	 * browse button, so the row reads field, browse, open, delete.
	 */
	private void addOpenButton(DownloadButtonsListener buttonsListener, JPanel rutaPanel) {
		try {
			Image img = ImageIO.read(DownloadPanel.class.getResourceAsStream("/resources/openFolder.png"));
			openButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error("No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.", e);
		}

		openButton.addActionListener(buttonsListener);
		openButton.setActionCommand("Abrir Carpeta");
		openButton.setToolTipText(AppConfig.getText("javaFX.tooltip.DOWNLOADPANEL_OPENBUTTON"));
		openButton.setAlignmentX(Component.LEFT_ALIGNMENT);

		rutaPanel.add(openButton);
	}

	private void initComponents() {
		LOG.debug("Inicio initComponents.");
		// Replaces any layout passed to super, so every constructor ends up with the same 3x1
		// grid.
		setLayout(new GridLayout(GRID_ROWS, GRID_COLUMNS));
		// In this part we add the description label
		JPanel autoDescargasPanel = new JPanel(new BorderLayout());
		JLabel informarDescargas = new JLabel(
				"  " + AppConfig.getText(("javaFX.label.DOWNLOADPANEL_LABELSUP")));
		informarDescargas.setAlignmentX(Component.LEFT_ALIGNMENT);
		DownloadButtonsListener buttonsListener = new DownloadButtonsListener();
		autoDescargasPanel.add(informarDescargas, BorderLayout.WEST);
		add(autoDescargasPanel);
		//
		// Download folder
		//
		JPanel panel = new JPanel(new BorderLayout());

		// ruta panel
		JPanel rutaPanel = new JPanel(new FlowLayout());
		folderField = new JTextField(TEXT_COLUMNS);
		// If the property is absent this is null and the field starts empty.
		folderField.setText(properties.getProperty("downloadFolder"));
		folderField.setEditable(false);
		folderField.setAlignmentX(Component.LEFT_ALIGNMENT);
		rutaPanel.add(folderField);

		// No action command is set, so JButton uses this localized text as its command; the
		// listener matches it by calling AppConfig.getText with the same key.
		JButton folderButton = new JButton(AppConfig.getText("downloadPanel.buttonExaminar"));
		folderButton.addActionListener(buttonsListener);
		folderButton.setAlignmentX(Component.LEFT_ALIGNMENT);
		folderButton.setToolTipText(AppConfig.getText("javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_EXAMINARBUTTON"));

		rutaPanel.add(folderButton);

		addOpenButton(buttonsListener, rutaPanel);

		// delete button
		try {
			Image img = ImageIO.read(DownloadPanel.class.getResourceAsStream("/resources/desinstalador.gif"));
			deleteButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error("No se pudo acceder al fichero que contiene el icono de borrar.", e);
		}
		deleteButton.addActionListener(buttonsListener);
		deleteButton.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Fixed command string matched literally by the listener, independent of the localized
		// texts.
		deleteButton.setActionCommand("Borrar Carpeta");
		deleteButton.setToolTipText(AppConfig.getText("javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_DELETEBUTTON"));
		rutaPanel.add(deleteButton);

		panel.add(rutaPanel, BorderLayout.EAST);
		add(panel);
		//
		// Third part buttons OK and cancel
		//
		JPanel buttons = new JPanel(new FlowLayout());
		JButton bAceptar = new JButton(AppConfig.getText("downloadPanel.buttonGuardar"));
		bAceptar.addActionListener(buttonsListener);
		buttons.add(bAceptar);

		JButton bCancelar = new JButton(AppConfig.getText("downloadPanel.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);
		buttons.add(bCancelar);

		// GridLayout ignores the SOUTH constraint and places this panel in the next free cell, the
		// third row.
		add(buttons, BorderLayout.SOUTH);
		LOG.debug("Fin initComponents.");
	}

	public DownloadPanel(LayoutManager layout, Properties config, ConfigWindow configWindow) {
		super(layout);
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	public DownloadPanel(boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
		super(isDoubleBuffered);
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	public DownloadPanel(LayoutManager layout, boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
		super(layout, isDoubleBuffered);
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	class DownloadButtonsListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());

			// Commands are checked with separate ifs; because the command strings differ, at most
			// one branch acts on a click.
			if (e.getActionCommand().equals(AppConfig.getText("downloadPanel.buttonCancelar"))) {
				configWindow.dispose();
			}
			if (e.getActionCommand().equals(AppConfig.getText("downloadPanel.buttonGuardar"))) {
				// Example: after browsing to a folder, the field holds its path; Save stores that
				// path under downloadFolder, persists all properties and closes the window. If the
				// field was cleared, an empty string is saved.
				properties.setProperty("downloadFolder", folderField.getText());
				SimpleSwingBrowser.saveProperties(properties);
				configWindow.dispose();
			}
			if (e.getActionCommand().equals("Abrir Carpeta")) {
				// Uses the saved value rather than the field, so a folder picked but not yet saved
				// is not the one opened. A null config, a missing key or an empty value shows the
				// localized error instead.
				if ((properties == null) || (properties.getProperty("downloadFolder") == null)
						|| (properties.getProperty("downloadFolder").equals(""))) {
					configWindow.getBrowser();
					SimpleSwingBrowser.getController().getModel()
							.showError(AppConfig.getText("javaFX.error.ERROR_DEFAULT_OPEN_DOWNLOADSFOLDER"));
				} else {
					openFolder(new File(properties.getProperty("downloadFolder")));
				}
			}
			if (e.getActionCommand().equals("Borrar Carpeta")) {
				// Only the field is cleared; the stored value changes when Save is pressed.
				folderField.setText("");
			}
			if (e.getActionCommand().equals(AppConfig.getText("downloadPanel.buttonExaminar"))) {
				// A null result means no folder was chosen, and the field keeps its previous text.
				String rut = configWindow.getBrowser().selectFolder(configWindow);
				if (rut != null) {
					folderField.setText(rut);
				}
			}

		}

		/**
		 * Shows the folder in the system file manager. Nothing happens where Desktop is
		 * unsupported, and an IOException from the launch is only logged.
		 */
		private void openFolder(File downloadsFolderPath) {
			if (Desktop.isDesktopSupported()) {
				Desktop desktop = Desktop.getDesktop();
				try {
					desktop.open(downloadsFolderPath);
				} catch (IOException e) {
					LOG.error("Exception type IOException: ", e);
				}
			}
		}

	}

}
