/*
 * Entity holding a telefon and an email for one ciutada, keyed by a generated idTelefon.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbtelefon {
	@Id @GeneratedValue
	public Integer idTelefon;
	public Integer idCiutada;
	public String telefon, email;
}
