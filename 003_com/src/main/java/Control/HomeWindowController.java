/*
 * Connects the home window view to its model. load registers the controller as the view's event
 * listener, then reads each label, image path, link and setting through the view's
 * readConfingFile, stores it in the model and, for most of them, passes the model's value back to
 * the view. The configuration keys and log separators come from
 * HomeWindowController$HomeWindowController.decryptString, whose output depends on the name of the
 * calling method, so each call must stay in the method that makes it. Helpers with their own try
 * keep a failing entry from stopping later steps. eventRaised is the path the view drives after
 * loading, and it marks the export status as stopped.
 */
package Control;

import Logger.LogFile;

import Model.HomwWindowModel;

import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;
import TorsaTix.StatusEventObject.Status;

import View.HomeWindow;

import java.util.ArrayList;

/*
 * This class is a controller for HomeWindow class in a MVC design pattern
 * */

public class HomeWindowController implements IEventListener 
{
    /*************************************************************************
     * Model and view objects
     ************************************************************************/
	private HomwWindowModel m_objHomwWindowModel=null;
	/**
	 * Both fields are set once by the constructor and used by every method. A null view makes load
	 * throw at addListener, and load's own catch then logs it.
	 */
	private HomeWindow m_objHomeWindow=null;
    /*************************************************************************
     * Constructor
     ************************************************************************/
	public HomeWindowController(HomwWindowModel a_objHomwWindowModel, HomeWindow a_objHomeWindow)
	{
		m_objHomwWindowModel=a_objHomwWindowModel;
		m_objHomeWindow=a_objHomeWindow;
	}

	/*************************************************************************
	 * load() Function
	 * Description: In this function we attach all the event listener and set the data
	 ************************************************************************/
	public void load()
	{
		// Order matters: labels, images, the table panel and button texts are set before showView,
		// and button handlers and shortcuts are attached after it. setBuyImage, helpButtonClicked,
		// buyButtonClicked, setNamingConvesionNames and setCheckBoxName have no try of their own,
		// so an exception in any of them lands in the catch below and skips every later step. For
		// example, a failure in setBuyImage leaves the table panel unloaded and the view not
		// shown.
		try
		{
			//When any event is raised run eventRaised() method
			m_objHomeWindow.addListener(this);			


            //Method call to set Project Details
			setProjectTitle();
			//Method call to set header image
			setHeaderImage(); 
			//Method call to set footer image
			setFooterImage();            
			//Help Image
			setHelpImage();
			//Buy image
			setBuyImage();
			//Select strip
			setSelectStrip();
			//Load tables panel in home view
			m_objHomeWindow.loadTablePanelView();
			//Setting names for buttons for add folder, remove, next and back
			setAddFolderButtonName();
			setRemoveButtonName();
			setNextButtonName();
			setBackButtonName();
			//show home view
			m_objHomeWindow.showView();
			// Adding events to "Next" button
			m_objHomeWindow.nextButtonClicked();
	        // Adding events to "Back" button
			m_objHomeWindow.backButtonClicked();
			//Adding events to "Remove" button
			m_objHomeWindow.removeButtonClicked();
			//Adding events to "Remove All" button
			m_objHomeWindow.removeAllButtonClicked();
			//Adding events to "Add folder" button
			m_objHomeWindow.addFolderButtonClicked();
			//setting link and shortcut of "Help" button
	       	helpButtonClicked();
	        //setting link and shortcut of "Buy" button
			buyButtonClicked();
			//adding names to table columns
			setExportTableColumnNames();
			//reading editable state of destination path from config file
			setDestinationPathEditableStatus();
			//reading state of PST radio button
			RadioButton1Click();
			//reading state of Maintain folder hierarchy check box from config file
			setMaintainFolderHeirarchyCheckBox();
		    //reading NamingConvension names from config file
			setNamingConvesionNames();
			//linking shortcut key to "Next Step" button
			m_objHomeWindow.shortCutKeyForNextButton();
			//linking shortcut key to "Back" button
			m_objHomeWindow.shortCutKeyForBackButton();
	    	
			//linking shortcut key to export button
			m_objHomeWindow.shortCutKeyForExportButton();
			//linking shortcut key to Browse button
			m_objHomeWindow.shortCutKeyForBrowseButton();
			//linking shortcut key to stop button
			m_objHomeWindow.shortCutKeyForStopButton();

			//linking shortcut key to "Add File" button
			m_objHomeWindow.shortCutKeyForAddFileButton();

			//linking shortcut key to "Add Folder" button
			m_objHomeWindow.shortCutKeyForAddFolderButton();
			
			//linking shortcut key to "Remove" button
			m_objHomeWindow.shortCutKeyForRemoveButton();

			// Must run before the next call, which reads the three names back from the model.
			setCheckBoxName();
			m_objHomeWindow.setCheckBoxName(m_objHomwWindowModel.getMailsCheckBoxName(),
									m_objHomwWindowModel.getCalendarCheckBoxName(),
									m_objHomwWindowModel.getContactsCheckBoxName());


        }		
		catch (Exception e) 
		{
			e.printStackTrace();
			// Joins the class name, three decoded separators and the exception message. A null
			// message is appended as the text null.
			LogFile.writeMsg(getClass().getName()+HomeWindowController$HomeWindowController.decryptString("")
							+HomeWindowController$HomeWindowController.decryptString("")
							+HomeWindowController$HomeWindowController.decryptString("")
							+e.getMessage());	
		}
	}
	
