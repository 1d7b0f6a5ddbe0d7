/*
 * Turns mail, contact and appointment items into Outlook MSG files with the Aspose.Email library
 * and reports each outcome to a registered IEventListener. The public add path takes a Mail,
 * converts its MailMessage into a MapiMessage, builds a file name from the subject, sender and
 * mail date under the naming convention in CommonParam, makes that name unique in the output
 * folder, and saves. Private helpers fill a MapiContact or a MapiCalendar field by field and write
 * it to a given MSG path, and Add hands generic items to a MailToMSGConverter. setEventListener
 * must be called before add or any save path, because those paths call eventRaised with no null
 * check. CommonParam's static fields carry subject, file-name and failure details between this
 * class and the listener, so the listener reads them while the event is being raised.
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
 * Writer that produces MSG output through Aspose.Email; several MSGWriter callbacks are empty, and
 * the batch-add methods return false, so work reaches this class through add, AddItem and
 * AddFolder.
 */
public class MSGManagerForAspose extends MSGWriter
{
	/**
	 * Folder for temporary MSG files made from embedded messages; only Add assigns it, so
	 * createEmbeddedAttachment builds paths under null until Add has run once.
	 */
	private String m_tempStoragePath = null;
	/**
	 * Receiver of Found, Full, Failed and LongPath events; it stays null until setEventListener is
	 * called, and every path that raises an event dereferences it directly.
	 */
	private IEventListener m_eventListener = null;
	/**
	 * Converter that Add delegates generic mail items to; it is created once in the constructor
	 * and given the current listener on each Add call.
	 */
	private MailToMSGConverter m_objMailToMSGConverter = null;
	
	/**
	 * Folder in which saveContactsInMSG writes its intermediate contact file; Add sets it from the
	 * same CreateParams value as m_tempStoragePath.
	 */
	private String  m_strTempFilePath=null;
	/**
	 * One status object shared by the contact, calendar and folder paths; its status is
	 * overwritten just before each eventRaised call, so a listener that keeps the reference sees
	 * later changes.
	 */
	private StatusEventObject m_objEventObject=null;
	/**
	 * Output folder for add; setOutputFilePath sets it, and getMSGFilePath, getSubjectName and
	 * checkDiskSpaceAvailable all read it.
	 */
	private String m_StrDestinationPath = null;
	
	//Variable to store subject name of the current mail
	private String m_StrSubjectName = null;
	//Variable to store destination folder path
	private String m_StrDestFoldPath = null;
/**
 * Only strDestinationPath is kept; mode and lngTotalContactItems are not stored. The listener and
 * the output path for add still have to be set through their setters.
 */
public MSGManagerForAspose(Mode mode, String strDestinationPath, long lngTotalContactItems) 
{

		// The fields are still null when the constructor runs, so both objects are created on
		// every construction.
		if(m_objEventObject==null)
			m_objEventObject=new StatusEventObject();
	
		if(m_objMailToMSGConverter==null)
			m_objMailToMSGConverter=new MailToMSGConverter();
		
		// Root folder under which AddFolder creates subfolders for note folders.
		m_StrDestFoldPath = strDestinationPath;
}
	
