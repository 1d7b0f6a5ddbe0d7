package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;

public final class ImapClient extends CredentialsByHostClient
{
    /**
     * Initiates an asynchronous operation to select a folder. Call endSelectFolder
     * to complete the operation and get information about the selected folder.
     * 
     * @param connection
     *            Connection to use.
     * @param folderName
     *            Full name of folder to select.
     * @param readOnly
     *            Selects the folder in read-only mode if true.
     * @param callback
     *            AsyncCallback delegate.
     * @param state
     *            User-defined state object.
     * @return IAsyncResult object that references the asynchronous operation.
     */
    public IAsyncResult beginSelectFolder(IConnection connection, String folderName, boolean readOnly,
                                          AsyncCallback callback, Object state)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));

      
        com.aspose.email.ImapSession[] sessions = new com.aspose.email.ImapSession[]{(ImapSession) this.getCore().getSession(connection)};
        com.aspose.email.ImapBatchFlagUpdate batchRequest;
        
        batchRequest = new com.aspose.email.ImapBatchFlagUpdate(this, sessions, folderName, readOnly);
        
        // wrap the request into an asynchronous result bound to the session
        DelegateResult asyncRes = new  DelegateResult(
                        ResourceDecoder.decodeString(new byte[]{}), 
                                    sessions[0], batchRequest);
        return asyncRes.beginInvoke(callback, state);
    }

  
    /**
     * Ends an asynchronous operation to select a folder. Blocks the caller thread
     * until the operation is completed.
     * 
     * @param asyncResult
     *            IAsyncResult object returned by beginSelectFolder().
     * @return ImapFolderInfo object that contains information about the folder
     *         that was selected.
     */
    public ImapFolderInfo endSelectFolder(IAsyncResult asyncResult)
    {
        DelegateResult result = (DelegateResult)asyncResult;
        result.endInvoke();
        com.aspose.email.ImapSession iSession = (com.aspose.email.ImapSession)result.getContext();

        return iSession.getFolderInfo();
    } 
   
      
    /**
     * Selects a folder.
     * 
     * @param session
     *            Session to use.
     * @param folderName
     *            Full name of folder to select.
     * @param bReadOnly
     *            if true - selects the specified mailbox in read-only mode,
     *            if false - select folder in read-write mode.
     */
    private void selectFolderInternal(com.aspose.email.ImapSession session, String folderName, boolean bReadOnly)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
         if (this.getAutoCommit() && session.isLoaded())
         {
         // if we previously opened some folder, we should close it
           com.aspose.email.ImapSelectCommand2 imapSelectCloseFolderCommand = new com.aspose.email.ImapSelectCommand2(session);
        	  try 
        	  {
                  imapSelectCloseFolderCommand.execute();
             } 
        	  catch (ImapException exception) 
        	  {
           }
         } 
         
         if(bReadOnly)
         {
             NamedEntry imapEntryCommand = new NamedEntry(session, folderName);
             imapEntryCommand.execute();
         }
         else
         {
           ImapFolderStatusCommand imapFolderStatusCommand = new ImapFolderStatusCommand(session, folderName);
           imapFolderStatusCommand.execute();
         }
         // search the folder and store the number of matched messages
         // as its new message count
         
         TextValueHolder searchCriteria = new TextValueHolder(ResourceDecoder.decodeString(new byte[]{}));
           com.aspose.email.ImapCommandProcessor imapSearchCommand = new com.aspose.email.ImapCommandProcessor(session, 
           new com.aspose.email.TextValueHolder[] {
             searchCriteria
           });
           
           imapSearchCommand.execute();

         session.getFolderInfo().setNewMessageCount(imapSearchCommand.getMatchedIds().size());
         
    }
   
    void selectFolderReadWrite(com.aspose.email.ImapSession session, String folderName)
    {
        // Selects the folder in read-write mode
        this.selectFolderInternal(session, folderName, false);
    } 
    
    public void selectFolder(IConnection connection, String folderName)
    {
        selectFolder(connection, folderName, false);
    } 
    
    public void selectFolder(IConnection connection, String folderName, boolean readOnly)
    {
        selectFolderInternal((ImapSession) getCore().getSession(connection), folderName, readOnly);
    } 
    
    public void selectFolder(String folderName, boolean readOnly)
    {
        selectFolder((IConnection) null, folderName, readOnly);
    } 
    
    public void selectFolder(String folderName)
    {
        selectFolder((IConnection) null, folderName, false);
    } 

    // //// Set the quota limits on the specified quota root
    
    public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit)
    {
        return beginSetQuota((IConnection) null, quotaRoot, resource, limit, null, null);
    } 
    
    public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback)
    {
        return this.beginSetQuota((IConnection) null, quotaRoot, resource, limit, callback, null);
    } 
    
    public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback,
                                      Object state)
    {
        return beginSetQuota((IConnection) null, quotaRoot, resource, limit, callback, state);
    } 
    
    public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return beginSetQuota(connection, quotaRoot, resource, limit, null, null);
    } 
    
    public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
                                      AsyncCallback callback)
    {
        return beginSetQuota(connection, quotaRoot, resource, limit, callback, null);
    } 
    
    public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
                                      AsyncCallback callback, Object state)
    {
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
        ImapFormattedCommand command = new  ImapFormattedCommand(session, quotaRoot,
                                                                                               resource, limit);
        return command.beginInvoke(callback, state);
    } 
    
    public ImapQuota[] endSetQuota(IAsyncResult asyncResult)
    {
        ImapFormattedCommand command = (ImapFormattedCommand)asyncResult;

        command.endInvoke();
        return command.getQuotas();
    } 
    
    public ImapQuota[] setQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return endSetQuota(beginSetQuota(connection, quotaRoot, resource, limit, null, null));
    } 
    
    public ImapQuota[] setQuota(String quotaRoot, String resource, int limit)
    {
        return endSetQuota(this.beginSetQuota((IConnection) null, quotaRoot, resource, limit, null, null));
    } 

    // //// Subscribe to folder
    
    public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName)
    {
        return this.beginSubscribeFolder(connection, folderName, null, null);
    } 
    
    public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName, AsyncCallback callback)
    {
        return this.beginSubscribeFolder(connection, folderName, callback, null);
    } 
    
    public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName, AsyncCallback callback,
                                             Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
         FormattedException command = new  FormattedException(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    } 
    
    public IAsyncResult beginSubscribeFolder(String folderName)
    {
        return this.beginSubscribeFolder(folderName, null, null);
    } 
    
    public IAsyncResult beginSubscribeFolder(String folderName, AsyncCallback callback)
    {
        return this.beginSubscribeFolder(folderName, callback, null);
    } 
    
    public IAsyncResult beginSubscribeFolder(String folderName, AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getDefaultSession();
         FormattedException command = new  FormattedException(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    } 
    
    public void endSubscribeFolder(IAsyncResult asyncResult)
    {
        FormattedException command = (FormattedException)asyncResult;
        command.endInvoke();
    } 
    
    public void subscribeFolder(IConnection connection, String folderName)
    {
        this.endSubscribeFolder(this.beginSubscribeFolder(connection, folderName, null, null));
    } 
    
    public void subscribeFolder(String folderName)
    {
        this.endSubscribeFolder(this.beginSubscribeFolder(folderName, null, null));
    }

    // //// Undelete (remove the deleted flag from) messages
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier, 
                                             long unchangedSinceModSeq)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             long unchangedSinceModSeq, AsyncCallback callback)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             long unchangedSinceModSeq, AsyncCallback callback, Object state)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex, 
                                             long unchangedSinceModSeq)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             long unchangedSinceModSeq, AsyncCallback callback)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             long unchangedSinceModSeq, AsyncCallback callback, Object state)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq,
                                             AsyncCallback callback)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq,
                                             AsyncCallback callback, Object state)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq,
                                             AsyncCallback callback)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq,
                                             AsyncCallback callback, Object state)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             AsyncCallback callback)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             AsyncCallback callback, Object state)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex, AsyncCallback callback)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             AsyncCallback callback, Object state)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier, AsyncCallback callback)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(String messageIdentifier, AsyncCallback callback, Object state)
    {
        return beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex, AsyncCallback callback)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    } 
    
    public IAsyncResult beginUndeleteMessage(int messageIndex, AsyncCallback callback, Object state)
    {
        return beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    } 
    
    public void endUndeleteMessage(IAsyncResult asyncResult)
    {
        this.endChangeMessageFlags(asyncResult);
    } 
    
    public void undeleteMessage(IConnection connection, int messageIndex)
    {
        endUndeleteMessage(beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    } 
    
    public void undeleteMessage(IConnection connection, String messageIdentifier)
    {
        endUndeleteMessage(beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    } 
    
    public void undeleteMessage(int messageIndex)
    {
        endUndeleteMessage(beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    } 
    
    public void undeleteMessage(String messageIdentifier)
    {
        endUndeleteMessage(beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    } 
    
    public void undeleteMessage(IConnection connection, int messageIndex, long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq,
                                                      null, null));
    } 
    
    public void undeleteMessage(IConnection connection, String messageIdentifier, 
                                long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    } 
    
    public void undeleteMessage(int messageIndex, long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginChangeFlagsBySequence((ImapSession) getCore().getDefaultSession(), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    } 
    
    public void undeleteMessage(String messageIdentifier, long unchangedSinceModSeq) 
    {
        endUndeleteMessage(beginChangeFlagsByUid((ImapSession) getCore().getDefaultSession(), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    }

    // //// Unselect the selected folder, optionally with expunge
    
    public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge)
    {
        return beginUnselectFolder(connection, expunge, null, null);
    } 
    
    public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge, AsyncCallback callback)
    {
        return beginUnselectFolder(connection, expunge, callback, null);
    } 
    
    public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge,
                                            AsyncCallback callback, Object state)
    {
        return beginUnselectFolderInternal((ImapSession) getCore().getSession(connection), expunge, callback, state);
    } 
    
    public IAsyncResult beginUnselectFolder(boolean expunge)
    {
        return beginUnselectFolder((IConnection) null, expunge, null, null);
    } 
    
    public IAsyncResult beginUnselectFolder(boolean expunge, AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection) null, expunge, callback, null);
    } 
    
    public IAsyncResult beginUnselectFolder(boolean expunge, AsyncCallback callback, Object state)
    {
        return beginUnselectFolder((IConnection) null, expunge, callback, state);
    } 
    
    public IAsyncResult beginUnselectFolder(IConnection connection)
    {
        return beginUnselectFolder(connection, false, null, null);
    } 
    
    public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback)
    {
        return beginUnselectFolder(connection, false, callback, null);
    } 
    
    public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback, Object state)
    {
        return beginUnselectFolder(connection, false, callback, state);
    } 
    
    public IAsyncResult beginUnselectFolder()
    {
        return beginUnselectFolder((IConnection) null, false, null, null);
    } 
    
    public IAsyncResult beginUnselectFolder(AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection) null, false, callback, null);
    } 
    
    public IAsyncResult beginUnselectFolder(AsyncCallback callback, Object state)
    {
        return beginUnselectFolder((IConnection) null, false, callback, state);
    } 
    
    private IAsyncResult beginUnselectFolderInternal(com.aspose.email.ImapSession session,
                                              boolean expunge, AsyncCallback callback, Object state)
    {
        com.aspose.email.ImapCommandBase2 command = (expunge)
                ? (com.aspose.email.ImapCommandBase2)new com.aspose.email.ImapStatusCheckCommand(session)
                : new com.aspose.email.ImapSelectCommand2(session);
        // execute as async
        return command.beginInvoke(callback, state);
    } 
    
    public void endUnselectFolder(IAsyncResult asyncResult)
    {
        com.aspose.email.ImapCommandBase2 command = null;
        if (com.aspose.email.internal.types.TypeCasts.isInstanceOf(asyncResult, com.aspose.email.ImapStatusCheckCommand.class))
            command = (com.aspose.email.ImapStatusCheckCommand)asyncResult;
        else if (com.aspose.email.internal.types.TypeCasts.isInstanceOf(asyncResult, com.aspose.email.ImapSelectCommand2.class))
            command = (com.aspose.email.ImapSelectCommand2)asyncResult;
        else
            throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
        command.endInvoke();
    } 
    
    public void unselectFolder(IConnection connection)
    {
        endUnselectFolder(beginUnselectFolder(connection, null, null));
    } 
    
    public void unselectFolder()
    {
        endUnselectFolder(beginUnselectFolder(null, null, null));
    }
    
    public void unselectFolder(IConnection connection, boolean expunge)
    {
        endUnselectFolder(beginUnselectFolder(connection, expunge, null, null));
    } 
    
    public void unselectFolder(boolean expunge)
    {
        endUnselectFolder(beginUnselectFolder((IConnection) null, expunge, null, null));
    }

    // //// Unsubscribe from folder
    
    public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName)
    {
        return this.beginUnsubscribeFolder(connection, folderName, null, null);
    } 
    
    public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName,
                                               AsyncCallback callback)
    {
        return this.beginUnsubscribeFolder(connection, folderName, callback, null);
    } 
    
    public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName,
                                               AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
         ImapSelectCommand3 command = new  ImapSelectCommand3(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    } 
    
    public IAsyncResult beginUnsubscribeFolder(String folderName)
    {
        return this.beginUnsubscribeFolder(folderName, null, null);
    } 
    
    public IAsyncResult beginUnsubscribeFolder(String folderName, AsyncCallback callback)
    {
        return this.beginUnsubscribeFolder(folderName, callback, null);
    } 
    
    public IAsyncResult beginUnsubscribeFolder(String folderName, AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getDefaultSession();
        ImapSelectCommand3 command = new  ImapSelectCommand3(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    } 
    
    public void endUnsubscribeFolder(IAsyncResult asyncResult)
    {
        ImapSelectCommand3 command = (ImapSelectCommand3)asyncResult;
        command.endInvoke();
    } 
    
    public void unsubscribeFolder(IConnection connection, String folderName)
    {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(connection, folderName, null, null));
    } 
    
    public void unsubscribeFolder(String folderName)
    {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(folderName, null, null));
    }
}
