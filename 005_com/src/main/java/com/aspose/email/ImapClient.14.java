package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

public final class ImapClient extends CredentialsByHostClient
 
{
         /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param uniqueIds The message UIDs.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessagesByUids(Iterable<String> uniqueIds, String targetMailbox, boolean expunge)
        {
                return beginMoveMessagesByUids((IConnection) null , uniqueIds, targetMailbox, expunge, null, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param uniqueIds The message UIDs.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessagesByUids(Iterable<String> uniqueIds, String targetMailbox, boolean expunge, AsyncCallback callback)
        {
                return beginMoveMessagesByUids((IConnection) null, uniqueIds, targetMailbox, expunge, callback, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param uniqueIds The message UIDs.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessagesByUids(Iterable<String> uniqueIds, String targetMailbox, boolean expunge, AsyncCallback callback, Object state)
        {
                return beginMoveMessagesByUids((IConnection) null, uniqueIds, targetMailbox, expunge, callback, state);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox. 
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox)
        {
                return beginMoveMessages(connection, messages, targetMailbox , false, null, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox, AsyncCallback callback)
        {
                return beginMoveMessages(connection, messages, targetMailbox, false, callback, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox, AsyncCallback callback, Object state)
        {
                return beginMoveMessages(connection, messages, targetMailbox, false, callback, state);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox, false, null, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox, AsyncCallback callback)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox, false, callback, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox, AsyncCallback callback, Object state)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox, false, callback, state);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox , boolean expunge)
        {
                return beginMoveMessages(connection, messages, targetMailbox , expunge, null, null);
        }
        
 
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox , boolean expunge, AsyncCallback callback)
        {
                return beginMoveMessages(connection, messages, targetMailbox , expunge, callback, null);
        }
              
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox , boolean expunge, AsyncCallback callback, Object state)
        {
                                                 
                if (messages == null)
                throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
                                 
                java.util.List<String> uids = new java.util.ArrayList<String>();
                for (ImapMessageInfo info : messages)
                {
                	uids.add(info.getUniqueId());
                }                
                
                if (StringHelper.isNullOrEmpty(targetMailbox))
                        throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
                                                        
                ImapSession [] session = new ImapSession[] { (ImapSession)getSession().forConnection(connection) } ;
                
                if (session[0].getSettings().isEnabled() != null && session[0].getSettings().isEnabled())
                { 
                        ImapFetchCommand command = new ImapFetchCommand(session[0], uids, targetMailbox);
	                return command.begin(callback, state);
                }

                MoveMessagesAction action = new MoveMessagesAction(this , session, uids, targetMailbox, expunge);
                    ImapAsyncOperation asyncOperation = new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), session[0], action);
                    return asyncOperation.begin(callback, state);	
        }
                                         
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox, boolean expunge)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox , expunge, null, null);
        }
        
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox, boolean expunge, AsyncCallback callback)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox , expunge, callback, null);
        }
              
        /**
         * Begins asynchronous moving of several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox , boolean expunge, AsyncCallback callback, Object state)
        {
                return beginMoveMessages((IConnection) null, messages, targetMailbox , expunge, callback, state);
        }
                
        /**
         * Ends asynchronous moving of several selected messages.
         * 
         * @param asyncResult IAsyncResult object that represents asynchronous operation.
         * @return Result of the move operation.
         */
        public String endMoveMessages(IAsyncResult asyncResult)
        {
                        Object Result = null;
                        if(ArrayHelper.isInstanceOf(asyncResult,ImapFetchCommand.class))
                        {
                        	ImapFetchCommand command = (ImapFetchCommand)asyncResult;
                                command.complete();
                                Result = command.getResult();
                        }
                        else
                        {
	                        if (ArrayHelper.isInstanceOf(asyncResult,MoveMessagesBySequencesAsyncResult.class))
	                        {
	                                MoveMessagesBySequencesAsyncResult mmrgsar = (MoveMessagesBySequencesAsyncResult)asyncResult ;
	                                mmrgsar.complete() ;
	                                Result = mmrgsar.getResult() ;
	                        }
	                        else 
	                        {
	                                if (ArrayHelper.isInstanceOf(asyncResult,ImapAsyncOperation.class))
	                                {
	                                        ImapAsyncOperation imapAsyncOperation = (ImapAsyncOperation)asyncResult;
	                                        imapAsyncOperation.complete();
	                                        Result = (String)imapAsyncOperation.getValue();   
	                                }
	                                else
	                                {
	                                	throw new AsposeArgumentException(CipherStrings.decode(""));
	                                }                                
	                        }
                        }
                        return (String)Result;
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param connection The connection object.
         * @param startIndex The start index of messages.
         * @param endIndex The end index of messages.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */

        public void moveMessages(IConnection connection, int startIndex, int endIndex, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages(connection, startIndex, endIndex, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param startIndex The start index of messages.
         * @param endIndex The end index of messages.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessages(int startIndex, int endIndex, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages((IConnection) null, startIndex, endIndex, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param connection The connection object.
         * @param startIndex The start index of messages.
         * @param endIndex The end index of messages.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(IConnection connection, int startIndex, int endIndex, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages(connection, startIndex, endIndex, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param startIndex The start index of messages.
         * @param endIndex The end index of messages.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(int startIndex, int endIndex, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages(null, startIndex, endIndex, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param connection The connection object.
         * @param startUniqueId The start unique id of messages.
         * @param endUniqueId The end unique id of messages.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessages(IConnection connection, String startUniqueId, String endUniqueId, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages(connection, startUniqueId, endUniqueId, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param startUniqueId The start unique id of messages.
         * @param endUniqueId The end unique id of messages.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessages(String startUniqueId, String endUniqueId, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages((IConnection) null, startUniqueId, endUniqueId, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param connection The connection object.
         * @param startUniqueId The start unique id of messages.
         * @param endUniqueId The end unique id of messages.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(IConnection connection, String startUniqueId, String endUniqueId, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages(connection, startUniqueId, endUniqueId, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several defined messages.
         * 
         * @param startUniqueId The start unique id of messages.
         * @param endUniqueId The end unique id of messages.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(String startUniqueId, String endUniqueId, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages((IConnection) null, startUniqueId, endUniqueId, targetMailbox, false, null, null));
        }
                        

        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param messageNumbers A list with the message sequence numbers to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessagesBySequences(IConnection connection, Iterable<Integer> messageNumbers, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessagesBySequences(connection, messageNumbers, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param messageNumbers A list with the message sequence numbers to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessagesBySequences(Iterable<Integer> messageNumbers, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessagesBySequences((IConnection) null, messageNumbers, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param messageNumbers A list with the message sequence numbers to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessagesBySequences(IConnection connection, Iterable<Integer> messageNumbers, String targetMailbox)
        {
                endMoveMessages(beginMoveMessagesBySequences(connection, messageNumbers, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param messageNumbers A list with the message sequence numbers to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessagesBySequences(Iterable<Integer> messageNumbers, String targetMailbox)
        {
                endMoveMessages(beginMoveMessagesBySequences((IConnection) null, messageNumbers, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessagesByUids(connection, uids, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param uids A list with the message UIDs to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessagesByUids(Iterable<String> uids, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String targetMailbox)
        {
                endMoveMessages(beginMoveMessagesByUids(connection, uids, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param uids A list with the message UIDs to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessagesByUids(Iterable<String> uids, String targetMailbox)
        {
                endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages( connection, messages, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         * @param expunge True if messages should be permanently deleted; false if messages should be marked as deleted. The default is false.
         */
        public void moveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox, boolean expunge)
        {
                endMoveMessages(beginMoveMessages((IConnection) null, messages, targetMailbox, expunge, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param connection The connection object.
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages( connection, messages, targetMailbox, false, null, null));
        }
        
        /**
         * Moves several selected messages.
         * 
         * @param messages The messages to move.
         * @param targetMailbox The target mailbox.
         */
        public void moveMessages(Iterable<ImapMessageInfo> messages, String targetMailbox)
        {
                endMoveMessages(beginMoveMessages((IConnection) null, messages, targetMailbox, false, null, null));
        }

        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param connection The connection object.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop(IConnection connection)
        {
                return beginNoop(connection, null, null);
        }
        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param connection The connection object.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback)
        {
                return beginNoop(connection, callback, null);
        }
        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param connection The connection object.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback, Object state)
        {
                ImapSession session = (ImapSession)getSession().forConnection(connection);
                NoopAsyncResult result = new NoopAsyncResult(session);
                return result.begin(callback, state);
        }
        
        /**
         * Sends a command to the mail server which requests a response, averting session timeout.
         * 
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop()
        {
                return beginNoop((IConnection) null, null, null);
        }
        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop(AsyncCallback callback)
        {
                return beginNoop(callback, null);
        }

        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginNoop(AsyncCallback callback, Object state)
        {
                ImapSession session = (ImapSession)getSession().getDefault();
                NoopAsyncResult result = new NoopAsyncResult(session);
                return result.begin(callback, state);
        }
                                 
        /**
         * Ends an asynchronous noop operation.
         * 
         * @param asyncResult IAsyncResult object that represents asynchronous operation.
         */
        public void endNoop(IAsyncResult asyncResult)
        {
                NoopAsyncResult result = (NoopAsyncResult)asyncResult;
                result.complete();
        }
                        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param connection The connection object.
         */
        public void noop(IConnection connection)
        {
                endNoop(beginNoop(connection, null, null));
        }
        
        /**
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         */
        @Override
        public void noop()
        { 
                endNoop(beginNoop((IConnection) null, null, null));
        } 
                
        /*
         * Sends a command to the mail server requesting it to respond, averting session timeout.
         * 
         * @param protocol The base protocol.
         */
        @Override
        void configure(ImapProtocolBase protocol)
        {
        	new NoopAsyncResult((ImapSession)protocol).execute();
        }
                               
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags(connection, messages, flags, unchangedSince, null, null);
        }

        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlags(connection, messages, flags, unchangedSince, callback, null);
        }
        

        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                                                                        
                List<String> uids = new List<String>();
                 
                for (ImapMessageInfo message : messages)
                        uids.addItem(message.getUniqueId());
                                 
                ImapSession session = (ImapSession)getSession().forConnection(connection);               
                return startChangeMessageFlagsByUids(session, uids, flags, 1, unchangedSince, callback, state);
        }
        

        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, unchangedSince, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, unchangedSince, callback, state);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlags(connection, messages, flags, 0, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlags(connection, messages, flags, 0, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param connection The connection object.
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlags(connection, messages, flags, 0, callback, state);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, 0, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, 0, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags. 
         * 
         * @param messages A list of messages from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlags((IConnection) null, messages, flags, 0, callback, state);
        }
                        

        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlagsByUids(connection, uids, flags, unchangedSince, null, null);
        }

        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsByUids(connection, uids, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {                
                ImapSession session = (ImapSession)getSession().forConnection(connection);
                return startChangeMessageFlagsByUids(session, uids, flags, 1, unchangedSince, callback, state);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlagsBySequences(connection, messageNumbers, flags, unchangedSince, null, null);
        }


        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsBySequences(connection, messageNumbers, flags, unchangedSince, callback, null);
        }
        

        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                ImapSession session = (ImapSession)getSession().forConnection(connection);
                return startChangeMessageFlagsBySequences(session, messageNumbers, flags, 1, unchangedSince, callback, state);
        }


        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, unchangedSince, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, unchangedSince, callback, state);
        }
                
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, unchangedSince, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, unchangedSince, callback, state);
        }
        
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlagsByUids(connection, uids, flags, 0, null, null);
        }
                       
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsByUids(connection, uids, flags, 0, callback, null);
        }

        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param connection The connection object.
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsByUids(connection, uids, flags, 0, callback, state);
        }
        
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlagsBySequences(connection, messageNumbers, flags, 0, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsBySequences(connection, messageNumbers, flags, 0, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param connection The connection object.
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsBySequences(connection, messageNumbers, flags, 0, callback, state);
        }
        
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by UID messages. 
         * 
         * @param uids A list with the message UIDs from whom to remove flags.
         * @param flags Flags to remove from the messages.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0, callback, state);
        }
           
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, 0, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags, AsyncCallback callback)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, 0, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from selected by sequence messages. 
         * 
         * @param messageNumbers A list of message sequence numbers from whom to remove flags.
         * @param flags Flags.
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> messageNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlagsBySequences((IConnection) null, messageNumbers, flags, 0, callback, state);
        }
                
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param connection The connection object.
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags(connection, startUniqueId, endUniqueId, flags, unchangedSince, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param connection The connection object.
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlags(connection, startUniqueId, endUniqueId, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param connection The connection object.
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                ImapSession session = (ImapSession)getSession().forConnection(connection);
                return startChangeMessageFlagsByUidRange(session, startUniqueId, endUniqueId, flags, 1, unchangedSince, callback, state);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startIndex The start sequence number of the message.
         * @param endIndex The end sequence number of the message.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags(connection, startIndex, endIndex, flags, unchangedSince, null, null);
        }

        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startIndex The start sequence number of the message.
         * @param endIndex The end sequence number of the message.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlags(connection, startIndex, endIndex, flags, unchangedSince, callback, null);
        }
        

        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startIndex The start sequence number of the message.
         * @param endIndex The end sequence number of the message.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                ImapSession session = (ImapSession)getSession().forConnection(connection);
                return startChangeMessageFlagsBySequenceRange(session, startIndex, endIndex, flags, 1, unchangedSince, callback, state);
        }


        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags((IConnection) null, startUniqueId, endUniqueId, flags, unchangedSince, null, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback)
        {
                return beginRemoveMessageFlags((IConnection) null, startUniqueId, endUniqueId, flags, unchangedSince, callback, null);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startUniqueId The start unique id of the messages.
         * @param endUniqueId The end unique id of the messages.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @param callback Asynchronous callback.
         * @param state Object that represents the state of the asynchronous operation.
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(String startUniqueId, String endUniqueId, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state)
        {
                return beginRemoveMessageFlags((IConnection) null, startUniqueId, endUniqueId, flags, unchangedSince, callback, state);
        }
        
        /**
         * Begins asynchronous removing of one or multiple message flags from specified range of the messages. 
         * 
         * @param startIndex The start sequence number of the message.
         * @param endIndex The end sequence number of the message.
         * @param flags Flags to remove from the messages.
         * @param unchangedSince The unchangedsince keyword, as defined in http://www.ietf.org/rfc/rfc4551.txt
         * @return IAsyncResult object that represents asynchronous operation.
         */
        public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince)
        {
                return beginRemoveMessageFlags((IConnection) null, startIndex, endIndex, flags, unchangedSince, null, null);
        }
}
