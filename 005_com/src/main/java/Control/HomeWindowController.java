/*
 * Fills a home window view from configuration and keeps each value in a model on the way. load is
 * the single entry point: it registers this controller as listener on the view, then each step
 * reads a setting through the view's readConfingFile using a key from
 * Converter.HomeWindowController.decryptString, stores it in the model by a setter, and hands the
 * model's getter value back to the view. The model is state shared by all steps, and its tooltip
 * field is reused by several of them, so each of those steps sets and passes it on before the next
 * one overwrites it. Status events that arrive later through eventRaised update the view's
 * exporting status.
 */
package Control;

import Logger.LogFile;

import Model.HomwWindowModel;

import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;

import View.HomeWindow;

import java.util.ArrayList;

/**
 * Acts as the listener the view notifies, so eventRaised runs for events the view raises after
 * load has registered this object.
 */
public class HomeWindowController implements IEventListener{
	
	/**
	 * Holds the values read from configuration between the read and the hand-off to the view;
	 * assigned once in the constructor and never checked for null.
	 */
	private HomwWindowModel m_objHomwWindowModel = null;	
	private HomeWindow m_objHomeWindow = null;	
	
	/**
	 * Only stores the two references; nothing is read or shown until load is called.
	 */
	public HomeWindowController(HomwWindowModel objHomwWindowModel, HomeWindow objHomeWindow)
	{
		m_objHomwWindowModel = objHomwWindowModel;
		m_objHomeWindow = objHomeWindow;
	}
	
