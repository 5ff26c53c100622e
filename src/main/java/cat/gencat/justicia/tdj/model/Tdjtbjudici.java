/*
 * Entity keyed by (idCausa, numJudici) through TdjtbjudiciId, with dataJudici, estat and the id of
 * an acta document.
 */
package cat.gencat.justicia.tdj.model;

import java.util.Date;
import javax.persistence.*;

@Entity
public class Tdjtbjudici {
	@EmbeddedId
	public TdjtbjudiciId id;
	public Date dataJudici;
	public String estat;
	public Integer idDocumentActa;
}
