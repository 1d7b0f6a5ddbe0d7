/*
 * Drives the home window: load registers this object as the view's listener, fills the window with
 * configuration text and images, then attaches the button actions and shortcut keys, and
 * eventRaised handles status events. Most setup steps follow one path: read a value through
 * view.readConfingFile with a key returned by decryptString, store it in the model, then pass the
 * model's value to the view. The model's tool-tip slot is shared, so each step that uses it sets
 * it and reads it back before the next step overwrites it.
 */
package Control;

import Logger.LogFile;

import Model.HomwWindowModel;

import TorsaTix.IEventListener;
import TorsaTix.IReader;
import TorsaTix.IWriter;
import TorsaTix.StatusEventObject;

import View.HomeWindow;

import java.util.ArrayList;

public class HomeWindowController implements IEventListener 
{
	/**
	 * Set only by the constructor and dereferenced with no null check; with a null view, the first
	 * call inside load's try throws, and load's catch logs it.
	 */
	HomwWindowModel model=null;
	HomeWindow view=null;	
	IReader f_objReader =null;
	IWriter f_objWriter =null;
	int m_intMailCount=0;
	String m_StrSourcePath=null;
	long m_longFileSize=0;

	public HomeWindowController(HomwWindowModel model, HomeWindow view) 
	{
		this.model = model;
		this.view = view;		
	}

	/**
	 * The steps run in a fixed order: labels and images are set first, then view.showView, and
	 * only after that the button listeners, column names, naming convention and shortcut keys, so
	 * those reach a window that is already shown.
	 */
	public void load() 
	{
		// decryptString seeds its key stream with the calling class and method, so these calls
		// give their intended text only when they are made from load itself; every method below
		// makes its own calls for the same reason.
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
// Most steps catch and log their own errors, but setNamingConvesionNames, buyButtonClicked,
// helpButtonClicked, setBuyImage and the direct view calls have no catch of their own, so an
// exception from one of them lands here and skips every later step, shortcut keys included.
try{			
		/* Adding the listener for the home window */	
		view.addListener(this);
		
		//Set Label to mark Project Title
		setProjectTitle();
		
		//Set label to load header Image
		setHeaderImage();
		
		// set footer image
		setFooterImage();
		
		// set help button image
		setHelpImage();
		
		// set buy button image
		setBuyImage();
		
		// set select strip image for body panel
		setSelectStrip();
		
		// load table panel view
		view.loadTablePanelView();
		
		//set add file button name and tooltip
		setAddFileButtonName();	
		
		//set add folder button name and tooltip
		setAddFolderButtonName();
		
		//set Remove  button name and tooltip
		setRemoveButtonName();
		
		//set Next  button name and tooltip
		setNextButtonName();
		
		//set Back  button name and tooltip
		setBackButtonName();
		
		// present the view to the screen
		view.showView();
		
		// action Listener for Next button
		view.nextButtonClicked();
				
		// action Listener for Back button
		view.backButtonClicked();
		
		// action listener for remove button
		view.removeButtonClicked();

		//action listener for removeAll  button
		view.removeAllButtonClicked();
		
		// action listener for add file button
		view.addFileButtonClicked();
		
		// action listener for add foldr button
		view.addFolderButtonClicked();
		
		// Load Help Button	
		helpButtonClicked();
		
		// Load Buy Button
		buyButtonClicked();
		
		//set Table View column Names
		setTableViewColumnNames();		
		
		//set ExportTableColumnNames
		setExportTableColumnNames();
		
		//set Destination Path Editable Status
		setDestinationPathEditableStatus();
		
		//set PST radio button setting
		RadioButton1Click();
		
		// Set Maintain foled Heirarchy CheskKBox
		setMaintainFolderHeirarchyCheckBox();
		
		// Set NamingConvesionNames
		setNamingConvesionNames();
		
        /* Short cut key for Next Button */
        view.shortCutKeyForNextButton();
        
        /* Short cut key for Back Button */
        view.shortCutKeyForBackButton();
        
        /* Short cut key for Export Button */
        view.shortCutKeyForExportButton();

        /* Short cut key for Browse Button */
        view.shortCutKeyForBrowseButton();
        
        /* Short cut key for Stop Button */
        view.shortCutKeyForStopButton();
        
        /* Short cut key for Add File button */
        view.shortCutKeyForAddFileButton();
        
        /* Short cut key for Add Folder button */
        view.shortCutKeyForAddFolderButton();
        
        /* Short cut key for Remove button */
        view.shortCutKeyForRemoveButton();
		
 }catch(Exception e){
 // The stack trace goes to standard error and the message to LogFile, so a failure shows in both
 // places.
 e.printStackTrace();
 // The log line is the two headings, each followed by another decrypted part, ending with the
 // exception message; a message-less exception adds the text null.
 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
 }
	}