	/**
	 * Runs the whole setup in a fixed order. Most steps catch and log their own exceptions, but
	 * setCheckBoxName, setNamingConvesionNames, buyButtonClicked, setBuyImage and
	 * helpButtonClicked do not, so a failure in one of those ends up in the catch below and every
	 * step after it is skipped.
	 */
	public void load()
	{
		try
		{
			// Registered first, so the view can already report events to eventRaised while the
			// remaining setup is still running.
			m_objHomeWindow.addListener(this);
			setProjectTitle();
			setHeaderImage();
			setFooterImage();
			setHelpImage();
			setBuyImage();
			setSelectStrip();
			// Placed between the image steps and the button-name steps, so the table panel view is
			// loaded before the add folder, remove, next and back buttons get their names.
			m_objHomeWindow.loadTablePanelView();
			setAddFolderButtonName();
			setRemoveButtonName();
			setNextButtonName();
			setBackButtonName();
			// The view is shown before the button handlers and shortcut keys are wired below, so
			// those calls act on a view that is already visible.
			m_objHomeWindow.showView();
			
			// These calls take no data from the model; only the help and buy handlers below need a
			// value read from configuration first.
			m_objHomeWindow.nextButtonClicked();
			m_objHomeWindow.backButtonClicked();
			m_objHomeWindow.removeButtonClicked();
			m_objHomeWindow.removeAllButtonClicked();
			m_objHomeWindow.addFolderButtonClicked();
			
			helpButtonClicked();
			buyButtonClicked();
			setExportTableColumnNames();
			setDestinationPathEditableStatus();
			RadioButton1Click();
			setMaintainFolderHeirarchyCheckBox();
			setNamingConvesionNames();

			// Shortcut keys that need no configured value; the help and buy shortcuts are set
			// inside helpButtonClicked and buyButtonClicked because they take the configured link.
			m_objHomeWindow.shortCutKeyForNextButton();
			m_objHomeWindow.shortCutKeyForBackButton();
			m_objHomeWindow.shortCutKeyForExportButton();
			m_objHomeWindow.shortCutKeyForBrowseButton();
			m_objHomeWindow.shortCutKeyForStopButton();
			m_objHomeWindow.shortCutKeyForAddFileButton();
			m_objHomeWindow.shortCutKeyForAddFolderButton();
			m_objHomeWindow.shortCutKeyForRemoveButton();
			
			// Must run before the next line, which reads the three check box names back from the
			// model; if it throws, the next line is skipped by the catch.
			setCheckBoxName();
			m_objHomeWindow.setCheckBoxName(m_objHomwWindowModel.getMailsCheckBoxName(),m_objHomwWindowModel.getCalendarCheckBoxName(),m_objHomwWindowModel.getContactsCheckBoxName());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()+Converter.HomeWindowController.decryptString("")+Converter.HomeWindowController.decryptString("")+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * Only fills the model; the names reach the view through the call in load that follows this
	 * method.
	 */
	private void setCheckBoxName()
	{
		m_objHomwWindowModel.setMailsCheckBoxName(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));	
		m_objHomwWindowModel.setCalendarCheckBoxName(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		m_objHomwWindowModel.setContactsCheckBoxName(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
	}
	
	/**
	 * Has no try block, so a failing read ends load early and skips every later step.
	 */
	private void setNamingConvesionNames()
	{
		m_objHomwWindowModel.setNamingConvesion(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		m_objHomeWindow.setNamingConvension(m_objHomwWindowModel.getNamingConvesion());
	}
	
	/**
	 * The same configured link is given both to the buy button handler and to its shortcut key, so
	 * both open the same target.
	 */
	private void buyButtonClicked()
	{
		m_objHomwWindowModel.setBuyLink(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		m_objHomeWindow.BuyButtonClicked(m_objHomwWindowModel.getBuyLink());	
		m_objHomeWindow.shortCutKeyForBuyFileButton(m_objHomwWindowModel.getBuyLink());
	}
	
	private void setBuyImage()
	{
		m_objHomwWindowModel.setBuyImage(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		// Reuses the model's shared tooltip field; setHelpImage and the button-name steps write it
		// again later, so the value only holds until the next line passes it to the view.
		m_objHomwWindowModel.set_ToolTipText(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		m_objHomeWindow.setBuyImage(m_objHomwWindowModel.getBuyImage(),m_objHomwWindowModel.get_ToolTipText());	
	}
	
	/**
	 * Like buyButtonClicked, the link read here feeds both the help button handler and its
	 * shortcut key.
	 */
	private void helpButtonClicked()
	{
		m_objHomwWindowModel.setHelpLinkName(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
		m_objHomeWindow.helpButtonClicked(m_objHomwWindowModel.getHelpLinkName());	
		m_objHomeWindow.shortCutKeyForHelpFileButton(m_objHomwWindowModel.getHelpLinkName());
	}
		
	private void setHelpImage()
	{
		// The log text parts are computed before the try so they are in scope in the catch;
		// failures here are logged and load carries on with the next step.
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			m_objHomwWindowModel.setHelpImage(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			m_objHomwWindowModel.set_ToolTipText(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			m_objHomeWindow.setHelpImage(m_objHomwWindowModel.getHelpImage(),m_objHomwWindowModel.get_ToolTipText());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	/**
	 * Reads the button name and its tooltip, stores both in the model and passes them together to
	 * the view.
	 */
	private void setBackButtonName()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sBackButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			String sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			// The tooltip is stored just before the view call because the model's single tooltip
			// field is shared with the other button and image steps.
			m_objHomwWindowModel.set_ToolTipText(sTooltip);
			m_objHomwWindowModel.set_BackButtonName(sBackButtonName);
			m_objHomeWindow.setBackButtonName(m_objHomwWindowModel.get_BackButtonName(),m_objHomwWindowModel.get_ToolTipText());
			sBackButtonName = null;
			sTooltip = null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
			
		}
	}

	
	/**
	 * Builds the export table header from seven configured values; the view receives them in the
	 * order they are added here, so the position of each read sets the position of its column.
	 */
	private void setExportTableColumnNames()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			ArrayList<String> arrExportTbColumnNames = new ArrayList<String>();
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			arrExportTbColumnNames.add(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			// The list is handed to the model; setting the local variable to null afterwards only
			// drops this method's reference and does not change what the model holds.
			m_objHomwWindowModel.set_ExportTbColumnNames(arrExportTbColumnNames);
			m_objHomeWindow.setExportTableColumnNames(m_objHomwWindowModel.get_ExportTbColumnNames());
			arrExportTbColumnNames= null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * Only stores the setting in the model; nothing is passed to the view here, so any later use
	 * of it has to read it from the model.
	 */
	private void setMaintainFolderHeirarchyCheckBox()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sMaintainFoldHierarchyCheck = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_MaintainFoldHierarchyCheck(sMaintainFoldHierarchyCheck);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * Like the step above, the value is kept as a String in the model and not interpreted or shown
	 * here.
	 */
	private void RadioButton1Click()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sPSTRadioButtonClick = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_PSTRadioButtonClick(sPSTRadioButtonClick);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * Stores the configured editable status string in the model without checking its content.
	 */
	private void setDestinationPathEditableStatus()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sDestinationPathEditableStatus = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_DestPathEditableStatus(sDestinationPathEditableStatus);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	/**
	 * Collects three name/tooltip pairs for the next button and passes them to the view.
	 */
	private void setNextButtonName()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		ArrayList<String> arrNextButtonNames  = null;
		try
		{
			// The list is filled as name then tooltip three times, so indexes 0, 2 and 4 hold
			// names and 1, 3 and 5 hold tooltips; the view gets the list in that order.
			arrNextButtonNames = new ArrayList<String>();
			String sNextButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			String sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			arrNextButtonNames.add(sNextButtonName);
			arrNextButtonNames.add(sTooltip);
			sNextButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			arrNextButtonNames.add(sNextButtonName);
			arrNextButtonNames.add(sTooltip);
			sNextButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			arrNextButtonNames.add(sNextButtonName);
			arrNextButtonNames.add(sTooltip);
			m_objHomwWindowModel.set_NextButtonArrayList(arrNextButtonNames);
			m_objHomeWindow.setNextButtonName(m_objHomwWindowModel.get_NextButtonArrayList());
			sNextButtonName = null;
			sTooltip = null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
		finally
		{
			// Runs on success and on failure, and only clears the local reference; the model keeps
			// the list it was given.
			arrNextButtonNames = null;
			
		}
		
	}
	/**
	 * Follows the same pattern as setBackButtonName: name and tooltip are read, stored in the
	 * model and passed together to the view.
	 */
	private void setRemoveButtonName()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sRemoveButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			String sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			// Overwrites the shared tooltip left by setAddFolderButtonName, which load runs just
			// before this step.
			m_objHomwWindowModel.set_ToolTipText(sTooltip);
			m_objHomwWindowModel.set_RemoveButtonName(sRemoveButtonName);
			m_objHomeWindow.setRemoveButtonName(m_objHomwWindowModel.get_RemoveButtonName(),m_objHomwWindowModel.get_ToolTipText());
			sRemoveButtonName = null;
			sTooltip = null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}

	/**
	 * First of the four button-name steps in load; its tooltip is replaced in the model by
	 * setRemoveButtonName right after the view call.
	 */
	private void setAddFolderButtonName()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sAddFolderButtonName = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			String sTooltip = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_ToolTipText(sTooltip);
			m_objHomwWindowModel.set_AddFolderButtonName(sAddFolderButtonName);
			m_objHomeWindow.setAddFolderButtonName(m_objHomwWindowModel.get_AddFolderButtonName(),m_objHomwWindowModel.get_ToolTipText());
			sAddFolderButtonName = null;
			sTooltip = null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}

	/**
	 * Runs first among the configuration steps in load, so the view has its title before the
	 * images and buttons are set.
	 */
	private void setProjectTitle()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			String sProjectTitle = m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString(""));
			m_objHomwWindowModel.setP_PojectTitle(sProjectTitle);
			m_objHomeWindow.setProjectTitle(m_objHomwWindowModel.getP_PojectTitle());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * The model stores the path and the view receives it through setSelectSourcePathImage.
	 */
	private void setSelectStrip()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			m_objHomwWindowModel.setF_SelectStripImagePath(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			m_objHomeWindow.setSelectSourcePathImage(m_objHomwWindowModel.getF_SelectStripImagePath());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * A failed read is logged and does not stop load, so the footer may stay unset while later
	 * steps still run.
	 */
	private void setFooterImage()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			m_objHomwWindowModel.setF_FooterImagePath(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			m_objHomeWindow.setFooterImage(m_objHomwWindowModel.getF_FooterImagePath());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/**
	 * Same read, store and pass pattern as the other image steps; errors are caught here rather
	 * than in load.
	 */
	private void setHeaderImage()
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			m_objHomwWindowModel.setF_HeaderImagePath(m_objHomeWindow.readConfingFile(Converter.HomeWindowController.decryptString("")));
			m_objHomeWindow.setHeaderImage(m_objHomwWindowModel.getF_HeaderImagePath());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}
	
	/***
	 * On a status event the view shows the stopped exporting status.
	 */
	@Override
	public void eventRaised(Object objObject)
	{
		String sLogHead = Converter.HomeWindowController.decryptString("");
		String sLogMid = Converter.HomeWindowController.decryptString("");
		try
		{
			// Compares the exact runtime class, so a subclass of StatusEventObject is ignored; a
			// null argument throws here and is caught and logged below.
			if(objObject.getClass()== StatusEventObject.class)
			{
				// Reports the Stopped status name for every matching event, without reading any
				// status carried by the event object itself.
				m_objHomeWindow.updateExportingStatus(StatusEventObject.Status.Stopped.name());
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sLogHead+Converter.HomeWindowController.decryptString("")+sLogMid+Converter.HomeWindowController.decryptString("")+ex.getMessage());
		}
	}

}
