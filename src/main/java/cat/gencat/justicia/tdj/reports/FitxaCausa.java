/*
 * Serializable holder of a causa, its unitat and a raw judicis List; the test casts its elements
 * to Tdjtbjudici.
 */
package cat.gencat.justicia.tdj.reports;

import cat.gencat.justicia.tdj.model.*;
import java.util.List;

public class FitxaCausa implements java.io.Serializable {
	public Tdjtbcausa causa;
	public List judicis;
	public Tdjvwunitat unitat;
}