	/**
	 * No try here, so a failure while reading or storing the naming convention goes up to load's
	 * catch.
	 */
	private void setNamingConvesionNames() 
	{
		String strNamingConvesion=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		model.setNamingConvesion(strNamingConvesion);	
		view.setNamingConvension(model.getNamingConvesion());
	}

	/**   Set link and shortcut key for buy Button */

	private void buyButtonClicked() 
	{
		// for buy Link Name
		String strBuyLinkName=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		// Both the click action and the shortcut key get the same model value, so they always
		// receive the same link; a failure here goes up to load's catch.
		model.setBuyLink(strBuyLinkName);			
		view.BuyButtonClicked(model.getBuyLink());
		
		/* short cut key for Buy File button*/
		view.shortCutKeyForBuyFileButton(model.getBuyLink());
	}
	
	private void setBuyImage(){
		// set Buy Button image
		String strBuyImagePath=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
        // The image path is stored before the tool tip is read, and the view gets both together at
        // the end, once the shared tool-tip slot holds this button's text; without a try, an
        // exception here stops load.
        model.setBuyImage(strBuyImagePath);		
		//get and set tool tip text
		String strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		model.set_ToolTipText(strToolTipText);		
		view.setBuyImage(model.getBuyImage(),model.get_ToolTipText());
	}
	
	private void helpButtonClicked() 
	{
		// for help Link Name
		String strHelpLinkName=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		// Both help actions get this one model value; as with the buy button, a failure goes up to
		// load's catch.
		model.setHelpLinkName(strHelpLinkName);			
		view.helpButtonClicked(model.getHelpLinkName());
		
		/* short cut key for Help File button*/
		view.shortCutKeyForHelpFileButton(model.getHelpLinkName());
	}

	private void setHelpImage(){
		// set Help Button image
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{			
		String strHelpImagePath=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
        model.setHelpImage(strHelpImagePath);
		//Set tool tip
		String strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		// This replaces whatever tool tip an earlier step left in the model, and the next line
		// reads it back at once.
		model.set_ToolTipText(strToolTipText);		
		view.setHelpImage(model.getHelpImage(),model.get_ToolTipText());
		}
		catch(Exception e){
		 e.printStackTrace();
		 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
		}
	}



