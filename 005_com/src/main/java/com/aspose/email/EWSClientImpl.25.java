package com.aspose.email;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactsFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserIdType;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EWSClientImpl extends EWSClient implements IEWSClient {
    protected String serverUrl;
    Object syncLock = new Object();
    private ThreadContext pollingTask;
    protected String subscriptionId;
    protected String watermark;
    private ExchangeServiceBinding requestFactory;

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
        GetFolderResponseType response = getServiceBinding().getFolder(request);
        if (XmlDateConverter.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                    new Object[]{ArrayHelper.enumToString(XmlDateConverter.getResponseMessage(response, 0).getResponseCode()),
                    XmlDateConverter.getResponseMessage(response, 0).getMessageText()}));
        }
        FolderInfoResponseMessageType responseMessage = (FolderInfoResponseMessageType) XmlDateConverter.getResponseMessage(response, 0);
        if (responseMessage.getFolders() != null && responseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() != 0) {
            BaseFolderType folder = responseMessage.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0);
            if (!ArrayHelper.isInstanceOf(folder, FolderType.class)
                    && !ArrayHelper.isInstanceOf(folder, ContactsFolderType.class)) {
                if (ArrayHelper.isInstanceOf(folder, CalendarFolderType.class)) {
                    CalendarPermissionSetType calendarPermissionSet = ArrayHelper.castTo(folder,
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
                if (ArrayHelper.isInstanceOf(folder, FolderType.class)) {
                    permissionSet = ArrayHelper.castTo(folder, FolderType.class).getPermissionSet();
                }
                if (permissionSet == null && ArrayHelper.isInstanceOf(folder, ContactsFolderType.class)) {
                    permissionSet = ArrayHelper.castTo(folder, ContactsFolderType.class).getPermissionSet();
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

    @Override
    protected void dispose(boolean disposing) {

        stopPolling();
        super.dispose(disposing);
    }

    private String encodeToHex(String guid) {
        byte[] hex = CodePage.getAscii().getBytes(guid);
        TextBuilder builder = new TextBuilder();
        for (byte b : hex) {
           builder.appendString(ByteFormatter.format(b, ByteArrayStrings.decodeString(new byte[]{}))); 
        }

        String id = ByteArrayStrings.decodeString(new byte[]{});

        return decodeFromHex(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{id, builder.toString()}));
    }

    private String decodeFromHex(String guid) {
        byte[] hex = new byte[(guid.length()) / 2];
        for (int i = 0; i < (guid.length()) / 2; i++) {
            hex[i] = ByteFormatter.parse(StringHelper.substring(guid, i * 2, 2), 0x200);
        }

        return Convert.toBase64String(hex);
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

        if (ArrayHelper.isInstanceOf(baseFolder, FolderType.class)) {
            FolderType folder = (FolderType) baseFolder;
            folderInfo.setUnreadCount(folder.getUnreadCount() != null ? folder.getUnreadCount().intValue() : -1);
        }

        return folderInfo;

    }

    @Override
    public void updateSubscription() {
        resetSubscription();

        requestFactory = new ExchangeServiceBinding();
        requestFactory.setCredentials(getCredentials());
        requestFactory.setMailboxUri(getMailboxUri());
        requestFactory.setTimeout(getTimeout());
        requestFactory.setRequestServerVersion(buildRequestServerVersion(getServerVersion()));
        if (getProxy() != null) {
            requestFactory.setProxy(getProxy());
        }
        requestFactory.setImpersonation(getImpersonation());

        // Well-known folder ids mapped to a numeric folder kind
        Dictionary watchList = new Dictionary<>();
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
        SubscribeResponseMessageType responseMessage = ArrayHelper.castTo(XmlDateConverter.getResponseMessage(response, 0), SubscribeResponseMessageType.class);
        if (responseMessage.getResponseClass() == ResponseClassType.ERROR)
        {
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumToString(XmlDateConverter.getResponseMessage(response, 0).getResponseCode()), XmlDateConverter.getResponseMessage(response, 0).getMessageText()}));
        }

        subscriptionId = responseMessage.getSubscriptionId();
        watermark = responseMessage.getWatermark();

        synchronized (syncLock) {
            pollingTask = new ThreadContext(new SubscriptionPoller(this));
            pollingTask.setEnabled(true);
            pollingTask.start(watchList);
        }
        
    }
}
