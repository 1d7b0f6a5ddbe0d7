package com.aspose.email;

/**
 * One contact of a name-resolution answer: the eleven text values the response reader sets in the order of its
 * element names (names hidden), read back by the contact builder. As the MapiPropertySource the contact converter reads
 * (MapiContactConverter.fromSimpleContact): display name, given name, surname, alias, e-mail, business phone, office, job
 * title, company and department go to the fields it reads them from; the eleventh (mobile) has none there.
 */
class ContactRecord extends MapiPropertySource
{
	/**
	 * Kept apart from the inherited fields, so each getter gives back exactly what its setter last
	 * got.
	 */
	private String firstValue;
	private String secondValue;
	private String thirdValue;
	private String fourthValue;
	private String fifthValue;
	private String sixthValue;
	private String seventhValue;
	private String eighthValue;
	private String ninthValue;
	private String tenthValue;
	private String eleventhValue;

	String getFirstValue()
	{
		return firstValue;
	}

	void setFirstValue(String value)
	{
		firstValue = value;
		// Each setter writes two places, its own field and one inherited field; both must stay in
		// step.
		calendarUri = value;
	}

	String getSecondValue()
	{
		return secondValue;
	}

	void setSecondValue(String value)
	{
		secondValue = value;
		tasksUri = value;
	}

	String getThirdValue()
	{
		return thirdValue;
	}

	void setThirdValue(String value)
	{
		thirdValue = value;
		sentItemsUri = value;
	}

	String getFourthValue()
	{
		return fourthValue;
	}

	void setFourthValue(String value)
	{
		fourthValue = value;
		notesUri = value;
	}

	String getFifthValue()
	{
		return fifthValue;
	}

	void setFifthValue(String value)
	{
		fifthValue = value;
		inboxUri = value;
	}

	String getSixthValue()
	{
		return sixthValue;
	}

	void setSixthValue(String value)
	{
		sixthValue = value;
		rootUri = value;
	}

	String getSeventhValue()
	{
		return seventhValue;
	}

	void setSeventhValue(String value)
	{
		seventhValue = value;
		draftsUri = value;
	}

	String getEighthValue()
	{
		return eighthValue;
	}

	void setEighthValue(String value)
	{
		eighthValue = value;
		outboxUri = value;
	}

	String getNinthValue()
	{
		return ninthValue;
	}

	void setNinthValue(String value)
	{
		ninthValue = value;
		submissionUri = value;
	}

	String getTenthValue()
	{
		return tenthValue;
	}

	void setTenthValue(String value)
	{
		tenthValue = value;
		journalUri = value;
	}

	String getEleventhValue()
	{
		return eleventhValue;
	}

	void setEleventhValue(String value)
	{
		// Stored only here; no inherited field is written.
		eleventhValue = value;
	}
}
