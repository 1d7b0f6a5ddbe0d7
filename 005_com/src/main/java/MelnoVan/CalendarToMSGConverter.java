package MelnoVan;

import Logger.LogFile;

import TelroRen.AppointmentItem;
import TelroRen.IPMClassType$enum_IPMClassType;

import TorsaTix.CreateParams;
import TorsaTix.ExportFileInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/// Converts appointment items into .msg files

public class CalendarToMSGConverter {
	boolean m_DiskFullInfo = false;
	//Instance object of utility class to call its function(s) & method(s) 
	Methods objMethods = null;
	//to store list of PropertyDetails objects, details of property are added in this structure 
	//fetched from calendar properties xml file
	LinkedHashMap<String, PropertyDetails> m_dictPropertyDetails = null;

	//Constructor of the class, initializes objMethods and m_dictPropertyDetails
	public CalendarToMSGConverter()
	{
		objMethods = new Methods();
		m_dictPropertyDetails = objMethods.GetPropertyDetailsFromXMLFile(
				objMethods.applicationPath 
				+ ContactToMSGConverter$Methods.decryptString("")
				+ ContactToMSGConverter$Methods.decryptString("") 
				+ ContactToMSGConverter$Methods.decryptString("") 
				+ MessageClass.CalendarPropertiesXmlFileName);
	}

