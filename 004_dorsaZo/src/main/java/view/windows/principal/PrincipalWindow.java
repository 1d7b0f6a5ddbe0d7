package view.windows.principal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Formatter;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import dorsaZo.src.certificates.CertificateRuntimeException;
import dorsaZo.src.security.CertificatePolicy;
import dorsaZo.src.exceptions.ConnectionResetException;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.exceptions.PinRequiredException;
import dorsaZo.src.menu.MainMenuBar;

import netscape.javascript.JSObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;
import controller.connectionSSL.ConnectionLexnet;

/**
 * Main frame. It embeds a JavaFX WebView inside Swing and puts a status label and a progress bar
 * below it.
 */
public class PrincipalWindow extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Variable que controla el número de veces que falla la carga de una web.
	 */
	private int failBefore = 0;
	/**
	 * workDone value at which a load counts as complete and the progress bar is hidden.
	 */
	private static final int PORCENTAJE_MAXIMO = 100;

	/**
	 * Variable para registrar los log del sistema.
	 */
	private static final Logger LOG = LogManager.getLogger(PrincipalWindow.class);

	/**
	 * Constantes UI
	 * 
	 * PROGRESSBAR_SIZE_X: ANCHO BARRA DE PROGRESO
	 * PROGRESSBAR_SIZE_Y: ALTO BARRA DE PROGRESO
	 * 
	 */

	private static final int PROGRESSBAR_SIZE_X = 150;
	private static final int PROGRESSBAR_SIZE_Y = 18;
	
	/**
	 * Separación del layout del panel contenedor de url
	 */
	private static final int TOPBAR_PANEL_BORDERLAYOUT_X = 5;
	private static final int TOPBAR_PANEL_BORDERLAYOUT_Y = 0;
	
	private static final int STATUSBAR_PANEL_BORDERLAYOUT_X = 5;
	private static final int STATUSBAR_PANEL_BORDERLAYOUT_Y = 0;

	private static final int TOPBAR_BORDER_PANEL_SIZE_TOP = 3;
	private static final int TOPBAR_BORDER_PANEL_SIZE_LEFT = 5;
	private static final int TOPBAR_BORDER_PANEL_SIZE_BOTTOM = 3;
	private static final int TOPBAR_BORDER_PANEL_SIZE_RIGHT = 5;
	
	private static final int STATUSBAR_BORDER_PANEL_SIZE_TOP = 3;
	private static final int STATUSBAR_BORDER_PANEL_SIZE_LEFT = 5;
	private static final int STATUSBAR_BORDER_PANEL_SIZE_BOTTOM = 3;
	private static final int STATUSBAR_BORDER_PANEL_SIZE_RIGHT = 5;
	
	/**
	 * Tamaño de la ventana principal
	 * 
	 * JFRAME_SIZE_X: ANCHO DEL FRAME
	 * JFRAME_SIZE_Y: ALTO DEL FRAME
	 * 
	 */
	private static final int JFRAME_SIZE_X = 1028;
	private static final int JFRAME_SIZE_Y = 600;
	
	/**
	 * Creación del panel principal en JavaFX
	 */
	private JFXPanel jfxPanel = null;
	/**
	 * Engine de Java FX para navegar con el navegador inetgrado
	 */
	private WebEngine engine;
	/**
	 * Panel principal de la aplicación
	 */
	private JPanel panel = null;
	/**
	 * JLabel que mostrara la barra de estado
	 */
	private JLabel lblStatus = null;
	/**
	 * Texto encima de la vista web de la URL cargada
	 */
	private JTextField txtURL = null;
	/**
	 * Barra de progreso 
	 */
	private JProgressBar progressBar = null;

	/**
	 * Vista de la aplicación que interviene entre el control y la interfaz
	 */
	private SimpleSwingBrowser view;
	
	/**
	 * Remaining retries after a connection reset, shared with the login flow through getTries and
	 * setTries.
	 */
	private int tries = 3;
	
	/**
	 * Unlike the other constructors, this one neither opens the connection nor loads the start
	 * page.
	 */
	public PrincipalWindow(SimpleSwingBrowser simpleSwingBrowser) {

		LOG.debug("Creacion de la ventana Principal (PrincipalWindow).");
		this.view = simpleSwingBrowser;
		init();
		LOG.debug("Fin de la creacion de la ventana principal (PrincipalWindow).");
	}

	/**
	 * Builds the window, opens the connection and loads the start page. A failure to open the
	 * start page is only logged.
	 */
	public PrincipalWindow(GraphicsConfiguration gc, SimpleSwingBrowser simpleSwingBrowser) {

		super(gc);
		LOG.debug("Creacion de la ventana Principal (PrincipalWindow).");
		this.view = simpleSwingBrowser;
		init();
		view.initConnection();
		try {
			loadWeb(view.getController().getModel().getInitWebUrl());
		} catch (Exception e) {
			LOG.error("Se ha producido una excepcion al intentar abrir la web de inicio", e);
		}
		LOG.debug("Fin de la creacion de la ventana principal (PrincipalWindow).");
	}

	public PrincipalWindow(String title, GraphicsConfiguration gc, SimpleSwingBrowser simpleSwingBrowser) {

		super(title, gc);
		LOG.debug("Creacion de la ventana Principal(PrincipalWindow).");
		this.view = simpleSwingBrowser;
		init();
		view.initConnection();
		try {
			loadWeb(view.getController().getModel().getInitWebUrl());
		} catch (Exception e) {
			LOG.error("Se ha producido una excepcion al intentar abrir la web de inicio", e);
		}
		LOG.debug("Fin de la creacion de la ventana principal (PrincipalWindow).");
	}

	public PrincipalWindow(String title, SimpleSwingBrowser simpleSwingBrowser) {

		super(title);
		LOG.debug("Creacion de la ventana Principal(PrincipalWindow).");
		this.view = simpleSwingBrowser;
		init();
		view.initConnection();
		try {
			loadWeb(view.getController().getModel().getInitWebUrl());
		} catch (Exception e) {
			LOG.error("Se ha producido una excepcion al intentar abrir la web de inicio", e);
		}
		LOG.debug("Fin de la creacion de la ventana principal (PrincipalWindow).");
	}

	private String formattingMainWindow(String[] data) {

		// The check is case-sensitive and looks for lowercase names. Every system other than
		// macOS, Linux included, gets the Windows title format.
		if (this.view.getController().getOS().contains("windows")) {

			/**
			 * Llamada al método que gestiona el formato del frame de la ventana
			 * principal.
			 */
			return formatWindows(data);

		} else if (view.getController().getOS().contains("mac os")) {

			return formatmacOS(data);
		} else {

			return formatWindows(data);
		}
	}

	/**
	 * Formato del frame de la ventana principal para la vista de window.
	 * 
	 * @return título del frame de la ventana principal.
	 */
	private String formatWindows(String[] data) {

		StringBuilder sb = new StringBuilder();

		// Both sides are constant strings, so only the first branch runs, and it uses data[0] and
		// data[1].
		if ("Produccion".equals("Produccion")) {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s %s", data[0], data[1]);
			}

		} else if ("Produccion".equals("Integracion")) {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s %s", data[0], data[1]);
			}

		} else {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s %s %s", data[0], data[1], data[2]);

			}
		}
		return sb.toString();
	}

	/**
	 * Formato del frame de la ventana principal para la vista de macOS.
	 */
	private String formatmacOS(String[] data) {

		StringBuilder sb = new StringBuilder();

		if ("Produccion".equals("Produccion")) {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s", data[0]);
			}
		} else if ("Produccion".equals("Integracion")) {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s", data[0]);

			}
		} else {

			try (Formatter format2Title = new Formatter(sb)) {

				format2Title.format("LexNET-Escritorio %s %s", data[0], data[2]);
			}
		}

		return sb.toString();
	}

	/**
	 * Método que gestiona la vista por defecto de la aplicación.
	 */
	private void init() {

		LOG.debug("Inicio init.");

		/**
		 * Añadir al panel la barra de progreso.
		 */
		JPanel progressPanel = new JPanel(new BorderLayout());
		JProgressBar progressBarEnvio = new JProgressBar();
		progressPanel.add(progressBarEnvio, BorderLayout.CENTER);

		/**
		 * Formateo del título de la ventana principal.
		 */
		setTitle(formattingMainWindow(setMainWindowTitle().split("@")));

		// Constructing the JFXPanel starts the JavaFX runtime, so it must come before
		// createScene(), whose Platform.runLater would otherwise fail because the toolkit is not
		// started.
		jfxPanel = new JFXPanel();
		
		panel = new JPanel(new BorderLayout());

		/**
		 * Entorno de desarrollo: añadido campo de URL y botón para ir.
		 */
		if (CertificatePolicy.devEnvironment.equals(true)) {

			visionDesarrollo();
		}

		lblStatus = new JLabel();
		progressBar = new JProgressBar();
		setJMenuBar(new MainMenuBar(view));

		createScene();

		progressBar.setPreferredSize(new Dimension(PROGRESSBAR_SIZE_X, PROGRESSBAR_SIZE_Y));
		progressBar.setStringPainted(true);

		JPanel statusBar = new JPanel(new BorderLayout(STATUSBAR_PANEL_BORDERLAYOUT_X, STATUSBAR_PANEL_BORDERLAYOUT_Y));
		statusBar.setBorder(BorderFactory.createEmptyBorder(STATUSBAR_BORDER_PANEL_SIZE_TOP,
				STATUSBAR_BORDER_PANEL_SIZE_LEFT, STATUSBAR_BORDER_PANEL_SIZE_BOTTOM,
				STATUSBAR_BORDER_PANEL_SIZE_RIGHT));

		statusBar.add(lblStatus, BorderLayout.CENTER);
		statusBar.add(progressBar, BorderLayout.EAST);

		panel.add(jfxPanel, BorderLayout.CENTER);
		panel.add(statusBar, BorderLayout.SOUTH);

		getContentPane().add(panel);

		/**
		 * Propiedades del JFrame
		 */
		setPreferredSize(new Dimension(JFRAME_SIZE_X, JFRAME_SIZE_Y));
		// The window opens maximised, and the preferred size is what pack() uses when it is
		// restored.
		setExtendedState(Frame.MAXIMIZED_BOTH);
		setIconImage(view.getIconoLexnet());
		// Closing the main window ends the whole application.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		pack();
		setVisible(true);

		LOG.debug("Fin init.");
	}

	/**
	 * Identifica el nombre de la ventana principal de la herramienta, a través del
	 * cual se visualizará la versión de la aplicación, la arquitectura y el
	 * entorno.
	 */
	private String setMainWindowTitle() {

		StringBuilder sb = new StringBuilder();
		// The split gives three parts, and index 2 is the last one, so the version shown is
		// "v.x86".
		String[] versionLexNETEscritorio = "DorsaZo_1.9.4.2_x86".split("_");

		sb.append("v." + versionLexNETEscritorio[2]);
		sb.append("@");
		sb.append(setJavaVersion(
				view.getController().getModel().detectOsArch(view.getController().getOS())));

		sb.append("@");
		sb.append("[Produccion | https://lexnet.justicia.es]");
		// String.split drops the trailing empty string left by this final "@", so the caller
		// receives exactly three parts: version, bit label and environment label.
		sb.append("@");

		return sb.toString();
	}

	/**
	 * Devuelve, entre paréntesis, la arquitectura (32 o 64 bits) según el sistema
	 * y la JVM del cliente.
	 * 
	 * @param detectSOArchAndJVMArch
	 */
	private Object setJavaVersion(String detectSOArchAndJVMArch) {

		String salida;

		switch (detectSOArchAndJVMArch) {
		case "Windowsx64JVMx64":
			salida = "(64 bits)";
			break;
		case "Windowsx64JVMx86":
			salida = "(32 bits)";
			break;
		case "Windowsx86JVMx86":
			salida = "(32 bits)";
			break;
		case "macOS":
			salida = "(64 bits)";
			break;
		case "Linux":
			salida = "(64 bits)";
			break;
		// An unrecognised combination yields an empty label, which still fills the second slot of
		// the title.
		default:
			salida = "";
			break;
		}

		return salida;
	}

	/**
	 * Muestra el campo de URL y el botón Go para el entorno de desarrollo.
	 */
	private void visionDesarrollo() {

		LOG.debug("Inicio visionDesarrollo.");
		
		JButton btnGo = null;

		btnGo = new JButton("Go");
		txtURL = new JTextField();
		txtURL.setVisible(true);
		btnGo.setVisible(true);
		final ActionListener al = e -> loadURL(txtURL.getText());

		btnGo.addActionListener(al);
		txtURL.addActionListener(al);
		JPanel topBar = new JPanel(new BorderLayout(TOPBAR_PANEL_BORDERLAYOUT_X, TOPBAR_PANEL_BORDERLAYOUT_Y));
		
		topBar.setBorder(BorderFactory.createEmptyBorder(TOPBAR_BORDER_PANEL_SIZE_TOP,
				TOPBAR_BORDER_PANEL_SIZE_LEFT, TOPBAR_BORDER_PANEL_SIZE_BOTTOM,
				TOPBAR_BORDER_PANEL_SIZE_RIGHT));

		topBar.add(txtURL, BorderLayout.CENTER);
		topBar.add(btnGo, BorderLayout.EAST);

		panel.add(topBar, BorderLayout.NORTH);

		LOG.debug("Fin visionDesarrollo.");
	}

	/**
	 * The load is queued on the JavaFX thread, so this returns before the page loads. Only
	 * exceptions thrown by load() itself are reported here, while later failures arrive through
	 * the load worker listeners.
	 */
	public final void loadWeb(final String url) {

		LOG.debug("Inicio loadWeb");

		Platform.runLater(() -> {

				try {
					
					engine.load(url);
					
				} catch (Exception e) {
					LOG.error("No se puede abrir la web de inicio.", e);
					SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_WEB_INICIO"));
				}
		});

		LOG.debug("Fin loadWeb");
	}
	
	public int getTries() {
		return tries;
	}

	public void setTries(int tries) {
		this.tries = tries;
	}
	
	/**
	 * Reads the typed address, normalises it and loads it according to the environment.
	 * Certificate, PIN and connection-reset errors are handled here on the JavaFX thread.
	 */
	public final void loadURL(final String url) {
		LOG.debug("Inicio loadURL.");
		
		Platform.runLater(() -> {
			try {
				
				String tmp = toURL(url);

				setUrlByEnviorment(tmp);
				
		} catch (CertificateRuntimeException e) {
        	LOG.error("La entidad certificadora del certificado logado NO es conocida.");
        } catch (PinRequiredException e) {
        	LOG.error("El usuario no ha introducido un pin necesario para el inicio de sesión en la aplicación LexNET-Escritorio.", e);
        	SimpleSwingBrowser.showError(AppConfig.getText("javaFX.LogIn.MSCAPICAncelDialog"));
        	LOG.debug("Fin loadURL.");
        } catch (ConnectionResetException e) {
        	// tries starts at 3, so a reset connection is retried through the page's conectar()
        	// twice. The third reset leaves 0 and shows the no-tries error.
        	setTries(getTries()-1);
        	LOG.error("Se necesita resetear la petición de conexión al servidor. Quedan "+getTries()+" intentos restantes.", e);
        	if (getTries() > 0) {
        		SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("conectar();");
        	} else {
        		SimpleSwingBrowser.showError(AppConfig.getText("javaFX.LogIN.ConnectionReset.noTries"));
        	}
        }
		});
		LOG.debug("Fin loadURL.");
	}

	/**
	 * Según el entorno indicado por CertificatePolicy carga la url comprobando
	 * antes su protocolo de conexión.
	 * 
	 * @param url url de la web a conectar según su protocolo de conexió (HTTP o
	 *            HTTPS).
	 */
	private void setUrlByEnviorment(String url) {

		/**
		 * Si la url es null, se carga la web.
		 */
		if (url == null) {

			engine.load(url);
		}
		LOG.info("Cargando pagina: " + url);

		/**
		 * Entorno de producción, solo se carga la página si cumple los protocolos de
		 * seguridad.
		 */
		if (!CertificatePolicy.devEnvironment.equals(true)) {

			// Outside the development environment, a page is loaded only when the controller
			// accepts its protocol. Otherwise an error dialog is shown and nothing loads.
			if (view.getController().protocoloAdecuado(url)) {

				engine.load(url);
			} else {

				LOG.error("La pagina a la que se intenta acceder " + url
						+ " no cumple los protocolos de seguridad establecidos por Lexnet.");
				SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.PROTOCOLO_SEGURIDAD_WEB"));
			}
		} else { /**
					 * Entorno de desarrollo, se carga directamente la web ya que se permite
					 * cualquier protocolo de conexión.
					 */

			if (view.getController().protocoloAdecuado(url)) {

				engine.load(url);
			} else {

				view.showWarning(
						"Al estar en un entorno de desarrollo se aceptar\ufffd cualquier protocolo de conexi\u00f3n.");
				LOG.warn("Al estar en un entorno de desarrollo se aceptar\ufffd cualquier protocolo de conexi\u00f3n.");
				engine.load(url);
			}
		}
	}

	/**
	 * Valida una URL.
	 */
	private static String toURL(String str) {
		LOG.debug("Inicio toURL().");
		// A null or malformed address yields null, and malformed ones are logged.
		if (str == null) {
			return null;
		}
		try {
			LOG.debug("Fin toURL().");
			return new URL(str).toExternalForm();
		} catch (MalformedURLException exception) {
			LOG.error("La URL '" + str + "'no es válida.", exception);
			LOG.debug("Fin toURL().");
			return null;
		}
	}

	/**
	 * Ajusta el tamaño de la fuente de la página: con value 0 se usa el tamaño
	 * guardado en la configuración (fontSize), en otro caso el valor indicado.
	 */
	public void redimensionado(int value) {

		if (value == 0) {
			Platform.runLater(() -> {
				if (AppConfig.getUserProperties().getProperty("fontSize") != null) {
					// The size is (n + 1) * 2 percent. For example, a stored fontSize of 49 gives
					// 100%, and 0 gives 2%. Nothing is applied when no fontSize is stored.
					engine.executeScript("document.body.setAttribute(\"style\", \"font-size: "
							+ (Integer.valueOf(AppConfig.getUserProperties().getProperty("fontSize")) + 1) * 2 + "%;\")");
				}
			});
		} else {
			Platform.runLater(() -> {
				engine.executeScript(
						"document.body.setAttribute(\"style\", \"font-size: " + (value + 1) * 2 + "%;\")");
			});
		}
	}

	private void createScene() {

		LOG.debug("Inicio createScene().");
		try {
			
			// The WebView and engine are built later on the JavaFX thread, so engine stays null
			// until this runnable runs. loadWeb and loadURL queue their work after it with
			// Platform.runLater, which runs tasks in the order they were posted, so they see the
			// engine.
			Platform.runLater(() -> {

				WebView webView = new WebView();
				engine = webView.getEngine();

				engine.titleProperty().addListener(new ChangeListener<String>() {
					@Override
					public void changed(ObservableValue<? extends String> observable, String oldValue,
							final String newValue) {
						// JavaFX listeners fire on the JavaFX thread, so every Swing component is
						// touched through SwingUtilities.invokeLater.
						SwingUtilities.invokeLater(() -> {
							/**
							 * No se realiza ninguna acción al cambiar el título de la página.
							 */
						});
					}
				});

				engine.setOnStatusChanged(webEvent -> SwingUtilities.invokeLater(
						() -> lblStatus.setText(webEvent.getData())));

				engine.locationProperty().addListener(new ChangeListener<String>() {

					@Override
					public void changed(ObservableValue<? extends String> ov, String oldValue, String newValue) {
						SwingUtilities.invokeLater(() -> {
							// txtURL is created only in the development environment, so the
							// address field is updated only there.
							if (CertificatePolicy.devEnvironment.equals(true)) {
								txtURL.setText(newValue);
							}

						});
					}
				});

				engine.getLoadWorker().workDoneProperty().addListener(new ChangeListener<Number>() {

					@Override
					public void changed(ObservableValue<? extends Number> observableValue, Number oldValue,
							Number newValue) {
						SwingUtilities.invokeLater(() -> {
							int progreso = newValue.intValue();
							// The bar hides once the load reaches 100 and shows the current value
							// for anything below.
							if (progreso == PORCENTAJE_MAXIMO) {
								progressBar.setVisible(false);
							} else {
								progressBar.setVisible(true);
								progressBar.setValue(progreso);
							}
						});
					}
				});

				engine.getLoadWorker().exceptionProperty().addListener(new ChangeListener<Throwable>() {
					@Override
					public void changed(ObservableValue<? extends Throwable> o, Throwable old, final Throwable value) {
						if (value != null) {
							LOG.info("ERROR engine.getLoadWorker().exceptionProperty(): ", value);

							LOG.info("Se realiza un reintento de conexión.");

							// A load exception triggers another SSL connection while failBefore is
							// below 2. Once the state listener has counted two failures, the
							// counter goes back to 0 and no retry is made.
							if (failBefore < 2) {
								view.getController().connectionSSL(2, null);
							} else {
								failBefore = 0;
							}
						}
					}
				});

				engine.getLoadWorker().stateProperty().addListener(new ChangeListener<Worker.State>() {

					@Override
					public void changed(ObservableValue<? extends Worker.State> ov, Worker.State oldState,
							Worker.State newState) {
						if (newState == Worker.State.SUCCEEDED) {

							failBefore = 0;

							// La window de Javascript para poder ejecutar los métodos del controlador
							JSObject win = (JSObject) engine.executeScript("window");
							/**
							 * Nombre de la clase Java a la que se esta accediendo a traves del Javascript
							 **/
							if (CertificatePolicy.devEnvironment.equals(true) || mismoOrigen(engine.getLocation())) {
								win.setMember("java", view.getController());
							}

							/**
							 * Ejecución del método JavaScript cargaBorrador() de la página cargada.
							 */
							try {
								engine.executeScript("cargaBorrador();");
							} catch (Exception e) {
								LOG.warn("Exeception Type JSException: cargaBorrador();");
							}

							try {

								engine.executeScript("cargarLengua();");
							} catch (Exception e) {
								LOG.warn("Exeception Type JSException: cargarLengua();");
							}

							/**
							 * Ejecución del método JavaScript ejecutaSignerAcuse() de la página cargada.
							 */
							try {

								engine.executeScript("ejecutaSignerAcuse();");
							
							} catch (Exception e) {
								LOG.warn("Exception Type JSException: ejecutaSignerAcuse();");
							}

							win.call("onload");						
							
							LOG.trace(
									(String) engine.executeScript("document.documentElement.outerHTML"));

							// A value of 0 reapplies the saved font size after every successful
							// load.
							redimensionado(0);

						} else if (engine.getLoadWorker().getState() == Worker.State.FAILED) {

							// failBefore counts consecutive failed loads and is reset on success.
							// The error dialog appears only on the second failure in a row, when
							// the counter is 1.
							if (failBefore == 1) {
								SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_CARGAR_WEB"));
								failBefore++;
							} else {
								failBefore++;
							}
						}
					}
				});

				jfxPanel.setScene(new Scene(webView));

			});
		} catch (Exception e) {
			LOG.error("E1 ", e);
		}
		LOG.debug("Fin createScene().");
	}
	
	/**
	 * Indica si la ubicación indicada pertenece al mismo origen que el servidor configurado o
	 * que la web de inicio.
	 */
	private boolean mismoOrigen(String location) {
		try {
			URL actual = new URL(location);
			int puertoActual = actual.getPort() == -1 ? actual.getDefaultPort() : actual.getPort();
			for (String origen : new String[] { ConnectionLexnet.getLexnetUrl(), view.getController().getModel().getInitWebUrl() }) {
				URL inicio = new URL(origen);
				int puertoInicio = inicio.getPort() == -1 ? inicio.getDefaultPort() : inicio.getPort();
				if (actual.getProtocol().equalsIgnoreCase(inicio.getProtocol())
						&& actual.getHost().equalsIgnoreCase(inicio.getHost()) && puertoActual == puertoInicio) {
					return true;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * executeScript must be called on the JavaFX thread, and the engine is null until the scene
	 * has been created.
	 */
	public final String getParseoEngine() {
		return (String) engine.executeScript("document.documentElement.outerHTML");
	}
	
	public final WebEngine getEngine() {
		return this.engine;
	}

	public final void setEngine(WebEngine eng) {
		this.engine = eng;
	}

	public final JFXPanel getJfxPanel() {
		return jfxPanel;
	}

	public final void setJfxPanel(JFXPanel jfx) {
		this.jfxPanel = jfx;
	}
	
	public void recargarVista() {
		LOG.debug("Inicio recargarVista.");
		((MainMenuBar) getJMenuBar()).recargarVista();
	}
	
}
