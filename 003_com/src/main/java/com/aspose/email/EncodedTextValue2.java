/*
 * Header text value that stores its constructor argument after HeaderUtils2.unquote and returns it
 * unchanged from getValue.
 */
package com.aspose.email;

class EncodedTextValue2 extends BaseText
{

	public EncodedTextValue2(String newEncodedText)
	{
		super(BYTE_NAME);
		m_encodedText = HeaderUtils2.unquote(newEncodedText);
	}
	private String m_encodedText;
    @Override
    protected String getValue()
    {
        return m_encodedText;
    }

}
