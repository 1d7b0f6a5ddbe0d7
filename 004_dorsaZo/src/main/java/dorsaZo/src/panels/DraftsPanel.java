package dorsaZo.src.panels;

import controller.Controller;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;
import dorsaZo.src.config.ConfigWindow;
import dorsaZo.src.certificate.AppConfig;

/**
 * Panel de la ventana Configuración donde se permite al usuario visualizar,
 * seleccionar, crear o editar las rutas de las carpeta de Borradores.
 */
public class DraftsPanel extends JPanel {

	/**
	 * Número de filas del Grid.
	 */
	private final static int GRID_ROWS = 3;
	
	/**
	 * Número de columnas del Grid.
	 */
	private final static int GRID_COLUMNS = 1;

	/**
	 * Atributo con el número de serie.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Atributo referente a las propiedades de la aplicación.
	 */
	private Properties properties;

	/**
	 * Número de columnas del texto.
	 */
	private final static int TEXT_COLUMNS = 28;

	/**
	 * Atributo con el valor de la ruta de borradores.
	 */
	private JTextField pathField;

	/**
	 * Botón para abrir la carpeta de borradores.
	 */
	private JButton openFolderButton;

	/**
	 * Atributo con el logger de la clase DraftsPanel.
	 */
	private static final Logger LOG = LogManager.getLogger(DraftsPanel.class);

	/**
	 * Atributo con la ventana de configuración.
	 */
	private ConfigWindow configWindow;
	
	/**
	 * Botón de borrado de carpeta.
	 */
	private JButton deleteButton;

	/**
	 * Constructor (no por defecto) del panel.
	 * 
	 * @param config
	 *            Propiedades.
	 * @param configWindow
	 *            Ventana de configuración.
	 */
	public DraftsPanel(final Properties config, final ConfigWindow configWindow) {
		super();
		this.configWindow = configWindow;
		// properties must be set before initComponents, which reads CarpetaBorradores from it.
		properties = config;
		initComponents();// Carga los componentes

	}

	/**
	 * Añade el botón de abrir carpeta.
	 * 
	 * @param buttonsListener
	 *            Listener del panel.
	 * @param rutaPanel
	 *            Panel donde se añaden los botones.
	 */
	private void addOpenFolderButton(final DraftsListener buttonsListener,
			final JPanel rutaPanel) {
		try {
			final Image img = ImageIO.read(DraftsPanel.class
					.getResourceAsStream("/resources/openFolder.png"));
			openFolderButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error(
					"No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.",
					e);
		}
		openFolderButton.addActionListener(buttonsListener);
		// This fixed command, not the tooltip text, is what the listener matches.
		openFolderButton.setActionCommand("Abrir Carpeta");
		openFolderButton.setToolTipText(AppConfig.getText(
				"javaFX.tooltip.DRAFTPANEL_OPENBUTTON"));
		openFolderButton.setAlignmentX(LEFT_ALIGNMENT);
		rutaPanel.add(openFolderButton);
	}

