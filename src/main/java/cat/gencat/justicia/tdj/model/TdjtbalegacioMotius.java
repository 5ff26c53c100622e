/*
 * JPA entity of tipus and estat rows, each pointing at an alegacio row through idAlegacio.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class TdjtbalegacioMotius {
	@Id @GeneratedValue
	public Integer idMotiu;
	public Integer idAlegacio;
	public String tipus, estat;
}
