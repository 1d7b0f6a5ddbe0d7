/*
 * Selects the folder on a new connection and takes a first snapshot of its messages, then loops.
 * Each pass selects again, registers a fresh FolderMonitor under the first folder name, replacing
 * any old one, gives it the snapshot, folder and handler, subscribes the completion handler and
 * runs it. A run that ends in state 6 starts another pass with the monitor's latest snapshot; any
 * other end sets the folder name as the result and stops.
 */
package com.aspose.email;

class MonitorStartTask extends TaskHandler
{
	final String folderName;
	final String[] folderNames;
	final ImapMonitoringEventHandler handler;
	final com.aspose.email.internal.threading.MonitorFlag[] readySignals;
	
	final ImapClient client;
	
	MonitorStartTask(final ImapClient client, String requestedFolderName, String[] folderNames, ImapMonitoringEventHandler handler, com.aspose.email.internal.threading.MonitorFlag[] readySignals)
	{
		super();
		this.client = client;
		this.folderName = requestedFolderName;
		this.folderNames = folderNames;
		this.handler = handler;
		this.readySignals = readySignals;
	}
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		IConnection conn = client.createConnection();
		try
		{
			ImapSession monitorSession = (ImapSession)client.getCore().getSession(conn);
			new ImapSelectCommand3(monitorSession, folderName).run();
			ImapMessageInfoCollection prevMessages = client.fetchAllMessages(monitorSession);
			while(true)
			{
				ImapSession session = (ImapSession)client.getCore().getSession(conn);
				new ImapSelectCommand3(session, folderName).run();
				FolderMonitor m = new FolderMonitor(session);
				
				MonitorCompletionHandler completionHandler = new MonitorCompletionHandler(this);
				// The registry is changed under the client's syncLock, the same lock
				// MonitorLoopTask holds while reading it.
				synchronized (client.syncLock)
				{
					if (client.sessions.containsKey(folderNames[0]))
					{
						client.sessions.removeItemByKey(folderNames[0]);
					}
					client.sessions.addItem(folderNames[0], m);
				}
				m.setMessages(prevMessages);
				m.setFolder(folderName);
				m.setMonitoringHandler(handler);
				m.monitorEvent.add(completionHandler);
				try
				{
					m.run();
				}
				catch (RuntimeException x)
				{
					// Failures are rethrown unless the monitor reached state 6.
					if (m.getState() != 6)
					{
						throw x;
					}
				}
				if (m.getState() != 6)
				{
					runner.setResult(folderName);
					break;
				}
				prevMessages = m.getMessages();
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
