/*
 * JPA entity for a causa: generated idCausa, idUnitat, numCausa and anyCausa, descripcio and
 * estat, plus usuari and dataModificacio columns.
 */
package cat.gencat.justicia.tdj.model;

import java.util.Date;
import javax.persistence.*;

@Entity
public class Tdjtbcausa {
	@Id @GeneratedValue
	public Integer idCausa;
	public Integer idUnitat, anyCausa;
	public String numCausa, descripcio, estat, usuari;
	public Date dataModificacio;
}
