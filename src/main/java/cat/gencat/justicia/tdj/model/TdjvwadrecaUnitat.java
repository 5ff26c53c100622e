/*
 * Entity keyed by an assigned, not generated, idUnitat that carries adreca, codiPostal and
 * poblacio.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class TdjvwadrecaUnitat {
	@Id
	public Integer idUnitat;
	public String adreca, codiPostal, poblacio;
}
