package View;

import javax.swing.JPanel;

/**
 * Stand-in for the report criteria panel of the hosting suite (not part of the sources).
 */
public class ViewReportCriteriaPanel extends JPanel {
}
