/*
 * Holds the header data of one MIME part: content type, disposition, name, content id, transfer
 * encoding and size. getEncodingCode turns the transfer encoding into a numeric code.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
/// MIME Part
class MimePart
{
	private ContentType contentType;
	private ContentDisposition contentDisposition;
	private String name;
	private String contentId;
	private String transferEncoding;
	private long size;

    ContentType getContentType() 
	{ 
		return contentType; 
	}
	
	void setContentType(ContentType value)
	{ 
		contentType = value; 
	}

    ContentDisposition getContentDisposition() 
	{ 
		return contentDisposition; 
	}

	void setContentDisposition(ContentDisposition value)
	{ 
		contentDisposition = value; 
	}

    /**
     * Returns the value given to setName.
     */
    String getName2() 
	{ 
		return name; 
	}

	void setName(String value)
	{ 
		name = value; 
	}

    String getContentId() 
	{ 
		return contentId; 
	}

	void setContentId(String value)
	{ 
		contentId = value; 
	}

	void setTransferEncoding(String value) 
	{ 
		transferEncoding = value; 
	}
	
	void setSize(long value) 
	{ 
		size = value; 
	}

    /**
     * Null or empty encodings give 3. Other values are lowercased and looked up: table positions
     * 0, 1 and 2 give 1, 0 and 2, and position 3 or an unknown value gives 3.
     */
    int getEncodingCode() {
        if (StringUtil.isNullOrEmpty(transferEncoding)) {
            return 3;
        }

        switch (ENCODING_LOOKUP.indexOf(StringUtil.toLower(transferEncoding))) {
            case 0:
                return 1;

            case 1:
                return 0;

            case 2:
                return 2;

            default:
                return 3;
        }
    }


	/**
	 * Four entries, but only the first three have their own codes; the fourth gets the default 3,
	 * like an unknown value.
	 */
	private static final com.aspose.email.internal.runtime.StringSwitchMap ENCODING_LOOKUP = new com.aspose.email.internal.runtime.StringSwitchMap(
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}) );
}
