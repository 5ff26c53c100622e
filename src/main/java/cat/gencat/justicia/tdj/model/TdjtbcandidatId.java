/*
 * Embeddable composite key (idLlista, numCandidat); JPA needs the no-argument constructor and
 * Serializable, and the two-argument constructor fills both parts.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Embeddable;

@Embeddable
public class TdjtbcandidatId implements java.io.Serializable {
	public Integer idLlista;
	public Integer numCandidat;

	public TdjtbcandidatId() {}

	public TdjtbcandidatId(Integer idLlista, Integer numCandidat) {
		this.idLlista = idLlista;
		this.numCandidat = numCandidat;
	}
}
