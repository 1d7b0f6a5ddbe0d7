package TorsaTix;

/**
 * The event the readers and writers raise to their listener to tell how an item or a source went.
 */
public class StatusEventObject implements IEventObject {

	/**
	 * The states an export step can report.
	 */
	public enum Status {
		Start, InProgress, Found, Completed, Failed, Full, MemoryFull, Stopped, LongPath, LongSubject
	}

	/**
	 * Null until setStatus is called, so a fresh event reports no status.
	 */
	private Status m_status = null;

	public Status getStatus() {
		return m_status;
	}

	public void setStatus(Status p_status) {
		// Any value is accepted, null included, which clears the status.
		this.m_status = p_status;
	}
}
