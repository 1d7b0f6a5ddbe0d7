/*
 * Drives the desktop signing controller end to end against the service object that the fixture
 * starts. Tests open the fixture's PKCS#12 file as a KeyStore. Its PIN is asked for through
 * PinCallbackHandler and typed into the dialog by the fixture. SignerController.filterCertificates
 * picks the certificate, the page is set up through its window.java setters, and
 * setCertificateToSign starts the job. The test then polls the service's filings and the browser
 * location for the result. standIn and controller are static and shared by all tests, so each test
 * counts the filings before acting and reads the new one at that index.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.BeforeClass;
import org.junit.Test;

import contenedor.ficherocades.FicheroCAdES;
import controller.sign.SignerController;
import controller.sign.SignerUnity;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificates.PinCallbackHandler;
import dorsaZo.src.connection.HttpTransferService;
import dorsazo.lexnet.LexnetStandIn;
import view.DorsaZoFixture;
import view.SimpleSwingBrowser;

/**
 * Login with the user's certificate, signing and sending of a filing and of receipts, from the
 * page against the service stand-in; the user's card is the PKCS#12 file of the fixture.
 */
public class SigningJobsTest {

	/**
	 * Filings and requests collect here across every test in the class, which is why each test
	 * records the list size before it starts a job.
	 */
	private static LexnetStandIn standIn;

	/**
	 * Taken from SimpleSwingBrowser only after DorsaZoFixture.start has run in the same setup
	 * method.
	 */
	private static Controller controller;

	/**
	 * Runs before every test, so that press and typePin act on the dialog the current test opens
	 * rather than on one left over from an earlier test.
	 */
	@org.junit.Before
	public void closeDialogs() throws Exception {
		DorsaZoFixture.closeDialogs();
	}

	@BeforeClass
	public static void start() throws Exception {
		standIn = DorsaZoFixture.start();
		controller = SimpleSwingBrowser.getController();
	}

