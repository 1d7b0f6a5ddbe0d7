/*
 * On its own connection, waits repeatedly on the first ready signal, re-selects the monitored
 * folder, fetches all of its messages and compares them with the monitor's last snapshot. The new
 * list becomes the snapshot before the monitor's handler is told about any added or deleted
 * messages.
 */
package com.aspose.email;

class MonitorLoopTask extends TaskHandler
{
	final com.aspose.email.internal.threading.MonitorFlag[] readySignals;
	final String[] folderNames;

	final ImapClient client;
	
	MonitorLoopTask(ImapClient artifact, com.aspose.email.internal.threading.MonitorFlag[] readySignals,  String[] folderNames)
	{
		super();
		this.client = artifact;
		this.readySignals = readySignals;
		this.folderNames = folderNames;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		IConnection conn = client.createConnection();
		try
		{
			while(true)
			{
				readySignals[0].waitOne();
				// The signal is reset right after waking, so a signal set during a pass triggers
				// one more pass.
				readySignals[0].reset();
				ImapSession session = (ImapSession)client.getCore().getSession(conn);
            FolderMonitor monitor;
            synchronized (client.syncLock)
            {
                // The loop ends when no monitor is registered under the first folder name or when
                // the registered one has been started.
                if (!client.sessions.containsKey(folderNames[0]))
                    return;
                monitor = client.sessions.get_Item(folderNames[0]);
                if (monitor.isStarted())
                    return;
            }
            new ImapSelectCommand3(session, monitor.getFolder()).run();
            ImapMessageInfoCollection newMessages = client.fetchAllMessages(session);
            ImapMonitoringEventArgs e = client.createMonitoringArgs(monitor.getFolder(), monitor.getMessages(), newMessages);
            monitor.setMessages(newMessages);
            try
            {
                if (e.getDeletedMessages().length > 0 || e.getNewMessages().length > 0)
                    monitor.getMonitoringHandler().invoke(this, e);
            }
            catch (RuntimeException x)
            {
            }				
			}				
		}
		finally
		{				
			if (conn != null)
			{
				conn.dispose();
			}
		}
	}
}
