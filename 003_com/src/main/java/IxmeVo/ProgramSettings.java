/*
 * Declares a settings class that has no fields or methods.
 */
package IxmeVo;

public class ProgramSettings {

}
