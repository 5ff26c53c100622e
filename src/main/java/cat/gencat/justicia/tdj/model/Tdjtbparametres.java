/*
 * Entity of string settings keyed by an assigned, not generated, acronim holding a valor.
 */
package cat.gencat.justicia.tdj.model;

import javax.persistence.*;

@Entity
public class Tdjtbparametres {
	@Id
	public String acronim;
	public String valor;
}