	private void setBackButtonName() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
try{
	  // set back button name	
	   String strBackButtonName=null;
	   strBackButtonName=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   
	   // set tool tip Text	  
	   String strToolTipText=null;
	   strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   
	   // The tool tip and the button name are both stored before the view call, which reads them
	   // back from the model.
	   model.set_ToolTipText(strToolTipText);
	   model.set_BackButtonName(strBackButtonName);      
	   view.setBackButtonName(model.get_BackButtonName(),model.get_ToolTipText());
	   strBackButtonName=null;	   
	   strToolTipText=null;
	   }catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
	}

	private void setExportTableColumnNames() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{
		   // set Export Table Column names
		   ArrayList str_ExportTbColumnNames=new ArrayList();	   
		   String strTableViewColumn=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));		
		   str_ExportTbColumnNames.add(strTableViewColumn);
		   
		   strTableViewColumn=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	
		   str_ExportTbColumnNames.add(strTableViewColumn);   
		   
		   strTableViewColumn=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));		 
		   str_ExportTbColumnNames.add(strTableViewColumn);   
		   
		   strTableViewColumn=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));		
		   str_ExportTbColumnNames.add(strTableViewColumn);
		   
		   strTableViewColumn=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));		 
		   str_ExportTbColumnNames.add(strTableViewColumn);
		   
		   // The list reaches the model only when all five reads succeed; any exception before
		   // this goes to the catch, and the view keeps its previous column names.
		   model.set_ExportTbColumnNames(str_ExportTbColumnNames);		   
		 view.setExportTableColumnNames(model.get_ExportTbColumnNames());
		 strTableViewColumn=null;
		 }catch(Exception e){
				 e.printStackTrace();
				 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
				}
	}

	private void setMaintainFolderHeirarchyCheckBox() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{		   
		   String strCheckBoxStratsWith=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		   // This step only stores the value in the model and makes no view call.
		   model.set_MaintainFoldHierarchyCheck(strCheckBoxStratsWith); 		   
		 }catch(Exception e){
				 e.printStackTrace();
				 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
				}	
	}

	private void RadioButton1Click() {
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{			
			 String strSoftwareName=null;
			 strSoftwareName=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
			 // As with the check box step, only the model is updated here.
			 model.set_PSTRadioButtonClick(strSoftwareName);
		   	}catch(Exception e){
					 e.printStackTrace();
					 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
					}	
	}

	private void setDestinationPathEditableStatus() {
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{		   
		   String strEditableStatus=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
		   // The editable status is stored in the model only; the view is not called.
		   model.set_DestPathEditableStatus(strEditableStatus);   
		   }catch(Exception e){
				 e.printStackTrace();
				 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
				}	
	}

	private void setNextButtonName() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		ArrayList strNextButtonArrayList=null;
		try{
	     strNextButtonArrayList=new ArrayList();	   	   
	   	
	   String strNextEngineButtonName=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	   
	   String strNextEngineTooltipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   // Entries go in pairs, name then tool tip, so when all six reads succeed the list holds
	   // indices 0-1, 2-3 and 4-5 in the order read below.
	   strNextButtonArrayList.add(strNextEngineButtonName);
	   strNextButtonArrayList.add(strNextEngineTooltipText);
	   
	   String strNextSelectCustomizeNameText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	  
	   String strNextCustomizedNameButtonTooltip=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   strNextButtonArrayList.add(strNextSelectCustomizeNameText);
	   strNextButtonArrayList.add(strNextCustomizedNameButtonTooltip);	   
	   
	   String strNextRepairButtonText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	   
	   String strNextRepairButtonTooltip=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	 
	   strNextButtonArrayList.add(strNextRepairButtonText);
	   strNextButtonArrayList.add(strNextRepairButtonTooltip);	 
	   
	   // The list reaches the model and the view only when all six reads succeed; a failure part
	   // way through leaves both untouched.
	   model.set_NextButtonArrayList(strNextButtonArrayList);
	   view.setNextButtonName(model.get_NextButtonArrayList());  
	   strNextEngineButtonName=null;
	   strNextEngineTooltipText=null;
	   }catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
		finally 
		{
			strNextButtonArrayList=null;
	    }
	}

	private void setRemoveButtonName() {
		
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
try{		
	  // set Remove button name Attributes
	  String strRemoveButtonVisibility=null;   
	  
	  String strRemoveButtonName=view.readConfingFile(HomeWindowController$SplashController.decryptString("")); 
	  //Tool tip Text 
	  String strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	  
	  model.set_ToolTipText(strToolTipText);
	  model.set_RemoveButtonName(strRemoveButtonName);
      
      // The remove button's tool tip is read back from the shared model slot, which holds the
      // value set just above.
      view.setRemoveButtonName(model.get_RemoveButtonName(),model.get_ToolTipText());
      strRemoveButtonVisibility=null;
      strRemoveButtonName=null;}
		 catch(Exception e){
					 e.printStackTrace();
					 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
					}
	
}

	private void setAddFolderButtonName() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
 try{
	 
	
	// set AddFolder button name Attributes	 	      
	 String strAddFolderButtonAttributes=view.readConfingFile(HomeWindowController$SplashController.decryptString("")); 
	 
	 String strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString("")); 
	 model.set_ToolTipText(strToolTipText);
	 model.set_AddFolderButtonName(strAddFolderButtonAttributes);
     // The name and tool tip set just above are read back from the model for the view.
     view.setAddFolderButtonName(model.get_AddFolderButtonName(),model.get_ToolTipText());     
     strAddFolderButtonAttributes=null;}
		catch(Exception e){
				 e.printStackTrace();
				 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
				}	 
	}

	private void setAddFileButtonName() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
	try{
	   String strAddFileButtonAttributes=view.readConfingFile(HomeWindowController$SplashController.decryptString("")); 	 
	   String strToolTipText=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   model.set_ToolTipText(strToolTipText);
	   model.set_AddFileButtonName(strAddFileButtonAttributes); 
	   // The add-file button follows the same store-then-read-back order as the other buttons.
	   view.setAddFileButtonName(model.get_AddFileButtonName(),model.get_ToolTipText());
	   strAddFileButtonAttributes=null;}
	catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
		
	}

	private void setTableViewColumnNames() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
	try{
	   // set Email Table View Column Names	
	  ArrayList tbViewColumnNames=new ArrayList();
	  // Two reads fill indices 0 and 1 of the list; the same local is reused for the second read.
	  String strTbViewColumnOne=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	
	  tbViewColumnNames.add(strTbViewColumnOne);
	  
	  strTbViewColumnOne=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));	  
	 tbViewColumnNames.add(strTbViewColumnOne);
	 model.set_tbViewColumnNames(tbViewColumnNames);   
	 view.setTableViewColumnNames(model.get_tbViewColumnNames());
	 tbViewColumnNames=null;}
	catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
	   
	}

	private void setProjectTitle() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
	 try{	
	 
	  // set project title	   
	   
	   String strPlabelTooltip=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   model.setP_PojectTitle(strPlabelTooltip);	   
	   // The configured title goes through the model before it reaches the view, like the other
	   // steps.
	   view.setProjectTitle(model.getP_PojectTitle());
	 }catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
		
	}

	private void setSelectStrip() 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
	  try{	 
	  //set Select Strip	
	   String strSelectStrip=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   model.setF_SelectStripImagePath(strSelectStrip);
	   // The select-strip path is given to setSelectSourcePathImage.
	   view.setSelectSourcePathImage(model.getF_SelectStripImagePath());
	 }catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
	}

	private void setFooterImage() {
		
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
	  try{
	   String FooterImagePath=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));
	   model.setF_FooterImagePath(FooterImagePath);
	   // Only the configured footer path is passed on; no tool tip is involved.
	   view.setFooterImage(model.getF_FooterImagePath());	   
	   }catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
	}

	private void setHeaderImage(){
		
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{			
		String headerImagePath=view.readConfingFile(HomeWindowController$SplashController.decryptString(""));		    
		model.setF_HeaderImagePath(headerImagePath);
		// The header step is the second in load, right after the project title.
		view.setHeaderImage(model.getF_HeaderImagePath());
	 	   }catch(Exception e){
				 e.printStackTrace();
				 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
				}
		}

	/**
	 * Only the event's class is checked; its contents are never read, so the view always receives
	 * the name of Status.Stopped.
	 */
	@Override
	public void eventRaised(Object event) 
	{
		String strMajorHeading =HomeWindowController$SplashController.decryptString("");
		String strMinorHeading =HomeWindowController$SplashController.decryptString("");
		try{
		   // getClass()== matches StatusEventObject exactly, so a subclass is ignored; a null
		   // event throws at getClass, and the catch below logs it.
		   if(event.getClass()==StatusEventObject.class){			
			   // mark the export as stopped
               view.updateExportingStatus(StatusEventObject.Status.Stopped.name());			   
		   }			
	}catch(Exception e){
			 e.printStackTrace();
			 LogFile.writeMsg(strMajorHeading+HomeWindowController$SplashController.decryptString("")+strMinorHeading+HomeWindowController$SplashController.decryptString("")+e.getMessage());
			}
    }

}
