/*
 * Checks that clear leaves size 0 on each of the three part collections, starting from new, empty
 * ones.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Jobs of a mail message and of the parts it holds. */
public class MailMessageJobsTest
{
	@Test(timeout = 10000)
	public void clearingPartCollectionsEmptiesThem()
	{
		LinkedResourceCollection resources = new LinkedResourceCollection();
		resources.clear();
		assertEquals(0, resources.size());
		AttachmentCollection attachments = new AttachmentCollection();
		attachments.clear();
		assertEquals(0, attachments.size());
		AlternateViewCollection views = new AlternateViewCollection();
		views.clear();
		assertEquals(0, views.size());
	}
}
