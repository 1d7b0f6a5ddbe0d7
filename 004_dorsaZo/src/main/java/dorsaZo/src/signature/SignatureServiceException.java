package dorsaZo.src.signature;

import java.io.PipedOutputStream;

import contenedor.ficherocades.FicheroCAdES;

/**
 * Writes a whole container into a pipe on its own thread, so that its hash can be computed while
 * it is written. writeToStream closes the pipe at the end.
 */
public class SignatureServiceException extends Thread {

	private final FicheroCAdES fichero;

	private final PipedOutputStream out;

	private final boolean includeFirmaCADES;

	/**
	 * Volatile, so the thread reading the pipe sees the flag set by this thread.
	 */
	private volatile boolean finished = false;

	public SignatureServiceException(FicheroCAdES fichero, PipedOutputStream out, boolean includeFirmaCADES) {
		this.fichero = fichero;
		this.out = out;
		this.includeFirmaCADES = includeFirmaCADES;
		// Daemon, so a writer blocked on a pipe nobody reads never keeps the JVM running.
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			// Blocks whenever the pipe's buffer is full until the reader takes bytes.
			fichero.writeToStream(out, includeFirmaCADES);
		} catch (Exception e) {
			// the container could not be written: the reader stops waiting for it
			finished = true;
		}
	}

	/**
	 * True when writing ended early because of an error.
	 */
	public boolean isFinished() {
		return finished;
	}
}
