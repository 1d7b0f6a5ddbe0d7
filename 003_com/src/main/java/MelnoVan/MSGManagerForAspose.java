/*
 * Writes items from a mail-processing pipeline out as Outlook MSG files with the Aspose.Email
 * library. Mail enters through add(IEventObject). That method converts the item's MailMessage to a
 * Unicode MapiMessage, names it from the subject, sender, date and the static naming convention in
 * CommonParam, and saves it under the output path. Calendar and contact items enter through
 * AddItem, which routes them by type to builders that fill a MapiCalendar or MapiContact field by
 * field and save it, optionally below a copy of the source folder hierarchy. Successes, long-name
 * shortening and failures go to the listener given to setEventListener, which must be set before
 * any item is written; file-name details for those events travel through static CommonParam
 * fields.
 */
package MelnoVan;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import IxmeVo.MailManipulator;

import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.ContactItems;
import TelroRen.Folder;
import TelroRen.FolderType;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;
import TelroRen.Recurrence;

import TorsaTix.CommonParam;
import TorsaTix.CreateParams;
import TorsaTix.ExportFileInfo;
import TorsaTix.IEventListener;
import TorsaTix.IEventObject;
import TorsaTix.ItemInfo;
import TorsaTix.Mode;
import TorsaTix.StatusEventObject;

import com.aspose.email.FollowUpManager;
import com.aspose.email.FollowUpOptions;
import com.aspose.email.MailAddressCollection;
import com.aspose.email.MailMessage;
import com.aspose.email.MailPriority;
import com.aspose.email.MapiCalendar;
import com.aspose.email.MapiCalendarAttendees;
import com.aspose.email.MapiCalendarDailyRecurrencePattern;
import com.aspose.email.MapiCalendarEventRecurrence;
import com.aspose.email.MapiCalendarMonthlyRecurrencePattern;
import com.aspose.email.MapiCalendarWeeklyRecurrencePattern;
import com.aspose.email.MapiContact;
import com.aspose.email.MapiContactNamePropertySet;
import com.aspose.email.MapiContactPhoto;
import com.aspose.email.MapiConversionOptions;
import com.aspose.email.MapiMessage;
import com.aspose.email.MapiRecipientCollection;
import com.aspose.email.SaveOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;

/**
 * Temp folders and the computed file name live in instance fields that each call overwrites, so
 * calls on one instance must not overlap.
 */
public class MSGManagerForAspose extends MSGWriter {

	/**
	 * Temp folder where embedded messages are converted to MSG files; Add copies it from
	 * CreateParams before any calendar or contact is built.
	 */
	private String m_tempStoragePath = null;
	/**
	 * Receives every status event; it is used without null checks, so setEventListener must run
	 * before any item is written.
	 */
	private IEventListener m_eventListener = null;
	/**
	 * Handles the items that Add routes to the mail path; it is handed the current listener on
	 * each such call.
	 */
	private MailToMSGConverter m_objMailToMSGConverter = null;
	/**
	 * Temp folder for the intermediate contact file in saveContactsInMSG; Add sets it together
	 * with m_tempStoragePath.
	 */
	private String m_strTempFilePath = null;
	/**
	 * One status object shared by several methods for Found and LongPath events; its status is
	 * overwritten before each raise.
	 */
	private StatusEventObject m_objEventObject = null;
	/**
	 * Output folder for add(IEventObject): files are named and saved here, and its free space is
	 * checked after a failure. It is set through setOutputFilePath, not by the constructors.
	 */
	private String m_StrDestinationPath = null;
	/**
	 * File name computed for the current mail; add clears it in its finally block.
	 */
	private String m_StrSubjectName = null;
	/**
	 * Root under which AddFolder recreates the source folder hierarchy.
	 */
	private String m_StrDestFoldPath = null;
	

	/**
	 * Creates the shared event object and mail converter and records destinationPath as the root
	 * for folder-hierarchy copies.
	 */
	public MSGManagerForAspose(Mode DRIVE_MODE, String destinationPath,long fileSizeToBeProcessed) 
	{
		if (m_objEventObject == null) {
			m_objEventObject = new StatusEventObject();
		}
		if (m_objMailToMSGConverter == null) {
			m_objMailToMSGConverter = new MailToMSGConverter();
		}
		this.m_StrDestFoldPath = destinationPath; 
	}

	/**
	 * Same setup as the three-argument constructor, for callers that have only a destination
	 * folder.
	 */
	public MSGManagerForAspose(String destinationPath) {	
		if (m_objEventObject == null) {
			m_objEventObject = new StatusEventObject();
		}
		if (m_objMailToMSGConverter == null) {
			m_objMailToMSGConverter = new MailToMSGConverter();
		}
		this.m_StrDestFoldPath = destinationPath;	
	}
	
