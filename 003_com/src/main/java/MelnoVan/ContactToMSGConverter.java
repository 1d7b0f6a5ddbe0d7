/*
 * Converts one contact item into an MSG file by rendering its properties as an HTML page, writing
 * that HTML to a temporary .eml file and then converting the .eml to MSG. The constructor loads
 * the property list once from an XML file, and every call renders the properties in that list's
 * order. SaveContact is the entry point: it stores the disk-full option and then calls
 * convertContactToMSG, which builds the HTML body from the two helpers below. Results travel back
 * as untyped lists whose index 0 is the success flag and index 1 the written file name.
 */
package MelnoVan;

import Logger.LogFile;

import TelroRen.ContactItems;
import TelroRen.IPMClassType$enum_IPMClassType;

import TorsaTix.CreateParams;
import TorsaTix.ExportFileInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class ContactToMSGConverter {

	/**
	 * Helper object that owns the validation, file, HTML and conversion routines used by every
	 * step below.
	 */
	Methods objMethods = null;
	/**
	 * Property definitions keyed by name and loaded once in the constructor; their iteration order
	 * sets the order of the rows in the HTML body.
	 */
	LinkedHashMap<String, PropertyDetails> m_dictPropertyDetails = null;
	/**
	 * Set by SaveContact before each conversion and read by convertContactToMSG, so SaveContact
	 * must run first for the current value to apply.
	 */
	Boolean m_DiskFullInfo = false;
	
	/** Constructor
	 */
	public ContactToMSGConverter()
	{
		objMethods = new Methods();
		// Reads the XML file only once, so later changes to the file do not affect an existing
		// converter.
		m_dictPropertyDetails = objMethods.GetPropertyDetailsFromXMLFile(objMethods.applicationPath + 
				MSGWriter$MSGWriter.decrypt("") + MSGWriter$MSGWriter.decrypt("") + MSGWriter$MSGWriter.decrypt("") + MessageClass.ContactPropertiesXmlFileName);
	}
	
	/**
     * Save the contact item object as MSG using the passed parameters.
     * @return list holding the conversion result flag and the exported file name
     */
   public ArrayList SaveContact(CreateParams objParam, String _ShtLongPathFolderNameRev, boolean bDiskFullInfo)
	{
       //Declare Tag
		String strTag = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		
		ArrayList arrTemp = new ArrayList();
		boolean blnRet = false;
		String strExportedName = null;
		
		m_DiskFullInfo = bDiskFullInfo;
		
		try
		{   
			// This flag is accessed through the MailToMSGConverter class and is shared with it.
			// While it is set, no conversion runs, arrTemp stays empty and get(0) below throws;
			// the catch logs the exception and the finally block supplies false and null.
			if (!(MailToMSGConverter.m_ExportFaildDueToDriveFullError))
				arrTemp  = convertContactToMSG(objParam,
						strExportedName);
			
			blnRet = (boolean) arrTemp.get(0) ;
			strExportedName =(String) arrTemp.get(1);
			
			// The flag is cleared only when the conversion returned a result list without
			// throwing.
			MailToMSGConverter.m_ExportFaildDueToDriveFullError = false;
			
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strTag + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			// When convertContactToMSG ran, indices 0 and 1 already hold its result and this pair
			// is appended after them, so callers should read the first two entries.
			arrTemp.add(blnRet);
			arrTemp.add(strExportedName);
		}
		return arrTemp;
	}
	
   /**
    * Converts the contact item to a temporary .eml file and then to an MSG file.
    */
   private ArrayList convertContactToMSG(CreateParams objParam, String _ShtLongPathFolderNameRev)
	{
       //Declare Tag
		String strTag = MSGWriter$MSGWriter.decrypt("") + MSGWriter$MSGWriter.decrypt("");
		Boolean blnRet = false;
		String strEmlFilePath = null;
		String strTempFolderPath = null;
		String strBody = null;
		String strEmlFolderPath = null;
		Boolean blnTempFolderCreated = false;
		Boolean blnEmlFileCreated = false;
		String strChangedFileName = null;
		ArrayList arrTemp = new ArrayList();
		ArrayList arrTempEML = null;

		try
		{
			//Validate all the passed parameters
			Boolean blnParamsValid = objMethods.ValidateParameters(objParam.DestinationFolderPath , 
												objParam.DestinationFileNameWithoutExtension, 
			                                    objParam.objGenericMsgItem , 
			                                    objParam.TempStorageFolderPath);
			
			// Records the destination in shared MailToMSGConverter state before the validation
			// result is checked, so it is updated even when the parameters are invalid.
			MailToMSGConverter.m_CreateParam_DestPath = objParam.DestinationFolderPath;

			if (!(blnParamsValid))
			{
				// The finally block appends the flag again plus a null name, giving [false, false,
				// null]; index 0 is still false.
				arrTemp.add(blnRet);
				return arrTemp;
			}
			
			//Remove invalid characters from file name
			objParam.DestinationFileNameWithoutExtension = objMethods.RemoveInvalidCharsFromFileName(objParam.DestinationFileNameWithoutExtension);
			//Get contact properties in HTML format
			strBody = GetPropertiesInHtmlFormat((ContactItems)objParam.objGenericMsgItem, objParam.CssStyleSheetFilePath);

			// GetPropertiesInHtmlFormat can return partial HTML after an internal exception, so
			// only a null or empty body is rejected here.
			if (strBody != null && strBody.isEmpty() == false)
			{
				//Create folder for storing temporary .eml files
				ArrayList folderArrayList = objMethods.CreateFolderForTempStoringEmlFiles(objParam.TempStorageFolderPath,blnTempFolderCreated);
				strEmlFolderPath =  (String)folderArrayList.get(0);
				blnTempFolderCreated =  (Boolean) folderArrayList.get(1);
			
				if (blnTempFolderCreated == false)
				{
					LogFile.writeMsg(strTag + MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_UnableToCreateEmlFolder + MSGWriter$MSGWriter.decrypt("") + objParam.TempStorageFolderPath + MSGWriter$MSGWriter.decrypt("") + MessageClass.TempEmlFolderName + MSGWriter$MSGWriter.decrypt(""));	
					
					arrTemp.add(blnRet);
					return arrTemp;
				}

				// Any exception while creating the file leaves blnEmlFileCreated false, so the
				// check below logs the failure and returns.
				try
				{
					//Create temporary .eml file with HTML body
					arrTempEML = new ArrayList();
					arrTempEML = objMethods.CreateTemporaryEmlFileWithHtmlBody(strBody, ((ContactItems)objParam.objGenericMsgItem).Attachments, objParam.TempStorageFolderPath, strEmlFolderPath, objParam.DestinationFileNameWithoutExtension,blnEmlFileCreated);
					strEmlFilePath = (String)arrTempEML.get(0);
					blnEmlFileCreated =  (Boolean) arrTempEML.get(1);
				}
				catch (Exception ex)
				{
					//Failure is reported through blnEmlFileCreated below
				}
				
				if (blnEmlFileCreated == false)
				{
					LogFile.writeMsg(strTag + MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_UnableToCreateEmlFile + MSGWriter$MSGWriter.decrypt("") + objParam.TempStorageFolderPath + MessageClass.TempEmlFolderName + MSGWriter$MSGWriter.decrypt("") + objParam.DestinationFileNameWithoutExtension + MSGWriter$MSGWriter.decrypt(""));	
					
					arrTemp.add(blnRet);
					return arrTemp;
				}
				
				//Check for embedded attachments(inline images)
				blnRet = objMethods.CheckEmbededAttachment(strEmlFilePath, objParam.TempStorageFolderPath, strTempFolderPath,m_DiskFullInfo);
				
				// When CheckEmbededAttachment returns true, the MSG conversion below is skipped
				// and true is returned with no changed file name.
				if (blnRet == false)
				{
					//Now convert .eml file of HTML contact item to MSG format file with only converting email body
					if (objMethods.ValidateParameters(objParam.DestinationFolderPath , objParam.DestinationFileNameWithoutExtension,objParam.objGenericMsgItem))
					{
						objParam.DestinationFileNameWithoutExtension = objMethods.RemoveInvalidCharsFromFileName(objParam.DestinationFileNameWithoutExtension);
						
						// Returns the path to write at index 0 and, at index 1, whether the full
						// destination path exceeded the length limit.
						ArrayList arrTempCall = objMethods.GetShortFilePathIfExceedsLongPath(objParam.ShortFolderPath, objParam.DestinationFolderPath + MSGWriter$MSGWriter.decrypt("") + objParam.DestinationFileNameWithoutExtension + MessageClass.FileExtension, false,false);
						    
						String strMSGPath = (String)arrTempCall.get(0);
						boolean blnIsFilgeFolderPathExceedsMaxLimit = (Boolean)arrTempCall.get(1); 
						
						arrTempCall = objMethods.ConvertEmlToMSG(strEmlFilePath , strMSGPath,m_DiskFullInfo);		
						
						blnRet = (boolean) arrTempCall.get(0);
						
					    // This name is what SaveContact later reports as the exported file name.
					    strChangedFileName = (String)arrTempCall.get(1); 
						
						if (blnIsFilgeFolderPathExceedsMaxLimit && blnRet) 
						{
							ExportFileInfo objExportFileInfo = new ExportFileInfo();
							objExportFileInfo.OriginalFileName = objParam.DestinationFolderPath + MSGWriter$MSGWriter.decrypt("") + objParam.DestinationFileNameWithoutExtension + MessageClass.FileExtension;
							objExportFileInfo.ChangedFileName = strChangedFileName;
						}
						
						//Delete temporary .eml file
						objMethods.DeleteFile(strEmlFilePath);
					}
					else
					{
						arrTemp.add(blnRet);
						return arrTemp;
					}
				}
			}
			else
			{
				LogFile.writeMsg(strTag + MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_HtmlFormat_Is_Null);	
				// With the finally block this yields [false, false, null].
				arrTemp.add(blnRet);
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strTag + MSGWriter$MSGWriter.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			// On the normal path this is the only pair added, for example [true, the changed file
			// name] after a successful conversion.
			arrTemp.add(blnRet);
			arrTemp.add(strChangedFileName);
		}
		return arrTemp;
	}
	
	/**
     *Get the contact item properties in HTML format using the property details read from the XML file.
     *@param  objContactItem : contact item to read the properties from
     *@param  CssStyleSheetFilePath : path of the CSS style sheet used in the HTML header
     *@return string in HTML format
     */
 private String GetPropertiesInHtmlFormat(ContactItems objContactItem, String CssStyleSheetFilePath)
	{
	   //Declare Tag
	   String strTag = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	   StringBuilder sb = new StringBuilder();
	   
		try
		{
		    // The header is written first, so a failure later in this method still returns a page
		    // with a header but no footer.
		    sb = objMethods.AddHtmlHeaderDetails(CssStyleSheetFilePath, sb);
			
			// The subject line goes in before any property rows, whatever the XML lists.
			sb.append(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + objContactItem.m_Subject + WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			sb.append(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			
            if (m_dictPropertyDetails != null && m_dictPropertyDetails.size() > 0)
            {
                // A LinkedHashMap iterates keys in insertion order, so rows appear in the order
                // the properties were loaded.
                Set<String> keys = m_dictPropertyDetails.keySet();
                for(String key: keys){
                
                PropertyDetails objPropertyDetails = m_dictPropertyDetails.get(key);
                // Properties not flagged ShowInMSG are left out of the HTML.
                if (objPropertyDetails.ShowInMSG)
                	sb = AppendPropertyNameAndValueInHtmlFormat(objContactItem, objPropertyDetails, sb);
                }
            }

            sb = objMethods.AddHtmlFooterDetails(sb);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strTag + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}
		return sb.toString();
	}
	
	 private StringBuilder AppendPropertyNameAndValueInHtmlFormat(ContactItems ContactItem, PropertyDetails objPropDetails, StringBuilder sb)
	{
		 //Declare Tag
		 String strTag = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");

		 Boolean blnIsNameInCustomFormat =Boolean.valueOf(false);
		 String strVal = null;
		
		try
		{
			//Some property names need a dedicated conversion of their value
			String strName = objPropDetails.Name.toLowerCase();

			if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = objMethods.GetImportanceString(ContactItem.m_Importance);
			}
			else if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = objMethods.GetHTMLBodyString(ContactItem, objPropDetails.Name);
			}
			else if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = objMethods.GetAttachmentNames(ContactItem.Attachments);
			}
			else if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = ContactItem.m_RTFBody;
			}
			else if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = objMethods.ConvertRtfToHtml(ContactItem.m_RTFBody);

				//Fall back to the plain body when the RTF body cannot be converted to HTML
				if (strVal == null || strVal.isEmpty())
					strVal = objMethods.getNormalBodyFromRTFBody(ContactItem.m_RTFBody);
			}
			else if (strName.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				blnIsNameInCustomFormat = true;
				strVal = objMethods.GetIPMClassString(IPMClassType$enum_IPMClassType.CONTACT.name());
			}
			
			// Generic properties are read by name from the item, and a null value adds no row at
			// all.
			if (blnIsNameInCustomFormat == false)
			{
			      Object objVal = objMethods.GetFieldValue(ContactItem, objPropDetails.Name);

                if (objVal != null)
                    sb = objMethods.AppendPropertyNameAndValue(objPropDetails.DisplayName, objVal, sb);
              }
              else
                sb = objMethods.AppendPropertyNameAndValue(objPropDetails.DisplayName, strVal, sb);
			 }
		catch (Exception ex)
		{
			LogFile.writeMsg(strTag + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}
		return sb;
	}

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decrypt(String s)
	{
		return s;
	}
}
