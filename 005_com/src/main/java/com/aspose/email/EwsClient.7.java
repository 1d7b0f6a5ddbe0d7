/*
 * Applies Exchange Web Services conversation actions to all items of one conversation: setting
 * their read state, copying them, moving them, or moving them to the deleted items folder. Each
 * method follows the same path. It rejects an empty conversation id and refuses servers whose
 * reported version falls in the checked range. It then builds a request holding a single action,
 * optionally scopes it to a context folder, and sends it through buildRequestContext. Only the
 * first response message is inspected: an absent or empty message list ends the call quietly, and
 * a first message that is not a success becomes an ExchangeException carrying its code and text.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.exceptions.ArgumentException;

/*<summary>
            Exchange Web Services client. It builds the requests, calls the web methods
            and processes the responses received from the server.
        </summary>*/
class EwsClient extends EWSClientImpl implements IEWSClient
{        
        /*<summary>
             Set the Read status of the items in a conversation.        
        </summary>*/
        @Override
        public void setConversationReadState(String conversationId, String contextFolderId, boolean isRead)
        {
            //validate the input data
            if (StringHelper.isNullOrEmpty(conversationId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
            
            // The check runs only when the server version and both of its parts are known; a null
            // at any step skips it and the request is sent. It throws when the major number is at
            // most 14 and the minor number is below 1, so 14.0 is refused while 14.1 and 15.0
            // pass.
            if( getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion()!= null && getServerVersion().getMinorVersion() < 1)
            {
                  // The server's version text is formatted into the message, so the caller can see
                  // which server refused the action.
                  throw new ExchangeException(StringHelper.format(FormatStrings.getFormat(""),new Object[]{ getVersionInfo()}));
            }

            //Construct the request
            ApplyConversationActionType request = new ApplyConversationActionType();
            // The container must exist before the getter below reads it to add the action.
            request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
            //Set the action as "SetReadState"
            ConversationActionType action = new ConversationActionType();
            // The action is added before its fields are filled in. The list holds the same object
            // reference, so the setters that follow still shape what is sent.
            request.getConversationActions().getConversationAction().add(action);
            action.setAction(ConversationActionTypeType.SET_READ_STATE);

            //Set the target conversation
            action.setConversationId(new ItemIdType());
            // The id is passed through as given; only null and empty values were rejected above.
            action.getConversationId().setId(conversationId);

            //Set the context FolderId
            if( ! StringHelper.isNullOrEmpty(contextFolderId))
            {
                // A context folder is attached only for a non-empty id; otherwise the action
                // carries no context folder element and the server applies its own scope.
                action.setContextFolderId(new TargetFolderIdType());
                // parseFolderId turns the string into either a regular folder id or a
                // distinguished folder id, and the checks below copy it into the matching slot of
                // the target.
                BaseFolderIdType baseFolder = this.parseFolderId(contextFolderId);
                if (baseFolder instanceof FolderIdType)
                    action.getContextFolderId().setFolderId((FolderIdType)baseFolder);
                // If the parsed value matches neither type, the context folder element is attached
                // but left without an id.
                if (baseFolder instanceof DistinguishedFolderIdType)
                    action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)baseFolder);
            }
            
            //set the IsRead flag
            action.setIsRead(isRead);
            
            // The call is made through a fresh request context. No exception is caught here, so
            // transport or service errors raised by that call reach the caller unchanged.
            ApplyConversationActionResponseType response = this.buildRequestContext().applyConversationAction(request);
            //Process the response object
            if(response.getResponseMessages() == null ||
            	response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            {
                // A response with no messages is treated as success, and the method returns
                // without confirming that the read state changed.
                return;
            }
            
            // Only the first message is checked because the request carried one action. Any class
            // other than SUCCESS, such as a warning or an error, throws with the response code
            // turned into text alongside the server's message.
            if(VersionChecks.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            {
                //Report the response code and message
                throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}),new Object[]{ ArrayHelper.codeToString(VersionChecks.getResponseMessage(response, 0).getResponseCode()),VersionChecks.getResponseMessage(response, 0).getMessageText()}));
            }
        }

        /*<summary>
             Copy items from a conversation.        
        </summary>*/
        @Override
        public void copyConversationItems(String conversationId, String contextFolderId, String destinationFolderId)
        {
            //validate the input data
            if (StringHelper.isNullOrEmpty(conversationId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
            
            // Copy needs a destination as well as a conversation, so an empty destination fails
            // before the version check or any server call.
            if (StringHelper.isNullOrEmpty(destinationFolderId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
            //Check the version
           
            if( getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion()!= null && getServerVersion().getMinorVersion() < 1)
            {
                  // This is the same version gate as for the read-state call; only the catalog
                  // supplying the message text differs.
                  throw new ExchangeException(StringHelper.format(StringMessageCatalog.getMessage(""),new Object[]{ getVersionInfo()}));
            }

            //Construct the request
            ApplyConversationActionType request = new ApplyConversationActionType();
            // The container is created first for the same reason as in the read-state call: the
            // getter on the next add depends on it.
            request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
            //Set the action as "Copy"
            ConversationActionType action = new ConversationActionType();
            request.getConversationActions().getConversationAction().add(action);
            // The copy request is built like the read-state one, but it carries a destination
            // folder instead of the IsRead flag.
            action.setAction(ConversationActionTypeType.COPY);

            //Set the target conversation
            action.setConversationId(new ItemIdType());
            action.getConversationId().setId(conversationId);

            //Set the context FolderId
            if( ! StringHelper.isNullOrEmpty(contextFolderId))
            {
                // The context folder is optional here too and narrows which of the conversation's
                // items are copied from.
                action.setContextFolderId(new TargetFolderIdType());
                BaseFolderIdType baseFolder = this.parseFolderId(contextFolderId);
                if (baseFolder instanceof FolderIdType)
                    action.getContextFolderId().setFolderId((FolderIdType)baseFolder);
                if (baseFolder instanceof DistinguishedFolderIdType)
                    action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)baseFolder);
            }
            
            //Set the destination Folder Id
            action.setDestinationFolderId(new TargetFolderIdType());
            // The destination is parsed the same way as the context folder. It is always set,
            // because the guard at the top guarantees a non-empty value.
            BaseFolderIdType destinationBaseFolder = this.parseFolderId(destinationFolderId);
            if (destinationBaseFolder instanceof FolderIdType)
                action.getDestinationFolderId().setFolderId((FolderIdType)destinationBaseFolder);
            // As with the context folder, a parsed value of neither type leaves the destination
            // element present but empty.
            if (destinationBaseFolder instanceof DistinguishedFolderIdType)
                action.getDestinationFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)destinationBaseFolder);
            
            // The request is sent through a new request context and handled exactly as in the
            // read-state call.
            ApplyConversationActionResponseType response = this.buildRequestContext().applyConversationAction(request);
            //Process the response object
            if(response.getResponseMessages() == null ||
            	response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            {
                // An empty response list returns without error, so an unconfirmed copy is not
                // reported.
                return;
            }
            
            // The first response message decides success, and a failure surfaces as an
            // ExchangeException with the code and the text.
            if(VersionChecks.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            {			
                //Report the response code and message
                throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}),new Object[]{ ArrayHelper.codeToString(VersionChecks.getResponseMessage(response, 0).getResponseCode()),VersionChecks.getResponseMessage(response, 0).getMessageText()}));
            }
        }

        /*<summary>
             Moves items from a conversation.
        </summary>*/
        @Override
        public void moveConversationItems(String conversationId, String contextFolderId, String destinationFolderId)
        {
            //validate the input data
            if (StringHelper.isNullOrEmpty(conversationId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
            
            // Move, like copy, requires a destination, and an empty one is rejected before any
            // network work.
            if (StringHelper.isNullOrEmpty(destinationFolderId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
           
            // A server version of 14.0 or lower with a zero minor number is refused; unknown
            // versions pass through.
            if( getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion()!= null && getServerVersion().getMinorVersion() < 1)
            {
                  throw new ExchangeException(StringHelper.format(ComparisonMessageCatalog.decrypt(""),new Object[]{ getVersionInfo()}));
            }

            //Construct the request
            ApplyConversationActionType request = new ApplyConversationActionType();
            request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
            //Set the action as "Move"
            ConversationActionType action = new ConversationActionType();
            request.getConversationActions().getConversationAction().add(action);
            // This action value is the only difference between the move request and the copy
            // request.
            action.setAction(ConversationActionTypeType.MOVE);

            //Set the target conversation
            action.setConversationId(new ItemIdType());
            // The conversation id becomes the Id of a new item id object; no change key is set.
            action.getConversationId().setId(conversationId);

            //Set the context FolderId
            if( ! StringHelper.isNullOrEmpty(contextFolderId))
            {
                // Without a context folder, the move is not narrowed to one source folder.
                action.setContextFolderId(new TargetFolderIdType());
                BaseFolderIdType baseFolder = this.parseFolderId(contextFolderId);
                if (baseFolder instanceof FolderIdType)
                    action.getContextFolderId().setFolderId((FolderIdType)baseFolder);
                if (baseFolder instanceof DistinguishedFolderIdType)
                    action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)baseFolder);
            }
            
            //Set the destination Folder Id
            action.setDestinationFolderId(new TargetFolderIdType());
            // The destination is resolved through parseFolderId, so both plain folder ids and
            // distinguished names are accepted.
            BaseFolderIdType destinationBaseFolder = this.parseFolderId(destinationFolderId);
            if (destinationBaseFolder instanceof FolderIdType)
                action.getDestinationFolderId().setFolderId((FolderIdType)destinationBaseFolder);
            if (destinationBaseFolder instanceof DistinguishedFolderIdType)
                action.getDestinationFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)destinationBaseFolder);
            
            // The response is processed like the copy response: the call ends quietly when no
            // messages come back.
            ApplyConversationActionResponseType response = this.buildRequestContext().applyConversationAction(request);
            //Process the response object
            if(response.getResponseMessages() == null ||
            	response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            {
                return;
            }
            
            // Only the first message is examined, and anything other than SUCCESS raises an
            // ExchangeException.
            if(VersionChecks.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            {			
                //Report the response code and message
                throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}),new Object[]{ ArrayHelper.codeToString(VersionChecks.getResponseMessage(response, 0).getResponseCode()),VersionChecks.getResponseMessage(response, 0).getMessageText()}));
            }
        }

        /*<summary>
             Moves items from a conversation to the deleted items folder.
        </summary>*/
        @Override
        public void deleteConversationItems(String conversationId, String contextFolderId )
        {
            //validate the input data
            if (StringHelper.isNullOrEmpty(conversationId))
                 throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
            
           
            // Delete needs only the conversation id. The version gate is the same as for move and
            // uses the same message catalog.
            if( getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion()!= null && getServerVersion().getMinorVersion() < 1)
            {
                  throw new ExchangeException(StringHelper.format(ComparisonMessageCatalog.decrypt(""),new Object[]{ getVersionInfo()}));
            }

            //Construct the request
            ApplyConversationActionType request = new ApplyConversationActionType();
            request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
            
            //Set the action as "Delete"
            ConversationActionType action = new ConversationActionType();
            request.getConversationActions().getConversationAction().add(action);
            // The DELETE action is paired below with a disposal type that moves the items to
            // deleted items rather than removing them outright.
            action.setAction(ConversationActionTypeType.DELETE);

            //Set the target conversation
            action.setConversationId(new ItemIdType());
            // The id is wrapped in an item id object just as for the other actions.
            action.getConversationId().setId(conversationId);

            //set the DeleteType to be "move to deleted items"
            action.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);

            //Set the context FolderId
            if( ! StringHelper.isNullOrEmpty(contextFolderId))
            {
                // A context folder, when given, limits the delete to that folder; the order
                // relative to the disposal type setting does not matter because both only set
                // fields on the action.
                action.setContextFolderId(new TargetFolderIdType());
                BaseFolderIdType baseFolder = this.parseFolderId(contextFolderId);
                if (baseFolder instanceof FolderIdType)
                    action.getContextFolderId().setFolderId((FolderIdType)baseFolder);
                if (baseFolder instanceof DistinguishedFolderIdType)
                    action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)baseFolder);
            }
            
            // The request is sent, and the response is checked with the same rules as the other
            // three actions.
            ApplyConversationActionResponseType response = this.buildRequestContext().applyConversationAction(request);
            //Process the response object
            if(response.getResponseMessages() == null ||
            	response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            {
                // Missing or empty response messages end the call without an error.
                return;
            }
            
            // A first message that is not SUCCESS throws, carrying the response code and the
            // server's message text.
            if(VersionChecks.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            {			
                //Report the response code and message
                throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}),new Object[]{ ArrayHelper.codeToString(VersionChecks.getResponseMessage(response, 0).getResponseCode()),VersionChecks.getResponseMessage(response, 0).getMessageText()}));
            }
        }

}
