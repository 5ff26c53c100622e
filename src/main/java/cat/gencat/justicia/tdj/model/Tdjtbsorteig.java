/*
 * Entity for a sorteig with a generated id, tied to a judici through idCausa plus a Short
 * numJudici, and to a llista, with numCandidats and an acta document id.
 */
package cat.gencat.justicia.tdj.model;

import java.util.Date;
import javax.persistence.*;

@Entity
public class Tdjtbsorteig {
	@Id @GeneratedValue
	public Integer idSorteig;
	public Integer idCausa, idLlista, numCandidats, idDocumentActa;
	public Short numJudici;
	public Date dataSorteig;
	public String estat;
}
