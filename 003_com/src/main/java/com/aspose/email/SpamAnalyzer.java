package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 Class that allows for comparison of messages against a Bayesian-based training database.
 <p><b>Spam Filtering</b></p>
 <p>To accomplish anti-spam filtering, a Bayesian-based filtering approach is used. During training, the probabilities for the occurrence and non-occurrence of tokens are constantly being calculated and recalculated to incorporate the most recently trained message. This probabilistic filter can then be tested against fresh messages to determine the likelihood of being spam or non-spam (ham).</p>
 <p>A SpamAnalyzer object is first trained with enough example messages. Then, every test message can be analyzed by the object to determine the message's likelihood of being spam.</p>
*/
public class SpamAnalyzer
{
	private SpamFilter filter = new SpamFilter();

	/** 
	 Initializes a new instance of the SpamAnalyzer class.
	*/
	public SpamAnalyzer()
	{
	}

	SpamAnalyzer(Stream stream)
	{
		this();
		loadFromStream(stream);
	}

	/** 
	 Initializes a new instance of the SpamAnalyzer class by using a stream.
	 
	 @param file A stream to be read.
	*/
	public SpamAnalyzer(InputStream file)
	{
		this(Stream.fromJava(file));
	}

	/** 
	 Initializes a new instance of the SpamAnalyzer class by using a string that contains the name of a file.
	 
	 @param path A string that contains the name of a file.
	*/
	public SpamAnalyzer(String path)
	{
		this();
		loadDatabase(path);
	}

	/** 
	 Trains the SpamAnalyzer. To train the SpamAnalyzer, we need to give it sufficient samples of messages that are both spam and ham. Once these samples are provided, this function needs to be called to allow the SpamAnalyzer to internally calculate the probabilities for each token in the samples.
	 
	 @param ham An array of MailMessage objects that are considered non-spam ("ham").
	 @param spam An array of MailMessage objects that are considered spam.
	*/
	public void trainFilter(MailMessage[] ham, MailMessage[] spam)
	{
		// without a license only a limited number of messages is used for training
		boolean freeVersion = LicenseManager.checkLicensed() == 0;
		if (ham == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (spam == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		for (int idx = 0; idx < ham.length && (!freeVersion || idx <= 10); idx++)
		{
			filter.getHamCorpus().addText(ham[idx].getBody());
		}
		for (int idx = 0; idx < spam.length && (!freeVersion || idx <= 10); idx++)
		{
			filter.getSpamCorpus().addText(spam[idx].getBody());
		}
		filter.updateProbabilities();
	}

	/** 
	 Trains the SpamAnalyzer.
	 
	 @param msg A MailMessage object to be analyzed.
	 @param isSpam <b>true</b> if the message supplied is spam; otherwise<b>false</b>.
	*/
	public void trainFilter(MailMessage msg, boolean isSpam)
	{
		if (msg == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (isSpam)
		{
			filter.getSpamCorpus().addText(msg.getBody());
		}
		else
		{
			filter.getHamCorpus().addText(msg.getBody());
		}
		filter.updateProbabilities();
	}

	/** 
	 Trains the SpamAnalyzer.
	 
	 @param message A string that contains a message to be analyzed.
	 @param isSpam <b>true</b> if the message supplied is spam; otherwise<b>false</b>.
	 */
	public void trainFilter(String message, boolean isSpam)
	{
		if (message == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (isSpam)
		{
			filter.getSpamCorpus().addText(message);
		}
		else
		{
			filter.getHamCorpus().addText(message);
		}
		filter.updateProbabilities();
	}

	/** 
	 Tests the incoming message for spam and returns the probability of a message being spam. The higher this value the higher the likelihood of a spam message.
	 
	 @param msg The MailMessage object to be analyzed.
	 @return The returned value after testing is returned and will range from 0 to 1, where 1 would be very likely to be spam.
	*/
	public double test(MailMessage msg)
	{
		if (msg == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		return filter.getSpamProbability(msg.getBody());
	}

	/** 
	 Loads the full Bayesian training database.
	 
	 @param path A string that contains the file path of a training database file.
	*/
	public void loadDatabase(String path)
	{
		if (StringHelper.isNullOrEmpty(path))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		FileStream file = new FileStream(path, 3);
		try
		{
			filter.load(file);
		}
		finally
		{
			if (file != null)
			{
				file.dispose();
			}
		}
	}

	/** 
	 Saves the full Bayesian training database.
	 
	 @param path A string that contains the file path of the files that will store the database.
	*/
	public void saveDatabase(String path)
	{
		if (StringHelper.isNullOrEmpty(path))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		FileStream file = new FileStream(path, 2);
		try
		{
			filter.save(file);
		}
		finally
		{
			if (file != null)
			{
				file.dispose();
			}
		}
	}

	void loadFromStream(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		filter.load(stream);
	}

	/** 
	 Loads the full Bayesian training database.
	 
	 @param stream A stream to be read.
	*/
	public void loadDatabase(InputStream stream)
	{
		loadFromStream(Stream.fromJava(stream));
	}

	void saveToStream(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		filter.save(stream);
	}

	/** 
	 Saves the full Bayesian training database.
	 
	 @param stream A stream to write to.
	*/
	public void saveDatabase(OutputStream stream)
	{
		ActionRunner.run(() ->
		{
			saveToStream(Stream.fromJava(stream));
		});
	}

	/** 
	 Resets the Bayesian training database state.
	*/
	public void reset()
	{
		filter.reset();
	}
}
