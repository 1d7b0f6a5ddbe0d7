/*
 * Estimates how likely a message is spam from word counts kept for ham and for spam.
 * computeProbabilities turns the two counters into a table mapping each word to a probability.
 * save and load write and read that table and both counters as three sections of lines, split by
 * marker lines. classify combines the probabilities of the most decisive known words in a message.
 * clear and load replace all three collections.
 */
package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.DoubleChecker;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.collections.generic.SortedDictionary;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

class BayesClassifier
{
	/**
	 * Marker lines ending the probability section and the ham count section; the spam counts run
	 * to the end of the stream.
	 */
	private final static String probabilitiesEnd = StringDecoder.decodeString(new byte[] {});
	private final static String hamCountsEnd = StringDecoder.decodeString(new byte[] {});
	private WordFrequencyCounter hamCounts = new WordFrequencyCounter();

	public WordFrequencyCounter getHamCounts()
	{
		return hamCounts;
	}

	private WordFrequencyCounter spamCounts = new WordFrequencyCounter();

	public WordFrequencyCounter getSpamCounts()
	{
		return spamCounts;
	}

	private SortedDictionary<String, Double> probabilities = new SortedDictionary<String, Double>();

	public void clear()
	{
		this.hamCounts = new WordFrequencyCounter();
		this.spamCounts = new WordFrequencyCounter();
		this.probabilities = new SortedDictionary<String, Double>();
	}

	/**
	 * Rebuilds the table from scratch. A word found in both counters is handled in the ham pass,
	 * and a ham word below the threshold is tried again in the spam pass with the same outcome.
	 */
	public void computeProbabilities()
	{
		this.probabilities = new SortedDictionary<String, Double>();
		for (String word : this.getHamCounts().getCounts().getKeys())
		{
			computeWordProbability(word);
		}

		for (String word : this.getSpamCounts().getCounts().getKeys())
		{
			if (!this.probabilities.containsKey(word))
			{
				computeWordProbability(word);
			}
		}
	}

	private void computeWordProbability(String word)
	{
		// ham occurrences are weighted twice as heavily as spam occurrences
		int hamScore = this.getHamCounts().getCounts().containsKey(word) ? this.getHamCounts().getCounts().get_Item(word) * 2 : 0;
		int spamScore = this.getSpamCounts().getCounts().containsKey(word) ? this.getSpamCounts().getCounts().get_Item(word) : 0;
		// Words with fewer than 5 weighted occurrences get no entry, so classify ignores them.
		if (hamScore + spamScore >= 5)
		{
			// Each score is divided by the number of distinct words in its counter and capped at
			// 1. With a ham count of 1 (score 2), a spam count of 4, and counters of 100 and 200
			// words, both rates are 0.02 and the word gets 0.5.
			double hamProbability = DecimalMath.min(1.00, (double) hamScore / (double) this.getHamCounts().getCounts().size());
			double spamProbability = DecimalMath.min(1.00, (double) spamScore / (double) this.getSpamCounts().getCounts().size());
			// The ratio is clamped to the range 0.011 to 0.99.
			double probability = DecimalMath.max(0.011, DecimalMath.min(0.99, spamProbability / (hamProbability + spamProbability)));
			// A word seen only as spam gets 0.9999 above 10 occurrences and 0.9998 otherwise; a
			// word seen only as ham gets 0.011. Since the sum is at least 5, the two scores are
			// never both zero.
			if (hamScore == 0)
			{
				probability = spamScore > 10 ? 0.9999 : 0.9998;
			}

			if (spamScore == 0)
			{
				probability = 0.011;
			}

			this.probabilities.set_Item(word, probability);
		}
	}

	/**
	 * Writes the probabilities, a marker line, the ham counts, a marker line and then the spam
	 * counts, one entry per line; the writer is disposed even if writing fails.
	 */
	public void save(Stream stream)
	{
		StreamWriter writer = new StreamWriter(stream);
		try
		{
			for (String word : this.probabilities.getKeys())
			{
				writer.writeLine(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { word, Double.toString(probabilities.get_Item(word).doubleValue()) }));
			}

			writer.writeLine(probabilitiesEnd);
			for (String word : this.getHamCounts().getCounts().getKeys())
			{
				writer.writeLine(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { word, Int32Parser.toString(this.getHamCounts().getCounts().get_Item(word)) }));
			}