	/** Opens the card stand-in the way the code opens a token: the PIN comes from the PIN callback. */
	private static KeyStore openCard(String pin) throws Exception {
		// With CallbackHandlerProtection, the PIN is not given here: getKeyStore asks
		// PinCallbackHandler for it while it loads the store.
		KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS12", new BouncyCastleProvider(), DorsaZoFixture.p12(),
				new KeyStore.CallbackHandlerProtection(new PinCallbackHandler()));
		// getKeyStore blocks while the PIN dialog is open, so it runs on another thread while this
		// thread types the PIN. KeyStoreException is checked and a Supplier cannot throw it, so it
		// is wrapped. get then reports it as the cause of an ExecutionException.
		CompletableFuture<KeyStore> ks = CompletableFuture.supplyAsync(() -> {
			try {
				return builder.getKeyStore();
			} catch (KeyStoreException e) {
				throw new IllegalStateException(e);
			}
		});
		// Enters the PIN and presses the OK button of the dialog that getKeyStore has opened, with
		// 20 as the fixture's wait limit.
		DorsaZoFixture.typePin(pin, "OK", 20);
		// Throws TimeoutException if the store is not open within 20 seconds, and
		// ExecutionException if loading it failed.
		return ks.get(20, TimeUnit.SECONDS);
	}

	private static SignerUnity signingCertificate() throws Exception {
		// The logged-in DNI is set on the controller before the certificates are filtered.
		controller.setDniLogado(DorsaZoFixture.DNI);
		KeyStore ks = openCard(DorsaZoFixture.PIN);
		List<SignerUnity> list = SignerController.filterCertificates(controller, ks, ks.aliases(), false, 1, false);
		// Exactly one certificate on the card must pass this filtering; every signing test signs
		// with it.
		assertEquals(1, list.size());
		return list.get(0);
	}

	/**
	 * The key managers the chosen certificate is then handed to open a smart-card PKCS#11 library
	 * at fixed system paths when they load, so the login is followed up to the choice.
	 */
	@Test(timeout = 90000)
	public void loginCertificateOfCardChosenInDialog() throws Exception {
		KeyStore ks = openCard(DorsaZoFixture.PIN);
		// Uses different filter arguments from signingCertificate, and the resulting list is what
		// the chooser dialog shows.
		List<SignerUnity> login = SignerController.filterCertificates(controller, ks, ks.aliases(), true, 2, false);
		// showComboCertificates does not return until the dialog is closed, so it runs on another
		// thread while this one presses Aceptar.
		CompletableFuture<Object> chosen = CompletableFuture.supplyAsync(() -> controller.showComboCertificates(login.toArray()));
		DorsaZoFixture.press("Aceptar", 20);
		// The choice made with Aceptar must be the certificate stored under the alias usuario.
		assertEquals(ks.getCertificate("usuario"), ((SignerUnity) chosen.get(20, TimeUnit.SECONDS)).getCertificate());
	}

	@Test(timeout = 90000)
	public void wrongPinOpensNoStore() throws Exception {
		try {
			// The wrong PIN makes getKeyStore throw. openCard wraps that in IllegalStateException,
			// and get reports it as an ExecutionException.
			openCard("0000");
			fail("the store opened with a wrong PIN");
		} catch (java.util.concurrent.ExecutionException e) {
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
	}

	/**
	 * Writes the service's sample PDF bytes under the given name in the fixture home, replacing
	 * any file already there, and returns that file.
	 */
	private static File pdf(String name) throws Exception {
		File f = new File(DorsaZoFixture.home(), name);
		Files.write(f.toPath(), LexnetStandIn.samplePdf(name));
		return f;
	}

	private static void setUpFiling() throws Exception {
		DorsaZoFixture.startPage();
		File main = pdf("escrito.pdf");
		File a1 = pdf("anexo1.pdf");
		File a2 = new File(DorsaZoFixture.home(), "anexo2.txt");
		// The second annex is plain text, so the job must carry a document that is not a PDF.
		Files.write(a2.toPath(), "Texto del anexo".getBytes("ISO-8859-1"));
		// Each entry is run as window.java.<call> on the page, in this order. The annex paths are
		// joined with a semicolon. The post size of 1024 is small, which is what the fragments > 1
		// check in the filing test relies on.
		String[] js = { "setDniLogado('" + DorsaZoFixture.DNI + "')", "setFirmaEntidad('0')", "setFirmaPades('true')", "setIdTipoMensaje('1')",
				"setIdMensajesPaDES('1')", "setPathDocPrincipal('" + main.getAbsolutePath() + "')",
				"setPathDocAnexos('" + a1.getAbsolutePath() + ";" + a2.getAbsolutePath() + "')", "setHayExcesoCabida('0;0;0')",
				"setStrXML('<envio><asunto>Demanda</asunto></envio>')", "setSignMessageDigest('SHA-256')", "setVisibleFirmaPades('2')",
				"setPostSize('1024')" };
		for (String s : js) {
			DorsaZoFixture.page("window.java." + s);
		}
	}

	@Test(timeout = 120000)
	public void filingWithAnnexesSignedAndSentInFragments() throws Exception {
		setUpFiling();
		int before = standIn.getFilings().size();
		// Starts the signing and sending, which run while this thread polls the service for a new
		// filing for up to 60.
		controller.setCertificateToSign(signingCertificate(), false);
		DorsaZoFixture.waitFor(() -> standIn.getFilings().size() > before, 60);
		LexnetStandIn.Filing f = standIn.getFilings().get(before);
		// The first argument is the assertion message, so the service's problem text is shown when
		// the state is not FINAL.
		assertEquals(f.problem, "FINAL", f.state);
		assertTrue(f.fragments > 1);
		// Parses the uploaded bytes as a validated CAdES container. The XML comes first, then the
		// main document, then the two annexes, which gives 4 attachments in total.
		FicheroCAdES sent = FicheroCAdES.readValidatedFromStream(new ByteArrayInputStream(f.data));
		assertEquals(4, sent.getFicherosAdjuntos().size());
		assertEquals("XML_LEXNET", sent.getFicherosAdjuntos().get(0).getHeader().getFileName());
		assertEquals("escrito.pdf", sent.getFicherosAdjuntos().get(1).getHeader().getFileName());
		assertEquals("anexo2.txt", sent.getFicherosAdjuntos().get(3).getHeader().getFileName());
		assertNotNull(sent.getCabeceraPrincipal().getCadesSignature());
		// After sending, the page must move to a location that carries the identifier the service
		// gave this filing.
		DorsaZoFixture.waitFor(() -> DorsaZoFixture.fx(() -> DorsaZoFixture.engine().getLocation()).contains("idLexnet=" + f.idLexnet), 20);
	}

	@Test(timeout = 120000)
	public void filingWhoseMainDocumentIsNotSignedInPadesIsSent() throws Exception {
		setUpFiling();
		DorsaZoFixture.page("window.java.setFirmaPades('false')");
		int before = standIn.getFilings().size();
		controller.setCertificateToSign(signingCertificate(), false);
		// Stops waiting as soon as either a filing arrives or the controller records an error, so
		// a failure ends the wait early; the next line then decides the outcome.
		DorsaZoFixture.waitFor(() -> standIn.getFilings().size() > before || controller.getLastError() != null, 60);
		assertEquals(before + 1, standIn.getFilings().size());
		LexnetStandIn.Filing f = standIn.getFilings().get(before);
		assertEquals(f.problem, "FINAL", f.state);
		DorsaZoFixture.waitFor(() -> DorsaZoFixture.fx(() -> DorsaZoFixture.engine().getLocation()).contains("idLexnet=" + f.idLexnet), 20);
		// Reloads the page so that a later test does not start from the page this filing led to.
		DorsaZoFixture.startPage();
	}

	@Test(timeout = 120000)
	public void refusedUploadIsReportedAndNothingAccepted() throws Exception {
		setUpFiling();
		// The service refuses uploads, so the controller must record an error and no filing may be
		// added.
		standIn.setRefuseUploads(true);
		try {
			int before = standIn.getFilings().size();
			controller.setCertificateToSign(signingCertificate(), false);
			DorsaZoFixture.waitFor(() -> controller.getLastError() != null, 60);
			assertEquals(before, standIn.getFilings().size());
		} finally {
			// In finally, so the shared service accepts uploads again in later tests even when an
			// assertion here fails.
			standIn.setRefuseUploads(false);
		}
	}

	@Test(timeout = 60000)
	public void missingDocumentIsNotSaved() throws Exception {
		DorsaZoFixture.startPage();
		// A new folder under the fixture home, so the exists check below cannot see a file left
		// there by another test.
		File folder = Files.createTempDirectory(DorsaZoFixture.home().toPath(), "descarga").toFile();
		HttpTransferService transfer = new HttpTransferService(AppConfig.getUserProperties(), AppConfig.getUserProperties(),
				controller.getParametros());
		// The service has no document under this name, so downloadFile must return false and must
		// not create the file.
		assertFalse(transfer.downloadFile("noexiste.pdf", folder.getAbsolutePath(), false, false));
		assertFalse(new File(folder, "noexiste.pdf").exists());
	}

	@Test(timeout = 120000)
	public void receiptsSignedAndSentAndPageTold() throws Exception {
		DorsaZoFixture.startPage();
		// Entity signing and a PDF receipt are switched on. The message list is cleared before one
		// message is added, which is why the page must later report exactly one sent.
		String[] js = { "setDniLogado('" + DorsaZoFixture.DNI + "')", "setFirmaEntidad('1')", "setFichRecibiPdf('true')",
				"setSignMessageDigest('SHA-256')", "clearMensajes()", "addMensaje('notificacion.pdf', '<recibi><id>7</id></recibi>')" };
		for (String c : js) {
			DorsaZoFixture.page("window.java." + c);
		}
		SignerUnity cert = signingCertificate();
		java.security.cert.X509Certificate x = (java.security.cert.X509Certificate) cert.getCertificate();
		DorsaZoFixture.page("window.java.setCertSubjectDN('" + x.getSubjectX500Principal().getName() + "')");
		// The serial number goes to the page in hexadecimal, as toString(16) writes it.
		DorsaZoFixture.page("window.java.setCertSerialNumber('" + x.getSerialNumber().toString(16) + "')");
		DorsaZoFixture.page("window.java.setIssuerDN('" + x.getIssuerX500Principal().getName() + "')");
		int before = standIn.getFilings().size();
		// The true argument takes the receipt path of setCertificateToSign instead of the filing
		// path used in the other tests.
		controller.setCertificateToSign(cert, true);
		DorsaZoFixture.waitFor(() -> standIn.getFilings().size() > before, 60);
		LexnetStandIn.Filing f = standIn.getFilings().get(before);
		assertEquals(f.problem, "FINAL", f.state);
		// The receipt job must also have posted to the service's download endpoint.
		assertTrue(standIn.getRequests().contains("POST /lexnetWeb/download.do"));
		DorsaZoFixture.waitFor(() -> DorsaZoFixture.fx(() -> DorsaZoFixture.engine().getLocation()).contains("numEnviados=1"), 20);
	}
}
