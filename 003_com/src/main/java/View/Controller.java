package View;

/**
 * Stand-in for the panel controller of the hosting suite the window's shortcut keys call into
 * (that host is not part of the sources). It keeps the panel it is handed; registering the
 * software is not possible here.
 */
public class Controller {

	/**
	 * Created on the first getController call and kept for the life of the process.
	 */
	private static Controller s_objController = null;

	public boolean m_isRestoreRunning = false;

	private Object m_objPanelView = null;

	/**
	 * Synchronized, so two threads racing on first use still share one instance.
	 */
	public static synchronized Controller getController() {
		if (s_objController == null)
			s_objController = new Controller();
		return s_objController;
	}

	public void setPanelView(Object p_objPanelView) {
		m_objPanelView = p_objPanelView;
	}


	public void setResetPanelView() {
		m_objPanelView = null;
	}

	/**
	 * The host's registration window: there is none here, so the software stays unregistered.
	 */
	public void setRegisterSoftwareFrame() {
		// Only clears the kept panel, exactly as setResetPanelView does; no window is shown.
		m_objPanelView = null;
	}
}
