/*
 * Entity with a generated idEnviament key that records estat, descripcio and idPEE for a document,
 * ciutada, llista and remesa.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class TdjtbestatEnviament {
	@Id @GeneratedValue
	public Integer idEnviament;
	public Integer idDocument, idCiutada, idLlista, idRemesa;
	public String tipusDocument, idPEE, estat, descripcio;
}
