package TorsaTix;

/**
 * Version of a writer's output format (field type of CreateWriterParams).
 */
public enum Version {

}
