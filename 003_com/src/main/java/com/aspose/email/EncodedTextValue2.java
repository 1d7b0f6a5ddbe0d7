package com.aspose.email;

class EncodedTextValue2 extends EncodedFieldBase
{

	public EncodedTextValue2(String newEncodedText)
	{
		super(X_KIND);
		m_encodedText = HeaderUtils2.unquote(newEncodedText);
	}
	private String m_encodedText;
    @Override
    protected String getValue()
    {
        return m_encodedText;
    }

}
