/*
 * Defines an event object type that adds no members to IEventObject.
 */
package TorsaTix;

public class WriterParam implements IEventObject
{
}
