package View;

/**
 * Stand-in for the report generator of the hosting suite (not part of the sources): it keeps the
 * panel it is handed.
 */
public class ReportGeneratorController {

	private static ReportGeneratorController s_objController = null;

	private Object m_objPanelView = null;

	/**
	 * Synchronized lazy creation: every caller shares one controller, and so one kept panel.
	 */
	public static synchronized ReportGeneratorController getReportGenaratorController() {
		if (s_objController == null)
			s_objController = new ReportGeneratorController();
		return s_objController;
	}

	public void setPanelView(Object p_objPanelView) {
		// Replaces any earlier panel; null is stored as given.
		m_objPanelView = p_objPanelView;
	}
}
