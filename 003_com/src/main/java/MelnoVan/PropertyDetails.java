/*
 * Mutable holder for one property's name, label and show flag.
 */
package MelnoVan;

public class PropertyDetails{
		
		public String Name = null;
		public String DisplayName = null;
		public Boolean ShowInMSG = true;
	
}
