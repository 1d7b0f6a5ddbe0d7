package TorsaTix;

/**
 * Information on an exported item, handed to the writer's success and failure callbacks.
 */
public class ItemInfo implements IEventObject {
	/**
	 * Null until assigned, so callbacks must allow for a missing status.
	 */
	public StatusEventObject.Status Export_Status;
}
