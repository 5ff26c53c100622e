/*
 * Embeddable composite key pairing an idCausa with a Short numJudici; callers pass a cast such as
 * (short) 1, because an int argument does not box to Short.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.Embeddable;

@Embeddable
public class TdjtbjudiciId implements java.io.Serializable {
	public Integer idCausa;
	public Short numJudici;

	public TdjtbjudiciId() {}

	public TdjtbjudiciId(Integer idCausa, Short numJudici) {
		this.idCausa = idCausa;
		this.numJudici = numJudici;
	}
}
