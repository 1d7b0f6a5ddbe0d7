/*
 * Drives the export step of a Swing window: it resets the export and import option controls, reads
 * the date pickers, turns the Back and Next buttons into stop and progress controls, and hands a
 * filled ExportParam to ExportManager. ExportButtonClicked is the entry path. It validates the
 * optional date filter, swaps the filter view for the export view and clears the result table,
 * then processExporting builds the parameter object through a chain of helpers that each take and
 * return the same ExportParam. State is shared through widget fields and through static flags on
 * CommonParam and ExportManager, which the stop path resets.
 */
package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;
import java.awt.Desktop;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jdatepicker.impl.JDatePickerImpl;

public class HomeWindow extends JFrame implements Runnable{
    /**
     * Converter that is registered as the event listener when the user confirms a stop.
     */
    Converter m_ObjConverter = null;	
    public boolean isOpenExportView = false;
    
    /**
     * Copied into the ExportParam only when it is non-null.
     */
    private IEventListener _eventListener = null;
    
    /**
     * Filled lazily by getfromAndToDates and then kept, so later changes in the pickers are not
     * read again by that method.
     */
    Calendar fromCalendar = null;
    Calendar toCalendar = null;	
    PopUpView m_objPopUpView = null;
    
    /**
     * Label and tooltip that replace the Back button's text once an export starts.
     */
    String m_StrStopButtonName = "";
    String m_StrStopButtonToolTipText = "";    
    JLabel lblNamingComvensionLabel = null;
    JLabel m_mainStripLabel = null;
    
    public boolean isOpenFilterView = false;
    
    public JButton m_btnNextButton = null;
    /**
     * Static, so every HomeWindow instance shares one Back button reference.
     */
    public static JButton m_btnBackButton = null;
    
    DefaultTableModel m_exportTableModel = null;
    JComboBox<String> m_jcbComboBox = null;
    JDatePickerImpl m_toDateChooser = null;
    JDatePickerImpl m_fromDateChooser = null;
    JTextField m_destinationTextField = null;
    JPanel m_ExportView = null;
    
    JRadioButton m_rdbtnRadioButton1 = null; 
    JRadioButton m_rdbtnRadioButton2  = null;
    JRadioButton m_rdbtnRadioButtonMbox  = null;
    JRadioButton m_rdbtnRadioButtonPST = null;
    
    JRadioButton rdbtnImportTypeEmlx = null;
    JRadioButton rdbtnImportTypeEml = null;
    
    JCheckBox m_chckbxMaintainFoldHeirarchyCheckBox = null;
    JCheckBox m_chckbxDateFilterCheckBox = null;
		
