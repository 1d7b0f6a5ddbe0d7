package TorsaTix;

public interface IEventListener {

	void eventRaised(Object IEventObject);

	/**
	 * Asks the hosting suite to lock its panels but the one named: this program has a single
	 * window, so there is nothing else to lock.
	 */
	default void lockAllPanelExactPanel(String p_strPanelName) {
	}

}
