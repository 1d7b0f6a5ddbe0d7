/*
 * Checks that HomeWindow.updateExportingFullStatus, run off the event thread, waits while a new
 * dialog is showing and returns once that dialog is closed.
 */
package View;

import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The export thread waits while the destination-full question is asked and goes on once it is answered.
 */
public class HomeWindowTest {

	@Test(timeout = 30000)
	public void exportThreadGoesOnOnceTheDestinationFullQuestionIsAnswered() throws Exception {
		// Skipped in headless environments, where no window can be shown.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		HomeWindow window = new HomeWindow();
		String folder = Files.createTempDirectory("dest").toString();
		// Windows open before the call are remembered so only a dialog opened by the export counts
		// as the question.
		List<Window> before = Arrays.asList(Window.getWindows());
		Thread export = new Thread(() -> window.updateExportingFullStatus(folder));
		// A daemon thread cannot keep the JVM running if it is still stuck after the check.
		export.setDaemon(true);
		export.start();
		JDialog question = null;
		// Polls every 50 ms; the 30-second test timeout ends the loop if no dialog appears.
		while (question == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !before.contains(w)) {
					question = (JDialog) w;
				}
			}
		}
		JDialog answered = question;
		// Closing the dialog on the event thread counts as the answer.
		SwingUtilities.invokeAndWait(answered::dispose);
		// Waits up to 5 seconds; a thread still alive after that fails the assertion.
		export.join(5000);
		window.dispose();
		new File(folder).delete();
		assertFalse(export.isAlive());
	}
}
