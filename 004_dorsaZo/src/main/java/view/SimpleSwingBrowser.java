package view;

import controller.Controller;
import controller.connectionSSL.ConnectionLexnet;
import controller.sign.SignatureHelper;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javafx.scene.control.ProgressIndicator;
import javafx.stage.FileChooser;

import javax.imageio.ImageIO;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.HyperlinkEvent;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

import dorsaZo.src.certificates2.CertificateSelectionDialog;
import dorsaZo.src.config.ConfigWindow;
import dorsaZo.src.confirmation.ConfirmationWindow;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.credentials.CredentialStore;

import model.beans.BeanParametros;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.windows.principal.PrincipalWindow;

public class SimpleSwingBrowser {

	private static final Logger LOG = LogManager.getLogger(SimpleSwingBrowser.class);

	private static final int DEFAULT_TYPE = 0;

	private static Controller controller;

	private static PrincipalWindow principalWindow = null;

	private ProgressIndicator progressIndicator;

	public final static PrincipalWindow getPrincipalWindow() {
		return principalWindow;
	}

	public final static Controller getController() {
		return controller;
	}

	public final static void setController(Controller control) {
		controller = control;
	}

	/**
	 * Crea la vista principal de la aplicación.
	 *
	 * @param control     El controlador de la aplicación.
	 *
	 */
	public SimpleSwingBrowser(Controller control) {
		// Aplicamos el LookAndFeel definido por el anfitrion
		try {
			// The look and feel is set before PrincipalWindow is created, so the new components
			// pick it up. If setting it fails, only a log entry is written and the default look is
			// kept.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			LOG.error("No se encuentra ninguna clase para la instancia: " + UIManager.getSystemLookAndFeelClassName(),
					e);
		} catch (InstantiationException e) {
			LOG.error("No se puede crear una instancia de la clase", e);
		} catch (IllegalAccessException e) {
			LOG.error("No hay acceso a la clase instanciada.", e);
		} catch (UnsupportedLookAndFeelException e) {
			LOG.error("El sistema no soporta el Look&Feel instanciado.", e);
		}
		// Aqui se indica que queremos verlos accesos de los Botones
		UIManager.getDefaults().put("Button.showMnemonics", Boolean.TRUE);

		LOG.debug("Creacion de la Vista (SimpleSwingBrowser).");

		// controller and principalWindow are static. Each new instance replaces them for every
		// static accessor and for showError.
		controller = control;
		principalWindow = new PrincipalWindow(this);

