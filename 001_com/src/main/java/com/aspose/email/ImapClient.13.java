package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Represents a client for IMAP protocol. ImapClient
 * implements the IMAP protocol for accessing and managing messages in mail folders.
 */
public final class ImapClient extends CredentialsByHostClient {
    /**
     * Asynchronously moves the specified message from source folder to
     * destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, callback, state);
    }
    
    /**
     * Moves the specified message from source folder to destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(sourceFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapSelectCommand(session[0], sourceFolder, destinationFolder).beginExecute(callback, state);
        } else {
            CopyMessagesTask task = new CopyMessagesTask(this, session, sourceFolder, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    /**
     * Asynchronously moves the specified message from source folder to
     * destination folder.
     * 
     * @param messageIndex Index of the message.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (messageIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapUidSetCommand(session[0], messageIndex, destinationFolder).beginExecute(callback, state);
        } else {
            MoveMessageTask task = new MoveMessageTask(this, session, messageIndex, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    /**
     * Moves the specified message from source folder to destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, callback, state);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, callback, state);
    }
    
    /**
     * Finishes asynchronous operation for message move operation.
     * 
     * @param asyncResult The asynchronous result.
     * @return uid for the moved message
     */
    public final String endMoveMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, ImapSelectCommand.class)) {
            ImapSelectCommand command = (ImapSelectCommand) asyncResult;
            command.complete();
            return command.getResult();
        }
        
        if (TypeCasts.isInstance(asyncResult, ImapUidSetCommand.class)) {
            ImapUidSetCommand command = (ImapUidSetCommand) asyncResult;
            command.complete();
            return command.getResult();
        }
        
        if (TypeCasts.isInstance(asyncResult, DelegateResult.class)) {
            DelegateResult result = (DelegateResult) asyncResult;
            result.complete();
            return (String) result.getResult();
        }
        
        throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
    }
    
    /**
     * Moves the specified message from source folder to destination
     * folder.
     * 
     * @param messageIndex Index of the message.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox
     * @return uid for the moved message
     */
    public final String moveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(connection, messageIndex, destinationFolder, expunge, null, null));
    }
    
    /**
     * Moves the specified message from source folder to destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return uid for the moved message
     */
    public final String moveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, null, null));
    }
    
    public final String moveMessage(int messageIndex, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(null, messageIndex, destinationFolder, expunge, null, null));
    }
    
    public final String moveMessage(String sourceFolder, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(null, sourceFolder, destinationFolder, expunge, null, null));
    }
    
    public final String moveMessage(IConnection connection, int messageIndex, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(connection, messageIndex, destinationFolder, false, null, null));
    }
    
    public final String moveMessage(IConnection connection, String sourceFolder, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(connection, sourceFolder, destinationFolder, false, null, null));
    }
    
    public final String moveMessage(int messageIndex, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(null, messageIndex, destinationFolder, false, null, null));
    }
    
    public final String moveMessage(String sourceFolder, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(null, sourceFolder, destinationFolder, false, null, null));
    }
    
    /**
     * Asynchronously moves range of messages from source folder to destination
     * folder.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, callback, state);
    }
    
    /**
     * Asynchronously moves the specified range of messages from source folder to
     * destination folder.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param destinationFolder Destination folder.
     * @param expunge Permanently remove messages from the selected mailbox
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (endIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapUidSetCommand(session[0], startIndex, endIndex, destinationFolder).beginExecute(callback, state);
        } else {
            MoveMessagesRangeTask task = new MoveMessagesRangeTask(this, session, startIndex, endIndex, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, callback, state);
    }
    
    /**
     * Asynchronously moves the list of the messages to the destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param messagesUidList Unique ids of the messages.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback, Object state) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, callback, state);
    }
    
    /**
     * Asynchronously moves the list of the messages to the destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param messagesUidList Unique ids of the messages.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(sourceFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messagesUidList)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapSelectCommand(session[0], sourceFolder, destinationFolder, messagesUidList).beginExecute(callback, state);
        } else {
            CopyMessagesToFolderTask task = new CopyMessagesToFolderTask(this, session, sourceFolder, destinationFolder, messagesUidList, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, callback, state);
    }
    
    /**
     * Asynchronously moves messages specified by sequences to the
     * destination folder.
     * 
     * @param sequences List of seqence indexes to move.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, callback, state);
    }
    
    /**
     * Asynchronously moves messages specified by sequences to the
     * destination folder.
     * 
     * @param sequences List of seqence indexes to move.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (sequences == null) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapUidSetCommand(session[0], sequences, destinationFolder).beginExecute(callback, state);
        } else {
            DeleteMessagesTask task = new DeleteMessagesTask(this, session, sequences, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, callback, state);
    }
    
    /**
     * Asynchronously moves messages specified by unique identifiers to the
     * destination folder.
     * 
     * @param uids unique identifiers of messages to move.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, callback, state);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, callback, state);
    }
    
    /**
     * Asynchronously moves messages specified by unique identifiers to the
     * destination folder.
     * 
     * @param uids unique identifiers of messages to move.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (uids == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().isUidEnabled() != null && session[0].getSettings().isUidEnabled()) {
            return new ImapSelectCommand(session[0], uids, destinationFolder).beginExecute(callback, state);
        } else {
            SetMessageFlagsTask task = new SetMessageFlagsTask(this, session, uids, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, null, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, callback, null);
    }
    
    public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, callback, state);
    }
}
