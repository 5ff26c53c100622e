package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class TdjtbalegacioProv {
	@Id @GeneratedValue
	public Integer idAlegacio;
	public Integer idLlista, numCandidat;
}
