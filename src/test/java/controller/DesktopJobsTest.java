/*
 * Starts the desktop application once against a local service server, then drives the shared
 * Controller and Swing dialogs. Each test calls a controller job or opens a window, presses
 * buttons by their labels, and checks files in the fixture's home folder, the saved XML settings
 * file or the requests the server recorded. Tests share the controller, the user properties and
 * the JVM-wide proxy settings. The proxy tests restore what they change in finally blocks, and
 * dialogs left open are closed before every test.
 */
package controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.Authenticator;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.JavaVersion;
import dorsaZo.src.config.ConfigWindow;
import dorsaZo.src.update.UpdateDialog;
import dorsaZo.src.util.SystemChecks;
import dorsazo.lexnet.LexnetStandIn;
import view.DorsaZoFixture;
import view.SimpleSwingBrowser;

/**
 * The desktop jobs started from the window: downloads, drafts, proxy and preferences, incident
 * report, update and Java version checks, About; and an unreachable service.
 */
public class DesktopJobsTest {

	/**
	 * The server started by the fixture; tests read its base URL, set the versions it reports and
	 * inspect the requests it received.
	 */
	private static LexnetStandIn standIn;

	private static Controller controller;

	@org.junit.Before
	public void closeDialogs() throws Exception {
		// Closes the dialogs an earlier test left open, so lookups of showing components see only
		// this test's windows.
		DorsaZoFixture.closeDialogs();
	}

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the class; all tests share this application and this controller.
		standIn = DorsaZoFixture.start();
		controller = SimpleSwingBrowser.getController();
	}

	/**
	 * Loads the user settings file, stored in the Properties XML format, from the fixture's home
	 * folder.
	 */
	private static Properties savedSettings() throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(DorsaZoFixture.home(), "javaFX.properties"))) {
			p.loadFromXML(in);
		}
		return p;
	}

	/** The file may be read while it is still being written: a partial file means "not yet". */
	private static boolean saved(String key, String value) {
		try {
			return value.equals(savedSettings().getProperty(key));
		} catch (Exception partial) {
			return false;
		}
	}

	@Test(timeout = 60000)
	public void documentDownloadedIntoDownloadFolder() throws Exception {
		File folder = new File(DorsaZoFixture.home(), "descargas");
		// The download folder comes from the user properties, so the file must appear there under
		// the given name, with exactly the sample PDF's bytes.
		AppConfig.getUserProperties().setProperty("downloadFolder", folder.getAbsolutePath());
		AppConfig.getUserProperties().setProperty("informDescarga", "false");
		controller.descargarFichero(standIn.getBaseUrl() + "/descargas/notificacion.pdf", "notificacion.pdf");
		assertArrayEquals(LexnetStandIn.samplePdf("Notificacion"), Files.readAllBytes(new File(folder, "notificacion.pdf").toPath()));
	}

	@Test(timeout = 60000)
	public void draftCreatedFilledLockedExportedImportedAndDeleted() throws Exception {
		File drafts = new File(DorsaZoFixture.home(), "borradores");
		File draft = new File(drafts, "1");
		controller.crearBorrador(draft.getAbsolutePath());
		File doc = new File(DorsaZoFixture.home(), "principal.pdf");
		Files.write(doc.toPath(), LexnetStandIn.samplePdf("Principal"));
		// The attachment is copied inside DorsaZoFixture.fx; the page field docPrincipal must then
		// hold the copied file's absolute path.
		DorsaZoFixture.fx(() -> {
			controller.copiarAdjuntoBorrador(doc.getAbsolutePath(), draft.getAbsolutePath(), 0);
			return null;
		});
		assertTrue(new File(draft, "principal.pdf").isFile());
		assertEquals(new File(draft, "principal.pdf").getAbsolutePath(), DorsaZoFixture.page("document.getElementById('docPrincipal').value"));

		controller.setIdSujetoLogado("11");
		// A lock taken by subject 11 refuses subject 22; the lock file is gone only after the
		// owner unlocks.
		assertTrue(controller.bloquearBorrador(draft.getAbsolutePath()));
		controller.setIdSujetoLogado("22");
		assertFalse("another user's lock is kept", controller.bloquearBorrador(draft.getAbsolutePath()));
		controller.setIdSujetoLogado("11");
		controller.desbloquearBorrador(draft.getAbsolutePath());
		assertFalse(new File(draft, Controller.LOCK_FILE).exists());

		File zip = new File(DorsaZoFixture.home(), "borradores.zip");
		Object listener = draftsListener();
		// zipDraftFolder and unzip belong to the drafts panel's listener and are called by
		// reflection; a return of 0 together with an existing zip counts as success.
		java.lang.reflect.Method zipDrafts = listener.getClass().getMethod("zipDraftFolder", String.class, String.class);
		zipDrafts.setAccessible(true);
		int n = (Integer) zipDrafts.invoke(listener, drafts.getAbsolutePath(), zip.getAbsolutePath());
		assertTrue(n == 0 && zip.isFile());
		// Deleting the draft before unzipping proves that the restored principal.pdf comes from
		// the archive.
		controller.borrarBorrador(draft.getAbsolutePath());
		assertFalse(draft.exists());
		java.lang.reflect.Method unzip = listener.getClass().getMethod("unzip", String.class, String.class);
		unzip.setAccessible(true);
		unzip.invoke(listener, zip.getAbsolutePath(), drafts.getAbsolutePath());
		assertTrue(new File(draft, "principal.pdf").isFile());
	}

	@Test(timeout = 60000)
	public void draftFileInSubfolderImported() throws Exception {
		// A fresh temporary drafts folder keeps this test apart from the fixed borradores folder
		// used above.
		File drafts = Files.createTempDirectory(DorsaZoFixture.home().toPath(), "borradores").toFile();
		File sub = new File(drafts, "2" + File.separator + "anexos");
		assertTrue(sub.mkdirs());
		Files.write(new File(sub, "anexo.pdf").toPath(), LexnetStandIn.samplePdf("Anexo"));
		File zip = new File(DorsaZoFixture.home(), drafts.getName() + ".zip");
		Object listener = draftsListener();
		java.lang.reflect.Method zipDrafts = listener.getClass().getMethod("zipDraftFolder", String.class, String.class);
		zipDrafts.setAccessible(true);
		zipDrafts.invoke(listener, drafts.getAbsolutePath(), zip.getAbsolutePath());
		File target = Files.createTempDirectory(DorsaZoFixture.home().toPath(), "importados").toFile();
		java.lang.reflect.Method unzip = listener.getClass().getMethod("unzip", String.class, String.class);
		unzip.setAccessible(true);
		unzip.invoke(listener, zip.getAbsolutePath(), target.getAbsolutePath());
		// The attachment sits two levels down, so unzipping into an empty folder must recreate the
		// nested directories.
		assertTrue(new File(target, "2" + File.separator + "anexos" + File.separator + "anexo.pdf").isFile());
	}

	/** The drafts panel's listener, as the settings window builds it. */
	private static Object draftsListener() throws Exception {
		// The listener's constructor takes the DraftsPanel instance and is not public, so it is
		// looked up by name and opened with setAccessible.
		dorsaZo.src.panels.DraftsPanel panel = new dorsaZo.src.panels.DraftsPanel(AppConfig.getUserProperties(), null);
		Class<?> c = Class.forName("dorsaZo.src.panels.DraftsPanel$DraftsListener");
		java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor(dorsaZo.src.panels.DraftsPanel.class);
		k.setAccessible(true);
		return k.newInstance(panel);
	}

	@Test(timeout = 60000)
	public void preferencesSavedToUserSettingsFile() throws Exception {
		SwingUtilities.invokeLater(() -> new ConfigWindow(controller.getModel().getView(), ConfigWindow.TAB_PREFERENCES).setVisible(true));
		DorsaZoFixture.waitFor(() -> DorsaZoFixture.findShowing(JComboBox.class) != null, 20);
		// Swing components are changed on the event thread; index 4 of the showing combo box is
		// the entry that the wait below expects to be saved as ca_ES.
		SwingUtilities.invokeAndWait(() -> DorsaZoFixture.findShowing(JComboBox.class).setSelectedIndex(4));
		DorsaZoFixture.press("Guardar", 20);
		// The file may not be written yet when press returns, so it is polled until it holds the
		// new language.
		DorsaZoFixture.waitFor(() -> saved("idioma", "ca_ES"), 20);
		assertTrue(savedSettings().containsKey("fontSize"));
		assertEquals("Catal\u00e0", AppConfig.getText("preferencesPanel.catalan"));
	}

	@Test(timeout = 60000)
	public void storedLanguageKeptWhenPreferencesOpen() throws Exception {
		Properties p = new Properties();
		p.setProperty("idioma", "eu_ES");
		// Building the panel on the event thread from properties that hold eu_ES must leave that
		// value unchanged.
		SwingUtilities.invokeAndWait(() -> new dorsaZo.src.panels.PreferencesPanel(p, null));
		assertEquals("eu_ES", p.getProperty("idioma"));
	}

	@Test(timeout = 60000)
	public void proxySavedToUserSettingsFile() throws Exception {
		try {
			SwingUtilities.invokeLater(() -> new ConfigWindow(controller.getModel().getView(), ConfigWindow.TAB_PROXY).setVisible(true));
			DorsaZoFixture.press(AppConfig.getText("proxyPanel.manualProxy"), 20);
			SwingUtilities.invokeAndWait(() -> {
				// The first showing text field is the host; the second is the port.
				JTextField host = DorsaZoFixture.findShowing(JTextField.class);
				host.setText("127.0.0.1");
			});
			SwingUtilities.invokeAndWait(() -> DorsaZoFixture.findShowingAll(JTextField.class).get(1).setText("3128"));
			DorsaZoFixture.press("Guardar", 20);
			DorsaZoFixture.press("OK", 20);
			DorsaZoFixture.waitFor(() -> saved("proxy", "true"), 20);
			assertEquals("127.0.0.1", savedSettings().getProperty("proxyHost"));
			assertEquals("3128", savedSettings().getProperty("proxyPort"));
		} finally {
			// The proxy flag and the JVM-wide proxy properties are reset even when the test fails,
			// so later tests in the same JVM connect directly.
			AppConfig.getUserProperties().setProperty("proxy", "false");
			for (String p : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort" }) {
				System.clearProperty(p);
			}
		}
	}

	@Test(timeout = 60000)
	public void proxyUserOfDomainGoesAfterDomainAndBackslash() throws Exception {
		Properties p = AppConfig.getUserProperties();
		// A copy of the user properties and the current default Authenticator are kept so the
		// finally block can put both back.
		Properties before = (Properties) p.clone();
		Authenticator authenticator = Authenticator.getDefault();
		try {
			String[] set = { "proxy", "true", "proxySystem", "false", "proxyHost", "127.0.0.1", "proxyPort", "3128", "authDom", "DOMINIO",
					"authUser", "usuario", "authPassword", "clave" };
			// The array holds key/value pairs: each even index is a key, and the entry after it is
			// the value.
			for (int i = 0; i < set.length; i += 2) {
				p.setProperty(set[i], set[i + 1]);
			}
			controller.configProxy();
			// After configProxy, the default Authenticator answers for the proxy host and port
			// with the domain and the user joined by a backslash.
			assertEquals("DOMINIO\\usuario",
					Authenticator.requestPasswordAuthentication("127.0.0.1", null, 3128, "http", "", "basic").getUserName());
		} finally {
			// clear then putAll restores the properties exactly, which also removes the keys this
			// test added.
			p.clear();
			p.putAll(before);
			Authenticator.setDefault(authenticator);
			for (String s : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort" }) {
				System.clearProperty(s);
			}
		}
	}

	@Test(timeout = 60000)
	public void incidentZipHoldsLogsScreenPageAndSystemData() throws Exception {
		File logs = new File(DorsaZoFixture.home(), ".logs-LexNETEscritorio");
		// Waits until the log folder holds at least one .log file, since the incident zip is
		// expected to include a log.
		DorsaZoFixture.waitFor(() -> logs.isDirectory() && logs.listFiles((d, n) -> n.endsWith(".log")).length > 0, 10);
		// The first argument carries 21 comma-separated fields, and the second carries 21 blank
		// ones.
		controller.reportarIncidencia("11,12345678Z,ESPANOL,ESPANOL,JUAN,3,Abogado,a,b,c,d,e,f,CADES,1,2,33,Colegio,g,Letrado,Juzgado",
				String.join(",", java.util.Collections.nCopies(21, " ")));
		File base = new File(controller.getModel().getCurrentUrl());
		// The screenshot and the page copy are written into the folder of the current URL; both
		// must exist before the zip is built.
		DorsaZoFixture.waitFor(() -> new File(base, "PantallaDeError.jpg").isFile() && new File(base, "PaginaDeError.html").isFile(), 20);
		File zip = new File(DorsaZoFixture.home(), "incidencia.zip");
		controller.creadorAdjuntoIncidencia(zip.getAbsolutePath());
		Set<String> names = new HashSet<>();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;) {
				names.add(e.getName());
			}
		}
		assertTrue(names.toString(), names.contains("PantallaDeError.jpg") && names.contains("PaginaDeError.html") && names.contains("PropiedadesSistema.txt"));
		assertTrue(names.toString(), names.stream().anyMatch(n -> n.endsWith(".log")));
		// Cancelling closes the incident window so it is not left open.
		DorsaZoFixture.press(AppConfig.getText("incidenciaWindow.buttonCancelar"), 20);
	}

	@Test(timeout = 60000)
	public void updateCheckOffersNewerVersionOfService() throws Exception {
		// The server now reports a newer version, so opening the dialog leads to an offer that the
		// test declines with the "no" button; the recorded request shows that the client sent its
		// own version.
		standIn.setVersions("1", "DorsaZo_2.0.0_x86");
		try {
			SwingUtilities.invokeLater(() -> new UpdateDialog(SimpleSwingBrowser.getPrincipalWindow(), "Actualizar", controller.getModel().getView(), true));
			DorsaZoFixture.press(AppConfig.getText("update.no"), 20);
			assertTrue(standIn.getRequests().contains("GET /services/ws/getLastVersionLexNETClient/4/DorsaZo_1.9.4.2_x86"));
		} finally {
			// Restores the reported version even when the test fails.
			standIn.setVersions("1", "DorsaZo_1.9.4.2_x86");
		}
	}

	@Test(timeout = 60000)
	public void javaVersionCheckAndAbout() throws Exception {
		assertTrue(SystemChecks.controlVersionJava());
		// A 1.x string such as 1.7.0_80 maps to JVM_7, and the enum's declaration order puts 1.8
		// before 17.
		assertEquals(JavaVersion.JVM_7, JavaVersion.fromVersion("1.7.0_80"));
		assertTrue(JavaVersion.fromVersion("1.8.0_202").ordinal() < JavaVersion.fromVersion("17.0.15").ordinal());
		controller.acercaDe();
		DorsaZoFixture.press(AppConfig.getText("acercaDe.cerrar"), 20);
	}

	@Test(timeout = 60000)
	public void unreachableServiceHasNoConnection() throws Exception {
		int port;
		// Binding to port 0 on loopback yields a free port; closing the socket at the end of the
		// try leaves nothing listening there, so the connection check must fail.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		assertFalse(controller.hayConexion("https://localhost:" + port + "/lexnetWeb/webInicio/index.html"));
	}
}