	/**
	 * Routes one item by its runtime type: the class whose name matches a string from decrypt goes
	 * to MailToMSGConverter, AppointmentItem to saveCalendarInMSG and ContactItems to
	 * saveContactsInMSG; an item matching none is skipped silently. The target path comes from
	 * getItemFolderPath plus getMSGFilePath, so the name of an existing file is not reused.
	 * Exceptions are logged and swallowed, and the result is true in every case.
	 */
	private boolean Add(Folder folder, CreateParams objCreateParam,Boolean sizeZeroItem,Boolean emptyEmailItem,ItemInfo objMailInfo)
	{
		String logTag=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String logContext=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Object objContactItems = null;
		Object objAppointmentItem = null;
		boolean add = true;
		try
		{
			String className ="";
			// Both temp fields must be set before the builders run: contact saving writes its
			// intermediate file under m_strTempFilePath, and embedded attachments are converted
			// under m_tempStoragePath.
			m_tempStoragePath=objCreateParam.TempStorageFolderPath;
			m_strTempFilePath = objCreateParam.TempStorageFolderPath;
			// The first check compares the exact class name, so a subclass of the matched class
			// falls through to the instanceof checks below.
			className  = objCreateParam.objGenericMsgItem.getClass().getName();
			if(className.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				Boolean fromFileHierarchy = false;
				String fromFileHierarchyFilePath = null;
				// The listener is passed on each call, so the converter reports to whatever
				// listener this writer holds at that moment.
				m_objMailToMSGConverter.setEventListener(m_eventListener);
				// Both hierarchy path arguments are null and the flag is false, so the converter
				// is given no file-hierarchy path.
				m_objMailToMSGConverter.SaveMailUsingAspose(objCreateParam, fromFileHierarchyFilePath, fromFileHierarchy, add, fromFileHierarchyFilePath, folder);
				objContactItems = null;
				objAppointmentItem = null;
			}
			else if (objCreateParam.objGenericMsgItem instanceof AppointmentItem)
			{
				objAppointmentItem = objCreateParam.objGenericMsgItem;
				// The file is named from the appointment subject, with a fallback when the subject
				// is empty, inside the folder chosen by getItemFolderPath.
				saveCalendarInMSG((AppointmentItem) objAppointmentItem, getMSGFilePath(getItemFolderPath(folder, objCreateParam),
						setAppointmentSubject((AppointmentItem) objAppointmentItem)));
			}
			else if (objCreateParam.objGenericMsgItem instanceof ContactItems)
			{
				objContactItems = objCreateParam.objGenericMsgItem;
				// Contacts are named from the DestinationFileNameWithoutExtension given by the
				// caller, not from any contact field.
				saveContactsInMSG((ContactItems) objContactItems, getMSGFilePath(getItemFolderPath(folder, objCreateParam),
						objCreateParam.DestinationFileNameWithoutExtension));
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag + logContext + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
			objContactItems = null;
			objAppointmentItem = null;
		}
		finally
		{
			objContactItems = null;
			objAppointmentItem = null;
		}
		return add;
	}
	
	/*********
	 * @Function Type : Private
	 * @Functionality : Save Contacts Item into MSG file format.
	 */
	private void saveContactsInMSG(ContactItems objItem, String destinationPath)
	{
		// Builds a MapiContact in groups: name, professional data, telephones, three postal
		// addresses, electronic addresses, personal info with events, and attachments. Each group
		// has its own try block, so an exception in one group is logged and the next group still
		// runs. A string field is copied only when it is non-null and non-empty; otherwise the
		// Aspose default stays.
		String logTag=MSGWriter$MSGWriter.decryptText("");
		String logContext=MSGWriter$MSGWriter.decryptText("");
		MapiContact mapiContact = new MapiContact();
		String embeddedAttachmentPath = null;
		try
		{				
			// A fresh name property set is installed first, because every name setter below goes
			// through getNameInfo().
			mapiContact.setNameInfo(new MapiContactNamePropertySet());   
			// m_Category becomes a one-element category array here; m_Categories is split later,
			// after the first save.
			if(objItem.m_Category!=null)
			{
				mapiContact.setCategories(new String[]{objItem.m_Category});
			}
			if(objItem.m_FullName != null && !objItem.m_FullName.isEmpty())
			{
				mapiContact.getNameInfo().setDisplayName(objItem.m_FullName);
			}
			if(objItem.m_Title != null && !objItem.m_Title.isEmpty())
			{
				mapiContact.getNameInfo().setDisplayNamePrefix(objItem.Title);
			}
			
			if(objItem.m_Suffix != null && !objItem.m_Suffix.isEmpty())
			{
				mapiContact.getNameInfo().setGeneration(objItem.m_Suffix);
			}			
			if(objItem.m_FirstName != null && !objItem.m_FirstName.isEmpty())
			{
				mapiContact.getNameInfo().setGivenName(objItem.m_FirstName);
			}
			
			if(objItem.m_Initials != null && !objItem.m_Initials.isEmpty())
			{			
				mapiContact.getNameInfo().setInitials(objItem.m_Initials);
			}
			
			if(objItem.m_MiddleName != null && !objItem.m_MiddleName.isEmpty())
			{
				mapiContact.getNameInfo().setMiddleName(objItem.m_MiddleName);
			}
			
			if(objItem.m_NickName != null && !objItem.m_NickName.isEmpty())
			{
				mapiContact.getNameInfo().setNickname(objItem.m_NickName);
			}
			
			if(objItem.m_LastName != null && !objItem.m_LastName.isEmpty())
			{
				mapiContact.getNameInfo().setSurname(objItem.m_LastName);
			}
			
			if(objItem.m_FileAs != null && !objItem.m_FileAs.isEmpty())
			{
				mapiContact.getNameInfo().setFileUnder(objItem.m_FileAs);
			}
			
			// FileUnderID is copied without any check, unlike the string fields above.
			mapiContact.getNameInfo().setFileUnderID(objItem.m_FileUnderId);
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{
			if(objItem.m_OfficeLocation != null && !objItem.m_OfficeLocation.isEmpty())
			{
				mapiContact.getProfessionalInfo().setOfficeLocation(objItem.m_OfficeLocation);
			}
			if(objItem.m_AssistantName != null && !objItem.m_AssistantName.isEmpty())
			{
				mapiContact.getProfessionalInfo().setAssistant(objItem.m_AssistantName);
			}
			if(objItem.m_CompanyName != null && !objItem.m_CompanyName.isEmpty())
			{
				mapiContact.getProfessionalInfo().setCompanyName(objItem.m_CompanyName);
			}
			if(objItem.m_Department != null && !objItem.m_Department.isEmpty())
			{
				mapiContact.getProfessionalInfo().setDepartmentName(objItem.m_Department);
			}
			if(objItem.m_ManagerName != null && !objItem.m_ManagerName.isEmpty())
			{
				mapiContact.getProfessionalInfo().setManagerName(objItem.m_ManagerName);
			}
			if(objItem.m_Profession != null && !objItem.m_Profession.isEmpty())
			{
				mapiContact.getProfessionalInfo().setProfession(objItem.m_Profession);
			}
			if(objItem.m_JobTitle != null && !objItem.m_JobTitle.isEmpty())
			{
				mapiContact.getProfessionalInfo().setTitle(objItem.m_JobTitle);
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{
			// Each number is copied on its own, so a contact with only a mobile number gets just
			// that one telephone property.
			if(objItem.m_BusinessTelephoneNumber != null && !objItem.m_BusinessTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setBusinessTelephoneNumber(objItem.m_BusinessTelephoneNumber);	
			}
			if(objItem.m_Business2TelephoneNumber != null && !objItem.m_Business2TelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setBusiness2TelephoneNumber(objItem.m_Business2TelephoneNumber);
			}			
			if(objItem.m_AssistantTelephoneNumber != null && !objItem.m_AssistantTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setAssistantTelephoneNumber(objItem.m_AssistantTelephoneNumber);
			}
			
			if(objItem.m_CallbackTelephoneNumber != null && !objItem.m_CallbackTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setCallbackTelephoneNumber(objItem.m_CallbackTelephoneNumber);
			}
			
			if(objItem.m_CarTelephoneNumber != null && !objItem.m_CarTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setCarTelephoneNumber(objItem.m_CarTelephoneNumber);
			}
			
			if(objItem.m_CompanyMainTelephoneNumber != null && !objItem.m_CompanyMainTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setCompanyMainTelephoneNumber(objItem.m_CompanyMainTelephoneNumber);
			}
			
			if(objItem.m_HomeTelephoneNumber != null && !objItem.m_HomeTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setHomeTelephoneNumber(objItem.m_HomeTelephoneNumber);
			}			
			if(objItem.m_Home2TelephoneNumber != null && !objItem.m_Home2TelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setHome2TelephoneNumber(objItem.m_Home2TelephoneNumber);
			}
			
			if(objItem.m_MobileTelephoneNumber != null && !objItem.m_MobileTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setMobileTelephoneNumber(objItem.m_MobileTelephoneNumber);
			}
			
			if(objItem.m_OtherTelephoneNumber != null && !objItem.m_OtherTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setOtherTelephoneNumber(objItem.m_OtherTelephoneNumber);
			}
			
			if(objItem.m_PagerNumber != null && !objItem.m_PagerNumber.isEmpty())
			{
				mapiContact.getTelephones().setPagerTelephoneNumber(objItem.m_PagerNumber);
			}
			
			if(objItem.m_PrimaryTelephoneNumber != null && !objItem.m_PrimaryTelephoneNumber.isEmpty())
			{			
				mapiContact.getTelephones().setPrimaryTelephoneNumber(objItem.m_PrimaryTelephoneNumber);
			}
			
			if(objItem.m_RadioTelephoneNumber != null && !objItem.m_RadioTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setRadioTelephoneNumber(objItem.m_RadioTelephoneNumber);
			}
			
			if(objItem.m_TelexNumber != null && !objItem.m_TelexNumber.isEmpty())
			{				
				mapiContact.getTelephones().setTelexNumber(objItem.m_TelexNumber);
			}
			
			if(objItem.m_TTYTDDTelephoneNumber != null && !objItem.m_TTYTDDTelephoneNumber.isEmpty())
			{
				mapiContact.getTelephones().setTtyTddPhoneNumber(objItem.m_TTYTDDTelephoneNumber);				
			}
			
			if(objItem.m_ISDNNumber != null && !objItem.m_ISDNNumber.isEmpty())
			{
				mapiContact.getTelephones().setIsdnNumber(objItem.m_ISDNNumber);
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{
			// The home, work and other addresses are filled in three separate try blocks, so a
			// failure in the home address does not stop the work address.
			if(objItem.m_HomeAddress != null && !objItem.m_HomeAddress.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setAddress(objItem.m_HomeAddress);
			}
			if(objItem.m_HomeAddressCity != null && !objItem.m_HomeAddressCity.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setCity(objItem.m_HomeAddressCity);
			}
			if(objItem.m_HomeAddressCountry != null && !objItem.m_HomeAddressCountry.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setCountry(objItem.m_HomeAddressCountry);
			}
			if(objItem.m_HomeAddressCountryCode != null && !objItem.m_HomeAddressCountryCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setCountryCode(objItem.m_HomeAddressCountryCode);
			}
			if(objItem.m_HomeAddressPostalCode != null && !objItem.m_HomeAddressPostalCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setPostalCode(objItem.m_HomeAddressPostalCode);
			}
			if(objItem.m_HomeAddressPostOfficeBox != null && !objItem.m_HomeAddressPostOfficeBox.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setPostOfficeBox(objItem.m_HomeAddressPostOfficeBox);
			}
			if(objItem.m_HomeAddressState != null && !objItem.m_HomeAddressState.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setStateOrProvince(objItem.m_HomeAddressState);
			}
			if(objItem.m_HomeAddressStreet != null && !objItem.m_HomeAddressStreet.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getHomeAddress().setStreet(objItem.m_HomeAddressStreet);
			}				
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		
		try
		{
			if(objItem.m_BusinessAddress != null && !objItem.m_BusinessAddress.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setAddress(objItem.m_BusinessAddress);
			}
			if(objItem.m_BusinessAddressCity != null && !objItem.m_BusinessAddressCity.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setCity(objItem.m_BusinessAddressCity);
			}
			if(objItem.m_BusinessAddressCountry != null && !objItem.m_BusinessAddressCountry.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setCountry(objItem.m_BusinessAddressCountry);
			}
			// The work country code comes from m_WorkAddressCountryCode, while the other work
			// fields come from the m_BusinessAddress fields.
			if(objItem.m_WorkAddressCountryCode != null && !objItem.m_WorkAddressCountryCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setCountryCode(objItem.m_WorkAddressCountryCode);
			}
			if(objItem.m_BusinessAddressPostalCode != null && !objItem.m_BusinessAddressPostalCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setPostalCode(objItem.m_BusinessAddressPostalCode);
			}
			if(objItem.m_BusinessAddressPostOfficeBox != null && !objItem.m_BusinessAddressPostOfficeBox.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setPostOfficeBox(objItem.m_BusinessAddressPostOfficeBox);
			}
			if(objItem.m_BusinessAddressState != null && !objItem.m_BusinessAddressState.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setStateOrProvince(objItem.m_BusinessAddressState);
			}
			if(objItem.m_BusinessAddressStreet != null && !objItem.m_BusinessAddressStreet.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getWorkAddress().setStreet(objItem.m_BusinessAddressStreet);
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{
			if(objItem.m_OtherAddress != null && !objItem.m_OtherAddress.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setAddress(objItem.m_OtherAddress);
			}
			if(objItem.m_OtherAddressCity != null && !objItem.m_OtherAddressCity.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setCity(objItem.m_OtherAddressCity);
			}
			if(objItem.m_OtherAddressCountry != null && !objItem.m_OtherAddressCountry.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setCountry(objItem.m_OtherAddressCountry);
			}
			if(objItem.m_OtherAddressCountryCode != null && !objItem.m_OtherAddressCountryCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setCountryCode(objItem.m_OtherAddressCountryCode);
			}
			if(objItem.m_OtherAddressPostalCode != null && !objItem.m_OtherAddressPostalCode.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setPostalCode(objItem.m_OtherAddressPostalCode);
			}
			if(objItem.m_OtherAddressPostOfficeBox != null && !objItem.m_OtherAddressPostOfficeBox.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setPostOfficeBox(objItem.m_OtherAddressPostOfficeBox);
			}
			if(objItem.m_OtherAddressState != null && !objItem.m_OtherAddressState.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setStateOrProvince(objItem.m_OtherAddressState);
			}
			if(objItem.m_OtherAddressStreet != null && !objItem.m_OtherAddressStreet.isEmpty())
			{
				mapiContact.getPhysicalAddresses().getOtherAddress().setStreet(objItem.m_OtherAddressStreet);
			}
			
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{
			// Email1 is written twice, to the Email1 slot and to the default e-mail address, so
			// the default mirrors Email1 whenever Email1 is present. Email2 and Email3 fill only
			// their own slots.
			if(objItem.m_Email1Address != null && !objItem.m_Email1Address.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail1().setEmailAddress(objItem.m_Email1Address);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setEmailAddress(objItem.m_Email1Address);
			}
			if(objItem.m_Email1AddressType != null && !objItem.m_Email1AddressType.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail1().setAddressType(objItem.m_Email1AddressType);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setAddressType(objItem.m_Email1AddressType);
			}
			if(objItem.m_Email1DisplayName != null && !objItem.m_Email1DisplayName.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail1().setDisplayName(objItem.m_Email1DisplayName);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setDisplayName(objItem.m_Email1DisplayName);
			}
			
			if(objItem.m_Email2Address != null && !objItem.m_Email2Address.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail2().setEmailAddress(objItem.m_Email2Address);
			}
			if(objItem.m_Email2AddressType != null && !objItem.m_Email2AddressType.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail2().setAddressType(objItem.m_Email2AddressType);
			}
			if(objItem.m_Email2DisplayName != null && !objItem.m_Email2DisplayName.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail2().setDisplayName(objItem.m_Email2DisplayName);
			}
			
			if(objItem.m_Email3Address != null && !objItem.m_Email3Address.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail3().setEmailAddress(objItem.m_Email3Address);
			}
			if(objItem.m_Email3AddressType != null && !objItem.m_Email3AddressType.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail3().setAddressType(objItem.m_Email3AddressType);
			}
			if(objItem.m_Email3DisplayName != null && !objItem.m_Email3DisplayName.isEmpty())
			{
				mapiContact.getElectronicAddresses().getEmail3().setDisplayName(objItem.m_Email3DisplayName);
			}
			// The two fax numbers belong to the electronic addresses in the Aspose contact model,
			// which is why they are set in this group.
			if(objItem.m_BusinessFaxNumber != null && !objItem.m_BusinessFaxNumber.isEmpty())
			{
				mapiContact.getElectronicAddresses().getBusinessFax().setFaxNumber(objItem.m_BusinessFaxNumber);
			}
			if(objItem.m_HomeFaxNumber != null && !objItem.m_HomeFaxNumber.isEmpty())
			{
				mapiContact.getElectronicAddresses().getHomeFax().setFaxNumber(objItem.m_HomeFaxNumber);
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		try
		{

			if(objItem.m_ContactAccount != null && !objItem.m_ContactAccount.isEmpty())
			{
				mapiContact.getPersonalInfo().setAccount(objItem.m_ContactAccount);
			}
			if(objItem.m_IMAddress != null && !objItem.m_IMAddress.isEmpty())
			{
				mapiContact.getPersonalInfo().setInstantMessagingAddress(objItem.m_IMAddress);
			}
			if(objItem.m_InternetFreeBusyAddress != null && !objItem.m_InternetFreeBusyAddress.isEmpty())
			{
				mapiContact.getPersonalInfo().setFreeBusyLocation(objItem.m_InternetFreeBusyAddress);
			}
			if(objItem.m_FTPSite != null && !objItem.m_FTPSite.isEmpty())
			{
				mapiContact.getPersonalInfo().setFtpSite(objItem.m_FTPSite);
			}
			if(objItem.m_BusinessHomePage != null && !objItem.m_BusinessHomePage.isEmpty())
			{
				mapiContact.getPersonalInfo().setBusinessHomePage(objItem.m_BusinessHomePage);									
			}			
			if(objItem.m_ComputerNetworkName != null && !objItem.m_ComputerNetworkName.isEmpty())
			{
				mapiContact.getPersonalInfo().setComputerNetworkName(objItem.m_ComputerNetworkName);
			}			
			if(objItem.m_CustomerID != null && !objItem.m_CustomerID.isEmpty())
			{
				mapiContact.getPersonalInfo().setCustomerId(objItem.m_CustomerID);
			}					
			// Gender is numeric: zero writes nothing, and any other value is passed through as is.
			if(objItem.m_Gender != 0)
			{
				mapiContact.getPersonalInfo().setGender(objItem.m_Gender);
			}			
			if(objItem.m_GovernmentIDNumber != null && !objItem.m_GovernmentIDNumber.isEmpty())
			{
				mapiContact.getPersonalInfo().setGovernmentIdNumber(objItem.m_GovernmentIDNumber);
			}			
			if(objItem.m_Interests != null && !objItem.m_Interests.isEmpty())
			{
				mapiContact.getPersonalInfo().setHobbies(objItem.m_Interests);
			}	
			if(objItem.m_Language != null && !objItem.m_Language.isEmpty())
			{
				mapiContact.getPersonalInfo().setLanguage(objItem.m_Language);
			}		
			if(objItem.m_Location != null && !objItem.m_Location.isEmpty())
			{
				mapiContact.getPersonalInfo().setLocation(objItem.m_Location);
			}	
			if(objItem.m_ContactNotesBody != null && !objItem.m_ContactNotesBody.isEmpty())
			{
				mapiContact.getPersonalInfo().setNotes(objItem.m_ContactNotesBody);
			}
			if(objItem.m_OrganizationalIDNumber != null && !objItem.m_OrganizationalIDNumber.isEmpty())
			{
				mapiContact.getPersonalInfo().setOrganizationalIdNumber(objItem.m_OrganizationalIDNumber);
			}		
			if(objItem.m_PersonalHomePage != null && !objItem.m_PersonalHomePage.isEmpty())
			{
				mapiContact.getPersonalInfo().setPersonalHomePage(objItem.m_PersonalHomePage);
			}	
			if(objItem.m_ReferredBy != null && !objItem.m_ReferredBy.isEmpty())
			{
				mapiContact.getPersonalInfo().setReferredByName(objItem.m_ReferredBy);
			}
			if(objItem.m_Spouse != null && !objItem.m_Spouse.isEmpty())
			{
				mapiContact.getPersonalInfo().setSpouseName(objItem.m_Spouse);
			}
			
			// The text fields m_Birthday and m_Anniversary only decide whether a date is copied;
			// the dates written are the separately held m_BirthdayDateValue and
			// m_AnniversaryDateValue.
			if(objItem.m_Birthday!=null &&!objItem.m_Birthday.isEmpty())
			{
				mapiContact.getEvents().setBirthday(objItem.m_BirthdayDateValue);
			}
			if(objItem.m_Anniversary!=null &&!objItem.m_Anniversary.isEmpty())
			{
				mapiContact.getEvents().setWeddingAnniversary(objItem.m_AnniversaryDateValue);
			}
			
			if(objItem.m_Children != null && !objItem.m_Children.isEmpty())
			{
				// All children stay in one string and become a single-element array.
				mapiContact.getPersonalInfo().setChildren(new String[]{objItem.m_Children});
			}						
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
		}
		
		/**
		 *  An attachment marked as contact photo becomes the contact picture;
		 *  other attachments are added to the contact as files.
		 */
		try
		{
			if(objItem.Attachments !=null)
			{
				// Each attachment has its own try block, so one bad attachment is printed and
				// skipped while the rest are still added.
				for(int attachmentCotrol=0;attachmentCotrol<objItem.Attachments.size();attachmentCotrol++)
				{
					Attachment attachment =(Attachment)objItem.Attachments.get(attachmentCotrol);
					try
					{
						if(attachment.AttachmentContactPhoto)
						{
							String templatefileExtension = null;
							// The extension comes from attachment.Extension when set, otherwise
							// from the file name starting at the last occurrence of a separator
							// string. When neither applies, templatefileExtension stays null, the
							// comparisons below throw, and the inner catch skips this attachment.
							if(attachment.Extension != null && !attachment.Extension.isEmpty())
							{
								templatefileExtension = attachment.Extension;
							}
							else if(attachment.FileName !=null && !attachment.FileName.isEmpty() && attachment.FileName.contains(MSGWriter$MSGWriter.decryptText("")))
							{
								templatefileExtension = attachment.FileName.substring(attachment.FileName.lastIndexOf(MSGWriter$MSGWriter.decryptText("")));
							}
							MapiContactPhoto TheThumbNail = null;
							// The five extension tests map to the photo format codes 0, 3, 1, 4
							// and 2. An extension matching none leaves TheThumbNail null, so the
							// contact gets no photo, and the attachment is not added as a file
							// either.
							if(templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText(""))||templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText("")))
							{
								TheThumbNail = new MapiContactPhoto(attachment.AsArray, 0);
							}
							else if(templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText("")))
							{
								TheThumbNail = new MapiContactPhoto(attachment.AsArray, 3);
							}
							else if(templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText("")))
							{
								TheThumbNail = new MapiContactPhoto(attachment.AsArray, 1);
							}
							else if(templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText("")))
							{
								TheThumbNail = new MapiContactPhoto(attachment.AsArray, 4);
							}
							else if(templatefileExtension.equalsIgnoreCase(MSGWriter$MSGWriter.decryptText("")))
							{
								TheThumbNail = new MapiContactPhoto(attachment.AsArray, 2);
							}
							if(TheThumbNail != null)
							{
								mapiContact.setPhoto(TheThumbNail);
							}
							TheThumbNail = null;
						}
						else if(attachment.AsArray !=null)
						{
							// Regular attachments are added with their original file name and byte
							// content.
							mapiContact.getAttachments().add(attachment.FileName, attachment.AsArray);
						}
						else if(attachment.AsArray ==null && attachment.IsEmbeded)
						{
							// An embedded message without byte content is first written to a
							// temporary MSG file, then read back and attached under the file's
							// base name, so the attachment name has no extension.
							embeddedAttachmentPath = createEmbeddedAttachment(embeddedAttachmentPath,attachment);
							String attachName =  FilenameUtils.getBaseName(embeddedAttachmentPath);
							File embeAttach = new File(embeddedAttachmentPath);
							FileInputStream inputStream = new FileInputStream(embeAttach);
							byte[] imageBites = new byte[inputStream.available()];
							inputStream.read(imageBites);
							inputStream.close();
							mapiContact.getAttachments().add(attachName,imageBites);
							embeAttach.delete(); //Always delete , if found any embedded attachment
							embeAttach = null;
							inputStream = null;
							attachName = null;
						}
					}
					catch(Exception ex)
					{
						ex.printStackTrace();			
					}
					attachment = null;
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		try
		{
			// The contact is saved once to a temp file with a UUID name and reloaded as a
			// MapiMessage, because FollowUpManager applies follow-up options to a MapiMessage.
			File fileHandler = new File(m_strTempFilePath+MSGWriter$MSGWriter.decryptText("")+UUID.randomUUID().toString()+MSGWriter$MSGWriter.decryptText(""));
			mapiContact.save( new FileOutputStream(fileHandler), 2);
			MapiMessage apiMapi = MapiMessage.fromFile(fileHandler.getAbsolutePath());
			fileHandler = null;

			FollowUpOptions followUpOptions = new FollowUpOptions();
			// Start and due dates both take the item's creation time, so the flag covers no time
			// span.
			followUpOptions.setStartDate(objItem.m_CreationTime);
			followUpOptions.setDueDate(objItem.m_CreationTime);
			followUpOptions.setRecipientsFlagRequest(objItem.m_FlagRequest);
			followUpOptions.setRecipientsReminderTime(objItem.ReminderTime);
			
			if(objItem.m_Categories != null && !objItem.m_Categories.isEmpty())
			{
				mapiContact.setCategories(objItem.m_Categories.split(MSGWriter$MSGWriter.decryptText("")));
			}
			// The options are applied to the reloaded message. That message is saved to a path
			// from decryptText, turned back into a MapiContact with toMapiMessageItem, and finally
			// saved to destinationPath.
			FollowUpManager.setOptions(apiMapi, followUpOptions);
			apiMapi.save(MSGWriter$MSGWriter.decryptText(""));
			mapiContact =(MapiContact)apiMapi.toMapiMessageItem();
			mapiContact.save(destinationPath);
			// Found is raised only after the final save; an exception anywhere in this block is
			// logged and no event is raised.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			m_eventListener.eventRaised(m_objEventObject);
		}
		catch (Exception objException)
		{
			LogFile.writeMsg(getClass().getName()+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
			objException.printStackTrace();
			objException = null;
		}
		finally
		{
			mapiContact = null;
			embeddedAttachmentPath = null;
		}	
	}
	
	/**
	 * The folder a calendar or contact item's MSG file goes to: the destination, or below it the item's
	 * source folder where the folder hierarchy is kept.
	 */
	private String getItemFolderPath(Folder folder, CreateParams objCreateParam)
	{
		// With the hierarchy check on and a non-empty folder path, the subfolder is created if
		// needed and its path is returned, which is the fallback folder when creation fails.
		// Otherwise items go straight into DestinationFolderPath.
		if (CommonParam.m_boolIsFolderHierarchyCheck && folder != null && folder.m_folderPath != null && !folder.m_folderPath.isEmpty())
			return createDestinationPathFromFolderName(objCreateParam.DestinationFolderPath, folder.m_folderPath);
		return objCreateParam.DestinationFolderPath;
	}

	/**
	 * Returns the absolute path of an output file that does not exist yet. The plain name
	 * (emailPath, separator, subject and ending strings) comes first; while that exists, names
	 * with a counter starting at 1 are tried. For example, if the plain name and the counter-1
	 * name both exist, the loop tests 1, then 2, and returns the counter-2 name. If an exception
	 * occurs, null is returned.
	 */
	private String getMSGFilePath(String emailPath,String subjectName)
	{
		String stubjectnameduplicate=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String myMSGFilePath=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		File file = null;
		String location = null;
		try 
		{
			file = new File(emailPath+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+subjectName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			
			if(file.exists())
			{
				int autoIncrement=1;			
				// The existence check and the later save are separate steps, so a name is known to
				// be free only at the moment of the check.
				while(file.exists())
				{
					String name=null;
					name=emailPath+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+subjectName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+autoIncrement+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					file = new File(name);
					autoIncrement++;
					name = null;
				}
				location =file.getAbsolutePath();
			}
			else
			{
				location = file.getAbsolutePath();
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(stubjectnameduplicate+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+myMSGFilePath+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+e.getMessage());
		}
		return location;
	}
	
	/**
	 * Builds a MapiCalendar from the appointment and saves it at destinationPath. The constructor
	 * gets the location (empty when absent), the subject, m_Start as start and m_End as end.
	 * Recurrence, body, attendees, categories, busy status and attachments are then applied in
	 * that order; each helper logs its own failures and returns the calendar it was given.
	 */
	private void saveCalendarInMSG(AppointmentItem objItem, String destinationPath)
	{
		String location = "";
		Recurrence objRecurrence = null;
		Date m_StartDate =new Date(Long.MIN_VALUE);
		Date currentDateEndDate = new Date(Long.MAX_VALUE);
		String embeddedAttachmentPath = null;
		Date currentDate = null;
		Date appointmentStartDt = null;
		Date appointmentEndDate = null;
		MapiRecipientCollection mapiRecipientCollection = new MapiRecipientCollection();
		MailAddressCollection addressCollection = new MailAddressCollection();
		MapiCalendar sendCalendar = null;
		MapiCalendarAttendees calendarAttendees = null;
		FileInputStream inputStream = null;
		MapiCalendarEventRecurrence objMapiCalendarEventRecurrence =  null;
		Date m_Start = new Date(Long.MAX_VALUE);
		Date editStartDt =	new Date(Long.MIN_VALUE);
		try
		{
			objRecurrence = (Recurrence)objItem.RecurrenceObject;
			
			m_Start = objItem.m_Start;
			appointmentStartDt = objItem.m_End;
			appointmentEndDate = objItem.m_End;
			if(objItem.m_Location != null && !objItem.m_Location.isEmpty())
			{
				location = objItem.m_Location;
			}
			String appointmentSubject = setAppointmentSubject(objItem);
			
			sendCalendar = new MapiCalendar(location,appointmentSubject,null,m_Start,appointmentStartDt);
			
			// A negative ReminderMinutesBeforeStart leaves the reminder delta at its default; zero
			// is still written.
			if(objItem.ReminderMinutesBeforeStart >=0)
			{
				 sendCalendar.setReminderDelta(objItem.ReminderMinutesBeforeStart);
			}
			
			// Only the presence of ReminderTime turns the reminder on, whatever the minutes check
			// above found.
			if(objItem.ReminderTime !=null)
			{
				sendCalendar.setReminderSet(true);
			}
			sendCalendar = setRecurrencePattern(sendCalendar,objItem);			
			sendCalendar = setAppointmentBody(objItem,sendCalendar);
			sendCalendar = setCalendarAttendees(sendCalendar, objItem);
			sendCalendar = setCalendarCategories(sendCalendar,objItem);
			sendCalendar = setUserStatus(sendCalendar,objItem);
			// embeddedAttachmentPath is null here; addCalendarAttachment builds a temp path for
			// each embedded message.
			sendCalendar = addCalendarAttachment(sendCalendar,objItem,embeddedAttachmentPath);
			sendCalendar.save(destinationPath);
			// Found is raised only after the save returns; an exception anywhere above is printed
			// and logged, and no event is raised.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			m_eventListener.eventRaised(m_objEventObject);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
		}
	}
	
	/**
	 * Adds each attachment that has byte content under its file name. An embedded message without
	 * bytes is written to a temp MSG file by createEmbeddedAttachment, read back, attached under
	 * its base name, and the temp file is deleted. One try block spans the whole loop, so the
	 * first failing attachment ends the loop and later attachments are not added.
	 */
	private MapiCalendar addCalendarAttachment(MapiCalendar sendCalendar,AppointmentItem objItem,String destinationPath)
	{
		String uuu=MSGWriter$MSGWriter.decryptText("");
		String ooo=MSGWriter$MSGWriter.decryptText("");
		try
		{
			if(objItem.Attachments != null)
			{
				for(int attachmentCotrol=0;attachmentCotrol<objItem.Attachments.size();attachmentCotrol++)
				{
					Attachment attachment = (Attachment)objItem.Attachments.get(attachmentCotrol);
					if(attachment.AsArray !=null)
					{
						sendCalendar.getAttachments().add(attachment.FileName, attachment.AsArray);
					}
					else if(attachment.AsArray ==null && attachment.IsEmbeded)
					{
						destinationPath = createEmbeddedAttachment(destinationPath,attachment);
						
							String attachName =  FilenameUtils.getBaseName(destinationPath);
							File embeAttach = new File(destinationPath);
							FileInputStream inputStream = new FileInputStream(embeAttach);
							byte[] imageBites = new byte[inputStream.available()];
							inputStream.read(imageBites);
							inputStream.close();
							sendCalendar.getAttachments().add(attachName, imageBites);
							(new File(destinationPath)).delete();
							embeAttach = null;
							inputStream = null;
							attachName = null;
					}
				}
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(uuu+MSGWriter$MSGWriter.decryptText("")+ooo+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		return sendCalendar;
	}
	
	/**
	 * Writes the embedded Mail of an attachment to an MSG file in m_tempStoragePath and returns
	 * that file's path. The name is the attachment file name with invalid characters replaced,
	 * reduced to its last path component. If Extension is set and the name already has an
	 * extension, a fixed suffix from decryptText is appended. If Extension is set and the name has
	 * none, Extension is appended. If Extension is empty, the name is used as it is.
	 */
	private String createEmbeddedAttachment(String embeddedAttachmentPath, Attachment attachment)
	{
		String logTag =MSGWriter$MSGWriter.decryptText("");
		String logContext =MSGWriter$MSGWriter.decryptText("");
				
		// The passed path is only a default: it is returned unchanged when an exception occurs
		// before a new name is built, and callers then read whatever is at that path.
		String embeddedFileName =  embeddedAttachmentPath;
		Object eInfoFileName =  null;
		Mail objMailItem =(Mail)attachment.EmbeddedMessage;
		try
		{											
			MailManipulator objMailManipulator = new MailManipulator();
			eInfoFileName = objMailManipulator.removeInvalidCharWithUnderscaore(attachment.FileName);	
			String attachmentFileName = FilenameUtils.getName(String.valueOf(eInfoFileName));
			if(attachment.Extension !=null && !attachment.Extension.isEmpty())				
			{				
				if((FilenameUtils.getExtension(attachmentFileName) !=null && !FilenameUtils.getExtension(attachmentFileName).isEmpty()))
				{
					embeddedFileName = m_tempStoragePath+MSGWriter$MSGWriter.decryptText("")+attachmentFileName+MSGWriter$MSGWriter.decryptText("");
				}
				else
				{
					embeddedFileName = m_tempStoragePath+MSGWriter$MSGWriter.decryptText("")+FilenameUtils.getName(attachmentFileName+attachment.Extension);// with   attachment extension
				}
			}
			else
			{
				embeddedFileName = m_tempStoragePath+MSGWriter$MSGWriter.decryptText("")+attachmentFileName; // no matter whether the file name contain extension or not. 
			}
			
			// Conversion runs with the argument 1 and the temp folder. The path is returned
			// whether or not conversion succeeded, so a failed conversion shows up later, when the
			// caller opens the file.
			objMailManipulator.convertEmailItemToMsg(objMailItem,embeddedFileName, m_tempStoragePath, 1);
			objMailItem=null;
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		return embeddedFileName;
	}

	
	private MapiCalendar setUserStatus(MapiCalendar sendCalendar,AppointmentItem objItem)
	{
		String free=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String busy=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		
		try
		{
			// Only the values 0 to 3 are copied; any other m_BusyStatus leaves the busy status the
			// calendar already had.
			switch (objItem.m_BusyStatus)
			{
				case 0: //Free
				{
					sendCalendar.setBusyStatus(0);
					break;
				}
				case 1: //Tentative
				{
					sendCalendar.setBusyStatus(1);
					break;
				}
				case 2://Busy
				{
					sendCalendar.setBusyStatus(2);
					break;
				}
				case 3://Out Of Office
				{
					sendCalendar.setBusyStatus(3);
					break;
				}
				default:
					break;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(free+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+busy+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
		}
		return sendCalendar;
	}
	
	private MapiCalendar setCalendarCategories(MapiCalendar sendCalendar,AppointmentItem objItem)
	{
		String categoriees=MSGWriter$MSGWriter.decryptText("");
		String reccatt=MSGWriter$MSGWriter.decryptText("");
		
		String appoCategories = null;
		String[] strSplitAppoCategories = null;
		
		try
		{	
			// A categories string that holds the separator is split and each piece is trimmed; for
			// example, pieces ' Work' and ' Home ' become 'Work' and 'Home'. Without the
			// separator, the whole string, untrimmed, becomes the only category. Null or empty
			// categories leave the calendar's categories untouched.
			if (objItem.m_Categories != null && !objItem.m_Categories.isEmpty())
			{
				appoCategories=objItem.m_Categories;
				if(appoCategories.contains(MSGWriter$MSGWriter.decryptText("")))
				{
					strSplitAppoCategories = appoCategories.split(MSGWriter$MSGWriter.decryptText(""));
					String[] strSplitAppoCategoriesTemp=new String[strSplitAppoCategories.length];
					for(int i=0;i<strSplitAppoCategories.length;i++)
					{
						try
						{
							strSplitAppoCategoriesTemp[i]	=strSplitAppoCategories[i].trim();
						}catch(Exception ssr){}
					}
					sendCalendar.setCategories(strSplitAppoCategoriesTemp);
					strSplitAppoCategories=null;
				}
				else
				{
					sendCalendar.setCategories(new String[]{objItem.m_Categories});
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(categoriees+MSGWriter$MSGWriter.decryptText("")+reccatt+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}

		return sendCalendar;
	}
	
	/**
	 * The organizer comes from m_Organizer, or from m_SenderEmailAddress when there is no
	 * organizer. To, CC, BCC and optional attendees follow in that order, and optional attendees
	 * share recipient type 2 with CC. One MapiCalendarAttendees object is passed through every
	 * getCalendarAttendees call and set on the calendar once at the end; with no addresses at all
	 * it stays null.
	 */
	private MapiCalendar setCalendarAttendees(MapiCalendar sendCalendar,AppointmentItem objItem)
	{
		String speicalobject=MSGWriter$MSGWriter.decryptText("");
		String asp=MSGWriter$MSGWriter.decryptText("");
	
		MapiCalendarAttendees appointmentAttendees = null;
		try
		{
			// recipient types: 0 organizer, 1 to, 2 cc, 3 bcc
			if(objItem.m_Organizer !=null && !objItem.m_Organizer.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_Organizer,0,appointmentAttendees);
			}
			else if(objItem.m_SenderEmailAddress !=null && !objItem.m_SenderEmailAddress.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_SenderEmailAddress,0,appointmentAttendees);
			}
			if(objItem.m_To !=null && !objItem.m_To.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_To,1,appointmentAttendees);
			}
			if(objItem.m_CC !=null && !objItem.m_CC.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_CC,2,appointmentAttendees);
			}
			if(objItem.m_BCC !=null && !objItem.m_BCC.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_BCC,3,appointmentAttendees);
			}
			if(objItem.m_OptionalAttendees !=null && !objItem.m_OptionalAttendees.isEmpty())
			{
				appointmentAttendees = getCalendarAttendees(objItem.m_OptionalAttendees,2,appointmentAttendees);
			}
			sendCalendar.setAttendees(appointmentAttendees);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(speicalobject+MSGWriter$MSGWriter.decryptText("")+asp+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		return sendCalendar;
	}
	
	/**
	 * Splits emailAddress on a separator string. Each piece that does not contain a second marker
	 * string is added as a recipient of the given type, with the piece used as both address and
	 * display name. For example, three pieces of which one holds the marker give a two-entry
	 * collection. The attendees object is created on first use and returned, so the caller can
	 * pass it into the next call.
	 */
	private MapiCalendarAttendees getCalendarAttendees(String emailAddress,int mapiRecipientType,MapiCalendarAttendees appointmentAttendees)
	{
		String logTag=MSGWriter$MSGWriter.decryptText("");
		String logContext=MSGWriter$MSGWriter.decryptText("");
		String[] strSplitEmailAddresses = null;
		try
		{
			if (appointmentAttendees == null)
            {
                appointmentAttendees = new MapiCalendarAttendees();
            }
			
			strSplitEmailAddresses= emailAddress.split(MSGWriter$MSGWriter.decryptText(""));
			int strSplitEmailAddressesLength = strSplitEmailAddresses.length;
			MapiRecipientCollection contacts = new MapiRecipientCollection();
			for(int i=0;i<strSplitEmailAddressesLength;i++)
			{
				if(!strSplitEmailAddresses[i].contains(MSGWriter$MSGWriter.decryptText("")))
				{
					contacts.add(strSplitEmailAddresses[i],strSplitEmailAddresses[i],mapiRecipientType);
				}
			}
			
			appointmentAttendees.setAppointmentRecipients(contacts);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			strSplitEmailAddresses=null;
		}
		return appointmentAttendees;
	}
	
	private MapiCalendar setAppointmentBody(AppointmentItem objItem,MapiCalendar sendCalendar)
	{
		String snn=MSGWriter$MSGWriter.decryptText("");
		String e=MSGWriter$MSGWriter.decryptText("");
		 // BodyFormat picks the single body source: 1 copies Body, 0 copies HTMLBody, and 2
		 // converts RTFBody to HTML through MailManipulator. Any other format, or an empty chosen
		 // body, leaves the calendar without body content. At most one branch can match, because
		 // each tests a different BodyFormat value.
		 try
		 {
			 // body content types: 0 text, 1 html
			 if(objItem.BodyFormat ==1 && objItem.Body!=null && !objItem.Body.isEmpty())
			 {
				 sendCalendar.setBodyContent(objItem.Body,0);
			 }
			 if(objItem.BodyFormat==0 && objItem.HTMLBody!=null && !objItem.HTMLBody.isEmpty())
			 {
				sendCalendar.setBodyContent(objItem.HTMLBody,1);
			 }
			 if(objItem.BodyFormat ==2 && objItem.RTFBody!=null && !objItem.RTFBody.isEmpty())
			 {
				MailManipulator objMailManipulator = new MailManipulator();
				String htmlBody = objMailManipulator.getHTMLBodyFromRTFBody(objItem.RTFBody);
				 sendCalendar.setBodyContent(htmlBody,1);
				 htmlBody = null;
				 objMailManipulator = null;
			 }
		 }
		 catch(Exception objException)
		 {
			 LogFile.writeMsg(snn+MSGWriter$MSGWriter.decryptText("")+e+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
			 objException.printStackTrace();
			 objException=null;
		 }
		 return sendCalendar;
	}
	
	/**
	 * Hands off to one pattern setter chosen by the position of m_RecurrencePattern in its enum. A
	 * null RecurrenceObject, or a position past the fourth, leaves the calendar without
	 * recurrence.
	 */
	private MapiCalendar setRecurrencePattern(MapiCalendar sendCalendar,AppointmentItem objItem)
	{
		String m=MSGWriter$MSGWriter.decryptText("");
		String eee=MSGWriter$MSGWriter.decryptText("");
		MapiCalendarEventRecurrence objMapiCalendarEventRecurrence = null;
		try
		{
			if(objItem.RecurrenceObject !=null)
			{
				Recurrence objRecurrence = (Recurrence)objItem.RecurrenceObject;
				// pattern order: daily, weekly, monthly, yearly
				switch (objRecurrence.m_RecurrencePattern.ordinal() + 1)
				{
					case 1:
					{
						 sendCalendar = setDaillyRecurrence(sendCalendar,objRecurrence);
						break;
					}
					case 2:
					{
						 sendCalendar = setWeaklyRecurrence(sendCalendar,objRecurrence);
						break;
					}
					
					case 3:
					{
						sendCalendar =  setMonthlyRecurrence(sendCalendar,objRecurrence);
						break;
					}
					
					case 4:
					{
						sendCalendar = setYearlyRecurrence(sendCalendar,objRecurrence);
						break;
					}
	
					default:
					{
						break;
					}
				}
				objRecurrence = null;
			}
		}
		catch (Exception objException)
		{
			LogFile.writeMsg(m+MSGWriter$MSGWriter.decryptText("")+eee+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
			objException.printStackTrace();
		}
		finally
		{
			objMapiCalendarEventRecurrence = null;
		}
		return sendCalendar;
	}
	
	/**
	 * Builds a monthly-type pattern from the Yearly settings: day of month parsed from
	 * m_strDayOfMonth, period from m_intInterval, occurrence count from m_intOccurrence, pattern
	 * type 2, and the end type 8226 shared by all four setters. A non-numeric day string throws
	 * NumberFormatException, which is logged, and the calendar keeps no recurrence.
	 */
	private MapiCalendar setYearlyRecurrence(MapiCalendar sendCalendar,Recurrence objRecurrence)
	{
		String fae=MSGWriter$MSGWriter.decryptText("");
		String su=MSGWriter$MSGWriter.decryptText("");
		Recurrence.Yearly objYearly = objRecurrence.m_objYearly;
		MapiCalendarMonthlyRecurrencePattern objMpIcalendarRercuupattern = null;
		try
		{
			objMpIcalendarRercuupattern = new MapiCalendarMonthlyRecurrencePattern();
			objMpIcalendarRercuupattern.setDay(Integer.parseInt(objYearly.m_strDayOfMonth));
			objMpIcalendarRercuupattern.setPeriod(objYearly.m_intInterval);
			objMpIcalendarRercuupattern.setPatternType(2);
			objMpIcalendarRercuupattern.setEndType(8226);
			objMpIcalendarRercuupattern.setOccurrenceCount(objYearly.m_intOccurrence);
			MapiCalendarEventRecurrence objMapiCalendarEventRecurrence=new MapiCalendarEventRecurrence();
			objMapiCalendarEventRecurrence.setRecurrencePattern(objMpIcalendarRercuupattern);
			sendCalendar.setRecurrence(objMapiCalendarEventRecurrence);
			objMapiCalendarEventRecurrence=null;
			objMpIcalendarRercuupattern=null;
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(fae+MSGWriter$MSGWriter.decryptText("")+su+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		objYearly = null;
		objMpIcalendarRercuupattern=null;
		return sendCalendar;
	}
	
	/**
	 * Builds the pattern the same way as the yearly setter, but from the Monthly settings, and
	 * raises an occurrence count of 0 to 1. For example, m_intOccurrence 0 gives one occurrence,
	 * while 6 stays 6. A non-numeric day string is logged and leaves no recurrence.
	 */
	private MapiCalendar setMonthlyRecurrence(MapiCalendar sendCalendar,Recurrence objRecurrence)
	{
		String frds=MSGWriter$MSGWriter.decryptText("");
		String frds2=MSGWriter$MSGWriter.decryptText("");
		Recurrence.Monthly objMonthly = objRecurrence.m_objMonthly;
		MapiCalendarMonthlyRecurrencePattern objMpIcalendarRercuupattern = null;
		try
		{
			objMpIcalendarRercuupattern = new MapiCalendarMonthlyRecurrencePattern();
			objMpIcalendarRercuupattern.setDay(Integer.parseInt(objMonthly.m_strDayOfMonth));
			objMpIcalendarRercuupattern.setPeriod(objMonthly.m_intInterval);
			objMpIcalendarRercuupattern.setPatternType(2);
			objMpIcalendarRercuupattern.setEndType(8226);
			objMpIcalendarRercuupattern.setOccurrenceCount(objMonthly.m_intOccurrence);
			if(objMpIcalendarRercuupattern.getOccurrenceCount() == 0)
			{
				objMpIcalendarRercuupattern.setOccurrenceCount(1);
			}
			MapiCalendarEventRecurrence objMapiCalendarEventRecurrence=new MapiCalendarEventRecurrence();
			objMapiCalendarEventRecurrence.setRecurrencePattern(objMpIcalendarRercuupattern);
			sendCalendar.setRecurrence(objMapiCalendarEventRecurrence);
			objMapiCalendarEventRecurrence=null;
			objMpIcalendarRercuupattern=null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(frds+MSGWriter$MSGWriter.decryptText("")+frds2+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			ex.printStackTrace();
		}
		objMonthly = null;
		objMpIcalendarRercuupattern=null;
		return sendCalendar;
	}
	
	/**
	 * Builds a weekly pattern of type 1. The period comes from m_intInterval, the days from
	 * m_iWeekDaysInNumber as the item holds it, and the occurrence count from m_intOccurrence,
	 * raised to 1 when it is 0.
	 */
	private MapiCalendar setWeaklyRecurrence(MapiCalendar sendCalendar,Recurrence objRecurrence)
	{
		String weeklyTag=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String oo1=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		
		Recurrence.Weekly objWeekly = objRecurrence.m_objWeekly;
		MapiCalendarWeeklyRecurrencePattern objMpIcalendarRercuupattern = null;
		try
		{
			objMpIcalendarRercuupattern = new MapiCalendarWeeklyRecurrencePattern();
			objMpIcalendarRercuupattern.setPatternType(1);
			objMpIcalendarRercuupattern.setEndType(8226);
			objMpIcalendarRercuupattern.setPeriod(objWeekly.m_intInterval);
			objMpIcalendarRercuupattern.setDayOfWeek(objWeekly.m_iWeekDaysInNumber);
			objMpIcalendarRercuupattern.setOccurrenceCount	(objWeekly.m_intOccurrence);
			if(objMpIcalendarRercuupattern.getOccurrenceCount() == 0)
			{
				objMpIcalendarRercuupattern.setOccurrenceCount(1);
			}
			
			MapiCalendarEventRecurrence objMapiCalendarEventRecurrence=new MapiCalendarEventRecurrence();
			objMapiCalendarEventRecurrence.setRecurrencePattern(objMpIcalendarRercuupattern);
			sendCalendar.setRecurrence(objMapiCalendarEventRecurrence);
			
			objMapiCalendarEventRecurrence=null;
			objMpIcalendarRercuupattern=null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(weeklyTag+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+oo1+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
		}
		objWeekly = null;
		objMpIcalendarRercuupattern=null;
		return sendCalendar;
	}
	
	/**
	 * Builds a daily pattern of type 0 with period m_intInterval. An occurrence count of 0 becomes
	 * 1, so an event with m_intOccurrence 0 is written with one occurrence, while 10 stays 10.
	 */
	private MapiCalendar setDaillyRecurrence(MapiCalendar sendCalendar,Recurrence objRecurrence)
	{
		String m=MSGWriter$MSGWriter.decryptText("");
		String eeed=MSGWriter$MSGWriter.decryptText("");
		
		Recurrence.Daily objDaily = objRecurrence.m_objDaily;
		MapiCalendarDailyRecurrencePattern objMpIcalendarRercuupattern = null;
		try
		{
			objMpIcalendarRercuupattern = new MapiCalendarDailyRecurrencePattern();
			objMpIcalendarRercuupattern.setPatternType(0);
			objMpIcalendarRercuupattern.setPeriod(objDaily.m_intInterval);
			objMpIcalendarRercuupattern.setEndType(8226);
			objMpIcalendarRercuupattern.setOccurrenceCount(objDaily.m_intOccurrence);
			
			if(objMpIcalendarRercuupattern.getOccurrenceCount() == 0)
			{
				objMpIcalendarRercuupattern.setOccurrenceCount(1);
			}
			MapiCalendarEventRecurrence objMapiCalendarEventRecurrence=new MapiCalendarEventRecurrence();
			objMapiCalendarEventRecurrence.setRecurrencePattern(objMpIcalendarRercuupattern);
			sendCalendar.setRecurrence(objMapiCalendarEventRecurrence);
			objMapiCalendarEventRecurrence=null;
			objMpIcalendarRercuupattern=null;
		}
		catch(Exception objException)
		{
			LogFile.writeMsg(m+MSGWriter$MSGWriter.decryptText("")+eeed+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
			objException.printStackTrace();
		}
		objDaily=null;
		objMpIcalendarRercuupattern=null;
		return sendCalendar;
		}
	
	/**
	 * Returns m_Subject, or a fixed fallback from decrypt when the subject is null or empty; if
	 * reading the item throws, null is returned.
	 */
	private String setAppointmentSubject(AppointmentItem objItem)
	{
		String appointmentSubject = null;
		try
		{
			appointmentSubject = objItem.m_Subject;
			if(appointmentSubject == null || appointmentSubject.isEmpty())
			{
				appointmentSubject = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
			}
		}
		catch (Exception objException)
		{
			LogFile.writeMsg(getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+objException.getMessage());
			objException.printStackTrace();
			objException = null;
		}
		return appointmentSubject;
	}
	
	/**
	 * @param String - File path
	 */
	private String splitlongSubjectPath(String m_StrOriginalFileName) 
	{
		// Shortens a name to its first 180 bytes when its byte length is 180 or more. It then
		// applies character replacements and drops one trailing character when the name ends with
		// a given string. For a 200-byte name, bytes 0 to 179 are kept and decoded with a charset
		// named by decryptText. The original and shortened names sit in CommonParam only while the
		// LongPath event runs and are cleared right after, so the listener must read them inside
		// eventRaised.
		String ant=MSGWriter$MSGWriter.decryptText("");
		String athhu =MSGWriter$MSGWriter.decryptText("");
		
		byte[] buffer = { };
		byte[] returnBuffer = null;
		String fixSubjectPath = null;
		try
		{
			// getBytes uses the platform default charset, so the 180 limit counts bytes, not
			// characters.
			buffer = m_StrOriginalFileName.getBytes();
			if(buffer.length >= 180)
			{
				returnBuffer = Arrays.copyOfRange(buffer, 0, 180);
				fixSubjectPath = new String(returnBuffer, MSGWriter$MSGWriter.decryptText(""));
				CommonParam.m_StrOriginalFileName  = m_StrOriginalFileName;
				m_StrOriginalFileName = fixSubjectPath;
				CommonParam.m_StrChangeFileName = m_StrOriginalFileName;
				StatusEventObject objStatusEventObject = new StatusEventObject();
				objStatusEventObject.setStatus(StatusEventObject.Status.LongPath);
				m_eventListener.eventRaised(objStatusEventObject);
				objStatusEventObject = null;
				CommonParam.m_StrOriginalFileName = null;
				CommonParam.m_StrChangeFileName = null;
			}
			// replaceAll treats its first argument as a regular expression, not as literal text.
			m_StrOriginalFileName = m_StrOriginalFileName.replaceAll(MSGWriter$MSGWriter.decryptText(""),MSGWriter$MSGWriter.decryptText(""));
			if(m_StrOriginalFileName.contains(MSGWriter$MSGWriter.decryptText("")))
			{
				m_StrOriginalFileName = m_StrOriginalFileName.replace(MSGWriter$MSGWriter.decryptText(""),MSGWriter$MSGWriter.decryptText(""));
			}
			if(m_StrOriginalFileName.endsWith(MSGWriter$MSGWriter.decryptText("")))
			{
				m_StrOriginalFileName = m_StrOriginalFileName.substring(0,m_StrOriginalFileName.length()-1);
			}
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			LogFile.writeMsg(ant+MSGWriter$MSGWriter.decryptText("")+athhu+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
			objException = null;
		}
		return m_StrOriginalFileName;
	}

	
	/**
	 * Wraps Add and returns true in every case; callers learn of failures only from the log or
	 * from listener events.
	 */
	@Override
	public boolean AddItem(Folder objFolderItem,
			CreateParams objCreateParam) {
		Boolean emptyEmailItem = false;
		  ItemInfo objItemInfo1 = new ItemInfo();
		  Boolean sizeZeroItem =false;
		  try
		  {
		   Add(objFolderItem, objCreateParam,sizeZeroItem,emptyEmailItem,objItemInfo1);
		  }
		  catch(Exception ex)
		  {
		   ex.printStackTrace();
		  }
		  return true;
	}

	/**
	 * These event hooks have empty bodies; status reaches callers only through m_eventListener.
	 */
	@Override
	public void RaiseOnExportDriveFull() {
		
	}

	@Override
	public void RaiseOnExportFailure(ItemInfo objMailItem) {
		
	}

	@Override
	public void RaiseOnExportSuccess(ItemInfo objMailItem) {
		
	}

	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo objfileinfo) {
		
	}

	/**
	 * When the hierarchy option is on, only note folders get their destination subfolder created
	 * here; calendar and contact items get theirs when getItemFolderPath runs for them. Returns
	 * true in every case.
	 */
	@Override
	public boolean AddFolder(Folder objFolderItem) {
		try
		{
		  if(objFolderItem.m_FolderType == FolderType.NOTE && CommonParam.m_boolIsFolderHierarchyCheck)
		  {
		  	createDestinationPathFromFolderName(m_StrDestFoldPath,objFolderItem.m_folderPath);
		  }
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		return true;
	}
	
	/**********
	 * @Function Type : Private
	 * @Functionality : Create the destination folder for the given folder path.
	 * @param destinationPath
	 * @param folderPath
	 */
	private String createDestinationPathFromFolderName(String destinationPath, String folderPath)
		{
		// Creates destinationPath joined with folderPath and returns its absolute path. When the
		// folder neither exists nor can be created, the fallback folder
		// CommonParam.m_StrCDTPLFolderPath is created instead and its path returned. A LongPath
		// event is then raised, carrying the failed path in m_StrOriginalFileName and the fallback
		// in m_StrChangeFileName; unlike in the subject shortening, these CommonParam values are
		// not cleared afterwards.
		String absolutePath = null;
		File destination = null;
		try 
		{
			 destination = new File(destinationPath+MSGWriter$MSGWriter.decryptText("")+folderPath);
			 if(!destination.exists() && !destination.mkdirs())
			 {
				 	CommonParam.m_StrOriginalFileName = destination.getAbsolutePath();
				 	absolutePath = null;
				 	destination = null;
				 	destination = new File(CommonParam.m_StrCDTPLFolderPath);
					if(!destination.exists())
					{
						destination.mkdirs();
					}
					CommonParam.m_StrChangeFileName = destination.getAbsolutePath();
				    m_objEventObject.setStatus(StatusEventObject.Status.LongPath);
				    m_eventListener.eventRaised(m_objEventObject);
			}
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(getClass().getName()+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			// The path is read in finally, so it names whichever folder destination points to at
			// the end: the requested one or the fallback.
			absolutePath = destination.getAbsolutePath();
			destination = null;
		}
		return absolutePath;
	}

	/**
	 * Both batch overloads return false for any input; items are handed in one at a time through
	 * AddItem or add.
	 */
	@Override
	public boolean AddFolderItems(Folder objFolderItem,
			GenericMessageItem[] items) {
		return false;
	}

	@Override
	public boolean AddFolderItems(Folder objFolderItem,
			CreateParam[] items) {
		return false;
	}

	@Override
	public void Release() {
		
	}

	/**
	 * Returns the folder set by setOutputFilePath, which add(IEventObject) writes into; it is null
	 * until set.
	 */
	@Override
	public String getOutputFilePath() {
		return m_StrDestinationPath;
	}

	@Override
	public void setOutputFilePath(String destinationPath) {
		this.m_StrDestinationPath = destinationPath;
	}

	/*****
	 * ================================ Mail Manager Implementaion =================================================
	 */
	

	@Override
	public boolean add(IEventObject objEventObject) 
	{
		// Converts one Mail to an MSG file in m_StrDestinationPath. The item's MailMessage comes
		// from getExtraMailProperties and is given a priority. It is then converted to a Unicode
		// MapiMessage that keeps embedded message formats, flagged and given categories, and saved
		// under a name from getSubjectName that getMSGFilePath makes unique. On success, Found is
		// raised and true is returned.
		MailMessage objMailMessage = null;
		String subject = null; //target MSG file path
		MapiMessage objApacheMapi = null;//Aspose class
		MapiContact objApacheMapiContact = null;
		MapiCalendar mapiCalendar = null;
		try
		{
			// The event object must be a Mail; any other type throws ClassCastException and takes
			// the failure path below.
			Mail objMailItem = (Mail)objEventObject;// Type cast to Mail type
			objMailMessage=(MailMessage)objMailItem.getExtraMailProperties();
			objMailMessage = setPriority(objMailItem, objMailMessage);		//Set Mail Priority in Mail-Msg Item
			
			//Set MapiConversionOptions format UNICODE 
			MapiConversionOptions objMapiConversionOptions = MapiConversionOptions.getUnicodeFormat();
			objMapiConversionOptions.setPreserveEmbeddedMessageFormat(true);
			//Make MailMessage to MapiMessage (Aspose message type) 
			MapiMessage objConvertedMapi = MapiMessage.fromMailMessage(objMailMessage, objMapiConversionOptions);
			objApacheMapiContact = null;
			
			objConvertedMapi = setMapiMessageProperties(objMailItem, objConvertedMapi);
			// The date used for naming is read from the static CommonParam.m_dtMailDate, not from
			// the message itself.
			m_StrSubjectName = getSubjectName(objMailMessage,CommonParam.m_dtMailDate,m_StrDestinationPath);
			subject = getMSGFilePath(m_StrDestinationPath, m_StrSubjectName);
			// SaveOptions.getDefaultMsg() selects the library's default MSG save format.
			objConvertedMapi.save(subject,SaveOptions.getDefaultMsg());	
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			m_eventListener.eventRaised(m_objEventObject);
			return true;
		}
		catch(Exception objException)
		{
			// checkDiskSpaceAvailable returns true when there is no usable space or less than the
			// mail size. In that case, if the file was written anyway, Found and then Full are
			// raised; otherwise Full is raised and the item is reported as failed. With enough
			// space, the item is only reported as failed. Either way, false is returned.
			if (checkDiskSpaceAvailable())
			{
				File file = new File(subject);
				
				if(file.exists())
				{
					m_eventListener.eventRaised(StatusEventObject.Status.Found);
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
				}
				else
				{
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
					failed(objException);
				}
				objException = null;
			}
			else 
			{
				failed(objException);
			}
			return false;
		}
		catch(OutOfMemoryError objOutOfMemoryError)
		{
			// OutOfMemoryError is an Error, not an Exception, so the block above does not catch
			// it; its message is stored as the failure reason and Failed is raised.
			CommonParam.f_StrMailFailureReason = objOutOfMemoryError.getMessage();
			m_eventListener.eventRaised(StatusEventObject.Status.Failed);
			return false;
		}
		finally
		{
			// Disposing the MailMessage here also covers the failure paths, and the shared subject
			// fields are cleared so the next mail cannot pick up a stale name.
			if(objMailMessage != null)
			{
				objMailMessage.dispose();
				objMailMessage=null;
			}
			if (objApacheMapi != null) 
			{
				objApacheMapi.dispose();
				objApacheMapi = null;
			}
			m_StrSubjectName=null;
			CommonParam.m_StrSubjectName = null;
			objApacheMapiContact = null;
			mapiCalendar = null;
		}
	}
	
	private MapiMessage setMapiMessageProperties(Mail objMailItem,MapiMessage apacheMapi)
	{
		try 
		{
			// Read mail keeps the flags produced by conversion; only unread mail has its flags
			// replaced. In two's complement, -2 has every bit set except bit 0.
			if(objMailItem.UnRead)
			{
				// every flag bit except the read flag
				apacheMapi.setMessageFlags(-2L);
			}
			apacheMapi=setCategory(objMailItem,apacheMapi);
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
			
		}
		return apacheMapi;
	}
	
	private MapiMessage setCategory(Mail objMailItem, MapiMessage objApacheMapi) 
	{
		String[] strCategories=null;
		try
		{
			// The categories string is split on a separator, and each piece, in order, is passed
			// to setCategories as a one-element array.
			if(objMailItem.m_Categories!=null && !objMailItem.m_Categories.isEmpty())
			{
				strCategories=objMailItem.m_Categories.split(MSGWriter$MSGWriter.decryptText(""));
				
				for (String strCategory : strCategories) 
				{
					String[] singleCategory=new String[]{strCategory};
					objApacheMapi.setCategories(singleCategory);
					singleCategory=null;

				}
			}
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(getClass().getName()+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+e.getMessage());
			e.printStackTrace();
		} 
		finally
		{
			strCategories=null;
		}
		return objApacheMapi;
    }
	
	private void failed(Exception objException)
	{
		// Stores the exception message in the static CommonParam.f_StrMailFailureReason before
		// raising Failed, so the listener reads the reason from there.
		CommonParam.f_StrMailFailureReason = objException.getMessage();
		m_eventListener.eventRaised(StatusEventObject.Status.Failed);
	}
	
	private boolean checkDiskSpaceAvailable()
	{
		// Returns true when the destination has no usable space or less than
		// CommonParam.m_LongMailSize bytes, and false when it has at least that much; for example,
		// 500 usable bytes against a 1000-byte mail gives true. File.getUsableSpace returns 0 for
		// a path that names no partition, which also gives true, and an exception leaves the
		// initial true.
		String sm=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	    String disk_spec=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	    boolean diskSpec = true;
	    File mtemp=null;
	    long usableSpace = 0;
	    
		try 
		{
			
			mtemp=new File(m_StrDestinationPath);
			usableSpace=mtemp.getUsableSpace();
			if(usableSpace==0)
			{
				diskSpec=true;
			}
			else if(usableSpace < CommonParam.m_LongMailSize)
			{
				diskSpec=true;
			}
			else
			{
				diskSpec=false;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(sm+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+disk_spec+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
		}
		finally
		{
			usableSpace=0;
			mtemp=null;
		}
		return diskSpec;
	}

	/**
	 * Builds the base file name for a mail. The subject, or a fallback string when it is empty, is
	 * stored in CommonParam.m_StrSubjectName and shortened and cleaned by splitlongSubjectPath.
	 * getEMLPathFromNamingConvension then combines it with the sender address and the mail date.
	 * An empty naming result falls back to the cleaned subject, and a prefix is added when
	 * CommonParam.isDemoVersion equals a given string. On an exception, the name assigned so far
	 * is returned, which is null if the failure comes early.
	 */
	private String getSubjectName(MailMessage objMailItem, Date m_dtMailDate2, String m_StrDestinationPath){
		String wh=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String mas =WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String subjectName = null;
		String from = null;
		String fileName = null;
		try 
		{
			if(objMailItem.getSubject().equals(""))
			{
				subjectName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
			}
			else
			{
				subjectName = objMailItem.getSubject();
			}
			CommonParam.m_StrSubjectName = subjectName;
			subjectName = splitlongSubjectPath(subjectName,m_StrDestinationPath);
			// A message without a From address uses a fixed fallback; otherwise one substring of
			// the address is replaced before the address goes into the name.
			from = objMailItem.getFrom()==null ? WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") : objMailItem.getFrom().getAddress();
			if(from.contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				from = from.replace(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""),WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			}
			fileName=getEMLPathFromNamingConvension(subjectName,from,m_dtMailDate2);
			if(fileName.equals(""))
			{
				fileName=subjectName;
			}
			if(CommonParam.isDemoVersion.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				fileName  = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + fileName;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(wh+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+mas+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ex.getMessage());
		}
		return fileName;
	}
	
	/**
	 * Expands the static naming convention CommonParam.m_StrNamingConvension into a file name.
	 * When the convention holds a date section, the text from one character after a first marker
	 * up to a second marker is used as a SimpleDateFormat pattern and replaced by the formatted
	 * mail date; for example, with the markers at indexes 4 and 15, characters 5 to 14 form the
	 * pattern. Sender and subject placeholders are replaced next. A counter placeholder replaces
	 * the whole name with the incremented CommonParam.m_intAutoIncrement, so 7 becomes "8".
	 */
	private String getEMLPathFromNamingConvension(String strSubjectName, String from, Date messageMailDt) 
	{
		String logTag=MSGWriter$MSGWriter.decryptText("");
		String logContext=MSGWriter$MSGWriter.decryptText("");
		String subjectName="";
		try
		{
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText(""))){
				if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText("")))
				{
					// These replacements rewrite the static convention itself, so they stay in
					// effect for every later mail.
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(MSGWriter$MSGWriter.decryptText(""),MSGWriter$MSGWriter.decryptText(""));
				}
				if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(MSGWriter$MSGWriter.decryptText(""), MSGWriter$MSGWriter.decryptText(""));
				}
				String datePattern=CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(MSGWriter$MSGWriter.decryptText(""))+1, CommonParam.m_StrNamingConvension.indexOf(MSGWriter$MSGWriter.decryptText("")));
				SimpleDateFormat objSimpleDateFormat=new SimpleDateFormat(datePattern);
				String emlDate=objSimpleDateFormat.format(messageMailDt);
				subjectName=subjectName+CommonParam.m_StrNamingConvension.replace(datePattern, emlDate);
				if(subjectName.contains(MSGWriter$MSGWriter.decryptText("")))
					subjectName=subjectName.replace(MSGWriter$MSGWriter.decryptText(""), "");
				if(subjectName.contains(MSGWriter$MSGWriter.decryptText("")))
					subjectName=subjectName.replace(MSGWriter$MSGWriter.decryptText(""), "");
				
			
			}
			// The sender and subject substitutions work on subjectName, which is still empty
			// unless the date branch above ran.
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText("")))
			{
				subjectName=subjectName.replace(MSGWriter$MSGWriter.decryptText(""), from);	
			}
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText("")))
			{
			subjectName=subjectName.replace(MSGWriter$MSGWriter.decryptText(""), strSubjectName);	
			}
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decryptText("")))
			{
				// The counter is static and is incremented once per name built this way, so
				// numbering continues across calls.
				CommonParam.m_intAutoIncrement++;
				subjectName=String.valueOf(CommonParam.m_intAutoIncrement);
			}
		}
		
		catch (Exception objException) {
			objException.printStackTrace();
			LogFile.writeMsg(logTag+MSGWriter$MSGWriter.decryptText("")+logContext+MSGWriter$MSGWriter.decryptText("")+objException.getMessage());
		}
		return subjectName;
	}
	
	/**
	 * @param String - File path
	 */
	private String splitlongSubjectPath(String strSubjectName, String destinationPath) 
	{
		// Performs the same shortening and clean-up as the one-argument overload, but the LongPath
		// event carries full paths: destinationPath joined with the original subject and with the
		// shortened subject, each given a fixed ending when it lacks one. When the subject is
		// short but destinationPath ends with a given string, the subject is appended to whatever
		// names CommonParam already holds, and LongPath is raised without clearing them.
		String logTag=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String exception=WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		byte[] buffer;
		byte[] returnBuffer;
		String fixSubjectPath = null;
		try
		{
			// Length is measured in bytes of the platform default charset, so a subject of fewer
			// than 180 characters can still be shortened when its characters take several bytes
			// each.
			buffer = strSubjectName.getBytes();
			if(buffer.length >= 180){
				returnBuffer = Arrays.copyOfRange(buffer, 0,180);
				fixSubjectPath = new String(returnBuffer, WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
				CommonParam.m_StrOriginalFileName = destinationPath+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strSubjectName;
				if(!CommonParam.m_StrOriginalFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				strSubjectName = fixSubjectPath;
				CommonParam.m_StrChangeFileName = destinationPath+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strSubjectName;
				if(!CommonParam.m_StrChangeFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				// This overload raises the status value directly instead of through a
				// StatusEventObject, and clears the CommonParam names once the listener returns.
				m_eventListener.eventRaised(StatusEventObject.Status.LongPath);
				CommonParam.m_StrOriginalFileName  = null;
				CommonParam.m_StrChangeFileName = null;
			}
			else if(destinationPath.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))){
				CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strSubjectName;
				if(!CommonParam.m_StrOriginalFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strSubjectName;
				if(!CommonParam.m_StrChangeFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				m_eventListener.eventRaised(StatusEventObject.Status.LongPath);
			}
			strSubjectName = strSubjectName.replaceAll(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""),WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			if(strSubjectName.contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				strSubjectName = strSubjectName.replace(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""),WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			}
			if(strSubjectName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
			{
				strSubjectName = strSubjectName.substring(0,strSubjectName.length()-1);
			}
		}
		catch(Exception objException)
		{
			objException.printStackTrace();
			buffer = null;
			returnBuffer = null;
			LogFile.writeMsg(logTag+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+exception+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+objException.getMessage());
			
		}
		return strSubjectName;
	}
	
	@Override
	public void dispose() {
		
	}

	/**
	 * Maps the item's importance to the mail message priority.
	 */
	 private  MailMessage setPriority(Mail objMailItem,MailMessage objMailMessage)
	 {
		 // Importance 0, 1 and 2 map to Low, Normal and High; any other value leaves the priority
		 // the MailMessage came with.
		 try 
		 {
			 switch(objMailItem.Importance)
			 {
				 case 0:
				 {
					 objMailMessage.setPriority(MailPriority.Low);
					 break;
				 }	
				 case 1:
				 {
					 objMailMessage.setPriority(MailPriority.Normal);
					 break;
				 }
				 case 2:
				 {
					 objMailMessage.setPriority(MailPriority.High);
					 break;
				 }
				 default:
				 {
					 break;
				 }
			 }
		 } 
		 catch (Exception ex) 
		 {
			 LogFile.writeMsg(getClass().getName()+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+MSGWriter$MSGWriter.decryptText("")+ex.getMessage());
			 ex.printStackTrace();
		 }
		 return objMailMessage;
	 }
	 
	/*********************
	 * Getter and Setters 
	 ***************************/
	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	@Override
	public void setEventListener(IEventListener copyHandle) {
		// Must be called before any item is written, because every save path raises events on this
		// listener without a null check.
		this.m_eventListener = copyHandle;
	}

	public boolean addItem(Object apacheMapiMessage) {
		return false;
	}

	@Override
	public void createOutputFile(String destinationPath) {
		
	}
}
