package ricoh.rxop.rxinst.ifu;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class IfuFile {
	static final byte TAG_SECTION_START = 10;
	static final byte TAG_SECTION_END = 11;
	static final byte TAG_RECORD_START = 12;
	static final byte TAG_RECORD_END = 13;
	static final byte TAG_TRAILER = 14;

	// member variables
	private transient IfuHeader header;
	private transient IfuTrailer trailer;
	private transient List sections;

	private boolean modified;

	// information members
	private Date date;
	private String comment;

	protected String name;
	protected String maker;
	protected String series;
	protected String productName;
	protected String revisionCode;
	protected String language;
	protected String version;
	protected String author;
	protected String originator;
	protected int index;
	protected long fileSize;
	protected String partNumber;


	protected String title;
	protected byte flags;

	// data lists
	protected java.util.List fileList;
	protected java.util.List dataList;
	protected java.util.List extraList;
	protected String description;


	public static IfuFile load(File f) throws IOException {
		BufferedInputStream bufferedinputstream = null;
		bufferedinputstream = new BufferedInputStream(new FileInputStream(f));
		IfuFile ifufile;
		try {
			IfuHeader ifuheader = readHeader(bufferedinputstream);
			IfuTrailer ifutrailer = readTrailer(bufferedinputstream);
			IfuSection aifusection[] = readSections(bufferedinputstream);
			ifufile = new IfuFile(ifuheader, ifutrailer, aifusection);
			ifufile.setProductName("");
			ifufile.setMaker(strings[8]);
			ifufile.setRevisionCode("");
			ifufile.setIndex(-1);
			ifufile.setFileSize(0L);
			for (int i = 0; i < aifusection.length; i++) {
				FileHeader fh = aifusection[i].getFileHeader();
				if (fh.isTransform()) {
					int encoding = fh.getEncoding();
					if (encoding == 0 && fh.isVisible()) {
						ifufile.setRevisionCode(fh.getName());
						ifufile.setVersion(fh.getPath());
						ifufile.setPartNumber(fh.getLabel());
						ifufile.setFileSize(fh.getFileSize());
						String s = fh.getName();
						ByteReader aibytereader[] = fh.getBlocks();
						for (int j = 0; j < aibytereader.length; j++)
							if (aibytereader[j] instanceof IfuStringRecord) {
								s = ((IfuStringRecord) aibytereader[j]).getValue();
								break;
							}

						ifufile.setName(s);
						break;
					}
				}
			}
		} catch (IOException ioexception) {
			throw new IOException(strings[12]);
		} finally {
			bufferedinputstream.close();
		}
		return ifufile;
	}

	private static IfuHeader readHeader(BufferedInputStream bufferedinputstream) throws IOException {
		bufferedinputstream.mark( 0);
		long l = bufferedinputstream.skip( 16L);
		if (l < 16L)
			throw new IOException();
		byte abyte0[] = new byte[4];
		int i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		long labelOffset = bytesToLong(abyte0);
		abyte0 = new byte[4];
		i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		long headerLength = bytesToLong(abyte0);
		abyte0 = new byte[4];
		i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		String signature = new String(abyte0);
		signature = signature.trim();
		l = bufferedinputstream.skip( 3L);
		if (l < 3L)
			throw new IOException();
		byte headerFlags = (byte) bufferedinputstream.read();
		if (headerFlags == -1)
			throw new IOException();
		bufferedinputstream.reset();
		l = bufferedinputstream.skip(labelOffset);
		if (l < labelOffset)
			throw new IOException();
		StringBuffer stringbuffer = new StringBuffer();
		int k;
		do
			if ((k = bufferedinputstream.read()) != 0)
				stringbuffer.append((char) k);
		while (k != 0);
		String label = stringbuffer.toString();
		label = label.trim();
		IfuHeader ifuheader = new IfuHeader();
		ifuheader.setSignature(signature, true);
		ifuheader.setLabel(label, true);
		ifuheader.setFlags(headerFlags);
		bufferedinputstream.reset();
		l = bufferedinputstream.skip(headerLength);
		if (l != headerLength)
			throw new IOException();
		else
			return ifuheader;
	}

	private static IfuTrailer readTrailer(BufferedInputStream bufferedinputstream) throws IOException {
		byte byte0 = (byte) bufferedinputstream.read();
		if (byte0 == -1)
			throw new IOException();
		byte abyte0[] = new byte[4];
		int i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		long l = bytesToLong(abyte0);
		byte byte1 = (byte) bufferedinputstream.read();
		if (byte1 == -1)
			throw new IOException();
		byte byte2 = (byte) bufferedinputstream.read();
		if (byte2 == -1) {
			throw new IOException();
		} else {
			IfuTrailer ifutrailer = new IfuTrailer();
			ifutrailer.setByteField(byte0, true);
			ifutrailer.setLongField(l, true);
			ifutrailer.setFlagByte(byte1);
			ifutrailer.setCount(byte2);
			long l1 = bufferedinputstream.skip(1L);
			if (l1 != 1L)
				throw new IOException();
			else
				return ifutrailer;
		}
	}

	private static IfuSection[] readSections(BufferedInputStream bufferedinputstream) throws IOException {
		ArrayList arraylist = new ArrayList();
		IfuSection ifusection = null;
		int i;
		while (true) {
			FileHeader fileHeader = new FileHeader();
			byte[] bs = new byte[4];
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			long readIndex = bytesToLong(bs);
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setFileSize(bytesToLong(bs));
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setDataOffset(bytesToLong(bs));

			bs = new byte[1];
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setFlags(bs[0]);
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setType(bs[0]);

			bs = new byte[2];
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.parseFlags(bytesToInt(bs));

			bs = new byte[32];
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setName(new String(bs).trim());
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setLabel(new String(bs).trim());

			bs = new byte[16];
			i = bufferedinputstream.read(bs);
			if (i != bs.length)
				throw new IOException();
			fileHeader.setPath(new String(bs).trim());

			ArrayList arraylist1 = new ArrayList();

			ByteReader bytereader;
			// records are read up to and including the closing group record
			boolean flag = false;
			while (! flag) {
				bytereader = readRecord(bufferedinputstream);
				arraylist1.add(bytereader);
				flag = bytereader instanceof IfuGroupRecord;
			}

			ByteReader abytereader[] = new ByteReader[arraylist1.size()];
			abytereader = (ByteReader[]) arraylist1.toArray(abytereader);
			fileHeader.setBlocks(abytereader);

			i = fileHeader.getEncoding();
			if (i == 0) {
				ifusection = new IfuSection();
				ifusection.setHeader(fileHeader);
				arraylist.add(ifusection);
			} else {
				i = fileHeader.getEncoding();
				if (i == 0x100 && ifusection != null)
					ifusection.addEntry(fileHeader);
			}
			// an offset of zero marks the last entry
			if (readIndex == 0L)
				break;
			bufferedinputstream.reset();
			long l = bufferedinputstream.skip(readIndex);
			if (l != readIndex)
				throw new IOException();
		}

		IfuSection aifusection[] = new IfuSection[arraylist.size()];
		aifusection = (IfuSection[]) arraylist.toArray(aifusection);
		return aifusection;
	}

	private static ByteReader readRecord(BufferedInputStream bufferedinputstream) throws IOException {
		byte byte0;
		byte0 = (byte) bufferedinputstream.read();
		ByteReader bytereader = createRecord(byte0);
		if (bytereader == null)
			throw new IOException();
		byte abyte0[] = new byte[3];
		int i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		int j = bytesToInt(abyte0);
		if (j < 4)
			throw new IOException();
		abyte0 = new byte[j - 4];
		i = bufferedinputstream.read(abyte0);
		if (i != abyte0.length)
			throw new IOException();
		else
			bytereader.parseBytes(abyte0);
		return bytereader;
	}

	private static ByteReader createRecord(byte byte0) {
		ByteReader bytereader = null;
		switch (byte0) {
		default:
			break;

		case 66: // 'B'
			bytereader = new IfuByteRecord();
			break;

		case 1: // '\001'
			bytereader = new IfuIntRecord();
			break;

		case 17: // '\021'
			bytereader = new IfuLongRecord();
			break;

		case 49: // '1'
			bytereader = new IfuFloatRecord();
			break;

		case 2: // '\002'
			bytereader = new IfuStringRecord();
			break;

		case 65: // 'A'
			bytereader = new IfuDateRecord();
			break;

		case 0: // '\0'
			bytereader = new IfuGroupRecord();
			break;

		case 33: // '!'
		case 34: // '"'
			bytereader = new IfuSectionHeader();
			break;
		}
		return bytereader;
	}

	private static long bytesToLong(byte abyte0[]) {
		long l = 0L;
		for (int i = 0; i < abyte0.length; i++) {
			long l1 = (long) abyte0[i] & 255L;
			l = (l << 8) + l1;
		}

		return l;
	}

	private static int bytesToInt(byte abyte0[]) {
		int i = 0;
		for (int j = 0; j < abyte0.length; j++) {
			int k = abyte0[j] & 0xff;
			i = (i << 8) + k;
		}

		return i;
	}

	private IfuFile(IfuHeader ifuheader, IfuTrailer ifutrailer, IfuSection aifusection[]) {
		name = strings[2];
		version = strings[7];
		index = -1;
		revisionCode = strings[11];
		productName = strings[6];
		series = strings[9];
		fileSize = -1L;
		language = strings[1];
		originator = strings[0];
		author = strings[0];
		partNumber = "";
		description = strings[5];
		fileList = new ArrayList();
		dataList = new ArrayList();
		extraList = new ArrayList();
		title = strings[10];
		flags = 10;
		modified = false;
		date = new Date(0L);
		comment = "";
		header = ifuheader;
		trailer = ifutrailer;
		sections = new ArrayList();
		sections.addAll(Arrays.asList(aifusection));
		maker = strings[3];
	}

	private IfuTrailer getTrailer() {
		return trailer;
	}

	private IfuHeader getHeader() {
		return header;
	}

	private IfuSection[] getSections() {
		IfuSection ainstallationfileheader[] = null;
		IfuSection ainstallationfileheader1[] = new IfuSection[sections.size()];
		ainstallationfileheader = (IfuSection[]) sections.toArray(ainstallationfileheader1);
		return ainstallationfileheader;
	}

	public String getName() {
		return name;
	}

	private boolean isModified() {
		return modified;
	}

	private String getComment() {
		return comment;
	}

	private Date getDate() {
		return (Date) date.clone();
	}

	private String getDescription() {
		return description;
	}

	private String getTitle() {
		return title;
	}

	private byte getFlags() {
		return flags;
	}

	private final String getOriginator() {
		return originator;
	}

	private final String getAuthor() {
		return author;
	}

	private final String getLanguage() {
		return language;
	}

	private final String getBaseRevisionCode() {
		String revcode;
		int index = revisionCode.lastIndexOf("");
		if (index == -1) {
			revcode = revisionCode;
		}else {
			revcode = revisionCode.substring(0, index);
		}
		return revcode;
	}

	private boolean hasRevisionSuffix() {
		int index = revisionCode.lastIndexOf("");
		return index != -1;
	}

	private final String getRevisionCode() {
		return revisionCode;
	}

	private final long getFileSize() {
		return fileSize;
	}

	private final int getIndex() {
		return index;
	}

	public final String getVersion() {
		return version;
	}

	private final String getSeries() {
		return series;
	}

	private final String getProductName() {
		return productName;
	}

	public final String getMaker() {
		return maker;
	}

	private final java.util.List getDataList() {
		return dataList;
	}

	private final java.util.List getFileList() {
		return fileList;
	}

	private final java.util.List getExtraList() {
		return extraList;
	}

	protected void setDate(Date date1) {
		Date date2 = (Date) date1.clone();
		date = date2;
	}

	protected void setComment(String s) {
		comment = s;
	}

	protected void setModified(boolean flag) {
		modified = flag;
	}

	protected void setName(String name) {
		if (name != null)
			this.name = name;
	}

	protected final void setVersion(String s) {
		if (s != null)
			version = s;
	}

	protected final void setIndex(int i) {
		index = i;
	}

	protected final void setRevisionCode(String revisionCode) {
		if (revisionCode != null)
			this.revisionCode = revisionCode;
	}

	protected final void setFileSize(long l) {
		fileSize = l;
		if (revisionCode.equals(strings[4]) || flag != 0)
			revisionCode = Long.toString(l);
	}

	protected final void setSeries(String series) {
		if (flag == 0 && series != null)
			this.series = series;
	}

	protected final void setProductName(String productName) {
		if (productName != null)
			this.productName = productName;
	}

	protected final void setMaker(String maker) {
		if (maker != null)
			this.maker = maker;
	}

	protected final void setOriginator(String originator) {
		if (originator != null)
			this.originator = originator;
	}

	protected final void setAuthor(String author) {
		if (author != null)
			this.author = author;
	}

	protected final void setLanguage(String s) {
		if (s != null)
			language = s;
	}

	protected final void clearExtraList() {
		extraList = null;
	}

	public String getPartNumber() {
		return partNumber;
	}

	protected void setPartNumber(String string) {
		if (string != null)
			partNumber = string;
	}

	protected void setDescription(String string){
		if (string != null)
			description = string;
	}

	protected void setTitle(String title) {
		if (title != null)
			this.title = title;
	}

	protected void setFlags(byte byte0) {
		flags = byte0;
	}


    public static int flag;
    private static final String[] strings;
    // XOR-decodes the packed string table
    static {
        String[] decoded = new String[13];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\n';
        int position = -1;
        boolean lastPart = false;
        while (true) {
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int charIndex = 0;
            do {
                int key;
                switch (charIndex % 7) {
                    case 0: {
                        key = 9;
                        break;
                    }
                    case 1: {
                        key = 92;
                        break;
                    }
                    case 2: {
                        key = 30;
                        break;
                    }
                    case 3: {
                        key = 109;
                        break;
                    }
                    case 4: {
                        key = 6;
                        break;
                    }
                    case 5: {
                        key = 109;
                        break;
                    }
                    default: {
                        key = 54;
                        break;
                    }
                }
                chars[charIndex] = (char) (chars[charIndex] ^ key);
                charIndex++;
            } while (charIndex < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart)
                break;
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0002';
            position = -1;
            lastPart = true;
        }
        strings = decoded;
    }

}