			writer.writeLine(hamCountsEnd);
			for (String word : this.getSpamCounts().getCounts().getKeys())
			{
				writer.writeLine(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { word, Int32Parser.toString(this.getSpamCounts().getCounts().get_Item(word)) }));
			}

			writer.flush();
		}
		finally
		{
			if (writer != null)
			{
				writer.dispose();
			}
		}
	}

	/**
	 * Replaces all three collections and reads the sections in the order save writes them. Each
	 * line is split on commas, and lines without one are skipped; probabilities are parsed with
	 * the invariant culture.
	 */
	public void load(Stream stream)
	{
		// without a license only a limited number of entries is loaded
		boolean freeMode = LicenseLoader.getLicenseState() == 0;
		this.probabilities = new SortedDictionary<String, Double>();
		this.hamCounts = new WordFrequencyCounter();
		this.spamCounts = new WordFrequencyCounter();
		String line = StringUtil.EMPTY;
		StreamReader reader = new StreamReader(stream);
		try
		{
			while (!probabilitiesEnd.equals(line = reader.readLine()))
			{
				parseProbabilityLine(line);
				// In free mode each section stops at 3000 entries.
				if (freeMode && this.probabilities.size() >= 3000)
				{
					break;
				}
			}

			while (!hamCountsEnd.equals(line = reader.readLine()))
			{
				parseCountLine(line, this.getHamCounts());
				if (freeMode && this.getHamCounts().getCounts().size() >= 3000)
				{
					break;
				}
			}

			// Spam counts are read until the stream ends.
			while (!reader.getEndOfStream())
			{
				line = reader.readLine();
				parseCountLine(line, this.getSpamCounts());
				if (freeMode && this.getSpamCounts().getCounts().size() >= 3000)
				{
					break;
				}
			}
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
	}

	private void parseProbabilityLine(String line)
	{
		String[] parts = StringUtil.split(line, ',');
		if (parts.length > 1)
		{
			probabilities.addItem(parts[0], ValueConverter.toDouble(parts[1], CultureInfo.getInvariant()));
		}
	}

	private void parseCountLine(String line, WordFrequencyCounter counter)
	{
		String[] parts = StringUtil.split(line, ',');
		if (parts.length > 1)
		{
			counter.getCounts().addItem(parts[0], ValueConverter.toInt32(parts[1]));
		}
	}

	/**
	 * Scores each regex match whose first group is a known word. The 16 most decisive words are
	 * kept and combined as the product of p divided by the sum of the product of p and the product
	 * of 1 - p.
	 */
	public double classify(String message)
	{
		SortedList ratings = new SortedList(new SortKeyComparator());
		String patRfc822 = WordFrequencyCounter.PREFIX;
		Regex reWords = new Regex(patRfc822, 0);

		int num = 0;
		String msg = message;
		Match m = reWords.match(msg);
		while (m.success())
		{
			String key = m.groups().get(1).value();
			if (this.probabilities.containsKey(key))
			{
				double p = this.probabilities.get_Item(key);
				// difference is the distance from p to the nearer of 0 and 1: 0.99 gives 0.01 and
				// 0.5 gives 0.5, and a smaller value is more decisive.
				double difference = 0.5 - DecimalMath.abs(0.5 - p);
				// The key starts with the formatted difference and ends with the word and a
				// running number, so repeated words stay separate entries; SortKeyComparator sorts
				// on the numeric part first.
				ratings.addItem(StringUtil.concatAll(new String[] { new java.text.DecimalFormat(StringDecoder.decodeString(new byte[] {}), java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format(difference), key, Int32Parser.toString(num++) }), p);
			}

			// Searching resumes right after the previous match.
			m = reWords.match(msg, (m.index() + m.length()));
		}

		double overallProbability = 1.0;
		double overallImprobability = 1.0;
		int i = 0;
		for (Object value : ratings.getValues())
		{
			double x = (Double) value;
			overallProbability *= x;
			overallImprobability *= (1.0 - x);
			i++;
			// The check comes after the increment, which lets 16 values into the products.
			if (i > 15)
			{
				break;
			}
		}

		// With no known words, both products stay 1 and the result is 0.5. With 0.99 and 0.011 it
		// is 0.01089 / (0.01089 + 0.00989), about 0.524.
		double probability = overallProbability / (overallProbability + overallImprobability);
		return probability;
	}
}
