/*
 * Entity with a generated idCiutada key and dni, nom, cognoms and idIntervinent columns.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbciutada {
	@Id @GeneratedValue
	public Integer idCiutada;
	public String dni, nom, cognoms;
	public Integer idIntervinent;
}
