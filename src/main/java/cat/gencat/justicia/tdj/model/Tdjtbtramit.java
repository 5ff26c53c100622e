/*
 * Entity of tipus and estat rows tied to an alegacio through idAlegacio.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbtramit {
	@Id @GeneratedValue
	public Integer idTramit;
	public Integer idAlegacio;
	public String tipus, estat;
}
