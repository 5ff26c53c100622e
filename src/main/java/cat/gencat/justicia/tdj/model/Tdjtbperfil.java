/*
 * Entity with a generated idPerfil key plus grup and nom strings.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbperfil {
	@Id @GeneratedValue
	public Integer idPerfil;
	public String grup, nom;
}