	/**
	 * Crea el panel.
	 */
	private void initComponents() {
		// Configura el layout con dimensiones fijas
		this.setLayout(new GridLayout(GRID_ROWS, GRID_COLUMNS));
		// Panel con layout Border para el JLabel superior.
		final JPanel autoDescargasPanel = new JPanel(new BorderLayout());
		final JLabel informarDescargas = new JLabel("  " + AppConfig
				.getText("javaFX.label.DRAFTPANEL_LABELSUP"));
		informarDescargas.setAlignmentX(LEFT_ALIGNMENT);
		// One listener serves every button and dispatches on the action command.
		final DraftsListener buttonsListener = new DraftsListener();
		// Añade la etiqueta
		autoDescargasPanel.add(informarDescargas, BorderLayout.WEST);
		this.add(autoDescargasPanel);// Y añade el panel al que tenemos

		// Panel para la ruta de la carpeta de borradores
		final JPanel panel = new JPanel(new BorderLayout());
		final JPanel rutaPanel = new JPanel(new FlowLayout());
		pathField = new JTextField(TEXT_COLUMNS);
		// Obtener la ruta de borradores por defecto y usarlo en el TextField
		// Se obtiene directamente en la inicialización del Panel
		pathField.setText(properties.getProperty("CarpetaBorradores"));
		// Read-only, so every path that reaches Save comes from the folder chooser or an earlier
		// saved value.
		pathField.setEditable(false);// El usuario no puede editar la ruta
		pathField.setAlignmentX(LEFT_ALIGNMENT);
		// Añade el campo de texto
		rutaPanel.add(pathField);
		final JButton folderButton = new JButton(
				AppConfig.getText("draftsPanel.buttonExaminar"));
		folderButton.addActionListener(buttonsListener);
		folderButton.setAlignmentX(LEFT_ALIGNMENT);
		folderButton.setToolTipText(AppConfig
				.getText("javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_EXAMINARBUTTON"));
		rutaPanel.add(folderButton);
		// Añade botón de abrir carpeta
		addOpenFolderButton(buttonsListener, rutaPanel);
		// Añade botón de borrar carpeta
		try {
			final Image img = ImageIO.read(DraftsPanel.class
					.getResourceAsStream("/resources/desinstalador.gif"));
			deleteButton = new JButton(new ImageIcon(img));
		} catch (IOException e) {
			LOG.error(
					"No se pudo acceder al fichero que contiene el icono de borrar.",
					e);
		}
		deleteButton.addActionListener(buttonsListener);
		deleteButton.setAlignmentX(LEFT_ALIGNMENT);
		// This fixed command is matched in the listener, and the icon has no text that could serve
		// as a command.
		deleteButton.setActionCommand("Borrar Carpeta");
		deleteButton.setToolTipText(AppConfig.getText(
				"javaFX.tooltip.INCI_DOWN_DRAFT_PANEL_DELETEBUTTON"));
		rutaPanel.add(deleteButton);
		// Los añade al panel
		panel.add(rutaPanel, BorderLayout.EAST);
		this.add(panel);
		// Crea botones inferiores
		final JPanel buttons = new JPanel(new FlowLayout());
		final JButton bAceptar = new JButton(
				AppConfig.getText("draftsPanel.buttonGuardar"));
		bAceptar.addActionListener(buttonsListener);
		// Botón de salir
		final JButton bCancelar = new JButton(
				AppConfig.getText("draftsPanel.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);
		// Finalmente añade botones
		buttons.add(bAceptar);
		buttons.add(bCancelar);
		// Añade botones al Panel
		this.add(buttons, 1.0f);
		LOG.debug("Fin initComponents.");
	}

	private void addImportButton(final DraftsListener buttonsListener,
			final JPanel buttons) {
		JButton botonImport = new JButton();
		try {
			final Image img = ImageIO
					.read(DraftsPanel.class.getResourceAsStream("/resources/importIcon.png"));
			botonImport = new JButton(
					AppConfig.getText("draftsPanel.buttonImport"),
					new ImageIcon(img));
		} catch (IOException e) {
			LOG.error(
					"No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.",
					e);
		}
		botonImport.addActionListener(buttonsListener);
		// This command is matched by the listener and triggers importDrafts.
		botonImport.setActionCommand("Importar Borradores");
		botonImport.setToolTipText(
				AppConfig.getText("draftsPanel.infoButtonImport"));
		buttons.add(botonImport);
	}

	private void addExportButton(final DraftsListener buttonsListener,
			final JPanel buttons) {
		JButton botonExport = new JButton();

		try {
			final Image img = ImageIO
					.read(DraftsPanel.class.getResourceAsStream("/resources/exportIcon.png"));
			botonExport = new JButton(
					AppConfig.getText("draftsPanel.buttonExport"),
					new ImageIcon(img));
		} catch (IOException e) {
			LOG.error(
					"No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.",
					e);
		}
		botonExport.addActionListener(buttonsListener);
		// This command is matched by the listener and triggers exportDrafts.
		botonExport.setActionCommand("Exportar Borradores");
		botonExport.setToolTipText(
				AppConfig.getText("draftsPanel.infoButtonExport"));
		// Finalmente añade botones
		buttons.add(botonExport);
	}

	/**
	 * @param layout
	 *            Layout del panel.
	 * @param config
	 *            Propiedades.
	 * @param configWindow
	 *            Ventana de configuración.
	 */
	public DraftsPanel(final LayoutManager layout, final Properties config,
			final ConfigWindow configWindow) {
		super(layout);
		this.configWindow = configWindow;
		// As in the other constructors, properties is assigned before initComponents reads it.
		properties = config;
		initComponents();
	}

	/**
	 * @param isDoubleBuffered
	 *            Indica si el panel usa doble búfer.
	 * @param config
	 *            Propiedades.
	 * @param configWindow
	 *            Ventana de configuración.
	 */
	public DraftsPanel(final boolean isDoubleBuffered, final Properties config,
			final ConfigWindow configWindow) {
		super(isDoubleBuffered);
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	/**
	 * @param layout
	 *            Layout del panel.
	 * @param isDoubleBuffered
	 *            Indica si el panel usa doble búfer.
	 * @param config
	 *            Propiedades.
	 * @param configWindow
	 *            Ventana de configuración.
	 */
	public DraftsPanel(final LayoutManager layout,
			final boolean isDoubleBuffered, final Properties config,
			final ConfigWindow configWindow) {
		super(layout, isDoubleBuffered);
		this.configWindow = configWindow;
		properties = config;
		initComponents();
	}

	/**
	 * Clase listener para capturar los eventos de los botones del panel.
	 */
	class DraftsListener implements ActionListener {
		@Override
		public void actionPerformed(final ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());
			/*
			 * Si se ha pulsado el botón cancelar, se cierra la ventana sin
			 * guardar los cambios.
			 */
			if (e.getActionCommand().equals(AppConfig.getText("draftsPanel.buttonCancelar"))) {
				configWindow.dispose();
			}
			/*
			 * Si se ha pulsado el botón guardar, se guarda la ruta de la
			 * carpeta de borradores.
			 */
			if (e.getActionCommand().equals(AppConfig.getText("draftsPanel.buttonGuardar"))) {
				saveDraftFolder();
			}
			/*
			 * Botón para abrir la carpeta de borradores.
			 */
			if (e.getActionCommand()
					.equals("Abrir Carpeta")) {
				openDraftFolder();
			}
			// This only clears the field. The property keeps its value until Save is pressed, and
			// Save does nothing while the field is empty.
			if (e.getActionCommand().equals("Borrar Carpeta")) {
				pathField.setText("");
			}
			/*
			 * Botón para buscar una carpeta en el sistema.
			 */
			if (e.getActionCommand()
					.equals(AppConfig.getText("draftsPanel.buttonExaminar"))) {
				chooseDraftFolder();// Se obtiene la ruta de la carpeta
			}
			if (e.getActionCommand().equals("Importar Borradores")) {
				importDrafts();
				// The window is closed after import or export whatever the result.
				configWindow.dispose();
			}
			if (e.getActionCommand().equals("Exportar Borradores")) {
				exportDrafts();
				configWindow.dispose();
			}
		}

		/**
		 * Abre en el sistema la carpeta de borradores. En el caso de que no
		 * tuviera valor, se muestra un mensaje de error.
		 */
		private void openDraftFolder() {
			// Si no tiene ruta por defecto de borradores
			if (properties == null || properties
					.getProperty("CarpetaBorradores") == null
					|| properties.getProperty("CarpetaBorradores")
							.equals("")) {

				configWindow.getBrowser().getController().getModel()
						.showError(AppConfig.getText(
								"javaFX.error.ERROR_DEFAULT_OPEN_DRAFTFOLDER"));
				return;
			}
			// En caso contrario, se abre la carpeta de borradores.
			openFolder(new File(
					properties.getProperty("CarpetaBorradores")));

		}

		/**
		 * Método que obtiene la ruta de borradores una vez que el usuario la
		 * ha seleccionado y la escribe en el TextField.
		 */
		private void chooseDraftFolder() {
			// Se abre la ventana del selector de archivos y se obtiene una ruta
			final String path = configWindow.getBrowser()
					.selectFolder(configWindow);
			// A null path means the chooser was closed without a selection, and the field keeps
			// its value.
			if (path != null) {
				// Si se ha seleccionado el botón aceptar, se escribe en el
				// TextField la ruta seleccionada. Antes de ser guardada
				pathField.setText(path);
			}
		}

		/**
		 * Método que obtiene el valor del TextField y guarda la ruta de
		 * borradores.
		 */
		private void saveDraftFolder() {
			// An empty field makes Save a no-op. The window stays open and the property is
			// unchanged.
			if (!pathField.getText().equals("")) {
				final String draftFolder = checkDraftFolder(
						configWindow.getBrowser().getController(),
						pathField.getText());

				// A null result means the folder does not exist and the user declined to create
				// it.
				if (draftFolder != null) {// Si la carpeta existe o se ha creado
					final String draftFolderBefore = properties
							.getProperty("CarpetaBorradores");
					// Se comprueba si se ha seleccionado una nueva carpeta de
					// la anterior.
					if (draftFolderBefore != null
							&& !draftFolderBefore.isEmpty()) {
						LOG.info(
								"Usuario intenta cambiar carpeta defecto de los adjuntos de los borradores. "
										+ draftFolderBefore + " ---> "
										+ draftFolder);
						// Only subdirectory names are listed. The result is null if the previous
						// folder no longer exists.
						final String[] existingSubfolders = new File(
								draftFolderBefore).list(
										(File current, String name) -> new File(
												current, name).isDirectory());
						// Si hay subcarpetas, se comprueba si existe alguna
						// con nombre numérico
						if (hasExistingAttachments(existingSubfolders)) {

							LOG.info(
									"Usuario SI tiene adjuntos de borradores previos en la carpeta defecto anterior");
							// Only YES moves the drafts. NO saves the new path without moving
							// anything. CANCEL and any other answer close the window without
							// saving.
							switch (configWindow.getBrowser()
									.getController()
									.getModel()
									.selectOption(AppConfig.getText(
											"showDialog.message.confirmationPassDraftOldFolderToNewOne"))) {
								case JOptionPane.YES_OPTION:
									LOG.info(
											"Usuario marca SI en la ventana de confirmación de transferencia de adjuntos de borradores");
									moveDraftsToNewFolder(draftFolder,
											draftFolderBefore);

									break;
								case JOptionPane.NO_OPTION:
									LOG.info(
											"Usuario marca NO en la ventana de confirmación de transferencia de adjuntos de borradores");
									saveDraftFolderProperty(draftFolder);
									// Se cierra la ventana de configuración.
									configWindow.dispose();
									break;
								case JOptionPane.CANCEL_OPTION:
									LOG.info(
											"Usuario marca CANCELAR en la ventana de confirmación de transferencia de adjuntos de borradores");
									configWindow.dispose();
									break;
								default:
									LOG.info(
											"Usuario marca una opción DESCONOCIDA de las posibles en la ventana de confirmación de transferencia de adjuntos de borradores");
									configWindow.dispose();
									break;
							}
						} else {// Si no hay adjuntos previamente almacenados en
								// la carpeta de borradores defecto
							LOG.info(
									"Usuario NO tiene adjuntos de borradores previos en la carpeta defecto anterior");
							saveDraftFolderProperty(draftFolder);
							// Se cierra la ventana de configuración.
							configWindow.dispose();
						}
					} else {// si es la primera vez que se guarda la carpeta de
							// borradores
						LOG.info(
								"El usuario NO tiene una carpeta por defecto de los adjuntos de borradores.");
						saveDraftFolderProperty(draftFolder);
						// Se cierra la ventana
						configWindow.dispose();
					}
				} else {// En caso de que la carpeta no existe, se muestra un
						// mensaje
					LOG.info(
							"Usuario propone una ruta ERRÓNEA o de NO-ACCESO por permisos de lectura/escritura.");
					configWindow.getBrowser().getController().getModel()
							.showError(AppConfig.getText(
									"javaFX.error.ERROR_DEFAULT_DRAFTFOLDER"));
				}
			}
		}

		/**
		 * Método que comprueba si existe algún subdirectorio numérico de la
		 * carpeta previa de almacenamiento.
		 * 
		 * @param existingSubfolders
		 *            Array con cada uno de los subdirectorios existentes en el
		 *            fichero.
		 * @return boolean true si tiene adjuntos almacenados en al menos un
		 *         directorio numérico, 
		 *         			false si no hay carpetas numéricas.
		 */
		private boolean hasExistingAttachments(final String[] existingSubfolders) {
			boolean check = false;
			// La carpeta previa puede no existir ya
			if (existingSubfolders == null) {
				return check;
			}
			// The loop stops at the first numeric name. An empty array returns false.
			for (int i = 0; i < existingSubfolders.length && !check; i++) {
				// Si el nombre del subdirectorio es numérico
				if (isNumeric(existingSubfolders[i])) {
					check = true;
				}
			}
			return check;
		}

		/**
		 * Método que copia los directorios de la carpeta previa a la nueva
		 * carpeta seleccionada.
		 * 
		 * @param draftFolder
		 *            Carpeta seleccionada por el usuario.
		 * @param draftFolderBefore
		 *            Carpeta previamente seleccionada
		 */
		private void moveDraftsToNewFolder(final String draftFolder,
				final String draftFolderBefore) {
			final DateTimeFormatter dtf = DateTimeFormatter
					.ofPattern("yyyy-MM-dd_HH-mm");
			// The name follows the yyyy-MM-dd_HH-mm pattern, so two exports within the same minute
			// produce the same name.
			final String zipFileName = "LexNET-Escritorio_Borradores_"
					+ dtf.format(LocalDateTime.now()) + ".zip";
			// Se realiza una copia de seguridad de su carpeta del borradores.
			zipDraftFolder(draftFolderBefore, System.getProperty(
					"java.io.tmpdir") + File.separator + zipFileName);
			LOG.info("Se guarda el archivo en: "
					+ System.getProperty("java.io.tmpdir")
					+ File.separator + zipFileName);
			// This must run before extractDrafts, otherwise the archive would be unzipped back
			// into the old folder.
			saveDraftFolderProperty(draftFolder);
			// Se importan los documentos
			extractDrafts(System.getProperty("java.io.tmpdir")
					+ File.separator + zipFileName,
					1);
			LOG.info("Se ha descomprimido el archivo: "
					+ System.getProperty("java.io.tmpdir")
					+ File.separator + zipFileName + " en la carpeta: "
					+ draftFolder);
		}

		/**
		 * Método que guarda el valor de la propiedad carpeta de borradores.
		 * 
		 * @param draftFolder
		 *            Valor de la carpeta de borradores.
		 */
		private void saveDraftFolderProperty(final String draftFolder) {
			// The value is written to the shared Properties object and then persisted, so later
			// reads in this panel see the new folder at once.
			properties.setProperty("CarpetaBorradores", draftFolder);
			LOG.info("Usuario intenta cambiar la propiedad: CarpetaBorradores nuevo valor: "
					+ draftFolder);
			SimpleSwingBrowser.saveProperties(properties);
			LOG.info("Se han guardado los cambios de la propiedad: CarpetaBorradores valor: "
					+ properties.getProperty("CarpetaBorradores"));
		}

		/**
		 * Método que comprueba si el path Borrador seleccionado existe.
		 * 
		 * @param controller
		 *            Controller.
		 * @param userDraftFolderPath
		 *            Ruta seleccionada por el usuario.
		 * @return la ruta si existe o se ha creado, null en otro caso.
		 */
		private String checkDraftFolder(final Controller controller,
				final String userDraftFolderPath) {
			final Path checkPath = Paths.get(userDraftFolderPath);
			// Si el directorio no existe
			if (!checkPath.toFile().exists()) {
				if (controller.getModel()
						.showQuestion(MessageFormat.format(
								AppConfig.getText(
										"showDialog.message.confirmationDraftFolder"),
								userDraftFolderPath)) == JOptionPane.YES_OPTION) {
					createDirectory(userDraftFolderPath);
					return userDraftFolderPath;
				} else {
					return null;
				}
			}
			return userDraftFolderPath;
		}

		/**
		 * Método que crea un directorio pasado por parámetro.
		 * 
		 * @param userDraftFolderPath
		 *            Ruta donde se crea a carpeta
		 */
		private void createDirectory(final String userDraftFolderPath) {
			try {
				// Missing parent folders are created too. An existing directory is not treated as
				// an error.
				Files.createDirectories(Paths.get(userDraftFolderPath));
			} catch (IOException e) {
				LOG.error(
						"Error en la creación de la carpeta de almacenamiento del borrador.",
						e);
			}

		}

		/**
		 * Método que abre la carpeta pasada por parámetro.
		 * 
		 * @param downloadsFolderPath
		 *            Ruta de la carpeta.
		 */
		private void openFolder(final File downloadsFolderPath) {
			// On platforms without Desktop support nothing happens and no message is shown.
			if (Desktop.isDesktopSupported()) {
				try {
					Desktop.getDesktop().open(downloadsFolderPath);
				} catch (IOException e) {
					// CONTROL IO EXCEPTION -- FILE
					LOG.error("Exception type IOException: ", e);
				}
			}

		}

		/**
		 * Método que importa los borradores de un archivo seleccionado por el
		 * usuario.
		 */
		private void importDrafts() {
			// Si no tiene ruta por defecto de borradores
			if (properties == null || properties
					.getProperty("CarpetaBorradores") == null
					|| properties.getProperty("CarpetaBorradores")
							.equals("")) {
				configWindow.getBrowser().getController().getModel()
						.showError(AppConfig.getText(
								"javaFX.error.ERROR_DEFAULT_OPEN_DRAFTFOLDER"));
				return;
			}
			// Se abre la ventana del selector de archivos y se obtiene una ruta
			final String folder = configWindow.getBrowser()
					.selectFileToImportExport(1,
							properties.getProperty("CarpetaBorradores"),
							configWindow);

			if (folder != null) {
				extractDrafts(folder, 0);
			}
		}

		/**
		 * Método que extrae los borradores de una ruta pasada por parámetro.
		 * 
		 * @param folder
		 *            Ruta donde se encuentra el archivo.
		 * @param importPreviousDraftFolder
		 *            0 si es una importación, otro valor si es el traspaso
		 *            desde la carpeta previa.
		 */
		private void extractDrafts(final String folder,
				final int importPreviousDraftFolder) {
			// Nothing is shown when the path is not a regular file.
			if (new File(folder).isFile()) {
				// The trailing separator is kept so that unzip receives a directory path.
				unzip(folder,
						properties.getProperty("CarpetaBorradores")
								+ File.separator);
				// 0 means an import chosen by the user. Any other value means a transfer from the
				// previous folder.
				if (importPreviousDraftFolder == 0) {
					configWindow.getBrowser().showInfo(
							AppConfig.getText(
									"javaFX.info.IMPORT_EXPORT_DRAFTS_IMPORTRESULT"));
				} else {
					configWindow.getBrowser().showInfo(
							AppConfig.getText(
									"showDialog.message.confirmationPassDraftOldFolderToNewOneResult"));
				}
			}
		}

		/**
		 * Método que descomprime los documentos en la carpeta pasada por
		 * parámetro.
		 * 
		 * @param zipFilePath
		 *            Ruta del archivo zip.
		 * @param unzipLocation
		 *            Ruta donde se va realizar la descompresión.
		 */
		public void unzip(final String zipFilePath,
				final String unzipLocation) {
			// Si la carpeta donde se va realizar la descompresión del
			// documento no existe
			if (!Paths.get(unzipLocation).toFile().exists()) {
				// A failure to create the folder is only logged. extractZip still runs, and
				// writing entries then fails inside it.
				try {
					Files.createDirectories(Paths.get(unzipLocation));
				} catch (final IOException e) {
					// CONTROL IO EXCEPTION -- FILE
					LOG.info("Exception type IOException: ", e);
				}
			}
			extractZip(zipFilePath, unzipLocation);
		}

		/**
		 * Método que descomprime los documento del archivo pasado por
		 * parámetro.
		 * 
		 * @param zipFilePath
		 *            Ruta del archivo zip.
		 * @param unzipLocation
		 *            Ruta donde se va realizar la descompresión.
		 */
		private void extractZip(final String zipFilePath,
				final String unzipLocation) {
			// Only entries whose first path element is numeric and whose normalized target stays
			// inside the base directory are written. Any other entry is skipped without error, and
			// the next entry is read.
			try (ZipInputStream zipInputStream = new ZipInputStream(
					new FileInputStream(zipFilePath))) {

				ZipEntry entry = zipInputStream.getNextEntry();
				// The base is made absolute and normalized so startsWith compares it like for like
				// with each normalized entry path. Without this, an entry containing ".." could
				// resolve to a path outside unzipLocation.
				final Path basePath = Paths.get(unzipLocation)
						.toAbsolutePath().normalize();

				while (entry != null) {
					final Path filePath = Paths.get(unzipLocation,
							entry.getName()).toAbsolutePath().normalize();
					// The first path element of the entry name picks the draft folder. For
					// example, "123/doc.pdf" gives "123" when the separator matches.
					final String[] subFold = entry.getName().split(Pattern
							.quote(System.getProperty("file.separator")));
					if (isNumeric(subFold[0])
							&& filePath.startsWith(basePath)) {
						final Path folderPath = Paths.get(unzipLocation,
								subFold[0]);
						if (!entry.isDirectory()) {
							// Si la carpeta numérica no existe, se crea la
							// nueva carpeta necesaria para el borrador.
							if (!folderPath.toFile().exists()) {
								Files.createDirectories(folderPath);
							}
							Files.createDirectories(filePath.getParent());
							// Se extrae el fichero dentro de la carpeta
							extractFile(zipInputStream, filePath);
						} else {
							// Se crea la carpeta necesaria para el
							// borrador.
							Files.createDirectories(filePath);
						}
						// The entry is closed only for entries that were extracted. getNextEntry
						// closes the current entry itself for skipped ones.
						zipInputStream.closeEntry();

					}
					entry = zipInputStream.getNextEntry();
				}
			} catch (final FileNotFoundException e) {
				// CONTROL FILE NOT FOUND EXCEPTION
				LOG.info("Exception type FileNotFoundException: ", e);
			} catch (final IOException e) {
				// CONTROL IO EXCEPTION -- FILE
				LOG.info("Exception type IOException: ", e);
			}
		}

		public void extractFile(final ZipInputStream zipInputStream,
				final Path unzipFilePath) throws IOException {

			// Copies the entry in 1024-byte blocks until read returns -1, which marks the end of
			// the current entry rather than the whole archive. An existing file at the target path
			// is overwritten.
			try (BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(unzipFilePath.toAbsolutePath().toString()))) {
				final byte[] bytesIn = new byte[1024];
				int read = 0;
				while ((read = zipInputStream.read(bytesIn)) != -1) {
					bos.write(bytesIn, 0, read);
				}
			}
		}

		/**
		 * Método que exporta los borradores.
		 */
		private void exportDrafts() {
			// Si no tiene ruta por defecto de borradores
			if (properties == null || properties
					.getProperty("CarpetaBorradores") == null
					|| properties.getProperty("CarpetaBorradores")
							.equals("")) {
				configWindow.getBrowser().getController().getModel()
						.showError(AppConfig.getText(
								"javaFX.error.ERROR_DEFAULT_OPEN_DRAFTFOLDER"));
				return;
			}
			// Se abre la ventana del selector de archivos y se obtiene una ruta
			final String folder = configWindow.getBrowser()
					.selectFileToImportExport(0,
							properties.getProperty("CarpetaBorradores"),
							configWindow);
			if (folder != null) {
				exportDraftsTo(folder);
			}
		}

		/**
		 * Método que exporta los documentos en la ruta pasada por
		 * parámetro.
		 * 
		 * @param folder
		 *            Ruta donde se guardará el archivo.
		 */
		private void exportDraftsTo(final String folder) {
			// A path that exists but is not a directory also leads to the creation prompt.
			if (new File(folder).isDirectory()) {
				final DateTimeFormatter dtf = DateTimeFormatter
						.ofPattern("yyyy-MM-dd_HH-mm");
				final String zipFileName = "LexNET-Escritorio_Borradores_"
						+ dtf.format(LocalDateTime.now()) + ".zip";
				if (zipDraftFolder(
						properties.getProperty("CarpetaBorradores"),
						folder + File.separator
								+ zipFileName) == 0) {
					configWindow.getBrowser()
							.showFileInfo(
									new File(
											folder + File.separator
													+ zipFileName),
									AppConfig.getText("javaFX.info.IMPORT_EXPORT_DRAFTS_EXPORTRESULT"),
									folder);

				} else {
					configWindow.getBrowser().getController().getModel()
							.showError(MessageFormat.format(
									AppConfig.getText("javaFX.error.IMPORT_EXPORT_DRAFTS_0_DRAFTEXPORT"),
									properties.getProperty(
											"CarpetaBorradores")));
				}
			} else {
				if (configWindow.getBrowser().getController().getModel()
						.showQuestion(MessageFormat.format(
								AppConfig.getText("javaFX.error.IMPORT_EXPORT_DRAFTS_CREATEEXPORTFOLDER"),
								folder)) == JOptionPane.YES_OPTION) {
					createDirectory(folder);
					// This calls itself again after creating the folder. If creation failed, the
					// user is asked again for as long as they answer yes.
					exportDraftsTo(folder);
				}
			}

		}

		/**
		 * Método que comprime los subdirectorios numéricos de la ruta
		 * sourceDirectoryPath en un archivo zip. Los archivos ajenos a los
		 * borradores de la ruta origen se ignoran.
		 * 
		 * @param sourceDirectoryPath
		 *            Ruta de la carpeta origen.
		 * @param zipPath
		 *            Ruta donde se va guardar el archivo.
		 * @return 0 si se ha generado el archivo, -1 si no hay subdirectorios.
		 */
		public int zipDraftFolder(final String sourceDirectoryPath,
				final String zipPath) {
			// NOTA: Solo se incluyen los directorios numéricos. Los ficheros
			// propios de la aplicación no.
			final String[] existingSubfolders = new File(sourceDirectoryPath)
					.list((File current, String name) -> new File(current, name)
							.isDirectory());
			// The result is 0 whenever the source has at least one subdirectory, numeric or not.
			// It is -1 when there is none or when the folder does not exist, because list returns
			// null in that case.
			if (existingSubfolders != null && existingSubfolders.length > 0) {
				Path zipFilePath = null;
				try {
					// createFile fails if the file already exists. The failure is only logged,
					// zipFilePath stays null, and 0 is still returned.
					zipFilePath = Files.createFile(Paths.get(zipPath));
				} catch (final IOException e2) {
					// CONTROL IO EXCEPTION -- FILE
					LOG.info("Exception type IOException: ", e2);
				}
				writeZip(sourceDirectoryPath, zipFilePath);
				return 0;
			} else {
				return -1;
			}
		}

		private void writeZip(final String sourceDirectoryPath,
				final Path zipFilePath) {
			final Path sourceDirPath = Paths.get(sourceDirectoryPath);

			try (ZipOutputStream zipOutputStream = new ZipOutputStream(
					Files.newOutputStream(zipFilePath))) {
				try (Stream<Path> s = Files.walk(sourceDirPath)) {
					// Directories are skipped, so only files are stored. Empty draft folders are
					// not exported.
					s.filter(path -> {// Se omiten los directorios
						return !(path.toFile().isDirectory());
					}).forEach(path -> {

						// The entry name is relative to the source folder, which is why the first
						// element of the name is the draft folder.
						final ZipEntry zipEntry = new ZipEntry(
								sourceDirPath.relativize(path).toString());
						try {
							final String[] subFold = zipEntry.getName().split(
									Pattern.quote(System.getProperty("file.separator")));
							// Only files below a numeric top folder are stored. Application files
							// in the drafts folder are left out.
							if (isNumeric(subFold[0])) {
								zipOutputStream.putNextEntry(zipEntry);
								zipOutputStream.write(Files.readAllBytes(path));
								zipOutputStream.closeEntry();
							}
						} catch (final IOException e) {
							// CONTROL IO EXCEPTION -- FILE
							LOG.info("Exception type IOException: ", e);
						}
					});

				}

			} catch (final IOException e1) {
				// CONTROL IO EXCEPTION -- FILE
				LOG.info("Exception type IOException: ", e1);
			}
		}

		/**
		 * Método que devuelve true si la cadena de caracteres es numérica
		 * 
		 * @param s
		 *            String.
		 * @return true si la cadena es numérica, false en otro caso.
		 */
		public boolean isNumeric(final String s) {
			boolean check = true;
			try {
				// Long.parseLong accepts an optional leading sign, so "-5" and "+5" count as
				// numeric. An empty string and null give false. Values beyond the long range give
				// false even if they are made of digits.
				Long.parseLong(s);
				check = true;
			} catch (final NumberFormatException e) {
				// CONTROL NUMBER FORMAT EXCEPTION
				LOG.info("Exception type NumberFormatException: ", e);
				check = false;
			} catch (final NullPointerException e) {
				// CONTROL NULL POINTER EXCEPTION
				LOG.info("Exception type NullPointerException: ", e);
				check = false;
			}
			return check;
		}
	}

}
