package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarEvent;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseNotificationEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseObjectChangedEventType;
import com.aspose.email.internal.boxing.Boxing;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttendeesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteDateTransitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPeriodsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringDayTransitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetKindType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionType;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleOperationErrorType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleValidationErrorType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.primitives.UnsignedInt64Parser;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ArrayOfServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UploadItemType;
import javax.xml.bind.JAXBElement;
import com.aspose.email.internal.types.TypeExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.internal.ews.EnumNames;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.internal.dns.CookieCollection;
import com.aspose.email.internal.crypto4.CookieStore;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.system.collections.generic.IGenericList;
import java.util.concurrent.atomic.AtomicBoolean;
import com.aspose.email.internal.util.BooleanParser;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainmentComparisonType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainmentModeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainsExpressionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.OrType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import java.util.Iterator;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ArrayOfResponseMessagesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetFolderFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DelegateUserResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DelegatePermissionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfUserIdType;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FreeBusyResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfMailboxData;
import com.aspose.email.ms.schemas.exchange.services._2006.types.Duration;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyView;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyViewOptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxData;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MeetingAttendeeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZone;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZoneTime;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WorkingPeriod;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfFoldersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import javax.xml.datatype.XMLGregorianCalendar;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EndDateRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MonthlyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NoEndRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NumberedRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskRecurrenceType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.YearlyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactsFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfNotificationEventTypesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotificationEventTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PullSubscriptionRequestType;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SmartResponseType;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AlternateIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IdFormatType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfPermissionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRealItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CancelCalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MonthNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurrenceType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RegeneratingPatternBaseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfInternetHeadersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderHierarchyCreateOrUpdateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderHierarchyDeleteType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsDeleteType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsReadFlagType;

class EwsClient extends FreeBusyParser implements IEWSClient {
    /**
     * Initializes a new instance of the {@link EwsClient} class.
     *
     * @param exchangeUrl Exchange URL
     * @param credentials Credentials
     * @param proxy Web proxy.
     * @param acceptUntrustedCertificate Accept Untrusted Certificate flag
     * @param impersonatedMailbox Impersonated mailbox.
     * @param serverVersionInfo ServerVersion Info
     * @param requestContext Request Context
     */
    public EwsClient(String exchangeUrl, ICredentials credentials, WebProxy proxy, boolean acceptUntrustedCertificate,
                     String impersonatedMailbox, ServerVersionInfo serverVersionInfo, ContextHolder requestContext) {
        super(exchangeUrl, credentials, proxy, acceptUntrustedCertificate, impersonatedMailbox, serverVersionInfo,
                requestContext);

        // notification defaults (the poller sleeps the check interval between requests)
        setNotificationTimeout(1000 * 60 * 10);
        setNotificationsCheckInterval(1000 * 30);
        setRootFolderEventFilter(55);
        setOutboxFolderEventFilter(55);
        setSentItemsFolderEventFilter(55);
        setDeletedItemsFolderEventFilter(55);
        setCalendarFolderEventFilter(55);
        setContactsFolderEventFilter(55);
        setDraftsFolderEventFilter(55);
        setJournalFolderEventFilter(55);
        setNotesFolderEventFilter(55);
        setTasksFolderEventFilter(55);
        setInboxFolderEventFilter(119);
    }

    @Override
    protected void deleteAttachments(IGenericEnumerable<RequestAttachmentIdType> attachmentIds) {
        DeleteAttachmentType req = new DeleteAttachmentType();
        req.setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());
        for (RequestAttachmentIdType current : attachmentIds) {
            req.getAttachmentIds().getAttachmentId().add(current);
        }

        if (req.getAttachmentIds() == null || req.getAttachmentIds().getAttachmentId().size() == 0) {
            return;
        }

        DeleteAttachmentResponseType resp = buildRequestContext().deleteAttachment(req);

        if (ExchangeHelper.getResponseMessage(resp, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{
                            TypeCasts.box(ExchangeHelper.getResponseMessage(resp, 0).getResponseCode()),
                            ExchangeHelper.getResponseMessage(resp, 0).getMessageText()}));
        }
    }

    @Override
    protected void afterContactCreated(ItemIdType contactId, Contact contact) {
        if ((contact.getPhoto() == null || contact.getPhoto().getData() == null ||
                contact.getPhoto().getData().length <= 0) && (contact.getAttachments() == null ||
                contact.getAttachments().size() <= 0)) {
            return;
        }

        List<FileAttachmentType> attachments = new List<FileAttachmentType>();

        if (contact.getPhoto() != null && contact.getPhoto().getData() != null &&
                contact.getPhoto().getData().length > 0) {
            String photoFileName = ResourceDecoder.decodeString(new byte[]{});

            // the photo's file name depends on its image format
            switch (contact.getPhoto().getPhotoImageFormat()) {
                case 0:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 1:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 2:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 3:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 4:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                default:
                    break;

            }

            FileAttachmentType contactPhoto = new FileAttachmentType();
            contactPhoto.setIsContactPhoto(true);
            contactPhoto.setContent(contact.getPhoto().getData());
            contactPhoto.setContentType(MapiContactPhoto.toMimeType(contact.getPhoto().getPhotoImageFormat()));
            contactPhoto.setName(photoFileName);
            attachments.addItem(contactPhoto);
        }
        if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
            for (Attachment attachment : contact.getAttachments()) {
                FileAttachmentType fileAttachment = new FileAttachmentType();

                fileAttachment.setContent(((MemoryStream) attachment.getStream()).toArray());
                fileAttachment.setName(attachment.getName());
                fileAttachment.setContentType(attachment.getContentType().getMediaType());
                attachments.addItem(fileAttachment);
            }
        }

        CreateAttachmentType req = new CreateAttachmentType();
        req.setAttachments(new NonEmptyArrayOfAttachmentsType());
        req.getAttachments().getItemAttachmentOrFileAttachment().addAll(attachments);
        req.setParentItemId(contactId);
        CreateAttachmentResponseType resp = buildRequestContext().createAttachment(req);

        if (ExchangeHelper.getResponseMessage(resp, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{
                            TypeCasts.box(ExchangeHelper.getResponseMessage(resp, 0).getResponseCode()),
                            ExchangeHelper.getResponseMessage(resp, 0).getMessageText()}));
        }
    }

    protected void createAppointmentItem(AttachmentCollection attachments, Appointment appointment, String subject,
                                         String body,
                                         BodyTypeType bodyType, String folderId) {
        if (appointment == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (appointment.getOrganizer() == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        TimeZoneRules startZone = appointment.getStartZone();

        if (startZone == null) {
            startZone = TimeZoneRegistry.getCurrentZone();
        }

        TimeZoneRules endZone = appointment.getEndZone();

        if (endZone == null) {
            endZone = TimeZoneRegistry.getCurrentZone();
        }

        DateTime startLocal = new DateTime(appointment.getStartTime().getTicks(),
                appointment.getStartTime().getKind() == 1L ? 1L : 2L);
        DateTime endLocal = new DateTime(appointment.getEndTime().getTicks(),
                appointment.getEndTime().getKind() == 1L ? 1L : 2L);
        DateTime startUtc = startZone.toUniversalTime(startLocal.Clone()).Clone();
        DateTime endUtc = endZone.toUniversalTime(endLocal.Clone()).Clone();
        CalendarItemType item = new CalendarItemType();
        item.setItemClass(ResourceDecoder.decodeString(new byte[]{}));
        item.setSubject(subject);
        item.setBody(new BodyType());
        item.getBody().setValue(body);
        item.getBody().setBodyType(bodyType);
        item.setStart(ExchangeHelper.toXmlCalendarInZone(startLocal, startZone));
        item.setEnd(ExchangeHelper.toXmlCalendarInZone(endLocal, endZone));
        item.setStartTimeZone(buildTimeZoneDefinition(startZone, startUtc.Clone()));
        item.setEndTimeZone(buildTimeZoneDefinition(endZone, endUtc.Clone()));
        item.setLocation(appointment.getLocation());

        if ((appointment.getFlags() & 1) == 1) {
            item.setIsAllDayEvent(true);
        }

        String uniqueId;

        if (StringUtil.isNullOrEmpty(appointment.getUniqueId())) {
            uniqueId = Guid.newGuid().toString();
        } else {
            uniqueId = appointment.getUniqueId();
        }

        appointment.setUniqueId(uniqueId);
        item.setUID(uniqueId);

        item.setRequiredAttendees(new NonEmptyArrayOfAttendeesType());
        for (MailAddress address : appointment.getAttendees()) {
            AttendeeType attendee = new AttendeeType();
            attendee.setMailbox(new EmailAddressType());
            if (StringUtil.isNullOrEmpty(address.getId().getEWSId())) {
                attendee.getMailbox().setEmailAddress(address.getAddress());
            } else {
                attendee.getMailbox().setMailboxType(MailboxTypeType.PRIVATE_DL);

                ItemIdType itemId = new ItemIdType();
                itemId.setId(address.getId().getEWSId());
                attendee.getMailbox().setItemId(itemId);
            }

            item.getRequiredAttendees().getAttendee().add(attendee);
        }

        if (appointment.getRecurrence() != null) {
            item.setRecurrence(createRecurrence(appointment));
        }

        List<ExtendedPropertyType> extendedProps = new List<ExtendedPropertyType>();
        for (Object currentNPd : appointment.getProperties().getKeys()) {
            if (! (currentNPd instanceof PropertyDescriptor)) {
                continue;
            }

            PropertyDescriptor namedPropertyDescriptor = (PropertyDescriptor)currentNPd;

            extendedProps.addItem(toExtendedProperty(namedPropertyDescriptor,
                    appointment.getProperties().get_Item(namedPropertyDescriptor)));
        }
        if (extendedProps.size() > 0) {
            item.getExtendedProperty().addAll(extendedProps);
        }

        CreateItemType itemReq = new CreateItemType();
        itemReq.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
        itemReq.setSavedItemFolderId(new TargetFolderIdType());
        BaseFolderIdType destFolderId = resolveFolderId(folderId);

        if (destFolderId instanceof FolderIdType) {
            itemReq.getSavedItemFolderId().setFolderId((FolderIdType)destFolderId);
        } else if (destFolderId instanceof DistinguishedFolderIdType) {
            itemReq.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)destFolderId);
        }

        itemReq.setItems(new NonEmptyArrayOfAllItemsType());
        itemReq.getItems().getItemOrMessageOrCalendarItem().add(item);
        itemReq.setSendMeetingInvitations(attachments == null || attachments.size() == 0 ?
                CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY :
                CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
        itemReq.setMessageDisposition(
                attachments == null || attachments.size() == 0 ? MessageDispositionType.SEND_AND_SAVE_COPY :
                        MessageDispositionType.SAVE_ONLY);
        ExchangeWebServiceClient binding = buildRequestContext();
        CreateItemResponseType respCreate = binding.createItem(itemReq);

        if (ExchangeHelper.getResponseMessage(respCreate, 0)
                .getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(
                    ExchangeHelper.getResponseMessage(respCreate, 0).getMessageText());
        }

        if (attachments == null || attachments.size() == 0) {
            return;
        }

        ItemInfoResponseMessageType msg =
                (ItemInfoResponseMessageType)ExchangeHelper.getResponseMessage(respCreate, 0);

        ItemIdType itemId = new ItemIdType();
        itemId.setId(
                msg.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId().getId());
        itemId.setChangeKey(msg.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId()
                .getChangeKey());

        CreateAttachmentType attReq = new CreateAttachmentType();
        attReq.setParentItemId(itemId);
        attReq.setAttachments(new NonEmptyArrayOfAttachmentsType());

        for (Attachment attachment : attachments) {
            FileAttachmentType file = new FileAttachmentType();
            MemoryStream strm = new MemoryStream();
            try {
                attachment.writeTo(strm);
                strm.seek(0L, 0);
                file.setContent(strm.toArray());
            } finally {
                if (strm != null)
                    strm.dispose();
            }
            file.setName(attachment.getName());
            attReq.getAttachments().getItemAttachmentOrFileAttachment().add(file);
        }

        CreateAttachmentResponseType respAtt = binding.createAttachment(attReq);

        if (ExchangeHelper.getResponseMessage(respAtt, 0)
                .getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(
                    ExchangeHelper.getResponseMessage(respAtt, 0).getMessageText());
        }

        updateAppointment2(appointment, (String)null, (String)null, folderId);
    }


	@Override
    public void deleteFromDistributionList(ExchangeDistributionList distributionList, MailAddressCollection addresses) {
        if (distributionList == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(distributionList.getId())) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
       if (addresses.size() == 0) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
        UpdateItemType request = new UpdateItemType();
        request.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        request.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType itemC = new ItemChangeType();
        request.getItemChanges().getItemChange().add(itemC);
        ItemIdType id = new ItemIdType();
        id.setId(distributionList.getId());
        id.setChangeKey(distributionList.getChangeKey());
        itemC.setItemId(id);
        itemC.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        // each address is removed from the list's members by its EWS id
        for (MailAddress ea : addresses) {        
            DeleteItemFieldType del = new DeleteItemFieldType();
            itemC.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(del);
            PathToIndexedFieldType ptf = new PathToIndexedFieldType();     
            if (StringUtil.isNullOrEmpty(ea.getId().getEWSId())) {
                throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
            }
            ptf.setFieldIndex(ea.getId().getEWSId());
            ptf.setFieldURI(DictionaryURIType.DISTRIBUTIONLIST_MEMBERS_MEMBER);
            del.setPath(Factory.createIndexedFieldURI(ptf));
        }        
        ResponseMessageType result = (ResponseMessageType) (buildRequestContext().updateItem(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(EncodedStrings.decode(new byte[]{}),
                                      new Object[]{EnumNames.getName(result.getResponseCode()),
                                      result.getMessageText()}));
        }
        ItemInfoResponseMessageType res = (ItemInfoResponseMessageType)result;
        distributionList.setChangeKey(res.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId().getChangeKey());

    }

	@Override
    public MailAddressCollection expandDistributionList(MailAddress distributionList) {
        if (distributionList == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(distributionList.getAddress())) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
        ExpandDLType request = new ExpandDLType();
        EmailAddressType et = new EmailAddressType();
        et.setEmailAddress(distributionList.getAddress());
        request.setMailbox(et);
        ResponseMessageType result = (ResponseMessageType) (buildRequestContext().expandDL(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{EnumNames.getName(result.getResponseCode()), result.getMessageText()}));
        }
        java.util.List<EmailAddressType> types = ((ExpandDLResponseMessageType)result).getDLExpansion().getMailbox();
        if (types == null)
            throw new ExchangeException(EncodedStrings.decode(new byte[]{}));
        MailAddressCollection mac = new MailAddressCollection();
        for (EmailAddressType emailAddressType : types) {
            mac.addItem(new MailAddress(emailAddressType.getEmailAddress()));
        }
        return mac;
    }


	/**
     * Creates a new distribution list on the Exchange server
     * @param dl A new distribution list to create on the server
     * @param addresss Addresses to be added to the distribution list
     * @return String ID of the created distribution list
     */
    @Override
    public String createDistributionList(ExchangeDistributionList dl, MailAddressCollection addresss) {
        if (dl == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getDisplayName())) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // Prepare a CreateItem request
        CreateItemType request = new CreateItemType();
        // Create an element for the ArrayOfAllItems
        request.setItems(new NonEmptyArrayOfAllItemsType());
        DistributionListType list = new DistributionListType();
        request.getItems().getItemOrMessageOrCalendarItem().add(list);
        request.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        // Prepare DisplayName for the DistributionList item
        list.setDisplayName(dl.getDisplayName());
        if (addresss != null) {
            list.setMembers(new MembersListType());
            for (MailAddress address : addresss) {
                MemberType member = new MemberType();
                list.getMembers().getMember().add(member);
                EmailAddressType t = new EmailAddressType();
                member.setMailbox(t);
                t.setEmailAddress(address.getAddress());
            }
        }

        // Get Response code
        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            HiddenStringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemInfoResponseMessageType createResultMessage = (ItemInfoResponseMessageType) response;

        String listId = (createResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0)).getItemId().getId();

        String changeKey = (createResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey();

        dl.setId(listId);
        dl.setChangeKey(changeKey);
        return listId;
    }

	/**
     * Retrieves a list of distribution lists existing on the Exchange server.
     * @return An array of ExchangeDistributionList instances describing the group information.
     */
    @Override
    public ExchangeDistributionList[] listDistributionLists() {
        FindItemType request = new FindItemType();
        request.setTraversal(ItemQueryTraversalType.SHALLOW);

        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.DEFAULT);

        DistinguishedFolderIdType folder = new DistinguishedFolderIdType();
        folder.setId(DistinguishedFolderIdNameType.CONTACTS);
        request.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        request.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(folder);

        IsEqualToType restrictionItem = new IsEqualToType();
        request.setRestriction(new RestrictionType());
        request.getRestriction().getExistsOrExcludesOrIsEqualTo().add(restrictionItem);
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();

        path.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
        restrictionItem.setPath(Factory.createFieldURI(path));

        restrictionItem.setFieldURIOrConstant(new FieldURIOrConstantType());
        restrictionItem.getFieldURIOrConstant().setConstant(new ConstantValueType());
        restrictionItem.getFieldURIOrConstant().getConstant().setValue(HiddenStringDecoder.decode(new byte[]{}));

        // Execute a request
        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            HiddenStringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        java.util.List<ItemType> list = ((FindItemResponseMessageType) response)
                .getRootFolder().getItems().getItemOrMessageOrCalendarItem();

        if (list == null) {
            return new ExchangeDistributionList[] {};
        }

        ExchangeDistributionList[] lists = new ExchangeDistributionList[list.size()];
        for (int i = 0; i < list.size(); i++) {
            DistributionListType item = (DistributionListType) list.get(i);
            lists[i] = new ExchangeDistributionList();
            lists[i].setDisplayName(item.getDisplayName());
            lists[i].setId(item.getItemId().getId());
            lists[i].setChangeKey(item.getItemId().getChangeKey());
        }
        return lists;
    }

	/**
     * Delete a distirbution list from the server.
     * @param dl An existing distribution list.
     * @param hardDelete Bypasses the recycle bin and permanently deletes the group.
     */
    @Override
    public void deleteDistributionList(ExchangeDistributionList dl, boolean hardDelete) {
        if (dl == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getId())) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // Prepare a DeleteItem request
        DeleteItemType request = new DeleteItemType();
        // Set the DeleteType attribute
        request.setDeleteType(hardDelete ? DisposalType.HARD_DELETE
                : DisposalType.MOVE_TO_DELETED_ITEMS);
        // Create an ItemIds element for the request
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        ItemIdType item = new ItemIdType();
        item.setId(dl.getId());
        item.setChangeKey(dl.getChangeKey());
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
                .add(item);

        // Get Response code
        for (JAXBElement<?> el : buildRequestContext().execute(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ResponseMessageType response = (ResponseMessageType) el.getValue();
            if (response.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(
                        StringUtil.format(
                                HiddenStringDecoder.decode(new byte[]{}),
                                new Object[]{TypeCasts.toText(response.getResponseCode()),
                                        response.getMessageText()}));
            }
        }
    }

	/**
     * Fetches members of a distribution list
     * @param dl An existing distribution list.
     * @return Addresses of all members in a distribution list.
     */
    @Override
    public MailAddressCollection fetchDistributionList(ExchangeDistributionList dl) {
        if (dl == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getId())) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // Create an object reference for the request
        GetItemType request = new GetItemType();

        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        ItemIdType itemId = new ItemIdType();
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
                .add(itemId);
        itemId.setId(dl.getId());

        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            HiddenStringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemType info = ((ItemInfoResponseMessageType) response).getItems()
                .getItemOrMessageOrCalendarItem().get(0);

        if (info == null) {
            throw new ExchangeException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (!TypeCasts.isInstanceOf(info, DistributionListType.class)) {
            throw new ExchangeException(StringUtil.concatAll(new String[] {}));
        }

        MailAddressCollection members = new MailAddressCollection();
        DistributionListType list = (DistributionListType) info;
        dl.setChangeKey(list.getItemId().getChangeKey());
        if (list.getMembers() != null) {
            for (MemberType m : list.getMembers().getMember()) {
                MailAddress address = new MailAddress(m.getMailbox().getEmailAddress());
                address.getId().setEWSId(m.getKey());
                members.addItem(address);
            }
        }
        return members;
    }

	/**
     * Add addresses to an existing distribution list
     * @param list An existing distribution list
     * @param addressCollection Addresses to be added
     */
    @Override
    public void addToDistributionList(ExchangeDistributionList list,
                                      final MailAddressCollection addressCollection) {
        if (list == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (addressCollection == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(list.getId())) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (addressCollection.size() == 0) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // Prepare an UpdateItem request
        UpdateItemType request = new UpdateItemType();
        request.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        request.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType itemChangeType = new ItemChangeType();
        request.getItemChanges().getItemChange().add(itemChangeType);

        ItemIdType item = new ItemIdType();
        item.setId(list.getId());
        item.setChangeKey(list.getChangeKey());
        itemChangeType.setItemId(item);

        itemChangeType.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        AppendToItemFieldType appendToItemFieldType = new AppendToItemFieldType();
        itemChangeType.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField()
                .add(appendToItemFieldType);
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(UnindexedFieldURIType.DISTRIBUTIONLIST_MEMBERS);
        appendToItemFieldType.setPath(Factory.createFieldURI(path));
        DistributionListType dist = new DistributionListType();
        dist.setMembers(new MembersListType());
        appendToItemFieldType.setDistributionList(dist);
        for (MailAddress address : addressCollection) {
            MemberType mt = new MemberType();
            dist.getMembers().getMember().add(mt);
            EmailAddressType email = new EmailAddressType();
            email.setEmailAddress(address.getAddress());
            mt.setMailbox(email);
        }

        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            HiddenStringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemInfoResponseMessageType updateResultMessage = (ItemInfoResponseMessageType) response;

        ItemType t = updateResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0);

        list.setChangeKey(t.getItemId().getChangeKey());
    }


	/**
     * Plays complex content of voice mail at PBX phone.
     * @param itemId Maps to an EWS PlayOnPhoneType object.If the Item isn't found, throws an exception.
     * @param dialString A string that contains the phone number to which the server calls.
     * @return The phoneCallId of the playing voice mail call.
     */
    @Override
    public String playOnPhone(String itemId, String dialString)
    {
        ItemIdType item = new ItemIdType();
        item.setId(itemId);

        PlayOnPhoneType request = new PlayOnPhoneType();
        request.setItemId(item);
        request.setDialString(dialString);

        PlayOnPhoneResponseMessageType response = getWebServiceClient().playOnPhone(request);

        if (response.getResponseClass() == ResponseClassType.SUCCESS)
            return response.getPhoneCallId() != null ? response.getPhoneCallId().getId() : null;
        else
            throw new ExchangeException(StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                                       new Object[]{TypeExtensions.<ResponseCodeType>toString(response.getResponseCode()), response.getMessageText()}));
    }

	@Override
    public String[] getServerTimeZoneIds()
    {
        return fetchServerTimeZoneIds(null);
    }

	@Override
    public String[] getServerTimeZoneIds(final String... elementIDs)
    {
        final IGenericEnumerable<String> elementIDsList = Array.toGenericList(elementIDs);
        return fetchServerTimeZoneIds(elementIDsList);
    }

	/**
     * Gets or sets the timezone for date/time fields in Exchange command and query responses.
     */
    @Override
    public String getTimezoneId()
    {
        synchronized (stateLock)
        {
            return timezoneId;
        }
    }

	@Override
    public void setTimezoneId(final String value)
    {
        synchronized (stateLock)
        {
            if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(timezoneId , value , (short) 4))
                return;

            final ExchangeWebServiceClient service = getWebServiceClient();

            final GetServerTimeZonesType request = new GetServerTimeZonesType();
            {
                request.setIds(new NonEmptyArrayOfTimeZoneIdType());
                request.getIds().getId().add(value);
                request.setReturnFullTimeZoneData(true);
            }
            final GetServerTimeZonesResponseType response = service.getServerTimeZones(request);

            final java.util.List responseMessages = response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
            final GetServerTimeZonesResponseMessageType responseMessage = TypeExtensions.<GetServerTimeZonesResponseMessageType>cast(
                response != null && responseMessages != null && responseMessages.size() > 0
                    ? ( (ResponseMessageType)((JAXBElement)responseMessages.get(0)).getValue() )
                    : null
            , GetServerTimeZonesResponseMessageType.class);

            if (responseMessage != null && responseMessage.getResponseCode() == ResponseCodeType.NO_ERROR)
            {
                if (responseMessage.getTimeZoneDefinitions() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().size() > 0)
                    this.timeZone = responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().get(0);
            }

            // If we couldn't do a full correct lookup, just fill in the timezone
            // the best we can - using the ID.
            if (this.timeZone == null)
            {
                this.timeZone = new TimeZoneDefinitionType();
                this.timeZone.setId(value);
            }

            this.timezoneId = value;
        }
    }

	/**
     * Retrieves the ids of the timezone definitions on the server, filtered by the specified Ids if any are provided.
     */
    public String[] fetchServerTimeZoneIds(IGenericEnumerable<String> elementIDs)
    {
        final GetServerTimeZonesType timeZonesRequest = new GetServerTimeZonesType();
        if (elementIDs != null)
        {
            final List<String> elementIDList = new List<String>();
            elementIDList.addRange(elementIDs);

            if (elementIDList.size() > 0)
            {
                timeZonesRequest.setIds(new NonEmptyArrayOfTimeZoneIdType());
                timeZonesRequest.getIds().getId().addAll(elementIDList);
            }
        }

        final GetServerTimeZonesResponseType response = getWebServiceClient().getServerTimeZones(timeZonesRequest);
        GetServerTimeZonesResponseMessageType responseMessage = (GetServerTimeZonesResponseMessageType)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();

        if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS)
        {
            String[] ids = new String[0];
            if (responseMessage.getTimeZoneDefinitions() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition() != null)
            {
                ids = new String[responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().size()];

                int i = 0;
                for (TimeZoneDefinitionType tz: responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition())
                {
                    ids[i++] = tz.getId();
                }
            }
            return ids;
        }
        else
        {
            throw new ExchangeException(StringExtensions.format(
                         EncodedStrings.decode(new byte[]{}),
                         new Object[]{TypeExtensions.<ResponseCodeType>toString(responseMessage.getResponseCode()),
                         responseMessage.getMessageText()}));
        }
    }

	/**
     * Builds the change list of a Task item using the changes between the two given tasks.
     *
     * @param task the modified task.
     * @param oldTask the original task to compare against.
     */
    @Override
    protected ItemChangeDescriptionType[] buildTaskChanges(ExchangeTask task, ExchangeTask oldTask)
    {
        if (oldTask == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        TaskType taskType = toTaskType(task);
        List<ItemChangeDescriptionType> changes = new List<ItemChangeDescriptionType>();

        if (task.getActualWork() != oldTask.getActualWork())
        {
            SetItemFieldType setActualWork = new SetItemFieldType();
            setActualWork.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setActualWork.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_ACTUAL_WORK);
            setActualWork.setTask(new TaskType());
            setActualWork.getTask().setActualWork(taskType.getActualWork());
            changes.addItem(setActualWork);
        }

        if (task.getTotalWork() != oldTask.getTotalWork())
        {
            SetItemFieldType setTotalWork = new SetItemFieldType();
            setTotalWork.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setTotalWork.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_TOTAL_WORK);
            setTotalWork.setTask(new TaskType());
            setTotalWork.getTask().setTotalWork(taskType.getTotalWork());
            changes.addItem(setTotalWork);
        }

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getBillingInformation(), oldTask.getBillingInformation()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getBillingInformation()))
            {
                SetItemFieldType setBillingInfo = new SetItemFieldType();
                setBillingInfo.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setBillingInfo.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                setBillingInfo.setTask(new TaskType());
                setBillingInfo.getTask().setBillingInformation(taskType.getBillingInformation());
                changes.addItem(setBillingInfo);
            }
            else
            {
                DeleteItemFieldType delBillingInfo = new DeleteItemFieldType();
                delBillingInfo.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delBillingInfo.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                changes.addItem(delBillingInfo);
            }
        }

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getBody(), oldTask.getBody()) || task.isBodyHtml() != oldTask.isBodyHtml())
        {
            if (!StringExtensions.isNullOrEmpty(task.getBody()))
            {
                SetItemFieldType setBody = new SetItemFieldType();
                setBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                setBody.setTask(new TaskType());
                setBody.getTask().setBody(taskType.getBody());
                changes.addItem(setBody);
            }
            else
            {
                DeleteItemFieldType delBody = new DeleteItemFieldType();
                delBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                changes.addItem(delBody);
            }
        }

        if (task.getRecurrencePattern() == null)
        {
            DeleteItemFieldType delRecurrence = new DeleteItemFieldType();
            delRecurrence.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)delRecurrence.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            changes.addItem(delRecurrence);
        }
        else
        {
            SetItemFieldType setBody = new SetItemFieldType();
            setBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            setBody.setTask(new TaskType());
            setBody.getTask().setRecurrence(taskType.getRecurrence());
            changes.addItem(setBody);
        }

        if (task.getCompanies() == null || task.getCompanies().size() < 1)
        {
            DeleteItemFieldType delCompanies = new DeleteItemFieldType();
            delCompanies.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)delCompanies.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            changes.addItem(delCompanies);
        }
        else
        {
            SetItemFieldType setCompanies = new SetItemFieldType();
            setCompanies.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setCompanies.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            setCompanies.setTask(new TaskType());
            setCompanies.getTask().setCompanies(taskType.getCompanies());
            changes.addItem(setCompanies);
        }

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getMileage(), oldTask.getMileage()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getMileage()))
            {
                SetItemFieldType setMileage = new SetItemFieldType();
                setMileage.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setMileage.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                setMileage.setTask(new TaskType());
                setMileage.getTask().setMileage(taskType.getMileage());
                changes.addItem(setMileage);
            }
            else
            {
                DeleteItemFieldType delMileage = new DeleteItemFieldType();
                delMileage.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delMileage.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                changes.addItem(delMileage);
            }
        }

        if (task.getPercentComplete() != oldTask.getPercentComplete())
        {
            SetItemFieldType setPercent = new SetItemFieldType();
            setPercent.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setPercent.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_PERCENT_COMPLETE);
            setPercent.setTask(new TaskType());
            setPercent.getTask().setPercentComplete(taskType.getPercentComplete());
            changes.addItem(setPercent);
        }

        if (task.getPriority() != oldTask.getPriority())
        {
            SetItemFieldType setPriority = new SetItemFieldType();
            setPriority.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setPriority.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_IMPORTANCE);
            setPriority.setTask(new TaskType());
            setPriority.getTask().setImportance(taskType.getImportance());
            changes.addItem(setPriority);
        }

        if (task.getStatus() != oldTask.getStatus())
        {
            SetItemFieldType setStatus = new SetItemFieldType();
            setStatus.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setStatus.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_STATUS);
            setStatus.setTask(new TaskType());
            setStatus.getTask().setStatus(taskType.getStatus());
            changes.addItem(setStatus);
        }

        //Check if due date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldDueDate = convertToUtc(oldTask.getDueDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newDueDate = convertToUtc(task.getDueDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(newDueDate, oldDueDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_DUE_DATE);

                if (DateTime.op_Equality(task.getDueDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delDueDate = new DeleteItemFieldType();
                    delDueDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delDueDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setDueDate(ExchangeHelper.toXmlCalendar(convertToZone(newDueDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setDueDate = new SetItemFieldType();
                    setDueDate.setPath(Factory.createFieldURI(path));
                    setDueDate.setTask(taskType_);
                    changes.addItem(setDueDate);
                }
            }
        }


        //Check if start date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldStartDate = convertToUtc(oldTask.getStartDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newStartDate = convertToUtc(task.getStartDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldStartDate, newStartDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_START_DATE);

                if (DateTime.op_Equality(task.getStartDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delStartDate = new DeleteItemFieldType();
                    delStartDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delStartDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setStartDate(ExchangeHelper.toXmlCalendar(convertToZone(newStartDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setStartDate = new SetItemFieldType();
                    setStartDate.setPath(Factory.createFieldURI(path));
                    setStartDate.setTask(taskType_);
                    changes.addItem(setStartDate);
                }
            }
        }

        //Check if completion date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldCompleteDate = convertToUtc(oldTask.getCompletionDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newCompleteDate = convertToUtc(task.getCompletionDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldCompleteDate, newCompleteDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_COMPLETE_DATE);

                if (DateTime.op_Equality(task.getCompletionDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delCompleteDate = new DeleteItemFieldType();
                    delCompleteDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delCompleteDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setCompleteDate(ExchangeHelper.toXmlCalendar(convertToZone(newCompleteDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setCompleteDate = new SetItemFieldType();
                    setCompleteDate.setPath(Factory.createFieldURI(path));
                    setCompleteDate.setTask(taskType_);
                    changes.addItem(setCompleteDate);
                }
            }
        }

        //Check if reminder date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldReminderDate = convertToUtc(oldTask.getReminderDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newReminderDate = convertToUtc(task.getReminderDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldReminderDate, newReminderDate))
            {
                if (DateTime.op_Equality(task.getReminderDateTime(), DateTime.MinValue))
                {
                    //reset to false if reminder date empty

                    PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                    path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_IS_SET);
                    final TaskType taskType_ = new TaskType();
                    taskType_.setReminderIsSet(false);

                    SetItemFieldType setIsSet = new SetItemFieldType();
                    setIsSet.setPath(Factory.createFieldURI(path));
                    setIsSet.setTask(taskType_);
                    changes.addItem(setIsSet);
                }
                else
                {
                    PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                    path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_DUE_BY);

                    final TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setReminderDueBy(ExchangeHelper.toXmlCalendar(convertToZone(newReminderDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setReminderDueBy = new SetItemFieldType();
                    setReminderDueBy.setPath(Factory.createFieldURI(path));
                    setReminderDueBy.setTask(taskType_);
                    changes.addItem(setReminderDueBy);
                }
            }
        }

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getSubject(), oldTask.getSubject()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getSubject()))
            {
                SetItemFieldType setSubject = new SetItemFieldType();
                setSubject.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setSubject.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                setSubject.setTask(new TaskType());
                setSubject.getTask().setSubject(taskType.getSubject());
                changes.addItem(setSubject);
            }
            else
            {
                // delete the subject
                DeleteItemFieldType delSubject = new DeleteItemFieldType();
                delSubject.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delSubject.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                changes.addItem(delSubject);
            }
        }

        addExtendedPropertyChanges(changes, task);

        return changes.toArray(new ItemChangeDescriptionType[0]);
    }


	// <summary>
	// Uploads the given items to EWS Web Service.
	// </summary>
	// <param name="toUpload"/> <c>ExchangeStreamedItem[]</c> containing the items which should be uploaded
	// to EWS Web Service.
	// <param name="folderId"/> The folder id.
	// <param name="actionType"/> The create action.
	// <returns/> <c>ExchangeUploadItemResult[]</c> containing the result of the operation.
	ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] toUpload, String folderId, CreateActionType actionType)
    {
        if (toUpload == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (toUpload.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        UploadItemsType request = new UploadItemsType();
        NonEmptyArrayOfUploadItemsType items = new NonEmptyArrayOfUploadItemsType();
        request.setItems(items);
        for (int i = 0;i < toUpload.length;i++)
        {
            if (StringExtensions.isNullOrEmpty(toUpload[i].getItemId()))
            {
                if (actionType != CreateActionType.CREATE_NEW)
                {
                    // an item id is required unless a new item is created
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
                }
                
            }
            else if (actionType == CreateActionType.CREATE_NEW)
            {
                throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
            }
            
            items.getItem().add(toUploadItemType(toUpload[i], folderId, actionType));
        }
        
        UploadItemsResponseType response = getBinding().uploadItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                UploadItemsResponseMessageType res = TypeCasts.tryCast(((ResponseMessageType)item.getValue()), UploadItemsResponseMessageType.class);
                if (res != null)
                {
                    result.addItem(toUploadItemResult(res));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeUploadItemResult.class)), ExchangeUploadItemResult[].class);
    }

	// <summary>
	// Converts the EWS Upload result to user-defined <c>ExchangeUploadItemResult</c>.
	// </summary>
	// <param name="result"/> The Web Service result.
	// <returns/> The user-defined result for upload operation.
	ExchangeUploadItemResult toUploadItemResult(UploadItemsResponseMessageType result)
    {
        if (result == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExchangeUploadItemResult res = new ExchangeUploadItemResult();
        res.setSuccessful(result.getResponseClass() == ResponseClassType.SUCCESS);
        if (!res.isSuccessful())
        {
            res.setErrorMessage(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(result.getResponseCode()), result.getMessageText()}));
        }
        
        if (result.getItemId() != null)
        {
            res.setItemId(result.getItemId().getId());
        }
        
        return res;
    }

	// <summary>
	// Converts the given streamed item to a EWS UploadItemType to be uploaded to EWS Web Service.
	// </summary>
	// <param name="exported"/> The streamed item.
	// <param name="folderId"/> The folder id.
	// <param name="actionType"/> The create action.
	// <returns/> The <c>UploadItemType</c> instance.
	UploadItemType toUploadItemType(ExchangeStreamedItem exported, String folderId, CreateActionType actionType)
    {
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        UploadItemType item = new UploadItemType();
        item.setData(exported.getData());
        if (!StringExtensions.isNullOrEmpty(exported.getItemId()))
        {
            item.setItemId(new ItemIdType());
            item.getItemId().setId(exported.getItemId());
        }
        
        item.setParentFolderId(TypeCasts.tryCast(parseFolderId(folderId), FolderIdType.class));
        item.setCreateAction(actionType);
        return item;
    }

    // <summary>
    // Exports items with given item ids into <c>ExchangeStreamedItem[ ]</c>.
    // </summary>
    // <param name="itemIds">The Web Service item ids.</param>
    // <returns/> The <c>ExchangeStreamedItem[ ]</c> instance.
	@Override
    public ExchangeStreamedItem[] exportItems(String... itemIds)
    {
        if (itemIds == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (itemIds.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ErrorTextDecoder.decode(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        ArrayList list = new ArrayList();
        for (String id : itemIds)
        {
            if (!StringExtensions.isNullOrEmpty(id))
            {
                ItemIdType itemIdType = new ItemIdType();
                itemIdType.setId(id);
                list.addItem(itemIdType);
            }
            
        }
        
        if (list.size() <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExportItemsType request = new ExportItemsType();
        NonEmptyArrayOfItemIdsType itemsIds = new NonEmptyArrayOfItemIdsType();
        request.setItemIds(itemsIds);
        itemsIds.getItemId().addAll(list);
        ExportItemsResponseType response = getBinding().exportItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                ResponseMessageType res = (ResponseMessageType)item.getValue();
                if (res.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(res.getResponseCode()), res.getMessageText()}));
                }
                
                ExportItemsResponseMessageType msg = TypeCasts.tryCast(res, ExportItemsResponseMessageType.class);
                if (msg != null)
                {
                    result.addItem(toExportedItem(msg));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeStreamedItem.class)), ExchangeStreamedItem[].class);
    }

	// <summary>
	// Converts the EWS Export result to user-friendly <c>ExchangeStreamedItem</c>.
	// </summary>
	// <param name="exportResult"/> The Web Service result.
	// <returns/> User-friendly export result.
	ExchangeStreamedItem toExportedItem(ExportItemsResponseMessageType exportResult)
    {
        if (exportResult == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (exportResult.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExchangeStreamedItem exported = new ExchangeStreamedItem();
        if (exportResult.getItemId() != null)
        {
            exported.setItemId(exportResult.getItemId().getId());
        }
        
        exported.setData(exportResult.getData());
        return exported;
    }

    // <summary>
    // Disconnects a phone call.
    // </summary>
    // <param name="phoneCallId">The id of the phone call.</param>
	@Override
    public void disconnectPhoneCall(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        DisconnectPhoneCallType request = new DisconnectPhoneCallType();
        request.setPhoneCallId(callId);
        DisconnectPhoneCallResponseMessageType response = getBinding().disconnectPhoneCall(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
    }

    // <summary>
    // Gets information about a phone call.
    // </summary>
    // <param name="phoneCallId">The id of the phone call.</param>
	@Override
    public CallInformation getCallInfo(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        GetPhoneCallInformationType request = new GetPhoneCallInformationType();
        request.setPhoneCallId(callId);
        GetPhoneCallInformationResponseMessageType response = getBinding().getPhoneCallInformation(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        return new CallInformation(convertPhoneCallState(response.getPhoneCallInformation().getPhoneCallState()), convertConnectionFailureCause(response.getPhoneCallInformation().getConnectionFailureCause()), response.getPhoneCallInformation().getSIPResponseCode() != null ? response.getPhoneCallInformation().getSIPResponseCode() : 0, response.getPhoneCallInformation().getSIPResponseText());
    }

	// <summary>
	// Converts the EWS PhoneCallStateType to its integer call state.
	// </summary>
	// <param name="callState">The EWS value.</param>
	// <returns>The result.</returns>
	protected int convertPhoneCallState(PhoneCallStateType callState)
    {
        switch(callState)
        {
            case IDLE:
                return 0;
            case CONNECTING:
                return 1;
            case ALERTED:
                return 2;
            case CONNECTED:
                return 3;
            case DISCONNECTED:
                return 4;
            case INCOMING:
                return 5;
            case TRANSFERRING:
                return 6;
            case FORWARDING:
                return 7;
            default:
                throw new AsposeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {StringDecoder.decodeString(new byte[] {}), TypeCasts.box(callState)}));
        }            
    }

	// <summary>
	// Converts the EWS ConnectionFailureCauseType to its integer failure cause.
	// </summary>
	// <param name="failureCause">The EWS value.</param>
	// <returns>The result.</returns>
	protected int convertConnectionFailureCause(ConnectionFailureCauseType failureCause)
    {
        switch (failureCause)
        {
            case NONE:
                return 0;
            case NO_ANSWER:
                return 2;
            case USER_BUSY:
                return 1;
            case UNAVAILABLE:
                return 3;
            case OTHER:
                return 4;
            default:
            {
                throw new AsposeException(StringExtensions.Format(InstantMessengerList$TextDecoder.decode(""), new Object[] {}));
            }
            
        }            
    }

    // <summary>
    // Gets the UM Configuration.
    // </summary>
    // <returns/> The <see cref="UnifiedMessagingConfiguration"/> instance
    // containing the Unified Messaging Configuration.
	@Override
    public UnifiedMessagingConfiguration getUMConfiguration()
    {
        GetServiceConfigurationType request = new GetServiceConfigurationType();
        request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
        java.util.List<String> keys = new java.util.ArrayList<String>();
        keys.add(StringDecoder.decodeString(new byte[] {}));
        request.getRequestedConfiguration().getConfigurationName().add(Factory2.createArrayOfServiceConfigurationTypeConfigurationName(keys));
        GetServiceConfigurationResponseMessageType response = getBinding().getServiceConfiguration(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        UnifiedMessageServiceConfiguration umConfig = response.getResponseMessages() != null && response.getResponseMessages().getServiceConfigurationResponseMessageType().size() > 0 ? response.getResponseMessages().getServiceConfigurationResponseMessageType().get(0).getUnifiedMessagingConfiguration() : null;
        return umConfig == null ? null : new UnifiedMessagingConfiguration(umConfig.isUmEnabled(), umConfig.getPlayOnPhoneDialString(), umConfig.isPlayOnPhoneEnabled());
    }


	/** 
     Moves the items of a conversation to another folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are moved from; may be empty.
     @param destinationFolderId The folder the conversation items are moved to.
    */
    @Override
    public void moveConversationItems(String conversationId, String contextFolderId, String destinationFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(destinationFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.MOVE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
            if (contextFolder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((contextFolder instanceof FolderIdType) ? contextFolder : null));
            }
            if (contextFolder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((contextFolder instanceof DistinguishedFolderIdType) ? contextFolder : null));
            }
        }
        action.setDestinationFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(destinationFolderId);
        if (folder instanceof FolderIdType) {
            action.getDestinationFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            action.getDestinationFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }

	/** 
     Moves the items of a conversation to the Deleted Items folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are removed from; may be empty.
    */
    @Override
    public void deleteConversationItems(String conversationId, String contextFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.DELETE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        action.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType folder = parseFolderId(contextFolderId);
            if (folder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
            }
            if (folder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
            }
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }

	/** 
     Returns conversations from the specified folder.
      
     @param parentFolderId The folder containing the conversations.
     @return Conversations found in the folder.
    */
    @Override
    public ExchangeConversation[] findConversations(String parentFolderId) {
        if (StringUtil.isNullOrEmpty(parentFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }
        IndexedPageViewType view = new IndexedPageViewType();
        view.setBasePoint(IndexBasePointType.BEGINNING);
        view.setOffset(0);
        FindConversationType request = new FindConversationType();
        request.setIndexedPageItemView(view);
        request.setParentFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(parentFolderId);
        if (folder instanceof FolderIdType) {
            request.getParentFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            request.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        FindConversationResponseMessageType result = buildRequestContext().findConversation(request);
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.enumName(result.getResponseCode()), result.getMessageText()}));
        }
        if (result.getConversations() == null) {
            return new ExchangeConversation[0];
        }
        ExchangeConversation[] conversations = new ExchangeConversation[result.getConversations().getConversation().size()];
        for (int i = 0; i < conversations.length; i++) {
            conversations[i] = convertConversation(result.getConversations().getConversation().get(i));
        }
        return conversations;
    }

	ExchangeConversation convertConversation(ConversationType conversationType) {
        if (conversationType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ExchangeConversation conversation = new ExchangeConversation();
        if (conversationType.getCategories() != null) {
            conversation.getCategories().addRange(conversationType.getCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalCategories() != null) {
            conversation.getGlobalCategories().addRange(conversationType.getGlobalCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemClasses() != null) {
            conversation.getGlobalItemClasses().addRange(conversationType.getGlobalItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueRecipients() != null) {
            conversation.getGlobalUniqueRecipients().addRange(conversationType.getGlobalUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueSenders() != null) {
            conversation.getGlobalUniqueSenders().addRange(conversationType.getGlobalUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueUnreadSenders() != null) {
            conversation.getGlobalUniqueUnreadSenders().addRange(conversationType.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getItemClasses() != null) {
            conversation.getItemClasses().addRange(conversationType.getItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getUniqueRecipients() != null) {
            conversation.getUniqueRecipients().addRange(conversationType.getUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueSenders() != null) {
            conversation.getUniqueSenders().addRange(conversationType.getUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueUnreadSenders() != null) {
            conversation.getUniqueUnreadSenders().addRange(conversationType.getUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemIds() != null) {
            for (Object itemId : conversationType.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getItemIds() != null) {
            for (Object itemId : conversationType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getConversationId() != null) {
            conversation.setConversationId(conversationType.getConversationId().getId());
        }
        conversation.setConversationTopic(conversationType.getConversationTopic());
        conversation.setFlagStatus((conversationType.getFlagStatus() != null) ? convertFlagStatus(conversationType.getFlagStatus()) : -1);
        conversation.setGlobalFlagStatus((conversationType.getGlobalFlagStatus() != null) ? convertFlagStatus(conversationType.getGlobalFlagStatus()) : -1);
        conversation.setHasAttachments(conversationType.isHasAttachments() != null ? conversationType.isHasAttachments() : false);
        conversation.setGlobalHasAttachments(conversationType.isGlobalHasAttachments() != null && conversationType.isGlobalHasAttachments());
        conversation.setGlobalImportance((conversationType.getGlobalImportance() != null) ? convertImportance(conversationType.getGlobalImportance()) : -1);
        if (conversationType.getLastDeliveryTime() != null) {
            conversation.setLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getLastDeliveryTime()));
        }
        if (conversationType.getGlobalLastDeliveryTime() != null) {
            conversation.setGlobalLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getGlobalLastDeliveryTime()));
        }
        if (conversationType.getGlobalMessageCount() != null) {
            conversation.setGlobalMessageCount(conversationType.getGlobalMessageCount());
        }
        if (conversationType.getGlobalSize() != null) {
            conversation.setGlobalSize(conversationType.getGlobalSize());
        }
        if (conversationType.getGlobalUnreadCount() != null) {
            conversation.setGlobalUnreadCount(conversationType.getGlobalUnreadCount());
        }
        if (conversationType.getMessageCount() != null) {
            conversation.setMessageCount(conversationType.getMessageCount());
        }
        if (conversationType.getSize() != null) {
            conversation.setSize(conversationType.getSize());
        }
        if (conversationType.getUnreadCount() != null) {
            conversation.setUnreadCount(conversationType.getUnreadCount());
        }
        conversation.setImportance((conversationType.getImportance() != null) ? convertImportance(conversationType.getImportance()) : -1);
        return conversation;
    }

	int convertFlagStatus(FlagStatusType flagStatus) {
        switch (flagStatus) {
            case COMPLETE:
                return 2;
            case FLAGGED:
                return 1;
            case NOT_FLAGGED:
                return 0;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	/** 
     Creates new items in the specified folder.
      
     @param items The items to create.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the created items.
    */
    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.CREATE_NEW);
    }

	/** 
     Updates the specified items.
      
     @param items The items to update.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the updated items.
    */
    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.UPDATE);
    }


	@Override
    public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions findOptions) {

        if (findOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeWebServiceClient context = buildRequestContext();

        FindMessageTrackingReportRequestType findMessageTrackingReportType
                = buildFindTrackingRequest(findOptions);
        FindMessageTrackingReportResponseMessageType response = context.findMessageTrackingReport(findMessageTrackingReportType);
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(response.getResponseCode()), response.getMessageText()}));
        }

        ArrayList messageTrackingReportInfoList = new ArrayList();
        MessageTrackingReportInfo reportInfo;
        if (response.getMessageTrackingSearchResults() != null) {
            for (FindMessageTrackingSearchResultType searchResult : response.getMessageTrackingSearchResults()
                    .getMessageTrackingSearchResult()) {
                reportInfo = convertSearchResult(searchResult);
                messageTrackingReportInfoList.addItem(reportInfo);
            }
        }
        return TypeCasts.cast(messageTrackingReportInfoList.toArray(TypeCasts.typeOf(MessageTrackingReportInfo.class)), MessageTrackingReportInfo[].class);
    }

	MessageTrackingReportInfo convertSearchResult(FindMessageTrackingSearchResultType searchResult) {
        if (searchResult == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MessageTrackingReportInfo reportInfo = new MessageTrackingReportInfo();

        reportInfo.setMessageTrackingReportId(searchResult.getMessageTrackingReportId());
        reportInfo.setPreviousHopServer(searchResult.getPreviousHopServer());

        if (searchResult.getRecipients() != null) {
            for (EmailAddressType mailbox : searchResult.getRecipients().getMailbox()) {
                reportInfo.getRecipients().addMailAddress(new MailAddress(mailbox.getEmailAddress(), mailbox.getName()));
            }
        }
        if (searchResult.getSender() != null) {
            reportInfo.setSender(new MailAddress(searchResult.getSender().getEmailAddress(), searchResult.getSender().getName()));
        }
        reportInfo.setSubject(searchResult.getSubject());
        reportInfo.setSubmittedTime(ExchangeHelper.toDateTime(searchResult.getSubmittedTime()));

        return reportInfo;
    }

	FindMessageTrackingReportRequestType buildFindTrackingRequest(FindMessageTrackingReportOptions findOptions) {
        if (StringUtil.isNullOrEmpty(findOptions.getDomain())) {
            throw new ExchangeException(ResourceDecoder.decodeString(new byte[]{}));
        }
        FindMessageTrackingReportRequestType findMessageTrackingReportType = new FindMessageTrackingReportRequestType();
        findMessageTrackingReportType.setDomain(findOptions.getDomain());
        if (!StringUtil.isNullOrEmpty(findOptions.getScope())) {
            findMessageTrackingReportType.setScope(findOptions.getScope());
        }
        if (findOptions.getSender() != null) {
            findMessageTrackingReportType.setSender(convertToEmailAddressType(findOptions.getSender()));
        }
        if (findOptions.getRecipient() != null) {
            findMessageTrackingReportType.setRecipient(convertToEmailAddressType(findOptions.getRecipient()));
        }
        if (findOptions.getFederatedDeliveryMailbox() != null) {
            findMessageTrackingReportType.setFederatedDeliveryMailbox(convertToEmailAddressType(findOptions.getFederatedDeliveryMailbox()));
        }

        if (!StringUtil.isNullOrEmpty(findOptions.getSubject())) {
            findMessageTrackingReportType.setSubject(findOptions.getSubject());
        }
        if (!StringUtil.isNullOrEmpty(findOptions.getDiagnosticsLevel())) {
            findMessageTrackingReportType.setDiagnosticsLevel(findOptions.getDiagnosticsLevel());
        }
        if (!StringUtil.isNullOrEmpty(findOptions.getMessageId())) {
            findMessageTrackingReportType.setMessageId(findOptions.getMessageId());
        }

        if (DateTime.op_Inequality(findOptions.getStartDateTimeRaw(), DateTime.MinValue)) {
            findMessageTrackingReportType.setStartDateTime(ExchangeHelper.toXmlCalendarViaDate(findOptions.getStartDateTimeRaw().Clone()));
        }

        if (DateTime.op_Inequality(findOptions.getEndDateTimeRaw(), DateTime.MinValue)) {
            findMessageTrackingReportType.setEndDateTime(ExchangeHelper.toXmlCalendarViaDate(findOptions.getEndDateTimeRaw().Clone()));
        }
        return findMessageTrackingReportType;
    }

	@Override
    public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions getOptions) {
        if (getOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeWebServiceClient context = buildRequestContext();

        GetMessageTrackingReportRequestType getMessageTrackingReportType = buildGetTrackingRequest(getOptions);
        GetMessageTrackingReportResponseMessageType messageTrackingResponse = context.getMessageTrackingReport(getMessageTrackingReportType);

        if (messageTrackingResponse.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(messageTrackingResponse.getResponseCode()), messageTrackingResponse.getMessageText()}));
        }
        if (messageTrackingResponse.getMessageTrackingReport() == null) {
            return null;
        }

        MessageTrackingReport trackingReport = convertTrackingReport(messageTrackingResponse.getMessageTrackingReport());
        return trackingReport;
    }

	MessageTrackingReport convertTrackingReport(MessageTrackingReportType reportType) {
        if (reportType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MessageTrackingReport report = new MessageTrackingReport();
        if (reportType.getSender() != null) {
            report.setSender(new MailAddress(reportType.getSender().getEmailAddress(), reportType.getSender().getName()));
        }
        report.setSubject(reportType.getSubject());
        if (reportType.getSubmitTime() != null) {
            report.setSubmitTime(ExchangeHelper.toDateTime(reportType.getSubmitTime()));
        }

        if (reportType.getOriginalRecipients() != null) {
            MailAddressCollection originalRecipients = new MailAddressCollection();
            for (int i = 0; i < reportType.getOriginalRecipients().getAddress().size(); i++) {
                if (reportType.getOriginalRecipients().getAddress().get(i) != null) {
                    EmailAddressType ea = reportType.getOriginalRecipients().getAddress().get(i);
                    originalRecipients.addMailAddress(new MailAddress(ea.getEmailAddress(), ea.getName()));
                }
            }
            report.setOriginalRecipients(originalRecipients);
        }

        if (reportType.getRecipientTrackingEvents() != null) {
            RecipientTrackingEvent[] recipientTrackingEvents
                    = new RecipientTrackingEvent[reportType.getRecipientTrackingEvents()
                    .getRecipientTrackingEvent().size()];
            for (int i = 0; i < reportType.getRecipientTrackingEvents()
                    .getRecipientTrackingEvent().size(); i++) {
                if (reportType.getRecipientTrackingEvents()
                        .getRecipientTrackingEvent().get(i) != null) {
                    recipientTrackingEvents[i] = convertRecipientTrackingEvent(reportType.getRecipientTrackingEvents()
                            .getRecipientTrackingEvent().get(i));
                }
            }
            report.setRecipientTrackingEvents(recipientTrackingEvents);
        }

        return report;
    }

	RecipientTrackingEvent convertRecipientTrackingEvent(RecipientTrackingEventType eventType) {
        if (eventType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        RecipientTrackingEvent event = new RecipientTrackingEvent();

        event.setBccRecipient(eventType.isBccRecipient() != null && eventType.isBccRecipient());
        event.setDate(ExchangeHelper.toDateTime(eventType.getDate()));
        event.setDeliveryStatus(eventType.getDeliveryStatus());

        event.setEventDescription(eventType.getEventDescription());
        if (eventType.getEventData() != null) {
            event.getEventData().addRange(eventType.getEventData().getString().toArray(new String[0]));
        }
        event.setHiddenRecipient(eventType.isHiddenRecipient() != null && eventType.isHiddenRecipient());
        if (eventType.getInternalId() != null) {
            int[] temp = new int[1];
            Int32Parser.tryParse(eventType.getInternalId().toString(), temp);
            event.setInternalId(temp[0]);
        }
        if (eventType.getRecipient() != null) {
            event.setRecipient(new MailAddress(eventType.getRecipient().getEmailAddress(), eventType.getRecipient().getName()));
        }
        event.setServer(eventType.getServer());
        event.setUniquePathId(eventType.getUniquePathId());

        return event;
    }

	GetMessageTrackingReportRequestType buildGetTrackingRequest(GetMessageTrackingReportOptions getOptions) {
        GetMessageTrackingReportRequestType getMessageTrackingReportType = new GetMessageTrackingReportRequestType();

        if (!StringUtil.isNullOrEmpty(getOptions.getScope())) {
            getMessageTrackingReportType.setScope(getOptions.getScope());
        }
        if (getOptions.getRecipientFilter()  != null) {
            getMessageTrackingReportType.setRecipientFilter(convertToEmailAddressType(getOptions.getRecipientFilter()));
        }
        if (!StringUtil.isNullOrEmpty(getOptions.getDiagnosticsLevel())) {
            getMessageTrackingReportType.setDiagnosticsLevel(getOptions.getDiagnosticsLevel());
        }
        if (!StringUtil.isNullOrEmpty(getOptions.getMessageTrackingReportId())) {
            getMessageTrackingReportType.setMessageTrackingReportId(getOptions.getMessageTrackingReportId());
        }

        if(getOptions.getReportTemplate()>=0 && getOptions.getReportTemplate() < 2) {
            getMessageTrackingReportType.setReportTemplate(toDistinguishedUser(getOptions.getReportTemplate()));
        }

        getMessageTrackingReportType.setReturnQueueEvents(getOptions.getReturnQueueEvents());

        return getMessageTrackingReportType;
    }

	MessageTrackingReportTemplateType toDistinguishedUser(int templateName) {
        switch (templateName) {

            case 0:
                return MessageTrackingReportTemplateType.SUMMARY;

            case 1:
                return MessageTrackingReportTemplateType.RECIPIENT_PATH;
            default:

                throw new IllegalArgumentException(com.aspose.email.ResourceDecoder.decodeString(new byte[]{}));
        }



    }

	@Override
    public void setConversationReadState(String conversationId, String contextFolderId, boolean isRead) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            throw new ExchangeException(StringUtil.format(ErrorTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }

        ApplyConversationActionType applyConversationActionType = new ApplyConversationActionType();
        applyConversationActionType
                .setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType conversationActionType = new ConversationActionType();
        applyConversationActionType
                .getConversationActions()
                .getConversationAction().add(conversationActionType);
        conversationActionType.setAction(ConversationActionTypeType.SET_READ_STATE);
        conversationActionType
                .setConversationId(new ItemIdType());
        conversationActionType
                .getConversationId().setId(conversationId);

        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            conversationActionType
                    .setContextFolderId((new TargetFolderIdType()));

            BaseFolderIdType baseFolderId = parseFolderId(contextFolderId);

            if (baseFolderId instanceof FolderIdType) {
                conversationActionType
                        .getContextFolderId().setFolderId((FolderIdType) baseFolderId);
            }
            if (baseFolderId instanceof DistinguishedFolderIdType) {
                conversationActionType
                        .getContextFolderId()
                        .setDistinguishedFolderId((DistinguishedFolderIdType) baseFolderId);
            }
        }

        conversationActionType.setIsRead(isRead);

        ApplyConversationActionResponseType response = buildRequestContext().applyConversationAction(applyConversationActionType);
        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0) {
            return;
        }
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	@Override
    public void copyConversationItems(String conversationId, String contextFolderId, String destinationFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(destinationFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            throw new ExchangeException(StringUtil.format(ErrorTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }

        ApplyConversationActionType applyConversationActionType = new ApplyConversationActionType();
        applyConversationActionType
                .setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType conversationActionType = new ConversationActionType();
        applyConversationActionType
                .getConversationActions()
                .getConversationAction().add(conversationActionType);
        conversationActionType.setAction(ConversationActionTypeType.COPY);
        conversationActionType
                .setConversationId(new ItemIdType());
        conversationActionType
                .getConversationId().setId(conversationId);

        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            conversationActionType
                    .setContextFolderId((new TargetFolderIdType()));

            BaseFolderIdType baseFolderId = parseFolderId(contextFolderId);

            if (baseFolderId instanceof FolderIdType) {
                conversationActionType
                        .getContextFolderId().setFolderId((FolderIdType) baseFolderId);
            }
            if (baseFolderId instanceof DistinguishedFolderIdType) {
                conversationActionType
                        .getContextFolderId()
                        .setDistinguishedFolderId((DistinguishedFolderIdType) baseFolderId);
            }
        }


        conversationActionType
                .setDestinationFolderId(new TargetFolderIdType());
        BaseFolderIdType destinationFolderType = parseFolderId(destinationFolderId);

        if (destinationFolderType instanceof FolderIdType) {
            conversationActionType
                    .getDestinationFolderId().setFolderId((FolderIdType) destinationFolderType);
        }
        if (destinationFolderType instanceof DistinguishedFolderIdType) {
            conversationActionType
                    .getDestinationFolderId()
                    .setDistinguishedFolderId((DistinguishedFolderIdType) destinationFolderType);
        }


        ApplyConversationActionResponseType response = buildRequestContext().applyConversationAction(applyConversationActionType);
        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0) {
            return;
        }
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }


	MailTips convertMailTips(com.aspose.email.ms.schemas.exchange.services._2006.types.MailTips mailTips) {
        if (mailTips == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MailTips convertedMailTips = new MailTips();

        convertedMailTips.setCustomMailTip(mailTips.getCustomMailTip());
        convertedMailTips.setDeliveryRestricted((mailTips.isDeliveryRestricted()==null)?false:mailTips.isDeliveryRestricted());
        convertedMailTips.setDeliveryRestrictedSet((mailTips.isDeliveryRestricted()==null)?false:true);
        convertedMailTips.setInvalidRecipient((mailTips.isInvalidRecipient() == null)?false:mailTips.isInvalidRecipient());

        convertedMailTips.setInvalidRecipientSet((mailTips.isInvalidRecipient() == null)?false:true);
        convertedMailTips.setModerated((mailTips.isIsModerated()==null)?false: mailTips.isIsModerated());

        convertedMailTips.setModeratedSet((mailTips.isIsModerated()==null)?false:true);
        convertedMailTips.setMailboxFull((mailTips.isMailboxFull() == null)?false:mailTips.isMailboxFull());

        convertedMailTips.setMailboxFullSet((mailTips.isMailboxFull() == null) ? false : true);
        if (mailTips.getExternalMemberCount() != null)
	    {
            convertedMailTips.setExternalMemberCount(mailTips.getExternalMemberCount());
	    }

	    if (mailTips.getMaxMessageSize()!=null)
	    {
            convertedMailTips.setMaxMessageSize(mailTips.getMaxMessageSize());
	    }

	    if (mailTips.getOutOfOffice() != null)
	    {
            convertedMailTips.setOutOfOffice(convertOutOfOfficeMailTip(mailTips.getOutOfOffice()));			
	    }

	    if (mailTips.getPendingMailTips() != null && mailTips.getPendingMailTips().size() > 0)
	    {
            convertedMailTips.setPendingMailTip((int)toLongValue(mailTips.getPendingMailTips().get(0)));
	    }

	    if (mailTips.getRecipientAddress()!= null)
	    {
            convertedMailTips.setRecipientAddress(new MailAddress(mailTips.getRecipientAddress().getEmailAddress(), mailTips.getRecipientAddress().getName()));
	    }

	    if (mailTips.getTotalMemberCount() != null)
	    {
            convertedMailTips.setTotalMemberCount(mailTips.getTotalMemberCount());
	    }

        return convertedMailTips;
    }

	OutOfOfficeMailTip convertOutOfOfficeMailTip(com.aspose.email.ms.schemas.exchange.services._2006.types.OutOfOfficeMailTip eventOutOfOfficeMailTip)
    {
        if (eventOutOfOfficeMailTip == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ReplyBody replyBody = null;
        DateRange duration = null;
        String language="";

        // convert ReplyBody.
        if (eventOutOfOfficeMailTip.getReplyBody()!=null)
        {
            replyBody = new ReplyBody(eventOutOfOfficeMailTip.getReplyBody().getMessage(),language);
        }

        // convert Duration.
        if (eventOutOfOfficeMailTip.getDuration() != null)
        {
            DateTime start = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getStartTime());
            DateTime end = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getEndTime());
            duration = new DateRange(start, end);
        }

        OutOfOfficeMailTip mailTip = new OutOfOfficeMailTip(replyBody, duration);

        return mailTip;
    }

	/**
     * Creates the user configuration
     * 
     * @param configuration
     */
    @Override
    public void createUserConfiguration(UserConfiguration configuration)
    {
        
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        CreateUserConfigurationType request = createUserConfigurationRequest(configuration);

        CreateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	CreateUserConfigurationType createUserConfigurationRequest(UserConfiguration configuration)
    {
        CreateUserConfigurationType request = new CreateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));
        return request;
    }

	/**
     * Updates user configuration in EXCHANGE server.
     * 
     * @param configuration
     */
    @Override
    public void updateUserConfiguration(UserConfiguration configuration)
    {
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        UpdateUserConfigurationType request = updateUserConfigurationRequest(configuration);

        UpdateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response,0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	UpdateUserConfigurationType updateUserConfigurationRequest(UserConfiguration configuration)
    {
        UpdateUserConfigurationType request = new UpdateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));

        return request;
    }

	UserConfigurationType toUserConfigurationType(UserConfiguration configuration)
    {
        
        UserConfigurationType userConfigurationType = new UserConfigurationType();

        if (configuration.getBinaryData() != null)
        {
            userConfigurationType.setBinaryData(configuration.getBinaryData());
        }

        if (configuration.getXmlData() != null)
        {
            userConfigurationType.setXmlData(configuration.getXmlData());
        }

        userConfigurationType.setUserConfigurationName(toUserConfigurationNameType(configuration.getUserConfigurationName()));

        if (!StringUtil.isNullOrEmpty(configuration.getId()))
        {
            userConfigurationType.setItemId(new ItemIdType());
            userConfigurationType.getItemId().setId(configuration.getId());
        }

        if (configuration.getHashtable() != null && configuration.getHashtable().size() > 0)
        {
            ArrayList list = new ArrayList();

            for (DictionaryEntry entry: (Iterable<DictionaryEntry>) configuration.getHashtable())
            {
                UserConfigurationDictionaryEntryType dicEntry = new UserConfigurationDictionaryEntryType();
                dicEntry.setDictionaryKey(toDictionaryObject(entry.getKey()));

                if (dicEntry.getDictionaryKey() == null)
                {
                    continue;
                }

                dicEntry.setDictionaryValue(toDictionaryObject(entry.getValue()));

                if (dicEntry.getDictionaryValue() == null)
                {
                    continue;
                }

                {
                    list.addItem(dicEntry);
                }
            }

            if (list.size() > 0)
            {
                userConfigurationType.setDictionary(new UserConfigurationDictionaryType());
                userConfigurationType.getDictionary().getDictionaryEntry().addAll(list);
            }
        }

        return userConfigurationType;
    }

	/**
     * Converts supported types to UserConfigurationDictionaryObjectType objects.
     * 
     * @param obj The object to convert.
     * @return UserConfigurationDictionaryObjectType, or null for an unsupported type
     */
    static UserConfigurationDictionaryObjectType toDictionaryObject(Object obj)
    {
        UserConfigurationDictionaryObjectType uCDO = new UserConfigurationDictionaryObjectType();

        if (TypeCasts.isInstance(obj, DateTime.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
            uCDO.getValue().add(TypeCasts.castTo(obj, DateTime.class).toUniversalTime().toString(ResourceDecoder.decodeString(new byte[]{})));
        }
        else if (TypeCasts.isInstance(obj, Boolean.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
	        uCDO.getValue().add(StringUtil.toLowerInvariant(obj.toString()));
        }
        else if (TypeCasts.isInstance(obj, Byte.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
	        uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING);
            uCDO.getValue().add((String)obj);
        }
        else if (TypeCasts.isInstance(obj, Integer.class) || TypeCasts.isInstance(obj, Short.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class) || TypeCasts.isInstance(obj, Integer.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String[].class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
	        for (String item : (String[])obj)
	        {
		        uCDO.getValue().add(item);
	        }
        }
        else if (TypeCasts.isInstance(obj, byte[].class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY);

            if (obj != null)
            {
            	byte[] byteArray = (byte[])obj;
                for (int i = 0; i < byteArray.length; i++)
                {
                    uCDO.getValue().add(NumberParser.toByteString(byteArray[i]));
                }
            }
        }
        else
        {
            uCDO = null;
        }

        return uCDO;
    }

	@Override
    public UserConfiguration getUserConfiguration(UserConfigurationName userConfigurationName)
    {
        if (userConfigurationName == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        GetUserConfigurationType request = getUserConfigurationRequest(userConfigurationName);

        GetUserConfigurationResponseType respose = context.send(request);

        if (ExchangeHelper.getResponseMessage(respose, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
        }

	    GetUserConfigurationResponseMessageType resp = (GetUserConfigurationResponseMessageType)ExchangeHelper.getResponseMessage(respose, 0);
        return toUserConfiguration(resp.getUserConfiguration());
    }

	UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
    {
        if (userConfiguration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        UserConfiguration configuration = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));

        if (userConfiguration.getBinaryData() != null)
        {
            configuration.setBinaryData(userConfiguration.getBinaryData());
        }

        if (userConfiguration.getXmlData() != null)
        {
            configuration.setXmlData(userConfiguration.getXmlData());
        }

	    if (userConfiguration.getItemId()!= null && !StringUtil.isNullOrEmpty(userConfiguration.getItemId().getId()))
        {
            configuration.setId(userConfiguration.getItemId().getId());
        }

        if (userConfiguration.getDictionary() != null)
        {
        	for (com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType entry : userConfiguration.getDictionary().getDictionaryEntry())
            {
                Object obj = null;
                Object k = toDictionaryValue(entry.getDictionaryKey());

                if (k == null)
                {
                    continue;
                }

                obj = toDictionaryValue(entry.getDictionaryValue());

                if (obj == null)
                {
                    continue;
                }

                {
                	configuration.getHashtable().addItem(k, obj);
                }
            }
        }

        return configuration;
    }

	Object toDictionaryValue(UserConfigurationDictionaryObjectType dictionaryValue)
    {
        switch (dictionaryValue.getType())
        {
            case DATE_TIME:
                DateTime dt = new DateTime();
            	DateTime[] tempResultDDT8 = {dt};
                boolean resultDate7 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && DateTime.tryParse(dictionaryValue.getValue().get(0), tempResultDDT8));
                tempResultDDT8[0].CloneTo(dt);
                if (resultDate7)
                {
                    return TypeCasts.box(dt);
                }
                break;
            case BOOLEAN:
            	boolean[] temp9 = {false};
            	boolean resultBool10 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && BooleanUtil.tryParseBoolean(dictionaryValue.getValue().get(0) , temp9));
            	boolean bo = temp9[0];
                if (resultBool10)
                {
                	return TypeCasts.box(Boolean.valueOf(bo));
                }
                break;
            case BYTE:
            	byte[] temp11 = {0x00};
            	boolean resultByte12 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && NumberParser.tryParseByte(dictionaryValue.getValue().get(0), temp11));
            	byte bb = (temp11[0]);
                if (resultByte12)
                {
                	return TypeCasts.box(Byte.valueOf(bb));
                }
                break;
            case STRING:
                if (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0)
                {
                	return dictionaryValue.getValue().get(0);
                }
                break;
            case INTEGER_32:
	            int[] temp13 = {0};
	            boolean resultShort14 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int32Parser.tryParse(dictionaryValue.getValue().get(0), temp13));
	            int s = (temp13[0]);
	            if (resultShort14)
	            {
	                return TypeCasts.box(Integer.valueOf(s));
	            }
	            break;
            case UNSIGNED_INTEGER_32:
	            long[] temp15 = {0};
	            boolean resultUShort16 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp15));
	            long us = (temp15[0]);
	            if (resultUShort16)
	            {
		            return TypeCasts.box(Long.valueOf(us));
	            }
	            break;
            case INTEGER_64:
		        long[] temp17 = {0};
		        boolean resultInt18 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int64Parser.tryParse(dictionaryValue.getValue().get(0), temp17));
		        long i = (temp17[0]);
	            if (resultInt18)
	            {
	                return TypeCasts.box(Long.valueOf(i));
	            }
	            break;
            case UNSIGNED_INTEGER_64:
	            long[] temp19 = {0};
	            boolean resultUint20 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UnsignedInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp19));
	            long ui = (temp19[0]);
	            if (resultUint20)
	            {
		            return TypeCasts.box(Long.valueOf(ui));
	            }
                break;
            case STRING_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	return dictionaryValue.getValue();
                }
	            break;
            case BYTE_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	ArrayList list = new ArrayList();

                    for (String val: dictionaryValue.getValue())
                    {                    	
                    	byte[] temp21 = {0x00};
                    	boolean resultVal22 = NumberParser.tryParseByte(val, temp21);
                    	byte b = (temp21[0]);
                        if (resultVal22)
                        {
                            list.addItem(TypeCasts.box(Byte.valueOf(b)));
                        }
                    }

                    return list;
                }
	            break;
            default:
                return null;
        }

        return null;
    }

	UserConfigurationName toUserConfigurationName(UserConfigurationNameType type)
    {
        if (type == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        String name = type.getName();
        String folderId = null;

        if (type.getFolderId() != null)
        {
        	folderId = formatFolderId(type.getFolderId());
        }

        if (type.getDistinguishedFolderId() != null)
        {
        	folderId = type.getDistinguishedFolderId().getId().value();
        }

        return new UserConfigurationName(name, folderId);
    }

	@Override
    public void deleteUserConfiguration(UserConfigurationName userConfigurationName)
    {
	    if (userConfigurationName == null)
	    {
		    throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
	    }

	    // create request and send it to the host server.
	    ExchangeWebServiceClient context = buildRequestContext();

	    DeleteUserConfigurationType request = deleteUserConfigurationRequest(userConfigurationName);

	    DeleteUserConfigurationResponseType respose = context.send(request);

	    if (ExchangeHelper.getResponseMessage(respose,0).getResponseClass() != ResponseClassType.SUCCESS)
	    {
		    throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
	    }
    }

	DeleteUserConfigurationType deleteUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
	    DeleteUserConfigurationType request = new DeleteUserConfigurationType();

	    request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
	    return request;
    }

	UserConfigurationNameType toUserConfigurationNameType(UserConfigurationName userConfigurationName)
    {
	    UserConfigurationNameType configurationNameType = new UserConfigurationNameType();
	    configurationNameType.setName(userConfigurationName.getName());
        if (!StringUtil.isNullOrEmpty(userConfigurationName.getFolderId()))
	    {
		    BaseFolderIdType folderId = parseFolderId(userConfigurationName.getFolderId());

		    if (folderId instanceof FolderIdType)
		    {
                configurationNameType.setFolderId((FolderIdType)folderId);
		    }

		    if (folderId instanceof DistinguishedFolderIdType)
		    {
                configurationNameType.setDistinguishedFolderId((DistinguishedFolderIdType)folderId);
		    }
        }            

	    return configurationNameType;
    }

	GetUserConfigurationType getUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
        GetUserConfigurationType request = new GetUserConfigurationType();
        request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
        request.getUserConfigurationProperties().add(ResourceDecoder.decodeString(new byte[]{}));
        return request;
    }


	RulePredicatesType toRulePredicatesType(RulePredicates predicates) {
	RulePredicatesType type = new RulePredicatesType();
	if (predicates.getCategories() != null && predicates.getCategories().size() > 0) {
		type.setCategories(new ArrayOfStringsType());
		for (String item : predicates.getCategories()) {
			type.getCategories().getString().add(item);
		}
	}

	if (predicates.containsBodyStrings() != null && predicates.containsBodyStrings().size() > 0) {
		type.setContainsBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsBodyStrings()) {
			type.getContainsBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsHeaderStrings() != null && predicates.containsHeaderStrings().size() > 0) {
		type.setContainsHeaderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsHeaderStrings()) {
			type.getContainsHeaderStrings().getString().add(item);
		}
	}

	if (predicates.containsRecipientStrings() != null && predicates.containsRecipientStrings().size() > 0) {
		type.setContainsRecipientStrings(new ArrayOfStringsType());
		for (String item : predicates.containsRecipientStrings()) {
			type.getContainsRecipientStrings().getString().add(item);
		}
	}

	if (predicates.containsSenderStrings() != null && predicates.containsSenderStrings().size() > 0) {
		type.setContainsSenderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSenderStrings()) {
			type.getContainsSenderStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectOrBodyStrings() != null && predicates.containsSubjectOrBodyStrings().size() > 0) {
		type.setContainsSubjectOrBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectOrBodyStrings()) {
			type.getContainsSubjectOrBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectStrings() != null && predicates.containsSubjectStrings().size() > 0) {
		type.setContainsSubjectStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectStrings()) {
			type.getContainsSubjectStrings().getString().add(item);
		}
	}

	if (predicates.getFlaggedForAction() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(FlaggedForAction.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getFlaggedForAction())))) {
		type.setFlaggedForAction(toFlaggedForAction(predicates.getFlaggedForAction()));
	}

	if (predicates.getFromAddresses() != null && predicates.getFromAddresses().size() > 0) {
		type.setFromAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getFromAddresses().size(); i++) {
			type.getFromAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getFromAddresses().get_Item(i)));
		}
	}

	if (predicates.getFromConnectedAccounts() != null && predicates.getFromConnectedAccounts().size() > 0) {
		type.setFromConnectedAccounts(new ArrayOfStringsType());
		for (String item : predicates.getFromConnectedAccounts()) {
			type.getFromConnectedAccounts().getString().add(item);
		}
	}

	if (predicates.getImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getImportance())))) {
		type.setImportance(toImportance(predicates.getImportance()));
	}

	// Each boolean predicate uses two bits: one for "true", one for "false"; it is set only when either bit is present.
	if ((predicates.getRulePredicateFlags() & 196608) > 0) {
		type.setHasAttachments((predicates.getRulePredicateFlags() & 65536) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3) > 0) {
		type.setIsApprovalRequest(
				(predicates.getRulePredicateFlags() & 1) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12) > 0) {
		type.setIsAutomaticForward(
				(predicates.getRulePredicateFlags() & 4) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 48) > 0) {
		type.setIsAutomaticReply(
				(predicates.getRulePredicateFlags() & 16) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 192) > 0) {
		type.setIsEncrypted((predicates.getRulePredicateFlags() & 64) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 768) > 0) {
		type.setIsMeetingRequest(
				(predicates.getRulePredicateFlags() & 256) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3072) > 0) {
		type.setIsMeetingResponse(
				(predicates.getRulePredicateFlags() & 1024) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12288) > 0) {
		type.setIsNDR((predicates.getRulePredicateFlags() & 4096) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 49152) > 0) {
		type.setIsPermissionControlled(
				(predicates.getRulePredicateFlags() & 16384) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 786432) > 0) {
		type.setIsReadReceipt(
				(predicates.getRulePredicateFlags() & 262144) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3145728) > 0) {
		type.setIsSigned((predicates.getRulePredicateFlags() & 1048576) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12582912) > 0) {
		type.setIsVoicemail(
				(predicates.getRulePredicateFlags() & 4194304) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 201326592) > 0) {
		type.setSentCcMe((predicates.getRulePredicateFlags() & 67108864) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 805306368) > 0) {
		type.setSentOnlyToMe(
				(predicates.getRulePredicateFlags() & 268435456) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 50331648) > 0) {
		if ((predicates.getRulePredicateFlags() & 16777216) > 0) {
			type.setSentToMe(true);
		} else {
			type.setNotSentToMe(true);
		}
	}

	if ((predicates.getRulePredicateFlags() & 1073741824) > 0) {
		type.setSentToOrCcMe(true);
	}

	if (predicates.getItemClasses() != null && predicates.getItemClasses().size() > 0) {
		type.setItemClasses(new ArrayOfStringsType());
		for (String item : predicates.getItemClasses()) {
			type.getItemClasses().getString().add(item);
		}
	}

	if (predicates.getMessageClassifications() != null && predicates.getMessageClassifications().size() > 0) {
		type.setMessageClassifications(new ArrayOfStringsType());
		for (String item : predicates.getMessageClassifications()) {
			type.getMessageClassifications().getString().add(item);
		}
	}

	if (predicates.getSensitivity() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(SensitivityChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getSensitivity())))) {
		type.setSensitivity(toSensitivity(predicates.getSensitivity()));
	}

	if (predicates.getSentToAddresses() != null && predicates.getSentToAddresses().size() > 0) {
		type.setSentToAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getSentToAddresses().size(); i++) {
			type.getSentToAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getSentToAddresses().get_Item(i)));
		}
	}

	if (predicates.getWithinDateRange() != null) {
		type.setWithinDateRange(toRulePredicateDateRangeType(predicates.getWithinDateRange()));
	}

	if (predicates.getWithinSizeRange() != null) {
		type.setWithinSizeRange(toRulePredicateSizeRangeType(predicates.getWithinSizeRange()));
	}

	return type;
}

	FlaggedForActionType toFlaggedForAction(int value) {
	switch (value) {
	case 0:
		return FlaggedForActionType.ANY;
	case 1:
		return FlaggedForActionType.CALL;
	case 2:
		return FlaggedForActionType.DO_NOT_FORWARD;
	case 3:
		return FlaggedForActionType.FOLLOW_UP;
	case 4:
		return FlaggedForActionType.FYI;
	case 5:
		return FlaggedForActionType.FORWARD;
	case 6:
		return FlaggedForActionType.NO_RESPONSE_NECESSARY;
	case 7:
		return FlaggedForActionType.READ;
	case 8:
		return FlaggedForActionType.REPLY;
	case 9:
		return FlaggedForActionType.REPLY_TO_ALL;
	case 10:
		return FlaggedForActionType.REVIEW;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	ImportanceChoicesType toImportance(int value) {
	switch (value) {
	case 0:
		return ImportanceChoicesType.LOW;
	case 1:
		return ImportanceChoicesType.NORMAL;
	case 2:
		return ImportanceChoicesType.HIGH;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	SensitivityChoicesType toSensitivity(int value) {
	switch (value) {
	case 0:
		return SensitivityChoicesType.NORMAL;
	case 1:
		return SensitivityChoicesType.PERSONAL;
	case 2:
		return SensitivityChoicesType.PRIVATE;
	case 3:
		return SensitivityChoicesType.CONFIDENTIAL;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	RulePredicateSizeRangeType toRulePredicateSizeRangeType(SizeRange range) {
	RulePredicateSizeRangeType type = new RulePredicateSizeRangeType();
	if (range.getMaximumSize() > 0) {
		type.setMaximumSize(range.getMaximumSize());
	}

	if (range.getMinimumSize() > 0) {
		type.setMinimumSize(range.getMinimumSize());
	}

	return type;
}

	RulePredicateDateRangeType toRulePredicateDateRangeType(DateRange range) {
	RulePredicateDateRangeType type = new RulePredicateDateRangeType();
	if (DateTime.op_Inequality(range.getStartDateTime(), DateTime.MinValue)) {
		type.setStartDateTime(ExchangeHelper.toXmlCalendarViaDate(range.getStartDateTime().Clone()));
	}

	if (DateTime.op_Inequality(range.getEndDateTime(), DateTime.MinValue)) {
		type.setEndDateTime(ExchangeHelper.toXmlCalendarViaDate(range.getEndDateTime().Clone()));
	}

	return type;
}

	RuleActionsType toRuleActionsType(RuleActions actions) {
	RuleActionsType type = new RuleActionsType();
	if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
		type.setAssignCategories(new ArrayOfStringsType());
		for (String item : actions.getAssignCategories()) {
			type.getAssignCategories().getString().add(item);
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getCopyToFolder())) {
		type.setCopyToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getCopyToFolder());
		if (type1 instanceof FolderIdType) {
			type.getCopyToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setDelete(actions.getDelete());
	if (actions.getForwardAsAttachmentToRecipients() != null
			&& actions.getForwardAsAttachmentToRecipients().size() > 0) {
		type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++) {
			type.getForwardAsAttachmentToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardAsAttachmentToRecipients().get_Item(i)));
		}
	}

	if (actions.getForwardToRecipients() != null && actions.getForwardToRecipients().size() > 0) {
		type.setForwardToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardToRecipients().size(); i++) {
			type.getForwardToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardToRecipients().get_Item(i)));
		}
	}

	type.setMarkAsRead(actions.getMarkAsRead());
	if (actions.getMarkImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(actions.getMarkImportance())))) {
		type.setMarkImportance(toImportance(actions.getMarkImportance()));
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getMoveToFolder())) {
		type.setMoveToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getMoveToFolder());
		if (type1 instanceof FolderIdType) {
			type.getMoveToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getMoveToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setPermanentDelete(actions.getPermanentDelete());
	if (actions.getRedirectToRecipients() != null && actions.getRedirectToRecipients().size() > 0) {
		type.setRedirectToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getRedirectToRecipients().size(); i++) {
			type.getRedirectToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getRedirectToRecipients().get_Item(i)));
		}
	}

	if (actions.getSendSMSAlertToRecipients() != null && actions.getSendSMSAlertToRecipients().size() > 0) {
		type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++) {
			type.getSendSMSAlertToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getSendSMSAlertToRecipients().get_Item(i)));
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getServerReplyWithMessage())) {
		type.setServerReplyWithMessage(new ItemIdType());
		type.getServerReplyWithMessage().setId(actions.getServerReplyWithMessage());
	}

	type.setStopProcessingRules(actions.getStopProcessingRules());
	return type;
}

	String describeRuleOperationErrors(UpdateInboxRulesResponseType responseMessage) {
	if (responseMessage.getRuleOperationErrors() != null
			&& responseMessage.getRuleOperationErrors().getRuleOperationError().size() > 0) {
		com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
		for (RuleOperationErrorType error : responseMessage.getRuleOperationErrors().getRuleOperationError()) {
			sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
			if (error.getValidationErrors() != null && error.getValidationErrors().getError().size() > 0) {
				sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
				for (RuleValidationErrorType validateError : error.getValidationErrors().getError()) {
					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getFieldURI()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getFieldValue())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getFieldValue() });
					}

					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getErrorCode()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getErrorMessage())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getErrorMessage() });
					}

					sb.appendLineSeparator();
				}

			}

		}

		return sb.toString();
	}

	return null;
}

	@Override
public MailTips[] getMailTips(GetMailTipsOptions options) {
	if (options == null) {
		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
	}

	GetMailTipsType type = new GetMailTipsType();
	type.getMailTipsRequested().add(getMailTipsName(options.getMailTipsRequested()));
	type.setSendingAs(convertToEmailAddressType(options.getSendingAs()));
	type.setRecipients(new ArrayOfRecipientsType());
	for (int i = 0; i < options.getRecipients().size(); i++) {
		type.getRecipients().getMailbox().add(convertToEmailAddressType(options.getRecipients().get_Item(i)));
	}

	GetMailTipsResponseMessageType responseMessage = buildRequestContext().getMailTips(type);
	if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
		throw new ExchangeException(
				com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(responseMessage.getResponseCode()),
								responseMessage.getMessageText() }));
	}

	ArrayList tips = new ArrayList();
	if (responseMessage.getResponseMessages() != null) {
		for (MailTipsResponseMessageType message : responseMessage.getResponseMessages()
				.getMailTipsResponseMessageType()) {
			tips.addItem(convertMailTips(message.getMailTips()));
		}

	}

	return com.aspose.email.internal.eh.TypeCasts.castArray(
			tips.toArray(com.aspose.email.internal.eh.TypeCasts.typeOf(MailTips.class)), MailTips[].class);
}

	String getMailTipsName(int value) {
	return com.aspose.email.system.Enum.getName(MailTipsType.class, value);
}

	long getMailTipsValue(String value) {
	return com.aspose.email.system.Enum.getValue(MailTipsType.class, value);
}


	// Converts rule predicates, actions and related settings between the Exchange Web Services types
	// and the library's own model, and builds the requests that create or update inbox rules.
	RulePredicates convertRulePredicates(RulePredicatesType predicatesType) {
        if (predicatesType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        RulePredicates rulePredicates = new RulePredicates();
        if (predicatesType.getCategories() != null) {
            rulePredicates.getCategories().addRange(predicatesType.getCategories().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsBodyStrings() != null) {
            rulePredicates.containsBodyStrings().addRange
                    (predicatesType.getContainsBodyStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsHeaderStrings() != null) {
            rulePredicates.containsHeaderStrings().addRange
                    (predicatesType.getContainsHeaderStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsRecipientStrings() != null) {
            rulePredicates.containsRecipientStrings().addRange
                    (predicatesType.getContainsRecipientStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsSenderStrings() != null) {
            rulePredicates.containsSenderStrings().addRange
                    (predicatesType.getContainsSenderStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsSubjectOrBodyStrings() != null) {
            rulePredicates.containsSubjectOrBodyStrings().addRange
                    (predicatesType.getContainsSubjectOrBodyStrings().getString().
                            toArray(new String[0]));
        }

        if (predicatesType.getContainsSubjectStrings() != null) {
            rulePredicates.containsSubjectStrings().addRange
                    (predicatesType.getContainsSubjectStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getFromConnectedAccounts() != null) {
            rulePredicates.getFromConnectedAccounts().addRange(predicatesType.getFromConnectedAccounts().getString().
                    toArray(new String[0]));
        }

        if (predicatesType.getItemClasses() != null) {
            rulePredicates.getItemClasses().addRange(predicatesType.getItemClasses().getString().
                    toArray(new String[0]));
        }

        if (predicatesType.getMessageClassifications() != null) {
            rulePredicates.getMessageClassifications().addRange
                    (predicatesType.getMessageClassifications().getString().toArray(new String[0]));
        }

        rulePredicates.setFlaggedForAction(predicatesType.getFlaggedForAction() != null ?
                convertFlaggedForAction(predicatesType.getFlaggedForAction()) : -1);

        if (predicatesType.getFromAddresses() != null) {
            for (EmailAddressType address : predicatesType.getFromAddresses().getAddress()) {
                rulePredicates.getFromAddresses().addMailAddress(
                        new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (predicatesType.getSentToAddresses() != null) {
            for (EmailAddressType address : predicatesType.getSentToAddresses().getAddress()) {
                rulePredicates.getSentToAddresses().addMailAddress(
                        new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        rulePredicates.setImportance(predicatesType.getImportance() != null ?
                convertImportance(predicatesType.getImportance()) : -1);
        rulePredicates.setSensitivity(predicatesType.getSensitivity() != null ?
                convertSensitivity(predicatesType.getSensitivity()) : -1);

        if (predicatesType.getWithinDateRange() != null) {
            rulePredicates.setWithinDateRange(convertDateRange(predicatesType.getWithinDateRange()));
        }

        if (predicatesType.getWithinSizeRange() != null) {
            rulePredicates.setWithinSizeRange(convertSizeRange(predicatesType.getWithinSizeRange()));
        }

        // Each tri-state predicate sets one bit when true and a separate bit when false.
        if (predicatesType.isIsApprovalRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsApprovalRequest() ? 1 : 2));
        }

        if (predicatesType.isIsAutomaticForward() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsAutomaticForward() ? 4 : 8));
        }

        if (predicatesType.isIsAutomaticReply() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsAutomaticReply() ? 16 : 32));
        }

        if (predicatesType.isIsEncrypted() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsEncrypted() ? 64 : 128));
        }

        if (predicatesType.isHasAttachments() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isHasAttachments() ? 65536 : 131072));
        }

        if (predicatesType.isIsMeetingRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsMeetingRequest() ? 256 : 512));
        }

        if (predicatesType.isIsMeetingResponse() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsMeetingResponse() ? 1024 : 2048));
        }

        if (predicatesType.isIsNDR() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsNDR() ? 4096 : 8192));
        }

        if (predicatesType.isNotSentToMe() != null && predicatesType.isNotSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x2000000);
        }

        if (predicatesType.isIsPermissionControlled() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsPermissionControlled() ? 16384 : 32768));
        }

        if (predicatesType.isIsReadReceipt() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsReadReceipt() ? 262144 : 524288));
        }

        if (predicatesType.isSentCcMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isSentCcMe() ? 67108864 : 134217728));
        }

        if (predicatesType.isSentOnlyToMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isSentOnlyToMe() ? 268435456 : 536870912));
        }

        if (predicatesType.isSentToMe() != null && predicatesType.isSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x1000000);
        }

        if (predicatesType.isSentToOrCcMe() != null && predicatesType.isSentToOrCcMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x40000000);
        }

        if (predicatesType.isIsSigned() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsSigned() ? 1048576 : 2097152));
        }

        if (predicatesType.isIsVoicemail() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsVoicemail() ? 4194304 : 8388608));
        }

        return rulePredicates;
    }

	int convertFlaggedForAction(FlaggedForActionType flaggedForActionType) {
        switch (flaggedForActionType) {
            case ANY:
                return 0;
            case CALL:
                return 1;
            case DO_NOT_FORWARD:
                return 2;
            case FOLLOW_UP:
                return 3;
            case FYI:
                return 4;
            case FORWARD:
                return 5;
            case NO_RESPONSE_NECESSARY:
                return 6;
            case READ:
                return 7;
            case REPLY:
                return 8;
            case REPLY_TO_ALL:
                return 9;
            case REVIEW:
                return 10;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	int convertImportance(ImportanceChoicesType importanceType) {
        switch (importanceType) {
            case LOW:
                return 0;
            case NORMAL:
                return 1;
            case HIGH:
                return 2;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	int convertSensitivity(SensitivityChoicesType sensitivityType) {
        switch (sensitivityType) {
            case NORMAL:
                return 0;
            case PERSONAL:
                return 1;
            case PRIVATE:
                return 2;
            case CONFIDENTIAL:
                return 3;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	SizeRange convertSizeRange(RulePredicateSizeRangeType sizeRangeType) {
        if (sizeRangeType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        SizeRange range = new SizeRange();

        if (sizeRangeType.getMaximumSize() != null) {
            range.setMaximumSize(sizeRangeType.getMaximumSize());
        }

        if (sizeRangeType.getMinimumSize() != null) {
            range.setMinimumSize(sizeRangeType.getMinimumSize());
        }

        return range;
    }

	DateRange convertDateRange(RulePredicateDateRangeType dateRangeType) {
        if (dateRangeType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        DateRange range = new DateRange();

        if (dateRangeType.getStartDateTime() != null) {
            range.setStartDateTime(ExchangeHelper.toDateTime(dateRangeType.getStartDateTime()));
        }

        if (dateRangeType.getEndDateTime() != null) {
            range.setEndDateTime(ExchangeHelper.toDateTime(dateRangeType.getEndDateTime()));
        }

        return range;
    }

	RuleActions convertRuleActions(RuleActionsType ruleActionsType) {
        if (ruleActionsType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        RuleActions ruleActions = new RuleActions();
        if (ruleActionsType.getAssignCategories() != null) {
            ruleActions.getAssignCategories().addRange(ruleActionsType.getAssignCategories().getString()
                    .toArray(new String[0]));
        }

        if (ruleActionsType.getCopyToFolder() != null) {
            if (ruleActionsType.getCopyToFolder().getFolderId() != null) {
                ruleActions.setCopyToFolder(formatFolderId(ruleActionsType.getCopyToFolder().getFolderId()));
            }
            if (ruleActionsType.getCopyToFolder().getDistinguishedFolderId() != null) {
                ruleActions.setCopyToFolder(ruleActionsType.getCopyToFolder().getDistinguishedFolderId().getId().value());
            }

        }

        ruleActions.setDelete(ruleActionsType.isDelete() != null && ruleActionsType.isDelete());          
        if (ruleActionsType.getForwardAsAttachmentToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getForwardAsAttachmentToRecipients().getAddress()) {
                ruleActions.getForwardAsAttachmentToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getForwardToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getForwardToRecipients().getAddress()) {
                ruleActions.getForwardToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getRedirectToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getRedirectToRecipients().getAddress()) {
                ruleActions.getRedirectToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getSendSMSAlertToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getSendSMSAlertToRecipients().getAddress()) {
                ruleActions.getSendSMSAlertToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        ruleActions.setMarkAsRead(ruleActionsType.isMarkAsRead() != null && ruleActionsType.isMarkAsRead());                               
        ruleActions.setMarkImportance(ruleActionsType.getMarkImportance() != null ?
                convertImportance(ruleActionsType.getMarkImportance()) : -1);

        if (ruleActionsType.getMoveToFolder() != null) {
            if (ruleActionsType.getMoveToFolder().getFolderId() != null) {
                ruleActions.setMoveToFolder(formatFolderId(ruleActionsType.getMoveToFolder().getFolderId()));
            }
            if (ruleActionsType.getMoveToFolder().getDistinguishedFolderId() != null) {
                ruleActions.setMoveToFolder(ruleActionsType.getMoveToFolder().getDistinguishedFolderId().getId().value());
            }

        }

        ruleActions.setPermanentDelete(ruleActionsType.isPermanentDelete() != null && ruleActionsType.isPermanentDelete());                                                      
        if (ruleActionsType.getServerReplyWithMessage() != null) {
            ruleActions.setServerReplyWithMessage(ruleActionsType.getServerReplyWithMessage().getId());
        }

        ruleActions.setStopProcessingRules(ruleActionsType.isStopProcessingRules() != null && ruleActionsType.isStopProcessingRules());                                                      

        return ruleActions;
    }

	@Override
    public void createInboxRule(InboxRule rule, String mailboxSmtpAddress) {
        if (rule == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // check if version is supported
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null
                && getServerVersion().getMajorVersion() <= 0x0E &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 0x01) {
            throw new ExchangeException(
                    StringUtil.format(ErrorMessages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType request = buildCreateRuleRequest(mailboxSmtpAddress, rule);
        String errorCode = describeRuleOperationErrors(this.buildRequestContext().updateInboxRules(request));
        if (!StringUtil.isNullOrEmpty(errorCode)) {
            throw new ExchangeException(errorCode);
        }
    }

	UpdateInboxRulesRequestType buildCreateRuleRequest(String mailboxSmtpAddress, InboxRule rule) {
        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
        request.setRemoveOutlookRuleBlob(true);
        if (!StringUtil.isNullOrEmpty(mailboxSmtpAddress)) {
            request.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        request.setOperations(new ArrayOfRuleOperationsType());
        CreateRuleOperationType operation = new CreateRuleOperationType();
        (request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation()).add(operation);
        operation.setRule(convertRule(rule));
        return request;
    }

	@Override
    public void updateInboxRule(InboxRule rule, String mailboxSmtpAddress) {
        if (rule == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // check if version is supported
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null
                && getServerVersion().getMajorVersion() <= 0x0E &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 0x01) {
            throw new ExchangeException(
                    StringUtil.format(InstantMessengerList$Messages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType request = buildSetRuleRequest(mailboxSmtpAddress, rule);
        String errorCode = this.describeRuleOperationErrors(this.buildRequestContext().updateInboxRules(request));
        if (!StringUtil.isNullOrEmpty(errorCode)) {
            throw new ExchangeException(errorCode);
        }
    }

	UpdateInboxRulesRequestType buildSetRuleRequest(String mailboxSmtpAddress, InboxRule rule) {
        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
        request.setRemoveOutlookRuleBlob(true);
        if (!StringUtil.isNullOrEmpty(mailboxSmtpAddress)) {
            request.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        request.setOperations(new ArrayOfRuleOperationsType());
        SetRuleOperationType operation = new SetRuleOperationType();
        (request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation()).add(operation);
        operation.setRule(this.convertRule(rule));
        return request;
    }

	RuleType convertRule(InboxRule rule) {
        RuleType ruleType = new RuleType();
        if (rule.getActions() != null) {
            ruleType.setActions(toRuleActionsType(rule.getActions()));
        }

        if (rule.getConditions() != null) {
            ruleType.setConditions(toRulePredicatesType(rule.getConditions()));
        }

        if (!StringUtil.isNullOrEmpty(rule.getDisplayName())) {
            ruleType.setDisplayName(rule.getDisplayName());
        }

        if (rule.getExceptions() != null) {
            ruleType.setExceptions(toRulePredicatesType(rule.getExceptions()));
        }

        ruleType.setIsEnabled(rule.isEnabled());
        ruleType.setPriority(rule.getPriority());
        ruleType.setRuleId(rule.getRuleId());
        return ruleType;
    }


	static TimeZoneDefinitionType buildTimeZoneDefinition(TimeZoneRules timeZone, DateTime date) {
        // Find the rules for the date
        ScheduleRule rule = null;

        boolean isUtc = date.getKind() == 1;

        for (int i = 0; i < timeZone.getAdjustmentRules().size(); i++) {
            ScheduleRule arule = timeZone.getAdjustmentRules().get_Item(i);

            DateTime from = (isUtc ? arule.getFirst().getUtcTime() :
                    arule.getFirst().getLocalTime().Clone());
            DateTime to = (isUtc ? arule.getSecond().getUtcTime() :
                    arule.getSecond().getLocalTime().Clone());

            if (DateTime.op_GreaterThanOrEqual(date, from) && DateTime.op_LessThan(date, to)) {
                rule = arule;
                break;
            }
        }

        // Get the intra-rules for the date
        List<ExecutionInfo> infos =
                rule != null && TimeZoneRegistry.getRulesByZone().containsKey(rule.getDescription()) ?
                        TimeZoneRegistry.getRulesByZone().get_Item(rule.getDescription())
                        : new List<ExecutionInfo>();

        List<ExecutionInfo> intra = new List<ExecutionInfo>();

        for (ExecutionInfo info : infos) {
            if (date.getYear() >= info.getCode()) {
                if (date.getYear() < info.getFlags())
                    intra.addItem(info);
            }
        }

        TimeZoneDefinitionType def = new TimeZoneDefinitionType();

        def.setId(timeZone.getStandardName());
        def.setName(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                new Object[]{timeZone.getStandardName()}));

        Dictionary<ExecutionInfo, String> indexmap = new Dictionary<ExecutionInfo, String>();

        if (intra.size() > 0) {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                PeriodType period = new PeriodType();

                def.getPeriods().getPeriod().add(period);

                period.setName(TimeSpan.op_GreaterThan(info.getElapsed(), TimeSpan.Zero) ?
                        ResourceDecoder.decodeString(new byte[]{}) :
                        ResourceDecoder.decodeString(new byte[]{}));
                period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{timeZone.getStandardName(), period.getName()}));
                period.setBias(ExchangeHelper
                        .toDuration(TimeSpan.op_Addition(rule.getDuration(), info.getElapsed()).Clone(), true));

                indexmap.addItem(info, period.getId());
            }
        } else {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            PeriodType period = new PeriodType();

            def.getPeriods().getPeriod().add(period);

            period.setName(ResourceDecoder.decodeString(new byte[]{}));
            period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{timeZone.getStandardName(), period.getName()}));
            period.setBias(ExchangeHelper.toDuration(rule.getDuration().Clone(), true));
        }

        String zid = ResourceDecoder.decodeString(new byte[]{});

        if (intra.size() > 0) {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                RecurringDayTransitionType transition = new RecurringDayTransitionType();

                group.getTransition().add(Factory.createRecurringDayTransition(transition));

                transition.setTo(new TransitionTargetType());

                transition.getTo().setKind(TransitionTargetKindType.PERIOD);
                transition.getTo().setValue(indexmap.get_Item(info));
                transition.setTimeOffset(ExchangeHelper.toDuration(info.getOffset().Clone(), false));
                transition.setMonth(info.getMonth());

                DateTime date1 = DateTime.getNow().Clone();

                switch (info.getRule().getKind()) {
                    case 2:
                    case 3:
                    case 0:
                        if (info.getRule().getKind() == 0) {
                            date1 = new DateTime(date.getYear(), info.getMonth(), info.getRule().getMinor());
                        } else {
                            if (info.getRule().getMinor() > 0) {
                                date1 = new DateTime(date.getYear(), info.getMonth(), info.getRule().getMinor());
                            } else {
                                new DateTime(date.getYear(), info.getMonth(), 1).addMonths(1)
                                        .addDays(info.getRule().getMinor()).CloneTo(date1);
                            }

                            while (date1.getDayOfWeek() != info.getRule().getMajor()) {
                                date1.addDays(info.getRule().getKind() == 2.0 ? 1.0 : -1.0).CloneTo(date1);
                            }
                        }

                        com.aspose.email.internal.culture.Decoder cul = CultureInfo.getInvariant().getCultureData();

                        int weekday = date1.getDayOfWeek();

                        // Occurrence of the weekday within the month; 5 and above means the last one (-1)
                        int week1 = cul.getWeekOfYear(date1.Clone(), 0, weekday);
                        int week2 =
                                cul.getWeekOfYear(new DateTime(date.getYear(), info.getMonth(), 1).Clone(), 0, weekday);

                        int week = week1 - week2;

                        if (week == 0)
                            week++;

                        transition.setDayOfWeek(toDayOfWeek(weekday));
                        transition.setOccurrence(week < 5 ? week : -1);
                        break;
                    case 1:
                        transition.setDayOfWeek(toDayOfWeek(info.getRule().getMajor()));
                        transition.setOccurrence(-1);
                        break;
                }
            }
        } else {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            AbsoluteDateTransitionType transition = new AbsoluteDateTransitionType();

            group.getTransition().add(Factory.createAbsoluteDateTransition(transition));

            transition.setTo(new TransitionTargetType());

            transition.getTo().setKind(TransitionTargetKindType.PERIOD);
            transition.getTo().setValue(def.getPeriods().getPeriod().get(0).getId());
            transition.setDateTime(ExchangeHelper
                    .toXmlCalendar(rule.getFirst() == null ? DateTime.getNow() : rule.getFirst().getUtcTime()
                            .Clone()));
        }

        def.setTransitions(new ArrayOfTransitionsType());
        String transitionsId = ResourceDecoder.decodeString(new byte[]{});

        def.getTransitions().setId(transitionsId);

        TransitionType transition = new TransitionType();

        def.getTransitions().getTransition().add(Factory.createTransition(transition));

        transition.setTo(new TransitionTargetType());
        transition.getTo().setKind(TransitionTargetKindType.GROUP);
        transition.getTo().setValue(zid);

        return def;
    }

	static DayOfWeekType toDayOfWeek(int dayOfWeek) {
        switch (dayOfWeek) {
            case 0:
                return DayOfWeekType.SUNDAY;
            case 1:
                return DayOfWeekType.MONDAY;
            case 2:
                return DayOfWeekType.TUESDAY;
            case 3:
                return DayOfWeekType.WEDNESDAY;
            case 4:
                return DayOfWeekType.THURSDAY;
            case 5:
                return DayOfWeekType.FRIDAY;
            case 6:
                return DayOfWeekType.SATURDAY;
        }

        throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    }

	@Override
    public void emptyFolder(String folderId, int flags) {
        if (StringUtil.isNullOrEmpty(folderId))
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ErrorMessages.getMessage(""), new Object[]{getVersionInfo()}));

        EmptyFolderType request = new EmptyFolderType();

        request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));

        if ((flags & 1) > 0)
            request.setDeleteSubFolders(true);

        request.setDeleteType((flags & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        EmptyFolderResponseType response = buildRequestContext().execute(request);

        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            return;

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()),
                    ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
    }

	@Override
    public void deleteInboxRule(String ruleId, String mailboxAddress) {
        if (StringUtil.isNullOrEmpty(ruleId))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                    new Object[]{getVersionInfo()}));

        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();

        request.setRemoveOutlookRuleBlob(true);

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        request.setOperations(new ArrayOfRuleOperationsType());

        DeleteRuleOperationType operation = new DeleteRuleOperationType();

        request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(operation);

        operation.setRuleId(ruleId);

        String errors = describeRuleOperationErrors(buildRequestContext().execute(request));

        if (!StringUtil.isNullOrEmpty(errors))
            throw new ExchangeException(errors);
    }

	@Override
    public InboxRule[] getInboxRules(String mailboxAddress) {
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""),
                    new Object[]{getVersionInfo()}));

        GetInboxRulesRequestType request = new GetInboxRulesRequestType();

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        GetInboxRulesResponseType response = buildRequestContext().execute(request);

        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(response.getResponseCode()), response.getMessageText()}));

        if (response.getInboxRules() == null)
            return new InboxRule[0];

        InboxRule[] rules = new InboxRule[response.getInboxRules().getRule().size()];

        for (int i = 0; i < rules.length; i++) {
            rules[i] = toInboxRule(response.getInboxRules().getRule().get(i));
        }

        return rules;
    }

	InboxRule toInboxRule(RuleType rule) {
        if (rule == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        InboxRule r = new InboxRule();

        if (rule.getActions() != null)
            r.setActions(convertRuleActions(rule.getActions()));

        if (rule.getConditions() != null)
            r.setConditions(convertRulePredicates(rule.getConditions()));

        r.setDisplayName(rule.getDisplayName());

        if (rule.getExceptions() != null)
            r.setExceptions(convertRulePredicates(rule.getExceptions()));

        r.setEnabled(rule.isIsEnabled());
        r.setInError(rule.isIsInError() != null && rule.isIsInError());
        r.setNotSupported(rule.isIsNotSupported() != null && rule.isIsNotSupported());
        r.setPriority(rule.getPriority());
        r.setRuleId(rule.getRuleId());

        return r;
    }

    /** A number given as text in a response (0 when it is not one). */
    private static long toLongValue(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The mailboxes of the directory: the contacts a name resolution over the whole Active Directory gives
     * (without a licence, the first 20).
     */
    @Override
    public Contact[] getMailboxes() {
        com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType resolve =
                new com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType();
        resolve.setReturnFullContactData(true);
        resolve.setUnresolvedEntry(ResourceDecoder.decodeString(new byte[]{}));
        resolve.setSearchScope(com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType.ACTIVE_DIRECTORY);
        com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseType response =
                buildRequestContext().resolveNames(resolve);
        if (response == null || response.getResponseMessages() == null
                || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().isEmpty()) {
            return new Contact[0];
        }
        Object message = (response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (!(message instanceof com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType)
                || ((ResponseMessageType) message).getResponseClass() == ResponseClassType.ERROR) {
            return new Contact[0];
        }
        com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfResolutionType set =
                ((com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType) message).getResolutionSet();
        if (set == null) {
            return new Contact[0];
        }
        boolean limited = LicenseLoader.getLicenseState() == 0;
        java.util.List<Contact> result = new java.util.ArrayList<Contact>();
        for (com.aspose.email.ms.schemas.exchange.services._2006.types.ResolutionType resolution : set.getResolution()) {
            if (limited && result.size() > 19) {
                break;
            }
            Object contact = resolution.getContact();
            Object mailbox = resolution.getMailbox();
            if (contact instanceof com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType) {
                result.add(new MapiContactConverter((com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType) contact,
                        new List<PropertyDescriptor>()).toContact());
            } else if (mailbox instanceof EmailAddressType) {
                EmailAddressType address = (EmailAddressType) mailbox;
                Contact c = new Contact();
                if (address.getName() != null) {
                    c.setDisplayName(address.getName());
                }
                if (address.getEmailAddress() != null) {
                    c.getEmailAddresses().addItem(new EmailAddress(address.getEmailAddress()));
                }
                result.add(c);
            }
        }
        return result.toArray(new Contact[0]);
    }

	final static Dictionary<PropertyDescriptor, FreeBusyTypeParser> propertyHandlers = new Dictionary<PropertyDescriptor, FreeBusyTypeParser>();

	private static final StringSwitchMap stringSwitchMap;

	static
	{
		propertyHandlers.addItem(KnownPropertyList.BUSY_STATUS, new LegacyFreeBusyTypeParser());
		stringSwitchMap = new StringSwitchMap(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
	}

	Object syncLock = new Object();

	protected String subscriptionId;

	protected String watermark;

	private ExchangeWebServiceClient requestFactory;

	private ExchangeMailboxInfo mailboxInfo;

	private ExchangeImpersonationType impersonation = null;

	String calendarFolderId;

	private boolean enableDecompression = false;

	protected Dictionary<String, String> headers = new Dictionary<String, String>();

	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> extraProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> calendarProperties = new List<PropertyDescriptor>();

	protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

	@Deprecated
	private PropertyDescriptorStringList contactExtendedPropertyDefinitions = new PropertyDescriptorStringList(additionalProperties);

	static KnownPropertyList knownProperties = KnownPropertyList.getValues();

	private boolean useSlashAsFolderSeparator = false;

	private final AtomicBoolean initialized = new AtomicBoolean(false);

	@Override
	@Deprecated
	public IGenericList<String> getContactExtendedPropertiesDefinition()
	{
		return contactExtendedPropertyDefinitions;
	}

	public IGenericList<PropertyDescriptor> getCalendarProperties()
	{
		return calendarProperties;
	}

	public IGenericList<PropertyDescriptor> getContactProperties()
	{
		return propertyDescriptors2;
	}

	@Override
	public String getCurrentCalendarFolderUri()
	{
		synchronized (syncLock)
		{
			return calendarFolderId;
		}
	}

	@Override
	public void setCurrentCalendarFolderUri(String value)
	{
		synchronized (syncLock)
		{
			calendarFolderId = value;
		}
	}

	@Override
	public boolean getUseSlashAsFolderSeparator()
	{
		synchronized (syncLock)
		{
			return useSlashAsFolderSeparator;
		}
	}

	@Override
	public void setUseSlashAsFolderSeparator(boolean value)
	{
		synchronized (syncLock)
		{
			this.useSlashAsFolderSeparator = value;
		}
	}

	@Override
	public boolean getEnableDecompression()
	{
		synchronized (syncLock)
		{
			return enableDecompression;
		}
	}

	@Override
	public void setEnableDecompression(boolean value)
	{
		synchronized (syncLock)
		{
			enableDecompression = value;
		}
	}

	private ExchangeImpersonationType getImpersonation()
	{
		synchronized (syncLock)
		{
			return impersonation;
		}
	}

	private void setImpersonation(ExchangeImpersonationType value)
	{
		synchronized (syncLock)
		{
			impersonation = value;
		}
	}

	@Override
	public ExchangeMailboxInfo getMailboxInfo()
	{
		ExchangeMailboxInfo dummy = null;
		synchronized (syncLock)
		{
			dummy = mailboxInfo;
		}
		if (dummy == null)
		{
			this.mailboxInfo = fetchMailboxInfo();
		}
		return mailboxInfo;
	}

	public ExchangeMailboxInfo fetchMailboxInfo()
	{
		long[] lastScanTime = new long[]{0};
		ExchangeMailboxFolderUris[] folders = new ExchangeMailboxFolderUris[]{null};
		fetchFolderUris(null, folders, lastScanTime);

		ExchangeMailboxInfo result;
		synchronized (syncLock)
		{
			mailboxInfo = folders[0];
			result = mailboxInfo;
		}

		return result;
	}

	@Override
	public ExchangeMailboxInfo getMailboxInfo(String mailbox)
	{
		if (StringHelper.isNullOrEmpty(mailbox))
			return fetchMailboxInfo();

		long[] lastScanTime = new long[]{0};
		ExchangeMailboxFolderUris[] folders = new ExchangeMailboxFolderUris[]{null};
		fetchFolderUris(mailbox, folders, lastScanTime);

		return folders[0];
	}

	private void fetchFolderUris(String mailbox, ExchangeMailboxFolderUris[] folderInfo, long[] lastScanTime)
	{
		folderInfo[0] = new ExchangeMailboxFolderUris();

		DistinguishedFolderIdType[] folderIds = new DistinguishedFolderIdType[12];

		for (int i = 0; i < folderIds.length; i++)
		{
			folderIds[i] = new DistinguishedFolderIdType();
			if (!StringHelper.isNullOrEmpty(mailbox))
			{
				folderIds[i].setMailbox(new EmailAddressType());
				folderIds[i].getMailbox().setEmailAddress(mailbox);
			}
		}

		folderIds[0].setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
		folderIds[1].setId(DistinguishedFolderIdNameType.CALENDAR);
		folderIds[2].setId(DistinguishedFolderIdNameType.CONTACTS);
		folderIds[3].setId(DistinguishedFolderIdNameType.DELETEDITEMS);
		folderIds[4].setId(DistinguishedFolderIdNameType.DRAFTS);
		folderIds[5].setId(DistinguishedFolderIdNameType.INBOX);
		folderIds[6].setId(DistinguishedFolderIdNameType.JOURNAL);
		folderIds[7].setId(DistinguishedFolderIdNameType.NOTES);
		folderIds[8].setId(DistinguishedFolderIdNameType.OUTBOX);
		folderIds[9].setId(DistinguishedFolderIdNameType.SENTITEMS);
		folderIds[10].setId(DistinguishedFolderIdNameType.TASKS);
		folderIds[11].setId(DistinguishedFolderIdNameType.JUNKEMAIL);

		GetFolderType folderRequest = new GetFolderType();
		NonEmptyArrayOfBaseFolderIdsType value = new NonEmptyArrayOfBaseFolderIdsType();
		for (DistinguishedFolderIdType folderId : folderIds)
			value.getFolderIdOrDistinguishedFolderId().add(folderId);
		folderRequest.setFolderIds(value);
		folderRequest.setFolderShape(new FolderResponseShapeType());
		folderRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

		PathToExtendedFieldType pt = new PathToExtendedFieldType();
		pt.setPropertyTag(ResourceDecoder.decodeString(new byte[]{}));
		pt.setPropertyType(MapiPropertyTypeType.INTEGER);

		NonEmptyArrayOfPathsToElementType added = new NonEmptyArrayOfPathsToElementType();
		added.getPath().add(Factory.createExtendedFieldURI(pt));
		folderRequest.getFolderShape().setAdditionalProperties(added);

		GetFolderResponseType response = buildRequestContext().getFolder(folderRequest);

		int errorCount = 0;
		lastScanTime[0] = 0;
		java.lang.StringBuilder errorMsg = new java.lang.StringBuilder(ResourceDecoder.decodeString(new byte[]{}));
		int index = -1;
		if (response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
		{
			for (JAXBElement rmt : response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				FolderInfoResponseMessageType fiResponseMessage = (FolderInfoResponseMessageType) rmt.getValue();
				index++;
				DistinguishedFolderIdNameType folderType = folderIds[index].getId();
				if (fiResponseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					errorMsg.append(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{EnumNames.getName(folderType), fiResponseMessage.getMessageText()}));
					++errorCount;
					continue;
				}

				if (fiResponseMessage.getFolders() != null && fiResponseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0)
				{
					BaseFolderType folder = fiResponseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0);
					String folderUri = formatFolderId(folder.getFolderId());
					switch (folderType)
					{
						case MSGFOLDERROOT:
							folderInfo[0].setRootUri(folderUri);
							break;
						case CALENDAR:
							folderInfo[0].setCalendarUri(folderUri);
							break;
						case CONTACTS:
							folderInfo[0].setContactsUri(folderUri);
							break;
						case DELETEDITEMS:
							folderInfo[0].setDeletedItemsUri(folderUri);
							break;
						case DRAFTS:
							folderInfo[0].setDraftsUri(folderUri);
							break;
						case INBOX:
							folderInfo[0].setInboxUri(folderUri);
							if (folder.getExtendedProperty() != null && folder.getExtendedProperty().size() > 0)
								lastScanTime[0] = Long.parseLong(folder.getExtendedProperty().get(0).getValue());
							break;
						case JOURNAL:
							folderInfo[0].setJournalUri(folderUri);
							break;
						case NOTES:
							folderInfo[0].setNotesUri(folderUri);
							break;
						case OUTBOX:
							folderInfo[0].setOutboxUri(folderUri);
							break;
						case SENTITEMS:
							folderInfo[0].setSentItemsUri(folderUri);
							break;
						case TASKS:
							folderInfo[0].setTasksUri(folderUri);
							break;
						case JUNKEMAIL:
							folderInfo[0].setJunkeMailsUri(folderUri);
							break;
						default:
							break;
					}
				}
			}
		}

		if (errorCount == folderIds.length)
			throw new ExchangeException(errorMsg.toString());
	}

	private RequestServerVersion buildRequestServerVersion(ServerVersionInfo serverVersion)
	{
		ExchangeVersionType value = null;
		if (ExchangeHelper.hasMajorVersion(serverVersion))
		{
			switch (serverVersion.getMajorVersion())
			{
				case 8:
					if (ExchangeHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							case 0:
								value = ExchangeVersionType.EXCHANGE_2007;
								break;
							default:
								value = ExchangeVersionType.EXCHANGE_2007_SP_1;
								break;
						}
					break;

				case 14:
					if (ExchangeHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							case 0:
								value = ExchangeVersionType.EXCHANGE_2010;
								break;
							case 1:
								value = ExchangeVersionType.EXCHANGE_2010_SP_1;
								break;
							default:
								value = ExchangeVersionType.EXCHANGE_2010_SP_2;
								break;
						}
					break;
				case 15:
					if (ExchangeHelper.hasMinorVersion(serverVersion))
						switch (serverVersion.getMinorVersion())
						{
							default:
								value = ExchangeVersionType.EXCHANGE_2013;
								break;
						}
					break;
			}
		}

		RequestServerVersion rsv = new RequestServerVersion();
		rsv.setVersion(value);
		return rsv;
	}

    private static boolean fillAttachmentInfo(AttachmentType attachmentType, ExchangeAttachmentInfo[] ai) {
        if (attachmentType == null) {
            ai[0] = null;
            return false;
        }

        ai[0] = new ExchangeAttachmentInfo();
        ai[0].attachmentUri = attachmentType.getAttachmentId().getId();
        ai[0].name = attachmentType.getName();

        if (attachmentType.getSize() != null) {
            ai[0].size = attachmentType.getSize();
        }

        return true;
    }

    /** The group operators of a query's condition tree (hidden like the query's other names). */
    private static final String LOGIC_AND = ResourceDecoder.decodeString(new byte[]{});
    private static final String LOGIC_OR = ResourceDecoder.decodeString(new byte[]{});
    private static final String DATE_RANGE_KEYWORD = ResourceDecoder.decodeString(new byte[]{});
    /** The names of the headers that carry an item's class and its single name on the converted message (hidden). */
    private static final String ITEM_CLASS_HEADER = ResourceDecoder.decodeString(new byte[]{});
    private static final String SINGLE_NAME_HEADER = ResourceDecoder.decodeString(new byte[]{});

    RestrictionType toRestriction(MailQuery query) {
        String jsonRootKey =
                StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{QueryXmlNames.ROOT_ELEMENT, QueryXmlNames.CHILD_ELEMENT});
        RestrictionType restriction = new RestrictionType();
        com.aspose.email.internal.parsing.ParamParser parser = new com.aspose.email.internal.parsing.ParamParser();
        MemoryStream stm = new MemoryStream();
        try {
            com.aspose.email.internal.parsing.QueryWriter writer = com.aspose.email.internal.parsing.QueryWriter.create(stm);
            writer.writeStartElement(QueryXmlNames.ROOT_ELEMENT);
            query.write(writer);
            writer.writeEndElement();
            writer.flush();
            stm.seek(0L, 0);
            parser.load(stm);
            writer.close();
        } 
        finally {
            if (stm != null)
                stm.dispose();
        }

        restriction.getExistsOrExcludesOrIsEqualTo().add(toSearchExpression(parser.selectNode(jsonRootKey)));
        return restriction;
    }

    SearchExpressionType toSearchExpression(com.aspose.email.internal.parsing.ExDateValue expressionNode) {
        if (expressionNode == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        SearchExpressionType exp = null;
        if (expressionNode.getAttributes() != null) {
            if (expressionNode.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE) != null) {
                String operatorName = expressionNode.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE).getValue();
                List<SearchExpressionType> itemExp = new List<>();
                if (LOGIC_AND.equals(operatorName)) {
                    exp = new AndType();
                    Iterator iterator = expressionNode.getChildNodes().iterator();
                    while (iterator.hasNext())
                        itemExp.addItem(toSearchExpression((com.aspose.email.internal.parsing.ExDateValue) iterator.next()));
                    for (SearchExpressionType e : itemExp) {
                        ((AndType)exp).getExistsOrExcludesOrIsEqualTo().add(e);
                    }
                }

                if (LOGIC_OR.equals(operatorName)) {
                    exp = new OrType();
                    Iterator iterator = expressionNode.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        itemExp.addItem(toSearchExpression((com.aspose.email.internal.parsing.ExDateValue) iterator.next()));
                    }

                    for (SearchExpressionType e : itemExp) {
                        ((OrType)exp).getExistsOrExcludesOrIsEqualTo().add(e);
                    }
                }
            }

            else if (expressionNode.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) != null) {
                exp = toPropertyComparison(expressionNode);
                if (exp == null)
                    throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
            }
        }

        return exp;
    }

    private SearchExpressionType toPropertyComparison(com.aspose.email.internal.parsing.ExDateValue propertyNode) {
        if (propertyNode == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        SearchExpressionType exp;
        if (propertyNode.getAttributes() != null) {
            String field = StringHelper.EMPTY;
            String operatorName = StringHelper.EMPTY;
            String value = StringHelper.EMPTY;
            boolean ignoreCase = true;
            if (propertyNode.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE) != null) {
                final boolean[] p_ignoreCase = { ignoreCase };
                BooleanParser.tryParseBoolean(propertyNode.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE).getValue(), p_ignoreCase);
                ignoreCase = p_ignoreCase[0];
            }

            if (propertyNode.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) != null)
                field = propertyNode.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE).getValue();
            if (propertyNode.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE) != null)
                operatorName = propertyNode.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE).getValue();
            if (propertyNode.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE) != null)
                value = propertyNode.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE).getValue();
            if (!StringHelper.isNullOrEmpty(field) && !StringHelper.isNullOrEmpty(operatorName))
            {
                switch (stringSwitchMap.indexOf(field))
                {
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        {
                            exp = buildContentComparison(field, operatorName, value, ignoreCase);
                            return exp;
                        }
                    case 41:
                    case 42:
                        {
                            DateTime utcDate;
                            boolean contraint;
                            utcDate = DateTime.parse(value, com.aspose.email.internal.culture.DateTimeFormatInfo.getInvariantInfo()).Clone();
                            contraint = value.length() > 12;
                            exp = buildDateComparison(field, operatorName, utcDate.Clone(), contraint ? 1 : 0);
                            return exp;
                        }
                    case 43:
                    case 44:
                    case 45:
                        {
                            exp = buildBooleanFieldComparison(field, operatorName, value);
                            return exp;
                        }
                    case 46:
                        {
                            exp = buildTaskStatusRestriction(field, operatorName, value);
                            return exp;
                        }
                    default:
                        {
                            // extended properties are addressed by a prefixed, encoded property descriptor
                            if (StringHelper.startsWith(field, ExtendedPropertiesComparisonField.prefix)) {
                                PropertyDescriptor descriptor;
                                PathToExtendedFieldType path ;
                                byte[] fieldBytes = ValueConverter.decodeBase64(IdFormatter.decode(StringHelper.replace(field, ExtendedPropertiesComparisonField.prefix, ByteArrayStrings.decodeString(new byte[0]))));
                                descriptor = PropertyDescriptor.parse(com.aspose.email.internal.encoding.Encoding.getUtf8().getString(fieldBytes));
                                path = toExtendedFieldPath(descriptor);
                                switch (descriptor.getDataType())
                                {
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 20:
                                        exp = buildComparison(path, operatorName, value);
                                        return exp;
                                    case 11:
                                        exp = buildEqualityComparison(path, operatorName, value);
                                        return exp;
                                    case 30:
                                    case 31:
                                        exp = buildContainsExpression(path, operatorName, value, ignoreCase);
                                        return exp;
                                    case 64: // date
                                        {
                                            boolean dateContraint;
                                            DateTime date = DateTime.parse(value, com.aspose.email.internal.culture.DateTimeFormatInfo.getInvariantInfo()).Clone();
                                            dateContraint = value.length() > 12;
                                            exp = buildDateSearch(path, operatorName, date.Clone(), dateContraint ? 1 : 0);
                                            return exp;
                                        }
                                    case 258:
                                        exp = buildEqualOrNotEqualComparison(path, operatorName, value);
                                        return exp;
                                    default:
                                        throw new AsposeNotSupportedException();
                                }
                            }
                            throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{field}));
                        }
                }
            }
        }
        return null;
    }

    private JAXBElement<?> toJaxbPathElement(BasePathToElementType path) {
        if (path instanceof PathToUnindexedFieldType)
            return Factory.createFieldURI((PathToUnindexedFieldType)path);
        if (path instanceof PathToExtendedFieldType)
            return Factory.createExtendedFieldURI((PathToExtendedFieldType)path);
        if (path instanceof PathToIndexedFieldType)
            return Factory.createIndexedFieldURI((PathToIndexedFieldType)path);
        return Factory.createPath(path);
    }

    private SearchExpressionType buildComparison(BasePathToElementType path, String operatorName, String operandValue) {
        //Binary comparison expressions
        IsEqualToType isEqualTo = null;
        //build constant value
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);
        FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
        fieldURIOrConst.setConstant(constantVal);
        switch (stringSwitchMap.indexOf(operatorName))
        {
            case 47://Equal To
                {
                    isEqualTo = new IsEqualToType();
                    isEqualTo.setPath(this.toJaxbPathElement(path));
                    isEqualTo.setFieldURIOrConstant(fieldURIOrConst);
                    if (MailQueryConstants.Equal.equals(operatorName))
                        return isEqualTo;
                    else{
                        NotType notExpression = new NotType();
                        notExpression.getExistsOrExcludesOrIsEqualTo().add(isEqualTo);
                        return notExpression;
                    }
                }
            case 52:
                {
                    if (isEqualTo == null) {
                        isEqualTo = new IsEqualToType();
                        isEqualTo.setPath(this.toJaxbPathElement(path));
                        isEqualTo.setFieldURIOrConstant(fieldURIOrConst);
                        if (MailQueryConstants.Equal.equals(operatorName))
                            return isEqualTo;
                    }

                    NotType notExpression = new NotType();
                    {
                        notExpression.getExistsOrExcludesOrIsEqualTo().add(isEqualTo);
                        return notExpression;
                    }

                }
            case 53:
                {
                    IsLessThanType isLessThan = new IsLessThanType();
                    isLessThan.setPath(this.toJaxbPathElement(path));
                    isLessThan.setFieldURIOrConstant(fieldURIOrConst);
                    return isLessThan;

                }
            case 54:
                {
                    IsLessThanOrEqualToType isLessThanOrEqual = new IsLessThanOrEqualToType();
                    isLessThanOrEqual.setPath(this.toJaxbPathElement(path));
                    isLessThanOrEqual.setFieldURIOrConstant(fieldURIOrConst);
                    return isLessThanOrEqual;

                }
            case 55:
                {
                    IsGreaterThanType gt = new IsGreaterThanType();
                    gt.setPath(this.toJaxbPathElement(path));
                    gt.setFieldURIOrConstant(fieldURIOrConst);
                    return gt;
                }
            case 56:
                {
                    IsGreaterThanOrEqualToType gte = new IsGreaterThanOrEqualToType();
                    gte.setPath(this.toJaxbPathElement(path));
                    gte.setFieldURIOrConstant(fieldURIOrConst);
                    return gte;

                }
            default:
                throw new AsposeNotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));
        }
    }

    private SearchExpressionType buildBooleanFieldComparison(String fieldname, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (stringSwitchMap.indexOf(fieldname))
        {
            case 43://IsRead
                {
                    path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
                    break;
                }
            case 44://HasAttachments
                {
                    path.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
                    break;
                }
            case 45://IsSubmitted
                {
                    path.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
                    break;
                }
            default:
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{fieldname}));
                }
        }
        return buildEqualityComparison(path, operator, value);
    }

    private SearchExpressionType buildEqualityComparison(BasePathToElementType path, String operatorName, String operandValue) {
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(StringUtil.equalsOptions(ByteArrayStrings.decodeString(new byte[]{}), operandValue, (short)3) ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));

        switch (stringSwitchMap.indexOf(operatorName))
        {
            case 47://Equal To
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
                    fieldURIOrConst.setConstant(constantVal);
                    equal.setFieldURIOrConstant(fieldURIOrConst);
                    return equal;
                }
            default:
                throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));
        }
    }

    private SearchExpressionType buildEqualOrNotEqualComparison(BasePathToElementType path, String operatorName, String operandValue) {

        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);

        FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
        fieldURIOrConst.setConstant(constantVal);

        switch (stringSwitchMap.indexOf(operatorName))
        {
            case 47://Equal To
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setFieldURIOrConstant(fieldURIOrConst);
                    return equal;
                }
            case 52:
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setFieldURIOrConstant(fieldURIOrConst);

                    NotType not = new NotType();
                    not.getExistsOrExcludesOrIsEqualTo().add(equal);

                    return not;
                }
            default:
                throw new AsposeNotSupportedException(ErrorMessages.decode(""), operatorName);
        }
    }

    private SearchExpressionType buildContentComparison(String field, String op, String value, boolean ignoreCase) {
        //this is the field that we should compare to
        PathToUnindexedFieldType propertyName = new PathToUnindexedFieldType();

        switch (stringSwitchMap.indexOf(field))
        {
            case 32:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
                    break;
                }
            case 33:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
                    break;
                }
            case 34:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                    break;
                }
            case 35:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
                    break;
                }
            case 36:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                    break;
                }
            case 37:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
                    break;
                }
            case 38:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
                    break;
                }
            case 39:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                    break;
                }
            case 40:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
                    break;
                }
            default:
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{field}));

                }
        }
        return buildContainsExpression(propertyName, op, value, ignoreCase);
    }

    private SearchExpressionType buildContainsExpression(BasePathToElementType path, String operatorName, String operandValue, boolean ignoreCase) {
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);
        switch (stringSwitchMap.indexOf(operatorName))
        {
            case 47://Equal To
                {
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    return equal;
                }
            case 48://Contains
                {
                    ContainsExpressionType contains = new ContainsExpressionType();
                    contains.setPath(this.toJaxbPathElement(path));
                    contains.setConstant(constantVal);
                    contains.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    contains.setContainmentMode(ContainmentModeType.SUBSTRING);
                    return contains;
                }
            case 49://DoesNotContain
                {
                    ContainsExpressionType contains = new ContainsExpressionType();
                    contains.setPath(this.toJaxbPathElement(path));
                    contains.setConstant(constantVal);
                    contains.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    contains.setContainmentMode(ContainmentModeType.SUBSTRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(contains);
                    return notExpr;
                }
            case 50://value is empty
                {
                    constantVal.setValue(StringHelper.EMPTY);
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    return equal;
                }
            case 51://value is not empty
                {
                    constantVal.setValue(StringHelper.EMPTY);
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(equal);
                    return notExpr;
                }
            case 52://Doesn't equal to
                {
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(equal);
                    return notExpr;
                }
            default:
                throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));


        }
    }

    private SearchExpressionType buildDateComparison(String field, String op, DateTime utcDate, int maxConstraint) {
        PathToUnindexedFieldType propertyName = new PathToUnindexedFieldType();
        switch (stringSwitchMap.indexOf(field))
        {
            case 41:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
                    break;
                }
            case 42:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
                    break;
                }
            default:
                break;
        }
        return buildDateSearch(propertyName, op, utcDate.Clone(), maxConstraint);
    }

    private SearchExpressionType buildDateSearch(BasePathToElementType path, String day, DateTime date,
        int searchGranularity)
    {
        SearchExpressionType condition = null;
        SearchExpressionType firstCondition = null;
        SearchExpressionType secondCondition = null;
        ConstantValueType firstValue = null;
        ConstantValueType secondValue = null;
        FieldURIOrConstantType firstOperand = null;
        FieldURIOrConstantType secondOperand = null;
        
        // The date keyword is mapped to a case index
        switch (stringSwitchMap.indexOf(day))
        {
            case 47:
            case 52:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanOrEqualToType();
                ((IsGreaterThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                secondValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    secondValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    secondValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                secondOperand = new FieldURIOrConstantType();
                secondOperand.setConstant(secondValue);
                secondCondition = new IsLessThanOrEqualToType();
                ((IsLessThanOrEqualToType)secondCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanOrEqualToType)secondCondition).setFieldURIOrConstant(secondOperand);
                condition = new AndType();
                ((AndType)condition).getExistsOrExcludesOrIsEqualTo().add(firstCondition);
                ((AndType)condition).getExistsOrExcludesOrIsEqualTo().add(secondCondition);
                if (!DATE_RANGE_KEYWORD.equals(day))
                {
                    SearchExpressionType notCondition = condition;
                    condition = new NotType();
                    ((NotType)condition).getExistsOrExcludesOrIsEqualTo().add(notCondition);
                }
                
                return condition;
            case 53:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsLessThanType();
                ((IsLessThanType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 54:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsLessThanOrEqualToType();
                ((IsLessThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 55:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanType();
                ((IsGreaterThanType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 56:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanOrEqualToType();
                ((IsGreaterThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            default:
                throw new NotSupportedException(
                    StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{day}));
        }
    }

    @Override
    public Contact[] getContacts(String folderId)
    {
        return getContacts(folderId, 0);
    }

    @Override
    public Contact[] getContacts(String folderId, int propertiesToFetch)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        
        if (folderId.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        
        FindItemType request = new FindItemType();
        
        request.setTraversal(ItemQueryTraversalType.SHALLOW);
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        request.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        request.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));
        FindItemResponseType response = buildRequestContext().findItem(request);
        
        if (buildRequestContext().getServerVersion() == null ||
            buildRequestContext().getServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
        {
            if (
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1 ||
                ((ResponseMessageType)(response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
                    .getResponseClass() != ResponseClassType.SUCCESS)
            {
                if (ExchangeHelper.hasMajorVersion(getServerVersion()))
                {
                    if (getServerVersion().getMajorVersion() > 8 ||
                        (getServerVersion().getMajorVersion() == 8 && getServerVersion().getMinorVersion() > 0))
                    {
                        // Repeat the search once
                        response = buildRequestContext().findItem(request);
                    }
                }
            }
        }
        
        List contactItemsIds = new List();
        
        for (JAXBElement responseElement : response.getResponseMessages()
            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            FindItemResponseMessageType messageResponse = (FindItemResponseMessageType)responseElement.getValue();
            
            if (messageResponse.getRootFolder() != null)
            {
                if (messageResponse.getRootFolder().getTotalItemsInView() > 0)
                {
                    for (ItemType item : messageResponse.getRootFolder().getItems()
                        .getItemOrMessageOrCalendarItem())
                    {
                        contactItemsIds.addItem(item.getItemId());
                    }
                }
            }
        }
        
        return getContactsByIds(contactItemsIds, propertiesToFetch);
    }

    @Override
    public Contact getContact(ObjectIdentifier objectIdentifier)
    {
        if (objectIdentifier == null)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        
        return getContact(objectIdentifier.getEWSId(), 1);
    }

    @Override
    public Contact getContact(ObjectIdentifier objectIdentifier, int propertiesToFetch)
    {
        if (objectIdentifier == null)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        
        return getContact(objectIdentifier.getEWSId(), propertiesToFetch);
    }

    @Override
    public Contact getContact(String contactEwsId)
    {
        return getContact(contactEwsId, 1);
    }

    @Override
    public Contact getContact(String contactEwsId, int propertiesToFetch)
    {
        if (StringExtensions.isNullOrEmpty(contactEwsId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        
        ItemIdType contactId = new ItemIdType();
        contactId.setId(contactEwsId);
        List contactsId = new List();
        contactsId.addItem(contactId);
        
        Contact[] contacts = getContactsByIds(contactsId, propertiesToFetch);
        if (contacts == null || contacts.length <= 0)
        {
            return null;
        }
        
        return contacts[0];
    }

    private Contact[] getContactsByIds(List<ItemIdType> items, int downloadOptions)
    {
        if (items.size() == 0)
        {
            return new Contact[0];
        }

        // Build getitem request
        GetItemType getItem = new GetItemType();
        getItem.setItemShape(new ItemResponseShapeType());
        getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItem.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItem.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(items);

        List<BasePathToElementType> fileds1 = new List<BasePathToElementType>();

        // Contact fields requested explicitly
        for (UnindexedFieldURIType predefinedUnindexedFieldURIType : new UnindexedFieldURIType[] {
                UnindexedFieldURIType.ITEM_ATTACHMENTS, UnindexedFieldURIType.CONTACTS_GIVEN_NAME,
                UnindexedFieldURIType.CONTACTS_INITIALS, UnindexedFieldURIType.CONTACTS_DISPLAY_NAME,
                UnindexedFieldURIType.CONTACTS_GENERATION, UnindexedFieldURIType.CONTACTS_MIDDLE_NAME,
                UnindexedFieldURIType.CONTACTS_NICKNAME, UnindexedFieldURIType.CONTACTS_SURNAME,
                UnindexedFieldURIType.CONTACTS_FILE_AS, UnindexedFieldURIType.CONTACTS_FILE_AS_MAPPING,
                UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE, UnindexedFieldURIType.ITEM_BODY,
                UnindexedFieldURIType.CONTACTS_SPOUSE_NAME, UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME,
                UnindexedFieldURIType.CONTACTS_COMPANY_NAME, UnindexedFieldURIType.CONTACTS_DEPARTMENT,
                UnindexedFieldURIType.CONTACTS_MANAGER, UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION,
                UnindexedFieldURIType.CONTACTS_PROFESSION, UnindexedFieldURIType.CONTACTS_JOB_TITLE,
                UnindexedFieldURIType.CONTACTS_BIRTHDAY, UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY,
                UnindexedFieldURIType.CONTACTS_POSTAL_ADDRESS_INDEX
        })
        {
            PathToUnindexedFieldType field = new PathToUnindexedFieldType();
            field.setFieldURI(predefinedUnindexedFieldURIType);
            fileds1.addItem(field);
        }

        // Extended properties requested in addition to the configured ones
        List<PropertyDescriptor> extendedProperties = new List<PropertyDescriptor>(additionalProperties);
        extendedProperties.addRange(Array.toGenericList(new PropertyDescriptor[] {
                KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, KnownPropertyList.HOME_ADDRESS,
                KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, KnownPropertyList.WORK_ADDRESS,
                KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, KnownPropertyList.OTHER_ADDRESS,
                KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.ACCOUNT, KnownPropertyList.DISPLAY_NAME_PREFIX, KnownPropertyList.GENDER,
                KnownPropertyList.LANGUAGE, KnownPropertyList.FTP_SITE,
                KnownPropertyList.PERSONAL_HOME_PAGE, KnownPropertyList.ORGANIZATIONAL_ID_NUMBER,
                KnownPropertyList.COMPUTER_NETWORK_NAME, KnownPropertyList.FREE_BUSY_LOCATION
        }));

        for (PropertyDescriptor ext : extendedProperties)
        {
            fileds1.addItem(toExtendedFieldPath(ext));
        }

        if (fileds1.size() > 0)
        {
            getItem.getItemShape().setAdditionalProperties(new NonEmptyArrayOfPathsToElementType());
            for (BasePathToElementType field : fileds1)
            {
                getItem.getItemShape().getAdditionalProperties().getPath().add(toJaxbPathElement(field));
            }
        }

        // Execute getitem request
        GetItemResponseType response = this.buildRequestContext().getItem(getItem);

        List<Contact> allContacts = new List<Contact>();
        List<ContactPhoto> contactPhotos = new List<ContactPhoto>();

        for (Object responseItemMessage : response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ItemInfoResponseMessageType responseMessage =
                    (ItemInfoResponseMessageType) ((JAXBElement<?>) responseItemMessage).getValue();
            for (ItemType item : responseMessage.getItems().getItemOrMessageOrCalendarItem())
            {
                ContactItemType jaxbContact = TypeCasts.as(item, ContactItemType.class);
                if (jaxbContact != null)
                {
                    Contact contact = new MapiContactConverter(jaxbContact, this.additionalProperties).toContact();

                    // Downloading contact photo
                    if (contact.getPhoto() != null && contact.getPhoto().getId().getEWSId() != null)
                    {
                        if ((downloadOptions&1) == 1)
                        {
                            contactPhotos.addItem(contact.getPhoto());
                        }
                    }
                    allContacts.addItem(contact);
                }
            }
        }

        if (contactPhotos.size() > 0)
        {
            fillContactPhotos(contactPhotos.toArray(new ContactPhoto[0]));
        }

        return allContacts.toArray(new Contact[0]);
    }

    @Override
    @Deprecated
    public MapiContact[] listContacts(String folderPath)
    {
        return findContacts(folderPath, 0);
    }

    @Deprecated
    private MapiContact[] findContacts(String folderPath, int downloadOptions)
    {
        if (folderPath == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (folderPath.length() == 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // Find contacts items contained within a folder
        FindItemType findItem = new FindItemType();
        findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
        findItem.setItemShape(new ItemResponseShapeType());
        findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        findItem.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        findItem.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(this.parseFolderId(folderPath));

        FindItemResponseType response = this.buildRequestContext().findItem(findItem);

        // When the request was sent as Exchange 2007 and failed, repeat it once if the server is newer
        if ((this.buildRequestContext().getServerVersion() == null
                || this.buildRequestContext().getServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
                && (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null
                        || response.getResponseMessages()
                                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                                .size() < 1
                        || ((ResponseMessageType) response.getResponseMessages()
                                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                                .getValue())
                                .getResponseClass() != ResponseClassType.SUCCESS)
                && ExchangeHelper.hasMajorVersion(this.getServerVersion())
                && (this.getServerVersion().getMajorVersion().intValue() > 8
                        || this.getServerVersion().getMajorVersion().intValue() == 8
                                && this.getServerVersion().getMinorVersion().intValue() > 0))
        {
            response = this.buildRequestContext().findItem(findItem);
        }

        ArrayList contacts = new ArrayList();

        for (JAXBElement<?> responseFolderMessage : response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            FindItemResponseMessageType responseMessage =
                    (FindItemResponseMessageType) responseFolderMessage.getValue();
            if (responseMessage.getRootFolder() != null
                    && responseMessage.getRootFolder().getTotalItemsInView().intValue() > 0)
            {
                for (ItemType item : responseMessage.getRootFolder().getItems().getItemOrMessageOrCalendarItem())
                {
                    ContactItemType jaxbContact = TypeCasts.as(item, ContactItemType.class);
                    if (jaxbContact != null)
                    {
                        MapiContact contact = new MapiContactConverter(jaxbContact, this.additionalProperties).resolveMapiContact();

                        // Downloading contact photo
                        if (contact.getPhoto() != null && contact.getPhoto().getId().getEWSId() != null)
                        {
                            if ((downloadOptions&1) == 1)
                            {
                                loadPhotoData(contact.getPhoto());
                            }
                        }
                        contacts.addItem(contact);
                    }
                }
            }
        }
        return (MapiContact[]) contacts.toArray(new MapiContact[contacts.size()]);
    }

    @Deprecated
    public void loadPhotoData(MapiContactPhoto contactPhoto)
    {
        if (contactPhoto == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        List<String> contactIDs = new List<String>();
        contactIDs.add(contactPhoto.getId().getEWSId());
        contactPhoto.setData(((MemoryStream) this.getAttachmentsByIds(contactIDs, false).get_Item(0).getStream()).toArray());
    }

    @Override
    public int getExchangeType()
    {
        // try to get Exchange version from server
        switch (buildRequestServerVersion(this.getServerVersion()).getVersion())
        {
            case EXCHANGE_2007:
                return 0;
            case EXCHANGE_2007_SP_1:
                return 1;
            case EXCHANGE_2010:
                return 2;
            case EXCHANGE_2010_SP_1:
                return 3;
            case EXCHANGE_2010_SP_2:
                return 4;
            case EXCHANGE_2013:
                return 5;
            default:
                throw new AsposeException(HiddenStringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void saveMessageInternal(String messageId, Stream saveTo)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (saveTo == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        MailMessage m = fetchMessage(messageId);
        if (m != null)
        {
            m.saveEml(saveTo);
        }
    }

    @Override
    public void saveMessage(String messageId, String fileName)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        FileStream fs = new FileStream(fileName, 2, 2);
        try
        {
            this.saveMessageInternal(messageId, fs);
        }
        finally
        {
            if (fs != null)
            {
                fs.dispose();
            }
        }
    }

    private ItemType fetchItem(String id, DefaultShapeNamesType shape)
    {
        GetItemType getItemRequest = new GetItemType();
        ItemIdType itemId = new ItemIdType();
        itemId.setId(id);
        getItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemId);
        getItemRequest.setItemShape(new ItemResponseShapeType());
        getItemRequest.getItemShape().setBaseShape(shape);

        GetItemResponseType getItemResponse = this.buildRequestContext().getItem(getItemRequest);

        ResponseMessageType responseMessage = (ResponseMessageType) getItemResponse.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();
        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                    HiddenStringDecoder.decode(new byte[]{}), new Object[] {EnumNames.getName(responseMessage.getResponseCode()),
                    responseMessage.getMessageText()}));
        }
        return ((ItemInfoResponseMessageType) responseMessage).getItems().getItemOrMessageOrCalendarItem().get(0);
    }

    @Override
    public void setReadFlag(String messageId)
    {
        setReadFlag(messageId, true);
    }

    @Override
    public void setReadFlag(String messageId, boolean flag)
    {
        if (StringHelper.isNullOrEmpty(messageId))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        ItemType item = this.fetchItem(messageId, DefaultShapeNamesType.ID_ONLY);

        ItemIdType itemId = item.getItemId();

        SetItemFieldType updateReadFlag = new SetItemFieldType();
        PathToUnindexedFieldType propertyIsRead = new PathToUnindexedFieldType();
        MessageType readMessage = new MessageType();
        readMessage.setIsRead(flag);
        updateReadFlag.setMessage(readMessage);
        propertyIsRead.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        updateReadFlag.setPath(Factory.createFieldURI(propertyIsRead));

        ItemChangeType[] changeList = new ItemChangeType[1];
        changeList[0] = new ItemChangeType();
        changeList[0].setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        changeList[0].getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(updateReadFlag);
        changeList[0].setItemId(new ItemIdType());
        changeList[0].getItemId().setId(itemId.getId());
        changeList[0].getItemId().setChangeKey(itemId.getChangeKey());

        UpdateItemType updateMessage = new UpdateItemType();
        updateMessage.setItemChanges(new NonEmptyArrayOfItemChangesType());
        updateMessage.getItemChanges().getItemChange().add(changeList[0]);
        updateMessage.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
        updateMessage.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        UpdateItemResponseType updateResponse = this.buildRequestContext().updateItem(updateMessage);

        if (((ResponseMessageType) updateResponse.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue())
                .getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                    HiddenStringDecoder.decode(new byte[]{}),
                    new Object[] {EnumNames.getName(((ResponseMessageType) updateResponse.getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                            .getValue())
                            .getResponseCode()),
                    ((ResponseMessageType) updateResponse.getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)
                            .getValue())
                            .getMessageText()}));
        }
    }

	@Override
	public void createInboxRule(InboxRule rule) {
		createInboxRule(rule, null);
	}

	@Override
	public void updateInboxRule(InboxRule rule) {
		updateInboxRule(rule, null);
	}

	protected EmailAddressType toEmailAddressType(MailAddress mailAddress)
	{
		EmailAddressType val = new EmailAddressType();

		if (StringHelper.isNullOrEmpty(mailAddress.getId().getEWSId()))
		{
			// a normal regular email address
			val.setEmailAddress(mailAddress.getAddress());
			val.setName(mailAddress.getDisplayName());
		}
		else
		{
			// A personal distribution list(PDL)
			val.setMailboxType(MailboxTypeType.PRIVATE_DL);
			ItemIdType itemId = new ItemIdType();
			itemId.setId(mailAddress.getId().getEWSId());
			val.setItemId(itemId);
		}

		return val;
	}

	@Override
	public void deleteInboxRule(String ruleId) {
		deleteInboxRule(ruleId, null);
	}

	@Override
	public InboxRule[] getInboxRules() {
		return getInboxRules(null);
	}

	@Override
	public void deleteConversationItems(String conversationId) {
		deleteConversationItems(conversationId,null);
	}

	/** Move all emails from a folder to another folder based on it's conversationId.
	 @param conversationId The conversation id.
	 @param destinationFolderId The destination folder id.*/
	@Override
	public void moveConversationItems(String conversationId, String destinationFolderId)
	{
		moveConversationItems(conversationId, null, destinationFolderId);
	}

	/** Copy all emails from a folder to another folder based on it's conversationId.
	 @param conversationId The conversation id.
	 @param destinationFolderId The destination Folder id.*/
	@Override
	public void copyConversationItems(String conversationId, String destinationFolderId)
	{
		copyConversationItems(conversationId, null, destinationFolderId);
	}

	/** Set the conversation flags (read/unread) based on its conversation id.
	 @param conversationId The conversation id.
	 @param isRead Flag for Conversation Read Status.*/
	@Override
	public void setConversationReadState(String conversationId, boolean isRead)
	{
		setConversationReadState(conversationId, null, isRead);
	}

	@Override
	public String copyItem(String itemId, String destinationFolderId)
	{
		if (StringHelper.isNullOrEmpty(itemId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		else if (StringHelper.isNullOrEmpty(destinationFolderId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		// Create an item id object for the item to be copied
		ItemIdType fromItemId = new ItemIdType();
		fromItemId.setId(itemId);

		// Create copy item request
		CopyItemType copyItemRequest = new CopyItemType();
		copyItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		copyItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(fromItemId);

		// Set destination folder ID to copy into
		copyItemRequest.setToFolderId(new TargetFolderIdType());
		copyItemRequest.getToFolderId().setFolderId((FolderIdType)(this.parseFolderId(destinationFolderId)));

		ExchangeWebServiceClient binding = buildRequestContext();
		ArrayOfResponseMessagesType copyItemResponse = binding.copyItem(copyItemRequest).getResponseMessages();
		MessageType copiedItem = null;
		for (JAXBElement item : 
			copyItemResponse.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ItemInfoResponseMessageType itemInfo = (ItemInfoResponseMessageType)item.getValue();
			if (itemInfo.getResponseClass() == ResponseClassType.ERROR ||
				itemInfo.getItems() == null ||
				itemInfo.getItems().getItemOrMessageOrCalendarItem() == null ||
				itemInfo.getItems().getItemOrMessageOrCalendarItem().size() < 1)
			{
				throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[] {}));
			}

			copiedItem = (MessageType)itemInfo.getItems().getItemOrMessageOrCalendarItem().get(0);
		}

		if (copiedItem == null)
		{
			throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		return copiedItem.getItemId().getId();
	}

	/** @param folderId The folder id.*/
	@Override
	public void emptyFolder(String folderId)
	{
		emptyFolder(folderId, 0);
	}

	/**
	 * Downloads the specified attachment.
	 * @param attachmentId Id of the attachment to fetch.
	 * @return An attachment fetched from web service.
	 * 
	 */
	@Override
	public Attachment fetchAttachment(String attachmentId)
	{
		AttachmentCollection attachments = getAttachmentsByIds(Array.<String>toGenericList(new String[] {attachmentId}), true);
		return attachments.size() > 0 ? attachments.get_Item(0) : null;
	}

	/**
	 * Downloads attachments specified in the input array.
	 * 
	 * @param attachmentIds list of Ids of the attachments to fetch.
	 * @param skipContactPhotos specifies whether contact photos are left out
	 * @return The attachments fetched from web service.
	 * 
	 */
	public AttachmentCollection getAttachmentsByIds(IGenericEnumerable<String> attachmentIds, boolean skipContactPhotos)
	{
		if (attachmentIds == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		List<RequestAttachmentIdType> validIds = new List<RequestAttachmentIdType>();
		for (String id : attachmentIds)
		{
			RequestAttachmentIdType requestId = new RequestAttachmentIdType();
			requestId.setId(id);

			validIds.addItem(requestId);
		}

		RequestAttachmentIdType[] attachmentArray = validIds.toArray(new RequestAttachmentIdType[0]);

		// No ids to fetch
		if (attachmentArray.length < 1)
		{
			return new AttachmentCollection();
		}

		// Fetch the attachments and add them to the collection
		return this.loadAttachments(attachmentArray, skipContactPhotos);
	}

	private AttachmentCollection loadAttachments(RequestAttachmentIdType[] attachments, boolean skipContactPhotos)
	{
		AttachmentCollection returnItems = new AttachmentCollection();

		Dictionary<String, Attachment> contactPhotoData = this.getAttachmentDictionary(attachments, skipContactPhotos);

		for (KeyValuePair<String, Attachment> item : contactPhotoData)
		{
			returnItems.addItem(item.getValue());
		}
		
		return returnItems;
	}

	private Dictionary<String, Attachment> getAttachmentDictionary(RequestAttachmentIdType[] attachmentIds, boolean skipContactPhotos)
	{
		if (attachmentIds == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		if (attachmentIds.length < 1)
		{
			return new Dictionary<String, Attachment>();
		}

		// Fetch the attachments
		GetAttachmentType getAttachmentsRequest = new GetAttachmentType();

		getAttachmentsRequest.setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());

		for (RequestAttachmentIdType attachment : attachmentIds)
		{
			getAttachmentsRequest.getAttachmentIds().getAttachmentId().add(attachment);
		}

		getAttachmentsRequest.setAttachmentShape(new AttachmentResponseShapeType());
		getAttachmentsRequest.getAttachmentShape().setIncludeMimeContent(true);

		ExchangeWebServiceClient binding = buildRequestContext();
		GetAttachmentResponseType getItemsResponseType = binding.getAttachment(getAttachmentsRequest);
		ArrayOfResponseMessagesType attachmentsResponse = getItemsResponseType.getResponseMessages();
		Dictionary<String, Attachment> attchmentIdMap = new Dictionary<String, Attachment>();

		// Get the MIME content of the attachments
		for (JAXBElement item : 
			attachmentsResponse.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType responseMessage = (ResponseMessageType)item.getValue();
			if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS &&
				TypeCasts.isInstance(responseMessage, AttachmentInfoResponseMessageType.class))
			{
				for (AttachmentType attachment : 
					((AttachmentInfoResponseMessageType)responseMessage).getAttachments().getItemAttachmentOrFileAttachment())
				{
					if (attachment == null)
					{
						continue;
					}

					// Create an attachment from content
					String[] tempVar = new String[1];
					Attachment newAttachment = createAttachment(attachment, skipContactPhotos, tempVar);
					String id = tempVar[0];

					if (newAttachment != null && !attchmentIdMap.containsKey(id))
					{
						attchmentIdMap.addItem(id, newAttachment);
					}
				}

			}

		}

		return attchmentIdMap;
	}

	private static Attachment createAttachment(AttachmentType attachment, boolean skipContactPhotos, String[] attachmentId)
	{
		if (attachment == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		// Attachment information
		MemoryStream attachmentStream = null;
		ContentType contentType = null;

		attachmentId[0] = null;
		attachmentStream = new MemoryStream();
		contentType = StringHelper.isNullOrEmpty(attachment.getContentType()) 
			? null : new ContentType(attachment.getContentType());

		// Check if the attachment is a file.
		if (TypeCasts.isInstance(attachment, FileAttachmentType.class))
		{
			FileAttachmentType fileAttachment = (FileAttachmentType)attachment;

			// Skip contact photos if required
			if (fileAttachment.isIsContactPhoto() != null && 
				fileAttachment.isIsContactPhoto() == true && skipContactPhotos == true)
			{
				return null;
			}

			// Get the file content
			if (fileAttachment.getContent() != null)
			{
				attachmentStream = new MemoryStream(fileAttachment.getContent());
			}

		}
		// Check if the attachment is an item.
		else if (TypeCasts.isInstance(attachment, ItemAttachmentType.class))
		{
			ItemAttachmentType itemAttachment = (ItemAttachmentType)attachment;

			// Get the item contained in the attachment
			ItemType item = itemAttachment.getItem() == null ? itemAttachment.getMessage() : itemAttachment.getItem();

			// Get the MIME content of an email item
			if (item.getMimeContent() != null)
			{
				attachmentStream = new MemoryStream(ValueConverter.decodeBase64(item.getMimeContent().getValue()));
			}

			// Generate appropriate type for the item
			if (TypeCasts.isInstance(item, MessageType.class))
			{
				contentType = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				if (item.getMimeContent() != null && !StringHelper.isNullOrEmpty(item.getMimeContent().getCharacterSet()))
				{
					contentType.setCharSet(item.getMimeContent().getCharacterSet());
				}

				if (!StringHelper.isNullOrEmpty(item.getSubject()))
				{
					contentType.setName(StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] 
					{
						StringHelper.trim(item.getSubject(), new char[] {})
					}));
				}
			}

		}

		attachmentId[0] = attachment.getAttachmentId().getId();
		return new Attachment(attachmentStream, contentType, attachment.getName(), 
			attachment.getContentLocation(), attachment.getContentId());
	}

	/**
		 * Gets the photos of the specified contacts from Exchange.
		 * 
		 * @param photos the contact photos whose data need to be fetched.
		 * @exception ArgumentException when the photo collection is empty.
		 * @exception ArgumentNullException the photo collection is null.
	*/
	public void fillContactPhotos(ContactPhoto... photos)
	{
		if (photos == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		if (photos.length == 0)
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		List<RequestAttachmentIdType> ids = new List<RequestAttachmentIdType>();
		for (ContactPhoto photo : photos)
		{
			RequestAttachmentIdType requestId = new RequestAttachmentIdType();						
			requestId.setId(photo.getId().getEWSId());						
			ids.addItem(requestId);				
		}
		
		RequestAttachmentIdType[] idArray = ids.toArray(new RequestAttachmentIdType[0]);
		// No ids to fetch
		if (idArray.length < 1)
		{
			return;
		}
		
		// Fetch the photos
		Dictionary<String, Attachment> contactPhotoData = this.getAttachmentDictionary(idArray, false);

		// Copy the fetched data into the matching photos
		for (KeyValuePair<String, Attachment> kvp : contactPhotoData)
		{
			for (ContactPhoto photo : photos)
			{
				if (StringHelper.equalsNullSafe(kvp.getKey(), photo.getId().getEWSId()))
				{
					photo.setData(((MemoryStream)kvp.getValue().getStream()).toArray());
				}
			}
		}		
	}

	@Override
	public void mailEnablePublicFolder(String folderId)
	{
		this.setFolderBooleanProperty(folderId, true);
	}

	@Override
	public void mailDisablePublicFolder(String folderId)
	{
		this.setFolderBooleanProperty(folderId, false);
	}

	private void setFolderBooleanProperty(String folderUri, boolean val) {
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		PathToExtendedFieldType tag = new PathToExtendedFieldType();
		tag.setPropertyTag(ByteArrayStrings.decodeString(new byte[]{}));
		tag.setPropertyType(MapiPropertyTypeType.BOOLEAN);

		ExtendedPropertyType prop_value = new ExtendedPropertyType();
		prop_value.setExtendedFieldURI(tag);
		prop_value.setValue(
				val ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));

		FolderType folder = new FolderType();
		folder.getExtendedProperty().add(prop_value);

		SetFolderFieldType set_first = new SetFolderFieldType();
		set_first.setPath(Factory.createExtendedFieldURI(tag));
		set_first.setFolder(folder);

		tag = new PathToExtendedFieldType();
		tag.setPropertyTag(ByteArrayStrings.decodeString(new byte[]{}));
		tag.setPropertyType(MapiPropertyTypeType.BOOLEAN);

		prop_value = new ExtendedPropertyType();
		prop_value.setExtendedFieldURI(tag);
		prop_value.setValue(val ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));

		folder = new FolderType();
		folder.getExtendedProperty().add(prop_value);

		SetFolderFieldType set_second = new SetFolderFieldType();
		set_second.setPath(Factory.createExtendedFieldURI(tag));
		set_second.setFolder(folder);

		FolderChangeType folder_change = new FolderChangeType();
		folder_change.setFolderId((FolderIdType) parseFolderId(folderUri));
		folder_change.setUpdates(new NonEmptyArrayOfFolderChangeDescriptionsType());
		folder_change.getUpdates().getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField().add(set_second);
		folder_change.getUpdates().getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField().add(set_first);

		UpdateFolderType update = new UpdateFolderType();
		update.setFolderChanges(new NonEmptyArrayOfFolderChangesType());
		update.getFolderChanges().getFolderChange().add(folder_change);

		UpdateFolderResponseType resp = buildRequestContext().updateFolder(update);

		if (((ResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
				.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {
					EnumNames.getName(((ResponseMessageType) (resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getResponseCode()),
					((ResponseMessageType) (resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getMessageText() }));
		}
	}

	@Override
	public ExchangeFolderInfo getFolderInfo(String uri) {
		if (StringHelper.isNullOrEmpty(uri)) {
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		GetFolderType request = new GetFolderType();

		request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
		request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(uri));

		request.setFolderShape(new FolderResponseShapeType());
		request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		GetFolderResponseType resp = buildRequestContext().getFolder(request);

		if (((ResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {
					EnumNames.getName(((ResponseMessageType) (resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getResponseCode()),
					((ResponseMessageType) (resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getMessageText() }));
		} else {
			FolderInfoResponseMessageType tmp = (FolderInfoResponseMessageType) (resp.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			return toFolderInfo(tmp.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
		}
	}

	@Override
	public Contact[] resolveContacts(String str) {
		return resolveContactList(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, 0);
	}

	@Override
	public Contact[] resolveContacts(String str, int contactDetailsLevel) {		
		return resolveContactList(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, contactDetailsLevel);
	}

	private Contact[] resolveContactList(String str, ResolveNamesSearchScopeType searchScope, int contactDetailsLevel) {
		if (StringHelper.isNullOrEmpty(str))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

		ResolveNamesType resolve = new ResolveNamesType();
		resolve.setReturnFullContactData(true);
		resolve.setUnresolvedEntry(str);

		if (buildRequestContext().getServerVersion().
				getVersion() != ExchangeVersionType.EXCHANGE_2007)
			resolve.setSearchScope(searchScope);
		ResolveNamesResponseType resp = buildRequestContext()
				.resolveNames(resolve);

		if (((ResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() == ResponseClassType.ERROR) {
			return new Contact[0];
		}

		ResolveNamesResponseMessageType respContacts = (ResolveNamesResponseMessageType) (resp
				.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
				.get(0)).getValue();

		if (respContacts.getResolutionSet() == null || respContacts.getResolutionSet().getResolution() == null
				|| respContacts.getResolutionSet().getResolution().size() < 1) {
			return new Contact[0];
		} else {
			java.util.List<ResolutionType> contacts = respContacts.getResolutionSet().getResolution();
			ArrayList result = new ArrayList();
			ArrayList photosWithoutData = new ArrayList();
			// results are capped at 20 when the license state is 0
			boolean limited = LicenseLoader.getLicenseState() == 0;
			List ids = new List<>();
			for (ResolutionType contact : contacts) {
				if (contact.getContact() == null) {
					if (contact.getMailbox().getItemId() != null)
						ids.addItem(contact.getMailbox().getItemId());
				} else {
					contact.getContact()
							.setItemClass(ByteArrayStrings.decodeString(new byte[]{}));					
					result.addItem(new MapiContactConverter(contact.getContact(), additionalProperties).toContact());
				}
				if (limited && result.size() > 19)
					break;
			}
			
			// get not loaded contacts
			result.addRange(Array.boxing(getContactsByIds(ids, contactDetailsLevel)));

			if ((1 & contactDetailsLevel) == 1) {
				// populate contacts photos
				for (Contact contact : (Iterable<Contact>) result) {
					if (contact.getPhoto() != null) {
						if (contact.getPhoto().getData() == null || contact.getPhoto().getData().length == 0) {
							photosWithoutData.addItem(contact.getPhoto());
						}
					}
				}

				if (photosWithoutData.size() > 0) {
					fillContactPhotos(Operators.cast(photosWithoutData.toArray(Operators.typeOf(ContactPhoto.class)),
							ContactPhoto[].class));
				}
			}
			return Operators.cast(result.toArray(Operators.typeOf(Contact.class)), Contact[].class);
		}
	}

	@Override
	public void loadContactPhoto(ContactPhoto photo) {
		if (photo == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

		List<String> ids = new List<String>();
		ids.add(photo.getId().getEWSId());

		photo.setData(((MemoryStream) getAttachmentsByIds(ids, false).get_Item(0).getStream()).toArray());
	}

	@Override
	@Deprecated
	public MapiContactCollection resolveContact(String str) {
		return resolveMapiContacts(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS);
	}

	@Override
	@Deprecated
	public MapiContactCollection listMailboxes() {
		return resolveMapiContacts(ByteArrayStrings.decodeString(new byte[]{}), ResolveNamesSearchScopeType.ACTIVE_DIRECTORY);
	}

	@Deprecated
	private MapiContactCollection resolveMapiContacts(String str, ResolveNamesSearchScopeType searchScope) {
		if (StringHelper.isNullOrEmpty(str))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

		ResolveNamesType resolve = new ResolveNamesType();
		resolve.setReturnFullContactData(true);
		resolve.setUnresolvedEntry(str);

		if (buildRequestContext().getServerVersion().
				getVersion() != ExchangeVersionType.EXCHANGE_2007)
			resolve.setSearchScope(searchScope);
		ResolveNamesResponseType resp = buildRequestContext()
				.resolveNames(resolve);

		if (((ResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() == ResponseClassType.ERROR) {
			return new MapiContactCollection();
		}

		ResolveNamesResponseMessageType respContacts = (ResolveNamesResponseMessageType) (resp
				.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
				.get(0)).getValue();

		if (respContacts.getResolutionSet() == null || respContacts.getResolutionSet().getResolution() == null
				|| respContacts.getResolutionSet().getResolution().size() < 1) {
			return new MapiContactCollection();
		} else {
			java.util.List<ResolutionType> contacts = respContacts.getResolutionSet().getResolution();
			MapiContactCollection results = new MapiContactCollection();
			// results are capped at 20 when the license state is 0
			boolean limit = LicenseLoader.getLicenseState() == 0;
			for (ResolutionType contact : contacts) {
				if (contact.getContact() == null) {
					if (contact.getMailbox().getItemId() != null) {
						GetItemType request = new GetItemType();
						request.setItemShape(new ItemResponseShapeType());
						request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
						request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
						request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
								.add(contact.getMailbox().getItemId());

						ItemInfoResponseMessageType respGetItemResult = (ItemInfoResponseMessageType) (buildRequestContext()
								.getItem(request)
								.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
										.getValue();

						ContactItemType cont = Operators.as(
								respGetItemResult.getItems().getItemOrMessageOrCalendarItem().get(0),
								ContactItemType.class);
						results.addItem(new MapiContactConverter(cont, additionalProperties).resolveMapiContact());
					}
				} else {
					contact.getContact()
							.setItemClass(ByteArrayStrings.decodeString(new byte[]{}));

					results.addItem(
							new MapiContactConverter(contact.getContact(), additionalProperties).resolveMapiContact());
				}
				if (limit && results.size() > 19)
					break;
			}

			return results;
		}
	}

	@Override
	public String appendMessage(MailMessage msg) {
		return this.appendMessage(this.getMailboxInfo().getInboxUri(), msg, !msg.isDraft());
	}

	@Override
	public String appendMessage(String folderUri, MailMessage msg) {
		return appendMessage(folderUri, msg, !msg.isDraft());
	}

	@Override
	public String appendMessage(String folderUri, MailMessage msg, boolean markAsReaded) {
		if (StringHelper.isNullOrEmpty(folderUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
		if (msg == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

		if ((!msg.isDraft()) != markAsReaded) {
			msg = msg.deepClone();
			msg.isDraft(!markAsReaded);
		}

		ItemType exMsg = createItemFromMessage(msg, false);

		List<ExtendedPropertyType> setProps = new List<ExtendedPropertyType>();
		if (exMsg.getExtendedProperty() != null) {
			for (ExtendedPropertyType prop : exMsg.getExtendedProperty()) {
				setProps.add(prop);
			}
		}

		long flags = markAsReaded ? 4L : 8L;
		setProps.add(toExtendedProperty(KnownPropertyList.MESSAGE_FLAGS, ByteArrayStrings.decodeString(new byte[0]) + flags));

		DateTime delivery_time = msg.getDateTime() != DateTime.MinValue ? msg.getDateTime()
				: DateTime.getNow();
		String time = delivery_time.toUniversalTime().toString(ByteArrayStrings.decodeString(new byte[]{}));
		setProps.add(toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, time));

		exMsg.getExtendedProperty().addAll(setProps);

		CreateItemType create = new CreateItemType();
		create.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		create.setSavedItemFolderId(new TargetFolderIdType());

		BaseFolderIdType folderId = parseFolderId(folderUri);

		if (folderId instanceof FolderIdType)
			create.getSavedItemFolderId().setFolderId((FolderIdType) folderId);
		if (folderId instanceof DistinguishedFolderIdType)
			create.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) folderId);

		create.setItems(new NonEmptyArrayOfAllItemsType());

		create.getItems().getItemOrMessageOrCalendarItem().add(exMsg);

		CreateItemResponseType resp = buildRequestContext()
				.createItem(create);

		if (((ResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					new Object[] {
							EnumNames.getName(((ResponseMessageType) (resp.getResponseMessages()
									.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
									.get(0)).getValue()).getResponseCode()),
							((ResponseMessageType) (resp.getResponseMessages()
									.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
									.get(0)).getValue()).getMessageText() }));
		}

		return (((ItemInfoResponseMessageType) (resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getItems().getItemOrMessageOrCalendarItem().get(0))
								.getItemId().getId();
	}

    @Override
    public void impersonateUser(int typeOfIdentity, String  id)
    {
    	com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType imType = new com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType();
    	imType.setConnectingSID(new com.aspose.email.ms.schemas.exchange.services._2006.types.ConnectingSIDType());
  
        switch (typeOfIdentity) 
        {
            case 0:
                imType.getConnectingSID().setPrimarySmtpAddress(id);
                break;
            case 1:
                imType.getConnectingSID().setPrincipalName(id);
                break;
            case 2:
                imType.getConnectingSID().setSID(id);
                break;
            case 3:
                imType.getConnectingSID().setSmtpAddress(id);
                break;
            default:
                throw new AsposeException(ByteArrayStrings.decodeString(new byte[]{}));

        }

        setImpersonation(imType);
    }

    /** The binding of the base with the custom headers, impersonating the user impersonateUser named (the base knows an SMTP mailbox only). */
    @Override
    protected ExchangeWebServiceClient buildRequestContext()
    {
        ExchangeWebServiceClient client = super.buildRequestContext();
        // the custom headers addHeader keeps go with each request
        client.setRequestHeaders(getHeaders());
        com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType value = getImpersonation();
        if (value != null)
            client.setImpersonation(value);
        return client;
    }

    @Override
    public void resetImpersonation()
    {
        setImpersonation((com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType)null);
    }

    @Override
    public void delegateAccess(String userAddress, int options, String mailboxAddress)
    {
        if (StringHelper.isNullOrEmpty(userAddress))
            throw new com.aspose.email.system.exceptions.ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        delegateAccess(new ExchangeDelegateUser(userAddress, options), mailboxAddress);
    }

    @Override
    public void delegateAccess(ExchangeDelegateUser delegateUser, String mailboxAddress)
    {
        if (delegateUser == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        ExchangeDelegateUserCollection delegateUsersCollection = new ExchangeDelegateUserCollection();
        delegateUsersCollection.addItem(delegateUser);

        delegateAccess(delegateUsersCollection, mailboxAddress);
    }

    @Override
    public void delegateAccess(ExchangeDelegateUserCollection delegateUsers, String mailboxAddress)
    {
        if (delegateUsers == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (StringHelper.isNullOrEmpty(mailboxAddress))
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        if (delegateUsers.size() == 0)
            return;

        if (buildRequestContext().getServerVersion().getVersion() == com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007)
        {
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{})));
        }

        com.aspose.email.ms.schemas.exchange.services._2006.messages.AddDelegateType request = new com.aspose.email.ms.schemas.exchange.services._2006.messages.AddDelegateType();

        if (!StringHelper.isNullOrEmpty(mailboxAddress))
        {
            request.setMailbox(new com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType());
            request.getMailbox().setEmailAddress(mailboxAddress);
        }

        request.setDelegateUsers(new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType());

        for (com.aspose.email.ExchangeDelegateUser d : delegateUsers)
            request.getDelegateUsers().getDelegateUser().add(toDelegateUserType(d));

        com.aspose.email.ms.schemas.exchange.services._2006.messages.AddDelegateResponseMessageType response = buildRequestContext().addDelegate(request);
        if (response.getResponseClass() != com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), TypeCasts.box(response.getResponseCode()), response.getMessageText()));

        throwOnDelegateErrors(response.getResponseMessages().getDelegateUserResponseMessageType().toArray(new DelegateUserResponseMessageType[] {
		}), request.getDelegateUsers().getDelegateUser().toArray(new DelegateUserType[] {
		}));
    }

    @Override
    public ExchangeDelegateUserCollection listDelegates(String mailboxAddress)
    {
        if (StringHelper.isNullOrEmpty(mailboxAddress))
        	throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        if (buildRequestContext().getServerVersion().getVersion() == com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{})));

        com.aspose.email.ms.schemas.exchange.services._2006.messages.GetDelegateType request = new com.aspose.email.ms.schemas.exchange.services._2006.messages.GetDelegateType();
        request.setIncludePermissions(true);
        if (!StringHelper.isNullOrEmpty(mailboxAddress))
        {
            request.setMailbox(new com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType());
            request.getMailbox().setEmailAddress(mailboxAddress);
        }

        com.aspose.email.ms.schemas.exchange.services._2006.messages.GetDelegateResponseMessageType response = buildRequestContext().getDelegate(request);
        if (response.getResponseClass() != com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), TypeCasts.box(response.getResponseCode()), response.getMessageText()));

        ExchangeDelegateUserCollection results = new ExchangeDelegateUserCollection();
        if (response.getResponseMessages() != null && response.getResponseMessages().getDelegateUserResponseMessageType().size() >= 0)
        {
            for (DelegateUserResponseMessageType message : response.getResponseMessages().getDelegateUserResponseMessageType())
            {
                if (message.getDelegateUser() != null)
                    results.addItem(convertDelegateUser(message.getDelegateUser()));
            }
        }

        return results;
    }

    private ExchangeDelegateUser convertDelegateUser(com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType d)
    {
        if (d == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        com.aspose.email.ExchangeDelegateUser user = new ExchangeDelegateUser();
        if (d.getUserId() != null)
            user.setUserInfo(toUserInfo(d.getUserId()));
        if (d.getDelegatePermissions() != null)
            user.setFolderPermissions(convertDelegatePermissions(d.getDelegatePermissions()));
        if (d.isReceiveCopiesOfMeetingMessages() != null && d.isReceiveCopiesOfMeetingMessages())
            user.setOptions(user.getOptions() | 1);
        if (d.isViewPrivateItems() != null && d.isViewPrivateItems())
            user.setOptions(user.getOptions() | 2);

        return user;
    }

    private com.aspose.email.ExchangeDelegatePermissions convertDelegatePermissions(DelegatePermissionsType p)
    {
        if (p == null)
        	throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        com.aspose.email.ExchangeDelegatePermissions perms = new ExchangeDelegatePermissions();
        if (p.getCalendarFolderPermissionLevel() != null)
            perms.setCalendarFolderPermissionLevel(permissionLevelToInt(p.getCalendarFolderPermissionLevel()));
        if (p.getContactsFolderPermissionLevel() != null)
            perms.setContactsFolderPermissionLevel(permissionLevelToInt(p.getContactsFolderPermissionLevel()));
        if (p.getInboxFolderPermissionLevel() != null)
            perms.setInboxFolderPermissionLevel(permissionLevelToInt(p.getInboxFolderPermissionLevel()));
        if (p.getJournalFolderPermissionLevel() != null)
            perms.setJournalFolderPermissionLevel(permissionLevelToInt(p.getJournalFolderPermissionLevel()));
        if (p.getNotesFolderPermissionLevel() != null)
            perms.setNotesFolderPermissionLevel(permissionLevelToInt(p.getNotesFolderPermissionLevel()));
        if (p.getTasksFolderPermissionLevel() != null)
            perms.setTasksFolderPermissionLevel(permissionLevelToInt(p.getTasksFolderPermissionLevel()));

        return perms;
    }

    private int permissionLevelToInt(com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType level)
    {
        switch (level)
        {
            case AUTHOR:
                return 2;
            case CUSTOM:
                return 4;
            case EDITOR:
                return 3;
            case NONE:
                return 0;
            case REVIEWER:
                return 1;
            default:
                throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), TypeCasts.box(level)));
        }
    }

    @Override
    public void updateDelegate(ExchangeDelegateUser delegateUser, String mailboxAddress)
    {
        if (delegateUser == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        ExchangeDelegateUserCollection delegateUsersCollection = new ExchangeDelegateUserCollection();
        delegateUsersCollection.addItem(delegateUser);

        updateDelegates(delegateUsersCollection, mailboxAddress);
    }

    @Override
    public void updateDelegates(ExchangeDelegateUserCollection delegateUsers, String mailboxAddress)
    {
        if (delegateUsers == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (StringHelper.isNullOrEmpty(mailboxAddress))
        	throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        if (delegateUsers.size() == 0)
            return;

        if (buildRequestContext().getServerVersion().getVersion() == com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{})));

        UpdateDelegateType request = new UpdateDelegateType();

        if (!StringHelper.isNullOrEmpty(mailboxAddress))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(mailboxAddress);
        }

        request.setDelegateUsers(new ArrayOfDelegateUserType());

        for (ExchangeDelegateUser d : delegateUsers)
            request.getDelegateUsers().getDelegateUser().add(toDelegateUserType(d));

        UpdateDelegateResponseMessageType response = buildRequestContext().updateDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					TypeCasts.box(response.getResponseCode()), response.getMessageText()));

        throwOnDelegateErrors(response.getResponseMessages().getDelegateUserResponseMessageType().toArray(new DelegateUserResponseMessageType[] {
		}),
                request.getDelegateUsers().getDelegateUser().toArray(new DelegateUserType[] {
		}));
    }

    private void throwOnDelegateErrors(DelegateUserResponseMessageType[] responses, com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType[] requests)
    {
        java.lang.StringBuilder errors = new java.lang.StringBuilder();
        if (responses != null && responses.length > 0)
        {
            for (int i = 0; i < responses.length; i++)
            {
                DelegateUserResponseMessageType response = responses[i];
                if (response.getResponseClass() == com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.ERROR)
                {
                    com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType userType = response.getDelegateUser();
                    if (userType == null)
                        userType = requests[i];

                    String id = !StringHelper.isNullOrEmpty(userType.getUserId().getPrimarySmtpAddress())
                            ? userType.getUserId().getPrimarySmtpAddress()
                            : (!StringHelper.isNullOrEmpty(userType.getUserId().getDisplayName())
                                    ? userType.getUserId().getDisplayName()
                                    : (!StringHelper.isNullOrEmpty(userType.getUserId().getSID())
                                            ? userType.getUserId().getSID()
                                            : (userType.getUserId().getDistinguishedUser() != null ? userType.getUserId().getDistinguishedUser().value() :  StringHelper.EMPTY)));

                    errors.append(StringUtil.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{id, TypeCasts.box(i)}));
                    errors.append(StringUtil.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.box(response.getResponseCode()),
                            response.getMessageText()}));
                }
            }
        }

        if (errors.length() > 0)
            throw new ExchangeException(errors.toString());
    }

    private DelegateUserType toDelegateUserType(ExchangeDelegateUser delegateUser)
    {
        com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType d = new com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType();
        d.setUserId(delegateUser.getUserInfo() == null ? null : toUserIdType(delegateUser.getUserInfo()));
        d.setDelegatePermissions(delegateUser.getFolderPermissions() == null ? null : toDelegatePermissionsType(delegateUser.getFolderPermissions()));
        d.setReceiveCopiesOfMeetingMessages((delegateUser.getOptions() & 1) == 1);

        d.setViewPrivateItems((delegateUser.getOptions() & 2) == 2);

        return d;
    }

    private com.aspose.email.ms.schemas.exchange.services._2006.types.DelegatePermissionsType toDelegatePermissionsType( com.aspose.email.ExchangeDelegatePermissions p)
    {
        if (p.getCalendarFolderPermissionLevel() == -1 &&
                p.getContactsFolderPermissionLevel() == -1 &&
                p.getInboxFolderPermissionLevel() == -1 &&
                p.getJournalFolderPermissionLevel() == -1 &&
                p.getNotesFolderPermissionLevel() == -1 &&
                p.getTasksFolderPermissionLevel() == -1)
            return null;

        com.aspose.email.ms.schemas.exchange.services._2006.types.DelegatePermissionsType perm = new com.aspose.email.ms.schemas.exchange.services._2006.types.DelegatePermissionsType();
        if (p.getCalendarFolderPermissionLevel() != -1)
            perm.setCalendarFolderPermissionLevel(intToPermissionLevel(p.getCalendarFolderPermissionLevel()));
        if (p.getContactsFolderPermissionLevel() != -1)
            perm.setContactsFolderPermissionLevel(intToPermissionLevel(p.getContactsFolderPermissionLevel()));
        if (p.getInboxFolderPermissionLevel() != -1)
            perm.setInboxFolderPermissionLevel(intToPermissionLevel(p.getInboxFolderPermissionLevel()));
        if (p.getJournalFolderPermissionLevel() != -1)
            perm.setJournalFolderPermissionLevel(intToPermissionLevel(p.getJournalFolderPermissionLevel()));
        if (p.getNotesFolderPermissionLevel() != -1)
            perm.setNotesFolderPermissionLevel(intToPermissionLevel(p.getNotesFolderPermissionLevel()));
        if (p.getTasksFolderPermissionLevel() != -1)
            perm.setTasksFolderPermissionLevel(intToPermissionLevel(p.getTasksFolderPermissionLevel()));

        return perm;
    }

    private com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType intToPermissionLevel(int i)
    {
        switch (i)
        {
            case -1:
            case 0:
                return com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType.NONE;
            case 1:
                return com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType.REVIEWER;
            case 2:
                return com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType.AUTHOR;
            case 3:
                return com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType.EDITOR;
            case 4:
                return com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType.CUSTOM;
            default:
                throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), TypeCasts.box(i)));
        }
    }

    @Override
    public void closeAccess(String userAddress, String mailboxAddress)
    {
        if (StringHelper.isNullOrEmpty(userAddress))
        	throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        ExchangeFolderUserInfo user = new ExchangeFolderUserInfo();
        user.setPrimarySmtpAddress(userAddress);

        closeAccess(user, mailboxAddress);
    }

	@Override
	public void closeAccess(ExchangeFolderUserInfo userInfo, String mailboxUri)
	{
		if (userInfo == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeDelegateUser user = new ExchangeDelegateUser();
		user.setUserInfo(userInfo);
		this.closeAccess(user, mailboxUri);
	}

	@Override
	public void closeAccess(ExchangeDelegateUser user, String mailboxUri)
	{
		if (user == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
		users.addItem(user);
		this.closeAccess(users, mailboxUri);
	}

	/*
	 * Removes client access from the specified delegates. mailboxUri
	 * defines the mailbox that delegate(s) removed from.
	 */
	@Override
	public void closeAccess(ExchangeDelegateUserCollection users, String mailboxUri)
	{
		if (users == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.isNullOrEmpty(mailboxUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		if (users.size() == 0)
			return;
		if (this.buildRequestContext().getServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{}));
		RemoveDelegateType request = new RemoveDelegateType();
		if (!StringHelper.isNullOrEmpty(mailboxUri))
		{
			request.setMailbox(new EmailAddressType());
			request.getMailbox().setEmailAddress(mailboxUri);
		}
		request.setUserIds(new ArrayOfUserIdType());
		for (ExchangeDelegateUser du : users)
		{
			request.getUserIds().getUserId().add(toUserIdType(du.getUserInfo()));
		}
		RemoveDelegateResponseMessageType response = this.buildRequestContext().removeDelegate(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{EnumNames.getName(response.getResponseCode()), response.getMessageText()}));

	}

	/*
	 * Creates a backup of multiple folders in the specified PST file.
	 */
	@Override
	public void backup(ExchangeFolderInfoCollection folders, String filePath, int options)
	{
		if (StringHelper.isNullOrEmpty(filePath))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.create(filePath, 0);
		try
		{
			this.backupFolders(folders, pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage pst, int options)
	{
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders.size() == 0)
			return;
		for (ExchangeFolderInfo folder : folders)
		{
			this.backupFolder(folder, pst, null, options);
		}
	}

	@Override
	public void backupInternal(ExchangeFolderInfoCollection folders, Stream backupStream, int options)
	{
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canWrite())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.create2(backupStream, 0);
		try
		{
			this.backupFolders(folders, pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	private void backupFolder(ExchangeFolderInfo folder, PersonalStorage pst, FolderInfo dest, int options)
	{
		if (folder == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		StringCollection names = new StringCollection();
		FolderInfo rootFolder;
		if (dest == null)
		{
			names.addItem(folder.getDisplayName());
			ExchangeFolderInfo f = folder;
			String mailboxUri = this.getMailboxInfo().getRootUri();
			while (!StringHelper.isNullOrEmpty(f.getParentUri()))
			{
				String prevFolderUri = f.getParentUri();
				f = this.getFolderInfo(f.getParentUri());
				if (StringHelper.equalsNullSafe(mailboxUri, f.getUri()) || StringHelper.equalsNullSafe(f.getUri(), f.getParentUri()) || StringHelper.equalsNullSafe(prevFolderUri, f.getParentUri()))
					break;
				names.addItem(f.getDisplayName());
			}
			rootFolder = pst.getRootFolder();
			for (int i = names.size() - 1; i >= 0; i--)
			{
				FolderInfo fiTemp = rootFolder.getSubFolder(names.get_Item(i));
				if (fiTemp == null)
					fiTemp = rootFolder.addSubFolder(names.get_Item(i));
				rootFolder = fiTemp;
			}
		}
		else
		{
			FolderInfo subFolder = dest.getSubFolder(folder.getDisplayName());
			if (subFolder == null)
				subFolder = dest.addSubFolder(folder.getDisplayName());
			rootFolder = subFolder;
		}
		int pageSize = 100;
		ExchangeMessagePageInfo messagePageInfo = this.listMessagesByPage(folder.getUri(), pageSize);
		while (true)
		{
			if (messagePageInfo.getItems() != null && messagePageInfo.getItems().size() > 0)
			{
				for (MailMessage message : this.fetchMessages(messagePageInfo.getItems()))
				{
					rootFolder.addMessage(MapiMessage.fromMailMessage(message, MapiConversionOptions.getUnicodeFormat()));
				}
			}
			if (messagePageInfo.getLastPage())
				break;
			else
			{
				messagePageInfo = this.listMessagesByPage(folder.getUri(), pageSize, messagePageInfo.getPageOffset() + 1);
			}

		}
		// bit 1 of the options: recurse into subfolders
		if ((options & 1) == 1)
		{
			for (ExchangeFolderInfo subFolder : this.listSubFolders(folder.getUri()))
			{
				this.backupFolder(subFolder, pst, rootFolder, options);
			}
		}
	}

	@Override
	public boolean folderExists(String parentFolder, String displayName, ExchangeFolderInfo[] folder)
	{
		if (StringHelper.isNullOrEmpty(parentFolder))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.isNullOrEmpty(displayName))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeFolderInfoCollection exchangeFolderNames = listFolders(parentFolder, displayName);
		((folder)[0]) = exchangeFolderNames.size() == 0 ? null : (exchangeFolderNames).get_Item(0);
		return exchangeFolderNames.size() > 0;

	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	@Deprecated
	public void deleteContact(MapiContact contact)
	{
		this.deleteMapiContact(contact, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Deprecated
	public void deleteMapiContact(MapiContact contact, boolean hardDelete)
	{
		if (StringHelper.isNullOrEmpty(contact.getExtraName()))
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		this.deleteContact(contact.getExtraName(), hardDelete);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(Contact contact)
	{
		this.deleteContact(contact, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(Contact contact, boolean hardDelete)
	{
		if (StringHelper.isNullOrEmpty(contact.getId().getEWSId()))
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		this.deleteContact(contact.getId().getEWSId(), hardDelete);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contactId Contact identification
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(String contactId)
	{
		this.deleteContact(contactId, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contactId Identifier of the contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(String contactId, boolean hardDelete)
	{
		StringCollection ids = new StringCollection();
		ids.addItem(contactId);
		this.deleteContacts(ids, hardDelete);
	}

	/*
	 * Deletes the contacts on the Server.
	 * 
	 * @param contactIds Identifiers of the contacts to be deleted
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContacts(StringCollection contactIds)
	{
		this.deleteContacts(contactIds, false);
	}

	/*
	 * Deletes the contacts on the Server.
	 * 
	 * @param contactIds Identifiers of the contacts to be deleted
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContacts(StringCollection contactIds, boolean hardDelete)
	{
		if (contactIds == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (contactIds.size() == 0)
			return;
		DeleteItemType request = new DeleteItemType();
		request.setDeleteType(hardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
		request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		for (int i = 0; i < contactIds.size(); ++i)
		{
			ItemIdType item = new ItemIdType();
			item.setId(contactIds.get_Item(i));
			request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);
		}
		for (JAXBElement jax : this.buildRequestContext().deleteItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType msg = (ResponseMessageType) jax.getValue();
			if (msg.getResponseClass() != ResponseClassType.SUCCESS)
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{EnumNames.getName(msg.getResponseCode()), msg.getMessageText()}));
		}

	}

	/*
	 * Restores folders from the specified PST file
	 */
	@Override
	public void restore(String filePathOrUri, int options)
	{
		if (StringHelper.isNullOrEmpty(filePathOrUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.fromFile(filePathOrUri, false);
		try
		{
			this.restore(pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restore from stream
	 */
	@Override
	public void restoreInternal(Stream backupStream, int options)
	{
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canRead())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.open(backupStream, false);
		try
		{
			this.restore(pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restores folders from the specified personal storage
	 */
	@Override
	public void restore(PersonalStorage pst, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		FolderInfo root = pst.getRootFolder();
		for (FolderInfo curr : root.getSubFolders())
		{
			if (!StringHelper.equalsWithMode(curr.getDisplayName(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
				this.restoreFolderInMailbox(pst, curr, this.getMailboxInfo().getRootUri(), options);
		}
	}

	/*
	 * Restores folders from the specified PST file
	 */
	@Override
	public void restore(String filePathOrUri, ExchangeFolderInfoCollection folders, int options)
	{
		if (StringHelper.isNullOrEmpty(filePathOrUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.fromFile(filePathOrUri, false);
		try
		{
			this.restore(pst, folders, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restore from stream
	 */
	@Override
	public void restoreInternal(Stream backupStream, ExchangeFolderInfoCollection folders, int options)
	{
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canRead())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.open(backupStream, false);
		try
		{
			this.restore(pst, folders, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restores folders from the specified personal storage
	 */
	@Override
	public void restore(PersonalStorage pst, ExchangeFolderInfoCollection folders, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders.size() == 0)
			return;
		for (ExchangeFolderInfo f : folders)
		{
			this.restoreFolderInfo(pst, f, options);
		}
	}

	/*
	 * Synchronizes the specified folder into Exchange
	 */
	private void restoreFolderInfo(PersonalStorage pst, ExchangeFolderInfo exchangeFolder, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		StringCollection names = new StringCollection();
		names.addItem(exchangeFolder.getDisplayName());
		ExchangeFolderInfo f = exchangeFolder;
		String mailboxUri = this.getMailboxInfo().getRootUri();
		while (!StringHelper.isNullOrEmpty(f.getParentUri()))
		{
			f = this.getFolderInfo(f.getParentUri());
			if (StringHelper.equalsNullSafe(mailboxUri, f.getUri()))
				break;
			names.addItem(f.getDisplayName());
		}
		FolderInfo folder = pst.getRootFolder();
		for (int i = names.size() - 1; i >= 0; i--)
		{
			folder = folder.getSubFolder(names.get_Item(i));
			if (folder == null)
				return;
		}
		this.syncFolder(pst, folder, exchangeFolder, options, false);
	}

	/*
	 * Synchronizes the specified folder into Exchange, creating it first if missing
	 */
	private void restoreFolderInMailbox(PersonalStorage pst, FolderInfo folder, String mailboxUrl, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folder == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeFolderInfo[] found = {null};
		boolean missing = !this.folderExists(mailboxUrl, folder.getDisplayName(), found);
		ExchangeFolderInfo dest = found[0];
		if (missing)
		{
			this.createFolder(mailboxUrl, folder.getDisplayName());
			found[0] = dest;
			this.folderExists(mailboxUrl, folder.getDisplayName(), found);
			dest = found[0];
		}
		this.syncFolder(pst, folder, dest, options, true);
	}

	/*
	 * Copies the messages of a storage folder into the Exchange folder that stands for it (the same restore options as the
	 * IMAP client's restore: 1 sub-folders too, 2 remove Exchange sub-folders the storage lacks, 4 remove messages the
	 * storage lacks); a message counts as present when subject and sent time match.
	 */
	private void syncFolder(PersonalStorage pst, FolderInfo folder, ExchangeFolderInfo dest, int options, boolean allFolders)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folder == null || dest == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

		FolderInfoCollection childFolders = folder.getSubFolders();
		if ((options & 2) == 2)
		{
			for (ExchangeFolderInfo serverFolder : listSubFolders(dest.getUri()))
			{
				boolean inStorage = false;
				for (FolderInfo child : childFolders)
				{
					if (StringUtil.equals(child.getDisplayName(), serverFolder.getDisplayName()))
					{
						inStorage = true;
						break;
					}
				}
				if (!inStorage)
					deleteFolder(serverFolder.getUri(), true);
			}
		}

		if (allFolders || (options & 1) == 1)
		{
			for (FolderInfo child : childFolders)
				restoreFolderInMailbox(pst, child, dest.getUri(), options);
		}

		MessageInfoCollection messageInfos = folder.getContents();
		ExchangeMessageInfoCollection serverMessages = listMessages(dest.getUri());
		for (MessageInfo messageInfo : messageInfos)
		{
			MapiMessage message = pst.extractMessage(messageInfo);
			if (!containsMessage(serverMessages, message))
			{
				MailMessage mailMessage = TransferProviderRegistry.getInstance()
						.getProvider(message.getMessageClass())
						.convertToMailMessage(message);
				appendMessage(dest.getUri(), mailMessage);
			}
		}

		if ((options & 4) == 4)
		{
			for (ExchangeMessageInfo serverMessage : serverMessages)
			{
				boolean inStorage = false;
				for (MessageInfo messageInfo : messageInfos)
				{
					if (sameMessage(serverMessage, pst.extractMessage(messageInfo)))
					{
						inStorage = true;
						break;
					}
				}
				if (!inStorage)
					deleteMessage(serverMessage.getUniqueUri());
			}
		}
	}

	private static boolean containsMessage(ExchangeMessageInfoCollection serverMessages, MapiMessage message)
	{
		for (ExchangeMessageInfo serverMessage : serverMessages)
		{
			if (sameMessage(serverMessage, message))
				return true;
		}
		return false;
	}

	private static boolean sameMessage(ExchangeMessageInfo serverMessage, MapiMessage message)
	{
		return StringUtil.equals(serverMessage.getSubject(), message.getSubject())
				&& (DateTime.op_Equality(serverMessage.getDateTime().toUniversalTime(), DateTime.fromJava(message.getClientSubmitTime()).toUniversalTime())
				|| DateTime.op_Equality(serverMessage.getDateTime(), DateTime.MinValue));
	}

	@Override
	public ExchangeUserAvailability checkUserAvailability(String address, DateRange range)
	{
		if (StringHelper.isNullOrEmpty(address))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
		}

		StringCollection ids = new StringCollection();
		ids.addItem(address);

		return checkUserAvailability(ids, range).get_Item(0);
	}

	@Override
	public ExchangeUserAvailabilityCollection checkUserAvailability(StringCollection addresses, DateRange range)
	{
		if (addresses == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (range == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (addresses.size() == 0)
{
			return new ExchangeUserAvailabilityCollection();
		}

		GetUserAvailabilityRequestType request = new GetUserAvailabilityRequestType();
		request.setMailboxDataArray(new ArrayOfMailboxData());

		for (int i = 0; i < addresses.size(); i++)
		{
			MailboxData data = new MailboxData();
			request.getMailboxDataArray().getMailboxData().add(data);
			data.setEmail(new com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddress());
			data.getEmail().setAddress(addresses.get_Item(i));
			data.getEmail().setRoutingType(ByteArrayStrings.decodeString(new byte[]{}));
			data.setAttendeeType(MeetingAttendeeType.ORGANIZER);
		}

		request.setTimeZone(new SerializableTimeZone());
		request.getTimeZone().setDaylightTime(new SerializableTimeZoneTime());
		request.getTimeZone().getDaylightTime().setTime(ByteArrayStrings.decodeString(new byte[]{}));
		request.getTimeZone().getDaylightTime().setDayOfWeek(DayOfWeekType.SUNDAY);
		request.getTimeZone().setStandardTime(new SerializableTimeZoneTime());
		request.getTimeZone().getStandardTime().setTime(ByteArrayStrings.decodeString(new byte[]{}));
		request.getTimeZone().getStandardTime().setDayOfWeek(DayOfWeekType.SUNDAY);

		request.setFreeBusyViewOptions(new FreeBusyViewOptionsType());
		request.getFreeBusyViewOptions().setTimeWindow(toDuration(range));
		request.getFreeBusyViewOptions().getRequestedView().add(ByteArrayStrings.decodeString(new byte[]{}));

		ExchangeWebServiceClient binding = this.buildRequestContext();
		GetUserAvailabilityResponseType response = binding.getUserAvailability(request);

		if ((response.getFreeBusyResponseArray() == null) || (response.getFreeBusyResponseArray().getFreeBusyResponse().size() < 1))
		{
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		java.lang.StringBuilder summaryException = null;

		ExchangeUserAvailabilityCollection availability = new ExchangeUserAvailabilityCollection();

		for (int i = 0; i < response.getFreeBusyResponseArray().getFreeBusyResponse().size(); i++)
		{
			FreeBusyResponseType item = response.getFreeBusyResponseArray().getFreeBusyResponse().get(i);
			if (item == null)
			{
				continue;
			}

			if (item.getResponseMessage().getResponseClass() != ResponseClassType.SUCCESS)
{
				if (summaryException == null)
				{
					summaryException = new java.lang.StringBuilder(ByteArrayStrings.decodeString(new byte[]{}));
				}

				summaryException.append(StringUtil.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.enumName(item.getResponseMessage().getResponseCode()), item.getResponseMessage().getMessageText()}));
			}
			else
{
				availability.addItem(buildAvailability(addresses.get_Item(i), item.getFreeBusyView()));
			}
		}

		if (summaryException != null)
{
			throw new ExchangeException(summaryException.toString());
		}

		return availability;
	}

	private ExchangeUserAvailability buildAvailability(String mailbox, FreeBusyView view)
	{
		ExchangeUserAvailability availability = new ExchangeUserAvailability();

		if (StringHelper.isNullOrEmpty(mailbox))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (view == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		availability.setUser(mailbox);

		if (view.getCalendarEventArray() != null)
{
			for (CalendarEvent ce : view.getCalendarEventArray().getCalendarEvent())
			{
				availability.getCalendarAppointments().addItem(toCalendarEvent(ce));
			}
		}

		if (view.getWorkingHours() != null)
{
			SerializableTimeZone timezone = view.getWorkingHours().getTimeZone();

			availability.setEndRule(new TimeZoneRule(
				timezone.getStandardTime().getBias(),
				timezone.getStandardTime().getTime(),
				timezone.getStandardTime().getDayOrder(),
				timezone.getStandardTime().getMonth(),
				timezone.getStandardTime().getDayOfWeek().value(),
				timezone.getStandardTime().getYear()));

			availability.setStartRule(new TimeZoneRule(
				timezone.getDaylightTime().getBias(),
				timezone.getDaylightTime().getTime(),
				timezone.getDaylightTime().getDayOrder(),
				timezone.getDaylightTime().getMonth(),
				timezone.getDaylightTime().getDayOfWeek().value(),
				timezone.getDaylightTime().getYear()));

			availability.setBias(timezone.getBias());

			for (WorkingPeriod working : view.getWorkingHours().getWorkingPeriodArray().getWorkingPeriod())
			{
				TimeSpan start = TimeSpan.fromMinutes(working.getStartTimeInMinutes()).Clone();
				TimeSpan end = TimeSpan.fromMinutes(working.getEndTimeInMinutes()).Clone();
				for (DayOfWeekType day : working.getDayOfWeek())
				{
					String str = day.value();
					switch (stringSwitchMap.lookup(StringHelper.toLowerInvariant(str)))
					{
						case 22:
							for (int i = 0; i <= 6; i++)
{
								availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, start.Clone(), end.Clone()));
							}

							break;
						case 23:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(5, start.Clone(), end.Clone()));
							break;
						case 24:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(1, start.Clone(), end.Clone()));
							break;
						case 25:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, start.Clone(), end.Clone()));
							break;
						case 26:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, start.Clone(), end.Clone()));
							break;
						case 27:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(4, start.Clone(), end.Clone()));
							break;
						case 28:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(2, start.Clone(), end.Clone()));
							break;
						case 29:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(3, start.Clone(), end.Clone()));
							break;
						case 30:
							for (int i = 1; i < 6; i++)
{
								availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, start.Clone(), end.Clone()));
							}

							break;
						case 31:
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, start.Clone(), end.Clone()));
							availability.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, start.Clone(), end.Clone()));
							break;
						default:
							break;
					}
				}
			}
		}

		return availability;
	}

	private ExchangeCalendarEvent toCalendarEvent(CalendarEvent value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		ExchangeCalendarEvent result = new ExchangeCalendarEvent();

		result.setDuration(new DateRange());
		// event times arrive in UTC and are shown as local time
		result.getDuration().setStartDateTime(DateTime.specifyKind(ExchangeHelper.toDateTime(value.getStartTime()), 1L).toLocalTime().Clone());
		result.getDuration().setEndDateTime(DateTime.specifyKind(ExchangeHelper.toDateTime(value.getEndTime()), 1L).toLocalTime().Clone());
		result.setBusyType(convertBusyType(value.getBusyType()));

		if (value.getCalendarEventDetails() != null)
{
			result.setSubject(value.getCalendarEventDetails().getSubject());
			result.setLocation(value.getCalendarEventDetails().getLocation());
		}

		return result;
	}

	private int convertBusyType(LegacyFreeBusyType value)
	{
		switch (value)
		{
			case BUSY:
				return 0;
			case FREE:
				return 1;
			case NO_DATA:
				return 2;
			case OOF:
				return 3;
			case TENTATIVE:
				return 4;
			default:
				throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.enumName(value)}));
		}
	}

	private Duration toDuration(DateRange range)
	{
		Duration duration = new Duration();
		duration.setStartTime(ExchangeHelper.toXmlCalendar(range.getStartDateTime().toUniversalTime().Clone()));
		duration.setEndTime(ExchangeHelper.toXmlCalendar(range.getEndDateTime().toUniversalTime().Clone()));
		return duration;
	}

	@Override
	public Appointment fetchAppointment(String itemId)
	{
		return fetchAppointment(itemId, null);
	}

	@Override
	public Appointment fetchAppointment(String itemId, String owner)
	{
		if (StringHelper.isNullOrEmpty(itemId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		ItemIdType item = new ItemIdType();
		item.setId(itemId);

		GetItemType request = new GetItemType();
		request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);

		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		request.getItemShape().setIncludeMimeContent(true);

		addAdditionalProperties(request.getItemShape(), null, getContactProperties());

		ExchangeWebServiceClient binding = this.buildRequestContext();
		ResponseMessageType response = (ResponseMessageType)(binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

		if (response.getResponseClass() != ResponseClassType.SUCCESS)
{
			// the id may not be an item id; look the calendar item up and retry with its id
			CalendarItemType existingItem = findCalendarItem(itemId, owner);

			if (existingItem == null)
			{
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.enumName(response.getResponseCode()), response.getMessageText()}));
			}

			item.setId(existingItem.getItemId().getId());

			response = (ResponseMessageType)(binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			if (response.getResponseClass() != ResponseClassType.SUCCESS)
{
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.enumName(response.getResponseCode()), response.getMessageText()}));
			}
		}

		CalendarItemType entry = (CalendarItemType) ((ItemInfoResponseMessageType) response).getItems().getItemOrMessageOrCalendarItem().get(0);

		if (entry == null)
		{
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (entry.getMimeContent() != null && StringHelper.isNullOrEmpty(entry.getMimeContent().getValue()) == false)
		{
			byte[] content = ValueConverter.decodeBase64(entry.getMimeContent().getValue());
			MemoryStream ms = new MemoryStream(content);

			try
			{
				Appointment appointment = null;
				switch (this.getExchangeType())
				{
					case 0:
					case 1:
						appointment = Appointment.loadLocal(ms, true);
						break;
					default:
						appointment = Appointment.loadStream(ms);
						break;
				}

				if (entry.getExtendedProperty() != null && entry.getExtendedProperty().size() > 0)
{
					for (ExtendedPropertyType ept : entry.getExtendedProperty())
					{
						PropertyDescriptor pd = toPropertyDescriptor(ept.getExtendedFieldURI());
						Object value = this.convertValue(pd, ept.getValue());

						if (getContactProperties().containsItem(pd))
						{
							appointment.getProperties().addItem(pd, value);
						}
					}
				}

				appointment.setUniqueId(entry.getUID());

				if (entry.isIsAllDayEvent() != null)
{
					appointment.setFlags(entry.isIsAllDayEvent() ? 1 : 0);
				}

				return appointment;
			}
			finally
			{
				if (ms != null)
				{
					ms.dispose();
				}
			}
		}

		throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
	}

	private Appointment[] getAppointmentsByIds(IGenericEnumerable<String> ids)
	{
		if (ids == null)
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

		List<ItemIdType> list2 = new List<ItemIdType>();

		for (String id : ids)
		{
			ItemIdType item = new ItemIdType();
			item.setId(id);

			list2.addItem(item);
		}

		GetItemType service = new GetItemType();
		service.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

		for (BaseItemIdType type : list2)
		{
			service.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(type);
		}

		service.setItemShape(new ItemResponseShapeType());
		service.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		service.getItemShape().setIncludeMimeContent(true);
		addAdditionalProperties(service.getItemShape(), null, getContactProperties());

		GetItemResponseType response = buildRequestContext().getItem(service);

		List<Appointment> list3 = new List<Appointment>();

		for (JAXBElement<? extends ResponseMessageType> val9 : response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType type3 = val9.getValue();
			if (type3.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), EnumNames.getName(type3.getResponseCode()), type3.getMessageText()));
			}

			CalendarItemType type4 = TypeCasts.as(((ItemInfoResponseMessageType)type3).getItems().getItemOrMessageOrCalendarItem().get(0), CalendarItemType.class);
			if (type4 == null)
			{
				throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
			}

			if ((type4.getMimeContent() == null) || StringHelper.isNullOrEmpty(type4.getMimeContent().getValue()))
			{
				throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
			}

			byte[] bytes = ValueConverter.decodeBase64(type4.getMimeContent().getValue());
			MemoryStream stream = new MemoryStream(bytes);
			try
			{
				Appointment appointment;
				
				switch(getExchangeType())
				{
					case 0:
					case 1:
						appointment = Appointment.loadLocal(stream, true);
						break;
					default:
						appointment = Appointment.loadStream(stream);
						break;
				}

				if ((type4.getExtendedProperty() != null) && (type4.getExtendedProperty().size() > 0))
				{
					for (ExtendedPropertyType type6 : type4.getExtendedProperty())
					{
						PropertyDescriptor descriptor = toPropertyDescriptor(type6.getExtendedFieldURI());
						Object value = convertValue(descriptor, type6.getValue());
						if (getContactProperties().containsItem(descriptor))
						{
							appointment.getProperties().addItem(descriptor, value);
						}
					}
				}

				appointment.setUniqueId(type4.getUID());
				if (type4.isIsAllDayEvent() != null)
				{
					appointment.setFlags(type4.isIsAllDayEvent() ? 1 : 0);
				}

				list3.addItem(appointment);
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
		}

		return list3.toArray(new Appointment[0]); 
	}

	@Override
	public String createTask(ExchangeTask task)
	{
		return createTask(getMailboxInfo().getTasksUri(), task);
	}

	@Override
	public String createTask(String folderLocation, ExchangeTask task)
	{
		if (StringHelper.isNullOrEmpty(folderLocation))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}
		if (task == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		CreateItemType service = new CreateItemType();
		service.setItems(new NonEmptyArrayOfAllItemsType());
		service.getItems().getItemOrMessageOrCalendarItem().add(toTaskType(task));
		service.setSavedItemFolderId(new TargetFolderIdType());

		BaseFolderIdType type2 = parseFolderId(folderLocation);
		if (type2 instanceof FolderIdType)
		{
			service.getSavedItemFolderId().setFolderId((FolderIdType)type2);
		}
		if (type2 instanceof  DistinguishedFolderIdType)
		{
			service.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)type2);
		}

		ExchangeWebServiceClient service2 = buildRequestContext();
		if (!StringHelper.isNullOrEmpty(task.getTimezoneId()))
		{
			TimeZoneDefinitionType type3 = new TimeZoneDefinitionType();
			type3.setId(task.getTimezoneId());

			TimeZoneContextType type4 = new TimeZoneContextType();
			type4.setTimeZoneDefinition(type3);

			service2.setTimeZoneContext(type4);
		}

		CreateItemResponseType response = service2.createItem(service);

		if (((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
			.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
					EnumNames.getName(((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseCode()),
					((ResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getMessageText() }));
		}

		ItemType type5 = ((ItemInfoResponseMessageType)((JAXBElement<? extends ResponseMessageType>)response.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getItems()
			.getItemOrMessageOrCalendarItem().get(0);

		task.setUniqueUri(getItemIdErrorMessage(type5.getItemId()));
		if (task.getAttachments().size() > 0)
		{
			CreateAttachmentType type6 = new CreateAttachmentType();
			type6.setParentItemId(type5.getItemId());
			type6.setAttachments(new NonEmptyArrayOfAttachmentsType());
			for (int i = 0; i < task.getAttachments().size(); i++)
			{
				FileAttachmentType type7 = new FileAttachmentType();
				MemoryStream stream = new MemoryStream();
				try
				{
					task.getAttachments().get_Item(i).writeTo(stream);
					stream.seek(0L, 0);
					type7.setContent(stream.toArray());
				}
				finally
				{
					if (stream != null)
					{
						stream.dispose();
					}
				}
				type7.setName(task.getAttachments().get_Item(i).getName());
				type6.getAttachments().getItemAttachmentOrFileAttachment().add(type7);
			}

			CreateAttachmentResponseType type8 = service2.createAttachment(type6);
			for (JAXBElement<? extends ResponseMessageType> val11 : type8.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ResponseMessageType type9 = val11.getValue();
				if (type9.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), EnumNames.getName(type9.getResponseCode()), type9.getMessageText()));
				}
			}

			AttachmentInfoResponseMessageType type10 = (AttachmentInfoResponseMessageType)((JAXBElement<? extends ResponseMessageType>)type8.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			// adding attachments changes the item, so the id is taken from the attachment's root item
			ItemIdType rv = new ItemIdType();
			rv.setId(type10.getAttachments().getItemAttachmentOrFileAttachment().get(0).getAttachmentId().getRootItemId());
			rv.setChangeKey(type10.getAttachments().getItemAttachmentOrFileAttachment().get(0).getAttachmentId().getRootItemChangeKey());
			task.setUniqueUri(getItemIdErrorMessage(rv));
		}

		return task.getUniqueUri();
	}

	@Override
	public ExchangeTask fetchTask(String uniqueid)
	{
		return loadTask(uniqueid);
	}

	private ExchangeTask loadTask(String uniqueId)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		PathToUnindexedFieldType type = new PathToUnindexedFieldType();
		type.setFieldURI(UnindexedFieldURIType.ITEM_BODY);

		PathToUnindexedFieldType type2 = new PathToUnindexedFieldType();
		type2.setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);

		PathToUnindexedFieldType type3 = new PathToUnindexedFieldType();
		type3.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);

		List<PathToUnindexedFieldType> list = new List<PathToUnindexedFieldType>();
		list.add(type3);
		list.add(type);
		list.add(type2);

		GetItemType service = new GetItemType();

		ItemIdType item = new ItemIdType();
		item.setId(parseItemId(uniqueId).getId());

		service.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		service.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);
		service.setItemShape(new ItemResponseShapeType());
		service.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		addAdditionalProperties(service.getItemShape(), list, getCalendarProperties());

		GetItemResponseType type6 = buildRequestContext().getItem(service);

		if (ExchangeHelper.getResponseMessage(type6, 0).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), EnumNames.getName(ExchangeHelper.getResponseMessage(type6, 0).getResponseCode()), ExchangeHelper.getResponseMessage(type6, 0).getMessageText()));
		}

		ItemType type7 = ((ItemInfoResponseMessageType)ExchangeHelper.getResponseMessage(type6, 0)).getItems()
			.getItemOrMessageOrCalendarItem().get(0);
		if (type7 == null)
		{
			throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
		}

		TaskType task = TypeCasts.as(type7, TaskType.class);
		if (task == null)
		{
			throw new ExchangeException(StringHelper.concat(new String[] {}));
		}

		ExchangeTask rv = toExchangeTask(task);

		if ((type7.getAttachments() != null) && (type7.getAttachments().getItemAttachmentOrFileAttachment().size() > 0))
		{
			List<RequestAttachmentIdType> list2 = new List<RequestAttachmentIdType>();
			for (AttachmentType type9 : type7.getAttachments().getItemAttachmentOrFileAttachment())
			{
				if (type9 != null)
				{
					RequestAttachmentIdType requestAttachmentId = new RequestAttachmentIdType();
					requestAttachmentId.setId(type9.getAttachmentId().getId());
					list2.addItem(requestAttachmentId);
				}
			}

			rv.setAttachments(loadAttachments(list2.toArray(new RequestAttachmentIdType[0]), true));
		}

		return rv;
	}

	@Override
	public void updateTask(ExchangeTask task)
	{
		updateTask(task, 0);
	}

	@Override
	public void updateTask(ExchangeTask task, int options)
	{
		if (task == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(task.getUniqueUri()))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		ExchangeTask task2 = loadTask(task.getUniqueUri());

		UpdateItemType service = new UpdateItemType();
		service.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		service.setItemChanges(new NonEmptyArrayOfItemChangesType());

		ItemChangeType type = new ItemChangeType();
		service.getItemChanges().getItemChange().add(type);
		// bit 1 of the options selects the id of the task as stored on the server
		type.setItemId(parseItemId(((options & 1) == 1) ? task2.getUniqueUri() : task.getUniqueUri()));
		type.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

		for (ItemChangeDescriptionType type2 : buildTaskChanges(task, task2))
		{
			type.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(type2);
		}

		ExchangeWebServiceClient service2 = buildRequestContext();
		if (!StringHelper.isNullOrEmpty(task.getTimezoneId()))
		{
			TimeZoneDefinitionType type3 = new TimeZoneDefinitionType();
			type3.setId(task.getTimezoneId());

			TimeZoneContextType type4 = new TimeZoneContextType();
			type4.setTimeZoneDefinition(type3);

			service2.setTimeZoneContext(type4);
		}

		UpdateItemResponseType response = service2.updateItem(service);

		if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), EnumNames.getName(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()));
		}

		task.setUniqueUri(getItemIdErrorMessage((((ItemInfoResponseMessageType)ExchangeHelper.getResponseMessage(response, 0)).getItems()
			.getItemOrMessageOrCalendarItem().get(0)).getItemId()));
	}

	/** Separator searched for in a sub folder path when slashes separate folder names. */
	protected static final String defaultServiceNamespace = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * List public folders.
	 * 
	 * @return the exchange folder info collection
	 */
	@Override
	public ExchangeFolderInfoCollection listPublicFolders()
	{
		FindFolderType findFolder = new FindFolderType();

		findFolder.setFolderShape(new FolderResponseShapeType());

		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
		folderId.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

		NonEmptyArrayOfBaseFolderIdsType parentId = new NonEmptyArrayOfBaseFolderIdsType();
		parentId.getFolderIdOrDistinguishedFolderId().add(folderId);

		findFolder.setParentFolderIds(parentId);
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) ExchangeHelper.getResponseMessage(buildRequestContext().findFolder(findFolder), 0);
		if (response != null && response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			ExchangeFolderInfoCollection folderList = new ExchangeFolderInfoCollection();

			for (BaseFolderType folder : response.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder())
			{
				ExchangeFolderInfo folderInfo = toFolderInfo(folder);
				folderList.addItem(folderInfo);
			}
			return folderList;
		}
		else
		{
			return new ExchangeFolderInfoCollection();
		}
	}

	/**
	 * List sub folders.
	 * 
	 * @param folderUri the folder uri
	 * @return the exchange folder info collection
	 */
	@Override
	public ExchangeFolderInfoCollection listSubFolders(String folderUri)
	{
		return listFolders(folderUri, null);
	}

	private ExchangeFolderInfoCollection listFolders(String folderUri, String subfolder)
	{
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		return findSubFolders(parseFolderId(folderUri), subfolder);
	}

	/**
	 * Find sub folders.
	 * 
	 * @param folderId the folder id
	 * @param subfolder the subfolder
	 * @return the exchange folder info collection
	 */
	private ExchangeFolderInfoCollection findSubFolders(BaseFolderIdType folderId, String subfolder)
	{
		if (folderId == null) {
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		FindFolderType findFolder = new FindFolderType();
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		NonEmptyArrayOfBaseFolderIdsType parentId = new NonEmptyArrayOfBaseFolderIdsType();
		parentId.getFolderIdOrDistinguishedFolderId().add(folderId);

		findFolder.setParentFolderIds(parentId);

		findFolder.setFolderShape(new FolderResponseShapeType());
		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		IsEqualToType condition = null;

		int namespaceIndex = subfolder == null ? -1 :
			StringHelper.indexOf(subfolder, defaultServiceNamespace);

		String filter = getUseSlashAsFolderSeparator() && namespaceIndex > -1 ? StringHelper.substring(subfolder, 0, namespaceIndex) : subfolder;
		String subfolderUri = getUseSlashAsFolderSeparator() && namespaceIndex > -1 ? subfolder.substring(namespaceIndex + 1) : null;

		if (!StringHelper.isNullOrEmpty(filter))
		{
			condition = new IsEqualToType();

			PathToUnindexedFieldType path = new PathToUnindexedFieldType();
			path.setFieldURI(UnindexedFieldURIType.FOLDER_DISPLAY_NAME);

			condition.setPath(Factory.createFieldURI(path));

			condition.setFieldURIOrConstant(new FieldURIOrConstantType());

			ConstantValueType val = new ConstantValueType();
			val.setValue(filter);

			condition.getFieldURIOrConstant().setConstant(val);

			findFolder.setRestriction(new RestrictionType());
			findFolder.getRestriction().getExistsOrExcludesOrIsEqualTo().add(condition);
		}

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) ExchangeHelper.getResponseMessage(buildRequestContext().findFolder(findFolder), 0);

		ExchangeFolderInfoCollection folderList = new ExchangeFolderInfoCollection();
		if (response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			for (BaseFolderType folder : response.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder())
			{
				ExchangeFolderInfo folderInfo = toFolderInfo(folder);

				folderList.addItem(folderInfo);

				// check for multiple folder names in one string

				if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfolderUri))
				{
					if (StringUtil.equals(StringHelper.toLower(folderInfo.getDisplayName()), StringHelper.toLower(filter)))
					{
						return listFolders(folderInfo.getUri(), subfolderUri);
					}
				}
			}
			return folderList;
		}
		return folderList;
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param pageInfo the page info
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, PageInfo pageInfo)
	{
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		ExchangeFolderPageInfo paging = (ExchangeFolderPageInfo) pageInfo;

		BaseFolderIdType parentId = parseFolderId(folderUri);
		IndexedPageViewType indexedPaging = new IndexedPageViewType();

		indexedPaging.setMaxEntriesReturned(paging.getItemsPerPage() <= 0 ? Integer.MAX_VALUE : paging.getItemsPerPage());
		indexedPaging.setOffset(paging.getItemsPerPage() * paging.getPageOffset());
		indexedPaging.setBasePoint(IndexBasePointType.BEGINNING);

		FindFolderType findFolder = new FindFolderType();
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		NonEmptyArrayOfBaseFolderIdsType folderIds = new NonEmptyArrayOfBaseFolderIdsType();
		folderIds.getFolderIdOrDistinguishedFolderId().add(parentId);

		findFolder.setParentFolderIds(folderIds);
		findFolder.setFolderShape(new FolderResponseShapeType());
		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		if (paging.getItemsPerPage() > 0) {
			findFolder.setIndexedPageFolderView(indexedPaging);
		}

		FindFolderResponseType responses = buildRequestContext().findFolder(findFolder);

		if (responses.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null
			|| responses
			.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
			.size() < 1)
		{
			return paging;
		}

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) ExchangeHelper.getResponseMessage(responses, 0);
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new InvalidOperationException(StringHelper.format(
				HiddenStringDecoder.decode(new byte[]{}),
				new Object[] {
					TypeCasts.toObject(response.getResponseCode()),
					response.getMessageText()
				}));
		}

		ArrayOfFoldersType folders = response.getRootFolder().getFolders();

		if (response.getRootFolder().getTotalItemsInView() != null) {
			paging.setTotalCount(response.getRootFolder().getTotalItemsInView());
		}
		if (response.getRootFolder().isIncludesLastItemInRange() != null) {
			paging.setLastPage(response.getRootFolder().isIncludesLastItemInRange().booleanValue());
		}
		for (BaseFolderType folder : folders.getFolderOrCalendarFolderOrContactsFolder())
		{
			ExchangeFolderInfo folderInfo = toFolderInfo(folder);
			paging.getItems().addItem(folderInfo);
		}

		return paging;
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param itemsPerPage the items per page
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int itemsPerPage)
	{
		return listSubFoldersByPage(folderUri, new ExchangeFolderPageInfo(itemsPerPage, 0));
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param itemsPerPage the items per page
	 * @param pageOffset the page offset
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int itemsPerPage, int pageOffset)
	{
		return listSubFoldersByPage(folderUri, new ExchangeFolderPageInfo(itemsPerPage, pageOffset));
	}

	@Override
	public ExchangeFolderInfo createPublicFolder(String folderName,
		ExchangeFolderPermissionCollection permissions)
	{

		if (folderName == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (permissions == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (folderName.length() < 1)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		DistinguishedFolderIdType parentFolderUri = new DistinguishedFolderIdType();
		parentFolderUri.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

		return getOrCreateFolder(parentFolderUri, folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createPublicFolder(String parentFolderUri,
		String folderName, ExchangeFolderPermissionCollection permissions)
	{

		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (permissions == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		return getOrCreateFolder(parseFolderId(parentFolderUri), folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String folderName)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		return createFolder(getMailboxInfo().getRootUri(), folderName, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName)
	{
		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		return createFolder(parentFolderUri, folderName, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String folderName, int folderType)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		return createFolder(getMailboxInfo().getRootUri(), folderName, null, folderTypeToFolderClass(folderType));
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName, int folderType)
	{
		return createFolder(parentFolderUri, folderName, null, folderTypeToFolderClass(folderType));
	}

	@Override
	public ExchangeFolderInfo createPublicFolder(String folderName, ExchangeFolderPermissionCollection permissions, int folderType)
	{
		if (folderName == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		if (permissions == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		if (folderName.length() < 1)
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		DistinguishedFolderIdType parentFolderUri = new DistinguishedFolderIdType();
		parentFolderUri.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

		return getOrCreateFolder(parentFolderUri, folderName, permissions, folderTypeToFolderClass(folderType));
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName,
		ExchangeFolderPermissionCollection permissions)
	{

		return createFolder(parentFolderUri, folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName,
		ExchangeFolderPermissionCollection permissions, String folderClass)
	{

		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		return getOrCreateFolder(parseFolderId(parentFolderUri), folderName, permissions, folderClass);
	}

    protected List<PropertyDescriptor> itemProperties = new List<>();


    /**
     * Deletes specified item from user's mailbox.
     * @param id The string representation of the ID to delete.
     */
    @Override
    public void deleteTask(String id)
    {
        deleteTask(id, 0);
    }

    /**
     * Deletes specified items from user's mailbox.
     * @param ids The string representation of items IDs to delete.
     * @param options The delete options.
     */
    @Override
    public void deleteTasks(StringCollection ids, int options)
    {
        if (ids == null) 
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (ids.size() < 1) return;

        DeleteItemType deleteItemType = new DeleteItemType();
        // bit 0 of the options requests a hard delete
        deleteItemType.setDeleteType((options & 1) == 1 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
        deleteItemType.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);
        deleteItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        for (String id : ids)
        {
            ItemIdType itemIdType = new ItemIdType();
            deleteItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemIdType);
            itemIdType.setId(parseItemId(id).getId());
        }

        for (JAXBElement jaxbElement : buildRequestContext().deleteItem(deleteItemType).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType responseMessageType = (ResponseMessageType) jaxbElement.getValue();
            if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringExtensions.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCasts.wrap(responseMessageType.getResponseCode()), responseMessageType.getMessageText()}));
            }
        }
    }

    /**
     * Deletes an item from user's mailbox.
     * @param id The string representation of the task ID to delete.
     * @param options The delete options.
     */
    @Override
    public void deleteTask(String id, int options)
    {
        StringCollection ids = new StringCollection();
        ids.addItem(id);
        deleteTasks(ids, options);
    }

    protected static String getItemIdErrorMessage(ItemIdType itemId)
    {
        return itemId != null && !StringExtensions.isNullOrEmpty(itemId.getId()) ? StringExtensions.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCasts.wrap(Integer.valueOf(itemId.getId().length())), itemId.getId(), itemId.getChangeKey()}) : null;
    }

    protected static boolean tryParseItemId(String _string, ItemIdType[] value)
    {
        value[0] = null;
        if (StringExtensions.isNullOrEmpty(_string)) 
        {
            return false;
        }

        int colonPosition = StringUtil.indexOf(_string, ':');
        if (colonPosition < 0) return false;

        int[] length = {0};
        if (!com.aspose.email.internal.arrays.Int32Parser.tryParse(StringExtensions.substring(_string, 0, colonPosition), length)
            || length[0] < 0
            || length[0] >= _string.length())
        {
            return false;
        }

        value[0] = new ItemIdType();
        value[0].setId(StringExtensions.substring(_string, colonPosition + 1, length[0]));
        value[0].setChangeKey(StringExtensions.substring(_string, colonPosition + 1 + length[0]));

        return true;
    }

    static ItemIdType parseItemId(String _string)
    {
        if (StringExtensions.isNullOrEmpty(_string)) throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        int colonPosition = StringUtil.indexOf(_string, ':');
        if (colonPosition < 0) throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        int[] length = {0};
        if (!com.aspose.email.internal.arrays.Int32Parser.tryParse(StringExtensions.substring(_string, 0, colonPosition), length)
            || length[0] < 0
            || length[0] >= _string.length())
        {
            throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ItemIdType id = new ItemIdType();
        id.setId(StringExtensions.substring(_string, colonPosition + 1, length[0]));
        id.setChangeKey(StringExtensions.substring(_string, colonPosition + 1 + length[0]));

        return id;
    }

    protected ExchangeTask toExchangeTask(TaskType task) {
        ExchangeTask calendarTask = new ExchangeTask();

        if (task == null) {
            throw new ArgumentNullException(ByteStringDecoder.decode(new byte[]{}));
        }

        calendarTask.setSubject(task.getSubject());

        calendarTask.setActualWork(task.getActualWork());
        calendarTask.setTotalWork(task.getTotalWork());
        calendarTask.setBillingInformation(task.getBillingInformation());
        if (task.getBody() != null) {
            calendarTask.setBody(task.getBody().getValue());
            if (task.getBody().getBodyType() == BodyTypeType.HTML) {
                calendarTask.setBodyHtml(true);
            }
        }

        if (task.getCompanies() != null) {
            calendarTask.getCompanies().addRange(task.getCompanies().getString().toArray(new String[0]));
        }

        // set calendarTask dates
        if (task.getCompleteDate() != null) {
            calendarTask.setCompletionDateTime(toZonedTime(ExchangeHelper.toDateTime(task.getCompleteDate())));
        }

        if (task.getDueDate() != null) {
            calendarTask.setDueDateTime(toZonedTime(ExchangeHelper.toDateTime(task.getDueDate())));
        }

        if (task.getStartDate() != null) {
            calendarTask.setStartDateTime(toZonedTime(ExchangeHelper.toDateTime(task.getStartDate())));
        }

        if (task.isReminderIsSet() != null && task.isReminderIsSet() && task.getReminderDueBy() != null)
            calendarTask.setReminderDateTime(toZonedTime(ExchangeHelper.toDateTime(task.getReminderDueBy())));

        calendarTask.setTimezoneId(getTimezoneId());

        calendarTask.setMileage(task.getMileage());

        calendarTask.setPercentComplete((task.getPercentComplete() == null ? 0f : task.getPercentComplete().floatValue()));

        if (task.getImportance() != null) {
            switch (task.getImportance()) {
                case LOW:
                    calendarTask.setPriority(1);
                    break;
                case NORMAL:
                    calendarTask.setPriority(0);
                    break;
                case HIGH:
                    calendarTask.setPriority(2);
                    break;
                default:
                    break;
            }
        }

        if (task.isIsRecurring() != null && task.isIsRecurring() && task.getRecurrence() != null)
            calendarTask.setRecurrencePattern(toRecurrencePattern(task.getRecurrence()));

        if (task.getStatus() != null)
            calendarTask.setStatus(toTaskStatusCode(task.getStatus()));

        PropertyDescriptor propertyDescriptor;

        if (task.getExtendedProperty() != null && task.getExtendedProperty().size() > 0) {
            for (ExtendedPropertyType extendedProperty : task.getExtendedProperty()) {
                propertyDescriptor = toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
                Object value = convertValue(propertyDescriptor, extendedProperty.getValue());
                if (getCalendarProperties().containsItem(propertyDescriptor)) {
                    calendarTask.getProperties().addItem(propertyDescriptor, value);
                }
            }

        }
        calendarTask.setUniqueUri(getItemIdErrorMessage(task.getItemId()));

        return calendarTask;
    }

    private RecurrencePattern toRecurrencePattern(TaskRecurrenceType recurrence) {
        RecurrencePattern recurrencePattern = null;
        if (recurrence.getAbsoluteMonthlyRecurrence() != null) {
            recurrencePattern = toMonthlyRecurrencePattern(recurrence.getAbsoluteMonthlyRecurrence());
        } else if (recurrence.getAbsoluteYearlyRecurrence() != null) {
            recurrencePattern = toYearlyRecurrencePattern(recurrence.getAbsoluteYearlyRecurrence());
        } else if (recurrence.getDailyRecurrence() != null) {
            recurrencePattern = toDailyRecurrencePattern(recurrence.getDailyRecurrence());
        } else if (recurrence.getDailyRegeneration() != null) {
            recurrencePattern = toDailyRegenerationPattern(recurrence.getDailyRegeneration());
        } else if (recurrence.getMonthlyRegeneration() != null) {
            recurrencePattern = toMonthlyRegenerationPattern(recurrence.getMonthlyRegeneration());
        } else if (recurrence.getRelativeMonthlyRecurrence() != null) {
            recurrencePattern = toRelativeMonthlyRecurrencePattern(recurrence.getRelativeMonthlyRecurrence());
        } else if (recurrence.getRelativeYearlyRecurrence() != null) {
            recurrencePattern = toRelativeYearlyRecurrencePattern(recurrence.getRelativeYearlyRecurrence());
        } else if (recurrence.getWeeklyRecurrence() != null) {
            recurrencePattern = toWeeklyRecurrencePattern(recurrence.getWeeklyRecurrence());
        } else if (recurrence.getWeeklyRegeneration() != null) {
            recurrencePattern = toWeeklyRegenerationPattern(recurrence.getWeeklyRegeneration());
        } else if (recurrence.getYearlyRegeneration() != null) {
            recurrencePattern = toYearlyRegenerationPattern(recurrence.getYearlyRegeneration());
        }


        // set occurs and endDate

        if (recurrence.getEndDateRecurrence() != null) {
            recurrencePattern.setEndDateTime(ExchangeHelper.toDateTime(recurrence.getEndDateRecurrence().getEndDate()));
        } else if (recurrence.getNumberedRecurrence() != null) {
            recurrencePattern.setOccurs(recurrence.getNumberedRecurrence().getNumberOfOccurrences());
        }


        return recurrencePattern;
    }

    private RecurrencePattern toMonthlyRegenerationPattern(MonthlyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(2, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toDailyRegenerationPattern(DailyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(0, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toDailyRecurrencePattern(DailyRecurrencePatternType pattern) {
        DailyRecurrencePattern recurrencePattern;
        recurrencePattern = new DailyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toYearlyRecurrencePattern(AbsoluteYearlyRecurrencePatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new YearlyRecurrencePattern(pattern.getDayOfMonth(), pattern.getMonth().ordinal() + 1);
        return recurrencePattern;
    }

    private RecurrencePattern toMonthlyRecurrencePattern(AbsoluteMonthlyRecurrencePatternType pattern) {
        RecurrencePattern recurrencePattern;

        recurrencePattern = new MonthlyRecurrencePattern(pattern.getDayOfMonth(), pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toRelativeMonthlyRecurrencePattern(RelativeMonthlyRecurrencePatternType pattern) {
        MonthlyRecurrencePattern recurrencePattern;
        recurrencePattern = new MonthlyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        recurrencePattern.setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        recurrencePattern.setStartDay(toDayOfWeekCode(pattern.getDaysOfWeek()));
        return recurrencePattern;
    }

    private int toDayOfWeekCode(DayOfWeekType dayOfWeek) {
        switch (dayOfWeek) {
            case DAY:
                return 8;
            case FRIDAY:
                return 5;
            case MONDAY:
                return 1;
            case SATURDAY:
                return 6;
            case SUNDAY:
                return 7;
            case THURSDAY:
                return 4;
            case TUESDAY:
                return 2;
            case WEDNESDAY:
                return 3;
            case WEEKDAY:
                return 9;
            case WEEKEND_DAY:
                return 10;
            default:
                return 0;

        }
    }

    private RecurrencePattern toRelativeYearlyRecurrencePattern(RelativeYearlyRecurrencePatternType pattern) {
        YearlyRecurrencePattern recurrencePattern;
        recurrencePattern = new YearlyRecurrencePattern();
        recurrencePattern.setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        if (pattern.getDaysOfWeek() != null)
            recurrencePattern.setStartDay(toDayOfWeekCode(pattern.getDaysOfWeek()));
        recurrencePattern.setStartMonth(pattern.getMonth().ordinal() + 1);

        return recurrencePattern;
    }

    private RecurrencePattern toWeeklyRecurrencePattern(WeeklyRecurrencePatternType pattern) {
        WeeklyRecurrencePattern recurrencePattern;
        recurrencePattern = new WeeklyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        if (pattern.getFirstDayOfWeek() != null)
            recurrencePattern.setWeekStart(toDayOfWeekCode(pattern.getFirstDayOfWeek()));
        if (pattern.getDaysOfWeek() != null) {
            int[] days = new int[pattern.getDaysOfWeek().size()];
            for (int i = 0; i < pattern.getDaysOfWeek().size(); i++) {
                days[i] = toDayOfWeekCode(pattern.getDaysOfWeek().get(i));
            }
            recurrencePattern.setStartDays(days);
        }
        return recurrencePattern;
    }

    private RecurrencePattern toWeeklyRegenerationPattern(WeeklyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(1, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toYearlyRegenerationPattern(YearlyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(3, pattern.getInterval());
        return recurrencePattern;
    }

    private TaskStatusType toTaskStatusType(int taskStatus) {
        switch (taskStatus) {
            case 0:
                return TaskStatusType.NOT_STARTED;
            case 1:
                return TaskStatusType.COMPLETED;
            case 2:
                return TaskStatusType.DEFERRED;
            case 3:
                return TaskStatusType.IN_PROGRESS;
            case 4:
                return TaskStatusType.WAITING_ON_OTHERS;
            default:
                throw new AsposeInvalidOperationException(
                        StringHelper.format(ErrorMessages.decode(""), new Object[]{TypeCasts.box(Integer.valueOf(taskStatus))}));
        }
    }

    private int toTaskStatusCode(TaskStatusType taskStatusType) {
        switch (taskStatusType) {
            case COMPLETED:
                return 1;
            case DEFERRED:
                return 2;
            case IN_PROGRESS:
                return 3;
            case NOT_STARTED:
                return 0;
            case WAITING_ON_OTHERS:
                return 4;
            default:
                throw new AsposeInvalidOperationException(
                        StringHelper.format(ErrorMessages.getMessage(""), new Object[]{TypeCasts.box(taskStatusType)}));
        }
    }

    protected DateTime toZonedTime(DateTime utc) {
        return toZoneTime(utc.Clone(), getTimezoneId());
    }

    protected DateTime toZoneTime(DateTime utc, String timeZoneId) {
        if (DateTime.op_Equality(utc, DateTime.MinValue)) {
            return DateTime.MinValue.Clone();
        }
        DateTime converted = utc.Clone();

        if (utc.getKind() == 2L) {
            utc.toUniversalTime().CloneTo(converted);
        }

        if (utc.getKind() != 2L && utc.getKind() != 1L ||
                StringHelper.isNullOrEmpty(timeZoneId)) {
            return utc;
        }

        TimeZoneRules timezoneInfo = TimeZoneRegistry.findZoneWithAliases(timeZoneId);
        if (timezoneInfo == null)
            return utc;


        return DateTime.specifyKind(timezoneInfo.toLocalTime(converted.Clone()).Clone(), 0L);
    }

    @Override
    @Deprecated
    public String createContact(MapiContact contact) {
        if (contact == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        try {


            CreateItemType createItem = new CreateItemType();
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            createItem.setSavedItemFolderId(new TargetFolderIdType());
            createItem.getSavedItemFolderId().setDistinguishedFolderId(folderId);
            createItem.setItems(new NonEmptyArrayOfAllItemsType());
            createItem.getItems().getItemOrMessageOrCalendarItem().add(toContactItem(contact));

            CreateItemResponseType response = buildRequestContext().createItem(createItem);
            if (((ResponseMessageType) (response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                    .getValue()).getResponseClass() == ResponseClassType.SUCCESS) {
                ItemType item = ((ItemInfoResponseMessageType) (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getItems().getItemOrMessageOrCalendarItem().get(0);
                String id = item.getItemId().getId();
                contact.setExtraName(id);

                addContactAttachments(item.getItemId(), contact);
                return id;
            } else {
                throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.box(((ResponseMessageType) (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getResponseCode()),
                        ((ResponseMessageType) (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getMessageText()}));
            }
        } finally {

        }
    }

    @Deprecated
    protected void addContactAttachments(ItemIdType itemId, MapiContact contact) {
        if ((contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) || (contact.getAttachments() != null && contact.getAttachments().size() > 0)) {
            List<AttachmentType> attachmentList = new List<AttachmentType>();
            if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) {
                String name = StringDecoder.decodeString(new byte[]{});
                // The file extension depends on the photo's image format
                switch (contact.getPhoto().getPhotoImageFormat()) {
                    case 0:
                        name = StringHelper.concat(name, StringDecoder.decodeString(new byte[]{}));
                        break;

                    case 1:
                        name = StringHelper.concat(name, StringDecoder.decodeString(new byte[]{}));
                        break;

                    case 2:
                        name = StringHelper.concat(name, StringDecoder.decodeString(new byte[]{}));
                        break;

                    case 3:
                        name = StringHelper.concat(name, StringDecoder.decodeString(new byte[]{}));
                        break;

                    case 4:
                        name = StringHelper.concat(name, StringDecoder.decodeString(new byte[]{}));
                        break;
                    default:
                        break;
                }

                FileAttachmentType photoAttachment = new FileAttachmentType();
                photoAttachment.setIsContactPhoto(true);
                photoAttachment.setContent(contact.getPhoto().getData());
                photoAttachment.setContentType(MapiContactPhoto.toMimeType(contact.getPhoto().getPhotoImageFormat()));
                photoAttachment.setName(name);
                attachmentList.addItem(photoAttachment);
            }

            if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
                for (MapiAttachment attachment : contact.getAttachments()) {
                    FileAttachmentType fileAttachment = new FileAttachmentType();
                    fileAttachment.setContent(attachment.getBinaryData());
                    fileAttachment.setName(attachment.getDisplayName());
                    fileAttachment.setContentType(attachment.getMimeTag());
                    attachmentList.addItem(fileAttachment);
                }
            }

            AttachmentType[] attachmentTypes = new AttachmentType[attachmentList.size()];
            attachmentList.copyTo(attachmentTypes);
            CreateAttachmentType createRequest = new CreateAttachmentType();
            createRequest.setAttachments(new NonEmptyArrayOfAttachmentsType());
            for (AttachmentType attachmentType : attachmentTypes)
                createRequest.getAttachments().getItemAttachmentOrFileAttachment().add(attachmentType);

            createRequest.setParentItemId(itemId);
            CreateAttachmentResponseType response = buildRequestContext().createAttachment(createRequest);
            if (((ResponseMessageType) (response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                    .getValue()).getResponseClass() == ResponseClassType.SUCCESS) {
                return;
            } else {
                throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.box(((ResponseMessageType) (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getResponseCode()),
                        ((ResponseMessageType) (response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
                        .getValue()).getMessageText()}));
            }
        }
    }

    @Override
    public String createContact(Contact contact) {
        if (contact == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        CreateItemType createItem = new CreateItemType();
        DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
        folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
        createItem.setSavedItemFolderId(new TargetFolderIdType());
        createItem.getSavedItemFolderId().setDistinguishedFolderId(folderId);
        createItem.setItems(new NonEmptyArrayOfAllItemsType());
        createItem.getItems().getItemOrMessageOrCalendarItem().add(new MapiContactConverter(contact).getItemType());

        CreateItemResponseType response = buildRequestContext().createItem(createItem);
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() == ResponseClassType.SUCCESS) {
            ItemType item = ((ItemInfoResponseMessageType) (response.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
                    .getItems().getItemOrMessageOrCalendarItem().get(0);

            String id = item.getItemId().getId();
            contact.getId().setEWSId(id);
            afterContactCreated(item.getItemId(), contact);

            return id;
        } else {
            throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

    @Override
    public void updateContact(Contact contact) {
        ItemIdType contactId = new ItemIdType();
        contactId.setId(contact.getId().getEWSId());

        GetItemType getItemRequest = new GetItemType();
        getItemRequest.setItemShape(new ItemResponseShapeType());
        getItemRequest.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        getItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(contactId);
        GetItemResponseType getResponse = buildRequestContext().getItem(getItemRequest);

        if (ExchangeHelper.getResponseMessage(getResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(getResponse, 0).getResponseCode()), ExchangeHelper.getResponseMessage(getResponse, 0).getMessageText()}));
        }

        ContactItemType existingContact = TypeCasts.cast(((ItemInfoResponseMessageType) ExchangeHelper.getResponseMessage(getResponse, 0)).getItems().getItemOrMessageOrCalendarItem().get(0), ContactItemType.class);
        ItemIdType itemId = existingContact.getItemId();
        ItemChangeType itemChange = new ItemChangeType();
        itemChange.setItemId(itemId);
        itemChange.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        ItemChangeDescriptionType[] changeDescriptions = buildContactChanges(contact);
        for (int i = 0; i < changeDescriptions.length; i++)
            itemChange.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(changeDescriptions[i]);

        UpdateItemType updateRequest = new UpdateItemType();
        updateRequest.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        updateRequest.setItemChanges(new NonEmptyArrayOfItemChangesType());
        updateRequest.getItemChanges().getItemChange().add(itemChange);

        UpdateItemResponseType updateResponse = buildRequestContext().updateItem(updateRequest);
        if (ExchangeHelper.getResponseMessage(updateResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(updateResponse, 0).getResponseCode()), ExchangeHelper.getResponseMessage(updateResponse, 0).getMessageText()}));
        }

        ItemType updatedItem = ((ItemInfoResponseMessageType) ExchangeHelper.getResponseMessage(updateResponse, 0)).getItems().getItemOrMessageOrCalendarItem().get(0);
        // Collect the ids of the attachments the contact had before the update
        List<RequestAttachmentIdType> attachmentIds = new List<RequestAttachmentIdType>();
        if (existingContact.getAttachments() != null && existingContact.getAttachments().getItemAttachmentOrFileAttachment() != null) {
            AttachmentType[] attachments = existingContact.getAttachments().getItemAttachmentOrFileAttachment().toArray(new AttachmentType[0]);
            if (attachments != null) {
                for (AttachmentType attachment : attachments) {
                    attachmentIds.addItem(attachment.getAttachmentId());
                }
            }
        }

        deleteAttachments(attachmentIds);
        afterContactCreated(updatedItem.getItemId(), contact);
    }

    private ItemChangeDescriptionType createIndexedSetChange(DictionaryURIType fieldURI, String fieldIndex, ItemType item) {
        PathToIndexedFieldType path = new PathToIndexedFieldType();
        path.setFieldIndex(fieldIndex);
        path.setFieldURI(fieldURI);
        SetItemFieldType change = new SetItemFieldType();
        change.setPath(Factory.createIndexedFieldURI(path));
        if (item instanceof ContactItemType)
            change.setContact((ContactItemType)item);
        else
            change.setItem(item);

        return change;
    }

    private ItemChangeDescriptionType createFieldSetChange(UnindexedFieldURIType fieldURI, ItemType item) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(fieldURI);
        SetItemFieldType change = new SetItemFieldType();
        change.setPath(Factory.createFieldURI(path));
        if (item instanceof ContactItemType)
            change.setContact((ContactItemType)item);
        else
            change.setItem(item);

        return change;
    }

    private ItemChangeDescriptionType createIndexedDeleteChange(DictionaryURIType fieldURI, String fieldIndex) {
        PathToIndexedFieldType path = new PathToIndexedFieldType();
        path.setFieldIndex(fieldIndex);
        path.setFieldURI(fieldURI);
        DeleteItemFieldType change = new DeleteItemFieldType();
        change.setPath(Factory.createIndexedFieldURI(path));
        return change;
    }

    private ItemChangeDescriptionType createFieldDeleteChange(UnindexedFieldURIType fieldURI) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(fieldURI);
        DeleteItemFieldType change = new DeleteItemFieldType();
        change.setPath(Factory.createFieldURI(path));
        return change;
    }

    private FileAsMappingType toFileAsMapping(long value) {
        switch ((int)value) {
            case -1:
            case 12289:
            case -2:
            case -3:
            case 0:
                return FileAsMappingType.NONE;

            case 32822:
            case 32824:
                return FileAsMappingType.LAST_FIRST_SUFFIX;

            case 32816:
                return FileAsMappingType.LAST_FIRST;

            case 32817:
                return FileAsMappingType.LAST_SPACE_FIRST;

            case 32818:
                return FileAsMappingType.COMPANY_LAST_FIRST;

            case 32819:
                return FileAsMappingType.COMPANY_LAST_SPACE_FIRST;

            case 32820:
                return FileAsMappingType.LAST_FIRST_COMPANY;

            case 32821:
                return FileAsMappingType.LAST_SPACE_FIRST_COMPANY;

            case 32791:
                return FileAsMappingType.LAST_COMMA_FIRST;

            case 32792:
                return FileAsMappingType.COMPANY_LAST_COMMA_FIRST;

            case 32793:
                return FileAsMappingType.LAST_COMMA_FIRST_COMPANY;

            case 14870:
                return FileAsMappingType.COMPANY;

            case 14865:
                return FileAsMappingType.LAST_FIRST_SUFFIX;

            case 14854:
            case 32823:
                return FileAsMappingType.FIRST_SPACE_LAST;

            default:
                throw new AsposeArgumentOutOfRangeException();
        }
    }

    private PhysicalAddressIndexType getMailingAddressIndex(Contact contact) {
        PhysicalAddressIndexType addressIndex = PhysicalAddressIndexType.NONE;
        if (contact.getPhysicalAddresses().getHomeAddress() != null && contact.getPhysicalAddresses().getHomeAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.HOME;
        } else if (contact.getPhysicalAddresses().getWorkAddress() != null && contact.getPhysicalAddresses().getWorkAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.BUSINESS;
        } else if (contact.getPhysicalAddresses().getOtherAddress() != null && contact.getPhysicalAddresses().getOtherAddress().isMailingAddress()) {
            addressIndex = PhysicalAddressIndexType.OTHER;
        }

        return addressIndex;
    }

    /**
     * Builds one change per mapped contact field, in a fixed order: a set change when the contact
     * holds a value, otherwise a delete change. Sending the result therefore replaces the stored
     * fields rather than merging with them, and a field left null on the contact is removed from
     * the item.
     */
    private ItemChangeDescriptionType[] buildContactChanges(Contact contact)
    {
	    List<ItemChangeDescriptionType> changes = new List<ItemChangeDescriptionType>();
	    addUnindexedField(changes, contact.getGivenName(),
			    UnindexedFieldURIType.CONTACTS_GIVEN_NAME);
	    addUnindexedField(changes, contact.getInitials(),
			    UnindexedFieldURIType.CONTACTS_INITIALS);
	    addUnindexedField(changes, contact.getDisplayName(),
			    UnindexedFieldURIType.CONTACTS_DISPLAY_NAME);
	    addUnindexedField(changes, contact.getSuffix(),
			    UnindexedFieldURIType.CONTACTS_GENERATION);
	    addUnindexedField(changes, contact.getMiddleName(),
			    UnindexedFieldURIType.CONTACTS_MIDDLE_NAME);
	    addUnindexedField(changes, contact.getNickname(),
			    UnindexedFieldURIType.CONTACTS_NICKNAME);

	    addUnindexedField(changes, contact.getSurname(),
			    UnindexedFieldURIType.CONTACTS_SURNAME);
	    addUnindexedField(changes, contact.getFileAs(),
			    UnindexedFieldURIType.CONTACTS_FILE_AS);
	    addUnindexedField(changes, TypeCasts.box(toFileAsMapping(contact.getFileAsMapping())),
			    UnindexedFieldURIType.CONTACTS_FILE_AS_MAPPING);

	    addUnindexedField(changes, contact.getUrls().getBusinessHomePage(),
			    UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE);
	    // The notes format travels as the optional extra argument. Only the item body case reads
	    // it.
	    addUnindexedField(changes, contact.getNotes(), UnindexedFieldURIType.ITEM_BODY,
			    contact.getNotesFormat());

	    addUnindexedField(changes, contact.getAssociatedPersons().getSpouse(),
			    UnindexedFieldURIType.CONTACTS_SPOUSE_NAME);

	    // Only the first instant messenger address is sent, always under IM_ADDRESS_1. An empty
	    // list turns into a delete of that entry.
	    addImAddress(changes, ((contact.getInstantMessengers().size() == 0) ? null : contact
			    .getInstantMessengers().get_Item(0).getAddress()),
			    ImAddressKeyType.IM_ADDRESS_1);
	    addUnindexedField(changes, contact.getAssociatedPersons().getAssistant(),
			    UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME);

	    addUnindexedField(changes, contact.getCompanyName(),
			    UnindexedFieldURIType.CONTACTS_COMPANY_NAME);
	    addUnindexedField(changes, contact.getDepartmentName(),
			    UnindexedFieldURIType.CONTACTS_DEPARTMENT);
	    addUnindexedField(changes, contact.getAssociatedPersons().getManager(),
			    UnindexedFieldURIType.CONTACTS_MANAGER);
	    addUnindexedField(changes, contact.getOfficeLocation(),
			    UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION);
	    addUnindexedField(changes, contact.getProfession(),
			    UnindexedFieldURIType.CONTACTS_PROFESSION);
	    addUnindexedField(changes, contact.getJobTitle(),
			    UnindexedFieldURIType.CONTACTS_JOB_TITLE);

	    addUnindexedField(changes, TypeCasts.box(getMailingAddressIndex(contact)),
			    UnindexedFieldURIType.CONTACTS_POSTAL_ADDRESS_INDEX);

	    // The events object itself may be null, so both it and the date are checked before boxing.
	    // Either one missing gives a delete of the field.
	    addUnindexedField(
			    changes,
			    (contact.getEvents() == null || contact.getEvents().getBirthdayValue() == null) ? null
					    : TypeCasts.box(contact.getEvents().getBirthdayValue()),
			    UnindexedFieldURIType.CONTACTS_BIRTHDAY);
	    addUnindexedField(
			    changes,
			    (contact.getEvents() == null || contact.getEvents().getAnniversaryValue() == null) ? null
					    : TypeCasts.box(contact.getEvents()
							    .getAnniversaryValue()),
			    UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY);

	    // A null address collection gives a delete for each of the three address keys.
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getHomeAddress(),
			    PhysicalAddressKeyType.HOME);
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getWorkAddress(),
			    PhysicalAddressKeyType.BUSINESS);
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getOtherAddress(),
			    PhysicalAddressKeyType.OTHER);

	    // At most three e-mail addresses are sent, list positions 0 to 2 going to keys 1 to 3.
	    // With two addresses, keys 1 and 2 are set and key 3 is deleted. A fourth address or later
	    // is never sent.
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 0) ? contact
					    .getEmailAddresses().get_Item(0) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_1);
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 1) ? contact
					    .getEmailAddresses().get_Item(1) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_2);
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 2) ? contact
					    .getEmailAddresses().get_Item(2) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_3);

	    addPhoneNumber(changes, contact.getPhoneNumbers().getWorkFax(),
			    PhoneNumberKeyType.BUSINESS_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getHomeFax(),
			    PhoneNumberKeyType.HOME_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getFax(),
			    PhoneNumberKeyType.OTHER_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getAssistant(),
			    PhoneNumberKeyType.ASSISTANT_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getWork(),
			    PhoneNumberKeyType.BUSINESS_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCallback(),
			    PhoneNumberKeyType.CALLBACK);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCar(),
			    PhoneNumberKeyType.CAR_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCompany(),
			    PhoneNumberKeyType.COMPANY_MAIN_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getHome(),
			    PhoneNumberKeyType.HOME_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getIsdn(),
			    PhoneNumberKeyType.ISDN);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getMobile(),
			    PhoneNumberKeyType.MOBILE_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCustom(),
			    PhoneNumberKeyType.OTHER_TELEPHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getPager(),
			    PhoneNumberKeyType.PAGER);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getPrefered(),
			    PhoneNumberKeyType.PRIMARY_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getRadio(),
			    PhoneNumberKeyType.RADIO_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getTelex(),
			    PhoneNumberKeyType.TELEX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getTtyTdd(),
			    PhoneNumberKeyType.TTY_TDD_PHONE);

	    // Extended properties are added last, after all schema fields, so they come at the end of
	    // the returned array.
	    addExtendedProperties(changes, contact);

	    return changes.toArray(new ItemChangeDescriptionType[0]);
    }

    /**
     * Core properties always produce set changes, never deletes, because a null value is swapped
     * for a decoded placeholder first. Additional properties are the only extended properties that
     * can be deleted.
     */
    private void addExtendedProperties(List<ItemChangeDescriptionType> changes,
		    Contact contact) {
	    Dictionary<PropertyDescriptor, Object> coreProperties = new Dictionary<PropertyDescriptor, Object>();
	    coreProperties.addItem(KnownPropertyList.ACCOUNT, contact.getAccount());
	    coreProperties.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX,
			    contact.getPrefix());
	    // Gender is formatted as a string before it is stored, so its extended property carries
	    // text rather than an integer.
	    coreProperties.addItem(KnownPropertyList.GENDER,
			    Int32Parser.format(contact.getGender()));
	    coreProperties.addItem(
			    KnownPropertyList.LANGUAGE,
			    (contact.getLanguage() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getLanguage());
	    coreProperties.addItem(
			    KnownPropertyList.FTP_SITE,
			    (contact.getUrls().getFtp() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getUrls().getFtp());
	    coreProperties.addItem(
			    KnownPropertyList.PERSONAL_HOME_PAGE,
			    (contact.getUrls().getHomePage() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getUrls()
					    .getHomePage());
	    coreProperties.addItem(
			    KnownPropertyList.ORGANIZATIONAL_ID_NUMBER,
			    (contact.getOrganizationalIdNumber() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getOrganizationalIdNumber());
	    coreProperties.addItem(
			    KnownPropertyList.COMPUTER_NETWORK_NAME,
			    (contact.getComputerNetworkName() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getComputerNetworkName());
	    coreProperties.addItem(
			    KnownPropertyList.FREE_BUSY_LOCATION,
			    (contact.getFreeBusyLocation() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getFreeBusyLocation());

	    String homeCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String homeAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String homeBox = ByteArrayStrings.decodeString(new byte[] {});
	    String workCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String workAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String workBox = ByteArrayStrings.decodeString(new byte[] {});
	    String otherCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String otherAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String otherBox = ByteArrayStrings.decodeString(new byte[] {});
	    // Each address is read once. Its three parts keep the placeholder when the address is
	    // missing, and may still be null when an address exists but a part is unset.
	    PostalAddress addr = contact.getPhysicalAddresses().getHomeAddress();
	    if (addr != null) {
		    homeCountryCode = addr.getCountryCode();
		    homeAddress = addr.getAddress();
		    homeBox = addr.getPostOfficeBox();
	    }
	    addr = contact.getPhysicalAddresses().getWorkAddress();
	    if (addr != null) {
		    workCountryCode = addr.getCountryCode();
		    workAddress = addr.getAddress();
		    workBox = addr.getPostOfficeBox();
	    }
	    addr = contact.getPhysicalAddresses().getOtherAddress();
	    if (addr != null) {
		    otherCountryCode = addr.getCountryCode();
		    otherAddress = addr.getAddress();
		    otherBox = addr.getPostOfficeBox();
	    }
	    // This null check is needed even after the placeholders were assigned, because the address
	    // getters above can overwrite a placeholder with null.
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE,
			    (homeCountryCode == null) ?

			    ByteArrayStrings.decodeString(new byte[] {})
					    : homeCountryCode);
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS,
			    (homeAddress == null) ? ByteArrayStrings.decodeString(new byte[] {})
					    : homeAddress);
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX,
			    (homeBox == null) ? ByteArrayStrings.decodeString(new byte[] {})
					    : homeBox);
	    coreProperties.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE,
			    (workCountryCode == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : workCountryCode);
        coreProperties.addItem(KnownPropertyList.WORK_ADDRESS,
        	    (workAddress == null) ? ByteArrayStrings.decodeString(new byte[] {}) : workAddress);
        coreProperties.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX,
        	    (workBox == null) ? ByteArrayStrings.decodeString(new byte[] {}) : workBox);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE,
        	    (otherCountryCode == null) ? ByteArrayStrings
        		    .decodeString(new byte[] {}) : otherCountryCode);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS,
        	    (otherAddress == null) ? ByteArrayStrings.decodeString(new byte[] {})
        		    : otherAddress);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX,
        	    (otherBox == null) ? ByteArrayStrings.decodeString(new byte[] {}) : otherBox);

        // Each core property becomes its own set change with a fresh contact item that holds
        // exactly one extended property, so the path and the value always describe the same
        // property.
        for (PropertyDescriptor pd : coreProperties.getKeys()) {
        	PathToExtendedFieldType path = toExtendedFieldPath(pd);
        	Object value = coreProperties.get_Item(pd);
        	ExtendedPropertyType extendedProperty = toExtendedProperty(pd, value);

        	ContactItemType contactProps = new ContactItemType();
        	contactProps.getExtendedProperty().add(extendedProperty);
        	SetItemFieldType setField = new SetItemFieldType();
        	setField.setPath(Factory.createExtendedFieldURI(path));
        	setField.setContact(contactProps);
        	changes.addItem(setField);
        }
        // Additional properties are set when the contact holds a value, otherwise deleted
        for (PropertyDescriptor pd : additionalProperties) {
        	// The path is built once and used by both the set and the delete branch, so both
        	// target the same extended field.
        	PathToExtendedFieldType path = toExtendedFieldPath(pd);
        	// The test is on the key, not on the value, so a key mapped to null is still sent as a
        	// set change and not as a delete.
        	if (contact.getProperties().containsKey(pd)) {
        	    ExtendedPropertyType extendedProperty = toExtendedProperty(pd, contact.getProperties()
        		    .get_Item(pd));
        	    ContactItemType contactProps = new ContactItemType();
        	    contactProps.getExtendedProperty().add(extendedProperty);
        	    SetItemFieldType setField = new SetItemFieldType();
        	    setField.setPath(Factory.createExtendedFieldURI(path));
        	    setField.setItem(contactProps);
        	    changes.addItem(setField);
        	} else {
        	    DeleteItemFieldType deleteField = new DeleteItemFieldType();
        	    deleteField.setPath(Factory.createExtendedFieldURI(path));
        	    changes.addItem(deleteField);
        	}
        }
    }

    /**
     * A null value always gives a delete change for the field. Any other value gives a set change
     * whose contact item carries the value under the matching setter.
     */
    private void addUnindexedField(List<ItemChangeDescriptionType> changes,
    	    Object value, UnindexedFieldURIType field, Object... additional) {
        ItemChangeDescriptionType setField;
        if (value == null) {
    	setField = createFieldDeleteChange(field);
    	changes.addItem(setField);
        } else {
    	// The string form is computed for every non-null value, but the date, postal address index
    	// and file-as mapping cases use the raw value instead.
    	String stringValue = (value.toString());
    	ContactItemType contactItem = new ContactItemType();
    	switch (field) {
    	case CONTACTS_WEDDING_ANNIVERSARY:
    	    contactItem.setWeddingAnniversary(ExchangeHelper.toXmlCalendar(
    		    Operators.unbox(value, DateTime.class).Clone()));
    	    break;
    	case CONTACTS_BIRTHDAY:
    	    contactItem.setBirthday(ExchangeHelper.toXmlCalendar(Operators
    		    .unbox(value, DateTime.class).Clone()));
    	    break;
    	case CONTACTS_JOB_TITLE:
    	    contactItem.setJobTitle(stringValue);
    	    break;
    	// These casts need a value of exactly the cast type. Any other type throws a
    	// ClassCastException and no change is added.
    	case CONTACTS_POSTAL_ADDRESS_INDEX:
    	    contactItem
    		    .setPostalAddressIndex((PhysicalAddressIndexType) value);
    	    break;
    	case CONTACTS_FILE_AS_MAPPING:
    	    contactItem.setFileAsMapping((FileAsMappingType) value);
    	    break;
    	case CONTACTS_OFFICE_LOCATION:
    	    contactItem.setOfficeLocation(stringValue);
    	    break;
    	case CONTACTS_MANAGER:
    	    contactItem.setManager(stringValue);
    	    break;
    	case CONTACTS_DEPARTMENT:
    	    contactItem.setDepartment(stringValue);
    	    break;
    	case CONTACTS_COMPANY_NAME:
    	    contactItem.setCompanyName(stringValue);
    	    break;
    	case CONTACTS_PROFESSION:
    	    contactItem.setProfession(stringValue);
    	    break;
    	case ITEM_BODY:
    	    contactItem.setBody(new BodyType());
    	    contactItem.getBody().setValue(stringValue);
    	    contactItem.getBody().setBodyType(BodyTypeType.TEXT);
    	    // The body stays plain text unless exactly one extra argument is passed and it is an
    	    // Integer equal to 1. Any other count, type or number leaves it as text.
    	    if ((additional != null) && (additional.length == 1)
    		    && TypeCasts.is(additional[0], Integer.class)) {
    		switch ((Integer) additional[0]) {
    		case 0:
    		    contactItem.getBody().setBodyType(BodyTypeType.TEXT);
    		    break;
    		case 1:
    		    contactItem.getBody().setBodyType(BodyTypeType.HTML);
    		    break;
    		}
    	    }
    	    break;
    	case CONTACTS_ASSISTANT_NAME:
    	    contactItem.setAssistantName(stringValue);
    	    break;
    	case CONTACTS_FILE_AS:
    	    contactItem.setFileAs(stringValue);
    	    break;
    	case CONTACTS_GENERATION:
    	    contactItem.setGeneration(stringValue);
    	    break;
    	case CONTACTS_GIVEN_NAME:
    	    contactItem.setGivenName(stringValue);
    	    break;
    	case CONTACTS_INITIALS:
    	    contactItem.setInitials(stringValue);
    	    break;
    	case CONTACTS_MIDDLE_NAME:
    	    contactItem.setMiddleName(stringValue);
    	    break;
    	case CONTACTS_NICKNAME:
    	    contactItem.setNickname(stringValue);
    	    break;
    	case CONTACTS_SURNAME:
    	    contactItem.setSurname(stringValue);
    	    break;
    	case CONTACTS_DISPLAY_NAME:
    	    contactItem.setDisplayName(stringValue);
    	    break;
    	case CONTACTS_SPOUSE_NAME:
    	    contactItem.setSpouseName(stringValue);
    	    break;
    	case CONTACTS_BUSINESS_HOME_PAGE:
    	    contactItem.setBusinessHomePage(stringValue);
    	    break;
    	case ITEM_SUBJECT:
    	    contactItem.setSubject(stringValue);
    	    break;
    	default:
    	    break;
    	}
    	setField = createFieldSetChange(field, contactItem);
    	changes.addItem(setField);
        }
    }

    /**
     * Phone numbers are entries of an indexed dictionary. The key in the entry and the index in
     * the path both come from phoneNumberKey, so the change always targets the entry it carries.
     */
    private void addPhoneNumber(List<ItemChangeDescriptionType> changes,
    	    String number, PhoneNumberKeyType phoneNumberKey) {
        ItemChangeDescriptionType setField;
        // Only null deletes the entry. An empty string is still sent as a value.
        if (number == null) {
    	setField = createIndexedDeleteChange(
    		DictionaryURIType.CONTACTS_PHONE_NUMBER, phoneNumberKey.value());
    	changes.addItem(setField);
        } else {
    	ContactItemType contactItem = new ContactItemType();
    	contactItem.setPhoneNumbers(new PhoneNumberDictionaryType());

    	PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
    	contactItem.getPhoneNumbers().getEntry().add(entry);

    	entry.setKey(phoneNumberKey);
    	entry.setValue(number);
    	setField = createIndexedSetChange(DictionaryURIType.CONTACTS_PHONE_NUMBER,
    		phoneNumberKey.value(), contactItem);
    	changes.addItem(setField);
        }
    }

    private void addEmailAddress(List<ItemChangeDescriptionType> changes,
    	    EmailAddress email, EmailAddressKeyType emailAddressKey) {
        ItemChangeDescriptionType setField;
        // Either a missing address object or an object without an address string deletes the
        // entry. Only the address string is sent, never other parts of the object.
        if ((email == null) || (email.getAddress() == null)) {
    	setField = createIndexedDeleteChange(
    		DictionaryURIType.CONTACTS_EMAIL_ADDRESS, emailAddressKey.value());
    	changes.addItem(setField);
        } else {
    	ContactItemType contactItem = new ContactItemType();
    	contactItem.setEmailAddresses(new EmailAddressDictionaryType());

    	EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
    	contactItem.getEmailAddresses().getEntry().add(entry);

    	entry.setKey(emailAddressKey);
    	entry.setValue(email.getAddress());
    	setField = createIndexedSetChange(
    		DictionaryURIType.CONTACTS_EMAIL_ADDRESS, emailAddressKey.value(),
    		contactItem);
    	changes.addItem(setField);
        }
    }

    /**
     * Works like the phone and e-mail helpers: null deletes the indexed entry, and any other
     * string sets it under the same key that forms the path index.
     */
    private void addImAddress(List<ItemChangeDescriptionType> changes,
	    String address, ImAddressKeyType imAddressKey) {
	    ItemChangeDescriptionType setField;
	    if ((address == null)) {
		    setField = createIndexedDeleteChange(
				    DictionaryURIType.CONTACTS_IM_ADDRESS,
				    imAddressKey.value());
		    changes.add(setField);
	    } else {
		    ImAddressDictionaryEntryType imAddressItem = new ImAddressDictionaryEntryType();
		    imAddressItem.setKey(imAddressKey);
		    imAddressItem.setValue(address);
		    ContactItemType contactItem = new ContactItemType();
		    contactItem.setImAddresses(new ImAddressDictionaryType());
		    contactItem.getImAddresses().getEntry().add(imAddressItem);
		    setField = createIndexedSetChange(
				    DictionaryURIType.CONTACTS_IM_ADDRESS, imAddressKey.value(),
				    contactItem);
		    changes.addItem(setField);
	    }
    }

    private void addPhysicalAddressItems(List<ItemChangeDescriptionType> batchChanges, PostalAddress
            postalAddress, PhysicalAddressKeyType entryKey) {
        // city
        if (postalAddress != null && postalAddress.getCity() != null) {
            // This method always appends exactly five changes, in the order city, street, country,
            // postal code, state, each either a set or a delete. Each set change carries a fresh
            // contact item holding a single physical address entry with only this one field
            // filled, so the item matches the single field named by the URI.
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            // The key set on the entry and the index passed to the change both come from entryKey,
            // so the entry and the change's index always agree.
            entry.setKey(entryKey);
            entry.setCity(postalAddress.getCity());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY,
                    entryKey.value(), item));
        } else {
            // A null address or a null city becomes a delete of that field rather than being
            // skipped, so the stored value is cleared. When postalAddress is null, all five fields
            // produce deletes and the whole entry is emptied.
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY,
                    entryKey.value()));
        }

        // street
        if (postalAddress != null && postalAddress.getStreet() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            entry.setStreet(postalAddress.getStreet());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET,
                    entryKey.value()));
        }

        // country
        if (postalAddress != null && postalAddress.getCountry() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            // The contact's country goes into the CountryOrRegion field, under the
            // COUNTRY_OR_REGION URI.
            entry.setCountryOrRegion(postalAddress.getCountry());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(
                    createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION, entryKey.value()));
        }

        // postal code
        if (postalAddress != null && postalAddress.getPostalCode() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            entry.setPostalCode(postalAddress.getPostalCode());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE,
                    entryKey.value()));
        }

        // state
        if (postalAddress != null && postalAddress.getStateOrProvince() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            // StateOrProvince maps to the State field, under the STATE URI.
            entry.setState(postalAddress.getStateOrProvince());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE, entryKey.value(),
                    item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE,
                    entryKey.value()));
        }
    }

    @Deprecated
    private ContactItemType toContactItem(MapiContact item) {

        // The item must not be null, because its subject is read without a check. The name,
        // personal, professional, events and address groups are each skipped as a whole when null,
        // and their fields stay unset on the result.
        ContactItemType newItem = new ContactItemType();

        newItem.setSubject(item.getSubject());

        if (item.getNameInfo() != null) {
            // Name values are copied as they are, including null. No empty-string filtering
            // happens here.
            newItem.setDisplayName(item.getNameInfo().getDisplayName());
            newItem.setGeneration(item.getNameInfo().getGeneration());
            newItem.setGivenName(item.getNameInfo().getGivenName());
            newItem.setInitials(item.getNameInfo().getInitials());
            newItem.setMiddleName(item.getNameInfo().getMiddleName());
            newItem.setNickname(item.getNameInfo().getNickname());
            newItem.setSurname(item.getNameInfo().getSurname());
            // FileUnder maps to FileAs.
            newItem.setFileAs(item.getNameInfo().getFileUnder());
        }

        if (item.getPersonalInfo() != null) {
            newItem.setBusinessHomePage(item.getPersonalInfo().getBusinessHomePage());
            // Only one IM address is carried, always under IM_ADDRESS_1. A null or empty address
            // leaves ImAddresses unset rather than set to an empty dictionary.
            if (!StringHelper.isNullOrEmpty(item.getPersonalInfo().getInstantMessagingAddress())) {
                newItem.setImAddresses(new ImAddressDictionaryType());
                ImAddressDictionaryEntryType entry = new ImAddressDictionaryEntryType();
                entry.setKey(ImAddressKeyType.IM_ADDRESS_1);
                entry.setValue(item.getPersonalInfo().getInstantMessagingAddress());
                newItem.getImAddresses().getEntry().add(entry);
            }
            // Notes become a plain-text body. Null or empty notes leave the body unset.
            if (!StringHelper.isNullOrEmpty(item.getPersonalInfo().getNotes())) {
                newItem.setBody(new BodyType());
                newItem.getBody().setBodyType(BodyTypeType.TEXT);
                newItem.getBody().setValue(item.getPersonalInfo().getNotes());
            }
            newItem.setSpouseName(item.getPersonalInfo().getSpouseName());
        }

        if (item.getProfessionalInfo() != null) {
            newItem.setAssistantName(item.getProfessionalInfo().getAssistant());
            newItem.setCompanyName(item.getProfessionalInfo().getCompanyName());
            newItem.setDepartment(item.getProfessionalInfo().getDepartmentName());
            newItem.setManager(item.getProfessionalInfo().getManagerName());
            newItem.setOfficeLocation(item.getProfessionalInfo().getOfficeLocation());
            newItem.setProfession(item.getProfessionalInfo().getProfession());
            newItem.setJobTitle(item.getProfessionalInfo().getTitle());
        }

        if (item.getEvents() != null) {
            // When events is non-null, both the birthday and the wedding anniversary are read, and
            // Clone is called on each without a null check.
            newItem.setBirthday(ExchangeHelper.toXmlCalendar(item.getEvents().getBirthdayValue().Clone()));
            newItem.setWeddingAnniversary(ExchangeHelper.toXmlCalendar(item.getEvents().getWeddingAnniversaryValue().Clone()));
        }

        if (item.getPhysicalAddresses() != null) {
            // Entries are gathered first and then copied into the dictionary in the same order:
            // home, work, other.
            ArrayList entryList = new ArrayList();

            if (item.getPhysicalAddresses().getHomeAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                // The home address maps to HOME, the work address to BUSINESS and the other
                // address to OTHER. The five fields of each address are copied as they are, nulls
                // included.
                entry.setKey(PhysicalAddressKeyType.HOME);
                entry.setStreet(item.getPhysicalAddresses().getHomeAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getHomeAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getHomeAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getHomeAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            if (item.getPhysicalAddresses().getWorkAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                entry.setKey(PhysicalAddressKeyType.BUSINESS);
                entry.setStreet(item.getPhysicalAddresses().getWorkAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getWorkAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getWorkAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getWorkAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            if (item.getPhysicalAddresses().getOtherAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                entry.setKey(PhysicalAddressKeyType.OTHER);
                entry.setStreet(item.getPhysicalAddresses().getOtherAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getOtherAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getOtherAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getOtherAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            // The dictionary is set whenever the address group exists, even if none of the three
            // addresses does. The result can then hold an empty dictionary rather than none.
            newItem.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getPhysicalAddresses().getEntry()
                        .add((PhysicalAddressDictionaryEntryType) entryList.get_Item(i));
            }
        }

        if (item.getElectronicAddresses() != null) {
            ArrayList entryList = new ArrayList();

            // An email entry needs both the holder and its address to be non-null. Unlike the
            // phone entries below, an empty address string still produces an entry.
            if (item.getElectronicAddresses().getEmail1() != null &&
                    item.getElectronicAddresses().getEmail1().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
                entry.setValue(item.getElectronicAddresses().getEmail1().getEmailAddress());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses().getEmail2() != null &&
                    item.getElectronicAddresses().getEmail2().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2);
                entry.setValue(item.getElectronicAddresses().getEmail2().getEmailAddress());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses().getEmail3() != null &&
                    item.getElectronicAddresses().getEmail3().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3);
                entry.setValue(item.getElectronicAddresses().getEmail3().getEmailAddress());
                entryList.addItem(entry);
            }

            // As with addresses, the dictionary is set even when no email entry qualified.
            newItem.setEmailAddresses(new EmailAddressDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getEmailAddresses().getEntry()
                        .add((EmailAddressDictionaryEntryType) entryList.get_Item(i));
            }
        }

        // The phone block runs when either group is present, because fax numbers come from the
        // electronic addresses and the other numbers come from the telephones. Each check below
        // re-tests its own group for null, since either group may be absent.
        if (item.getTelephones() != null || item.getElectronicAddresses() != null) {
            // Entries are added in the order of the checks below, faxes first. For example, a
            // business fax and a mobile number give two entries: BUSINESS_FAX, then MOBILE_PHONE.
            ArrayList entryList = new ArrayList();

            // Fax numbers first
            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getBusinessFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getBusinessFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_FAX);
                entry.setValue(item.getElectronicAddresses().getBusinessFax().getFaxNumber());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getHomeFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getHomeFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_FAX);
                entry.setValue(item.getElectronicAddresses().getHomeFax().getFaxNumber());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getPrimaryFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getPrimaryFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                // The primary fax is stored under OTHER_FAX.
                entry.setKey(PhoneNumberKeyType.OTHER_FAX);
                entry.setValue(item.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                entryList.addItem(entry);
            }

            // Other numbers
            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getAssistantTelephoneNumber())) {
                // Each number is added only when it is non-null and non-empty. No two checks share
                // a key, so each key appears at most once.
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.ASSISTANT_PHONE);
                entry.setValue(item.getTelephones().getAssistantTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getBusiness2TelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_PHONE_2);
                entry.setValue(item.getTelephones().getBusiness2TelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getBusinessTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_PHONE);
                entry.setValue(item.getTelephones().getBusinessTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCallbackTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.CALLBACK);
                entry.setValue(item.getTelephones().getCallbackTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCarTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.CAR_PHONE);
                entry.setValue(item.getTelephones().getCarTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCompanyMainTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE);
                entry.setValue(item.getTelephones().getCompanyMainTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getHome2TelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_PHONE_2);
                entry.setValue(item.getTelephones().getHome2TelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getHomeTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_PHONE);
                entry.setValue(item.getTelephones().getHomeTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getIsdnNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.ISDN);
                entry.setValue(item.getTelephones().getIsdnNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getMobileTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.MOBILE_PHONE);
                entry.setValue(item.getTelephones().getMobileTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getOtherTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.OTHER_TELEPHONE);
                entry.setValue(item.getTelephones().getOtherTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getPagerTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.PAGER);
                entry.setValue(item.getTelephones().getPagerTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getPrimaryTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.PRIMARY_PHONE);
                entry.setValue(item.getTelephones().getPrimaryTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getRadioTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.RADIO_PHONE);
                entry.setValue(item.getTelephones().getRadioTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getTelexNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.TELEX);
                entry.setValue(item.getTelephones().getTelexNumber());
                entryList.addItem(entry);
            }

            // The dictionary is set even when no number qualified, as with addresses and emails.
            // If only the telephones group exists and every number in it is empty, the result
            // holds an empty phone dictionary.
            newItem.setPhoneNumbers(new PhoneNumberDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getPhoneNumbers().getEntry()
                        .add((PhoneNumberDictionaryEntryType) entryList.get_Item(i));
            }
        }

        return newItem;
    }

    private Thread pollingTask;

    @Override
    public ExchangePermissionCollection getFolderPermissions(String folderUri) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ExchangePermissionCollection permissions = new ExchangePermissionCollection();
        GetFolderType request = new GetFolderType();
        request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderUri));
        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        GetFolderResponseType response = buildRequestContext().getFolder(request);
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                    new Object[]{EnumNames.getName(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()),
                    ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
        FolderInfoResponseMessageType responseMessage = (FolderInfoResponseMessageType) ExchangeHelper.getResponseMessage(response, 0);
        if (responseMessage.getFolders() != null && responseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() != 0) {
            BaseFolderType folder = responseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0);
            if (!TypeCasts.isInstanceOf(folder, FolderType.class)
                    && !TypeCasts.isInstanceOf(folder, ContactsFolderType.class)) {
                if (TypeCasts.isInstanceOf(folder, CalendarFolderType.class)) {
                    CalendarPermissionSetType calendarPermissionSet = TypeCasts.castTo(folder,
                            CalendarFolderType.class).getPermissionSet();
                    if (calendarPermissionSet != null && calendarPermissionSet.getCalendarPermissions() != null) {
                        for (CalendarPermissionType calendarPermission : calendarPermissionSet.getCalendarPermissions()
                                .getCalendarPermission()) {
                            permissions.addItem(toCalendarPermission(calendarPermission));
                        }
                    }
                }
            } else {
                PermissionSetType permissionSet = null;
                if (TypeCasts.isInstanceOf(folder, FolderType.class)) {
                    permissionSet = TypeCasts.castTo(folder, FolderType.class).getPermissionSet();
                }
                if (permissionSet == null && TypeCasts.isInstanceOf(folder, ContactsFolderType.class)) {
                    permissionSet = TypeCasts.castTo(folder, ContactsFolderType.class).getPermissionSet();
                }
                if (permissionSet != null && permissionSet.getPermissions() != null) {
                    for (PermissionType permission : permissionSet.getPermissions().getPermission()) {
                        permissions.addItem(toFolderPermission(permission));
                    }
                }
            }
            return permissions;
        }
        return permissions;
    }

    private ExchangeCalendarPermission toCalendarPermission(CalendarPermissionType permission) {
        ExchangeFolderUserInfo userInfo;
        if (permission == null) {
            return null;
        }
        if (permission.getUserId() != null) {
            userInfo = toUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }
        ExchangeCalendarPermission result = new ExchangeCalendarPermission(userInfo);
        result.setPermissionLevel(calendarLevelToRights(permission.getCalendarPermissionLevel()));
        if (permission.isCanCreateItems() != null) {
            result.canCreateItems(permission.isCanCreateItems().booleanValue());
        }
        if (permission.isCanCreateSubFolders() != null) {
            result.canCreateSubFolders(permission.isCanCreateSubFolders().booleanValue());
        }
        if (permission.getDeleteItems() != null) {
            result.setDeleteItems(permissionActionToRights(permission.getDeleteItems()));
        }
        if (permission.getEditItems() != null) {
            result.setEditItems(permissionActionToRights(permission.getEditItems()));
        }
        if (permission.isIsFolderContact() != null) {
            result.setFolderContact(permission.isIsFolderContact());
        }
        if (permission.isIsFolderOwner() != null) {
            result.setFolderOwner(permission.isIsFolderOwner());
        }
        if (permission.isIsFolderVisible() != null) {
            result.setFolderVisible(permission.isIsFolderVisible());
        }
        if (permission.getReadItems() != null) {
            result.setReadItems(calendarReadAccessToRights(permission.getReadItems()));
        }
        return result;
    }

    private int calendarLevelToRights(CalendarPermissionLevelType permission) {
        switch (permission) {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;
            case FREE_BUSY_TIME_ONLY:
                return 1024;
            case FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION:
                return 2048;
        }
        // case CUSTOM
        return 0x40000000;
    }

    private int calendarReadAccessToRights(CalendarPermissionReadAccessType permission) {
        switch (permission) {
            case NONE:
                return 0;
            case TIME_ONLY:
                return 2;
            case TIME_AND_SUBJECT_AND_LOCATION:
                return 4;
            case FULL_DETAILS:
                return 1;        
        }
        
        throw new com.aspose.email.system.exceptions.Exception(ByteArrayStrings.decodeString(new byte[]{}));
    }

    private String encodeToHex(String guid) {
        byte[] hex = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(guid);
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        for (byte b : hex) {
           builder.append(com.aspose.email.internal.arrays.NumberParser.format(b, ByteArrayStrings.decodeString(new byte[]{}))); 
        }

        String id = ByteArrayStrings.decodeString(new byte[]{});

        return decodeFromHex(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{id, builder.toString()}));
    }

    private String decodeFromHex(String guid) {
        byte[] hex = new byte[(guid.length()) / 2];
        for (int i = 0; i < (guid.length()) / 2; i++) {
            hex[i] = ValueConverter.parseByte(StringHelper.substring(guid, i * 2, 2), 16);
        }

        return ValueConverter.encodeBase64(hex);
    }

    private int readAccessToRights(PermissionReadAccessType permission) {
        switch (permission) {
            case NONE:
                return 0;
            case FULL_DETAILS:
                return 1;        
        }
        
        throw new com.aspose.email.system.exceptions.Exception(ByteArrayStrings.decodeString(new byte[]{}));
    }

    private int permissionLevelToRights(PermissionLevelType permission) {
        switch (permission) {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;        
        }
        // case CUSTOM:
        return 0x40000000;
    }

    public ExchangeFolderPermission toFolderPermission(PermissionType permission) {
        ExchangeFolderUserInfo userInfo;
        if (permission == null) {
            return null;
        }
        if (permission.getUserId() != null) {
            userInfo = toUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }
        ExchangeFolderPermission result = new ExchangeFolderPermission(userInfo);
        result.setPermissionLevel(permissionLevelToRights(permission.getPermissionLevel()));
        if (permission.isCanCreateItems() != null) {
            result.canCreateItems(permission.isCanCreateItems().booleanValue());
        }
        if (permission.isCanCreateSubFolders() != null) {
            result.canCreateSubFolders(permission.isCanCreateSubFolders().booleanValue());
        }
        if (permission.getDeleteItems() != null) {
            result.setDeleteItems(permissionActionToRights(permission.getDeleteItems()));
        }
        if (permission.getEditItems() != null) {
            result.setEditItems(permissionActionToRights(permission.getEditItems()));
        }
        if (permission.isIsFolderContact() != null) {
            result.setFolderContact(permission.isIsFolderContact());
        }
        if (permission.isIsFolderOwner() != null) {
            result.setFolderOwner(permission.isIsFolderOwner());
        }
        if (permission.isIsFolderVisible() != null) {
            result.setFolderVisible(permission.isIsFolderVisible());
        }
        if (permission.getReadItems() != null) {
            result.setReadItems(readAccessToRights(permission.getReadItems()));
        }
        return result;
    }

    private int permissionActionToRights(PermissionActionType permission) {
        switch (permission) {
            case NONE:
                return 0;
            case ALL:
                return 2;
            case OWNED:
                return 1;        
        }
        
        throw new com.aspose.email.system.exceptions.Exception(ByteArrayStrings.decodeString(new byte[]{}));
    }

    protected PermissionType toPermissionType(ExchangeFolderPermission fp) {
        PermissionType permission = new PermissionType();
        permission.setUserId(toUserIdType(fp.getUserInfo()));
        switch (fp.getPermissionLevel())
        {
            case 0:
                permission.setPermissionLevel(PermissionLevelType.NONE);
                break;
            case 215:
                permission.setPermissionLevel(PermissionLevelType.PUBLISHING_EDITOR);
                break;
            case 87:
                permission.setPermissionLevel(PermissionLevelType.EDITOR);
                break;
            case 175:
                permission.setPermissionLevel(PermissionLevelType.PUBLISHING_AUTHOR);
                break;
            case 47:
                permission.setPermissionLevel(PermissionLevelType.AUTHOR);
                break;
            case 15:
                permission.setPermissionLevel(PermissionLevelType.NONEDITING_AUTHOR);
                break;
            case 3:
                permission.setPermissionLevel(PermissionLevelType.REVIEWER);
                break;
            case 5:
                permission.setPermissionLevel(PermissionLevelType.CONTRIBUTOR);
                break;
            case 983:
                permission.setPermissionLevel(PermissionLevelType.OWNER);
                break;
            default:
                permission.setPermissionLevel(PermissionLevelType.CUSTOM);
                permission.setCanCreateItems(fp.canCreateItems());
                permission.setCanCreateSubFolders(fp.canCreateSubFolders());
                permission.setDeleteItems(intToPermissionAction(fp.getDeleteItems()));
                permission.setEditItems(intToPermissionAction(fp.getEditItems()));
                permission.setIsFolderContact(fp.isFolderContact());
                permission.setIsFolderOwner(fp.isFolderOwner());
                permission.setIsFolderVisible(fp.isFolderVisible());
                permission.setReadItems(intToReadAccess(fp.getReadItems()));
                break;
        }

        return permission;
    }

    private PermissionActionType intToPermissionAction(int action) {
        switch (action) {
            case 0:
                return PermissionActionType.NONE;
            case 1:
                return PermissionActionType.OWNED;
            case 2:
                return PermissionActionType.ALL;        
        }
        
        return PermissionActionType.NONE;
    }

    private PermissionReadAccessType intToReadAccess(int action) {
        switch (action) {
            case 0:
                return PermissionReadAccessType.NONE;
            case 1:
                return PermissionReadAccessType.FULL_DETAILS;        
        }
        
        return PermissionReadAccessType.NONE;
    }

    private ExchangeFolderUserInfo toUserInfo(UserIdType uid) {
        if (uid == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ExchangeFolderUserInfo rotUser = new ExchangeFolderUserInfo();

        if (uid.getDistinguishedUser() != null) {
            rotUser.setUserAccountType(distinguishedUserToInt(uid.getDistinguishedUser()));
        }

        rotUser.setSid(uid.getSID());
        rotUser.setPrimarySmtpAddress(uid.getPrimarySmtpAddress());
        rotUser.setDisplayName(uid.getDisplayName());

        return rotUser;
    }

    private int distinguishedUserToInt(DistinguishedUserType distinguishedUser) {
        switch (distinguishedUser) {
            case ANONYMOUS:
                return 1;
            case DEFAULT:
                return 0;        
        }
        
        return 0;
    }

    private DistinguishedUserType intToDistinguishedUser(int distinguishedUser) {
        switch (distinguishedUser) {
            case 0:
                return DistinguishedUserType.DEFAULT;
            case 1:
                return DistinguishedUserType.ANONYMOUS;        
        }
        
        return DistinguishedUserType.DEFAULT;
    }

    private UserIdType toUserIdType(ExchangeFolderUserInfo userInfo) {
        UserIdType uid = new UserIdType();
        switch (userInfo.getUserAccountType()) {
            case 0:
            case 1:
                uid.setDistinguishedUser(intToDistinguishedUser(userInfo.getUserAccountType()));
                break;        
        }

        if (!StringHelper.isNullOrEmpty(userInfo.getDisplayName())) {
            uid.setDisplayName(userInfo.getDisplayName());
        }

        if (!StringHelper.isNullOrEmpty(userInfo.getPrimarySmtpAddress())) {
            uid.setPrimarySmtpAddress(userInfo.getPrimarySmtpAddress());
        }

        if (!StringHelper.isNullOrEmpty(userInfo.getSid())) {
            uid.setSID(userInfo.getSid());
        }

        return uid;
    }

    protected ExchangeFolderInfo toFolderInfo(BaseFolderType baseFolder) {
        ExchangeFolderInfo folderInfo = new ExchangeFolderInfo();
        if (baseFolder == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (baseFolder.getFolderId() == null) {
            throw new ArgumentException();
        }

        folderInfo.setDisplayName(baseFolder.getDisplayName());
        if (baseFolder.getChildFolderCount() != null) {
            folderInfo.setChildFolderCount(baseFolder.getChildFolderCount().intValue());
        }
        if (baseFolder.getTotalCount() != null)
        {
            folderInfo.setTotalCount(baseFolder.getTotalCount().intValue());
        }

        folderInfo.setUri(formatFolderId(baseFolder.getFolderId()));
        folderInfo.setParentUri(baseFolder.getParentFolderId() != null ? formatFolderId(baseFolder.getParentFolderId()) : StringHelper.EMPTY);

        if (TypeCasts.isInstanceOf(baseFolder, FolderType.class)) {
            FolderType folder = (FolderType) baseFolder;
            folderInfo.setUnreadCount(folder.getUnreadCount() != null ? folder.getUnreadCount().intValue() : -1);
        }

        return folderInfo;

    }

    @Override
    public void updateSubscription() {
        resetSubscription();

        requestFactory = new ExchangeWebServiceClient();
        requestFactory.setCredentials(getCredentials());
        requestFactory.setUrl(getMailboxUri());
        requestFactory.setTimeout(getTimeout());
        requestFactory.setServerVersion(buildRequestServerVersion(getServerVersion()));
        if (getProxy() != null) {
            requestFactory.setProxy(getProxy());
        }
        requestFactory.setImpersonation(getImpersonation());

        // Well-known folder ids mapped to a numeric folder kind
        Dictionary<String, Integer> watchList = new Dictionary<String, Integer>();
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getRootUri())).getId(), Integer.valueOf(1));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri())).getId(), Integer.valueOf(2));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getContactsUri())).getId(), Integer.valueOf(3));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDeletedItemsUri())).getId(), Integer.valueOf(4));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDraftsUri())).getId(), Integer.valueOf(5));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getInboxUri())).getId(), Integer.valueOf(6));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getJournalUri())).getId(), Integer.valueOf(7));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getNotesUri())).getId(), Integer.valueOf(8));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getOutboxUri())).getId(), Integer.valueOf(9));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getSentItemsUri())).getId(), Integer.valueOf(10));
        watchList.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getTasksUri())).getId(), Integer.valueOf(11));

        SubscribeType request = createSubscribeRequest();
        if (request == null) {
            return;
        }

        SubscribeResponseType response = requestFactory.subscribe(request);
        SubscribeResponseMessageType responseMessage = TypeCasts.castTo(ExchangeHelper.getResponseMessage(response, 0), SubscribeResponseMessageType.class);
        if (responseMessage.getResponseClass() == ResponseClassType.ERROR)
        {
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{EnumNames.getName(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }

        subscriptionId = responseMessage.getSubscriptionId();
        watermark = responseMessage.getWatermark();

        synchronized (syncLock) {
            final Dictionary<String, Integer> folderFlags = watchList;
            pollingTask = new Thread(new Runnable() {
                public void run() {
                    pollEvents(folderFlags);
                }
            });
            pollingTask.setDaemon(true);
            pollingTask.start();
        }
        
    }

    private SubscribeType createSubscribeRequest() {
        List<BaseFolderIdType> folderIds = new List<BaseFolderIdType>();
        int flags = 0;

        if (CalendarFolderServerNotificationsDelegate != null &&
                getCalendarFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CALENDAR);
            folderIds.addItem(folderId);
            flags |= getCalendarFolderEventFilter();
        }

        if (ContactsFolderServerNotificationsDelegate != null &&
                getContactsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            folderIds.addItem(folderId);
            flags |= getContactsFolderEventFilter();
        }

        if (DeletedItemsFolderServerNotificationsDelegate != null &&
                getDeletedItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DELETEDITEMS);
            folderIds.addItem(folderId);
            flags |= getDeletedItemsFolderEventFilter();
        }

        if (DraftsFolderServerNotificationsDelegate != null &&
                getDraftsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DRAFTS);
            folderIds.addItem(folderId);
            flags |= getDraftsFolderEventFilter();
        }

        if (InboxFolderServerNotificationsDelegate != null &&
                getInboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.INBOX);
            folderIds.addItem(folderId);
            flags |= getInboxFolderEventFilter();
        }

        if (JournalFolderServerNotificationsDelegate != null &&
                getJournalFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.JOURNAL);
            folderIds.addItem(folderId);
            flags |= getJournalFolderEventFilter();
        }

        if (NotesFolderServerNotificationsDelegate != null &&
                getNotesFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.NOTES);
            folderIds.addItem(folderId);
            flags |= getNotesFolderEventFilter();
        }

        if (OutboxFolderServerNotificationsDelegate != null &&
                getOutboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.OUTBOX);
            folderIds.addItem(folderId);
            flags |= getOutboxFolderEventFilter();
        }

        if (RootFolderServerNotificationsDelegate != null &&
                getRootFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            folderIds.addItem(folderId);
            flags |= getRootFolderEventFilter();
        }

        if (SentItemsFolderServerNotificationsDelegate != null &&
                getSentItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
            folderIds.addItem(folderId);
            flags |= getSentItemsFolderEventFilter();
        }

        if (TasksFolderServerNotificationsDelegate != null &&
                getTasksFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.TASKS);
            folderIds.addItem(folderId);
            flags |= getTasksFolderEventFilter();
        }

        if (folderIds.size() == 0)
            return null;

        BaseFolderIdType[] x1 = new BaseFolderIdType[folderIds.size()];
        folderIds.copyTo(x1);

        List<NotificationEventTypeType> eventTypes =
                new List<NotificationEventTypeType>();
        //parse event flags
        if ((flags & 1) == 1)
            eventTypes.addItem(NotificationEventTypeType.COPIED_EVENT);
        if ((flags & 2) == 2)
            eventTypes.addItem(NotificationEventTypeType.CREATED_EVENT);
        if ((flags & 4) == 4)
            eventTypes.addItem(NotificationEventTypeType.DELETED_EVENT);
        if ((flags & 8) == 8)
            eventTypes.addItem(NotificationEventTypeType.FREE_BUSY_CHANGED_EVENT);
        if ((flags & 16) == 16)
            eventTypes.addItem(NotificationEventTypeType.MODIFIED_EVENT);
        if ((flags & 32) == 32)
            eventTypes.addItem(NotificationEventTypeType.MOVED_EVENT);
        if ((flags & 64) == 64)
            eventTypes.addItem(NotificationEventTypeType.NEW_MAIL_EVENT);

        PullSubscriptionRequestType x2 = new PullSubscriptionRequestType();
        x2.setTimeout(getNotificationTimeout() / (60 * 1000));
        x2.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        for (int i = 0; i < x1.length; i++)
            x2.getFolderIds().getFolderIdOrDistinguishedFolderId().add(x1[i]);

        x2.setEventTypes(new NonEmptyArrayOfNotificationEventTypesType());
        x2.getEventTypes().getEventType().addAll(eventTypes);

        SubscribeType subscribeRequest = new SubscribeType();
        subscribeRequest.setPullSubscriptionRequest(x2);

        return subscribeRequest;
    }

    @Override
    public void resetSubscription() {
        stopPolling();
        if (subscriptionId != null) {
            UnsubscribeType request = new UnsubscribeType();
            request.setSubscriptionId(subscriptionId);
            if (requestFactory != null) {
                UnsubscribeResponseType responseValue = requestFactory.unsubscribe(request);
                if (((ResponseMessageType) (responseValue.getResponseMessages().
                        getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                        get(0)).
                        getValue()).
                        getResponseClass() == ResponseClassType.ERROR) {
                    throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(((ResponseMessageType) (responseValue.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseCode()), ((ResponseMessageType) (responseValue.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getMessageText()}));
                }
            }

            requestFactory = null;
            subscriptionId = null;
        }
    }

    private void pollEvents(Object stateInfo) {
        Dictionary<String, Integer> folderFlags =
                (Dictionary<String, Integer>) stateInfo;

        String currentWatermark = watermark;

        initialized.set(false);
        while (!initialized.get()) {
            Dictionary<Integer, ServerNotificationEventArgs> argsByFolder =
                    new Dictionary<Integer, ServerNotificationEventArgs>();

            // wait for the check interval in 100 ms steps so a stop request is noticed early
            int interval = getNotificationsCheckInterval();

            for (int i = 0; i < interval; i += 100) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // stop requested
                    initialized.set(true);
                    return;
                }
                if (initialized.get())
                    break;
            }

            GetEventsType request = new GetEventsType();
            request.setSubscriptionId(subscriptionId);
            request.setWatermark(currentWatermark);
            GetEventsResponseType resp = requestFactory.getEvents(request);

            if (ExchangeHelper.getResponseMessage(resp, 0).getResponseClass() ==
                    ResponseClassType.ERROR) {
                throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(ExchangeHelper.getResponseMessage(resp, 0).getResponseCode()), ExchangeHelper.getResponseMessage(resp, 0).getMessageText()}));
            }

            GetEventsResponseMessageType response = (GetEventsResponseMessageType)
                    (resp.getResponseMessages().
                    getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                    get(0)).getValue();

            for (int i = 0; i < response.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent().size(); i++) {
                JAXBElement descr =
                        (JAXBElement) response.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent().get(i);

                String eventName = descr.getName().getLocalPart().replace(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0]));
                BaseNotificationEventType evt = (BaseNotificationEventType) descr.getValue();

                int folderFlagValue = 0;

                currentWatermark = evt.getWatermark();

                //Got a modification event in a folder
                if (evt instanceof BaseObjectChangedEventType) {
                    int eventFlag = (int) com.aspose.email.system.Enum.parse(EventTypes.class, eventName);

                    // map the parent folder id to its folder code
                    FolderIdType parentFolderId = ((BaseObjectChangedEventType) evt).getParentFolderId();

                    folderFlagValue = folderFlags.containsKey(parentFolderId.getId()) ?
                            folderFlags.get_Item(parentFolderId.getId()) : 0;

                    if (folderFlagValue != 0) {
                        if (argsByFolder.containsKey(folderFlagValue))
                            (argsByFolder.get_Item(folderFlagValue)).setEventTypes((argsByFolder.get_Item(folderFlagValue)).getEventTypes() | eventFlag);
                        else
                            argsByFolder.addItem(Integer.valueOf(folderFlagValue), new ServerNotificationEventArgs(folderFlagValue, eventFlag));
                    }
                }
            }

            // dispatch the collected events to the handler of each folder code
            for (int folderFlagValue : argsByFolder.getKeys()) {
                switch (folderFlagValue) {
                    case 6:
                        if (InboxFolderServerNotificationsDelegate != null)
                            ((EventHandler) InboxFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 9:
                        if (OutboxFolderServerNotificationsDelegate != null)
                            ((EventHandler) OutboxFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 10:
                        if (SentItemsFolderServerNotificationsDelegate != null)
                            ((EventHandler) SentItemsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 1:
                        if (RootFolderServerNotificationsDelegate != null)
                            ((EventHandler) RootFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 5:
                        if (DraftsFolderServerNotificationsDelegate != null)
                            ((EventHandler) DraftsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 7:
                        if (JournalFolderServerNotificationsDelegate != null)
                            ((EventHandler) JournalFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 4:
                        if (DeletedItemsFolderServerNotificationsDelegate != null)
                            ((EventHandler) DeletedItemsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 8:
                        if (NotesFolderServerNotificationsDelegate != null)
                            ((EventHandler) NotesFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 11:
                        if (TasksFolderServerNotificationsDelegate != null)
                            ((EventHandler) TasksFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 3:
                        if (ContactsFolderServerNotificationsDelegate != null)
                            ((EventHandler) ContactsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 2:
                        if (CalendarFolderServerNotificationsDelegate != null)
                            ((EventHandler) CalendarFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;
                }
            }
        }
    }

    private void stopPolling() {
        synchronized (syncLock) {
            if (pollingTask != null) {
                initialized.set(true);
                try {
                    pollingTask.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (pollingTask.isAlive())
                    pollingTask.interrupt();
                pollingTask = null;
            }

        }
    }

    @Override
    public Appointment[]

    listAppointments() {
        return listAppointments(StringHelper.isNullOrEmpty(calendarFolderId) ?
                getMailboxInfo().getCalendarUri() :
                calendarFolderId, null, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri) {
        return listAppointments(folderUri, null, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, boolean includeAll) {
        return listAppointments(folderUri, null, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(boolean includeAll) {
        return listAppointments(getMailboxInfo().getCalendarUri(), null, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(MailQuery query) {
        return listAppointments(getMailboxInfo().getCalendarUri(), query, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, MailQuery query) {
        return listAppointments(folderUri, query, false);
    }

    @Override
    public Appointment[]

    listAppointments(MailQuery query, boolean includeAll) {
        return listAppointments(getMailboxInfo().getCalendarUri(), query, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, MailQuery query, boolean includeAll) {
        Iterable<ItemType> items = collectItemsPage(null,
                folderUri, 0, query, includeAll);

        List<String> ids = new List<String>();
        for (ItemType item : items)
            ids.addItem(item.getItemId().getId());

        return ids.size() == 0 ?
                new Appointment[0] :
                getAppointmentsByIds(ids);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(int maxEntries) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), null, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxEntries) {
        return listAppointmentsByPage(folderUri, null, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxEntries) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), query, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxEntries) {
        return listAppointmentsByPage(folderUri, query, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(int maxEntries, int pageOffset) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), null, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxEntries, int pageOffset) {
        return listAppointmentsByPage(folderUri, null, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxEntries, int pageOffset) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), query, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxEntries, int pageOffset) {
        PageInfo pageInfo = new PageInfo(maxEntries, pageOffset);

        Iterable<ItemType> items = collectFilteredItems(pageInfo, folderUri, query);

        List<String> ids = new List<String>();
        for (ItemType item : items)
            ids.addItem(item.getItemId().getId());

        AppointmentCollection appCollection = AppointmentCollection.to_AppointmentCollection(
                ids.size() == 0 ?
                        new Appointment[0] :
                        getAppointmentsByIds(ids));

        return new AppointmentPageInfo(appCollection,
                (pageInfo).getTotalCount(), maxEntries, pageOffset, (pageInfo).getLastPage());
    }

    @Override
    public String createAppointment(Appointment appointment) {
        return createAppointment(appointment, null);
    }

    @Override
    public String createAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.setSubject(appointment.getSummary());
        message.setHtmlBody(appointment.getDescription());
        message.addAlternateView(appointment.requestApointment());

        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);

        return appointment.getUniqueId();
    }

    @Override
    public void updateAppointment(Appointment appointment) {
        updateAppointment(appointment, null);
    }

    @Override
    public void updateAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.setSubject(appointment.getSummary());
        message.setHtmlBody(appointment.getDescription());
        message.addAlternateView(appointment.updateAppointment());

        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);
    }

    @Override
    public void cancelAppointment(Appointment appointment) {
        cancelAppointment(appointment, null);
    }

    @Override
    public void cancelAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.addAlternateView(appointment.cancelAppointment());
        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);
    }

	@Override
	public String[] getServerTimeZoneIds(Iterable<String> standardTimeZoneIds)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public String[] markAsJunk(boolean isJunk, String ... folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public String[] markAsJunk(boolean isJunk, boolean moveItem, String ... folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public String[] markAsJunk(boolean isJunk, Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public String[] markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> folders, String[][] successMoveItemsDestFolderInfo, String[][] successCopyItemsFolderInfo, String[][] erroredItemsFolderInfo)
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsRead()
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsUnread()
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsRead(String ... folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsUnread(String ... folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsRead(Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItemsAsUnread(Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItems(boolean markAsRead, String... sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(op$yl.p(""),
				new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItems(boolean markAsRead, boolean recurseSubfolders, String... sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CustomAttachmentStorage$aai.f(""),
				new Object[]{getVersionInfo()}));
	}

	@Override
	public void markAllItems(boolean markAsRead, boolean recurseSubfolders, Iterable<String> sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ayn$ayk.M(""),
				new Object[]{getVersionInfo()}));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void sendSmartResponse(SmartResponseType newItem, MailMessage message, ExchangeMessageInfo srcMessageInfo, String exception) 
	{
		message.isDraft(false);
		ExchangeWebServiceClient serviceBinding = buildRequestContext();
		
		ExchangeItemInfo referenceItemInfo = (ExchangeItemInfo)((srcMessageInfo instanceof ExchangeItemInfo) ? srcMessageInfo : null);
		newItem.setReferenceItemId(new ItemIdType());
		newItem.getReferenceItemId().setId(referenceItemInfo.getUniqueUri());
		newItem.getReferenceItemId().setChangeKey(referenceItemInfo.getChangeKey());
		newItem.setNewBodyContent(new BodyType());
		newItem.getNewBodyContent().setBodyType(message.isBodyHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
		newItem.getNewBodyContent().setValue(message.getBody());
		if (message.getDeliveryNotificationOptions() == 1)
			{
				newItem.setIsDeliveryReceiptRequested(true);
				newItem.setIsReadReceiptRequested(true);
			}
		List<ExtendedPropertyType> extendedProperties = new List<ExtendedPropertyType>();
		for (String header : message.getHeaders().getAllKeys())
		{
			Object value = null;
			if (com.aspose.email.internal.types.TypeCasts.isInstance(value = message.getHeaders().getFirstValue(header),String.class))
			{
				PathToExtendedFieldType path = new PathToExtendedFieldType();
				path.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
				path.setPropertyName(header);
				path.setPropertyType(MapiPropertyTypeType.STRING);
				ExtendedPropertyType property = new ExtendedPropertyType();
				property.setExtendedFieldURI(path);
				property.setValue((String)value);
				extendedProperties.addItem(property);
			}
		}
		if (extendedProperties.size() > 0 && !(com.aspose.email.internal.types.TypeCasts.isInstance(newItem,ForwardItemType.class)) && !(com.aspose.email.internal.types.TypeCasts.isInstance(newItem,ReplyToItemType.class)) && !(com.aspose.email.internal.types.TypeCasts.isInstance(newItem,ReplyAllToItemType.class)))
			newItem.getExtendedProperty().addAll(extendedProperties);
		CreateItemType createItem = new CreateItemType();
		createItem.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		createItem.setItems(new NonEmptyArrayOfAllItemsType());
		createItem.getItems().getItemOrMessageOrCalendarItem().add(newItem);
		ItemInfoResponseMessageType itemInfoResponse = (ItemInfoResponseMessageType)(serviceBinding.execute(createItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (itemInfoResponse.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
					new Object[]{EnumNames.getName(itemInfoResponse.getResponseCode()),
					itemInfoResponse.getMessageText()}));
		}
		ItemIdType attachmentOwnerId = new ItemIdType();
		if (message.getAttachments() != null && message.getAttachments().size() > 0)
		{
			ArrayList attachments = new ArrayList();
			for (Attachment item : message.getAttachments())
			{
				FileAttachmentType attachment = new FileAttachmentType();
				MemoryStream attachmentStream = new MemoryStream();
				try
				{
					item.writeTo(attachmentStream);
					attachment.setContent(attachmentStream.toArray());
				}
				finally
				{
					if (attachmentStream != null)
						attachmentStream.dispose();
				}
				attachment.setName(item.getName());
				attachment.setContentType(item.getContentType().getMediaType());
				attachments.addItem(attachment);
			}
			CreateAttachmentType createAttachment = new CreateAttachmentType();
			createAttachment.setAttachments(new NonEmptyArrayOfAttachmentsType());
			createAttachment.getAttachments().getItemAttachmentOrFileAttachment().addAll(attachments);
			createAttachment.setParentItemId(itemInfoResponse.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId());
			CreateAttachmentResponseType response = serviceBinding.createAttachment(createAttachment);
			for (JAXBElement messageObject : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				AttachmentInfoResponseMessageType attachResponse = (AttachmentInfoResponseMessageType)messageObject.getValue();
				if (attachResponse.getResponseClass() != ResponseClassType.SUCCESS)
					throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
							new Object[]{EnumNames.getName(attachResponse.getResponseCode()),
							attachResponse.getMessageText()}));
			}

			java.util.List responses = response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
			AttachmentInfoResponseMessageType lastAttachResponse = (AttachmentInfoResponseMessageType)((JAXBElement)responses.get(responses.size() - 1)).getValue();
			AttachmentType attachment = lastAttachResponse.getAttachments().getItemAttachmentOrFileAttachment().get(lastAttachResponse.getAttachments().getItemAttachmentOrFileAttachment().size() - 1);
			attachmentOwnerId.setChangeKey(attachment.getAttachmentId().getRootItemChangeKey());
			attachmentOwnerId.setId(attachment.getAttachmentId().getRootItemId());
		}
		else
			attachmentOwnerId = itemInfoResponse.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId();
		DistinguishedFolderIdType sentFolderId = new DistinguishedFolderIdType();
		sentFolderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
		SendItemType item2 = new SendItemType();
		item2.setSavedItemFolderId(new TargetFolderIdType());
		item2.getSavedItemFolderId().setDistinguishedFolderId(sentFolderId);
		item2.setSaveItemToFolder(true);
		item2.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		item2.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(attachmentOwnerId);
		ResponseMessageType responseMessageType = (ResponseMessageType)(serviceBinding.sendItem(item2).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
					new Object[]{EnumNames.getName(responseMessageType.getResponseCode()),
					responseMessageType.getMessageText()}));
		}
	}

	@Override
	public void reply(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		sendSmartResponse(new ReplyToItemType(), message, sourceUri,
				HiddenStringDecoder.decode(new byte[]{}));
	}

	@Override
	public void replyAll(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		sendSmartResponse(new ReplyAllToItemType(), message, sourceUri,
				HiddenStringDecoder.decode(new byte[]{}));
	}

	@Override
	public void forward(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		ForwardItemType newItem = new ForwardItemType();
		newItem.setSubject(message.getSubject());
		newItem.setToRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getTo()) 
		{
			newItem.getToRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setCcRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getCC())
		{
			newItem.getCcRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setBccRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getBcc())
		{
			newItem.getBccRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setFrom(new SingleRecipientType());
		newItem.getFrom().setMailbox(toEmailAddressType(message.getFrom()));
		sendSmartResponse(newItem, message, sourceUri,
				HiddenStringDecoder.decode(new byte[]{}));
	}

	/**
	 * Returns the list of custom headers with their value.
	 * 
	 * @return The headers list.
	 */
	@Override
	public List<KeyValuePair<String, String>> getHeaders()
	{
			synchronized(headers) 
			{
				List<KeyValuePair<String,String>> result = new List<KeyValuePair<String,String>>();
				for (KeyValuePair<String,String> item : headers)
				{
					result.addItem(item.Clone());
				}
				return result;
			}
	}

	/**
	 * Adds the header and its value.
	 * 
	 * @param name The header name.
	 * @param value The value.
	 */
	@Override
	public void addHeader(String name, String value)
	{
			synchronized(headers)
			{
				if (headers.containsKey(name))
					headers.removeItemByKey(name);
				headers.addItem(name, value);
			}
	}

	/**
	 * Removes the header if exists.
	 * 
	 * @param name The header name.
	 */
	@Override
	public void removeHeader(String name)
	{
			synchronized(headers)
			{
				if (headers.containsKey(name))
					headers.removeItemByKey(name);
			}
	}

	@Override
	public MapiMessage createCalendarSharingInvitationMessage(String folderUri) 
	{
		SharingMessageBuilder builder = new SharingMessageBuilder();
		FolderIdType uri = (FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri());
		EmailAddressType user = resolveCurrentUser();
		builder.setFolderUri(folderUri);
		builder.setSender(new MailAddress(user.getEmailAddress(), user.getName(), true));
		builder.setInboxEntryId(getInboxEntryId());
		builder.setFolderEntryId(convertToHexEntryId(uri.getId(), user.getEmailAddress()));
		return builder.build();
	}

	private EmailAddressType resolveCurrentUser() 
	{
		ResolveNamesType request = new ResolveNamesType();
		request.setReturnFullContactData(true);
		request.setUnresolvedEntry(((NetworkCredential) getCredentials()).getUserName());
		ResolveNamesResponseMessageType response = (ResolveNamesResponseMessageType) (buildRequestContext().resolveNames(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.ERROR)
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
		if (response.getResolutionSet() != null && response.getResolutionSet().getResolution() != null &&
				response.getResolutionSet().getResolution().size() >= 1)
		{
			for (ResolutionType type : response.getResolutionSet().getResolution())
				if (type.getMailbox() != null && type.getMailbox().getMailboxType() == MailboxTypeType.MAILBOX)
					return type.getMailbox();
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		else throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
	}

	private String getInboxEntryId() 
	{
		GetFolderType request = new GetFolderType();
		DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
		folderId.setId(DistinguishedFolderIdNameType.INBOX);
		NonEmptyArrayOfBaseFolderIdsType folderIdArray = new NonEmptyArrayOfBaseFolderIdsType();
		folderIdArray.getFolderIdOrDistinguishedFolderId().add(folderId);
		request.setFolderIds(folderIdArray);
		request.setFolderShape(new FolderResponseShapeType());
		request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
		NonEmptyArrayOfPathsToElementType pathArray = new NonEmptyArrayOfPathsToElementType();
		PathToExtendedFieldType pathToField = new PathToExtendedFieldType();
		pathToField.setPropertyTag(ByteArrayStrings.decodeString(new byte[]{}));
		pathToField.setPropertyType(MapiPropertyTypeType.BINARY);
		pathArray.getPath().add(Factory.createExtendedFieldURI(pathToField));
		request.getFolderShape().setAdditionalProperties(pathArray);
		FolderInfoResponseMessageType response = (FolderInfoResponseMessageType) (buildRequestContext().getFolder(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			byte[] bytes = ValueConverter.decodeBase64(((response.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0)).getExtendedProperty().get(0)).getValue());
			return com.aspose.email.system.BitConverter.toString(bytes).replace(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0]));
		}
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
	}

	private String convertToHexEntryId(String ewsId, String user) 
	{
		ConvertIdType request = new ConvertIdType();
		request.setSourceIds(new NonEmptyArrayOfAlternateIdsType());
		AlternateIdType id = new AlternateIdType();
		id.setFormat(IdFormatType.EWS_ID);
		id.setId(ewsId);
		id.setMailbox(user);
		request.getSourceIds().getAlternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId().add(id);
		request.setDestinationFormat(IdFormatType.HEX_ENTRY_ID);
		ConvertIdResponseMessageType response = (ConvertIdResponseMessageType) (buildRequestContext().convertId(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.SUCCESS) return ((AlternateIdType)response.getAlternateId()).getId();
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
	}

	private void addAdditionalProperties(ItemResponseShapeType requestShape, Iterable<? extends BasePathToElementType> properties, Iterable<PropertyDescriptor> propertiesCollection) 
	{
		List<BasePathToElementType> propertyList = new List<BasePathToElementType>();
		if (requestShape.getAdditionalProperties() != null)
			for (JAXBElement value : requestShape.getAdditionalProperties().getPath())
				propertyList.add((BasePathToElementType) value.getValue());
		if (properties != null)
			for (BasePathToElementType value : properties)
				propertyList.add(value);
		List<PropertyDescriptor> differentProperties = new List<PropertyDescriptor>();
		for (PropertyDescriptor property : propertiesCollection)
		{
			if (differentProperties.indexOf(property) == -1)
			{
				propertyList.addItem(toExtendedFieldPath(property));
				differentProperties.addItem(property);
			}
		}
		if (propertyList.size() > 0)
		{
			requestShape.setAdditionalProperties(new NonEmptyArrayOfPathsToElementType());
			for (BasePathToElementType element : propertyList)
			{
				if (element instanceof PathToUnindexedFieldType)
					requestShape.getAdditionalProperties().getPath().add(Factory.createFieldURI((PathToUnindexedFieldType) element));
				if (element instanceof PathToExtendedFieldType)
					requestShape.getAdditionalProperties().getPath().add(Factory.createExtendedFieldURI((PathToExtendedFieldType) element));
			}
		}
	}

	static Object convertValue(
		PropertyDescriptor propertyDescriptor, Object val)
	{
		if (propertyHandlers.containsKey(propertyDescriptor))
		{
			try
			{
				val = TypeCasts.box(Integer.valueOf(propertyHandlers.get_Item(propertyDescriptor).parse((String) val)));
			}
			catch (RuntimeException e)
			{ }
		}
		switch(propertyDescriptor.getDataType())
		{
			case 2:
				return TypeCasts.box(Integer.valueOf(ValueConverter.toInt32(val)));
			case 3:
				return TypeCasts.box(Integer.valueOf(ValueConverter.toInt32(val)));
			case 4:
				return TypeCasts.box(Float.valueOf((float) ValueConverter.toDouble(val)));
			case 5:
				return TypeCasts.box(Double.valueOf(ValueConverter.toDouble(val)));
			case 11:
				return TypeCasts.box(Boolean.valueOf(ValueConverter.toBoolean(val)));
			case 20:
				return TypeCasts.box(Long.valueOf(ValueConverter.toInt642(val)));
			case 64:
				return TypeCasts.box(ValueConverter.toDateTime(val));
		}
		return val;
	}

    private ExchangeFolderInfo getOrCreateFolder(BaseFolderIdType parentFolderId, String displayName, ExchangeFolderPermissionCollection permissions, String folderClass)
    {
        if (parentFolderId == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.isNullOrEmpty(displayName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ExchangeFolderInfo target = null, foundFolder = null;

        String targetName = displayName;
        String subfoldersName = null;

        int slashPos = StringHelper.indexOf(displayName, defaultServiceNamespace);

        if (getUseSlashAsFolderSeparator() && slashPos > -1)
        {
            targetName = StringHelper.substring(displayName, 0, slashPos);
            subfoldersName = StringHelper.substring(displayName, slashPos + 1);
        }

        //Look for the folder in sub-folder structure
        if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfoldersName))
        {
            ExchangeFolderInfoCollection subfolders = findSubFolders(parentFolderId, targetName);
            foundFolder = (subfolders.size() == 0) ? null : subfolders.get_Item(0);
        }

        if (foundFolder == null)
        {
            FolderType target2 = new FolderType();
            target2.setDisplayName(targetName);
            if (!StringHelper.isNullOrEmpty(folderClass))
            {
                target2.setFolderClass(folderClass);
            }

            if (permissions != null && permissions.size() > 0)
            {
                target2.setPermissionSet(new PermissionSetType());

                ArrayOfPermissionsType permissionsArray = new ArrayOfPermissionsType();
                target2.getPermissionSet().setPermissions(permissionsArray);

                for (int i = 0; i < permissions.size(); i++)
                {
                    permissionsArray.getPermission().add(toPermissionType(permissions.get_Item(i)));
                }

            }

            TargetFolderIdType fi2 = new TargetFolderIdType();
            if (parentFolderId instanceof FolderIdType)
            {
                fi2.setFolderId((FolderIdType)parentFolderId);
            }
            if (parentFolderId instanceof DistinguishedFolderIdType)
            {
                fi2.setDistinguishedFolderId((DistinguishedFolderIdType)parentFolderId);
            }

            CreateFolderType createFolder = new CreateFolderType();
            NonEmptyArrayOfFoldersType folders = new NonEmptyArrayOfFoldersType();

            folders.getFolderOrCalendarFolderOrContactsFolder().add(target2);
            createFolder.setFolders(folders);
            createFolder.setParentFolderId(fi2);

            ExchangeWebServiceClient binding = buildRequestContext();
            CreateFolderResponseType folderResp = binding.createFolder(createFolder);
            if ((binding.getServerVersion() == null || binding.getServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007) &&
                (folderResp.getResponseMessages() == null || folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1 || ((ResponseMessageType)(folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseClass() != ResponseClassType.SUCCESS) &&
                    (getServerVersion() != null && (getServerVersion().getMajorVersion().intValue() > 8 || (getServerVersion().getMajorVersion().intValue() == 8 && getServerVersion().getMinorVersion().intValue() > 0))))
            {
                //Retry once when an Exchange 2007 request failed against a newer server
                folderResp = binding.createFolder(createFolder);
            }

            for (JAXBElement respMessage : folderResp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                FolderInfoResponseMessageType respMessage2 = (FolderInfoResponseMessageType) respMessage.getValue();
                ResponseCodeType responseCode = respMessage2.getResponseCode();
                ResponseClassType responseClass = respMessage2.getResponseClass();
                if (responseClass != ResponseClassType.SUCCESS)
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                        new Object[]{EnumNames.getName(responseCode), respMessage2.getMessageText()}));
                }
                if (respMessage2.getFolders() != null && respMessage2.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0)
                {
                    target = toFolderInfo(respMessage2.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
                }
            }
        }
        else
        {
            target = foundFolder;
        }

        if (target == null)
        {
            throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfoldersName))
        {
            return getOrCreateFolder(parseFolderId(target.getUri()), subfoldersName, permissions, folderClass);
        }
        else
        {
            return target;
        }
    }

    @Override
    public String moveItem(String itemId, String targetFolderId)
    {
        /// <summary>
        /// Moves the target item to specified folder.
        /// </summary>
        /// <param name="itemId">Id of the item to move.</param>
        /// <param name="targetFolderId">Target folder the item will be moved to.</param>
        /// <returns>Returns the id of the new item.</returns>
        if (StringHelper.isNullOrEmpty(itemId))
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.isNullOrEmpty(targetFolderId))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ItemIdType sourceId = new ItemIdType();
        sourceId.setId(itemId);

        MoveItemType move = new MoveItemType();
        NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
        ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(sourceId);
        move.setItemIds(ids);
        move.setToFolderId(new TargetFolderIdType());
        move.getToFolderId().setFolderId((FolderIdType)parseFolderId(targetFolderId));

        for (Object msg : buildRequestContext().moveItem(move).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ItemInfoResponseMessageType iirm = (ItemInfoResponseMessageType) ((JAXBElement) msg).getValue();
            if (iirm.getResponseClass() == ResponseClassType.ERROR || 
                (iirm.getResponseCode() != null && iirm.getResponseCode() != ResponseCodeType.NO_ERROR))
            {
                throw new AsposeInvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}) + iirm.getMessageText());
            }

            return (iirm.getItems() != null && iirm.getItems().getItemOrMessageOrCalendarItem() != null && iirm.getItems().getItemOrMessageOrCalendarItem().size() >= 1)
                ? iirm.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId().getId()
                : null;
        }

        throw new AsposeInvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
        
    }

    @Override
    public void send(String senderAddress, String recipientAddress, String subject, String body) {
        if (senderAddress == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (recipientAddress == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        if (senderAddress.length() == 0)
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        if (recipientAddress.length() == 0)
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        send(new MailMessage(senderAddress, recipientAddress, subject, body));
    }

    @Override
    public void send(MailMessage message) {
        /// <summary>
        /// Sends the message.
        /// </summary>
        /// <param name="message">Message to be sent.</param>
        sendWithExtendedProperties(message, new List<ExtendedPropertyType>());
    }

    private void sendWithExtendedProperties(MailMessage message, List<ExtendedPropertyType> properties)
    {
        sendMessage(message, properties, null);
    }

    private void sendMessage(MailMessage message, List<ExtendedPropertyType> properties, String targetFolderUri)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (message.getFrom() == null)
        {
            throw new AsposeArgumentNullException(StringTable.T(""));
        }

        if (
            ((message.getTo()==null? 0 : message.getTo().size()) + 
            (message.getCC() == null? 0 : message.getCC().size()) +
            (message.getBcc() == null? 0 : message.getBcc().size())) == 0)
        {
            throw new ArgumentException(StringTable.T(""));
        }

        //If an alternate view carries an appointment, send it as a calendar item and exit the method
        if (message.getAlternateViews().size() != 0)
        {
            for (AlternateView view : message.getAlternateViews())
            {
                if (view.nativeView != null)
                {
                    Appointment appointment = TypeCasts.as(view.nativeView, Appointment.class);
                    if (appointment != null)
                    {
                        if (StringHelper.isNullOrEmpty(appointment.getSummary()))
                        {
                            appointment.setSummary(message.getSubject());
                        }

                        if (StringHelper.isNullOrEmpty(appointment.getDescription()))
                        {
                            if (!StringHelper.isNullOrEmpty(message.textBody))
                            {
                                if (!StringHelper.isNullOrEmpty(appointment.getDescription()))
                                {
                                    appointment.setDescription(appointment.getDescription() + ByteArrayStrings.decodeString(new byte[]{}));

                                }
                                appointment.setDescription(appointment.getDescription() + message.textBody);
                            }
                            else if (!StringHelper.isNullOrEmpty(message.getHtmlBodyText()))
                            {
                                if (!StringHelper.isNullOrEmpty(appointment.getDescription()))
                                {
                                    appointment.setDescription(appointment.getDescription() + ByteArrayStrings.decodeString(new byte[]{}));

                                }
                                appointment.setDescription(appointment.getDescription() + message.getHtmlBodyText());
                            }
                        }

                        if (appointment.getAttendees().size() == 0)
                        {
                            appointment.setAttendees(message.getTo());
                        }

                        switch (appointment.getRecurrenceIndex())
                        {
                            case 0:
                                createAppointmentItem(message.getAttachments(), appointment, message.getSubject(), (message.isBodyHtml()? message.getHtmlBody() : message.getBody()), (message.isBodyHtml()? BodyTypeType.HTML : BodyTypeType.TEXT), targetFolderUri);
                                return;
                            case 1:
                                updateAppointment2(appointment, message.getSubject(), message.getBody(), targetFolderUri);
                                return;
                            case 2:
                                sendCancellation(appointment.getUniqueId(), targetFolderUri, message.getBody());
                                return;
                            default:
                                continue;
                        }
                    }
                }
            }
        }

        DistinguishedFolderIdType sentItems = new DistinguishedFolderIdType();
        sentItems.setId(DistinguishedFolderIdNameType.SENTITEMS);

        ItemType item = createItemFromMessage(message, true);
        if (properties != null && properties.size() != 0)
        {
            if (item.getExtendedProperty() != null)
            {
                for (ExtendedPropertyType ep: item.getExtendedProperty())
                {
                    properties.addItem(ep);
                }
            }

            for (Object p : properties)
            {
                item.getExtendedProperty().add((ExtendedPropertyType)p);
            }

        }

        CreateItemType send = new CreateItemType();
        send.setSavedItemFolderId(new TargetFolderIdType());
        send.getSavedItemFolderId().setDistinguishedFolderId(sentItems);
        send.setItems(new NonEmptyArrayOfAllItemsType());
        send.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
        send.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);

        send.getItems().getItemOrMessageOrCalendarItem().add(item);

        ResponseMessageType rmt = (ResponseMessageType) (buildRequestContext().createItem(send).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (rmt.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringHelper.format(
                ByteArrayStrings.decodeString(new byte[]{}),
                new Object[]{EnumNames.getName(rmt.getResponseCode()),
                rmt.getMessageText()}));
        }
        message.isDraft(false);
    }

    @Override
    public void send(MailMessage message, FollowUpOptions options) {
        if (options != null)
        {
            List<ExtendedPropertyType> followUpProperties = buildFollowUpProperties(options);
            sendWithExtendedProperties(message, followUpProperties);
        }
        else
        {
            send(message);
        }
    }

    private List<ExtendedPropertyType> buildFollowUpProperties(FollowUpOptions options)
    {
        List<ExtendedPropertyType> list = new List<ExtendedPropertyType>();
        long flags = 0L;

        if (options.getFlagRequest() != null)
        {
            flags = flags | 1L;
        }

        if (options.getRecipientsFlagRequest() != null)
        {
            flags = flags | 8L;
        }

        if (flags != 0L)
        {
            if (options.getFlagRequest() != null)
            {
                list.addItem(toExtendedProperty(KnownPropertyList.SWAPPED_TO_DO_DATA, options.buildFollowUpData(flags)));
            }

            if (options.getRecipientsFlagRequest() != null)
            {
                list.addItem(toExtendedProperty(KnownPropertyList.FLAG_REQUEST, options.getRecipientsFlagRequest()));
            }

            list.addItem(toExtendedProperty(KnownPropertyList.FLAG_STRING, ByteArrayStrings.decodeString(new byte[]{})));
            list.addItem(toExtendedProperty(KnownPropertyList.TO_DO_ITEM_FLAGS, com.aspose.email.internal.arrays.LongFormatter.format(flags, ByteArrayStrings.decodeString(new byte[]{}))));
            list.addItem(toExtendedProperty(KnownPropertyList.FLAG_STATUS, ByteArrayStrings.decodeString(new byte[]{})));

            if (DateTime.op_Inequality(options.getReminderTimeDateTime(), DateTime.MinValue))
            {

                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, ByteArrayStrings.decodeString(new byte[]{})));
                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_TIME, options.formatDateTime(options.getReminderTimeDateTime().Clone())));
                list.addItem(toExtendedProperty(KnownPropertyList.REPLY_TIME, options.formatDateTime(options.getReminderTimeDateTime().Clone())));
            }
            else
            {
                list.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, ByteArrayStrings.decodeString(new byte[]{})));
            }
        }

        if (!StringHelper.isNullOrEmpty(options.getVotingButtons()))
        {
            list.addItem(toExtendedProperty(KnownPropertyList.VERB_STREAM, options.encodeVotingButtons()));
        }

        if (!StringHelper.isNullOrEmpty(options.getCategories()))
        {
            list.addItem(toExtendedProperty(KnownPropertyList.KEYWORDS, options.getCategories()));
        }

        return list;
    }

    private ItemType createItemFromMessage(MailMessage message, boolean copyAttachments)
    {
        return createMessageItem(message, copyAttachments, 2);
    }

    private SearchExpressionType buildTaskStatusRestriction(String message, String buffer, String b) {
        UnindexedFieldURIType fieldType = UnindexedFieldURIType.TASK_STATUS;
        PathToUnindexedFieldType fieldURI = new PathToUnindexedFieldType(); // Path
        ConstantValueType constant = new ConstantValueType(); // Value
        FieldURIOrConstantType path = new FieldURIOrConstantType();
        switch (stringSwitchMap.indexOf(message)) {
            case 46:
            fieldURI.setFieldURI(fieldType);
            TaskStatusType status = toTaskStatusType((int) com.aspose.email.system.Enum.parse(Operators.typeOf(ExchangeTaskStatus.class), b));
            constant.setValue(ResourceDecoder.decodeString(new byte[0]) + status.ordinal());
            path.setConstant(constant);
                switch (stringSwitchMap.indexOf(buffer)) {
                    case 47:
                        IsEqualToType requestedFolderIds = new IsEqualToType();

                        requestedFolderIds.setPath(Factory.createFieldURI(fieldURI));
                        requestedFolderIds.setFieldURIOrConstant(path);
                        return requestedFolderIds;
                    case 52:
                        IsEqualToType isEqualTo = new IsEqualToType();
                        isEqualTo.setPath(Factory.createFieldURI(fieldURI));
                        isEqualTo.setFieldURIOrConstant(path);
                        NotType notType = new NotType();
                        notType.getExistsOrExcludesOrIsEqualTo().add(
                                isEqualTo);
                        return notType;
                    default:
                        throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{buffer}));
                }
            default:
                throw new InvalidOperationException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message}));
        }
    }

    @Override
    public String[] listItems(String folderUri) {
        return this.listItems(folderUri, null, false);
    }

    @Override
    public String[] listItems(String folderUri, MailQuery query) {
        return this.listItems(folderUri, query, false);
    }

    @Override
    public String[] listItems(String folderUri, MailQuery query, boolean getSubfolderItems) {
        final List<ItemType> collectedItems = new List<ItemType>();
        List<String> toReturn = new List<String>();

        appendItems(collectedItems, null, folderUri, 0, query, getSubfolderItems);
        for (ItemType item : collectedItems) {
            toReturn.addItem(Operators.is(item, TaskType.class) ? getItemIdErrorMessage(item.getItemId()) : item.getItemId().getId());
        }

        return toReturn.toArray(new String[]{});
    }

    private List<ItemType> collectItemsPage(PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query, boolean getSubfolderItems) {
        List<ItemType> collectedItems = new List<ItemType>();

        appendItems(collectedItems, (getSubfolderItems) ? null : pageInfo, folderUri, itemsLimit, query, getSubfolderItems);
        return collectedItems;
    }

    private List<ItemType> collectFilteredItems(PageInfo pageInfo, String folderUri, MailQuery query) {
        final List<ItemType> collectedItems = new List<ItemType>();
        appendItems(collectedItems, pageInfo, folderUri, 0, query, false);
        return collectedItems;
    }

    private void appendItems(List<ItemType> collectedItems, PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query, boolean getSubfolderItems) {

        if (pageInfo != null && getSubfolderItems) {
            throw new AsposeException(StringUtil.concatStrings(new String[]{ErrorMessages.decode(""),
                    ResourceDecoder.decodeString(new byte[]{})}));
        }
        collectedItems.addRange(findItemPage(pageInfo, folderUri, itemsLimit, query));
        if (pageInfo != null || itemsLimit > 0 && collectedItems.size() >= itemsLimit || !getSubfolderItems) return;

        for (ExchangeFolderInfo subFolderInfo : listSubFolders(folderUri)) {
            appendItems(collectedItems, pageInfo, subFolderInfo.getUri(), itemsLimit - collectedItems.size(), query, getSubfolderItems);
            if (itemsLimit > 0 && collectedItems.size() >= itemsLimit) return;
        }
    }

    private ItemType[] findItemPage(PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query) {
        itemsLimit = (itemsLimit <= 0) ? Integer.MAX_VALUE : itemsLimit;
        IndexedPageViewType indexedPageViewType = new IndexedPageViewType();
        indexedPageViewType.setMaxEntriesReturned((pageInfo != null) ? pageInfo.getItemsPerPage() : itemsLimit);
        indexedPageViewType.setOffset((pageInfo != null) ? pageInfo.getPageOffset() * pageInfo.getItemsPerPage() : 0);
        indexedPageViewType.setBasePoint(IndexBasePointType.BEGINNING);

        FindItemType findItem = new FindItemType(); //request
        findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
        findItem.setItemShape(new ItemResponseShapeType());
        findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        findItem.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        findItem.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderUri));
        findItem.setIndexedPageItemView(indexedPageViewType);

        if (query != null)
            findItem.setRestriction(toRestriction(query));

        FindItemResponseType response = buildRequestContext().findItem(findItem); //response

        if (response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1)
            return new ItemType[0];


        FindItemResponseMessageType responseMessage = (FindItemResponseMessageType) response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();

        if (responseMessage.getRootFolder() == null || responseMessage.getRootFolder().getItems() == null)
            return new ItemType[0];

        ItemType[] result =
                responseMessage.getRootFolder().getItems().getItemOrMessageOrCalendarItem()
                        .toArray(new ItemType[0]);
        result = result != null ? result : new ItemType[0];

        if (pageInfo != null) {
            if (responseMessage.getRootFolder().isIncludesLastItemInRange() != null)
                pageInfo.setLastPage(responseMessage.getRootFolder().isIncludesLastItemInRange());
            if (responseMessage.getRootFolder().getTotalItemsInView() != null)
                pageInfo.setTotalCount(responseMessage.getRootFolder().getTotalItemsInView());
        }
        return result;
    }

	private ItemType createMessageItem(MailMessage message, boolean createContacts, int messageMode) {
		ItemType type = null;
		switch (messageMode) {
		case 0:
			type = new ReplyToItemType();
			break;
		case 1:
			type = new ReplyAllToItemType();
			break;
		case 2:
			type = new MessageType();
			break;
		case 3:
			type = new ForwardItemType();
			break;
		}

		// create MimeMessage element
		MemoryStream item = new MemoryStream();
		try {
			message.saveEml(item);
			type.setMimeContent(new MimeContentType());
			type.getMimeContent().setValue(ValueConverter.encodeBase64(item.toArray()));
		} finally {
			if (item != null) {
				item.dispose();
			}
		}
		// check on editing message
		type.setItemClass((message.attachments.size() == 1
				&& HiddenStringDecoder.decode(new byte[]{}).equals(message.attachments.get_Item(0).getContentType().getMediaType())
				&& HiddenStringDecoder.decode(new byte[]{}).equals(message.attachments.get_Item(0).getName())
						? MapiMessage.loadTnefFromStream(message.attachments.get_Item(0).getStore().getContent())
						: MapiMessage.fromMailMessage(message)).getMessageClass());

		// set sender and recipients
		MessageType type2 = (MessageType) type;
		if (type2 != null) {
			// add sender
			if ((message.getFrom() != null) && createContacts) {
				type2.setFrom(new SingleRecipientType());
				type2.getFrom().setMailbox(new EmailAddressType());
				type2.getFrom().getMailbox().setEmailAddress(message.getFrom().getAddress());
				if (type2.getSender() == null) {
					type2.setSender(new SingleRecipientType());
					type2.getSender().setMailbox(new EmailAddressType());
					type2.getSender().getMailbox().setEmailAddress(message.getFrom().getAddress());
				}
			}

			// add To:
			if (null != message.getTo() && message.getTo().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setToRecipients(type3);

				for (int i = 0; i < message.getTo().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getTo().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getTo().get_Item(i).getAddress());
						type5.setRoutingType(HiddenStringDecoder.decode(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType type6 = new ItemIdType();
						type6.setId(message.getTo().get_Item(i).getId().getEWSId());
						type5.setItemId(type6);
					}
				}
			}

			// add CC
			if (null != message.getCC() && message.getCC().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setCcRecipients(type3);

				for (int i = 0; i < message.getCC().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getCC().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getCC().get_Item(i).getAddress());
						type5.setRoutingType(HiddenStringDecoder.decode(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType idType = new ItemIdType();
						idType.setId(message.getCC().get_Item(i).getId().getEWSId());
						type5.setItemId(idType);
					}
				}
			}

			// add BCC
			if (null != message.getBcc() && message.getBcc().size() > 0 && createContacts) {
				ArrayOfRecipientsType type3 = new ArrayOfRecipientsType();
				type2.setBccRecipients(type3);

				for (int i = 0; i < message.getBcc().size(); i++) {
					EmailAddressType type5 = new EmailAddressType();
					type3.getMailbox().add(type5);
					if (StringHelper.isNullOrEmpty(message.getBcc().get_Item(i).getId().getEWSId())) {
						type5.setEmailAddress(message.getBcc().get_Item(i).getAddress());
						type5.setRoutingType(HiddenStringDecoder.decode(new byte[]{}));
					} else {
						type5.setMailboxType(MailboxTypeType.PRIVATE_DL);
						ItemIdType idType = new ItemIdType();
						idType.setId(message.getBcc().get_Item(i).getId().getEWSId());
						type5.setItemId(idType);
					}
				}
			}
		}

		// extended properties
		List<ExtendedPropertyType> list2 = new List<ExtendedPropertyType>();
		for (String key : message.getHeaders().getAllKeys()) {
			Object obj2 = message.getHeaders().get_Item(key);
			// string header values only
			if (TypeCasts.isInstanceOf(obj2, String.class)) {
				PathToExtendedFieldType type7 = new PathToExtendedFieldType();
				type7.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
				type7.setPropertyName(key);
				type7.setPropertyType(MapiPropertyTypeType.STRING);
				ExtendedPropertyType property = new ExtendedPropertyType();
				property.setExtendedFieldURI(type7);
				property.setValue((String) obj2);
				list2.addItem(property);
			}
		}
		// custom properties
		for (Object obj3 : message.getPropertyValues().getKeys()) {
			if (TypeCasts.isInstanceOf(obj3, PropertyDescriptor.class)) {
				PropertyDescriptor propertyDescriptor = (PropertyDescriptor) obj3;
				list2.addItem(toExtendedProperty(propertyDescriptor,
						message.getPropertyValues().get_Item(propertyDescriptor)));
			}
		}
		if (list2.size() > 0) {
			for (Object obj5 : list2) {
				type.getExtendedProperty().add((ExtendedPropertyType) obj5);
			}
		}

		return type;
	}

	protected void updateAppointment2(Appointment appointment, String subject, String htmlText, String folderName) {
		List<ItemChangeDescriptionType> list = new List<ItemChangeDescriptionType>();
		// Location
		SetItemFieldType type = new SetItemFieldType();
		PathToUnindexedFieldType type2 = new PathToUnindexedFieldType();
		type.setPath(Factory.createFieldURI(type2));
		type2.setFieldURI(UnindexedFieldURIType.CALENDAR_LOCATION);
		CalendarItemType type3 = new CalendarItemType();
		type.setCalendarItem(type3);
		type3.setLocation(appointment.getLocation());
		list.add(type);
		list.add(type);

		// Start time
		SetItemFieldType type4 = new SetItemFieldType();
		PathToUnindexedFieldType type5 = new PathToUnindexedFieldType();
		type4.setPath(Factory.createFieldURI(type5));
		type5.setFieldURI(UnindexedFieldURIType.CALENDAR_START);
		CalendarItemType type6 = new CalendarItemType();
		type4.setCalendarItem(type6);
		type6.setStart(ExchangeHelper.toXmlCalendar(appointment.getStartTime().Clone()));
		list.add(type4);

		// End time
		SetItemFieldType type7 = new SetItemFieldType();
		PathToUnindexedFieldType type8 = new PathToUnindexedFieldType();
		type7.setPath(Factory.createFieldURI(type8));
		type8.setFieldURI(UnindexedFieldURIType.CALENDAR_END);
		CalendarItemType type9 = new CalendarItemType();
		type7.setCalendarItem(type9);
		type9.setEnd(ExchangeHelper.toXmlCalendar(appointment.getEndTime().Clone()));
		list.add(type7);

		// All day event
		SetItemFieldType type10 = new SetItemFieldType();
		PathToUnindexedFieldType type11 = new PathToUnindexedFieldType();
		type10.setPath(Factory.createFieldURI(type11));
		type11.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ALL_DAY_EVENT);
		CalendarItemType type12 = new CalendarItemType();
		type10.setCalendarItem(type12);
		type12.setIsAllDayEvent((appointment.getFlags() & 1) == 1);
		list.add(type10);

		if (null != subject) {
			SetItemFieldType type13 = new SetItemFieldType();
			PathToUnindexedFieldType type14 = new PathToUnindexedFieldType();
			type13.setPath(Factory.createFieldURI(type14));
			type14.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
			CalendarItemType type15 = new CalendarItemType();
			type13.setCalendarItem(type15);
			type15.setSubject(subject);
			list.add(type13);
		}

		if (null != htmlText) {
			SetItemFieldType type16 = new SetItemFieldType();
			PathToUnindexedFieldType type17 = new PathToUnindexedFieldType();
			type16.setPath(Factory.createFieldURI(type17));
			type17.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
			CalendarItemType type18 = new CalendarItemType();
			type16.setCalendarItem(type18);
			BodyType type19 = new BodyType();
			type19.setBodyType(BodyTypeType.HTML);
			type18.setBody(type19);
			type19.setValue(htmlText);
			list.add(type16);
		}

		if (appointment.getRecurrence() != null) {
			SetItemFieldType type21 = new SetItemFieldType();
			PathToUnindexedFieldType type22 = new PathToUnindexedFieldType();
			type21.setPath(Factory.createFieldURI(type22));
			type22.setFieldURI(UnindexedFieldURIType.CALENDAR_RECURRENCE);
			CalendarItemType type23 = new CalendarItemType();
			type21.setCalendarItem(type23);
			type23.setRecurrence(createRecurrence(appointment));
			list.add(type21);
		}

		appendAppointmentFields(list, appointment);

		// Try to find unique ID and change item
		CalendarItemType item = this.findCalendarItem(appointment.getUniqueId(), folderName);
		if (item == null) {
			throw new ExchangeException(HiddenStringDecoder.decode(new byte[]{}));
		}

		ItemChangeType type25 = new ItemChangeType();
		type25.setItemId(item.getItemId());
		type25.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
		type25.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().addAll(list);

		UpdateItemType type26 = new UpdateItemType();
		type26.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		type26.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		type26.setSendMeetingInvitationsOrCancellations(CalendarItemUpdateOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		type26.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);

		NonEmptyArrayOfItemChangesType type27 = new NonEmptyArrayOfItemChangesType();
		type27.getItemChange().add(type25);
		type26.setItemChanges(type27);

		JAXBElement<ItemInfoResponseMessageType> element = (JAXBElement<ItemInfoResponseMessageType>) buildRequestContext()
				.updateItem(type26).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		ItemInfoResponseMessageType value = element.getValue();
		if (value.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(value.getMessageText());
		}
	}

	private void appendAppointmentFields(List<ItemChangeDescriptionType> itemChanges, Appointment appointment) {
		// Check whether appointment contains any custom property
		for (PropertyDescriptor property : getContactProperties()) {
			// Get PathToExtendedFieldType
			PathToExtendedFieldType pathToField = toExtendedFieldPath(property);

			// Property is available in appointment, Add property to appointment
			if (appointment.getProperties().containsKey(property)) {
				Object propertyValue = appointment.getProperties().get_Item(property);
				ExtendedPropertyType extProperty = toExtendedProperty(property, propertyValue);
				extProperty.setExtendedFieldURI(pathToField);
				extProperty.setValue(propertyValue.toString());
				ContactItemType contactType = new ContactItemType();
				contactType.getExtendedProperty().add(extProperty);

				// Add property
				SetItemFieldType itemFieldType = new SetItemFieldType();
				itemFieldType.setPath(toJaxbPathElement((BasePathToElementType) pathToField));
				itemFieldType.setContact(contactType);
				itemChanges.addItem(itemFieldType);
			} else {
				// Delete property
				DeleteItemFieldType deleteContact = new DeleteItemFieldType();
				deleteContact.setPath(toJaxbPathElement((BasePathToElementType) pathToField));
				itemChanges.addItem(deleteContact);
			}
		}
	}

	private CalendarItemType findCalendarItem(String uniqueId, String folderName) {
		// Create Constrant type having value = unique ID
		ConstantValueType constantValue = new ConstantValueType();
		constantValue.setValue(this.encodeToHex(uniqueId));
		PathToExtendedFieldType globalObjectPath = this.toExtendedFieldPath(KnownPropertyList.GLOBAL_OBJECT_ID);

		// Field URI
		FieldURIOrConstantType fieldURIOrConstant = new FieldURIOrConstantType();
		fieldURIOrConstant.setConstant(constantValue);

		// Euqal type
		IsEqualToType equalType = new IsEqualToType();
		equalType.setPath(Factory.createExtendedFieldURI(globalObjectPath));
		equalType.setFieldURIOrConstant(fieldURIOrConstant);

		RestrictionType restriction = new RestrictionType();
		restriction.getExistsOrExcludesOrIsEqualTo().add(equalType);

		// Item response type
		ItemResponseShapeType t = new ItemResponseShapeType();
		t.setBaseShape(DefaultShapeNamesType.ID_ONLY);

		// Finalizing all
		FindItemType findItem = new FindItemType();
		findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
		findItem.setItemShape(t);

		// Resolve folder Id
		NonEmptyArrayOfBaseFolderIdsType folderIdsType = new NonEmptyArrayOfBaseFolderIdsType();
		findItem.setParentFolderIds(folderIdsType);
		folderIdsType.getFolderIdOrDistinguishedFolderId().add(this.resolveFolderId(folderName));
		findItem.setRestriction(restriction);

		JAXBElement<FindItemResponseMessageType> element = (JAXBElement<FindItemResponseMessageType>) buildRequestContext()
				.findItem(findItem).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		FindItemResponseMessageType calendarResponse = element.getValue();
		if (calendarResponse.getResponseClass() != ResponseClassType.SUCCESS) {
			return null;
		}

		ArrayOfRealItemsType items = calendarResponse.getRootFolder().getItems();
		CalendarItemType calendarItem = null;
		if (null != items && null != items.getItemOrMessageOrCalendarItem()) {
			Iterator iterator = items.getItemOrMessageOrCalendarItem().iterator();
			if (iterator.hasNext()) {
				calendarItem = (CalendarItemType) (ItemType) iterator.next();
				return calendarItem;
			}
		}
		return calendarItem;
	}

	private void sendCancellation(String uniqueId, String folderName, String htmlText) {
		CalendarItemType calendarItem = this.findCalendarItem(uniqueId, folderName);
		if (calendarItem == null || calendarItem.getItemId() == null) {
			throw new ExchangeException(HiddenStringDecoder.decode(new byte[]{}));
		}

		CancelCalendarItemType type = new CancelCalendarItemType();
		type.setReferenceItemId(calendarItem.getItemId());
		// set body
		if (!StringHelper.isNullOrEmpty(htmlText)) {
			type.setNewBodyContent(new BodyType());
			type.getNewBodyContent().setBodyType(BodyTypeType.TEXT);
			type.getNewBodyContent().setValue(htmlText);
		}

		CreateItemType createItem = new CreateItemType();
		createItem.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		createItem.setItems(new NonEmptyArrayOfAllItemsType());
		createItem.getItems().getItemOrMessageOrCalendarItem().add(type);

		JAXBElement<ItemInfoResponseMessageType> element = (JAXBElement<ItemInfoResponseMessageType>) buildRequestContext()
				.createItem(createItem).getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0);
		ItemInfoResponseMessageType info = element.getValue();
		if (info != null) {
			if (info.getResponseCode() != ResponseCodeType.NO_ERROR) {
				throw new ExchangeException(info.getMessageText());
			}
		}
	}

	@Override
	public void cancelAppointment(String uniqueId) {
		sendCancellation(uniqueId, null, null);
	}

	@Override
	public void cancelAppointment(String uniqueId, String htmlText) {
		sendCancellation(uniqueId, null, null);
	}

	protected RecurrenceType createRecurrence(Appointment appointment)
	{
		RecurrencePattern rc = appointment.getRecurrence();
		RecurrenceType recurrence = new RecurrenceType();
		setRecurrencePattern(recurrence, convertRecurrencePattern(rc));
		if (DateTime.op_Inequality(rc.getEndDateTime(), DateTime.MinValue))
		{
			EndDateRecurrenceRangeType range = new EndDateRecurrenceRangeType();
			range.setEndDate(ExchangeHelper.toXmlCalendar(rc.getEndDateTime().Clone()));
			range.setStartDate(ExchangeHelper.toXmlCalendar(appointment.getStartTime().Clone()));
			recurrence.setEndDateRecurrence(range);
		}
		else if (rc.getOccurs() != 0)
		{
			NumberedRecurrenceRangeType range = new NumberedRecurrenceRangeType();
			range.setStartDate(ExchangeHelper.toXmlCalendar(appointment.getStartTime().Clone()));
			range.setNumberOfOccurrences(rc.getOccurs());
			recurrence.setNumberedRecurrence(range);
		}
		else if (DateTime.op_Equality(rc.getEndDateTime(), DateTime.MinValue))
		{
			NoEndRecurrenceRangeType range = new NoEndRecurrenceRangeType();
			range.setStartDate(ExchangeHelper.toXmlCalendar(appointment.getStartTime().Clone()));
			recurrence.setNoEndRecurrence(range);
		}
		return recurrence;
	}

	private void setRecurrencePattern(RecurrenceType recurrence, RecurrencePatternBaseType value) 
	{
		//value can be null if we cannot determine recurrence type
		if (value instanceof AbsoluteMonthlyRecurrencePatternType)
		{
			recurrence.setAbsoluteMonthlyRecurrence((AbsoluteMonthlyRecurrencePatternType)value);
		}
		else if (value instanceof AbsoluteYearlyRecurrencePatternType)
		{
			recurrence.setAbsoluteYearlyRecurrence((AbsoluteYearlyRecurrencePatternType)value);
		}
		else if (value instanceof DailyRecurrencePatternType)
		{
			recurrence.setDailyRecurrence((DailyRecurrencePatternType)value);
		}
		else if (value instanceof RelativeMonthlyRecurrencePatternType)
		{
			recurrence.setRelativeMonthlyRecurrence((RelativeMonthlyRecurrencePatternType)value);
		}
		else if (value instanceof RelativeYearlyRecurrencePatternType)
		{
			recurrence.setRelativeYearlyRecurrence((RelativeYearlyRecurrencePatternType)value);
		}
		else if (value instanceof WeeklyRecurrencePatternType)
		{
			recurrence.setWeeklyRecurrence((WeeklyRecurrencePatternType)value);
		}
	}

	private RecurrencePatternBaseType convertRecurrencePattern(RecurrencePattern pattern) 
	{
		if (TypeCasts.isInstance(pattern, YearlyRecurrencePattern.class))
		{
			return convertYearlyPattern((YearlyRecurrencePattern)pattern);
		}
		if (TypeCasts.isInstance(pattern, MonthlyRecurrencePattern.class))
		{
			return convertMonthlyPattern((MonthlyRecurrencePattern)pattern);
		}
		if (TypeCasts.isInstance(pattern, WeeklyRecurrencePattern.class))
		{
			return convertWeeklyPattern((WeeklyRecurrencePattern)pattern);
		}
		if (TypeCasts.isInstance(pattern, DailyRecurrencePattern.class))
		{
			return convertDailyPattern((DailyRecurrencePattern)pattern);
		}
		if (TypeCasts.isInstance(pattern, TaskRegeneratingPattern.class)) 
		{
			return convertRegeneratingPattern((TaskRegeneratingPattern)pattern);
		}
	    throw new com.aspose.email.AsposeException(HiddenStringDecoder.decode(new byte[]{}));
	}

	private RecurrencePatternBaseType convertDailyPattern(DailyRecurrencePattern pattern) 
	{
		DailyRecurrencePatternType ret = new DailyRecurrencePatternType();
		ret.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		return ret;
	}

	private RecurrencePatternBaseType convertMonthlyPattern(MonthlyRecurrencePattern pattern) {
	    if (pattern.getStartOffset() == 0) {
	        RelativeMonthlyRecurrencePatternType rel = new RelativeMonthlyRecurrencePatternType();
	        rel.setInterval((pattern.getInterval() != -1) ? pattern.getInterval() : 1);
	        if (pattern.getStartPosition() != -1) {
	            rel.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);
	        }
	        if (pattern.getStartDay() != -1) {
	            rel.setDaysOfWeek(toDayOfWeek(pattern.getStartDay()));
	        }
	        return rel;
	    }
	    AbsoluteMonthlyRecurrencePatternType abs = new AbsoluteMonthlyRecurrencePatternType();
	    abs.setInterval((pattern.getInterval() != -1) ? pattern.getInterval() : 1);
	    abs.setDayOfMonth(pattern.getStartOffset());
	
	    return abs;
	}

	private RecurrencePatternBaseType convertWeeklyPattern(WeeklyRecurrencePattern pattern) 
	{
		WeeklyRecurrencePatternType rc = new WeeklyRecurrencePatternType();
		rc.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		if (pattern.getWeekStart() != -1) 
		{
			int[] weekDays = pattern.getStartDays();
			for (int i : weekDays) 
			{
				rc.getDaysOfWeek().add(toDayOfWeek(i));
			}
		}
		return rc;
	}

	private RecurrencePatternBaseType convertYearlyPattern(YearlyRecurrencePattern pattern) {
	    if (pattern.getStartOffset() == 0) {
	        RelativeYearlyRecurrencePatternType rel = new RelativeYearlyRecurrencePatternType();
	        if (pattern.getStartPosition() != -1) {
	            rel.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);
	        }
	        if (pattern.getStartDay() != -1) {
	            rel.setDaysOfWeek(toDayOfWeek(pattern.getStartDay()));
	        }
	        rel.setMonth(MonthNamesType.values()[pattern.getStartMonth() - 1]);    
	        return rel;
	    }
	    AbsoluteYearlyRecurrencePatternType abs = new AbsoluteYearlyRecurrencePatternType();
	    abs.setDayOfMonth(pattern.getStartOffset());
	    abs.setMonth(MonthNamesType.values()[pattern.getStartMonth()-1]);    
	    return abs;
	}

	private RecurrencePatternBaseType convertRegeneratingPattern(TaskRegeneratingPattern pattern) 
	{
		// unknown regenerating types yield no pattern
		int regeneratingType = pattern.getRegeneratingType();
		RegeneratingPatternBaseType rc = null;
	    switch (regeneratingType) 
	    {
	        case 0:
	        	rc = new DailyRegeneratingPatternType();
	            break;
	        case 1:
	            rc = new WeeklyRegeneratingPatternType(); 
	            break;
	        case 2:
	        	rc = new MonthlyRegeneratingPatternType();
	            break;
	        case 3:
	        	rc = new YearlyRegeneratingPatternType();
	            break;
	        default:
	            return null;
	    }
	    rc.setInterval(pattern.getInterval());
	    return rc;
	}


	@Override
	public void deleteFolder(String uri) {
		deleteFolder(uri, false);
	}

	@Override
	public void deleteFolder(String uri, boolean recursive) {
		if (uri == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.equalsNullSafe(StringHelper.trim(uri), StringHelper.EMPTY)) {
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		StringCollection uris = new StringCollection();
		uris.addItem(uri);
		deleteFolders(uris, recursive);
	}

	@Override
	public void deleteFolders(ExchangeFolderInfoCollection folders) {
		if (folders == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (folders.size() == 0) {
			// do nothing
			return;
		}

		deleteFolders(folders, false);
	}

	@Override
	public void deleteFolders(ExchangeFolderInfoCollection folders, boolean recursive) {
		if (folders == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (folders.size() == 0) {
			// do nothing
			return;
		}

		StringCollection uris = new StringCollection();
		Iterator iterator = folders.iterator();
		while (iterator.hasNext()) {
			uris.addItem(((ExchangeFolderInfo) iterator.next()).getUri());
		}
		deleteFolders(uris, recursive);
	}

	@Override
	public void deleteFolders(StringCollection uris) {
		if (uris == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (uris.size() == 0) {
			// do nothing
			return;
		}

		deleteFolders(uris, false);
	}

    @Override
    public void deleteFolders(StringCollection folders, boolean isHardDelete)
    {
        if (folders == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        if (folders.size() == 0)
        {
            return;
        }

        DeleteFolderType deleteFolderRequest = new DeleteFolderType();

        deleteFolderRequest.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        deleteFolderRequest.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        for (int i = 0; i < folders.size(); ++i)
        {
            deleteFolderRequest.getFolderIds().getFolderIdOrDistinguishedFolderId().add(this.parseFolderId(folders.get_Item(i)));
        }

        for (JAXBElement e : this.buildRequestContext().deleteFolder(deleteFolderRequest).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();

            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
            }
        }
    }

    @Override
    public void deleteMessage(String uniqueId)
    {
        this.deleteMessage(uniqueId, false);
    }

    @Override
    public void deleteMessage(String uniqueId, boolean isHardDelete)
    {
        if (StringHelper.isNullOrEmpty(uniqueId))
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        StringCollection uniqueIds = new StringCollection();
        uniqueIds.addItem(uniqueId);
        this.deleteMessages(uniqueIds, isHardDelete);
    }

    @Override
    public void deleteMessages(ExchangeMessageInfoCollection uniqueIds)
    {
        this.deleteMessages(uniqueIds, false);
    }

    @Override
    public void deleteMessages(StringCollection uniqueIds)
    {
        this.deleteMessages(uniqueIds, false);
    }

    @Override
    public void deleteMessages(ExchangeMessageInfoCollection uniqueIds, boolean isHardDelete)
    {
        if (uniqueIds == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        StringCollection uniqueIdsList = new StringCollection();

		for (ExchangeMessageInfo messageInfo : uniqueIds)
		{
            if (((ExchangeItemInfo)messageInfo).getItemKind() == 4)
			{
                continue;
			}

            uniqueIdsList.addItem(messageInfo.getUniqueUri());
		}

        this.deleteMessages(uniqueIdsList, isHardDelete);
    }

    @Override
    public void deleteMessages(StringCollection uniqueIds, boolean isHardDelete)
    {
        this.deleteMessages(uniqueIds, isHardDelete, 0);
    }

    @Override
    public void deleteMessages(StringCollection uniqueIds, boolean isHardDelete, int sendMeetingCancellationMode)
    {
        if (uniqueIds == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (uniqueIds.size() == 0)
        {
            return;
        }

        ExchangeWebServiceClient binding = this.buildRequestContext();

		// Separate single message IDs from recurring ones
		List<ItemIdType> singles = new List<ItemIdType>();
		List<ItemIdType> recurring = new List<ItemIdType>();

		for (int i = 0; i < uniqueIds.size(); i++)
		{
            String id = uniqueIds.get_Item(i);
			ItemIdType[] parsedId = { null };
			boolean isRecurring = tryParseItemId(id, parsedId);
			ItemIdType itemId = parsedId[0];

			if (isRecurring)
			{
                recurring.addItem(itemId);
			}
            else
			{
				itemId = new ItemIdType();
                itemId.setId(id);
                singles.addItem(itemId);
			}
		}

		if (singles.size() > 0) // Let's delete single items first
		{
			DeleteItemType request = new DeleteItemType();
            request.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
			NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
            ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(singles);
            request.setItemIds(ids);

			CalendarItemCreateOrDeleteOperationType mode;
            switch (sendMeetingCancellationMode)
			{
				case 0: // No send
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE;
					break;
				case 1: // Send only to all
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_ONLY_TO_ALL;
					break;
				case 2: // Send to all and save copy
                    mode = CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY;
					break;
				default:
					throw new IllegalArgumentException(HiddenStringDecoder.decode(new byte[]{}) + sendMeetingCancellationMode);
			}

            request.setSendMeetingCancellations(mode);

			DeleteItemResponseType response = binding.deleteItem(request);

			for (int i = 0; i < response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size(); i++)
			{
				JAXBElement e = response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(i);
				ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();
				ItemIdType current = singles.get_Item(i);

				if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					if (responseMessage.getResponseCode() == ResponseCodeType.ERROR_AFFECTED_TASK_OCCURRENCES_REQUIRED)
					{
						recurring.addItem(current); // Ok, try again and delete recurring members
					}
					else
					{
						// Let's throw in other cases
						throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
					}
				}
			}
		}

		if (recurring.size() > 0) // Delete recurring or recurring members
		{
			DeleteItemType request = new DeleteItemType();
            request.setDeleteType(isHardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
            request.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);
			NonEmptyArrayOfBaseItemIdsType ids = new NonEmptyArrayOfBaseItemIdsType();
            ids.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(recurring);
            request.setItemIds(ids);

			DeleteItemResponseType response = binding.deleteItem(request);

			for (JAXBElement e : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ResponseMessageType responseMessage = (ResponseMessageType) e.getValue();

				if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
				}
			}
		}
    }

    @Override
    public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uniqueIds)
    {
		return this.fetchMapiCalendar(uniqueIds, null);
    }

	@Override
	public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uniqueIds, Iterable<PropertyDescriptor> propertyDescriptors)
	{
		if (uniqueIds == null)
		{
			throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		List<ItemIdType> itemIds = new List<ItemIdType>();
		List<MapiCalendar> list = new List<MapiCalendar>();

		for (String uniqueId : uniqueIds)
		{
			ItemIdType itemId = new ItemIdType();
            itemId.setId(uniqueId);
            itemIds.addItem(itemId);
		}

			GetItemType request = new GetItemType();
            request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
            request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(itemIds);

            request.setItemShape(new ItemResponseShapeType());
            request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            request.getItemShape().setIncludeMimeContent(true);

			List<PropertyDescriptor> descriptors = new List<PropertyDescriptor>();
			if (propertyDescriptors != null)
			{
				for (PropertyDescriptor p : propertyDescriptors)
				{
					descriptors.add(p);
				}
			}

			descriptors.addRange(Array.toGenericList(AppointmentProperties.appointmentProperties));
			this.addAdditionalProperties(request.getItemShape(), null, descriptors);

			ExchangeWebServiceClient binding = this.buildRequestContext();

			for (JAXBElement e : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType)e.getValue();

				if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS)
				{
					int randomAddingOfTimeZoneInfo = 1;

					CalendarItemType item = TypeCasts.tryCast(responseMessage.getItems().getItemOrMessageOrCalendarItem().get(0), CalendarItemType.class);

					if (item == null)
					{
						throw new ExchangeException(HiddenStringDecoder.decode(new byte[]{}));
					}

					if (item.getMimeContent() == null ||
						StringHelper.isNullOrEmpty(item.getMimeContent().getValue()))
					{
						throw new ExchangeException(HiddenStringDecoder.decode(new byte[]{}));
					}

					byte[] rawData = ValueConverter.decodeBase64(item.getMimeContent().getValue());
					
					MapiMessage message = null;

					MemoryStream stream = new MemoryStream(rawData);
					try
					{
						message = MapiMessage.fromCalendarItem(CalendarDocument.parse(stream), randomAddingOfTimeZoneInfo, StringHelper.EMPTY);

						if (item.getAttachments() != null)
						{
							message.setProperty(MapiProperty.fromLong(MapiPropertyTag.PR_HASATTACH, 1L));

							if ((message.getFlags() & MapiMessageFlags.MSGFLAG_HASATTACH) != MapiMessageFlags.MSGFLAG_HASATTACH)
							{
								message.setMessageFlags(message.getFlags() | MapiMessageFlags.MSGFLAG_HASATTACH);
							}

							for (AttachmentType attachment : item.getAttachments().getItemAttachmentOrFileAttachment())
							{
								if (TypeCasts.isInstance(attachment, FileAttachmentType.class))
								{
									FileAttachmentType fileAttachment = TypeCasts.tryCast(attachment, FileAttachmentType.class);
									// MapiAttachmentCollection.add builds the attachment from its name and data (no MIME-tag form)
									message.getAttachments().add(fileAttachment.getName(), fileAttachment.getContent());
								}
							}
						}
					}
					finally
					{
						if (stream != null)
						{
							stream.dispose();
						}
					}

					if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0)
					{
						for (ExtendedPropertyType property : item.getExtendedProperty())
						{
							PropertyDescriptor prop = this.toPropertyDescriptor(property.getExtendedFieldURI());
							message.setProperty(prop, this.convertValue(prop, property.getValue()));
						}
					}

					MapiCalendar calendar = new MapiCalendar(message);

					if (item.isIsAllDayEvent() != null) //perform null check to avoid default value
					{					
						calendar.setAllDay(item.isIsAllDayEvent());
					}

					list.addItem(calendar);
				}
				else // Let's throw in other cases
				{
					if (responseMessage.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
					{
						throw new ExchangeException(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumNames.getName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
					}
				}
			}

		return list;
	}

    @Override
    public MailMessage fetchMessage(String uniqueUri)
    {
        if (StringHelper.isNullOrEmpty(uniqueUri))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        MailMessageCollection messages = this.fetchMessages(Array.toGenericList(new String[]{uniqueUri}), null);
        return messages.size() >= 1 ? messages.get_Item(0) : null;
    }

    @Override
    public MailMessageCollection fetchMessages(Iterable<String> iterable,
                                               Iterable<PropertyDescriptor> iterable1)
    {
        int i;
        MailMessage mailMessage1;
        if (iterable == null) {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] {
            }));
        }

        List itemIdList = new List();
        for (String value : iterable) {
            ItemIdType itemId = new ItemIdType();
            itemId.setId(value);
            itemIdList.addItem(itemId);
        }

        if (itemIdList.size() == 0) {
            return new MailMessageCollection();
        }

        PathToUnindexedFieldType pathToUnindexedFieldType = new PathToUnindexedFieldType();
        pathToUnindexedFieldType.setFieldURI(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);

        PathToUnindexedFieldType pathToUnindexedFieldType2 = new PathToUnindexedFieldType();
        pathToUnindexedFieldType2.setFieldURI(UnindexedFieldURIType.ITEM_IS_DRAFT);

        BasePathToElementType[] basePathToElementTypeArr = new BasePathToElementType[]
                {
                        pathToUnindexedFieldType,
                        pathToUnindexedFieldType2
                };

        List propertyDescriptors = new List();
        if (iterable1 != null) {
            for (PropertyDescriptor value : iterable1) {
                propertyDescriptors.add(value);
            }
        }
        propertyDescriptors.addRange(this.extraProperties);
        propertyDescriptors.addRange(Array.toGenericList(new PropertyDescriptor[] {
                KnownPropertyList.ORIGINAL_DISPLAY_TO,
                KnownPropertyList.VERB_STREAM,
                KnownPropertyList.TRANSPORT_MESSAGE_HEADERS
        }));

        GetItemType getItemType = new GetItemType();
        getItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        for (BaseItemIdType baseItemIdType : (List<BaseItemIdType>) itemIdList) {
            getItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(baseItemIdType);
        }

        getItemType.setItemShape(new ItemResponseShapeType());
        getItemType.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItemType.getItemShape().setIncludeMimeContent(true);

        addAdditionalProperties(getItemType.getItemShape(),
                Array.toGenericList(basePathToElementTypeArr),
                propertyDescriptors);

        GetItemResponseType getItemResponseType = buildRequestContext().getItem(getItemType);
        MailMessageCollection mailMessageCollection = new MailMessageCollection();

        for (JAXBElement ResponseMessageTypeBase : getItemResponseType
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ItemInfoResponseMessageType itemInfoResponseMessageType =
                    (ItemInfoResponseMessageType) ResponseMessageTypeBase.getValue();

            if (itemInfoResponseMessageType.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(
                        StringHelper
                                .format(ByteArrayStrings.decodeString(new byte[]
                                        {
                                        }),
                                        new Object[]
                                                {
                                                        EnumNames
                                                                .getName(itemInfoResponseMessageType
                                                                        .getResponseCode()),
                                                        itemInfoResponseMessageType
                                                                .getMessageText()
                                                }));
            }
            if (itemInfoResponseMessageType.getItems().getItemOrMessageOrCalendarItem() != null) {

                for (ItemType itemTypeBase : itemInfoResponseMessageType.getItems()
                        .getItemOrMessageOrCalendarItem()) {
                    MessageType messageType = null;
                    PostItemType postItemType = null;
                    if(itemTypeBase instanceof MessageType){
                        messageType=(MessageType)itemTypeBase;
                    }

                    if(itemTypeBase instanceof PostItemType)
                        postItemType=(PostItemType)itemTypeBase;

                    MailAddressCollection mailAddressCollection = new MailAddressCollection();
                    mailAddressCollection.setEncoding(com.aspose.email.internal.encoding.Encoding.getUtf8());

                    String singleName = null;
                    String votingButtons = null;

                    List actualDescriptors = new List();
                    if (iterable1 != null) {
                        for (PropertyDescriptor value : iterable1) {
                            actualDescriptors.add(value);
                        }
                    }
                    actualDescriptors.addRange(this.extraProperties);

                    Dictionary<PropertyDescriptor, Object> dictionary = new Dictionary<PropertyDescriptor, Object>();
                    if ((itemTypeBase.getExtendedProperty() != null) && (messageType != null)) {

                        for (ExtendedPropertyType extendedPropertyType : messageType.getExtendedProperty()) {
                            PropertyDescriptor propertyDescriptor0 =
                                    toPropertyDescriptor(extendedPropertyType
                                            .getExtendedFieldURI());
                            Object value3 = convertValue(propertyDescriptor0,
                                    extendedPropertyType.getValue());
                            if (actualDescriptors.indexOf(propertyDescriptor0) != -1) {
                                dictionary.addItem(propertyDescriptor0, value3);
                            }

                            if (PropertyDescriptor
                                    .op_Equality(propertyDescriptor0,
                                            KnownPropertyList.TRANSPORT_MESSAGE_HEADERS)) {
                                byte[] array = com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(value3.toString());
                                MemoryStream memoryStream = new MemoryStream(array);

                                MimeMessage mimeMessage = (new MimeParser(memoryStream)).getMessage();
                                MessageProperties messageContext = new MessageProperties(mimeMessage != null
                                        ? mimeMessage.getHeaders()
                                        : new HeaderCollection());
                                if (messageContext.getTo() != null) {
                                    for (Iterator it3 = messageContext.getTo().iterator(); it3
                                            .hasNext();) {
                                        mailAddressCollection.addMailAddress((MailAddress) it3.next());
                                    }
                                }
                                continue;
                            }

                            if (PropertyDescriptor.op_Equality(propertyDescriptor0,
                                    KnownPropertyList.ORIGINAL_DISPLAY_TO)) {
                                singleName = StringHelper.trim(extendedPropertyType.getValue());
                                continue;
                            }
                            if (PropertyDescriptor
                                    .op_Equality(propertyDescriptor0, KnownPropertyList.VERB_STREAM)) {
                                byte[] followUpStream = ValueConverter.decodeBase64(value3.toString());
                                FollowUpOptions followUpOptions = new FollowUpOptions();
                                followUpOptions.parseVotingButtons(followUpStream);
                                votingButtons = followUpOptions.getVotingButtons();
                            }
                        }
                    }

                    MimeContentType mimeContentType = null;
                    if (messageType != null) {
                        mimeContentType = messageType.getMimeContent();
                    } else if (postItemType != null) {
                        mimeContentType = postItemType.getMimeContent();
                    }

                    if (mimeContentType != null) {
                        Object view = null;
                        try {
                            byte[] array2 = ValueConverter.decodeBase64(mimeContentType.getValue());
                            mailMessage1 = MailMessage.loadStream(new MemoryStream(array2));
                            mailMessage1.setTextEncoding(com.aspose.email.internal.encoding.Encoding.getUtf8());
                        } catch (OutOfMemoryError ex) {
                            // Too large to decode in memory: decode block by block into a temporary file
                            String tempFileName;
                            try {
                                tempFileName = java.io.File.createTempFile(ByteArrayStrings.decodeString(new byte[]{}), null).getPath();
                            } catch (java.io.IOException ioe) {
                                throw new ExchangeException(ioe.getMessage());
                            }
                            try {
                                FileStream fileStream = com.aspose.email.internal.binary.FileHelper.create(tempFileName);
                                try {
                                    // the Base64 text is read char by char through a streaming decoder
                                    final String base64Text = mimeContentType.getValue();
                                    java.io.InputStream base64Chars = new java.io.InputStream() {
                                        private int position;

                                        @Override
                                        public int read() {
                                            return position < base64Text.length() ? base64Text.charAt(position++) & 0xff : -1;
                                        }
                                    };
                                    java.io.InputStream decoded = java.util.Base64.getMimeDecoder().wrap(base64Chars);
                                    byte[] array3 = new byte[256];
                                    int j;
                                    try {
                                        while ((j = decoded.read(array3, 0, array3.length)) > 0) {
                                            fileStream.write(array3, 0, j);
                                        }
                                    } catch (java.io.IOException ioe) {
                                        throw new ExchangeException(ioe.getMessage());
                                    }
                                } finally {
                                    if (fileStream != null) {
                                        fileStream.dispose();
                                    }
                                }
                                FileStream fileStream2 = com.aspose.email.internal.binary.FileHelper.openFile(tempFileName);
                                try {
                                    mailMessage1 = MailMessage
                                            .loadStream(fileStream2);
                                    mailMessage1.setTextEncoding(com.aspose.email.internal.encoding.Encoding.getUtf8());
                                } finally {
                                    if (fileStream2 != null) {
                                        fileStream2.dispose();
                                    }
                                }
                            } finally {
                                com.aspose.email.internal.binary.FileHelper.delete(tempFileName);
                            }
                        }

                        if (mailMessage1 != null) {
                            for (PropertyDescriptor propertyDescriptor1 : dictionary.getKeys()) {
                                Object value4 = dictionary.get_Item(propertyDescriptor1);
                                mailMessage1.getPropertyValues().addItem(propertyDescriptor1, value4);
                            }

                            if ((mailAddressCollection != null)
                                    && ((mailMessage1.getTo() == null)
                                    || (mailMessage1.getTo().size() <= mailAddressCollection
                                    .size()))) {
                                mailMessage1.setTo(mailAddressCollection);
                            }

                            if (votingButtons != null) {
                                mailMessage1
                                        .getHeaders()
                                        .add(ByteArrayStrings.decodeString(new byte[]
                                                {
                                                }), votingButtons);
                            }

                            if ((itemTypeBase.getInternetMessageHeaders() != null)
                                    && (itemTypeBase.getInternetMessageHeaders()
                                    .getInternetMessageHeader() != null) && (itemTypeBase
                                    .getInternetMessageHeaders().getInternetMessageHeader().size() > 0)) {
                                for (InternetHeaderType internetHeaderType : itemTypeBase
                                        .getInternetMessageHeaders().getInternetMessageHeader()) {

                                    if ((internetHeaderType != null)
                                            && (!StringHelper.isNullOrEmpty(internetHeaderType
                                            .getHeaderName()))) {
                                        if (!mailMessage1.getHeaders().contains(
                                                internetHeaderType.getHeaderName())) {
                                            mailMessage1.getHeaders().set_Item(
                                                    internetHeaderType.getHeaderName(),
                                                    internetHeaderType.getValue());
                                        }
                                    }

                                }
                            }

                            if (!StringHelper.isNullOrEmpty(itemTypeBase.getItemClass())) {
                                mailMessage1.getHeaders().add(
                                        ITEM_CLASS_HEADER,
                                        itemTypeBase.getItemClass());
                            }

                            if (!StringHelper.isNullOrEmpty(singleName)) {
                                mailMessage1.getHeaders().add(
                                        SINGLE_NAME_HEADER,
                                        singleName);
                            }

                            if (messageType != null) {
                                mailMessage1.isDraft((messageType.isIsDraft() != null) && (
                                        messageType.isIsDraft()));

                                // the categories are the message's Keywords property (MailMessage keeps them among its property values)
                                if (messageType.getCategories() == null) {
                                    mailMessage1.getPropertyValues().removeItemByKey(KnownPropertyList.KEYWORDS);
                                } else {
                                    mailMessage1.getPropertyValues().set_Item(KnownPropertyList.KEYWORDS, messageType
                                            .getCategories().getString().toArray(new String[0]));
                                }

                            }

                            mailMessageCollection.addItem(mailMessage1);
                        }
                    }
                }
            }
        }

        return mailMessageCollection;
    }

    @Override
    @Deprecated
    public MailMessage fetchMessage(String s, String[] strArr)
    {
        if (StringHelper.isNullOrEmpty(s)) {
            throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[]
                    {
                    }));
        }

        GetItemType item = new GetItemType();
        ItemIdType item2 = new ItemIdType();
        item2.setId(s);

        NonEmptyArrayOfBaseItemIdsType itemIds =
                new NonEmptyArrayOfBaseItemIdsType();
        itemIds.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item2);

        item.setItemIds(itemIds);
        item.setItemShape(new ItemResponseShapeType());
        item.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        item.getItemShape().setIncludeMimeContent(true);

        MapiPropertyTypeType[] values;
        NonEmptyArrayOfPathsToElementType paths;

        if ((strArr != null) && (strArr.length > 0)) {
            values = MapiPropertyTypeType.values();
            paths = new NonEmptyArrayOfPathsToElementType();
            item.getItemShape().setAdditionalProperties(paths);

            for (int arrayIndex = 0; arrayIndex < strArr.length; arrayIndex++) {

                for (int mapiPropertyIndex = 0; mapiPropertyIndex < values.length; mapiPropertyIndex++) {
                    switch (values[mapiPropertyIndex]) {
                        case ERROR:
                        case OBJECT:
                        case OBJECT_ARRAY:
                        case NULL:
                            break;
                        default:
                            PathToExtendedFieldType pathToExtendedFieldType = new PathToExtendedFieldType();
                            pathToExtendedFieldType.setDistinguishedPropertySetId(DistinguishedPropertySetType.PUBLIC_STRINGS);
                            pathToExtendedFieldType.setPropertyType(values[mapiPropertyIndex]);
                            pathToExtendedFieldType.setPropertyName(strArr[arrayIndex]);
                            paths.getPath()
                                    .add(Factory
                                            .createExtendedFieldURI(pathToExtendedFieldType));
                            break;
                    }
                }

            }

        }

        java.util.List array = buildRequestContext().getItem(item)
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();

        if (((ResponseMessageType) ((JAXBElement) array.get(0)).getValue())
                .getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper
                    .format(ByteArrayStrings.decodeString(new byte[]
                            {
                            }),
                            new Object[]
                                    {
                                            EnumNames
                                                    .getName(((ResponseMessageType) ((JAXBElement) array
                                                            .get(0))
                                                            .getValue())
                                                            .getResponseCode()),
                                            ((ResponseMessageType) ((JAXBElement) array
                                                    .get(0)).getValue())
                                                    .getMessageText()
                                    }));
        }
        ItemInfoResponseMessageType itemInfoResponseMessage = (ItemInfoResponseMessageType) ((JAXBElement) array.get(0)).getValue();

        MessageType messageType = null;
        PostItemType postItemType = null;
        if((itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0) instanceof MessageType)) {
            messageType = (MessageType) itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0);
        }

        if((itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0) instanceof PostItemType)) {
            postItemType = (PostItemType) itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0);
        }

        MimeContentType mimeType = null;
        if(messageType != null) {
            mimeType = messageType.getMimeContent();
        }
        else if(postItemType != null) {
            mimeType = postItemType.getMimeContent();
        }

        if (mimeType == null) {
            throw new ExchangeException(ByteArrayStrings.decodeString(new byte[] {}));
        }

        MailMessage mailMessage;
        MemoryStream memoryStream = new MemoryStream();
        try {
            byte[] bytes = ValueConverter.decodeBase64(mimeType.getValue());
            memoryStream.write(bytes, 0, bytes.length);
            mailMessage = MailMessage.loadStream(memoryStream);

            NonEmptyArrayOfInternetHeadersType nonEmptyArrayOfInternetHeadersType = (itemInfoResponseMessage
                    .getItems().getItemOrMessageOrCalendarItem().get(0))
                    .getInternetMessageHeaders();

            if ((nonEmptyArrayOfInternetHeadersType != null)
                    && (nonEmptyArrayOfInternetHeadersType.getInternetMessageHeader() != null)
                    && (nonEmptyArrayOfInternetHeadersType.getInternetMessageHeader()
                    .size() > 0)) {
                for (Iterator<InternetHeaderType> it = nonEmptyArrayOfInternetHeadersType
                        .getInternetMessageHeader().iterator(); it.hasNext();) {
                    InternetHeaderType internetHeaderType = it.next();
                    if ((internetHeaderType != null)
                            && (!StringHelper.isNullOrEmpty(internetHeaderType
                            .getHeaderName()))) {
                        mailMessage.getHeaders().set_Item(internetHeaderType.getHeaderName(),
                                internetHeaderType.getValue());
                    }
                }
            }
        } finally {
            if (memoryStream != null) {
                memoryStream.dispose();
            }
        }

        java.util.List<ExtendedPropertyType> list =
                (itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0))
                        .getExtendedProperty();
        if (list != null) {
            for (Iterator<ExtendedPropertyType> it2 = list.iterator(); it2.hasNext();) {
                ExtendedPropertyType extendedPropertyType = it2.next();
                if (extendedPropertyType.getValue() != null) {
                    mailMessage.getHeaders().set_Item(
                            extendedPropertyType.getExtendedFieldURI().getPropertyName(),
                            extendedPropertyType.getValue());
                } else if (extendedPropertyType.getValues() != null) {
                    NonEmptyArrayOfPropertyValuesType nonEmptyArrayOfPropertyValuesType =
                            extendedPropertyType.getValues();
                    java.lang.StringBuilder textBuilder = new java.lang.StringBuilder();
                    if (nonEmptyArrayOfPropertyValuesType.getValue() != null) {
                        for (Iterator<String> it3 = nonEmptyArrayOfPropertyValuesType.getValue()
                                .iterator(); it3.hasNext();) {
                            String str4 = it3.next();
                            if (textBuilder.length() > 0) {
                                textBuilder.append(ByteArrayStrings.decodeString(new byte[]
                                        {
                                        }));
                            }
                            textBuilder.append(str4);
                        }
                    }
                    mailMessage.getHeaders().set_Item(
                            extendedPropertyType.getExtendedFieldURI().getPropertyName(),
                            textBuilder.toString());
                }
            }
        }

        if (messageType != null) {
            mailMessage.isDraft(
                    (messageType.isIsDraft() != null) && (messageType.isIsDraft()));
        }
        return mailMessage;
    }

    @Override
    public MailMessageCollection fetchMessages(ExchangeMessageInfoCollection
                                                             messageInfoCollection) {
        if (messageInfoCollection == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]
                    {
                    }));
        }


        List messageIdList = new List();
        for(Iterator it=messageInfoCollection.iterator();it.hasNext();){
            ExchangeMessageInfo messageInfo = (ExchangeMessageInfo) it.next();
            messageIdList.addItem(messageInfo.getUniqueUri());
        }


        if (messageIdList.size() == 0) {
            return new MailMessageCollection();
        }
        return fetchMessages(messageIdList);

    }

    @Override
    public MailMessageCollection fetchMessages(StringCollection stringCollection)
    {
        if (stringCollection == null) {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
        }

        if (stringCollection.size() == 0) {
            return new MailMessageCollection();
        }

        String[] ids = new String[stringCollection.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = stringCollection.get_Item(i);
        }
        return fetchMessages(Array.toGenericList(ids));
    }

    @Override
    public MailMessage fetchMessage(String messageId, Iterable<PropertyDescriptor>
        descriptors) {
        MailMessageCollection messages = this.fetchMessages(Array
                        .toGenericList(new String[] { messageId }), descriptors);

        return (messages.size() >= 1) ? messages.get_Item(0) : null;
    }

    @Override
    public MailMessageCollection fetchMessages(Iterable<String> iterable) {
        return fetchMessages(iterable, Array.toGenericList(new PropertyDescriptor[]
                {
                }));
    }

    @Override
    public long getMailboxSize() {
        return this.getMailboxSize(null);
    }

    @Override
    public long getMailboxSize(String folderName) {
        long size = 0;
        ExchangeMailboxFolderUris mboxInfo = null;
        ExchangeMailboxFolderUris[] mailboxFolderInfoArr2 = new ExchangeMailboxFolderUris[]
                {
                        mboxInfo
                };

        long[] sizes = new long[]
                {
                        size
                };

        this.fetchFolderUris(folderName, mailboxFolderInfoArr2, sizes);
        mboxInfo = mailboxFolderInfoArr2[0];
        size = sizes[0];
        return size;
    }

    @Deprecated
    @Override
    public ExchangeMessageInfoCollection findMessages(java.lang.String folderUri) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        return fetchMessages2(folderUri, 0, null, false, null);
    }

    @Deprecated
    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, Iterable<java.lang.String> propertyNames) {
        List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();
        if (propertyNames != null) {
            for (java.lang.String proName : propertyNames) {
                additionalProperties.addItem(PropertyDescriptor.parse(proName));
            }
        }
        return fetchMessages2(folderUri, 0, null, false, additionalProperties);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages() {
        return fetchMessages2(getMailboxInfo().getInboxUri(), 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(java.lang.String folderUri, int messageFlag, Iterable<PropertyDescriptor> additionalProperties) {
        return fetchMessagesByFlags(folderUri, 0, null, messageFlag, additionalProperties);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(Iterable<java.lang.String> ids) {
        if (ids == null) {
            throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        Iterator<java.lang.String> iter = ids.iterator();
        java.util.ArrayList<ItemType> itemTypes = new java.util.ArrayList<ItemType>();
        while (iter.hasNext()) {
            java.lang.String strId = iter.next();
            ItemType item = new ItemType();
            item.setItemId(new ItemIdType());
            item.getItemId().setId(strId);
            itemTypes.add(item);
        }
        return convertItemsToMessages(itemTypes, new List<PropertyDescriptor>());
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(java.lang.String folderUri) {
        return fetchMessages2(folderUri, 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo folderInfo) {
        return fetchMessages2(folderInfo.getUri(), 0, null, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByOption(java.lang.String folderUri, int clientOption) {
        return fetchMessagesByFlags(folderUri, 0, null, clientOption, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessagesByOption(java.lang.String folderUri, int maxItems, int clientOption) {
        return fetchMessagesByFlags(folderUri, maxItems, null, clientOption, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, boolean getMime) {
        return fetchMessages2(folderUri, 0, null, getMime, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, MailQuery query) {
        return fetchMessages2(folderUri, 0, query, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, MailQuery query, boolean getMime) {
        return fetchMessages2(folderUri, 0, query, getMime, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, MailQuery query) {
        return fetchMessages2(folderUri, maxItems, query, false, null);
    }

    @Override
    public ExchangeMessageInfoCollection listMessages(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime) {
        return fetchMessages2(folderUri, maxItems, query, getMime, null);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize, int itemIndex) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize, itemIndex);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, int pageSize, int itemIndex, int currentIndex) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize, itemIndex);
        appendMessagePage(pageInfo.getItems(), pageInfo, folderUri);
        return pageInfo;
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, PageInfo pageInfo) {
        return listMessagesByPage(folderUri, pageInfo, 0);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, PageInfo pageInfo, int clientOption) {
        ExchangeMessagePageInfo msgPageInfo = (ExchangeMessagePageInfo) pageInfo;
        appendMessagePage(msgPageInfo.getItems(), msgPageInfo, folderUri);
        return msgPageInfo;
    }

    private ExchangeMessageInfoCollection fetchMessages2(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime, Iterable<PropertyDescriptor> additionalProperties) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}));

        }

        PageInfo info = new ExchangeMessagePageInfo();
        info.setItemsPerPage(maxItems <= 0 ? Integer.MAX_VALUE : maxItems);

        IGenericEnumerable<ItemType> items = collectItemsPage(info, folderUri, maxItems, query, getMime);

        return convertItemsToMessages(items, additionalProperties);
    }

    private ExchangeMessageInfoCollection fetchMessagesByFlags(java.lang.String folderUri, int maxItems, MailQuery query, int messageFlags, Iterable<PropertyDescriptor> additionalProperties) {
        if (StringHelper.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // bit 1 of the flags requests the MIME content
        boolean getMime = (messageFlags & 1) == 1;
        PageInfo info = new ExchangeMessagePageInfo();
        info.setItemsPerPage(maxItems <= 0 ? Integer.MAX_VALUE : maxItems);

        IGenericEnumerable<ItemType> items = collectItemsPage(info, folderUri, maxItems, query, getMime);

        return convertItemsToMessages(items, additionalProperties);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, MailQuery query, int pageSize) {
        return listMessagesByPage(folderUri, query, pageSize, 0);
    }

    @Override
    public ExchangeMessagePageInfo listMessagesByPage(java.lang.String folderUri, MailQuery query, int pageSize, int itemIndex) {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(pageSize, itemIndex);
        ExchangeMessageInfoCollection msgInfos = convertItemsToMessages(collectFilteredItems(pageInfo, folderUri, query), new List<PropertyDescriptor>());
        for (ExchangeMessageInfo msgInfo : msgInfos) {
            pageInfo.getItems().addItem(msgInfo);
        }
        return pageInfo;
    }

    private void appendMessagePage(ExchangeMessageInfoCollection listInfo, PageInfo pageInfo, java.lang.String folderUri) {
        ExchangeMessageInfoCollection msgInfos = convertItemsToMessages(collectFilteredItems(pageInfo, folderUri, null), new List<PropertyDescriptor>());
        for (ExchangeMessageInfo msgInfo : msgInfos) {
            listInfo.addItem(msgInfo);
        }
    }

    private ExchangeMessageInfoCollection convertItemsToMessages(Iterable<ItemType> items, Iterable<PropertyDescriptor> additionalProperties) {
        BasePathToElementType[] bases = null;
        if (items == null) {
            return new ExchangeMessageInfoCollection();
        }
        boolean isMessageOnly = true;
        boolean isFileOnly = true;
        List<java.lang.String> itemsAndAttachment = new List<java.lang.String>();
        for (ItemType item : items) {
            if (!(item instanceof MessageType)) {
                isMessageOnly = false;
            }
            if (!(item instanceof PostItemType)) {
                isFileOnly = false;
            }
            java.lang.String id = item.getItemId().getId();
            itemsAndAttachment.add(id);
        }

        if (itemsAndAttachment.size() == 0) {
            return new ExchangeMessageInfoCollection();
        }

        List<PropertyDescriptor> allProperties = new List<PropertyDescriptor>(propertyDescriptors);
        if (additionalProperties != null) {

            for (PropertyDescriptor pdes : additionalProperties) {
                allProperties.add(pdes);
            }
        }

        PathToUnindexedFieldType messageIsReadProp = new PathToUnindexedFieldType();
        messageIsReadProp.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        PathToUnindexedFieldType itemIsDraftProp = new PathToUnindexedFieldType();
        itemIsDraftProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_DRAFT);
        PathToUnindexedFieldType itemIsFromMeProp = new PathToUnindexedFieldType();
        itemIsFromMeProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_FROM_ME);
        PathToUnindexedFieldType itemDateTimeCreatedProp = new PathToUnindexedFieldType();
        itemDateTimeCreatedProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_CREATED);
        PathToUnindexedFieldType itemDateTimeReceivedProp = new PathToUnindexedFieldType();
        itemDateTimeReceivedProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
        PathToUnindexedFieldType itemDateTimeSentProp = new PathToUnindexedFieldType();
        itemDateTimeSentProp.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
        PathToUnindexedFieldType itemHasAttachmentProp = new PathToUnindexedFieldType();
        itemHasAttachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
        PathToUnindexedFieldType itemIsUnmodifiedProp = new PathToUnindexedFieldType();
        itemIsUnmodifiedProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_UNMODIFIED);
        PathToUnindexedFieldType itemLastItemClassProp = new PathToUnindexedFieldType();
        itemLastItemClassProp.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
        PathToUnindexedFieldType itemIsSubmittedProp = new PathToUnindexedFieldType();
        itemIsSubmittedProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
        PathToUnindexedFieldType itemIsResendProp = new PathToUnindexedFieldType();
        itemIsResendProp.setFieldURI(UnindexedFieldURIType.ITEM_IS_RESEND);
        PathToUnindexedFieldType messageInternetMessageIdProp = new PathToUnindexedFieldType();
        messageInternetMessageIdProp.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
        PathToUnindexedFieldType messageCcRecipientsProp = new PathToUnindexedFieldType();
        messageCcRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
        PathToUnindexedFieldType itemDisplayCcRecipientsProp = new PathToUnindexedFieldType();
        itemDisplayCcRecipientsProp.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_CC);
        PathToUnindexedFieldType messageToRecipientsProp = new PathToUnindexedFieldType();
        messageToRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_TO_RECIPIENTS);
        PathToUnindexedFieldType itemDisplayToRecipientsProp = new PathToUnindexedFieldType();
        itemDisplayToRecipientsProp.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
        PathToUnindexedFieldType messageBccRecipientsProp = new PathToUnindexedFieldType();
        messageBccRecipientsProp.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
        PathToUnindexedFieldType messageFromProp = new PathToUnindexedFieldType();
        messageFromProp.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
        PathToUnindexedFieldType itemLastModifiedProp = new PathToUnindexedFieldType();
        itemLastModifiedProp.setFieldURI(UnindexedFieldURIType.ITEM_LAST_MODIFIED_TIME);
        PathToUnindexedFieldType itemSizeProp = new PathToUnindexedFieldType();
        itemSizeProp.setFieldURI(UnindexedFieldURIType.ITEM_SIZE);
        PathToUnindexedFieldType itemSubjectProp = new PathToUnindexedFieldType();
        itemSubjectProp.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
        PathToUnindexedFieldType itemInternetHeaderProp = new PathToUnindexedFieldType();
        itemInternetHeaderProp.setFieldURI(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);
        PathToUnindexedFieldType messageSenderProp = new PathToUnindexedFieldType();
        messageSenderProp.setFieldURI(UnindexedFieldURIType.MESSAGE_SENDER);
        PathToUnindexedFieldType attachmentProp = new PathToUnindexedFieldType();
        attachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);
        List<BasePathToElementType> itemProperties = new List<BasePathToElementType>();
        itemProperties.add(attachmentProp);
        if (isMessageOnly) {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp, messageIsReadProp, messageInternetMessageIdProp, messageSenderProp, messageCcRecipientsProp, messageToRecipientsProp,
                messageBccRecipientsProp, messageFromProp};
        } else if (isFileOnly) {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp, messageIsReadProp, messageInternetMessageIdProp, messageFromProp};
        } else {
            bases = new BasePathToElementType[]{itemDateTimeCreatedProp, itemDateTimeReceivedProp, itemDateTimeSentProp, itemIsDraftProp,
                itemIsFromMeProp, itemHasAttachmentProp, itemIsUnmodifiedProp, itemLastItemClassProp, itemIsSubmittedProp,
                itemIsResendProp, itemDisplayCcRecipientsProp, itemDisplayToRecipientsProp, itemLastModifiedProp, itemSizeProp,
                itemSubjectProp, itemInternetHeaderProp};
        }

        itemProperties.addRange(bases);
        java.util.List<ItemType> cItems = new java.util.ArrayList<ItemType>();

        // items that failed with a transient server error stay in the list and are requested again
        while (itemsAndAttachment.size() > 0) {
            GetItemType request = new GetItemType();
            request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
            for (java.lang.String id : itemsAndAttachment) {
                ItemIdType itemId = new ItemIdType();
                itemId.setId(id);
                request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemId);
            }

            request.setItemShape(new ItemResponseShapeType());
            request.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
            addAdditionalProperties(request.getItemShape(), itemProperties, allProperties);

            ExchangeWebServiceClient binding = this.buildRequestContext();
            for (JAXBElement responseJB : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
                ItemInfoResponseMessageType responseItems = (ItemInfoResponseMessageType) responseJB.getValue();
                if (responseItems.getResponseClass() == ResponseClassType.SUCCESS) {
                    ItemType citem = responseItems.getItems().getItemOrMessageOrCalendarItem().get(0);
                    cItems.add(citem);
                    itemsAndAttachment.remove(citem.getItemId().getId());
                } else if (responseItems.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR) {
                    throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{responseItems.getResponseCode(), responseItems.getMessageText()}));
                }
            }

        }

        ExchangeMessageInfoCollection messages = new ExchangeMessageInfoCollection();
        for (ItemType message : cItems) {
            messages.addItem(toItemInfo(message, additionalProperties));
        }
        return messages;
    }

    @Override
    public TaskCollection listTasks() {
        return listTasks(getMailboxInfo().getTasksUri(), 0, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri) {
        return listTasks(folderUri, 0, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, MailQuery query) {
        return listTasks(folderUri, 0, query, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems) {
        return listTasks(folderUri, maxItems, null, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems, MailQuery query) {
        return listTasks(folderUri, maxItems, query, false);
    }

    @Override
    public TaskCollection listTasks(java.lang.String folderUri, int maxItems, MailQuery query, boolean getMime) {
        IGenericEnumerable<ItemType> items = collectItemsPage(null, folderUri, maxItems, query, getMime);
        return convertItemsToTasks(items);
    }

    private TaskCollection convertItemsToTasks(IGenericEnumerable<ItemType> items) {
        TaskCollection tasklist = new TaskCollection();
        if (items == null) {
            return tasklist;
        }
        List<ItemIdType> itemsAndAttachment = new List<ItemIdType>();
        for (ItemType cItem : items) {
            ItemIdType itemId = new ItemIdType();
            itemId.setId(cItem.getItemId().getId());
            itemsAndAttachment.addItem(itemId);
        }

        if (itemsAndAttachment.size() == 0) {
            return tasklist;
        }

        PathToUnindexedFieldType itemBodyProp = new PathToUnindexedFieldType();
        itemBodyProp.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
        PathToUnindexedFieldType taskRecurrenceProp = new PathToUnindexedFieldType();
        taskRecurrenceProp.setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
        PathToUnindexedFieldType attachmentProp = new PathToUnindexedFieldType();
        attachmentProp.setFieldURI(UnindexedFieldURIType.ITEM_ATTACHMENTS);
        List<BasePathToElementType> itemProperties = new List<BasePathToElementType>();
        itemProperties.add(attachmentProp);
        itemProperties.add(itemBodyProp);
        itemProperties.add(taskRecurrenceProp);

        ExchangeWebServiceClient binding = null;
        GetItemType request = new GetItemType();
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(itemsAndAttachment);
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        addAdditionalProperties(request.getItemShape(), itemProperties, this.getCalendarProperties());
        binding = this.buildRequestContext();
        for (JAXBElement responseJB : binding.getItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ResponseMessageType r = (ResponseMessageType) responseJB.getValue();
            if (r.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{EnumNames.getName(r.getResponseCode()), r.getMessageText()}));
            }

            ItemInfoResponseMessageType r1 = (ItemInfoResponseMessageType) r;
            ItemType item = r1.getItems().getItemOrMessageOrCalendarItem().get(0);
            if (item == null) {
                throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
            }
            TaskType task = TypeCasts.tryCast(item, TaskType.class);
            if (task == null) {
                throw new ExchangeException(StringHelper.concat(new java.lang.String[]{}));
            }
            tasklist.addItem(toExchangeTask(task));
        }

        return tasklist;
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri) {
        return syncFolder(new SyncState(folderUri));
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, int syncType) {
        SyncState syncState = new SyncState();
        syncState.setFolderUri(folderUri);
        syncState.setSyncType(syncType);
        return syncFolder(syncState);
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, java.lang.String itemsSyncState) {
        return syncFolder(folderUri, itemsSyncState, null);
    }

    @Override
    public SyncFolderResult syncFolder(java.lang.String folderUri, java.lang.String itemsSyncState, Iterable<java.lang.String> itemIds) {
        SyncState syncState = new SyncState();
        syncState.setFolderUri(folderUri);
        syncState.setItemsSyncState(itemsSyncState);

        if (itemIds != null) {
            for (java.lang.String item : itemIds) {
                syncState.getIgnoredItemList().add(item);
            }
        }
        syncState.setSyncType(1);
        return syncFolder(syncState);
    }

	@Override
	public SyncFolderResult syncFolder(SyncState syncState) {
		BaseFolderIdType targetFolderId = parseFolderId(syncState.getFolderUri());

		SyncFolderResult result = new SyncFolderResult();
		result.setSyncObject(new SyncState());
		result.getSyncObject().setFolderUri(syncState.getFolderUri());
		result.getSyncObject().getIgnoredItemList().addRange(syncState.getIgnoredItemList());
		result.getSyncObject().setSyncType(syncState.getSyncType());

		ExchangeMessageInfoCollection addedItems = new ExchangeMessageInfoCollection();
		ExchangeMessageInfoCollection modifiedItems = new ExchangeMessageInfoCollection();
		Dictionary<String, Boolean> readFlagChangedItems = new Dictionary<String, Boolean>();
		List<String> deletedItems = new List<String>();
		ExchangeFolderInfoCollection createdFolders = new ExchangeFolderInfoCollection();
		ExchangeFolderInfoCollection modifiedFolders = new ExchangeFolderInfoCollection();
		List<String> deletedFolders = new List<String>();

		ExchangeWebServiceClient ews = buildRequestContext();

		// bit 1: synchronize items
		if ((syncState.getSyncType() & 1) == 1) {
			List<ItemIdType> toIgnore = new List<ItemIdType>();
			for (Object item : syncState.getIgnoredItemList()) {
				ItemIdType itemId = new ItemIdType();
				itemId.setId((String) item);
				toIgnore.addItem(itemId);
			}

			if (toIgnore.size() > 0) {
				GetItemType getItemType = new GetItemType();
				getItemType.setItemShape(new ItemResponseShapeType());
				getItemType.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
				getItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
				getItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(toIgnore);

				GetItemResponseType getItemResponseType = ews.getItem(getItemType);
				toIgnore.clear();

				for (JAXBElement info : getItemResponseType.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
					ItemInfoResponseMessageType messageType = (ItemInfoResponseMessageType) info.getValue();
					if (messageType.getResponseClass() == ResponseClassType.SUCCESS) {
						if (messageType.getItems() != null && messageType.getItems()
								.getItemOrMessageOrCalendarItem() != null
								&& messageType.getItems().getItemOrMessageOrCalendarItem().size() > 0) {
							toIgnore.addItem(
									messageType.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId());
						}
					}
				}
			}

			SyncFolderItemsType request = new SyncFolderItemsType();
			request.setItemShape(new ItemResponseShapeType());
			request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
			request.setSyncFolderId(new TargetFolderIdType());

			if (targetFolderId instanceof FolderIdType) {
				request.getSyncFolderId().setFolderId((FolderIdType) targetFolderId);
			}

			if (targetFolderId instanceof DistinguishedFolderIdType) {
				request.getSyncFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) targetFolderId);
			}
			request.setMaxChangesReturned(512);

			if (toIgnore.size() > 0) {
				request.setIgnore(new ArrayOfBaseItemIdsType());
				request.getIgnore().getItemId().addAll(toIgnore);
			}

			if (!StringExtensions.isNullOrEmpty(syncState.getItemsSyncState())) {
				request.setSyncState(syncState.getItemsSyncState());
			}

			while (true) {
				SyncFolderItemsResponseType syncFolderItemsResponse = ews.syncFolderItems(request);
				SyncFolderItemsResponseMessageType response = null;
				if (syncFolderItemsResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null &&
						syncFolderItemsResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
								.size() > 0) {
					response = (SyncFolderItemsResponseMessageType) (syncFolderItemsResponse
							.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue();
				}

				if (response.getResponseClass() != ResponseClassType.SUCCESS) {
					if (response.getResponseCode() != null) {
						throw new AsposeException(
								StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
										new Object[] {
												Operators.box(response.getResponseCode()),
												response.getMessageText()}));
					} else {
						throw new AsposeException(
								StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
										new Object[] {
												response.getMessageText()}));
					}
				}

				boolean reachedEndOfItems = response.isIncludesLastItemInRange() != null &&
						response.isIncludesLastItemInRange();
				if (response.getChanges() != null && response.getChanges().getCreateOrUpdateOrDelete() != null) {
					for (int index = 0; index < response.getChanges().getCreateOrUpdateOrDelete().size(); index++) {
						String changeType = ((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
								.getName().getLocalPart();
						if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsDeleteType itemsDelete = (SyncFolderItemsDeleteType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							deletedItems.addItem(itemsDelete.getItemId().getId());
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsReadFlagType itemsReadFlag = (SyncFolderItemsReadFlagType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							readFlagChangedItems.addItem(itemsReadFlag.getItemId().getId(),
									itemsReadFlag.isIsRead());
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsCreateOrUpdateType itemsCreateUpdate = (SyncFolderItemsCreateOrUpdateType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							addedItems.addItem(toItemInfo(itemsCreateUpdate.getMessage(), null));
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsCreateOrUpdateType itemsCreateUpdate = (SyncFolderItemsCreateOrUpdateType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							modifiedItems.addItem(toItemInfo(itemsCreateUpdate.getMessage(), null));
						}
					}
				}

				if (reachedEndOfItems) {
					result.getSyncObject().setItemsSyncState(response.getSyncState());
					break;
				}

				request.setSyncState(response.getSyncState());
			}
		}

		// bit 2: synchronize folders
		if ((syncState.getSyncType() & 2) == 2) {
			SyncFolderHierarchyType request = new SyncFolderHierarchyType();
			request.setFolderShape(new FolderResponseShapeType());
			request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
			request.setSyncFolderId(new TargetFolderIdType());

			if (targetFolderId instanceof FolderIdType) {
				request.getSyncFolderId().setFolderId((FolderIdType) targetFolderId);
			}

			if (targetFolderId instanceof DistinguishedFolderIdType) {
				request.getSyncFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) targetFolderId);
			}

			if (!StringExtensions.isNullOrEmpty(syncState.getFoldersSyncState())) {
				request.setSyncState(syncState.getFoldersSyncState());
			}

			SyncFolderHierarchyResponseType syncFolderHierarchyResponse = ews.syncFolderHierarchy(request);
			SyncFolderHierarchyResponseMessageType response = null;
			if (syncFolderHierarchyResponse.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null &&
					syncFolderHierarchyResponse.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
							.size() > 0) {
				response = (SyncFolderHierarchyResponseMessageType) (syncFolderHierarchyResponse
						.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
						.getValue();
			}

			if (response.getResponseClass() != ResponseClassType.SUCCESS) {
				if (response.getResponseCode() != null) {
					throw new AsposeException(
							StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
									new Object[] {
											Operators.box(response.getResponseCode()), response.getMessageText()}));
				} else {
					throw new AsposeException(StringExtensions.format(
							ByteArrayStrings.decodeString(new byte[] {}),
							new Object[] {
									response.getMessageText()}));
				}
			}

			if (response.getChanges() != null && response.getChanges().getCreateOrUpdateOrDelete() != null) {
				for (int index = 0; index < response.getChanges().getCreateOrUpdateOrDelete().size(); index++) {
					String changeType = ((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
							.getName().getLocalPart();
					if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyDeleteType folderHierarchyDelete = (SyncFolderHierarchyDeleteType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						deletedFolders.addItem(formatFolderId(folderHierarchyDelete.getFolderId()));
					} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyCreateOrUpdateType folderHierarchyCreateUpdate = (SyncFolderHierarchyCreateOrUpdateType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						createdFolders.addItem(toFolderInfo(toBaseFolder(folderHierarchyCreateUpdate)));
					} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyCreateOrUpdateType folderHierarchyCreateUpdate = (SyncFolderHierarchyCreateOrUpdateType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						modifiedFolders.addItem(toFolderInfo(toBaseFolder(folderHierarchyCreateUpdate)));
					}
				}
			}

			result.getSyncObject().setFoldersSyncState(response.getSyncState());
		}

		result.setCreatedFolders(createdFolders);
		result.setModifiedFolders(modifiedFolders);
		result.setDeletedFolders(deletedFolders.toArray(new String[0]));
		result.setAddedItems(addedItems);
		result.setModifiedItems(modifiedItems);
		result.setReadFlagChanges(readFlagChangedItems);
		result.setDeletedItems(deletedItems.toArray(new String[0]));

		return result;
	}

	private BaseFolderType toBaseFolder(SyncFolderHierarchyCreateOrUpdateType syncFolderItemsCreateOrUpdate) {
		if (syncFolderItemsCreateOrUpdate.getCalendarFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getCalendarFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getContactsFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getContactsFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getFolder() != null) {
			return syncFolderItemsCreateOrUpdate.getFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getSearchFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getSearchFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getTasksFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getTasksFolder();
		}

		return null;
	}

	private static MailAddressCollection toMailAddresses(ArrayOfRecipientsType emailAddresses, String defaultName) {
		return toMailAddressList(emailAddresses == null ? null : emailAddresses.getMailbox(), defaultName);
	}

	private static MailAddressCollection toMailAddresses(EmailAddressType emailAddress, String defaultName) {
		if (emailAddress == null) return toMailAddressList((java.util.List<EmailAddressType>) null, defaultName);
		java.util.List<EmailAddressType> emails = new java.util.ArrayList<EmailAddressType>();
		emails.add(emailAddress);
		return toMailAddressList(emails, defaultName);
	}

	private static MailAddressCollection toMailAddressList(java.util.List<EmailAddressType> emails, String defaultName) {
		MailAddressCollection mailAddresses = new MailAddressCollection();
		if (emails == null || emails.size() == 0) {
			if (defaultName != null) {
				mailAddresses.addMailAddress(new MailAddress(ByteArrayStrings.decodeString(new byte[0]), defaultName, true));
			}
		} else {
			for (EmailAddressType emailAddress : emails) {
				mailAddresses.addMailAddress(new MailAddress(emailAddress.getEmailAddress(), emailAddress.getName(), true));
			}
		}

		return mailAddresses;
	}

	private ExchangeItemInfo toItemInfo(ItemType item, Iterable<PropertyDescriptor> propertyDescriptors) {
		ExchangeItemInfo itemInfo = new ExchangeItemInfo();

		if (item.getInternetMessageHeaders() != null) {
			for (InternetHeaderType header : item.getInternetMessageHeaders().getInternetMessageHeader()) {
				if (StringUtil.equalsOptions(ByteArrayStrings.decodeString(new byte[] {}), header.getHeaderName(),
						(short) 3)) {
					itemInfo.message.setSubject(header.getValue());
				}
			}
		}

		if (StringExtensions.isNullOrEmpty(itemInfo.message.getSubject())) itemInfo.message.setSubject(item.getSubject());

		MessageType message = null;
		PostItemType post = null;
		if (item instanceof MessageType) message = (MessageType) item;
		if (item instanceof PostItemType) post = (PostItemType) item;

		itemInfo.setId(Operators.is(item, TaskType.class) ?
		getItemIdErrorMessage(item.getItemId()) :
		item.getItemId().getId());
		itemInfo.setChangeKey(item.getItemId().getChangeKey());
		itemInfo.setHasAttachments((item.isHasAttachments() != null && item.isHasAttachments()));
		itemInfo.setSize(item.getSize() != null ? item.getSize() : 0);
		itemInfo.setLastModifiedTime(item.getLastModifiedTime() != null ? ExchangeHelper.toDateTime(item.getLastModifiedTime()) : DateTime.MinValue.Clone());

		if (Operators.is(item, TaskType.class)) itemInfo.setItemKind(4);
		else if (Operators.is(item, CalendarItemType.class))
			itemInfo.setItemKind(2);
		else if (Operators.is(item, MessageType.class)) itemInfo.setItemKind(1);
		else if (Operators.is(item, PostItemType.class))
			itemInfo.setItemKind(5);
		else itemInfo.setItemKind(0);

		if (message != null) {
			if (message.getFrom() != null && message.getFrom() != null && message.getFrom().getMailbox() != null)
				itemInfo.message.setFrom(new MailAddress(message.getFrom().getMailbox().getEmailAddress(),
						message.getFrom().getMailbox().getName(), true));

			if (message.getCcRecipients() != null)
				itemInfo.message.setCc(toMailAddresses(message.getCcRecipients(), message.getDisplayCc()));

			if (message.getBccRecipients() != null)
				itemInfo.message.setBcc(toMailAddresses(message.getBccRecipients(), null));

			if (message.getToRecipients() != null)
				itemInfo.message.setTo(toMailAddresses(message.getToRecipients(), message.getDisplayTo()));

			if (message.getSender() != null && message.getSender().getMailbox() != null)
				itemInfo.message.setSender(MailAddress.to_MailAddress(toMailAddresses(message.getSender().getMailbox(), null)));

			itemInfo.message.setDate(message.getDateTimeSent() != null ? ExchangeHelper.toDateTime(message.getDateTimeSent()) : DateTime.MinValue.Clone());
			itemInfo.setReceivedDate(message.getDateTimeReceived() != null ? ExchangeHelper.toDateTime(message.getDateTimeReceived()) : DateTime.MinValue.Clone());

			if (message.getInternetMessageId() != null) itemInfo.message.setMessageId(message.getInternetMessageId());

			if (message.isIsRead() != null) itemInfo.setRead(message.isIsRead());

			if (message.isIsSubmitted() != null) itemInfo.setSubmitted(message.isIsSubmitted());

			if (message.isIsDraft() != null) itemInfo.setDraft(message.isIsDraft());

			if (message.isIsFromMe() != null) itemInfo.setFromMe(message.isIsFromMe());

			if (message.isIsResend() != null) itemInfo.setResend(message.isIsResend());

			if (message.isIsUnmodified() != null) itemInfo.setUnmodified(message.isIsUnmodified());
		} else if (post != null) {
			if (post.getFrom() != null && post.getFrom().getMailbox() != null)
				itemInfo.message.setFrom(new MailAddress(post.getFrom().getMailbox().getEmailAddress(),
						post.getFrom().getMailbox().getName(), true));

			if (post.getDisplayCc() != null) itemInfo.message.setCc(toMailAddressList(null, post.getDisplayCc()));

			if (post.getDisplayTo() != null) itemInfo.message.setTo(toMailAddressList(null, post.getDisplayTo()));

			if (post.getDateTimeSent() != null) itemInfo.message.setDate(ExchangeHelper.toDateTime(post.getDateTimeSent()));

			if (post.getInternetMessageId() != null) itemInfo.message.setMessageId(post.getInternetMessageId());

			if (post.isIsRead() != null) itemInfo.setRead(post.isIsRead());

			if (post.isIsSubmitted() != null) itemInfo.setSubmitted(post.isIsSubmitted());

			if (post.isIsDraft() != null) itemInfo.setDraft(post.isIsDraft());

			if (post.isIsFromMe() != null) itemInfo.setFromMe(post.isIsFromMe());

			if (post.isIsResend() != null) itemInfo.setResend(post.isIsResend());

			if (post.isIsUnmodified() != null) itemInfo.setUnmodified(post.isIsUnmodified());
		}

		if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0) {
			for (ExtendedPropertyType extendedProperty : item.getExtendedProperty()) {
				PropertyDescriptor itemPropertyDescriptor = toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
				Object value = convertValue(itemPropertyDescriptor, extendedProperty.getValue());
				itemInfo.getProperties().addItem(itemPropertyDescriptor, value);
			}
		}

		if (item.getAttachments() != null &&
				item.getAttachments().getItemAttachmentOrFileAttachment().size() > 0) {
			for (AttachmentType attachment : item.getAttachments().getItemAttachmentOrFileAttachment()) {
				ExchangeAttachmentInfo[] attachmentInfo1 = {null};
				boolean filled = fillAttachmentInfo(attachment, attachmentInfo1);
				ExchangeAttachmentInfo attachmentInfo = attachmentInfo1[0];
				if (filled)
					itemInfo.getAttachments().addItem(attachmentInfo);
			}
		}

		return itemInfo;
	}
}
