/*
 * Builds a configuration panel for the folder where incidencias are downloaded, kept in the
 * downloadIncidencia property. initComponents lays out three grid rows (label, path row with
 * browse, open and delete buttons, and save/cancel) and connects every button to one
 * IncidenciaButtonsListener, which dispatches on the action command. Browse and delete edit only
 * the read-only field. Save copies the field into the shared Properties, persists them through
 * SimpleSwingBrowser and closes the ConfigWindow. Open uses the stored value.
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
 * Panel in which we can choose the folder in which the incidencias will be
 * downloaded.
 */
public class IncidenciaPanel extends JPanel {

	/**
	 * One column of three equal-height rows: description, folder controls and save/cancel.
	 */
	private static final int GRID_ROWS = 3;
	private static final int GRID_COLUMNS = 1;

	private static final long serialVersionUID = 1L;

	/**
	 * Shared configuration; it provides the initial folder and receives the new one on Save.
	 */
	private Properties properties;
	private static final int TEXT_COLUMNS = 28;

	/**
	 * Read-only; the path is changed by the browse and delete buttons, and Save stores this text.
	 */
	private JTextField folderField;

	private static final Logger LOG = LogManager.getLogger(DownloadPanel.class);

	/**
	 * Window closed on Save or Cancel and used to reach the folder chooser.
	 */
	private ConfigWindow configWindow;
	private JButton deleteButton;

	private JButton openButton;

	/**
	 * properties and configWindow are set before initComponents because it reads the initial
	 * folder and builds the listener that uses both.
	 */
	public IncidenciaPanel(Properties config, ConfigWindow configWindow) {
		super();
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	/**
	 * The icon-only button receives the literal command "Abrir Carpeta", which the listener
	 * compares directly.
	 */
	private void addOpenButton(IncidenciaButtonsListener buttonsListener, JPanel rutaPanel) {
		try {
			Image img = ImageIO.read(IncidenciaPanel.class.getResourceAsStream("/resources/openFolder.png"));
			openButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error("No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.", e);
		}

		openButton.addActionListener(buttonsListener);
		openButton.setAlignmentX(Component.LEFT_ALIGNMENT);
		openButton.setActionCommand("Abrir Carpeta");
		openButton.setToolTipText(AppConfig.getText("javaFX.tooltip.INCIDENCIAPANEL_OPENBUTTON"));

		rutaPanel.add(openButton);
	}

	private void initComponents() {
		// Overrides the layout given to super, so all four constructors produce the same grid.
		setLayout(new GridLayout(GRID_ROWS, GRID_COLUMNS));
		// In this part we add the description label
		JPanel autoDescargasPanel = new JPanel(new BorderLayout());
		JLabel informarDescargas = new JLabel(
				"  " + AppConfig.getText(("javaFX.label.INCIDENCIAPANEL_LABELSUP")));
		informarDescargas.setAlignmentX(Component.LEFT_ALIGNMENT);

		IncidenciaButtonsListener buttonsListener = new IncidenciaButtonsListener();
		autoDescargasPanel.add(informarDescargas, BorderLayout.WEST);
		add(autoDescargasPanel);
		//
		// Incidencias folder
		//
		JPanel panel = new JPanel(new BorderLayout());

		// ruta panel
		JPanel rutaPanel = new JPanel(new FlowLayout());
		folderField = new JTextField(TEXT_COLUMNS);
		// A missing downloadIncidencia key yields null, which leaves the field empty.
		folderField.setText(properties.getProperty("downloadIncidencia"));
		folderField.setEditable(false);
		folderField.setAlignmentX(Component.LEFT_ALIGNMENT);
		rutaPanel.add(folderField);

		// Without an explicit command, this localized label becomes the action command, and the
		// listener compares it with the same incidenciasPanel key.
		JButton folderButton = new JButton(AppConfig.getText("incidenciasPanel.buttonExaminar"));
		folderButton.addActionListener(buttonsListener);
		folderButton.setAlignmentX(Component.LEFT_ALIGNMENT);
		folderButton.setToolTipText(AppConfig.getText("javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_EXAMINARBUTTON"));

		rutaPanel.add(folderButton);

		addOpenButton(buttonsListener, rutaPanel);

		// delete button
		try {
			Image img = ImageIO.read(IncidenciaPanel.class.getResourceAsStream("/resources/desinstalador.gif"));
			deleteButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error("No se pudo acceder al fichero que contiene el icono de borrar.", e);
		}
		deleteButton.addActionListener(buttonsListener);
		deleteButton.setActionCommand("Borrar Carpeta");
		deleteButton.setAlignmentX(Component.LEFT_ALIGNMENT);
		deleteButton.setToolTipText(AppConfig.getText("javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_DELETEBUTTON"));
		rutaPanel.add(deleteButton);

		panel.add(rutaPanel, BorderLayout.EAST);
		add(panel);
		//
		// Third part buttons OK and cancel
		//
		JPanel buttons = new JPanel(new FlowLayout());
		// Save and Cancel are also matched by their label text through the incidenciasPanel keys.
		JButton bAceptar = new JButton(AppConfig.getText("incidenciasPanel.buttonGuardar"));
		bAceptar.addActionListener(buttonsListener);

		JButton bCancelar = new JButton(AppConfig.getText("incidenciasPanel.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);

		buttons.add(bAceptar);
		buttons.add(bCancelar);

		// With no constraint, GridLayout puts this panel into the third row.
		add(buttons);
		LOG.debug("Fin initComponents.");
	}

	public IncidenciaPanel(LayoutManager layout, Properties config, ConfigWindow configWindow) {
		super(layout);
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	public IncidenciaPanel(boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
		super(isDoubleBuffered);
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	public IncidenciaPanel(LayoutManager layout, boolean isDoubleBuffered, Properties config,
			ConfigWindow configWindow) {
		super(layout, isDoubleBuffered);
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	class IncidenciaButtonsListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());

			if (e.getActionCommand().equals(AppConfig.getText("incidenciasPanel.buttonCancelar"))) {
				configWindow.dispose();
			}
			if (e.getActionCommand().equals(AppConfig.getText("incidenciasPanel.buttonGuardar"))) {
				// The field text is stored as is, so after a delete the saved value is an empty
				// string.
				properties.setProperty("downloadIncidencia", folderField.getText());
				SimpleSwingBrowser.saveProperties(properties);
				configWindow.dispose();
			}
			// Only empties the field; nothing is stored until Save.
			if (e.getActionCommand().equals("Borrar Carpeta")) {
				folderField.setText("");
			}
			if (e.getActionCommand().equals("Abrir Carpeta")) {
				// Opens the saved folder, not the field text. A null config, a missing key or an
				// empty value shows the incidencia-specific error.
				if ((properties == null) || (properties.getProperty("downloadIncidencia") == null)
						|| (properties.getProperty("downloadIncidencia").equals(""))) {
					configWindow.getBrowser();
					SimpleSwingBrowser.getController().getModel()
							.showError(AppConfig.getText("javaFX.error.ERROR_DEFAULT_OPEN_INCIDENCIAFOLDER"));
				} else {
					openFolder(new File(properties.getProperty("downloadIncidencia")));
				}
			}
			if (e.getActionCommand().equals(AppConfig.getText("incidenciasPanel.buttonExaminar"))) {
				// When no folder is chosen the result is null and the field is left unchanged.
				String rut = configWindow.getBrowser().selectFolder(configWindow);
				if (rut != null) {
					folderField.setText(rut);
				}
			}

		}

		/**
		 * Delegates to the desktop file manager; it does nothing where Desktop is unsupported and
		 * only logs an IOException.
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
