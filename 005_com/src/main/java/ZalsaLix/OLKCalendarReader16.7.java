/*
 * Decodes binary calendar property blobs into text and values for an item reader. An
 * embedded-event blob starts with a reversed four-byte count and a table of two-byte sizes, and
 * each sized chunk goes to readSingleItemForEvent, which walks its own descriptor table and builds
 * one appointment string. Category blobs are scanned in four-byte steps and merged into the same
 * per-id text. The folder-name reader turns a message entry id into a folder number plus a hex id
 * string, and the reverse helpers swap byte order for values read big-endian.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Weeks;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

// Calendar reader helpers: week recurrence values, embedded event data, categories,
// message folder names and byte-order conversions.
public class OLKCalendarReader16 implements IOLKReader
{
	/** Text gathered per item id */
	Hashtable<String,String> tableRwas = null;
	
	/** Set the value of the week */
	private Weeks setWeekValue(int number, Recurrence recurent)
	{
		String IDentifier = DataTableStrings.decode("") + DataTableStrings.decode("");
		String msg = "";
		Weeks week = null;
		
		try
		{
			// Numbers 1 to 5 map to First through Fifth; any other number hits no case and the
			// method returns null.
			switch(number)
			{
				case 1:
				{
					week = Weeks.First;
					break;
				}
				
				case 2:
				{
					week = Weeks.Second;
					break;
				}
				
				case 3:
				{
					week = Weeks.Third;
					break;
				}
				
				case 4:
				{
					week = Weeks.Fourth;
					break;
				}
				
				case 5:
				{
					week = Weeks.Fifth;
					break;
				}
			}
		}
		catch(Exception e)
		{
			msg = IDentifier + DataTableStrings.decode("") + e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		
		return week;
	}
	
	/** Reads the embeeded value for the event*/
	private void readEmbeededValueForEvent(byte[] buffor, String id)
	{
		String IDentifier = RecordInfoStrings.decode("") + RecordInfoStrings.decode("");
		String msg = "";
		
		InputStream is = new ByteArrayInputStream(buffor);
		byte[] recordDataType = null;
		String appointmentBody = "";
		String appointments = "";
		List<RecordInfo> appointmentDesc = new ArrayList<RecordInfo>();
		byte[] recordCount = new byte[4];
		byte[] section = new byte[2];
		
		try
		{
			// The count is stored little-endian, so the big-endian int from ByteBuffer is swapped
			// before use.
			is.read(recordCount);
			int count = reverseFourBytes(ByteBuffer.wrap(recordCount).getInt());
			
			// Read the appointement description
			for(int i = 0; i < count && is.available() >= section.length; i++)
			{
				RecordInfo descItem = new RecordInfo();
				is.read(section);
				descItem.Size = reverseTwoBytes(ByteBuffer.wrap(section).getShort());
				
				//save it to the array
				appointmentDesc.add(descItem);
				descItem = null;
			}
			
			// Read the appointment body
			for(int i = 0; i < appointmentDesc.size(); i++)
			{
				RecordInfo desc = appointmentDesc.get(i);
				recordDataType = new byte[(int) desc.Size];
				
				// The stream position is derived from what is left: for a 10-byte buffer with 6
				// bytes available the chunk starts at offset 4.
				int currentOffset = buffor.length - is.available();
				// copyOfRange pads with zero bytes when a size runs past the buffer end, while
				// skip moves the stream only to its end.
				byte[] data = Arrays.copyOfRange(buffor, currentOffset, currentOffset + (int) desc.Size);
				is.skip((int) desc.Size);
				
				// Each chunk's parsed text is joined to the running result followed by a decoded
				// string.
				appointments = appointments + readSingleItemForEvent(data) + RecordInfoStrings.decode("");
				
				data = null;
			}
			
			// store the result unless the item already has one
			if(tableRwas.get(id) == null)
			{
				tableRwas.put(id, appointments);
			}
			
			msg = null;
		}
		catch(Exception e)
		{
			msg = IDentifier + RecordInfoStrings.decode("") + e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		finally
		{
			is = null;
			recordDataType = null;
			appointmentBody = null;
			appointments = null;
			appointmentDesc = null;
			recordCount = null;
			section = null;
			msg = null;
		}
	}
	
	/** Parses embeded value for event*/
	private String readSingleItemForEvent(byte[] buffor)
	{
		String IDentifier = DataTableStrings.decode("") + DataTableStrings.decode("");
		String msg = "";
		
		String appointmentItem = "";
		
		InputStream is = new ByteArrayInputStream(buffor);
		String appointmentBody = null;
		byte[] recordDataType = null;
		List<RecordInfo> appointmentDesc = new ArrayList<RecordInfo>();
		
		byte[] innerSection = new byte[4];
		byte[] section = new byte[2];
		String prefix = null;
		
		try
		{
			// Get the appointment count
			is.read(section);
			// Header layout: a two-byte little-endian descriptor count followed by ten more header
			// bytes, twelve bytes in all before the descriptors.
			short appointmentsCount = reverseTwoBytes(ByteBuffer.wrap(section).getShort());
			
			// Skip the rest of the header
			is.skip(10);
			
			// Read the appointement description
			for(int i = 0; i < appointmentsCount; i++)
			{
				RecordInfo descItem = new RecordInfo();
				
				descItem.Indentifier = (byte) is.read();
				is.skip(2);
				descItem.DataType = (byte) is.read();
				
				is.read(innerSection);
				descItem.Size = reverseFourBytes(ByteBuffer.wrap(innerSection).getInt());
				
				//save it to the array
				appointmentDesc.add(i, descItem);
				descItem = null;
			}
			
			// Read the data from appointment
			for(int i = 0; i < appointmentDesc.size(); i++)
			{
				RecordInfo desc = appointmentDesc.get(i);
				int size = (int) desc.Size;
				
				// Type 0x03 with identifier 1 selects the prefix from a big-endian int; it always
				// reads four bytes regardless of the descriptor size, and values other than 0, 1
				// and 2 leave the prefix unchanged.
				if(desc.DataType == 0x03 && desc.Indentifier == 0x01)
				{
					is.read(innerSection);
					int res = ByteBuffer.wrap(innerSection).getInt();
					
					switch(res)
					{
						case 0:
						{
							prefix = DataTableStrings.decode("");
							break;
						}
						
						case 1:
						{
							prefix = DataTableStrings.decode("");
							break;
						}
						
						case 2:
						{
							prefix = DataTableStrings.decode("");
							break;
						}
					}
				}
				else if(desc.DataType == 0x1E && desc.Indentifier == 0x01)
				{
					// Reads at most what remains, so a truncated chunk gives shorter text instead
					// of failing.
					byte[] data = new byte[Math.min(size, is.available())];
					is.read(data);
					appointmentItem = new String(data, DataTableStrings.decode(""));
					data = null;
				}
				else if(desc.DataType == 0x1F && desc.Indentifier == 0x01)
				{
					byte[] data = new byte[Math.min(size, is.available())];
					is.read(data);
					String bodyDesc = new String(data, DataTableStrings.decode(""));
					data = null;
					
					if(bodyDesc == null || bodyDesc.isEmpty())
					{
						// With an empty description the body is just the prefix and item text;
						// otherwise the description and item text are wrapped in decoded strings.
						appointmentBody = prefix + appointmentItem;
					}
					else
					{
						appointmentBody = prefix + bodyDesc + DataTableStrings.decode("") + appointmentItem + DataTableStrings.decode("");
					}
				}
				else
				{
					// Entries with other type and identifier pairs are skipped by their size.
					is.skip(size);
				}
			}
			
			msg = null;
		}
		catch(Exception e)
		{
			msg = IDentifier + DataTableStrings.decode("") + e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		finally
		{
			is = null;
			recordDataType = null;
			appointmentDesc = null;
			appointmentItem = null;
			msg = null;
		}
		
		// Returns null when no 0x1F entry was found or parsing threw before one was reached.
		return appointmentBody;
	}
	
	/** Reads the categories property for the event*/
	private void readCategoriesPropertyForEvent(byte[] buffor, String id)
	{
		String IDentifier = RecordInfoStrings.decode("") + RecordInfoStrings.decode("");
		String msg = "";
		
		String categories = "";
		
		try
		{
			// each entry takes 4 bytes, the first one holds the category
			for(int i = 0; i < buffor.length; i++)
			{
				byte property = buffor[i];
				
				switch(property)
				{
					case 0x01:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x03:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x04:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x05:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x06:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x07:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x08:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x09:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x0A:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x0B:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x0C:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x15:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x16:
						categories = categories + RecordInfoStrings.decode("");
						break;
						
					case 0x17:
						categories = categories + RecordInfoStrings.decode("");
						break;
				}
				
				i = i + 3;
			}
			
			// New categories are appended to any text already stored for the id, joined by a
			// decoded string when both parts exist.
			String cat = tableRwas.get(id);
			if(cat == null)
			{
				cat = "";
			}
			
			if(cat.equals(""))
			{
				cat = categories;
			}
			else
			{
				cat = cat + RecordInfoStrings.decode("") + categories;
			}
			
			// check the property added to the item
			if(!cat.equals(""))
			{
				// The last character of the combined text is removed before storing; an empty
				// result leaves the table untouched.
				cat = cat.substring(0, cat.length() - 1);
				tableRwas.put(id, String.valueOf(cat));
			}
			
			msg = null;
		}
		catch(Exception e)
		{
			msg = IDentifier + RecordInfoStrings.decode("") + e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		finally
		{
			msg = null;
		}
	}
	
	/** Gets the message source folder and the id by message entry id*/
	private String getMessageSourceFolderAndFileName(byte[] data)
	{
		String IDentifier = DataTableStrings.decode("") + DataTableStrings.decode("");
		String msg = "";
		
		String returnValue = null;
		InputStream is = new ByteArrayInputStream(data);
		byte[] uniqueFileId = new byte[4];
		
		try
		{
			is.skip(1); //Skip unused byte
			
			is.read(uniqueFileId); //Read internal foldder id
			// The folder id is read big-endian from bytes 1 to 4, without the byte swap used
			// elsewhere.
			int folderId = ByteBuffer.wrap(uniqueFileId).getInt();
			// With one byte skipped and four read, this evaluates to 4 for data of at least five
			// bytes, so the 16-byte id is read from offset 4 of a fresh stream.
			int id = data.length - is.available() - 1;
			
			is = new ByteArrayInputStream(data);
			is.skip(id);
			byte[] msgId = new byte[16];
			is.read(msgId);
			String fID = "";
			
			// process the msg Id(16 bytes) to get the foldder and message id
			for(int i = 0; i < msgId.length; i++)
			{
				// Bytes are masked to 0–255; values up to 15 get a decoded string before their
				// single hex digit, and every value is written in uppercase hex.
				int unsignedByte = msgId[i] & 0xFF;
				if(unsignedByte <= 15)
				{
					fID = fID + DataTableStrings.decode("");
				}
				
				fID = fID + String.valueOf(Integer.toHexString(unsignedByte).toUpperCase());
			}
			
			fID = fID.replace(DataTableStrings.decode(""), "");
			// The result is the decimal folder id, a decoded string, then the hex id; on an
			// exception null is returned.
			returnValue = folderId + DataTableStrings.decode("") + fID;
		}
		catch(Exception e)
		{
			msg = IDentifier + DataTableStrings.decode("") + e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		finally
		{
			is = null;
			uniqueFileId = null;
			msg = null;
		}
		
		return returnValue;
	}
	
	/** Change the bytes in number to reverse order */
	private Short reverseTwoBytes(Short number)
	{
		String msg = "";
		Short reversedBytes = (short)0;
		
		try
		{
			// Writing the short little-endian and reading the same two bytes back big-endian swaps
			// them: 0x0102 becomes 0x0201.
			ByteBuffer bb = ByteBuffer.allocate(8);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			bb.putShort(number.shortValue());
			reversedBytes = ByteBuffer.wrap(bb.array()).getShort();
			
			msg = null;
			bb = null;
		}
		catch(Exception e)
		{
			msg = e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		
		return reversedBytes;
	}
	
	/** Change the bytes in Double value to reverse order */
	private double reverseDoubleValueBytes(double number)
	{
		String msg = "";
		double reversedBytes = 0;
		
		try
		{
			// Same swap for all eight bytes of the double, so a value stored little-endian and
			// read big-endian comes back as written.
			ByteBuffer bb = ByteBuffer.allocate(8);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			bb.putDouble(number);
			reversedBytes = ByteBuffer.wrap(bb.array()).getDouble();
			
			msg = null;
			bb = null;
		}
		catch(Exception e)
		{
			msg = e.getMessage();
			LogFile.writeMsg(msg);
			e.printStackTrace();
		}
		
		return reversedBytes;
	}
}
