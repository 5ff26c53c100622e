/*
 * Entity keyed by an assigned idUnitat, with idAudiencia, codi, nom, tipus and two nullable
 * Boolean flags.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjvwunitat {
	@Id
	public Integer idUnitat;
	public Integer idAudiencia;
	public String codi, nom, tipus;
	public Boolean colaboradorInsdo, integracioSFC;
}
