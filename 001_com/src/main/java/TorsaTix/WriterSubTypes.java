package TorsaTix;

/**
 * Sub type of a writer's output (field type of CreateWriterParams).
 */
public enum WriterSubTypes {

}
