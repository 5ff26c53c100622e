/*
 * Serializable bundle that groups one candidat with its ciutada, adreca and telefon entities in a
 * single object.
 */
package cat.gencat.justicia.tdj.reports;

import cat.gencat.justicia.tdj.model.*;

public class FitxaCandidat implements java.io.Serializable {
	public Tdjtbcandidat candidat;
	public Tdjtbciutada ciutada;
	public Tdjtbadreca adreca;
	public Tdjtbtelefon telefon;
}