	//this method is used to save imported appointment as .msg file
	ArrayList SaveCalendar(CreateParams objCreateParam, String strNewFileNameWOExt, boolean m_DiskFullInfo) {
		String strClassName = ContactToMSGConverter$Methods.decryptString(""); 
		String strMethodName = ContactToMSGConverter$Methods.decryptString("");
		boolean bStatus = false;
		String strFullDestMSGFilePath = null;
		ArrayList arrStatus = new ArrayList();
		boolean bResult = false;

		this.m_DiskFullInfo = m_DiskFullInfo;

		try
		{
			if (MailToMSGConverter.m_ExportFaildDueToDriveFullError == false)
			{
				//converting appointment into .msg
				arrStatus = convertCalToMSG(objCreateParam, strNewFileNameWOExt);
			}

			bResult = (boolean)arrStatus.get(0);
			strFullDestMSGFilePath = (String)arrStatus.get(1);

			MailToMSGConverter.m_ExportFaildDueToDriveFullError = false;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strClassName + strMethodName + ContactToMSGConverter$Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		return arrStatus;
	}

	//this method creates a temporary eml file from appointment and then converts that eml into .msg
	private ArrayList convertCalToMSG(CreateParams objCreateParam, String strNewFileNameWOExt) {
		String strClassName = MSGManagerForAspose$Methods.decodeString("");
		String strMethodName = MSGManagerForAspose$Methods.decodeString("");
		boolean bResult = false;
		int nMSGType = 0;
		ArrayList arrTemp = null;
		String strFullEmlFilePath = null;
		Boolean bResultValidation = false;
		byte[] byteMailItem = null;
		ArrayList arrTempEml = null;
		String strBodyHtmlText = null;
		Boolean bResultEmlCreation = false;
		ExportFileInfo arrTempExportFileInfoList = null;
		String strTransformedFileName = null;
		boolean bShortFileNameTaken = false;
		ArrayList arrResult = new ArrayList();
		ArrayList result1 = null;
		ArrayList arrayList = null;
		try
		{
			//validates arguments of convertCalToMSG() method, returns true if all arguments are valid
			bResultValidation = objMethods.ValidateParameters(objCreateParam.DestinationFolderPath, strNewFileNameWOExt, objCreateParam.objGenericMsgItem,objCreateParam.TempStorageFolderPath);
			MailToMSGConverter.m_CreateParam_DestPath = objCreateParam.DestinationFolderPath;
			if (bResultValidation == false)
			{
				arrResult.add(bResult);
				return arrResult;
			}
			//get properties of appointment in string having HTML format
			String strHtmlBodyContent = GetPropertiesInHtmlFormat((AppointmentItem)objCreateParam.objGenericMsgItem, objCreateParam.CssStyleSheetFilePath);

			if (strHtmlBodyContent == null || strHtmlBodyContent.isEmpty())
			{
				LogFile.writeMsg(strClassName + strMethodName + MSGManagerForAspose$Methods.decodeString("") + MessageClass.ErrMsg_HtmlFormat_Is_Null);
				arrResult.add(bResult);
				return arrResult;
			}
			//create temp directory for eml files
			arrTemp = objMethods.CreateFolderForTempStoringEmlFiles(objCreateParam.TempStorageFolderPath, false);
			String strEmlFileFolderPath = (String)arrTemp.get(0);
			Boolean bResultE=(Boolean)arrTemp.get(1);
			arrTemp=null;
			if (bResultE == false)
			{
				LogFile.writeMsg(strClassName + strMethodName + MSGManagerForAspose$Methods.decodeString("") + MessageClass.ErrMsg_UnableToCreateEmlFolder + MSGManagerForAspose$Methods.decodeString("") + objCreateParam.TempStorageFolderPath + MSGManagerForAspose$Methods.decodeString("") + MessageClass.TempEmlFolderName + MSGManagerForAspose$Methods.decodeString(""));
				arrResult.add(bResult);
				return arrResult;
			}
			// create eml file in Temp folder having HtmlContent as Body and emebedded attachments
			try
			{
				arrTempEml = new ArrayList();
				arrTempEml = objMethods.CreateTemporaryEmlFileWithHtmlBody(strHtmlBodyContent, (((AppointmentItem)objCreateParam.objGenericMsgItem).Attachments), objCreateParam.TempStorageFolderPath, strEmlFileFolderPath, objCreateParam.DestinationFileNameWithoutExtension, bResultEmlCreation);
				strFullEmlFilePath = (String)arrTempEml.get(0);
				//check eml file is created or not
				bResultEmlCreation=(Boolean)arrTempEml.get(1);
				arrTempEml=null;
			}
			catch (Exception ex)
			{
				bResultEmlCreation=false;
			}
			if (bResultEmlCreation == false)
			{
				LogFile.writeMsg(strClassName + strMethodName + MSGManagerForAspose$Methods.decodeString("") + MessageClass.ErrMsg_UnableToCreateEmlFile + MSGManagerForAspose$Methods.decodeString("") + objCreateParam.TempStorageFolderPath + MessageClass.TempEmlFolderName + MSGManagerForAspose$Methods.decodeString("") + objCreateParam.DestinationFileNameWithoutExtension + MSGManagerForAspose$Methods.decodeString("") );
				arrResult.add(bResult);
				return arrResult;
			}

			bResult = objMethods.CheckEmbededAttachment(strFullEmlFilePath, objCreateParam.TempStorageFolderPath, strTransformedFileName, m_DiskFullInfo);

			if (bResult == false)
			{
				bResultValidation = objMethods.ValidateParameters(objCreateParam.DestinationFolderPath, objCreateParam.DestinationFileNameWithoutExtension,objCreateParam.objGenericMsgItem);
				if (bResultValidation == false)
				{
					arrResult.add(bResult);
					return arrResult;
				}
				objCreateParam.DestinationFileNameWithoutExtension = objMethods.RemoveInvalidCharsFromFileName(objCreateParam.DestinationFileNameWithoutExtension);
				arrayList = objMethods.GetShortFilePathIfExceedsLongPath(objCreateParam.ShortFolderPath, objCreateParam.DestinationFolderPath + MSGManagerForAspose$Methods.decodeString("") + objCreateParam.DestinationFileNameWithoutExtension + MessageClass.FileExtension, false, false);
				String strFullDestMSGFilePath = (String)arrayList.get(0);
				bShortFileNameTaken=(Boolean)arrayList.get(1);
				arrayList=null;
				arrTemp = objMethods.ConvertEmlToMSG(strFullEmlFilePath, strFullDestMSGFilePath, m_DiskFullInfo);
				bResult=(boolean)arrTemp.get(0);
				strTransformedFileName=(String)arrTemp.get(1);
				arrTemp=null;
				strNewFileNameWOExt = strTransformedFileName;
			}

			if (bShortFileNameTaken == true && bResult)
			{
				arrTempExportFileInfoList = new ExportFileInfo();
				arrTempExportFileInfoList.OriginalFileName = objCreateParam.DestinationFolderPath + MSGManagerForAspose$Methods.decodeString("") + objCreateParam.DestinationFileNameWithoutExtension + MessageClass.FileExtension;
				arrTempExportFileInfoList.ChangedFileName = strTransformedFileName;	
				arrTempExportFileInfoList=null;
			}

			objMethods.DeleteFile(strFullEmlFilePath);

		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strClassName + strMethodName + MSGManagerForAspose$Methods.decodeString("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			arrResult.add(bResult);
			arrResult.add(strNewFileNameWOExt);
		}
		return arrResult;
	}

	/// Gets string values (in Html format) of appointment property fields on basis of details mentioned in xml file.
	
	private String GetPropertiesInHtmlFormat(AppointmentItem objAppointmentItem, String strCssFilePath) {
		String strClassName = ContactToMSGConverter$Methods.decryptString(""); 
		String strMethodName = ContactToMSGConverter$Methods.decryptString("");

		String strHtmlFormat = null;
		StringBuilder StrBldrHtmlDetails = new StringBuilder();

		try
		{
			StrBldrHtmlDetails = objMethods.AddHtmlHeaderDetails(strCssFilePath, StrBldrHtmlDetails);

			//we will be getting subject of appointment here to diplay appointment subject at top of .msg file
			StrBldrHtmlDetails.append(ContactToMSGConverter$Methods.decryptString("") + objAppointmentItem.m_Subject + ContactToMSGConverter$Methods.decryptString(""));
			StrBldrHtmlDetails.append(ContactToMSGConverter$Methods.decryptString(""));

			//here strBldrHtmlDetails will store PropertyName & PropertyValue for every property set show in Msg as 'true' in calendar properties xml file
			//strBldrHtmlDetails will store string appended with HTML code
			if (m_dictPropertyDetails != null && m_dictPropertyDetails.size() > 0)
			{
			    for (String strKeyValue : m_dictPropertyDetails.keySet())
			    {
				PropertyDetails objPropertyDetails =m_dictPropertyDetails.get(strKeyValue);        
				{
					if (objPropertyDetails.ShowInMSG)
					{
					    //appends property name and values in HTML format according to property value type
					    StrBldrHtmlDetails = AppendPropertyNameAndValueInHtmlFormat(objAppointmentItem, objPropertyDetails, StrBldrHtmlDetails);
					}
				}
			    }
			}
			StrBldrHtmlDetails = objMethods.AddHtmlFooterDetails(StrBldrHtmlDetails);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(strClassName + strMethodName + ContactToMSGConverter$Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		//converts string builder to string format
		strHtmlFormat = StrBldrHtmlDetails.toString();

		return strHtmlFormat;
	}

	/// Appends property name & its value to textbuilder
	private StringBuilder AppendPropertyNameAndValueInHtmlFormat(AppointmentItem objAppointmentItem, PropertyDetails objPropertyDetails, StringBuilder strBldrHtmlDetails) {
		 Object objStrValue;
		 String strClassName = MSGManagerForAspose$Methods.decodeString("");
		 String strMethodName = MSGManagerForAspose$Methods.decodeString("");
		 Boolean bIsStrValue = false;
		 String strMethodNameSwitch = null;

		 try
		 {
			 //property name is passed in toLower case 
			 String strPropertyName = objPropertyDetails.Name.toLowerCase();
			 if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 strMethodNameSwitch = objMethods.GetImportanceString(objAppointmentItem.m_Importance);
				 bIsStrValue = true;
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString(""))
					 || strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 //no value is appended for these properties
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 bIsStrValue = false;
				 strBldrHtmlDetails = objMethods.AppendRecurrenceProperties(objAppointmentItem.RecurrenceObject, strBldrHtmlDetails, m_dictPropertyDetails);
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 IPMClassType$enum_IPMClassType m_objIPMClassType = objAppointmentItem.m_objIPMClassType;
				 strMethodNameSwitch = objMethods.GetIPMClassString(IPMClassType$enum_IPMClassType.APPOINTMENT.name());
				 bIsStrValue = true;
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 strMethodNameSwitch = objMethods.GetAppointmentString(objAppointmentItem.m_objAppoinmentType);
				 bIsStrValue = true;
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 strMethodNameSwitch = objMethods.GetAttachmentNames(objAppointmentItem.Attachments);
				 bIsStrValue = true;
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 strMethodNameSwitch = objMethods.GetBusyString(objAppointmentItem.m_BusyStatus);
				 bIsStrValue = true;
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 bIsStrValue = true;
				 strMethodNameSwitch = objMethods.GetRecurrenceTypeString(objAppointmentItem.m_RecurrenceType);
			 }
			 else if (strPropertyName.equals(MSGManagerForAspose$Methods.decodeString("")))
			 {
				 strMethodNameSwitch = objMethods.GetHTMLBodyString(objAppointmentItem, objPropertyDetails.Name);
				 bIsStrValue = true;
			 }
			 else
			 {
				 bIsStrValue = false;
				 //for other properties the value is fetched directly from the item
				 objStrValue = objMethods.GetFieldValue(objAppointmentItem, objPropertyDetails.Name);

				 if (objStrValue != null)
				 {
					 strBldrHtmlDetails = objMethods.AppendPropertyNameAndValue(objPropertyDetails.DisplayName,objStrValue, strBldrHtmlDetails);
				 }
			 }
			 if (bIsStrValue)
			 {
				 //appends property value fetched in string format
				 strBldrHtmlDetails = objMethods.AppendPropertyNameAndValue(objPropertyDetails.DisplayName,strMethodNameSwitch, strBldrHtmlDetails);
			 }

		 }
		 catch (Exception ex)
		 {
			 LogFile.writeMsg(strClassName + strMethodName + MSGManagerForAspose$Methods.decodeString("") + ex.getMessage());
			 ex.printStackTrace();
		 }
		 return strBldrHtmlDetails;
	 }
}
