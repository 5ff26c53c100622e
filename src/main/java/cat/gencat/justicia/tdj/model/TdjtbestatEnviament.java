package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class TdjtbestatEnviament {
	@Id @GeneratedValue
	public Integer idEnviament;
	public String idPEE, estat;
}
