package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UniqueIdGenerator;
import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

/** 
 Class describes an iCalendar Task.
 
*/

public class Task implements IDisposable
{

	protected String relatedTofield;
	protected String subjectfield;
	protected DateTime startDatefield = new DateTime();
	protected DateTime dueDatefield = new DateTime();
	protected int priorityfield;
	protected float percentCompletefield;
	protected String bodyfield;
	protected String uidfield;
	protected int sequeneIdfield;
	protected MailAddressCollection attendeesfield;
	protected MailAddress organizerfield;
	protected int methodfield;
	protected AttachmentCollection attachmentsfield = new AttachmentCollection();

	private final com.aspose.email.system.collections.generic.Dictionary < PropertyDescriptor, Object > properties = new com.aspose.email.system.collections.generic.Dictionary < PropertyDescriptor, Object > ();

	Dictionary<PropertyDescriptor, Object> getProperties()
	{
		return this.properties;
	}

	/** 
	 The Task is related to the given Task.
	*/
	public String getRelatedTo()
	{
		return relatedTofield;
	}

	public void setRelatedTo(String value)
	{
		relatedTofield = value;
	}

	/** 
	 Subject of the Task.
	*/
	public String getSubject()
	{
		return subjectfield;
	}

	public void setSubject(String value)
	{
		subjectfield = value;
	}

	/** 
	 Start DateTime of the Task.
	*/
	DateTime getStartDateTime()
	{
		return startDatefield;
	}

	public Date getStartDate()
	{
		return DateTime.toJava(getStartDateTime());
	}

	void setStartDateTime(DateTime value)
	{
		value.CloneTo(startDatefield);
	}

	public void setStartDate(Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}

	/** 
	 Due DateTime of the Task.
	*/
	DateTime getDueDateTime()
	{
		return dueDatefield;
	}

	public Date getDueDate()
	{
		return DateTime.toJava(getDueDateTime());
	}

	void setDueDateTime(DateTime value)
	{
		value.CloneTo(dueDatefield);
	}

	public void setDueDate(Date value)
	{
		setDueDateTime(DateTime.fromJava(value));
	}

	/** 
	 Priority of the Task.
	*/
	public int getPriority()
	{
		return priorityfield;
	}

	public void setPriority(int value)
	{
		priorityfield = value;
	}

	/** 
	 Return the percent of completeness of the task.
	*/
	public float getPercentComplete()
	{
		return percentCompletefield;
	}

	public void setPercentComplete(float value)
	{
		percentCompletefield = value;
	}

	/** 
	 Task description.
	*/
	public String getBody()
	{
		return bodyfield;
	}

	public void setBody(String value)
	{
		bodyfield = value;
	}

	/** 
	 Uid of the Task.
	*/
	public String getUniqueId()
	{
		return uidfield;
	}

	public void setUniqueId(String value)
	{
		uidfield = value;
	}

	/** 
	 Task sequence identifier.
	*/
	public int getSequenceId()
	{
		return sequeneIdfield;
	}

	public void setSequenceId(int value)
	{
		sequeneIdfield = value;
	}

	/** 
	 Contains list of attendees to the task.
	*/
	public MailAddressCollection getAttendees()
	{
		return attendeesfield;
	}

	public void setAttendees(MailAddressCollection value)
	{
		attendeesfield = value;
	}

	/** 
	 Contains the task organizer information.
	*/
	public MailAddress getOrganizer()
	{
		return organizerfield;
	}

	public void setOrganizer(MailAddress value)
	{
		organizerfield = value;
	}

	/** 
	 Method property of the Task.
	*/
	public int getMethod()
	{
		return methodfield;
	}

	public void setMethod(int value)
	{
		methodfield = value;
	}

	/** 
	 A collection of attachments associated with the Task.
	*/
	public AttachmentCollection getAttachments()
	{
		return attachmentsfield;
	}

	public void setAttachments(AttachmentCollection value)
	{
		attachmentsfield = value;
	}

