/*
 * Entity for a llista under one idUnitat, with tipus, format, a dataInici-to-dataFi range and
 * dataUltimaGeneracio.
 */
package cat.gencat.justicia.tdj.model;

import java.util.Date;
import javax.persistence.*;

@Entity
public class Tdjtbllista {
	@Id @GeneratedValue
	public Integer idLlista;
	public Integer idUnitat;
	public String tipus, format;
	public Date dataInici, dataFi, dataUltimaGeneracio;
}
