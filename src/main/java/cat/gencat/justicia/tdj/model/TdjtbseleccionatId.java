/*
 * Embeddable composite key (idSorteig, numCandidat), Serializable with a no-argument constructor
 * for JPA; unlike TdjtbcandidatId it is scoped to a sorteig, not a llista.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Embeddable;

@Embeddable
public class TdjtbseleccionatId implements java.io.Serializable {
	public Integer idSorteig;
	public Integer numCandidat;

	public TdjtbseleccionatId() {}

	public TdjtbseleccionatId(Integer idSorteig, Integer numCandidat) {
		this.idSorteig = idSorteig;
		this.numCandidat = numCandidat;
	}
}