	private CalendarDocument buildMessage(KeywordEnum method)
	{
		PropertyBag emailHeaders = new PropertyBag();
		emailHeaders.addHeader((method == null) ? KeywordEnum.DEFAULT : method);

		String ss = ResourceDecoder.decodeString(new byte[]
		{}
		);

		emailHeaders.addItem(new StringAttributeItem(ss));
		emailHeaders.addItem(StaticContentProperty.DEFAULT);

		PropertyBag taskHeaders = new PropertyBag();
		if (this.getOrganizer() != null)
		{
			FieldCollection qpField =new FieldCollection();


			// Create Email Address attribute 
			String organizerMailAddress = this.getOrganizer().getAddress();
			if (this.getOrganizer().getDisplayName() != null && this.getOrganizer().getDisplayName().length() > 0)
			{
				organizerMailAddress = this.getOrganizer().getDisplayName();
			}

			qpField.add(new EncodedTextProperty(organizerMailAddress));
			taskHeaders.addItem(new ContentParameter(qpField, StringUtil.format(ResourceDecoder.decodeString(new byte[]
					{}
					), new Object[]
					{
							this.getOrganizer().getAddress()
					}
			)));
		}

		if (this.getAttendees() != null)
		{
			// Create ATTENDEE headers
			for (MailAddress testAttendee : this.getAttendees())
			{
				FieldCollection collection =new FieldCollection();

				collection.add(ParameterConstants.ON);

				String str = testAttendee.getAddress();
				if (testAttendee.getDisplayName() != null && testAttendee.getDisplayName().length() > 0)
				{
					str = testAttendee.getDisplayName();
				}

				collection.add(new EncodedTextProperty(str));
				taskHeaders.addItem(new TextAttachmentItem(collection, StringUtil.format(ResourceDecoder.decodeString(new byte[]
						{}
						), new Object[]
						{
								testAttendee.getAddress()
						}
				)));
			}

		}

		// Create DESCRIPTION attribute
		FieldCollection qpEncoding = new FieldCollection();
		taskHeaders.addItem(new EncodedTextProperty2(qpEncoding, this.getBody()));

		// Create SUMMARY attribute  
		taskHeaders.addItem(new InitialTextOption(this.getSubject()));

		// Generate a unique id when none is set
		if (StringUtil.isNullOrEmpty(this.getUniqueId()))
		{
			this.setUniqueId(UniqueIdGenerator.newId().toString());
		}

		// Create UID attribute
		taskHeaders.addItem(new ContentProperty32(this.getUniqueId()));

		// Create RELATED-TO attribute
		if (!StringUtil.isNullOrEmpty(this.getRelatedTo()))
		{
			taskHeaders.addItem(new RelatedToProperty(this.getRelatedTo()));
		}

		taskHeaders.addItem(StringTypeValue.TYPE_A);

		// Create  PRIORITY attribute
		taskHeaders.addItem(new IntegerAttributeItem(this.getPriority()));

		// Create timestamp attribute
		taskHeaders.addItem(new DateProperty(com.aspose.email.system.DateTime.getNow().Clone()));

		taskHeaders.addItem(AuthMethod.digestMd5);

		// Create  PERCENT-COMPLETE attribute
		taskHeaders.addItem(new IntegerParameter((int)this.getPercentComplete()));

		// Create  SEQUENCE attribute
		taskHeaders.addItem(new ImapNumericValue(this.getSequenceId()));

		// Create ATTACH attribute
		for (Attachment an : this.getAttachments())
		{
			ByteAttachmentItem ba = an.toAttachItem();
			if (ba != null)
			{
				taskHeaders.addItem(ba);
			}
		}


		FolderInfo2 tz = new FolderInfo2(TimeZoneRegistry.getCurrentZone());


		// Create  DTSTART attribute
		if (DateTime.op_Inequality(this.getStartDateTime(), DateTime.MinValue))
		{
			DateTime startDate = (this.getStartDateTime().getKind() != 2L) ? this.getStartDateTime().toLocalTime() : this.getStartDateTime().Clone();
			DateTimeProperty startDateTime =new DateTimeProperty(tz);
			startDateTime.addItem(new DateTimeValue(startDate.Clone()));
			startDateTime.getFields().add(new TextValueHeader(TimeZoneRegistry.getCurrentZone().getName()));
			taskHeaders.addItem(startDateTime);
		}

		// Create  DUE attribute
		if (DateTime.op_Inequality(this.getDueDateTime(), DateTime.MinValue))
		{
			DateTime dueDate = (this.getDueDateTime().getKind() != 2L) ? this.getDueDateTime().toLocalTime() : this.getDueDateTime().Clone();
			DueDateProperty dueDateTime =new DueDateProperty(tz);
			dueDateTime.addItem(new DateTimeValue(dueDate.Clone()));
			dueDateTime.getFields().add(new TextValueHeader( TimeZoneRegistry.getCurrentZone().getName()));
			taskHeaders.addItem(dueDateTime);
		}

		// Create TASK container
		TaskComponent container = new TaskComponent(taskHeaders);
		EntryList2 taskEntries = new EntryList2();
		taskEntries.addEntry(container);
		return new CalendarDocument(emailHeaders, taskEntries);
	}

