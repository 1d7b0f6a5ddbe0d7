package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * Tests mail message against Bayesian spam filter.
 *
 * Instances of {@link com.aspose.email.SpamAnalyzer} class learn during the train step and then classify e-mail.
 */
public class SpamAnalyzer
{
	private BayesClassifier filter = new BayesClassifier();

	/**
	 * Initializes the analyzer with an empty classification database.
	 */
	public SpamAnalyzer()
	{
	}

	SpamAnalyzer(Stream stream) {
	    this();
	    loadFromStream(stream);
    }

    /**
     * Initializes the analyzer using the database read from the stream.
     *
     * @param inputStream Stream with database
     */
    public SpamAnalyzer(java.io.InputStream inputStream) {
        this(Stream.fromJava(inputStream));
    }

	/**
	 * Intializes the class using the database
	 *
	 * @param inFile
	 *            Path to the database file
	 */
	public SpamAnalyzer(String inFile)
	{
		this();
		loadDatabase(inFile);
	}

	/**
	 * Trains the filter with provided set of HAM (allowed mails) as well as SPAM
	 * mails (disallowed)
	 *
	 * @param hamMails  Set of non-spam messages
	 * @param spamMails Set of spam messages
	 */
	public void trainFilter(MailMessage hamMails[], MailMessage spamMails[])
	{
		// without a license only the first messages of each set are used
		boolean flag = (!(com.aspose.email.LicenseLoader.getLicenseState()!=0));

		if (hamMails == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					ResourceDecoder.decodeString(new byte[]{}));

		if (spamMails == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					ResourceDecoder.decodeString(new byte[]{}));

		for (int i = 0; i < hamMails.length; i++)
		{
			if ((flag && i > 10))
				break;

			filter.getHamCounts().addText(hamMails[i].getBody());
		}

		for (int j = 0; j < spamMails.length; j++)
		{
			if ((flag && j > 10))
				break;

			filter.getSpamCounts().addText(spamMails[j].getBody());
		}

		filter.computeProbabilities();
	}

	/**
	 * Adds a sample SPAM or HAM message to the internal filter
	 *
	 * @param mail
	 * @param isSpam
	 */
	public void trainFilter(MailMessage mail, boolean isSpam)
	{
		if (mail == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					ResourceDecoder.decodeString(new byte[]{}));

		if (isSpam)
			filter.getSpamCounts().addText(mail.getBody());
		else
			filter.getHamCounts().addText(mail.getBody());

		filter.computeProbabilities();
	}

	/**
	 * Adds a sample SPAM or HAM message to the internal filter
	 *
	 * @param mail
	 * @param isSpam
	 */
	public void trainFilter(String mail, boolean isSpam)
	{
		if (mail == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					ResourceDecoder.decodeString(new byte[]{}));

		if (isSpam)
			filter.getSpamCounts().addText(mail);
		else
			filter.getHamCounts().addText(mail);

		filter.computeProbabilities();
	}

	/**
	 * Tests mail message against spam filter
	 *
	 * @param mail Message to test the Accuracy against
	 * @return Accuracy weight that will be used to determine whether its Spam or not
	 */
	public double test(MailMessage mail)
	{
		if (mail == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					ResourceDecoder.decodeString(new byte[]{}));

		return filter.classify(mail.getBody());
	}

	/**
	 * Loads the database
	 *
	 * @param inFile Path to file
	 */
	public void loadDatabase(String inFile)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(inFile))
			throw new com.aspose.email.system.exceptions.ArgumentException(
					ResourceDecoder.decodeString(new byte[]{}));

		com.aspose.email.system.io.FileStream s = new com.aspose.email.system.io.FileStream(
				inFile, com.aspose.email.system.io.FileMode.Open);
		try
		{
			filter.load(s);
		}
		finally
		{
			if (s != null) s.dispose();
		}
	}

	/**
	 * Saves the database
	 *
	 * @param outFile Path to file
	 */
	public void saveDatabase(String outFile)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(outFile))
			throw new com.aspose.email.system.exceptions.ArgumentException(
					ResourceDecoder.decodeString(new byte[]{}));

		com.aspose.email.system.io.FileStream s = new com.aspose.email.system.io.FileStream(
				outFile, com.aspose.email.system.io.FileMode.Create);
		try
		{
			filter.save(s);
		}
		finally
		{
			if (s != null) s.dispose();
		}
	}

	void loadFromStream(Stream stream) {
        if (stream == null)
            throw new com.aspose.email.system.exceptions.ArgumentNullException(
                    ResourceDecoder.decodeString(new byte[]{}));

        filter.load(stream);
    }

    /**
     * Loads the database
     *
     * @param inputStream Stream with database
     */
    public void loadDatabase(java.io.InputStream inputStream) {
        loadFromStream(Stream.fromJava(inputStream));
    }

    void saveToStream(Stream stream) {
        if (stream == null)
            throw new com.aspose.email.system.exceptions.ArgumentNullException(
                    ResourceDecoder.decodeString(new byte[]{}));

        filter.save(stream);
    }

    /**
     * Saves the database
     *
     * @param outputStream Stream that will store database
     */
    public void saveDatabase(java.io.OutputStream outputStream) {
        com.aspose.email.internal.actions.ActionRunner.run(new SpamAnalyzerWriter(this, outputStream));
    }

	/**
	 * Резетирует классификационную базу данных
	 */
	public void reset()
	{
		filter.clear();
	}

}
