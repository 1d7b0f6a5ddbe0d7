/*
 * Both tests put null in the Status cell and render it through prepareRenderer, which must return
 * a component whose tooltip is unset.
 */
package View;

import static org.junit.Assert.assertNull;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * The file tables paint a row whose cell holds no value, with no tooltip for that cell.
 */
public class ZebraRowTableTest {

	@Test
	public void rendersACellWithoutValue() {
		// One row: a file name and a status cell holding null.
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a.olk", null } }, new Object[] { "File", "Status" });
		ZebraRowTable table = new ZebraRowTable(null, model);
		JComponent cell = (JComponent) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
		assertNull(cell.getToolTipText());
	}

	@Test
	public void homeWindowTableRendersACellWithoutValue() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a.olk", null } }, new Object[] { "File", "Status" });
		// The same check against HomeWindow$7, built with the same arguments.
		HomeWindow$7 table = new HomeWindow$7(null, model);
		JComponent cell = (JComponent) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
		assertNull(cell.getToolTipText());
	}
}