		LOG.debug("Fin de la creacion de la Vista (SimpleSwingBrowser).");

	}

	/**
	 * Muestra una ventana con un JCombobox con todos los posibles certificados que
	 * el usuario pueda seleccionar. En si este metodo representa un pull (tirar) de
	 * los diferentes objetos de tipo certificado que posee el JCombobox.
	 * 
	 * 
	 * @return Object con el Certificado seleccionado o nulo si ha cancelado el
	 *         modal de certificados.
	 */

	public final Object showComboCertificates(Object[] objects) {
		LOG.debug("Inicio showComboCertificates.");
		Object seleccion = null;
		CertificateSelectionDialog comboCertificates = new CertificateSelectionDialog(principalWindow, true, this,
				objects, false);
		// A null selection means the modal dialog was cancelled.
		seleccion = comboCertificates.getSelectedCertificate();

		if (seleccion != null) {
			LOG.info("El usuario ha seleccionado el certificado:  " + seleccion);
		} else {
			LOG.info("El usuario NO ha seleccionado níngun certificado de las opciones.");
		}

		LOG.debug("Fin showComboCertificates.");
		return seleccion;
	}

	/**
	 * Muestra un JoptionPane de tipo información con el path del fichero
	 * descargado.
	 * 
	 *
	 * @param file            El fichero que se acaba de descargar.
	 * @param mensaje         El mensaje que se mostrará.
	 * @param directoryFolder El directorio predeterminado donde se guardan todos
	 *                        los archivos descargados.
	 */
	public final void showFileInfo(File file, String mensaje, String directoryFolder) {
		// invokeLater lets this be called from any thread, since the dialog is built on the EDT.
		EventQueue.invokeLater(() -> JOptionPane.showMessageDialog(principalWindow,
				createInfoPanel(file, mensaje, directoryFolder),
				AppConfig.getText("javaFX.error.APP_INFO"), JOptionPane.INFORMATION_MESSAGE));
	}

	/**
	 * Parte del JFrame que va ir a un panel que mostrará información del fichero
	 * descargado.
	 * 
	 *
	 * @param file            El fichero que se acaba de descargar.
	 * @param mensaje         El mensaje que se mostrará.
	 * @param directoryFolder El directorio predeterminado donde se guardan todos
	 *                        los archivos descargados.
	 * 
	 * @return El dialogo con la información del fichero.
	 */
	private JPanel createInfoPanel(File file, String mensaje, String directoryFolder) {
		JEditorPane ep = createMessagePane(mensaje, file);
		JPanel panel = new JPanel();

		JButton buttonOpenDownlFold = createOpenFolderButton(directoryFolder);

		panel.add(ep, 0.0f);
		panel.add(buttonOpenDownlFold, 1.0f);

		return panel;
	}

	/**
	 * Creamos un Hipervinculo con el path del fichero descargado para poder abrir
	 * el fichero clicando.
	 * 
	 *
	 * @param mensaje El mensaje que mostraremos.
	 * @param file    El fichero que se acaba de descargar.
	 *
	 * @return Nos devuelve el HTML del Hipervinculo.
	 */
	private final JEditorPane createHtmlMessagePane(String mensaje, File file) {
		JLabel label = new JLabel();
		Font font = label.getFont();

		// create some css from the label's font
		StringBuilder style = new StringBuilder("font-family:" + font.getFamily() + ";");
		// The CSS copies the default JLabel font so the HTML text matches the rest of the dialog.
		if (font.isBold())
			style.append("font-weight:bold;");
		else
			style.append("font-weight:normal;");
		style.append("font-size:" + font.getSize() + "pt;");

		// html content
		return new JEditorPane("text/html", "<html><body style=\"" + style + "\">" + mensaje + " <a href=\""
				+ file.getAbsolutePath() + "\">" + file.getAbsolutePath() + "</a>" + "</body></html>");
	}

	/**
	 * Creamos un Hipervinculo con el path del fichero descargado para poder abrir
	 * el fichero clicando. Lógica de la vista.
	 * 
	 *
	 * @param mensaje El mensaje que mostraremos.
	 * @param file    El fichero que se acaba de descargar.
	 */
	private JEditorPane createMessagePane(String mensaje, File file) {

		JEditorPane ep = createHtmlMessagePane(mensaje, file);
		ep.addHyperlinkListener(this::onHyperlinkEvent);
		ep.setToolTipText(AppConfig.getText("javaFX.tooltip.SHOWINFOOBJ_FILE"));
		// The pane uses the window's background so that it blends into the dialog.
		ep.setBackground(principalWindow.getBackground());
		// The pane is read-only so that hyperlink events fire. An editable JEditorPane does not
		// activate links.
		ep.setEditable(false);
		return ep;
	}

	/**
	 * Capturamos el evento de hacer click en el Hipervinculo del fichero
	 * descargado, para poder abrir el mismo.
	 * 
	 *
	 * @param e El evento del hipervínculo.
	 * 
	 */
	private void onHyperlinkEvent(HyperlinkEvent e) {
		// Only clicks (ACTIVATED) open the file. getDescription returns the raw href text, which
		// is the absolute path written by createHtmlMessagePane.
		if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
			LOG.info("Abrir archivo: " + e.getDescription());
			openFile(new File(e.getDescription()));
		}
	}

	/**
	 * Creamos el botón que abrirá el directorio con todos los ficheros descargados.
	 * Lógica de la vista.
	 * 
	 *
	 * @param directoryFolder El directorio predeterminado donde se guardan todos
	 *                        los archivos descargados.
	 * 
	 * @return Devolvemos el botón que abrirá el directorio contenedor de los
	 *         ficheros descargados.
	 */
	private JButton createOpenFolderButton(String directoryFolder) {
		JButton openDirectory = new JButton();
		try {
			// If reading the icon throws IOException, the plain button created above is kept
			// without text or icon. It still gets the tooltip and the listener.
			Image img = ImageIO.read(SimpleSwingBrowser.class.getResourceAsStream("/resources/openFolder.png"));
			openDirectory = new JButton(AppConfig.getText("simpleSwingBrowser.abrirCarpeta"), new ImageIcon(img));
		} catch (IOException e) {
			LOG.error("No se pudo acceder al fichero que contiene el icono de OpenContaining Folder.", e);
		}
		openDirectory.setToolTipText(AppConfig.getText("javaFX.tooltip.SHOWINFOOBJ_FOLDER"));
		openDirectory.setVisible(true);
		openDirectory.addActionListener(e -> openDownloadsFolder(directoryFolder));
		return openDirectory;
	}

	/**
	 * Este método abre el directorio destino con el path capturado.
	 * 
	 * @param directoryFolder El directorio predeterminado donde se guardan todos
	 *                        los archivos descargados.
	 */
	private void openDownloadsFolder(String directoryFolder) {
		if (directoryFolder != null) {
			openFile(new File(directoryFolder));
		} else {
			// A null folder shows an error through the model instead of trying to open anything.
			getController().getModel().showError(AppConfig.getText("javaFX.error.ERROR_DEFAULT_OPEN_DOWNLOADSFOLDER"));
		}
	}

	/**
	 * Este método se encarga de abrir ficheros o directorios.
	 * 
	 * @param downloadsFolderPath El fichero o directorio a abrir.
	 * 
	 */
	private void openFile(File downloadsFolderPath) {
		// Where Desktop is unsupported, nothing is opened and nothing is reported.
		if (Desktop.isDesktopSupported()) {
			try {
				Desktop.getDesktop().open(downloadsFolderPath);
			} catch (IOException e1) {
				LOG.error("Exception type IOException: ", e1);
			}
		}
	}

	/**
	 * Carga la página web en la ventana principal.
	 * 
	 *
	 * @param type El tipo de vía de conexión que se ha iniciado
	 *             [SSL][HTTP][HTTPS].
	 */
	public final void loadWeb(int type) {

		LOG.debug("Inicio cargarWeb.");

		// Type 2 loads the start menu directly, with the Base64-encoded client string and OS code
		// as query parameters and no connectivity check. Other types first test the server with
		// hayConexion.
		if (type == 2) {
			principalWindow.loadURL(new StringBuilder().append(ConnectionLexnet.getLexnetUrl())
					.append("/lexnetWeb/MenuInicio.do").append("?deskLexNET=")
					.append(Base64.encodeBase64String("DorsaZo_1.9.4.2_x86".getBytes())).append("&OS=")
					.append("4").toString());
		} else {
			String url = ConnectionLexnet.getLexnetUrl() + "/lexnetWeb/webInicio/index.html";
			if (controller.hayConexion(url)) {
				principalWindow.loadURL(url);
			} else {
				// When there is no connection, the page is blanked and the PKCS#11 providers are
				// removed before the error is shown.
				principalWindow.loadURL(null);
				SignatureHelper.removePkcs11Providers();
				LOG.error("No hay conexión con el servidor.");
				showError(AppConfig.getText("simpleSwingBrowser.noConnect"));
			}
		}
	}

	/**
	 * Guarda el properties del usuario seleccionado.
	 * 
	 *
	 * @param properties El properties del usuario seleccionado.
	 */
	public static void saveProperties(Properties properties) {
		LOG.debug("Inicio saveProperties.");
		// This delegates to the static controller and fails if no controller has been set yet.
		controller.saveProperties(properties);
	}

	/**
	 * Inicia la conexión con el servidor.
	 * 
	 */
	public final void initConnection() {
		LOG.debug("Inicio initConnection.");
		controller.initConnection();
	}

	/**
	 * Inicia la vía de conexión requerida mediante el Login: SSL,HTTP and HTTPS.
	 * 
	 * @param type     El tipo de vía de conexión que se ha iniciado
	 *                 [SSL][HTTP][HTTPS].
	 * @param password El password requerido para acceder al Servidor.
	 */
	public final void initSSL(int type, char[] password) {
		LOG.debug("Inicio initSSL.");
		controller.connectionSSL(type, password);
	}

	/**
	 * Se desconecta del Servidor.
	 * 
	 */
	public final void disconnect() {
		LOG.debug("Inicio desconectar.");
		// Disconnecting re-runs initConnection and then replaces the page with a static image.
		controller.initConnection();
		principalWindow.loadURL("http://lexnetjusticia.gob.es/lexnetjusticia-theme/images/footer/justicia.jpg");
		LOG.debug("Fin desconectar.");
	}

	/**
	 * Muestra un JOptionPane elaborado mediante el JFrame contenedor del Main con
	 * los errores recibidos por parametros.
	 * 
	 *
	 * @param string Contiene los errores en forma de String.
	 * 
	 */
	public static final void showError(String string) {
		LOG.debug("Inicio showError.");

		// The dialog is queued from inside an event already on the EDT. It therefore opens only
		// after events queued before the second invokeLater.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EventQueue.invokeLater(() -> JOptionPane.showMessageDialog(principalWindow, string,
						AppConfig.getText("javaFX.error.APP_ERROR"), JOptionPane.ERROR_MESSAGE));
			}
		});


	}

	/**
	 * Muestra un JOptionPane elaborado mediante el JFrame contenedor del Main con
	 * el mensaje recibido por parametro. El mensaje será de tipo ERROR
	 *
	 * @param texto  El mensaje a mostrar.
	 * @param texto2 El titulo del modal.
	 */
	public void showMessage(String texto, String texto2) {
		LOG.debug("Inicio showError.");

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JOptionPane.showMessageDialog(principalWindow, texto, texto2, JOptionPane.ERROR_MESSAGE);
			}
		});
	}

	/**
	 * Suministra el icono de la aplicación Lexnet que se muestra.
	 * 
	 * 
	 * @return El Icono de la aplicación
	 */
	public final Image getIconoLexnet() {

		return controller.getIconoLexnet();

	}

	/**
	 * Muestra un JoptionPane de tipo WARNING (Advertencia) con información recibida
	 * por parametro.
	 * 
	 *
	 * @param string Contiene el mensaje a mostrar en forma de String.
	 * 
	 */
	public final void showWarning(String string) {
		LOG.debug("Inicio showWarn.");
		EventQueue.invokeLater(() -> JOptionPane.showMessageDialog(principalWindow, string,
				AppConfig.getText("javaFX.error.APP_ADVERTENCIA"), JOptionPane.WARNING_MESSAGE));
	}

	/**
	 * Muestra un JoptionPane de tipo INFORMATION (Información) con información
	 * recibida por parametro.
	 * 
	 *
	 * @param string Contiene el mensaje a mostrar en forma de String.
	 * 
	 */
	public final void showInfo(String string) {
		LOG.debug("Inicio showInfo.");

		EventQueue.invokeLater(() -> JOptionPane.showMessageDialog(principalWindow, string,
				AppConfig.getText("javaFX.error.APP_INFO"), JOptionPane.INFORMATION_MESSAGE));

	}

	/**
	 * Muestra un JFileChooser dandonos la posibilidad de seleccionar un directorio
	 * o unicamente un archivo como tal, genérico o con extensión, dependiendo el
	 * tipo de operación que estemos llevando a cabo.
	 * 
	 *
	 * @param tipoOperacion 0 || 1 si es importar borradores || descomprimir
	 * 
	 * @return String con el path del fichero o directorio seleccionado.
	 */
	public final String selectFileToImportExport(int tipoOperacion, String defaultFolder, ConfigWindow self) {
		LOG.info("Inicio selectFileToImportExport.");
		JFileChooser fileChooser = new JFileChooser(defaultFolder);
		// DEFAULT_TYPE (0) selects a folder. Any other value selects a file filtered to .zip.
		if (tipoOperacion == DEFAULT_TYPE) {
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setDialogTitle(AppConfig.getText("simpleSwingBrowser.chooseBorradoresFolder"));
		} else {
			FileNameExtensionFilter filter = new FileNameExtensionFilter(
					AppConfig.getText("simpleSwingBrowser.comprimidoZip"), "zip");
			fileChooser.setFileFilter(filter);
			fileChooser.setDialogTitle(AppConfig.getText("simpleSwingBrowser.chooseComprimidoZip"));
		}

		// Any result other than APPROVE_OPTION, including cancel and error, returns null.
		int result = fileChooser.showOpenDialog(self);
		if (result == JFileChooser.APPROVE_OPTION) {
			LOG.info("FIN selectFile.");
			return fileChooser.getSelectedFile().toString();
		} else {
			LOG.info("FIN selectFile (BAD FOLDER).");
			return null;
		}
	}

	/**
	 * Muestra un selector de ficheros para adjuntar documentación principal o
	 * anexa, dependiendo del tipo de adjuntado solicitado.
	 * 
	 *
	 * @param tipo El tipo de adjuntado que se solicita.
	 * 
	 * @return String con los ficheros validados o la cancelación del usuario.
	 */
	public final String selectFile(String tipo) {

		// tipo must be a decimal integer string. Otherwise Integer.valueOf throws
		// NumberFormatException before any dialog opens.
		LOG.info("INICIO selectFile() para adjuntar archivos como documentación "
				+ ((Integer.valueOf(tipo) == 0) ? "principal" : "anexa"));

		FileChooser selectFile = new FileChooser();
		configureFileChooser(selectFile, Integer.valueOf(tipo));
		return processSelection(selectFile, Integer.valueOf(tipo));

	}

	/**
	 * Configuramos algunos parametros necesarios antes de ejecutar el Selector de
	 * ficheros.
	 * 
	 *
	 * @param selectFile El componente que nos permite acceder a nuestro explorador
	 *                   pc.
	 */
	private void configureFileChooser(FileChooser selectFile, Integer tipo) {
		File home = getInitialDirectory();
		selectFile.setInitialDirectory(home);

		if (tipo == 0) {
			selectFile.setTitle("Seleccione el archivo a adjuntar como documentación principal del escrito");
			selectFile.getExtensionFilters().add(createPdfFilter(tipo));
		} else {
			selectFile.setTitle("Seleccione el/los archivo/s a adjuntar como documentación anexa del escrito");
			selectFile.getExtensionFilters().add(createAnnexFilter(tipo));
		}

		selectFile.getExtensionFilters().add(createAllFilesFilter());
	}

	/**
	 * Obtenemos el directorio inicial del selector de ficheros.
	 * 
	 *
	 * @return El último directorio de subida o, si no existe, el directorio del
	 *         usuario.
	 */
	private File getInitialDirectory() {
		File home;
		if (AppConfig.getUserProperties().getProperty("uploadFolder") != null) {
			home = new File(AppConfig.getUserProperties().getProperty("uploadFolder"));
			// new File never returns null, so in practice only the existence test decides the
			// fallback to the home directory.
			if (home == null || !home.exists()) {
				home = new File(getHomeDirectory());
			}
		} else {
			home = new File(getHomeDirectory());
		}
		return home;
	}

	/**
	 * Creamos un filtro para extensiones PDF en el JFileChooser.
	 * 
	 *
	 * @param tipo El tipo de adjuntado que se solicita.
	 */
	private FileChooser.ExtensionFilter createPdfFilter(Integer tipo) {
		LOG.info("Agregamos un filtro a nuestro selector de ficheros para mostrar extensiones válidas (PDF) "
				+ "como documentación principal admitida por LexNET.");
		return new FileChooser.ExtensionFilter("PDF - Portable Document Format",
				getExtensionsForType(tipo));
	}

	/**
	 * Creamos un filtro para extensiones admitidas en el JFileChooser.
	 * 
	 *
	 * @param tipo El tipo de adjuntado que se solicita.
	 */
	private FileChooser.ExtensionFilter createAnnexFilter(Integer tipo) {
		LOG.info("Agregamos un filtro a nuestro selector de ficheros para mostrar extensiones válidas "
				+ formatList(Arrays.asList(AppConfig.FILE_PATTERNS))
				+ " como documentación anexa admitida por LexNET.\n");
		return new FileChooser.ExtensionFilter(
				"Documentación anexa admitida por LexNET "
						+ formatList(Arrays.asList(AppConfig.FILE_PATTERNS)),
				getExtensionsForType(tipo));
	}

	/**
	 * Filtro para todos los ficheros del usuario.
	 * 
	 *
	 */
	private FileChooser.ExtensionFilter createAllFilesFilter() {
		// This filter is always added last, after the type-specific filter, so the type filter is
		// the default one.
		return new FileChooser.ExtensionFilter("Todos los archivos ", "*.*");
	}

	/**
	 * Obtenemos las extensiones válidas para un fichero dependiendo del tipo de
	 * adjuntado este sea.
	 * 
	 *
	 * @param tipo El tipo de adjuntado que se solicita.
	 */
	private String[] getExtensionsForType(Integer tipo) {
		BeanParametros param = getController().getModel().getParametros();
		String[] returnedValue = null;
		switch (tipo) {
		case 0:
			// The parameters hold extensions separated by '~'. For example, "pdf~PDF" yields
			// {"*.pdf","*.PDF"}. When the parameters or the value are null, the AppConfig default
			// patterns are used instead.
			returnedValue = (param != null && param.getMainDocExt() != null)
					? toWildcardExtensions(param.getMainDocExt().split("~"))
					: AppConfig.PDF_PATTERNS;
			break;
		case 1:
		// Types 1 and 3 share the annexed-document extension list, and type 2 has its own list.
		case 3:
			returnedValue = (param != null && param.getAnexedDocExt() != null)
					? toWildcardExtensions(param.getAnexedDocExt().split("~"))
					: AppConfig.FILE_PATTERNS;
			break;
		case 2:
			returnedValue = (param != null && param.getAnexedDocExt2() != null)
					? toWildcardExtensions(param.getAnexedDocExt2().split("~"))
					: AppConfig.FILE_PATTERNS;
			break;
		// Any other type leaves returnedValue null.
		default:
			LOG.error("Tipo NO valido");
			break;
		}

		LOG.info(formatList(Arrays.asList(returnedValue)));
		return returnedValue;
	}

	/**
	 * Ajusta un array de Strings adecuando sus elementos para que sean admitidos
	 * como filtros en la FileExtensionFilter.
	 *
	 * @param split Las extensiones sin comodín.
	 * @return Las extensiones con el prefijo "*.".
	 */
	private String[] toWildcardExtensions(String[] split) {
		StringBuilder sb = new StringBuilder();

		for (String s : split) {
			sb.append("*." + s)
					.append("~");
		}

		// Each extension gets the prefix "*." and a trailing "~", and the string is split again.
		// For ["pdf","doc"] this gives "*.pdf~*.doc~", which becomes ["*.pdf","*.doc"] because
		// split drops the trailing empty element.
		return sb.toString().split("~");
	}

	/**
	 * Recibe un listado de Strings y los formatea como String para ser
	 * reproducidos por pantalla mediante un StreamAPI.
	 *
	 * @param list El listado de Strings.
	 * @return String con los elementos separados por comas.
	 */
	public String formatList(List<String> list) {

		// The result is wrapped in parentheses and separated by commas. For example,
		// ["*.pdf","*.doc"] gives "(*.pdf,*.doc)".
		return list.stream()
				.map(n -> String.valueOf(n))
				.collect(Collectors.joining(",", "(", ")"));

	}

	/**
	 * Recuperamos el directorio raíz del usuario.
	 * 
	 */
	private String getHomeDirectory() {
		return FileSystemView.getFileSystemView().getHomeDirectory().toString();
	}

	/**
	 * Procesamos lo que el usuario ha seleccionado.
	 * 
	 * 
	 * @param selectFile El componente que nos permite acceder a nuestro explorador
	 *                   pc.
	 * @param tipo       El tipo de adjuntado que se solicita.
	 */
	private String processSelection(FileChooser selectFile, Integer tipo) {
		StringBuilder sb = new StringBuilder();
		// Type 0 allows a single file, so the result is wrapped in a list. If the user cancels
		// there, the list holds one null element, which is why contains(null) is tested together
		// with a null list.
		List<File> listOfFiles = (tipo == 0) ? Arrays.asList(selectFile.showOpenDialog(null))
				: selectFile.showOpenMultipleDialog(null);

		if (listOfFiles == null || listOfFiles.contains(null)) {
			LOG.info("Usuario ha cancelado el adjuntado de ficheros.");
		}

		// "userCancelAction" is the sentinel the caller receives on cancel instead of a file list.
		sb.append((listOfFiles == null || listOfFiles.contains(null)) ? "userCancelAction"
				: validateFiles(listOfFiles, tipo));

		return sb.toString();
	}

	/**
	 * Validamos los ficheros seleccionados por el usuario.
	 * 
	 * 
	 * @param listOfFiles Lista de ficheros que ha seleccionado el usuario.
	 * @param tipo        El tipo de adjuntado que se solicita.
	 */
	private String validateFiles(List<File> listOfFiles, Integer tipo) {
		LOG.info("INICIO validar fichero/s adjuntados como documentación " + ((tipo == 0) ? "principal" : "anexa"));
		StringBuilder sbReturned = new StringBuilder();
		// Each rejected file appends "null|". The returned string therefore keeps one
		// '|'-terminated entry per selected file, in selection order.
		String valError = "null|";
		StringBuilder sbError = new StringBuilder();

		Integer numErrors = 0;

		for (File file : listOfFiles) {
			// A file without an extension, or a path that is not a regular file, such as a
			// directory, is rejected before any extension check.
			if ((file.isFile()) && !(FilenameUtils.getExtension(file.getAbsolutePath()).equals(""))) {
				String extensionFile = FilenameUtils.getExtension(file.getAbsolutePath());
				LOG.info("{PreValidation}-[DOCUMENTACION " + ((tipo == 0) ? "principal".toUpperCase() : "anexa".toUpperCase())
						+ "] Fichero adjuntado: " + file.getName());
				LOG.info("{PreValidation}-[DOCUMENTACION " + ((tipo == 0) ? "principal".toUpperCase() : "anexa".toUpperCase())
						+ "] Ruta fichero adjuntado: " + file.getParent());
				LOG.info("{PreValidation}-[DOCUMENTACION " + ((tipo == 0) ? "principal".toUpperCase() : "anexa".toUpperCase())
						+ "] Extensión fichero adjuntado: " + extensionFile);
				if (!CertificateUtils.isValidForExtension(extensionFile.toUpperCase(), tipo)) {
					LOG.error("El fichero adjunto no es adecuado al tipo de documentación.");
					sbError.append(
							MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_TIPO_ADJUNTOS"),
									extensionFile, ((tipo != 0) ? "anexo" : "principal"), file.getName()))
									.append("\n");
					numErrors++;
					sbReturned.append(valError);
				} else if (!CertificateUtils.validateAttachment(file, extensionFile.toUpperCase(), tipo)) {
					LOG.error("El fichero adjunto no es válido.");
					sbError.append(MessageFormat.format(
							AppConfig.getText("javaFX.error.ERROR_SELECTFILE_VALIDATE_ADJUNTOS"), file.getName(),
							(tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED")
									: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN")))
							.append("\n");
					numErrors++;
					sbReturned.append(valError);
				} else {
					LOG.info("{PostValidation}-[DOCUMENTACION PRINCIPAL] Fichero adjuntado: " + file.getName());
					LOG.info("{PostValidation}-[DOCUMENTACION PRINCIPAL] Ruta fichero adjuntado: " + file.getParent());
					LOG.info("{PostValidation}-[DOCUMENTACION PRINCIPAL] Extensión fichero adjuntado: " + extensionFile);
					LOG.info("{PostValidation}-[DOCUMENTACION PRINCIPAL] Tamaño fichero adjuntado: "
							+ CertificateUtils.formatFileSize(file.length()));

					// Formato del fichero retornado: "absolutePathFile~fileSize~typeFile~textReadStatus~hash|"
					sbReturned.append(file.getAbsolutePath()).append("~")
							.append(file.length()).append("~")
							.append(extensionFile.toUpperCase()).append("~")
							.append("LEGIBLE_OK").append("~")
							.append(getController().calcularHash(file.getAbsolutePath(), "SHA")).append("|");

					// Only accepted files update uploadFolder, and the last accepted file wins.
					// getInitialDirectory uses this value the next time the chooser opens.
					AppConfig.getUserProperties().setProperty("uploadFolder", file.getParent());
				}
			} else {
				LOG.error("El fichero adjunto no es un fichero o no tiene extensión.");
				sbError.append(
						MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_VALIDATE_ADJUNTOS"),
								file.getName(), (tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED")
										: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN")))
						.append("\n");
				numErrors++;
				sbReturned.append(valError);
			}
		}

		LOG.info("FIN validar fichero/s adjuntados como documentación " + ((tipo == 0) ? "principal" : "anexa"));
		LOG.info(
				"FIN selectFile() para adjuntar archivos como documentación " + ((tipo == 0) ? "principal" : "anexa"));
		// Even when there are errors, the dialog is shown and the same combined string, including
		// the "null|" entries, is still returned.
		return ((numErrors == 0) ? sbReturned.toString()
				: showValidationErrors(sbError.toString(), sbReturned.toString(), numErrors, tipo));
	}

	/**
	 * Mostramos el/los error/es que han arrojado los ficheros tras su validación.
	 * 
	 * 
	 * @param errorsFiles   Los ficheros que han generado errores.
	 * @param files         Los ficheros introducidos.
	 * 
	 * @param numErrorFiles El número de ficheros erroneos.
	 * @param tipo          El tipo de adjuntado que se solicita.
	 */
	private String showValidationErrors(String errorsFiles, String files, Integer numErrorFiles, Integer tipo) {

		// With more than one error, the message is rebuilt as a list with a "- " bullet per line.
		// A single error is shown as it is, with a title chosen by tipo.
		if (numErrorFiles > 1) {
			getController().getModel().getView().showMessage(buildErrorMessage(errorsFiles, tipo),
					MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_TITLE_ANNEXED"),
							(tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED2")
									: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN")));
		} else {
			getController().getModel().getView().showMessage(errorsFiles,
					(tipo == 0)
							? MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_TITLE_MAINDOC"),
									(tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED2")
											: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN"))
							: MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_TITLE_ANNEXED"),
									(tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED2")
											: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN")));
		}

		return files;
	}

	/**
	 * Construimos un mensaje de error cuando hay varios ficheros ha generado error.
	 * 
	 * 
	 * @param files ficheros erroneos.
	 * @param tipo  El tipo de adjuntado que se solicita.
	 * @return El mensaje de error.
	 */
	private String buildErrorMessage(String files, Integer tipo) {
		// Each error message was appended with a trailing "\n", so splitting on it yields one
		// entry per failed file.
		String[] separateErrorFiles = files.split("\n");
		StringBuilder sb = new StringBuilder(
				MessageFormat.format(AppConfig.getText("javaFX.error.ERROR_SELECTFILE_MULT_ERROR"),
						(tipo != 0) ? AppConfig.getText("javaFX.error.TIPO_ADJUNTO_ANNEXED2")
								: AppConfig.getText("javaFX.error.TIPO_ADJUNTO_MAIN")));

		for (String s : separateErrorFiles) {
			sb.append("- " + s).append("\n");
		}

		return sb.toString();
	}

	/**
	 * Crea un modal Windows de tipo JFileChooser para que el usuario seleccione una
	 * ruta personalizada.
	 * 
	 * @param component El componente padre o dueño del JFIleChooser.
	 *
	 * @return El directorio que el usuario haya seleccionado.
	 */
	public final String selectFolder(Component component) {
		LOG.debug("Inicio selectFolder.");
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setMultiSelectionEnabled(false);

		String defaultFolder = AppConfig.getUserProperties().getProperty("downloadFolder");

		// Without a stored downloadFolder, the chooser opens in its own default directory.
		if (defaultFolder != null) {
			chooser.setCurrentDirectory(new File(AppConfig.getUserProperties().getProperty("downloadFolder")));
		}

		int returnVal = chooser.showOpenDialog(component);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			LOG.debug("FIN selectFile.");
			return chooser.getSelectedFile().toString();
		} else {
			LOG.debug("Fin selectFile.");
			return null;
		}
	}

	/**
	 * Crea un modal Windows de tipo JFileChooser para que el usuario seleccione una
	 * ruta personalizada donde guardar un fichero con el nombre indicado por
	 * parametro.
	 * 
	 *
	 * @param nombre El nombre con el cual guardaremos el fichero.
	 *
	 * @return El Fichero guardado en el directorio seleccionado por el usuario.
	 */
	public final File saveFile(String nombre) {
		LOG.debug("Inicio saveFile.");
		FileChooser chooser2 = new FileChooser();
		String defaultFolder = AppConfig.getUserProperties().getProperty("downloadFolder");

		// When no download folder is stored, defaultFolders() is called, but this chooser is left
		// without an initial directory.
		if (defaultFolder != null && !defaultFolder.equals(""))
			chooser2.setInitialDirectory(new File(AppConfig.getUserProperties().getProperty("downloadFolder")));
		else {
			LOG.debug("No existe directorio en UserProperties.");
			LOG.debug("Establecemos Mis Documentos/LexNEt como directorio de descarga.");
			controller.defaultFolders();

		}

		chooser2.setInitialFileName(nombre);

		// A null result means the user cancelled the save dialog.
		File returnVal = chooser2.showSaveDialog(null);

		if (returnVal != null) {
			LOG.debug("Fin selectFile.");
			return returnVal;
		} else {
			LOG.debug("Fin saveFile.");
			return null;
		}
	}

	/**
	 * Muestra la ventana de inicio de sesión.
	 *
	 * @param esLogin Controla si estamos iniciando sesión o si se ha producido un
	 *                error durante la carga del certificado.
	 */
	public void showLogin(boolean esLogin) {
		new CredentialStore(controller, esLogin);
	}

	/**
	 * Muestra una ventana del tipo confirmacion.
	 *
	 * @param texto El texto a mostrar.
	 *
	 * @return Un int con los diferentes tipos de confirmaciones.
	 */
	public int showConfirm(String texto) {
		// Returns YES_OPTION, NO_OPTION or CLOSED_OPTION.
		return JOptionPane.showConfirmDialog(principalWindow, texto,
				AppConfig.getText("simpleSwingBrowser.confirmacion"), JOptionPane.YES_NO_OPTION);
	}

	/**
	 * Lee el Smart Card Reader para ver si está presente o no.
	 *
	 * @return salida Un String pasado a entero donde almacenamos el error.
	 */
	public String checkSmartCardReader() {

		CardTerminals cardTerminals = TerminalFactory.getDefault().terminals();
		try {
			List<CardTerminal> terminals = cardTerminals.list();

			if (terminals != null && !terminals.isEmpty()) {
				LOG.info("Lector de tarjetas del usuario detectado(s): " + terminals);
				LOG.info("Lector elegido: " + terminals.get(0).toString());

				// Only the first listed reader is checked for a card. Any other readers are logged
				// but ignored.
				return checkCardPresent(terminals.get(0));

			} else {
				LOG.error("NO presente lector de tarjetas. ");

				// "1" is returned both when no reader is listed and when listing throws.
				return "1";
			}
		} catch (CardException e) {
			LOG.error("CardException: ", e);
			return "1";
		}
	}

	/**
	 * Verifica si hay una tarjeta conectada al lector obtenido por
	 * {@link #checkSmartCardReader}. Construye la salida de texto para el String.
	 * 
	 *
	 * @return salida Un String pasado a entero donde almacenamos si hay tarjeta o
	 *         no.
	 * 
	 */
	private String checkCardPresent(CardTerminal card) {

		StringBuilder salida = new StringBuilder();

		try {
			if (!card.isCardPresent()) {
				LOG.error("NO presente tarjeta conectada al lector de tarjetas.");
				// The result is a code string: "0" means a card is present, and "2@" followed by
				// the terminal's toString() means no card or a CardException. The caller splits on
				// '@' to get the int and the device name.
				salida.append("2").append("@").append(card.toString());
			} else {
				LOG.error("Presente tarjeta conectada al lector de tarjetas.");
				salida.append("0");
			}
		} catch (CardException e) {
			LOG.error("CardException ", e);
			salida.append("2").append("@").append(card.toString());
		}

		return salida.toString();
	}

	/**
	 * Evaluamos el entero dado por parametro y mostramos el error
	 * correspondiente.
	 *
	 * @param salida     El código de salida de la comprobación del lector.
	 * @param devicename El nombre del lector de tarjetas.
	 */
	public void checkErrorsFromSmartCard(int salida, String devicename) {

		// The codes match checkSmartCardReader: 1 means no reader or a list failure, and 2 means a
		// reader without a card. Every branch, the unexpected-code one included, shows an error
		// and resets the PC/SC context.
		if (salida == 1) {
			getController().getModel().showError(AppConfig.getText("javaFX.error.no.certificates.found"));
			resetPcscContext();
		} else if (salida == 2) {
			// This relies on getOS() returning a lower-case name, because the check is
			// case-sensitive.
			if (getController().getModel().getOS().contains("windows")) {
				getController().getModel().showError(MessageFormat.format(
						AppConfig.getText("javaFX.error.ERROR_NO_TARJETA_EN_LECTOR"),
						devicename.substring("PC/SC terminal".length(), devicename.length() - 1)));
			} else {
				getController().getModel().showError(MessageFormat.format(
						AppConfig.getText("javaFX.error.ERROR_NO_TARJETA_EN_LECTOR_NO_WINDOWS"),
						devicename.substring("PC/SC terminal".length(), devicename.length() - 1)));
			}
			resetPcscContext();
		} else {
			LOG.info("Entrando else in checkErrorsFromSmartCard()");
			getController().getModel().showError(AppConfig.getText("javaFX.error.no.certificates.found"));
			resetPcscContext();
		}

	}

	/**
	 * Restablece mediante reflexión el contexto PC/SC y limpia el mapa de
	 * terminales para que los lectores de tarjetas vuelvan a detectarse.
	 */
	private void resetPcscContext() {

		// Get the class object for the PCSCTerminals class object
		Class<?> pcscterminal = null;

		try {
			// This reflects on an internal JDK class. If the class, a field or a method cannot be
			// found, the failure is only logged and the reset is skipped partly or completely. The
			// method never throws to its caller.
			pcscterminal = Class.forName("sun.security.smartcardio.PCSCTerminals");
		} catch (ClassNotFoundException e1) {
			LOG.error("Exception ClassNotFoundException: ", e1);
		}

		Field contextId = null;

		// PCSCTerminal.contextId is private, need reflection
		if (pcscterminal != null) {
			try {
				contextId = pcscterminal.getDeclaredField("contextId");
			} catch (NoSuchFieldException | SecurityException e1) {
				LOG.error("Exception NoSuchFieldException | SecurityException: ", e1);
			}

			if (contextId != null) {
				contextId.setAccessible(true);

				try {
					// Acts only when the static PCSCTerminals.contextId is non-zero. The class
					// object is passed as the receiver because the field is static. With a zero
					// id, the context is neither re-established nor is the terminals map cleared.
					if (contextId.getLong(pcscterminal) != 0L) {

						// Reset the contextId field
						// Get the class object for the PCSC class object
						Class<?> pcsc = Class.forName("sun.security.smartcardio.PCSC");

						// Get the SCardEstablishContext method for the PCSC class object
						Method sCardEstablishContext = null;

						// Each getX helper returns its second argument unchanged when the lookup
						// fails. Passing null therefore means "null on failure", which the
						// following null checks depend on.
						sCardEstablishContext = getEstablishContextMethod(pcsc, sCardEstablishContext);

						if (sCardEstablishContext != null) {
							sCardEstablishContext.setAccessible(true);

							Field sCardScopeUser = null;

							// Get the SCARD_SCOPE_USER field object for the PCSC class object
							sCardScopeUser = getScopeUserField(pcsc, sCardScopeUser);

							if (sCardScopeUser != null) {
								sCardScopeUser.setAccessible(true);

								long newId = 0L;
								// Get the new contextId value
								newId = establishContext(pcsc, sCardEstablishContext, sCardScopeUser, newId);

								// If establishContext failed, newId still holds its initial 0L,
								// and that 0 is written into contextId.
								setContextId(pcscterminal, contextId, newId);
							}
						}

						// Get the singleton instance of the TerminalFactory
						TerminalFactory factory = TerminalFactory.getDefault();

						// Get the CardTerminals object for the factory
						CardTerminals terminals = factory.terminals();

						Field fieldTerminals = null;
						// Get the terminals field object for the PCSCTerminals class object
						fieldTerminals = getTerminalsField(pcscterminal, fieldTerminals);

						if (fieldTerminals != null) {
							fieldTerminals.setAccessible(true);

							Class<?> cMap = null;
							// Get the Map class object

							cMap = loadMapClass(cMap);

							Method clearMap = null;
							// Get the clear method for the Map class object
							if (cMap != null) {
								clearMap = getClearMethod(cMap, clearMap);
							}

							// Clear the map from the PCSCTerminals.terminals field
							if (clearMap != null) {
								// Clearing PCSCTerminals.terminals removes the cached terminal
								// objects, so the next list() call builds them again from the new
								// context.
								clearTerminalsMap(terminals, fieldTerminals, clearMap);
							}
						}
					}
				} catch (IllegalArgumentException | IllegalAccessException | ClassNotFoundException
						| SecurityException e) {
					LOG.error(
							"Exception IllegalAccessException | IllegalArgumentException | ClassNotFoundException | SecurityException: ",
							e);
				}
			}
		}

	}

	/**
	 * Vacía el mapa de terminales de PCSCTerminals.
	 *
	 * @param terminals      El objeto CardTerminals de la factoría.
	 * @param fieldTerminals El campo terminals de PCSCTerminals.
	 * @param clearMap       El método clear de la interfaz Map.
	 */
	private void clearTerminalsMap(CardTerminals terminals, Field fieldTerminals, Method clearMap) {
		// Invoke the Map.clear method to empty the Map instance.
		try {
			clearMap.invoke(fieldTerminals.get(terminals));
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			LOG.error(
					"Exception IllegalAccessException | IllegalArgumentException | InvocationTargetException: ", e);
		}

	}

	/**
	 * Obtiene un nuevo contexto PC/SC invocando SCardEstablishContext con el valor
	 * de SCARD_SCOPE_USER.
	 *
	 * @param pcsc                  Class object for the PCSC Class.
	 * @param sCardEstablishContext The SCardEstablishContext method.
	 * @param sCardScopeUser        Field object for the PCSC.SCARD_SCOPE_USER field.
	 * @param newId                 Valor devuelto si la invocación falla.
	 * @return El nuevo identificador de contexto.
	 */
	private long establishContext(Class<?> pcsc, Method sCardEstablishContext, Field sCardScopeUser, long newId) {
		try {
			// SCardEstablishContext is invoked with the int value of SCARD_SCOPE_USER. For a
			// static method the receiver argument is ignored, and the result is unboxed to long.
			newId = (long) sCardEstablishContext.invoke(pcsc, sCardScopeUser.getInt(pcsc));
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			LOG.error(
					"Exception IllegalAccessException | IllegalArgumentException | InvocationTargetException: ", e);
		}
		return newId;
	}

	/**
	 * Carga la clase java.util.Map.
	 *
	 * @param cMap Valor devuelto si la carga falla.
	 *
	 * @return La clase Map.
	 */
	private Class<?> loadMapClass(Class<?> cMap) {
		try {
			cMap = Class.forName("java.util.Map");
		} catch (ClassNotFoundException e) {
			LOG.error("Exception ClassNotFoundException: ", e);
		}
		return cMap;
	}

	/**
	 * Obtiene el campo SCARD_SCOPE_USER de la clase PCSC.
	 *
	 * @param pcsc           Class object for the PCSC Class.
	 * @param sCardScopeUser Valor devuelto si no se encuentra el campo.
	 */
	private Field getScopeUserField(Class<?> pcsc, Field sCardScopeUser) {
		try {
			sCardScopeUser = pcsc.getDeclaredField("SCARD_SCOPE_USER");
		} catch (NoSuchFieldException | SecurityException e) {
			LOG.error("Exception NoSuchFieldException | SecurityException: ", e);
		}
		return sCardScopeUser;
	}

	/**
	 * Obtiene el método SCardEstablishContext de la clase PCSC.
	 * 
	 * @param pcsc                  the Class object for PCSC class
	 * @param sCardEstablishContext Valor devuelto si no se encuentra el método.
	 */
	private Method getEstablishContextMethod(Class<?> pcsc, Method sCardEstablishContext) {
		try {
			sCardEstablishContext = pcsc.getDeclaredMethod("SCardEstablishContext", int.class);
		} catch (NoSuchMethodException | SecurityException e) {
			LOG.error("Exception NoSuchFieldException | SecurityException: ", e);
		}
		return sCardEstablishContext;
	}

	/**
	 * Obtiene el método clear del mapa de terminales.
	 * 
	 * @param classMap Map class object.
	 * @param clearMap Valor devuelto si no se encuentra el método.
	 */
	private Method getClearMethod(Class<?> classMap, Method clearMap) {

		try {
			clearMap = classMap.getDeclaredMethod("clear");
		} catch (NoSuchMethodException | SecurityException e) {
			LOG.error("Exception NoSuchFieldException | SecurityException: ", e);
		}
		return clearMap;
	}

	/**
	 * Asigna el nuevo valor al campo contextId mediante {@link Field#setLong}.
	 * 
	 * @param pcscterminal Class object for the PCSCTerminals
	 * @param contextId    {@link Field} object for the PCSCTerminals.contextId
	 *                     field
	 * @param newId        The new value for the contextId field
	 */
	private void setContextId(Class<?> pcscterminal, Field contextId, long newId) {
		try {
			contextId.setLong(pcscterminal, newId);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			LOG.error("Exception IllegalAccessException | IllegalArgumentException: ", e);
		}
	}

	/**
	 * Obtiene el {@link Field} terminals de la clase PCSCTerminals.
	 * 
	 * @param pcscterminal   Class object for the PCSCTerminals Class.
	 * @param fieldTerminals Valor devuelto si no se encuentra el campo.
	 * 
	 * @return The terminals field object.
	 */
	private Field getTerminalsField(Class<?> pcscterminal, Field fieldTerminals) {
		try {
			fieldTerminals = pcscterminal.getDeclaredField("terminals");
		} catch (NoSuchFieldException | SecurityException e) {
			LOG.error("Exception NoSuchFieldException | SecurityException: ", e);
		}
		return fieldTerminals;
	}

	/**
	 * Muestra una ventana de confirmación con las opciones Sí, No y Cancelar.
	 * 
	 *
	 * @param texto El texto a mostrar en la ventana JOptionPane.
	 * 
	 * @return Un entero, según haya seleccionado el usuario.
	 */
	public int showConfirmation(String texto) {
		// Returns YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION from JOptionPane.
		return JOptionPane.showConfirmDialog(principalWindow, texto, "Confirmacion", JOptionPane.YES_NO_CANCEL_OPTION);
	}

	/**
	 * Muestra la vista Confirmación de Documentaciones recibidas.
	 * 
	 *
	 * @param controller2 No se utiliza; se usa el controlador de la vista.
	 */
	public void showConfirmacionWindow(Controller controller2) {
		LOG.debug("Entra en createConfirmacionWindow");
		// The argument is ignored, and the static controller is passed instead.
		new ConfirmationWindow(controller);
		LOG.debug("Sale de createConfirmacionWindow");
	}

	/**
	 * Recarga la vista principal.
	 * 
	 */
	public void recargarVista() {
		// principalWindow stays null until a SimpleSwingBrowser has been constructed, so calling
		// this earlier does nothing.
		if (principalWindow != null) {
			principalWindow.recargarVista();
		}
	}

	/**
	 * Crea un modal Windows de tipo JOptionPane que muestra un mensaje, con otro
	 * mensaje de encima y con o sin icono.
	 * 
	 *
	 * 
	 * @param texto   El mensaje a mostrar por pantalla.
	 * 
	 * @param titulo  El Titulo del modal Windows.
	 * @param newIcon Si se muestra el icono de la aplicación.
	 */
	public void showMessageWithIcon(String texto, String titulo, boolean newIcon) {
		if (newIcon) {
			// The icon comes from the controller on every call.
			JOptionPane.showMessageDialog(principalWindow, texto, titulo, JOptionPane.INFORMATION_MESSAGE, new ImageIcon(getIconoLexnet()));
		} else {
			JOptionPane.showMessageDialog(principalWindow, texto, titulo, JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * Inicializamos el {@link ProgressIndicator}.
	 * 
	 * 
	 * @param width  El ancho.
	 * @param height El alto.
	 */
	public void createProgressIndicator(long width, long height) {
		progressIndicator = new ProgressIndicator();
		// The minimum size is a quarter of each dimension. For example, 800 x 600 gives 200 x 150,
		// with the long values widened to double.
		progressIndicator.setMinSize(width / 4, height / 4);
		progressIndicator.setStyle("-fx-background-color: transparent;");
	}

	/**
	 * Devolvemos el objeto {@link ProgressIndicator}.
	 * 
	 *
	 * 
	 * @return Nuestro objeto {@link ProgressIndicator}
	 */
	public ProgressIndicator getProgressIndicator() {
		return progressIndicator;
	}

	/**
	 * Seteamos el objeto {@link ProgressIndicator}.
	 * 
	 *
	 * 
	 * @param progressIndicator Un objeto {@link ProgressIndicator}.
	 */
	public void setProgressIndicator(ProgressIndicator progressIndicator) {
		this.progressIndicator = progressIndicator;
	}

}
