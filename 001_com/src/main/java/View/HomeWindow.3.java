/*
 * Builds part of a Swing main window: a read-only results table with a bold, resizable and
 * reorderable header, and a filter panel with absolutely positioned radio buttons, date pickers, a
 * folder-hierarchy check box, and a destination path field with a browse button. Format radio
 * buttons either pass a format constant to setImportTypeSelected or call startProcess directly.
 * The to-date picker's listener checks its date against the from date and today, and reverts to
 * the last accepted value kept in toCalendar when the check fails. The table model must be created
 * before the table, and the table before its header settings. Each method catches its exceptions
 * and logs them through LogFile.
 */
package View;

import Logger.LogFile;

import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame implements Runnable{
	public JPanel contentPane;
	private JTable table;
	/**
	 * Holds the last to date the check accepted; toDatePickerClickAction copies accepted dates
	 * into it and resets the picker from it, so it must hold a Calendar before that check first
	 * runs.
	 */
	Calendar toCalendar = null;
	JDatePickerImpl m_toDateChooser;
	DefaultTableModel m_tableModel;
	JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox;
	JPanel m_filterPanelView;
	private Panel panel_1;
	private JSeparator separator;
	private JSeparator separator_1;
	private JSeparator separator_2;
	private JSeparator separator_4;
	private JSeparator separator_5;
	private JSeparator m_mainVerticalSeparator;
	private JLabel m_lblFromLabel;
	JLabel m_lblExportTypeLabel;
	JRadioButton m_rdbtnRadioButton1;
	JRadioButton m_rdbtnRadioButton2;
	JRadioButton m_rdbtnRadioButtonMbox;
	JRadioButton m_rdbtnRadioButtonPST;
	JCheckBox m_chckbxDateFilterCheckBox;
	JTextField m_destinationTextField;
	JDatePickerImpl m_fromDateChooser;
	JLabel m_lblDestinationFoldPathLabel;
	JButton m_btnBrowseButton;
	JSeparator separator_3;
	JLabel m_lblToLabel;
	JRadioButton rdbtnImportTypeEml;
	JRadioButton rdbtnImportTypeEmlx;
	
	
	
	/*Radio button to import file format
	  	.EML
	*/
	private void RadioButtonEMLClicked(){
		// These two values are used only in the log message built in the catch block; the same
		// pattern appears in every method below.
		final String src_ = StringDecryptor.decrypt("");
		final String function_ = StringDecryptor.decrypt("");
		try{
			// Selecting EML starts processing at once rather than recording an import type; if the
			// button field is null this throws, and the catch logs it.
			rdbtnImportTypeEml.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
						startProcess();
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+StringDecryptor.decrypt("")+function_+StringDecryptor.decrypt("")+e.getMessage());
		}
	}
	
	/*Radio button to import file format
	  	.EMLX
	*/
	private void RadioButtonEMLXClicked(){
		final String src_ = WorkerStringDecryptor.decrypt("");
		final String function_ = WorkerStringDecryptor.decrypt("");
		try{
			// Like the EML handler, choosing EMLX calls startProcess directly.
			rdbtnImportTypeEmlx.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					startProcess();
				}	
			});
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+WorkerStringDecryptor.decrypt("")+function_+WorkerStringDecryptor.decrypt("")+e.getMessage());
		}
	}
	
	/*Add JTable for showing data in tabular format*/
	 private void addTableViewTable(){
		 // Built from m_tableModel, so addTableViewModel must run first for the table to show that
		 // model.
		 table = new JTable(m_tableModel) 
			{
		    // Blocks editing of every cell from the UI; code can still change values through the
		    // model.
		    public boolean isCellEditable(int row, int column){  
		        return false; 
		      }
		    };	
	 }
	 
	/* Create a model for Jtable and data for viewing in table*/ 
	private void addTableViewModel() {
	     		// The no-argument model starts with no rows and no columns, so columns must be
	     		// added before data shows.
	     		m_tableModel= new DefaultTableModel() {
				@SuppressWarnings("rawtypes")
				Class[] columnTypes = new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class,Object.class, String.class};
				public Class getColumnClass(int columnIndex) {
					return columnTypes[columnIndex];
				}	
			};
			
	}
	
	/*set column resizable and reorderable for jtable*/ 
	private void addTableViewTableHeaderSize(final JTable table){
		final String src_ = WorkerStringDecryptor.decrypt("");
		final String function_ = WorkerStringDecryptor.decrypt("");
		try{
			// The new header shares the table's column model, so the table must already exist; it
			// replaces any earlier header.
			table.setTableHeader(new JTableHeader(table.getColumnModel()){
					private static final long serialVersionUID = 1L;

				// These overrides return true whatever setReorderingAllowed or setResizingAllowed
				// is later called with.
				public boolean getReorderingAllowed() {return true;}
			    public boolean getResizingAllowed()  {return true;}
			});
		}
		 catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(src_+WorkerStringDecryptor.decrypt("")+function_+WorkerStringDecryptor.decrypt("")+e.getMessage());
			} 
	}
	
	/*set bold font for the jtable header*/
	private void addTableHeaderFont(final JTable table){
		final String src_ = ConfigStringDecryptor.decrypt("");
		final String function_ = ConfigStringDecryptor.decrypt("");
		try{
			Font f=new Font("", Font.BOLD,12);
			// Expects the table to already have a header, such as the one set by
			// addTableViewTableHeaderSize.
			table.getTableHeader().setFont(f);	
			
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+ConfigStringDecryptor.decrypt("")+function_+ConfigStringDecryptor.decrypt("")+e.getMessage());
		} 
	}
	
	/**
	 * Load Filter Option Panel View
	 */
	public void loadFilterPanelView(){
		final String src_ = StringDecryptor.decrypt("");
		final String function_ = StringDecryptor.decrypt("");
		// UIManager returns null for a key it does not hold, which leaves the panel without a
		// border.
		Border border = UIManager.getBorder(StringDecryptor.decrypt("")); 
		try {
			
			// contentPane must already be set, or the add throws and the catch logs it. Because
			// the layout is null, each child's position comes only from its setBounds call.
			m_filterPanelView = new JPanel();
			m_filterPanelView.setBorder(border);
			m_filterPanelView.setBounds(170, 108, 671, 325);
			contentPane.add(m_filterPanelView);
			m_filterPanelView.setLayout(null);
			
			panel_1 = new Panel();
			panel_1.setBounds(64, 242, 141, -90);
			m_filterPanelView.add(panel_1);
			
			separator = new JSeparator();
			separator.setBounds(44, 15, 575, 8);
			m_filterPanelView.add(separator);
		
			separator_1 = new JSeparator();
			separator_1.setBounds(44, 68, 575, 12);
			m_filterPanelView.add(separator_1);
			
			separator_2 = new JSeparator();
			separator_2.setBounds(44, 126, 575, 12);
			m_filterPanelView.add(separator_2);
				
			separator_4 = new JSeparator();
			separator_4.setOrientation(SwingConstants.VERTICAL);
			separator_4.setBounds(39, 19, 8, 220);
			m_filterPanelView.add(separator_4);
			
			
			separator_5 = new JSeparator();
			separator_5.setOrientation(SwingConstants.VERTICAL);
			separator_5.setBounds(613, 19, 8, 220);
			m_filterPanelView.add(separator_5);

			m_mainVerticalSeparator = new JSeparator();
			m_mainVerticalSeparator.setBounds(-5, -1, 8, 325);
			m_filterPanelView.add(m_mainVerticalSeparator);
			m_mainVerticalSeparator.setOrientation(SwingConstants.VERTICAL);
			
			
			m_lblExportTypeLabel = new JLabel();
			m_lblExportTypeLabel.setText(readConfingFile(StringDecryptor.decrypt("")));
			m_lblExportTypeLabel.setBounds(62, 34, 140, 26);
			m_filterPanelView.add(m_lblExportTypeLabel);
			
			
			// Button 2 sits left of button 1 (x 196 against 291), so the on-screen order is button
			// 2, button 1, MBox, PST, each 95 pixels apart.
			m_rdbtnRadioButton1 = new JRadioButton();
			m_rdbtnRadioButton1.setBounds(291, 37, 92, 23);
			m_filterPanelView.add(m_rdbtnRadioButton1);
			
			m_rdbtnRadioButton2 = new JRadioButton();
			m_rdbtnRadioButton2.setBounds(196, 37, 92, 23);
			m_filterPanelView.add(m_rdbtnRadioButton2);
			
			m_rdbtnRadioButtonMbox = new JRadioButton();
			m_rdbtnRadioButtonMbox.setText(null);
			m_rdbtnRadioButtonMbox.setBounds(386, 37, 92, 23);
			m_filterPanelView.add(m_rdbtnRadioButtonMbox);
			
			m_rdbtnRadioButtonPST = new JRadioButton();
			m_rdbtnRadioButtonPST.setText(null);
			m_rdbtnRadioButtonPST.setBounds(481, 37, 92, 23);
			m_filterPanelView.add(m_rdbtnRadioButtonPST);
			
			// Listeners are attached only after all four buttons exist, because each handler
			// method dereferences its field.
			RadioButton1Clicked();
			RadioButton2Clicked();
			RadioButtonMBoxClicked();
			RadioButtonPSTClicked();
			
			m_chckbxDateFilterCheckBox = new JCheckBox(StringDecryptor.decrypt(""));
			m_chckbxDateFilterCheckBox.setBounds(56, 78, 108, 23);
			m_filterPanelView.add(m_chckbxDateFilterCheckBox);
			dateFilterCheckBoxClicked();
			
			m_lblFromLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblFromLabel.setBounds(123, 100, 46, 16);
			m_filterPanelView.add(m_lblFromLabel);
			
			addFromDatePicker();
			
			m_chckbxMaintainFoldHeirarchyCheckBox = new JCheckBox(StringDecryptor.decrypt(""));
			m_chckbxMaintainFoldHeirarchyCheckBox.setBounds(56, 143, 193, 23);
			m_filterPanelView.add(m_chckbxMaintainFoldHeirarchyCheckBox);
			checkMaintainFolderHeirarchyCheckBox();
		
			m_lblDestinationFoldPathLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblDestinationFoldPathLabel.setBounds(62, 250, 186, 16);
			m_filterPanelView.add(m_lblDestinationFoldPathLabel);		
			
			m_destinationTextField = new JTextField();
			m_destinationTextField.setBounds(60, 272, 342, 33);
			m_destinationTextField.setSelectionColor(Color.white);
			setDetinatioPathEdiatableStatus();
			m_filterPanelView.add(m_destinationTextField);
			m_destinationTextField.setColumns(10);
			
			m_btnBrowseButton = new JButton(StringDecryptor.decrypt(""));
			// The tooltip is a configuration value with one substring replaced by another.
			m_btnBrowseButton.setToolTipText(readConfingFile(StringDecryptor.decrypt("")).replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
			browseButtonClicked();
			m_btnBrowseButton.setBounds(414, 270, 100, 40);
			m_filterPanelView.add(m_btnBrowseButton);
			
			separator_3 = new JSeparator();
			separator_3.setBounds(44, 179, 575, 12);
			m_filterPanelView.add(separator_3);
			
			m_lblToLabel = new JLabel(StringDecryptor.decrypt(""));
			m_lblToLabel.setBounds(386, 100, 28, 16);
			m_filterPanelView.add(m_lblToLabel);
			
			// The to picker is added after its label, so it goes onto the panel after everything
			// placed above.
			addToDatePicker();
			
			setRadioButtonName();
			
			// Runs last, after every component is on the panel. Clearing these fields does not
			// remove the components, because the panel keeps its own references to them.
			disposeFilterView();
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+StringDecryptor.decrypt("")+function_+StringDecryptor.decrypt("")+e.getMessage());
		} 
	}
	
	/**
	 * Dispose those unwanted Filter view Elements
	 */
	private void disposeFilterView(){
		// Clears only layout pieces that no other shown method reads; the radio buttons, check
		// boxes, text field, button, export label and pickers stay reachable through their fields.
		panel_1 = null;
		separator = null;
		separator_1 = null;
		m_mainVerticalSeparator = null;
		separator_2 = null;
		separator_3 = null;
		separator_4 = null;
		separator_5 = null;
		m_lblFromLabel = null;
		m_lblDestinationFoldPathLabel = null;
		m_lblToLabel = null;
	}
	
	/**
	 * ToDatePicker Event on click
	 */
	private void toDatePickerClicked(){
		final String src_ = WorkerStringDecryptor.decrypt("");
		final String function_ = WorkerStringDecryptor.decrypt("");
		try
		{
			// The boolean result of the check is discarded here, because the check corrects the
			// picker itself.
			m_toDateChooser.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent arg0) {
						toDatePickerClickAction();
						
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+WorkerStringDecryptor.decrypt("")+function_+WorkerStringDecryptor.decrypt("")+e.getMessage());
		}
	}
	
	/**
	 * check that the date selected in the to date picker is neither after today
	 * nor before the from date; if valid it will be saved as toCalendar value,
	 * otherwise the picker is reset to toCalendar
	 */
	final boolean toDatePickerClickAction(){
		String src_ = ResourceStringDecryptor.decrypt("");
		String function_ = ResourceStringDecryptor.decrypt("");
		try{
			
			PopUpView pointer_PopUp = new PopUpView();
			// Both picker values are cast to Date; a model holding another type throws
			// ClassCastException, which the catch logs.
			Date selectedFromDate = (Date) m_fromDateChooser.getModel().getValue();
			
			Date currentDate = new Date();
						
			Date selectedToDate = (Date) m_toDateChooser.getModel().getValue();
				
			if(selectedFromDate != null && selectedToDate != null){
				
				// Both comparisons are strict, so a to date equal to the from date passes. For
				// example, a from date on the 10th and a to date on the 8th fail the before test:
				// the popup shows and the picker goes back to toCalendar's day.
				if(selectedToDate.after(currentDate) || selectedToDate.before(selectedFromDate)){
					
					pointer_PopUp.ValidDateFilterPopUp();

					// Reverts to the last accepted date; if toCalendar is still null this throws,
					// the catch logs it, and the method returns true.
					m_toDateChooser.getModel().setDate(toCalendar.get(Calendar.YEAR),
							toCalendar.get(Calendar.MONTH),toCalendar.get(Calendar.DAY_OF_MONTH));
				
					// Only the rejection path returns false; the accepted path, the empty-picker
					// path and any caught exception all end in true.
					return false;
				}
				else { 
						// Re-reads the model rather than reusing selectedToDate; both hold the
						// same accepted date.
						toCalendar.setTime((Date) m_toDateChooser.getModel().getValue());
				}
			}
			else {
				
				// When either picker is empty, the to picker is filled from toCalendar and marked
				// selected, so it does not stay blank.
				m_toDateChooser.getModel().setDate(toCalendar.get(Calendar.YEAR),
						toCalendar.get(Calendar.MONTH),toCalendar.get(Calendar.DAY_OF_MONTH));
				m_toDateChooser.getModel().setSelected(true);
				
			}
			pointer_PopUp = null;
			selectedFromDate = null;
			currentDate = null;
			selectedToDate = null;
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+ResourceStringDecryptor.decrypt("")+function_+ResourceStringDecryptor.decrypt("")+e.getMessage());
		}
		return true;
	}
	
	/**
	 * Radio button for PST clicked event
	 */
	private void RadioButtonPSTClicked(){	
		final String src_ = WorkerStringDecryptor.decrypt("");
		final String function_ = WorkerStringDecryptor.decrypt("");
		try{
			m_rdbtnRadioButtonPST.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Records the PST format constant as the chosen import type instead of
					// starting processing.
					setImportTypeSelected(Constants.M_RDBTN_NAME_PST);
				}
			});
			
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+WorkerStringDecryptor.decrypt("")+function_+WorkerStringDecryptor.decrypt("")+e.getMessage());
		}
	}

	/**
	 * Radio button for MBox clicked event
	 */
	private void RadioButtonMBoxClicked(){	
		final String src_ = WorkerStringDecryptor.decrypt("");
		final String function_ = WorkerStringDecryptor.decrypt("");
		try{
			m_rdbtnRadioButtonMbox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Records the MBox format constant as the chosen import type.
					setImportTypeSelected(Constants.M_RDBTN_NAME_MBOX);
				}
			});
			
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+WorkerStringDecryptor.decrypt("")+function_+WorkerStringDecryptor.decrypt("")+e.getMessage());
		}
	}

	/**
	 * RadioButton2 Event
	 */
	private void RadioButton2Clicked(){
		final String src_ = StringDecryptor.decrypt("");
		final String function_ = StringDecryptor.decrypt("");
		try{
			m_rdbtnRadioButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Button 2 maps to the Outlook import type constant.
					setImportTypeSelected(Constants.M_RDBTN_NAME_OUTLOOK);
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(src_+StringDecryptor.decrypt("")+function_+StringDecryptor.decrypt("")+e.getMessage());
		}
	}
	
}