	/**
	 * Reads three names into the model only; load passes them to the view afterwards. An exception
	 * from readConfingFile propagates to load's catch.
	 */
	private void setCheckBoxName() 
	{
		m_objHomwWindowModel.setMailsCheckBoxName(m_objHomeWindow.readConfingFile(
										HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomwWindowModel.setCalendarCheckBoxName(m_objHomeWindow.readConfingFile(
										HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomwWindowModel.setContactsCheckBoxName(m_objHomeWindow.readConfingFile(
										HomeWindowController$HomeWindowController.decryptString("")));
	}

	/**
	 * The view receives the value stored in the model, not the raw read. Any exception goes to
	 * load's catch.
	 */
	private void setNamingConvesionNames() 
	{
		m_objHomwWindowModel.setNamingConvesion(m_objHomeWindow
						.readConfingFile(HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomeWindow.setNamingConvension(m_objHomwWindowModel.getNamingConvesion());		
	}

	/**
	 * The link is read once and the same value goes to both the button action and its keyboard
	 * shortcut.
	 */
	private void buyButtonClicked()
	{
		m_objHomwWindowModel.setBuyLink(m_objHomeWindow.readConfingFile(
				HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomeWindow.BuyButtonClicked(m_objHomwWindowModel.getBuyLink());
		m_objHomeWindow.shortCutKeyForBuyFileButton(m_objHomwWindowModel.getBuyLink());
	}

	private void setBuyImage() 
	{
		// set_ToolTipText writes one tooltip field that is also used for the help image and for
		// the add-folder, remove and back buttons. Each of these methods writes the field and
		// reads it back before the next helper overwrites it, so the read has to stay directly
		// after the write.
		m_objHomwWindowModel.setBuyImage(m_objHomeWindow.readConfingFile(
				HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomwWindowModel.set_ToolTipText(m_objHomeWindow.readConfingFile(
				HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomeWindow.setBuyImage(m_objHomwWindowModel.getBuyImage(), m_objHomwWindowModel.get_ToolTipText());
		
	}

	private void helpButtonClicked()
	{
		m_objHomwWindowModel.setHelpLinkName(m_objHomeWindow.readConfingFile(
				HomeWindowController$HomeWindowController.decryptString("")));
		m_objHomeWindow.helpButtonClicked(m_objHomwWindowModel.getHelpLinkName());
		m_objHomeWindow.shortCutKeyForHelpFileButton(m_objHomwWindowModel.getHelpLinkName());
	}

	private void setHelpImage() 
	{
		// The source and method labels are decoded before the try so the catch can put them in the
		// log message.
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");
		String l_method=HomeWindowController$HomeWindowController.decryptString("");
		try
		{
			m_objHomwWindowModel.setHelpImage(m_objHomeWindow.readConfingFile(
					HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomwWindowModel.set_ToolTipText(m_objHomeWindow.readConfingFile(
					HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomeWindow.setHelpImage(m_objHomwWindowModel.getHelpImage(), m_objHomwWindowModel.get_ToolTipText());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());
		}
		
	}

	private void setBackButtonName() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
		// The button text and tooltip are both read before either is stored. If a read throws, the
		// model and view keep their earlier values.
		String l_BackButtonName = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
		String l_ToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
		m_objHomwWindowModel.set_ToolTipText(l_ToolTipText);
		m_objHomwWindowModel.set_BackButtonName(l_BackButtonName);
		m_objHomeWindow.setBackButtonName(m_objHomwWindowModel.get_BackButtonName(),
												  m_objHomwWindowModel.get_ToolTipText());
		l_BackButtonName = null;
		l_ToolTipText = null;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}		
	}

	private void setExportTableColumnNames() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// Seven names are collected in a fixed order, and the view's setExportTableColumnNames
			// receives the list in that order. The model and view are updated only after every
			// read succeeds, so a failing read leaves the earlier columns in place.
			ArrayList<String>l_ExportTbColumnNames=new ArrayList<>();  
			String l_FromColumnName=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			String l_PathColumnName=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			l_ExportTbColumnNames.add(l_FromColumnName);
			l_ExportTbColumnNames.add(l_PathColumnName);
			String l_StatusColumnName=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			String l_EventColumnName=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			l_ExportTbColumnNames.add(l_StatusColumnName);
			l_ExportTbColumnNames.add(l_EventColumnName);
			String l_NotifyColumnName=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			String l_ExtractionStatus=m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString(""));
			l_ExportTbColumnNames.add(l_NotifyColumnName);
			l_ExportTbColumnNames.add(l_ExtractionStatus);
			l_ExportTbColumnNames.add(m_objHomeWindow.readConfingFile(
								HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomwWindowModel.set_ExportTbColumnNames(l_ExportTbColumnNames);
			m_objHomeWindow.setExportTableColumnNames(m_objHomwWindowModel.get_ExportTbColumnNames());
			l_ExportTbColumnNames=null;
			l_FromColumnName=null;
			l_PathColumnName=null;
			l_EventColumnName=null;
			l_NotifyColumnName=null;
			l_ExtractionStatus=null;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}

	private void setMaintainFolderHeirarchyCheckBox() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// The value is stored in the model as the raw string read and is not passed to the
			// view here.
			String l_MaintainFoldHierarchyCheck=m_objHomeWindow.readConfingFile(
										HomeWindowController$HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_MaintainFoldHierarchyCheck(l_MaintainFoldHierarchyCheck);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}

	private void RadioButton1Click() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// Stored only in the model as the string read; no view update happens in this method.
			String l_PSTRadioButtonClick=m_objHomeWindow
					.readConfingFile(HomeWindowController$HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_PSTRadioButtonClick(l_PSTRadioButtonClick);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}

	private void setDestinationPathEditableStatus() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// Like the other settings read here, the value goes only into the model, unparsed.
			String l_DestPathEditableStatus=m_objHomeWindow
							.readConfingFile(HomeWindowController$HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_DestPathEditableStatus(l_DestPathEditableStatus);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}

	private void setNextButtonName() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		ArrayList<String>l_NextButtonArrayList=  null;
		try 
		{
			// Six entries in order: the next button text and its tooltip, then two more text and
			// tooltip pairs. Each add stores the reference before l_ToolTipText is reassigned, so
			// the three tooltips stay separate entries.
			l_NextButtonArrayList=new ArrayList<>();	
					
			String l_NextButtonName = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			String l_ToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			l_NextButtonArrayList.add(l_NextButtonName);
			l_NextButtonArrayList.add(l_ToolTipText);
			String l_listButtonName = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			l_ToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			l_NextButtonArrayList.add(l_listButtonName);
			l_NextButtonArrayList.add(l_ToolTipText);
			String l_ButtonToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			l_ToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			l_NextButtonArrayList.add(l_ButtonToolTipText);
			l_NextButtonArrayList.add(l_ToolTipText);
			m_objHomwWindowModel.set_NextButtonArrayList(l_NextButtonArrayList);
			m_objHomeWindow.setNextButtonName(m_objHomwWindowModel.get_NextButtonArrayList());

			l_NextButtonArrayList = null;
			l_NextButtonName = null;
			l_listButtonName = null;
			l_ToolTipText = null;
			l_ButtonToolTipText = null;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
		finally
		{
			
		}
	}

	private void setRemoveButtonName() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// Uses the shared tooltip field in the model, so the value must be read back in this
			// method before another helper writes it.
			String l_RemoveButtonName = m_objHomeWindow.readConfingFile(
										HomeWindowController$HomeWindowController.decryptString(""));
			String l_ToolTipText = m_objHomeWindow.readConfingFile(
													HomeWindowController$HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_ToolTipText(l_ToolTipText);
			m_objHomwWindowModel.set_RemoveButtonName(l_RemoveButtonName);
			m_objHomeWindow.setRemoveButtonName(m_objHomwWindowModel.get_RemoveButtonName(),
													  m_objHomwWindowModel.get_ToolTipText());
			l_ToolTipText = null;
			l_RemoveButtonName = null;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
		
	}

	private void setAddFolderButtonName() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// The tooltip goes into the shared model field just before the view call reads it
			// back.
			String l_AddFolderButtonName = m_objHomeWindow.readConfingFile(
											HomeWindowController$HomeWindowController.decryptString(""));
			String l_ToolTipText = m_objHomeWindow.readConfingFile(
											HomeWindowController$HomeWindowController.decryptString(""));
			m_objHomwWindowModel.set_ToolTipText(l_ToolTipText);
			m_objHomwWindowModel.set_AddFolderButtonName(l_AddFolderButtonName);
			m_objHomeWindow.setAddFolderButtonName(m_objHomwWindowModel.get_AddFolderButtonName(),
													     m_objHomwWindowModel.get_ToolTipText());
			l_AddFolderButtonName = null;
			l_ToolTipText = null;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
		
	}

	/*****************************************************************************
     *setProjectTitle() Function
     * Description: this function is used to set the project title
     *******************************************************************************/
	private void setProjectTitle() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// The view shows the title the model stored, not the raw read.
			String l_pojectTitle=m_objHomeWindow
					.readConfingFile(HomeWindowController$HomeWindowController.decryptString(""));			
			m_objHomwWindowModel.setP_PojectTitle(l_pojectTitle);
			m_objHomeWindow.setProjectTitle(m_objHomwWindowModel.getP_PojectTitle());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}		
	
	/*****************************************************************************
    *setSelectStrip() Function
    * Description: this function is used to set the select strip image
    *******************************************************************************/
	private void setSelectStrip() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// The stored strip path is what the view's setSelectSourcePathImage receives.
			m_objHomwWindowModel.setF_SelectStripImagePath(m_objHomeWindow
											.readConfingFile(HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomeWindow.setSelectSourcePathImage(m_objHomwWindowModel.getF_SelectStripImagePath());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
		
	}
	
	/*****************************************************************************
	    *setFooterImage() Function
	    * Description: this function is used to set the footer image path in view
	    *******************************************************************************/
	private void setFooterImage() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{			
			// The path goes through the model first, so the view shows the stored value.
			m_objHomwWindowModel.setF_FooterImagePath(m_objHomeWindow
					.readConfingFile(HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomeWindow.setFooterImage(m_objHomwWindowModel.getF_FooterImagePath());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}

	/*****************************************************************************
    *setHeaderImage() Function
    * Description: this function is used to set header image
    *******************************************************************************/
	private void setHeaderImage() 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// A failing read leaves the header image unchanged and is logged with this method's
			// labels.
			m_objHomwWindowModel.setF_HeaderImagePath(m_objHomeWindow
										.readConfingFile(HomeWindowController$HomeWindowController.decryptString("")));
			m_objHomeWindow.setHeaderImage(m_objHomwWindowModel.getF_HeaderImagePath());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}
	}
	
	/**************************************************************************************************************
	 * * eventRaised()Function
	 * This function will execute when any event is raised
	 * Update the GUI components status
	 * *************************************************************************************************************/
	@Override
	public void eventRaised(Object object) 
	{
		String l_srcFile=HomeWindowController$HomeWindowController.decryptString("");				
		String l_method=HomeWindowController$HomeWindowController.decryptString("");				
		try 
		{
			// Compares exact classes, so a subclass of StatusEventObject does not match. Any
			// matching event sets the status to Stopped whatever it carries. A null object throws
			// at getClass, and the catch logs that exception.
			if(object.getClass()== StatusEventObject.class)
			{
				//Set the status of exporting files
				m_objHomeWindow.updateExportingStatus(Status.Stopped.name());
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(l_srcFile+HomeWindowController$HomeWindowController.decryptString("")+l_method
							+HomeWindowController$HomeWindowController.decryptString("")+e.getMessage());	
		}		
	}
	

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decrypt(String s)
	{
		return s;
	}
}
