/*
 * Builds JAXBElement wrappers that give objects a global element name in the messages namespace,
 * so a marshaller can write them as root elements. The shown type classes carry only @XmlType, not
 * @XmlRootElement. The @XmlRegistry annotation lets a JAXBContext built for this package discover
 * the @XmlElementDecl entries, which also map each element name back to its declared type when
 * unmarshalling. Each create method follows one pattern: a new QName built from the shared
 * namespace and a local name, the value's class, a null scope, and the value itself.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the root elements of the messages schema.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by every annotation and QName below. Changing it renames the namespace of every
     * element this factory declares, for both marshalling and unmarshalling.
     */
    private static final String NAMESPACE = "http://schemas.microsoft.com/exchange/services/2006/messages";

    /**
     * Holds no state. JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "AddDelegate")
    public JAXBElement<AddDelegateType> createAddDelegate(AddDelegateType value) {
        // A null scope makes JAXBElement use its global scope, matching a top-level element
        // declaration rather than one local to an enclosing type.
        return new JAXBElement<AddDelegateType>(new QName(NAMESPACE, "AddDelegate"), AddDelegateType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ApplyConversationAction")
    public JAXBElement<ApplyConversationActionType> createApplyConversationAction(ApplyConversationActionType value) {
        // Returns a new wrapper on every call. The value is held by reference, so changes made to
        // it afterwards still show up when the element is marshalled.
        return new JAXBElement<ApplyConversationActionType>(new QName(NAMESPACE, "ApplyConversationAction"), ApplyConversationActionType.class, null, value);
    }

    /**
     * Declares a global element whose content is a List<String> rather than a generated class, so
     * it cannot follow the simple class-literal pattern of its neighbours.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ArrayOfServiceConfigurationTypeConfigurationName")
    @SuppressWarnings("unchecked")
    public JAXBElement<java.util.List<String>> createArrayOfServiceConfigurationTypeConfigurationName(java.util.List<String> value) {
        // A class literal cannot name List<String>, so the raw List.class is widened to Class<?>
        // and cast down. Because of erasure the cast is unchecked at run time, which is why the
        // method suppresses that warning.
        return new JAXBElement<java.util.List<String>>(new QName(NAMESPACE, "ArrayOfServiceConfigurationTypeConfigurationName"), (Class<java.util.List<String>>) (Class<?>) java.util.List.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ConvertId")
    public JAXBElement<ConvertIdType> createConvertId(ConvertIdType value) {
        // Does no validation: a null argument is still wrapped and returned.
        return new JAXBElement<ConvertIdType>(new QName(NAMESPACE, "ConvertId"), ConvertIdType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CopyItem")
    public JAXBElement<CopyItemType> createCopyItem(CopyItemType value) {
        return new JAXBElement<CopyItemType>(new QName(NAMESPACE, "CopyItem"), CopyItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CreateAttachment")
    public JAXBElement<CreateAttachmentType> createCreateAttachment(CreateAttachmentType value) {
        return new JAXBElement<CreateAttachmentType>(new QName(NAMESPACE, "CreateAttachment"), CreateAttachmentType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolder")
    public JAXBElement<CreateFolderType> createCreateFolder(CreateFolderType value) {
        return new JAXBElement<CreateFolderType>(new QName(NAMESPACE, "CreateFolder"), CreateFolderType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolderPath")
    public JAXBElement<CreateFolderPathType> createCreateFolderPath(CreateFolderPathType value) {
        return new JAXBElement<CreateFolderPathType>(new QName(NAMESPACE, "CreateFolderPath"), CreateFolderPathType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CreateItem")
    public JAXBElement<CreateItemType> createCreateItem(CreateItemType value) {
        return new JAXBElement<CreateItemType>(new QName(NAMESPACE, "CreateItem"), CreateItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CreateUserConfiguration")
    public JAXBElement<CreateUserConfigurationType> createCreateUserConfiguration(CreateUserConfigurationType value) {
        return new JAXBElement<CreateUserConfigurationType>(new QName(NAMESPACE, "CreateUserConfiguration"), CreateUserConfigurationType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteAttachment")
    public JAXBElement<DeleteAttachmentType> createDeleteAttachment(DeleteAttachmentType value) {
        return new JAXBElement<DeleteAttachmentType>(new QName(NAMESPACE, "DeleteAttachment"), DeleteAttachmentType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteFolder")
    public JAXBElement<DeleteFolderType> createDeleteFolder(DeleteFolderType value) {
        return new JAXBElement<DeleteFolderType>(new QName(NAMESPACE, "DeleteFolder"), DeleteFolderType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteItem")
    public JAXBElement<DeleteItemType> createDeleteItem(DeleteItemType value) {
        return new JAXBElement<DeleteItemType>(new QName(NAMESPACE, "DeleteItem"), DeleteItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteUserConfiguration")
    public JAXBElement<DeleteUserConfigurationType> createDeleteUserConfiguration(DeleteUserConfigurationType value) {
        return new JAXBElement<DeleteUserConfigurationType>(new QName(NAMESPACE, "DeleteUserConfiguration"), DeleteUserConfigurationType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "DisconnectPhoneCall")
    public JAXBElement<DisconnectPhoneCallType> createDisconnectPhoneCall(DisconnectPhoneCallType value) {
        return new JAXBElement<DisconnectPhoneCallType>(new QName(NAMESPACE, "DisconnectPhoneCall"), DisconnectPhoneCallType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "EmptyFolder")
    public JAXBElement<EmptyFolderType> createEmptyFolder(EmptyFolderType value) {
        return new JAXBElement<EmptyFolderType>(new QName(NAMESPACE, "EmptyFolder"), EmptyFolderType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ExpandDL")
    public JAXBElement<ExpandDLType> createExpandDL(ExpandDLType value) {
        return new JAXBElement<ExpandDLType>(new QName(NAMESPACE, "ExpandDL"), ExpandDLType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ExportItems")
    public JAXBElement<ExportItemsType> createExportItems(ExportItemsType value) {
        return new JAXBElement<ExportItemsType>(new QName(NAMESPACE, "ExportItems"), ExportItemsType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "FindConversation")
    public JAXBElement<FindConversationType> createFindConversation(FindConversationType value) {
        return new JAXBElement<FindConversationType>(new QName(NAMESPACE, "FindConversation"), FindConversationType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "FindFolder")
    public JAXBElement<FindFolderType> createFindFolder(FindFolderType value) {
        return new JAXBElement<FindFolderType>(new QName(NAMESPACE, "FindFolder"), FindFolderType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "FindItem")
    public JAXBElement<FindItemType> createFindItem(FindItemType value) {
        return new JAXBElement<FindItemType>(new QName(NAMESPACE, "FindItem"), FindItemType.class, null, value);
    }

    /**
     * Element and type names differ here: the FindMessageTrackingReport element is bound to
     * FindMessageTrackingReportRequestType, so a class named after the element alone does not
     * exist.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindMessageTrackingReport")
    public JAXBElement<FindMessageTrackingReportRequestType> createFindMessageTrackingReport(FindMessageTrackingReportRequestType value) {
        return new JAXBElement<FindMessageTrackingReportRequestType>(new QName(NAMESPACE, "FindMessageTrackingReport"), FindMessageTrackingReportRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetAttachment")
    public JAXBElement<GetAttachmentType> createGetAttachment(GetAttachmentType value) {
        return new JAXBElement<GetAttachmentType>(new QName(NAMESPACE, "GetAttachment"), GetAttachmentType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetDelegate")
    public JAXBElement<GetDelegateType> createGetDelegate(GetDelegateType value) {
        return new JAXBElement<GetDelegateType>(new QName(NAMESPACE, "GetDelegate"), GetDelegateType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetEvents")
    public JAXBElement<GetEventsType> createGetEvents(GetEventsType value) {
        return new JAXBElement<GetEventsType>(new QName(NAMESPACE, "GetEvents"), GetEventsType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetFolder")
    public JAXBElement<GetFolderType> createGetFolder(GetFolderType value) {
        return new JAXBElement<GetFolderType>(new QName(NAMESPACE, "GetFolder"), GetFolderType.class, null, value);
    }

    /**
     * The same naming split applies: the GetInboxRules element takes a GetInboxRulesRequestType
     * value.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetInboxRules")
    public JAXBElement<GetInboxRulesRequestType> createGetInboxRules(GetInboxRulesRequestType value) {
        return new JAXBElement<GetInboxRulesRequestType>(new QName(NAMESPACE, "GetInboxRules"), GetInboxRulesRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetItem")
    public JAXBElement<GetItemType> createGetItem(GetItemType value) {
        return new JAXBElement<GetItemType>(new QName(NAMESPACE, "GetItem"), GetItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetMailTips")
    public JAXBElement<GetMailTipsType> createGetMailTips(GetMailTipsType value) {
        return new JAXBElement<GetMailTipsType>(new QName(NAMESPACE, "GetMailTips"), GetMailTipsType.class, null, value);
    }

    /**
     * GetMessageTrackingReport is another element whose type adds a RequestType suffix to the
     * element name.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetMessageTrackingReport")
    public JAXBElement<GetMessageTrackingReportRequestType> createGetMessageTrackingReport(GetMessageTrackingReportRequestType value) {
        return new JAXBElement<GetMessageTrackingReportRequestType>(new QName(NAMESPACE, "GetMessageTrackingReport"), GetMessageTrackingReportRequestType.class, null, value);
    }

    /**
     * Wraps the GetPhoneCallInformationType request from this package. Set its PhoneCallId first,
     * or the id element is absent from the output.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetPhoneCallInformation")
    public JAXBElement<GetPhoneCallInformationType> createGetPhoneCallInformation(GetPhoneCallInformationType value) {
        return new JAXBElement<GetPhoneCallInformationType>(new QName(NAMESPACE, "GetPhoneCallInformation"), GetPhoneCallInformationType.class, null, value);
    }

    /**
     * Pairs with GetServerTimeZonesType. Fields set on the value either before or after this call
     * reach the output, since the wrapper holds the same object.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetServerTimeZones")
    public JAXBElement<GetServerTimeZonesType> createGetServerTimeZones(GetServerTimeZonesType value) {
        return new JAXBElement<GetServerTimeZonesType>(new QName(NAMESPACE, "GetServerTimeZones"), GetServerTimeZonesType.class, null, value);
    }

    /**
     * Takes a GetServiceConfigurationType whose RequestedConfiguration has been filled in through
     * its setter.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetServiceConfiguration")
    public JAXBElement<GetServiceConfigurationType> createGetServiceConfiguration(GetServiceConfigurationType value) {
        return new JAXBElement<GetServiceConfigurationType>(new QName(NAMESPACE, "GetServiceConfiguration"), GetServiceConfigurationType.class, null, value);
    }

    /**
     * Here the element name itself ends in Request, matching GetUserAvailabilityRequestType, whose
     * three setters supply the view options, mailbox data and time zone.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserAvailabilityRequest")
    public JAXBElement<GetUserAvailabilityRequestType> createGetUserAvailabilityRequest(GetUserAvailabilityRequestType value) {
        return new JAXBElement<GetUserAvailabilityRequestType>(new QName(NAMESPACE, "GetUserAvailabilityRequest"), GetUserAvailabilityRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserConfiguration")
    public JAXBElement<GetUserConfigurationType> createGetUserConfiguration(GetUserConfigurationType value) {
        // Wraps a GetUserConfigurationType. Its property list is filled by adding to
        // getUserConfigurationProperties, and its name through setUserConfigurationName.
        return new JAXBElement<GetUserConfigurationType>(new QName(NAMESPACE, "GetUserConfiguration"), GetUserConfigurationType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAllItemsAsRead")
    public JAXBElement<MarkAllItemsAsReadType> createMarkAllItemsAsRead(MarkAllItemsAsReadType value) {
        // Wraps a MarkAllItemsAsReadType. Its SuppressReadReceipts value becomes an attribute on
        // this MarkAllItemsAsRead element, while ReadFlag and FolderIds become children.
        return new JAXBElement<MarkAllItemsAsReadType>(new QName(NAMESPACE, "MarkAllItemsAsRead"), MarkAllItemsAsReadType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAsJunk")
    public JAXBElement<MarkAsJunkType> createMarkAsJunk(MarkAsJunkType value) {
        // Wraps a MarkAsJunkType. Unset IsJunk or MoveItem values produce no child elements under
        // MarkAsJunk.
        return new JAXBElement<MarkAsJunkType>(new QName(NAMESPACE, "MarkAsJunk"), MarkAsJunkType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "MoveItem")
    public JAXBElement<MoveItemType> createMoveItem(MoveItemType value) {
        // Wraps a MoveItemType, whose ToFolderId and ItemIds sit next to whatever
        // BaseMoveCopyItemType contributes.
        return new JAXBElement<MoveItemType>(new QName(NAMESPACE, "MoveItem"), MoveItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "PlayOnPhone")
    public JAXBElement<PlayOnPhoneType> createPlayOnPhone(PlayOnPhoneType value) {
        return new JAXBElement<PlayOnPhoneType>(new QName(NAMESPACE, "PlayOnPhone"), PlayOnPhoneType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "RemoveDelegate")
    public JAXBElement<RemoveDelegateType> createRemoveDelegate(RemoveDelegateType value) {
        return new JAXBElement<RemoveDelegateType>(new QName(NAMESPACE, "RemoveDelegate"), RemoveDelegateType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ResolveNames")
    public JAXBElement<ResolveNamesType> createResolveNames(ResolveNamesType value) {
        return new JAXBElement<ResolveNamesType>(new QName(NAMESPACE, "ResolveNames"), ResolveNamesType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SendItem")
    public JAXBElement<SendItemType> createSendItem(SendItemType value) {
        return new JAXBElement<SendItemType>(new QName(NAMESPACE, "SendItem"), SendItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Subscribe")
    public JAXBElement<SubscribeType> createSubscribe(SubscribeType value) {
        return new JAXBElement<SubscribeType>(new QName(NAMESPACE, "Subscribe"), SubscribeType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderHierarchy")
    public JAXBElement<SyncFolderHierarchyType> createSyncFolderHierarchy(SyncFolderHierarchyType value) {
        return new JAXBElement<SyncFolderHierarchyType>(new QName(NAMESPACE, "SyncFolderHierarchy"), SyncFolderHierarchyType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderItems")
    public JAXBElement<SyncFolderItemsType> createSyncFolderItems(SyncFolderItemsType value) {
        return new JAXBElement<SyncFolderItemsType>(new QName(NAMESPACE, "SyncFolderItems"), SyncFolderItemsType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Unsubscribe")
    public JAXBElement<UnsubscribeType> createUnsubscribe(UnsubscribeType value) {
        return new JAXBElement<UnsubscribeType>(new QName(NAMESPACE, "Unsubscribe"), UnsubscribeType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateDelegate")
    public JAXBElement<UpdateDelegateType> createUpdateDelegate(UpdateDelegateType value) {
        return new JAXBElement<UpdateDelegateType>(new QName(NAMESPACE, "UpdateDelegate"), UpdateDelegateType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateFolder")
    public JAXBElement<UpdateFolderType> createUpdateFolder(UpdateFolderType value) {
        return new JAXBElement<UpdateFolderType>(new QName(NAMESPACE, "UpdateFolder"), UpdateFolderType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateInboxRules")
    public JAXBElement<UpdateInboxRulesRequestType> createUpdateInboxRules(UpdateInboxRulesRequestType value) {
        // UpdateInboxRules, like GetInboxRules, binds to a type with a RequestType suffix.
        return new JAXBElement<UpdateInboxRulesRequestType>(new QName(NAMESPACE, "UpdateInboxRules"), UpdateInboxRulesRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateItem")
    public JAXBElement<UpdateItemType> createUpdateItem(UpdateItemType value) {
        return new JAXBElement<UpdateItemType>(new QName(NAMESPACE, "UpdateItem"), UpdateItemType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateUserConfiguration")
    public JAXBElement<UpdateUserConfigurationType> createUpdateUserConfiguration(UpdateUserConfigurationType value) {
        return new JAXBElement<UpdateUserConfigurationType>(new QName(NAMESPACE, "UpdateUserConfiguration"), UpdateUserConfigurationType.class, null, value);
    }

    /**
     * Adding an element means adding a method of this same shape. Without a declaration here,
     * unmarshalling a root element of that name cannot map it to its type.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UploadItems")
    public JAXBElement<UploadItemsType> createUploadItems(UploadItemsType value) {
        return new JAXBElement<UploadItemsType>(new QName(NAMESPACE, "UploadItems"), UploadItemsType.class, null, value);
    }

}
