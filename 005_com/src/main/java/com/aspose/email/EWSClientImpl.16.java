package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DelegateUserResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DelegatePermissionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EWSClientImpl extends EWSClient implements IEWSClient
{
    protected String serverUrl;
    protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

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
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), ArrayHelper.box(response.getResponseCode()), response.getMessageText()));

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
            throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), ArrayHelper.box(response.getResponseCode()), response.getMessageText()));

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
                throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), ArrayHelper.box(level)));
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
					ArrayHelper.box(response.getResponseCode()), response.getMessageText()));

        throwOnDelegateErrors(response.getResponseMessages().getDelegateUserResponseMessageType().toArray(new DelegateUserResponseMessageType[] {
		}),
                request.getDelegateUsers().getDelegateUser().toArray(new DelegateUserType[] {
		}));
    }


    // Collects the errors reported for single delegates and throws them together.
    private void throwOnDelegateErrors(DelegateUserResponseMessageType[] responses, com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateUserType[] requests)
    {
        com.aspose.email.internal.encoding.TextBuilder errors = new com.aspose.email.internal.encoding.TextBuilder();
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

                    errors.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
							id, ArrayHelper.box(i));
                    errors.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
							ArrayHelper.box(response.getResponseCode()),
                            response.getMessageText());
                }
            }
        }

        if (errors.getLength() > 0)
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


    // A level of -1 marks a folder whose permission is not set.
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
                throw new AsposeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), ArrayHelper.box(i)));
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

}