	/** 
	 Creates the request AlternateView for the Task.
	 
	 @return Instance of the AlternateView class.
	*/
	public AlternateView request()
	{
		KeywordEnum calMethod = (this.getMethod() == 1) ? KeywordEnum.ALTERNATE : KeywordEnum.DEFAULT;

		// Create the AlternateView from string
		return createAlternateView(buildMessage(calMethod), calMethod.getValue());
	}

	private AlternateView createAlternateView(CalendarDocument message, String method)
	{
  //Create the AlternateView from string
		AlternateView view = AlternateView.createFromString(message.toString(), Encoding.getUtf8(), StringUtil.format(ResourceDecoder.decodeString(new byte[]
			{}
			), new Object[]
			{
					method
			}
		));
		view.setTransferEncoding(1);
		view.nativeView = this;
		return view;
	}

	/** 
	 Releases all resources used by the Task object.
	*/
	@Override
	public void dispose()
	{
		if (this.getAttachments() != null)
		{
			this.getAttachments().dispose();
		}

	}

	/** 
	 Converts the Task to a MapiTask.
	*/
	public MapiTask toMapiTask()
	{
		MapiTask mapiTask = new MapiTask(this.getSubject(), this.getBody(), this.getStartDateTime().Clone(), this.getDueDateTime().Clone());
		mapiTask.setPercentComplete((int)getPercentComplete());

		// Create Organizer and Owner
		if (this.getOrganizer() != null)
		{
			mapiTask.getUsers().getAssigner().setDisplayName(this.getOrganizer().getDisplayName());
			mapiTask.getUsers().getAssigner().setEmailAddress(this.getOrganizer().getAddress());
			mapiTask.getUsers().setOwner(this.getOrganizer().getDisplayName());
		}

		// Create Attendees
		if (this.getAttendees() != null)
		{
			for (MailAddress item : this.getAttendees())
			{
				mapiTask.getUsers().getAttendees().add(item.getAddress(), item.getDisplayName(), 1);
			}
		}

		// Create attachments
		if (this.getAttachments() != null)
		{
			for (Attachment at : this.getAttachments())
			{
				byte[] arr = new byte[4096];
				Stream stream = at.getStream();
				MemoryStream ms = new MemoryStream();

				int num = 0;
				if (stream != null)
				{
					num = stream.read(arr, 0, arr.length);
				}
				while (num > 0)
				{
					ms.write(arr, 0, num);
					num = stream.read(arr, 0, arr.length);
				}

				byte[] read = ms.toArray();
				mapiTask.getAttachments().add(at.getName(), read);
			}
		}

		return mapiTask;
	}

	void writeTo(Stream stream)
	{
		writeTo(stream, 0);
	}

	/** 
	 Saves a Task as a stream.
	 
	 @param stream Stream to save the task to.
	*/
	public void save(java.io.OutputStream stream)
	{
		ActionRunner.run(new TaskStreamWriter(this, stream));
	}

	void writeTo(Stream stream, int format)
	{
		toMapiTask().writeTo(stream, format);
	}

	/** 
	 Saves a Task as a stream.
	 
	 @param stream Stream to save the task to.
	 
	 @param format Save format.
	*/
	public void save(java.io.OutputStream stream, int format)
	{
		ActionRunner.run(new TaskIndexedStreamWriter(this, stream, format));
	}

	/** 
	 Saves a Task to a file.
	 
	 @param fileName File to save the Task to.
	*/
	public void save(String fileName)
	{
		save(fileName, 0);
	}

	/** 
	 Saves a Task to a file.
	 
	 @param fileName File to save the Task to.
	 
	 @param format Save format.
	*/
	public void save(String fileName, int format)
	{
		toMapiTask().save(fileName, format);
	}

}