	/**
	 * Copies the temporary folder from CreateParams into both temp-path fields, then forwards the
	 * item to MailToMSGConverter when the runtime class name of objGenericMsgItem matches one
	 * fixed name. Any exception is logged and printed, and true is returned in every case, so
	 * callers learn about failures only through listener events or the log.
	 */
	private boolean Add(Folder objFolder, CreateParams objCreateParams, Boolean isContactItem, Boolean isCalendarItem, ItemInfo objItemInfo) {
		// Prefix pieces for the log line written in the catch block.
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		boolean m_blnSuccess = true;
		String attachmentPath = null;
		try{

			// These assignments happen before any conversion, so later embedded-attachment and
			// contact saves in this instance use the folder from the latest CreateParams.
			m_tempStoragePath = objCreateParams.TempStorageFolderPath;
			m_strTempFilePath = objCreateParams.TempStorageFolderPath;

			// getName returns the fully qualified name of the runtime class, so the comparison is
			// exact and a subclass of the expected type does not match.
			String _objectType = objCreateParams.objGenericMsgItem.getClass().getName();
			if (_objectType.equals(ContactToMSGConverter.Methods.decryptString(""))) {
				Boolean isAttachment = false;
				String itemPath = null;
				// Passing the listener on every call means the converter reports to whichever
				// listener was set most recently, even one registered after construction.
				m_objMailToMSGConverter.setEventListener(m_eventListener);
				// Java passes these arguments by value, so any reassignment of attachmentPath,
				// isAttachment, m_blnSuccess or itemPath inside SaveMailUsingAspose is not visible
				// here.
				m_objMailToMSGConverter.SaveMailUsingAspose(objCreateParams, attachmentPath, isAttachment, m_blnSuccess, itemPath, objFolder);
			}

		} 
		catch (Exception exception) {
			LogFile.writeMsg(Methods + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return true;
	}

	/**
	 * Builds a MapiContact section by section from a ContactItems object, then saves it with
	 * follow-up options to msgPath and raises Found. Each section has its own try block, so an
	 * exception in one section is logged and the remaining sections still run. Null or empty
	 * strings are skipped, which leaves the library's defaults in place for those properties.
	 */
	private void saveContactsInMSG(ContactItems objContactItem, String msgPath) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		MapiContact mapiContact = new MapiContact();
		String attachmentPath = null;

		// Name information
		try {
			// The name property set must exist before the getNameInfo() setters below, because
			// each of them writes into this object.
			mapiContact.setNameInfo(new MapiContactNamePropertySet());
			// Only null is checked here, so an empty category string is still stored as a
			// one-element array.
			if (objContactItem.m_Category != null)
				mapiContact.setCategories(new String[] { objContactItem.m_Category });
			if (objContactItem.m_FullName != null && !objContactItem.m_FullName.isEmpty())
				mapiContact.getNameInfo().setDisplayName(objContactItem.m_FullName);
			if (objContactItem.m_Title != null && !objContactItem.m_Title.isEmpty())
				mapiContact.getNameInfo().setDisplayNamePrefix(objContactItem.Title);
			if (objContactItem.m_Suffix != null && !objContactItem.m_Suffix.isEmpty())
				mapiContact.getNameInfo().setGeneration(objContactItem.m_Suffix);
			if (objContactItem.m_FirstName != null && !objContactItem.m_FirstName.isEmpty())
				mapiContact.getNameInfo().setGivenName(objContactItem.m_FirstName);
			if (objContactItem.m_Initials != null && !objContactItem.m_Initials.isEmpty())
				mapiContact.getNameInfo().setInitials(objContactItem.m_Initials);
			if (objContactItem.m_MiddleName != null && !objContactItem.m_MiddleName.isEmpty())
				mapiContact.getNameInfo().setMiddleName(objContactItem.m_MiddleName);
			if (objContactItem.m_NickName != null && !objContactItem.m_NickName.isEmpty())
				mapiContact.getNameInfo().setNickname(objContactItem.m_NickName);
			if (objContactItem.m_LastName != null && !objContactItem.m_LastName.isEmpty())
				mapiContact.getNameInfo().setSurname(objContactItem.m_LastName);
			if (objContactItem.m_FileAs != null && !objContactItem.m_FileAs.isEmpty())
				mapiContact.getNameInfo().setFileUnder(objContactItem.m_FileAs);
			// Written without a guard, so the item's file-under id is copied even when it holds
			// its default value.
			mapiContact.getNameInfo().setFileUnderID(objContactItem.m_FileUnderId);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Professional information
		try {
			// Office, company and job details go into the professional property set, with one
			// null-and-empty guard per field.
			if (objContactItem.m_OfficeLocation != null && !objContactItem.m_OfficeLocation.isEmpty())
				mapiContact.getProfessionalInfo().setOfficeLocation(objContactItem.m_OfficeLocation);
			if (objContactItem.m_AssistantName != null && !objContactItem.m_AssistantName.isEmpty())
				mapiContact.getProfessionalInfo().setAssistant(objContactItem.m_AssistantName);
			if (objContactItem.m_CompanyName != null && !objContactItem.m_CompanyName.isEmpty())
				mapiContact.getProfessionalInfo().setCompanyName(objContactItem.m_CompanyName);
			if (objContactItem.m_Department != null && !objContactItem.m_Department.isEmpty())
				mapiContact.getProfessionalInfo().setDepartmentName(objContactItem.m_Department);
			if (objContactItem.m_ManagerName != null && !objContactItem.m_ManagerName.isEmpty())
				mapiContact.getProfessionalInfo().setManagerName(objContactItem.m_ManagerName);
			if (objContactItem.m_Profession != null && !objContactItem.m_Profession.isEmpty())
				mapiContact.getProfessionalInfo().setProfession(objContactItem.m_Profession);
			if (objContactItem.m_JobTitle != null && !objContactItem.m_JobTitle.isEmpty())
				mapiContact.getProfessionalInfo().setTitle(objContactItem.m_JobTitle);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Telephone numbers
		try {
			// Each telephone field is copied into the matching telephone slot on its own; a
			// missing number leaves that slot unset without affecting the others.
			if (objContactItem.m_BusinessTelephoneNumber != null && !objContactItem.m_BusinessTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setBusinessTelephoneNumber(objContactItem.m_BusinessTelephoneNumber);
			if (objContactItem.m_Business2TelephoneNumber != null && !objContactItem.m_Business2TelephoneNumber.isEmpty())
				mapiContact.getTelephones().setBusiness2TelephoneNumber(objContactItem.m_Business2TelephoneNumber);
			if (objContactItem.m_AssistantTelephoneNumber != null && !objContactItem.m_AssistantTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setAssistantTelephoneNumber(objContactItem.m_AssistantTelephoneNumber);
			if (objContactItem.m_CallbackTelephoneNumber != null && !objContactItem.m_CallbackTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setCallbackTelephoneNumber(objContactItem.m_CallbackTelephoneNumber);
			if (objContactItem.m_CarTelephoneNumber != null && !objContactItem.m_CarTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setCarTelephoneNumber(objContactItem.m_CarTelephoneNumber);
			if (objContactItem.m_CompanyMainTelephoneNumber != null && !objContactItem.m_CompanyMainTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setCompanyMainTelephoneNumber(objContactItem.m_CompanyMainTelephoneNumber);
			if (objContactItem.m_HomeTelephoneNumber != null && !objContactItem.m_HomeTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setHomeTelephoneNumber(objContactItem.m_HomeTelephoneNumber);
			if (objContactItem.m_Home2TelephoneNumber != null && !objContactItem.m_Home2TelephoneNumber.isEmpty())
				mapiContact.getTelephones().setHome2TelephoneNumber(objContactItem.m_Home2TelephoneNumber);
			if (objContactItem.m_MobileTelephoneNumber != null && !objContactItem.m_MobileTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setMobileTelephoneNumber(objContactItem.m_MobileTelephoneNumber);
			if (objContactItem.m_OtherTelephoneNumber != null && !objContactItem.m_OtherTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setOtherTelephoneNumber(objContactItem.m_OtherTelephoneNumber);
			if (objContactItem.m_PagerNumber != null && !objContactItem.m_PagerNumber.isEmpty())
				mapiContact.getTelephones().setPagerTelephoneNumber(objContactItem.m_PagerNumber);
			if (objContactItem.m_PrimaryTelephoneNumber != null && !objContactItem.m_PrimaryTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setPrimaryTelephoneNumber(objContactItem.m_PrimaryTelephoneNumber);
			if (objContactItem.m_RadioTelephoneNumber != null && !objContactItem.m_RadioTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setRadioTelephoneNumber(objContactItem.m_RadioTelephoneNumber);
			if (objContactItem.m_TelexNumber != null && !objContactItem.m_TelexNumber.isEmpty())
				mapiContact.getTelephones().setTelexNumber(objContactItem.m_TelexNumber);
			if (objContactItem.m_TTYTDDTelephoneNumber != null && !objContactItem.m_TTYTDDTelephoneNumber.isEmpty())
				mapiContact.getTelephones().setTtyTddPhoneNumber(objContactItem.m_TTYTDDTelephoneNumber);
			if (objContactItem.m_ISDNNumber != null && !objContactItem.m_ISDNNumber.isEmpty())
				mapiContact.getTelephones().setIsdnNumber(objContactItem.m_ISDNNumber);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Home address
		try {
			// Home address parts are set one by one on the same home address object, so a partial
			// address, for example only a city, is kept as it is.
			if (objContactItem.m_HomeAddress != null && !objContactItem.m_HomeAddress.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setAddress(objContactItem.m_HomeAddress);
			if (objContactItem.m_HomeAddressCity != null && !objContactItem.m_HomeAddressCity.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setCity(objContactItem.m_HomeAddressCity);
			if (objContactItem.m_HomeAddressCountry != null && !objContactItem.m_HomeAddressCountry.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setCountry(objContactItem.m_HomeAddressCountry);
			if (objContactItem.m_HomeAddressCountryCode != null && !objContactItem.m_HomeAddressCountryCode.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setCountryCode(objContactItem.m_HomeAddressCountryCode);
			if (objContactItem.m_HomeAddressPostalCode != null && !objContactItem.m_HomeAddressPostalCode.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setPostalCode(objContactItem.m_HomeAddressPostalCode);
			if (objContactItem.m_HomeAddressPostOfficeBox != null && !objContactItem.m_HomeAddressPostOfficeBox.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setPostOfficeBox(objContactItem.m_HomeAddressPostOfficeBox);
			if (objContactItem.m_HomeAddressState != null && !objContactItem.m_HomeAddressState.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setStateOrProvince(objContactItem.m_HomeAddressState);
			if (objContactItem.m_HomeAddressStreet != null && !objContactItem.m_HomeAddressStreet.isEmpty())
				mapiContact.getPhysicalAddresses().getHomeAddress().setStreet(objContactItem.m_HomeAddressStreet);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Work address
		try {
			// Work address parts come from the Business fields, except the country code, which is
			// read from m_WorkAddressCountryCode.
			if (objContactItem.m_BusinessAddress != null && !objContactItem.m_BusinessAddress.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setAddress(objContactItem.m_BusinessAddress);
			if (objContactItem.m_BusinessAddressCity != null && !objContactItem.m_BusinessAddressCity.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setCity(objContactItem.m_BusinessAddressCity);
			if (objContactItem.m_BusinessAddressCountry != null && !objContactItem.m_BusinessAddressCountry.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setCountry(objContactItem.m_BusinessAddressCountry);
			if (objContactItem.m_WorkAddressCountryCode != null && !objContactItem.m_WorkAddressCountryCode.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setCountryCode(objContactItem.m_WorkAddressCountryCode);
			if (objContactItem.m_BusinessAddressPostalCode != null && !objContactItem.m_BusinessAddressPostalCode.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setPostalCode(objContactItem.m_BusinessAddressPostalCode);
			if (objContactItem.m_BusinessAddressPostOfficeBox != null && !objContactItem.m_BusinessAddressPostOfficeBox.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setPostOfficeBox(objContactItem.m_BusinessAddressPostOfficeBox);
			if (objContactItem.m_BusinessAddressState != null && !objContactItem.m_BusinessAddressState.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setStateOrProvince(objContactItem.m_BusinessAddressState);
			if (objContactItem.m_BusinessAddressStreet != null && !objContactItem.m_BusinessAddressStreet.isEmpty())
				mapiContact.getPhysicalAddresses().getWorkAddress().setStreet(objContactItem.m_BusinessAddressStreet);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Other address
		try {
			if (objContactItem.m_OtherAddress != null && !objContactItem.m_OtherAddress.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setAddress(objContactItem.m_OtherAddress);
			if (objContactItem.m_OtherAddressCity != null && !objContactItem.m_OtherAddressCity.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setCity(objContactItem.m_OtherAddressCity);
			if (objContactItem.m_OtherAddressCountry != null && !objContactItem.m_OtherAddressCountry.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setCountry(objContactItem.m_OtherAddressCountry);
			if (objContactItem.m_OtherAddressCountryCode != null && !objContactItem.m_OtherAddressCountryCode.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setCountryCode(objContactItem.m_OtherAddressCountryCode);
			if (objContactItem.m_OtherAddressPostalCode != null && !objContactItem.m_OtherAddressPostalCode.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setPostalCode(objContactItem.m_OtherAddressPostalCode);
			if (objContactItem.m_OtherAddressPostOfficeBox != null && !objContactItem.m_OtherAddressPostOfficeBox.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setPostOfficeBox(objContactItem.m_OtherAddressPostOfficeBox);
			if (objContactItem.m_OtherAddressState != null && !objContactItem.m_OtherAddressState.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setStateOrProvince(objContactItem.m_OtherAddressState);
			if (objContactItem.m_OtherAddressStreet != null && !objContactItem.m_OtherAddressStreet.isEmpty())
				mapiContact.getPhysicalAddresses().getOtherAddress().setStreet(objContactItem.m_OtherAddressStreet);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// E-mail addresses and fax numbers
		try {
			// The first e-mail address is written both to the Email1 slot and to the default
			// e-mail address, so the two carry the same address, type and display name.
			if (objContactItem.m_Email1Address != null && !objContactItem.m_Email1Address.isEmpty()) {
				mapiContact.getElectronicAddresses().getEmail1().setEmailAddress(objContactItem.m_Email1Address);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setEmailAddress(objContactItem.m_Email1Address);
			}
			if (objContactItem.m_Email1AddressType != null && !objContactItem.m_Email1AddressType.isEmpty()) {
				mapiContact.getElectronicAddresses().getEmail1().setAddressType(objContactItem.m_Email1AddressType);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setAddressType(objContactItem.m_Email1AddressType);
			}
			if (objContactItem.m_Email1DisplayName != null && !objContactItem.m_Email1DisplayName.isEmpty()) {
				mapiContact.getElectronicAddresses().getEmail1().setDisplayName(objContactItem.m_Email1DisplayName);
				mapiContact.getElectronicAddresses().getDefaultEmailAddress().setDisplayName(objContactItem.m_Email1DisplayName);
			}
			// The second and third addresses fill only their own slots and never change the
			// default address.
			if (objContactItem.m_Email2Address != null && !objContactItem.m_Email2Address.isEmpty())
				mapiContact.getElectronicAddresses().getEmail2().setEmailAddress(objContactItem.m_Email2Address);
			if (objContactItem.m_Email2AddressType != null && !objContactItem.m_Email2AddressType.isEmpty())
				mapiContact.getElectronicAddresses().getEmail2().setAddressType(objContactItem.m_Email2AddressType);
			if (objContactItem.m_Email2DisplayName != null && !objContactItem.m_Email2DisplayName.isEmpty())
				mapiContact.getElectronicAddresses().getEmail2().setDisplayName(objContactItem.m_Email2DisplayName);
			if (objContactItem.m_Email3Address != null && !objContactItem.m_Email3Address.isEmpty())
				mapiContact.getElectronicAddresses().getEmail3().setEmailAddress(objContactItem.m_Email3Address);
			if (objContactItem.m_Email3AddressType != null && !objContactItem.m_Email3AddressType.isEmpty())
				mapiContact.getElectronicAddresses().getEmail3().setAddressType(objContactItem.m_Email3AddressType);
			if (objContactItem.m_Email3DisplayName != null && !objContactItem.m_Email3DisplayName.isEmpty())
				mapiContact.getElectronicAddresses().getEmail3().setDisplayName(objContactItem.m_Email3DisplayName);
			if (objContactItem.m_BusinessFaxNumber != null && !objContactItem.m_BusinessFaxNumber.isEmpty())
				mapiContact.getElectronicAddresses().getBusinessFax().setFaxNumber(objContactItem.m_BusinessFaxNumber);
			if (objContactItem.m_HomeFaxNumber != null && !objContactItem.m_HomeFaxNumber.isEmpty())
				mapiContact.getElectronicAddresses().getHomeFax().setFaxNumber(objContactItem.m_HomeFaxNumber);
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Personal information and events
		try {
			// Personal details are copied into the personal-info property set with the same
			// null-and-empty guard as above.
			if (objContactItem.m_ContactAccount != null && !objContactItem.m_ContactAccount.isEmpty())
				mapiContact.getPersonalInfo().setAccount(objContactItem.m_ContactAccount);
			if (objContactItem.m_IMAddress != null && !objContactItem.m_IMAddress.isEmpty())
				mapiContact.getPersonalInfo().setInstantMessagingAddress(objContactItem.m_IMAddress);
			if (objContactItem.m_InternetFreeBusyAddress != null && !objContactItem.m_InternetFreeBusyAddress.isEmpty())
				mapiContact.getPersonalInfo().setFreeBusyLocation(objContactItem.m_InternetFreeBusyAddress);
			if (objContactItem.m_FTPSite != null && !objContactItem.m_FTPSite.isEmpty())
				mapiContact.getPersonalInfo().setFtpSite(objContactItem.m_FTPSite);
			if (objContactItem.m_BusinessHomePage != null && !objContactItem.m_BusinessHomePage.isEmpty())
				mapiContact.getPersonalInfo().setBusinessHomePage(objContactItem.m_BusinessHomePage);
			if (objContactItem.m_ComputerNetworkName != null && !objContactItem.m_ComputerNetworkName.isEmpty())
				mapiContact.getPersonalInfo().setComputerNetworkName(objContactItem.m_ComputerNetworkName);
			if (objContactItem.m_CustomerID != null && !objContactItem.m_CustomerID.isEmpty())
				mapiContact.getPersonalInfo().setCustomerId(objContactItem.m_CustomerID);
			// A gender value of 0 is skipped, so zero leaves the library default; any other value
			// is passed through unchecked.
			if (objContactItem.m_Gender != 0)
				mapiContact.getPersonalInfo().setGender(objContactItem.m_Gender);
			if (objContactItem.m_GovernmentIDNumber != null && !objContactItem.m_GovernmentIDNumber.isEmpty())
				mapiContact.getPersonalInfo().setGovernmentIdNumber(objContactItem.m_GovernmentIDNumber);
			if (objContactItem.m_Interests != null && !objContactItem.m_Interests.isEmpty())
				mapiContact.getPersonalInfo().setHobbies(objContactItem.m_Interests);
			if (objContactItem.m_Language != null && !objContactItem.m_Language.isEmpty())
				mapiContact.getPersonalInfo().setLanguage(objContactItem.m_Language);
			if (objContactItem.m_Location != null && !objContactItem.m_Location.isEmpty())
				mapiContact.getPersonalInfo().setLocation(objContactItem.m_Location);
			if (objContactItem.m_ContactNotesBody != null && !objContactItem.m_ContactNotesBody.isEmpty())
				mapiContact.getPersonalInfo().setNotes(objContactItem.m_ContactNotesBody);
			if (objContactItem.m_OrganizationalIDNumber != null && !objContactItem.m_OrganizationalIDNumber.isEmpty())
				mapiContact.getPersonalInfo().setOrganizationalIdNumber(objContactItem.m_OrganizationalIDNumber);
			if (objContactItem.m_PersonalHomePage != null && !objContactItem.m_PersonalHomePage.isEmpty())
				mapiContact.getPersonalInfo().setPersonalHomePage(objContactItem.m_PersonalHomePage);
			if (objContactItem.m_ReferredBy != null && !objContactItem.m_ReferredBy.isEmpty())
				mapiContact.getPersonalInfo().setReferredByName(objContactItem.m_ReferredBy);
			if (objContactItem.m_Spouse != null && !objContactItem.m_Spouse.isEmpty())
				mapiContact.getPersonalInfo().setSpouseName(objContactItem.m_Spouse);
			// The text form of the date decides whether the parsed date value is written, so a
			// non-empty m_Birthday with no parsed value still calls setBirthday.
			if (objContactItem.m_Birthday != null && !objContactItem.m_Birthday.isEmpty())
				mapiContact.getEvents().setBirthday(objContactItem.m_BirthdayDateValue);
			if (objContactItem.m_Anniversary != null && !objContactItem.m_Anniversary.isEmpty())
				mapiContact.getEvents().setWeddingAnniversary(objContactItem.m_AnniversaryDateValue);
			// The children string is wrapped as a one-element array, so several names held in one
			// string remain a single entry.
			if (objContactItem.m_Children != null && !objContactItem.m_Children.isEmpty())
				mapiContact.getPersonalInfo().setChildren(new String[] { objContactItem.m_Children });
		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}

		// Attachments and contact photo
		try {
			// Each attachment falls into one of three cases: a contact photo, a plain attachment
			// with bytes, or an embedded message with no bytes. The inner try means one failing
			// attachment is printed and skipped while the loop continues.
			if (objContactItem.Attachments != null) {
				for (int i = 0; i < objContactItem.Attachments.size(); i++) {
					Attachment objAttachment = (Attachment) objContactItem.Attachments.get(i);
					try {
						if (objAttachment.AttachmentContactPhoto) {
							String strExtension = null;
							// The Extension field takes priority; otherwise the extension is the
							// part of FileName from the last occurrence of a fixed marker onward.
							if (objAttachment.Extension != null && !objAttachment.Extension.isEmpty()) {
								strExtension = objAttachment.Extension;
							} else if (objAttachment.FileName != null && !objAttachment.FileName.isEmpty()
									&& objAttachment.FileName.contains(ContactToMSGConverter.Methods.decryptString(""))) {
								strExtension = objAttachment.FileName.substring(objAttachment.FileName.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")));
							}
							// Pick the photo format from the extension
							MapiContactPhoto contactPhoto = null;
							// Two extension values map to photo format 0, four others map to
							// formats 3, 1, 4 and 2, and anything else leaves contactPhoto null so
							// no photo is set. If neither source gave an extension, strExtension
							// is null here, the call throws, and the inner catch skips this
							// attachment.
							if (!strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))
									&& !strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))) {
								if (strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))) {
									contactPhoto = new MapiContactPhoto(objAttachment.AsArray, 3);
								} else if (strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))) {
									contactPhoto = new MapiContactPhoto(objAttachment.AsArray, 1);
								} else if (strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))) {
									contactPhoto = new MapiContactPhoto(objAttachment.AsArray, 4);
								} else if (strExtension.equalsIgnoreCase(ContactToMSGConverter.Methods.decryptString(""))) {
									contactPhoto = new MapiContactPhoto(objAttachment.AsArray, 2);
								}
							} else {
								contactPhoto = new MapiContactPhoto(objAttachment.AsArray, 0);
							}
							if (contactPhoto != null)
								mapiContact.setPhoto(contactPhoto);
						} else if (objAttachment.AsArray != null) {
							mapiContact.getAttachments().add(objAttachment.FileName, objAttachment.AsArray);
						} else if (objAttachment.AsArray == null && objAttachment.IsEmbeded) {
							// attachmentPath is reused across iterations; each embedded attachment
							// replaces it with that attachment's temporary path.
							attachmentPath = createEmbeddedAttachment(attachmentPath, objAttachment);
							String strFileBaseName = FilenameUtils.getBaseName(attachmentPath);
							File file = new File(attachmentPath);
							FileInputStream inputStream = new FileInputStream(file);
							// The buffer size comes from available(), which for a FileInputStream
							// on a local file is the number of bytes remaining.
							byte[] arrReadBytes = new byte[inputStream.available()];
							inputStream.read(arrReadBytes);
							mapiContact.getAttachments().add(strFileBaseName, arrReadBytes);
							file.delete();
						}
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// Save through a temporary file so follow-up options can be applied
		try {
			// A random UUID in the temporary name keeps contacts saved one after another from
			// overwriting each other's intermediate file.
			File tempFile = new File(m_strTempFilePath + ContactToMSGConverter.Methods.decryptString("") + UUID.randomUUID().toString() + ContactToMSGConverter.Methods.decryptString(""));
			mapiContact.save(new FileOutputStream(tempFile), 2);
			// The contact is reloaded as a MapiMessage because FollowUpManager.setOptions works on
			// MapiMessage, not on MapiContact.
			MapiMessage mapiMessage = MapiMessage.fromFile(tempFile.getAbsolutePath());
			FollowUpOptions followUpOptions = new FollowUpOptions();
			// The start and due dates of the follow-up flag are both set to the contact's creation
			// time.
			followUpOptions.setStartDate(objContactItem.m_CreationTime);
			followUpOptions.setDueDate(objContactItem.m_CreationTime);
			followUpOptions.setRecipientsFlagRequest(objContactItem.m_FlagRequest);
			followUpOptions.setRecipientsReminderTime(objContactItem.ReminderTime);
			if (objContactItem.m_Categories != null && !objContactItem.m_Categories.isEmpty())
				mapiContact.setCategories(objContactItem.m_Categories.split(ContactToMSGConverter.Methods.decryptString("")));
			// The order matters: options are applied to the message, the message is saved, and
			// then it is turned back into a MapiContact so that the file written to msgPath is a
			// contact carrying the flag.
			FollowUpManager.setOptions(mapiMessage, followUpOptions);
			mapiMessage.save(ContactToMSGConverter.Methods.decryptString(""));
			MapiContact flaggedContact = (MapiContact) mapiMessage.toMapiMessageItem();
			flaggedContact.save(msgPath);
			// Found is raised only after the final save succeeds; an exception anywhere above
			// skips it and goes only to the log and stack trace.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			m_eventListener.eventRaised(m_objEventObject);
		} catch (Exception exception) {
			// The log line starts with the runtime class name rather than the Methods and Log
			// prefixes used in the other sections.
			LogFile.writeMsg(this.getClass().getName() + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
	}

	/**
	 * Adding items in batches is not handled by this writer; it reports false without looking at
	 * the arguments.
	 */
	@Override
	public boolean AddFolderItems(Folder objFolder, CreateParam[] objCreateParam) {
		return false;
	}

	/**
	 * As with the CreateParam overload, batches of GenericMessageItem are rejected with false.
	 */
	@Override
	public boolean AddFolderItems(Folder objFolder, GenericMessageItem[] objGMI) {
		return false;
	}

	/**
	 * Sends a single item through Add with both type flags false and a new ItemInfo; true is
	 * returned even when Add throws.
	 */
	@Override
	public boolean AddItem(Folder objFolder, CreateParams objCreateParams) {
		
		boolean b_isContact = false;
		boolean b_isCalendar = false;
		ItemInfo iteminfo = new ItemInfo();
		try{
				Add(objFolder, objCreateParams, b_isContact, b_isCalendar, iteminfo);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Release and dispose hold nothing, so calling them leaves the listener, paths and converter
	 * unchanged.
	 */
	@Override
	public void Release() 
	{
	}

	@Override
	public void dispose() {

	}

	/**
	 * The export notification hooks below are empty; drive-full, failure, success and rename
	 * events are reported from add through the listener instead.
	 */
	@Override
	
	public void RaiseOnExportDriveFull() {
	}

	@Override
	public void RaiseOnExportFailure(ItemInfo objItemInfo) {
	}

	@Override
	public void RaiseOnExportSuccess(ItemInfo objItemInfo) {
		
	}

	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo objExportFileInfo) {
		
	}
	
	/**
	 * This lowercase overload accepts nothing and always returns false.
	 */
	public boolean addItem(Object pst_item) {
		return false;
	}
		
	
	/**
	 * Only NOTE folders, and only when CommonParam.m_boolIsFolderHierarchyCheck is set, cause a
	 * directory to be created under the constructor's destination root. The method returns true
	 * whether or not creation succeeds.
	 */
	@Override
	public boolean AddFolder(Folder objFolder) {
		
		String strDestinationPath = null;
		try
		{
		
 			if(objFolder.m_FolderType == FolderType.NOTE && CommonParam.m_boolIsFolderHierarchyCheck )
 				strDestinationPath = createDestinationPathFromFolderName(m_StrDestFoldPath,objFolder.m_folderPath);
		} 
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	   return true;
	}
	/**
	 * Joins the root, a fixed separator and the folder path, and creates the whole directory chain
	 * with mkdirs. If that fails, the configured fallback folder in CommonParam is used instead,
	 * the two paths are recorded, and LongPath is raised. The absolute path of the directory
	 * finally chosen is returned.
	 */
	private String createDestinationPathFromFolderName(String m_StrDestFoldPath2, String folderPath) {
	File destinationFile = null;
		try {

			String subfolderPath = m_StrDestFoldPath2 + MSGManagerForAspose.Methods.decryptString("") + folderPath;
			destinationFile = new File(subfolderPath);
			// An existing directory is used as it is, with no event raised.
			if (!destinationFile.exists()) {
				boolean success = destinationFile.mkdirs();
				if (!success) {
					// The original and replacement paths are stored in CommonParam before the
					// event so the listener can read both while handling LongPath.
					CommonParam.m_StrOriginalFileName = (destinationFile.getAbsolutePath());
					destinationFile = null;
					// The fallback folder is created if it does not exist yet; the result of
					// mkdirs is not checked, so a failure there is not reported.
					destinationFile = new File(CommonParam.m_StrCDTPLFolderPath);
					if (!destinationFile.exists()) {
						boolean s = destinationFile.mkdirs();
					}
					CommonParam.m_StrChangeFileName = (destinationFile.getAbsolutePath());
					// The shared status object is switched to LongPath; it keeps that status until
					// another path sets a new one.
					m_objEventObject.setStatus(StatusEventObject.Status.LongPath);
					m_eventListener.eventRaised(m_objEventObject);
				}
			}
		}
		

		catch (Exception exception) {
			LogFile.writeMsg(this.getClass().getName()  + MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		} 
		return destinationFile.getAbsolutePath();
		
	}
	

	
	
	/**
	 * Returns a free MSG path in filePath for msgName. If the plain name already exists, a counter
	 * starting at 1 is inserted until a name is free. For example, if the plain name and the names
	 * with 1 and 2 exist, the loop stops on 3 and i ends at 4. On an exception the result is null.
	 */
	private String getMSGFilePath(String filePath, String msgName)
	{
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		
		File file = null;
		String strMsgPath = null;
		int i=1;
		
		try
		{
			file = new File(filePath + ContactToMSGConverter.Methods.decryptString("") + msgName + ContactToMSGConverter.Methods.decryptString(""));
			
			if(file.exists())
			{
				// Only existence is tested, so the name returned is free at the moment of the
				// check, and save creates the file later.
				while(file.exists())
				{
					file = new File(filePath + ContactToMSGConverter.Methods.decryptString("") + msgName + ContactToMSGConverter.Methods.decryptString("") + i + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString(""));
					i++;
				}
				
				strMsgPath = file.getAbsolutePath();
			}
			else
			{
				strMsgPath = file.getAbsolutePath();
			}

		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}	
		
		return strMsgPath;
	}

	/**
	 * Builds a MapiCalendar from an appointment and saves it to msgPath. The constructor gets the
	 * location, which is empty when the item has none, the subject, and the start and end times;
	 * the helpers below then add recurrence, body, attendees, categories, busy status and
	 * attachments in turn. Each helper catches its own errors and returns the calendar, so a
	 * failing step leaves that part unset and the save still goes ahead.
	 */
	private void saveCalendarInMSG(AppointmentItem objCalendarItem,String msgPath) {
		String location = "";
		String attachmentPath = null;
		String calendatCategories = "";
		
		Date Start = new Date(Long.MIN_VALUE);
		Date end = new Date(Long.MAX_VALUE);
		MapiRecipientCollection mapiRecipientCollection = new MapiRecipientCollection();
		MailAddressCollection mailAddressCollection = new MailAddressCollection();
		Date dateCreation = new Date(Long.MAX_VALUE);
		Date dateModification = new Date(Long.MIN_VALUE);

		try {
			Recurrence rurrence = (Recurrence) objCalendarItem.RecurrenceObject;
			// The sentinel dates set above are replaced by the item's own start and end before the
			// calendar is built.
			Start = objCalendarItem.m_Start;
			end = objCalendarItem.m_End;
			MapiCalendar mapiCalendar = null;

			Date endRecurrence = objCalendarItem.m_End;

			if (objCalendarItem.m_Location != null && !objCalendarItem.m_Location.isEmpty()) {
				location = objCalendarItem.m_Location;
			}

			String strSubject = setAppointmentSubject(objCalendarItem);

			mapiCalendar = new MapiCalendar(location, strSubject, null, Start, end);

			// Set reminder
			if (objCalendarItem.ReminderMinutesBeforeStart >= 0)
				mapiCalendar.setReminderDelta(objCalendarItem.ReminderMinutesBeforeStart);

			// The reminder is switched on whenever a reminder time exists, whatever value the
			// offset has.
			if (objCalendarItem.ReminderTime != null)
				mapiCalendar.setReminderSet(true);

			mapiCalendar = setRecurrencePattern(mapiCalendar, objCalendarItem);

			mapiCalendar = setAppointmentBody(objCalendarItem, mapiCalendar);

			mapiCalendar = setCalendarAttendees(mapiCalendar, objCalendarItem);

			mapiCalendar = setCalendarCategories(mapiCalendar, objCalendarItem);

			mapiCalendar = setUserStatus(mapiCalendar, objCalendarItem);

			// Attachments are added last; attachmentPath is passed as null, and any temporary path
			// made for an embedded message stays inside addCalendarAttachment.
			mapiCalendar = addCalendarAttachment(mapiCalendar, objCalendarItem,
					attachmentPath);

			mapiCalendar.save(msgPath);
			// Found goes out only after a successful save; any exception in construction or saving
			// is logged and no event is raised.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);

			m_eventListener.eventRaised(m_objEventObject);
			
			mapiCalendar = null;
			mapiRecipientCollection = null;
			mailAddressCollection = null;
			Start = null;
			end = null;
			
			dateCreation = null;
			dateModification = null;
			location = null;
			attachmentPath = null;

		}
		
		catch (Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()  + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}
	}

	/**
	 * Adds the appointment's attachments to the calendar, using the same byte and embedded-message
	 * handling as the contact path. There is no try block per attachment, so an exception stops
	 * the loop; attachments already added stay, and the calendar is still returned.
	 */
	private MapiCalendar addCalendarAttachment(MapiCalendar mapiCalendar, AppointmentItem objCalendarItem,
			String attachmentPath) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		try {

			if (objCalendarItem.Attachments != null) {

				for (int i = 0; i < objCalendarItem.Attachments.size(); i++) {
					Attachment objAttachment = (Attachment) objCalendarItem.Attachments.get(i);

					if (objAttachment.AsArray != null) {
						mapiCalendar.getAttachments().add(objAttachment.FileName, objAttachment.AsArray);
					} else if (objAttachment.AsArray == null && objAttachment.IsEmbeded) {

						// The embedded Mail is written as an MSG file under the temporary folder,
						// read back by base name and then deleted, so no temporary file is left
						// behind after a successful read.
						attachmentPath = createEmbeddedAttachment(attachmentPath, objAttachment);
						String strFileBaseName = FilenameUtils.getBaseName(attachmentPath);
						File file = new File(attachmentPath);
						FileInputStream inputStream = new FileInputStream(file);
						byte[] arrReadBytes = new byte[inputStream.available()];
						inputStream.read(arrReadBytes);
						mapiCalendar.getAttachments().add(strFileBaseName, arrReadBytes);
						file.delete();

						strFileBaseName = null;
						file = null;
						
					}

				}
			}

		} catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}

		return mapiCalendar;
	}

	/**
	 * Computes a path in m_tempStoragePath for an embedded Mail and writes that mail there as MSG
	 * through MailManipulator. Path rules: if Extension is set and FileName already has an
	 * extension, a fixed suffix is appended; if Extension is set and FileName has none, the name
	 * part of Extension is appended; with no Extension, the bare name is used. On an exception the
	 * path assigned so far is returned, which is the caller's value if the exception came first.
	 */
	private String createEmbeddedAttachment(String attachmentPath, Attachment objAttachment) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		Mail objmail = (Mail) objAttachment.EmbeddedMessage;
		 try
		 {
				 MailManipulator objMailManipulator = new MailManipulator();
				 objMailManipulator.removeInvalidCharWithUnderscaore(objAttachment.FileName);
				 // FilenameUtils.getName keeps only the text after the last slash or backslash, so
				 // directory parts in the attachment name do not become folders in the path.
				 String strAttachmentName = FilenameUtils.getName(objAttachment.FileName);
				 if(objAttachment.Extension!=null && !objAttachment.Extension.isEmpty())
				 {
					 if(FilenameUtils.getExtension(objAttachment.FileName)!=null && !FilenameUtils.getExtension(objAttachment.FileName).isEmpty())
					 {
						 attachmentPath = m_tempStoragePath + MSGManagerForAspose.Methods.decryptString("") + strAttachmentName+ MSGManagerForAspose.Methods.decryptString("");
					 }
					 else
					 {
						 // getName is applied to the extension as well, so only its last path
						 // segment is appended.
						 attachmentPath = m_tempStoragePath + MSGManagerForAspose.Methods.decryptString("") + strAttachmentName+ FilenameUtils.getName(objAttachment.Extension);
					 }
				 }
				 else
				 {
					 attachmentPath = m_tempStoragePath + MSGManagerForAspose.Methods.decryptString("") + strAttachmentName;
				 }
				 // The final argument 1 is passed through to the converter unchanged.
				 objMailManipulator.convertEmailItemToMsg(objmail, attachmentPath, m_tempStoragePath, 1);
				 
		 }
		 catch (Exception exception) 
			{
				LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
				exception.printStackTrace();
			} 
		
		return attachmentPath;
	}

	/**
	 * Copies busy status codes 0 to 3 straight through to the calendar; any other value leaves the
	 * library's default status.
	 */
	private MapiCalendar setUserStatus(MapiCalendar objMapiCalendar, AppointmentItem objCalendarItem) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		try {

			switch (objCalendarItem.m_BusyStatus) {

			case 0:

				objMapiCalendar.setBusyStatus(0);
				break;

			case 1:

				objMapiCalendar.setBusyStatus(1);
				break;

			case 2:

				objMapiCalendar.setBusyStatus(2);
				break;

			case 3:

				objMapiCalendar.setBusyStatus(3);
				break;

			default:

				break;
			}

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendar;
	}

	/**
	 * Sets the calendar categories from one string. If it contains the separator, it is split and
	 * each piece is trimmed, so surrounding spaces are removed from every entry; otherwise the
	 * whole string becomes a single category. A null or empty string sets nothing.
	 */
	private MapiCalendar setCalendarCategories(MapiCalendar objMapiCalendar, AppointmentItem objCalendarItem) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		try {
			if (objCalendarItem.m_Categories != null && !objCalendarItem.m_Categories.isEmpty()) {
				if (objCalendarItem.m_Categories.contains(ContactToMSGConverter.Methods.decryptString(""))) {
					String[] categories = objCalendarItem.m_Categories.split(ContactToMSGConverter.Methods.decryptString(""));
					String[] trimmedCategories = new String[categories.length];
					for (int i = 0; i < categories.length; i++) {
						try {
							trimmedCategories[i] = categories[i].trim();
						} catch (Exception exception) {

						}
					}

					objMapiCalendar.setCategories(trimmedCategories);

					categories = null;
					trimmedCategories = null;

				} else {
					objMapiCalendar.setCategories(new String[] { objCalendarItem.m_Categories });
				}
			}

		} catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log
					+ ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}

		return objMapiCalendar;
	}

	/**
	 * Collects participants into one MapiCalendarAttendees object. The organizer is used with type
	 * 0, or the sender address when there is no organizer; To uses 1, CC 2, BCC 3, and optional
	 * attendees also use 2. When every field is empty the object stays null and setAttendees
	 * receives null.
	 */
	private MapiCalendar setCalendarAttendees(MapiCalendar objMabiCalendar, AppointmentItem objCalendarItem) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		try {

			MapiCalendarAttendees objmapiCalendarAttendees = null;
			if (objCalendarItem.m_Organizer != null && !objCalendarItem.m_Organizer.isEmpty()) {
				// The same attendees object is passed into every later call, so
				// getCalendarAttendees creates it at most once and fills it on each call.
				objmapiCalendarAttendees = getCalendarAttendees(objCalendarItem.m_Organizer, 0, objmapiCalendarAttendees);
			} else if (objCalendarItem.m_SenderEmailAddress != null && !objCalendarItem.m_SenderEmailAddress.isEmpty()) {
				objmapiCalendarAttendees = getCalendarAttendees(objCalendarItem.m_SenderEmailAddress, 0,
						objmapiCalendarAttendees);
			}

			if (objCalendarItem.m_To != null && !objCalendarItem.m_To.isEmpty())
				objmapiCalendarAttendees =getCalendarAttendees(objCalendarItem.m_To, 1, objmapiCalendarAttendees);

			if (objCalendarItem.m_CC != null && !objCalendarItem.m_CC.isEmpty())
				objmapiCalendarAttendees = getCalendarAttendees(objCalendarItem.m_CC, 2, objmapiCalendarAttendees);

			if (objCalendarItem.m_BCC != null && !objCalendarItem.m_BCC.isEmpty())
				objmapiCalendarAttendees = getCalendarAttendees(objCalendarItem.m_BCC, 3, objmapiCalendarAttendees);

			if (objCalendarItem.m_OptionalAttendees != null && !objCalendarItem.m_OptionalAttendees.isEmpty())
				objmapiCalendarAttendees = getCalendarAttendees(objCalendarItem.m_OptionalAttendees, 2, objmapiCalendarAttendees);

			objMabiCalendar.setAttendees(objmapiCalendarAttendees);

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMabiCalendar;
	}

	/**
	 * Splits a list of addresses on a fixed separator and adds each piece as a recipient of the
	 * given type, using the piece as both address and display name. Pieces containing a fixed
	 * marker are skipped. The newly built collection is handed to setAppointmentRecipients on the
	 * shared attendees object, which is created first if it is null.
	 */
	private MapiCalendarAttendees getCalendarAttendees(String items, int where,
			MapiCalendarAttendees objmapiCalendarAttendees) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		
		int sizeTo = 0;
		String[] splittedTo = null;

		try {

			if (objmapiCalendarAttendees == null)
				objmapiCalendarAttendees = new MapiCalendarAttendees();

			// split drops trailing empty strings, so a list ending with the separator does not add
			// an empty recipient at the end.
			splittedTo = items.split(ContactToMSGConverter.Methods.decryptString(""));
			sizeTo = splittedTo.length;
			MapiRecipientCollection mapiRecipientCollection = new MapiRecipientCollection();
			for (int i = 0; i < sizeTo; i++) {

				if (!splittedTo[i].contains(ContactToMSGConverter.Methods.decryptString(""))) {

					mapiRecipientCollection.add(splittedTo[i], splittedTo[i], where);
				}
			}

			objmapiCalendarAttendees.setAppointmentRecipients(mapiRecipientCollection);
			mapiRecipientCollection = null;
			splittedTo = null;

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objmapiCalendarAttendees;
	}

	/**
	 * Chooses the body by BodyFormat. Format 1 sends the plain Body with content type 0; format 0
	 * sends HTMLBody with content type 1; format 2 converts RTFBody to HTML through
	 * MailManipulator and sends it with content type 1. Any other format, or an empty source text,
	 * leaves the calendar without a body.
	 */
	private MapiCalendar setAppointmentBody(AppointmentItem objCalendarItem, MapiCalendar objMapiCalendar) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		
		try
		{
			if(objCalendarItem.BodyFormat == 1)
			{
				if(objCalendarItem.Body != null && !objCalendarItem.Body.isEmpty())
				{
					objMapiCalendar.setBodyContent(objCalendarItem.Body, 0);
				}
			}
			
			if(objCalendarItem.BodyFormat == 0)
			{
				if(objCalendarItem.HTMLBody != null && !objCalendarItem.HTMLBody.isEmpty())
				{
					objMapiCalendar.setBodyContent(objCalendarItem.HTMLBody, 1);
				}
			}
			
			if(objCalendarItem.BodyFormat == 2)
			{
				if(objCalendarItem.RTFBody != null && !objCalendarItem.RTFBody.isEmpty())
				{
					MailManipulator objMailManipulator = new MailManipulator();
					String body = objMailManipulator.getHTMLBodyFromRTFBody(objCalendarItem.RTFBody);
					objMapiCalendar.setBodyContent(body, 1);
					body = null;
					objMailManipulator = null;
				}
			}
		}
		catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendar;
	}

	/**
	 * Picks a builder by the item's recurrence pattern: daily, weekly, monthly or yearly. With no
	 * recurrence object, or a pattern outside these four cases, the calendar is returned
	 * unchanged. A null pattern makes the enum switch throw, which is logged.
	 */
	private MapiCalendar setRecurrencePattern(MapiCalendar objMapiCalendarUpdated,
			AppointmentItem objCalendarItem) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");

		try {

			if (objCalendarItem.RecurrenceObject != null) {

				Recurrence objRecurrence = (Recurrence)objCalendarItem.RecurrenceObject;

				switch (objRecurrence.m_RecurrencePattern) {
				case Dailly:

					objMapiCalendarUpdated = setDaillyRecurrence(objMapiCalendarUpdated,
							objRecurrence);
					break;

				case Weekly:

					objMapiCalendarUpdated = setWeaklyRecurrence(objMapiCalendarUpdated,
							objRecurrence);

					break;

				case Monthly:
					objMapiCalendarUpdated = setMonthlyRecurrence(objMapiCalendarUpdated,
							objRecurrence);

					break;

				case Yearly:
					objMapiCalendarUpdated = setYearlyRecurrence(objMapiCalendarUpdated,
							objRecurrence);

					break;
				}
			}
		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendarUpdated;
	}

	/**
	 * Builds a yearly series on a monthly pattern object from the Yearly model's day of month,
	 * interval and occurrence count. Integer.parseInt throws on a non-numeric day, and then no
	 * recurrence is set. Unlike the other three builders, an occurrence count of 0 is kept as it
	 * is.
	 */
	private MapiCalendar setYearlyRecurrence(MapiCalendar objMapiCalendarUpdated, Recurrence objRecurrence) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");

		Recurrence.Yearly objYealyRecurrenceModel = objRecurrence.m_objYearly;

		try {
			MapiCalendarMonthlyRecurrencePattern mapiCalendarMonthlyRecurrencePattern = new MapiCalendarMonthlyRecurrencePattern();

			
			mapiCalendarMonthlyRecurrencePattern.setDay(Integer
					.parseInt(objYealyRecurrenceModel.m_strDayOfMonth));
			mapiCalendarMonthlyRecurrencePattern.setPeriod(objYealyRecurrenceModel.m_intInterval);
			mapiCalendarMonthlyRecurrencePattern.setPatternType(2);
			// The same end type value, 0x2022, is set in all four recurrence builders.
			mapiCalendarMonthlyRecurrencePattern.setEndType(0x2022);
			mapiCalendarMonthlyRecurrencePattern.setOccurrenceCount(objYealyRecurrenceModel.m_intOccurrence);

			MapiCalendarEventRecurrence mapiCalendarEventRecurrence = new MapiCalendarEventRecurrence();
			mapiCalendarEventRecurrence.setRecurrencePattern(mapiCalendarMonthlyRecurrencePattern);

			objMapiCalendarUpdated.setRecurrence(mapiCalendarEventRecurrence);

			mapiCalendarMonthlyRecurrencePattern = null;
			mapiCalendarEventRecurrence = null;

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendarUpdated;
	}

	/**
	 * Builds a monthly series from the day of month, parsed from a string, the interval and the
	 * occurrence count. A count of 0 is raised to 1, so the saved series has at least one
	 * occurrence; for example, 0 becomes 1 and 5 stays 5.
	 */
	private MapiCalendar setMonthlyRecurrence(MapiCalendar objMapiCalendarUpdated, Recurrence objRecurrence) {
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");

		Recurrence.Monthly objMonthlyRecurrenceModel = objRecurrence.m_objMonthly;

		try {
			MapiCalendarMonthlyRecurrencePattern mapiCalendarMonthlyRecurrencePattern = new MapiCalendarMonthlyRecurrencePattern();
		
				mapiCalendarMonthlyRecurrencePattern.setDay(Integer.parseInt(objMonthlyRecurrenceModel.m_strDayOfMonth));
		
			mapiCalendarMonthlyRecurrencePattern.setPeriod(objMonthlyRecurrenceModel.m_intInterval);
			mapiCalendarMonthlyRecurrencePattern.setPatternType(2);
			mapiCalendarMonthlyRecurrencePattern.setEndType(0x2022);
			mapiCalendarMonthlyRecurrencePattern.setOccurrenceCount(objMonthlyRecurrenceModel.m_intOccurrence);

			if (mapiCalendarMonthlyRecurrencePattern.getOccurrenceCount() == 0) {
				mapiCalendarMonthlyRecurrencePattern.setOccurrenceCount(1);
			}

			MapiCalendarEventRecurrence mapiCalendarEventRecurrence = new MapiCalendarEventRecurrence();
			mapiCalendarEventRecurrence.setRecurrencePattern(mapiCalendarMonthlyRecurrencePattern);

			objMapiCalendarUpdated.setRecurrence(mapiCalendarEventRecurrence);

			mapiCalendarMonthlyRecurrencePattern = null;
			mapiCalendarEventRecurrence = null;

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendarUpdated;
	}

	/**
	 * Builds a weekly series from the interval and the weekday value stored as a number in the
	 * model, with the same count floor of 1 as the monthly builder.
	 */
	private MapiCalendar setWeaklyRecurrence(MapiCalendar objMapiCalendarUpdated, Recurrence objRecurrence) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");

		Recurrence.Weekly objRecurrenceWeeklyModel = objRecurrence.m_objWeekly;

		try {
			MapiCalendarWeeklyRecurrencePattern mapiCalendarWeeklyRecurrencePattern = new MapiCalendarWeeklyRecurrencePattern();

			mapiCalendarWeeklyRecurrencePattern.setPatternType(1);
			mapiCalendarWeeklyRecurrencePattern.setEndType(0x2022);
			mapiCalendarWeeklyRecurrencePattern.setPeriod(objRecurrenceWeeklyModel.m_intInterval);
			mapiCalendarWeeklyRecurrencePattern.setDayOfWeek((objRecurrenceWeeklyModel.m_iWeekDaysInNumber));
			mapiCalendarWeeklyRecurrencePattern.setOccurrenceCount(objRecurrenceWeeklyModel.m_intOccurrence);

			if (mapiCalendarWeeklyRecurrencePattern.getOccurrenceCount() == 0) {
				mapiCalendarWeeklyRecurrencePattern.setOccurrenceCount(1);
			}

			MapiCalendarEventRecurrence mapiCalendarEventRecurrence = new MapiCalendarEventRecurrence();
			mapiCalendarEventRecurrence.setRecurrencePattern(mapiCalendarWeeklyRecurrencePattern);

			objMapiCalendarUpdated.setRecurrence(mapiCalendarEventRecurrence);

			mapiCalendarWeeklyRecurrencePattern = null;
			mapiCalendarEventRecurrence = null;

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}
		return objMapiCalendarUpdated;
	}

	/**
	 * Builds a daily series from the interval and the occurrence count; a count of 0 is raised to
	 * 1 before the pattern is attached.
	 */
	private MapiCalendar setDaillyRecurrence(MapiCalendar objMapiCalendarUpdated, Recurrence objRecurrence) {
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");

		Recurrence.Daily objRecurrenceDayRecurrence = objRecurrence.m_objDaily;

		try {
			MapiCalendarDailyRecurrencePattern mapiCalendarDailyRecurrencePattern = new MapiCalendarDailyRecurrencePattern();

			mapiCalendarDailyRecurrencePattern.setPatternType(0);
			mapiCalendarDailyRecurrencePattern.setPeriod(objRecurrenceDayRecurrence.m_intInterval);
			mapiCalendarDailyRecurrencePattern.setEndType(0x2022);
			mapiCalendarDailyRecurrencePattern.setOccurrenceCount(objRecurrenceDayRecurrence.m_intOccurrence);

			if (mapiCalendarDailyRecurrencePattern.getOccurrenceCount() == 0) {
				mapiCalendarDailyRecurrencePattern.setOccurrenceCount(1);
			}

			MapiCalendarEventRecurrence mapiCalendarEventRecurrence = new MapiCalendarEventRecurrence();
			mapiCalendarEventRecurrence.setRecurrencePattern(mapiCalendarDailyRecurrencePattern);

			objMapiCalendarUpdated.setRecurrence(mapiCalendarEventRecurrence);

			mapiCalendarDailyRecurrencePattern = null;
			mapiCalendarEventRecurrence = null;

		}

		catch (Exception exception) {
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}

		return objMapiCalendarUpdated;
	}

	/**
	 * Returns the item's subject, or a fixed default when the subject is null or empty, so the
	 * MapiCalendar constructor always gets a subject.
	 */
	private String setAppointmentSubject(AppointmentItem objCalendarItem) {
		String strSubject = null;
		try {
			strSubject = objCalendarItem.m_Subject;
			if (strSubject == null || strSubject.isEmpty())
				strSubject = ContactToMSGConverter.Methods.decryptString("");

		} catch (Exception exception) {
			LogFile.writeMsg(this.getClass().getName()  + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
			exception.printStackTrace();
		}

		return strSubject;
	}

	/**
	 * Shortens a subject whose platform-encoded bytes number 180 or more to its first 180 bytes,
	 * decoded with a named charset. The original and shortened names are published in CommonParam
	 * only while LongPath is raised, then cleared, so the listener must read them during the call.
	 * After that, a regex replacement, a plain replacement and the removal of one trailing marker
	 * are applied.
	 */
	private String splitlongSubjectPath(String subject)
	{
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			byte[] bytes = subject.getBytes();
			// The test counts bytes, not characters, and uses >=, so a subject of exactly 180
			// bytes is copied unchanged but still raises LongPath. A multi-byte character cut at
			// byte 180 decodes as a replacement character.
			if(bytes.length>=180)
			{
				 byte[] strbytes = Arrays.copyOfRange(bytes, 0, 180);
				 String oSub = subject;
				 subject = new String(strbytes, ContactToMSGConverter.Methods.decryptString(""));	
				 CommonParam.m_StrOriginalFileName = oSub;
				 CommonParam.m_StrChangeFileName = subject;			 
				 StatusEventObject objEventObject = new StatusEventObject();
				 objEventObject.setStatus(StatusEventObject.Status.LongPath);
					m_eventListener.eventRaised(objEventObject);
					objEventObject = null;
				 CommonParam.m_StrOriginalFileName = null;
				 CommonParam.m_StrChangeFileName = null;
				 strbytes = null;
				 oSub = null;
			}
		
			// replaceAll treats its first argument as a regular expression, whereas replace below
			// matches literal text.
			subject = subject.replaceAll(ContactToMSGConverter.Methods.decryptString(""), ContactToMSGConverter.Methods.decryptString(""));
			
			if (subject.contains(ContactToMSGConverter.Methods.decryptString(""))) 
			{
				subject = subject.replace(ContactToMSGConverter.Methods.decryptString(""), ContactToMSGConverter.Methods.decryptString(""));
			}

			if (subject.endsWith(ContactToMSGConverter.Methods.decryptString(""))) 
			{
				// Only one trailing marker character is removed; if the subject ends with two, one
				// is left.
				subject = subject.substring(0, subject.length() - 1);
			}

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}
			
		return subject;
	}

	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	/**
	 * Must be called before add or any save path; it replaces the listener that will receive all
	 * later events.
	 */
	@Override
	public void setEventListener(IEventListener eventListener) {
		
		m_eventListener = eventListener;
	}

	@Override
	public String getOutputFilePath()
	{
		return m_StrDestinationPath;
	}
	
	/**
	 * Sets the output folder for add; it is not checked here, and a missing folder shows up as a
	 * save failure.
	 */
	@Override
	public void setOutputFilePath(String pathName)
	{
		m_StrDestinationPath = pathName;
	}
	
	/**
	 * Converts one Mail into an MSG file in the output folder and returns true only when the save
	 * finishes. The MailMessage from getExtraMailProperties gets its priority set, is converted to
	 * a Unicode MapiMessage with embedded message formats preserved, gets flags and categories,
	 * and is saved under a unique name built from subject, sender and date. Failures are sorted by
	 * the disk-space check into Found plus Full, Full plus Failed, or Failed alone.
	 */
	@Override
	public boolean add(IEventObject eventObject) 
	{
		boolean result = false;
		MailMessage mailMessage = null; 
		String m_StrEmlPath = null;
		MapiMessage msg = null;
		try
		{
			  // A non-Mail event object throws ClassCastException here, which goes to the general
			  // catch below.
			  Mail email = (Mail)eventObject;
			mailMessage = (MailMessage)email.getExtraMailProperties(); 
			//To set priority for email item
			mailMessage = setPriority(email,mailMessage);
			MapiConversionOptions mapiOptions = MapiConversionOptions.getUnicodeFormat();
		    mapiOptions.setPreserveEmbeddedMessageFormat(true);
			MapiMessage convertedMsg = MapiMessage.fromMailMessage(mailMessage, mapiOptions);
			mapiOptions = null;
			//set MAPIMessage properties that are provided by the user
		    convertedMsg = setMapiMessageProperties(email, convertedMsg);
			
			 // getSubjectName sets CommonParam.m_StrSubjectName as a side effect; the finally
			 // block clears it again after each add.
			 m_StrSubjectName = getSubjectName(mailMessage,CommonParam.m_dtMailDate, m_StrDestinationPath);
			 m_StrEmlPath = getMSGFilePath(m_StrDestinationPath, m_StrSubjectName);
		     convertedMsg.save(m_StrEmlPath,SaveOptions.getDefaultMsg());
		     
			m_eventListener.eventRaised(StatusEventObject.Status.Found);
			result =  true;
		}
		catch(Exception exception)
		{
			// checkDiskSpaceAvailable returns true when space looks short. If the MSG file exists
			// anyway, the item is reported as Found before Full; otherwise Full is reported and
			// then the item fails with this exception's message.
			if(checkDiskSpaceAvailable())
			{
				File f = new File(m_StrEmlPath);
				if(f.exists())
				{
					m_eventListener.eventRaised(StatusEventObject.Status.Found);
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
				}
				else
				{
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
					failed(exception);
				}
				f = null;
			}
			else
				failed(exception);
		}
		catch(OutOfMemoryError outOfMemoryError)
		{
			CommonParam.f_StrMailFailureReason = outOfMemoryError.getMessage();
			m_eventListener.eventRaised(StatusEventObject.Status.Failed);
		}
		finally
		{
			// The MailMessage obtained from the Mail is disposed here, so that Mail's extra
			// properties object should not be used after add returns.
			if(mailMessage!=null)
			mailMessage.dispose();
			if(msg!=null)
			msg.dispose();
			mailMessage = null;
			msg = null;
			m_StrEmlPath = null;
			m_StrSubjectName = null;
			CommonParam.m_StrSubjectName = null;

		}
		return result;
	}


	/**
	 * Marks the message with flag value -2 when the source mail is unread, then applies the mail's
	 * categories. An exception is logged and the message is returned as it stands.
	 */
	private MapiMessage setMapiMessageProperties(Mail email,MapiMessage msg) 
	{
		try
		    {
			if(email.UnRead==true)
		    	msg.setMessageFlags(-2);
			msg = setCategory(email,msg);			
		    }
		catch(Exception exception)
		    {
			LogFile.writeMsg( this.getClass().getName()  + MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("")+exception.getMessage());
			exception.printStackTrace();
		    }
		return msg;
	}		

	/**
	 * Splits the mail's category string on a fixed separator and passes each piece to
	 * setCategories as a one-element array, in order. A null or empty category string leaves the
	 * message unchanged.
	 */
	private MapiMessage setCategory(Mail objMail,MapiMessage mapimessage)
	{
		try
		{
			String[] categories;
			if(objMail.m_Categories!=null && !objMail.m_Categories.isEmpty())
				   {
					categories = objMail.m_Categories.split(MSGManagerForAspose.Methods.decryptString(""));

				for(String category : categories)
						{
							mapimessage.setCategories(new String[] {category});
						}
						
				   }
		}
		catch(Exception exception)
		{
			LogFile.writeMsg( this.getClass().getName() +MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("")+MSGManagerForAspose.Methods.decryptString("")+ exception.getMessage());
			exception.printStackTrace();
		}
		return mapimessage;
	}

	/**
	 * Stores the exception message in CommonParam.f_StrMailFailureReason before raising Failed, so
	 * the listener can read the reason while handling the event.
	 */
	private void failed(Exception exception) 
	{
		CommonParam.f_StrMailFailureReason = exception.getMessage();
		m_eventListener.eventRaised(StatusEventObject.Status.Failed);
	}
	
	/**
	 * Returns true when the output folder's usable space is 0 or smaller than
	 * CommonParam.m_LongMailSize, and false when it is at least that size. For example, with a
	 * mail size of 1000 bytes, 500 usable bytes gives true and 2000 gives false. getUsableSpace
	 * returns 0 for a path that does not name an existing partition, and an exception also leaves
	 * the result true.
	 */
	private boolean checkDiskSpaceAvailable() 
	{
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		long  usableSpace = 0;
		boolean flag = true;
		try
		{
			usableSpace = new File(m_StrDestinationPath).getUsableSpace();//bytes
			if(usableSpace==0)
			{
				flag = true;
			}
			else
			{
				if(usableSpace>=CommonParam.m_LongMailSize)
				{
					flag = false;
				}
				else
				{
					flag = true;
				}
			}
		}
		catch(Exception exception) 
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("")  + exception.getMessage());
		}
		return flag;
	}
	
	/**
	 * Builds the base file name for an MSG file. The subject, or a default when it is empty, is
	 * shortened and cleaned; the sender address, or a default, has one marker replaced; both go
	 * through the naming convention together with the mail date. If the convention gives an empty
	 * name, the cleaned subject is used instead, and a fixed prefix is added when
	 * CommonParam.isDemoVersion matches a fixed value.
	 */
	private String getSubjectName(MailMessage objMailMessage ,Date m_dtMailDate,String destFolderPath)
	{
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		String m_StrSubjectName=null;
		String m_StrSender = null;
		String m_StrPathAfterSpecialChar = null;
		String m_StrFileName = null;
		try 
		{
			if(objMailMessage.getSubject().equals(""))
	   		 {
	   			m_StrSubjectName = ContactToMSGConverter.Methods.decryptString("");
	   		 }
	   	    else
	   		 {
	   			m_StrSubjectName = objMailMessage.getSubject();
	   	     }
	   		 // Published for other code before the subject is shortened, so CommonParam holds the
	   		 // full subject during this add call.
	   		 CommonParam.m_StrSubjectName = m_StrSubjectName;
	   		m_StrPathAfterSpecialChar = splitlongSubjectPath(m_StrSubjectName,destFolderPath);
	   		if(objMailMessage.getFrom()==null)
	   		 {
	   			m_StrSender = ContactToMSGConverter.Methods.decryptString("");
	   		 }
	   		else
	   		 {
	   			m_StrSender = objMailMessage.getFrom().getAddress();
	   	     }
	   		if(m_StrSender.contains(ContactToMSGConverter.Methods.decryptString(""))) {
	   			m_StrSender = m_StrSender.replace(ContactToMSGConverter.Methods.decryptString(""), ContactToMSGConverter.Methods.decryptString(""));
	   		}

	   		// The date comes from CommonParam.m_dtMailDate, which add passes in, so it must be set
	   		// for the current mail before add runs.
	   		m_StrFileName = getEMLPathFromNamingConvension(m_StrPathAfterSpecialChar,m_StrSender,m_dtMailDate);
	   		if(m_StrFileName.equals(""))
	   		{
	   			m_StrFileName = m_StrPathAfterSpecialChar;
	   		}
	   		if(CommonParam.isDemoVersion.equals(ContactToMSGConverter.Methods.decryptString("")))
	   		{
	   			m_StrFileName = ContactToMSGConverter.Methods.decryptString("") + m_StrFileName;
	   		}
		} 
		catch (Exception exception) 
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());			
		}
		 return m_StrFileName;
	}
	
	/**
	 * Expands CommonParam.m_StrNamingConvension into a file name. When the convention contains a
	 * date marker, the text between two markers is used as a SimpleDateFormat pattern, formatted
	 * with the mail date and put back in place, and the markers are removed. Sender and subject
	 * tokens are then replaced in that result. An auto-increment token overrides everything with
	 * the next counter value.
	 */
	private String getEMLPathFromNamingConvension(String m_StrSubject,String m_StrSender,Date m_dtMailDate)
	{
		final String Methods = ContactToMSGConverter.Methods.decryptString("");
		final String Log = ContactToMSGConverter.Methods.decryptString("");
		String strNamingConvention= "";
		String strDateFormat = "";
		String m_StrReturnPath ="";
		try
		{
			//Format the date part of the naming convention with the mail date
			if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString("")))
			{
				if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString(""))){
					// These replacements rewrite the shared static convention itself, so later
					// calls in the same run see the rewritten text rather than the configured one.
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(ContactToMSGConverter.Methods.decryptString(""),  ContactToMSGConverter.Methods.decryptString(""));
				}
				if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString(""))){
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(ContactToMSGConverter.Methods.decryptString(""),  ContactToMSGConverter.Methods.decryptString(""));
				}
				// The pattern starts one character after the first marker and ends at the second
				// marker; SimpleDateFormat throws IllegalArgumentException for an invalid pattern,
				// and the catch then returns the name built so far.
				strNamingConvention = CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(ContactToMSGConverter.Methods.decryptString(""))+1,CommonParam.m_StrNamingConvension.indexOf(ContactToMSGConverter.Methods.decryptString("")));
				SimpleDateFormat dateFormat = new SimpleDateFormat(strNamingConvention);
				strDateFormat = dateFormat.format(m_dtMailDate);
				m_StrReturnPath = m_StrReturnPath  + CommonParam.m_StrNamingConvension.replace(strNamingConvention, strDateFormat);
				if(m_StrReturnPath.contains(ContactToMSGConverter.Methods.decryptString(""))){
					m_StrReturnPath = m_StrReturnPath.replace(ContactToMSGConverter.Methods.decryptString(""),  "");
				}
				if(m_StrReturnPath.contains(ContactToMSGConverter.Methods.decryptString("")))
				{
					m_StrReturnPath = m_StrReturnPath.replace(ContactToMSGConverter.Methods.decryptString(""),  "");
				}
				dateFormat = null;
				strNamingConvention = null;
				strDateFormat = null;
			}
			//after generating the date forming the naming convension with sender and subject
			if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString("")))
			{
				m_StrReturnPath = m_StrReturnPath.replace(ContactToMSGConverter.Methods.decryptString(""),m_StrSender);
			}
			if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString("")))
			{
				m_StrReturnPath = m_StrReturnPath.replace(ContactToMSGConverter.Methods.decryptString(""),m_StrSubject);
			}
			// The counter is a shared static that increases once per named mail; for example, a
			// counter at 4 becomes 5 and the file name is just "5".
			if(CommonParam.m_StrNamingConvension.contains(ContactToMSGConverter.Methods.decryptString(""))){
				CommonParam.m_intAutoIncrement++;
				m_StrReturnPath = String.valueOf(CommonParam.m_intAutoIncrement);
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + ContactToMSGConverter.Methods.decryptString("") + Log + ContactToMSGConverter.Methods.decryptString("") + exception.getMessage());
		}
		
		return m_StrReturnPath;
	}
	/**
	 * Shortens and cleans the subject like the one-argument overload, but records full paths in
	 * CommonParam. When the subject is 180 bytes or more, the original and shortened names are
	 * joined to destFolderPath, given a suffix if they lack one, published during LongPath and
	 * then cleared. Otherwise, if destFolderPath ends with a fixed marker, the subject is appended
	 * to the values already in CommonParam and LongPath is raised without clearing them.
	 */
	private String splitlongSubjectPath(String subject,String destFolderPath)
	{
		final String Methods = MSGManagerForAspose.Methods.decryptString("");
		final String Log = MSGManagerForAspose.Methods.decryptString("");
		try
		{
			byte[] bytes = subject.getBytes();
			if(bytes.length>=180)
			{
				 byte[] strbytes = Arrays.copyOfRange(bytes, 0, 180);
				 String oSub = subject;
				 subject = new String(strbytes, MSGManagerForAspose.Methods.decryptString(""));	
				 CommonParam.m_StrOriginalFileName = destFolderPath + MSGManagerForAspose.Methods.decryptString("") + oSub;
				 if(!CommonParam.m_StrOriginalFileName.endsWith(MSGManagerForAspose.Methods.decryptString("")))
					 CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("");
				 CommonParam.m_StrChangeFileName = destFolderPath + MSGManagerForAspose.Methods.decryptString("") + subject;
				 if(!CommonParam.m_StrChangeFileName.endsWith(MSGManagerForAspose.Methods.decryptString("")))
					 CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("");	 
				 m_eventListener.eventRaised(StatusEventObject.Status.LongPath);
				 CommonParam.m_StrOriginalFileName = null;
				 CommonParam.m_StrChangeFileName = null;
				 strbytes = null;
				 oSub = null;
			}
			else if(destFolderPath.endsWith(MSGManagerForAspose.Methods.decryptString("")))
			{
				CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("") + subject;
				 if(!CommonParam.m_StrOriginalFileName.endsWith(MSGManagerForAspose.Methods.decryptString("")))
					 CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("");
				 CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("") + subject;
				 if(!CommonParam.m_StrChangeFileName.endsWith(MSGManagerForAspose.Methods.decryptString("")))
					 CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("");	
				 m_eventListener.eventRaised(StatusEventObject.Status.LongPath);
			}
			// The same three cleanup steps as the other overload follow, and they apply to every
			// subject whichever branch ran above.
			subject = subject.replaceAll(MSGManagerForAspose.Methods.decryptString(""), MSGManagerForAspose.Methods.decryptString(""));
			
			if (subject.contains(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				subject = subject.replace(MSGManagerForAspose.Methods.decryptString(""), MSGManagerForAspose.Methods.decryptString(""));
			}

			if (subject.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				subject = subject.substring(0, subject.length() - 1);
			}

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(Methods + MSGManagerForAspose.Methods.decryptString("") + Log + MSGManagerForAspose.Methods.decryptString("") + exception.getMessage());
		}
			
		return subject;
	}

	/**
	 * Method to set importance priority of MSG
	 * Calling from add functionality based on the getting MAIL item 
	 */
	private MailMessage  setPriority(Mail objMail,MailMessage msg) 
	{
				try
				{
					// Importance 0, 1 and 2 map to Low, Normal and High; any other value leaves
					// the priority the MailMessage already had.
					int priority = objMail.Importance;
					switch (priority) 
									{
										case 0: msg.setPriority(MailPriority.Low); break;
										case 1:msg.setPriority(MailPriority.Normal);break;
										case 2: msg.setPriority(MailPriority.High);break;
										default:break;
									}
				}
				catch(Exception exception)
				{
					LogFile.writeMsg(this.getClass().getName()+MSGManagerForAspose.Methods.decryptString("")+MSGManagerForAspose.Methods.decryptString("")+MSGManagerForAspose.Methods.decryptString("")+exception.getMessage());
					exception.printStackTrace();
				}	
				return msg;
	}
	
	
	
}
