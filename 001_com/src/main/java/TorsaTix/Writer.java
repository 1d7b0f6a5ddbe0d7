/*
 * Plain holder for a writer's descriptive fields, each exposed through a getter and a setter.
 */
package TorsaTix;

/**
 * Describes a writer: its name, file extensions, source JAR, class name,
 * version, description and icon.
 */
public class Writer {

    /**
     * Every field is null until set; setters store the value as given, with no checks, so any of
     * them may be null or empty.
     */
    private String _name;
    private String _extensions;
    private String _sourceJAR;
    private String _className;
    private String _version;
    private String _description;
    private String _icon;

    public String getName() {
        return _name;
    }

    public void setName(String value) {
        this._name = value;
    }

    public String getExtensions() {
        return _extensions;
    }

    public void setExtensions(String value) {
        this._extensions = value;
    }

    public String getSourceJAR() {
        return _sourceJAR;
    }

    public void setSourceJAR(String value) {
        this._sourceJAR = value;
    }

    public String getClassName() {
        return _className;
    }

    public void setClassName(String value) {
        this._className = value;
    }

    public String getVersion() {
        return _version;
    }

    public void setVersion(String value) {
        this._version = value;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String value) {
        this._description = value;
    }

    public String getIcon() {
        return _icon;
    }

    public void setIcon(String value) {
        this._icon = value;
    }
}
