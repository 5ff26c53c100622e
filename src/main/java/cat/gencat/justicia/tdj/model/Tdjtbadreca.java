/*
 * JPA entity for one address row, tied to a ciutada by idCiutada, with a generated idAdreca key.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbadreca {
	@Id @GeneratedValue
	public Integer idAdreca;
	public Integer idCiutada;
	public String adreca, codiPostal, codiProvincia, codiPoblacio;
}
