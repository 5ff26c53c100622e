/*
 * Mapped superclass with the generated idAlegacio key and the common columns; each entity
 * extending it gets its own table holding them.
 */
package cat.gencat.justicia.tdj.model;

import java.util.Date;
import javax.persistence.*;

@MappedSuperclass
public abstract class TdjtbalegacioBase {
	@Id @GeneratedValue
	public Integer idAlegacio;
	public Integer idLlista, numCandidat, idCiutada;
	public String estat, motiu, text;
	public Date data;
}
