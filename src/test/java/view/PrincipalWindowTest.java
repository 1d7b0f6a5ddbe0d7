package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import dorsazo.lexnet.LexnetStandIn;
import javafx.concurrent.Worker;

/**
 * The client opens its window and loads the start page from the service stand-in; the page gets
 * the controller as window.java and hands it the session parameters.
 */
public class PrincipalWindowTest {

	private static LexnetStandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		standIn = DorsaZoFixture.start();
	}

	@Test(timeout = 60000)
	public void windowLoadsStartPageFromService() throws Exception {
		assertTrue(SimpleSwingBrowser.getPrincipalWindow().isShowing());
		assertEquals(standIn.getBaseUrl() + "/lexnetWeb/webInicio/index.html", DorsaZoFixture.fx(() -> DorsaZoFixture.engine().getLocation()));
		// A value kept by the start page's own script; the test needs it to be at least 1.
		assertTrue(((Number) DorsaZoFixture.page("estado.onload")).intValue() >= 1);
		assertEquals(standIn.getBaseUrl(), SimpleSwingBrowser.getController().getParametros().getHttpsURL());
		assertEquals("lexnetWeb", SimpleSwingBrowser.getController().getParametros().getContextRoot());
	}

	@Test(timeout = 60000)
	public void pageOfAnotherOriginGetsNoController() throws Exception {
		try {
			String other = standIn.getBaseUrl().replace("localhost", "127.0.0.1") + "/lexnetWeb/webInicio/index.html";
			DorsaZoFixture.fx(() -> {
				DorsaZoFixture.engine().load(other);
				return null;
			});
			DorsaZoFixture.waitFor(() -> DorsaZoFixture.fx(() -> DorsaZoFixture.engine().getLoadWorker().getState() == Worker.State.SUCCEEDED
					&& other.equals(DorsaZoFixture.engine().getLocation())), 30);
			assertEquals("undefined", DorsaZoFixture.page("typeof window.java"));
		} finally {
			// Restores the start page even when an assertion fails, so later tests find the
			// controller again; the check after the block confirms that window.java is back.
			DorsaZoFixture.startPage();
		}
		assertEquals("object", DorsaZoFixture.page("typeof window.java"));
	}
}