    /**
     * Resets the option controls to their defaults. It enables all four export types, clears the
     * date filter both on the checkbox and in CommonParam, disables each picker's second child
     * component, and re-enables the naming and hierarchy controls. The import type then forces one
     * export type: with EML selected, radio 1 is selected and radio 2 is disabled; otherwise radio
     * 2 is selected and radio 1 is disabled.
     */
    final void updateExportTypeRedioButton(){
    	try{
    		m_rdbtnRadioButton1.setEnabled(true);
    		m_rdbtnRadioButton2.setEnabled(true); 
    		m_rdbtnRadioButtonMbox.setEnabled(true);
    		m_rdbtnRadioButtonPST.setEnabled(true);
    		
    		m_chckbxDateFilterCheckBox.setSelected(false);
    		CommonParam.m_boolIsDateFilterCheck = false;
    		
    		m_fromDateChooser.getComponent(1).setEnabled(false);
    		m_toDateChooser.getComponent(1).setEnabled(false);
    		
    		lblNamingComvensionLabel.setEnabled(true);
    		m_jcbComboBox.setEnabled(true); 		
    		
    		m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
    		m_chckbxMaintainFoldHeirarchyCheckBox.setText(StringDecryptor.decrypt(""));
    		m_chckbxMaintainFoldHeirarchyCheckBox.setEnabled(true);
                
                // Because everything was enabled above, each branch only has to disable the single
                // export option it rules out.
                if(rdbtnImportTypeEml.isSelected())
                {
                    m_rdbtnRadioButton2.setEnabled(false);
                    m_rdbtnRadioButton1.setSelected(true);
                    m_rdbtnRadioButton2.setSelected(false);
                    m_rdbtnRadioButtonMbox.setSelected(false);
                    m_rdbtnRadioButtonPST.setSelected(false);

                }
                else
                {
                    m_rdbtnRadioButton2.setSelected(true);
                    m_rdbtnRadioButton1.setSelected(false);
                    m_rdbtnRadioButtonMbox.setSelected(false);
                    m_rdbtnRadioButtonPST.setSelected(false);
                    m_rdbtnRadioButton1.setEnabled(false);
                }
    	}catch (Exception err){
    		err.printStackTrace();
    		LogFile.writeMsg(getClass().getName()+StringDecryptor.decrypt("")+StringDecryptor.decrypt("")+StringDecryptor.decrypt("")+err.getMessage());
    	}
    	
    }
    /**
     * Opens the destination folder stored in CommonParam with the system's default handler. A path
     * that does not exist does nothing, and a Desktop failure is caught and logged.
     */
    final void viewReportButtonClicked(){
    	String strLn = StringDecryptor.decrypt("");
    	String strFn = StringDecryptor.decrypt("");    	
    	
    	File htmlFile;
		try {
			htmlFile = new File(CommonParam.m_StrDestinationFolderPath);
			if(htmlFile.exists()){
				Desktop.getDesktop().open(htmlFile);    
				}		
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("") + e.getMessage());
		}finally {
			htmlFile = null;
		}
   	
    }
    /**
     * Each Calendar is created only while its field is still null, so the first call fixes both
     * dates.
     */
    final void getfromAndToDates(){
    	if(m_fromDateChooser != null){
    		if(fromCalendar == null){
    			fromCalendar = Calendar.getInstance();
    			fromCalendar.setTime(
    					(Date) m_fromDateChooser.getModel().getValue());    			
    		}
    	}
    	
       	if(m_toDateChooser != null){
    		if(toCalendar == null){
    			toCalendar = Calendar.getInstance();
    			toCalendar.setTime((Date) m_toDateChooser.getModel().getValue());
    		}
    	} 
    	
    }
    /**
     * Resets the shared stop and status flags before anything else. This means they are already
     * set even if date validation returns early.
     */
    final void ExportButtonClicked(){
    	String strLn = StringDecryptor.decrypt("");
    	String strFn =StringDecryptor.decrypt("");
    	try {
    		CommonParam.isStopProcess = false;
    		ExportManager.f_boolExportStatus = true;
        	// A false result from either date check ends the method before any button or view is
        	// changed.
        	if(m_chckbxDateFilterCheckBox.isSelected()){
        			if(!fromDatePickerClickedAction()){
        				return;
        			}
        			if(!toDatePickerClickAction()){
        				return;
        			}
        		
        	}	
        	
        	m_btnBackButton.setEnabled(false);
        	
        	m_btnNextButton.setEnabled(false);
        	
           	m_mainStripLabel.setText(StringDecryptor.decrypt(""));	
           	
		 	setStep3Image();
		 	isOpenExportView = true;
		 	isOpenFilterView = false;
		 	
		 	// The Back button takes the stop label, and one substring in its tooltip is replaced.
		 	m_btnBackButton.setText(m_StrStopButtonName);
		 	m_btnBackButton.setToolTipText(m_StrStopButtonToolTipText.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
		 	m_btnNextButton.setText(readConfingFile(StringDecryptor.decrypt("")));
    	 	m_btnNextButton.setToolTipText(readConfingFile(StringDecryptor.decrypt("")).replace(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")));
    	 	
    	 	// Next stays disabled here. Only a confirmed stop in processStopButtonAction enables
    	 	// it again.
    	 	m_btnNextButton.setEnabled(false);
        	hideFilterView();
        	// The export panel is built only on first use and is reused afterwards.
        	if(m_ExportView == null)
        		loadExportPanelView();
        	
        	// Cleared before the view is shown, so rows from an earlier run do not appear.
        	clearExportTableContent();
        	showExportView();
        	
        	// Runs last, after the export view is visible.
        	processExporting();      	
        	
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLn + StringDecryptor.decrypt("") + strFn + StringDecryptor.decrypt("") + e.getMessage());
		}
		    	        	
    }
    /**
     * Failures such as an unset label are only logged.
     */
    final void setMainStripLabel(String propName){
    	
    	String strLn = ResourcePathStringDecoder.decode("");
    	String strFn = ResourcePathStringDecoder.decode("");
    	
    	try {
    		m_mainStripLabel.setText(propName);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strLn + ResourcePathStringDecoder.decode("") + strFn + ResourcePathStringDecoder.decode("")+e.getMessage());
		}
    	
    }
    
    /**
     * The field is nulled after the dialog returns, so the null check always creates a fresh
     * PopUpView. The dialog's integer result decides whether the stop goes ahead.
     */
    final void stopButtonClicked(){
    	
    	String strLn = StringCipher.decrypt("");
    	String strFn = StringCipher.decrypt("");
    	
    	try {
    		if(m_objPopUpView == null)
    			m_objPopUpView = new PopUpView();    		
    		
    		int result = m_objPopUpView.StopExportingPopUp();
    		m_objPopUpView = null;    		
    		processStopButtonAction(result);
    					
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLn + StringCipher.decrypt("") + strFn + StringCipher.decrypt("") + e.getMessage());
		}
    	
    }
    /**
     * Acts only when result is 1; any other value leaves the flags and buttons unchanged. On 1,
     * the Back button gets its text back from the config file, Next is enabled, the converter
     * becomes the listener, and the static flags signal a stop.
     */
    private void processStopButtonAction(int result)
    {    	
    	String strLn = StringCipher.decrypt("");
    	String strFn = StringCipher.decrypt("");
    	
    	try {
    	set:
    	{
    	if(result ==  1){
    		LogFile.writeMsg(StringCipher.decrypt(""));
    		m_btnBackButton.setText(readConfingFile(StringCipher.decrypt("")));
		 	m_btnBackButton.setToolTipText(readConfingFile(StringCipher.decrypt("")).replace(StringCipher.decrypt(""), StringCipher.decrypt("")));
		 	m_btnNextButton.setEnabled(true);
			setEventListener(m_ObjConverter); 
        	StatusEventObject statusEventObj = new StatusEventObject();        	
        	statusEventObj.setStatus(StatusEventObject.Status.Stopped);
        	// ExportButtonClicked resets this shared flag to false at the start of the next
        	// export.
        	CommonParam.isStopProcess = true;
        	ExportManager.f_boolExportStatus = false;
        	break set;
    	
    	}
    	
    	
    	}
    	}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLn + StringCipher.decrypt("") + strFn + StringCipher.decrypt("") + e.getMessage());
    }
	}
    /**
     * Empties the model's row vector in place, and does nothing before the model exists.
     */
    private void clearExportTableContent()
    {    	
    	if(m_exportTableModel != null){
    		m_exportTableModel.getDataVector().removeAllElements();
    	}
    	
    	
    }
    /**
     * Fills one ExportParam step by step in a fixed order: source files, export type, import type,
     * dates, destination, then naming. The finished object is then passed to executeExportProcess.
     */
    private void processExporting(){    	
    	String strLn = StringDecoderWorker.decode("");
    	String strFn = StringDecoderWorker.decode("");
    	ExportParam exportParamObj = null;
    	try{
    	exportParamObj = new ExportParam();
    	exportParamObj = readTableViewVectorData(exportParamObj);
    	exportParamObj = getExportType(exportParamObj); 
    	exportParamObj = getImportType(exportParamObj);
    	exportParamObj = getDateFilterDates(exportParamObj);
    	exportParamObj = getDestinationFolderPath(exportParamObj);
    	exportParamObj = getNamingConvensionName(exportParamObj);
    	executeExportProcess(exportParamObj);
    	
    	}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLn + StringDecoderWorker.decode("")+strFn+StringDecoderWorker.decode("") + e.getMessage());
	}finally {
		// Drops the source file name array once the export call has returned or failed.
		exportParamObj.m_SourceFileNameArray = null;
		
	}
    }
    /**
     * Stores the chosen button's label in upper case; for example, a label of Eml would become
     * EML. Any state other than EML selected, including neither button being selected, takes the
     * EMLX button's label.
     */
    private ExportParam getImportType(ExportParam exportParamObj)
    {
    	try{
    	if (rdbtnImportTypeEml.isSelected())
    	{
    		exportParamObj.m_StrImportType =rdbtnImportTypeEml.getText().toUpperCase();
    	}
    	else
    	{
    		exportParamObj.m_StrImportType =rdbtnImportTypeEmlx.getText().toUpperCase();
    	}
    	}
    	catch(Exception e){
            e.printStackTrace();
            LogFile.writeMsg(getClass().getName() + StringCipher.decrypt("") + StringCipher.decrypt("") + StringCipher.decrypt("") + e.getMessage());
    	}
        return exportParamObj;    	
    }
    /**
     * Sets the naming field only while the combo box is enabled; otherwise the field keeps its
     * existing value.
     */
    private ExportParam getNamingConvensionName(ExportParam exportParamObj)
    {
       if(m_jcbComboBox.isEnabled()){
           
            String str = m_jcbComboBox.getSelectedItem().toString();
            exportParamObj.m_StrNamingConvension = str;
            str = null;
        }
        return exportParamObj;    	
    }
    /**
     * Sets the back-reference so ExportManager can reach this window, copies the hierarchy choice
     * into both the ExportParam and the static CommonParam flag, then passes the manager itself as
     * the second argument. When the checkbox is null, both hierarchy values are left unchanged.
     */
    private void executeExportProcess(ExportParam exportParamObj)
    {    	
    	String strLn = ResourcePathStringDecoder.decode("");
    	String strFn = ResourcePathStringDecoder.decode("");
    	ExportManager EnExport = null; 
    	try {
    		EnExport = new ExportManager();    		
			EnExport.view = HomeWindow.this;
			
			if(m_chckbxMaintainFoldHeirarchyCheckBox!=null)
        	{
        		if(m_chckbxMaintainFoldHeirarchyCheckBox.isSelected())        		
        			{
        				exportParamObj.m_boolIsFolderHierarchyCheck = true;
        				CommonParam.m_boolIsFolderHierarchyCheck = true;
        			}
        		else
        			{
        				exportParamObj.m_boolIsFolderHierarchyCheck = false;
        				CommonParam.m_boolIsFolderHierarchyCheck = false;
        			}
    			}
			if(_eventListener != null){
				exportParamObj.m_eventListener = _eventListener;
			}       		
			
			EnExport.addExportingElements(exportParamObj,EnExport);
    		
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLn + ResourcePathStringDecoder.decode("")+strFn+ResourcePathStringDecoder.decode("") + e.getMessage());
			
		}finally {
			EnExport = null;
		}
    }
    /**
     * Empty text leaves the destination already in the ExportParam. Non-empty text is copied as
     * typed, without trimming, so a value of a single space is stored.
     */
    private ExportParam getDestinationFolderPath(ExportParam exportParamObj){
    	String strln = StringCipher.decrypt("");
    	String strfn = StringCipher.decrypt("");
    	try{
    	if(!m_destinationTextField.getText().equals("")){
    		exportParamObj.m_StrDestinationFolderPath = m_destinationTextField.getText();    		
    		}
    	}catch(Exception e){
    		e.printStackTrace();
    		LogFile.writeMsg(strln  + StringCipher.decrypt("") + strfn + StringCipher.decrypt("")+e.getMessage());
    	}
    	return exportParamObj;    	
    } 
    
   
}
