package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Assume;

import dorsazo.lexnet.LexnetStandIn;
import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;

/**
 * Starts, once per JVM, the service stand-in on a free loopback port and the desktop client
 * against it (needs a display: run under Xvfb), and gives the tests the page, the windows and a
 * PKCS#12 certificate store standing in for the user's card.
 */
public final class DorsaZoFixture {

	/**
	 * Appears in the certificate subject of p12().
	 */
	public static final String DNI = "12345678Z";

	/**
	 * Both the key password and the store password of p12().
	 */
	public static final String PIN = "1234";

	private static LexnetStandIn standIn;

	private static File home;

	private static File p12;

	private DorsaZoFixture() {
	}

	public static synchronized LexnetStandIn start() throws Exception {
		// Headless runs are skipped, not failed. This is checked before the cache, so every call
		// skips.
		Assume.assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		if (standIn != null) {
			return standIn;
		}
		home = Files.createTempDirectory("dorsazo-home").toFile();
		// Must precede the start of the client, so its files land under this temporary home.
		System.setProperty("user.home", home.getAbsolutePath());
		// the log file (collected by the incident report) goes under this home
		org.apache.logging.log4j.core.config.Configurator.reconfigure();
		// Set before any Swing window is made.
		System.setProperty("jdk.gtk.version", "3");
		// Relative path: the tests must run from the folder that holds 004_dorsaZo.
		System.setProperty("javax.net.ssl.trustStore", new File("004_dorsaZo/src/main/resources/resources/truststore.jks").getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", "TRUSTSTORE_PASSWORD");
		// Port 0 picks a free port. The key store path is also relative to the working folder.
		standIn = new LexnetStandIn(0, "stubs/dorsazo/lexnet/server.p12", "standin-pass".toCharArray()).start();
		System.setProperty("lexnet.url", standIn.getBaseUrl());
		// DorsaZo is in the unnamed package, which cannot be imported from a named one, so it is
		// reached by reflection.
		Class.forName("DorsaZo").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		waitFor(() -> SimpleSwingBrowser.getPrincipalWindow() != null && SimpleSwingBrowser.getPrincipalWindow().getEngine() != null, 30);
		// The page's state may only be read on the JavaFX thread, so fx is used.
		waitFor(() -> fx(() -> engine().getLoadWorker().getState() == Worker.State.SUCCEEDED && "Inicio".equals(engine().getTitle())), 30);
		return standIn;
	}

	/** Closes the dialogs left open (messages of earlier jobs), keeping the main window. */
	public static void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w != SimpleSwingBrowser.getPrincipalWindow()) {
					w.dispose();
				}
			}
		});
	}

	/** Goes back to the service's start page, as after a login. */
	public static void startPage() throws Exception {
		fx(() -> {
			engine().load(standIn.getBaseUrl() + "/lexnetWeb/webInicio/index.html");
			return null;
		});
		waitFor(() -> fx(() -> engine().getLoadWorker().getState() == Worker.State.SUCCEEDED && "Inicio".equals(engine().getTitle())), 30);
	}

	public static File home() {
		return home;
	}

	public static WebEngine engine() {
		return SimpleSwingBrowser.getPrincipalWindow().getEngine();
	}

	/** Runs script in the page, as the page itself would. */
	public static Object page(String script) throws Exception {
		return fx(() -> engine().executeScript(script));
	}

	/**
	 * Runs c on the JavaFX thread and waits. An exception from c comes back wrapped by get. After
	 * 20 s a TimeoutException is thrown.
	 */
	public static <T> T fx(Callable<T> c) throws Exception {
		CompletableFuture<T> f = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				f.complete(c.call());
			} catch (Throwable t) {
				f.completeExceptionally(t);
			}
		});
		return f.get(20, TimeUnit.SECONDS);
	}

	public static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
		// The long multiplication keeps large second counts from overflowing.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			try {
				// Polled every 100 ms. An exception from the condition counts as not yet met.
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
			} catch (Exception e) {
				// not yet
			}
			Thread.sleep(100);
		}
		throw new AssertionError("condition not met in " + seconds + " s");
	}

	/** Waits for a shown window holding a button with that text and presses it. */
	public static void press(String buttonText, int seconds) throws Exception {
		// A one-element array, because the lambda can only capture effectively final locals.
		AbstractButton[] found = new AbstractButton[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing()) {
					AbstractButton b = find(w, AbstractButton.class, buttonText);
					if (b != null) {
						found[0] = b;
						return true;
					}
				}
			}
			return false;
		}, seconds);
		// invokeLater, not invokeAndWait: a click that opens a modal dialog would block until that
		// dialog closes.
		SwingUtilities.invokeLater(found[0]::doClick);
	}

	/** Waits for a shown password field, types the PIN into it and presses the button. */
	public static void typePin(String pin, String buttonText, int seconds) throws Exception {
		JPasswordField[] found = new JPasswordField[1];
		AbstractButton[] button = new AbstractButton[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing()) {
					JPasswordField f = find(w, JPasswordField.class, null);
					AbstractButton b = find(w, AbstractButton.class, buttonText);
					if (f != null && b != null) {
						found[0] = f;
						button[0] = b;
						return true;
					}
				}
			}
			return false;
		}, seconds);
		// Waited for, so the PIN is in the field before the click is queued.
		SwingUtilities.invokeAndWait(() -> found[0].setText(pin));
		SwingUtilities.invokeLater(button[0]::doClick);
	}

	/** The first shown component of that type, in any shown window. */
	public static <T extends Component> T findShowing(Class<T> type) {
		List<T> all = findShowingAll(type);
		return all.isEmpty() ? null : all.get(0);
	}

	/** The shown components of that type, window by window in component order. */
	public static <T extends Component> List<T> findShowingAll(Class<T> type) {
		List<T> out = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				collect(w, type, out);
			}
		}
		return out;
	}

	private static <T extends Component> void collect(Container c, Class<T> type, List<T> out) {
		for (Component child : c.getComponents()) {
			// Depth first: a matching container comes before its matching children.
			if (type.isInstance(child) && child.isShowing()) {
				out.add(type.cast(child));
			}
			if (child instanceof Container) {
				collect((Container) child, type, out);
			}
		}
	}

	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// A non-null text is only allowed for button types, because it is read through
			// AbstractButton.
			if (type.isInstance(child) && child.isShowing() && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type, text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * The PKCS#12 file standing in for the user's card: one signing and login certificate of the
	 * DNI above, protected by the PIN above.
	 */
	public static synchronized File p12() throws Exception {
		// One store per JVM; later calls return the same file.
		if (p12 != null) {
			return p12;
		}
		// Registers the "BC" provider, which the PKCS12 store below requires.
		Security.addProvider(new BouncyCastleProvider());
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		X500Name subject = new X500Name("CN=ESPANOL ESPANOL JUAN - " + DNI + ",SERIALNUMBER=IDCES-" + DNI + ",C=ES");
		long now = System.currentTimeMillis();
		// Self-signed, with issuer equal to subject. The serial number is the current time. It is
		// valid from one day before (86400000 ms) to 365 days after.
		JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now), new Date(now - 86400000L),
				new Date(now + 365L * 86400000L), subject, kp.getPublic());
		// The key usage is marked critical.
		b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment));
		X509Certificate cert = new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
		KeyStore ks = KeyStore.getInstance("PKCS12", "BC");
		ks.load(null, null);
		ks.setKeyEntry("usuario", kp.getPrivate(), PIN.toCharArray(), new Certificate[] { cert });
		p12 = File.createTempFile("usuario", ".p12");
		try (FileOutputStream out = new FileOutputStream(p12)) {
			ks.store(out, PIN.toCharArray());
		}
		return p12;
	}
}
