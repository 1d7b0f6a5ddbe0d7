package TorsaTix;

/**
 * Field type of CreateParams; no member of it is used.
 */
public class PDFSettings {
}
