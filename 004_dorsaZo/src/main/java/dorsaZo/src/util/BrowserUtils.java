package dorsaZo.src.util;

import java.awt.Desktop;
import java.net.URI;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Opens an address in the system's web browser.
 */
public final class BrowserUtils {

	private static final Logger LOG = LogManager.getLogger(BrowserUtils.class);

	private BrowserUtils() {
	}

	/**
	 * Opens the download page; where the desktop has no browser the address is only logged.
	 */
	public static boolean openDescarga(String url) {
		try {
			// Checked first, because browse throws where the desktop cannot browse.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				// A malformed url throws URISyntaxException, which is logged, and false is
				// returned.
				Desktop.getDesktop().browse(new URI(url));
				return true;
			}
		} catch (Exception e) {
			LOG.error("No se ha podido abrir el navegador con " + url, e);
		}
		// Also reached after an error, so a failure logs both the error and this warning.
		LOG.warn("No hay navegador del sistema para abrir " + url);
		return false;
	}
}
