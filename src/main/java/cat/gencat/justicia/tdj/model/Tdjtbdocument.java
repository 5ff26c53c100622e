/*
 * Entity for stored documents: byte content, estat, idPeticio, and ids linking it to a unitat,
 * causa, sorteig, llista or ciutada.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbdocument {
	@Id @GeneratedValue
	public Integer idDocument;
	public String tipus, nom, estat, idPeticio, motiu, usuari;
	@Lob @Column(length = 100000000)
	public byte[] contingut;
	public Integer idUnitat, idCausa, idSorteig, idLlista, idCiutada;
}
