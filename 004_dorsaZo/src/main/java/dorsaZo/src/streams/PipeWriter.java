package dorsaZo.src.streams;

import java.io.IOException;
import java.io.PipedOutputStream;

import contenedor.ficherocades.AttachedFile;

/**
 * Writes the content of an attachment into a pipe on its own thread, so that the caller can read
 * (and digest) it at the same time. The pipe is closed when the content is written.
 */
public class PipeWriter extends Thread {

	private final AttachedFile attachedFile;

	private final PipedOutputStream out;

	/**
	 * Volatile, so the reading thread sees the flag set by this thread.
	 */
	private volatile boolean stopped = false;

	public PipeWriter(AttachedFile attachedFile, PipedOutputStream out) {
		this.attachedFile = attachedFile;
		this.out = out;
		// Daemon, so a writer blocked on the pipe never keeps the JVM running.
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			attachedFile.writeContent(out);
		} catch (Exception e) {
			// the content could not be written: the reader stops waiting for it
			stopped = true;
		} finally {
			try {
				// Closed in every outcome, so the reader gets end of stream instead of waiting on
				// the pipe.
				out.close();
			} catch (IOException e) {
				stopped = true;
			}
		}
	}

	/**
	 * True when writing was stopped by an error.
	 */
	public boolean isStopped() {
		return stopped;
	}
}
