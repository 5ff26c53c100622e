/*
 * Entity keyed by (idSorteig, numCandidat) via TdjtbseleccionatId, which also stores idLlista,
 * idCiutada and estat.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbseleccionat {
	@EmbeddedId
	public TdjtbseleccionatId id;
	public Integer idLlista, idCiutada;
	public String estat;
}
