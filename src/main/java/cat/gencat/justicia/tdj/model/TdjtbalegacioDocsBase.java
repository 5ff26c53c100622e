/*
 * Mapped superclass for stored documents: a generated idDocument, the idAlegacio it belongs to,
 * nom, tipus and a large byte content column.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@MappedSuperclass
public abstract class TdjtbalegacioDocsBase {
	@Id @GeneratedValue
	public Integer idDocument;
	public Integer idAlegacio;
	public String nom, tipus;
	@Lob @Column(length = 100000000)
	public byte[] contingut;
}
