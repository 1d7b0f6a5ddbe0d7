/*
 * Extends IReader with no added members, so it carries only the Scan contract.
 */
package MivaTor;

import CyneVik.IReader;

public interface IReader2 extends IReader {
    
}
