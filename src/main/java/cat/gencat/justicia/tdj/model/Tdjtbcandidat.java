/*
 * Entity keyed by the composite (idLlista, numCandidat) in TdjtbcandidatId, with a ciutada id and
 * an estat.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbcandidat {
	@EmbeddedId
	public TdjtbcandidatId id;
	public Integer idCiutada;
	public String estat;
}
